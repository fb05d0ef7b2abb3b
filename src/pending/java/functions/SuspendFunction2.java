package functions;

import nd.c_2;

/**
 * Two-argument callback; invoke returns an Object for both arguments.
 */
public interface SuspendFunction2 extends c_2 {
   Object invoke(Object first, Object second);
}
