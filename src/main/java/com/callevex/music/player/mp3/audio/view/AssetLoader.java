/*
 * Opens Android assets in one of two forms chosen by kind: 0 yields an AssetFileDescriptor via
 * openFd, and any other value an InputStream via open. loadResource, close and getDataClass all
 * switch on the same kind, so the object opened, the object closed and the reported data class
 * stay consistent.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetLoader extends AssetFetcher {
    public final int kind;

    public AssetLoader(AssetManager assetManager, String str, int i) {
        super(0, str, assetManager);
        this.kind = i;
    }

    @Override
    public final Object loadResource(AssetManager assetManager, String str) throws IOException {
        switch (this.kind) {
            case 0:
                return assetManager.openFd(str);
            default:
                return assetManager.open(str);
        }
    }

    @Override
    public final void close(Object obj) throws IOException {
        // The object passed here must come from loadResource on a loader of the same kind, or the
        // cast fails.
        switch (this.kind) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                return;
            default:
                ((InputStream) obj).close();
                return;
        }
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }
}
