/*
 * Holds one compile-time flag, parsed to true, that selects debug interceptor and push settings.
 */
package com.nordeno.hs;

public final class AppConfig {

    public static final boolean DEBUG_MODE = Boolean.parseBoolean("true");

}
