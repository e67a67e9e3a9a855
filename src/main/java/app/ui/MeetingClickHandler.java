/*
 * Handles a click on a home list item by making two calls on the owning adapter's host fragment.
 * The first is pushButtonClick with two decoded strings, and the second is a dispatch with a third
 * decoded string. onClick and dispatch both enter handleClick, and only the opcode whose remainder
 * against the runtime-derived divisor is 3891 does anything.
 */
package app.ui;

import android.view.View;

public class MeetingClickHandler implements View.OnClickListener {
    public final HomeAdapter owner;

    public MeetingClickHandler(HomeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        handleClick(139089, v);
    }

    // Opcode-based dispatch: the effective case is the opcode reduced by a runtime modulus.
    private Object handleClick(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                // The host is fetched from the adapter on each click and again before the second
                // call; the cast fails if the adapter's host is not an IndividualHomeFragment.
                IndividualHomeFragment defaultFragment =
                        (IndividualHomeFragment) HomeAdapter.getHost(572987, owner);
                // Each character's codec offset is lowered by twice s plus its index.
                short s = (short)(SplitMixGenerator.nextInt() ^ 0xffff9730);
                int[] b = new int["".length()];
                CharStream cs0 = new CharStream("");
                int idx0 = 0;
                while (cs0.hasNext()) {
                    int c0 = cs0.nextChar();
                    CharCodec codec0 = CharCodec.codecFor(c0);
                    int off0 = codec0.offsetOf(c0);
                    b[idx0] = codec0.decode(off0 - (s + s + idx0));
                    ++idx0;
                }
                String str0 = new String(b, 0, idx0);
                defaultFragment.pushButtonClick(str0,
                        StringCipher.decode("",
                                (short) (RandomSource.probeIntSize() ^ 0xffffc668),
                                (short) (RandomSource.probeIntSize() ^ 0xffffe790)));

                IndividualHomeFragment defaultFragment2 =
                        (IndividualHomeFragment) HomeAdapter.getHost(572987, owner);
                short s2 = (short)(RuntimeState.initCachedValue() ^ 0xffffb03c);
                int[] b1 = new int["".length()];
                CharStream cs2 = new CharStream("");
                int idx2 = 0;
                while (cs2.hasNext()) {
                    int c2 = cs2.nextChar();
                    CharCodec codec2 = CharCodec.codecFor(c2);
                    // This string uses the opposite shift: the offset is raised by three times s2
                    // plus the index.
                    b1[idx2] = codec2.decode((s2 + s2 + s2 + idx2) + codec2.offsetOf(c2));
                    ++idx2;
                }
                defaultFragment2.dispatch(58170, new String(b1, 0, idx2));
                break;
            }
        }
        // Always null, so dispatch callers receive no value.
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return this.handleClick(i, objArr);
    }
}
