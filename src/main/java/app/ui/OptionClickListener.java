/*
 * Click listener with two modes, chosen by the constructor used. In the mail-row mode it shows a
 * label for the stored text through the mail adapter's LookupItemCallbacks. In the room-row mode
 * it passes the clicked view and adapter position to the room adapter's ViewActionListener.
 * Whether holder is null decides the mode in both dispatch and onClick, and each constructor nulls
 * the other mode's fields.
 */
package app.ui;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class OptionClickListener implements View.OnClickListener {
    public final MailItemViewHolder2 host;
    public final boolean showIcon;
    public final String text;

    public Object dispatch(int i, Object... objArr) {
        if (holder != null) {
            return handleItemClick(i, objArr);
        }
        return handle(i, objArr);
    }

    @Override
    public void onClick(View view) {
        if (holder != null) {
            handleItemClick(0X54411, view);
            return;
        }
        handle(454551, view);
    }

    /**
     * Mail-row constructor: holder is null, so every call goes to handle.
     */
    public OptionClickListener(MailItemViewHolder2 mailItemViewHolder, String str, boolean z) {
        this.host = mailItemViewHolder;
        this.text = str;
        this.showIcon = z;
        this.holder = null;
        this.listener = null;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3891:
                View view = (View) objArr[0];
                // The callbacks are fetched twice; a null result means the click does nothing.
                if (((LookupItemCallbacks) MailListAdapter.accessState(206061, this.host.adapter)) != null) {
                    ((LookupItemCallbacks) MailListAdapter.accessState(206061, this.host.adapter)).showItemLabel(view, this.text, 2, this.showIcon);
                    break;
                }
                break;
        }
        return null;
    }

                    private Object handleItemClick(int opId ,Object... args) {
                        // This divisor uses RuntimeState.initCachedValue() rather than
                        // DispatchSeed.get(), so which case a code reaches depends on that value.
                        switch (opId %(0X2D86ED1B^RuntimeState.initCachedValue())){
                        case 3891: {
                        View v=(View)args[0];
                            int pos = holder.getAdapterPosition();

                            // NO_POSITION (-1) is returned while the holder is detached or its
                            // layout is pending; returning early keeps that index away from the
                            // callback.
                            if (pos == RecyclerView.NO_POSITION) {
                                return null;
                            }
                            if (  ((ViewActionListener)(RoomListAdapter.dispatchStatic(0X4BA9,holder.adapter))) != null) {
                                ((ViewActionListener)(RoomListAdapter.dispatchStatic(0X4BA9,holder.adapter))).onOptionClick(v, pos);
                            }
                        }
                        // The case block returns null itself whether or not a listener was called,
                        // so it never falls into default.
                        return null;
                        default:return null;}
                    }

                  public final   ItemViewHolder8 holder;

                  public final  RoomListAdapter listener;

                                /**
                                 * Room-row constructor: the mail-row fields are set to null or
                                 * false, and the non-null holder routes calls through
                                 * handleItemClick.
                                 */
                                public OptionClickListener(ItemViewHolder8 itemViewHolder, RoomListAdapter roomListAdapter) {
                                    holder = itemViewHolder;
                                    listener = roomListAdapter;
                                    host = null;
                                    showIcon = false;
                                    text = null;
                                }
}
