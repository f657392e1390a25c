// Stand-in for Firebase Instance ID: there is no server, so the instance-id task never completes.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<Object> getInstanceId() {
        return new TaskCompletionSource<Object>().getTask();
    }
}
