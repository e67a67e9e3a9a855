/*
 * Handles result messages for a schedule search run by the fragment held in presenter. For each
 * message it rebuilds the result-code key at run time, reads the code from the message bundle,
 * then branches on message.what. A what of 336 applies matched items, 372 takes one page of search
 * results, and any other value does nothing. A page with items is added to the fragment, and an
 * empty page asks for the next page while pages remain. Failures show a message or go to
 * MDAppEX.handleError, then go back.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class ScheduleHandler4 extends Handler {
    public final ScheduleSearchFragment presenter;

    public ScheduleHandler4(ScheduleSearchFragment fragment) {
        this.presenter = fragment;
    }

    public Object dispatch(int code, Object... args) {
        return handleMessageInternal(code, args);
    }

    private Object handleMessageInternal(int code, Object... args) {

        switch (code % (0x2d86ed1b ^ SwitchKey.value())) {
            case 2 : {
                Message message = (Message) args[0];

                int msgWhat = message.what;

                short key = (short) (OffsetSource.get() ^ 0xffff9a6f);
                short step = (short) (OffsetSource.get() ^ 0xffffbf24);
                // Each code point drops by count * step XORed with key. Multiplication binds
                // first, so for index 2, step 3 and key 1 the amount is 6 ^ 1 = 7.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.encode(codec.decode(codePoint) - (count * step ^ key));
                    count++;
                }
                final String KEY_RESULT_CODE = new String(codes, 0, count);

                if (msgWhat != 336) {
                    if (msgWhat == 372) {
                        try {
                            // Bundle.getInt returns 0 for a missing key, so a message without the
                            // key counts as success, both here and in the 336 branch.
                            int resultCode = message.getData().getInt(KEY_RESULT_CODE);
                            if (resultCode == 0) {
                                // A null item list leaves the screen unchanged and shows no error.
                                if (this.presenter.requestCallback.items != null) {
                                    ScheduleSearchFragment.dispatchStatic(264131, this.presenter, this.presenter.requestCallback.pageIndex);
                                    if (((Integer) ScheduleSearchFragment.dispatchStatic(534366, this.presenter)).intValue() == 1) {
                                        this.presenter.dispatch(289718);
                                    }
                                    if (this.presenter.requestCallback.items.size() > 0) {
                                        ScheduleSearchFragment.dispatchStatic(103182, this.presenter, this.presenter.requestCallback.sortKey);
                                        ScheduleSearchFragment.addItemsTo(this.presenter, this.presenter.requestCallback.items);
                                        this.presenter.dispatch(263964);
                                    } else if (((Integer) ScheduleSearchFragment.dispatchStatic(534366, this.presenter)).intValue()
                                            < ((Integer) ScheduleSearchFragment.dispatchStatic(630939, this.presenter)).intValue()) {
                                        // Reached only for an empty page. The value from accessor
                                        // 534366 is compared with the one from 630939, and each is
                                        // read again on every use. If they read 2 and 5, 64551 is
                                        // called with 3 before 225506 reads the value again.
                                        ScheduleSearchFragment.dispatchStatic(64551, this.presenter, ((Integer) ScheduleSearchFragment.dispatchStatic(534366, this.presenter)).intValue() + 1);
                                        ScheduleSearchFragment.dispatchStatic(225506, this.presenter, (String) ScheduleSearchFragment.dispatchStatic(135214, this.presenter),
                                                ((Integer) ScheduleSearchFragment.dispatchStatic(534366, this.presenter)).intValue());
                                    } else {
                                        this.presenter.dispatch(141646);
                                    }
                                }
                            } else if (this.presenter.requestCallback.resultCode == 3085) {
                                // This branch tests requestCallback.resultCode, not the bundle
                                // value checked above. The last branch passes both values to
                                // handleError.
                                AppToast.makeTextFromResource(MDApp.getAppContext(), R.string.schedule_error_not_delegate, 1).show();
                                this.presenter.getActivity().onBackPressed();
                            } else {
                                MDAppEX.handleError(0, resultCode, this.presenter.requestCallback.resultCode);
                                this.presenter.getActivity().onBackPressed();
                            }
                        } catch (Exception e) {
                            // Any exception from the page handling is logged at level 5 as a
                            // prefix built at run time plus the exception message. StringBuilder
                            // appends "null" when there is no message.
                            String tag = MDApp.GLOBAL_TAG;
                            short logKey = (short) (ShiftSource.get() ^ 0x3f3d);
                            int[] logCodes = new int["".length()];
                            CodePointReader logReader = new CodePointReader("");
                            int logCount = 0;
                            while (logReader.hasNext()) {
                                int codePoint = logReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each code point rises by three times logKey plus its index.
                                logCodes[logCount] = codec.encode(logKey + logKey + logKey + logCount + codec.decode(codePoint));
                                logCount++;
                            }
                            String prefix = new String(logCodes, 0, logCount);
                            IMDLog.push(tag, new StringBuilder(prefix).append(e.getMessage()).toString(), 5);
                        }
                    }
                }
                else {
                    if (message.getData().getInt(KEY_RESULT_CODE) == 0) {
                        ScheduleSearchFragment.setMatchedItems(this.presenter, this.presenter.requestCallback.matchedItems);
                        ScheduleSearchFragment.dispatchStatic(186879, this.presenter);
                    }
                    // Runs whether or not the search succeeded.
                    this.presenter.dispatch(572992);
                }
                return null;
            }
            default: {
                return null;
            }
        }

    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        // The message is passed as args[0]; which case runs depends on the divisor computed at run
        // time.
        this.handleMessageInternal(392720, message);
    }
}
