/*
 * Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
 * (AndroidPicker is not served by any registry). A plain time picker: three NumberPicker wheels
 * (hour, minute, second) side by side. The field names k, l, m (the wheels), s (the selection
 * listener) and k() (12-hour mode) are the names the app's code uses.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.callevex.music.player.mp3.audio.view.Marker;
import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;

public class TimeWheelLayout extends LinearLayout {
    /** Hour wheel. */
    public final NumberPicker k;
    /** Minute wheel. */
    public final NumberPicker l;
    /** Second wheel. */
    public final NumberPicker m;
    /** The selection listener; told the time when it is an OnTimeSelectedListener. */
    public Marker s;
    private boolean hour12Mode;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        k = addWheel(context, 0, 23);
        l = addWheel(context, 0, 59);
        m = addWheel(context, 0, 59);
    }

    private NumberPicker addWheel(Context context, int min, int max) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setFormatter(value -> value < 10 ? "0" + value : String.valueOf(value));
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> notifySelected());
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Whether hours show on a 12-hour clock. */
    public boolean k() {
        return hour12Mode;
    }

    public void setHour12Mode(boolean hour12Mode) {
        this.hour12Mode = hour12Mode;
        k.invalidate();
    }

    public void setOnTimeSelectedListener(Marker listener) {
        this.s = listener;
    }

    /** Shows this time without telling the listener. */
    public void setDefaultValue(int hour, int minute, int second) {
        k.setValue(hour);
        l.setValue(minute);
        m.setValue(second);
    }

    public int getSelectedHour() {
        return k.getValue();
    }

    public int getSelectedMinute() {
        return l.getValue();
    }

    public int getSelectedSecond() {
        return m.getValue();
    }

    private void notifySelected() {
        if (s instanceof OnTimeSelectedListener) {
            ((OnTimeSelectedListener) s).onTimeSelected(getSelectedHour(), getSelectedMinute(), getSelectedSecond());
        }
    }
}
