package app.ui;

// Holds the provider helper an export runs against and the task running it.
public class ExportController {
    public final ProviderHelper provider;
    public BackgroundTask2 task;

    public ExportController(ProviderHelper provider) {
        this.provider = provider;
    }

    public static Object resolve(int code, Object... args) {
        ExportController host = (ExportController) args[0];
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 187:
                return host.task;
            case 188:
                return host.provider;
            default:
                return null;
        }
    }
}
