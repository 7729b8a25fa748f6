/*
 * Contract for a callback taking three untyped arguments and returning an Object.
 */
package app.function;

public interface Function3 extends kotlin.e_2 {
  public abstract Object invoke(Object arg1, Object arg2, Object arg3);
}
