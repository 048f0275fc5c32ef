/*
 * Writes the date picked in a DatePickerDialog into the form's titleText, formatted with
 * DateFormats.DATE_FORMAT.
 */
package com.cyralor.app.ui.reviews.add;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import common.DateFormats;
import app.databinding.EditFormBaseBinding;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
   public final EditFormBaseBinding owner;

   public DateSetListener(EditFormBaseBinding owner) {
      this.owner = owner;
   }

   @Override
   public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
      Calendar calendar = Calendar.getInstance();
      // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the month is zero-based in
      // both picker and Calendar, so it passes unchanged, and the time of day stays at the current
      // time.
      calendar.set(1, year);
      calendar.set(2, month);
      calendar.set(5, dayOfMonth);
      this.owner.titleText.setText(DateFormats.DATE_FORMAT.format(calendar.getTime()));
   }
}
