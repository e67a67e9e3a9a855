/*
 * Click listener that, when its view is clicked, reports a button click to the
 * IndividualHomeFragment it holds and then asks that fragment for a follow-up action. onClick and
 * the public dispatch both go through handleClick, which picks a case from the integer code.
 */
package app.ui;

import android.view.View;

public class ActionClickListener32 implements View.OnClickListener {
    public final IndividualHomeFragment host;

    public ActionClickListener32(IndividualHomeFragment attachmentViewFragment) {
        this.host = attachmentViewFragment;
    }

    public Object dispatch(int n, Object... array) {
        return handleClick(n, array);
    }

    @Override
    public void onClick(View v) {
        handleClick(615501, v);
    }

    private Object handleClick(int mNum, Object... oArr) {
        // The case is the code's remainder modulo a value mixed from
        // RuntimeState.initCachedValue(), so the constants passed by onClick and by callers must
        // match that value; any other remainder returns null and does nothing.
        switch (mNum % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) oArr[0];
                IndividualHomeFragment fragment = this.host;
                String label = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 33199));
                short seed = (short) (SlotStore.loadSeed32() ^ 17994);
                // decode the obfuscated string
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    // Each character is rebuilt through its CharMapper by subtracting seed plus
                    // its position, so the shift grows by one per character.
                    codes[index] = mapper.fromCode(mapper.toCode(c) - (seed + index));
                    index++;
                }
                // The click is reported before dispatch(232008) runs on the host, so the fragment
                // gets the label pair ahead of the follow-up action.
                fragment.pushButtonClick(label, new String(codes, 0, index));
                this.host.dispatch(232008);
                return null;
            default:
                return null;
        }
    }
}
