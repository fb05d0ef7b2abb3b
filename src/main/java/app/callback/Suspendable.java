/*
 * Declares one callback that takes an object and a Kotlin Continuation.
 */
package app.callback;

import kotlin.coroutines.Continuation;

public interface Suspendable {
    Object process(Object obj, Continuation continuation);
}
