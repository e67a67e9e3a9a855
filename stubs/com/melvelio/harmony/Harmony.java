// Small replacement for the outside multi-process preferences library: the app runs in one process here,
// so its preferences are the platform's own file of that name.
package com.melvelio.harmony;

import android.content.Context;
import android.content.SharedPreferences;

public final class Harmony {
    private Harmony() {
    }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
