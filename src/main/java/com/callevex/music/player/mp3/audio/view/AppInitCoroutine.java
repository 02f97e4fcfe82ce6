/*
 * Coroutine body that builds an AdIds object, names it with text decoded from two byte arrays,
 * gives it a Utils2 handler and installs it on the shared UpdateChecker as a new ConfigHolder.
 * invoke makes a fresh instance bound to the given continuation and runs invokeSuspend at once.
 * The body never suspends, and every path that returns gives UnitValue.
 */
package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.App;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.Continuation;

public final class AppInitCoroutine extends SuspendingBlock implements BinaryFunction {
    public final App app;

    public AppInitCoroutine(final App app, final Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new AppInitCoroutine(this.app, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // Each call builds a new coroutine through create, so the captured app is reused while the
        // continuation comes from the caller.
        final AppInitCoroutine coroutine = (AppInitCoroutine) create((CoroutineScopeHandle) o, (Continuation) o1);
        final UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        SuspendState coroutine_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any settings are built or replaced.
        CoroutineUtils.throwIfFailure(o);
        final UpdateChecker instance = UpdateChecker.instance;
        final AdIds adIds = new AdIds(5, false);
        final byte[] array = {-25, -91, -37, -76, 27, 102, 96, 28, -26, -72, -56, -77, 27};
        final byte[] array2 = {-127, -54, -87, -41, 126, 57, 21, 108};
        int i = 0;
        int i2 = 0;
        // XOR-decodes the stored bytes in place with the repeating second array
        while (i < 13) {
            // Wraps the key index back to zero, so the 8-byte key repeats across all 13 data
            // bytes.
            if (i2 >= 8) {
                i2 = 0;
            }
            array[i] ^= array2[i2];
            ++i;
            ++i2;
        }
        final Charset utf_8 = StandardCharsets.UTF_8;
        // The decoded bytes are read as UTF-8 text, so they must form valid UTF-8 for the name to
        // come out intact.
        adIds.name = new String(array, utf_8);
        adIds.handler = new Utils2(13);
        // Replaces whatever settings object the singleton held before with a holder built from the
        // new AdIds.
        instance.settings = new ConfigHolder(adIds, 2);
        return UnitValue.INSTANCE;
    }
}
