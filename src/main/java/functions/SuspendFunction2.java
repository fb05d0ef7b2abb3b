/*
 * Function type whose one invoke takes two Object arguments and returns an Object.
 */
package functions;

import kotlin.Function;

public interface SuspendFunction2 extends Function {
   Object invoke(Object first, Object second);
}
