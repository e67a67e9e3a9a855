/*
 * Backs a RecyclerView list of ScheduleItem rows for a ScheduleSearchFragment. Every adapter
 * callback and the public dispatch entry pass an opcode and arguments into processAction. There
 * the opcode, reduced by a runtime-derived modulus, picks a branch that reads the copied item
 * list, stores the click callback or selected position, creates a row holder, or binds one.
 * Binding reads selectedPosition to choose between highlighted and plain styling, so a newly
 * stored selection appears only when the affected rows are bound again.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class CalendarItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ScheduleSearchFragment host;
    /**
     * Private copy filled in the constructor; positions passed to the getters index into it, and
     * an out-of-range position makes ArrayList.get throw IndexOutOfBoundsException.
     */
    public ArrayList<ScheduleItem> items;
    public Context context;
    /**
     * Adapter position drawn with the highlighted style; the starting value -1 matches no row, so
     * nothing is highlighted until a position is stored.
     */
    public int selectedPosition = -1;
    public ClickCallback listener;

    public Object dispatch(int opCode, Object... args) {
        return processAction(opCode, args);
    }

    @Override
    public int getItemCount() {
        return (int) processAction(212464);
    }

    @Override
    public int getItemViewType(int position) {
        return (int) processAction(566556, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        processAction(283299, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) processAction(257549, parent, viewType);
    }

    /**
     * Reads straight from the list without going through processAction, with the same range rules
     * as items.
     */
    public ScheduleItem getRowItem(int position) {
        return items.get(position);
    }

    /**
     * Copies the given list with addAll, so later changes to the caller's list do not alter the
     * rows. A null list throws NullPointerException, and elements that are not ScheduleItem fail
     * only later, when a branch casts them.
     */
    public CalendarItemAdapter(ScheduleSearchFragment fragment, ArrayList initialItems) {
        this.host = fragment;
        this.items = new ArrayList<>();
        items.addAll(initialItems);
    }

    /**
     * Handles all adapter work. Any Throwable, including checked exceptions from the reflective
     * calls, is rethrown unchanged through sneakyThrow. A remainder that matches no case returns
     * null, and getItemCount or getItemViewType would then fail while unboxing it to int.
     */
    private Object processAction(int actionId, Object... params) {
        try {
            switch (actionId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    // Returns the row's item field, not the ScheduleItem itself.
                    int pos = (int) params[0];
                    return this.items.get(pos).item;
                }
                case 2: {
                    int idx = (int) params[0];
                    return items.get(idx);
                }
                // Cases 3 and 4 only store state, then leave the switch and return null.
                case 3: {
                    listener = (ClickCallback) params[0];
                    break;
                }
                case 4: {
                    selectedPosition = (int) params[0];
                    break;
                }
                case 10: {
                    return items.size();
                }
                case 12: {
                    int pos = (int) params[0];
                    // The row's kind becomes its view type; the holder-creating branch builds a
                    // holder only for type 3.
                    return items.get(pos).kind;
                }
                case 27: {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) params[0];
                    int pos = (int) params[1];

                    // Holders of any other class are left untouched, and no title is set on them.
                    if (holder instanceof ScheduleItemViewHolder) {
                        ScheduleItemViewHolder cal = (ScheduleItemViewHolder) holder;

                        // Both branches set the background, the text colour and the typeface,
                        // because a recycled holder keeps the styling of the row it showed last.
                        if (pos == selectedPosition) {
                            LinearLayout ll = cal.itemLayout;
                            Context appContext = MDAppEX.getAppContext();

                            // Looks up a no-argument method by reflection and calls it on the
                            // application context; its result is used as the Resources that load
                            // the selected-background drawable.
                            Class<?> cls = Class.forName(ObfuscatedStrings3
                                    .decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0xffffab94)));
                            Class<?>[] paramTypes = new Class<?>[0];
                            Object[] args = new Object[0];

                            Method m = cls.getMethod(BundleParser
                                            .decodeChars("", (short) (MersenneRandom.nextInt() ^ 0x1112), (short) (MersenneRandom.nextInt() ^ 0x5264)),
                                    paramTypes);
                            Object resources;
                            try {
                                m.setAccessible(true);
                                resources = m.invoke(appContext, args);
                            } catch (InvocationTargetException e) {
                                // Rethrows the exception the invoked method itself threw, rather
                                // than the reflection wrapper.
                                throw e.getCause();
                            }

                            Drawable bg = ((Resources) resources)
                                    .getDrawable(R.drawable.schedule_list_calendar_selected_background, host.getActivity().getTheme());
                            ll.setBackground(bg);

                            int accent = (int) ThemeResources.getInstance()
                                    .dispatch(263962, host.getActivity(), R.attr.primaryBlue);
                            cal.titleView.setTextColor(accent);

                            cal.titleView.setTypeface(Typeface.DEFAULT_BOLD);
                        } else {
                            cal.itemLayout.setBackgroundResource(host.getResources().getColor(R.color.transparent_color));

                            int mainText = (int) ThemeResources.getInstance()
                                    .dispatch(347656, host.getActivity(), R.attr.listItemMainTextColor);
                            cal.titleView.setTextColor(mainText);

                            cal.titleView.setTypeface(Typeface.DEFAULT);
                        }

                        // Fetches the row's ScheduleItem through dispatch rather than reading
                        // items directly, and shows its label.
                        String title = ((ScheduleItem) dispatch(482852, pos)).label;
                        cal.titleView.setText(title);
                    }
                    break;
                }
                case 29: {
                    ViewGroup parent = (ViewGroup) params[0];
                    int type = (int) params[1];
                    // Context of the parent RecyclerView; the reflective call below is made on it.
                    Context ctx = parent.getContext();

                    // decode the argument passed to the looked-up method
                    short mask = (short) (RandomSource2.nextInt2() ^ 0xffffc15f);
                    short step = (short) (RandomSource2.nextInt2() ^ 0xffffa8ab);
                    int[] argBuf = new int["".length()];
                    CharStream argStream = new CharStream("");
                    int argLen = 0;
                    // Each character is mapped through its Codec, and the shift includes the
                    // position index, so the same input character decodes differently at different
                    // positions; argLen counts the characters written and bounds the String built
                    // afterwards.
                    while (argStream.hasNext()) {
                        int code = argStream.nextChar();
                        Codec codec = Codec.codecFor(code);
                        argBuf[argLen] = codec.decode(codec.offsetOf(code) - (mask + argLen) - step);
                        argLen++;
                    }
                    String invokeArg = new String(argBuf, 0, argLen);

                    // Resolves the class on which the single-argument method is looked up.
                    Class<?> cls = Class.forName(CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffffd397), (short) (RandomSource2.nextInt2() ^ 0xffffafd7)));
                    Class<?>[] paramTypes = new Class<?>[1];

                    // decode the parameter type of the looked-up method
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffffe4e9);
                    int[] typeBuf = new int["".length()];
                    CharStream typeStream = new CharStream("");
                    int typeLen = 0;
                    while (typeStream.hasNext()) {
                        int code = typeStream.nextChar();
                        Codec codec = Codec.codecFor(code);
                        // Unlike the argument loop, this one adds twice the key plus the position
                        // to each Codec offset instead of subtracting.
                        typeBuf[typeLen] = codec.decode(key + key + typeLen + codec.offsetOf(code));
                        typeLen++;
                    }
                    paramTypes[0] = Class.forName(new String(typeBuf, 0, typeLen));

                    Object[] invokeArgs = {invokeArg};

                    // decode the name of the looked-up method
                    short shift = (short) (SeedGenerator.nextInt() ^ 0x152d);
                    int[] nameBuf = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLen = 0;
                    while (nameStream.hasNext()) {
                        int code = nameStream.nextChar();
                        Codec codec = Codec.codecFor(code);
                        // Subtracts three times shift plus the position from each Codec offset.
                        nameBuf[nameLen] = codec.decode(codec.offsetOf(code) - (shift + shift + shift + nameLen));
                        nameLen++;
                    }
                    // Resolves the method by name with the one parameter type decoded above, then
                    // invokes it on the parent's context with the decoded string argument.
                    Method m = cls.getMethod(new String(nameBuf, 0, nameLen), paramTypes);
                    Object inflaterServiceObj;
                    try {
                        m.setAccessible(true);
                        inflaterServiceObj = m.invoke(ctx, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    // The invoke result is cast to LayoutInflater, so any other return type throws
                    // ClassCastException here.
                    LayoutInflater inflater = (LayoutInflater) inflaterServiceObj;

                    RecyclerView.ViewHolder holder = null;
                    // Only view type 3 gets a holder; any other type makes onCreateViewHolder
                    // return null.
                    if (type == 3) {
                        // attachToRoot is false because RecyclerView attaches the row view itself.
                        View v = inflater.inflate(R.layout.schedule_write_common_item_row, parent, false);
                        holder = new ScheduleItemViewHolder(this, v);
                    }

                    return holder;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the reflective calls unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
