package com.callevex.music.player.mp3.audio.view;

import android.media.audiofx.Equalizer;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameter;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The built-in presets put into an empty preset table. Their names double as string resource
 * names. Each curve is given in dB at ten octave bands; with DynamicsProcessing (Android P and
 * later) those are the bands, on older devices each band of the device equalizer takes the gain of
 * the nearest octave band.
 */
public final class PresetListFactory implements Function0<List<EqParameterListPreset>> {
    public static final PresetListFactory INSTANCE = new PresetListFactory();

    public static final float[] OCTAVE_BANDS = {31f, 62f, 125f, 250f, 500f, 1000f, 2000f, 4000f, 8000f, 16000f};

    /** The built-in preset the user edits by moving the bands. */
    public static final String CUSTOMIZE = "Customize";

    private static final String[] NAMES = {CUSTOMIZE, "Normal", "Classical", "Dance", "Flat", "Folk", "HeavyMetal", "HipHop", "Jazz", "Pop", "Rock"};
    private static final float[][] CURVES = {
            {0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            {3, 2, 0, 0, 0, 0, 0, 1, 2, 3},
            {5, 4, 3, 2, -1, -1, 0, 2, 3, 4},
            {6, 5, 4, 1, 0, 1, 3, 4, 3, 1},
            {0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            {3, 2, 1, 0, -1, 0, 2, 3, 2, 1},
            {4, 4, 2, 1, -1, 1, 3, 4, 4, 3},
            {5, 4, 2, 3, -1, -1, 1, 0, 2, 3},
            {4, 3, 1, 2, -2, -2, 0, 1, 3, 4},
            {-1, 0, 2, 4, 5, 4, 2, 0, -1, -1},
            {5, 4, 3, 1, -1, -1, 1, 3, 4, 5},
    };

    private PresetListFactory() {
    }

    @Override
    public List<EqParameterListPreset> invoke() {
        boolean androidP = DeviceInfo.isAndroidP;
        float[] bands = androidP ? OCTAVE_BANDS : deviceBands();
        ArrayList<EqParameterListPreset> presets = new ArrayList<>(NAMES.length);
        for (int i = 0; i < NAMES.length; i++) {
            ArrayList<EqParameter> parameters = new ArrayList<>(bands.length);
            for (float frequency : bands) {
                parameters.add(new EqParameter(frequency, CURVES[i][nearestOctave(frequency)], true));
            }
            presets.add(new EqParameterListPreset(0L, NAMES[i], parameters, EqParameterListPreset.TYPE_BUILT_IN, androidP));
        }
        return presets;
    }

    private static int nearestOctave(float frequency) {
        int best = 0;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < OCTAVE_BANDS.length; i++) {
            double distance = Math.abs(Math.log(frequency / OCTAVE_BANDS[i]));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    /** The centre frequencies of the device equalizer's bands (Hz); the usual five if it cannot be read. */
    private static float[] deviceBands() {
        Equalizer equalizer = null;
        try {
            equalizer = new Equalizer(0, 0);
            int count = equalizer.getNumberOfBands();
            float[] bands = new float[count];
            for (short i = 0; i < count; i++) {
                bands[i] = equalizer.getCenterFreq(i) / 1000f;
            }
            return bands;
        } catch (Throwable e) {
            return new float[]{60f, 230f, 910f, 3600f, 14000f};
        } finally {
            if (equalizer != null) equalizer.release();
        }
    }
}
