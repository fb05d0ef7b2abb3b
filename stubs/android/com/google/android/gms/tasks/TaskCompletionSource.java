// Stand-in for Google Play services Tasks: creates a Task and completes it once, with a result or
// an exception, then runs the listeners waiting on it.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {

    private final TaskImpl task = new TaskImpl();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    /**
     * A null exception is accepted here and leaves the task counted as successful, whereas Play
     * services rejects a null exception.
     */
    public void setException(Exception e) {
        task.complete(null, e);
    }

    private final class TaskImpl extends Task<TResult> {
        private boolean complete;
        private TResult result;
        private Exception exception;
        private final List<OnCompleteListener<TResult>> waiting = new ArrayList<>();

        void complete(TResult result, Exception exception) {
            if (complete) throw new IllegalStateException("Task is already complete");
            this.complete = true;
            this.result = result;
            this.exception = exception;
            for (OnCompleteListener<TResult> listener : new ArrayList<>(waiting)) listener.onComplete(this);
            waiting.clear();
        }

        @Override public boolean isComplete() { return complete; }

        @Override public boolean isSuccessful() { return complete && exception == null; }

        /**
         * An unfinished task gives null here, where Play services throws IllegalStateException.
         */
        @Override public TResult getResult() {
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }

        @Override public Exception getException() { return exception; }

        @Override public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            return addOnCompleteListener(t -> { if (isSuccessful()) listener.onSuccess(result); });
        }

        @Override public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            return addOnCompleteListener(t -> { if (exception != null) listener.onFailure(exception); });
        }

        @Override public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            if (complete) listener.onComplete(this); else waiting.add(listener);
            return this;
        }
    }
}
