/*
 * Shows one approval option group as a LinearLayout: a single-column grid of string-array options
 * and an optional checkbox row with text and subtext. Callers fill options and optionData through
 * bindOptions and set label and selectedValue with case 4. Case 3 then builds the adapter and sets
 * the visibility of the list, the checkbox row and the divider. Case 2 reads the chosen value from
 * the adapter or falls back to the label. The static accessField lets other classes read the
 * checkbox or optionData, or overwrite selectedValue.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class ApprovalOptionView extends LinearLayout {

    public String label;
    public ArrayList<String[]> options;
    public String selectedValue;
    public String[] optionData;

    public LinearLayout optionList;
    public RecyclerView optionGrid;
    public ApprovalOptionAdapter adapter;

    public LinearLayout checkboxLayout;
    public CheckBox checkBox;
    public TextView checkBoxText;
    public TextView checkBoxSubtext;
    public View divider;
    public final ApprovalEditView owner;

    public ApprovalOptionView(ApprovalEditView approvalEditView, Context context) {
        super(context);
        this.owner = approvalEditView;
        inflate(getContext(), R.layout.layout_bottom_sheet_approval_option, this);

        optionList = findViewById(R.id.approval_edit_option_list);

        optionGrid = findViewById(R.id.approval_edit_option_grid);
        // A GridLayoutManager with a span count of 1 lays the options out as one column.
        optionGrid.setLayoutManager(new GridLayoutManager(getContext(), 1));

        checkboxLayout = findViewById(R.id.approval_edit_option_checkbox_layout);
        checkBox = findViewById(R.id.option_checkbox);
        checkBoxText = findViewById(R.id.option_checkbox_text);
        checkBoxSubtext = findViewById(R.id.option_checkbox_subtext);

        divider = findViewById(R.id.approval_edit_option_divider);
    }

    /**
     * Unlike the first constructor, this one and the next neither inflate the layout nor look up
     * any child view.
     */
    public ApprovalOptionView(ApprovalEditView approvalEditView, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.owner = approvalEditView;
    }

    public ApprovalOptionView(ApprovalEditView approvalEditView, Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.owner = approvalEditView;
    }

    public Object dispatchAction(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object dispatch(int opcode, Object... args) {

        return bind(opcode, args);
    }

    private Object bind(int opcode, Object... args) {
        // The opcode is reduced modulo a divisor mixed from a fixed constant and
        // DispatchSeed.loadSeed32(), and the remainder picks the case. Any other remainder returns
        // null.
        switch (opcode % (0x2d86ed1b ^ DispatchSeed.loadSeed32())) {

            case 4:
                label = (String) args[0];
                selectedValue = (String) args[1];
                break;

            case 3:
                if (options != null && options.size() > 0) {
                    optionList.setVisibility(View.VISIBLE);
                    // A new adapter is built on each render from the owner, the current options
                    // and the label.
                    adapter = new ApprovalOptionAdapter(owner, options, label);
                    optionGrid.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    optionList.setVisibility(View.GONE);
                }

                // optionData is read at index 0 (the value matched against selectedValue, ignoring
                // case), 1 (the checkbox text) and 2 (the subtext), so it must hold at least three
                // entries.
                if (optionData != null) {
                    checkboxLayout.setVisibility(View.VISIBLE);
                    // The listener is set on the whole row, not only on the box, so a tap anywhere
                    // on the row reaches it.
                    checkboxLayout.setOnClickListener(new CheckBoxToggleListener4(this));

                    if (optionData[0].equalsIgnoreCase(selectedValue)) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }

                    checkBoxText.setText(optionData[1]);
                    // A null or empty subtext hides the subtext line instead of leaving a blank
                    // row.
                    if (TextUtils.isEmpty(optionData[2])) {
                        checkBoxSubtext.setVisibility(View.GONE);
                    } else {
                        checkBoxSubtext.setVisibility(View.VISIBLE);
                        checkBoxSubtext.setText(optionData[2]);
                    }
                } else
                    checkboxLayout.setVisibility(View.GONE);

                // The divider shows only when both sections are visible. For example, with no
                // options but a checkbox row, it is hidden.
                if (optionList.getVisibility() == View.VISIBLE && checkboxLayout.getVisibility() == View.VISIBLE)
                    divider.setVisibility(View.VISIBLE);
                else
                    divider.setVisibility(View.GONE);

                break;

            case 2:
                // Once a render has created an adapter, its answer is returned cast to String. A
                // later render that finds no options does not clear the adapter. Before any
                // adapter exists, the label is returned.
                return adapter != null ? (String) adapter.dispatch(624487) : label;

            case 1:
                return selectedValue;
        }
        return null;
    }

    /**
     * args[0] must be an ApprovalOptionView. Cases 5 and 6 return its checkbox or its optionData,
     * and case 7 sets its selectedValue from args[1] and returns null.
     */
    public static Object accessField(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ DispatchSeed.loadSeed32())) {
            case 5:
                return ((ApprovalOptionView) args[0]).checkBox;

            case 6:
                return ((ApprovalOptionView) args[0]).optionData;

            case 7:
                ((ApprovalOptionView) args[0]).selectedValue = (String) args[1];
                break;
        }

        return null;
    }

    private void setOptions(ArrayList<String[]> options, String[] optionData) {
        this.options = options;
        this.optionData = optionData;
    }

    /**
     * Takes a raw ArrayList, so the String[] element type is not checked at this call.
     */
    public static void bindOptions(ApprovalOptionView view, ArrayList options, String[] optionData) {
        view.setOptions(options, optionData);
    }

}
