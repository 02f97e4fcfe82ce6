/*
 * Handles a tap on a self-promotion slot by building a view intent from appInfo and starting it
 * from the clicked view's context.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.basic.adlibrary.BasicNativeAd;

/**
 * A click on a self-promotion in a native ad slot: opens its address, or with none the promoted
 * app's store page.
 */
public final class AdClickListener implements View.OnClickListener {
    public final BasicNativeAd<?> nativeAd;
    public final NativeAppInfo appInfo;

    public AdClickListener(BasicNativeAd<?> nativeAd, NativeAppInfo appInfo) {
        this.nativeAd = nativeAd;
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(View view) {
        String address = !TextUtils.isEmpty(appInfo.openUrl) ? appInfo.openUrl
                : "market://details?id=" + appInfo.packageName;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With no app to handle the address, the error is printed and the tap does nothing.
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
