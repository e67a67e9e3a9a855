/*
 * Wraps java.util.logging, or routes messages to android.util.Log through reflection once that
 * class has been found. Loggers are grouped by a config key: configs maps each key to a
 * LoggerSettings holding the shared file handler, the level and a cache of loggers by class name.
 * getLogger creates and caches these entries. configureFileLogging later pushes a level onto every
 * cached logger, and off Android also a new rotating file handler. It stores both in the settings
 * so loggers made afterwards inherit them. Both static methods are synchronized on the class.
 */
package com.sylador.client.logger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;

public class ClientLogger implements Logger {

    public final static Formatter formatter = new LogFormatter();

    /**
     * One console handler shared by every logger, set up once in the static block to pass all
     * levels.
     */
    public final static ConsoleHandler consoleHandler = new ConsoleHandler();

    /**
     * Raw map from config key to LoggerSettings, changed only inside the synchronized static
     * methods.
     */
    public final static Map configs = new HashMap();

    public static Class androidLogClass = null;

    /**
     * Set by configureFileLogging when android.util.Log loads; the flag is static, so from then on
     * every instance under every config key logs through Android.
     */
    public static boolean androidLogEnabled = false;

    static {
        consoleHandler.setLevel(Level.ALL);
        consoleHandler.setFilter(null);
        consoleHandler.setFormatter(formatter);
    }

    public final java.util.logging.Logger logger;

    public final String name;

    /**
     * If settings exist for the key, the logger takes their file handler (when set) and level.
     * Through getLogger they always exist, so a logger made before any configuration starts at
     * INFO with no file handler.
     */
    public ClientLogger(String configKey, String name) {
        logger = java.util.logging.Logger.getLogger(configKey + "." + name);
        this.name = name;
        // Parent handlers are off, so records reach only the handlers added here and are not
        // printed a second time by the root logger.
        logger.setUseParentHandlers(false);
        logger.setFilter(null);
        logger.addHandler(consoleHandler);

        LoggerSettings settings = (LoggerSettings) configs.get(configKey);

        if (settings != null) {
            FileHandler fh = settings.getFileHandler();
            if (fh != null) logger.addHandler(fh);
            logger.setLevel(settings.getLevel());
        }

    }

    /**
     * Keeps one instance per class name within a config key; a second call with the same key and
     * class returns the same object.
     */
    public static synchronized Logger getLogger(final String configKey, final Class clazz) {
        LoggerSettings settings = (LoggerSettings) configs.get(configKey);

        if (settings == null) {
            settings = new LoggerSettings();
            configs.put(configKey, settings);
        }


        final String name = clazz.getName();
        ClientLogger l = (ClientLogger) settings.getLoggers().get(name);
        if (l == null) {
            l = new ClientLogger(configKey, name);
            settings.getLoggers().put(name, l);
        }
        return l;
    }

    /**
     * The android.util.Log probe runs on every call; when it succeeds no file is opened and only
     * levels change. Otherwise a repeat call swaps the previous file handler out of each cached
     * logger.
     */
    public static synchronized void configureFileLogging(String configKey, Level level, File logFile, int maxSize) throws IOException {
        try {
            androidLogClass = Class.forName("android.util.Log");
            androidLogEnabled = true;
        } catch (Exception e) {
        }

        FileHandler fh = null;

        if (!androidLogEnabled) {
            try {
                // Rotates through up to 100 files of about maxSize bytes each, appending to files
                // already there; the rethrown IOException carries only the path, not the
                // underlying exception.
                fh = new FileHandler(logFile.getAbsolutePath(), maxSize, 100, true);
            } catch (IOException e) {
                throw new IOException("Error while trying to open the log file: " + logFile.getAbsolutePath());
            }
            fh.setLevel(Level.ALL);
            fh.setFilter(null);
            fh.setFormatter(formatter);
        }


        LoggerSettings settings = (LoggerSettings) configs.get(configKey);

        if (settings == null) {
            settings = new LoggerSettings();
            configs.put(configKey, settings);
        }

        if(androidLogEnabled) {
            final Iterator it= settings.getLoggers().entrySet().iterator();
            while (it.hasNext()) {
                final Map.Entry e = (Map.Entry) it.next();
                final ClientLogger l = (ClientLogger) e.getValue();
                l.logger.setLevel(level);
            }
        } else {
            // The old handler is removed from each logger before the new one is added, so a logger
            // never writes to both.
            FileHandler old = settings.getFileHandler();
            settings.setFileHandler(fh);

            final Iterator it= settings.getLoggers().entrySet().iterator();
            while (it.hasNext()) {
                final Map.Entry e = (Map.Entry) it.next();
                final ClientLogger l = (ClientLogger) e.getValue();
                if (old != null) {
                    l.logger.removeHandler(old);
                }
                l.logger.addHandler(fh);
                l.logger.setLevel(level);
            }
        }
        // Stored so loggers created later by getLogger start at this level.
        settings.setLevel(level);
    }

