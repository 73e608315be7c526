/*
 * Forwards the date picker's confirmed selection, unchanged, to the stored function and drops that
 * function's return value.
 */
package unnamed;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands the date picker's confirmed selection to its function.
 */
public final class SelectionListener implements MaterialPickerOnPositiveButtonClickListener<Object> {
    public final Function1<Object, ?> callback;

    public SelectionListener(Function1<Object, ?> callback) {
        this.callback = callback;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        // Called on the positive button, so a cancelled picker does not reach the callback.
        callback.invoke(selection);
    }
}
