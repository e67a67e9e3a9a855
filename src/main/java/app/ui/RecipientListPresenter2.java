/*
 * Reacts to a position change in a LookupFragment4's result list. It hides the keyboard and
 * records the click together with the current query. It then either shows a duplicate-recipient
 * snackbar or hands the chosen result to the fragment. The position arrives through
 * onPositionChanged and reaches the handler through the same code routing that dispatch uses.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.mms.ui.R;

public class RecipientListPresenter2 implements PositionCallback {
    public final LookupFragment4 owner;

    public RecipientListPresenter2(LookupFragment4 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onPositionChanged(int position) {
        recipientClickHandler(341827, position);
    }

    @Override
    public Object dispatch(int call, Object... args) {
        return recipientClickHandler(call,args);
    }

    private Object recipientClickHandler(int code, Object... args) {
        switch(code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 613: {
            int pos = ((Integer)args[0]);
            this.owner.hideKeyboardFromDecor();
            // Positions outside 0 to results.size()-1 are ignored once the keyboard is hidden. For
            // example, with three results, position 3 or -1 does nothing more.
            if(pos >= 0 && pos < this.owner.results.size()) {
                String query = ((String)this.owner.dispatch(83699));
                // The click is recorded only for a non-empty query; TextUtils.isEmpty treats null
                // and an empty string alike.
                if(!TextUtils.isEmpty(query)) {
                    LookupFragment4 fragment = this.owner;
                    StringBuilder builder = new StringBuilder().append(query);
                    short mask = (short) (XorSeed.get() ^ 0x3ba4);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int len = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        // The suffix is built by subtracting the mask XORed with each position
                        // from each code point of its source.
                        codes[len] = codec.fromValue(codec.toValue(cp) - (mask ^ len));
                        len++;
                    }
                    String suffix = new String(codes, 0, len);
                    // pushListClick receives two strings: the query plus the suffix, and a decoded
                    // prefix followed by the same query and suffix.
                    fragment.pushListClick(builder.append(suffix).toString(),
                            new StringBuilder(ShortDecoder.decodeMasked("", (short) (KeySeed.get() ^ 0xffffb750))).append(query)
                            .append(suffix).toString());
                }

                ContentModel item = this.owner.results.get(pos);
                // Null entries in results are skipped.
                if(item != null) {
                    // The parent fragment reports whether the item's text is already present. When
                    // it returns true, a snackbar with R.string.mail_receiver_add_duplicated is
                    // shown and the item is not passed on.
                    if((Boolean)this.owner.parentFragment.dispatch(637630, item.text)) {
                        ((KnoxSnackbar)KnoxSnackbar.make(this.owner.rootView, -1).dispatch(206049, R.string.mail_receiver_add_duplicated)).show();
                    }
                    else {
                        // Otherwise the owner, the position and the item go to the fragment's
                        // static dispatcher.
                        LookupFragment4.dispatchStatic9(547483, this.owner, pos, item);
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
