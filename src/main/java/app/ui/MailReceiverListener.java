/*
 * Reacts to list events from LookupTabFragment2 as a Callback4. onStart, onStop and onDone each
 * forward to one dispatch method. A tapped position is checked against allItems. If a receiver id
 * is present, a click target and label built from it are pushed to the presenter. For entries
 * whose timeoutMs is 3000, 3002 or 3005, the entry is passed to the parent fragment, unless the
 * parent reports its subject as already present, in which case a snackbar is shown.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.mms.ui.R;

public class MailReceiverListener implements Callback4 {
    public final LookupTabFragment2 presenter;

    @Override
    public void onDone() {
        dispatchEvent(483676);
    }

    @Override
    public void onStart(int state) {
        dispatchEvent(515653, Integer.valueOf(state));
    }

    @Override
    public void onStop(int state) {
        dispatchEvent(419100, Integer.valueOf(state));
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchEvent(action, args);
    }

    public MailReceiverListener(LookupTabFragment2 lookupTabFragment2) {
        this.presenter = lookupTabFragment2;
    }

    private Object dispatchEvent(int action, Object... args) {
        // The action code is reduced modulo a runtime-derived divisor; remainders 613, 630 and 826
        // are handled, and any other remainder returns null.
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 613: {
                // The keyboard is hidden before any check, so even a tap that is out of range
                // dismisses it.
                int position = ((Integer) args[0]).intValue();
                this.presenter.hideKeyboardFromDecor();
                // Positions outside 0 to size - 1 are ignored, which prevents an
                // IndexOutOfBoundsException on allItems.
                if (position >= 0 && position < this.presenter.allItems.size()) {
                    ShareData data = this.presenter.allItems.get(position);
                    if (data == null) {
                        return null;
                    }
                    // An empty or null receiver id skips the pushListClick step; the type-based
                    // handling below still runs.
                    String receiverId = (String) this.presenter.dispatch(270401);
                    if (!TextUtils.isEmpty(receiverId)) {
                        String target = receiverId + TextDecoder.decode("", (short) (OffsetProvider.getOffset() ^ 0xffffae2b),
                                (short) (OffsetProvider.getOffset() ^ 0xffff9236));
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8f59);
                        short step = (short) (RuntimeState.initCachedValue() ^ 0xffffac9b);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            // Each character's code is shifted by a KeyTable.KEY entry (cycled by
                            // index) XOR key + key + index * step, and the result becomes the
                            // label's prefix.
                            codes[index] = mapper.fromCode((KeyTable.KEY[index % KeyTable.KEY.length] ^ key + key + index * step) + code);
                            index++;
                        }
                        String prefix = new String(codes, 0, index);
                        // The label is the prefix, the receiver id and a decoded suffix joined in
                        // that order.
                        this.presenter.pushListClick(target, new StringBuilder(prefix).append(receiverId)
                                .append(DocFileUtils.decodeLabel("", (short) (MaskProvider.getMask() ^ 0xffffd1a0))).toString());
                    }
                    // Only these three timeoutMs values reach the parent fragment; all other
                    // entries stop after the click push.
                    if (data.timeoutMs == 3000 || data.timeoutMs == 3002 || data.timeoutMs == 3005) {
                        // If the parent reports the subject as already present, a duplicate
                        // snackbar is shown instead of adding it.
                        if (((Boolean) this.presenter.parentFragment.dispatch(206284, data.subject)).booleanValue()) {
                            ((KnoxSnackbar) KnoxSnackbar.make(this.presenter.rootView, -1).dispatch(257553, R.string.mail_receiver_add_duplicated)).show();
                        } else if (((Integer) this.presenter.dispatch(309033)).intValue() == 20000) {
                            this.presenter.parentFragment.dispatch(457362, (ContentModel) LookupTabFragment2.dispatchStatic(238463, this.presenter, Integer.valueOf(position)));
                        } else {
                            this.presenter.parentFragment.dispatch(566809, data);
                        }
                    }
                }
                break;
            }
            case 630: {
                // The int argument is read but not used.
                int code = ((Integer) args[0]).intValue();
                break;
            }
            case 826:
                this.presenter.dispatch(264196);
                break;
            default:
                return null;
        }
        return null;
    }
}
