package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OptionClickListener implements View.OnClickListener {
                    public Object dispatch(int opId, Object... args) {
                    return handleItemClick(opId,args);
                }
                    @Override
                    public void onClick(View v) {
                        handleItemClick(0X54411,v);
                            }
                    private Object handleItemClick(int opId ,Object... args) {
                        switch (opId %(0X2D86ED1B^RuntimeState.initCachedValue())){
                        case 3891: {
                        View v=(View)args[0];
                            int pos = holder.getAdapterPosition();

                            if (pos == RecyclerView.NO_POSITION) {
                                return null;
                            }
                            if (  ((ViewActionListener)(RoomListAdapter.dispatchStatic(0X4BA9,holder.adapter))) != null) {
                                ((ViewActionListener)(RoomListAdapter.dispatchStatic(0X4BA9,holder.adapter))).onOptionClick(v, pos);
                            }
                        }
                        return null;
                        default:return null;}
                    }
                  public final   ItemViewHolder8 holder;
                  public final  RoomListAdapter listener;

                                public OptionClickListener(ItemViewHolder8 itemViewHolder, RoomListAdapter roomListAdapter) {
                                    holder = itemViewHolder;
                                    listener = roomListAdapter;
                                }
}
