package functions;

import kotlin.Function;

/**
 * Declares no invoke method of its own; only kotlin.Function applies.
 */
public interface Function22 extends Function {
}
