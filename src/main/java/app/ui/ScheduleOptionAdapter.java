/*
 * RecyclerView adapter for a schedule option list, where each ListItemModel's viewType chooses a
 * row layout and a holder class. onCreateViewHolder inflates the layout for each type.
 * onBindViewHolder then fills the row according to which holder class it received: view type
 * chooser, section title, calendar, favorite or loading row. Several platform lookups, such as the
 * LayoutInflater, icon Drawables and Resources, go through reflection with class and method names
 * decoded at run time. Every throwable is rethrown unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

public class ScheduleOptionAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 리스트 아이템
    public ArrayList<ListItemModel> items;

    /**
     * The host fragment supplies resources and context. Its own entries list, read through
     * ScheduleListFragment2.getEntries, supplies the calendar colors.
     */
    public final ScheduleListFragment2 host;

    /**
     * Stays null until setListener is called, including through dispatch code 3.
     */
    public ViewActionCallback3 listener = null;

    /**
     * The list reference is stored as given, not copied, so the caller and the adapter see the
     * same items.
     */
    public ScheduleOptionAdapter(ScheduleListFragment2 host, ArrayList items) {
        this.host = host;
        this.items = items;
    }

    public ListItemModel getItem(int position) {
        return items.get(position);
    }

    /**
     * No notify call is made here, so the caller must tell the RecyclerView about the removal or
     * the positions it shows go out of step with items.
     */
    public void removeItem(int position) {
        items.remove(position);
    }

    public void setListener(ViewActionCallback3 listener) {
        this.listener = listener;
    }

    public static ViewActionCallback3 getListener(ScheduleOptionAdapter adapter) {
        return adapter.listener;
    }

    public static ArrayList getItems(ScheduleOptionAdapter adapter) {
        return adapter.items;
    }

    // Operations by code (reduced by the shared runtime key): 1 item at, 2 remove at, 3 set listener.
    public Object dispatch(int code, Object... args) {
        // args[0] is unboxed from Integer for codes 1 and 2, so a missing or null argument throws.
        // With code 1, an index outside the list throws IndexOutOfBoundsException.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return getItem((Integer) args[0]);
            case 2:
                removeItem((Integer) args[0]);
                return null;
            case 3:
                setListener((ViewActionCallback3) args[0]);
                return null;
            default:
                return null;
        }
    }

    // Static operations by code: 4 the listener of the given adapter.
    public static Object dispatchStatic(int code, Object... args) {
        // Reduced by the same RuntimeState modulus as dispatch.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                return getListener((ScheduleOptionAdapter) args[0]);
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return items.size();
    }

    //뷰 타입에 따라 처리
    @Override
    public int getItemViewType(int position) {
        // Only viewType values 1 to 11 get a holder from onCreateViewHolder. Any other value makes
        // it return null.
        return items.get(position).viewType;
    }

    //실제 데이터 바인딩
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        try {
            // 실제 데이터 바인드

            if (viewHolder instanceof ScheduleTypeViewHolder) {
                // item.position chooses the text and icon: 1 for list view, 2 for month view. Any
                // other value leaves a recycled row's old text and icon in place. Either way, the
                // divider is shown only when the item is checked.
                if (items.get(position).position == 1) {
                    ((ScheduleTypeViewHolder) viewHolder).typeText.setText(host.getResources().getText(R.string.schedule_list_option_list_view));
                    ImageView typeIcon = ((ScheduleTypeViewHolder) viewHolder).typeIcon;
                    Context context = host.getContext();
                    // 리플렉션으로 찾은 컨텍스트 메서드로 아이콘을 가져온다.
                    short classKey = (short) (KeyRing.value() ^ 0xffffafc6);
                    short classOffset = (short) (KeyRing.value() ^ 0xffffd091);
                    int[] classChars = new int["".length()];
                    CodePointCursor classCursor = new CodePointCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is shifted by offset minus (key + index), so the amount
                        // of the shift changes with the position.
                        classChars[classLength] = codec.encode(codec.decode(codePoint) - (classKey + classLength) + classOffset);
                        classLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] paramTypes = {int.class};
                    // The reflected method takes one int, the drawable resource id, and is invoked
                    // on the host's context. Its result must be a Drawable.
                    Object[] args = {R.drawable.ic_list_view_nor};
                    Method method = targetClass.getMethod(StringDecoder.decode("", (short) (KeyChain.value() ^ 0x42b1),
                            (short) (KeyChain.value() ^ 0x1acb)), paramTypes);
                    Object icon;
                    try {
                        method.setAccessible(true);
                        icon = method.invoke(context, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // If the fragment is detached, getContext() returns null, and the reflective
                    // invoke on a null receiver throws NullPointerException, which is rethrown.
                    typeIcon.setImageDrawable((Drawable) icon);
                } else if (items.get(position).position == 2) {
                    ((ScheduleTypeViewHolder) viewHolder).typeText.setText(host.getResources().getText(R.string.schedule_list_option_month_view));
                    ImageView typeIcon = ((ScheduleTypeViewHolder) viewHolder).typeIcon;
                    Context context = host.getContext();
                    // 리플렉션으로 찾은 컨텍스트 메서드로 아이콘을 가져온다.
                    Class<?> targetClass = Class.forName(StringUnscrambler.decode("",
                            (short) (KeyVault.value() ^ 0x4ec3), (short) (KeyVault.value() ^ 0x1f62)));
                    Class[] paramTypes = {int.class};
                    Object[] args = {R.drawable.setting_menu_schedule};
                    // Same lookup as the list-view branch, but with a different decoder for each
                    // name and the month-view drawable.
                    Method method = targetClass.getMethod(StringRestorer.decode("", (short) (KeyBox.value() ^ 0xffffb93f)), paramTypes);
                    Object icon;
                    try {
                        method.setAccessible(true);
                        icon = method.invoke(context, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    typeIcon.setImageDrawable((Drawable) icon);
                }
                ((ScheduleTypeViewHolder) viewHolder).typeDivider.setVisibility(items.get(position).checked ? View.VISIBLE : View.GONE);
            }

            // Title rows always take the item's text. The sub text is then chosen by comparing
            // that text to string resources. The arrow points up when the item is enabled and down
            // otherwise.
            if (viewHolder instanceof ScheduleOptionViewHolder) {
                ((ScheduleOptionViewHolder) viewHolder).titleText.setText(items.get(position).text);

                //caution. 너무 허접한 비교이다. 나중에 실제 비교가 필요하면 text 값 대신 구분 type 이 필요.
                String title = items.get(position).text;
                // Resources come from the application context through a reflected no-argument
                // method, not from the host fragment.
                Context appContext = MDAppEX.getAppContext();
                // 리플렉션으로 찾은 메서드로 리소스를 가져온다.
                short classKey = (short) (KeyPool.value() ^ 0x2e5a);
                int[] classChars = new int["".length()];
                CodePointCursor classCursor = new CodePointCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // This decoder adds (key XOR index) to each code point.
                    classChars[classLength] = codec.encode((classKey ^ classLength) + codec.decode(codePoint));
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                Class[] noParams = new Class[0];
                Object[] noArgs = new Object[0];
                Method method = targetClass.getMethod(StringDecipher.decode("", (short) (KeyPool.value() ^ 0x3376)), noParams);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(appContext, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // A title equal to the calendar title string shows a clickable calendar-app link,
                // but only once MessageStore reports ready. Otherwise the favorite check below
                // runs.
                if (title.equals(((Resources) resources).getString(R.string.schedule_list_option_title_calendar)) &&
                        MessageStore.getInstance().isReady()) {
                    ((ScheduleOptionViewHolder) viewHolder).subText.setVisibility(View.VISIBLE);
                    ((ScheduleOptionViewHolder) viewHolder).subText.setText(host.getResources().getString(R.string.schedule_list_option_calendar_app));
                    ((ScheduleOptionViewHolder) viewHolder).subText.setOnClickListener(new ViewClickListener6(this));
                } else {
                    // A second Resources lookup that follows the same pattern as the first, with
                    // its own decoders.
                    String text = items.get(position).text;
                    Context subContext = MDAppEX.getAppContext();
                    Class<?> subClass = Class.forName(StringUnmasker.decode("",
                            (short) (KeySeed.value() ^ 0x7b91)));
                    Class[] subParams = new Class[0];
                    Object[] subArgs = new Object[0];
                    short methodKey = (short) (KeyRing.value() ^ 0xfffff6cd);
                    short methodStep = (short) (KeyRing.value() ^ 0xffff8788);
                    int[] methodChars = new int["".length()];
                    CodePointCursor methodCursor = new CodePointCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int codePoint = methodCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The method name is decoded by subtracting (index * methodStep) XOR
                        // methodKey from each code point.
                        methodChars[methodLength] = codec.encode(codec.decode(codePoint) - (methodLength * methodStep ^ methodKey));
                        methodLength++;
                    }
                    Method subMethod = subClass.getMethod(new String(methodChars, 0, methodLength), subParams);
                    Object subResources;
                    try {
                        subMethod.setAccessible(true);
                        subResources = subMethod.invoke(subContext, subArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Titles that match neither string hide the sub text, so a recycled row does
                    // not keep an earlier link.
                    if (text.equals(((Resources) subResources).getString(R.string.schedule_favorite_sub_title))) {
                        ((ScheduleOptionViewHolder) viewHolder).subText.setVisibility(View.VISIBLE);
                        ((ScheduleOptionViewHolder) viewHolder).subText.setText(host.getResources().getString(R.string.schedule_list_option_add_favorite));
                        ((ScheduleOptionViewHolder) viewHolder).subText.setOnClickListener(new ButtonClickListener10(this));
                    } else {
                        ((ScheduleOptionViewHolder) viewHolder).subText.setVisibility(View.GONE);
                    }
                }

                ((ScheduleOptionViewHolder) viewHolder).arrowView.
                        setImageResource(items.get(position).enabled ?
                                R.drawable.ic_chevron_up :
                                R.drawable.ic_chevron_down);
            }

            // Calendar rows, created for viewType 2 and 11.
            if (viewHolder instanceof CalendarOptionHolder) {
                String calendarName = items.get(position).payload.type;

                // A null or empty name, or one equal to ThreadInfo.keyVr2, is replaced by the
                // default calendar name from resources.
                if (calendarName == null || "".equals(calendarName) || calendarName.equals(ThreadInfo.keyVr2)) {
                    Context appContext = MDApp.getAppContext();
                    // 리플렉션으로 찾은 메서드로 리소스를 가져온다.
                    short classKey = (short) (KeyVault.value() ^ 0x1534);
                    int[] classChars = new int["".length()];
                    CodePointCursor classCursor = new CodePointCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The shift here is three times classKey plus the index. For example, at
                        // index 2 it is 3 * classKey + 2.
                        classChars[classLength] = codec.encode(classKey + classKey + classKey + classLength + codec.decode(codePoint));
                        classLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] noParams = new Class[0];
                    Object[] noArgs = new Object[0];
                    short methodKey = (short) (KeyBox.value() ^ 0xfffff79a);
                    int[] methodChars = new int["".length()];
                    CodePointCursor methodCursor = new CodePointCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int codePoint = methodCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The key table is read cyclically: index 5 with a table of 4 entries
                        // reads entry 1. In Java precedence this is table[i] XOR (methodKey + i).
                        methodChars[methodLength] = codec.encode(codec.decode(codePoint)
                                - (StringDecipher.keyTable[methodLength % StringDecipher.keyTable.length] ^ methodKey + methodLength));
                        methodLength++;
                    }
                    Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), noParams);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(appContext, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The Resources again come from the application context, here taken from
                    // MDApp.
                    calendarName = ((Resources) resources).getString(R.string.schedule_calendar_name_default);
                }

                ((CalendarOptionHolder) viewHolder).calendarText.setText(calendarName);
                ((CalendarOptionHolder) viewHolder).calendarCheckBox.setChecked(items.get(position).expanded);

                // getCurrent reflects the checkbox state, so setChecked must run before this
                // lookup.
                Drawable drawable = ((CalendarOptionHolder) viewHolder).calendarCheckBox.getBackground();
                if (drawable instanceof StateListDrawable) {
                    Drawable current = ((StateListDrawable)drawable).getCurrent();

                    // When unchecked, the current layer gets a 1.7dp stroke. Its color is parsed
                    // from payload.sourceName of the host's entry at the same position, for
                    // example "#FF0000" gives red. A string parseColor cannot read throws
                    // IllegalArgumentException.
                    if (current instanceof GradientDrawable && !((CalendarOptionHolder) viewHolder).calendarCheckBox.isChecked()) {
                        ((GradientDrawable) current).setStroke(CommonUtils.dpToPx(MDAppEX.getAppContext(), 1.7f), Color.parseColor(((ListItemModel) ScheduleListFragment2.getEntries(host).get(position)).payload.sourceName));

                    } else if (current instanceof LayerDrawable && ((CalendarOptionHolder) viewHolder).calendarCheckBox.isChecked()) {
                        // When checked, only the first layer is filled with the calendar color,
                        // and only if it is a GradientDrawable.
                        Drawable round = ((LayerDrawable) current).getDrawable(0);
                        if (round instanceof GradientDrawable) {
                            ((GradientDrawable) round).setColor(Color.parseColor(((ListItemModel) ScheduleListFragment2.getEntries(host).get(position)).payload.sourceName));
                        }
                    }
                }

                // A visible item shows the subscription icon at the end of the text. Otherwise the
                // drawables are cleared, so recycled rows lose it.
                if(items.get(position).visible) {
                    Locale.getDefault().getLanguage();
                    ((CalendarOptionHolder) viewHolder).calendarText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.schedule_suscription, 0);
                } else {
                    ((CalendarOptionHolder) viewHolder).calendarText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }


            if (viewHolder instanceof EmployeeViewHolder6) {
                // Type 3 is a removable favorite: the delete icon is shown and wired to
                // TabItemClickListener. Type 8 binds an action instead and hides the delete icon.
                if (items.get(position).viewType == 3) {
                    ((EmployeeViewHolder6) viewHolder).jobDescription.setVisibility(View.GONE);
                    ((EmployeeViewHolder6) viewHolder).deleteIcon.setVisibility(View.VISIBLE);

                    ((EmployeeViewHolder6) viewHolder).favoriteView.bindFavorite(
                            items.get(position).favorite
                    );

                    //무조건 노출이 되도록 한다.
                    ((EmployeeViewHolder6) viewHolder).favoriteView.setExposed(true, true);
                    ((EmployeeViewHolder6) viewHolder).favoriteView.refresh();

                    ((EmployeeViewHolder6) viewHolder).deleteIcon.setOnClickListener(new TabItemClickListener(this, (EmployeeViewHolder6) viewHolder));
                } else if (items.get(position).viewType == 8) { /* 즐겨찾기 옵션 */
                    ((EmployeeViewHolder6) viewHolder).jobDescription.setVisibility(View.GONE);
                    ((EmployeeViewHolder6) viewHolder).deleteIcon.setVisibility(View.GONE);

                    ((EmployeeViewHolder6) viewHolder).favoriteView.bindAction(items.get(position).action);
                    ((EmployeeViewHolder6) viewHolder).favoriteView.refresh();

                    //무조건 노출이 되도록 한다.
                    ((EmployeeViewHolder6) viewHolder).favoriteView.setExposed(true, true);
                }
            }
            // Only loading rows of types 4 and 5 start a SkeletonLoader, each with its own
            // ActionHost key and dispatch code. Types 6 and 7 bind nothing.
            if (viewHolder instanceof EmptyHolder) {
                if (items.get(position).viewType == 4) {
                    // The cast requires the loading layout's root view to be a ViewGroup.
                    new SkeletonLoader(host.getContext(), ActionHost.SCHEDULE_OPTION_CALENDAR).dispatch(257528, (ViewGroup) viewHolder.itemView);
                }

                if (items.get(position).viewType == 5) {
                    new SkeletonLoader(host.getContext(), ActionHost.SCHEDULE_OPTION_FAVORITE).dispatch(51512, (ViewGroup) viewHolder.itemView);
                }
            }
        } catch (Throwable t) {
            // Anything thrown while binding, including unwrapped reflection failures, is rethrown
            // unchanged.
            throw rethrow(t);
        }
    }

    // 뷰 그려주기
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // The inflater is fetched by invoking, on the parent's context, a reflected
            // one-argument method. Both the argument string and the parameter class are decoded at
            // run time.
            Context context = parent.getContext();
            // 리플렉션으로 찾은 컨텍스트 메서드로 인플레이터를 가져온다.
            String argument = StringResolver.decode("", (short) (KeyBox.value() ^ 0xffff93e8));
            Class<?> targetClass = Class.forName(StringUnmasker.unscramble("", (short) (KeyVault.value() ^ 0x6ba0)));
            Class[] paramTypes = {Class.forName(StringDecoder.unscramble("", (short) (KeySeed.value() ^ 0x3bd4),
                    (short) (KeySeed.value() ^ 0x755b)))};
            Object[] args = {argument};
            Method method = targetClass.getMethod(StringRecoverer.decode("", (short) (KeyChain.value() ^ 0x415),
                    (short) (KeyChain.value() ^ 0xe4)), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast throws ClassCastException if the reflected call returns anything other than
            // a LayoutInflater.
            LayoutInflater inflater = (LayoutInflater) result;

            View view;
            // Map from viewType to holder: 10 type chooser, 1 title, 2 and 11 calendar, 3 and 8
            // favorite, 4, 5 and 7 loading, 6 empty favorites, 9 my calendar. For example, 11
            // inflates the calendar layout into a CalendarOptionHolder.
            if (viewType == 10) {
                // attachToRoot is false because the RecyclerView attaches the row itself.
                view = inflater.inflate(R.layout.schedule_option_row_view_type, parent, false);
                return new ScheduleTypeViewHolder(this, view);
            } else if (viewType == 1) {
                view = inflater.inflate(R.layout.schedule_option_list_row_title, parent, false);
                return new ScheduleOptionViewHolder(this, view);
            } else if (viewType == 2 || viewType == 11) {
                view = inflater.inflate(R.layout.schedule_option_list_row_calendar, parent, false);
                return new CalendarOptionHolder(this, view);
            } else if (viewType == 3 || viewType == 8) {
                view = inflater.inflate(R.layout.schedule_option_row_favorite, parent, false);
                return new EmployeeViewHolder6(this, view);
            }
            /* 로딩 아이템 */
            else if (viewType == 4 || viewType == 5 || viewType == 7) {
                view = inflater.inflate(R.layout.schedule_option_row_loading, parent, false);
                return new EmptyHolder(this, view);
            } else if (viewType == 6) {
                // Types 4, 5, 7 and 6 all use EmptyHolder, so onBindViewHolder tells them apart
                // only by the item's viewType.
                view = inflater.inflate(R.layout.schedule_tab_order_favorite_empty, parent, false);
                return new EmptyHolder(this, view);
            } else if (viewType == 9) {
                view = inflater.inflate(R.layout.schedule_option_list_row_my_calendar, parent, false);
                return new ItemViewHolder(this, view);
            }

            // Reached for any viewType not listed above.
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 감싸지 않고 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets checked exceptions leave methods that do not declare
        // them.
        throw (T) thrown;
    }
}
