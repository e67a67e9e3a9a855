package app.ui;

// The one instance MainActivity asks for when it starts, so the app's services are set up once per process.
public final class ServiceInitializer {
    private static ServiceInitializer instance;

    private ServiceInitializer() {
    }

    public static synchronized ServiceInitializer getInstance() {
        if (instance == null) {
            instance = new ServiceInitializer();
        }
        return instance;
    }
}
