/*
 * Holds an optional long for a metric, where null means unset and reads as 0 through getValue.
 * addValue accumulates from 0 when unset, so null followed by addValue(5) gives 5, while markTime
 * overwrites the value with current wall-clock milliseconds.
 */
package com.callevex.music.player.mp3.audio.view;

public final class DurationMetric extends Metric {
    private Long value;

    public DurationMetric(MetricType metricType) {
        super(metricType);
        Intrinsics.checkNotNullParameter(metricType, "metricType");
    }

    public final void addValue(long l) {
        Long value = this.value;
        this.value = (value != null ? value.longValue() : 0L) + l;
    }

    /**
     * The only accessor that lets callers tell an unset value apart from 0.
     */
    public final Long getBoxedValue() {
        return this.value;
    }

    public final void markTime() {
        this.value = System.currentTimeMillis();
    }

    public final void setValue(Long value) {
        this.value = value;
    }

    @Override
    public long getValue() {
        Long value = this.value;
        return value != null ? value.longValue() : 0L;
    }
}
