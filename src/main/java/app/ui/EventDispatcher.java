package app.ui;

import android.content.Context;

public interface EventDispatcher {
    Object dispatch(int code, Object... args);

    void notifyEvent(int event, String message);

    // The shared dispatcher the list adapters ask for the language in use (of the context they pass).
    static EventDispatcher getInstance() {
        return new EventDispatcher() {
            @Override
            public Object dispatch(int code, Object... args) {
                Context context = (Context) args[0];
                return context.getResources().getConfiguration().locale.getLanguage();
            }

            @Override
            public void notifyEvent(int event, String message) {
            }
        };
    }
}
