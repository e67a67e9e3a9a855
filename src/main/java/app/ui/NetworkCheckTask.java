/*
 * Check task run for a push service. When a count read from the app context equals 3, it first
 * triggers a coded action on the service. It then writes up to two push log messages at level 3,
 * each only if the preference store reports a matching key for the current state. Key names and
 * log texts are decoded from stored strings with runtime-derived keys before use.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class NetworkCheckTask implements Runnable {
    public final PushService pushService;

    public NetworkCheckTask(PushService pushService) {
        this.pushService = pushService;
    }

    @Override
    public void run() {
        dispatch(0x5FF9);
    }

    public Object dispatch(int code, Object... args) {

        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // The service action runs only on a count of exactly 3; any other count goes
                // straight to the logging checks.
                if (IntentHelper.getCount(MDApp.getAppContext()) == 3) {
                    this.pushService.dispatch(122325);
                }

                // The preference store is fetched with the same code here and again below, and the
                // state from the app context is passed along with each key name.
                PreferenceAccess iPush = (PreferenceAccess) PreferenceAccess.getInstance(598763);
                int state = IntentHelper.getState(MDApp.getAppContext());
                short nameKeyA = (short) (RandomSource.probeIntSize() ^ 0xffff8348);
                short nameKeyB = (short) (RandomSource.probeIntSize() ^ 0xffffb577);
                int[] nameBuf = new int["".length()];
                CharStream nameStream = new CharStream("");
                int nameLen = 0;
                while (nameStream.hasNext()) {
                    int codePoint = nameStream.nextChar();
                    Codec codec = Codec.codecFor(codePoint);
                    // Each character is shifted by its index plus nameKeyA minus nameKeyB, so the
                    // shift grows with position.
                    nameBuf[nameLen] = codec.decode(nameKeyA + nameLen + codec.offsetOf(codePoint) - nameKeyB);
                    nameLen++;
                }
                if (iPush.hasKey(new String(nameBuf, 0, nameLen), state)) {
                    String tag = MDApp.EMMPUSH_TAG;
                    // Both keys come from the stored 32-bit seed XORed with a constant, then
                    // truncated to short, which keeps only the low 16 bits.
                    int i = 0x4e25 ^ SlotStore.loadSeed32();

                    int i1 = 0x50ef ^ SlotStore.loadSeed32();

                    short keyA = (short) i;
                    short keyB = (short) i1;
                    int len = 0;
                    int[] buf = new int["".length()];
                    CharStream stream = new CharStream("");
                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        int off = codec.offsetOf(codePoint);
                        buf[len] = codec.decode((off + len) + keyA + keyB);
                        len++;

                    }
                    String msg = new String(buf, 0, len);
                    IMDLog.push(tag, msg, 3);
                }

                PreferenceAccess t1 = (PreferenceAccess) PreferenceAccess.getInstance(598763);
                int i2 = IntentHelper.getState(MDApp.getAppContext());

                String msg = IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xffff9148));
                if (t1.hasKey(msg, i2)) {
                    String tag2 = MDApp.EMMPUSH_TAG;

                    // Here the per-character shift is the key XORed with the index, unlike the
                    // additive shift used for the first message.
                    short key = (short) (RandomSource2.nextInt2() ^ 0x792b);

                    int len2 = 0;
                    int[] buf2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    while (stream2.hasNext()) {
                        int codePoint = stream2.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        int off = codec.offsetOf(codePoint);
                        buf2[len2] = codec.decode((key ^ len2) + off);
                        len2++;

                    }

                    String msg2 = new String(buf2, 0, len2);
                    IMDLog.push(tag2, msg2, 3);
                }
                return null;

        }
        return null;
    }
}