    @Override
    public void debug(String message) {
        if(androidLogEnabled) {
            try {
                // Log.d is static, so the receiver object given to invoke is ignored and the tag
                // is fixed. The logger's level is not checked here, and any reflection error is
                // dropped with no fallback to the JUL path.
                Method logFunction = androidLogClass.getMethod("d", new Class[]{Class.forName("java.lang.String"), Class.forName("java.lang.String")});
                Object androidLogObject = new Object();
                logFunction.invoke(androidLogObject, new Object[]{"PushClient-Android", message});
            } catch (Exception e) {

            }
            return;
        }

        // Debug maps to FINE here, while trace uses FINEST.
        logger.logp(Level.FINE, name, null, message);
    }

    @Override
    public void error(String message) {
        if(androidLogEnabled) {
            try {
                Method logFunction = androidLogClass.getMethod("e", new Class[]{Class.forName("java.lang.String"), Class.forName("java.lang.String")});
                Object androidLogObject = new Object();
                logFunction.invoke(androidLogObject, new Object[]{"PushClient-Android", message});
            } catch (Exception e) {

            }
            return;
        }

        logger.logp(Level.SEVERE, name, null, message);
    }

    @Override
    public void error(String message, Throwable t) {
        if(androidLogEnabled) {
            try {
                // On the Android path only the message is passed; the throwable reaches only the
                // JUL record below.
                Method logFunction = androidLogClass.getMethod("e", new Class[]{Class.forName("java.lang.String"), Class.forName("java.lang.String")});
                Object androidLogObject = new Object();
                logFunction.invoke(androidLogObject, new Object[]{"PushClient-Android", message});
            } catch (Exception e) {

            }
            return;
        }

        logger.logp(Level.SEVERE, name, null, message, t);
    }

    @Override
    public void info(String message) {
        if(androidLogEnabled) {
            try {
                Method logFunction = androidLogClass.getMethod("i", new Class[]{Class.forName("java.lang.String"), Class.forName("java.lang.String")});
                Object androidLogObject = new Object();
                logFunction.invoke(androidLogObject, new Object[]{"PushClient-Android", message});
            } catch (Exception e) {

            }
            return;
        }

        logger.logp(Level.INFO, name, null, message);
    }

    @Override
    public boolean isDebugEnabled() {
        // The enabled checks always consult the JUL logger's level, whichever output path is
        // active.
        return logger.isLoggable(Level.FINE);
    }

    @Override
    public boolean isErrorEnabled() {
        return logger.isLoggable(Level.SEVERE);
    }

    @Override
    public boolean isInfoEnabled() {
        return logger.isLoggable(Level.INFO);
    }

    @Override
    public boolean isTraceEnabled() {
        return logger.isLoggable(Level.FINEST);
    }

    @Override
    public boolean isWarnEnabled() {
        return logger.isLoggable(Level.WARNING);
    }

    @Override
    public void trace(String message) {
        if(androidLogEnabled) {
            try {
                Method logFunction = androidLogClass.getMethod("v", new Class[]{Class.forName("java.lang.String"), Class.forName("java.lang.String")});
                Object androidLogObject = new Object();
                logFunction.invoke(androidLogObject, new Object[]{"PushClient-Android", message});
            } catch (Exception e) {

            }
            return;
        }

        logger.logp(Level.FINEST, name, null, message);
    }

    @Override
    public void warn(String message) {
        if(androidLogEnabled) {
            try {
                Method logFunction = androidLogClass.getMethod("w", new Class[]{Class.forName("java.lang.String"), Class.forName("java.lang.String")});
                Object androidLogObject = new Object();
                logFunction.invoke(androidLogObject, new Object[]{"PushClient-Android", message});
            } catch (Exception e) {

            }
            return;
        }

        logger.logp(Level.WARNING, name, null, message);
    }
}
