/*
 * Switches an invitee row between two type strings each time the row is clicked. onClick compares
 * the address's remark with both strings and stores the other one through setAddress. When the
 * adapter's host fragment supplies a ResultCallback7, it receives the row position and the new
 * value. The row's type label is then restyled with matching text, text colour and a 1dp outline
 * colour taken from theme attributes. handleEvent repeats the same path for callers that reach it
 * by id through dispatch.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.R;

public class AttendanceTypeListener implements View.OnClickListener {

    /**
     * Adapter whose host fragment supplies the callback and the Context used for theme colours and
     * the dp conversion.
     */
    public final AttendanceTypeAdapter holder;
    public final EmailAddressInfo address;
    /**
     * Row index passed to the callback so the receiver can tell which invitee changed.
     */
    public final int position;
    /**
     * Holder whose typeView is relabelled and recoloured on each click.
     */
    public final AttendanceTypeViewHolder viewHolder;

    public AttendanceTypeListener(AttendanceTypeAdapter holder, EmailAddressInfo address, int position,
                           AttendanceTypeViewHolder viewHolder) {
        this.holder = holder;    this.address = address;    this.position = position;
        this.viewHolder = viewHolder;
    }
    @Override
    public void onClick(View view) {
        // Both type strings are rebuilt on every click. attendType pairs with the online label and
        // absentType with the offline label below.
        String attendType = ObfuscatedStrings3.decodeWithMask("", (short)  (RuntimeState.initCachedValue()^0xDEA2));
        String absentType = DecodeTable.decodeString("", (short)  (RandomSource2.nextInt2()^40060));
        // getRemark must not be null here or equals throws. A remark that matches neither string
        // leaves the address, the callback and the label untouched.
        if (address.getRemark().equals(attendType)) {
            address.setAddress(absentType);
            // The callback argument is looked up twice, once for the null check and once for the
            // call. A host without it still gets the visual update.
            if ((ResultCallback7) AttendanceTypeFragment.getArgument(450666, holder.host) != null) {
                ((ResultCallback7) AttendanceTypeFragment.getArgument(450666, holder.host)).onStatus(position, absentType);
            }
            viewHolder.typeView.setText(R.string.invite_attendance_type_offline);
            // ThemeResources.dispatch receives the host Context and the offline attribute. Its
            // Object result is unboxed to the int colour.
            viewHolder.typeView.setTextColor((Integer) ThemeResources.getInstance().dispatch(341218, holder.host.getContext(),
                    R.attr.scheduleAttendanceTypeOffline));
            ((GradientDrawable) viewHolder.typeView.getBackground()).
                    setStroke(CommonUtils.dpToPx(holder.host.getContext(), 1.0F), (Integer) ThemeResources.getInstance().dispatch(199582, holder.host.getContext(),
                            R.attr.scheduleAttendanceTypeOffline));
        } else
            if (address.getRemark().equals(absentType)) {
                // Reverse branch: a remark equal to absentType switches the address back to
                // attendType and the label back to the online style.
                address.setAddress(attendType);
                if ((ResultCallback7) AttendanceTypeFragment.getArgument(450666, holder.host) != null) {
                    ((ResultCallback7) AttendanceTypeFragment.getArgument(450666, holder.host)).onStatus(position, attendType);
                               }
                               viewHolder.typeView.setText(R.string.invite_attendance_type_online);
            viewHolder.typeView.setTextColor((Integer) ThemeResources.getInstance().dispatch(379846, holder.host.getContext(),
                    R.attr.scheduleAttendanceTypeOnline));
            ((GradientDrawable) viewHolder.typeView.getBackground())
                    .setStroke(CommonUtils.dpToPx(holder.host.getContext(), 1.0F), (Integer) ThemeResources.getInstance().dispatch(637366, holder.host.getContext(),
                            R.attr.scheduleAttendanceTypeOnline));
        }
    }
	// Dispatches a call id to its handler case.
	private Object handleEvent(int ID, Object... args) {
			switch(ID%(0x2d86ed1b^RuntimeState.initCachedValue())){
			// Same logic as onClick, reached when the id's remainder selects this case. args[0]
			// must be the clicked View.
			case 3891: View view = (View) args[0];String attendType = ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue()^0xDEA2));
	            String absentType = DecodeTable.decodeString("", (short)  (RandomSource2.nextInt2()^40060));
	            if (address.getRemark().equals(attendType)) {
	                address.setAddress(absentType);
	                if ((ResultCallback7) AttendanceTypeFragment.getArgument(450666, holder.host) != null) {
	                    ((ResultCallback7) AttendanceTypeFragment.getArgument(450666, holder.host)).onStatus(position, absentType);
	                }
	                viewHolder.typeView.setText(R.string.invite_attendance_type_offline);
	                viewHolder.typeView.setTextColor((Integer) ThemeResources.getInstance().dispatch(341218, holder.host.getContext(),
	                        R.attr.scheduleAttendanceTypeOffline));
	                ((GradientDrawable) viewHolder.typeView.getBackground()).setStroke(CommonUtils.dpToPx(holder.host.getContext(), 1.0F), (Integer) ThemeResources.getInstance().dispatch(199582, holder.host.getContext(),
	                        R.attr.scheduleAttendanceTypeOffline));

	            } else {
	                if (address.getRemark().equals(absentType)) {
	                    address.setAddress(attendType);
	                    if ((ResultCallback7) AttendanceTypeFragment.getArgument(450666, holder.host) != null) {
	                        ((ResultCallback7) AttendanceTypeFragment.getArgument(450666, holder.host))
	                                .onStatus(position, attendType);
	                    }
	                    viewHolder.typeView.setText(R.string.invite_attendance_type_online);
	                    viewHolder.typeView.setTextColor((Integer) ThemeResources.getInstance().dispatch(379846, holder.host.getContext(),
	                            R.attr.scheduleAttendanceTypeOnline));
	                    ((GradientDrawable) viewHolder.typeView.getBackground()).setStroke(CommonUtils.dpToPx(holder.host.getContext(), 1.0F),
	                            (Integer) ThemeResources.getInstance().dispatch(637366, holder.host.getContext(),
	                                    R.attr.scheduleAttendanceTypeOnline));
	                }
	            }break;}
		return null;}

	public Object dispatch(int id, Object... args) {
		return handleEvent(id, args);
	}
}
