/*
 * Runs each task synchronously on the calling thread. execute returns after the task ends, and any
 * exception reaches the caller.
 */
package executor;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
    public static final DirectExecutor instance = new DirectExecutor();

    private DirectExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
