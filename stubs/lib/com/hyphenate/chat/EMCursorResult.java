/* Stand-in for Hyphenate's chat SDK (io.hyphenate:hyphenate-chat; native libraries only, not runnable on the JVM):
   only the members this app calls. A local, in-memory IM client: no network, no server. */
package com.hyphenate.chat;

import java.util.List;

/** One page of a paged fetch, and the cursor of the next page ("" when this is the last page). */
public class EMCursorResult<T> {
    private final List<T> data;
    private final String cursor;

    EMCursorResult(List<T> data, String cursor) {
        this.data = data;
        this.cursor = cursor;
    }

    public List<T> getData() {
        return data;
    }

    public String getCursor() {
        return cursor;
    }
}
