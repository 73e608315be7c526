/*
 * Fills in a notification builder for an upcoming task, as the only working branch of a callback
 * whose behavior is chosen by caseId. The constructor stores the branch number and two captured
 * objects, and invoke casts them for that branch. Kind 7 reads the task's name, content and id
 * from first. It uses the Context in second to build a view intent that opens a fixed activity
 * class in the context's package, with the task id in the URI. Any other caseId throws
 * IllegalStateException when invoked, not when constructed.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.app.PendingIntent;
import android.net.Uri;

import java.util.UUID;

import kotlin.Unit;

import androidx.core.app.NotificationCompat;

public final class DispatchingLambda implements SuspendFunction1 {
    public final int caseId;
    public final Object first;
    public final Object second;

    public DispatchingLambda(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 7:
                TaskNotification notificationSpec = (TaskNotification) this.first;
                Context context = (Context) this.second;
                NotificationCompat.Builder notificationBuilder = (NotificationCompat.Builder) obj;
                // Calling getClass on the builder makes a null argument fail with
                // NullPointerException before any field is set.
                notificationBuilder.getClass();
                notificationBuilder.setContentTitle(notificationSpec.taskName);
                notificationBuilder.setContentText(notificationSpec.taskContent);
                notificationBuilder.setSmallIcon(R.drawable.notification_upcoming_task);
                notificationBuilder.setPriority(1);
                String str2 = notificationSpec.taskId;
                // A fresh random request code per call keeps the PendingIntents of different
                // notifications from collapsing into one.
                int iHashCode = UUID.randomUUID().hashCode();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://task.planner.example?source=TaskNotification&action=OpenTimeline&id=".concat(str2)));
                intent.setComponent(new ComponentName(context.getPackageName(), "com.obvanex.MainActivity"));
                // 268468224 is FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK, so
                // the activity opens in a new task that replaces the existing one.
                intent.setFlags(268468224);
                // 201326592 is FLAG_UPDATE_CURRENT together with FLAG_IMMUTABLE.
                notificationBuilder.setContentIntent(PendingIntent.getActivity(context, iHashCode, intent, 201326592));
                // Auto-cancel removes the notification when it is tapped.
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.build();
                return Unit.INSTANCE;
            // The other kinds are parked in DispatchingLambda.2.java until the types they name
            // are in the build; none of them is made on the start's path.
            default:
                throw new IllegalStateException("DispatchingLambda kind " + this.caseId + " is parked");
        }
    }
}
