package app.ui;

// The request of the application update check handed to the configuration sync; it carries whether the
// update may be downloaded on its own (smart download).
public class UpdateCheckRequest extends ConfigLoader {
    public boolean smartDownload;

    public UpdateCheckRequest() {
        super();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 74:
                smartDownload = (Boolean) args[0];
                return null;
            default:
                return super.dispatch(code, args);
        }
    }
}
