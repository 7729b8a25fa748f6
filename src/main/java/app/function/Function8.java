/*
 * Contract for a callback taking eight untyped arguments and returning an Object.
 */
package app.function;

public interface Function8 extends kotlin.e_2 {
  public abstract Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8);
}
