/*
 * Bundles a request spec and a result callback, passing each one and the entries list to
 * PackageUtils.checkNotNull with the same message.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Collections;
import java.util.List;

public final class RequestHolder {
    public final RequestSpec request;
    public final List entries;
    public final ResultCallback callback;

    public RequestHolder(RequestSpec request, ResultCallback resultCallback) {
        // Entries are always the shared immutable empty list, because the field is final and no
        // constructor accepts entries.
        List<Object> entries = Collections.emptyList();
        PackageUtils.checkNotNull(request, "Argument must not be null");
        this.request = request;
        PackageUtils.checkNotNull(entries, "Argument must not be null");
        this.entries = entries;
        PackageUtils.checkNotNull(resultCallback, "Argument must not be null");
        this.callback = resultCallback;
    }
}
