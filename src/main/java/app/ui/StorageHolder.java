/*
 * Holds a single static MDStorageProvider shared by all callers. A numbered command opens its
 * database for the given Context; every other command returns null.
 */
package app.ui;

import android.content.Context;

import com.lansabex.mms.storage.MDStorageProvider;

public class StorageHolder { public static MDStorageProvider provider = new MDStorageProvider();
public static Object openStorage(int seedCmd, Object... __args) {
    switch (seedCmd % (0x2d86ed1b ^ AppRuntime.runtimeKey())) {
        case 3:
        {
            Context context = (Context) __args[0];
            return provider.openDatabase(context);
        }
        default:
            return null;
    }
}
}
