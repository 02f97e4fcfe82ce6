package com.basic.mvp

import android.os.Handler
import android.os.Looper
import com.callevex.music.player.mp3.audio.view.Emitter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Base of the app's models: execute runs a task off the main thread and hands what it emits to
 * onSuccess (or a throwable to onError) on the main thread.
 */
open class BasicMvpModel {

    /** A running request: cancel makes its answer be dropped. */
    open class Request {
        @Volatile
        var isCancelled = false
            private set

        fun cancel() {
            isCancelled = true
        }
    }


    fun execute(task: Function1<Any?, Any?>, onSuccess: Function1<Any?, Any?>?, onError: Function1<Any?, Any?>?) {
        val main = Handler(Looper.getMainLooper())
        executor.execute {
            val emitter = object : Emitter {
                @Volatile
                var done = false

                override fun onSuccess(value: Any?) {
                    if (done) return
                    done = true
                    main.post { onSuccess?.invoke(value) }
                }

                override fun onError(error: Throwable) {
                    if (done) return
                    done = true
                    main.post { onError?.invoke(error) }
                }
            }
            try {
                task.invoke(emitter)
            } catch (e: Throwable) {
                emitter.onError(e)
            }
        }
    }

    companion object {
        /** The models' worker thread. */
        @JvmField
        val executor: ExecutorService = Executors.newSingleThreadExecutor { r -> Thread(r, "BasicMvpModel").apply { isDaemon = true } }

        /** execute with its arguments defaulted per mask (kept for the callers' Kotlin default-argument form). */
        @JvmStatic
        fun execute(model: BasicMvpModel, task: Function1<*, *>, onSuccess: Function1<*, *>?, onError: Function1<*, *>?, mask: Int) {
            @Suppress("UNCHECKED_CAST")
            model.execute(task as Function1<Any?, Any?>, onSuccess as Function1<Any?, Any?>?, onError as Function1<Any?, Any?>?)
        }
    }
}
