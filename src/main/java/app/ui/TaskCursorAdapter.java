/*
 * Adapts a Cursor-backed task list to a RecyclerView that shows one page of rows. Positions in the
 * view are page-local, and the offset case adds pageIndex*pageSize to reach the cursor row. Item
 * id, view type and binding all use that offset. Checking an item marks it in the ComposeView,
 * logs a button click and posts a delayed BroadcastHandler. Tapping an item inside MainActivity
 * opens its task detail and logs a list click. Codes with no case here go to the superclass
 * dispatch using the reduced code.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.MainActivityUtil;

import java.util.ArrayList;

public class TaskCursorAdapter extends TaskListAdapter3 implements SelectionListener2 {

    /**
     * Zero-based page number; with pageSize it gives the cursor offset of the page's first row.
     */
    public int pageIndex;
    public int pageSize;

    public ComposeView dataSource;

    public TaskCursorAdapter(Context context, Cursor cursor, int index, int size, ComposeView composeView) {
        // The superclass constructor receives the cursor directly; the other three arguments are
        // fixed.
        super(context, cursor, null, null, 99999);

        pageIndex = index;
        pageSize = size;


        // This runs before dataSource is assigned, so whatever it reaches cannot see the
        // ComposeView yet.
        dispatch(585908, this);

        dataSource = composeView;
    }

    private Object handleCall(int _method, Object... _params) {
        int reducedMethod = _method % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (reducedMethod) {
            case 10: {
                int listCnt = super.getItemCount(); // 전체 리스트 개수
                int pageTotal = pageSize * pageIndex;

                // Example with 25 rows and pageSize 10: page 2 has pageTotal 20, so 5 remain and 5
                // is returned. Page 1 leaves 15, which is more than 10, so 10 is returned.
                int result = ((listCnt - pageTotal) <= pageSize) ? (listCnt - pageTotal) : pageSize;
                return result;
            }
            case 11: {
                int position = (int) _params[0];

                // Stays -1 when there is no cursor, the offset row cannot be reached, or reading
                // throws.
                long id = -1;

                try {
                    Cursor cursor = this.getCursor();

                    // Column 0 of the offset row is used as the stable id.
                    if (cursor != null && cursor.moveToPosition((int) handleCall(482927, position)))
                        id = cursor.getLong(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return id;
            }
            case 12: {
                int position = (int) _params[0];

                // The superclass decides the view type from the cursor row, not the page-local
                // position.
                int viewType = super.getItemViewType((int) handleCall(482927, position));
                return viewType;
            }
            case 27: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) _params[0];
                int position = (int) _params[1];
                try {
                    // Binding is done against the offset row; an exception is printed and the
                    // holder is left as it was.
                    super.onBindViewHolder(holder, (int) handleCall(482927, position));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
            case 77: {
                int position = (int) _params[0];
                // Example: page 2 with pageSize 10 maps local position 3 to cursor row 23.
                int last = (position + (pageIndex * pageSize));
                return last;
            }
            case 581: {


                int position = (int) _params[0];
                boolean isChecked = (boolean) _params[1];

                // The item is taken from dataSource's selected items at the position as given, and
                // only that one item is marked.
                TaskReport item = (TaskReport) dataSource.getSelectedItems().get(position);
                ArrayList<TaskReport> listItems = new ArrayList<>();
                listItems.add(item);

                String markType;
                // The mark type depends on isChecked; each branch builds its string with the same
                // code-point loop but a different key.
                if (isChecked) {
                    short checkedSeed = (short) (SeedGenerator.nextInt() ^ 0x7a48);
                    int[] checkedCodes = new int["".length()];
                    CodePointCursor checkedCursor = new CodePointCursor("");
                    int checkedLength = 0;
                    while (checkedCursor.hasNext()) {
                        int codePoint = checkedCursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        checkedCodes[checkedLength] = codec.fromIndex(codec.toIndex(codePoint) - (checkedSeed + checkedSeed + checkedSeed + checkedLength));
                        checkedLength++;
                    }
                    markType = new String(checkedCodes, 0, checkedLength);
                } else {
                    short uncheckedOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffffaec2);
                    short uncheckedStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffb37b);
                    int[] uncheckedCodes = new int["".length()];
                    CodePointCursor uncheckedCursor = new CodePointCursor("");
                    int uncheckedLength = 0;
                    while (uncheckedCursor.hasNext()) {
                        int codePoint = uncheckedCursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        uncheckedCodes[uncheckedLength] = codec.fromIndex(codec.toIndex(codePoint) - (KeyTable.KEYS[uncheckedLength % KeyTable.KEYS.length] ^ uncheckedLength * uncheckedStep + uncheckedOffset));
                        uncheckedLength++;
                    }
                    markType = new String(uncheckedCodes, 0, uncheckedLength);
                }

                // markItems gets a one-element list, the chosen mark type and the two fixed flags.
                dataSource.markItems(listItems, markType, true, false);

                String buttonName = ReflectionStrings.decodeShiftSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa8ea), (short) (SplitMixGenerator.nextInt() ^ 0xffff8b22));
                short screenSeed = (short) (SlotStore.loadSeed32() ^ 0xbde);
                short screenOffset = (short) (SlotStore.loadSeed32() ^ 0x3809);
                int[] screenCodes = new int["".length()];
                CodePointCursor screenCursor = new CodePointCursor("");
                int screenLength = 0;
                while (screenCursor.hasNext()) {
                    int codePoint = screenCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    screenCodes[screenLength] = codec.fromIndex(screenSeed + screenLength + codec.toIndex(codePoint) - screenOffset);
                    screenLength++;
                }
                // A button-click event is logged once the item has been marked.
                IMDLog.push_cxevent(MDLogConstants.CxEventType
                        .BUTTON_CLICK, new String(screenCodes, 0, screenLength), buttonName, "");

                // 300 ms later, a BroadcastHandler holding this adapter and the item receives an
                // empty message.
                new BroadcastHandler(this, item).sendEmptyMessageDelayed(0, 300);
                return null;
            }
            case 647: {
                View v = (View) _params[0];
                int position = (int) _params[1];
                boolean isAddCalled = (boolean) _params[2];
                Context context = v.getContext();

                // Opens detail only inside MainActivity when the selected list is longer than the
                // offset index. Example: 23 items on page 2 of size 10 at position 3 gives index
                // 23, which is not less than 23, so nothing happens.
                if (context instanceof MainActivity && dataSource.getSelectedItems() != null && dataSource.getSelectedItems().size() > (int) handleCall(482927, position)) {

                    // The whole selected list and the offset index are passed, so detail starts at
                    // the tapped item.
                    MainActivityUtil.getInstance().showTaskDetailFromHome((MainActivity) context, this.dataSource.getSelectedItems(), (int) handleCall(482927, position), false);

                    short itemSeed = (short) (RandomSource2.nextInt2() ^ 0xffffbb0e);
                    short itemOffset = (short) (RandomSource2.nextInt2() ^ 0xffffa2a7);
                    int[] itemCodes = new int["".length()];
                    CodePointCursor itemCursor = new CodePointCursor("");
                    int itemLength = 0;
                    while (itemCursor.hasNext()) {
                        int codePoint = itemCursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        itemCodes[itemLength] = codec.fromIndex(itemSeed + itemLength + codec.toIndex(codePoint) + itemOffset);
                        itemLength++;
                    }
                    String itemName = new String(itemCodes, 0, itemLength);

                    short screenSeed = (short) (RandomSource.probeIntSize() ^ 0xffffa8db);
                    int[] screenCodes = new int["".length()];
                    CodePointCursor screenCursor = new CodePointCursor("");
                    int screenLength = 0;
                    while (screenCursor.hasNext()) {
                        int codePoint = screenCursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        screenCodes[screenLength] = codec.fromIndex(codec.toIndex(codePoint) - (screenSeed ^ screenLength));
                        screenLength++;
                    }
                    // A list-click event is logged only after detail has been shown.
                    IMDLog.push_cxevent(MDLogConstants.CxEventType
                            .LIST_CLICK, new String(screenCodes, 0, screenLength), itemName, "");
                }
                return null;
            }
            case 783: {
                boolean[] selections = (boolean[]) _params[0];
                // Selection changes are accepted and ignored.
                return null;
            }
            case 6036: {
                View view = (View) _params[0];
                TaskReport item = (TaskReport) _params[1];
                boolean isChecked = (boolean) _params[2];
                // View-bound notifications are accepted and ignored.
                return null;
            }
        }
        // The superclass gets the already reduced code, not the original _method.
        return super.dispatch(reducedMethod, _params);
    }


    @Override
    public Object dispatch(int _method, Object... _params) {
        return handleCall(_method, _params);
    }

    @Override
    public int getItemCount() {
        // Returns the page-limited count, not the cursor's full count.
        return (int) handleCall(199588);
    }

    @Override
    public long getItemId(int position) {
        return (long) handleCall(431357, position);
    }

    @Override
    public int getItemViewType(int position) {
        return (int) handleCall(521490, position);
    }

    @Override
    public void onSelectionsChanged(boolean[] selections) {
        handleCall(20097, selections);
    }

    @Override
    public void onViewBound(View holder, TaskReport item, boolean selected) {
        handleCall(482448, holder, item, selected);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder inHolder, int inPosition) {
        handleCall(128787, inHolder, inPosition);
    }

    @Override
    public void onItemChecked(int position, boolean isAddCalled) {
        // The method code reaches the case that marks, logs and posts the delayed message.
        handleCall(264539, position, isAddCalled);
    }

    @Override
    public void onViewStateChanged(View v, int position, boolean isAddCalled) {
        // The method code reaches the case that opens task detail and logs the list click.
        handleCall(547877, v, position, isAddCalled);
    }
}
