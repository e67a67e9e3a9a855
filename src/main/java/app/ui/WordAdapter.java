/*
 * Backs a drop-down of recipient suggestions from a cursor, showing three lines per row and
 * turning a chosen row into an EmailAddressInfo. The constructor gets a LayoutInflater through a
 * reflective call on the context and builds a SecureCipher keyed from IdentityStore. bindView,
 * getRecipientAt and formatDisplay then use that cipher to decode stored name and address columns.
 * runQueryOnBackgroundThread asks MailStore for rows matching the stored query, and setQuery
 * changes that term. The columns are used as follows: 1 holds the name, 2 an encoded address, 3
 * the address used for deletion, 4 to 6 extra text, and 7 a value that decides whether the name is
 * encoded.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SearchSpanUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WordAdapter extends CursorAdapter {
    public Context context;
    public LayoutInflater inflater;

    /**
     * Set in the constructor; every decoding call below assumes it exists.
     */
    public SecureCipher decoder = null;

    /**
     * The search term used both to fetch rows and to highlight matches; the filter constraint does
     * not replace it.
     */
    public String query;

    public static final int MODE_EXACT = 1;
    public static final int MODE_PREFIX = 2;
    public static final int MODE_NAME = 3;
    public static final int MODE_ADDRESS = 4;
    public static final int MODE_DOMAIN = 5;
    public static final int MODE_ALIAS = 6;
    public static final int MODE_FULL = 7;

    public WordAdapter(Context context, String query) {
        // The adapter starts with no cursor, and rows arrive through the filter; passing true
        // makes it requery when the cursor's content changes.
        super(context, null, true);
        this.context = context;

        try {
            // Argument for the reflective call below.
            String serviceName = ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xffff8854),
                    (short) (RandomSource.probeIntSize() ^ 0xffffecad));
            short nameBase = (short) (RandomSource.probeIntSize() ^ 0xffff87bb);
            short nameShift = (short) (RandomSource.probeIntSize() ^ 0xfffff24c);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameBase + nameLength) + nameShift);
                nameLength++;
            }
            // The class name, the one parameter type, the method name and the argument are all
            // built at run time; the method is then invoked on the context and its result becomes
            // the inflater.
            Class<?> ownerClass = Class.forName(new String(nameCodes, 0, nameLength));
            Class<?>[] paramTypes = { Class.forName(BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff9d1e),
                    (short) (RuntimeState.initCachedValue() ^ 0xffffc4d0))) };
            Object[] args = { serviceName };
            Method method = ownerClass.getMethod(HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x4e57),
                    (short) (SeedGenerator.nextInt() ^ 0x659f)), paramTypes);
            Object invoked;
            try {
                method.setAccessible(true);
                invoked = method.invoke(context, args);
            } catch (InvocationTargetException ex) {
                // Rethrows the invoked method's own exception instead of the reflective wrapper
                // around it.
                throw ex.getCause();
            }
            inflater = (LayoutInflater) invoked;

            // The cipher is keyed by the string IdentityStore returns for the application context.
            decoder = new SecureCipher((String) IdentityStore
                    .getInstance()
                    .dispatch(
                        160963,
                            MDApp.getAppContext()));
            this.query = query;

        } catch (Throwable t) {
            // Any failure, checked or not, leaves the constructor through rethrowUnchecked.
            throw rethrowUnchecked(t);
        }
    }


    @Override
    public final String convertToString(Cursor cursor) {
        return formatDisplay(cursor);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // When set, all three lines of the row are drawn in the primary blue color.
        boolean equal = false;
        String query7 = cursor.getString(7);
        short matchKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe361);
        int[] matchCodes = new int["".length()];
        CodePointReader matchReader = new CodePointReader("");
        int matchLength = 0;
        while (matchReader.hasNext()) {
            int codePoint = matchReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            matchCodes[matchLength] = codec.fromValue(codec.toValue(codePoint) - (matchKey + matchLength));
            matchLength++;
        }
        // The comparison ignores case, and a null column 7 never matches.
        if (new String(matchCodes, 0, matchLength).equalsIgnoreCase(query7)) {
            equal = true;
        }
        boolean emptyName = TextUtils.isEmpty(cursor.getString(7));
        TextView text1 = (TextView) view.findViewById(R.id.text1);
        short separatorKey = (short) (RandomSource3.nextInt3() ^ 0xb66);
        int[] separatorCodes = new int["".length()];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            separatorCodes[separatorLength] = codec.fromValue(codec.toValue(codePoint) - (separatorKey + separatorKey + separatorLength));
            separatorLength++;
        }
        String separator = new String(separatorCodes, 0, separatorLength);
        // A non-empty column 7 means the name in column 1 is stored encoded and must be decoded
        // first; otherwise the name is shown as stored.
        if (!emptyName) {
                text1.setText(((String) decoder.invoke(160951, cursor.getString(1))) + separator + cursor.getString(4));
        } else {
                text1.setText(cursor.getString(1) + separator + cursor.getString(4));
        }
        text1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        if (equal) {
                text1.setTextColor((Integer) ThemeResources.getInstance().dispatch(173830, this.context,
                        R.attr.primaryBlue));
        } else {
                text1.setTextColor((Integer) ThemeResources.getInstance().dispatch(315466, this.context,R.attr.listItemMainTextColor));
        }

        TextView text2 = (TextView) view.findViewById(com.lansabex.core.R.id.text2);
        short dividerKey = (short) (RuntimeState.initCachedValue() ^ 0xffffaad8);
        short dividerStep = (short) (RuntimeState.initCachedValue() ^ 0xffffb778);
        int[] dividerCodes = new int["".length()];
        CodePointReader dividerReader = new CodePointReader("");
        int dividerLength = 0;
        while (dividerReader.hasNext()) {
            int codePoint = dividerReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            dividerCodes[dividerLength] = codec.fromValue(codec.toValue(codePoint) - (dividerLength * dividerStep ^ dividerKey));
            dividerLength++;
        }
            // The second line joins columns 6 and 5 with a divider built just above.
            text2.setText(cursor.getString(6) + new String(dividerCodes, 0, dividerLength) + cursor.getString(5));
        text2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        if (equal) {
                text2.setTextColor((Integer) ThemeResources.getInstance().dispatch(495730, this.context,
                        R.attr.primaryBlue));
        } else {
                text2.setTextColor((Integer) ThemeResources.getInstance().dispatch(598738, this.context,
                        R.attr.listItemHintTextColor));
        }

        TextView text3 = (TextView) view.findViewById(R.id.text3);
            String presenceStatus = (String) decoder.invoke(83695, cursor.getString(2));
            // A value that counts as a presence status is shown as a blank third line instead of
            // its text.
            if (TextInputHelper.isPresenceStatus(presenceStatus)) {
            text3.setText("");
        } else {
            text3.setText(presenceStatus);
        }
        text3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        if (equal) {
                text3.setTextColor((Integer) ThemeResources.getInstance().dispatch(83698, this.context,
                        R.attr.primaryBlue));
        } else {
                text3.setTextColor((Integer) ThemeResources.getInstance().dispatch(418474, this.context,
                        R.attr.listItemHintTextColor));
        }

        ImageView deleteButton = (ImageView) view.findViewById(R.id.delete);

        // Read now because the cursor moves on to other rows after binding.
        final String targetAddress = cursor.getString(3);

        // The delete button gets its own listener on each bind, carrying this row's column 3
        // address.
        deleteButton.setOnClickListener(new CursorRefreshListener(this, targetAddress));

        // Highlights the query in each line; the first line passes an extra true flag to
        // SearchSpanUtil.
        SearchSpanUtil.iterateSearchSpan(text1, text1.getText().toString(), query, true);
        SearchSpanUtil.iterateSearchSpan(text2, text2.getText().toString(), query);
        SearchSpanUtil.iterateSearchSpan(text3, text3.getText().toString(), query);

        // The tag takes column 1 as stored, without the decoding used for the displayed name,
        // together with the decoded address and 4 as the third field.
        String name = cursor.getString(1);
            String address = (String) decoder.invoke(70819, cursor.getString(2));
            view.setTag(new EmailAddressInfo(name, address, 4));
    }

    /**
     * Returns null when there is no row at position; otherwise it decodes the name when column 7
     * is set and always decodes the address.
     */
    public EmailAddressInfo getRecipientAt(int position) {

        Cursor cursor = (Cursor) getItem(position);

        if (cursor != null) {
            String name;
            if (!TextUtils.isEmpty(cursor.getString(7))) {
                    name =  (String) decoder.invoke(225331, cursor.getString(1));
            } else {
                name = cursor.getString(1);
            }
                String address = (String) decoder.invoke(289711, cursor.getString(2));

                return new EmailAddressInfo(name,address,4);
        } else {
            return null;
        }

    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
            // Uses the inflater obtained in the constructor.
            final View view = inflater.inflate(R.layout.simple_dropdown_item_3line, parent, false);
        view.setBackgroundColor((Integer) ThemeResources.getInstance().dispatch(630928, this.context,
                R.attr.listItemBackgroundColor));
            // 92 dp converted to pixels; at a density of 2.0 each row is at least 184 px high.
            view.setMinimumHeight((int) (92 * AppSettings.getInstance().getDensity()));
        return view;
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {

        // A null constraint is treated as an empty one.
        String rawQuery = constraint == null ? "" : constraint.toString();

        // A constraint holding any of the reserved markers yields no cursor
        short firstKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe0fa);
        int[] firstCodes = new int["\r".length()];
        CodePointReader firstReader = new CodePointReader("\r");
        int firstLength = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            firstCodes[firstLength] = codec.fromValue(firstKey + firstKey + firstKey + firstLength + codec.toValue(codePoint));
            firstLength++;
        }
        if (!rawQuery.contains(new String(firstCodes, 0, firstLength))) {
            short secondKey = (short) (RuntimeState.initCachedValue() ^ 0xffff85d2);
            int[] secondCodes = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
                int codePoint = secondReader.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                secondCodes[secondLength] = codec.fromValue(codec.toValue(codePoint)
                        - (ShiftTable.SHIFTS[secondLength % ShiftTable.SHIFTS.length] ^ secondKey + secondLength));
                secondLength++;
            }
            if (!rawQuery.contains(new String(secondCodes, 0, secondLength))) {
                short thirdKey = (short) (SeedSource.current() ^ 0xffffd62d);
                int[] thirdCodes = new int["".length()];
                CodePointReader thirdReader = new CodePointReader("");
                int thirdLength = 0;
                while (thirdReader.hasNext()) {
                    int codePoint = thirdReader.next();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    thirdCodes[thirdLength] = codec.fromValue(
                            (ShiftTable.SHIFTS[thirdLength % ShiftTable.SHIFTS.length] ^ thirdKey + thirdKey + thirdLength) + value);
                    thirdLength++;
                }
                if (!rawQuery.contains(new String(thirdCodes, 0, thirdLength))) {
                    // Once the marker checks pass, the constraint is dropped in favor of the
                    // stored query, so the search always uses the value from the constructor or
                    // the last setQuery.
                    if (!query.equals(rawQuery)) {
                        rawQuery = query;

                    }

                    // This always holds after the line above; the stored query still yields null
                    // when it equals the string built below.
                    if (rawQuery.equals(query)) {
                        short lastKey = (short) (SeedGenerator.nextInt() ^ 0x2fe9);
                        int[] lastCodes = new int["".length()];
                        CodePointReader lastReader = new CodePointReader("");
                        int lastLength = 0;
                        while (lastReader.hasNext()) {
                            int codePoint = lastReader.next();
                            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                            lastCodes[lastLength] = codec.fromValue(lastKey + lastLength + codec.toValue(codePoint));
                            lastLength++;
                        }
                        if (rawQuery.equals(new String(lastCodes, 0, lastLength))) {
                            return null;
                        }
                    }

                    // Rows come from MailStore's name search on the stored query.
                    return ((MailStore) MailStore.dispatch(515111)).queryByName(rawQuery);
                }
            }
        }
        return null;
    }

    /**
     * Takes effect at the next filter run and the next bind.
     */
    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Static accessors for the context and the current query, for code that holds only the
     * adapter.
     */
    public static Context contextOf(WordAdapter adapter) {
        return adapter.context;
    }

    public static String queryOf(WordAdapter adapter) {
        return adapter.query;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
    /**
     * Builds the chosen-row text from the name (decoded when column 7 is set), the opening text,
     * the decoded address and the closing text, in that order.
     */
    private final String formatDisplay(Cursor cursor) {
        String name;
        if (!TextUtils.isEmpty(cursor.getString(7))) {
                name = (String) decoder.invoke(309025, cursor.getString(1));
        } else {
            name = cursor.getString(1);
        }
            String address = (String) decoder.invoke(32191, cursor.getString(2));

        String opening = IoUtils.unscrambleText("", (short)(RandomSource3.nextInt3() ^ 0x40b3));
        short closingKey = (short) (SeedHolder.current() ^ 0xffff9db6);
        int[] closingCodes = new int["".length()];
        CodePointReader closingReader = new CodePointReader("");
        int closingLength = 0;
        while (closingReader.hasNext()) {
            int codePoint = closingReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            closingCodes[closingLength] = codec.fromValue((closingKey ^ closingLength) + codec.toValue(codePoint));
            closingLength++;
        }
        return name + opening + address + new String(closingCodes, 0, closingLength);
    }
}
