/*
 * Collects an upstream FlowSource into a downstream sink through a SafeFlowCollector built from
 * the stored collector, as a two-argument suspend lambda. An AbortFlowException is swallowed only
 * when its owner is that same wrapper; any other abort propagates. create builds a fresh instance
 * whose sink is the invocation argument, and invoke runs it from label 0. If upstream collection
 * suspends, label 1 routes the resume through the same owner check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.callevex.music.player.mp3.audio.view

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class CatchingCollectCoroutine<T>(
    val flow: FlowSource<T>,
    collector: FlowCollector2<T>,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {

    /**
     * Kept as a SuspendLambda and cast back to FlowCollector2 wherever it is used.
     */
    val collector = collector as SuspendLambda

    // 0 = not started, 1 = waiting for the upstream collect to resume
    var label = 0

    // Holds the downstream sink before start, then the wrapping collector while suspended
    var sink: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A new instance per invocation gives label and sink fresh starting values; value becomes
        // the FlowSink read in branch 0.
        val xv = CatchingCollectCoroutine(flow, collector as FlowCollector2<T>, completion as Continuation<Any?>)
        xv.sink = value
        return xv
    }

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as CatchingCollectCoroutine<T>).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val m1 = sink as FlowSink<T>
                val m = SafeFlowCollector(collector as FlowCollector2<T>, m1)
                try {
                    // Both fields are set before starting collection, so a suspended resume lands
                    // in branch 1 with the wrapper available for the owner comparison.
                    sink = m
                    label = 1
                    val collectFlow: suspend FlowSink<T>.() -> Unit = { flow.collect(this) }
                    // Runs the block on the current thread with m as receiver and this as
                    // completion; a non-suspended return falls through to Unit.
                    if (collectFlow.startCoroutineUninterceptedOrReturn(m, this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (h1: AbortFlowException) {
                    // Only swallow the abort raised by our own collector
                    if (h1.owner !== m) throw h1
                }
            }
            1 -> {
                val m = sink
                try {
                    // Rethrows any failure delivered on resume.
                    result.getOrThrow()
                } catch (h1: AbortFlowException) {
                    if (h1.owner !== m) throw h1
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
