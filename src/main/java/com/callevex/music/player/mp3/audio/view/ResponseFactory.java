/*
 * Builds an ApiResponse from a raw response. The raw response must be unsuccessful for an error
 * and successful for a success, and the body goes into the matching slot with the other slot left
 * null.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ResponseFactory {
    public ResponseFactory(AbstractTrackBase abstractTrackBase) {
        this();
    }

    private ResponseFactory() {
    }

    public final <T> ApiResponse error(ResponseBodyBase body, RawResponse rawResponse) {
        // A successful raw response here throws IllegalArgumentException, so an error ApiResponse
        // never wraps a successful call.
        if (rawResponse.isSuccessful()) {
            throw new IllegalArgumentException("rawResponse should not be successful response");
        }
        return new ApiResponse(rawResponse, null, body, null);
    }

    public final <T> ApiResponse success(T body, RawResponse rawResponse) {
        if (!rawResponse.isSuccessful()) {
            throw new IllegalArgumentException("rawResponse must be successful response");
        }
        return new ApiResponse(rawResponse, body, null, null);
    }
}
