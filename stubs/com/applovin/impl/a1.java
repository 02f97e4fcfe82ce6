/*
 * Stand-in for the AppLovin SDK's internal touch handler of its full-screen ad views (the ad SDK is not
 * rebuilt): only the call that view.TouchDispatcher makes. No AppLovin ad is ever shown, so the touch is
 * not consumed.
 */
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class a1 {
    public static boolean f(a1 ad, FrameLayout container, View view, MotionEvent event) {
        return false;
    }
}
