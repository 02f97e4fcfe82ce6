/*
 * Creates one playback session per request. The mapper, holder, pool and buffer size are built
 * once in the constructor, so every session from one factory shares them. Only the value resolved
 * from the holder differs per request.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.Song;

public final class DataSourceFactory implements SessionFactory {

  public final AdUnit context;
  public final MediaMapper mapper;
  public final AdDataHolder cache;
  public final PrefsProvider pool;
  public final int bufferSize;

  public DataSourceFactory(AdUnit context, Environment dataSource) {
    MediaMapper upstreamDataSourceFactory = new MediaMapper(dataSource, 26);
    this.context = context;
    this.mapper = upstreamDataSourceFactory;
    this.cache = new AdDataHolder(5);
    this.pool = new PrefsProvider(25);
    // 1048576 bytes is 1 MiB, and it is passed to every session as its buffer size.
    this.bufferSize = 1048576;
  }

  @Override
  public final MediaSource createSession(SessionRequest request) {
    RequestInfo requestInfo = request.requestInfo;
    // getClass() works as a null check: a request whose requestInfo is null throws
    // NullPointerException here, before any session is built.
    requestInfo.getClass();

    Song song = requestInfo.song;
    AdDataHolder holder = this.cache;
    return new SessionImpl(request, this.context, this.mapper,
        holder.resolve(request), this.pool, this.bufferSize);
  }
}
