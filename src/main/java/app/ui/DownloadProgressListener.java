/*
 * Receives download progress events for a RouteLauncher through the MethodDispatcher callbacks,
 * all of which forward to one dispatcher keyed by a selector remainder. Only the named-update
 * branch acts. When its flag is set, it logs the item index and name. Then, if the owner reports a
 * positive count, it points the item at that index to a URL under the download root and fills its
 * progress bar.
 */
package app.ui;

import android.widget.ProgressBar;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class DownloadProgressListener
implements MethodDispatcher {
    public final RouteLauncher owner;

    public DownloadProgressListener(RouteLauncher downloadScreen) {
        this.owner = downloadScreen;
    }

    private Object handleEvent(int n0, Object ... objectArray) {
        switch (n0 % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            // The two-int and int-plus-flag branches only unpack their arguments and have no
            // effect.
            case 695: {
                int n1 = (Integer)objectArray[0];
                int n2 = (Integer)objectArray[1];
                break;
            }
            case 506: {
                int n3 = (Integer)objectArray[0];
                int n4 = (Integer)objectArray[1];
                break;
            }
            case 791: {
                int n5 = (Integer)objectArray[0];
                boolean bl = (Boolean)objectArray[1];
                break;
            }
            case 590: {
                int n6 = (Integer)objectArray[0];
                String string2 = (String)objectArray[1];
                boolean bl = (Boolean)objectArray[2];
                // A false flag skips both the log and the item update.
                if (bl) {
                    String string3 = MDApp.GLOBAL_TAG;
                    // The log line is the index followed by codec-built text and then the name,
                    // pushed at level 3.
                    StringBuilder stringBuilder = new StringBuilder(ObfuscatedStrings3.decodeSingleKey("", (short) (RandomSource3.nextInt3() ^ 0x4211))).append(n6);
                    short s0 = (short) (RandomSource.probeIntSize() ^ 0xFFFFA783);
                    short s1 = (short) (RandomSource.probeIntSize() ^ 0xFFFF8F5D);
                    int[] nArray = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int n7 = 0;
                    while (charStream.hasNext()) {
                        int n8 = charStream.nextChar();
                        Codec codec = Codec.codecFor(n8);
                        nArray[n7] = codec.decode(codec.offsetOf(n8) - (n7 * s1 ^ s0));
                        n7++;
                    }
                    IMDLog.push(string3, stringBuilder.append(new String(nArray, 0, n7)).append(string2).toString(), 3);
                    // The owner's value comes from its static dispatcher and is unboxed; zero or
                    // less leaves the items untouched.
                    if (((Integer)RouteLauncher.dispatchStatic(392723, this.owner)).intValue() > 0) {
                        // The index is used as given, so one outside the owner's item list throws
                        // IndexOutOfBoundsException. The item receives the download root joined
                        // with the name, for example a root ending in a slash plus "a.pdf".
                        this.owner.items.get(n6).dispatch(64386, DownloadController.rootUrl + string2);
                        this.owner.items.get(n6).dispatch(463541, true);
                        // A missing progress bar is skipped; otherwise its progress is set to its
                        // own maximum, so the bar shows full.
                        if ((ProgressBar)this.owner.items.get(n6).dispatch(64382) != null) {
                            ((ProgressBar)this.owner.items.get(n6).dispatch(270398)).setProgress(((ProgressBar)this.owner.items.get(n6).dispatch(315464)).getMax());
                        }
                    }
                }
                break;
            }
            default: {
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n0, Object ... objectArray) {
        return this.handleEvent(n0, objectArray);
    }

    @Override
    public void clearIndex(int n0, int n1) {
        this.handleEvent(58637, n0, n1);
    }

    @Override
    public void setFlag(int n0, boolean bl) {
        this.handleEvent(580211, n0, bl);
    }

    @Override
    public void updateIndex(int n0, int n1) {
        this.handleEvent(502670, n0, n1);
    }

    @Override
    public void updateNamed(int n0, String string2, boolean bl) {
        this.handleEvent(103598, n0, string2, bl);
    }
}
