/*
 * Builds the rows of a home screen list. Each row is one string key in itemKeys, and a key's index
 * is its adapter position. The RecyclerView callbacks pass an integer op code to dispatchAction,
 * which picks a case from the code's remainder against a seed-derived modulus. The cases rebuild
 * the key list from settings, map a key to a view type, inflate holders, and bind several kinds of
 * row: greeting, horizontal bookmark, paged card with loading, empty and content states, button,
 * shortcut and empty. The host fragment supplies the inner adapters, resources, context and flags,
 * and receives dispatch calls back. The constructor stores host before it runs its start-up op, so
 * every case that reads host finds it set.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.util.DisplayFontManager;
import com.lansabex.mms.ui.view.SnapPagerScrollListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row view types. The key-mapping case returns these same numbers as literals, and the
     * inflating case switches on the constants. Any value with no matching constant there inflates
     * the empty row, like VIEW_TYPE_EMPTY.
     */
    public static final int VIEW_TYPE_SHORTCUT = 4;
    public static final int VIEW_TYPE_EMPTY = 5;
    public static final int VIEW_TYPE_PAGER = 0;
    public static final int VIEW_TYPE_GREETING = -1;
    public static final int VIEW_TYPE_HORIZON = 1;
    public static final int VIEW_TYPE_BUTTON = 3;

    /**
     * Set once in the static initializer below, each from its own seed-keyed character loop,
     * before any instance exists.
     */
    public static final String TEXT_A;
    public static final String TEXT_B;
    public static final String TEXT_C;
    public static final String TEXT_D;

    /**
     * One decoration instance is shared by every shortcut holder. It is added only when that
     * recycler has no decoration yet, so rebinding never stacks spacing.
     */
    public SpacingItemDecoration spacingDecoration = new SpacingItemDecoration();
    /**
     * The chat decoration and listDecoration are shared instances. The horizontal-bookmark case
     * removes both and then adds one back, so a recycled holder ends with exactly one of them.
     */
    public SpacingItemDecoration2 mailDecoration = new SpacingItemDecoration2();
    public SpacingItemDecoration3 listDecoration = new SpacingItemDecoration3();

    /**
     * Ordered section keys, with index equal to adapter position. The rebuild case clears it and
     * refills it in this order: two fixed keys, then the configured order, then one trailing key.
     * The count case returns its size.
     */
    public ArrayList<String> itemKeys = new ArrayList<>();
    public int highlightIndex = -1;
    /**
     * Fragment that owns this adapter. It supplies the inner adapters, strings, context, flags
     * such as loading and initialized, and a dispatch method for load and limit requests.
     */
    public final IndividualHomeFragment host;

    static {
        // Each key is formed from a seed and a mask. The pattern (a|b)&(~a|~b), like ~a&b|a&~b,
        // equals a^b, so every key is seed XOR mask narrowed to a short.
        int maskA = (0x299e84b5 | 0xd6613f05) & (~698254517 | ~-698269947);
        int maskB = ~-482857836 & 0x1cc784cb | ~482837707 & 0xe3382c94;
        int seedA = OakSeed.value();
        short keyA = (short) ((seedA | maskA) & (~seedA | ~maskA));
        int seedB = OakSeed.value();
        short keyB = (short) (~maskB & seedB | ~seedB & maskB);
        // The array is sized by the input's length, and the loop writes one slot per character
        // read. countA ends as the number of filled slots and is passed to new String as the
        // length.
        int[] codesA = new int["".length()];
        CharCursor cursorA = new CharCursor("");
        int countA = 0;
        while (cursorA.hasNext()) {
            int ch = cursorA.next();
            Glyph glyph = Glyph.of(ch);
            // Each code point goes through Glyph.toCode, is shifted by its index and two keys, and
            // comes back through fromCode. With keyA 10 and keyB 3, the character at index 2 moves
            // down by 10+2-3 = 9 codes.
            codesA[countA] = glyph.fromCode(glyph.toCode(ch) - (keyA + countA) + keyB);
            countA++;
        }
        TEXT_A = new String(codesA, 0, countA);

        int seedC = OakSeed.value();
        int maskC = 0x464d082a ^ 0xd1546c4;
        int mixedC = ~maskC & seedC | ~seedC & maskC;
        int maskD = ~657940137 & 0x30d1af9b | ~819048347 & 0x27375ea9;
        int seedD = OakSeed.value();
        short keyC = (short) ((seedD | mixedC) & (~seedD | ~mixedC));
        short keyD = (short) (OakSeed.value() ^ (~-400992576 & maskD | ~maskD & 0xe81956c0));
        int[] codesB = new int["".length()];
        CharCursor cursorB = new CharCursor("");
        int countB = 0;
        while (cursorB.hasNext()) {
            int ch = cursorB.next();
            Glyph glyph = Glyph.of(ch);
            codesB[countB] = glyph.fromCode(keyC + countB + glyph.toCode(ch) - keyD);
            countB++;
        }
        TEXT_B = new String(codesB, 0, countB);

        int seedE = PineSeed.value();
        int maskE = 0xef426ba ^ 0xdc4a0dd0;
        int seedF = ElmSeed.value();
        // Both keys passed to ShiftDecoder.shift are an AshSeed value XORed with a second seed
        // that was itself XORed with a mask. The mask-combination identity noted above applies
        // here as well.
        TEXT_C = ShiftDecoder.shift("", (short) (AshSeed.value() ^ (seedE | maskE) & (~seedE | ~maskE)),
                (short) (AshSeed.value() ^ (seedF | 0xbe878c21) & (~seedF | ~-1098413023)));

        int maskG = ~661483080 & 0x276d55e8 | ~661476840 & 0x276d6e48;
        int seedG = BirchSeed.value();
        short keyG = (short) (~maskG & seedG | ~seedG & maskG);
        int[] codesD = new int["".length()];
        CharCursor cursorD = new CharCursor("");
        int countD = 0;
        while (cursorD.hasNext()) {
            int ch = cursorD.next();
            Glyph glyph = Glyph.of(ch);
            codesD[countD] = glyph.fromCode(glyph.toCode(ch) - (keyG ^ countD));
            // (x & 1) + (x | 1) always equals x + 1. For even x it is 0 + (x+1), for odd x it is 1
            // + x. The loop therefore advances one slot per character, like the others.
            countD = (countD & 1) + (countD | 1);
        }
        TEXT_D = new String(codesD, 0, countD);
    }

    /**
     * Public entry point that forwards to the private dispatcher through invokeAction. Code
     * outside this class can run any op with the same code scheme as the overrides below.
     */
    public Object dispatch(int i, Object... args) {
        return invokeAction(i, args);
    }

    /**
     * Second public entry. The constructor and the pager-binding case also use it to reach
     * dispatchAction.
     */
    public Object invokeAction(int op, Object... args) {
        return dispatchAction(op, args);
    }

    @Override
    public int getItemCount() {
        // The cast unboxes the result, so the op must reach a case that stores an Integer. A null
        // result, as the default case returns, would throw on unboxing.
        return (Integer) dispatchAction(173836);
    }

    @Override
    public int getItemViewType(int position) {
        // Forwards the position to the dispatcher, which looks up the key at that position and
        // maps it to a view type. A position outside itemKeys throws from ArrayList.get.
        return (Integer) dispatchAction(521490, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding depends on both the holder's class and the key at the position. The dispatcher
        // checks both before filling any views.
        dispatchAction(212481, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflating case returns the holder directly instead of through result. The cast only
        // fails if the op reaches a case that returns something else.
        return (RecyclerView.ViewHolder) dispatchAction(334805, parent, viewType);
    }

    /**
     * Single switch for all instance behaviour. Cases that set result fall to the final return.
     * Cases that return early or hit the default give their own value or null.
     */
    private Object dispatchAction(int op, Object... args) {
        Object result = null;
        // Only the remainder of op against the seed-derived modulus picks the case. Two op codes
        // with the same remainder therefore run the same branch.
        switch (op % (0x2d86ed1b ^ WillowSeed.value())) {
            case 1: {
                // Position of the given section key, searched from index 1; -1 when absent.
                String key = (String) args[0];
                // Starting at 1 means the key at position 0 is never reported. A null key matches
                // a null entry, because TextUtils.equals treats two nulls as equal.
                int index = 1;
                while (true) {
                    if (index >= itemKeys.size()) {
                        index = -1;
                        break;
                    }
                    if (TextUtils.equals(key, itemKeys.get(index))) {
                        break;
                    }
                    index++;
                }
                result = index;
                break;
            }
            // Shows a paged card's content. Args are the holder, its adapter and the number of
            // rows per page, and the pager height is derived from the row count.
            case 2: {
                FullPagerViewHolder holder = (FullPagerViewHolder) args[0];
                BaseCursorAdapter adapter = (BaseCursorAdapter) args[1];
                int lineCount = (Integer) args[2];
                // Exactly one of loading, pager and empty layouts is visible at a time. This case
                // selects the pager, and the empty-state case selects one of the other two.
                holder.loadingLayout.setVisibility(View.GONE);
                holder.viewPagerLayout.setVisibility(View.VISIBLE);
                holder.emptyLayout.setVisibility(View.GONE);
                // Font-size level read once and used for whichever per-type row height applies
                // below.
                int fontSizeLevel = AppSettings.getInstance().getFontSizeLevel();
                // Base height used when the adapter matches none of the five types: the 60.0 value
                // passed through DensityUtil.convertDensity, times lineCount. If that conversion
                // gives 150, three lines make 450.
                int heightPx = ((Integer) DensityUtil.convertDensity(354093, 60.0)).intValue() * lineCount;
                int rowHeight;

                // Each known adapter type replaces the base height with its own row height for the
                // current font level times lineCount. The instanceof order matters only if one
                // adapter is a subtype of several.
                if (adapter instanceof MDAppInfo) {
                    rowHeight = (Integer) DensityUtil.convertDensity(354093,
                            (double) DisplayFontManager.getInstance().getUnreadMailItemHeight(fontSizeLevel));
                    heightPx = rowHeight * lineCount;
                } else if (adapter instanceof BuildInfo) {
                    rowHeight = (Integer) DensityUtil.convertDensity(354093,
                            (double) DisplayFontManager.getInstance().getInboxMailItemHeight(fontSizeLevel));
                    heightPx = rowHeight * lineCount;
                } else if (adapter instanceof CursorAdapterModel) {
                    rowHeight = (Integer) DensityUtil.convertDensity(354093,
                            (double) DisplayFontManager.getInstance().getApprovalItemHeight(fontSizeLevel));
                    heightPx = rowHeight * lineCount;
                } else if (adapter instanceof MailListAdapter2) {
                    rowHeight = (Integer) DensityUtil.convertDensity(354093,
                            (double) DisplayFontManager.getInstance().getTaskItemHeight(fontSizeLevel));
                    heightPx = rowHeight * lineCount;
                } else if (adapter instanceof ScheduleListAdapter2) {
                    // The schedule card also fills a date line. When a custom time zone is enabled
                    // it adds a zone-offset line. calendar and timeZone stay in the device default
                    // zone unless that setting is on.
                    Calendar calendar = Calendar.getInstance();
                    TimeZone timeZone = TimeZone.getDefault();
                    if (AppSettings.getInstance().isCustomTimeZoneEnabled()) {
                        timeZone = TimeZone.getTimeZone(AppSettings.getInstance().getTimeZoneId());
                        calendar.setTimeZone(timeZone);

                        // Offset in milliseconds at the calendar's current instant, so daylight
                        // saving is included.
                        int timeZoneOffset = calendar.getTimeZone().getOffset(calendar.getTimeInMillis());

                        // Integer division truncates toward zero, and abs drops the sign, which is
                        // added separately below. +19800000 gives hour 5 and minute 330 % 60 = 30.
                        // -12600000 gives -3 → 3 and -210 % 60 = -30 → 30.
                        int offsetHour = Math.abs(timeZoneOffset / 3600000);
                        int offsetMin = Math.abs(timeZoneOffset / 60000 % 60);
                        String str_offsetHour;

                        // A format with a minutes field is used only when minutes are non-zero.
                        // Whole-hour offsets use the hour-only format built in the else branch.
                        if (offsetMin > 0) {
                            str_offsetHour = String.format(PairDecoder.decode("", (short) (BirchSeed.value() ^ 0x4b2b),
                                    (short) (BirchSeed.value() ^ 0x7aac)), offsetHour, offsetMin);
                        } else {
                            short hourKey = (short) (CedarSeed.value() ^ 0x5ceb);
                            short hourStep = (short) (CedarSeed.value() ^ 0x14f0);
                            int[] formatCodes = new int["".length()];
                            CharCursor formatCursor = new CharCursor("");
                            int formatCount = 0;
                            while (formatCursor.hasNext()) {
                                int ch = formatCursor.next();
                                Glyph glyph = Glyph.of(ch);
                                int code = glyph.toCode(ch);
                                formatCodes[formatCount] = glyph.fromCode(
                                        (KeyTable.KEYS[formatCount % KeyTable.KEYS.length] ^ hourKey + hourKey
                                                + formatCount * hourStep) + code);
                                formatCount++;
                            }
                            str_offsetHour = String.format(new String(formatCodes, 0, formatCount), offsetHour);
                        }
                        // The label is assembled as a prefix, a sign chosen from the offset, and
                        // the formatted hours. It is then wrapped in a leading piece and a
                        // trailing piece before being shown.
                        short gmtKey = (short) (MapleSeed.value() ^ 0xfffff905);
                        int[] gmtCodes = new int["".length()];
                        CharCursor gmtCursor = new CharCursor("");
                        int gmtCount = 0;
                        while (gmtCursor.hasNext()) {
                            int ch = gmtCursor.next();
                            Glyph glyph = Glyph.of(ch);
                            gmtCodes[gmtCount] = glyph.fromCode(gmtKey + gmtKey + gmtCount + glyph.toCode(ch));
                            gmtCount++;
                        }
                        String gmtPrefix = new String(gmtCodes, 0, gmtCount);
                        StringBuilder builder = new StringBuilder(gmtPrefix);
                        String sign;

                        // An offset of zero takes the same branch as a positive offset, so UTC
                        // itself gets the non-negative sign.
                        if (timeZoneOffset >= 0) {
                            short signKey = (short) (ElmSeed.value() ^ 0xffffbbe9);
                            int[] signCodes = new int["\r".length()];
                            CharCursor signCursor = new CharCursor("\r");
                            int signCount = 0;
                            while (signCursor.hasNext()) {
                                int ch = signCursor.next();
                                Glyph glyph = Glyph.of(ch);
                                signCodes[signCount] = glyph.fromCode(glyph.toCode(ch) - (signKey + signKey + signKey + signCount));
                                signCount++;
                            }
                            sign = new String(signCodes, 0, signCount);
                        } else {
                            sign = MaskDecoder.unmask("", (short) (PineSeed.value() ^ 0x57aa), (short) (PineSeed.value() ^ 0x1c93));
                        }
                        String str_gmt = builder.append(sign).append(str_offsetHour).toString();
                        TextView view = holder.addTextRight;
                        String prefix = MaskDecoder.unmaskShifted("\n", (short) (WillowSeed.value() ^ 0xffffde91),
                                (short) (WillowSeed.value() ^ 0xffff9a7f));
                        StringBuilder builder1 = new StringBuilder(prefix).append(str_gmt);
                        short suffixKey = (short) (CedarSeed.value() ^ 0x3800);
                        short suffixStep = (short) (CedarSeed.value() ^ 0x74df);
                        int[] suffixCodes = new int["".length()];
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixCount = 0;
                        while (suffixCursor.hasNext()) {
                            int ch = suffixCursor.next();
                            Glyph glyph = Glyph.of(ch);
                            suffixCodes[suffixCount] = glyph.fromCode(suffixKey + suffixCount + glyph.toCode(ch) - suffixStep);
                            suffixCount++;
                        }
                        view.setText(builder1.append(new String(suffixCodes, 0, suffixCount)).toString());
                        // The offset line is shown only in the custom-zone branch. The else hides
                        // it, so a recycled holder never keeps a stale label.
                        holder.addTextRight.setVisibility(View.VISIBLE);
                    } else {
                        holder.addTextRight.setVisibility(View.GONE);
                    }

                    // The pattern pair depends on whether the default locale's language equals a
                    // built-in code. Both formatters receive the same zone as the label.
                    SimpleDateFormat dateFormat;
                    SimpleDateFormat weekFormat;
                    if (Locale.getDefault().getLanguage()
                            .equals(ShiftDecoder.shift("", (short) (AshSeed.value() ^ 0x1927), (short) (AshSeed.value() ^ 0x6ef9)))) {
                        String datePattern = OffsetDecoder.decode("", (short) (MapleSeed.value() ^ 0xffffe16c));
                        dateFormat = new SimpleDateFormat(datePattern);
                        String weekPattern = StepDecoder.step("", (short) (MapleSeed.value() ^ 0xffffc429));
                        weekFormat = new SimpleDateFormat(weekPattern);
                    } else {
                        short dateKey = (short) (AshSeed.value() ^ 0x7a7f);
                        int[] dateCodes = new int["".length()];
                        CharCursor dateCursor = new CharCursor("");
                        int dateCount = 0;
                        while (dateCursor.hasNext()) {
                            int ch = dateCursor.next();
                            Glyph glyph = Glyph.of(ch);
                            dateCodes[dateCount] = glyph.fromCode(glyph.toCode(ch) - (dateKey + dateCount));
                            dateCount++;
                        }
                        String datePattern = new String(dateCodes, 0, dateCount);
                        dateFormat = new SimpleDateFormat(datePattern);
                        short weekKey = (short) (ElmSeed.value() ^ 0xfffff5fb);
                        int[] weekCodes = new int["".length()];
                        CharCursor weekCursor = new CharCursor("");
                        int weekCount = 0;
                        while (weekCursor.hasNext()) {
                            int ch = weekCursor.next();
                            Glyph glyph = Glyph.of(ch);
                            weekCodes[weekCount] = glyph.fromCode(glyph.toCode(ch) - (weekKey + weekKey + weekCount));
                            weekCount++;
                        }
                        String weekPattern = new String(weekCodes, 0, weekCount);
                        weekFormat = new SimpleDateFormat(weekPattern);
                    }
                    // Without these calls the formatters would use the JVM default zone, and the
                    // date could disagree with the offset label around midnight.
                    dateFormat.setTimeZone(timeZone);
                    weekFormat.setTimeZone(timeZone);

                    String dateStr = dateFormat.format(calendar.getTime());
                    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    String weekStr = weekFormat.format(calendar.getTime());
                    // The string resource takes three arguments: the formatted date, the
                    // day-of-month number read from the same calendar, and the weekday text.
                    holder.addTextLeft.setText(host.getResources()
                            .getString(R.string.schedule_home_date, dateStr, Integer.valueOf(dayOfMonth), weekStr));
                }
                // The computed height is written into the existing layout params for every adapter
                // type, not only the schedule card.
                holder.viewPagerLayout.getLayoutParams().height = heightPx;
                holder.addTextLayout.setVisibility(View.GONE);
                // Item count minus one gives the page total when there are several items, so 5
                // items give 4 pages. One item gives 1 page. Zero items leaves the previous total
                // in place.
                if (adapter.getItemCount() > 1) {
                    holder.indicator.setTotalPages(adapter.getItemCount() - 1);
                } else if (adapter.getItemCount() == 1) {
                    holder.indicator.setTotalPages(1);
                }
                break;
            }
            // Rebuilds the whole key list. Existing keys are dropped first, so repeated calls
            // never accumulate rows.
            case 3: {
                itemKeys.clear();
                // The two fixed keys always come first, before any configured section.
                itemKeys.add(RotateDecoder.rotate("", (short) (CedarSeed.value() ^ 0x6bc9)));
                itemKeys.add(StepDecoder.stepBack("", (short) (WillowSeed.value() ^ 0xffffa081)));

                // The section order setting is split on a built-in separator. Each entry becomes a
                // key as written, with its original case, unless the filter below drops it.
                String[] orders = AppSettings.getInstance().getSectionOrder()
                        .split(MaskDecoder.unmask("", (short) (PineSeed.value() ^ 0x308b), (short) (PineSeed.value() ^ 0x5462)));
                // When the split yields no entries, a single default key stands in for the
                // configured sections.
                if (orders != null && orders.length > 0) {
                    for (int i = 0; i < orders.length; i++) {
                        String order = orders[i];
                        short nameKey = (short) (AshSeed.value() ^ 0x6318);
                        short nameShift = (short) (AshSeed.value() ^ 0x30c2);
                        int[] nameCodes = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameCount = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.next();
                            Glyph glyph = Glyph.of(ch);
                            nameCodes[nameCount] = glyph.fromCode(glyph.toCode(ch) - (nameKey + nameCount) + nameShift);
                            nameCount++;
                        }
                        // Only an entry matching this name, ignoring case, is conditional. It is
                        // kept only when a config value equals a second built-in string, ignoring
                        // case. Every other entry is kept unconditionally.
                        if (order.equalsIgnoreCase(new String(nameCodes, 0, nameCount))) {
                            String value = IConfigApp.getInstance()
                                    .getString(MixDecoder.mix("", (short) (OakSeed.value() ^ 0xffff9e8b),
                                            (short) (OakSeed.value() ^ 0xffff96ff)));
                            short valueKey = (short) (WillowSeed.value() ^ 0xffffb870);
                            short valueShift = (short) (WillowSeed.value() ^ 0xffffe7d0);
                            int[] valueCodes = new int["".length()];
                            CharCursor valueCursor = new CharCursor("");
                            int valueCount = 0;
                            while (valueCursor.hasNext()) {
                                int ch = valueCursor.next();
                                Glyph glyph = Glyph.of(ch);
                                valueCodes[valueCount] = glyph.fromCode(valueKey + valueCount + glyph.toCode(ch) + valueShift);
                                valueCount++;
                            }
                            // continue skips the add below, so the conditional section gets no row
                            // at all.
                            if (!new String(valueCodes, 0, valueCount).equalsIgnoreCase(value)) {
                                continue;
                            }
                        }
                        // Entries are added without any duplicate check. A name listed twice gives
                        // two rows, and the lookup case reports the first of them.
                        itemKeys.add(orders[i]);
                    }
                } else {
                    itemKeys.add(OffsetDecoder.decode("", (short) (PineSeed.value() ^ 0x5753)));
                }
                // The trailing key is appended last, after the configured sections or the default
                // key.
                short lastKey = (short) (PineSeed.value() ^ 0x5e35);
                int[] lastCodes = new int["".length()];
                CharCursor lastCursor = new CharCursor("");
                int lastCount = 0;
                while (lastCursor.hasNext()) {
                    int ch = lastCursor.next();
                    Glyph glyph = Glyph.of(ch);
                    lastCodes[lastCount] = glyph.fromCode((lastKey ^ lastCount) + glyph.toCode(ch));
                    lastCount++;
                }
                itemKeys.add(new String(lastCodes, 0, lastCount));
                break;
            }
            // Row count for getItemCount: one row per key.
            case 10:
                result = itemKeys.size();
                break;
            case 12: {
                int position = (Integer) args[0];
                // The default of 5 makes any unrecognised key render as the empty row.
                String key = itemKeys.get(position);
                int viewType = 5;
                int keyIndex;
                // Maps the section key to one of the view types.
                switch (key.hashCode()) {
                    // The hash only narrows the candidates. The equals check confirms the text, so
                    // a different key with the same hash gets keyIndex -1 and stays type 5.
                    case -1938387115:
                        if (!key.equals(MixDecoder.mixReverse("", (short) (ElmSeed.value() ^ 0xffffed28),
                                (short) (ElmSeed.value() ^ 0xffffd9a9)))) {
                            keyIndex = -1;
                            break;
                        }
                        keyIndex = 0;
                        break;
                    case -1786943569: {
                        short k = (short) (ElmSeed.value() ^ 0xffffca2a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Glyph glyph = Glyph.of(ch);
                            codes[count] = glyph.fromCode(k + count + glyph.toCode(ch));
                            count++;
                        }
                        if (!key.equals(new String(codes, 0, count))) {
                            keyIndex = -1;
                            break;
                        }
                        keyIndex = 1;
                        break;
                    }
                    case -277886906: {
                        short k = (short) (WillowSeed.value() ^ 0xffffef69);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Glyph glyph = Glyph.of(ch);
                            int code = glyph.toCode(ch);
                            codes[count] = glyph.fromCode((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ k + k + count) + code);
                            count++;
                        }
                        if (!key.equals(new String(codes, 0, count))) {
                            keyIndex = -1;
                            break;
                        }
                        keyIndex = 2;
                        break;
                    }
                    case 2067288:
                        if (!key.equals(MaskDecoder.unmaskSingle("", (short) (OakSeed.value() ^ 0xfffff08c)))) {
                            keyIndex = -1;
                            break;
                        }
                        keyIndex = 3;
                        break;
                    case 2580550:
                        if (!key.equals(XorDecoder.xor("", (short) (AshSeed.value() ^ 0x7b48)))) {
                            keyIndex = -1;
                            break;
                        }
                        keyIndex = 4;
                        break;
                    case 35394935: {
                        short k = (short) (PineSeed.value() ^ 0x19e2);
                        short step = (short) (PineSeed.value() ^ 0x7f0d);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Glyph glyph = Glyph.of(ch);
                            codes[count] = glyph.fromCode(glyph.toCode(ch) - (count * step ^ k));
                            count++;
                        }
                        if (!key.equals(new String(codes, 0, count))) {
                            keyIndex = -1;
                            break;
                        }
                        keyIndex = 5;
                        break;
                    }
                    case 69066473: {
                        short k = (short) (MapleSeed.value() ^ 0xffffb7ae);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Glyph glyph = Glyph.of(ch);
                            codes[count] = glyph.fromCode(glyph.toCode(ch) - (k + k + count));
                            count++;
                        }
                        if (!key.equals(new String(codes, 0, count))) {
                            keyIndex = -1;
                            break;
                        }
                        keyIndex = 6;
                        break;
                    }
                    case 69806694:
                        if (!key.equals(KeyTable.decode("", (short) (AshSeed.value() ^ 0x73b6)))) {
                            keyIndex = -1;
                            break;
                        }
                        keyIndex = 7;
                        break;
                    case 84705943: {
                        short k = (short) (BirchSeed.value() ^ 0x4fc1);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Glyph glyph = Glyph.of(ch);
                            codes[count] = glyph.fromCode((k ^ count) + glyph.toCode(ch));
                            count++;
                        }
                        if (!key.equals(new String(codes, 0, count))) {
                            keyIndex = -1;
                            break;
                        }
                        keyIndex = 8;
                        break;
                    }
                    case 638936426:
                        if (!key.equals(OffsetDecoder.decode("", (short) (ElmSeed.value() ^ 0xffffec86)))) {
                            keyIndex = -1;
                            break;
                        }
                        keyIndex = 9;
                        break;
                    default:
                        keyIndex = -1;
                        break;
                }
                // Several keys share a layout. Indices 0 and 3 give the horizontal row, 1, 4, 5, 7
                // and 8 the paged card, 2 the shortcut row, 6 the greeting and 9 the button. -1
                // keeps 5.
                switch (keyIndex) {
                    case 0:
                    case 3:
                        viewType = 1;
                        break;
                    case 1:
                    case 4:
                    case 5:
                    case 7:
                    case 8:
                        viewType = 0;
                        break;
                    case 2:
                        viewType = 4;
                        break;
                    case 6:
                        viewType = -1;
                        break;
                    case 9:
                        viewType = 3;
                        break;
                    default:
                        break;
                }
                result = viewType;
                break;
            }
            // Binds by holder class first and key second. The paged and horizontal checks compare
            // keys ignoring case, and the button check is case-sensitive.
            case 27: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (Integer) args[1];
                String key = itemKeys.get(position);
                // The greeting holder needs no key test. Its binding op receives only the holder.
                if (holder instanceof HomeAppBarViewHolder) {
                    dispatchAction(399199, (HomeAppBarViewHolder) holder);
                    break;
                }
                // The horizontal row shows either people or chats from the host's adapters. A key
                // matching neither leaves the holder unchanged.
                if (holder instanceof HorizontalCardHolder) {
                    short personKey = (short) (WillowSeed.value() ^ 0xffffdb35);
                    short personStep = (short) (WillowSeed.value() ^ 0xffffd045);
                    int[] personCodes = new int["".length()];
                    CharCursor personCursor = new CharCursor("");
                    int personCount = 0;
                    while (personCursor.hasNext()) {
                        int ch = personCursor.next();
                        Glyph glyph = Glyph.of(ch);
                        personCodes[personCount] = glyph.fromCode(glyph.toCode(ch) - (personCount * personStep ^ personKey));
                        personCount++;
                    }
                    // Both matches call the same binding op with the holder, the host's adapter,
                    // the position and a localised title. That is the argument shape the
                    // horizontal-bookmark case reads.
                    if (key.equalsIgnoreCase(new String(personCodes, 0, personCount))) {
                        HorizontalCardHolder cardHolder = (HorizontalCardHolder) holder;
                        BookmarkPersonAdapter personAdapter = host.menuHelper;
                        String title = host.getString(R.string.home_widget_bookmark_person);
                        dispatchAction(251123, cardHolder, personAdapter, position, title);
                        break;
                    }
                    if (key.equalsIgnoreCase(XorDecoder.xor("", (short) (AshSeed.value() ^ 0x6319)))) {
                        HorizontalCardHolder cardHolder = (HorizontalCardHolder) holder;
                        BookmarkChatAdapter chatAdapter = host.dataHelper;
                        String title = host.getString(R.string.home_widget_bookmark_chat);
                        dispatchAction(251123, cardHolder, chatAdapter, position, title);
                    }
                    break;
                }
                // Five keys each choose one host adapter and title for the shared paged binding
                // op. The first match wins, and break stops the remaining comparisons.
                if (holder instanceof FullPagerViewHolder) {
                    short unreadKey = (short) (BirchSeed.value() ^ 0x46e0);
                    int[] unreadCodes = new int["".length()];
                    CharCursor unreadCursor = new CharCursor("");
                    int unreadCount = 0;
                    while (unreadCursor.hasNext()) {
                        int ch = unreadCursor.next();
                        Glyph glyph = Glyph.of(ch);
                        unreadCodes[unreadCount] = glyph.fromCode(glyph.toCode(ch)
                                - (KeyTable.KEYS[unreadCount % KeyTable.KEYS.length] ^ unreadKey + unreadCount));
                        unreadCount++;
                    }
                    // Each key string is rebuilt at every bind by its own shift loop before the
                    // comparison.
                    if (key.equalsIgnoreCase(new String(unreadCodes, 0, unreadCount))) {
                        FullPagerViewHolder pagerHolder = (FullPagerViewHolder) holder;
                        MDAppInfo unreadAdapter = host.headerAdapter;
                        String title = host.getString(R.string.home_widget_unread_mails);
                        dispatchAction(212496, pagerHolder, unreadAdapter, position, title);
                        break;
                    }
                    short inboxKey = (short) (BirchSeed.value() ^ 0x3858);
                    int[] inboxCodes = new int["".length()];
                    CharCursor inboxCursor = new CharCursor("");
                    int inboxCount = 0;
                    while (inboxCursor.hasNext()) {
                        int ch = inboxCursor.next();
                        Glyph glyph = Glyph.of(ch);
                        int code = glyph.toCode(ch);
                        inboxCodes[inboxCount] = glyph.fromCode(
                                (KeyTable.KEYS[inboxCount % KeyTable.KEYS.length] ^ inboxKey + inboxKey + inboxCount) + code);
                        inboxCount++;
                    }
                    if (key.equalsIgnoreCase(new String(inboxCodes, 0, inboxCount))) {
                        FullPagerViewHolder pagerHolder = (FullPagerViewHolder) holder;
                        BuildInfo inboxAdapter = host.chatAdapter;
                        String title = host.getString(R.string.mail_in_list);
                        dispatchAction(212496, pagerHolder, inboxAdapter, position, title);
                        break;
                    }
                    short approvalKey = (short) (OakSeed.value() ^ 0xffff9709);
                    int[] approvalCodes = new int["".length()];
                    CharCursor approvalCursor = new CharCursor("");
                    int approvalCount = 0;
                    while (approvalCursor.hasNext()) {
                        int ch = approvalCursor.next();
                        Glyph glyph = Glyph.of(ch);
                        approvalCodes[approvalCount] = glyph.fromCode(approvalKey + approvalCount + glyph.toCode(ch));
                        approvalCount++;
                    }
                    if (key.equalsIgnoreCase(new String(approvalCodes, 0, approvalCount))) {
                        FullPagerViewHolder pagerHolder = (FullPagerViewHolder) holder;
                        CursorAdapterModel approvalAdapter = host.taskAdapter;
                        String title = host.getString(R.string.home_widget_pending_approvals);
                        dispatchAction(212496, pagerHolder, approvalAdapter, position, title);
                        break;
                    }
                    short taskKey = (short) (PineSeed.value() ^ 0x6777);
                    short taskStep = (short) (PineSeed.value() ^ 0x1532);
                    int[] taskCodes = new int["".length()];
                    CharCursor taskCursor = new CharCursor("");
                    int taskCount = 0;
                    while (taskCursor.hasNext()) {
                        int ch = taskCursor.next();
                        Glyph glyph = Glyph.of(ch);
                        taskCodes[taskCount] = glyph.fromCode((taskCount * taskStep ^ taskKey) + glyph.toCode(ch));
                        taskCount++;
                    }
                    if (key.equalsIgnoreCase(new String(taskCodes, 0, taskCount))) {
                        FullPagerViewHolder pagerHolder = (FullPagerViewHolder) holder;
                        MailListAdapter2 taskAdapter = host.mailListAdapter;
                        String title = host.getString(R.string.home_widget_tasks);
                        dispatchAction(212496, pagerHolder, taskAdapter, position, title);
                        break;
                    }
                    short scheduleKey = (short) (BirchSeed.value() ^ 0xf89);
                    short scheduleShift = (short) (BirchSeed.value() ^ 0x2317);
                    int[] scheduleCodes = new int["".length()];
                    CharCursor scheduleCursor = new CharCursor("");
                    int scheduleCount = 0;
                    while (scheduleCursor.hasNext()) {
                        int ch = scheduleCursor.next();
                        Glyph glyph = Glyph.of(ch);
                        scheduleCodes[scheduleCount] = glyph.fromCode(glyph.toCode(ch) - (scheduleKey + scheduleCount) - scheduleShift);
                        scheduleCount++;
                    }
                    if (key.equalsIgnoreCase(new String(scheduleCodes, 0, scheduleCount))) {
                        FullPagerViewHolder pagerHolder = (FullPagerViewHolder) holder;
                        ScheduleListAdapter2 scheduleAdapter = host.bookmarkAdapter;
                        String title = host.getString(R.string.today_schedule);
                        dispatchAction(212496, pagerHolder, scheduleAdapter, position, title);
                    }
                    break;
                }
                // Only the matching key gets the edit label and click handler. A non-matching key
                // leaves the button as inflated or as last bound.
                if (holder instanceof ButtonViewHolder) {
                    short editKey = (short) (MapleSeed.value() ^ 0xffff8d19);
                    short editStep = (short) (MapleSeed.value() ^ 0xffffe666);
                    int[] editCodes = new int["".length()];
                    CharCursor editCursor = new CharCursor("");
                    int editCount = 0;
                    while (editCursor.hasNext()) {
                        int ch = editCursor.next();
                        Glyph glyph = Glyph.of(ch);
                        int code = glyph.toCode(ch);
                        editCodes[editCount] = glyph.fromCode(
                                (KeyTable.KEYS[editCount % KeyTable.KEYS.length] ^ editKey + editKey + editCount * editStep) + code);
                        editCount++;
                    }
                    if (key.equals(new String(editCodes, 0, editCount))) {
                        ButtonViewHolder buttonHolder = (ButtonViewHolder) holder;
                        buttonHolder.buttonText.setText(R.string.home_widget_home_edit_change);
                        buttonHolder.itemView.setOnClickListener(new ClickForwarder3(this));
                    }
                    break;
                }
                // The shortcut row rebinds the host's toolbar adapter each time, after first
                // passing it a new MailCommandHandler through the toolbar's dispatch.
                if (holder instanceof ShortcutViewHolder) {
                    host.toolbarController.dispatch(167390, new MailCommandHandler(this));

                    Context context = host.getContext();
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL. A fresh manager is made on
                    // every bind rather than reused.
                    ScrollableLayoutManager layoutManager = new ScrollableLayoutManager(context, 0, false);
                    ShortcutViewHolder shortcutHolder = (ShortcutViewHolder) holder;

                    shortcutHolder.shortcutScroll.setLayoutManager(layoutManager);
                    shortcutHolder.shortcutScroll.setAdapter(host.toolbarController);

                    // The decoration count guard keeps the shared spacing decoration from being
                    // added twice when the holder is bound again.
                    if (shortcutHolder.shortcutScroll.getItemDecorationCount() == 0) {
                        shortcutHolder.shortcutScroll.addItemDecoration(spacingDecoration);
                    }
                    break;
                }
                // Empty rows get only a click listener. They need no key or data.
                if (holder instanceof ItemViewHolder3) {
                    holder.itemView.setOnClickListener(new ButtonClickListener4(this));
                }
                break;
            }
            // Inflates the layout for the view type and wraps it in the matching holder.
            // attachToRoot is false because RecyclerView attaches the returned view itself.
            case 29: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (Integer) args[1];
                View v;

                switch (viewType) {
                    case VIEW_TYPE_GREETING: {
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_individual_greet_msg, parent, false);
                        return new HomeAppBarViewHolder(v);
                    }
                    case VIEW_TYPE_PAGER: {
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_individual_recycler_pager, parent, false);
                        return new FullPagerViewHolder(v);
                    }
                    case VIEW_TYPE_HORIZON: {
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_individual_recycler_horizon, parent, false);
                        return new HorizontalCardHolder(v);
                    }
                    case VIEW_TYPE_BUTTON: {
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_individual_recycler_button, parent, false);
                        return new ButtonViewHolder(v);
                    }
                    case VIEW_TYPE_SHORTCUT: {
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_individual_recycler_shortcut, parent, false);
                        return new ShortcutViewHolder(v);
                    }
                    // Type 5 and any other unknown type, including one not listed as a constant,
                    // share the empty layout.
                    case VIEW_TYPE_EMPTY:
                    default: {
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_individual_recycler_empty, parent, false);
                        return new ItemViewHolder3(v);
                    }
                }
            }
            // Shows a paged card's loading or empty state. Args are the holder, its adapter and
            // the position.
            case 40: {
                FullPagerViewHolder holder = (FullPagerViewHolder) args[0];
                BaseCursorAdapter adapter = (BaseCursorAdapter) args[1];
                int position = (Integer) args[2];
                // adapter.dispatch(4) chooses loading over empty. In the loading branch the host
                // is asked, per adapter type, to fetch data for this position.
                if ((Boolean) adapter.dispatch(4)) {
                    if (adapter instanceof MDAppInfo) {
                        holder.loadingText.setText(R.string.home_widget_loading_mail);
                        host.dispatch(283451, position);
                    } else if (adapter instanceof BuildInfo) {
                        holder.loadingText.setText(R.string.home_widget_loading_mail);
                        host.dispatch(283447, position);
                    } else if (adapter instanceof CursorAdapterModel) {
                        holder.loadingText.setText(R.string.home_widget_loading_approval);
                        host.dispatch(450836, position);
                    } else if (adapter instanceof MailListAdapter2) {
                        holder.loadingText.setText(R.string.home_widget_loading_todo);
                        host.dispatch(161128, position);
                    } else if (adapter instanceof ScheduleListAdapter2) {
                        holder.loadingText.setText(R.string.home_widget_loading_schedule);
                        host.dispatch(180441, position);
                    }
                    // The loading layout is shown before the animation starts. The pager and empty
                    // layouts are hidden, keeping the one-visible-layout rule.
                    holder.loadingLayout.setVisibility(View.VISIBLE);
                    // The animation callback is registered only above the version check, because
                    // AnimatedVectorDrawable.registerAnimationCallback is not available on older
                    // platforms.
                    if (IDevice.isOverMarshmallow()) {
                        AnimatedVectorDrawable animation = (AnimatedVectorDrawable) holder.loadingImage.getDrawable();
                        animation.registerAnimationCallback(new AnimationEndCallback3(this, holder, animation));
                        animation.start();
                    }
                    holder.viewPagerLayout.setVisibility(View.GONE);
                    holder.emptyLayout.setVisibility(View.GONE);
                    break;
                }
                // Empty state: only the empty layout is visible. The page indicator is hidden,
                // padding is reset and the title is styled at 17dp with the theme's main text
                // colour.
                holder.loadingLayout.setVisibility(View.GONE);
                holder.viewPagerLayout.setVisibility(View.GONE);
                holder.emptyLayout.setVisibility(View.VISIBLE);
                holder.indicator.setVisibility(View.GONE);
                holder.emptyLayout.setPadding(0, 0, 0, 0);
                holder.emptyIcon.setVisibility(View.VISIBLE);
                holder.emptyTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0F);
                holder.emptyTitle.setTextColor(((Integer) ThemeResources.getInstance()
                        .dispatch(618052, host.getContext(), Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                // The mail texts are defaults that the approval, task and schedule branches
                // override. An unmatched adapter sets every resource to -1 and the listener to
                // null.
                int buttonText = R.string.home_mail_empty_button;
                int titleText = R.string.mail_empty_unread;
                View.OnClickListener listener;
                int iconRes;
                if (adapter instanceof MDAppInfo) {
                    listener = new ActionClickListener34(this);
                    iconRes = R.drawable.home_card_mail_unread;
                } else if (adapter instanceof BuildInfo) {
                    listener = new FragmentClickListener5(this);
                    iconRes = R.drawable.home_card_mail_inbox;
                } else if (adapter instanceof CursorAdapterModel) {
                    listener = new ApprovalEmptyClickListener(this);
                    iconRes = R.drawable.home_card_approve_pending;
                    titleText = R.string.approval_no_pending_item;
                    buttonText = R.string.approval_requery;
                } else if (adapter instanceof MailListAdapter2) {
                    // For tasks, the pending-changes flag picks between the all-completed and
                    // add-task pair and the not-synced and sync pair.
                    boolean pending = ServiceHub.getInstance().hasPendingChanges();
                    iconRes = R.drawable.home_card_new_task;
                    if (pending) {
                        listener = new ActionClickListener25(this);
                        titleText = R.string.completed_all_tasks;
                        buttonText = R.string.add_task;
                    } else {
                        listener = new HomeButtonClickListener(this);
                        titleText = R.string.tasks_not_synced;
                        buttonText = R.string.sync_task;
                    }
                } else if (adapter instanceof ScheduleListAdapter2) {
                    // For schedules, the store's ready flag picks between the no-items and create
                    // pair and the not-synced and sync pair.
                    boolean ready = MessageStore.getInstance().isReady();
                    iconRes = R.drawable.home_card_new_schedule;
                    if (ready) {
                        listener = new ActionClickListener31(this);
                        titleText = R.string.schedule_no_today_item;
                        buttonText = R.string.schedule_home_create;
                    } else {
                        listener = new MeetingClickHandler(this);
                        titleText = R.string.schedule_no_sync;
                        buttonText = R.string.schedule_home_sync;
                    }
                } else {
                    buttonText = -1;
                    listener = null;
                    iconRes = -1;
                    titleText = -1;
                }
                // All four views are set in every path, so a recycled holder never shows a
                // previous card's empty texts or listener.
                holder.emptyIcon.setImageResource(iconRes);
                holder.emptyTitle.setText(titleText);
                holder.emptyButton.setText(buttonText);
                holder.emptyButton.setOnClickListener(listener);
                break;
            }
            // Binds a horizontal bookmark row. Args are the holder, the list adapter, the position
            // and a localised title.
            case 41: {
                HorizontalCardHolder holder = (HorizontalCardHolder) args[0];
                BaseListAdapter adapter = (BaseListAdapter) args[1];
                int position = (Integer) args[2];
                String title = (String) args[3];
                // The whole bind is skipped while the inner recycler is computing a layout.
                // Nothing below runs until a later bind.
                if (holder.scrollView.isComputingLayout()) {
                    break;
                }
                // A negative item limit or editing mode makes the host re-request the list for
                // this position with a second argument of 0. Chat and person adapters use
                // different host ops.
                if (adapter.getItemLimit() < 0 || adapter.isEditing()) {
                    if (adapter instanceof BookmarkChatAdapter) {
                        host.dispatch(70991, position, 0);
                    } else if (adapter instanceof BookmarkPersonAdapter) {
                        host.dispatch(322074, position, 0);
                    }
                }
                holder.titleView.setSubject(title);
                boolean isChat = adapter instanceof BookmarkChatAdapter;
                // The count suffix is appended to the limit only when the host flag is set and the
                // limit is positive. A limit of 20 shows 20 followed by the suffix. Otherwise
                // setCount shows the raw limit.
                String countSuffix = StepDecoder.step("", (short) (MapleSeed.value() ^ 0xffffa7b1));
                if (isChat) {
                    short tagKey = (short) (ElmSeed.value() ^ 0xfffff85d);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagCount = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        Glyph glyph = Glyph.of(ch);
                        tagCodes[tagCount] = glyph.fromCode(glyph.toCode(ch) - (tagKey + tagCount));
                        tagCount++;
                    }
                    holder.titleView.setTag(new String(tagCodes, 0, tagCount));
                    // Chats test host.loading and people test host.initialized. Each adapter type
                    // also gets its own tag and more-click listener.
                    if (host.loading && adapter.getItemLimit() > 0) {
                        holder.titleView.setCountText(adapter.getItemLimit() + countSuffix);
                    } else {
                        holder.titleView.setCount(adapter.getItemLimit());
                    }
                    holder.titleView.setMoreClickListener(new HomeWidgetClickListener(this));
                } else if (adapter instanceof BookmarkPersonAdapter) {
                    short tagKey = (short) (WillowSeed.value() ^ 0xffffb718);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagCount = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        Glyph glyph = Glyph.of(ch);
                        tagCodes[tagCount] = glyph.fromCode(glyph.toCode(ch) - (tagKey + tagKey + tagCount));
                        tagCount++;
                    }
                    holder.titleView.setTag(new String(tagCodes, 0, tagCount));
                    if (host.initialized && adapter.getItemLimit() > 0) {
                        holder.titleView.setCountText(adapter.getItemLimit() + countSuffix);
                    } else {
                        holder.titleView.setCount(adapter.getItemLimit());
                    }
                    holder.titleView.setMoreClickListener(new BookmarkClickListener(this));
                }

                // A new horizontal manager is created and the adapter is set on every bind.
                Context context = host.getContext();
                ScrollableLayoutManager layoutManager = new ScrollableLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

                holder.scrollView.setLayoutManager(layoutManager);
                holder.scrollView.setAdapter(adapter);
                // Turning off nested scrolling keeps the horizontal list from joining the outer
                // vertical list's nested scroll.
                holder.scrollView.setNestedScrollingEnabled(false);
                // Removing both shared decorations before adding the right one means a holder
                // rebound from chat to people, or bound twice, ends with exactly one decoration.
                if (isChat) {
                    holder.scrollView.removeItemDecoration(listDecoration);
                    holder.scrollView.removeItemDecoration(mailDecoration);
                    holder.scrollView.addItemDecoration(mailDecoration);
                } else if (adapter instanceof BookmarkPersonAdapter) {
                    holder.scrollView.removeItemDecoration(listDecoration);
                    holder.scrollView.removeItemDecoration(mailDecoration);
                    holder.scrollView.addItemDecoration(listDecoration);
                }
                // Old scroll listeners are cleared first, so each rebind leaves exactly one scroll
                // listener.
                holder.scrollView.clearOnScrollListeners();
                holder.scrollView.addOnScrollListener(new ScrollStateListener3(this));
                break;
            }
            // Binds a paged card. Args are the holder, the cursor adapter, the position and a
            // localised title. It ends by handing off to the empty-state or the content case.
            case 42: {
                FullPagerViewHolder holder = (FullPagerViewHolder) args[0];
                BaseCursorAdapter adapter = (BaseCursorAdapter) args[1];
                int position = (Integer) args[2];
                String title = (String) args[3];
                holder.titleView.setSubject(title);
                holder.titleView.setCount(adapter.getBadgeCount());
                holder.pagerRecyclerView.setAdapter(adapter);
                // Reuses the recycler's existing manager and casts it. The inflated layout must
                // already have a LinearLayoutManager, otherwise the cast or the next call fails.
                LinearLayoutManager layoutManager = (LinearLayoutManager) holder.pagerRecyclerView.getLayoutManager();
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.pagerRecyclerView.setLayoutManager(layoutManager);
                // SnapHelper.attachToRecyclerView installs itself as the fling listener and throws
                // if another one is already set. A non-null listener therefore marks an
                // already-initialised pager.
                RecyclerView.OnFlingListener onFlingListener = holder.pagerRecyclerView.getOnFlingListener();

                // At most four rows per page. Fewer rows only when the adapter has fewer headers.
                int lineCnt = 4;

                // Snap helper and pager listeners are attached only once per recycler.
                if (onFlingListener == null) {
                    // The snap helper, the page listener, the scroll listener and both indicator
                    // click listeners are created together. The arrow listeners drive the same
                    // scroll listener the snap uses.
                    CenterSnapHelper snapHelper = new CenterSnapHelper();
                    snapHelper.attachToRecyclerView(holder.pagerRecyclerView);

                    TipPagerListener pageListener = new TipPagerListener(this, holder, adapter);
                    SnapPagerScrollListener scrollListener = new SnapPagerScrollListener(snapHelper, RecyclerView.SCROLL_STATE_IDLE, true, pageListener);

                    holder.pagerRecyclerView.addOnScrollListener(scrollListener);

                    holder.indicator.setLeftClickListener(new SnapPagerClickListener(this, scrollListener, holder, adapter));
                    holder.indicator.setRightClickListener(new PagerRightClickListener(this, scrollListener, holder, adapter));

                    // The starting page comes from getSpanCount and is capped at 4: 0 to 3 become
                    // 1 to 4, 4 or more become 4, and a negative value leaves the indicator's page
                    // untouched.
                    int footerCount = adapter.getSpanCount();
                    if (footerCount >= 0) {
                        if (footerCount >= 4) {
                            holder.indicator.setCurrentPage(4);
                        } else {
                            holder.indicator.setCurrentPage(footerCount + 1);
                        }
                    }
                }
                // Header count 7 gives lineCnt 4, 2 gives 2 and 0 gives 0, which selects the
                // empty-state path below.
                int headerCount = adapter.getHeaderCount();
                if (headerCount < 4) {
                    lineCnt = headerCount;
                }
                // Each adapter type sets indicator and title tags, the setting and more buttons,
                // and a key under which its collapsed state is stored. An unmatched adapter uses
                // an empty key.
                String hideKey;
                if (adapter instanceof MDAppInfo) {
                    holder.indicator.setTag(SpreadDecoder.spread("", (short) (WillowSeed.value() ^ 0xfffff6c2),
                            (short) (WillowSeed.value() ^ 0xffff9ed3)));
                    holder.titleView.setTag(XorDecoder.xor("", (short) (WillowSeed.value() ^ 0xffffcd5e)));
                    holder.settingButton.setOnClickListener(new UnreadMenuClickListener(this));
                    holder.moreButton.setOnClickListener(new MailFragmentClickListener2(this));
                    hideKey = MaskDecoder.unmaskSingle("", (short) (OakSeed.value() ^ 0xffffa223));
                } else if (adapter instanceof BuildInfo) {
                    holder.indicator.setTag(RotateDecoder.rotateBack("", (short) (CedarSeed.value() ^ 0x5cca)));
                    holder.titleView.setTag(StepDecoder.stepTwice("", (short) (ElmSeed.value() ^ 0xffffbf06)));
                    holder.settingButton.setOnClickListener(new InboxMenuClickListener(this));
                    holder.moreButton.setOnClickListener(new MailFragmentClickListener(this));
                    hideKey = MixDecoder.mixReverse("", (short) (OakSeed.value() ^ 0xffffe9e2), (short) (OakSeed.value() ^ 0xffffbe2b));
                } else if (adapter instanceof CursorAdapterModel) {
                    holder.indicator.setTag(PairDecoder.decode("", (short) (CedarSeed.value() ^ 0x508f), (short) (CedarSeed.value() ^ 0x4aa2)));
                    holder.titleView.setTag(XorDecoder.xorPair("", (short) (CedarSeed.value() ^ 0x35e5),
                            (short) (CedarSeed.value() ^ 0x522)));
                    holder.settingButton.setOnClickListener(new PendingBoxClickListener(this));
                    holder.moreButton.setOnClickListener(new ApprovalClickListener3(this));
                    short hideSeed = (short) (WillowSeed.value() ^ 0xffffa3fc);
                    int[] hideCodes = new int["".length()];
                    CharCursor hideCursor = new CharCursor("");
                    int hideCount = 0;
                    while (hideCursor.hasNext()) {
                        int ch = hideCursor.next();
                        Glyph glyph = Glyph.of(ch);
                        hideCodes[hideCount] = glyph.fromCode(hideSeed + hideSeed + hideCount + glyph.toCode(ch));
                        hideCount++;
                    }
                    hideKey = new String(hideCodes, 0, hideCount);
                } else if (adapter instanceof MailListAdapter2) {
                    short tagSeed = (short) (CedarSeed.value() ^ 0x371c);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagCount = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        Glyph glyph = Glyph.of(ch);
                        tagCodes[tagCount] = glyph.fromCode(glyph.toCode(ch) - (tagSeed + tagSeed + tagSeed + tagCount));
                        tagCount++;
                    }
                    holder.indicator.setTag(new String(tagCodes, 0, tagCount));
                    holder.titleView.setTag(MaskDecoder.unmask("", (short) (AshSeed.value() ^ 0x1dda),
                            (short) (AshSeed.value() ^ 0x4cb7)));
                    holder.settingButton.setOnClickListener(new TaskMenuClickListener(this));
                    holder.moreButton.setOnClickListener(new TaskFragmentClickListener(this));
                    hideKey = MaskDecoder.unmaskShifted("", (short) (OakSeed.value() ^ 0xffffd403), (short) (OakSeed.value() ^ 0xffffa5ee));
                } else if (adapter instanceof ScheduleListAdapter2) {
                    holder.settingButton.setOnClickListener(new MenuItemClickListener(this));
                    holder.moreButton.setOnClickListener(new ScheduleClickListener(this));
                    hideKey = MixDecoder.mix("", (short) (MapleSeed.value() ^ 0xffffd53a), (short) (MapleSeed.value() ^ 0xffff98c4));
                } else {
                    hideKey = "";
                }

                // A hidden section shows no indicator and an expanded title. A visible one shows
                // the indicator and a collapsed title. The toggle listener receives the same key
                // to flip it.
                if (AppSettings.getInstance().isSectionHidden(hideKey)) {
                    holder.indicator.setVisibility(View.GONE);
                    holder.titleView.setExpanded();
                } else {
                    holder.indicator.setVisibility(View.VISIBLE);
                    holder.titleView.setCollapsed();
                }
                holder.titleView.setOpenCloseClickListener(new ItemToggleClickListener(this, hideKey, holder, adapter));

                // With zero rows the pager content case is skipped and the card shows its loading
                // or empty state instead.
                if (lineCnt == 0) {
                    makeBookmarkPagerDetailZeroView(holder, adapter, position);
                    break;
                }

                // Passes the holder, the adapter and the line count, the argument shape the
                // pager-content case reads for its height.
                invokeAction(206018, holder, adapter, lineCnt);
                break;
            }
            // Binds the greeting row: its height, the greeting text built from a name and a
            // time-based message, colours by theme, and its two listeners.
            case 43: {
                HomeAppBarViewHolder holder = (HomeAppBarViewHolder) args[0];
                // The row's height follows host.coverOffset. requestLayout runs only when the
                // value actually changes, avoiding layout passes on every bind.
                if (holder.itemView.getLayoutParams().height != host.coverOffset) {
                    holder.itemView.getLayoutParams().height = host.coverOffset;
                    holder.itemView.requestLayout();
                }

                // greetingOrder 1 uses a separate name from IntentHelper. Any other value appends
                // a built-in suffix to the user name.
                String userName = (String) IntentHelper.dispatch(231787, MDApp.getAppContext());
                String greetingName;

                if (AppSettings.getInstance().getGreetingOrder() == 1) {
                    greetingName = (String) IntentHelper.dispatch(360546, MDApp.getAppContext());
                } else {
                    greetingName = userName + ShiftDecoder.shift("", (short) (PineSeed.value() ^ 0x900), (short) (PineSeed.value() ^ 0x31a6));
                }
                String baseMsg;

                // The millisecond clock is narrowed to int before dividing, giving ten-second
                // buckets. 12345678 gives bucket 1234, which is even and picks the first default.
                // A negative narrowed value gives remainder -1 and picks the second.
                if ((int) System.currentTimeMillis() / 10000 % 2 == 0) {
                    baseMsg = host.getString(R.string.home_cover_greeting_default_01);
                } else {
                    baseMsg = host.getString(R.string.home_cover_greeting_default_02);
                }
                // Later checks override earlier ones. Hours 6–9, 11–13 and 17–23 replace the
                // default. Monday 6–10 and all of Friday then replace those. Friday 8:00 shows the
                // Friday message, not the morning one.
                Calendar calendar = Calendar.getInstance();

                if (6 <= calendar.get(Calendar.HOUR_OF_DAY) &&
                        calendar.get(Calendar.HOUR_OF_DAY) <= 9) {
                    baseMsg = host.getString(R.string.home_cover_greeting_morning);
                } else if (11 <= calendar.get(Calendar.HOUR_OF_DAY) &&
                        calendar.get(Calendar.HOUR_OF_DAY) <= 13) {
                    baseMsg = host.getString(R.string.home_cover_greeting_lunch);
                } else if (17 <= calendar.get(Calendar.HOUR_OF_DAY) &&
                        calendar.get(Calendar.HOUR_OF_DAY) <= 23) {
                    baseMsg = host.getString(R.string.home_cover_greeting_evening);
                }

                if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY &&
                        6 <= calendar.get(Calendar.HOUR_OF_DAY) && calendar.get(Calendar.HOUR_OF_DAY) <= 10) {
                    baseMsg = host.getString(R.string.home_cover_greeting_weekstart);
                } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                    if (17 <= calendar.get(Calendar.HOUR_OF_DAY) && calendar.get(Calendar.HOUR_OF_DAY) <= 21) {
                        baseMsg = host.getString(R.string.home_cover_greeting_weekend);
                    } else {
                        baseMsg = host.getString(R.string.home_cover_greeting_friday);
                    }
                }

                // With an empty name only the message is shown. Otherwise the name is bolded with
                // an exclusive span, so text appended after it stays plain.
                if (TextUtils.isEmpty(greetingName)) {
                    holder.greetText.setText(baseMsg);
                } else {
                    SpannableString spannableString = new SpannableString(greetingName);

                    spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                            0, greetingName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

                    // The same greetingOrder setting that chose the name also orders the parts: 1
                    // puts the message first, anything else puts the name first.
                    if (AppSettings.getInstance().getGreetingOrder() == 1) {
                        spannableStringBuilder.append(baseMsg);
                        spannableStringBuilder.append(spannableString);
                    } else {
                        spannableStringBuilder.append(spannableString);
                        spannableStringBuilder.append(baseMsg);
                    }
                    holder.greetText.setText(spannableStringBuilder);
                }
                // Dark mode uses black text and a black button background. Any other mode uses
                // white for both.
                holder.greetText.setTextColor(AppSettings.getInstance().isDarkMode() ? Color.BLACK : Color.WHITE);
                holder.coverBtnText.setTextColor(AppSettings.getInstance().isDarkMode() ? Color.BLACK : Color.WHITE);
                holder.coverBtnLayout.setBackgroundResource(AppSettings.getInstance().isDarkMode() ?
                        R.drawable.home_cover_greet_icon_background_black :
                        R.drawable.home_cover_greet_icon_background_white);
                holder.itemView.setOnLongClickListener(new LongClickHandler(this));
                holder.coverBtnLayout.setOnClickListener(new ViewClickListener24(this));
                break;
            }
            // Any unhandled remainder returns null directly. Callers that unbox the result would
            // throw on it.
            default:
                return null;
        }
        return result;
    }

    /**
     * Stores the host first, then runs the start-up op. Anything that op reads from host is
     * already set.
     */
    public HomeAdapter(IndividualHomeFragment host) {
        this.host = host;
        invokeAction(45069);
    }

    /**
     * Forwards to the dispatcher with the holder, the adapter and the position, the argument shape
     * of the loading/empty-state case.
     */
    private void makeBookmarkPagerDetailZeroView(FullPagerViewHolder holder, BaseCursorAdapter adapter, int position) {
        dispatchAction(289750, holder, adapter, position);
    }

    /**
     * Static entry that forwards through dispatchStatic to getHost.
     */
    public static Object staticDispatch(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        return getHost(code, args);
    }

    /**
     * Static dispatcher using the same seed-derived modulus as the instance one. Remainder 5
     * returns the host of the adapter passed first. Every other remainder returns null.
     */
    public static Object getHost(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ WillowSeed.value())) {
            case 5:
                return ((HomeAdapter) args[0]).host;
            default:
                return null;
        }
    }
}
