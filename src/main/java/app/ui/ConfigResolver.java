package app.ui;

// Resolves stored configuration values (string-hiding family): no twin, so dispatch passes its input through.
public class ConfigResolver {
    private static ConfigResolver instance;

    public static synchronized ConfigResolver getInstance() {
        if (instance == null) {
            instance = new ConfigResolver();
        }
        return instance;
    }

    public Object dispatch(int code, Object... args) {
        return args.length > 0 ? args[0] : null;
    }
}
