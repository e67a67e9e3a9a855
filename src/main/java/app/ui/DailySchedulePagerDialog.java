/*
 * Shows a full-screen dialog that pages through the days of one month that have schedule items,
 * one CalendarMonthModel per date. Each public override and helper forwards a case number to
 * dispatchCase, and static accessors in dispatchStatic let the nested listener classes read and
 * change its fields. Creating the view inflates the layout and runs set-up steps through dispatch:
 * the pages are built from the owner's date-keyed items around the date read from the fragment
 * arguments, margins are chosen by orientation, and the adapter and buttons are wired. The arrow
 * steps swap in new day models, animate the pager, and lock swiping until a delayed runnable
 * fires.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.WatermarkLayoutManager;
import com.lansabex.mms.ui.schedule.base.ScheduleMonthViewItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * A DialogFragment whose behaviour sits almost entirely in the switch inside dispatchCase. The
 * fields are shared between those cases and the nested listener classes. The listener fields can
 * be set before or after the adapter exists, because the set-up case forwards any that were
 * already set.
 */
public class DailySchedulePagerDialog extends DialogFragment {

    /**
     * Public entry for the numbered cases. It runs the same switch as dispatchCase, so cases that
     * call dispatch and cases that call dispatchCase reach the same code.
     */
    public Object dispatch(int caseId, Object... args) {
        return dispatchCase(caseId, args);
    }
    public ViewPager2 pager;
    public MonthAdapter adapter;
    public ImageView btnPrev, btnNext;
    /**
     * Index into pages of the page to show first. It is set while the pages are built, when a date
     * key equals selectedDate, or from outside through dispatchStatic. It stays 0 if no key
     * matches.
     */
    public int currentPosition = 0;
    /**
     * True while an arrow step is animating. Nested listeners read it through dispatchStatic, and
     * it is cleared by the case that also sets navigating to false.
     */
    public boolean navigating = false;
    public MonthItemBinder dateListener;
    public EventListener eventListener;
    public DatePickerCallback callback;
    /**
     * Date key string read from the fragment arguments. The arrow steps overwrite it with the new
     * model's date, formatted by a SimpleDateFormat.
     */
    public String selectedDate;
    public MonthScheduleFragment owner;
    public CalendarListener2 rangeListener;
    public RefreshTarget dismissListener;
    public MonthChangeDispatcher host;
    public FrameLayout outsideArea;
    public DepthPageTransformer pageTransformer;
    /**
     * Page models built from the owner's items, null until the page-building case runs. That case
     * replaces the list with a new one each time, and getPages exposes it.
     */
    public ArrayList<CalendarMonthModel> pages;
    /**
     * Inflated layout. The view lookups and margin changes read it, so they only work after
     * inflation.
     */
    public View rootView;

    /**
     * The owner is the only source of schedule data; getEventsByDate reads its items under a lock.
     */
    public DailySchedulePagerDialog(MonthScheduleFragment owner) {
        this.owner = owner;
    }

    public HashMap<String, ArrayList<ScheduleMonthViewItem>> getEventsByDate() {
        // Unchecked cast of the dispatched result. It is null when owner is null, and the
        // page-building case then fails with a NullPointerException, which it logs before
        // dismissing the dialog.
        return (HashMap<String, ArrayList<ScheduleMonthViewItem>>) dispatchCase(32361);
    }

