/*
 * Shows one page of a cursor-backed approval list by offsetting every position by pageIndex *
 * pageSize before delegating to the superclass. Every override and the invoke/dispatch entry
 * points forward an integer code to dispatchEvent. That method reduces the code modulo a value
 * computed at runtime and switches on the remainder. Remainders with no case go to super.invoke.
 * Clicks on rows, long clicks and attachment taps are handled only when the row's context is a
 * MainActivity.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.MainActivityUtil;

public class ApprovalCursorAdapter extends ApprovalAdapter implements ItemCallbacks, View.OnLongClickListener {

    /**
     * pageIndex * pageSize is the cursor offset of the first row shown; both fields are public and
     * mutable.
     */
    public int pageIndex;
    public int pageSize;

    public ApprovalCursorAdapter(Context context, Cursor cursor, int pageIndex, int pageSize){
        super(context, 0, 100, cursor);
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        // These run after the page fields are set, so any case they reach can already read
        // pageIndex and pageSize.
        invoke(618091, this);
        invoke(637406, this);
        invoke(534393, true);
    }

    @Override
    public int getItemCount() {
        return (int) dispatchEvent(495736);
    }

    @Override
    public int getItemViewType(int i) {
        return (int) dispatchEvent(103020, i);
    }

    @Override
    public void onItemClick(View view, int position){
        dispatchEvent(499839, view, position);
    }

    @Override
    public boolean onLongClick(View view) {
        return (boolean) dispatchEvent(4178, view);
    }

    @Override
    public void onAttachmentClick(View view, MailMessage message, boolean isShowingImage) {
        dispatchEvent(6401, view, message, isShowingImage);
    }

    @Override
    public void onItemChecked(View view, int position, boolean isChecked) {
        dispatchEvent(590690, view, position, isChecked);
    }

    @Override
    public void onSelectionChanged(boolean[] selectedStates) {
        // The explicit array makes params[0] the boolean array itself.
        dispatchEvent(322683, new Object[]{selectedStates});
    }

    @Override
    public long getItemId(int i) {
        return (long) dispatchEvent(605183, i);
    }
    @Override
    public Object invoke(int eventType, Object... args) {
        // The varargs array is handed on as is, so params inside dispatchEvent is the caller's
        // args array.
        return dispatchEvent(eventType, args);
    }

    @Override
    public Object dispatch(int eventType, Object... args) {
        return dispatchEvent(eventType, args);
    }
    @Override
    public void onFolderAction(int i, String s1, String s2, int j) {
        dispatchEvent(206723, i, s1, s2, j);
    }

    @Override
    public void onItemRemoved(int position) {
        dispatchEvent(192898, position);
    }

    @Override
    public void onBindLoadingFooter() {
        dispatchEvent(203431);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        dispatchEvent(527943, holder, i);
    }
    private Object dispatchEvent(int eventCode, Object... params) {
        int page;
        int position;
        Object result = null;
        // The divisor comes from RuntimeState.initCachedValue(), so which case a code reaches is
        // decided at runtime.
        int caseCode = eventCode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b);
        switch (caseCode) {
            case 10: {
                // The count is pageSize, capped by the rows left after this page's offset. For
                // example, with 250 rows and pageSize 100, pageIndex 1 leaves 150 and gives 100,
                // while pageIndex 2 leaves 50 and gives 50. An offset past the end gives a
                // negative value.
                int total = super.getItemCount();
                int pages = pageIndex * pageSize;
                int remaining = total - pages;
                if (remaining > pageSize) {
                    result = pageSize;
                    break;
                } else {
                    result = remaining;
                    break;
                }
            }
            case 11: {
                int i = (int) params[0];
                // The page-relative position is translated through event 173919 before the
                // cursor-backed superclass is queried; the same translation precedes the view type
                // and bind calls below.
                int mapped = (int) dispatchEvent(173919, i);
                result = super.getItemId(mapped);
                break;
            }
            case 12: {
                int i = (int) params[0];
                int mapped = (int) dispatchEvent(173919, i);
                result = super.getItemViewType(mapped);
                break;
            }
            case 27: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) params[0];
                int i = (int) params[1];
                // Any exception thrown while binding is printed and swallowed, so one failing row
                // does not abort the RecyclerView layout pass.
                try {
                    int mapped = (int) dispatchEvent(173919, i);
                    super.onBindViewHolder(holder, mapped);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 93: {
                // Maps a position within the current page to the cursor position.
                position = (int) params[0];
                page = pageIndex;
                int size = pageSize;
                // For example, position 5 with pageSize 100 on pageIndex 2 maps to cursor position
                // 205.
                result = position + size * page;
                break;
            }
            case 707: {
                int i = (int) params[0];
                String s1 = (String) params[1];
                String s2 = (String) params[2];
                int j = (int) params[3];
                break;
            }
            case 783: {
                boolean[] bArr = (boolean[]) params[0];
                break;
            }
            case 3853: {
                break;
            }
            case 4113: {
                View view = (View) params[0];
                position = (int) params[1];
                Context context = view.getContext();
                // Only a MainActivity host gets logging and navigation; in any other context the
                // click does nothing.
                if (context instanceof MainActivity) {
                    // The label comes from a helper and the event text from the inline loop; both
                    // go to push_cxevent as a LIST_CLICK event with an empty third text.
                    String label = ObfuscatedStrings3.decodeWithAdjust("", (short)(RandomSource.probeIntSize() ^ 0xffff81e8));
                    short seedA = (short) (RandomSource3.nextInt3() ^ 0x2ed4);
                    short seedB = (short) (RandomSource3.nextInt3() ^ 0x4dd6);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int c = reader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(c);
                        codes[index] = codec.fromValue(codec.toValue(c) - (index * seedB ^ seedA));
                        index++;
                    }
                    IMDLog.push_cxevent(MDLogConstants.CxEventType.LIST_CLICK, new String(codes, 0, index), label, "");
                    // The detail screen receives the cursor position, not the page-relative one.
                    MainActivityUtil.getInstance().showApprovalDetail((MainActivity) context, 0, (int) dispatchEvent(173919, position), null, null);
                }
                break;
            }
            case 4178: {
                View view = (View) params[0];
                // The position is not taken from the view; it comes from event 605174, which this
                // switch or super.invoke answers.
                int currentPosition = (int) invoke(605174);
                Context context = view.getContext();
                if (context instanceof MainActivity) {
                    int mappedPosition = (int) dispatchEvent(173919, currentPosition);
                    MainActivityUtil.getInstance().showApprovalFragments((MainActivity) context, 100, mappedPosition);
                }
                // Returning false reports the long click as not consumed, which Android uses to
                // decide whether other handlers still run.
                result = false;
                break;
            }
            case 4832: {
                View view = (View) params[0];
                int i = (int) params[1];
                boolean showOpen = (boolean) params[2];
                break;
            }
            case 6196: {
                int position2 = (int) params[0];
                break;
            }
            case 6401: {
                View view = (View) params[0];
                MailMessage message = (MailMessage) params[1];
                boolean showOpen = (boolean) params[2];
                Context context = view.getContext();
                if (context != null && context instanceof MainActivity) {
                    // The loader is built on the activity's root view and receives the message and
                    // the show flag through its own dispatch code.
                    new MessageLoader(((MainActivity) context).getRootView()).dispatch(521481, message, showOpen);
                }
                break;
            }
            default:
                // The reduced caseCode, not the original eventCode, is passed to the superclass.
                return super.invoke(caseCode, params);
        }
        return result;
    }
}
