/*
 * Starts CalendarPickerActivity under Robolectric and drives the MaterialDatePicker it shows,
 * checking the result the activity sets. `picker` finds the dialog fragment by its tag, and
 * `click` idles the main looper before and after pressing a dialog button, so the dialog exists
 * first and the result is delivered after. Confirming finishes with RESULT_OK and the day as a
 * yyyy-MM-dd extra; cancelling finishes with RESULT_CANCELED and no intent.
 */
package com.obvanex.editor.presentation

import android.app.Activity
import android.os.Looper
import android.view.View
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The date picker activity, started from the manifest: the confirmed day comes back as its day key. */
@RunWith(RobolectricTestRunner::class)
class CalendarPickerActivityTest {
    /**
     * setup() takes the activity through create, start and resume, which shows the picker.
     */
    private val activity = Robolectric.buildActivity(CalendarPickerActivity::class.java).setup().get()

    @Suppress("UNCHECKED_CAST")
    private val picker get() = activity.supportFragmentManager.findFragmentByTag("calendar-picker") as MaterialDatePicker<Long>

    private fun click(id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        picker.requireDialog().findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theConfirmedDayIsReturned() {
        // The day the user taps in the month grid.
        shadowOf(Looper.getMainLooper()).idle()
        // The selection is written into the picker's private dateSelector, read by reflection, as
        // UTC start-of-day milliseconds. That is the form MaterialDatePicker uses for a selected
        // day.
        ReflectionHelpers.getField<DateSelector<Long>>(picker, "dateSelector").select(LocalDate(2026, 12, 24).toDateTimeAtStartOfDay(DateTimeZone.UTC).millis)
        click(com.google.android.material.R.id.confirm_button)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The extra holds the selected day as a yyyy-MM-dd string.
        assertEquals("2026-12-24", shadowOf(activity).resultIntent.getStringExtra("selectedDay"))
    }

    @Test
    fun cancellingClosesWithoutADay() {
        click(com.google.android.material.R.id.cancel_button)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertNull(shadowOf(activity).resultIntent)
    }
}
