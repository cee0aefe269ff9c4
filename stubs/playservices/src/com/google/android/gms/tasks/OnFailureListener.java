// Stand-in for com.google.android.gms.tasks.OnFailureListener (play-services-tasks 18.1.0).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
