/*
 * Handler tied to an ApprovalDetailFragment2 that routes each message through an id-switched
 * method and acts on two message codes. One code reads the fragment's ConfigResponseParser field
 * and chooses between two decoded strings by its enabled flag. That string is saved in IConfigApp
 * under a built key. The other code finishes the host activity.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.config.IConfigApp;

public class MessageHandler19 extends Handler {
    public final ApprovalDetailFragment2 owner;

    public MessageHandler19(ApprovalDetailFragment2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        handleMsg(109448, msg);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleMsg(methodId, args);
    }

    /**
     * 메시지 핸들러.
     *
     * <p>418 수신 시 설정 값을 저장하고, 20000001 수신 시 액티비티를 종료합니다.
     *
     * @param msg 수신된 메시지
     */
    private Object handleMsg(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) args[0];
                switch (msg.what) {
                    case 418:
                        // A detached fragment has no context, so the message is dropped without
                        // saving.
                        if (owner.getContext() != null) {
                            // The field is read through readField each time, and both it and its
                            // extraInfo must be non-null before enabled is read.
                            if (ApprovalDetailFragment2.readField(283544, owner) != null && ((ConfigResponseParser) ApprovalDetailFragment2.readField(283544, owner)).extraInfo != null) {
                                String value = ((ConfigResponseParser) ApprovalDetailFragment2.readField(283544, owner)).extraInfo.enabled ? CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffff912a), (short) (RandomSource.probeIntSize() ^ 0xfffff124)) : DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xfffffe68));
                                short key = (short) (KeySeed.value() ^ 0x1139);
                                int[] keyChars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int index = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    // Each offset loses three times the key plus the index; key 2
                                    // at index 1 subtracts 7.
                                    keyChars[index] = codec.decode(codec.offsetOf(ch) - (key + key + key + index));
                                    index++;
                                }
                                String configKey = new String(keyChars, 0, index);
                                // The stored key is the decoded prefix followed by the string the
                                // config store holds for a second decoded key, so the entry name
                                // depends on that stored value.
                                configKey += IConfigApp.getInstance().getString(ReflectionStrings.decodeXorSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe543), (short) (SplitMixGenerator.nextInt() ^ 0xffffcac9)));
                                IConfigApp.getInstance().setString(configKey, value);
                            }
                        }
                        return null;
                    case 20000001:
                        if (owner.getActivity() != null) {
                            owner.getActivity().finish();
                        }
                        return null;
                    default:
                        return null;
                }
            default:
                return null;
        }
    }
}
