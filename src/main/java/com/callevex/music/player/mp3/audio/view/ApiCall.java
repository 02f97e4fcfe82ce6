package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

/**
 * A call that can be run synchronously with {@link #execute()} or asynchronously
 * with {@link #enqueue(ApiCallback)}.
 */
public interface ApiCall {

  /**
   * Run the api call synchronously and get ApiResponse.
   */
  ApiResponse execute() throws IOException;

  /**
   * Schedule the api call with input ApiCallback and run the call asynchronously.
   */
  void enqueue(ApiCallback callback);

  /**
   * Cancel the call.
   */
  void cancel();

  /**
   * Check whether the call was canceled.
   */
  boolean isCanceled();

}
