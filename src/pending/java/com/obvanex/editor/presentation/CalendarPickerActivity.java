package com.obvanex.editor.presentation;

import android.os.Bundle;

import androidx.compose.ui.platform.i0_2;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.w_2;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.UtcDates;
import com.google.android.material.datepicker.p_2;

import base.BaseActivity;

import io.fendador.structured.R;

import picker.CancelListener;
import picker.SelectionListener;

public final class CalendarPickerActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SingleDateSelector dateSelector = new SingleDateSelector();

        CalendarConstraints constraints =
                new CalendarConstraints.Builder().build();

        // Open at the selected month if it lies within the bounds, else at the current month, else at the start
        if (constraints.openAt == null) {
            boolean noSelection = dateSelector.getSelectedDays().isEmpty();
            Month end = constraints.end;
            Month openAt = constraints.start;
            chooseMonth: {
                Month candidate;
                if (!noSelection) {
                    // Only the first selected day decides the month.
                    candidate = Month.create(dateSelector.getSelectedDays().iterator().next());
                    // Both bounds are inclusive, so a day in the start or end month still counts.
                    if (candidate.compareTo(openAt) >= 0 && candidate.compareTo(end) <= 0) {
                        openAt = candidate;
                        // Leaving the block skips the today check, so an in-range selection wins
                        // over the current month.
                        break chooseMonth;
                    }
                }
                candidate = new Month(UtcDates.getTodayCalendar());
                if (candidate.compareTo(openAt) >= 0 && candidate.compareTo(end) <= 0) {
                    openAt = candidate;
                }
            }
            // This is written back only when the builder left openAt unset.
            constraints.openAt = openAt;
        }

        MaterialDatePicker<Long> picker = new MaterialDatePicker<>();
        Bundle arguments = new Bundle();
        arguments.putInt("OVERRIDE_THEME_RES_ID", 0);
        arguments.putParcelable("DATE_SELECTOR_KEY", dateSelector);
        arguments.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
        arguments.putParcelable("DAY_VIEW_DECORATOR_KEY", null);
        arguments.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_date_header_title);
        arguments.putCharSequence("TITLE_TEXT_KEY", null);
        arguments.putInt("INPUT_MODE_KEY", 0);
        arguments.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        arguments.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
        arguments.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        arguments.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
        // The arguments are attached before the fragment is added, so they are in place when it
        // reads them.
        picker.setArguments(arguments);

        i0_2 selectionCallback = new i0_2(11, this);
        SelectionListener selectionListener = new SelectionListener(selectionCallback);
        // All three listeners are registered before the commit below.
        picker.onPositiveButtonClickListeners.add(selectionListener);

        p_2 negativeListener = new p_2(4, this);
        picker.onNegativeButtonClickListeners.add(negativeListener);

        CancelListener cancelListener = new CancelListener(this);
        picker.onCancelListeners.add(cancelListener);

        FragmentManager supportFragmentManager =
                ((w_2) mFragments.mHost).mFragmentManager;

        // Show the picker as a dialog fragment
        picker.mDismissed = false;
        // These flags are set as DialogFragment.show() sets them, before the fragment is added.
        picker.mShownByMe = true;

        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        transaction.mReorderingAllowed = true;
        // Container id 0 puts the picker in no layout view, and the "calendar-picker" tag lets it
        // be looked up.
        transaction.doAddOp(0, picker, "calendar-picker", 1);
        // With false, the commit may not lose state; it runs here in onCreate.
        transaction.commitInternal(false);
    }
}