    @Override
    public int getTheme() {
        // Unboxed straight to int, so a null result from an unmatched case throws a
        // NullPointerException here.
        return (Integer) dispatchCase(238212);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dispatchCase(74681, dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchCase(553750, inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dispatchCase(158492, dialog);
    }

    @Override
    public void onStart() {
        dispatchCase(566645);
    }

    @Override
    public void onStop() {
        dispatchCase(360630);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        dispatchCase(521581, view, savedInstanceState);
    }

    // Every lifecycle callback and helper is routed here by its case number.
    private Object dispatchCase(int caseId, Object... args) {
        try {
            // The divisor comes from RuntimeState at run time, so which case a given call-site
            // number reaches is decided by that value and not by the literals alone.
            int localCase = caseId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch(localCase) {
                case 6: {
                    // Style resource used as the dialog theme.
                    Object _return6_0 = R.style.KnoxFullScreenDialog;
                    return _return6_0;
                }
                case 82: {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    Bundle bundle = (Bundle) args[2];
                    // Inflated without attaching; the dialog attaches the returned view itself.
                    rootView = inflater.inflate(R.layout.schedule_daily_list_fragment, container, false);
                    // A transparent window background lets the layout's outside area fill the
                    // screen around the pager.
                    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The three set-up steps run in this order and before the insets listener.
                    // They read rootView, which is assigned just above.
                    dispatch(257692);
                    dispatch(528089);
                    dispatchCase(71012);
                    View root = rootView.findViewById(R.id.schedule_daily_view_out_side_area);

                    // Insets are handled on the outside-area view, the same view that dismisses
                    // the dialog when tapped.
                    ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsPaddingListener(this));
                    Object _return82_0 = rootView;
                    return _return82_0;
                }
                case 101: {
                    // The dialog window exists once super.onStart has run, so the watermark is
                    // updated after it.
                    super.onStart();
                    WatermarkLayoutManager.updateDialogWatermark(getDialog());
                    return null;
                }
                case 102: {
                    // Watermark removal runs before super.onStop, while the dialog is still
                    // available.
                    WatermarkLayoutManager.removeWatermarkFromDialog(getDialog());
                    super.onStop();
                    return null;
                }
                case 103: {
                    View view = (View) args[0];
                    Bundle savedInstanceState = (Bundle) args[1];
                    super.onViewCreated(view, savedInstanceState);
                    // FLAG_SECURE is added only when screen capture is not allowed and the setting
                    // to skip the secure window is off. Otherwise the window stays capturable.
                    if (!(AppSettings.getInstance().allowsScreenCapture())) {
                        if (!(AppSettings.getInstance().skipsSecureWindow())) {
                            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                        }
                    }
                    return null;
                }
                case 171: {
                    // Locks on the dialog so the owner's items are read under the same monitor as
                    // any other synchronized access to this instance.
                    synchronized (this) {
                        Object _return171_0 = null;
                        if (owner != null) {
                            _return171_0 = owner.getItemsByDate();
                        }
                        return _return171_0;
                    }
                }
                case 172: {
                    // A missing arguments Bundle throws here. The throwable passes unchanged
                    // through rethrow to the lifecycle caller.
                    selectedDate = getArguments().getString(BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff93f8), (short) (SplitMixGenerator.nextInt() ^ 0xffff86cd)));
                    // Building the pages depends on selectedDate, so it is dispatched only after
                    // the key is read.
                    dispatch(315643);
                    return null;
                }
                case 173: {
                    outsideArea = rootView.findViewById(R.id.schedule_daily_view_out_side_area);
                    pager = rootView.findViewById(R.id.schedule_daily_view_pager);
                    btnPrev = rootView.findViewById(R.id.schedule_daily_btn_prev);
                    btnNext = rootView.findViewById(R.id.schedule_daily_btn_next);
                    // The existing LayoutParams objects are changed in place; no new params are
                    // set on the views.
                    final FrameLayout.LayoutParams pageParams = (FrameLayout.LayoutParams) (pager).getLayoutParams();
                    final FrameLayout.LayoutParams prevParams = (FrameLayout.LayoutParams) (btnPrev).getLayoutParams();
                    final FrameLayout.LayoutParams nextParams = (FrameLayout.LayoutParams) (btnNext).getLayoutParams();
                    // The context's resources are looked up reflectively by encoded class and method names.
                    Context context = getContext();
                    short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffbdee);
                    short classStep = (short) (RuntimeState.initCachedValue() ^ 0xffffaba9);
                    int[] classCodes = new int["".length()];
                    CodePointIterator classChars = new CodePointIterator("");
                    int classLength = 0;
                    while (classChars.hasNext()) {
                        int codePoint = classChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // Each output code point mixes a key table entry, a runtime key and the
                        // position, so the class name is produced only at run time.
                        classCodes[classLength] = codec.encode((CipherKeys.TABLE[classLength % CipherKeys.TABLE.length] ^ classKey + classKey + classLength * classStep) + value);
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    short methodKey = (short) (RuntimeState.initCachedValue() ^ 0xffffea70);
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodChars = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodChars.hasNext()) {
                        int codePoint = methodChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        methodCodes[methodLength] = codec.encode(methodKey + methodKey + methodLength + codec.decode(codePoint));
                        methodLength++;
                    }
                    // A public method that takes no arguments is looked up by the built name;
                    // getMethod throws if the class has no such method.
                    Method resourcesGetter = contextClass.getMethod(new String(methodCodes, 0, methodLength), new Class<?>[0]);
                    Object resources;
                    try {
                        resourcesGetter.setAccessible(true);
                        resources = resourcesGetter.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the caller sees the getter's own
                        // exception.
                        throw e.getCause();
                    }
                    // Portrait uses the regular vertical page margin and 3 dp arrow insets;
                    // landscape uses the landscape margin and 18 dp insets.
                    if (((Resources) resources).getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        Context topContext = getContext();
                        short topClassKey = (short) (MersenneRandom.nextInt() ^ 0x4300);
                        int[] topClassCodes = new int["".length()];
                        CodePointIterator topClassChars = new CodePointIterator("");
                        int topClassLength = 0;
                        while (topClassChars.hasNext()) {
                            int codePoint = topClassChars.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            topClassCodes[topClassLength] = codec.encode(codec.decode(codePoint) - (topClassKey + topClassKey + topClassKey + topClassLength));
                            topClassLength++;
                        }
                        Class<?> topClass = Class.forName(new String(topClassCodes, 0, topClassLength));
                        short topMethodKey = (short) (SeedProvider.nextInt() ^ 0xfffff921);
                        short topMethodStep = (short) (SeedProvider.nextInt() ^ 0xffff9c70);
                        int[] topMethodCodes = new int["".length()];
                        CodePointIterator topMethodChars = new CodePointIterator("");
                        int topMethodLength = 0;
                        while (topMethodChars.hasNext()) {
                            int codePoint = topMethodChars.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            topMethodCodes[topMethodLength] = codec.encode(codec.decode(codePoint) - (CipherKeys.TABLE[topMethodLength % CipherKeys.TABLE.length] ^ topMethodLength * topMethodStep + topMethodKey));
                            topMethodLength++;
                        }
                        Method topGetter = topClass.getMethod(new String(topMethodCodes, 0, topMethodLength), new Class<?>[0]);
                        Object topResources;
                        try {
                            topGetter.setAccessible(true);
                            topResources = topGetter.invoke(topContext, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // getDimension returns a float in pixels, which the cast truncates toward
                        // zero.
                        pageParams.topMargin = (int) (((Resources) topResources).getDimension(R.dimen.daily_schedule_page_top_bottom_margin));
                        Context bottomContext = getContext();
                        Class<?> bottomClass = Class.forName(ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xffffdede), (short) (RandomSource2.nextInt2() ^ 0xffffe562)));
                        Method bottomGetter = bottomClass.getMethod(BundleParser.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x4ec5), (short) (SeedGenerator.nextInt() ^ 0x5f1d)), new Class<?>[0]);
                        Object bottomResources;
                        try {
                            bottomGetter.setAccessible(true);
                            bottomResources = bottomGetter.invoke(bottomContext, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        pageParams.bottomMargin = (int) (((Resources) bottomResources).getDimension(R.dimen.daily_schedule_page_top_bottom_margin));
                        // dpToPx scales by screen density, so 3 dp is a different pixel count on
                        // each device.
                        prevParams.leftMargin = CommonUtils.dpToPx(getContext(), 3.0F);
                        nextParams.rightMargin = CommonUtils.dpToPx(getContext(), 3.0F);
                    } else {
                        Context topContext = getContext();
                        Class<?> topClass = Class.forName(HashUtil.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x4951), (short) (SlotStore.loadSeed32() ^ 0x5bda)));
                        short topMethodKey = (short) (RandomSource3.nextWord() ^ 0x222b);
                        int[] topMethodCodes = new int["".length()];
                        CodePointIterator topMethodChars = new CodePointIterator("");
                        int topMethodLength = 0;
                        while (topMethodChars.hasNext()) {
                            int codePoint = topMethodChars.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            topMethodCodes[topMethodLength] = codec.encode(codec.decode(codePoint) - (topMethodKey ^ topMethodLength));
                            topMethodLength++;
                        }
                        Method topGetter = topClass.getMethod(new String(topMethodCodes, 0, topMethodLength), new Class<?>[0]);
                        Object topResources;
                        try {
                            topGetter.setAccessible(true);
                            topResources = topGetter.invoke(topContext, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Same steps as the portrait branch, but with the landscape dimension for
                        // both vertical margins.
                        pageParams.topMargin = (int) (((Resources) topResources).getDimension(R.dimen.daily_schedule_page_top_bottom_margin_landscape));
                        Context bottomContext = getContext();
                        Class<?> bottomClass = Class.forName(StringDecoderA2.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd415)));
                        short bottomMethodKey = (short) (SeedGenerator.nextInt() ^ 0x72a8);
                        int[] bottomMethodCodes = new int["".length()];
                        CodePointIterator bottomMethodChars = new CodePointIterator("");
                        int bottomMethodLength = 0;
                        while (bottomMethodChars.hasNext()) {
                            int codePoint = bottomMethodChars.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            bottomMethodCodes[bottomMethodLength] = codec.encode(codec.decode(codePoint) - (bottomMethodKey + bottomMethodLength));
                            bottomMethodLength++;
                        }
                        Method bottomGetter = bottomClass.getMethod(new String(bottomMethodCodes, 0, bottomMethodLength), new Class<?>[0]);
                        Object bottomResources;
                        try {
                            bottomGetter.setAccessible(true);
                            bottomResources = bottomGetter.invoke(bottomContext, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        pageParams.bottomMargin = (int) (((Resources) bottomResources).getDimension(R.dimen.daily_schedule_page_top_bottom_margin_landscape));
                        // A wider side inset keeps the arrows further from the screen edges in
                        // landscape.
                        prevParams.leftMargin = CommonUtils.dpToPx(getContext(), 18.0F);
                        nextParams.rightMargin = CommonUtils.dpToPx(getContext(), 18.0F);
                    }
                    return null;
                }
                case 174: {
                    // Stores the month-change host. It is only assigned here, not used elsewhere
                    // in this class.
                    host = (MonthChangeDispatcher) args[0];
                    return null;
                }
                case 175: {
                    navigating = true;
                    // Rebuilds the pages around a fresh copy of the current day so the adapter
                    // shows a renewed model for it.
                    int position = pager.getCurrentItem();
                    int itemCount = adapter.getItemCount();
                    CalendarMonthModel pageModel = (CalendarMonthModel) (adapter).dispatch(225334, position);
                    GregorianCalendar newModelCal = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                    // setTime copies the instant, so the new calendar does not share the page
                    // model's calendar.
                    newModelCal.setTime(pageModel.calendar.getTime());
                    CalendarMonthModel newModel = new CalendarMonthModel(newModelCal);
                    (newModel).dispatch(450662, true);
                    CalendarMonthModel prevModel = null;
                    CalendarMonthModel nextModel = null;
                    // Neighbours are captured only if they exist. At index 0 there is no previous
                    // page, and at the last index there is no next.
                    if (position > 0) {
                        prevModel = (CalendarMonthModel) (adapter).dispatch(360532, pager.getCurrentItem() - 1);
                    }
                    if (position < itemCount - 1) {
                        nextModel = (CalendarMonthModel) (adapter).dispatch(109450, pager.getCurrentItem() + 1);
                    }
                    (adapter).dispatch(19317);
                    // needsIndexShift records that a page sits before the new model, so the new
                    // model ends up at index 1 instead of 0.
                    boolean needsIndexShift = false;
                    if (prevModel != null) {
                        (adapter).dispatch(225332, prevModel);
                        // An arrow is hidden when a neighbour page exists on its side and shown
                        // when that side is empty, so the arrow appears only at an edge.
                        btnPrev.setVisibility(View.GONE);
                        needsIndexShift = true;
                    } else {
                        btnPrev.setVisibility(View.VISIBLE);
                    }
                    (adapter).dispatch(611612, newModel);
                    if (nextModel != null) {
                        (adapter).dispatch(167390, nextModel);
                        btnNext.setVisibility(View.GONE);
                    } else {
                        btnNext.setVisibility(View.VISIBLE);
                    }
                    // Jumps without animation to the rebuilt current day. For example, with a
                    // previous page present the list is prev, new, next and the pager moves to
                    // item 1.
                    this.pager.setCurrentItem(needsIndexShift ? 1 : 0, false);
                    (adapter).notifyDataSetChanged();
                    // Swiping stays locked until the runnable posted 300 ms later runs.
                    pager.setUserInputEnabled(false);
                    pager.postDelayed(new PendingRunnable(this, newModel), 300);
                    return null;
                }
                case 176: {
                    // Kept in the field so that adapter creation can forward it later if the
                    // adapter does not exist yet.
                    rangeListener = (CalendarListener2) args[0];
                    if (adapter != null) {
                        (adapter).dispatch(199621, rangeListener);
                    }
                    return null;
                }
                case 177: {
                    // Exposed to nested listeners through dispatchStatic, not used directly in
                    // this class.
                    callback = (DatePickerCallback) args[0];
                    return null;
                }
                case 178: {
                    // Told to refresh on both cancel and dismiss.
                    dismissListener = (RefreshTarget) args[0];
                    return null;
                }
                case 179: {
                    dateListener = (MonthItemBinder) args[0];
                    if (adapter != null) {
                        (adapter).dispatch(547274, dateListener);
                    }
                    return null;
                }
                case 180: {
                    eventListener = (EventListener) args[0];
                    if (adapter != null) {
                        (adapter).dispatch(148119, eventListener);
                    }
                    return null;
                }
                case 181: {
                    try {
                        // Starts a fresh list each run. With no events it stays empty and the
                        // adapter gets no pages.
                        pages = new ArrayList<>();
                        if (getEventsByDate().isEmpty()) {
                            return null;
                        }
                        // The size passed to toArray comes from a separate getEventsByDate call,
                        // which reads the owner's map again.
                        String[] sortedDates = (getEventsByDate()).keySet().toArray(new String[getEventsByDate().size()]);
                        // Keys are sorted as plain strings. The loop treats that order as
                        // chronological when it stops at the first later month.
                        Arrays.sort(sortedDates);
                        for (String dateStr : sortedDates) {
                            short formatKey = (short) (RuntimeState.initCachedValue() ^ 0xffff87c2);
                            int[] formatCodes = new int["".length()];
                            CodePointIterator formatChars = new CodePointIterator("");
                            int formatLength = 0;
                            while (formatChars.hasNext()) {
                                int codePoint = formatChars.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                formatCodes[formatLength] = codec.encode(codec.decode(codePoint) - (formatKey + formatKey + formatLength));
                                formatLength++;
                            }
                            // A formatter is built on every iteration and set to the app's time
                            // zone, so parsing matches the calendars below.
                            SimpleDateFormat sdf = new SimpleDateFormat(new String(formatCodes, 0, formatLength));
                            sdf.setTimeZone(AppSettings.getInstance().getTimeZone());
                            GregorianCalendar cal = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                            cal.setTime(sdf.parse(dateStr));
                            GregorianCalendar also = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                            // The selected date is parsed again on every iteration and compared
                            // only by year and month.
                            also.setTime(sdf.parse(selectedDate));
                            // Only dates in the selected month become pages. For keys A (earlier
                            // month), B, C (same month, C equal to selectedDate) and D (later
                            // month), A is skipped, B gets index 0, C gets index 1 and sets
                            // currentPosition to 1, and D ends the loop.
                            if ((cal.get(Calendar.YEAR) == also.get(Calendar.YEAR)) && (cal.get(Calendar.MONTH) == also.get(Calendar.MONTH))) {
                                if (selectedDate.equals(dateStr)) {
                                    // pages.size() before the add is the index the new page will
                                    // take.
                                    currentPosition = pages.size();
                                }
                                ArrayList<ScheduleMonthViewItem> items = getEventsByDate().get(dateStr);
                                CalendarMonthModel monthModel = new CalendarMonthModel(items, cal);
                                pages.add(monthModel);
                            } else {
                                // Reaching a later month ends the scan. Earlier months fall
                                // through without a page.
                                if ((cal.get(Calendar.YEAR) > also.get(Calendar.YEAR)) || ((cal.get(Calendar.YEAR) == also.get(Calendar.YEAR)) && (cal.get(Calendar.MONTH) > also.get(Calendar.MONTH)))) {
                                    break;
                                }
                            }
                        }
                    } catch (ParseException e) {
                        short messageKey = (short) (SeedGenerator.nextInt() ^ 0x1157);
                        int[] messageCodes = new int["".length()];
                        CodePointIterator messageChars = new CodePointIterator("");
                        int messageLength = 0;
                        while (messageChars.hasNext()) {
                            int codePoint = messageChars.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            messageCodes[messageLength] = codec.encode(codec.decode(codePoint) - (CipherKeys.TABLE[messageLength % CipherKeys.TABLE.length] ^ messageKey + messageLength));
                            messageLength++;
                        }
                        // Logged at level 5 with the exception message appended. The dialog then
                        // closes because it has no usable pages.
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(messageCodes, 0, messageLength) + e.getMessage(), 5);
                        // dismiss runs while the view is being created; the NullPointerException
                        // and index branches below do the same.
                        dismiss();
                    } catch (ArrayIndexOutOfBoundsException e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x2805)) + e.getMessage(), 5);
                        dismiss();
                    } catch (NullPointerException e) {
                        short messageKey = (short) (MersenneRandom.nextInt() ^ 0x70ef);
                        short messageStep = (short) (MersenneRandom.nextInt() ^ 0x64cb);
                        int[] messageCodes = new int["".length()];
                        CodePointIterator messageChars = new CodePointIterator("");
                        int messageLength = 0;
                        while (messageChars.hasNext()) {
                            int codePoint = messageChars.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            messageCodes[messageLength] = codec.encode(codec.decode(codePoint) - (messageLength * messageStep ^ messageKey));
                            messageLength++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(messageCodes, 0, messageLength) + e.getMessage(), 5);
                        dismiss();
                    }
                    return null;
                }
                case 182: {
                    // Ends a step: clears the flag, then runs two further set-up cases.
                    navigating = false;
                    dispatch(161131);
                    dispatchCase(71012);
                    return null;
                }
                case 194: {
                    // The limit is 5 while the adapter is attached and the pager jumps to
                    // currentPosition, and is cut to 1 right after that jump.
                    pager.setOffscreenPageLimit(5);
                    pageTransformer = new DepthPageTransformer(getContext());
                    // The adapter is built over the pages list, so pages must be built before this
                    // case runs.
                    adapter = new MonthAdapter(getContext(), pages);
                    pager.registerOnPageChangeCallback(new PagerChangeCallback(this));
                    pager.setPageTransformer(pageTransformer);
                    pager.setAdapter(adapter);
                    (adapter).notifyDataSetChanged();
                    // The jump is not animated, so the dialog opens directly on the selected day.
                    pager.setCurrentItem(currentPosition, false);
                    pager.setOffscreenPageLimit(1);
                    // Forwards listeners that were set before the adapter existed. Setting them
                    // later is handled by their setter cases.
                    if (dateListener != null) {
                        (adapter).dispatch(566588, dateListener);
                    }
                    if (eventListener != null) {
                        (adapter).dispatch(57987, eventListener);
                    }
                    if (rangeListener != null) {
                        (adapter).dispatch(45109, rangeListener);
                    }
                    // Matches the arrow rule of the step case: prev shows only on the first page
                    // and next only on the last.
                    btnPrev.setVisibility(currentPosition == 0 ? View.VISIBLE : View.GONE);
                    btnNext.setVisibility(currentPosition == adapter.getItemCount() - 1 ? View.VISIBLE : View.GONE);
                    outsideArea.setOnClickListener(new DismissClickListener10(this));
                    btnPrev.setOnClickListener(new ClickDelegate3(this));
                    btnNext.setOnClickListener(new ClickActionListener(this));
                    pager.setUserInputEnabled(true);
                    return null;
                }
                case 195: {
                    // Step forward: builds models for the next day and the day after, around the
                    // current page.
                    navigating = true;
                    CalendarMonthModel currentModel = (CalendarMonthModel) adapter.dispatch(64384, pager.getCurrentItem());
                    // Read from the item before the current one, so the pager must not be at item
                    // 0 when this case runs.
                    CalendarMonthModel nextModel = (CalendarMonthModel) adapter.dispatch(437788, pager.getCurrentItem() - 1);
                    GregorianCalendar modelCal = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                    modelCal.setTime(currentModel.calendar.getTime());
                    // One day ahead of the current page, for example the 14th becomes the 15th.
                    modelCal.add(Calendar.DATE, 1);
                    CalendarMonthModel previousModel = new CalendarMonthModel(modelCal);
                    (previousModel.calendar).add(Calendar.DATE, 1);
                    previousModel.dispatch(122324, true);
                    CalendarMonthModel newModel = new CalendarMonthModel(modelCal);
                    newModel.dispatch(296150, true);
                    SimpleDateFormat formatter = new SimpleDateFormat(StringDecoderA2.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xffffcb3a)));
                    // The formatter has no time zone set here, unlike the page-building case.
                    selectedDate = formatter.format(newModel.calendar.getTime());
                    // Hands the adapter nextModel, currentModel, newModel and previousModel in
                    // that order, so the sequence runs from the earlier neighbour to two days
                    // ahead.
                    adapter.dispatch(399159);
                    adapter.dispatch(611612, nextModel);
                    adapter.dispatch(83696, currentModel);
                    adapter.dispatch(180266, newModel);
                    adapter.dispatch(90134, previousModel);
                    btnNext.setVisibility(View.GONE);
                    // Jumps to item 1 without animation and then animates to item 2, so the move
                    // onto the new day is shown as a swipe.
                    pager.setCurrentItem(1, false);
                    pager.setCurrentItem(2);
                    adapter.notifyDataSetChanged();
                    pager.setUserInputEnabled(false);
                    // Swiping stays off until the delayed callback runs 300 ms later with the new
                    // model.
                    pager.postDelayed(new PendingCallback(this, newModel), 300);
                    return null;
                }
                case 196: {
                    // Step backward, the mirror of the forward step: models for the day before and
                    // two days before the current page.
                    navigating = true;
                    CalendarMonthModel currentModel = (CalendarMonthModel) adapter.dispatch(199582, pager.getCurrentItem());
                    // Read from the item after the current one, so the current item must not be
                    // the last.
                    CalendarMonthModel prevModel = (CalendarMonthModel) adapter.dispatch(360532, pager.getCurrentItem() + 1);
                    GregorianCalendar modelCal = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                    modelCal.setTime(currentModel.calendar.getTime());
                    // One day back, for example the 14th becomes the 13th, and the next line moves
                    // nextModel a further day to the 12th.
                    modelCal.add(Calendar.DATE, -1);
                    CalendarMonthModel nextModel = new CalendarMonthModel(modelCal);
                    (nextModel.calendar).add(Calendar.DATE, -1);
                    nextModel.dispatch(12878, true);
                    CalendarMonthModel newModel = new CalendarMonthModel(modelCal);
                    newModel.dispatch(12878, true);
                    short formatKey = (short) (RandomSource3.nextWord() ^ 0x630a);
                    short formatStep = (short) (RandomSource3.nextWord() ^ 0x3919);
                    int[] formatCodes = new int["".length()];
                    CodePointIterator formatChars = new CodePointIterator("");
                    int formatLength = 0;
                    while (formatChars.hasNext()) {
                        int codePoint = formatChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The position-dependent key is added to each decoded code point to build
                        // the date pattern.
                        formatCodes[formatLength] = codec.encode((formatLength * formatStep ^ formatKey) + codec.decode(codePoint));
                        formatLength++;
                    }
                    SimpleDateFormat formatter = new SimpleDateFormat(new String(formatCodes, 0, formatLength));
                    selectedDate = formatter.format(newModel.calendar.getTime());
                    adapter.dispatch(508605);
                    adapter.dispatch(379844, nextModel);
                    adapter.dispatch(444224, newModel);
                    adapter.dispatch(527918, currentModel);
                    adapter.dispatch(463538, prevModel);
                    btnPrev.setVisibility(View.GONE);
                    // Jumps to item 2 without animation and then animates to item 1, the reverse
                    // of the forward step.
                    pager.setCurrentItem(2, false);
                    pager.setCurrentItem(1);
                    adapter.notifyDataSetChanged();
                    pager.setUserInputEnabled(false);
                    pager.postDelayed(new TaskRunnable8(this, newModel), 300);
                    return null;
                }
                case 3863: {
                    DialogInterface dialog = (DialogInterface) args[0];
                    super.onCancel(dialog);
                    // Android also dismisses a cancelled dialog, so the listener can be told to
                    // refresh by both this case and the dismiss case.
                    if (dismissListener != null) {
                        (dismissListener).onRefresh();
                    }
                    return null;
                }
                case 3980: {
                    DialogInterface dialog = (DialogInterface) args[0];
                    super.onDismiss(dialog);
                    if (dismissListener != null) {
                        (dismissListener).onRefresh();
                    }
                    return null;
                }
            }
            // Unmatched case numbers fall through to null.
            return null;
        } catch (Throwable thrown) {
            // Every throwable, including checked ones from reflection and unwrapped
            // InvocationTargetException causes, leaves unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }
    /**
     * Static access to fields and cases for the nested listener classes, using the same runtime
     * divisor as dispatchCase. The first argument must be the dialog instance.
     */
    public static Object dispatchStatic(int caseId, Object... args) {
        int localCase = caseId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch(localCase) {
            case 183: {
                Object _return183_1 = ((DailySchedulePagerDialog) args[0]).adapter;
                return _return183_1;
            }
            case 184: {
                Object _return184_1 = ((DailySchedulePagerDialog) args[0]).btnNext;
                return _return184_1;
            }
            case 185: {
                Object _return185_1 = ((DailySchedulePagerDialog) args[0]).btnPrev;
                return _return185_1;
            }
            case 186: {
                Object _return186_1 = ((DailySchedulePagerDialog) args[0]).pager;
                return _return186_1;
            }
            case 187: {
                Object _return187_1 = ((DailySchedulePagerDialog) args[0]).navigating;
                return _return187_1;
            }
            case 188: {
                Object _return188_1 = ((DailySchedulePagerDialog) args[0]).callback;
                return _return188_1;
            }
            case 190: {
                ((DailySchedulePagerDialog) args[0]).currentPosition = (Integer) args[1];
                return null;
            }
            case 191: {
                ((DailySchedulePagerDialog) args[0]).dispatchCase(515235);
                return null;
            }
            case 192: {
                ((DailySchedulePagerDialog) args[0]).dispatchCase(58138);
                return null;
            }
        }
        return null;
    }
    /**
     * Returns the live list, null before the pages are built, so callers see later replacements
     * only by calling again.
     */
    public static ArrayList getPages(DailySchedulePagerDialog schedulePagerDialog) {
        return schedulePagerDialog.pages;
    }

    // Throws any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so checked exceptions pass through. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
