/*
 * Keeps three Calendars: beginTime and endTime bound the range, and selectedTime holds the choice
 * that the wheels mirror. show clamps the start value and builds a bottom dialog whose wheels are
 * filled through updatePickers. Each user scroll calls onPickerChanged, which rebuilds
 * selectedTime from the wheels, clamps it into the range and calls updatePickers again, so month
 * and day limits follow the year and month in view. The option setters are read inside show and
 * setRange, so set them before show.
 */
package com.hzy.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 日期选择对话框: 在给定的起止时间之间滚动选择年、月、日(可带时、分), 确定后把所选时间的毫秒时间戳
 * 交给回调。
 */
public class CustomDatePicker {
    private final Context context;
    private final Callback callback;
    private final Calendar beginTime = Calendar.getInstance();
    private final Calendar endTime = Calendar.getInstance();
    /**
     * Seconds and milliseconds keep the values of the clamped start time, since no wheel sets
     * them. Hour and minute also keep theirs when those wheels are off.
     */
    private final Calendar selectedTime = Calendar.getInstance();
    private boolean cancelable = true;
    private boolean canShowPreciseTime = false;
    private boolean scrollLoop = true;
    private boolean canShowAnim = true;
    private Dialog dialog;
    /**
     * hourPicker and minutePicker are created only if canShowPreciseTime is true when the content
     * view is built.
     */
    private NumberPicker yearPicker, monthPicker, dayPicker, hourPicker, minutePicker;

    /**
     * @param beginTimestamp 可选的最早时间(毫秒)
     * @param endTimestamp   可选的最晚时间(毫秒)
     */
    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        this.context = context;
        this.callback = callback;
        // Assumes beginTimestamp is not after endTimestamp; the constructor does not check this.
        beginTime.setTimeInMillis(beginTimestamp);
        endTime.setTimeInMillis(endTimestamp);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * true 时除年月日外还可选时和分
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
    }

    /**
     * true 时滚到头后从另一头接着滚
     */
    public void setScrollLoop(boolean scrollLoop) {
        this.scrollLoop = scrollLoop;
    }

    /**
     * true 时对话框弹出与收起带动画
     */
    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    /**
     * 以给定时间为初选值弹出; 超出起止范围时取最近的一端
     */
    public void show(long timestamp) {
        // E.g. with begin 1000, end 5000 and timestamp 9000, min gives 5000 and max keeps 5000.
        long time = Math.max(beginTime.getTimeInMillis(), Math.min(endTime.getTimeInMillis(), timestamp));
        selectedTime.setTimeInMillis(time);
        dialog = new Dialog(context);
        // This must come before setContentView, because Android rejects feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setContentView(createContentView());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(canShowAnim ? android.R.style.Animation_InputMethod : 0);
        }
        dialog.show();
    }

    private View createContentView() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        yearPicker = addPicker(wheels);
        monthPicker = addPicker(wheels);
        dayPicker = addPicker(wheels);
        if (canShowPreciseTime) {
            hourPicker = addPicker(wheels);
            minutePicker = addPicker(wheels);
        }
        root.addView(wheels);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            // Dismisses first, then passes selectedTime as the last wheel change left it, or the
            // clamped start if there was none. Cancelling the dialog never reaches the callback.
            dialog.dismiss();
            if (callback != null) {
                callback.onTimeSelected(selectedTime.getTimeInMillis());
            }
        });
        root.addView(confirm);
        // Runs only after all wheels exist, because it also sets the hour and minute wheels.
        updatePickers();
        return root;
    }

    private NumberPicker addPicker(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        // Keeps the picker's text field from taking focus, so values change only by scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker reports only user changes, not setValue calls, so updatePickers inside
        // onPickerChanged does not loop back here.
        picker.setOnValueChangedListener((view, oldValue, newValue) -> onPickerChanged());
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void onPickerChanged() {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue() - 1;
        Calendar firstOfMonth = Calendar.getInstance();
        firstOfMonth.clear();
        firstOfMonth.set(year, month, 1);
        // E.g. day 31 with the wheels moved to February 2023 is capped at 28, so the lenient
        // Calendar can't roll over into March.
        int day = Math.min(dayPicker.getValue(), firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
        selectedTime.set(Calendar.YEAR, year);
        selectedTime.set(Calendar.DAY_OF_MONTH, 1);
        selectedTime.set(Calendar.MONTH, month);
        selectedTime.set(Calendar.DAY_OF_MONTH, day);
        if (canShowPreciseTime) {
            selectedTime.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
            selectedTime.set(Calendar.MINUTE, minutePicker.getValue());
        }
        // An out-of-range pick snaps to the whole bound instant. E.g. with begin at 10 May 2023
        // 08:00, turning the hour wheel to 07 on that day resets the time to 08:00.
        if (selectedTime.before(beginTime)) {
            selectedTime.setTimeInMillis(beginTime.getTimeInMillis());
        } else if (selectedTime.after(endTime)) {
            selectedTime.setTimeInMillis(endTime.getTimeInMillis());
        }
        updatePickers();
    }

    /**
     * Each wheel offers only the values that keep the time between begin and end.
     */
    private void updatePickers() {
        int year = selectedTime.get(Calendar.YEAR);
        int month = selectedTime.get(Calendar.MONTH) + 1;
        int day = selectedTime.get(Calendar.DAY_OF_MONTH);
        boolean firstYear = year == beginTime.get(Calendar.YEAR);
        boolean lastYear = year == endTime.get(Calendar.YEAR);
        setRange(yearPicker, beginTime.get(Calendar.YEAR), endTime.get(Calendar.YEAR), year);
        // E.g. with begin in May 2023 and end in March 2025, the months offered are 5–12 in 2023,
        // 1–12 in 2024 and 1–3 in 2025.
        int minMonth = firstYear ? beginTime.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = lastYear ? endTime.get(Calendar.MONTH) + 1 : 12;
        setRange(monthPicker, minMonth, maxMonth, month);
        boolean firstMonth = firstYear && month == beginTime.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && month == endTime.get(Calendar.MONTH) + 1;
        int minDay = firstMonth ? beginTime.get(Calendar.DAY_OF_MONTH) : 1;
        // Days narrow only in the begin or end month; in any other month they run to its length,
        // e.g. 29 for February 2024.
        int maxDay = lastMonth ? endTime.get(Calendar.DAY_OF_MONTH) : selectedTime.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(dayPicker, minDay, maxDay, day);
        if (canShowPreciseTime) {
            // Hours and minutes always span the full day; the clamp in onPickerChanged keeps the
            // time in range instead.
            setRange(hourPicker, 0, 23, selectedTime.get(Calendar.HOUR_OF_DAY));
            setRange(minutePicker, 0, 59, selectedTime.get(Calendar.MINUTE));
        }
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        // Lowering the minimum first means the maximum set next is never below the picker's
        // current minimum.
        picker.setMinValue(Math.min(picker.getMinValue(), min));
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setValue(Math.max(min, Math.min(max, value)));
        // setMinValue and setMaxValue reset wrapping from the value count, so scrollLoop is
        // applied after them.
        picker.setWrapSelectorWheel(scrollLoop);
    }

    /**
     * 选定时间后的回调
     */
    public interface Callback {
        void onTimeSelected(long timestamp);
    }
}
