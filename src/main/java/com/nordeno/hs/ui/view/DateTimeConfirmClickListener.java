/*
 * On confirm, formats the DatePicker and TimePicker values as one zero-padded date-time string,
 * hands it to an ObjectListener and closes the dialog.
 */
package com.nordeno.hs.ui.view;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.nordeno.hs.b.ObjectListener;

final class DateTimeConfirmClickListener implements View.OnClickListener {
    final DatePicker datePicker;
    final TimePicker timePicker;
    final ObjectListener callback;
    final Dialog dialog;

    DateTimeConfirmClickListener(DatePicker datePicker, TimePicker timePicker, ObjectListener callback, Dialog dialog) {
        this.datePicker = datePicker;
        this.timePicker = timePicker;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Months are zero-based, so 1 is added and indexes below 9 get a leading zero; index 2
        // becomes "03".
        String month = String.valueOf(datePicker.getMonth() + 1);
        if (datePicker.getMonth() < 9) {
            month = "0" + (datePicker.getMonth() + 1);
        }
        String day = String.valueOf(datePicker.getDayOfMonth());
        if (datePicker.getDayOfMonth() < 10) {
            day = "0" + datePicker.getDayOfMonth();
        }
        // Hours run from 0 to 23; values under 10 are padded, so 7 gives "07".
        String hour = String.valueOf(timePicker.getCurrentHour());
        if (timePicker.getCurrentHour() < 10) {
            hour = "0" + timePicker.getCurrentHour();
        }
        String min = String.valueOf(timePicker.getCurrentMinute());
        if (timePicker.getCurrentMinute() < 10) {
            min = "0" + timePicker.getCurrentMinute();
        }
        // Produces year/MM/dd HH:mm, with the year as the picker returns it.
        String date = datePicker.getYear()
                + "/" + month
                + "/" + day
                + " " + hour
                + ":" + min;
        // The dialog is dismissed only after the callback returns.
        callback.onObject(date);
        dialog.dismiss();
    }
}
