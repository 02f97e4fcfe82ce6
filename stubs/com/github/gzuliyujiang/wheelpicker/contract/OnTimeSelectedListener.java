/*
 * Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener
 * (AndroidPicker is not served by any registry): told the time a TimeWheelLayout shows.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimeSelectedListener {
    void onTimeSelected(int hour, int minute, int second);
}
