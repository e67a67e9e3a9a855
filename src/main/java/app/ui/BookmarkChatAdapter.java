/*
 * Drives a RecyclerView list of bookmarked chats on a home widget page, with loading, empty and
 * chat-row view types, and opens a bottom-sheet detail for the selected chat. Every adapter
 * callback and public setter forwards to one private dispatcher that picks a branch from the
 * request code. Shared state is the copied item list, a map of user info merged in by id, and a
 * load timestamp. That timestamp decides whether the rows show a loading placeholder, an empty
 * placeholder or chat rows. Binding a chat row reads its type fields to choose a group, self or
 * one-to-one layout, then fills the icon from an image cache or starts a load.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ExternalInterfaceFragment;
import com.lansabex.mms.ui.view.LoadingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

// region 즐겨찾기 채팅 어댑터
public class BookmarkChatAdapter extends BaseListAdapter {
    // region Field
    public static final int VIEW_TYPE_ITEM = 1;
    /**
     * 600000 milliseconds is ten minutes.
     */
    public static final int INTERVAL_MILLIS = 600000;
    /**
     * View types come from the dispatcher's view-type branch and are checked again when holders
     * are created. Empty (0) is used when data is loaded but there are no items.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    /**
     * The loading type (-1) is returned until setItems has run, or while isEditing is true.
     */
    public static final int VIEW_TYPE_LOADING = -1;
    /**
     * Set only by the dispatcher's fragment branch, and only when the given fragment is an
     * ExternalInterfaceFragment. Binding group and self rows reads strings through it, so it must
     * be set before those rows are bound.
     */
    public ExternalInterfaceFragment fragment;
    /**
     * Notified each time the last row is bound, but only while loadMoreEnabled is true. Both
     * fields are set together by one dispatcher branch.
     */
    public LoadCompletionCallback listener;
    public boolean loadMoreEnabled;
    /**
     * Holds its own copy of the entries: setItems clears this list and copies into it, so the
     * caller's list is never kept.
     */
    public ArrayList<LookupRecord> items = new ArrayList<>();
    /**
     * Keyed by an id string and looked up by chat id in the detail sheet and by image key when
     * binding. Merging uses putAll, so a duplicate id replaces the older entry.
     */
    public HashMap<String, ContentModel> userInfoById = new HashMap<>();
    /**
     * A value of zero or less means no data has arrived yet. It keeps the row count at 1 and the
     * view type at loading.
     */
    public long lastUpdateMillis = -1;
    /**
     * Written through the static dispatcher by another class before the detail sheet branch reads
     * items at this index.
     */
    public int selectedIndex = -1;
    /**
     * Image loads are requested only when this is 0 or 2; any other mode shows the default icon on
     * a cache miss.
     */
    public int displayMode = 0;
    // endregion

    // region BaseListAdapter 오버라이드 메소드
    @Override
    public int getItemCount() {
        // Delegates to the dispatcher, which reduces the code modulo a divisor built from
        // KeyProvider's value to select a branch.
        return (int)dispatchStatic28(386290);
    }

    @Override
    public int getItemViewType(int position) {
        // The boxed position goes through as the single argument; the branch returns an Integer
        // that is unboxed here.
        return (int) dispatchStatic28(321912, position);
    }

    @Override
    public int getItemLimit() {
        return (int)dispatchStatic28(218893);
    }

    /**
     * A null argument leaves the list empty. That still counts as loaded, so the empty placeholder
     * shows instead of the loading row. Observers are not notified here.
     */
    public void setItems(ArrayList<LookupRecord> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        // Stamping the time is what moves the adapter out of the loading state, even when no items
        // were copied.
        lastUpdateMillis = System.currentTimeMillis();
    }

    @Override
    public boolean isEditing() {
        return (boolean)dispatchStatic28(103010);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        // Gives outside classes the same request-code entry point that the adapter's own overrides
        // use.
        return dispatchStatic28(what, args);
    }
    // endregion

    public void updateItems(HashMap<String, ContentModel> map) {
        // Only merges user info. The item list and the load timestamp are left unchanged.
        addUserInfo(map);
    }

    public void addUserInfo(HashMap<String, ContentModel> map) {
        dispatchStatic28(83698, map);
    }

    // region Method
    // 요청 코드별 동작 분기
    private Object dispatchStatic28(int what, Object... args) {
        // Every branch runs inside this try so that any Throwable, including checked reflection
        // exceptions, leaves through rethrow without a throws clause.
        try {
            // The divisor is recomputed from KeyProvider on every call. A code whose remainder
            // matches no case falls through and returns null.
            switch(what % (0x2d86ed1b ^ KeyProvider.value() )) {
                case 46: {
                    // Does nothing unless a fragment with a context is attached and selectedIndex
                    // is below the item count.
                    if (fragment != null && fragment.getContext() != null && items != null && items.size() > selectedIndex) {
                        MessageBottomSheetFragment bottomSheetFragment = MessageBottomSheetFragment.newInstance(DialogType.DIALOG, DialogStyle.THEME_LIGHT);
                        Context context = fragment.getContext();
                        // Resolves a class from a decoded name. It then looks up a
                        // one-int-argument method on it, whose name is rebuilt below, and invokes
                        // it on the context with a string resource id to get the sheet title.
                        Class<?> clazz = Class.forName(NameDecoder.decode("", (short) (SeedProvider.value() ^ 0x3645), (short) (SeedProvider.value() ^ 0x56a4)));
                        Class<?>[] classes = new Class[]{int.class};
                        Object[] objects = new Object[]{R.string.home_widget_bookmark_chat};
                        short methodKey = (short) (MaskSource.value() ^ 0xffffe396);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int c = methodReader.next();
                            CharMapper mapper = CharMapper.of(c);
                            // Each code point is mapped to its index, has (methodKey ^ position)
                            // subtracted, and is mapped back to a character.
                            methodCodes[methodIndex] = mapper.toChar(mapper.toIndex(c) - (methodKey ^ methodIndex));
                            methodIndex++;
                        }
                        Method stringMethod = clazz.getMethod(new String(methodCodes, 0, methodIndex), classes);
                        String titleStr;
                        try {
                            stringMethod.setAccessible(true);
                            titleStr = (String) stringMethod.invoke(context, objects);
                        }
                        catch (InvocationTargetException t) {
                            // Unwraps the reflective wrapper so the exception the method itself
                            // threw is what propagates.
                            throw t.getCause();
                        }
                        bottomSheetFragment.dispatch(392922, titleStr);
                        bottomSheetFragment.dispatch(444408, true);
                        // 상세 뷰 적용
                        FavoriteDetailView rwu = new FavoriteDetailView(fragment.getContext(), fragment, new ExternalCallbackHandler(this, bottomSheetFragment));
                        bottomSheetFragment.dispatch(624690, fragment.getString(R.string.home_widget_bookmark_chat));

                        LookupRecord model = items.get(selectedIndex);
                        short typeKey = (short) (MaskProvider.value() ^ 0x3f94);
                        int[] typeCodes = new int["\r".length()];
                        CodePointReader typeReader = new CodePointReader("\r");
                        int typeIndex = 0;
                        while (typeReader.hasNext()) {
                            int c = typeReader.next();
                            CharMapper mapper = CharMapper.of(c);
                            typeCodes[typeIndex] = mapper.toChar((typeKey ^ typeIndex) + mapper.toIndex(c));
                            typeIndex++;
                        }
                        String chatId = "";
                        // The chat id is read from one field when a type field matches the decoded
                        // string and a count field is 1, or from another field when a second type
                        // check matches with value 2. Otherwise it stays empty.
                        if (new String(typeCodes, 0, typeIndex).equals((String) model.dispatch(315469)) && (Integer)model.dispatch(90134) == 1) {
                            chatId = (String) model.dispatch(103018);
                        }
                        else if (KeyTable.decodeString("", (short) (SaltProvider.value() ^ 0x3ced)).equals((String) model.dispatch(128767)) && (Integer)model.dispatch(437786) == 2) {
                            chatId = (String) model.dispatch(373408);
                        }
                        // With no chat id, the detail is filled without user info. Otherwise the
                        // merged entry is passed, which is null if that id was never merged.
                        if (TextUtils.isEmpty(chatId)) {
                            rwu.dispatch(457099, model, null);
                        }
                        else {
                            rwu.dispatch(315463, model, userInfoById.get(chatId));
                        }
                        bottomSheetFragment.dispatch(489475, rwu);

                        // A page-view event is logged before the sheet is shown.
                        IMDLog.push_cxevent(MDLogConstants.CxEventType.PAGE_VIEW, ObfuscatedStrings3.decodeWithAdjust("", (short) (KeySource.value() ^ 0xffff94af)), "", "");
                        bottomSheetFragment.show(fragment.getFragmentManager(), SystemCheckUtils.decodeString("", (short) (SeedSource.value() ^ 0xffffcbb8), (short) (SeedSource.value() ^ 0xffffd53f)));
                    }
                    break;
                }
                case 27: {
                    // args[0] is the holder and args[1] is the boxed position, as passed by
                    // onBindViewHolder.
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                    int position = (int) args[1];
                    if (holder == null) {
                        return null;
                    }
                    if (holder instanceof BookmarkViewHolder) {
                        // An out-of-range position binds nothing and attaches no click listener.
                        if (items != null && items.size() > 0 && items.size() > position) {
                            LookupRecord baseContentModel = items.get(position);
                            BookmarkViewHolder viewHolder = (BookmarkViewHolder) holder;
                            viewHolder.titleView.setText((String) baseContentModel.dispatch(257523));
                            short groupKey = (short) (MaskProvider.value() ^ 0x6cf5);
                            int[] groupCodes = new int["".length()];
                            CodePointReader groupReader = new CodePointReader("");
                            int groupIndex = 0;
                            while (groupReader.hasNext()) {
                                int c = groupReader.next();
                                CharMapper mapper = CharMapper.of(c);
                                groupCodes[groupIndex] = mapper.toChar(mapper.toIndex(c) - (KeyTable.keys[groupIndex % KeyTable.keys.length] ^ groupKey + groupIndex));
                                groupIndex++;
                            }
                            // The group layout is used when any of three type fields equals its
                            // decoded value. It shows attendant text, a member count and the group
                            // icon.
                            if (CryptoUtils.decodeStringA("", (short) (MaskSource.value() ^ 0xffffc8b2)).equals((String) baseContentModel.dispatch(624493)) ||
                                    new String(groupCodes, 0, groupIndex).equals((String) baseContentModel.dispatch(154519)) ||
                                    TextCodec.decode("", (short) (SeedSource.value() ^ 0xffffea7f)).equals((String) baseContentModel.dispatch(321907))) {
                                viewHolder.attendantView.setText((String) baseContentModel.dispatch(109457));
                                // The count is followed by a localized suffix; for example, 5
                                // becomes "5" joined to the person string.
                                viewHolder.countView.setText(((int) baseContentModel.dispatch(90134)) + fragment.getString(R.string.person));
                                viewHolder.countView.setVisibility(View.VISIBLE);
                                viewHolder.chatIcon.setImageResource(R.drawable.ic_profile_group_48);
                                viewHolder.personIcon.setVisibility(View.VISIBLE);
                            }
                            else {
                                String imageKey = null;
                                // Self-chat case (second field equals 1): shows the localized "me"
                                // label and takes the image key from its own field.
                                if (ObfuscatedStrings3.decodeWithIndex("", (short) (KeyProvider.value() ^ 0xffff9e74)).equals((String) baseContentModel.dispatch(360535)) && (int) baseContentModel.dispatch(206018) == 1) {
                                    viewHolder.countView.setText(fragment.getString(R.string.me));
                                    viewHolder.countView.setVisibility(View.VISIBLE);
                                    viewHolder.personIcon.setVisibility(View.VISIBLE);

                                    imageKey = (String) baseContentModel.dispatch(251092);
                                }
                                else {
                                    short firstKey = (short) (SeedSource.value() ^ 0xffffbe86);
                                    short secondKey = (short) (SeedSource.value() ^ 0xffff9fc8);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int index = 0;
                                    while (reader.hasNext()) {
                                        int c = reader.next();
                                        CharMapper mapper = CharMapper.of(c);
                                        codes[index] = mapper.toChar((index * secondKey ^ firstKey) + mapper.toIndex(c));
                                        index++;
                                    }
                                    // One-to-one case (field equals 2): the count and person icon
                                    // are hidden, and the image key comes from another field.
                                    if (new String(codes, 0, index).equals((String) baseContentModel.dispatch(399163)) && (int) baseContentModel.dispatch(489290) == 2) {
                                        viewHolder.countView.setVisibility(View.GONE);
                                        viewHolder.personIcon.setVisibility(View.GONE);

                                        imageKey = (String) baseContentModel.dispatch(553672);
                                    }
                                }
                                if (!TextUtils.isEmpty(imageKey)) {
                                    // The first cache call checks that a bitmap exists; the second
                                    // fetches it for display.
                                    if ((Bitmap)((ImageCache)ImageCache.dispatchStatic(431353)).dispatch(154514, imageKey) != null) {
                                        viewHolder.chatIcon.setImageBitmap((Bitmap)((ImageCache)ImageCache.dispatchStatic(431353)).dispatch(347654,  imageKey));
                                    }
                                    else {
                                        // The default user icon stays up while a load runs. The
                                        // callback carries this position, so the finished load can
                                        // target this row.
                                        viewHolder.chatIcon.setImageResource(R.drawable.ic_profile_user_48);
                                        if (displayMode == 0 || displayMode == 2) {
                                            ((ImageLoader)ImageLoader.fieldAccess(270418)).dispatch(502171, imageKey, ListViewType.DEFAULT, new ItemChangeCallback2(this, position));
                                        }
                                    }
                                    // If user info was merged for this image key, it overrides the
                                    // title with the user's name. The subtitle becomes company,
                                    // department and position joined by a decoded separator.
                                    if (userInfoById.get(imageKey) != null) {
                                        ContentModel ContentModel = userInfoById.get(imageKey);
                                        viewHolder.titleView.setText(ContentModel.name);
                                        short firstKey = (short) (MaskSource.value() ^ 0xffffd73c);
                                        short secondKey = (short) (MaskSource.value() ^ 0xffff8771);
                                        int[] codes = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int index = 0;
                                        while (reader.hasNext()) {
                                            int c = reader.next();
                                            CharMapper mapper = CharMapper.of(c);
                                            codes[index] = mapper.toChar(mapper.toIndex(c) - (firstKey + index) - secondKey);
                                            index++;
                                        }
                                        String separator = new String(codes, 0, index);
                                        viewHolder.attendantView.setText(ContentModel.company + separator + ContentModel.department + separator + ContentModel.position);
                                    }
                                }
                            }
                            // The position is captured in the listener at bind time, so the
                            // listener is replaced on every rebind.
                            holder.itemView.setOnClickListener(new ButtonClickListener21(this, position));
                            // Once loaded, the count equals items.size(), so this matches the
                            // final chat row. That row shows the trailing spacer and can trigger
                            // loading more.
                            if (position == getItemCount() - 1) {
                                viewHolder.endSpace.setVisibility(View.VISIBLE);
                                if (loadMoreEnabled) {
                                    if (listener != null) {
                                        listener.notifyDone();
                                    }
                                }
                            }
                            else {
                                viewHolder.endSpace.setVisibility(View.GONE);
                            }
                        }
                    }
                    else if (holder instanceof EmptyViewHolder2){
                        ((EmptyViewHolder2) holder).itemView.setOnClickListener(new CxEventClickListener2(this));
                    }
                    break;
                }
                case 29: {
                    ViewGroup parent = (ViewGroup) args[0];
                    int viewType = (int) args[1];
                    // A null parent returns null instead of a holder.
                    if (parent == null) {
                        return null;
                    }
                    RecyclerView.ViewHolder holder;
                    // The loading row inflates its layout and shows a LoadingView inside it. It
                    // reuses the empty holder type, since it binds no data.
                    if (viewType == VIEW_TYPE_LOADING) {
                        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_individual_home_widget_loading, parent, false);
                        LoadingView loadingView = new LoadingView(parent.getContext());
                        loadingView.show((ViewGroup) itemView);
                        holder = new EmptyViewHolder2(itemView);
                    }
                    else if (viewType == VIEW_TYPE_EMPTY) {
                        View itemView = null;
                        // Knox devices get a different empty layout. The device check uses the
                        // fragment's context when attached, otherwise the parent's.
                        if (IDevice.isKnox2Device((fragment != null) ? fragment.getContext() : parent.getContext())) {
                            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_individual_home_pager_bookmark_chat_empty_container, parent, false);
                        }
                        else {
                            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_individual_home_pager_bookmark_chat_empty, parent, false);
                        }
                        holder = new EmptyViewHolder2(itemView);
                    }
                    else {
                        // Any view type other than loading or empty gets a chat row holder.
                        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_individual_home_pager_bookmark_chat, parent, false);
                        holder = new BookmarkViewHolder(itemView);
                    }
                    return holder;
                }
                case 39: {
                    Fragment fragmentargs = (Fragment) args[0];
                    // Any other Fragment subtype is ignored, and the previous fragment stays in
                    // place.
                    if (fragmentargs instanceof ExternalInterfaceFragment) {
                        fragment = (ExternalInterfaceFragment) fragmentargs;
                    }
                    break;
                }
                case 2: {
                    // True while no load has completed, that is, while the timestamp is zero or
                    // less.
                    return lastUpdateMillis <= 0;
                }
                case 10: {
                    // Returns the real size only when loaded, not editing and non-empty. Otherwise
                    // it returns 1, so exactly one loading or empty row has a slot; for example, a
                    // loaded empty list gives 1.
                    if (lastUpdateMillis > 0 && !isEditing() && items != null && items.size() > 0) {
                        return items.size();
                    }
                    return 1;
                }
                case 1: {
                    // The raw item count, unaffected by load or edit state.
                    return items.size();
                }
                case 12: {
                    ((Integer) args[0]).intValue();
                    // The position is only unboxed; the type depends on adapter state alone, so
                    // every row shares one type at a time.
                    if (lastUpdateMillis > 0 && !isEditing()) {
                        return items != null && items.size() > 0 ? VIEW_TYPE_ITEM : VIEW_TYPE_EMPTY;
                    }
                    return VIEW_TYPE_LOADING;
                }
                case 4: {
                    // Merges into the existing map without clearing it, so earlier entries survive
                    // unless a key repeats.
                    HashMap items = (HashMap) args[0];
                    userInfoById.putAll(items);
                    break;
                }
                case 5: {
                    // The listener and the flag are replaced together.
                    LoadCompletionCallback listener = (LoadCompletionCallback) args[0];
                    boolean enabled = (boolean)args[1];
                    this.listener = listener;
                    loadMoreEnabled = enabled;
                    break;
                }
                case 40: {
                    displayMode = (int)args[0];
                    break;
                }
            }
            // Branches without a return value, and unmatched codes, both yield null.
            return null;
        }
        catch (Throwable thrown) {
            // The unchecked helper throws the original Throwable unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Gives helper classes access to an adapter passed as args[0]: it can read the fragment, set
     * the selected index, or forward a request to the instance dispatcher. It uses the same
     * key-derived divisor as the instance dispatcher.
     */
    public static Object dispatchStatic(int what, Object... args) {
        switch(what % (0x2d86ed1b ^ KeyProvider.value())) {
            case 42: {
                BookmarkChatAdapter adapter = (BookmarkChatAdapter) args[0];
                return adapter.fragment;
            }
            case 43: {
                BookmarkChatAdapter adapter = (BookmarkChatAdapter) args[0];
                adapter.selectedIndex = (int) args[1];
                break;
            }
            case 44: {
                BookmarkChatAdapter adapter = (BookmarkChatAdapter) args[0];
                adapter.dispatchStatic28(392764);
                break;
            }
        }
        return null;
    }

    // 검사 예외를 선언 없이 그대로 전달
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception escapes without being
        // declared. The RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
    // endregion

    // region 오버라이드 메소드
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder and the boxed position become args[0] and args[1] of the bind branch.
        dispatchStatic28(289737, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The result is cast back to a holder. It is null only when the parent is null.
        return (RecyclerView.ViewHolder) dispatchStatic28(231797, parent,  viewType);
    }
    // endregion

}
// endregion
