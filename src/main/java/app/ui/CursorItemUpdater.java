/*
 * Loads a cursor for one row of a home list and applies it to that row's task adapter when loading
 * finishes. doInBackground, getCursor and onResult each pass a fixed selector into handleAction,
 * which reduces it modulo a runtime-derived value to pick a case; anything unmatched goes to
 * CursorController's dispatch. The query case gets a MailDataAccess and a Context from the
 * UiActionDispatcher host lookup. The result case either swaps the cursor into the adapter or
 * closes it when the fragment can no longer take it.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CursorItemUpdater extends CursorController {
    /**
     * Binds the updater to the fragment that owns the RecyclerView and to the adapter position of
     * the row it refreshes; both stay fixed for the updater's lifetime.
     */
    public CursorItemUpdater(IndividualHomeFragment iHolder, int position) {
        this.holder = iHolder;
        this.position = position;
    }

    public final IndividualHomeFragment holder;
    public final int position;

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleAction(selector, args);
    }

    private Object handleAction(int selector, Object... args) {
        Cursor result = null;
        // An unmatched case is passed to the superclass with the reduced value, not the original
        // selector.
        int action = selector % (0x2d86ed1b ^ RuntimeState.initCachedValue());

        switch(action)
        {
            case 6:
            {
                Cursor loaded = (Cursor) args[0];
                // Re-enters dispatch with another selector, so the loaded cursor goes through the
                // same reduction and reaches whichever case that selector maps to.
                dispatch(141646, loaded);
                break;
            }
            case 2:
            {
                // getCursor itself calls handleAction with its own selector, and the cursor it
                // returns becomes this call's result.
                result = getCursor();
                break;
            }
            case 7:
            {
                MailDataAccess dataAccess = (MailDataAccess) ((UiActionDispatcher)
                        UiActionDispatcher.resolveHost(547261)).dispatch(592298);
                UiActionDispatcher dispatcher = (UiActionDispatcher) UiActionDispatcher.resolveHost(547261);
                // queryByIds gets the context from the host lookup and null as its second
                // argument, so that method's handling of null decides which rows come back.
                result = dataAccess.queryByIds((Context)
                                UiActionDispatcher.resolveHost(405626), null);
                break;
            }
            case 10:
            {
                Cursor cursor = (Cursor) args[0];

                // The cursor is applied only when dispatch(4) reports false, the fragment is added
                // and its RecyclerView exists; in every other case the else branch closes it.
                if (!(boolean) dispatch(4) && holder.isAdded() && holder.recyclerView != null) {
                    RecyclerView list = holder.recyclerView;
                    // The view tag is built one character at a time: each code point's codec
                    // offset has both keys and its position subtracted before Codec.decode.
                    short tagKeyA = (short) (SlotStore.loadSeed32() ^ 0x1736);
                    short tagKeyB = (short) (SlotStore.loadSeed32() ^ 0x23eb);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int code = stream.nextChar();
                        Codec codec = Codec.codecFor(code);
                        codes[count] = codec.decode(codec.offsetOf(code) - (tagKeyA + count) - tagKeyB);
                        count++;
                    }
                    // Starts as GONE so a missing indicator view counts the same as a hidden one
                    // in the test below.
                    int visibleState = View.GONE;
                    PageIndicatorView2 view = (PageIndicatorView2) list.findViewWithTag(new String(codes, 0, count));

                    if (view != null) {
                        visibleState = view.getVisibility();
                    }
                    // A boolean setting read from AppSettings under a computed key; it is compared
                    // with the indicator's visibility to choose between a full replace and an
                    // incremental update.
                    boolean isServer = ((AppSettings)((UiActionDispatcher)
                            UiActionDispatcher.resolveHost(547261))
                            .dispatch(527925))
                            .getBoolean(CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffff916e), (short) (RandomSource2.nextInt2() ^ 0xffffec69)));
                    // Full replace when the setting and the indicator agree: true with VISIBLE, or
                    // false with GONE. For example, false with VISIBLE, or true with INVISIBLE,
                    // takes the incremental path.
                    if (((isServer && visibleState == View.VISIBLE)) || (!(isServer) && visibleState == View.GONE)) {
                        holder.taskAdapter.dispatch(244689, cursor);
                        holder.homeAdapter.notifyItemChanged(position);
                    } else {
                        // The count and empty flag are captured before and after the swap, so the
                        // row is rebound only when its shape changes.
                        int prevCnt = holder.taskAdapter.getDataCount();
                        boolean prevEmpty = (boolean)(holder.taskAdapter.dispatch(637366));
                        holder.taskAdapter.dispatch(64425, cursor);

                        int newCnt = holder.taskAdapter.getDataCount();
                        boolean nowEmpty = (boolean)(holder.taskAdapter.dispatch(309028));

                        // The row is rebound when both counts are zero but the empty flag flipped,
                        // or when the old count was at most four and changed. For example, 3 to 5
                        // rebinds the row, while 7 to 8 only updates the title count and the
                        // indicator.
                        if ((prevCnt == 0 && newCnt == 0) && prevEmpty != nowEmpty) {
                            holder.homeAdapter.notifyItemChanged(position);
                        } else if (prevCnt <= 4 && prevCnt != newCnt) {
                            holder.homeAdapter.notifyItemChanged(position);
                        } else {
                            RecyclerView titleList = holder.recyclerView;
                            short titleKey = (short) (SlotStore.loadSeed32() ^ 0x5d3d);
                            int[] titleCodes = new int["".length()];
                            CharStream titleStream = new CharStream("");
                            int titleCount = 0;
                            while (titleStream.hasNext()) {
                                int code = titleStream.nextChar();
                                Codec codec = Codec.codecFor(code);
                                // The title tag loop adds twice titleKey plus the position to each
                                // codec offset; at index 1 that is offset + 2 * titleKey + 1.
                                titleCodes[titleCount] = codec.decode(titleKey + titleKey + titleCount + codec.offsetOf(code));
                                titleCount++;
                            }
                            RecyclerTitleView title = (RecyclerTitleView) titleList.findViewWithTag(new String(titleCodes, 0, titleCount));

                            if (title != null) {
                                title.setCount(holder.taskAdapter.getDisplayCount());
                            }
                            // Hands the indicator view, which may be null here, and the adapter's
                            // item count to another selector case.
                            dispatch(321909, view, holder.taskAdapter.getItemCount());
                        }
                    }
                } else {
                    if (cursor != null) {
                        // The cursor is closed here because no adapter takes it when the fragment
                        // cannot use it.
                        cursor.close();
                    }
                }
                break;
            }
            default:
                return super.dispatch(action, args);
        }
        return result;
    }

    @Override
    public Cursor getCursor() {
        return (Cursor) handleAction(328345);
    }

    @Override
    public Object doInBackground() {
        return handleAction(418472);
    }

    @Override
    public void onResult(Object cursor) {
        // The delivered object is forwarded as the only argument, so the selected case reads it
        // from args[0].
        handleAction(128766, cursor);
    }
}
