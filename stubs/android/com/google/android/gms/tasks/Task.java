// Stand-in for Google Play services Tasks (com.google.android.gms.tasks): the result of an
// asynchronous call, completed by a TaskCompletionSource. Listeners run at once on the calling
// thread when the task is already complete, else when it completes; the activity is ignored.
package com.google.android.gms.tasks;

import android.app.Activity;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        // The listener stays after the activity stops; Play services removes it then.
        return addOnCompleteListener(listener);
    }
}
