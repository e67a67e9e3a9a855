/*
 * Reacts to a tap in a bottom menu by matching the tapped label against localized resource strings
 * and running the matching action on the owning MailSelectFragment. The owner's listType decides
 * which number, if any, goes with chat and conference actions. Owner state such as the selected
 * keys and display names feeds the mail composer. onItemClick and dispatch both enter handle, and
 * a label that matches no resource string does nothing.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.BottomMenuContainer;

public class MenuItemClickListener3 implements BottomMenuContainer.OnItemClickListener {
    public final MailSelectFragment owner;
    /**
     * Labels in menu order. The tapped position indexes this array, so it must line up with the
     * menu shown.
     */
    public final String[] items;

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onItemClick(LinearLayout menuLayout, View view, int position) {
        handle(396833, menuLayout, view, position);
    }

    public MenuItemClickListener3(MailSelectFragment owner, String[] menuArray) {
        this.owner = owner;
        this.items = menuArray;
    }

    // The action code is reduced by a runtime key before the case is chosen.
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 4115:
                {
                    LinearLayout menuLayout = (LinearLayout) args[0];
                    View view = (View) args[1];
                    int position = (Integer) args[2];
                    // position must be within the array, or the lookup throws before any action
                    // runs.
                    String selectedMenu = items[position];
                    int mode = owner.listType;
                    short key = (short) (MersenneRandom.nextInt() ^ 0x144a);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point of this string is raised by three times the key plus its
                        // index, so key 2 at index 1 adds 7.
                        codePoints[count] = codec.encode(key + key + key + count + codec.decode(codePoint));
                        count++;
                    }
                    String defaultNumber = new String(codePoints, 0, count);
                    String number;
                    // List type 8 uses the string built above and type 6 another fixed string. Any
                    // other type leaves number null; type 3, for example, gives null, so the
                    // isEmpty checks below skip the button-click record for chat and conference.
                    if (mode == 8) {
                        number = defaultNumber;
                    } else if (owner.listType == 6) {
                        number = ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x359d));
                    } else {
                        number = null;
                    }
                    boolean isChat = owner.getResources().getString(R.string.recipient_menu_chat).equals(selectedMenu);
                    short nameKey = (short) (SeedGenerator.nextInt() ^ 0x3a56);
                    int[] nameCodePoints = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameCount = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        // Addition binds before XOR, so each code point gains KEY[i] ^ (2 * key +
                        // i). The result becomes the prefix of the recorded label.
                        nameCodePoints[nameCount] = codec.encode((StringDecoderC.KEY[nameCount % StringDecoderC.KEY.length] ^ nameKey + nameKey + nameCount) + value);
                        nameCount++;
                    }
                    String name = new String(nameCodePoints, 0, nameCount);
                    // Labels are checked in a fixed order: chat, conference, sent-cancel, then
                    // mail, resend and remove member. Where a group lists two resource strings,
                    // either one is accepted.
                    if (!isChat && !owner.getResources().getString(R.string.main_chat_type).equals(selectedMenu)) {
                        if (!owner.getResources().getString(R.string.recipient_menu_conference).equals(selectedMenu)
                                && !owner.getResources().getString(R.string.lookup_card_add_video_conference).equals(selectedMenu)) {
                            if (!owner.getResources().getString(R.string.action_menu_sentcancel_2line).equals(selectedMenu)
                                    && !owner.getResources().getString(R.string.mail_sent_cancel_menu).equals(selectedMenu)) {
                                if (owner.getResources().getString(R.string.main_item_mail).equals(selectedMenu)) {
                                    // The static action with a true flag runs before the composer
                                    // starts. The composer gets the owner's selected keys, display
                                    // names and extra values, with a completion listener bound to
                                    // the owner.
                                    MailSelectFragment.handleStatic(296390, owner, true);
                                    MailSelectFragment fragment = owner;
                                    fragment.startMailWriteActivity(null, fragment.selectedKeys, owner.displayNames, owner.extraValues, new FragmentCompletionListener(owner));
                                } else if (owner.getResources().getString(R.string.btn_mail_resend).equals(selectedMenu)) {
                                    MailSelectFragment.handleStatic(476653, owner);
                                } else if (owner.getResources().getString(R.string.remove_member).equals(selectedMenu)) {
                                    // The remove-member action also receives the resource id of
                                    // its own label.
                                    MailSelectFragment.handleStatic(96820, owner, R.string.remove_member);
                                }
                            } else {
                                MailSelectFragment fragment = owner;
                                short cancelKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff5b4);
                                int[] cancelCodePoints = new int["".length()];
                                CodePointReader cancelReader = new CodePointReader("");
                                int cancelCount = 0;
                                while (cancelReader.hasNext()) {
                                    int codePoint = cancelReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    cancelCodePoints[cancelCount] = codec.encode(cancelKey + cancelCount + codec.decode(codePoint));
                                    cancelCount++;
                                }
                                // Sent-cancel records its click with the string that does not
                                // depend on list type, unlike chat and conference, which use
                                // number.
                                fragment.pushButtonClick(defaultNumber, new String(cancelCodePoints, 0, cancelCount));
                                MailSelectFragment.handleStatic(463776, owner);
                            }
                        } else {
                            if (!TextUtils.isEmpty(number)) {
                                // The recorded label is name, then the number, then a suffix
                                // specific to conferences.
                                owner.pushButtonClick(number,
                                        new StringBuilder(name).append(number)
                                        .append(BundleParser.decodeChars("", (short) (RandomSource3.nextInt3() ^ 0x2638),
                                        (short) (RandomSource3.nextInt3() ^ 0x9b))).toString());
                            }
                            // The conference action runs whether or not a click was recorded.
                            MailSelectFragment.handleStatic(367214, owner);
                        }
                    } else {
                        if (!TextUtils.isEmpty(number)) {
                            owner.pushButtonClick(number,
                                    new StringBuilder(name).append(number)
                                    .append(BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xffff9cd9),
                                    (short) (RandomSource2.nextInt2() ^ 0xffffc379))).toString());
                        }
                        // The chat action also runs even when number is empty and nothing was
                        // recorded.
                        MailSelectFragment.handleStatic(476659, owner);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
