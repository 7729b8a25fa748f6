/*
 * Contract for a callback taking no arguments and returning an untyped Object.
 */
package app.function;

public interface Function0 extends kotlin.e_2 {
  public abstract Object invoke();
}
