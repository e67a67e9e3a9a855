/*
 * Reacts to SharedPreferences changes for a MailListFragment. Each change goes to
 * handlePrefChanged, which ignores it unless the fragment has an activity. It then compares the
 * changed key against two names built at run time. The first name triggers a static dispatch on
 * MailListFragment with the owner. The second calls onPendingRefresh, but only when the owner's
 * displayMode is 2.
 */
package app.ui;

import android.content.SharedPreferences;

public class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
	public final MailListFragment owner;

    public Object dispatch(int opcode, Object... args) {
		return handlePrefChanged(opcode, args);
	}

    // Handle shared-preference changes while the fragment is attached.
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        handlePrefChanged(603136, prefs, key);
    }

    public PrefChangeListener(MailListFragment owner) {
        this.owner = owner;
    }

    private Object handlePrefChanged(int opcode, Object... args) {
		switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
	        case 4402: {
	            SharedPreferences prefs = (SharedPreferences) args[0];
	            String key = (String) args[1];
	            // getActivity returns null when the fragment has no host activity, and in that
	            // case the whole change is skipped.
	            if (owner.getActivity() != null) {
	                short low = (short) (XorSource.value() ^ 0x3a38);
	                short high = (short) (XorSource.value() ^ 0x1285);
	                int[] decoded = new int["".length()];
	                CharStream stream = new CharStream("");
	                int index = 0;
	                while (stream.hasNext()) {
	                    int c = stream.nextChar();
	                    CharCodec codec = CharCodec.codecFor(c);
	                    // Each character's offset is shifted up by low plus its position plus high
	                    // before decoding. For example, at position 4 the shift is low + 4 + high.
	                    decoded[index] = codec.decode(low + index + codec.offsetOf(c) + high);
	                    index++;
	                }
	                // equals is called on the built name rather than on key, so a null key fails
	                // this test instead of throwing.
	                if (new String(decoded, 0, index).equals(key)) {
	                    MailListFragment.dispatchStatic(257784, owner);
	                } else if (LabelDecoder.decodeLabel("", (short) (MaskSource.value() ^ 0x498)).equals(key)
	                        && owner.displayMode == 2) {
	                    // Matching this key is not enough on its own; in any display mode other
	                    // than 2 the change is ignored.
	                    owner.onPendingRefresh();
	                }
	            }
	            return null;
	        }
		default:
			return null;
		}
	}
}
