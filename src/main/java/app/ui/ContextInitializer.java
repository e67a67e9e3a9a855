package app.ui;

import android.content.Context;

public interface ContextInitializer {
    Object dispatch(int what, Object... args);

    void initialize(Context context);
}
