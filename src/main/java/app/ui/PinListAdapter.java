/*
 * Feeds the pinned-people list. Both the item count and each row's data come from the TaskQueue
 * reached through TaskQueue.dispatchStatic, not from the fragment. RecyclerView calls enter one
 * private selector, where the create and bind codes forward again to the cases that inflate
 * mypin_list_row into an EmployeeViewHolder7 and fill it. displayMode, set through dispatch, only
 * changes how the photo is drawn during binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/**
 * 핀한 사람 탭에서 사용되는 Adapter 클래스
 */
public class PinListAdapter extends RecyclerView.Adapter {
    public final PinListFragment fragment;
    /**
     * Starts at 0. Values 0 and 2 share one photo style, and every other value uses the other
     * style.
     */
    public int displayMode = 0;

    public Object dispatch(int i, Object... objArr) {
        return select(i, objArr);
    }

    @Override
    public int getItemCount() {
        return (Integer) select(109456);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        select(180291, holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) select(90161, viewGroup, i);
    }

    public PinListAdapter(PinListFragment pinListFragment) {
        this.fragment = pinListFragment;
    }

    private Object select(int i, Object... objArr) {
        Object result = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                EmployeeViewHolder7 employeeViewHolder7 = (EmployeeViewHolder7) objArr[0];
                int intValue = (Integer) objArr[1];
                // The row's data is fetched by position on every bind, so the holder carries
                // nothing over from an earlier bind except what is set below.
                TextFields3 pinList = (TextFields3) ((TaskQueue) TaskQueue.dispatchStatic(412067)).dispatch(547233, intValue);
                ((EmployeeItemView) EmployeeViewHolder7.dispatchStatic(502208, employeeViewHolder7)).bindGroup(pinList);
                int mode = displayMode;
                // Only the second updatePhoto argument differs: it is true for modes 0 and 2 and
                // false otherwise, for example for mode 1.
                if (mode != 0 && mode != 2) {
                    ((EmployeeItemView) EmployeeViewHolder7.dispatchStatic(502208, employeeViewHolder7)).updatePhoto(true, false);
                } else {
                    ((EmployeeItemView) EmployeeViewHolder7.dispatchStatic(502208, employeeViewHolder7)).updatePhoto(true, true);
                }
                ((EmployeeItemView) EmployeeViewHolder7.dispatchStatic(502208, employeeViewHolder7)).updateStatus(true, false);
                ((ImageView) EmployeeViewHolder7.dispatchStatic(585859, employeeViewHolder7)).setOnClickListener((View.OnClickListener) PinListFragment.dispatchStatic(167391, fragment));
                ((ImageView) EmployeeViewHolder7.dispatchStatic(585859, employeeViewHolder7)).setTag(pinList);
                break;
            }
            case 2: {
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                ((Integer) objArr[1]).intValue();
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mypin_list_row, viewGroup, false);
                result = new EmployeeViewHolder7(fragment, view);
                break;
            }
            case 3:
                // Only stores the mode. Rows that are already bound keep their photo style until
                // they are bound again.
                displayMode = (Integer) objArr[0];
                break;
            case 10:
                result = ((Integer) ((TaskQueue) TaskQueue.dispatchStatic(412067)).dispatch(379843)).intValue();
                break;
            case 27: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) objArr[0];
                int intValue = (Integer) objArr[1];
                // The holder must be an EmployeeViewHolder7; any other holder type throws
                // ClassCastException here.
                dispatch(424909, (EmployeeViewHolder7) holder, intValue);
                break;
            }
            case 29:
                result = (EmployeeViewHolder7) dispatch(167390, (ViewGroup) objArr[0], ((Integer) objArr[1]).intValue());
                break;
            default:
                return null;
        }
        return result;
    }
}
