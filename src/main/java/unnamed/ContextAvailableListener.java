package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obvanex.MainActivity;

/**
 * Runs when an activity's context becomes available, before its onCreate. Kind 1 injects
 * MainActivity's fields from the component, once.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object owner;
    public final int kind;

    public ContextAvailableListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (kind == 1) {
            MainActivity activity = (MainActivity) owner;
            if (!activity.injected) {
                activity.injected = true;
                ((AppModule) (ActivityEntryPoint) activity.generatedComponent()).injectMainActivity(activity);
            }
        }
    }
}
