/*
 * Lets the user pick a year, month and day with three number pickers and hands the date to a
 * listener found through FragmentUtils, refusing dates after the current moment. newInstance
 * stores the initial date as arguments with a one-based month. onCreateDialog binds those values,
 * and the year and month listeners keep the day picker's maximum in step with the month length.
 * onOkClick converts back to a zero-based Calendar month, shows an error alert for a future date,
 * and otherwise notifies any listener and closes.
 */
package com.torneno.sales.presentation.dialog;

import app.resources.LayoutIds;
import app.resources.StringIds;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.DatePickerDialogBinding;

import app.support.DateUtils;
import app.support.FragmentUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DatePickerDialog extends HiltCompatDialogFragment {

    public static DatePickerDialog newInstance(Date initialValue) {
        DatePickerDialog fragment = new DatePickerDialog();
        Bundle args = new Bundle(3);
        Calendar cal = Calendar.getInstance();
        cal.setTime(initialValue);
        args.putInt("year", cal.get(Calendar.YEAR));
        // Example: a date in March has Calendar.MONTH 2 and is stored as 3.
        args.putInt("month", cal.get(Calendar.MONTH) + 1); // スピナーは1から始まる
        args.putInt("day", cal.get(Calendar.DAY_OF_MONTH));
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * A time equal to now counts as not future; a date built in onOkClick is at midnight, so today
     * passes.
     */
    public static boolean isNotFuture(Calendar target) {
        Calendar now = Calendar.getInstance();
        return !target.after(now);
    }

    private DatePickerDialogBinding binding;

    private void updateMaxDay(int year, int month) {
        // daysInMonth takes a zero-based month, so the one-based picker value is decremented;
        // picker month 2 is passed as 1.
        int maxDay = DateUtils.daysInMonth(year, month - 1);
        binding.dayPicker.setMaxValue(maxDay);
    }

    private void onMonthChanged(NumberPicker picker, int oldVal, int newVal) {
        int year = binding.yearPicker.getValue();
        // newVal is the one-based month just chosen.
        updateMaxDay(year, newVal);
    }

    private void onYearChanged(NumberPicker picker, int oldVal, int newVal) {
        int month = binding.monthPicker.getValue();
        updateMaxDay(newVal, month);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        int y = args.getInt("year");
        int m = args.getInt("month");
        int d = args.getInt("day");
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.datePickerDialog, null, false);
        // The year picker's upper bound is the current year.
        binding.setMaxYear(Calendar.getInstance().get(Calendar.YEAR));
        binding.setYear(y);
        binding.setMonth(m);
        binding.setDay(d);
        binding.setHandler(this);
        binding.yearPicker.setOnValueChangedListener(this::onYearChanged);
        binding.monthPicker.setOnValueChangedListener(this::onMonthChanged);
        Dialog dialog = new AlertDialog.Builder(getContext(), 0)
                .setView(binding.getRoot())
                .create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(DatePickerDialog dialog, Date date);
    }

    public void onOkClick() {
        GregorianCalendar cal = new GregorianCalendar(
                binding.yearPicker.getValue(),
                binding.monthPicker.getValue() - 1,
                binding.dayPicker.getValue()
        );
        // The dialog stays open after the error so the values can be corrected.
        if (!isNotFuture(cal)) {
            showFutureDateError();
            return;
        }

        DatePickerDialog.OnDateSelectedListener target =
                FragmentUtils.findTargetOfType(this, OnDateSelectedListener.class);
        // With no listener found the date is dropped, but the dialog still closes.
        if (target != null) {
            target.onDateSelected(this, cal.getTime());
        }
        dismiss();
    }

    private void showFutureDateError() {
        // Shown in the child fragment manager with no target, so its events go to the host
        // activity if it listens, otherwise to the fallback.
        AlertDialogFragment.builder()
                .setMessageId(StringIds.futureDateError)
                .setPositiveButton(true)
                .build()
                .show(getChildFragmentManager(), "future_date_error");
    }
}
