/*
 * Contract for a callback taking four untyped arguments and returning an Object.
 */
package app.function;

public interface Function4 extends kotlin.e_2 {
  public abstract Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
