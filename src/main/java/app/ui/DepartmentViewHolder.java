/*
 * Looks up the name, checkbox, icons and layout of a department row once, in the constructor, and
 * keeps them in public fields together with the adapter that created the holder. getView and
 * getField return one of those views, chosen by a numeric id.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/**
 * Holds the views of one department row.
 * */
public class DepartmentViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout departmentLayout;
    public TextView departmentName;
    public ImageView lowerDeptButton;
    public ImageView memberIcon;
    public CheckBox checkBox;
    public final DepartmentListAdapter2 adapter;

    /**
     * Each findViewById call gives null if the inflated row lacks that id, so itemView must come
     * from a layout that defines all five ids.
     */
    public DepartmentViewHolder(DepartmentListAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.departmentLayout = itemView.findViewById(R.id.department_layout);
        this.departmentName = itemView.findViewById(R.id.department_name);
        this.lowerDeptButton = itemView.findViewById(R.id.lower_dept_button);
        this.memberIcon = itemView.findViewById(R.id.department_member_icon);
        this.checkBox = itemView.findViewById(R.id.department_checkbox);
    }

    public static Object getView(int id, Object... args) {
        return getField(id, args);
    }

    /**
     * The id is reduced modulo a value built from RuntimeState, and the remainder picks the field.
     * args[0] must be a DepartmentViewHolder or the cast throws ClassCastException. Any remainder
     * with no case gives null.
     */
    public static Object getField(int id, Object... args) {
		switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
		default:
			return null;
		case 47:
			return ((DepartmentViewHolder) args[0]).lowerDeptButton;
		case 46:
			return ((DepartmentViewHolder) args[0]).memberIcon;
		case 45:
			return ((DepartmentViewHolder) args[0]).departmentLayout;
		case 44:
			return ((DepartmentViewHolder) args[0]).departmentName;
		case 1:
			return ((DepartmentViewHolder) args[0]).checkBox;
		}
	}
}
