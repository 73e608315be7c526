package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

/**
 * Closes the picker's activity with no result, when the picker is cancelled or its negative
 * button is clicked.
 */
public final class CancelListener implements DialogInterface.OnCancelListener, View.OnClickListener {
    public final Activity activity;

    public CancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.finish();
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
