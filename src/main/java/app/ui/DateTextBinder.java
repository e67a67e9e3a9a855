/*
 * Binds one filter field of a MeetingFilterFragment to a layout, a text view and a label. Given a
 * ServiceConfig option, it stores the option as the selection and picks display text by comparing
 * the label with decoded constants. It shortens long text and makes the text view open a
 * SearchClickListener for that option. Other branches return the selection and set the layout's
 * visibility, and dispatchStatic exposes the label and the text view.
 */
package app.ui;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class DateTextBinder {
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public DateTextBinder(MeetingFilterFragment owner, LinearLayout layout, TextView textView, String label) {
        this.owner = owner;
        this.layout = layout;
        this.textView = textView;
        this.label = label;
    }

    /**
     * The branch is chosen by the remainder of code modulo a value mixed with
     * RuntimeState.initCachedValue(); unmatched codes return null.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return selectedItem;
            case 2:
                ServiceConfig option = (ServiceConfig) args[0];
                String displayText = null;
                // The selection is stored before the label checks, so it changes even when no
                // display text is found.
                this.selectedItem = option;
                // The label is checked against the decoded constants in order, and the first match
                // decides which text of the option is shown; if none matches, displayText stays
                // null and the view keeps its earlier text.
                if (label.equals(ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x12b7)))) {
                    displayText = "" + (String) option.dispatch(585861, Locale.getDefault());
                } else {
                    // The second constant is rebuilt one code point at a time: each is shifted
                    // back by the seed plus its index through its Codec.
                    short seed = (short) (SplitMixGenerator.nextInt() ^ 0xfffff877);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[count] = codec.decode(codec.offsetOf(ch) - (seed + count));
                        count++;
                    }
                    if (label.equals(new String(codes, 0, count))) {
                        displayText = "" + (String) option.dispatch(103012, Locale.getDefault());
                    } else if (label.equals(ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff1c1)))) {
                        // On the third match the option's name field is shown as it is.
                        displayText = "" + option.name;
                    }
                }
                if (!TextUtils.isEmpty(displayText)) {
                    // Text longer than 13 characters is cut to its first 11 and given a decoded
                    // suffix; a 20-character name, for example, keeps 11 characters plus the
                    // suffix.
                    if (displayText.length() > 13) {
                        displayText = displayText.substring(0, 11) + SystemCheckUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffc4c4), (short) (RandomSource2.nextInt2() ^ 0xffffd23f));
                    }
                    textView.setText(displayText);
                }
                // The click listener is set even when no text was shown, and each new selection
                // replaces the previous listener.
                textView.setClickable(true);
                textView.setOnClickListener(new SearchClickListener(this, option));
                return null;
            case 3:
                int visibility = (Integer) args[0];
                // Takes a View visibility constant and applies it to the whole layout, not only
                // the text view.
                layout.setVisibility(visibility);
                return null;
            default:
                return null;
        }
    }

    /**
     * Same as dispatchStatic, under another name.
     */
    public static Object fieldOf(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                return ((DateTextBinder) args[0]).label;
            case 5:
                return ((DateTextBinder) args[0]).textView;
            default:
                return null;
        }
    }

    public final MeetingFilterFragment owner;
    public LinearLayout layout;
    public TextView textView;
    /**
     * Null until an option has been given to the selection branch.
     */
    public ServiceConfig selectedItem;
    public String label;
}
