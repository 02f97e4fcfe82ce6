/*
 * Collects the upstream flow through a FlowCollectorWrapper that pairs the given collector with
 * the transform, then throws ah(9) once collection returns.
 */
package com.callevex.music.player.mp3.audio.view

class CollectTransformFlow(
    @JvmField val upstream: a70,
    @JvmField val transform: Function2<Any?, Any?, Any?>
) : a70 {
    override suspend fun collect(collector: Bv) {
        val safeCollector = FlowCollectorWrapper(collector, transform)
        upstream.collect(safeCollector)
        // the upstream collection never completes normally
        throw ah(9)
    }
}
