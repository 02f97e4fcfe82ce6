/*
 * Wraps an upstream FlowSource and a transform so that collect passes the sink through a wrapping
 * collector before delegating upstream. In mode 0 each collect gets a fresh SharedFlowState and a
 * TransformingCollector, and always returns the suspended marker. In any other mode a
 * MappingCollector is used, and a non-suspended upstream result becomes UnitValue.INSTANCE.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;

public final class FlowCollectorAdapter implements FlowSource {
    public final int mode;
    public final Object transform;
    public final FlowSource upstream;

    public FlowCollectorAdapter(FlowSource upstream, sx function, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transform = function;
    }

    @Override
    public final Object collect(FlowSink flowSink, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // The state is created per collect call, so separate collections never share it.
                SharedFlowState sharedFlowState = new SharedFlowState();
                TransformingCollector transformingCollector = new TransformingCollector(sharedFlowState, flowSink, (sx) this.transform);
                ((PlaybackListener) (SharedFlowSource) this.upstream).collect(transformingCollector, continuation);
                gk coroutineSingletons = gk.COROUTINE_SUSPENDED;
                return coroutineSingletons;
            default:
                MappingCollector function = new MappingCollector(flowSink, this.transform, 3);
                Object collect1 = this.upstream.collect(function, continuation);
                /**
                 *Invoke the collect method on the upstream FlowSource (which is the source Flow
                 *object) passing a MappingCollector and a
                 *continuation. It handles the flow collection and transformation.
                 */
                gk coroutineSingletons1 = gk.COROUTINE_SUSPENDED;
                // A suspended result is passed up so the caller suspends too; any other result
                // means collection finished, and it is reported as Unit.
                if (collect1 != coroutineSingletons1) {
                    collect1 = UnitValue.INSTANCE;

                }
                return collect1;
        }
    }
}
