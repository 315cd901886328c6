/*
 * Holds the shared timeout values; the read and write timeouts both equal the default of 30.
 */
package com.gartemex.app.config;

public final class Timeouts {
    public static final Long defaultTimeout = 30L;
    public static final Long readTimeout = defaultTimeout;
    public static final Long writeTimeout = readTimeout;
}
