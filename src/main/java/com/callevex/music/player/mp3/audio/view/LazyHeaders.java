/*
 * Immutable header set that keeps a list of HeaderValue entries per key and builds, once, a map
 * from each key to a single comma-joined string. getHeaders uses double-checked locking on the
 * volatile cache, so buildHeaderMap runs at most once per instance even with concurrent callers.
 * Equality, hashing and toString use only the source map, never the cache.
 */
package com.callevex.music.player.mp3.audio.view;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyHeaders implements Headers {
    public final Map headers;
    public volatile Map cache;

    public LazyHeaders(Map headers) {
        // The caller's map is wrapped as a view rather than copied, and the cache is never rebuilt
        // once set.
        this.headers = Collections.unmodifiableMap(headers);
    }

    public final Map getHeaders() {
        if (this.cache == null) {
            synchronized (this) {
                if (this.cache == null) {
                    this.cache = Collections.unmodifiableMap(this.buildHeaderMap());
                }
            }
        }
        return this.cache;
    }

    public final HashMap buildHeaderMap() {
        HashMap result = new HashMap();

        String combinedLines;
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            List headerValues = (List) entry.getValue();
            StringBuilder expectedValue = new StringBuilder();
            int i = 0;

            for (int size = headerValues.size(); i < size; ++i) {
                HeaderValue headerValue = (HeaderValue) headerValues.get(i);
                combinedLines = headerValue.value;
                // Empty or null values are skipped, so no stray comma appears: the values "a", "",
                // "b" give "a,b".
                if (!TextUtils.isEmpty(combinedLines)) {
                    if (expectedValue.length() > 0) {
                        expectedValue.append(',');
                    }
                    expectedValue.append(combinedLines);
                }
            }

            combinedLines = expectedValue.toString();
            // A key whose values are all empty is left out of the result rather than mapped to an
            // empty string.
            if (!TextUtils.isEmpty(combinedLines)) {
                result.put(entry.getKey(), combinedLines);
            }
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            return this.headers.equals(other.headers);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{headers=" + this.headers + "}";
    }
}
