package unnamed;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.splashscreen.SplashScreen;

import com.google.android.gms.tasks.OnFailureListener;

import com.obvanex.MainActivity;
import com.obvanex.MainViewModel;

/**
 * MainActivity's other callbacks, by kind: 1 receives the result of the in-app update flow, 2
 * keeps the splash screen up while the main state is still loading, 3 and 4 are told when the
 * update info could not be had (on resume and in onCreate); the check is then simply skipped.
 */
public final class UpdateFailureListener implements ActivityResultCallback, SplashScreen.KeepOnScreenCondition, OnFailureListener {
    public final MainActivity activity;
    public final int kind;

    public UpdateFailureListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        int resultCode = ((ActivityResult) result).getResultCode();
        if (resultCode != -1) {
            // -1 is RESULT_OK; anything else means the update flow was cancelled or failed.
            Log.d("MainActivity", "Update flow ended with result " + resultCode);
        }
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return ((MainViewModel) activity.viewModel.getValue()).getUiState().getValue() instanceof MainUiState.Loading;
    }

    @Override
    public void onFailure(Exception e) {
        Log.d("MainActivity", "Could not check for updates", e);
    }
}
