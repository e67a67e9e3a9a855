/*
 * View state callback that writes one log line at level 3 containing the row position and the
 * selection flag. It then asks the owning fragment to dispatch key 605418 with false. The view
 * argument plays no part in either step.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ItemStateLogger implements ViewStateCallback {
    public final LookupCardFragment2 owner;

    public ItemStateLogger(LookupCardFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void applyState(View view, int adapterPosition, boolean isSelected) {
        String tag = MDApp.GLOBAL_TAG;
        // The message starts with a prefix produced by ReflectionStrings from two MaskSeed-derived
        // shorts, followed by the adapter position.
        StringBuilder builder = new StringBuilder(ReflectionStrings.decodeShiftSum("",
                (short) (MaskSeed.nextInt() ^ 0x7d7e), (short) (MaskSeed.nextInt() ^ 0x2417))).append(adapterPosition);
        short shift = (short) (RuntimeState.initCachedValue() ^ 0xffffcded);
        short base = (short) (RuntimeState.initCachedValue() ^ 0xffff874a);
        // Builds a second text fragment one code point at a time: CharMapper maps each code point
        // to an index and back, shifted by shift minus base plus its position. The output has as
        // many code points as the input.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[length] = mapper.fromIndex(shift + length + mapper.toIndex(codePoint) - base);
            length++;
        }
        // Message order is prefix, position, second fragment, selection flag; 3 is the level
        // passed to IMDLog.
        IMDLog.push(tag, builder.append(new String(codes, 0, length)).append(isSelected).toString(), 3);
        // Runs only after the log call, so the line is written before the owner acts on the state
        // change.
        owner.dispatch(605418, false);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4832:
                applyState((View) args[0], ((Integer) args[1]).intValue(), ((Boolean) args[2]).booleanValue());
                return null;
            default:
                return null;
        }
    }

}
