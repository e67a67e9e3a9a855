package app.ui;

import com.lansabex.common.app.MDApp;

// Hands out the app's modules by code (codes are reduced by the shared runtime key).
public class ModuleRegistry {
    public static Object get(int code) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                // server settings: operation 1 gives the server url the attachments are loaded from
                return new ModuleHandle() {
                    @Override
                    public Object dispatch(int op, Object... args) {
                        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                            case 1:
                                return AppSettings.getInstance().getServerUrl(MDApp.getAppContext());
                            default:
                                return null;
                        }
                    }
                };
            default:
                return null;
        }
    }
}
