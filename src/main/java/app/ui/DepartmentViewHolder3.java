/*
 * Holds the views of one department row in a RecyclerView list and keeps a reference to the
 * adapter that created it. The static getView picks one of five view fields by a reduced id and
 * returns null for any other remainder.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class DepartmentViewHolder3 extends RecyclerView.ViewHolder {
	public CheckBox checkBox;
	public TextView nameView;
	public final DepartmentListAdapter2 host;
	public LinearLayout layout;
	public ImageView expandButton;
	public ImageView memberIcon;

	/**
	 * p[0] must be a DepartmentViewHolder3. The id is reduced by the same runtime modulus used in
	 * the other classes.
	 */
	public static Object getView(int j, Object... p) {
		switch (j % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
		case 1: return ((DepartmentViewHolder3)p[0]).checkBox;
		case 44: return ((DepartmentViewHolder3)p[0]).memberIcon;
		case 45: return ((DepartmentViewHolder3)p[0]).nameView;
		case 46: return ((DepartmentViewHolder3)p[0]).layout;
		case 47: return ((DepartmentViewHolder3)p[0]).expandButton;
		}
		return null;
	}

	public DepartmentViewHolder3(DepartmentListAdapter2 host, View v) {
		super(v);
		this.host = host;

		// findViewById returns null when the row layout lacks an id, which leaves that field null.
		layout = (LinearLayout) v.findViewById(R.id.department_layout);
		memberIcon = (ImageView) v.findViewById(R.id.department_member_icon);
		nameView = (TextView) v.findViewById(R.id.department_name);
		expandButton = (ImageView) v.findViewById(R.id.lower_dept_button);
		checkBox = (CheckBox) v.findViewById(R.id.department_checkbox);
	}

}
