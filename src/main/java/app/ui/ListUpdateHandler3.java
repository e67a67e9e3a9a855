/*
 * Handles result messages for a SuggestController on the Handler's thread, turning a finished
 * lookup into dropdown suggestions or listener callbacks. handleMessage routes every Message
 * through handleResult, which reads a result code from the message Bundle and then branches on
 * msg.what. The handler reads and replaces the controller's cached item list, adapter and
 * candidate list through static accessors and dispatchStatic opcodes, so that state must be in
 * place before a message arrives. what 0 rebuilds the autocomplete adapter, what 10 calls back
 * into the controller when the field text still matches, and what 37 merges results with
 * candidates and notifies an ItemListener2.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;

public class ListUpdateHandler3 extends Handler {
    /**
     * Controller whose state this handler reads and replaces; it is set once in the constructor.
     */
    public final SuggestController controller;

    public Object dispatch(int opcode, Object... args) {
        return handleResult(opcode, args);
    }

    @Override
    public void handleMessage(Message msg) {
        handleResult(160952, msg);
    }

    public ListUpdateHandler3(SuggestController controller2) {
        this.controller = controller2;
    }

    private Object handleResult(int opcode, Object... args) {
        // Only remainder 2 is handled, with the Message arriving as args[0].
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) args[0];
                Bundle data = msg.getData();
                short countKey = (short) (MersenneRandom.nextInt() ^ 0x33b3);
                // Builds the Bundle key for the result code. Each source code point is mapped
                // through CharMapper, shifted down by twice a key taken from MersenneRandom plus
                // its index, and mapped back; the codes then become a String.
                int[] countCodes = new int["".length()];
                CodePointReader countReader = new CodePointReader("");
                int countLength = 0;
                while (countReader.hasNext()) {
                    int codePoint = countReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    countCodes[countLength] = mapper.fromCode(mapper.toCode(codePoint) - (countKey + countKey + countLength));
                    countLength++;
                }
                // A resultCount of 0 takes the success path in both the 0 and 37 branches. Any
                // other value takes the failure path, which logs at level 5.
                int resultCount = data.getInt(new String(countCodes, 0, countLength));
                switch (msg.what) {
                    case 0:
                        // what 0 does nothing if the controller has no AutoCompleteTextView yet.
                        if ((AppCompatAutoCompleteTextView) SuggestController.dispatchStatic(64400, this.controller) != null) {
                            if (resultCount == 0) {
                                // Only a non-empty result replaces the cache, so an empty success
                                // leaves the previous suggestions and adapter in place.
                                if (((EntryBuilder) SuggestController.dispatchStatic(547252, this.controller)).children.size() > 0) {
                                    // A fresh list is installed before copying, so items from
                                    // earlier results are dropped rather than appended to.
                                    SuggestController.setCachedItems(this.controller, new ArrayList<>());
                                    for (int i = 0; i < ((EntryBuilder) SuggestController.dispatchStatic(547252, this.controller)).children.size(); i++) {
                                        SuggestController.getCachedItems(this.controller).add((ContentModel) ((EntryBuilder) SuggestController.dispatchStatic(547252, this.controller)).children.get(i));
                                    }
                                    // The adapter is built over the cached list itself, using the
                                    // three-line dropdown layout and the controller's string from
                                    // opcode 637386. setKeyword then receives the result's name3.
                                    SuggestController.setAddressListAdapter(this.controller, new AddressSuggestAdapter(MDAppEX.getAppContext(), R.layout.simple_dropdown_item_3line, SuggestController.getCachedItems(this.controller), (String) SuggestController.dispatchStatic(637386, this.controller)));
                                    SuggestController.getAddressListAdapter(this.controller).setKeyword(((EntryBuilder) SuggestController.dispatchStatic(547252, this.controller)).name3);
                                    ((AppCompatAutoCompleteTextView) SuggestController.dispatchStatic(64400, this.controller)).setAdapter(SuggestController.getAddressListAdapter(this.controller));
                                    // The controller is called with opcode 96608 only after the
                                    // new adapter is attached. The debug log below appends the new
                                    // cache size.
                                    SuggestController.dispatchStatic(96608, this.controller);
                                    short loadedKey = (short) (RandomSource2.nextInt2() ^ 0x395a);
                                    int[] loadedCodes = new int["".length()];
                                    CodePointReader loadedReader = new CodePointReader("");
                                    int loadedLength = 0;
                                    while (loadedReader.hasNext()) {
                                        int codePoint = loadedReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        int code = mapper.toCode(codePoint);
                                        loadedCodes[loadedLength] = mapper.fromCode((XorTable.KEYS[loadedLength % XorTable.KEYS.length] ^ loadedKey + loadedKey + loadedLength) + code);
                                        loadedLength++;
                                    }
                                    IMDLog.push(MDApp.GLOBAL_TAG, new String(loadedCodes, 0, loadedLength) + SuggestController.getCachedItems(this.controller).size(), 3);
                                }
                            } else {
                                IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0xffffeb39)), 5);
                            }
                        }
                        break;
                    case 10:
                        // what 10 acts only if the field exists and its current text equals the
                        // controller's stored string, ignoring case. A message for text the user
                        // has since changed therefore does nothing.
                        if ((AppCompatAutoCompleteTextView) SuggestController.dispatchStatic(64400, this.controller) != null && ((String) SuggestController.dispatchStatic(637386, this.controller)).equalsIgnoreCase(((AppCompatAutoCompleteTextView) SuggestController.dispatchStatic(64400, this.controller)).getText().toString())) {
                            SuggestController.dispatchStatic(231803, this.controller);
                        }
                        break;
                    case 37:
                        // what 37 does not check for the text field, because its results go to the
                        // ItemListener2 rather than to the dropdown.
                        if (resultCount == 0) {
                            if (((EntryBuilder) SuggestController.dispatchStatic(547252, this.controller)).children.size() > 0) {
                                // A new list is installed only when there are children. If
                                // children is empty, the cached list is not reset and the listener
                                // below receives whatever was cached before.
                                SuggestController.setCachedItems(this.controller, new ArrayList<>());
                                for (int index = 0; index < ((EntryBuilder) SuggestController.dispatchStatic(547252, this.controller)).children.size(); index++) {
                                    ContentModel emailItem = (ContentModel) ((EntryBuilder) SuggestController.dispatchStatic(547252, this.controller)).children.get(index);
                                    // Children are matched to candidates by index, so
                                    // getCandidateList must hold at least as many entries as there
                                    // are children, or get() throws. Items without an email take
                                    // phone data from the candidate, and items with one take its
                                    // avatarUrl and company.
                                    if (TextUtils.isEmpty(emailItem.email)) {
                                        emailItem.phone = ((ProfileData2) SuggestController.getCandidateList(this.controller).get(index)).phone;
                                        emailItem.address = ((ProfileData2) SuggestController.getCandidateList(this.controller).get(index)).phone;
                                        // When the controller's check on the candidate's phone
                                        // (opcode 231771) returns true, the string built by the
                                        // loop below becomes the item's label.
                                        if (((Boolean) this.controller.dispatch(231771, ((ProfileData2) SuggestController.getCandidateList(this.controller).get(index)).phone)).booleanValue()) {
                                            short labelKey = (short) (RandomSource3.nextInt3() ^ 0xffff8847);
                                            short labelStep = (short) (RandomSource3.nextInt3() ^ 0xffff9811);
                                            int[] labelCodes = new int["".length()];
                                            CodePointReader labelReader = new CodePointReader("");
                                            int labelLength = 0;
                                            while (labelReader.hasNext()) {
                                                int codePoint = labelReader.next();
                                                CharMapper mapper = CharMapper.of(codePoint);
                                                // Each code is shifted down by index times
                                                // labelStep, XORed with labelKey; both shorts come
                                                // from RandomSource3.
                                                labelCodes[labelLength] = mapper.fromCode(mapper.toCode(codePoint) - (labelLength * labelStep ^ labelKey));
                                                labelLength++;
                                            }
                                            emailItem.label = new String(labelCodes, 0, labelLength);
                                        }
                                    } else {
                                        emailItem.avatarUrl = ((ProfileData2) SuggestController.getCandidateList(this.controller).get(index)).avatarUrl;
                                        emailItem.company = ((ProfileData2) SuggestController.getCandidateList(this.controller).get(index)).company;
                                    }
                                    SuggestController.getCachedItems(this.controller).add(emailItem);
                                }
                            }
                            // The listener is fetched again for each use. A null listener only
                            // skips notification, and the cache is still updated.
                            if ((ItemListener2) SuggestController.dispatchStatic(154529, this.controller) != null) {
                                ((ItemListener2) SuggestController.dispatchStatic(154529, this.controller)).onItemsLoaded(SuggestController.getCachedItems(this.controller));
                            }
                            short candidateKey = (short) (OffsetSeed.nextInt() ^ 0x59be);
                            int[] candidateCodes = new int["".length()];
                            CodePointReader candidateReader = new CodePointReader("");
                            int candidateLength = 0;
                            while (candidateReader.hasNext()) {
                                int codePoint = candidateReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                candidateCodes[candidateLength] = mapper.fromCode(candidateKey + candidateKey + candidateKey + candidateLength + mapper.toCode(codePoint));
                                candidateLength++;
                            }
                            // Logs the candidate list size at debug level 3.
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(candidateCodes, 0, candidateLength) + SuggestController.getCandidateList(this.controller).size(), 3);
                        } else {
                            // The failure path calls onFail and logs a warning, leaving the cached
                            // items untouched.
                            if ((ItemListener2) SuggestController.dispatchStatic(154529, this.controller) != null) {
                                ((ItemListener2) SuggestController.dispatchStatic(154529, this.controller)).onFail();
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0xffffaedb)), 5);
                        }
                        // Runs for both outcomes of what 37, passing false to the controller
                        // through opcode 218923.
                        SuggestController.dispatchStatic(218923, this.controller, false);
                        break;
                }
                return null;
            default:
                return null;
        }
    }
}
