/*
 * Builds a notice bottom sheet for an announcement, and also formats timestamps as dates in the
 * user's language. Every path goes through `dispatch`, which picks a branch from the operation
 * code. One branch formats epoch milliseconds with a long `DateFormat`. Another formats them with
 * a `SimpleDateFormat` pattern built at runtime. The dialog branch reads start and end times from
 * `IConfigApp` and parses them with `DateUtils2`. It fills title, content, duration and issue
 * text, rendering each timestamp by calling back into `dispatch` with 2 and 12879. The locale is
 * `Locale.KOREA` when `AppSettings` reports language index 0, and `Locale.ENGLISH` otherwise. Each
 * string resource is read from the `Resources` object returned by a method that is found by
 * reflection and invoked on `MDAppEX`'s application context.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class AnnouncementDialog {
    /**
     * Delegates to `PayloadLoader` and returns its int result unchanged; no other member of this
     * class calls it.
     */
    public static int reviveStaleWorkers() {
        return PayloadLoader.reviveStaleWorkers();
    }

    // The operation code is reduced by a runtime key to select the handler.
    public static Object dispatch(int i, Object... args) throws Throwable {
        // Holds the value produced by the branch that ran; the default branch returns null
        // directly instead of setting it.
        Object result;
        // Java's `%` keeps the sign of `i`, so a negative code gives a remainder of zero or less,
        // which matches no case and returns null. A zero divisor would throw `ArithmeticException`
        // here.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                // `args[0]` must be a boxed `Long` holding epoch milliseconds; any other type
                // throws `ClassCastException`.
                long longValue = (Long) args[0];
                Calendar instance = Calendar.getInstance();
                // Field 14 is `Calendar.MILLISECOND`, so the current time is moved by the default
                // zone's offset. For example, an offset of 32400000 ms moves it forward nine
                // hours.
                instance.add(14, TimeZone.getDefault().getOffset(instance.getTimeInMillis()));
                Date date = new Date(longValue);
                // Style 1 is `DateFormat.LONG`, so the date is written out in full, in Korean when
                // the language index is 0 and in English for any other index.
                result = DateFormat.getDateInstance(1, AppSettings.getInstance().getLanguageIndex() == 0 ? Locale.KOREA : Locale.ENGLISH).format(date);
                break;
            }
            case 3: {
                long longValue = (Long) args[0];
                Calendar instance = Calendar.getInstance();
                instance.add(14, TimeZone.getDefault().getOffset(instance.getTimeInMillis()));
                Locale locale = AppSettings.getInstance().getLanguageIndex() == 0 ? Locale.KOREA : Locale.ENGLISH;
                // Seed and step come from `MersenneRandom` values XORed with fixed constants and
                // narrowed to 16 bits; the loop below uses them to shift each character by its
                // position.
                short seed = (short) (MersenneRandom.nextInt() ^ 14935);
                short step = (short) (MersenneRandom.nextInt() ^ 30958);
                int[] patternCodes = new int["".length()];
                CharStream patternChars = new CharStream("");
                int patternLength = "".length();
                // Each character is turned into a code point by its own `Codec`. Its offset is
                // reduced by `(index * step) ^ seed` before decoding, so the shift changes at
                // every position, e.g. index 2, step 3, seed 1 gives `6 ^ 1 = 7`.
                while (patternChars.hasNext()) {
                    int ch = patternChars.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    patternCodes[patternLength] = codec.decode(codec.offsetOf(ch) - (patternLength * step ^ seed));
                    patternLength++;
                }
                String pattern = new String(patternCodes, "".length(), patternLength);
                // The built pattern and locale go to `SimpleDateFormat`; a pattern it can't parse
                // makes the constructor throw `IllegalArgumentException`.
                result = new SimpleDateFormat(pattern, locale).format(new Date(longValue));
                break;
            }
            case 4: {
                // This caller context is only used to inflate the layout; every string resource
                // below is instead read through `MDAppEX`'s application context.
                Context context = (Context) args[0];
                // The same dialog object is both configured below and returned, so the caller gets
                // it with title, view, button and listener already set unless a step throws.
                MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.NOTICE, DialogStyle.NOTICE);
                result = dialog;
                IConfigApp config = IConfigApp.getInstance();
                short startKeySeed = (short) (KeySeed.nextInt() ^ 0xffff9d20);
                int[] startKeyCodes = new int["".length()];
                CharStream startKeyChars = new CharStream("");
                int startKeyLength = 0;
                while (startKeyChars.hasNext()) {
                    int ch = startKeyChars.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Here the shift is added rather than subtracted: the offset grows by three
                    // times the seed plus the index, e.g. seed 4 at index 1 adds 13.
                    startKeyCodes[startKeyLength] = codec.decode(startKeySeed + startKeySeed + startKeySeed + startKeyLength + codec.offsetOf(ch));
                    startKeyLength++;
                }
                // Start and end strings are config values looked up under keys built at runtime.
                String startValue = config.getString(new String(startKeyCodes, 0, startKeyLength));
                String endValue = IConfigApp.getInstance()
                        .getString(TextDecoder.decode("", (short) (ShiftSeed.nextInt() ^ 0x794e)));
                String datePattern = DateUtils2.koreanLongFormat.toPattern();
                String parseOption = StringDecoder.decode("", (short) (OffsetSeed.nextInt() ^ 0x74d8));
                // Both times are parsed with the Korean long format pattern and the same parse
                // option; the result is unboxed from a `Long`, so a different return type throws
                // `ClassCastException`.
                long startTime = (Long) DateUtils2.dispatchStatic(180274, datePattern, startValue, parseOption);
                long endTime = (Long) DateUtils2.dispatchStatic(180274, DateUtils2.koreanLongFormat.toPattern(), endValue, parseOption);

                // Resources are fetched from the application context through reflection.
                Context titleContext = MDAppEX.getAppContext();
                // The class and a method name are both built at runtime. The method is looked up
                // with no parameter types and invoked with no arguments on the application
                // context. Its result is cast to `Resources`.
                Class<?> titleClass = Class.forName(NameDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffe12a)));
                Class[] titleParamTypes = new Class[0];
                Object[] titleArgs = new Object[0];
                Method titleMethod = titleClass.getMethod(SymbolDecoder.decode("", (short) (KeySeed.nextInt() ^ 0xffffc5d1),
                        (short) (KeySeed.nextInt() ^ 0xffffb529)), titleParamTypes);
                Object titleResources;
                try {
                    titleMethod.setAccessible(true);
                    // An `InvocationTargetException` is unwrapped, so the caller sees the
                    // exception the target method threw; this is why `dispatch` declares `throws
                    // Throwable`.
                    titleResources = titleMethod.invoke(titleContext, titleArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Hands the title string to the dialog through its own `dispatch` with code
                // 309228.
                dialog.dispatch(309228, ((Resources) titleResources).getString(R.string.pm_announcement_title));
                // The layout is inflated with no parent and given to the dialog before its text
                // views are filled. The views are found inside this inflated tree, so text set on
                // them is what the dialog shows.
                View view = View.inflate(context, R.layout.pm_work_notice_dialog, null);
                dialog.dispatch(64567, view);
                TextView contentView = (TextView) view.findViewById(R.id.text_pm_notice_content);
                TextView durationView = (TextView) view.findViewById(R.id.text_pm_notice_duration);
                TextView issueView = (TextView) view.findViewById(R.id.text_pm_notice_issue);

                Context contentContext = MDAppEX.getAppContext();
                short contentSeed = (short) (RandomSource.nextInt() ^ 0xffffa1c6);
                short contentOffset = (short) (RandomSource.nextInt() ^ 0xffffdca5);
                int[] contentClassCodes = new int["".length()];
                CharStream contentClassChars = new CharStream("");
                int contentClassLength = 0;
                while (contentClassChars.hasNext()) {
                    int ch = contentClassChars.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // The per-character shift is the seed plus the index, with a second fixed
                    // offset also subtracted, e.g. seed 10, index 3, offset 2 takes 15 off.
                    contentClassCodes[contentClassLength] = codec.decode(codec.offsetOf(ch) - (contentSeed + contentClassLength) - contentOffset);
                    contentClassLength++;
                }
                Class<?> contentClass = Class.forName(new String(contentClassCodes, 0, contentClassLength));
                Class[] contentParamTypes = new Class[0];
                Object[] contentArgs = new Object[0];
                Method contentMethod = contentClass.getMethod(LabelDecoder.decode("", (short) (MaskSeed.nextInt() ^ 0xffffe922),
                        (short) (MaskSeed.nextInt() ^ 0xffffa570)), contentParamTypes);
                Object contentResources;
                try {
                    contentMethod.setAccessible(true);
                    contentResources = contentMethod.invoke(contentContext, contentArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                contentView.setText(((Resources) contentResources).getString(R.string.pm_announcement_content));

                // `buffer` gathers the whole duration line in order: duration label and separator,
                // "from" text, start date, separator, "to" text, then end date.
                StringBuffer buffer = new StringBuffer();
                StringBuilder durationBuilder = new StringBuilder();
                Context durationContext = MDAppEX.getAppContext();
                Class<?> durationClass = Class.forName(StringDecoder.decodeName("",
                        (short) (RuntimeState.initCachedValue() ^ 0xffffca89)));
                Class[] durationParamTypes = new Class[0];
                Object[] durationArgs = new Object[0];
                short durationSeed = (short) (KeySeed.nextInt() ^ 0xffff8ecd);
                int[] durationMethodCodes = new int["".length()];
                CharStream durationMethodChars = new CharStream("");
                int durationMethodLength = 0;
                while (durationMethodChars.hasNext()) {
                    int ch = durationMethodChars.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // The shift subtracted is three times the seed plus the index.
                    durationMethodCodes[durationMethodLength] = codec.decode(codec.offsetOf(ch) - (durationSeed + durationSeed + durationSeed + durationMethodLength));
                    durationMethodLength++;
                }
                Method durationMethod = durationClass.getMethod(new String(durationMethodCodes, 0, durationMethodLength), durationParamTypes);
                Object durationResources;
                try {
                    durationMethod.setAccessible(true);
                    durationResources = durationMethod.invoke(durationContext, durationArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                StringBuilder durationLabel = durationBuilder.append(((Resources) durationResources)
                        .getString(R.string.pm_announcement_duration));
                short separatorSeed = (short) (OffsetSeed.nextInt() ^ 0x3a0f);
                short separatorStep = (short) (OffsetSeed.nextInt() ^ 0x2d13);
                int[] separatorCodes = new int["".length()];
                CharStream separatorChars = new CharStream("");
                int separatorLength = 0;
                while (separatorChars.hasNext()) {
                    int ch = separatorChars.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // `^` binds looser than `*` and `+`, so each offset is reduced by `KEY[index %
                    // KEY.length] ^ (index * step + seed)`, with the key array reused cyclically.
                    separatorCodes[separatorLength] = codec.decode(codec.offsetOf(ch) - (StringKeys.KEY[separatorLength % StringKeys.KEY.length] ^ separatorLength * separatorStep + separatorSeed));
                    separatorLength++;
                }
                String separator = new String(separatorCodes, 0, separatorLength);
                // The duration label is written with the runtime-built separator after it.
                buffer.append(durationLabel.append(separator).toString());
                int languageIndex = AppSettings.getInstance().getLanguageIndex();
                // `altSeparator` follows the "from" and "to" labels only when the language index
                // is 0; other languages use the same separator as the duration label.
                String altSeparator = TextDecoder.decodePair("", (short) (KeySeed.nextInt() ^ 0xffffa8ea), (short) (KeySeed.nextInt() ^ 0xfffff539));
                // Both branches read the same `pm_announcement_from` string. They differ in how
                // the reflective class and method names are built and in which separator follows.
                if (languageIndex == 0) {
                    StringBuilder fromBuilder = new StringBuilder();
                    Context fromContext = MDAppEX.getAppContext();
                    short fromSeed = (short) (MaskSeed.nextInt() ^ 0xffff8d5d);
                    short fromOffset = (short) (MaskSeed.nextInt() ^ 0xffffef3b);
                    int[] fromClassCodes = new int["".length()];
                    CharStream fromClassChars = new CharStream("");
                    int fromClassLength = 0;
                    while (fromClassChars.hasNext()) {
                        int ch = fromClassChars.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The shift is seed plus index added, then the offset subtracted, e.g.
                        // seed 5, index 1, offset 2 yields a net +4.
                        fromClassCodes[fromClassLength] = codec.decode(fromSeed + fromClassLength + codec.offsetOf(ch) - fromOffset);
                        fromClassLength++;
                    }
                    Class<?> fromClass = Class.forName(new String(fromClassCodes, 0, fromClassLength));
                    Class[] fromParamTypes = new Class[0];
                    Object[] fromArgs = new Object[0];
                    Method fromMethod = fromClass.getMethod(KeyDecoder.decode("",
                            (short) (KeySeed.nextInt() ^ 0xffff82ac), (short) (KeySeed.nextInt() ^ 0xffff88fe)), fromParamTypes);
                    Object fromResources;
                    try {
                        fromMethod.setAccessible(true);
                        fromResources = fromMethod.invoke(fromContext, fromArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    buffer.append(fromBuilder.append(((Resources) fromResources).getString(R.string.pm_announcement_from))
                            .append(altSeparator).toString());
                } else {
                    StringBuilder fromBuilder = new StringBuilder();
                    Context fromContext = MDAppEX.getAppContext();
                    Class<?> fromClass = Class.forName(ClassNameDecoder.decode("",
                            (short) (RandomSource.nextInt() ^ 0xffff9eb2)));
                    Class[] fromParamTypes = new Class[0];
                    Object[] fromArgs = new Object[0];
                    short fromSeed = (short) (RandomSource.nextInt() ^ 0xffffc7bf);
                    int[] fromMethodCodes = new int["".length()];
                    CharStream fromMethodChars = new CharStream("");
                    int fromMethodLength = 0;
                    while (fromMethodChars.hasNext()) {
                        int ch = fromMethodChars.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Seed XOR index is added to each offset, so the shift varies per position
                        // without growing steadily.
                        fromMethodCodes[fromMethodLength] = codec.decode((fromSeed ^ fromMethodLength) + codec.offsetOf(ch));
                        fromMethodLength++;
                    }
                    Method fromMethod = fromClass.getMethod(new String(fromMethodCodes, 0, fromMethodLength), fromParamTypes);
                    Object fromResources;
                    try {
                        fromMethod.setAccessible(true);
                        fromResources = fromMethod.invoke(fromContext, fromArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    buffer.append(fromBuilder.append(((Resources) fromResources).getString(R.string.pm_announcement_from))
                            .append(separator).toString());
                }
                // A time is rendered as the `dispatch(2)` text immediately followed by the
                // `dispatch(12879)` text; the separator then divides the start from the "to" part.
                buffer.append((String) dispatch(2, Long.valueOf(startTime))
                        + (String) dispatch(12879, Long.valueOf(startTime)) + separator);
                // The language index is read again here rather than reusing `languageIndex`, with
                // the same 0-versus-other split as above.
                if (AppSettings.getInstance().getLanguageIndex() == 0) {
                    StringBuilder toBuilder = new StringBuilder();
                    Context toContext = MDAppEX.getAppContext();
                    Class<?> toClass = Class.forName(StringKeys.decode("",
                            (short) (MersenneRandom.nextInt() ^ 0x47e8)));
                    Class[] toParamTypes = new Class[0];
                    Object[] toArgs = new Object[0];
                    short toSeed = (short) (ShiftSeed.nextInt() ^ 0x4917);
                    int[] toMethodCodes = new int["".length()];
                    CharStream toMethodChars = new CharStream("");
                    int toMethodLength = 0;
                    while (toMethodChars.hasNext()) {
                        int ch = toMethodChars.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Twice the seed plus the index is subtracted from each offset.
                        toMethodCodes[toMethodLength] = codec.decode(codec.offsetOf(ch) - (toSeed + toSeed + toMethodLength));
                        toMethodLength++;
                    }
                    Method toMethod = toClass.getMethod(new String(toMethodCodes, 0, toMethodLength), toParamTypes);
                    Object toResources;
                    try {
                        toMethod.setAccessible(true);
                        toResources = toMethod.invoke(toContext, toArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    buffer.append(toBuilder.append(((Resources) toResources).getString(R.string.pm_announcement_to))
                            .append(altSeparator).toString());
                } else {
                    StringBuilder toBuilder = new StringBuilder();
                    Context toContext = MDAppEX.getAppContext();
                    short toSeed = (short) (ShiftSeed.nextInt() ^ 0x1af2);
                    short toStep = (short) (ShiftSeed.nextInt() ^ 0x5592);
                    int[] toClassCodes = new int["".length()];
                    CharStream toClassChars = new CharStream("");
                    int toClassLength = 0;
                    while (toClassChars.hasNext()) {
                        int ch = toClassChars.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Same position shift as the date pattern: `(index * step) ^ seed`
                        // subtracted from each offset.
                        toClassCodes[toClassLength] = codec.decode(codec.offsetOf(ch) - (toClassLength * toStep ^ toSeed));
                        toClassLength++;
                    }
                    Class<?> toClass = Class.forName(new String(toClassCodes, 0, toClassLength));
                    Class[] toParamTypes = new Class[0];
                    Object[] toArgs = new Object[0];
                    short toMethodSeed = (short) (OffsetSeed.nextInt() ^ 0x43bb);
                    int[] toMethodCodes = new int["".length()];
                    CharStream toMethodChars = new CharStream("");
                    int toMethodLength = 0;
                    while (toMethodChars.hasNext()) {
                        int ch = toMethodChars.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Three times the seed plus the index is added to each offset.
                        toMethodCodes[toMethodLength] = codec.decode(toMethodSeed + toMethodSeed + toMethodSeed + toMethodLength + codec.offsetOf(ch));
                        toMethodLength++;
                    }
                    Method toMethod = toClass.getMethod(new String(toMethodCodes, 0, toMethodLength), toParamTypes);
                    Object toResources;
                    try {
                        toMethod.setAccessible(true);
                        toResources = toMethod.invoke(toContext, toArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    buffer.append(toBuilder.append(((Resources) toResources).getString(R.string.pm_announcement_to))
                            .append(separator).toString());
                }
                // The end time closes the line with no separator after it, and the finished buffer
                // becomes the duration text.
                durationView.setText(buffer.append((String) dispatch(2, Long.valueOf(endTime))
                        + (String) dispatch(12879, Long.valueOf(endTime))).toString());

                Context issueContext = MDAppEX.getAppContext();
                Class<?> issueClass = Class.forName(TextDecoder.decode("",
                        (short) (ShiftSeed.nextInt() ^ 0x299a)));
                Class[] issueParamTypes = new Class[0];
                Object[] issueArgs = new Object[0];
                short issueSeed = (short) (RandomSource.nextInt() ^ 0xffffa3dd);
                int[] issueMethodCodes = new int["".length()];
                CharStream issueMethodChars = new CharStream("");
                int issueMethodLength = 0;
                while (issueMethodChars.hasNext()) {
                    int ch = issueMethodChars.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    // Precedence makes the shift `KEY[index % KEY.length] ^ (2 * seed + index)`,
                    // which is then added to the offset.
                    issueMethodCodes[issueMethodLength] = codec.decode((StringKeys.KEY[issueMethodLength % StringKeys.KEY.length] ^ issueSeed + issueSeed + issueMethodLength) + offset);
                    issueMethodLength++;
                }
                Method issueMethod = issueClass.getMethod(new String(issueMethodCodes, 0, issueMethodLength), issueParamTypes);
                Object issueResources;
                try {
                    issueMethod.setAccessible(true);
                    issueResources = issueMethod.invoke(issueContext, issueArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                issueView.setText(((Resources) issueResources).getString(R.string.pm_announcement_issue));
                // The dialog receives the `softkey_ok` label with a null listener under 141834, a
                // `DismissListener2` built on the caller context under 64576, and `false` under
                // 380028.
                dialog.dispatch(141834, R.string.softkey_ok, null);
                dialog.dispatch(64576, new DismissListener2(context));
                dialog.dispatch(380028, false);
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
