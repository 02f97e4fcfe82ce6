/*
 * Contract for the host of an ad web view: it toggles visibility, pushes property changes, sets
 * the consent dialog texts, and attaches error, MRAID-command and state observers.
 */
package com.callevex.music.player.mp3.audio.view;

public interface AdWebViewListener {

    void notifyPropertiesChange(boolean force);
    void setAdVisibility(boolean visible);
    void setConsentStatus(boolean enabled, String title, String message, String acceptText, String denyText);
    void setErrorHandler(WebViewErrorHandler errorHandler);
    void setMraidDelegate(MraidCommandDelegate delegate);
    void setWebViewObserver(WebViewStateObserver observer);

}
