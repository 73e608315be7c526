package com.obvanex.editor.presentation;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.MaterialDatePicker;

import unnamed.CancelListener;
import unnamed.PickedDayResult;
import unnamed.SelectionListener;

public final class CalendarPickerActivity extends FragmentActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The builder keeps its defaults: one day, no selection, the date header title, calendar
        // input, default constraints. Its build() opens at the selected month if it lies within
        // the bounds, else at the current month, else at the start.
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().build();

        PickedDayResult selectionCallback = new PickedDayResult(this);
        SelectionListener selectionListener = new SelectionListener(selectionCallback);
        // All three listeners are registered before the picker is shown.
        picker.addOnPositiveButtonClickListener(selectionListener);

        CancelListener negativeListener = new CancelListener(this);
        picker.addOnNegativeButtonClickListener(negativeListener);

        CancelListener cancelListener = new CancelListener(this);
        picker.addOnCancelListener(cancelListener);

        // Show the picker as a dialog fragment; the "calendar-picker" tag lets it be looked up.
        picker.show(getSupportFragmentManager(), "calendar-picker");
    }
}
