/*
 * Applies result messages posted to a Handler to one LookupFragment4. Messages with a nonzero what
 * either confirm a search keyword against the fragment's search field or show the stored keyword
 * again. Messages with what 0 carry a request result code, and that code drives logging, the
 * display state and the fragment's results list. handleMessage and dispatch both lead into
 * processMessage, which picks its case from a code reduced modulo a RuntimeState-derived value and
 * returns null on every path. All work reads and writes the fragment's fields directly, and
 * nothing happens unless the fragment is attached to an activity and visible.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Patterns;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class AccountResultHandler extends Handler {

    /**
     * The fragment that every message is applied to; it is final, so one handler serves a single
     * fragment instance for its whole life.
     */
    public final LookupFragment4 fragment;

    /**
     * The case is the given code modulo a value read from RuntimeState, so only a code whose
     * remainder is 2 does any work; any other remainder returns null without touching the
     * fragment.
     */
    private Object processMessage(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                {
                    // args[0] must be a Message; a missing or differently typed first argument
                    // fails on this index or cast.
                    Message message = (Message) args[0];
                    // Drops the message when the fragment has no activity or is hidden, so results
                    // that arrive after the screen goes away leave the UI untouched.
                    if (this.fragment.getActivity() != null && this.fragment.isVisible()) {
                        int what = message.what;
                        int index = 0;
                        // A zero what carries a request result code; any nonzero what is a
                        // search-field event for the inner switch, and values it does not list are
                        // ignored.
                        if (what != 0) {
                            switch (what) {
                                case 1000001:
                                    {
                                        Bundle data = message.getData();
                                        short keywordKey = (short) (MaskSeed.value() ^ 0xffffc084);
                                        int[] keywordCodes = new int["".length()];
                                        CharStream keywordStream = new CharStream("");
                                        int keywordLength = 0;
                                        while (keywordStream.hasNext()) {
                                            int ch = keywordStream.nextChar();
                                            Codec codec = Codec.codecFor(ch);
                                            // The Bundle key is built one character at a time:
                                            // each code point goes through the Codec chosen for it
                                            // and is shifted by the MaskSeed-based key XORed with
                                            // the character's position.
                                            keywordCodes[keywordLength] = codec.decode((keywordKey ^ keywordLength) + codec.offsetOf(ch));
                                            keywordLength++;
                                        }
                                        // Bundle.getString gives null for a missing key, and
                                        // TextUtils.isEmpty below treats null the same as an empty
                                        // keyword, so the message is then ignored.
                                        String keyword = data.getString(new String(keywordCodes, 0, keywordLength));
                                        // Without a search field there is no text to compare
                                        // against, so the message has no effect.
                                        if (this.fragment.searchEditText != null) {
                                            String input = this.fragment.searchEditText.getText().toString();
                                            if (!TextUtils.isEmpty(keyword)) {
                                                // The trimming below runs only when the fragment's
                                                // 502177 dispatch answers true; the cast requires
                                                // that dispatch to return a Boolean.
                                                if ((Boolean) this.fragment.dispatch(502177)) {
                                                    String separator = KeyTable.decode("", (short) (OffsetSeed.value() ^ 0x6d0c));
                                                    // keep only the part before the separator of a matching e-mail address
                                                    if (input.contains(separator) && Patterns.EMAIL_ADDRESS.matcher(input).matches()
                                                            && this.fragment.isDomainAccount(input)) {
                                                        // indexOf finds the first separator, so if it sits
                                                        // at position 5 the comparison below uses only
                                                        // characters 0 to 4 of the field text.
                                                        input = input.substring(0, input.indexOf(separator));
                                                    }
                                                }
                                                // The keyword is accepted only when it equals the
                                                // field text exactly, after any trimming, so a
                                                // keyword that no longer matches what the field
                                                // holds is dropped.
                                                if (keyword.equals(input)) {
                                                    this.fragment.searchKeyword = keyword;
                                                    // searchKeyword stores the Bundle's keyword while
                                                    // showSearchMessage gets the field text; the
                                                    // equality check above makes them the same string
                                                    // here.
                                                    this.fragment.showSearchMessage(input);
                                                }
                                            }
                                        }
                                        break;
                                    }
                                case 1000002:
                                    {
                                        LookupFragment4 owner = this.fragment;
                                        // Shows again whatever keyword searchKeyword last
                                        // received, from the branch above or from a success
                                        // result, without reading the search field.
                                        owner.showSearchMessage(owner.searchKeyword);
                                        break;
                                    }
                                default:
                                    break;
                            }
                        } else {
                            // Bundle.getInt returns 0 for a missing key, so a what-0 message
                            // without the result code is handled as a success.
                            int resultCode = message.getData().getInt(StringCodec.decodeRotate("", (short) (MaskSeed.value() ^ 0xffffe04a)));
                            // The submit button becomes clickable again before any other check, so
                            // it recovers even when the guard below discards the result.
                            this.fragment.submitButton.setClickable(true);
                            // Results are processed only while the EntryBuilder fetched with 6681
                            // exists and requestState is not 4000; otherwise only the button is
                            // re-enabled. Each later read of the builder repeats this 6681 call.
                            if ((EntryBuilder) LookupFragment4.dispatchStatic9(6681, this.fragment) != null && this.fragment.requestState != 4000) {
                                // A code of -1 shows the network-error snackbar, then logs and
                                // ends like any other failure: the 360784 call followed by display
                                // state 4.
                                if (resultCode == -1) {
                                    ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, this.fragment.getActivity(),
                                            this.fragment.getString(R.string.network_error_message), 0)).show();
                                    String tag = MDApp.GLOBAL_TAG;
                                    short errorKey = (short) (OffsetSeed.value() ^ 0x2d41);
                                    short errorStep = (short) (OffsetSeed.value() ^ 0x778f);
                                    int[] errorCodes = new int["".length()];
                                    CharStream errorStream = new CharStream("");
                                    int errorLength = 0;
                                    while (errorStream.hasNext()) {
                                        int ch = errorStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        errorCodes[errorLength] = codec.decode(codec.offsetOf(ch) - (errorLength * errorStep ^ errorKey));
                                        errorLength++;
                                    }
                                    String errorPrefix = new String(errorCodes, 0, errorLength);
                                    // The log line is the derived prefix followed by the builder's
                                    // detail text, pushed at level 3.
                                    IMDLog.push(tag, new StringBuilder(errorPrefix).append(((EntryBuilder) LookupFragment4.dispatchStatic9(6681, this.fragment)).detail).toString(),
                                            3);
                                    LookupFragment4.dispatchStatic9(360784, this.fragment);
                                    this.fragment.setDisplayState(4);
                                } else if (resultCode != 0) {
                                    String tag = MDApp.GLOBAL_TAG;
                                    short failKey = (short) (ShiftSeed.value() ^ 0xffffc751);
                                    int[] failCodes = new int["".length()];
                                    CharStream failStream = new CharStream("");
                                    int failLength = 0;
                                    while (failStream.hasNext()) {
                                        int ch = failStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        failCodes[failLength] = codec.decode(failKey + failKey + failKey + failLength + codec.offsetOf(ch));
                                        failLength++;
                                    }
                                    String failPrefix = new String(failCodes, 0, failLength);
                                    IMDLog.push(tag, new StringBuilder(failPrefix).append(((EntryBuilder) LookupFragment4.dispatchStatic9(6681, this.fragment)).detail).toString(),
                                            3);
                                    LookupFragment4.dispatchStatic9(360784, this.fragment);
                                    this.fragment.setDisplayState(4);
                                } else {
                                    // Code 0 is the success path. It logs the keyword, count and
                                    // status, copies result fields into the fragment, then fills
                                    // results according to getStatus().
                                    String tag = MDApp.GLOBAL_TAG;
                                    short prefixKey = (short) (XorSeed.value() ^ 0x159a);
                                    int[] prefixCodes = new int["".length()];
                                    CharStream prefixStream = new CharStream("");
                                    int prefixLength = 0;
                                    while (prefixStream.hasNext()) {
                                        int ch = prefixStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        prefixCodes[prefixLength] = codec.decode(codec.offsetOf(ch) - (KeyTable.KEY[prefixLength % KeyTable.KEY.length] ^ prefixKey + prefixLength));
                                        prefixLength++;
                                    }
                                    String logPrefix = new String(prefixCodes, 0, prefixLength);
                                    StringBuilder builder = new StringBuilder(logPrefix).append(this.fragment.searchKeyword);
                                    short countKey = (short) (XorSeed.value() ^ 0x15ed);
                                    int[] countCodes = new int["".length()];
                                    CharStream countStream = new CharStream("");
                                    int countLength = 0;
                                    while (countStream.hasNext()) {
                                        int ch = countStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        int offset = codec.offsetOf(ch);
                                        countCodes[countLength] = codec.decode((KeyTable.KEY[countLength % KeyTable.KEY.length] ^ countKey + countKey + countLength) + offset);
                                        countLength++;
                                    }
                                    IMDLog.push(tag,
                                            builder.append(new String(countCodes, 0, countLength)).append(((EntryBuilder) LookupFragment4.dispatchStatic9(6681, this.fragment)).count)
                                            .append(StringCodec.decodeIndexed("", (short) (OffsetSeed.value() ^ 0x143e)))
                                            .append(((EntryBuilder) LookupFragment4.dispatchStatic9(6681, this.fragment)).getStatus()).toString(), 3);
                                    LookupFragment4.dispatchStatic9(489539, this.fragment, 0);
                                    LookupFragment4 actionOwner = this.fragment;
                                    // pendingAction and pendingQuery come from the builder's
                                    // active and name3 fields; pendingAction decides below whether
                                    // a single status-1 result takes the one-item path.
                                    actionOwner.pendingAction = ((EntryBuilder) LookupFragment4.dispatchStatic9(6681, actionOwner)).active;
                                    LookupFragment4 queryOwner = this.fragment;
                                    queryOwner.pendingQuery = ((EntryBuilder) LookupFragment4.dispatchStatic9(6681, queryOwner)).name3;
                                    // A negative 322150 value sends the builder's comment to
                                    // 573239. Otherwise that value indexes getTokens and
                                    // pendingQuery is cleared. The value is fetched twice, so both
                                    // calls must agree for the index to match this check.
                                    if (((Integer) LookupFragment4.dispatchStatic9(322150, this.fragment)).intValue() < 0) {
                                        LookupFragment4 owner = this.fragment;
                                        LookupFragment4.dispatchStatic9(573239, owner, ((EntryBuilder) LookupFragment4.dispatchStatic9(6681, owner)).comment);
                                    } else {
                                        LookupFragment4 owner = this.fragment;
                                        // The index must be below the size of the token list; only
                                        // negative values are screened out above.
                                        owner.searchKeyword = (String) LookupFragment4.getTokens(owner).get((Integer) LookupFragment4.dispatchStatic9(322150, this.fragment));
                                        this.fragment.pendingQuery = "";
                                    }
                                    // getStatus() also serves as the number of returned items. 0
                                    // means none and display state 3; 1 with no pending action
                                    // takes the one-item path; anything else is copied in the
                                    // loop.
                                    if (((EntryBuilder) LookupFragment4.dispatchStatic9(6681, this.fragment)).getStatus() == 0) {
                                        LookupFragment4.dispatchStatic9(360784, this.fragment);
                                        this.fragment.setDisplayState(3);
                                    } else if (!this.fragment.pendingAction && ((EntryBuilder) LookupFragment4.dispatchStatic9(6681, this.fragment)).getStatus() == 1) {
                                        this.fragment.setDisplayState(1);
                                        IMDLog.push(MDApp.GLOBAL_TAG,
                                                new StringBuilder(logPrefix).append(this.fragment.searchKeyword)
                                                .append(DualKeyDecoder.decode("",
                                                (short) (OffsetSeed.value() ^ 0x1f90), (short) (OffsetSeed.value() ^ 0x3e71))).toString(), 3);
                                        // The single item is read with the builder's 238219
                                        // dispatch at index 0, not the 218905 call the loop uses.
                                        ContentModel item = (ContentModel) ((EntryBuilder) LookupFragment4.dispatchStatic9(6681, this.fragment)).dispatch(238219, 0);
                                        this.fragment.results.add(item);
                                        // The 19329 dispatch runs only when AppSettings is
                                        // disabled, the 13120 value is empty, the 611620 value is
                                        // 10000 and this item is the only entry in results. Items
                                        // already in results block it, because this code appends
                                        // to the list.
                                        if (!AppSettings.getInstance().isEnabled() && TextUtils.isEmpty((String) LookupFragment4.dispatchStatic9(13120, this.fragment))
                                                && ((Integer) this.fragment.dispatch(611620)).intValue() == 10000 && this.fragment.results.size() == 1) {
                                            this.fragment.dispatch(19329, item);
                                        }
                                        this.fragment.hideLoading3();
                                    } else {
                                        this.fragment.setDisplayState(1);
                                        // index starts at 0 from its declaration above. For
                                        // getStatus() of 3, items 0, 1 and 2 are added. A status
                                        // of 1 with pendingAction true also lands here and adds
                                        // item 0 through 218905. A negative status adds nothing
                                        // but still sets state 1.
                                        for (; index < ((EntryBuilder) LookupFragment4.dispatchStatic9(6681, this.fragment)).getStatus(); index++) {
                                            ContentModel item = (ContentModel) ((EntryBuilder) LookupFragment4.dispatchStatic9(6681, this.fragment)).dispatch(218905, index);
                                            this.fragment.results.add(item);
                                        }
                                        this.fragment.hideLoading3();
                                    }
                                }
                            }
                        }
                    }
                    // Every path returns null; the handler is used only for its effects on the
                    // fragment.
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Passes the Message as the only argument; which case this fixed code reaches depends on
        // the RuntimeState modulus.
        processMessage(64382, message);
    }

    public AccountResultHandler(LookupFragment4 lookupFragment4) {
        // The no-argument Handler constructor binds to the calling thread's Looper, so the handler
        // must be created on a thread that has one, and messages are handled on that thread.
        super();
        this.fragment = lookupFragment4;
    }

    public Object dispatch(int i, Object... objArr) {
        // Gives other code the same entry into processMessage that handleMessage uses, with its
        // own code and arguments.
        return processMessage(i, objArr);
    }
}
