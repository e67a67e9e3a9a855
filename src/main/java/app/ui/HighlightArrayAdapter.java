/*
 * Styles a string ArrayAdapter for a spinner-like control. The closed view is right-aligned and
 * shows a small dropdown icon. Its hint color comes from ThemeResources, and its right padding of
 * 23 dp is converted to pixels with display metrics. The Resources for that conversion come from a
 * reflective call on the application context. In the open list, each row is left-aligned and its
 * text is compared, by StringDecoder.compareKey, with a string built character by character. A
 * matching row is shown bold in the primary blue color, and every other row in the normal main
 * text color.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HighlightArrayAdapter extends ArrayAdapter<String> {
    /**
     * Value that the open list compares against. It can be changed after construction, and later
     * getDropDownView calls then use the new value.
     */
    public String selectedValue;

    public HighlightArrayAdapter(Context context, int resource,
                                 String[] items, String selectedValue) {
        super(context, resource, items);
        // The constructor goes through the setter, so both paths assign the field in the same way.
        setSelectedValue(selectedValue);
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            View view = super.getView(position, convertView, parent);
            TextView text = (TextView) view.findViewById(android.R.id.text1);
            text.setTextColor(((Integer) ThemeResources.getInstance()
                    .dispatch(238210, text.getContext(), Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
            // Aligns the text to the end of the view so it sits beside the end-side drawable set
            // below.
            text.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            Drawable drawable =
                text.getResources()
                    .getDrawable(R.drawable.ic_dropdown_small_nor);
            // Passing null for the other three sides leaves only the end drawable.
            // setCompoundDrawables needs the drawable's bounds to be set already for it to show.
            text.setCompoundDrawables(null, null, drawable, null);
            Context appContext = MDApp.getAppContext();
            // The class and method are looked up by reflection from encoded names
            short shift = (short) (CharOffset.value() ^ 0x43c);
            // The output array is sized to the source length. Each source code point yields
            // exactly one output code point, so length never exceeds the array.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTable table = CharTable.forChar(codePoint);
                // Each code point's ordinal in its CharTable is lowered by three times shift plus
                // its index, then mapped back through the same table.
                codes[length] = table.fromOrdinal(table.toOrdinal(codePoint) - (shift + shift + shift + length));
                length++;
            }
            Class<?> contextClass = Class.forName(new String(codes, 0, length));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // The method is looked up with an empty parameter list and invoked with no arguments.
            Method method = contextClass.getMethod(StringDecoder.decodePair("", (short) (ShortMask.value() ^ 0x1815),
                    (short) (ShortMask.value() ^ 0x79f0)), parameterTypes);
            Object res;
            try {
                // InvocationTargetException is unwrapped so the invoked method's own exception
                // propagates instead of the reflection wrapper.
                method.setAccessible(true);
                res = method.invoke(appContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            text.setPadding(
                0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23f, ((Resources) res).getDisplayMetrics()), 0);
            return view;
        } catch (Throwable t) {
            // Rethrows any Throwable, checked ones included, unchanged and without wrapping it.
            throw rethrow(t);
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        TextView text = (TextView) view.findViewById(android.R.id.text1);
        // Rows in the open list are aligned to the start, unlike the closed view.
        text.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        // Position 1 compares against its own candidate string, and every other position uses a
        // second, shared candidate.
        if (position != 1) {
            String current = selectedValue;
            short base = (short) (XorSeed.value() ^ 0xffff8c3c);
            short step = (short) (XorSeed.value() ^ 0xffffd7f5);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTable table = CharTable.forChar(codePoint);
                int ordinal = table.toOrdinal(codePoint);
                // Each output ordinal is the source ordinal plus an XorKeys entry, chosen by index
                // modulo the table length, XORed with base + base + index × step.
                codes[length] = table.fromOrdinal((XorKeys.TABLE[length % XorKeys.TABLE.length] ^ base + base + length * step) + ordinal);
                length++;
            }
            String candidate = new String(codes, 0, length);
            // Equal compareKey values count as a match. The row is then drawn bold in primary blue
            // and returned early, which skips the default styling below.
            if (StringDecoder.compareKey(current) == StringDecoder.compareKey(candidate)) {
                text.setTextColor(((Integer) ThemeResources.getInstance()
                        .dispatch(109450, text.getContext(), Integer.valueOf(R.attr.primaryBlue))).intValue());
                text.setTypeface(Typeface.DEFAULT_BOLD);
                return view;
            }
        } else {
            String current = selectedValue;
            short shift = (short) (ShiftSeed.value() ^ 0x650);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTable table = CharTable.forChar(codePoint);
                // Here the ordinal is raised by twice shift plus the index.
                codes[length] = table.fromOrdinal(shift + shift + length + table.toOrdinal(codePoint));
                length++;
            }
            String candidate = new String(codes, 0, length);
            if (StringDecoder.compareKey(current) == StringDecoder.compareKey(candidate)) {
                text.setTextColor(((Integer) ThemeResources.getInstance()
                        .dispatch(109450, text.getContext(), Integer.valueOf(R.attr.primaryBlue))).intValue());
                text.setTypeface(Typeface.DEFAULT_BOLD);
                return view;
            }
        }
        // A row that does not match falls through to this point. It gets the main text color and
        // the normal typeface, which resets a recycled view that was styled bold before.
        text.setTextColor(((Integer) ThemeResources.getInstance()
                .dispatch(360532, text.getContext(), Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
        text.setTypeface(Typeface.DEFAULT);
        return view;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable escapes without a checked declaration.
     * The RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
