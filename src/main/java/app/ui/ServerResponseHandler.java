/*
 * Handles server-response messages for an ApprovalEditFragment. handleMessage and dispatch both go
 * through handleResponse, which reads an integer result from the message's Bundle and branches on
 * msg.what. For 418 it hides loading; on a zero result it stores the parsed extra info and then
 * either finishes the activity or logs and runs two follow-up accessors. On a non-zero result it
 * shows an offline message and schedules message 509 on the host's loadHandler. This handler
 * answers 509 by finishing the activity when one is attached.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

/**
 * 서버에서 넘어온 리스폰스 처리하기 위해 사용.
 */
public class ServerResponseHandler extends Handler {
    public final ApprovalEditFragment host;

    public ServerResponseHandler(ApprovalEditFragment host) {
        this.host = host;
    }

    public Object dispatch(int code, Object... args) {
        return handleResponse(code, args);
    }

    @Override
    public void handleMessage(Message msg) {
        handleResponse(515042, msg);
    }

    private Object handleResponse(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) args[0];
                Bundle bundle = msg.getData();

                // Bundle.getInt returns 0 when the key is absent, so a missing result is treated
                // as success below.
                int errResult = bundle.getInt(DocFileUtils.decodeText("",
                        (short) (RandomSource.probeIntSize() ^ -4895)));
                switch (msg.what) {
                    case 418:
                        // Loading is hidden before the checks, so it is dismissed even when the
                        // fragment has detached or no parsed response is held.
                        host.hideLoading();
                        if (host.getContext() == null
                            || ApprovalEditFragment.dispatchAccessor(328592, host) == null) {
                            return null;
                        }
                        // Zero is success; any other value takes the offline branch.
                        if (errResult == 0) {
                            ApprovalEditFragment.dispatchAccessor(296410, host,
                                            ((ConfigResponseParser) ApprovalEditFragment.dispatchAccessor(328592, host)).extraInfo);

                            //디버그 로그
                            if ((TaskSettings) ApprovalEditFragment.dispatchAccessor(573240, host) == null) {
                                // When no TaskSettings is present after the extra info is stored,
                                // an error message is set on the fragment and the activity is
                                // closed.
                                ApprovalEditFragment.dispatchAccessor(534625, host, host.getString(R.string.server_refactoring_error_default));
                                host.getActivity().finish();
                            } else {
                                // De-obfuscates the log prefix character by character.
                                short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffbc1f);
                                int[] codePoints = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    // Each code point is shifted by the seed plus its position, so
                                    // the first moves by seed and the second by seed + 1.
                                    codePoints[index] = mapper.fromValue(seed + index + mapper.toValue(codePoint));
                                    index++;
                                }
                                String prefix = new String(codePoints, 0, index);
                                // The decoded prefix is joined with the string that TaskSettings
                                // returns for its dispatch code and logged at debug level.
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix)
                                        .append((String) ((TaskSettings) ApprovalEditFragment.dispatchAccessor(573240, host)).dispatch(276836))
                                        .toString(), Log.DEBUG);

                                ApprovalEditFragment.dispatchAccessor(296414, host);
                                ApprovalEditFragment.dispatchAccessor(521743, host);
                            }

                        } else {
                            ApprovalEditFragment.dispatchAccessor(328610, host, host.getString(R.string.network_offline_message));
                            // Pending 509 messages are removed first, so repeated failures leave a
                            // single delayed close, set 1500 ms after the latest failure.
                            host.loadHandler.removeMessages(509);
                            host.loadHandler.sendEmptyMessageDelayed(509, 1500L);
                        }
                        break;
                    case 509:
                        // The delayed message can arrive after the fragment has lost its activity,
                        // so the activity is checked before finishing.
                        if (host.getActivity() != null) {
                            host.getActivity().finish();
                        }
                        break;
                }
                return null;
            default:
                return null;
        }
    }
}
