/*
 * IntentService that handles incoming push intents on its worker thread, one at a time.
 * onHandleIntent passes each intent to DoDispatchcallEntity, which logs it and then branches on
 * its action. When the action matches one string built at runtime, it reads a boolean extra and
 * passes it, with the provider, to KPProvider's controller, then sends that controller a second
 * action. For any other action it only logs that action, and only when a config value equals
 * another runtime-built string.
 */
package app.ui;

import android.app.IntentService;
import android.content.Intent;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.provider.KPProvider;

public class PushIntentService3 extends IntentService {
    /**
     * Built once when the class is loaded, from a decode call keyed by two seed-derived shorts.
     */
    public static final String KEY;

    static {
        // The first key mixes this banner value with a constant by bit selection before it is
        // XORed with the seed.
        int seed = RandomSource.getIntBanner();
        KEY = TextCipher.decode("",
                (short) (SplitMixGenerator.getIntSeed() ^ (~1176272058 & seed | ~seed & 0x461c7cba)),
                (short) (SplitMixGenerator.getIntSeed() ^ (0x20c69e8b ^ 0xdf3937a5)));
    }

    public PushIntentService3() {
        // The decoded text becomes the IntentService name, which Android uses to name the worker
        // thread.
        super(IoUtils.unscrambleText("", (short) (RandomSource.getIntBanner() ^ 0xffffc54b)));
    }

    public Object dispatch(int i, Object... args) {
        return DoDispatchcallEntity(i, args);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Every intent goes through the dispatcher; the result is ignored.
        DoDispatchcallEntity(77259, intent);
    }

    private Object DoDispatchcallEntity(int i, Object... args) {
        // The action code is reduced to a case number by a runtime key
        switch (i % (0x2d86ed1b ^ RuntimeState.getSeed())) {
            case 3: {
                Intent intent = (Intent) args[0];
                String tag = MDApp.EMMPUSH_TAG;
                String prefix = ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.getIntSeed() ^ 0xffffc65c));
                // Every intent is logged at level 3 before any branching, whatever its action.
                IMDLog.push(tag, new StringBuilder(prefix).append(intent).toString(), 3);
                String action = intent.getAction();
                // The constant is compared to the action, not the reverse, so an intent with a
                // null action takes this first branch without throwing.
                if (!DecodeTable.decode("", (short) (RuntimeState.getSeed() ^ 0xffffb03b)).equals(action)) {
                    // Config value looked up under a key decoded at runtime; it may be null, and
                    // then the comparison below is false.
                    String value = IConfigApp.getInstance()
                            .getValue(ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore3.getSeed() ^ 0x1ca4)));
                    short key = (short) (SplitMixGenerator.getIntSeed() ^ 0xffffc647);
                    short step = (short) (SplitMixGenerator.getIntSeed() ^ 0xffffeb62);
                    int[] codes = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int length = 0;
                    while (charStream.hasNext()) {
                        int c = charStream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        // Each character's offset is shifted by its position times a step, XORed
                        // with a seed-derived key.
                        codes[length] = codec.decode(codec.offsetOf(c) - (length * step ^ key));
                        length++;
                    }
                    if (new String(codes, 0, length).equals(value)) {
                        String logTag = MDApp.EMMPUSH_TAG;
                        short logKey = (short) (SeedProvider.getSeed() ^ 0x6536);
                        int[] logCodes = new int["".length()];
                        CharStream logStream = new CharStream("");
                        int logLength = 0;
                        while (logStream.hasNext()) {
                            int c = logStream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            logCodes[logLength] = codec.decode(logKey + logKey + logKey + logLength + codec.offsetOf(c));
                            logLength++;
                        }
                        String logPrefix = new String(logCodes, 0, logLength);
                        // The action is logged only when the config value matched; nothing else
                        // happens on this branch.
                        IMDLog.push(logTag, new StringBuilder(logPrefix).append(action).toString(), 3);
                    }
                } else {
                    KPProvider kPProvider = (KPProvider) KPProvider.dispatchStatic(231795);
                    short key = (short) (SplitMixGenerator.getIntSeed() ^ 0xffffd211);
                    int[] codes = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int length = 0;
                    while (charStream.hasNext()) {
                        int c = charStream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        // The shift comes from DecodeTable.table, indexed by position modulo the
                        // table length and XORed with the key plus the position.
                        codes[length] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[length % DecodeTable.table.length] ^ key + length));
                        length++;
                    }
                    // An intent without this extra is treated as false.
                    boolean booleanExtra = intent.getBooleanExtra(new String(codes, 0, length), false);
                    // The flag and the provider are passed first, then the second action is sent
                    // to the same controller, in that order.
                    kPProvider.getController().dispatch(437792, booleanExtra, kPProvider);
                    kPProvider.getController().dispatch(193145);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
