/*
 * Glide ModelLoaderFactory that builds a loader from the stored Context: kind 0 gives a
 * ContextResourceLoader, and any other kind gives a DescriptorResourceLoader.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class ContextModelLoaderFactory implements ModelLoaderFactory {

    public final int kind;
    public final Context context;

    public ContextModelLoaderFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final ModelLoaderFactory2 build(ClassRegistry classRegistry) {
        switch (this.kind) {
            case 0:
                return new ContextResourceLoader(this.context, 0);
            default:
                // This kind also needs the registry's result for Integer models with
                // AssetFileDescriptor data, so it is built from classRegistry on each call.
                return new DescriptorResourceLoader(this.context, classRegistry.build(Integer.class, AssetFileDescriptor.class));
        }
    }
}
