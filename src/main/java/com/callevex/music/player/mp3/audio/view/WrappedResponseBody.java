/*
 * Response body built from a length, a BufferedSource and a content type that is stored either as
 * raw text or as a ready MediaType. contentLength and source return the stored values. contentType
 * parses the raw form on every call rather than caching the result.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.regex.Pattern;

/**
 * 由给定的内容类型、长度和数据源组成的响应体。
 */
public final class WrappedResponseBody extends ResponseBodyBase {
    public final BufferedSource body;
    public final long length;
    public final int kind;
    public final Object value;

    public WrappedResponseBody(Object obj, long length, BufferedSource body, int kind) {
        super();
        // kind 为 0 时 value 是内容类型字符串，否则是 MediaType
        this.kind = kind;
        this.value = obj;
        // 存储长度与源流，后续 getter 会返回这些值
        this.length = length;
        this.body = body;
    }

    @Override
    public final long contentLength() {
        switch (this.kind) {
            case 0:
                return this.length;
            default:
                return this.length;
        }
    }

    @Override
    public final MediaType contentType() {
        Object obj = this.value;
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                MediaType mediaType;
                // A null type string gives a null MediaType without calling the parser.
                if (str == null) {
                    mediaType = null;
                } else {
                    Pattern pattern = MediaType.typePattern;
                    mediaType = Assertions.parseMediaType(str);
                }
                return mediaType;
            }
            default:
                return (MediaType) obj;
        }
    }

    @Override
    public final BufferedSource source() {
        switch (this.kind) {
            case 0:
                // For kind 0 the source must be a BufferedSourceImpl; any other implementation
                // throws ClassCastException here.
                return (BufferedSourceImpl) this.body;
            default:
                return this.body;
        }
    }
}
