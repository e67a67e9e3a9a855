/*
 * ServiceBridge subclass whose lifecycle overrides forward fixed op codes to handle. Its two item
 * cases fill a BaseAttachment with a size code (75 or 76), folder and owner strings, the current
 * time, and the context's label and path. Each then logs an error-level message made of a prefix,
 * the timestamp, an infix and the label, and binds the item and mode to the shared
 * AbstractRuntimeHook. The release case only calls begin on that hook.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

public class CrashReporter extends ServiceBridge {
    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void release() {
        handle(51505);
    }

    @Override
    public void detach(Context context, BaseAttachment item, Object mode) {
        handle(289712, context, item, mode);
    }

    @Override
    public void attach(Context context, BaseAttachment item, Object mode) {
        handle(585861, context, item, mode);
    }

    private Object handle(int op, Object... args) {
        // The divisor is recomputed from RuntimeState.initCachedValue() on every call. A remainder
        // matching no case changes nothing and returns null.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 1:
            AbstractRuntimeHook.getInstance().begin();
            break;

        case 2: {
                Context context = (Context) args[0];
                BaseAttachment item = (BaseAttachment) args[1];
                Object mode = (Object) args[2];

                // This case stamps 75; the sibling case stamps 76.
                item.size = 75;
                item.folder = CryptoUtils.decodeStringA("", (short)(SlotStore.loadSeed32() ^ 0x3a33));
                // Obfuscated strings are decoded inline, one code point at a time.
                short ownerKey = (short)(RandomSource.probeIntSize() ^ 0xffffbb83);
                // The buffer is sized by the source's char count. Each code point fills one int
                // and never spans fewer than one char, so the index cannot pass the end.
                int[] ownerChars = new int["".length()];
                CodePointReader ownerReader = new CodePointReader("");
                int ownerLength = 0;
                while (ownerReader.hasNext()) {
                    int codePoint = ownerReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Because + binds tighter than ^, the subtracted amount is KEYS[i %
                    // KEYS.length] ^ (ownerKey + i). The table index wraps, so sources longer than
                    // the table reuse its entries.
                    ownerChars[ownerLength] = codec.encode(codec.decode(codePoint)
                            - (KeyTable.KEYS[ownerLength % KeyTable.KEYS.length] ^ ownerKey + ownerLength));
                    ownerLength++;
                }
                // Only the filled part of the buffer, ownerLength code points, becomes the string.
                item.owner = new String(ownerChars, 0, ownerLength);
                // Wall-clock milliseconds as text. The same value is also placed in the middle of
                // the log message.
                item.detail = String.valueOf(System.currentTimeMillis());
                item.summary = IntentHelper.getLabel(context);
                item.caption = IntentHelper.getPath(context);
                String prefix = DocFileUtils.decodeText("", (short)(RandomSource2.nextInt2() ^ 0xffffbc80));
                // Message order is prefix, timestamp, infix, then the app label from item.summary.
                StringBuilder builder = new StringBuilder(prefix).append(item.detail);
                short infixKey = (short)(RandomSource.probeIntSize() ^ 0xffffaa39);
                int[] infixChars = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int codePoint = infixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    infixChars[infixLength] = codec.encode(infixKey + infixLength + codec.decode(codePoint));
                    infixLength++;
                }
                String msg = builder.append(new String(infixChars, 0, infixLength)).append(item.summary).toString();

                Log.e(BundleParser.decodeChars("", (short)(RandomSource2.nextInt2() ^ 0xffffc35d), (short)(RandomSource2.nextInt2() ^ 0xffff8555)),
                        msg);
                // Binding comes last, so the hook receives the item with every field already set.
                AbstractRuntimeHook.getInstance().bind(item, mode);
            }
            break;

        case 3: {
                Context context = (Context) args[0];
                BaseAttachment item = (BaseAttachment) args[1];
                Object mode = (Object) args[2];

                item.size = 76;
                item.folder = EmailListAdapter2.decodeCrypt("", (short)(RandomSource.probeIntSize() ^ 0xffff8f93), (short)(RandomSource.probeIntSize() ^ 0xffff96c6));
                item.owner = CryptoUtils.decodeStringB("", (short)(SeedGenerator.nextInt() ^ 0x2549), (short)(SeedGenerator.nextInt() ^ 0x12fd));
                item.detail = String.valueOf(System.currentTimeMillis());
                item.summary = IntentHelper.getLabel(context);
                item.caption = IntentHelper.getPath(context);

                // Obfuscated strings are decoded inline, one code point at a time.
                short prefixKey = (short)(MersenneRandom.nextInt() ^ 0x27fc);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The added shift is twice the key plus the index, prefixKey + prefixKey + i.
                    prefixChars[prefixLength] = codec.encode(prefixKey + prefixKey + prefixLength + codec.decode(codePoint));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                StringBuilder builder = new StringBuilder(prefix).append(item.detail);
                short infixKey = (short)(MersenneRandom.nextInt() ^ 0x5726);
                int[] infixChars = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int codePoint = infixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Here the shift is subtracted and is three times the key plus the index.
                    infixChars[infixLength] = codec.encode(codec.decode(codePoint) - (infixKey + infixKey + infixKey + infixLength));
                    infixLength++;
                }
                String msg = builder.append(new String(infixChars, 0, infixLength)).append(item.summary).toString();
                short tagBase = (short)(RandomSource.probeIntSize() ^ 0xffffa747);
                short tagStep = (short)(RandomSource.probeIntSize() ^ 0xffff93e8);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tagChars[tagLength] = codec.encode(codec.decode(codePoint)
                            - (KeyTable.KEYS[tagLength % KeyTable.KEYS.length] ^ tagLength * tagStep + tagBase));
                    tagLength++;
                }

                // Unlike the other case, the log tag here comes from the loop above rather than a
                // helper decoder.
                Log.e(new String(tagChars, 0, tagLength),
                        msg);
                AbstractRuntimeHook.getInstance().bind(item, mode);
            }
            break;
        }
        return null;
    }
}
