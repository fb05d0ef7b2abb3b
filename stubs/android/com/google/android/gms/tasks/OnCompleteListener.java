// Stand-in for Google Play services Tasks: called with a Task once it completes either way.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
