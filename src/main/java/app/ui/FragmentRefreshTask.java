/*
 * Runnable that first checks that its fragment manager exists and is not destroyed. It then checks
 * whether the BoardManager's visible ids differ from the tag list captured at construction. If
 * both hold, it finds a fragment by a decoded tag and, when that fragment is a BoardFragment,
 * calls it with a fixed code. Otherwise it does nothing.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class FragmentRefreshTask implements Runnable {
    /**
     * Snapshot compared with equals against the board's current visible ids when the task runs.
     */
    public final ArrayList<String> tags;
    public final FragmentManager manager;

    public FragmentRefreshTask(FragmentManager fragmentManager, ArrayList<String> arrayList) {
        this.manager = fragmentManager;
        this.tags = arrayList;
    }

    @Override
    public void run() {
        handle(475229);
    }

    public Object dispatch(int ipc, Object... args) {
        return handle(ipc, args);
    }

    private Object handle(int ipc, Object... args) {
        switch (ipc % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // Skips the work once the manager is destroyed, because fragments cannot be looked
                // up on it then.
                if (manager != null && !manager.isDestroyed()) {
                    if (!BoardManager.getInstance().getVisibleIds().equals(tags)) {
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffffb27f);
                        int[] codePoints = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Each code point is shifted by twice the key plus its position, and
                            // then its codec maps it back.
                            codePoints[length] = codec.decode(key + key + length + codec.offsetOf(ch));
                            length++;
                        }
                        Fragment findFragment = manager.findFragmentByTag(new String(codePoints, 0, length));
                        // instanceof is false for a null result, so a missing fragment is skipped.
                        if (findFragment instanceof BoardFragment) {
                            ((BoardFragment) findFragment).call(360793);
                        }
                    }
                }
                break;
            default:
                break;
        }
        return null;
    }
}
