// Stand-in for com.google.android.gms.tasks.OnSuccessListener (play-services-tasks 18.1.0).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
