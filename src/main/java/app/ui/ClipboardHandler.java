/*
 * Handles a result message for a board detail screen and, on success, copies a board URL to the
 * clipboard. For message code 72 it first calls a fragment case with false. Then, if the fragment
 * is attached and has a board item, it reads an int result from the message data. A nonzero result
 * goes to MDAppEX.handleError. Zero builds a URL through UrlBuilder and puts it on the clipboard
 * with a toast, or shows a network error toast when the URL or the clipboard service is missing.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class ClipboardHandler extends Handler {

    /**
     * Every step reads this fragment's state and activity, and the fragment may be detached by the
     * time a message arrives.
     */
    public final BoardDetailFragment fragment;

    public ClipboardHandler(BoardDetailFragment fragment) {
        super();
        this.fragment = fragment;

    }

    public Object $m(int selector, Object... args) {
        return $(selector, args);
    }

    @Override
    public void handleMessage(Message message) {
        $(199580, message);
    }

    private Object $(int selector, Object... args) {
        switch (selector % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 2: { // void handleMessage(Message message) {
                Message message = (Message) args[0];
                // Messages with any other code are ignored.
                if (message.what == 72) {
                    BoardDetailFragment.dispatchStatic21(380329, fragment, false);
                    // getActivity() is null once the fragment is detached, so this check keeps the
                    // clipboard and toast steps from running without a context.
                    if (fragment.getActivity() != null && BoardDetailFragment.dispatchStatic21(270882, fragment) != null) {
                        Bundle data = message.getData();
                        // The bundle key is rebuilt by adding keyBase plus the position to each
                        // character's decoded value.
                        short keyBase = (short) (MersenneRandom.nextInt() ^ 0x2b68);
                        int[] keyCodes = new int["".length()];
                        CharStream keyStream = new CharStream("");
                        int keyLength = 0;
                        while (keyStream.hasNext()) {
                            int codePoint = keyStream.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            keyCodes[keyLength] = codec.encode(keyBase + keyLength + codec.decode(codePoint));
                            keyLength++;
                        }
                        // Bundle.getInt returns 0 for an absent key, so a missing entry takes the
                        // success path.
                        int result = data.getInt(new String(keyCodes, 0, keyLength));
                        if (result != 0) {
                            int fallback = ((BoardItem) BoardDetailFragment.dispatchStatic21(270882, fragment)).fallback;
                            // A zero fallback is replaced by the result itself. Result 5 with
                            // fallback 0 gives handleError(15, 5, 5), and with fallback 9 it gives
                            // handleError(15, 5, 9).
                            MDAppEX.handleError(15, result, fallback == 0 ? result : fallback);
                        } else {
                            // The URL is built from the item's trimmed value and two strings read
                            // from the fragment.
                            String url = (String) UrlBuilder.invoke(366968,
                                    ((BoardItem) BoardDetailFragment.dispatchStatic21(270882, fragment)).trimmedValue,
                                    (String) BoardDetailFragment.dispatchStatic21(219375, fragment),
                                    (String) BoardDetailFragment.dispatchStatic21(483331, fragment));
                            FragmentActivity activity = fragment.getActivity();
                            // The service name is rebuilt with (position times step) XOR mask
                            // added to each character. getSystemService returns null for an
                            // unknown name, which leads to the error toast.
                            short serviceMask = (short) (MaskSeed.value() ^ 0xffffdcb3);
                            short serviceStep = (short) (MaskSeed.value() ^ 0xffffde2a);
                            int[] serviceCodes = new int["".length()];
                            CharStream serviceStream = new CharStream("");
                            int serviceLength = 0;
                            while (serviceStream.hasNext()) {
                                int codePoint = serviceStream.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                serviceCodes[serviceLength] = codec.encode((serviceLength * serviceStep ^ serviceMask)
                                        + codec.decode(codePoint));
                                serviceLength++;
                            }
                            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(
                                    new String(serviceCodes, 0, serviceLength));
                            if (url != null && clipboard != null) {
                                // The clip label subtracts labelBase, the position and labelOffset
                                // from each character.
                                short labelBase = (short) (RandomSource.probeIntSize() ^ 0xffffd2f3);
                                short labelOffset = (short) (RandomSource.probeIntSize() ^ 0xffffc63e);
                                int[] labelCodes = new int["".length()];
                                CharStream labelStream = new CharStream("");
                                int labelLength = 0;
                                while (labelStream.hasNext()) {
                                    int codePoint = labelStream.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    labelCodes[labelLength] = codec.encode(codec.decode(codePoint)
                                            - (labelBase + labelLength) - labelOffset);
                                    labelLength++;
                                }
                                clipboard.setPrimaryClip(ClipData.newPlainText(new String(labelCodes, 0, labelLength), url));
                                KnoxToast.makeTextFromResource(fragment.getActivity(), R.string.board_url_copied, 0).show();
                            } else {
                                BoardDetailFragment target = fragment;
                                // Reached when the URL is null or no clipboard service was
                                // obtained.
                                target.showToast(target.getAppResources().getString(R.string.network_error_message));
                            }
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        } // switch
    } // $

} // end ClipboardHandler
