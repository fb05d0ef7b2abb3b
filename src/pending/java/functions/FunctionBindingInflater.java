package functions;

import nd.c_2;

/**
 * Three-argument callback; invoke takes three Objects and returns one.
 */
public interface FunctionBindingInflater extends c_2 {
   Object invoke(Object first, Object second, Object third);
}
