package app.ui;

// Sets the mail store up once CacheStore.init(Context) has created it: its worker thread is started.
public class StoreSetup {

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                if (CacheStore.instance != null) {
                    CacheStore.instance.start();
                }
                return null;
            default:
                return null;
        }
    }
}
