package app.ui;

import android.os.Handler;
import android.os.Looper;

// Receives the answer to MainActivity's joined-entry report; the screen needs nothing from it.
public class ConfigMessageHandler extends Handler {
    public final MainActivity owner;
    public final EntryBuilder entry;

    public ConfigMessageHandler(MainActivity owner, EntryBuilder entry) {
        super(Looper.getMainLooper());
        this.owner = owner;
        this.entry = entry;
    }
}
