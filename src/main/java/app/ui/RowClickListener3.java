/*
 * Click listener with two modes, chosen by which constructor builds it. Built from a room holder
 * and its adapter, it passes the click and the holder's adapter position to the room list's option
 * listener. Built from a department adapter, a position and a card, it reports the stored position
 * and the card's position to that adapter's message callback. A null adapter marks the first mode.
 */
package app.ui;

import android.view.View;

public class RowClickListener3 implements View.OnClickListener {
    public final RoomListAdapter callbacks;
    public final RoomViewHolder fragment;

    public Object dispatch(int i, Object... objArr) {
        if (adapter != null) {
            return handleClick(i, objArr);
        }
        return handleAction(i, objArr);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (adapter != null) {
            handleClick(345105, view);
            return;
        }
        handleAction(486741, view);
    }

    public RowClickListener3(RoomViewHolder roomViewHolder, RoomListAdapter roomListAdapter) {
        this.fragment = roomViewHolder;
        this.callbacks = roomListAdapter;
        // The other mode's fields are set to null or 0, and the null adapter sends every call to
        // handleAction.
        this.adapter = null;
        this.item = null;
        this.position = 0;
    }

    private Object handleAction(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) objArr[0];
                // The listener is fetched twice, once to test for null and once to call. When no
                // listener is set, the click does nothing.
                if ((ViewActionListener) RoomListAdapter.dispatchStatic(19369, this.fragment.adapter4) != null) {
                    ((ViewActionListener) RoomListAdapter.dispatchStatic(19369, this.fragment.adapter4)).onOptionClick(view, this.fragment.getAdapterPosition());
                }
                return null;
            }
            default:
                return null;
        }
    }

public final DepartmentListAdapter2 adapter;

public final LookupCard item;

public final int position;

/**
 * callbacks and fragment stay null here, so handleAction must not run in this mode. dispatch and
 * onClick ensure that by testing adapter first.
 */
public RowClickListener3(DepartmentListAdapter2 adapter, int position, LookupCard item) {
    this.adapter = adapter;
    this.position = position;
    this.item = item;
    this.callbacks = null;
    this.fragment = null;
  }

  private Object handleClick(int n, Object ... b){
	  // The modulus here comes from KeyProvider.get() rather than from RuntimeState.
	  switch (n % (0x2d86ed1b ^ KeyProvider.get())){
	  case (3891):{
		  View view = (View) b[0];
		  // item must be non-null, or reading item.position throws.
		  if ((EventCallback3)DepartmentListAdapter2.dispatchStatic(257525,this.adapter)!=null){
			  ((EventCallback3)DepartmentListAdapter2.dispatchStatic(257525,this.adapter)).onMessage(this.position, this.item.position);
		  }
		  return null;
	  }
	  }
	  return null;
  }
}
