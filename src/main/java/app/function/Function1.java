/*
 * Contract for a callback taking one untyped argument and returning an Object.
 */
package app.function;

public interface Function1 extends kotlin.e_2 {
  public abstract Object invoke(Object arg1);
}
