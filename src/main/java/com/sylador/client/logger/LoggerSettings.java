/*
 * Holds the per-config-key state that ClientLogger shares: the current file handler, the level
 * given to new loggers, and the loggers created so far.
 */
package com.sylador.client.logger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Level;

public class LoggerSettings {

    public FileHandler fileHandler;

    /**
     * Keyed by class name; insertion order sets the order in which configureFileLogging updates
     * loggers.
     */
    public Map loggers = new LinkedHashMap();

    public Level level = Level.INFO;


    public void setFileHandler(FileHandler fileHandler) {
        this.fileHandler = fileHandler;
    }

    public Map getLoggers() {
        return loggers;
    }

    public FileHandler getFileHandler() {
        return fileHandler;
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }
}
