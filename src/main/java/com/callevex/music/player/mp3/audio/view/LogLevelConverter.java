/*
 * Maps an integer back to an ErrorLogLevel by checking it against the DEBUG, ERROR and OFF levels
 * in that order.
 */
package com.callevex.music.player.mp3.audio.view;

public final class LogLevelConverter {
    /**
     * The marker argument is ignored; this just delegates to the private no-argument constructor.
     */
    public LogLevelConverter(ConstructorMarker marker) {
        this();
    }

    public final ErrorLogLevel fromValue(final int n) {
        final ErrorLogLevel error_LOG_LEVEL_DEBUG = ErrorLogLevel.ERROR_LOG_LEVEL_DEBUG;
        if (n == error_LOG_LEVEL_DEBUG.getLevel()) {
            return error_LOG_LEVEL_DEBUG;
        }
        final ErrorLogLevel error_LOG_LEVEL_ERROR = ErrorLogLevel.ERROR_LOG_LEVEL_ERROR;
        if (n == error_LOG_LEVEL_ERROR.getLevel()) {
            return error_LOG_LEVEL_ERROR;
        }
        final ErrorLogLevel error_LOG_LEVEL_OFF = ErrorLogLevel.ERROR_LOG_LEVEL_OFF;
        if (n == error_LOG_LEVEL_OFF.getLevel()) {
            return error_LOG_LEVEL_OFF;
        }
        // Any value that matches none of the three levels falls back to ERROR, so fromValue never
        // returns null.
        return error_LOG_LEVEL_ERROR;
    }

    private LogLevelConverter() {
    }
}
