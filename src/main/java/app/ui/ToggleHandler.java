/*
 * Handler that finishes a settings toggle. When its message arrives, it hides the fragment's
 * loading state. If the bundle reports a nonzero result, it flips one boolean config entry and
 * passes the target menu node to the fragment's addItem. handleMessage runs on the looper this
 * handler was created for and forwards to dispatchImpl.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.config.IConfigApp;

public class ToggleHandler extends Handler {

    public final SettingsFragment2 fragment;
    public final MenuNode target;

    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchImpl(77258, msg);
    }

    public ToggleHandler(SettingsFragment2 fragment, MenuNode target) {
        this.fragment = fragment;
        this.target = target;
    }

    private Object dispatchImpl(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) args[0];
                // Once the fragment is detached from its activity, everything is skipped, hiding
                // the loader included.
                if (fragment.getActivity() != null) {
                    fragment.hideLoading();
                    Bundle bundle = msg.getData();
                    // getData never returns null, and getInt gives 0 for a missing key, so a
                    // message without data counts as failure.
                    if (bundle.getInt(KDownloadUtils.decode("", (short) (SeedGenerator.nextInt() ^ 0x2348), (short) (SeedGenerator.nextInt() ^ 0x693d))) != 0) {
                        if (target != null) {

                            IConfigApp config = IConfigApp.getInstance();
                            short seed = (short) (MersenneRandom.nextInt() ^ 0x145d);
                            short shift = (short) (MersenneRandom.nextInt() ^ 0x7379);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(cp);
                                codes[n] = codec.fromValue(codec.toValue(cp) - (seed + n) + shift);
                                n++;
                            }
                            String key = new String(codes, 0, n);
                            // The stored boolean is read and then written back inverted; only
                            // after that is the target node passed to addItem.
                            boolean value = config.getBoolean(key);
                            IConfigApp.getInstance().setBoolean(key, !value);

                            fragment.addItem(target);
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
