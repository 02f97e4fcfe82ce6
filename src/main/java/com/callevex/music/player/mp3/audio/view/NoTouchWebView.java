/*
 * WebView whose touch reporting depends on the constructor used: built from code it behaves as a
 * plain WebView, and built with an AttributeSet it still passes touches and clicks to WebView but
 * reports them as unhandled.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class NoTouchWebView extends WebView {
    /**
     * Set to 0 by the Context-only constructor and to 1 by the AttributeSet one, and fixed after
     * construction.
     */
    public final int touchMode;

    public NoTouchWebView(Context context) {
        super(context);
        this.touchMode = 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (this.touchMode) {
            case 1:
                super.onTouchEvent(motionEvent);
                return false;
            default:
                return super.onTouchEvent(motionEvent);
        }
    }

    @Override
    public boolean performClick() {
        switch (this.touchMode) {
            case 1:
                super.performClick();
                return false;
            default:
                return super.performClick();
        }
    }

    public NoTouchWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchMode = 1;
    }
}
