package app.ui;

import android.content.Context;

public abstract class AuthManager {
    /**
     * Created eagerly when the class loads, so a ConfigRuleStore exists before any caller asks for
     * one.
     */
    public static AuthManager instance = new ConfigRuleStore();

    public static AuthManager getInstance() {
        // Returns whatever dispatchStatic yields for this op code, cast to AuthManager; a null
        // result passes straight through.
        return (AuthManager) dispatchStatic(560118);
    }

    public abstract void put(String key, String config);

    public abstract void setListener(ResultRecord listener);

    public abstract void clear();

    public abstract void register(ConfigLoader loader);

    public abstract void launch(Context context, BaseAttachment provider, Object param);

    public abstract void start(Context context, BaseAttachment provider, Object param);

    public abstract void stop(Context context, BaseAttachment provider, Object param);

    public abstract boolean isReady();

    public abstract boolean hasKey(String key);

    public abstract Object dispatch(int op, Object... args);

    public static Object dispatchStatic(int op, Object... args) {
        // The case is picked by op modulo a divisor computed at run time; Java's remainder takes
        // the sign of the dividend, and a zero divisor would throw ArithmeticException.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 12:
                return instance;
        }
        return null;
    }
}
