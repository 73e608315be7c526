package unnamed;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import com.obvanex.MainActivity;

/**
 * MainActivity's listener on the in-app update manager: once a flexible update has been
 * downloaded, it is installed (the app restarts into the new version).
 */
public final class InstallListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED && activity.appUpdateManager != null) {
            activity.appUpdateManager.completeUpdate();
        }
    }
}
