package unnamed;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.obvanex.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * What MainActivity does with the in-app update info (handed on by UpdateCallbackB). Kind 1, in
 * onCreate: an available update starts its flow, immediate where the store allows it, else
 * flexible. Kind 0, on resume: an immediate update that was left running is resumed, and a
 * flexible one that has finished downloading is installed.
 */
public final class UpdateCallbackA extends Lambda implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public UpdateCallbackA(MainActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        if (kind == 1) {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    activity.startUpdateFlow(info, AppUpdateType.IMMEDIATE);
                } else if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    activity.startUpdateFlow(info, AppUpdateType.FLEXIBLE);
                }
            }
        } else {
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                activity.startUpdateFlow(info, AppUpdateType.IMMEDIATE);
            } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
                activity.appUpdateManager.completeUpdate();
            }
        }
        return Unit.INSTANCE;
    }
}
