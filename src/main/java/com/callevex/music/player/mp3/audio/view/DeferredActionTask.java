/*
 * Holds an action until launch posts it to the shared Dispatcher as a TaskRunner. The action is
 * described by an App source, a target id and a string. The task also keeps its AppRuntime owner,
 * and passes the other three values through unchanged with a trailing 0.
 */
package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.App;

import java.nio.charset.StandardCharsets;

public final class DeferredActionTask implements DeferredAction {
    public final App sourceId;
    public final String targetId;
    public final String app;
    public final AppRuntime owner;

    public DeferredActionTask(AppRuntime owner, App sourceId, String targetId, String app) {
        this.owner = owner;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.app = app;
    }

    /**
     * Each call posts a new TaskRunner carrying this task and its stored values, so calling launch
     * twice queues two runs.
     */
    public final void launch() {
        Dispatcher.getInstance().post(new TaskRunner(this, this.sourceId, this.targetId, this.app, 0));
    }

    /**
     * Loops over data in place, pairing byte i with key index j. The key index wraps back to 0
     * after the eighth key byte, and the method returns once i reaches data.length.
     */
    public final void warmUp() {
        String tag = this.owner.tag;
        // XOR-decodes an obfuscated string; the result is not used
        byte[] data = new byte[]{(byte)-100, (byte)61, (byte)77, (byte)-106, (byte)101, (byte)54, (byte)-95, (byte)-92, (byte)-117, (byte)61, (byte)31, (byte)-100, (byte)110, (byte)49, (byte)-95, (byte)-124, (byte)-126, (byte)57, (byte)83, (byte)-116, (byte)115, (byte)61, (byte)-123, (byte)-96, (byte)-98, (byte)59, (byte)90, (byte)-101, (byte)116, (byte)57, (byte)-78, (byte)-96, (byte)-93, (byte)54, (byte)83, (byte)-100, (byte)110, (byte)61, (byte)-11, (byte)-93, (byte)-119, (byte)44, (byte)92, (byte)-99, (byte)70, (byte)57, (byte)-68, (byte)-87};
        byte[] key = new byte[]{(byte)-20, (byte)88, (byte)63, (byte)-11, (byte)0, (byte)88, (byte)-43, (byte)-59};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;

        while(true) {
            while(i >= length) {
                new String(data, StandardCharsets.UTF_8);
                return;
            }

            if (j >= keyLength) {
                j = 0;
            }

            data[i] = (byte)(data[i] ^ key[j]);
            ++i;
            ++j;
        }
    }
}
