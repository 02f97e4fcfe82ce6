/*
 * Adapts a callback to one of two shapes, fixed by the constructor in mode. Mode 0 hands a success
 * value to a consumer and an error to the qc.j consumer. Mode 1 relays success, completion and
 * errors to a wrapped downstream observer. The object is itself an AtomicReference: in mode 0, a()
 * passes it to so.e with the disposable. In mode 1, a() passes the separate AtomicReference held
 * in upstream, and dispose() clears both references.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSingleObserver extends AtomicReference implements S70, po, UT {
    public final int mode;
    // Mode 0: error consumer; mode 1: reference to the upstream disposable.
    public final Object upstream;
    public final Object downstream;

    @Override
    public final void a(final po disposable) {
        switch (mode) {
            case 0: {
                so.e(this, disposable);
                return;
            }
            default: {
                so.e((AtomicReference) upstream, disposable);
                return;
            }
        }
    }

    @Override
    public void b(final Object o) {
        ((UT) downstream).b(o);
    }

    @Override
    public final boolean c() {
        switch (mode) {
            case 0: {
                // In mode 0, this reports disposed only once the reference holds so.DISPOSED,
                // which onError and onSuccess store before running their consumers.
                return this.get() == so.DISPOSED;
            }
            default: {
                return so.b((po) this.get());
            }
        }
    }

    @Override
    public final void dispose() {
        switch (mode) {
            case 0: {
                so.a(this);
                return;
            }
            default: {
                so.a((AtomicReference) upstream);
                so.a(this);
                return;
            }
        }
    }

    @Override
    public void onComplete() {
        ((UT) downstream).onComplete();
    }

    @Override
    public final void onError(final Throwable cause) {
        switch (mode) {
            case 0: {
                // The reference is marked disposed before the consumer runs, so c() reports
                // disposed even if the consumer throws.
                this.lazySet(so.DISPOSED);
                try {
                    ((ku) upstream).accept(cause);
                }
                catch (final Throwable t) {
                    // When the error consumer itself fails, the original cause and the new failure
                    // are joined in one th and handed to ui0.G, so neither is lost.
                    tg0.I(t);
                    ui0.G(new th(cause, t));
                }
                return;
            }
            default: {
                ((UT) downstream).onError(cause);
                return;
            }
        }
    }

    @Override
    public void onSuccess(final Object o) {
        // Marked disposed first, as in onError, so a throwing consumer still leaves c() true.
        this.lazySet(so.DISPOSED);
        try {
            ((yj) downstream).accept(o);
        }
        catch (final Throwable t) {
            tg0.I(t);
            ui0.G(t);
        }
    }

    public CallbackSingleObserver(UT observer) {
        super();
        mode = 1;
        downstream = observer;
        upstream = new AtomicReference();
    }
    public CallbackSingleObserver(yj consumer) {
        super();
        mode = 0;
        // Mode 0 always pairs the given success consumer with the fixed qc.j error consumer.
        ku errorConsumer = qc.j;
        downstream = consumer;
        upstream = errorConsumer;
    }
}
