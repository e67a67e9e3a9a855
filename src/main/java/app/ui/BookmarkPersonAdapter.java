/*
 * Backs a RecyclerView of bookmarked people, switching between a loading row, an empty row and one
 * row per MailAccountInfo. Most adapter callbacks forward a numeric code into handleEvent, which
 * branches on the code's remainder against a runtime-derived divisor and returns a boxed result.
 * setPersons fills the list and stamps lastUpdateTime; until that stamp is positive, the count and
 * view-type branches report one loading row. Binding an item requests its photo when it is not
 * cached and, on the last row, may ask the listener for more. A static accessor lets other classes
 * read and write chosen fields of a given adapter through the same kind of code.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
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
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.view.LoadingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class BookmarkPersonAdapter extends BaseListAdapter {
    public static final int CACHE_DURATION_MS = 600000;
    public static final int NO_POSITION = -1;
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    /**
     * Read and written only through dispatchAccess in the code here.
     */
    public ContentModel bookmark;
    /**
     * Never reassigned; setPersons clears and refills this same list.
     */
    public ArrayList<MailAccountInfo> persons = new ArrayList<>();
    public ExternalInterfaceFragment fragment;
    /**
     * Stays NO_POSITION until a valid index is selected.
     */
    public int selectedPosition = NO_POSITION;
    public boolean hasMore;
    /**
     * Bound rows request a missing photo only when this is 0 or 2.
     */
    public int viewMode = 0;
    /**
     * Paired with hasMore: on binding the last item, release() is called only when both are set.
     */
    public CommandDispatcher listener;
    /**
     * -1 means no data has arrived yet; the count and view-type branches treat any value of 0 or
     * less as still loading.
     */
    public long lastUpdateTime = -1L;
    /**
     * Bound to this adapter and passed to Reporter when a row is selected.
     */
    public Handler refreshHandler = new CallbackHandler(this);
    /**
     * Replaced with a fresh EntryBuilder on every selection whose person value is non-empty.
     */
    public EntryBuilder popupParams;

    /**
     * The boxed Integer from handleEvent is unboxed here, so the branch reached must return an
     * Integer.
     */
    @Override
    public int getItemCount() {
        return (Integer) handleEvent(399166);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) handleEvent(283284, position);
    }

    @Override
    public int getItemLimit() {
        return (Integer) handleEvent(360529);
    }

    /**
     * A null list leaves the adapter empty but still loaded, so the empty row shows instead of the
     * loading row. The adapter keeps its own list, so later changes to the caller's list are not
     * reflected.
     */
    public void setPersons(ArrayList<MailAccountInfo> arrayList) {
        this.persons.clear();
        if (arrayList != null) {
            this.persons.addAll(arrayList);
        }
        // The timestamp flips the adapter out of the loading state; callers still have to notify
        // the adapter for the RecyclerView to redraw.
        this.lastUpdateTime = System.currentTimeMillis();
    }

    @Override
    public boolean isEditing() {
        return (Boolean) handleEvent(502166);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        handleEvent(25779, viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) handleEvent(12905, viewGroup, i);
    }

    /**
     * Every branch either fills obj or returns early; any Throwable, including checked reflection
     * failures, is rethrown as it is through rethrow.
     */
    private Object handleEvent(int i, Object... objArr) {
        try {
            Object obj = null;
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    obj = Integer.valueOf(this.persons.size());
                    break;
                case 2:
                    // True while setPersons has never run.
                    obj = Boolean.valueOf(this.lastUpdateTime <= 0L);
                    break;
                case 4:
                    {
                        CommandDispatcher commandDispatcher = (CommandDispatcher) objArr[0];
                        boolean z = (Boolean) objArr[1];
                        this.listener = commandDispatcher;
                        this.hasMore = z;
                        break;
                    }
                case 5:
                    {
                        Fragment fragment = (Fragment) objArr[0];
                        // Fragments of another type are ignored and leave the previous value in
                        // place.
                        if (fragment instanceof ExternalInterfaceFragment) {
                            this.fragment = (ExternalInterfaceFragment) fragment;
                        }
                        break;
                    }
                case 10:
                    {
                        int intValue;
                        // One row is always reported while loading, editing or empty, to hold the
                        // loading or empty view. For example, three persons after setPersons give
                        // 3, and an empty list gives 1.
                        if (this.lastUpdateTime <= 0L || isEditing() || this.persons == null || this.persons.size() <= 0) {
                            intValue = 1;
                        } else {
                            intValue = this.persons.size();
                        }
                        obj = Integer.valueOf(intValue);
                        break;
                    }
                case 12:
                    {
                        ((Integer) objArr[0]).intValue();
                        int intValue;
                        if (this.lastUpdateTime > 0L && !isEditing()) {
                            intValue = this.persons != null && this.persons.size() > 0 ? VIEW_TYPE_ITEM : VIEW_TYPE_EMPTY;
                        } else {
                            // The -1 type makes onCreateViewHolder inflate the loading layout.
                            intValue = NO_POSITION;
                        }
                        obj = Integer.valueOf(intValue);
                        break;
                    }
                case 27:
                    {
                        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) objArr[0];
                        int intValue = ((Integer) objArr[1]).intValue();
                        if (viewHolder == null) {
                            break;
                        }
                        if (viewHolder instanceof BookmarkViewHolder2) {
                            // The index check guards against a bind arriving for a row that no
                            // longer exists after the list shrank.
                            if (this.persons != null && this.persons.size() > 0 && this.persons.size() > intValue) {
                                BookmarkViewHolder2 bookmarkViewHolder2 = (BookmarkViewHolder2) viewHolder;
                                bookmarkViewHolder2.nameView.setText((String) this.persons.get(intValue).dispatch(334778));
                                String str = (String) this.persons.get(intValue).dispatch(103012);
                                // The cache is checked first and read with a second call on the
                                // same key; a miss shows the default profile icon.
                                if ((Bitmap) ((ImageCache) ImageCache.getInstance(431353)).dispatch(90134, str) != null) {
                                    bookmarkViewHolder2.photoView.setImageBitmap((Bitmap) ((ImageCache) ImageCache.getInstance(431353)).dispatch(386282, str));
                                } else {
                                    bookmarkViewHolder2.photoView.setImageResource(R.drawable.ic_profile_user_48);
                                    // The ItemChangeListener carries this position, so a finished
                                    // load can refresh just that row.
                                    if (this.viewMode == 0 || this.viewMode == 2) {
                                        ((ImageLoader) ImageLoader.fieldAccess(270418)).dispatch(96577, (String) this.persons.get(intValue).dispatch(431350), ListViewType.DEFAULT_TYPE, new ItemChangeListener(this, intValue));
                                    }
                                }
                                viewHolder.itemView.setOnClickListener(new ButtonClickListener17(this, intValue));
                                // With three persons, index 2 equals getItemCount() - 1, so only
                                // that row shows its end space and may ask for more.
                                if (intValue == getItemCount() - 1) {
                                    bookmarkViewHolder2.endSpace.setVisibility(VIEW_TYPE_EMPTY);
                                    if (this.hasMore && this.listener != null) {
                                        this.listener.release();
                                    }
                                    break;
                                }
                                // Holders are recycled, so the space has to be hidden again on
                                // every other row.
                                bookmarkViewHolder2.endSpace.setVisibility(8);
                            }
                            break;
                        }
                        // Loading rows also use EmptyViewHolder2, so they get the same click
                        // listener as the empty row.
                        if (viewHolder instanceof EmptyViewHolder2) {
                            viewHolder.itemView.setOnClickListener(new ExternalInterfaceClickListener(this));
                        }
                        break;
                    }
                case 29:
                    {
                        ViewGroup viewGroup = (ViewGroup) objArr[0];
                        int intValue = ((Integer) objArr[1]).intValue();
                        // A null parent gives a null holder rather than an exception.
                        if (viewGroup == null) {
                            obj = null;
                            break;
                        }
                        if (intValue == NO_POSITION) {
                            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_fragment_individual_home_widget_loading, viewGroup,
                                    false);
                            // The loading animation is attached when the holder is created, not
                            // when it is bound.
                            new LoadingView(viewGroup.getContext()).show((ViewGroup) inflate);
                            obj = new EmptyViewHolder2(inflate);
                            break;
                        } else if (intValue == 0) {
                            // The empty layout has two variants: the container layout when the
                            // IDevice check returns true for the fragment's context, or the
                            // parent's context when no fragment is set, and the plain layout
                            // otherwise.
                            obj = new EmptyViewHolder2(IDevice.isKnox2Device(this.fragment != null ? this.fragment.getContext() : viewGroup.getContext()) ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_fragment_individual_home_pager_bookmark_person_empty_container, viewGroup, false) : LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_fragment_individual_home_pager_bookmark_person_empty, viewGroup, false));
                            break;
                        } else {
                            obj = new BookmarkViewHolder2(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_fragment_individual_home_pager_bookmark_person, viewGroup, false));
                            break;
                        }
                    }
                case 39:
                    this.viewMode = ((Integer) objArr[0]).intValue();
                    break;
                case 49:
                    {
                        int intValue = ((Integer) objArr[0]).intValue();
                        // Out-of-range indices, including -1, change nothing and keep the earlier
                        // selection.
                        if (intValue < 0 || intValue >= this.persons.size()) {
                            break;
                        }
                        this.selectedPosition = intValue;
                        // Rows whose value is empty are still recorded as selected but trigger no
                        // report.
                        String str = (String) this.persons.get(intValue).dispatch(4);
                        if (!TextUtils.isEmpty(str)) {
                            this.popupParams = new EntryBuilder();
                            this.popupParams.count2 = 3;
                            String decodeString;
                            // decode the obfuscated text for the current mode
                            if (AppSettings.getInstance().getMode() == 0) {
                                // In mode 0 each character is shifted by two keys plus its
                                // position; other modes subtract the key XORed with the position.
                                // Both keys come from runtime sources.
                                short key = (short) (RandomSource3.nextInt3() ^ 0x76dc);
                                short offset = (short) (RandomSource3.nextInt3() ^ 0x6307);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[count] = codec.fromValue(key + count + codec.toValue(ch) + offset);
                                    count++;
                                }
                                decodeString = new String(codes, 0, count);
                            } else {
                                short key = (short) (RuntimeState.initCachedValue() ^ 0xffff9e2b);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[count] = codec.fromValue(codec.toValue(ch) - (key ^ count));
                                    count++;
                                }
                                decodeString = new String(codes, 0, count);
                            }
                            ((Reporter) Reporter.dispatchStatic(148103)).notifyRegion(MDAppEX.getAppContext(), false, str, this.popupParams, decodeString, this.refreshHandler);
                        }
                        break;
                    }
                case 50:
                    {
                        ContentModel contentModel = (ContentModel) objArr[0];
                        ExternalInterfaceFragment fragment = this.fragment;
                        // Without an attached fragment and context no sheet can be shown, so the
                        // request is dropped.
                        if (fragment == null || fragment.getContext() == null) {
                            break;
                        }
                        final MessageBottomSheetFragment newInstance = MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
                        Context appContext = MDAppEX.getAppContext();
                        // resolve the title string through reflection on the app context
                        Class<?> contextClass = Class.forName(StringCipher.decodeClassName("",
                                (short) (SaltSource.next() ^ 0xffffc991)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.home_widget_bookmark_person};
                        Method method = contextClass.getMethod(DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x7a44)), parameterTypes);
                        Object title;
                        try {
                            method.setAccessible(true);
                            title = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            // The reflective wrapper is removed so that the underlying failure
                            // reaches the outer catch and is rethrown as it is.
                            throw e.getCause();
                        }
                        newInstance.dispatch(225534, (String) title);
                        newInstance.dispatch(277020, true);
                        // The ExternalCallback holds the sheet, so the detail view can act on the
                        // dialog that contains it.
                        FavoriteDetailView favoriteDetailView = new FavoriteDetailView(this.fragment.getContext(), this.fragment, new ExternalCallback(this, newInstance));
                        favoriteDetailView.dispatch(2, contentModel);
                        newInstance.dispatch(528120, this.fragment.getString(R.string.home_widget_bookmark_person));
                        newInstance.dispatch(624673, favoriteDetailView);
                        IMDLog.push_cxevent(MDLogConstants.CxEventType.PAGE_VIEW, StringCipher.decodeLabel("", (short) (MaskSource.next() ^ 0xffffc695)), "", "");
                        // The sheet is shown through the fragment's manager with a derived tag,
                        // after the page-view event has been logged.
                        newInstance.show(this.fragment.getFragmentManager(), SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x5590), (short) (MersenneRandom.nextInt() ^ 0x2db6)));
                        break;
                    }
                default:
                    return null;
            }
            return obj;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static entry that operates on the adapter passed first; some branches read a field, some
     * write one, and two forward an int or a ContentModel into handleEvent.
     */
    public static Object dispatchAccess(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 40:
                obj = ((BookmarkPersonAdapter) objArr[0]).bookmark;
                break;
            case 42:
                obj = ((BookmarkPersonAdapter) objArr[0]).popupParams;
                break;
            case 43:
                obj = ((BookmarkPersonAdapter) objArr[0]).fragment;
                break;
            case 44:
                ((BookmarkPersonAdapter) objArr[0]).bookmark = (ContentModel) objArr[1];
                break;
            case 45:
                ((BookmarkPersonAdapter) objArr[0]).selectedPosition = ((Integer) objArr[1]).intValue();
                break;
            case 46:
                ((BookmarkPersonAdapter) objArr[0]).handleEvent(463585, ((Integer) objArr[1]).intValue());
                break;
            case 47:
                ((BookmarkPersonAdapter) objArr[0]).handleEvent(611660, (ContentModel) objArr[1]);
                break;
            default:
                return null;
        }
        return obj;
    }

    // rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
