/*
 * Contract for a callback taking six untyped arguments and returning an Object.
 */
package app.function;

public interface Function6 extends kotlin.e_2 {
  public abstract Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6);
}
