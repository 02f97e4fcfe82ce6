/*
 * WebViewClient shared by two screens, chosen by mode: 0 serves a BaseWebActivity and any other
 * value serves a WebLyricsActivity. Each page start records its URL in currentUrl, and each page
 * finish copies the URL onto the activity. shouldOverrideUrlLoading compares each requested link
 * with currentUrl to decide who loads it. In the non-zero mode, the first page start also shows a
 * copy-tip popup and schedules a delayed task.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.callevex.music.player.mp3.audio.databinding.ActivityWebLyricsBinding;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.WebLyricsActivity;
import com.callevex.music.player.mp3.audio.ui.base.BaseActivity;
import com.callevex.music.player.mp3.audio.ui.base.BaseWebActivity;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogCopyTip;

public final class LyricsWebViewClient extends WebViewClient {
    /**
     * Written on every page start and read by shouldOverrideUrlLoading; it stays null until the
     * first page starts.
     */
    public String currentUrl;
    public final int mode;
    public final BaseActivity activity;

    public LyricsWebViewClient(@NonNull BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        switch (mode) {
            case 0:
                super.onPageStarted(webView, url, favicon);
                currentUrl = url;
                break;
            default:
                super.onPageStarted(webView, url, favicon);
                currentUrl = url;
                // The URL is stored before this null check, so currentUrl changes even when no
                // WebView is passed.
                if (webView == null) return;
                WebLyricsActivity activity = (WebLyricsActivity) this.activity;
                // The flag is set before the popup is shown, so later page starts in this activity
                // skip both the popup and the delayed task.
                if (activity.tipShown) return;
                activity.tipShown = true;
                // Show the copy tip once, then schedule the follow-up task
                PopDialogCopyTip copyTipDialog =
                        (PopDialogCopyTip) activity.copyTipDialog.getValue();
                View rootView = ((ActivityWebLyricsBinding) activity.getBinding()).getRoot();
                // Posting to the root view runs the popup on the UI thread after the view's
                // pending work.
                rootView.post(new PopupShowTask(rootView, copyTipDialog, 80, 0, 0));
                Handler handler = activity.getHandler();
                Runnable runnable = new TaskRunnable4(activity, 16);
                // The follow-up task runs 5000 ms after the page start, through the activity's
                // handler.
                handler.postDelayed(runnable, 5000L);
                break;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 0:
                super.onPageFinished(view, url);
                // Mode 0 expects a BaseWebActivity; any other activity type throws
                // ClassCastException here.
                BaseWebActivity webActivity = (BaseWebActivity) this.activity;
                webActivity.url = url;
                break;
            default:
                super.onPageFinished(view, url);
                // Non-zero modes expect a WebLyricsActivity; any other activity type throws
                // ClassCastException.
                WebLyricsActivity activity = (WebLyricsActivity) this.activity;
                activity.url = url;
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (mode) {
            case 0:
                // If no page has started, or StringUtils.containsText returns false, the default
                // WebViewClient decision applies. Otherwise this WebView loads the URL itself and
                // returns true, so the WebView does not handle the request.
                String url = request.getUrl().toString();
                if (currentUrl == null || !StringUtils.containsText(currentUrl, url, false)) {
                    return super.shouldOverrideUrlLoading(view, request);

                } else {
                    view.loadUrl(url);
                    return true;
                }
            default:
                // Same rule as mode 0.
                String url2 = request.getUrl().toString();
                if (currentUrl == null || !StringUtils.containsText(currentUrl, url2, false)) {
                    return super.shouldOverrideUrlLoading(view, request);

                } else {
                    view.loadUrl(url2);
                    return true;
                }
        }
    }
}
