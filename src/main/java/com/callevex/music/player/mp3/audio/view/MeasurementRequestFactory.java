/*
 * Static helpers that create builders for Android ad-services measurement requests: deletion
 * requests, web trigger parameters and web source parameters.
 */
package com.callevex.music.player.mp3.audio.view;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public abstract class MeasurementRequestFactory {

    /**
     * Has an empty body, so calling it has no effect; prepare is the same.
     */
    public static void touch() {}

    public static DeletionRequest.Builder newDeletionRequestBuilder(){
        return new DeletionRequest.Builder();
    }

    public static WebTriggerParams.Builder newWebTriggerParamsBuilder(Uri triggerUri){
        return new WebTriggerParams.Builder(triggerUri);
    }

    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri registrationUri){
        return new WebSourceParams.Builder(registrationUri);
    }

    public static void prepare() {}

}
