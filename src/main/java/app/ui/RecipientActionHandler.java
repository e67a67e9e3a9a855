/*
 * Handles start, stop and done events from a recipient list on behalf of LookupContactFragment;
 * each callback and dispatch enter one switch picked by the remainder of a code. The selection
 * branch hides the keyboard, checks the position against allItems and, when the presenter supplies
 * a separator, pushes a click built from it. Then, for three profile types, it forwards the item
 * or its filtered detail to the parent fragment, unless the parent reports the subject as already
 * added, in which case a snackbar is shown instead.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.mms.ui.R;

public class RecipientActionHandler implements Callback4 {
    public final LookupContactFragment presenter;

    public RecipientActionHandler(LookupContactFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart(int pos) {handleAction(32803,pos);}
    @Override
    public void onStop(int pos) {handleAction(438414,pos);}
    @Override
    public void onDone() {handleAction(432172);}


    @Override
    public Object dispatch(int CP, Object... Temp) {return handleAction(CP, Temp);}
    private Object handleAction(int CP, Object... Temp) {
        switch (CP % (0x2d86ed1b ^ KeyProvider.get())) {
            case 826:
                presenter.dispatch(64618);
                break;
            case 613:
                int adapterPosition = (Integer) Temp[0];
                presenter.hideKeyboardFromDecor();
                // The range and null checks guard allItems.get; an out-of-range position or empty
                // slot does nothing beyond hiding the keyboard, while filteredDetails is later
                // read at the same position.
                if (0 <= adapterPosition && adapterPosition < presenter.allItems.size()
                        && presenter.allItems.get(adapterPosition) != null) {
                    ShareData item = presenter.allItems.get(adapterPosition);
                    String separator = (String) presenter.dispatch(154517);
                    // A null or empty separator skips the click, but the item is still processed
                    // below.
                    if (!TextUtils.isEmpty(separator)) {
                        LookupContactFragment lookupContactFragment = presenter;
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(separator);
                        // decode the obfuscated suffix
                        short suffixKey1 = (short) (RandomSource2.get() ^ 0xffffd723);
                        short suffixKey2 = (short) (RandomSource2.get() ^ 0xfffffd3d);
                        int[] suffixCodes = new int["".length()];
                        CharStream suffixStream = new CharStream("");
                        int suffixLength = 0;
                        while (suffixStream.hasNext()) {
                            int ch = suffixStream.next();
                            Codec codec = Codec.codecFor(ch);
                            // The shift subtracts the index times the second key, XORed with the
                            // first key, because multiplication binds before XOR.
                            suffixCodes[suffixLength] = codec.fromOffset(codec.toOffset(ch) - (suffixLength * suffixKey2 ^ suffixKey1));
                            suffixLength++;
                        }
                        String suffix = new String(suffixCodes, 0, suffixLength);

                        // decode the obfuscated prefix
                        short prefixKey = (short) (PrefixKeyProvider.get() ^ 0x1fb9);
                        int[] prefixCodes = new int["".length()];
                        CharStream prefixStream = new CharStream("");
                        int prefixLength = 0;
                        while (prefixStream.hasNext()) {
                            int ch = prefixStream.next();
                            Codec codec = Codec.codecFor(ch);
                            // The prefix shift adds the key three times plus the character index
                            // to each offset.
                            prefixCodes[prefixLength] = codec.fromOffset(prefixKey + prefixKey + prefixKey + prefixLength + codec.toOffset(ch));
                            prefixLength++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixLength);
                        // The first argument is separator then suffix and the second is prefix,
                        // separator, suffix; with separator "a", suffix "b" and prefix "c" they
                        // are "ab" and "cab".
                        lookupContactFragment.pushListClick(stringBuilder.append(suffix).toString(), prefix.concat(separator).concat(suffix));
                    }
                    // timeoutMs is read as the profile type; only 3000, 3002 and 3005 reach the
                    // parent fragment, and any other value ends the branch after the optional
                    // click.
                    int profileType = item.timeoutMs;
                    if (profileType == 3000 || profileType == 3002 || profileType == 3005) {
                        // A true answer from the parent means the subject is already present, so
                        // the duplicate snackbar is shown and nothing is added.
                        if ((boolean) presenter.parentFragment.dispatch(553936, item.subject)) {
                            ((KnoxSnackbar) KnoxSnackbar.make(presenter.rootView, -1).dispatch(611643, R.string.mail_receiver_add_duplicated)).show();
                            break;
                        }
                        int contactType = ((Integer) presenter.dispatch(605181)).intValue();
                        // For contact type 20000 the filtered detail at the same position is
                        // preferred; when it is null, the value the item returns for its own
                        // dispatch code is sent instead.
                        if (contactType == 20000) {
                            if (presenter.filteredDetails.get(adapterPosition) == null) {
                                presenter.parentFragment.dispatch(45330, item.invoke(624487));
                                break;
                            } else {
                                presenter.parentFragment.dispatch(335040, presenter.filteredDetails.get(adapterPosition));
                                break;
                            }
                        } else {
                            // Any other contact type passes the whole item to the parent.
                            presenter.parentFragment.dispatch(605437, item);
                        }
                    }
                }
                break;
            case 630:
                ((Integer) Temp[0]).intValue();
                break;
        }
        return null;
    }
}
