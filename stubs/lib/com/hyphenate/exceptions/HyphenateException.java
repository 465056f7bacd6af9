/* Stand-in for Hyphenate's chat SDK (io.hyphenate:hyphenate-chat; native libraries only, not runnable on the JVM):
   only the members this app calls. A local, in-memory IM client: no network, no server. */
package com.hyphenate.exceptions;

/** A failed client call. */
public class HyphenateException extends Exception {
    public HyphenateException(String description) {
        super(description);
    }
}
