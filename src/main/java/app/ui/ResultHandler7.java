package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ResultHandler7 extends Handler {
    public final MessageDispatcher presenter;

    public Object dispatch(int keyIndex, Object... params) {
        return handleResult(keyIndex, params);
    }

    @Override
    public void handleMessage(Message message) {
        handleResult(399158, message);
    }

    public ResultHandler7(MessageDispatcher controller, Looper looper) {
        // Passing the looper makes handleMessage run on that looper's thread rather than on the
        // thread that builds the handler.
        super(looper);
        this.presenter = controller;
    }

    // Routes a call key to its handler; the key is reduced by a runtime modulus.
    private Object handleResult(int method, Object... params) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                {
                    Message message = (Message) params[0];
                    // The callback is looked up through the dispatcher on every use rather than
                    // kept, so a callback replaced between messages is the one called, and a null
                    // one drops the message.
                    if ((ResultCallback5) MessageDispatcher.getSharedState(379847, this.presenter) != null) {
                        Bundle data = message.getData();
                        // Each bundle key is rebuilt at runtime: every code point of a literal is
                        // shifted down by the seed plus its index, and the shifted codes form the
                        // key string.
                        short typeKey = (short) (RandomSource.probeIntSize() ^ 0xfffff79f);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[count] = codec.fromCode(codec.toCode(codePoint) - (typeKey + count));
                            count++;
                        }
                        // getString returns null for an absent key, and equals never matches null,
                        // so such a message falls through both type checks.
                        String type = data.getString(new String(codes, 0, count));
                        if (ObfuscatedStrings3.decodeWithAdjust("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffb5e7)).equals(type)) {
                            // This key uses a base and a step; the offset for index i is (i *
                            // step) XOR base, because multiplication binds tighter than XOR.
                            short intKeyBase = (short) (SlotStore.loadSeed32() ^ 0xe0a);
                            short intKeyStep = (short) (SlotStore.loadSeed32() ^ 0x3652);
                            int[] intKeyCodes = new int["".length()];
                            CodePointReader intKeyReader = new CodePointReader("");
                            int intKeyCount = 0;
                            while (intKeyReader.hasNext()) {
                                int codePoint = intKeyReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                intKeyCodes[intKeyCount] = codec.fromCode(
                                        codec.toCode(codePoint) - (intKeyCount * intKeyStep ^ intKeyBase));
                                intKeyCount++;
                            }
                            // getInt gives 0 when the key is missing from the bundle.
                            int intArg = data.getInt(new String(intKeyCodes, 0, intKeyCount));
                            short stringKeySeed = (short) (ShiftSeed.nextInt() ^ 0x63c3);
                            int[] stringKeyCodes = new int["".length()];
                            CodePointReader stringKeyReader = new CodePointReader("");
                            int stringKeyCount = 0;
                            while (stringKeyReader.hasNext()) {
                                int codePoint = stringKeyReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                stringKeyCodes[stringKeyCount] = codec.fromCode(
                                        stringKeySeed + stringKeySeed + stringKeySeed + stringKeyCount + codec.toCode(codePoint));
                                stringKeyCount++;
                            }
                            String stringArg = data.getString(new String(stringKeyCodes, 0, stringKeyCount));
                            ((ResultCallback5) MessageDispatcher.getSharedState(379847, this.presenter))
                                    .onResult(type, intArg, stringArg);
                        } else if (ReflectionStrings.decodeXor("", (short) (KeySeed.nextInt() ^ 0x20e6)).equals(type)) {
                            // A missing result key reads as 0 and therefore reports completion
                            // rather than failure.
                            int resultCode = data.getInt(DocFileUtils.decodeText("",
                                    (short) (CipherSeed.nextInt() ^ 0xffffba71)));
                            if (resultCode == 0) {
                                ((ResultCallback5) MessageDispatcher.getSharedState(379847, this.presenter)).onComplete();
                            } else {
                                ((ResultCallback5) MessageDispatcher.getSharedState(379847, this.presenter))
                                        .onFail(resultCode);
                            }
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
