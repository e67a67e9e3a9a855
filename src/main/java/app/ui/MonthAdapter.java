/*
 * Feeds a RecyclerView with one day page per CalendarMonthModel entry. The adapter overrides and
 * the public dispatch method all route through dispatchCall, which picks a case from a keyed id.
 * Each case changes the list, stores a listener, builds a date label, creates a view holder or
 * binds one. Binding a page builds its date label through that same dispatch and colors it by
 * weekday and content. It then shows a loading area, an empty layout, or a nested
 * ScheduleMonthAdapter over the day's entries. The model list, the context, the listeners and the
 * lazily created SkeletonLoader are instance state that the cases read and write.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.schedule.base.ScheduleMonthViewItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Callers that change the list through the list-changing cases, getItems or replaceItems must
 * notify the adapter themselves, since none of those paths calls notify on this adapter.
 */
public class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    // Field accessors for other classes, selected by a keyed id.
    public static Object getField(int id, Object... args) {
        // The divisor mixes a constant with RuntimeState.initCachedValue(), so the case an id
        // reaches depends on that value. A negative id leaves a negative remainder under Java's %
        // and falls to default. A wrong argument type in args[0] throws ClassCastException.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 47:
                return ((MonthAdapter) args[0]).context;
            case 48:
                return ((MonthAdapter) args[0]).monthListener;
            case 49:
                return ((MonthAdapter) args[0]).callback;
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased, so the original throwable, checked or not, propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }

    /**
     * Assigned only through one of the dispatch cases and read here only by getField.
     */
    public CalendarListener2 monthListener;
    /**
     * Public entry to the same case table. The bind case calls back through it with a Calendar and
     * uses the result as the date text.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchCall(id, args);
    }
    /**
     * Owned by this adapter. Bind positions and the index cases are indices into it, and an
     * out-of-range index throws IndexOutOfBoundsException.
     */
    public ArrayList<CalendarMonthModel> items;
    public DateSelectListener2 callback;
    public MonthItemBinder selectionListener;

    public Context context;
    /**
     * Stays null until the case that receives an ActionHost creates it. The other skeleton case
     * does nothing while it is null.
     */
    public SkeletonLoader headerPresenter;
    // Runs the operation selected by the keyed id.
    private Object dispatchCall(int id, Object... args) {
        // Every throwable from a case is rethrown as is by sneakyThrow, including checked
        // reflection exceptions and causes unwrapped from InvocationTargetException.
        try {
            switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    int index = (Integer) args[0];
                    CalendarMonthModel item = (CalendarMonthModel) args[1];
                    // Inserts before the entry at index and shifts the later ones. An index equal
                    // to the size appends.
                    items.add(index, item);
                    return null;
                }
                case 2: {
                    CalendarMonthModel item = (CalendarMonthModel) args[0];
                    items.add(item);
                    return null;
                }
                case 3:
                    items.clear();
                    return null;
                case 4: {
                    int index = (Integer) args[0];
                    return (CalendarMonthModel) items.get(index);
                }
                case 5: {
                    // Builds the date label for the given day.
                    Calendar calendar = (Calendar) args[0];
                    TimeZone timeZone;
                    // With the custom zone setting on, the caller's Calendar is switched to that
                    // zone in place, and the caller sees the change afterwards. Otherwise the
                    // calendar keeps its zone and only the formatters use the device default.
                    if (AppSettings.getInstance().useCustomTimeZone()) {
                        timeZone = TimeZone.getTimeZone(AppSettings.getInstance().getTimeZoneId());
                        calendar.setTimeZone(timeZone);
                    } else {
                        timeZone = TimeZone.getDefault();
                    }
                    Locale.getDefault().getLanguage();
                    Locale locale = Resources.getSystem().getConfiguration().locale;
                    // The Korean check and the language lookup together choose among three ways to
                    // build the two formatters. Only the first branch passes an explicit Locale to
                    // them.
                    boolean equals = Locale.KOREA.equals(locale);
                    String datePattern = ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x17f1));
                    SimpleDateFormat simpleDateFormat;
                    SimpleDateFormat simpleDateFormat2;
                    // Reached when the locale is neither Korean nor matched by the lookup. Both
                    // formatters then use a Locale built from a decoded language code.
                    if (!equals && !(Boolean) LocaleLanguages.lookupLanguage(360544, locale)) {
                        String language = DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffbdad));
                        Locale formatLocale = new Locale(language);
                        simpleDateFormat = new SimpleDateFormat(datePattern, formatLocale);
                        short key = (short) (FormatSeed.current() ^ 0xffff9d8c);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        // Emits one code per source character. Each character's code is offset by
                        // the key plus its index before its Codec converts it back.
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[count] = codec.fromCode(key + count + codec.toCode(ch));
                            count++;
                        }
                        String secondPattern = new String(codes, 0, count);
                        simpleDateFormat2 = new SimpleDateFormat(secondPattern, formatLocale);
                    } else {
                        // A locale matched by the lookup reuses datePattern, whether or not it is
                        // Korean. Only a Korean locale that the lookup rejects gets the separately
                        // built pattern.
                        if ((Boolean) LocaleLanguages.lookupLanguage(360544, locale)) {
                            simpleDateFormat = new SimpleDateFormat(datePattern);
                        } else {
                            short key = (short) (PatternSeed.current() ^ 0x4317);
                            short step = (short) (PatternSeed.current() ^ 0x15f1);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                // By operator precedence this is (count * step) ^ key, with the
                                // character's code then added.
                                codes[count] = codec.fromCode((count * step ^ key) + codec.toCode(ch));
                                count++;
                            }
                            String firstPattern = new String(codes, 0, count);
                            simpleDateFormat = new SimpleDateFormat(firstPattern);
                        }
                        String secondPattern = BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0x4be9), (short) (RandomSource3.nextInt3() ^ 0x69df));
                        simpleDateFormat2 = new SimpleDateFormat(secondPattern);
                    }
                    // Both formatters use the same zone chosen above, so the two formatted parts
                    // are computed in one zone.
                    simpleDateFormat.setTimeZone(timeZone);
                    simpleDateFormat2.setTimeZone(timeZone);
                    String format = simpleDateFormat.format(calendar.getTime());
                    // Field 5 is Calendar.DAY_OF_MONTH, so the middle label argument is the plain
                    // day number, for example "7" on the 7th, whatever the patterns are.
                    String num = Integer.toString(calendar.get(5));
                    String format2 = simpleDateFormat2.format(calendar.getTime());
                    Context context2 = context;
                    short classKey = (short) (RandomSource.probeIntSize() ^ 0xffffb962);
                    short classStep = (short) (RandomSource.probeIntSize() ^ 0xffff8237);
                    int[] classCodes = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classCount = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int code = codec.toCode(ch);
                        // Since ^ binds looser than +, the table entry is XORed with (classKey +
                        // classKey + classCount * classStep) before the character's code is added.
                        // The table index wraps with the modulus.
                        classCodes[classCount] = codec.fromCode((DecodeTable.table[classCount % DecodeTable.table.length] ^ classKey + classKey + classCount * classStep) + code);
                        classCount++;
                    }
                    // The class and its no-argument method are resolved at run time and invoked on
                    // the stored context. The result is cast to Resources, so the resolved method
                    // must return one.
                    Class<?> cls = Class.forName(new String(classCodes, 0, classCount));
                    Class[] clsArr = new Class[0];
                    Object[] objArr = new Object[0];
                    Method method = cls.getMethod(DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0x2ee3)), clsArr);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context2, objArr);
                    } catch (InvocationTargetException e) {
                        // Unwraps the invoked method's own exception so the outer catch rethrows
                        // it instead of the reflection wrapper.
                        throw e.getCause();
                    }
                    // Fills schedule_home_date with three parts in order: the first formatter's
                    // text, the day number, then the second formatter's text.
                    return ((Resources) resources).getString(R.string.schedule_home_date, format, num, format2);
                }
                case 10:
                    return items.size();
                case 27: {
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                    int intValue = (Integer) args[1];
                    // The holder must be the DailyScheduleViewHolder made by the creation case;
                    // any other type throws ClassCastException.
                    DailyScheduleViewHolder dailyScheduleViewHolder = (DailyScheduleViewHolder) viewHolder;
                    dailyScheduleViewHolder.dateText.setText((String) dispatch(122327, items.get(intValue).calendar));
                    // A selected day shows only its loading area and returns before any nested
                    // adapter is attached. The values 8 and 0 passed to setVisibility are
                    // View.GONE and View.VISIBLE.
                    if (items.get(intValue).selected) {
                        dailyScheduleViewHolder.emptyLayout.setVisibility(8);
                        dailyScheduleViewHolder.recyclerView.setVisibility(8);
                        dailyScheduleViewHolder.loadingArea.setVisibility(0);
                        dailyScheduleViewHolder.dateFormatter.dispatch(193148, dailyScheduleViewHolder.loadingArea);
                        // Field 7 is Calendar.DAY_OF_WEEK, and 1 and 7 are SUNDAY and SATURDAY.
                        // Weekdays get the main text color and weekends the hint color.
                        if (items.get(intValue).calendar.get(7) != 1 && items.get(intValue).calendar.get(7) != 7) {
                            dailyScheduleViewHolder.dateText.setTextColor(((Integer) ThemeResources.getInstance().dispatch(431350, context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                            return null;
                        }
                        dailyScheduleViewHolder.dateText.setTextColor(((Integer) ThemeResources.getInstance().dispatch(437788, context, Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
                        return null;
                    }
                    dailyScheduleViewHolder.loadingArea.setVisibility(8);
                    dailyScheduleViewHolder.dateFormatter.dispatch(83697, dailyScheduleViewHolder.loadingArea);
                    // An unselected day gets the main color only when it has entries and falls on
                    // a weekday. An empty Wednesday and a full Sunday both get the hint color.
                    if (!items.get(intValue).items.isEmpty() && items.get(intValue).calendar.get(7) != 1
                            && items.get(intValue).calendar.get(7) != 7) {
                        dailyScheduleViewHolder.dateText.setTextColor(((Integer) ThemeResources.getInstance().dispatch(160954, context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                    } else {
                        dailyScheduleViewHolder.dateText.setTextColor(((Integer) ThemeResources.getInstance().dispatch(386284, context, Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
                    }
                    if (!items.get(intValue).items.isEmpty()) {
                        dailyScheduleViewHolder.emptyLayout.setVisibility(8);
                        dailyScheduleViewHolder.recyclerView.setVisibility(0);
                        dailyScheduleViewHolder.recyclerView.setHasFixedSize(true);
                        Context layoutContext = context;
                        // A new layout manager and a new ScheduleMonthAdapter are built on every
                        // bind, so a recycled holder never keeps the previous day's nested
                        // adapter.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(layoutContext);
                        dailyScheduleViewHolder.recyclerView.setLayoutManager(linearLayoutManager);
                        Context adapterContext = context;
                        ArrayList<ScheduleMonthViewItem> dayItems = items.get(intValue).items;
                        GregorianCalendar dayCalendar = items.get(intValue).calendar;
                        ScheduleMonthAdapter scheduleMonthAdapter = new ScheduleMonthAdapter(adapterContext, dayItems, dayCalendar);
                        dailyScheduleViewHolder.recyclerView.setAdapter(scheduleMonthAdapter);
                        scheduleMonthAdapter.notifyDataSetChanged();
                        // Read once into a local so the null check and the call use the same
                        // reference. Without a binder, the nested adapter gets none from here.
                        MonthItemBinder binder = selectionListener;
                        if (binder != null) {
                            scheduleMonthAdapter.dispatch(373406, binder);
                        }
                        return null;
                    }
                    // An unselected day with no entries shows the empty layout and hides the list.
                    dailyScheduleViewHolder.emptyLayout.setVisibility(0);
                    dailyScheduleViewHolder.recyclerView.setVisibility(8);
                    return null;
                }
                case 29: {
                    ViewGroup viewGroup = (ViewGroup) args[0];
                    ((Integer) args[1]).intValue();
                    // Looks up the inflater from the parent's context rather than the stored one.
                    Context context3 = viewGroup.getContext();
                    short argumentKey = (short) (RandomSource3.nextInt3() ^ 0x2fdf);
                    int[] argumentCodes = new int["".length()];
                    CharStream argumentStream = new CharStream("");
                    int argumentCount = 0;
                    while (argumentStream.hasNext()) {
                        int ch = argumentStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Subtracts three times the key plus the index from each character's code
                        // before converting back.
                        argumentCodes[argumentCount] = codec.fromCode(codec.toCode(ch) - (argumentKey + argumentKey + argumentKey + argumentCount));
                        argumentCount++;
                    }
                    String decodedArgument = new String(argumentCodes, 0, argumentCount);
                    Class<?> cls2 = Class.forName(ReflectionStrings.decodeShiftSum("",
                            (short) (PatternSeed.current() ^ 0x5deb), (short) (PatternSeed.current() ^ 0x1c3a)));
                    Class[] clsArr3 = {Class.forName(ReflectionStrings.decodeXorSum("",
                            (short) (TypeSeed.current() ^ 0x4e49), (short) (TypeSeed.current() ^ 0x3795)))};
                    Object[] objArr3 = {decodedArgument};
                    short nameKey = (short) (RandomSource3.nextInt3() ^ 0x2500);
                    short nameOffset = (short) (RandomSource3.nextInt3() ^ 0x3787);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameCount = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        nameCodes[nameCount] = codec.fromCode(nameKey + nameCount + codec.toCode(ch) - nameOffset);
                        nameCount++;
                    }
                    // Finds the method by its decoded name with one parameter of the decoded type
                    // and calls it on the parent's context with the decoded argument. Its result
                    // must be a LayoutInflater.
                    Method method = cls2.getMethod(new String(nameCodes, 0, nameCount), clsArr3);
                    Object inflater;
                    try {
                        method.setAccessible(true);
                        inflater = method.invoke(context3, objArr3);
                    } catch (InvocationTargetException e2) {
                        throw e2.getCause();
                    }
                    View view = ((LayoutInflater) inflater)
                            .inflate(R.layout.schedule_daily_pager_fragment, viewGroup, false);
                    // The holder receives this adapter as well as the inflated view.
                    return new DailyScheduleViewHolder(this, view);
                }
                case 40: {
                    ViewGroup viewGroup2 = (ViewGroup) args[0];
                    SkeletonLoader skeletonLoader = headerPresenter;
                    // Forwards the parent only when a presenter exists and its own check returns
                    // true. With no presenter the case is a no-op.
                    if (skeletonLoader != null && (Boolean) skeletonLoader.dispatch(637366)) {
                        headerPresenter.dispatch(463539, viewGroup2);
                    }
                    return null;
                }
                case 41: {
                    int index = (Integer) args[0];
                    // index is an int, so this removes by position and never takes the
                    // remove(Object) overload.
                    items.remove(index);
                    return null;
                }
                case 43:
                    monthListener = (CalendarListener2) args[0];
                    return null;
                case 44:
                    selectionListener = (MonthItemBinder) args[0];
                    return null;
                case 45:
                    callback = (DateSelectListener2) args[0];
                    return null;
                case 46: {
                    ViewGroup viewGroup3 = (ViewGroup) args[0];
                    ActionHost actionHost = (ActionHost) args[1];
                    // The first call fixes the presenter together with its ActionHost. Later calls
                    // reuse that presenter and ignore their own ActionHost argument.
                    if (headerPresenter == null) {
                        headerPresenter = new SkeletonLoader(context, actionHost);
                    }
                    // A null parent still leaves the presenter created, so a call with null
                    // prepares it without handing it any view.
                    if (viewGroup3 == null) {
                        return null;
                    }
                    headerPresenter.dispatch(424916, viewGroup3);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public int getItemCount() {
        // The result is unboxed, so the selected case must return an Integer; a null result would
        // throw NullPointerException.
        return ((Integer) dispatchCall(193150)).intValue();
    }

    /**
     * Returns the live list, not a copy, so changes made through it bypass the dispatch cases.
     */
    public ArrayList<CalendarMonthModel> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        dispatchCall(154539, viewHolder, Integer.valueOf(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) dispatchCall(508631, viewGroup, Integer.valueOf(i));
    }

    /**
     * Copies the elements into the existing list, so a reference obtained from getItems stays
     * current. Passing the adapter's own list clears it before copying and leaves it empty.
     */
    public void replaceItems(ArrayList<CalendarMonthModel> arrayList) {
        this.items.clear();
        this.items.addAll(arrayList);
    }

    /**
     * Copies the given elements into a fresh list, so later additions or removals on the caller's
     * list do not change this adapter's list, and the reverse also holds.
     */
    public MonthAdapter(Context context2, ArrayList<CalendarMonthModel> arrayList) {
        this.context = context2;
        ArrayList<CalendarMonthModel> arrayList2 = new ArrayList<>();
        this.items = arrayList2;
        arrayList2.addAll(arrayList);
    }
}
