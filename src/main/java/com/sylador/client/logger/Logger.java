package com.sylador.client.logger;

/**
 * The client's logging interface; ClientLogger implements it over java.util.logging or
 * android.util.Log.
 */
public interface Logger {

    void debug(String message);

    void error(String message);

    void error(String message, Throwable t);

    void info(String message);

    boolean isDebugEnabled();

    boolean isErrorEnabled();

    boolean isInfoEnabled();

    boolean isTraceEnabled();

    boolean isWarnEnabled();

    void trace(String message);

    void warn(String message);
}
