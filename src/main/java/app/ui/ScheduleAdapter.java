/*
 * Supplies calendar cells to a RecyclerView from a list of CalendarFormatter items. Each adapter
 * callback forwards to one private integer-keyed handler; the remainder of the key after a modulus
 * selects a case that adds, removes or counts items, stores a selected position, reports an item's
 * mode, inflates a holder or binds one. Binding combines the parent CalendarView's selectedDate,
 * viewMode, landscape and orientation with the item's mode, useSystemZone and localeOverride. From
 * these it decides which holder views are visible, what text they show and which colour resource
 * they use. Colours are resolved against Resources and a Resources.Theme obtained by reflection
 * from the application context and the parent's context.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * None of the handler cases call a notify method, so code that changes items through dispatch or
 * directly must tell the RecyclerView itself. Holders of types other than CalendarDayViewHolder
 * are accepted by binding but left unchanged.
 */
public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by index in the count, mode and binding cases. An index outside the list makes those
     * cases throw IndexOutOfBoundsException, which rethrow passes on unchanged.
     */
    public ArrayList<CalendarFormatter> items;
    /**
     * Source of the selected date, display mode, landscape flag, orientation value and the context
     * whose theme colours are resolved against while binding.
     */
    public CalendarView parent;
    /**
     * Written only by the case that stores args[0] and read only through dispatchStatic; binding
     * never consults it, so changing it does not restyle any cell.
     */
    public int selectedPosition;

    /**
     * Starts with no stored selection and an empty list; items are appended one at a time by the
     * add case.
     */
    public ScheduleAdapter(ArrayList<CalendarFormatter> items, CalendarView parent) {
        // -1 lies outside every valid adapter index, so readers can tell that no selection has
        // been stored yet.
        this.selectedPosition = -1;
        this.items = new ArrayList();
        this.parent = parent;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // The position is boxed because handle takes Object varargs. The reply must be an Integer:
        // a null reply, such as one from the default case, makes intValue() throw
        // NullPointerException.
        return ((Integer) handle(231780, Integer.valueOf(position))).intValue();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The ViewGroup and boxed view type travel as args[0] and args[1]. A null reply passes the
        // cast unchanged and is returned to RecyclerView as is.
        return (RecyclerView.ViewHolder) handle(547259, viewGroup, Integer.valueOf(viewType));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // All binding work happens inside the handler. Its null reply is discarded, so the holder
        // is changed only through side effects on its views.
        handle(527943, viewHolder, Integer.valueOf(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // An empty array is passed because counting needs no input. The Integer reply is unboxed,
        // so a null reply would throw NullPointerException here.
        return ((Integer) handle(457108, new Object[0])).intValue();
    }

    /**
     * Public route into the handler for other classes and for the binding code itself. Because
     * args is already an Object[], Java forwards that same array rather than wrapping it, so a
     * case's args[0] is the caller's first argument.
     */
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    /**
     * Picks a case from the key's remainder and runs it inside one try block. Checked reflection
     * exceptions, unwrapped causes and runtime failures all leave through rethrow with their
     * original type instead of being wrapped. Remainders without a case fall to the default branch
     * and return null.
     */
    private Object handle(int key, Object... args) {
        try {
            // The modulus is computed afresh on every call from BaseKey.value(), and Java's %
            // keeps the sign of the key. Any two keys that leave the same remainder therefore
            // reach the same case.
            switch (key % (0x2d86ed1b ^ BaseKey.value())) {
                case 1:
                    // args[0] must be a CalendarFormatter or the cast throws ClassCastException.
                    // Duplicates are allowed and are kept in insertion order.
                    this.items.add((CalendarFormatter) args[0]);
                    return null;
                case 2:
                    // Hands DateUtils2 the selected date and the item's calendar, both as epoch
                    // milliseconds, plus the selected date's time zone. Its Boolean reply is
                    // unboxed and boxed again, which keeps the value but turns a null reply into
                    // NullPointerException.
                    return Boolean.valueOf(((Boolean) DateUtils2.dispatch(309054, this.parent.selectedDate.getTimeInMillis(), ((CalendarFormatter) args[0]).calendar.getTimeInMillis(), this.parent.selectedDate.getTimeZone())).booleanValue());
                case 3:
                    // Unboxing first makes Java choose remove(int), which removes by index and
                    // shifts later items down by one. Passing the Integer itself would select
                    // remove(Object) and search for an equal element instead.
                    this.items.remove(((Integer) args[0]).intValue());
                    return null;
                case 4:
                    // Stored without any bounds check, so -1 or a value past the end of the list
                    // is kept as given.
                    this.selectedPosition = ((Integer) args[0]).intValue();
                    return null;
                case 10:
                    // Read by getItemCount through the handler and changes whenever the add or
                    // remove cases run.
                    return Integer.valueOf(this.items.size());
                case 12:
                    // The item's mode is returned as an Integer. Values 1 to 5 are the ones the
                    // creation case inflates a holder for, and binding branches on the same mode
                    // field.
                    return Integer.valueOf(((CalendarFormatter) this.items.get(((Integer) args[0]).intValue())).mode);
                case 27: {
                    // args[0] is the holder and args[1] the boxed position, matching the order
                    // onBindViewHolder passes them in.
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                    int position = ((Integer) args[1]).intValue();
                    // Every visibility, text and colour below is set only for
                    // CalendarDayViewHolder. Views a branch leaves untouched keep whatever state a
                    // recycled holder had from its previous cell.
                    if (viewHolder instanceof CalendarDayViewHolder) {
                        CalendarDayViewHolder calendarDayViewHolder = (CalendarDayViewHolder) viewHolder;
                        // Mode 1 takes the final else branch, which shows the week area and a week
                        // label. Every other mode hides the week area and shows the date area.
                        if (this.items.get(position).mode != 1) {
                            // The integers 8 and 0 are View.GONE and View.VISIBLE; GONE also
                            // removes the view from layout, not just from sight.
                            calendarDayViewHolder.weekArea.setVisibility(8);
                            calendarDayViewHolder.dateArea.setVisibility(0);
                            // Only positions 0 through 6 omit the top space. For example, position
                            // 6 hides topSpace and position 7 shows it.
                            if (position <= 6) {
                                calendarDayViewHolder.topSpace.setVisibility(8);
                            } else {
                                calendarDayViewHolder.topSpace.setVisibility(0);
                            }
                            // Mode 5 hides both texts and the background and sets nothing else, so
                            // the badge, colours and area backgrounds stay as the recycled holder
                            // last had them.
                            if (this.items.get(position).mode == 5) {
                                calendarDayViewHolder.itemText.setVisibility(8);
                                calendarDayViewHolder.selectedItemText.setVisibility(8);
                                calendarDayViewHolder.itemBackground.setVisibility(8);
                            } else {
                                // The badge is shown only when all four hold: compact view mode,
                                // the landscape flag set, orientation equal to 2 and the item's
                                // localeOverride set. If any one fails, it is hidden.
                                if (this.parent.viewMode != CalendarView.MODE_COMPACT || !this.parent.landscape || this.parent.orientation != 2 || !this.items.get(position).localeOverride) {
                                    calendarDayViewHolder.scheduleBadge.setVisibility(8);
                                } else {
                                    calendarDayViewHolder.scheduleBadge.setVisibility(0);
                                }
                                // The item goes back through this adapter's own dispatch. A true
                                // reply selects the branch that can show selectedItemText and a
                                // selection background; false selects the plain-text branch
                                // starting at the else below.
                                if (((Boolean) dispatch(257522, this.items.get(position))).booleanValue()) {
                                    // In default view mode the cell always shows the selected text
                                    // and background and hides the plain text, whatever the item's
                                    // mode or weekday.
                                    if (this.parent.viewMode == CalendarView.MODE_DEFAULT) {
                                        calendarDayViewHolder.itemText.setVisibility(8);
                                        calendarDayViewHolder.selectedItemText.setVisibility(0);
                                        calendarDayViewHolder.itemBackground.setVisibility(0);
                                        // The text is whatever String the item's own dispatch
                                        // returns for this key. A reply that is not a String
                                        // throws ClassCastException.
                                        calendarDayViewHolder.selectedItemText.setText((String) this.items.get(position).dispatch(444224, new Object[0]));
                                    } else {
                                        // In other view modes, an item without useSystemZone shows
                                        // plain itemText, and its colour depends on mode and
                                        // weekday instead of a selection background.
                                        if (!this.items.get(position).useSystemZone) {
                                            calendarDayViewHolder.itemText.setVisibility(0);
                                            // This key differs from the ones used for selected
                                            // text, so the item may supply a different string for
                                            // each presentation.
                                            calendarDayViewHolder.itemText.setText((String) this.items.get(position).dispatch(283274, new Object[0]));
                                            calendarDayViewHolder.selectedItemText.setVisibility(8);
                                            calendarDayViewHolder.itemBackground.setVisibility(8);
                                            // Modes 3 and 4 fall to the else-if below, which uses
                                            // the outdate and disabled colours. Any other mode
                                            // reaching here uses the date colours.
                                            if (this.items.get(position).mode != 3 && this.items.get(position).mode != 4) {
                                                // Calendar field 7 is DAY_OF_WEEK, and 1 is
                                                // Calendar.SUNDAY, so Sundays get the Sunday date
                                                // colour and all other days the main text colour.
                                                if (this.items.get(position).calendar.get(7) == 1) {
                                                    TextView textView = calendarDayViewHolder.itemText;
                                                    // The colour is resolved in two steps: Resources
                                                    // come from the application context, and the theme
                                                    // comes from the parent's context, so the colour
                                                    // follows the parent's theme.
                                                    Context appContext = MDAppEX.getAppContext();
                                                    // The class name comes from PhraseDecoder with two
                                                    // shorts derived from OffsetKey. Class.forName
                                                    // throws ClassNotFoundException if it names no
                                                    // loadable class.
                                                    Class<?> appContextClass = Class.forName(PhraseDecoder.decode("",
                                                            (short) (OffsetKey.value() ^ 0x15f2), (short) (OffsetKey.value() ^ 0x143e)));
                                                    // Empty parameter and argument arrays make getMethod
                                                    // look for a public no-argument method and make
                                                    // invoke call it with no arguments.
                                                    Class[] parameterTypes = new Class[0];
                                                    Object[] arguments = new Object[0];
                                                    // getMethod throws NoSuchMethodException if the
                                                    // class has no public no-argument method of that
                                                    // name. The handler's catch then rethrows it
                                                    // unchanged.
                                                    Method resourcesGetter = appContextClass.getMethod(WordDecoder.decode("",
                                                            (short) (SeedKey.value() ^ 0x15eb)), parameterTypes);
                                                    Object resourcesResult;
                                                    try {
                                                        // setAccessible is called on every bind because the
                                                        // Method object is looked up again each time and not
                                                        // cached.
                                                        resourcesGetter.setAccessible(true);
                                                        resourcesResult = resourcesGetter.invoke(appContext, arguments);
                                                    } catch (InvocationTargetException e) {
                                                        // Throwing the cause instead of the
                                                        // InvocationTargetException makes the method's own
                                                        // exception reach the caller, through the handler's
                                                        // catch and rethrow.
                                                        throw e.getCause();
                                                    }
                                                    // The cast requires the invoked method to return
                                                    // Resources; any other type throws
                                                    // ClassCastException here.
                                                    Resources resources = (Resources) resourcesResult;
                                                    // The theme is taken from the parent's context, not
                                                    // the application context, so the theme in effect
                                                    // for the parent decides the colour.
                                                    Context themeContext = this.parent.context;
                                                    Class<?> themeContextClass = Class.forName(SymbolDecoder.unmask("",
                                                            (short) (BaseKey.value() ^ 0xffff837e)));
                                                    Class[] themeParameterTypes = new Class[0];
                                                    Object[] themeArguments = new Object[0];
                                                    Method themeGetter = themeContextClass.getMethod(LabelDecoder.unmask("",
                                                            (short) (ShiftKey.value() ^ 0x694f), (short) (ShiftKey.value() ^ 0x6ead)),
                                                            themeParameterTypes);
                                                    Object themeResult;
                                                    try {
                                                        themeGetter.setAccessible(true);
                                                        themeResult = themeGetter.invoke(themeContext, themeArguments);
                                                    } catch (InvocationTargetException e) {
                                                        throw e.getCause();
                                                    }
                                                    // The two-argument getColor resolves theme-dependent
                                                    // colour resources against the given Theme; a null
                                                    // theme resolves without one.
                                                    textView.setTextColor(resources.getColor(R.color.schedule_sunday_date_text,
                                                            (Resources.Theme) themeResult));
                                                } else {
                                                    // Non-Sunday days in this branch use the main date
                                                    // text colour. The lookups are built by loops over
                                                    // CharStream instead of a single decoder call.
                                                    TextView textView = calendarDayViewHolder.itemText;
                                                    Context appContext = MDAppEX.getAppContext();
                                                    // Both shorts are truncated from int XOR results.
                                                    // Only their low 16 bits, read as signed values,
                                                    // take part in the arithmetic below.
                                                    short classKey = (short) (TweakKey.value() ^ 0xffffd54a);
                                                    short classSalt = (short) (TweakKey.value() ^ 0xffffa811);
                                                    // The buffer is as long as the source string, so
                                                    // each source character fills at most one slot.
                                                    // classLength counts the slots actually filled.
                                                    int[] classChars = new int["".length()];
                                                    CharStream classStream = new CharStream("");
                                                    int classLength = 0;
                                                    // Each character picks its own Codec. The codec's
                                                    // offset for the character is shifted by a term that
                                                    // grows with the index, then mapped back by
                                                    // codec.decode, so equal source characters at
                                                    // different indexes give different results.
                                                    while (classStream.hasNext()) {
                                                        int ch = classStream.nextChar();
                                                        Codec codec = Codec.codecFor(ch);
                                                        // With subtraction before addition, the shift is
                                                        // salt minus (key plus index). At index 0 it is salt
                                                        // minus key, and at index 1 it is one less.
                                                        classChars[classLength] = codec.decode(codec.offsetOf(ch) - (classKey + classLength) + classSalt);
                                                        classLength++;
                                                    }
                                                    // This String constructor takes code points, and
                                                    // only the first classLength entries are used, so
                                                    // unfilled slots never enter the name.
                                                    Class<?> appContextClass = Class.forName(new String(classChars, 0, classLength));
                                                    Class[] parameterTypes = new Class[0];
                                                    Object[] arguments = new Object[0];
                                                    // The method name uses its own key and salt from
                                                    // StepKey, so its loop gives different shifts from
                                                    // the class-name loop even for the same characters.
                                                    short methodKey = (short) (StepKey.value() ^ 0xfffff0d4);
                                                    short methodSalt = (short) (StepKey.value() ^ 0xffffde46);
                                                    int[] methodChars = new int["".length()];
                                                    CharStream methodStream = new CharStream("");
                                                    int methodLength = 0;
                                                    while (methodStream.hasNext()) {
                                                        int ch = methodStream.nextChar();
                                                        Codec codec = Codec.codecFor(ch);
                                                        // The shift here is key plus index minus salt, added
                                                        // to the offset. It is the class loop's shift with
                                                        // the opposite sign, because that loop subtracted
                                                        // key plus index and added salt.
                                                        methodChars[methodLength] = codec.decode(methodKey + methodLength + codec.offsetOf(ch) - methodSalt);
                                                        methodLength++;
                                                    }
                                                    // Any NoSuchMethodException here passes through the
                                                    // handler's catch to the caller unchanged.
                                                    Method resourcesGetter = appContextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                                                    Object resourcesResult;
                                                    try {
                                                        resourcesGetter.setAccessible(true);
                                                        resourcesResult = resourcesGetter.invoke(appContext, arguments);
                                                    } catch (InvocationTargetException e) {
                                                        throw e.getCause();
                                                    }
                                                    Resources resources = (Resources) resourcesResult;
                                                    Context themeContext = this.parent.context;
                                                    // The theme context class comes from CharDecoder
                                                    // with two shorts derived from OffsetKey, after
                                                    // Resources have already been obtained.
                                                    Class<?> themeContextClass = Class.forName(CharDecoder.decode("",
                                                            (short) (OffsetKey.value() ^ 0x5c05), (short) (OffsetKey.value() ^ 0xd2c)));
                                                    Class[] themeParameterTypes = new Class[0];
                                                    Object[] themeArguments = new Object[0];
                                                    // Only a key is derived for this name; its loop
                                                    // mixes the index in by XOR instead of addition.
                                                    short themeMethodKey = (short) (SeedKey.value() ^ 0x7d20);
                                                    int[] themeMethodChars = new int["".length()];
                                                    CharStream themeMethodStream = new CharStream("");
                                                    int themeMethodLength = 0;
                                                    while (themeMethodStream.hasNext()) {
                                                        int ch = themeMethodStream.nextChar();
                                                        Codec codec = Codec.codecFor(ch);
                                                        // The shift is key XOR index, subtracted from the
                                                        // offset. At index 0 it is the key itself, and at
                                                        // index 1 it flips the key's lowest bit.
                                                        themeMethodChars[themeMethodLength] = codec.decode(codec.offsetOf(ch) - (themeMethodKey ^ themeMethodLength));
                                                        themeMethodLength++;
                                                    }
                                                    // Called with no arguments on the parent's context;
                                                    // the reply is cast to Resources.Theme when the
                                                    // colour is resolved below.
                                                    Method themeGetter = themeContextClass.getMethod(new String(themeMethodChars, 0, themeMethodLength), themeParameterTypes);
                                                    Object themeResult;
                                                    try {
                                                        themeGetter.setAccessible(true);
                                                        themeResult = themeGetter.invoke(themeContext, themeArguments);
                                                    } catch (InvocationTargetException e) {
                                                        throw e.getCause();
                                                    }
                                                    // Same theme-aware getColor call as the Sunday case,
                                                    // with the main date text colour.
                                                    textView.setTextColor(resources.getColor(R.color.schedule_date_main_text,
                                                            (Resources.Theme) themeResult));
                                                }
                                            } else if (this.items.get(position).calendar.get(7) == 1) {
                                                TextView textView = calendarDayViewHolder.itemText;
                                                Context appContext = MDAppEX.getAppContext();
                                                // SymbolDecoder.unscramble supplies the class name
                                                // from a single short derived from BaseKey.
                                                Class<?> appContextClass = Class.forName(SymbolDecoder.unscramble("",
                                                        (short) (BaseKey.value() ^ 0xffff8fb0)));
                                                Class[] parameterTypes = new Class[0];
                                                Object[] arguments = new Object[0];
                                                // The method-name shift for this branch uses only a
                                                // key derived from BaseKey.
                                                short methodKey = (short) (BaseKey.value() ^ 0xffffda6d);
                                                int[] methodChars = new int["".length()];
                                                CharStream methodStream = new CharStream("");
                                                int methodLength = 0;
                                                while (methodStream.hasNext()) {
                                                    int ch = methodStream.nextChar();
                                                    Codec codec = Codec.codecFor(ch);
                                                    // The offset drops by key plus index, so the shift
                                                    // grows by one for each later character.
                                                    methodChars[methodLength] = codec.decode(codec.offsetOf(ch) - (methodKey + methodLength));
                                                    methodLength++;
                                                }
                                                Method resourcesGetter = appContextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                                                Object resourcesResult;
                                                try {
                                                    resourcesGetter.setAccessible(true);
                                                    resourcesResult = resourcesGetter.invoke(appContext, arguments);
                                                } catch (InvocationTargetException e) {
                                                    throw e.getCause();
                                                }
                                                Resources resources = (Resources) resourcesResult;
                                                Context themeContext = this.parent.context;
                                                // This theme class loop counts its key twice. For
                                                // example, at index 2 the shift is key plus key plus
                                                // 2.
                                                short themeClassKey = (short) (SeedKey.value() ^ 0x4913);
                                                int[] themeClassChars = new int["".length()];
                                                CharStream themeClassStream = new CharStream("");
                                                int themeClassLength = 0;
                                                while (themeClassStream.hasNext()) {
                                                    int ch = themeClassStream.nextChar();
                                                    Codec codec = Codec.codecFor(ch);
                                                    // The parenthesised sum is subtracted in one step,
                                                    // so the whole doubled key plus index comes off the
                                                    // offset.
                                                    themeClassChars[themeClassLength] = codec.decode(codec.offsetOf(ch) - (themeClassKey + themeClassKey + themeClassLength));
                                                    themeClassLength++;
                                                }
                                                Class<?> themeContextClass = Class.forName(new String(themeClassChars, 0, themeClassLength));
                                                Class[] themeParameterTypes = new Class[0];
                                                Object[] themeArguments = new Object[0];
                                                // The theme method comes from TextDecoder with two
                                                // shorts derived from BaseKey, while the class name
                                                // came from the loop above.
                                                Method themeGetter = themeContextClass.getMethod(TextDecoder.decode("",
                                                        (short) (BaseKey.value() ^ 0xffffd251),
                                                        (short) (BaseKey.value() ^ 0xffffbe49)), themeParameterTypes);
                                                Object themeResult;
                                                try {
                                                    themeGetter.setAccessible(true);
                                                    themeResult = themeGetter.invoke(themeContext, themeArguments);
                                                } catch (InvocationTargetException e) {
                                                    throw e.getCause();
                                                }
                                                // The Sunday outdate colour applies only to modes 3
                                                // and 4 on Sundays in this branch.
                                                textView.setTextColor(resources.getColor(R.color.schedule_sunday_outdate_text,
                                                        (Resources.Theme) themeResult));
                                            } else {
                                                // Modes 3 and 4 on other days use the disabled out
                                                // read colour.
                                                TextView textView = calendarDayViewHolder.itemText;
                                                Context appContext = MDAppEX.getAppContext();
                                                // This class loop adds its key three times, together
                                                // with the index and the offset.
                                                short classKey = (short) (OffsetKey.value() ^ 0x6e42);
                                                int[] classChars = new int["".length()];
                                                CharStream classStream = new CharStream("");
                                                int classLength = 0;
                                                while (classStream.hasNext()) {
                                                    int ch = classStream.nextChar();
                                                    Codec codec = Codec.codecFor(ch);
                                                    // Everything is added here, so at index 0 the result
                                                    // is three keys plus the offset, and each later
                                                    // index adds one more.
                                                    classChars[classLength] = codec.decode(classKey + classKey + classKey + classLength + codec.offsetOf(ch));
                                                    classLength++;
                                                }
                                                Class<?> appContextClass = Class.forName(new String(classChars, 0, classLength));
                                                Class[] parameterTypes = new Class[0];
                                                Object[] arguments = new Object[0];
                                                // The method name mixes in KeyTable.values as well
                                                // as a key from SaltKey.
                                                short methodKey = (short) (SaltKey.value() ^ 0x3abe);
                                                int[] methodChars = new int["".length()];
                                                CharStream methodStream = new CharStream("");
                                                int methodLength = 0;
                                                while (methodStream.hasNext()) {
                                                    int ch = methodStream.nextChar();
                                                    Codec codec = Codec.codecFor(ch);
                                                    methodChars[methodLength] = codec.decode(codec.offsetOf(ch)
                                                            - (KeyTable.values[methodLength % KeyTable.values.length] ^ methodKey + methodLength));
                                                    methodLength++;
                                                }
                                                Method resourcesGetter = appContextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                                                Object resourcesResult;
                                                try {
                                                    resourcesGetter.setAccessible(true);
                                                    resourcesResult = resourcesGetter.invoke(appContext, arguments);
                                                } catch (InvocationTargetException e) {
                                                    throw e.getCause();
                                                }
                                                Resources resources = (Resources) resourcesResult;
                                                Context themeContext = this.parent.context;
                                                // This theme class loop also draws on KeyTable, with
                                                // a doubled key from SaltKey.
                                                short themeClassKey = (short) (SaltKey.value() ^ 0x155);
                                                int[] themeClassChars = new int["".length()];
                                                CharStream themeClassStream = new CharStream("");
                                                int themeClassLength = 0;
                                                while (themeClassStream.hasNext()) {
                                                    int ch = themeClassStream.nextChar();
                                                    Codec codec = Codec.codecFor(ch);
                                                    int offset = codec.offsetOf(ch);
                                                    // By precedence the term is values[i] XOR (key plus
                                                    // key plus i), and it is added to the offset rather
                                                    // than subtracted.
                                                    themeClassChars[themeClassLength] = codec.decode((KeyTable.values[themeClassLength % KeyTable.values.length] ^ themeClassKey + themeClassKey + themeClassLength) + offset);
                                                    themeClassLength++;
                                                }
                                                Class<?> themeContextClass = Class.forName(new String(themeClassChars, 0, themeClassLength));
                                                Class[] themeParameterTypes = new Class[0];
                                                Object[] themeArguments = new Object[0];
                                                // The theme method key comes from TweakKey, and its
                                                // loop only adds.
                                                short themeMethodKey = (short) (TweakKey.value() ^ 0xffffd69b);
                                                int[] themeMethodChars = new int["".length()];
                                                CharStream themeMethodStream = new CharStream("");
                                                int themeMethodLength = 0;
                                                while (themeMethodStream.hasNext()) {
                                                    int ch = themeMethodStream.nextChar();
                                                    Codec codec = Codec.codecFor(ch);
                                                    // Key plus index plus offset: at index 0 just key
                                                    // plus offset, rising by one per character.
                                                    themeMethodChars[themeMethodLength] = codec.decode(themeMethodKey + themeMethodLength + codec.offsetOf(ch));
                                                    themeMethodLength++;
                                                }
                                                Method themeGetter = themeContextClass.getMethod(new String(themeMethodChars, 0, themeMethodLength), themeParameterTypes);
                                                Object themeResult;
                                                try {
                                                    themeGetter.setAccessible(true);
                                                    themeResult = themeGetter.invoke(themeContext, themeArguments);
                                                } catch (InvocationTargetException e) {
                                                    throw e.getCause();
                                                }
                                                // This colour finishes the plain-text path for modes
                                                // 3 and 4 on days other than Sunday.
                                                textView.setTextColor(resources.getColor(R.color.schedule_disabled_out_read_text,
                                                        (Resources.Theme) themeResult));
                                            }
                                        } else {
                                            // Items with useSystemZone in a non-default view mode
                                            // are shown as selected text with a background. The
                                            // text comes from yet another item key, and the plain
                                            // text is hidden.
                                            calendarDayViewHolder.selectedItemText.setVisibility(0);
                                            calendarDayViewHolder.itemBackground.setVisibility(0);
                                            calendarDayViewHolder.selectedItemText.setText((String) this.items.get(position).dispatch(618050, new Object[0]));
                                            calendarDayViewHolder.itemText.setVisibility(8);
                                        }
                                        // This check runs for every cell in the true branch,
                                        // whatever the view mode. Landscape with orientation other
                                        // than 1 puts the landscape selection drawable on the date
                                        // area; otherwise the selection drawable goes on the item
                                        // area.
                                        if (this.parent.landscape && this.parent.orientation != 1) {
                                            calendarDayViewHolder.dateArea.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.knox_calendar_schedule_select_landscape_bg));
                                            // The other area gets the resource ThemeResources maps
                                            // 0 to, so only one of the two areas carries the
                                            // selection drawable.
                                            calendarDayViewHolder.itemArea.setBackgroundResource(ThemeResources.getInstance().getResourceId(0));
                                        } else {
                                            calendarDayViewHolder.itemArea.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.knox_calendar_schedule_select_bg));
                                            calendarDayViewHolder.dateArea.setBackgroundResource(ThemeResources.getInstance().getResourceId(0));
                                        }
                                    }
                                } else {
                                    // Unselected cells show plain text unless the view is compact
                                    // and the item uses the system zone. In that case all three
                                    // text and background views stay as the recycled holder left
                                    // them.
                                    if (this.parent.viewMode != CalendarView.MODE_COMPACT || !this.items.get(position).useSystemZone) {
                                        // The unselected text uses its own item key, separate from
                                        // the selected keys.
                                        calendarDayViewHolder.itemText.setText((String) this.items.get(position).dispatch(469976, new Object[0]));
                                        calendarDayViewHolder.itemText.setVisibility(0);
                                        calendarDayViewHolder.selectedItemText.setVisibility(8);
                                        calendarDayViewHolder.itemBackground.setVisibility(8);
                                    }
                                    // In compact mode the area that this condition would have
                                    // given the selection drawable is reset to no background. The
                                    // test mirrors the selected branch's choice between landscape
                                    // and orientation 1.
                                    if (this.parent.viewMode == CalendarView.MODE_COMPACT) {
                                        if (!this.parent.landscape || this.parent.orientation == 1) {
                                            // Passing 0 straight to setBackgroundResource removes
                                            // the background; it does not go through
                                            // ThemeResources as the selected branch does.
                                            calendarDayViewHolder.itemArea.setBackgroundResource(0);
                                        } else {
                                            calendarDayViewHolder.dateArea.setBackgroundResource(0);
                                        }
                                    }
                                    // Mode 2 cells get colour handling here. Modes 3 and 4 go to
                                    // the else-if; other modes get no colour change in this
                                    // branch.
                                    if (this.items.get(position).mode == 2) {
                                        // Without useSystemZone, the colour depends only on
                                        // whether the day is Sunday.
                                        if (!this.items.get(position).useSystemZone) {
                                            // DAY_OF_WEEK equal to SUNDAY picks the Sunday date
                                            // colour; otherwise the main colour is used.
                                            if (this.items.get(position).calendar.get(7) == 1) {
                                                TextView textView = calendarDayViewHolder.itemText;
                                                Context appContext = MDAppEX.getAppContext();
                                                // StringDecoder supplies the class name with two
                                                // shorts derived from BlendKey.
                                                Class<?> appContextClass = Class.forName(StringDecoder.decode("",
                                                        (short) (BlendKey.value() ^ 0xffffa58a), (short) (BlendKey.value() ^ 0xffffb1ba)));
                                                Class[] parameterTypes = new Class[0];
                                                Object[] arguments = new Object[0];
                                                // TokenDecoder supplies the method name with two
                                                // shorts derived from StepKey.
                                                Method resourcesGetter = appContextClass.getMethod(TokenDecoder.decode("",
                                                        (short) (StepKey.value() ^ 0xffff917a), (short) (StepKey.value() ^ 0xffffe36b)),
                                                        parameterTypes);
                                                Object resourcesResult;
                                                try {
                                                    resourcesGetter.setAccessible(true);
                                                    resourcesResult = resourcesGetter.invoke(appContext, arguments);
                                                } catch (InvocationTargetException e) {
                                                    throw e.getCause();
                                                }
                                                Resources resources = (Resources) resourcesResult;
                                                Context themeContext = this.parent.context;
                                                // PhraseDecoder and WordDecoder, keyed from SeedKey,
                                                // supply the theme class and method names.
                                                Class<?> themeContextClass = Class.forName(PhraseDecoder.decode("",
                                                        (short) (SeedKey.value() ^ 0x7f9f), (short) (SeedKey.value() ^ 0x18ac)));
                                                Class[] themeParameterTypes = new Class[0];
                                                Object[] themeArguments = new Object[0];
                                                Method themeGetter = themeContextClass.getMethod(WordDecoder.decode("",
                                                        (short) (SeedKey.value() ^ 0x1d42)), themeParameterTypes);
                                                Object themeResult;
                                                try {
                                                    themeGetter.setAccessible(true);
                                                    themeResult = themeGetter.invoke(themeContext, themeArguments);
                                                } catch (InvocationTargetException e) {
                                                    throw e.getCause();
                                                }
                                                // The same Sunday date colour resource is used in
                                                // the selected branch, so selected and unselected
                                                // Sundays share it.
                                                textView.setTextColor(resources.getColor(R.color.schedule_sunday_date_text,
                                                        (Resources.Theme) themeResult));
                                            } else {
                                                // For mode 2 on other days, SymbolDecoder.unmask
                                                // supplies the class name with one short from
                                                // SeedKey.
                                                TextView textView = calendarDayViewHolder.itemText;
                                                Context appContext = MDAppEX.getAppContext();
                                                Class<?> appContextClass = Class.forName(SymbolDecoder.unmask("",
                                                        (short) (SeedKey.value() ^ 0x6b24)));
                                                Class[] parameterTypes = new Class[0];
                                                Object[] arguments = new Object[0];
                                                // LabelDecoder.unmask supplies the method name with
                                                // two StepKey-derived shorts.
                                                Method resourcesGetter = appContextClass.getMethod(LabelDecoder.unmask("",
                                                        (short) (StepKey.value() ^ 0xffffa8ab), (short) (StepKey.value() ^ 0xffffd4f5)),
                                                        parameterTypes);
                                                Object resourcesResult;
                                                try {
                                                    resourcesGetter.setAccessible(true);
                                                    resourcesResult = resourcesGetter.invoke(appContext, arguments);
                                                } catch (InvocationTargetException e) {
                                                    throw e.getCause();
                                                }
                                                Resources resources = (Resources) resourcesResult;
                                                Context themeContext = this.parent.context;
                                                // The theme class loop uses a key and a salt from
                                                // SaltKey, in the same pattern as the earlier
                                                // salt-subtracting loop.
                                                short themeClassKey = (short) (SaltKey.value() ^ 0x918);
                                                short themeClassSalt = (short) (SaltKey.value() ^ 0x4c79);
                                                int[] themeClassChars = new int["".length()];
                                                CharStream themeClassStream = new CharStream("");
                                                int themeClassLength = 0;
                                                while (themeClassStream.hasNext()) {
                                                    int ch = themeClassStream.nextChar();
                                                    Codec codec = Codec.codecFor(ch);
                                                    // The shift is salt minus (key plus index). For
                                                    // example, at index 3 the offset changes by salt
                                                    // minus key minus 3.
                                                    themeClassChars[themeClassLength] = codec.decode(codec.offsetOf(ch) - (themeClassKey + themeClassLength) + themeClassSalt);
                                                    themeClassLength++;
                                                }
                                                Class<?> themeContextClass = Class.forName(new String(themeClassChars, 0, themeClassLength));
                                                Class[] themeParameterTypes = new Class[0];
                                                Object[] themeArguments = new Object[0];
                                                // StringDecoder.unmask, keyed from OffsetKey,
                                                // supplies the theme method name.
                                                Method themeGetter = themeContextClass.getMethod(StringDecoder.unmask("",
                                                        (short) (OffsetKey.value() ^ 0x6807), (short) (OffsetKey.value() ^ 0x1c2a)), themeParameterTypes);
                                                Object themeResult;
                                                try {
                                                    themeGetter.setAccessible(true);
                                                    themeResult = themeGetter.invoke(themeContext, themeArguments);
                                                } catch (InvocationTargetException e) {
                                                    throw e.getCause();
                                                }
                                                // Main text colour for unselected mode 2 days that
                                                // are not Sunday.
                                                textView.setTextColor(resources.getColor(R.color.schedule_date_main_text,
                                                        (Resources.Theme) themeResult));
                                            }
                                        } else if (this.parent.viewMode == CalendarView.MODE_DEFAULT) {
                                            // The colour is the Integer that ThemeResources
                                            // returns for the primaryBlue attribute resolved in
                                            // the parent's context, unboxed for setTextColor.
                                            calendarDayViewHolder.itemText.setTextColor(((Integer) ThemeResources.getInstance().dispatch(637366, this.parent.context, Integer.valueOf(R.attr.primaryBlue))).intValue());
                                        } else {
                                            calendarDayViewHolder.selectedItemText.setVisibility(0);
                                            calendarDayViewHolder.itemBackground.setVisibility(0);
                                            // The text uses yet another item key, different from
                                            // both selected-branch keys.
                                            calendarDayViewHolder.selectedItemText.setText((String) this.items.get(position).dispatch(547232, new Object[0]));
                                            calendarDayViewHolder.itemText.setVisibility(8);
                                        }
                                    } else if (this.items.get(position).mode == 3 || this.items.get(position).mode == 4) {
                                        // The text comes from an item key used only for these two
                                        // modes.
                                        calendarDayViewHolder.itemText.setText((String) this.items.get(position).dispatch(186704, new Object[0]));
                                        calendarDayViewHolder.itemText.setVisibility(0);
                                        calendarDayViewHolder.selectedItemText.setVisibility(8);
                                        // Sundays get the Sunday outdate colour, and other days
                                        // get the disabled out read colour.
                                        if (this.items.get(position).calendar.get(7) == 1) {
                                            TextView textView = calendarDayViewHolder.itemText;
                                            Context appContext = MDAppEX.getAppContext();
                                            // The class name loop uses a key and a salt, both from
                                            // BlendKey.
                                            short classKey = (short) (BlendKey.value() ^ 0xffffdc0c);
                                            short classSalt = (short) (BlendKey.value() ^ 0xffffc09b);
                                            int[] classChars = new int["".length()];
                                            CharStream classStream = new CharStream("");
                                            int classLength = 0;
                                            while (classStream.hasNext()) {
                                                int ch = classStream.nextChar();
                                                Codec codec = Codec.codecFor(ch);
                                                // Every term is added: key plus index plus offset
                                                // plus salt.
                                                classChars[classLength] = codec.decode(classKey + classLength + codec.offsetOf(ch) + classSalt);
                                                classLength++;
                                            }
                                            Class<?> appContextClass = Class.forName(new String(classChars, 0, classLength));
                                            Class[] parameterTypes = new Class[0];
                                            Object[] arguments = new Object[0];
                                            // NameDecoder supplies the method name with one short
                                            // from SeedKey.
                                            Method resourcesGetter = appContextClass.getMethod(NameDecoder.decode("",
                                                    (short) (SeedKey.value() ^ 0x6b88)), parameterTypes);
                                            Object resourcesResult;
                                            try {
                                                resourcesGetter.setAccessible(true);
                                                resourcesResult = resourcesGetter.invoke(appContext, arguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            Resources resources = (Resources) resourcesResult;
                                            Context themeContext = this.parent.context;
                                            // The theme class key comes from OffsetKey.
                                            short themeClassKey = (short) (OffsetKey.value() ^ 0x31bc);
                                            int[] themeClassChars = new int["".length()];
                                            CharStream themeClassStream = new CharStream("");
                                            int themeClassLength = 0;
                                            while (themeClassStream.hasNext()) {
                                                int ch = themeClassStream.nextChar();
                                                Codec codec = Codec.codecFor(ch);
                                                // The key is XORed with the index and then added to
                                                // the offset, so at index 0 the key alone shifts the
                                                // offset.
                                                themeClassChars[themeClassLength] = codec.decode((themeClassKey ^ themeClassLength) + codec.offsetOf(ch));
                                                themeClassLength++;
                                            }
                                            Class<?> themeContextClass = Class.forName(new String(themeClassChars, 0, themeClassLength));
                                            Class[] themeParameterTypes = new Class[0];
                                            Object[] themeArguments = new Object[0];
                                            // The theme method key comes from TweakKey.
                                            short themeMethodKey = (short) (TweakKey.value() ^ 0xffffb8bd);
                                            int[] themeMethodChars = new int["".length()];
                                            CharStream themeMethodStream = new CharStream("");
                                            int themeMethodLength = 0;
                                            while (themeMethodStream.hasNext()) {
                                                int ch = themeMethodStream.nextChar();
                                                Codec codec = Codec.codecFor(ch);
                                                // Subtracting key plus index shifts each later
                                                // character one step further down.
                                                themeMethodChars[themeMethodLength] = codec.decode(codec.offsetOf(ch) - (themeMethodKey + themeMethodLength));
                                                themeMethodLength++;
                                            }
                                            Method themeGetter = themeContextClass.getMethod(new String(themeMethodChars, 0, themeMethodLength), themeParameterTypes);
                                            Object themeResult;
                                            try {
                                                themeGetter.setAccessible(true);
                                                themeResult = themeGetter.invoke(themeContext, themeArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            // The outdate colour here matches the one the selected
                                            // branch gives modes 3 and 4 on Sundays.
                                            textView.setTextColor(resources.getColor(R.color.schedule_sunday_outdate_text,
                                                    (Resources.Theme) themeResult));
                                        } else {
                                            TextView textView = calendarDayViewHolder.itemText;
                                            Context appContext = MDAppEX.getAppContext();
                                            // SymbolDecoder.restore supplies the class name with
                                            // one short from BlendKey.
                                            Class<?> appContextClass = Class.forName(SymbolDecoder.restore("",
                                                    (short) (BlendKey.value() ^ 0xffffb2f0)));
                                            Class[] parameterTypes = new Class[0];
                                            Object[] arguments = new Object[0];
                                            // TextDecoder supplies the method name with two
                                            // ShiftKey-derived shorts.
                                            Method resourcesGetter = appContextClass.getMethod(TextDecoder.decode("",
                                                    (short) (ShiftKey.value() ^ 0x1c13), (short) (ShiftKey.value() ^ 0x394b)), parameterTypes);
                                            Object resourcesResult;
                                            try {
                                                resourcesGetter.setAccessible(true);
                                                resourcesResult = resourcesGetter.invoke(appContext, arguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            Resources resources = (Resources) resourcesResult;
                                            Context themeContext = this.parent.context;
                                            // The theme class key from StepKey is added three
                                            // times in this loop.
                                            short themeClassKey = (short) (StepKey.value() ^ 0xffffd90d);
                                            int[] themeClassChars = new int["".length()];
                                            CharStream themeClassStream = new CharStream("");
                                            int themeClassLength = 0;
                                            while (themeClassStream.hasNext()) {
                                                int ch = themeClassStream.nextChar();
                                                Codec codec = Codec.codecFor(ch);
                                                // Three keys plus the index plus the offset, so the
                                                // shift grows by one per character from a base of
                                                // three keys.
                                                themeClassChars[themeClassLength] = codec.decode(themeClassKey + themeClassKey + themeClassKey + themeClassLength + codec.offsetOf(ch));
                                                themeClassLength++;
                                            }
                                            Class<?> themeContextClass = Class.forName(new String(themeClassChars, 0, themeClassLength));
                                            Class[] themeParameterTypes = new Class[0];
                                            Object[] themeArguments = new Object[0];
                                            // The theme method key from BaseKey is combined with
                                            // KeyTable.
                                            short themeMethodKey = (short) (BaseKey.value() ^ 0xffff88be);
                                            int[] themeMethodChars = new int["".length()];
                                            CharStream themeMethodStream = new CharStream("");
                                            int themeMethodLength = 0;
                                            while (themeMethodStream.hasNext()) {
                                                int ch = themeMethodStream.nextChar();
                                                Codec codec = Codec.codecFor(ch);
                                                // As elsewhere, + binds tighter than ^, so values[i]
                                                // is XORed with key plus index before the
                                                // subtraction.
                                                themeMethodChars[themeMethodLength] = codec.decode(codec.offsetOf(ch) - (KeyTable.values[themeMethodLength % KeyTable.values.length] ^ themeMethodKey + themeMethodLength));
                                                themeMethodLength++;
                                            }
                                            Method themeGetter = themeContextClass.getMethod(new String(themeMethodChars, 0, themeMethodLength), themeParameterTypes);
                                            Object themeResult;
                                            try {
                                                themeGetter.setAccessible(true);
                                                themeResult = themeGetter.invoke(themeContext, themeArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            // The disabled out read colour is shared with the
                                            // selected branch for modes 3 and 4 on days other than
                                            // Sunday.
                                            textView.setTextColor(resources.getColor(R.color.schedule_disabled_out_read_text,
                                                    (Resources.Theme) themeResult));
                                        }
                                    }
                                }
                            }
                        } else {
                            // Week cells hide the top space whatever their position, unlike date
                            // cells, which follow the rule for positions 0 to 6.
                            calendarDayViewHolder.topSpace.setVisibility(8);
                            calendarDayViewHolder.weekArea.setVisibility(0);
                            calendarDayViewHolder.dateArea.setVisibility(8);
                            // Both selected views are hidden. itemText and the badge are not
                            // touched because they sit in the hidden date area.
                            calendarDayViewHolder.selectedItemText.setVisibility(8);
                            calendarDayViewHolder.itemBackground.setVisibility(8);
                            // Week labels also distinguish Sunday by DAY_OF_WEEK, but they colour
                            // weekItemText instead of itemText.
                            if (this.items.get(position).calendar.get(7) == 1) {
                                // The week label reuses the date colour resources, so a Sunday
                                // label and a Sunday date share one colour.
                                TextView textView = calendarDayViewHolder.weekItemText;
                                Context appContext = MDAppEX.getAppContext();
                                // The app resources and the parent's theme are looked up reflectively from encoded names.
                                short classKey = (short) (ShiftKey.value() ^ 0x53f9);
                                // The class name loop here uses a doubled ShiftKey-derived key.
                                int[] classChars = new int["".length()];
                                CharStream classStream = new CharStream("");
                                int classLength = 0;
                                while (classStream.hasNext()) {
                                    int ch = classStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    // The subtracted term is key plus key plus index, so the
                                    // offset drops by one more for each later character.
                                    classChars[classLength] = codec.decode(codec.offsetOf(ch) - (classKey + classKey + classLength));
                                    classLength++;
                                }
                                Class<?> appContextClass = Class.forName(new String(classChars, 0, classLength));
                                Class[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                // TextDecoder supplies the method name with two BaseKey-derived
                                // shorts.
                                Method resourcesGetter = appContextClass.getMethod(TextDecoder.decode("",
                                        (short) (BaseKey.value() ^ 0xffffc31d), (short) (BaseKey.value() ^ 0xffffaf5d)), parameterTypes);
                                Object resourcesResult;
                                try {
                                    resourcesGetter.setAccessible(true);
                                    resourcesResult = resourcesGetter.invoke(appContext, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                Resources resources = (Resources) resourcesResult;
                                Context themeContext = this.parent.context;
                                // The theme class key from StepKey is added three times with the
                                // index.
                                short themeClassKey = (short) (StepKey.value() ^ 0xffff8093);
                                int[] themeClassChars = new int["".length()];
                                CharStream themeClassStream = new CharStream("");
                                int themeClassLength = 0;
                                while (themeClassStream.hasNext()) {
                                    int ch = themeClassStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    themeClassChars[themeClassLength] = codec.decode(themeClassKey + themeClassKey + themeClassKey + themeClassLength + codec.offsetOf(ch));
                                    themeClassLength++;
                                }
                                Class<?> themeContextClass = Class.forName(new String(themeClassChars, 0, themeClassLength));
                                Class[] themeParameterTypes = new Class[0];
                                Object[] themeArguments = new Object[0];
                                // LabelDecoder.decode supplies the theme method name with one
                                // BaseKey-derived short.
                                Method themeGetter = themeContextClass.getMethod(LabelDecoder.decode("",
                                        (short) (BaseKey.value() ^ 0xffffa63c)), themeParameterTypes);
                                Object themeResult;
                                try {
                                    themeGetter.setAccessible(true);
                                    themeResult = themeGetter.invoke(themeContext, themeArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // The Sunday date colour for the week label, resolved against the
                                // parent's theme.
                                textView.setTextColor(resources.getColor(R.color.schedule_sunday_date_text,
                                        (Resources.Theme) themeResult));
                            } else {
                                // Labels for days other than Sunday use the main date colour.
                                TextView textView = calendarDayViewHolder.weekItemText;
                                Context appContext = MDAppEX.getAppContext();
                                // The class loop mixes KeyTable with a doubled OffsetKey-derived
                                // key.
                                short classKey = (short) (OffsetKey.value() ^ 0x74aa);
                                int[] classChars = new int["".length()];
                                CharStream classStream = new CharStream("");
                                int classLength = 0;
                                while (classStream.hasNext()) {
                                    int ch = classStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    int offset = codec.offsetOf(ch);
                                    // By precedence the added term is values[i] XOR (key plus key
                                    // plus i), with the table index wrapping by the table's
                                    // length.
                                    classChars[classLength] = codec.decode((KeyTable.values[classLength % KeyTable.values.length] ^ classKey + classKey + classLength) + offset);
                                    classLength++;
                                }
                                Class<?> appContextClass = Class.forName(new String(classChars, 0, classLength));
                                Class[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                // SymbolDecoder.decode supplies the method name with one
                                // OffsetKey-derived short.
                                Method resourcesGetter = appContextClass.getMethod(SymbolDecoder.decode("", (short) (OffsetKey.value() ^ 0x7f8a)), parameterTypes);
                                Object resourcesResult;
                                try {
                                    resourcesGetter.setAccessible(true);
                                    resourcesResult = resourcesGetter.invoke(appContext, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                Resources resources = (Resources) resourcesResult;
                                Context themeContext = this.parent.context;
                                // The theme class loop uses a key and a salt from SeedKey.
                                short themeClassKey = (short) (SeedKey.value() ^ 0x58a4);
                                short themeClassSalt = (short) (SeedKey.value() ^ 0xe9f);
                                int[] themeClassChars = new int["".length()];
                                CharStream themeClassStream = new CharStream("");
                                int themeClassLength = 0;
                                while (themeClassStream.hasNext()) {
                                    int ch = themeClassStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    // Multiplication binds tightest, so the term is (index times
                                    // salt) XOR key. At index 0 the product is 0 and the key alone
                                    // shifts the offset.
                                    themeClassChars[themeClassLength] = codec.decode((themeClassLength * themeClassSalt ^ themeClassKey) + codec.offsetOf(ch));
                                    themeClassLength++;
                                }
                                Class<?> themeContextClass = Class.forName(new String(themeClassChars, 0, themeClassLength));
                                Class[] themeParameterTypes = new Class[0];
                                Object[] themeArguments = new Object[0];
                                // TokenDecoder supplies the theme method name with two
                                // SaltKey-derived shorts.
                                Method themeGetter = themeContextClass.getMethod(TokenDecoder.decode("",
                                        (short) (SaltKey.value() ^ 0x6223), (short) (SaltKey.value() ^ 0x48a6)), themeParameterTypes);
                                Object themeResult;
                                try {
                                    themeGetter.setAccessible(true);
                                    themeResult = themeGetter.invoke(themeContext, themeArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                textView.setTextColor(resources.getColor(R.color.schedule_date_main_text,
                                        (Resources.Theme) themeResult));
                            }
                            // The label text is set after its colour, from the item's own dispatch
                            // with a week-label key.
                            calendarDayViewHolder.weekItemText.setText((String) this.items.get(position).dispatch(457101, new Object[0]));
                        }
                        // Every CalendarDayViewHolder row, in any mode, gets the bound item as its
                        // view tag, so code holding the view can recover the CalendarFormatter.
                        viewHolder.itemView.setTag(this.items.get(position));
                    }
                    // Binding has no result; dispatch callers get null.
                    return null;
                }
                case 29: {
                    // args[0] is the RecyclerView and args[1] the view type, in the order
                    // onCreateViewHolder passes them.
                    ViewGroup viewGroup = (ViewGroup) args[0];
                    int viewType = ((Integer) args[1]).intValue();
                    // Using the parent's context means the inflater and the inflated views follow
                    // that context's theme.
                    Context context = viewGroup.getContext();
                    // The inflater is obtained reflectively from the parent's context using encoded names.
                    short lookupKey = (short) (BaseKey.value() ^ 0xffffc719);
                    int[] lookupChars = new int["".length()];
                    CharStream lookupStream = new CharStream("");
                    int lookupLength = 0;
                    while (lookupStream.hasNext()) {
                        int ch = lookupStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // Same KeyTable pattern as elsewhere: values[i] XOR (key plus key plus i),
                        // added to each character's offset.
                        lookupChars[lookupLength] = codec.decode((KeyTable.values[lookupLength % KeyTable.values.length] ^ lookupKey + lookupKey + lookupLength) + offset);
                        lookupLength++;
                    }
                    // Only the filled part of the buffer becomes lookupName.
                    String lookupName = new String(lookupChars, 0, lookupLength);
                    // The class the method is looked up on is built with a key from SaltKey.
                    short classKey = (short) (SaltKey.value() ^ 0x6326);
                    int[] classChars = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Key plus index plus offset, rising by one per character.
                        classChars[classLength] = codec.decode(classKey + classLength + codec.offsetOf(ch));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    // getMethod matches exact parameter types, so this one-element array makes it
                    // find the method taking that single class.
                    Class[] parameterTypes = {Class.forName(StringDecoder.decode("",
                            (short) (ShiftKey.value() ^ 0x1294), (short) (ShiftKey.value() ^ 0x18f)))};
                    // The lone argument is lookupName, matching the single parameter type above.
                    Object[] arguments = {lookupName};
                    short methodKey = (short) (BlendKey.value() ^ 0xffff908b);
                    short methodSalt = (short) (BlendKey.value() ^ 0xffff8f44);
                    int[] methodChars = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Both key plus index and salt are subtracted from the offset. For
                        // example, at index 1 the offset drops by key plus 1 plus salt.
                        methodChars[methodLength] = codec.decode(codec.offsetOf(ch) - (methodKey + methodLength) - methodSalt);
                        methodLength++;
                    }
                    // Failure to find the method throws NoSuchMethodException, which passes
                    // through the handler's catch and rethrow.
                    Method inflaterGetter = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    Object inflaterResult;
                    try {
                        inflaterGetter.setAccessible(true);
                        // The method is invoked on the parent's context with lookupName, and the
                        // result must be a LayoutInflater.
                        inflaterResult = inflaterGetter.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // A result of another type throws ClassCastException here, before any layout
                    // is inflated.
                    LayoutInflater layoutInflater = (LayoutInflater) inflaterResult;
                    // View types 1 to 5 all continue to inflation; any other type makes this case
                    // return null with no holder created.
                    if (!(viewType == 1 || viewType == 2 || viewType == 3 || viewType == 5)) {
                        if (viewType != 4) {
                            return null;
                        }
                    }
                    // All five accepted types inflate the same layout, and the holder receives the
                    // type. attachToRoot is false because RecyclerView adds each row to itself.
                    return new CalendarDayViewHolder(this, layoutInflater.inflate(R.layout.knox_calendar_item_view, viewGroup, false), viewType);
                }
                default:
                    // Unknown remainders return null, which callers that unbox or cast must be
                    // ready for.
                    return null;
            }
        } catch (Throwable throwable) {
            // The throw keyword only satisfies Java's flow check; rethrow never returns, and the
            // original throwable reaches the caller with its own type.
            throw rethrow(throwable);
        }
    }

    /**
     * A static way to read the stored selection without holding the adapter's field directly. It
     * uses the same modulus as handle, and any remainder other than 5 returns null.
     */
    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ BaseKey.value())) {
            case 5:
                // args[0] must be a ScheduleAdapter. There is no try block here, so a wrong type
                // or an empty array throws directly.
                return Integer.valueOf(((ScheduleAdapter) args[0]).selectedPosition);
            default:
                return null;
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing at runtime; the original throwable is thrown as
        // is, even when it is a checked exception the caller does not declare.
        throw (T) thrown;
    }
}
