/*
 * Contract for a callback taking two untyped arguments and returning an Object.
 */
package app.function;

public interface Function2 extends kotlin.e_2 {
  public abstract Object invoke(Object arg1, Object arg2);
}
