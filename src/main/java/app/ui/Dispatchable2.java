/*
 * Contract for hosts that route coded calls, supply a Context and show messages.
 */
package app.ui;

import android.content.Context;

public interface Dispatchable2 {

    Object dispatch(int i, Object... objArr);

    Context getContext();

    void showMessage(String str);
}
