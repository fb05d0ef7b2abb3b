/*
 * Function type whose one invoke takes three Object arguments and returns an Object.
 */
package functions;

import kotlin.Function;

public interface FunctionBindingInflater extends Function {
   Object invoke(Object first, Object second, Object third);
}
