/*
 * Builds load data for media-store Uris. Each request gets a MediaStoreFetcher, keyed by the Uri,
 * that carries the Uri-based and file-based loader factories, the requested size, the options and
 * the data class. The factory accepts a Uri only on API 29 and above, and only when AppUtils
 * recognizes it as a media-store Uri.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class MediaStoreUriLoaderFactory implements ModelLoaderFactory2 {
    public final Context appContext;
    public final Class dataClass;
    public final ModelLoaderFactory2 fileLoader;
    public final ModelLoaderFactory2 uriLoader;

    public MediaStoreUriLoaderFactory(Context context, ModelLoaderFactory2 modelLoaderFactory2, ModelLoaderFactory2 modelLoaderFactory22, Class cls) {
        // Only the application context is kept, so the factory does not hold on to a shorter-lived
        // context it was given.
        this.appContext = context.getApplicationContext();
        this.uriLoader = modelLoaderFactory2;
        this.fileLoader = modelLoaderFactory22;
        this.dataClass = cls;
    }

    @Override // com.callevex.music.player.mp3.audio.view.ModelLoaderFactory2
    public final RequestHolder buildLoadData(Object obj, int i, int i2, Options options) {
        Uri uri = (Uri) obj;
        return new RequestHolder(new ObjectKey(uri), new MediaStoreFetcher(this.appContext, this.uriLoader, this.fileLoader, uri, i, i2, options, this.dataClass));
    }

    @Override // com.callevex.music.player.mp3.audio.view.ModelLoaderFactory2
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return Build.VERSION.SDK_INT >= 29 && AppUtils.isMediaStoreUri(uri);
    }
}
