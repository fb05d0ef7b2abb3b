package functions;

import nd.c_2;

/**
 * Declares no invoke method of its own; only c_2 applies.
 */
public interface Function22 extends c_2 {
}
