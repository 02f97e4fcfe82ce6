/*
 * Click listener shared by two unrelated targets, chosen by kind: kind 0 calls showPrivacyActivity
 * through a Pangle native ad, and any other kind treats target as an ExoPlayer TrackSelectionView
 * and updates its two check rows a and b.
 */
package com.callevex.music.player.mp3.audio.view;

import android.util.SparseArray;
import android.view.View;
import android.widget.CheckedTextView;

import com.google.ads.mediation.pangle.renderer.PangleNativeAd;
import com.google.android.exoplayer2.ui.TrackSelectionView;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // The type of target must match kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((PangleNativeAd) target).h.showPrivacyActivity();
                return;
            default:
                TrackSelectionView trackSelectionView = (TrackSelectionView) target;
                CheckedTextView checkedTextView = trackSelectionView.a;
                SparseArray sparseArray = trackSelectionView.c;
                boolean z = false;
                CheckedTextView checkedTextView2 = trackSelectionView.b;
                // Clicking a sets f and clicking b clears it, and both branches clear c.
                if (view == checkedTextView) {
                    trackSelectionView.f = true;
                    sparseArray.clear();
                } else if (view == checkedTextView2) {
                    trackSelectionView.f = false;
                    sparseArray.clear();
                } else {
                    trackSelectionView.f = false;
                    view.getTag().getClass();
                    throw new ClassCastException();
                }
                // After either branch exactly one row is checked: a when f is true, and b when f
                // is false and c is empty, so the two rows act as a radio pair.
                trackSelectionView.a.setChecked(trackSelectionView.f);
                if (!trackSelectionView.f && sparseArray.size() == 0) {
                    z = true;
                }
                checkedTextView2.setChecked(z);
                return;
        }
    }
}
