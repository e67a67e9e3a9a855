/*
 * Holds one mail row's views for a RecyclerView and binds its attachment strip. The constructor
 * looks up the views, wires click, long-click and focus listeners that share the adapter, and
 * takes text sizes from adapter state. The adapter reads views through getItemView or dispatch
 * codes, and a bind call fills up to two attachment slots plus a counter for the rest. Because
 * holders are reused, each bind sets visibility and clickability on both branches.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

public class MailItemViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Source of shared list state through MailListAdapter.accessState, and passed on to every
     * listener this holder creates.
     */
    public final MailListAdapter adapter;

    public CheckBox checkBox;
    public ImageView failIcon;
    public TextView titleView;
    public TextView personView;
    public TextView timeView;
    public ImageView vipIcon;
    public ImageView rightIcon;
    public ImageView attachIcon;
    public View divider;

    public View attachLayout;
    public View att1Layout;
    public TextView attachName1;
    public ImageView attachExtIcon1;

    public View att2Layout;
    public TextView attachName2;
    public ImageView attachExtIcon2;

    public TextView attachCount;
    public TextView folderName;
    public View pinIcon, pinDivider;

    public Object dispatch(int tag, Object... args) {
        return bindItem(tag, args);
    }

    /**
     * Static view access for other classes: args[0] must be a holder, and keys without a case
     * return null.
     */
    public static Object getItemView(int field, Object... args) {
        switch (field % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 49:
                return ((MailItemViewHolder2) args[0]).checkBox;
            case 50:
                return ((MailItemViewHolder2) args[0]).failIcon;
            case 51:
                return ((MailItemViewHolder2) args[0]).folderName;
            case 52:
                return ((MailItemViewHolder2) args[0]).attachIcon;
            case 53:
                return ((MailItemViewHolder2) args[0]).rightIcon;
            case 54:
                return ((MailItemViewHolder2) args[0]).pinDivider;
            case 55:
                return ((MailItemViewHolder2) args[0]).pinIcon;
            case 56:
                return ((MailItemViewHolder2) args[0]).vipIcon;
            default:
                return null;
        }
    }

    /**
     * Action codes are reduced like getItemView's; the low cases return views, 47 hides the
     * attachment strip and 48 binds it.
     */
    private Object bindItem(int tag, Object... args) {
        switch (tag % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return timeView;
            case 44:
                return personView;
            case 45:
                return rightIcon;
            case 46:
                return titleView;
            case 47:
                attachLayout.setVisibility(View.GONE);
                return null;
            case 48: {
                // Callers must pass key, two names, an Integer count and a Boolean flag in this
                // order; a null count throws on unboxing.
                String attachmentKey = (String) args[0];
                String aliasAdd1 = (String) args[1];
                String aliasAdd2 = (String) args[2];
                int attachmentCount = (Integer) args[3];
                boolean emailBodyFound = (Boolean) args[4];
                attachLayout.setVisibility(View.VISIBLE);

                // Names longer than 3 that contain this marker are rewritten by AttachPresenter
                // before display.
                String attachInit = CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffff883c),
                        (short) (RuntimeState.initCachedValue() ^ 0xffffaa19));
                // Attachment 1
                if (attachmentCount > 0) {
                    // With a count above 0 but a null first name, the slot keeps whatever the
                    // recycled row last showed.
                    if (aliasAdd1 != null) {
                        if (aliasAdd1.contains(attachInit) && (aliasAdd1.length() > 3)) {
                            aliasAdd1 = (String) AttachPresenter.dispatchStatic(276888, aliasAdd1);
                        }
                        // The text is cleared and then appended rather than set directly; the
                        // adapter then processes the shown name with the value 16.
                        attachName1.setText("");
                        attachName1.append(aliasAdd1);
                        MailListAdapter.accessState(296213, adapter, 16, aliasAdd1, attachName1);

                        AttachmentIcons.dispatch(502172, attachExtIcon1, aliasAdd1);
                        att1Layout.setOnClickListener(new AddressClickListener(this, attachmentKey, emailBodyFound));
                    }
                } else {
                    // With no attachments, the first slot shows an empty placeholder and icon and
                    // loses its click listener.
                    attachName1.setText(R.string.hover_attach_empty);
                    AttachmentIcons.dispatch(502172, attachExtIcon1,
                            BundleParser.decodeChars("", (short) (ThemeSeed.value() ^ 0x444f), (short) (ThemeSeed.value() ^ 0x6ed0)));

                    att1Layout.setOnClickListener(null);
                }

                // Attachment 2
                if (attachmentCount > 1) {
                    if (aliasAdd2 != null) {
                        if (aliasAdd2.contains(attachInit) && (aliasAdd2.length() > 3)) {
                            aliasAdd2 = (String) AttachPresenter.dispatchStatic(276888, aliasAdd2);
                        }
                        att2Layout.setVisibility(View.VISIBLE);
                        attachName2.setText("");
                        attachName2.append(aliasAdd2);

                        MailListAdapter.accessState(296213, adapter, 16, aliasAdd2, attachName2);

                        AttachmentIcons.dispatch(502172, attachExtIcon2, aliasAdd2);
                        att2Layout.setOnClickListener(new AttachSecondClickListener(this, attachmentKey, emailBodyFound));
                    }
                } else {
                    att2Layout.setVisibility(View.GONE);
                }

                // attchment count
                if (attachmentCount > 2) {
                    attachCount.setVisibility(View.VISIBLE);
                    String prefix = DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffd20b));
                    attachCount.setText(new StringBuilder(prefix).append(attachmentCount - 2).toString());

                    attachCount.setOnClickListener(new OptionClickListener(this, attachmentKey, emailBodyFound));
                } else {
                    attachCount.setVisibility(View.GONE);
                }

                // When the adapter state reads 1, all three attachment targets stop taking clicks;
                // the else branch restores them for reused rows.
                if ((Integer) MailListAdapter.accessState(482894, adapter) == 1 ) {
                    att1Layout.setClickable(false);
                    att2Layout.setClickable(false);
                    attachCount.setClickable(false);
                } else {
                    att1Layout.setClickable(true);
                    att2Layout.setClickable(true);
                    attachCount.setClickable(true);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Returns whichever view getItemView maps this code to, cast to TextView; getPreviewView
     * returns the same view.
     */
    public static TextView getNameView(MailItemViewHolder2 vh) {
        return (TextView) getItemView(424959, vh);
    }

    public static TextView getPreviewView(MailItemViewHolder2 vh) {
        return getNameView(vh);
    }

    public MailItemViewHolder2(MailListAdapter adapter, View root) {
        super(root);
        this.adapter = adapter;

        // The checkbox id comes from the core resource class, unlike the other ids.
        checkBox = (CheckBox) root.findViewById(com.lansabex.core.R.id.checkbox);

        this.failIcon = (ImageView) root.findViewById(R.id.list_mail_fail);
        this.titleView = (TextView) root.findViewById(R.id.recyclerview_title);
        this.personView = (TextView) root.findViewById(R.id.recyclerview_person);
        this.timeView = (TextView) root.findViewById(R.id.recyclerview_time);
        vipIcon = (ImageView) root.findViewById(R.id.recyclerview_vip);
        this.rightIcon = (ImageView) root.findViewById(R.id.recyclerview_icon_right);
        this.attachIcon = (ImageView) root.findViewById(R.id.recyclerview_icon_attach);
        this.divider = root.findViewById(R.id.recyclerview_divider);

        this.attachLayout = root.findViewById(R.id.recyclerview_attach_layout);

        this.att1Layout = root.findViewById(R.id.att1_layout);
        this.attachName1 = (TextView) root.findViewById(R.id.recyclerview_attach_name1);
        this.attachExtIcon1 = (ImageView) root.findViewById(R.id.recyclerview_attach_ext_icon1);

        this.att2Layout = root.findViewById(R.id.att2_layout);
        this.attachName2 = (TextView) root.findViewById(R.id.recyclerview_attach_name2);
        this.attachExtIcon2 = (ImageView) root.findViewById(R.id.recyclerview_attach_ext_icon2);

        this.attachCount = (TextView) root.findViewById(R.id.recyclerview_attach_count);
        this.folderName = (TextView) root.findViewById(R.id.recyclerview_foldername);
        pinIcon = root.findViewById(R.id.list_mail_pin);
        pinDivider = root.findViewById(R.id.pin_divider);

        root.setOnClickListener(new CheckBoxClickListener17(this, adapter));

        // Long-press is wired only when web mail search is supported or when the adapter's check
        // on this root returns false.
        if (MDApp.isSupportMailWebSearch() || !(Boolean) MailListAdapter.accessState(309090, adapter, root)) {
            root.setOnLongClickListener(new LongClickListener4(this, adapter));
        }

        root.setOnFocusChangeListener(new FocusChangeListener2(this, adapter));

        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; the person and time views share one size value.
        titleView.setTextSize(1, (Integer) MailListAdapter.accessState(128824, adapter));
        personView.setTextSize(1, (Integer) MailListAdapter.accessState(180327, adapter));
        timeView.setTextSize(1, (Integer) MailListAdapter.accessState(180327, adapter));
    }
}
