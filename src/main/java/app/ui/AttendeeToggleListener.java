/*
 * Handles a click on the attendee view by flipping the fragment's checkbox, passing the matching
 * value to the attendee adapter, and rebuilding the toolbar title with the adapter's count.
 * onClick and dispatch both go through handle, which picks a branch from the key modulo a divisor
 * derived from RuntimeState. Only remainder 3891 does any work, and every other remainder returns
 * null. That branch reaches the adapter, checkbox and toolbar through
 * AttendeeFragment.dispatchStatic, so the fragment must have them in place before a click arrives.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.mms.ui.R;

public class AttendeeToggleListener implements View.OnClickListener {
    public final AttendeeFragment fragment;

    /**
     * Gives other code the same keyed entry point that onClick uses and returns handle's result,
     * which is null in every shown branch.
     */
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public void onClick(View view) {
        // The clicked view travels as args[0], matching the cast in the working branch.
        handle(94023, view);
    }

    public AttendeeToggleListener(AttendeeFragment attendeeFragment) {
        this.fragment = attendeeFragment;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    // The next two statements must stay in this order. The adapter receives the
                    // negated isChecked() read before setChecked flips the box, so both end on the
                    // same value. For example, an unchecked box sends true to the adapter and then
                    // becomes checked.
                    View view = (View) args[0];
                    ((AttendeeAdapter) AttendeeFragment.dispatchStatic(502340, fragment)).dispatch(128799, !((CheckBox) AttendeeFragment.dispatchStatic(225507, fragment)).isChecked());
                    ((CheckBox) AttendeeFragment.dispatchStatic(225507, fragment)).setChecked(!((CheckBox) AttendeeFragment.dispatchStatic(225507, fragment)).isChecked());
                    Toolbar toolbar = (Toolbar) AttendeeFragment.dispatchStatic(167612, fragment);
                    // The title is assembled as the resource text, then a shifted string, then the
                    // adapter's count from key 540794, then a second shifted string.
                    StringBuilder title = new StringBuilder()
                            .append(fragment.getResources().getString(R.string.schedule_attendee_title_choice));
                    // decodes the text before the count
                    short seed = (short) (ShiftSeed.value() ^ 0x602d);
                    short step = (short) (ShiftSeed.value() ^ 0x4603);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is lowered by seed plus its index plus step, using the
                        // codec that CharCodec.forCodePoint picks for that code point.
                        codes[length] = codec.encode(codec.decode(codePoint) - (seed + length) - step);
                        length++;
                    }
                    StringBuilder titleWithCount = title.append(new String(codes, 0, length))
                            .append(((Integer) ((AttendeeAdapter) AttendeeFragment.dispatchStatic(502340, fragment)).dispatch(540794)).intValue());
                    // decodes the text after the count
                    short suffixSeed = (short) (MaskSeed.value() ^ 0x73ac);
                    short suffixStep = (short) (MaskSeed.value() ^ 0x58c);
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        // Because + binds tighter than ^, each KEYS entry is XORed with
                        // (2*suffixSeed + index*suffixStep), and that result is added to the
                        // decoded value. The KEYS index wraps with the modulo.
                        suffixCodes[suffixLength] = codec.encode((CharTable.KEYS[suffixLength % CharTable.KEYS.length] ^ suffixSeed + suffixSeed + suffixLength * suffixStep) + decoded);
                        suffixLength++;
                    }
                    toolbar.setTitle(titleWithCount.append(new String(suffixCodes, 0, suffixLength)).toString());
                    ((AttendeeAdapter) AttendeeFragment.dispatchStatic(502340, fragment)).notifyDataSetChanged();
                    // This runs after notifyDataSetChanged. Like every branch, it then returns
                    // null, so callers of dispatch cannot tell whether the click was handled.
                    fragment.dispatch(13051);
                    return null;
                }
            default:
                return null;
        }
    }
}
