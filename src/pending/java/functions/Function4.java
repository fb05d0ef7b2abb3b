package functions;

import nd.c_2;

/**
 * Four-argument callback; invoke takes four Objects and returns one.
 */
public interface Function4 extends c_2 {
   Object invoke(Object first, Object second, Object third, Object fourth);
}
