package functions;

import nd.c_2;

/**
 * Zero-argument callback; invoke takes nothing and returns an Object.
 */
public interface Function0 extends c_2 {
   Object invoke();
}
