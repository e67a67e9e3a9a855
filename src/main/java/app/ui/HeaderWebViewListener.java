/*
 * Receives header web view callbacks for a MailDetailFragment. Each callback packs its arguments
 * into an Object array with a fixed command number and runs them through the private handleEvent
 * switch. handleEvent reduces the command to a case selector, then acts on the owner: it forwards
 * scroll values to the content controller, tells the subject listener whether the subject is
 * visible, runs the owner's content-ready handling, or handles a rendering timeout. The timeout
 * path logs, may send notice texts to the content controller, raises a per-owner counter read and
 * written through MailDetailFragment.dispatchStatic, and shows a toast. Every path returns null.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.htmlviewer.header.MailWebView;

public class HeaderWebViewListener implements MailWebView.MDHeaderWebViewListener {

    /**
     * Fragment whose content controller, subject listener, timeout flag, title, toast anchor and
     * resources the switch cases read. It is assigned once in the constructor.
     */
    public final MailDetailFragment owner;

    public HeaderWebViewListener(MailDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoad() {
        // Callbacks without arguments still go through handleEvent with an empty array, so any
        // case they select must not index params.
        Object[] callbackParams = new Object[]{};
        handleEvent(422618, callbackParams);
    }

    @Override
    public void onContentReady() {
        Object[] callbackParams = new Object[]{};
        handleEvent(87616, callbackParams);
    }

    @Override
    public void onScrollPositionChange(String sessionId, int responseCode) {
        // The int is boxed as an Integer. The receiving case casts by position, so sessionId must
        // stay at params[0] and responseCode at params[1].
        Object[] callbackParams = new Object[]{sessionId, responseCode};
        handleEvent(326268, callbackParams);
    }

    @Override
    public void onChangedSubjectVisibility(boolean isVisibleSubject) {
        Object[] callbackParams = new Object[]{isVisibleSubject};
        handleEvent(435225, callbackParams);
    }

    @Override
    public void onActionMode(boolean isActionModeStarted) {
        Object[] callbackParams = new Object[]{isActionModeStarted};
        handleEvent(486587, callbackParams);
    }

    @Override
    public void onTimeoutRendering() {
        Object[] callbackParams = new Object[]{};
        handleEvent(635407, callbackParams);
    }

    private Object handleEvent(int cmd, Object... params) {
        // The selector is cmd modulo a divisor built by XORing a constant with
        // RuntimeState.initCachedValue(), so which case a command reaches depends on that runtime
        // value. Integer division by zero throws ArithmeticException.
        int methodIdx = cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue());

        switch (methodIdx) {
            case 4368: {
                // Both values go unchanged to the content controller's dispatch. A null or
                // non-Integer second element throws when it is unboxed.
                String sessionId = (String) params[0];
                int responseCode = (Integer) params[1];
                owner.contentController.dispatch(521507, sessionId, responseCode);
                break;
            }
            case 3879:
                boolean isVisibleSubject = (Boolean) params[0];
                // The case exits with nothing done when MDApp.isSupportAIMenu() is true or when
                // owner.dispatch(624743) yields false. A null from that dispatch throws when it is
                // unboxed.
                if (MDApp.isSupportAIMenu()) return null;
                if (!(Boolean) owner.dispatch(624743)) return null;
                // The subject listener is optional. When it is set, a false flag calls
                // onSubjectHidden(true) and a true flag calls onSubjectShown(true).
                if (owner.subjectListener != null) {
                    if (isVisibleSubject) {
                        owner.subjectListener.onSubjectShown(true);
                    } else {
                        owner.subjectListener.onSubjectHidden(true);
                    }
                }
                break;
            case 3737: {
                boolean isActionModeStarted = (Boolean) params[0];
                break;
            }
            case 3922: {
                owner.handleContentReady();
                break;
            }
            case 4483: {
                Exception error;
                // The labeled block notice is the error channel. Each catch stores its exception
                // in error and leaves through break notice, which lands on the error log after the
                // block. Each success path uses a plain break, which leaves the whole switch and
                // skips that log.
                notice: {
                    boolean skipNotice;
                    String tag;
                    try {
                        // Reading the flag and tag inside the try sends any failure to the error
                        // log with error assigned.
                        skipNotice = owner.skipTimeoutNotice;
                        tag = MDApp.GLOBAL_TAG;
                    } catch (Exception e) {
                        error = e;
                        break notice;
                    }
                    // When skipTimeoutNotice is set, only a level 3 log entry is written. No
                    // controller call, counter change or toast follows.
                    if (skipNotice) {
                        // decode the message logged when the notice is skipped
                        short key = (short) (RandomSource3.nextInt3() ^ 0x108c);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[length] = codec.fromCode(key + key + length + codec.toCode(codePoint));
                            length++;
                        }
                        String skippedMessage = new String(codes, 0, length);
                        try {
                            IMDLog.push(tag, skippedMessage, 3);
                            // This unlabeled break exits the switch, not just the notice block, so
                            // the error log below does not run.
                            break;
                        } catch (Exception e) {
                            error = e;
                            break notice;
                        }
                    }
                    String timeoutMessage = ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffffea4c));
                    boolean limitReached;
                    String limitTag = null;
                    MessageBodyController controller = null;
                    String title = null;
                    try {
                        IMDLog.push(tag, timeoutMessage, 3);
                        // The counter from dispatchStatic(470490, owner) picks the branch. A value
                        // of 0 leads to the notice path, and a value of 1 or more only logs.
                        limitReached = (Integer) MailDetailFragment.dispatchStatic(470490, owner) >= 1;
                        if (limitReached) {
                            limitTag = MDApp.GLOBAL_TAG;
                        } else {
                            // Below the limit, false goes to the content controller, and the
                            // controller and title are captured for the later dispatch. On the
                            // limit path they stay null, and that path breaks before they are
                            // read.
                            owner.contentController.dispatch(431350, false);
                            controller = owner.contentController;
                            title = owner.title;
                        }
                    } catch (Exception e) {
                        error = e;
                        break notice;
                    }
                    // At or past the limit, one more level 3 entry is written under limitTag and
                    // the switch is left.
                    if (limitReached) {
                        // decode the message logged when the notice was already shown
                        short first = (short) (LogKeySource.current() ^ 0x6116);
                        short second = (short) (LogKeySource.current() ^ 0x1cf5);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[length] = codec.fromCode(codec.toCode(codePoint) - (KeyTable.values[length % KeyTable.values.length] ^ length * second + first));
                            length++;
                        }
                        String limitMessage = new String(codes, 0, length);
                        try {
                            IMDLog.push(limitTag, limitMessage, 3);
                            break;
                        } catch (Exception e) {
                            error = e;
                            break notice;
                        }
                    }
                    // decode the texts passed to the content controller
                    short first = (short) (RandomSource3.nextInt3() ^ 0x1274);
                    short second = (short) (RandomSource3.nextInt3() ^ 0x58b1);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[length] = codec.fromCode(codec.toCode(codePoint) - (first + length) + second);
                        length++;
                    }
                    String noticeText = new String(codes, 0, length);
                    String noticeDetail = BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x4f33), (short) (RandomSource3.nextInt3() ^ 0x1931));
                    try {
                        // Sends the title and both texts to the content controller. The counter is
                        // then stored as its current value plus one through
                        // dispatchStatic(212971), so 0 becomes 1 and the next timeout takes the
                        // limit path. Last, a toast with R.string.string_protect_company_link is
                        // shown at toastAnchor.
                        controller.dispatch(354117, null, title, noticeText, noticeDetail, null);
                        MailDetailFragment.dispatchStatic(212971, owner, (Integer) MailDetailFragment.dispatchStatic(470490, owner) + 1);
                        owner.showToastWithView(owner.toastAnchor, owner.getResources().getString(R.string.string_protect_company_link));
                        break;
                    } catch (Exception e) {
                        error = e;
                        break notice;
                    }
                }
                // Reached only through break notice, so error is assigned here. The logged text is
                // a fixed prefix followed by error.getMessage(), and StringBuilder appends "null"
                // when the message is null.
                String errorTag = MDApp.GLOBAL_TAG;
                short first = (short) (ErrorKeySource.current() ^ 0x3c29);
                short second = (short) (ErrorKeySource.current() ^ 0x3a86);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[length] = codec.fromCode(first + length + codec.toCode(codePoint) + second);
                    length++;
                }
                String errorMessage = new String(codes, 0, length);
                // Level 5 is used for failures, while the normal timeout messages above use level
                // 3.
                IMDLog.push(errorTag, new StringBuilder(errorMessage).append(error.getMessage()).toString(), 5);
                break;
            }
            case 4148: {
                break;
            }
            default:
                break;
        }
        return null;
    }

    /**
     * Public entry that runs the same switch with a command and arguments chosen by the caller. It
     * returns null in every case.
     */
    public Object dispatch(int code, Object... body) {
        return handleEvent(code, body);
    }
}
