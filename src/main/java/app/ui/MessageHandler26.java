/*
 * Handler that turns messages into calls on its ApprovalEditFragment owner. handleMessage and
 * dispatch both enter handleMsg. In the working branch, two integers are read from the message
 * bundle, and msg.what decides among three actions: forward them through dispatchAccessor(367233),
 * log config details first and then forward them, or finish the host activity.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/**
 * 메시지 종류에 따라 UI 스레드에서 프래그먼트 콜백을 실행하는 핸들러입니다.
 */
public class MessageHandler26 extends Handler {

    public final ApprovalEditFragment owner;

    /**
     * MessageHandler26 인스턴스를 초기화합니다.
     */
    public MessageHandler26(ApprovalEditFragment fragment) {
        this.owner = fragment;
    }

    public Object dispatch(int code, Object... args) {
        return handleMsg(code, args);
    }

    /**
     * 전달받은 메시지 객체를 검사하여 결과 처리 및 화면 종료를 수행합니다.
     */
    @Override
    public void handleMessage(Message msg) {
        handleMsg(12878, msg);
    }

    // 코드를 런타임 값으로 나눈 나머지로 처리할 분기를 고릅니다.
    private Object handleMsg(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) args[0];
                // Bundle.getInt returns 0 for an absent key, so a message without these extras
                // forwards 0 for both values. Both are read before the what switch, even for 507.
                int responseCode = msg.getData().getInt(BundleParser.decodeChars("", (short) (RandomSource2.nextInt2() ^ 0xffffbaa0), (short) (RandomSource2.nextInt2() ^ 0xffffb0cf)));
                int errCode = msg.getData().getInt(TwoKeyDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x2168), (short) (SeedGenerator.nextInt() ^ 0x1199)));

                // what values other than 412, 426 and 507 are ignored.
                switch (msg.what) {
                    case 412:
                        ApprovalEditFragment.dispatchAccessor(367233, owner, responseCode, errCode);
                        break;
                    case 426:
                        // Logging needs an attached fragment and a non-null parser from
                        // dispatchAccessor(328592), yet the forwarding call below runs either way.
                        // Each field read fetches the parser again through a separate accessor
                        // call.
                        if (owner.getContext() != null && (ConfigResponseParser) ApprovalEditFragment.dispatchAccessor(328592, owner) != null) {
                            String tag = MDApp.GLOBAL_TAG;
                            short key = (short) (SeedGenerator.nextInt() ^ 0x3c99);
                            short step = (short) (SeedGenerator.nextInt() ^ 0x3108);
                            int[] decoded = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharTransform transform = CharTransform.of(codePoint);
                                int value = transform.toValue(codePoint);
                                // In Java, + binds tighter than ^, so keyTable at index modulo its
                                // length is XORed with key + key + index * step before the code
                                // point's value is added.
                                decoded[index] = transform.fromValue((MessageSinkFeature4.keyTable[index % MessageSinkFeature4.keyTable.length] ^ key + key + index * step) + value);
                                index++;
                            }
                            String prefix = new String(decoded, 0, index);
                            IMDLog.push(tag,
                                    new StringBuilder(prefix).append(((ConfigResponseParser) ApprovalEditFragment.dispatchAccessor(328592, owner)).title20)
                                            .append(DocFileUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffde13)))
                                            .append(((ConfigResponseParser) ApprovalEditFragment.dispatchAccessor(328592, owner)).appVersion).toString(), 3);
                        }
                        ApprovalEditFragment.dispatchAccessor(367233, owner, responseCode, errCode);
                        break;
                    case 507:
                        // getActivity() is null after detachment, and the finish is skipped then.
                        if (owner.getActivity() != null)
                            owner.getActivity().finish();
                        break;
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
