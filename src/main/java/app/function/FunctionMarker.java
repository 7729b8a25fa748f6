/*
 * Interface with no methods; implementing it only adds the kotlin.e_2 supertype.
 */
package app.function;

public interface FunctionMarker extends kotlin.e_2 {
}
