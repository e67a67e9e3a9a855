/*
 * Callback contract pairing a generic action dispatcher with a result hook that takes a code and
 * an Intent.
 */
package app.ui;

import android.content.Intent;

public interface ReceiverCallback {

    Object dispatch(int action, Object... args);

    void onResult(int resultCode, Intent data);
}
