/*
 * Static helpers that build Android DynamicsProcessing effects on the session held in
 * AudioEffectManager.audioSessionId, plus a window setting for display cutouts.
 */
package com.callevex.music.player.mp3.audio.view;

import android.media.audiofx.DynamicsProcessing;
import android.view.WindowManager;

public abstract class DynamicsProcessingFactory {
	/**
	 * Lets the window lay out into the cutout area along the short edges of the screen.
	 */
	public static void setCutoutShortEdges(WindowManager.LayoutParams params) {
		params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
	}

	public static void noOp() {}

	/**
	 * Only the post-EQ stage is marked in use. Pre-EQ, multiband compression and the limiter get
	 * their band counts but stay unused, so post-EQ bands are the only ones that shape the sound.
	 */
	public static DynamicsProcessing.Config.Builder createConfigBuilder(
			int channelCount, int preEqCount, int mbcCount, int postEqCount) {
		return new DynamicsProcessing.Config.Builder(
				DynamicsProcessing.VARIANT_FAVOR_FREQUENCY_RESOLUTION,
				channelCount,
				/* preEqInUse= */ false,
				preEqCount,
				/* mbcInUse= */ false,
				mbcCount,
				/* postEqInUse= */ true,
				postEqCount,
				/* limiterInUse= */ false);
	}

	public static DynamicsProcessing.Eq createEq(int bandCount) {
		return new DynamicsProcessing.Eq(/* inUse= */ true, /* enabled= */ true, bandCount);
	}

	/**
	 * Integer.MAX_VALUE is the effect priority, and a null config lets the platform apply its
	 * default configuration to the session.
	 */
	public static DynamicsProcessing createProcessing() {
		return new DynamicsProcessing(
				Integer.MAX_VALUE,
				/* audioSession= */ AudioEffectManager.audioSessionId,
				/* config= */ null);
	}

	public static DynamicsProcessing createProcessingWithConfig(DynamicsProcessing.Config config) {
		return new DynamicsProcessing(
				Integer.MAX_VALUE, /* audioSession= */ AudioEffectManager.audioSessionId, config);
	}

	public static void noOpReset() {}

	/**
	 * A gain of 0 dB leaves the band neutral.
	 */
	public static void resetGain(DynamicsProcessing.EqBand band) {
		band.setGain(/* gain= */ 0.0F);
	}
}
