package app.ui;

import android.net.Uri;

/** Content URI of the rows that keep the state of the linked items. The address is a hidden text. */
public final class StateEndpoints {
    public static final Uri contentUri = Uri.parse(StringCipher.decode(""));

    private StateEndpoints() {
    }
}
