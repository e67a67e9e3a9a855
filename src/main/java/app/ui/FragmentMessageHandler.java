/*
 * Delivers messages on a chosen looper to a MailSelectFragment. It turns each message's what code
 * and two integers from its data bundle into one fragment callback. handleMessage sends every
 * message through a single dispatch method keyed by a numeric code, which invoke also exposes.
 * Messages are ignored once the fragment has no activity.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

public class FragmentMessageHandler extends Handler {
    public final MailSelectFragment fragment;

    public FragmentMessageHandler(MailSelectFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        handleMessage(263960, msg);
    }

    public Object invoke(int i, Object... objArr) {
        return handleMessage(i, objArr);
    }

    private Object handleMessage(int i, Object... objArr) {
        // Only remainder 2 does any work; every other code returns null without reading the
        // message.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) objArr[0];
                // Messages that arrive after the fragment has left its activity are dropped, so no
                // callback runs on a detached fragment.
                if (fragment.getActivity() == null)
                    return null;
                // Message.getData() creates an empty bundle when none was attached, so a message
                // sent without data yields 0 here and for sub.
                int iResult = msg.getData().getInt(ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.loadSeed32() ^ 0x6768)));
                Bundle data = msg.getData();
                short subKey = (short) (SystemCheck.embedBit() ^ 0x2a79);
                short subStep = (short) (SystemCheck.embedBit() ^ 0x79b9);
                int[] subChars = new int["".length()];
                CodePointReader subReader = new CodePointReader("");
                int subLen = 0;
                // Builds the second bundle key one code point at a time, subtracting the index
                // times subStep, XORed with subKey, from each code point.
                while (subReader.hasNext()) {
                    int ch = subReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    subChars[subLen] = mapper.fromValue(mapper.toValue(ch) - (subLen * subStep ^ subKey));
                    subLen++;
                }
                int sub = data.getInt(new String(subChars, 0, subLen));
                // Codes 22, 23, 239 and 424 pass both values, the others pass only iResult, and
                // unknown codes fall to default and do nothing; sub is read for every message even
                // when unused.
                switch (msg.what) {
                    case 182:
                        fragment.onStateChanged(iResult);
                        break;
                    case 183:
                    case 184:
                        // For 183 and 184 the helper is refreshed against the root view before the
                        // count callback runs.
                        fragment.updateHelper((ViewGroup) fragment.rootView);
                        fragment.onCountUpdated(iResult);
                        break;
                    case 37:
                        fragment.onProgressUpdated(iResult);
                        break;
                    case 245:
                        fragment.onTabSelected(iResult);
                        break;
                    case 22:
                        fragment.onSizeChanged(iResult, sub);
                        break;
                    case 23:
                        fragment.onItemMoved(iResult, sub);
                        break;
                    case 239:
                        fragment.onPageChanged(iResult, sub);
                        break;
                    case 424:
                        fragment.onRangeChanged(iResult, sub);
                        break;
                    default:
                        break;
                }
                break;
            }
        }
        return null;
    }
}
