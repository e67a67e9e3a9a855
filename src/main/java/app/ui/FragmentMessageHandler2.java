/*
 * Handles the messages that report the end of organization-directory requests for an
 * OrganizationFragment, updating its department lists, search results and header text. When the
 * fragment has no context or is not added, the only work is hiding the loading indicator;
 * otherwise message.what picks one of four request kinds (389, 391, 392, 429). Each kind reads an
 * integer result from the message bundle: nonzero logs the record's prefix and suffix, shows a
 * snackbar with an error string and writes a state value back, while zero copies groups from a
 * SyncRecord held by the fragment into one of its lists, usually skipping VIP entries, and
 * triggers refreshes. All fragment state is read and written through
 * OrganizationFragment.accessStatic with integer codes, so this handler depends on those codes
 * keeping their meaning.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/**
 * Extends Handler, so messages run on the Looper the handler is bound to; the fragment reference
 * is final and held for the handler's whole life.
 */
public class FragmentMessageHandler2 extends Handler {
    public final OrganizationFragment fragment;

    public FragmentMessageHandler2(OrganizationFragment organizationFragment) {
        this.fragment = organizationFragment;
    }

    private Object processMessage(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) args[0];
                // Messages can arrive after the fragment has been detached; fragment view and
                // resource calls such as getString would throw then, so this guard sends such
                // messages to the else branch.
                if (this.fragment.getContext() != null && this.fragment.isAdded()) {
                    int i = message.what;
                    // Decode a hidden string constant character by character
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffbfff);
                    short offset = (short) (SplitMixGenerator.nextInt() ^ 0xffffd58d);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharShifter shifter = CharShifter.forChar(ch);
                        // codes is sized by the source length in chars, which is never smaller
                        // than its code point count, so length always stays within the array.
                        codes[length] = shifter.fromCode(key + length + shifter.toCode(ch) - offset);
                        length++;
                    }
                    String decode = new String(codes, 0, length);
                    // decode2 serves as the bundle key for the result code and unscrambleText as
                    // the log tag; both are rebuilt for every message rather than cached.
                    String decode2 = HashUtil.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffff9d95), (short) (RandomSource.probeIntSize() ^ 0xffffd828));
                    String unscrambleText = IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x439b));
                    // Values of what other than the four listed match no case, so apart from the
                    // decoding above nothing happens for them.
                    switch (i) {
                        case 389:
                            // The list helper refresh and hideLoading run before the result is
                            // checked, so the loading indicator stops on both success and failure.
                            this.fragment.updateHelper((RecyclerView) OrganizationFragment.accessStatic(148252, this.fragment));
                            this.fragment.hideLoading();
                            if (message.getData().getInt(decode2) != 0) {
                                Log.d(unscrambleText, ((SyncRecord) OrganizationFragment.accessStatic(186708, this.fragment)).prefix + decode
                                        + ((SyncRecord) OrganizationFragment.accessStatic(186708, this.fragment)).suffix);
                                if (this.fragment.getContext() != null) {
                                    ((KnoxSnackbar) KnoxSnackbar.make((RecyclerView) OrganizationFragment.accessStatic(148252,
                                            this.fragment), -1).dispatch(19347, Integer.valueOf(R.string.server_refactoring_errorcode_8000))).show();
                                }
                                // Reads the Integer behind code 122337 and stores it through code
                                // 232028; the failure paths of 392 and 429 do the same, while 391
                                // stores the fixed value 40003.
                                OrganizationFragment.accessStatic(232028, this.fragment, Integer.valueOf(((Integer) OrganizationFragment.accessStatic(122337, this.fragment)).intValue()));
                            } else if (((SyncRecord) OrganizationFragment.accessStatic(186708, this.fragment)) != null) {
                                // When the flag behind code 476419 is set, it is cleared first,
                                // then the selected-department list is rebuilt from every group,
                                // VIP ones included, and code 51770 receives the
                                // shortcut_guide_open string id.
                                if (((Boolean) OrganizationFragment.accessStatic(476419, this.fragment)).booleanValue()) {
                                    OrganizationFragment.accessStatic(444462, this.fragment, Boolean.valueOf(false));
                                    OrganizationFragment.getSelectedDepts(this.fragment).clear();
                                    for (int i2 = 0; i2 < ((SyncRecord) OrganizationFragment.accessStatic(186708,
                                            this.fragment)).groups.size(); i2++) {
                                        OrganizationFragment.getSelectedDepts(this.fragment).add(((SyncRecord) OrganizationFragment.accessStatic
                                                (186708, this.fragment)).groups.get(i2));
                                    }
                                    OrganizationFragment.accessStatic(51770, this.fragment, Integer.valueOf(R.string.shortcut_guide_open));
                                } else {
                                    // Otherwise the current list keeps only non-VIP groups; for
                                    // groups [A, B(vip), C] it becomes [A, C], and the header then
                                    // shows the lower-department label, a decoded separator, the
                                    // count 2 and a decoded suffix.
                                    OrganizationFragment.getCurrentDepts(this.fragment).clear();
                                    for (int i3 = 0; i3 < ((SyncRecord) OrganizationFragment.accessStatic(186708, this.fragment)).groups.size(); i3++) {
                                        if (!((SyncRecord) OrganizationFragment.accessStatic(186708, this.fragment)).groups.get(i3).vip) {
                                            OrganizationFragment.getCurrentDepts(this.fragment).add(((SyncRecord) OrganizationFragment.accessStatic(186708, this.fragment)).groups.get(i3));
                                        }
                                    }
                                    OrganizationFragment.accessStatic(232028, this.fragment, Integer.valueOf(((Integer) OrganizationFragment.accessStatic(122337, this.fragment)).intValue()));
                                    OrganizationFragment.accessStatic(238464, this.fragment, Boolean.valueOf(false));
                                    OrganizationFragment.accessStatic(367229, this.fragment);
                                    OrganizationFragment.accessStatic(251341, this.fragment);
                                    ((TextView) OrganizationFragment.accessStatic(495739, this.fragment))
                                            .setText(this.fragment.getString(R.string.org_lower_department)
                                            + ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc811))
                                            + OrganizationFragment.getCurrentDepts(this.fragment).size()
                                            + DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x4d20)));
                                }
                            }
                            break;
                        case 391:
                            // Unlike 389 and 429, this kind hides loading without refreshing the
                            // list helper.
                            this.fragment.hideLoading();
                            if (message.getData().getInt(decode2) != 0) {
                                Log.d(unscrambleText, ((SyncRecord) OrganizationFragment.accessStatic(186708, this.fragment)).prefix + decode
                                        + ((SyncRecord) OrganizationFragment.accessStatic(186708, this.fragment)).suffix);
                                if (this.fragment.getContext() != null) {
                                    ((KnoxSnackbar) KnoxSnackbar.make((RecyclerView) OrganizationFragment.accessStatic(148252,
                                            this.fragment), -1).dispatch(19347, Integer.valueOf(R.string.server_refactoring_errorcode_8000))).show();
                                }
                                OrganizationFragment.accessStatic(232028, this.fragment, Integer.valueOf(40003));
                            } else if (((SyncRecord) OrganizationFragment.accessStatic(186708, this.fragment)) != null) {
                                OrganizationFragment.getCurrentDepts(this.fragment).clear();
                                // An empty group list only sets the 238464 flag to true and skips
                                // the 251341 refresh; both the empty and non-empty paths end by
                                // storing 40002 through code 232028.
                                if (((SyncRecord) OrganizationFragment.accessStatic(186708, this.fragment)).groups.size() == 0) {
                                    OrganizationFragment.accessStatic(238464, this.fragment, Boolean.valueOf(true));
                                } else {
                                    for (int i4 = 0; i4 < ((SyncRecord) OrganizationFragment.accessStatic(186708, this.fragment)).groups.size(); i4++) {
                                        if (!((SyncRecord) OrganizationFragment.accessStatic(186708, this.fragment)).groups.get(i4).vip) {
                                            OrganizationFragment.getCurrentDepts(this.fragment).add(((SyncRecord) OrganizationFragment.accessStatic(186708, this.fragment)).groups.get(i4));
                                        }
                                    }
                                    OrganizationFragment.accessStatic(251341, this.fragment);
                                }
                                OrganizationFragment.accessStatic(232028, this.fragment, Integer.valueOf(40002));
                            }
                            break;
                        case 392:
                            if (message.getData().getInt(decode2) != 0) {
                                Log.d(unscrambleText, ((SyncRecord) OrganizationFragment.accessStatic(64619, this.fragment)).prefix + decode
                                        + ((SyncRecord) OrganizationFragment.accessStatic(64619, this.fragment)).suffix);
                                if (this.fragment.getContext() != null) {
                                    ((KnoxSnackbar) KnoxSnackbar.make((RecyclerView) OrganizationFragment.accessStatic(148252,
                                            this.fragment), -1).dispatch(135231, Integer.valueOf(R.string.server_refactoring_errorcode_8000))).show();
                                }
                                OrganizationFragment.accessStatic(232028, this.fragment, Integer.valueOf(((Integer) OrganizationFragment.accessStatic(122337, this.fragment)).intValue()));
                            } else if (((SyncRecord) OrganizationFragment.accessStatic(64619, this.fragment)) != null) {
                                OrganizationFragment.getLowerDepts(this.fragment).clear();
                                for (int i5 = 0; i5 < ((SyncRecord) OrganizationFragment.accessStatic(64619, this.fragment)).groups.size(); i5++) {
                                    if (!((SyncRecord) OrganizationFragment.accessStatic(64619, this.fragment)).groups.get(i5).vip) {
                                        OrganizationFragment.getLowerDepts(this.fragment).add(((SyncRecord) OrganizationFragment.accessStatic(64619, this.fragment)).groups.get(i5));
                                        // The last-index check sits inside the non-VIP test, so
                                        // the department or company (chosen by the 560344 flag)
                                        // and memo of the last group are stored only when that
                                        // group is non-VIP; a VIP last group leaves the earlier
                                        // values as they were.
                                        if (i5 == ((SyncRecord) OrganizationFragment.accessStatic(64619, this.fragment)).groups.size() - 1) {
                                            OrganizationFragment organizationFragment = this.fragment;
                                            OrganizationFragment.accessStatic(476656, organizationFragment, ((Boolean) OrganizationFragment.accessStatic(560344, organizationFragment)).booleanValue() ? ((SyncRecord) OrganizationFragment.accessStatic(64619, this.fragment)).groups.get(i5).department : ((SyncRecord) OrganizationFragment.accessStatic(64619, this.fragment)).groups.get(i5).company);
                                            OrganizationFragment.accessStatic(367207, this.fragment, ((SyncRecord) OrganizationFragment.accessStatic(64619, this.fragment)).groups.get(i5).memo);
                                        }
                                    }
                                }
                                OrganizationFragment.accessStatic(367229, this.fragment);
                                // refreshUpperList receives the lower list just rebuilt, after the
                                // 367229 call.
                                OrganizationFragment.refreshUpperList(this.fragment, OrganizationFragment.getLowerDepts(this.fragment));
                                OrganizationFragment.accessStatic(232028, this.fragment, Integer.valueOf(((Integer) OrganizationFragment.accessStatic(122337, this.fragment)).intValue()));
                            }
                            break;
                        case 429:
                            // Search kind: the result code is read once into i6 before the helper
                            // refresh and hideLoading, then checked.
                            int i6 = message.getData().getInt(decode2);
                            this.fragment.updateHelper((RecyclerView) OrganizationFragment.accessStatic(148252, this.fragment));
                            this.fragment.hideLoading();
                            if (i6 != 0) {
                                Log.d(unscrambleText, ((SyncRecord) OrganizationFragment.accessStatic(186708, this.fragment)).prefix + decode
                                        + ((SyncRecord) OrganizationFragment.accessStatic(186708, this.fragment)).suffix);
                                if (this.fragment.getContext() != null) {
                                    ((KnoxSnackbar) KnoxSnackbar.make((RecyclerView) OrganizationFragment.accessStatic(148252,
                                            this.fragment), -1).dispatch(482883, Integer.valueOf(R.string.server_refactoring_errorcode_8000))).show();
                                }
                                OrganizationFragment.accessStatic(232028, this.fragment, Integer.valueOf(((Integer) OrganizationFragment.accessStatic(122337, this.fragment)).intValue()));
                            } else if (((SyncRecord) OrganizationFragment.accessStatic(186708, this.fragment)) != null) {
                                OrganizationFragment.getSearchResults(this.fragment).clear();
                                int i7 = 0;
                                for (int i8 = 0; i8 < ((SyncRecord) OrganizationFragment.accessStatic(186708, this.fragment)).groups.size(); i8++) {
                                    LookupCard lookupCard = ((SyncRecord) OrganizationFragment.accessStatic(186708,
                                            this.fragment)).groups.get(i8);
                                    // The first group seeds the stored LookupCard copy, a display
                                    // string (email when the 560344 flag is set, otherwise name),
                                    // two position values and i7, the cardId that later groups are
                                    // compared against.
                                    if (i8 == 0) {
                                        OrganizationFragment.accessStatic(457346, this.fragment, new LookupCard(lookupCard));
                                        OrganizationFragment organizationFragment2 = this.fragment;
                                        OrganizationFragment.accessStatic(315704, organizationFragment2, ((Boolean) OrganizationFragment.accessStatic(560344, organizationFragment2)).booleanValue() ? lookupCard.email : lookupCard.name);
                                        OrganizationFragment.accessStatic(315709, this.fragment, lookupCard.position);
                                        OrganizationFragment.accessStatic(219135, this.fragment, lookupCard.position);
                                        i7 = lookupCard.cardId;
                                    }
                                    // modeName and the decoded constant below are rebuilt for each
                                    // group inside the loop.
                                    String modeName = (String) OrganizationFragment.accessStatic(116120, this.fragment);
                                    // Decode a hidden string constant character by character
                                    short matchKey = (short) (RuntimeState.initCachedValue() ^ 0xfffffaa8);
                                    int[] matchCodes = new int["".length()];
                                    CodePointCursor matchCursor = new CodePointCursor("");
                                    int matchLength = 0;
                                    while (matchCursor.hasNext()) {
                                        int ch = matchCursor.next();
                                        CharShifter shifter = CharShifter.forChar(ch);
                                        matchCodes[matchLength] = shifter.fromCode((matchKey ^ matchLength) + shifter.toCode(ch));
                                        matchLength++;
                                    }
                                    // In the matching mode, non-VIP groups whose cardId is one
                                    // above the first group's are kept; otherwise non-VIP groups
                                    // with the first group's own cardId are kept, which includes
                                    // the first group itself. With a first cardId of 7, the kept
                                    // ids are 8 in the matching mode and 7 otherwise.
                                    if (new String(matchCodes, 0, matchLength).equalsIgnoreCase(modeName)) {
                                        if (lookupCard.cardId == i7 + 1 && !lookupCard.vip) {
                                            OrganizationFragment.getSearchResults(this.fragment).add(lookupCard);
                                        }
                                    } else if (lookupCard.cardId == i7 && !lookupCard.vip) {
                                        OrganizationFragment.getSearchResults(this.fragment).add(lookupCard);
                                    }
                                }

                                // Decode the hidden parts of the log line
                                short headKey = (short) (RandomSource3.nextInt3() ^ 0x482a);
                                int[] headCodes = new int["".length()];
                                CodePointCursor headCursor = new CodePointCursor("");
                                int headLength = 0;
                                while (headCursor.hasNext()) {
                                    int ch = headCursor.next();
                                    CharShifter shifter = CharShifter.forChar(ch);
                                    // Each code point is lowered by headKey plus its index.
                                    headCodes[headLength] = shifter.fromCode(shifter.toCode(ch) - (headKey + headLength));
                                    headLength++;
                                }
                                String head = new String(headCodes, 0, headLength);
                                // The log line is assembled as head, the value behind 238215, a
                                // decoded separator, the value behind 611620, tail, modeName,
                                // another decoded piece and finally the search result count.
                                StringBuilder builder = new StringBuilder(head).append((String) OrganizationFragment.accessStatic(238215, this.fragment))
                                        .append(ObfuscatedStrings3.decodeWithKey("", (short) (SeedGenerator.nextInt() ^ 0x1eb4)))
                                        .append((String) OrganizationFragment.accessStatic(611620, this.fragment));
                                short tailKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff592);
                                short tailStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff90e6);
                                int[] tailCodes = new int["".length()];
                                CodePointCursor tailCursor = new CodePointCursor("");
                                int tailLength = 0;
                                while (tailCursor.hasNext()) {
                                    int ch = tailCursor.next();
                                    CharShifter shifter = CharShifter.forChar(ch);
                                    // Java precedence evaluates tailLength * tailStep before the
                                    // XOR with tailKey, and the result is subtracted from each
                                    // code point.
                                    tailCodes[tailLength] = shifter.fromCode(shifter.toCode(ch) - (tailLength * tailStep ^ tailKey));
                                    tailLength++;
                                }
                                Log.d(unscrambleText,
                                        builder.append(new String(tailCodes, 0, tailLength)).append((String) OrganizationFragment.accessStatic(116120, this.fragment))
                                        .append(CryptoUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9123)))
                                        .append(OrganizationFragment.getSearchResults(this.fragment).size()).toString());
                                // The current list is replaced by the search results rather than
                                // merged; then 232028 receives 40000 and the 238464 flag is
                                // cleared before the 251341 refresh.
                                OrganizationFragment.getCurrentDepts(this.fragment).clear();
                                OrganizationFragment.getCurrentDepts(this.fragment).addAll(OrganizationFragment.getSearchResults(this.fragment));
                                OrganizationFragment.accessStatic(232028, this.fragment, Integer.valueOf(40000));
                                OrganizationFragment.accessStatic(238464, this.fragment, Boolean.valueOf(false));
                                OrganizationFragment.accessStatic(251341, this.fragment);
                            }
                            break;
                    }
                } else {
                    // For a detached fragment the message contents are ignored and only the
                    // loading indicator is hidden.
                    this.fragment.hideLoading();
                }
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return processMessage(i, objArr);
    }

    @Override
    public void handleMessage(Message message) {
        // Every message, whatever its what value, enters processMessage with the same fixed code.
        processMessage(373406, message);
    }
}
