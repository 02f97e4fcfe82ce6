/*
 * Request body that reports output.b as its length and writes output.v() to the sink. Only the
 * content type comes from the wrapped requestBody.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

public final class SizedRequestBody extends g10 {
    final g10 requestBody;
    final gc output;

    public SizedRequestBody(g10 requestBody, gc output) {
        this.requestBody = requestBody;
        this.output = output;
    }

    @Override
    public long contentLength() {
        return output.b;
    }

    @Override
    public PN contentType() {
        return requestBody.contentType();
    }

    @Override
    public void writeTo(oc bufferedSink) throws IOException {
        aE.o(bufferedSink, "sink");
        bufferedSink.n(output.v());
    }
}
