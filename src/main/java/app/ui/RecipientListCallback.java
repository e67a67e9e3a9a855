/*
 * Handles row events for the recipient list of a LookupFragment4. The selection case hides the
 * keyboard and checks the position. It may push list-click text built from the sender id. It then
 * applies subscription, internal-user, item-type and duplicate checks before adding the row's
 * details through the fragment. The removal case works out an address, removes it from MailStore,
 * deletes the row from four parallel lists and updates the display state. A third case forwards to
 * the fragment's dispatch. Each public callback only passes a fixed code to handleAction.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.AppConfig;
import com.lansabex.mms.ui.R;

public class RecipientListCallback implements Callback4 {
    public final LookupFragment4 composer;

    @Override
    public Object dispatch(int action, Object... args) {
        return handleAction(action, args);
    }

    @Override
    public void onDone() {
        handleAction(496552);
    }

    @Override
    public void onStart(int position) {
        handleAction(637975, position);
    }

    @Override
    public void onStop(int position) {
        handleAction(386910, position);
    }

    public RecipientListCallback(LookupFragment4 composer) {
        this.composer = composer;
    }

    private Object handleAction(int action, Object... args) {
        Object result = null;
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 613: {
                final int position = (int) args[0];

                composer.hideKeyboardFromDecor();
                // Positions outside allItems are ignored without any message.
                if (position >= 0 && position < composer.allItems.size()) {
                    ShareData item = composer.allItems.get(position);
                    // A null entry at a valid position ends handling before any check or add.
                    if (item == null) return result;

                    String senderId = (String) composer.dispatch(154517);
                    // pushListClick runs only for a non-empty sender id and lookup type 1000 or
                    // 1002; any other type pushes nothing but still goes on to the checks below.
                    if (!TextUtils.isEmpty(senderId)) {
                        int lookupType = composer.lookupType;
                        // Worked example of the two values pushed: with sender id S and suffix X,
                        // the first argument is S+X and the second is domainPart+S+X.
                        String domainPart = ZUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x6662), (short) (RandomSource3.nextInt3() ^ 0x58d8));
                        switch (lookupType) {
                            case 1000: {
                                // The suffix is built by lowering each code point by three times
                                // seed plus its index.
                                short seed = (short) (SeedGenerator.nextInt() ^ 0x61be);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codes[length] = codec.fromValue(codec.toValue(codePoint) - (seed + seed + seed + length));
                                    length++;
                                }
                                String suffix = new String(codes, 0, length);
                                composer.pushListClick(senderId + suffix, domainPart + senderId + suffix);
                                break;
                            }
                            case 1002: {
                                String suffix = Utils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff945b));
                                composer.pushListClick(senderId + suffix, domainPart + senderId + suffix);
                                break;
                            }
                        }
                    }

                    // Check if user is subscribed
                    if (AppConfig.IS_BRITY_MAIL_GOV && (boolean) LookupFragment4.dispatchStatic9(259, composer) && composer.filteredDetails.get(position).unsubscribed) {
                        ((KnoxSnackbar) KnoxSnackbar.make(composer.rootView, -1).dispatch(32223, R.string.unsubscribed_user_cannot_be_selected)).show();
                        // The break leaves the outer switch, so after the snackbar nothing is
                        // added.
                        break;
                    }

                    // Check if user is internal user
                    if ((boolean) LookupFragment4.dispatchStatic9(289968, composer) && !composer.isDomainBlocked(composer.filteredDetails.get(position).address)) {
                        ((KnoxSnackbar) KnoxSnackbar.make(composer.rootView, -1).dispatch(392751, R.string.task_cannot_add_not_employee)).show();
                        // Rejects the row when the fragment's flag is set and isDomainBlocked
                        // returns false for the row's address.
                        break;
                    }

                    // Only timeoutMs values 3000, 3002 and 3005 go on; any other value ends
                    // handling without a message.
                    if (item.timeoutMs != 3000
                            && item.timeoutMs != 3002
                            && item.timeoutMs != 3005) {
                        break;
                    }
                    // If the parent fragment reports the subject as already present, a duplicate
                    // notice is shown and nothing is added.
                    if ((boolean) composer.parentFragment.dispatch(96838, item.subject)) {
                        ((KnoxSnackbar) KnoxSnackbar.make(composer.rootView, -1).dispatch(547263, R.string.mail_receiver_add_duplicated)).show();
                        return result;
                    }

                    // filteredDetails is indexed with the same position as allItems, so the two
                    // lists must stay aligned.
                    ContentModel contentModel = composer.filteredDetails.get(position);
                    LookupFragment4.dispatchStatic9(547483, composer, position, contentModel);
                }
                break;
            }
            case 630: {
                int position = (int) args[0];
                // Removal runs only when listPosition is 4000 and the entry is non-null. Unlike
                // the selection case, there is no range check here, so the position must be valid
                // for allItems.
                if (composer.listPosition == 4000 && composer.allItems.get(position) != null) {
                    String address;
                    // When invoke(64383) is true, the sender id is the address; otherwise the
                    // subject is used.
                    if ((boolean) composer.allItems.get(position).invoke(64383)) {
                        address = composer.allItems.get(position).senderId;
                    } else {
                        address = composer.allItems.get(position).subject;
                        // For non-external builds, the address is the part of subject before the
                        // first occurrence of a marker text. For example, a marker at index 5
                        // keeps the first five characters. The marker must be present: indexOf
                        // gives -1 otherwise, and substring(0, -1) throws.
                        if (!AppConfig.IS_EXTERNAL_APP) {
                            String subject = composer.allItems.get(position).subject;
                            short seed = (short) (SlotStore.loadSeed32() ^ 0x57bc);
                            short step = (short) (SlotStore.loadSeed32() ^ 0x7ebd);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                codes[length] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * step + seed));
                                length++;
                            }
                            address = subject.substring(0, subject.indexOf(new String(codes, 0, length)));
                        }
                    }

                    ((MailStore) MailStore.dispatch(515111)).removeAddress(address);
                    // All four lists drop the same index. Removing from only some of them would
                    // put later rows out of step between lists.
                    composer.allItems.remove(position);
                    composer.filteredDetails.remove(position);
                    composer.displayedItems.remove(position);
                    composer.displayedDetails.remove(position);

                    // An empty list switches the fragment to display state 3; otherwise
                    // hideLoading3 runs.
                    if (composer.allItems.size() == 0)
                        composer.setDisplayState(3);
                    else composer.hideLoading3();
                }
                break;
            }
            case 826: {
                composer.dispatch(315700);
                break;
            }
        }
        return result;
    }


}
