/*
 * Receives broadcasts, logs each intent under the ConstraintProxy tag, and starts
 * SystemAlarmService with the action ACTION_CONSTRAINTS_CHANGED; the received intent is only
 * logged and is never forwarded.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class ConstraintProxy extends BroadcastReceiver
{
    public static final String TAG;
    
    static {
        TAG = di4.j("ConstraintProxy");
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final di4 logger = di4.g();
        final String tag = ConstraintProxy.TAG;
        final StringBuilder sb = new StringBuilder();
        sb.append("onReceive : ");
        sb.append(intent);
        logger.b(tag, sb.toString());
        // Static read that makes sure the class is initialized.
        final String action = nw0.r;
        // A new explicit intent is built on each call, so extras on the incoming intent do not
        // reach the service.
        final Intent intent2 = new Intent(context, SystemAlarmService.class);
        intent2.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(intent2);
    }
}
