// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served at any version
// tried): the analytics service is not rebuilt here. It hands out the app instance id, made once
// for each instance, as a completed Play services task, as the real client does once it has one.
package com.google.firebase.analytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseAnalytics {
    private String appInstanceId;

    public synchronized Task<String> getAppInstanceId() {
        if (appInstanceId == null) {
            appInstanceId = UUID.randomUUID().toString().replace("-", "");
        }
        return Tasks.forResult(appInstanceId);
    }
}
