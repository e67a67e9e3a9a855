package app.ui;

/**
 * STAND-IN for the vendor encryption SDK the first commit wrapped here (not served by any registry): it keeps the
 * name it is opened with and hands the texts back unencrypted.
 */
public final class LogFileWriter {
    private static LogFileWriter instance;
    public final String name;

    private LogFileWriter(String name) {
        this.name = name;
    }

    public static synchronized LogFileWriter getInstance(String name) {
        if (instance == null || !String.valueOf(name).equals(instance.name)) {
            instance = new LogFileWriter(name);
        }
        return instance;
    }

    public static String encrypt(String text, String keyId) {
        return text;
    }

    public static String decrypt(String text, String keyId) {
        return text;
    }
}
