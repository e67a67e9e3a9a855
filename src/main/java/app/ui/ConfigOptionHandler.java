/*
 * Reacts to a result message for a settings fragment. If the fragment is still attached and the
 * result code is 0, it looks up a menu node through the fragment. When both that node and the
 * payload builder exist, it saves the builder's explicit flag to the app config and adds the node
 * to the fragment.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.config.IConfigApp;

public class ConfigOptionHandler extends Handler {

    public final SettingsFragment2 fragment;
    public final JsonPayloadBuilder options;

    public ConfigOptionHandler(SettingsFragment2 f, JsonPayloadBuilder item) {
        fragment = f;
        options = item;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message goes to dispatch with a fixed code.
        dispatch(540794, msg);
    }

    public Object dispatch(int n, final Object... args) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                final Message msg = (Message) args[0];
                // A null activity means the fragment is detached, so the message is ignored.
                if (fragment.getActivity() != null
                        && msg.getData().getInt(MaskedStrings.decode("", (short) (SaltSource.value() ^ 0xffffd455),
                        (short) (SaltSource.value() ^ 0xffffa1d6))) == 0) {
                    final MenuNode option = (MenuNode) fragment.invoke(160952, DocFileUtils.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffff8d54)));
                    if (options != null && option != null) {
                        // The config is written only when both the options and the looked-up node
                        // are non-null.
                        IConfigApp.getInstance().setBoolean(ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x60d6)), options.explicit);
                        fragment.addItem(option);
                    }
                }
                return null;
        }
        return null;
    }
}
