/*
 * Shows a settings page made of a toolbar with a back button and a RecyclerView that lists header
 * rows and label/key item rows built from string resources. The lifecycle overrides and the public
 * dispatch all hand an int code to dispatchCall. In dispatchCall, the remainder of that code
 * modulo a divisor derived from DispatchKey.value() picks the branch, and nested calls re-enter
 * the same switch. The branches share rootView, listView and items. rootView must be inflated
 * before the toolbar branch runs, because that branch looks the toolbar up inside it.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.util.ArrayList;

public class SettingsHost extends CommonFragment {
    /**
     * Set only by staticDispatch, which overwrites it with a new fragment each time its creating
     * branch is hit; otherwise it keeps whatever was stored last.
     */
    public static SettingsHost instance;

    public View rootView;
    public RecyclerView listView;
    /**
     * Rows in display order, with headers and items mixed. The list-filling branch appends to it
     * and nothing in this class removes entries.
     */
    public ArrayList<ListItem2> items = new ArrayList<ListItem2>();
    /**
     * Row kind passed as the second ListItem2 argument: header rows are built with one string,
     * item rows with two (label and key text).
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    // Static entry point; the call code selects the operation
    public static Object staticDispatch(int i, Object... objects) {
        // Java's % keeps the sign of the dividend, so with a positive divisor a negative code
        // gives a negative or zero remainder. For example, a code equal to the divisor plus 4
        // gives remainder 4.
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 4:
                return instance = new SettingsHost();
            default:
                return null;
        }
    }

    public SettingsHost() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes inflater, container and saved state in the order the inflating branch reads them
        // from objects[0..2]. The result is cast to View, so a branch returning null makes this
        // return null.
        return (View) dispatchCall(186784, inflater,container,savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // The branch that calls super.onActivityCreated reads this bundle back as objects[0].
        dispatchCall(431419, bundle);
    }

    @Override
    public String getTitleText() {
        // Cast to String; a remainder that matches no returning branch yields null.
        return (String) dispatchCall(573167);
    }

    /**
     * Gives callers outside this class the same code routing as the lifecycle methods.
     */
    public Object dispatch(int i, Object... objects) {
        return dispatchCall(i, objects);
    }

    // Routes a call code to its implementation
    private Object dispatchCall(int i, Object... objects) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3:
                // Reads rootView, so this needs the inflated view; before inflation rootView is
                // null and findViewById would throw.
                setupToolbar((Toolbar) rootView.findViewById(R.id.setting_toolbar), -1);
                // The listener is given this fragment, and the icon is paired with the back-label
                // string.
                setNavigationIcon2(R.drawable.topbar_ic_back_nor, R.string.btn_back, new BackPressClickListener(this));
                break;
            case 185:
                return getString(R.string.setting_shortcut_guide);
            case 73:
                // The bundle is passed through unchanged, including when it is null.
                super.onActivityCreated((android.os.Bundle) objects[0]);
                break;
            case 82:
                // Arguments are read by position, so the caller must supply at least three objects
                // of these types.
                LayoutInflater inflater = (LayoutInflater) objects[0];
                ViewGroup container = (ViewGroup) objects[1];
                Bundle args = (Bundle) objects[2];
                // Runs the base onCreate with the saved state before any view is built.
                super.onCreate(args);

                // Inflating with a null root leaves the view unattached; it is returned for the
                // framework to attach. No parent applies the layout's root layout parameters, and
                // container is not used here.
                rootView = inflater.inflate(R.layout.shortcut_guide_layout,null);
                // Top padding equal to the status bar height moves the content below the status
                // bar; the other sides stay 0.
                rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                // Re-entry happens after rootView is assigned, so a branch reached here that reads
                // rootView finds the inflated layout.
                dispatchCall(431351);

                listView = ((RecyclerView) rootView.findViewById(R.id.shortcut_guide_listview));
                listView.setLayoutManager(new LinearLayoutManager(getContext()));
                // The adapter is given this fragment and the items field itself.
                listView.setAdapter(new SettingListAdapter(this, items));
                listView.setFocusable(false);

                // Runs after setAdapter, so rows that the reached branch appends to items are
                // added once the adapter is already attached.
                dispatchCall(521481);
                // Returned to onCreateView, which passes it to the framework.
                return rootView;
            case 5:
                // Four sections, each a header row followed by item rows: 11, 25, 9 and 4 items.
                // That is 49 items plus 4 headers, 53 rows in all. Each run of this branch appends
                // a further full copy, since nothing here clears items.
                items.add(new ListItem2(this, TYPE_HEADER, getString(R.string.shortcut_guide_subtitle_common)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_go_to_lnb), getString(R.string.shortcut_guide_go_to_lnb_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_go_to_mail), getString(R.string.shortcut_guide_go_to_mail_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_go_to_approval), getString(R.string.shortcut_guide_go_to_approval_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_go_to_schedule), getString(R.string.shortcut_guide_go_to_schedule_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_go_to_task), getString(R.string.shortcut_guide_go_to_task_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_search_people), getString(R.string.shortcut_guide_search_people_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_go_up), getString(R.string.shortcut_guide_go_up_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_go_down), getString(R.string.shortcut_guide_go_down_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_open), getString(R.string.shortcut_guide_open_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_qna), getString(R.string.shortcut_guide_qna_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_shortcuts), getString(R.string.shortcut_guide_shortcuts_key)));

                items.add(new ListItem2(this, TYPE_HEADER, getString(R.string.shortcut_guide_subtitle_mail)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_go_to_mail_search), getString(R.string.shortcut_guide_go_to_mail_search_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_go_to_mail_detail), getString(R.string.shortcut_guide_go_to_mail_detail_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_inbox), getString(R.string.shortcut_guide_inbox_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_sent), getString(R.string.shortcut_guide_sent_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_drafts), getString(R.string.shortcut_guide_drafts_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_select_item), getString(R.string.shortcut_guide_select_item_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_delete), getString(R.string.shortcut_guide_delete_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_mail_set_important), getString(R.string.shortcut_guide_mail_set_important_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_mail_reset_important), getString(R.string.shortcut_guide_mail_reset_important_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_mail_set_unread), getString(R.string.shortcut_guide_mail_set_unread_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_mail_set_read), getString(R.string.shortcut_guide_mail_set_read_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_mail_set_task), getString(R.string.shortcut_guide_mail_set_task_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_mail_read_down), getString(R.string.shortcut_guide_mail_read_down_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_mail_read_up), getString(R.string.shortcut_guide_mail_read_up_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_mail_view_recipients), getString(R.string.shortcut_guide_mail_view_recipients_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_copy), getString(R.string.shortcut_guide_copy_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_paste), getString(R.string.shortcut_guide_paste_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_compose), getString(R.string.shortcut_guide_compose_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_mail_reply), getString(R.string.shortcut_guide_mail_reply_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_mail_reply_all), getString(R.string.shortcut_guide_mail_reply_all_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_mail_forward), getString(R.string.shortcut_guide_mail_forward_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_mail_forward_all), getString(R.string.shortcut_guide_mail_forward_all_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_mail_save_draft), getString(R.string.shortcut_guide_mail_save_draft_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_mail_view_options), getString(R.string.shortcut_guide_mail_view_options_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_mail_attach_file), getString(R.string.shortcut_guide_mail_attach_file_key)));

                items.add(new ListItem2(this, TYPE_HEADER, getString(R.string.shortcut_guide_subtitle_approval)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_submission), getString(R.string.shortcut_guide_submission_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_pending), getString(R.string.shortcut_guide_pending_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_preliminary), getString(R.string.shortcut_guide_preliminary_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_approved), getString(R.string.shortcut_guide_approved_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_notification), getString(R.string.shortcut_guide_notification_key)));
                // The same label/key pair is also added in the previous section, so it shows under
                // both headers.
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_select_item), getString(R.string.shortcut_guide_select_item_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_approval_detail), getString(R.string.shortcut_guide_approval_detail_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_approval_approve), getString(R.string.shortcut_guide_approval_approve_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_approval_reject), getString(R.string.shortcut_guide_approval_reject_key)));


                items.add(new ListItem2(this, TYPE_HEADER, getString(R.string.shortcut_guide_subtitle_board)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_board_detail), getString(R.string.shortcut_guide_board_detail_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_board_search), getString(R.string.shortcut_guide_board_search_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_board_read_down), getString(R.string.shortcut_guide_board_read_down_key)));
                items.add(new ListItem2(this, TYPE_ITEM, getString(R.string.shortcut_guide_board_read_up), getString(R.string.shortcut_guide_board_read_up_key)));
                // Breaks to the final return null; the effect is the filled items list.
                break;
            default:
                // Unmatched remainders have no side effects.
                return null;
        }
        return null;
    }

}
