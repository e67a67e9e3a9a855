/*
 * Shows a list of MailInfo attachments, read from the fragment arguments, in a RecyclerView under
 * a header with the item count and a summed total. The host reacts through the listener interfaces
 * declared here. onCreateView reads the list and two flags, then builds the adapter, which holds
 * the same list instance. allowDownloadAll picks the row layout: either a download layout with a
 * more button, or an editable layout with a delete button and an upload-type label. Deletions
 * change that shared list, and onDestroyView hands it to the update listener. A back press or the
 * close icon calls BackStackHooks.beforePop and then pops the back stack.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDActivity;
import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui.AttachPresenter;
import app.ui.AttachmentIcons;
import app.ui.BackStackHooks;
import app.ui.BundleParser;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.DecodeTable;
import app.ui.DensityUtil;
import app.ui.LocaleCompareUtil;
import app.ui.MailInfo;
import app.ui.MainActivity;
import app.ui.MaskedStrings;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings;
import app.ui.RandomSource;
import app.ui.ResUtil;
import app.ui.ScheduleListActivity;
import app.ui.SeedGenerator;
import app.ui.SlotStore;
import app.ui.SystemCheckUtils;
import app.ui.ThemeResources;

/**
 * file attachment list screen
 *
 */
public class FileAttachmentListUI extends CommonFragment {
    public TextView attachCountText;
    public TextView attachSizeText;
    public RecyclerView attachmentRecyclerView;
    public Toolbar topToolbar;
    public AttachmentItemAdapter adapter;

    /**
     * Set in onCreateView from the arguments and passed by reference to the adapter.
     * deleteClickListener, getTotalSizeText, onMenuItemClick and the adapter therefore all see the
     * same entries.
     */
    public ArrayList<MailInfo> attachments;
    public View rootView;
    public OnAttachItemClickListener itemClickListener;
    public View.OnClickListener infoClickListener;
    public OnDetachListener detachListener;
    /**
     * Read from the arguments; a missing key reads as false. When true, rows use the download
     * layout, and the toolbar also gets the download-all menu if MDApp.isSupportAttachmentDownload
     * holds.
     */
    public boolean allowDownloadAll;
    /**
     * Also read from the arguments, defaulting to false. In the editable layout the upload-type
     * label is hidden whenever this is false.
     */
    public boolean readOnly;

    /**
     * Row whose more button was tapped last; the file_download menu item sends this index and its
     * item to onDownloadItemClicked. It starts at 0, so the first row is used if no more button
     * was tapped.
     */
    public int selectedIndex = 0;
    /**
     * Time of the last download-all tap that was accepted; it is used to drop repeat taps within
     * 1000 ms.
     */
    public long lastDownloadAllClickTime = 0;

    /**
     * Called from onDestroyView with the adapter's list, deletions included.
     */
    public onUpdateReqFromFileAttachmentListUI updateRequestListener;

    /**
     * set item click listener
     */
    public void setItemClickListener(OnAttachItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * set info click listener
     */
    public void setInfoClickListener(View.OnClickListener infoClickListener) {
        this.infoClickListener = infoClickListener;
    }

    /**
     * set on detach listener
     */
    public void setDetachListener(OnDetachListener listener) {
        this.detachListener = listener;
    }

    /**
     * set update request listener
     */
    public void setUpdateRequestListener(onUpdateReqFromFileAttachmentListUI listener) {
        this.updateRequestListener = listener;
    }

    /**
     * get adapter
     */
    public AttachmentItemAdapter getAdapter() {
        // Stays null when onCreateView returned early for an empty list.
        return adapter;
    }

    /**
     * get title text
     */
    @Override
    public String getTitleText() {
        return getResources().getString(R.string.IDS_TITLE_ATTACH_LIST);
    }

    /**
     * isVisible() is read once here, so the back callback starts enabled only if the fragment is
     * visible at this point. The callback is tied to this fragment's lifecycle and is removed
     * along with it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //handle back key
        getActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(isVisible()) {
            @Override
            public void handleOnBackPressed() {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // beforePop always runs before the pop, both here and in the close icon handler in
                // onCreateView.
                BackStackHooks.beforePop();
                fragmentManager.popBackStack();
            }
        });

        hideKeyboardFromDecor();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without attaching to the container; the fragment manager attaches the view that
        // is returned.
        rootView = inflater.inflate(R.layout.mail_write_attachment_list_layout, container, false);

        rootView.setTag(R.id.layout_amin_type, 2);

        FragmentActivity activity = getActivity();
        // Only for these three host types is top padding equal to the status bar height added, and
        // only when needsStatusbarPadding returns false. Other hosts keep the padding from the
        // layout.
        if (activity instanceof MainActivity
                || activity instanceof ScheduleListActivity
                || activity instanceof MailWriteUI) {
            if (!needsStatusbarPadding(activity)) {
                rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
            }
        }

        // The arguments must contain a nested bundle holding a serializable ArrayList. If
        // getBundle finds nothing, the chained getSerializable call throws NullPointerException.
        Bundle args = getArguments();

        attachments = (ArrayList<MailInfo>) args.getBundle(MaskedStrings.decodeWithMask("", (short) (SlotStore.loadSeed32() ^ 13357))).getSerializable(
                DecodeTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 6103)));

        // decode the argument key of the download-all flag
        short downloadAllKey = (short) (SlotStore.loadSeed32() ^ 10075);
        int[] keyChars = new int["".length()];
        CharStream keyStream = new CharStream("");
        int keyLength = 0;
        while (keyStream.hasNext()) {
            int ch = keyStream.next();
            Codec codec = Codec.of(ch);
            // Each output character is the codec-decoded input character minus twice the key minus
            // its index, so the offset grows by one per position.
            keyChars[keyLength] = codec.encode(codec.decode(ch) - (downloadAllKey + downloadAllKey + keyLength));
            keyLength++;
        }
        // Bundle.getBoolean returns false for a key that is absent.
        allowDownloadAll = args.getBoolean(new String(keyChars, 0, keyLength));
        readOnly = args.getBoolean(SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 9085), (short) (MersenneRandom.nextInt() ^ 280)));

        // With no attachments, no view is returned. The adapter, the text views and the toolbar
        // are then never set up.
        if (attachments.size() <= 0) {
            return null;
        }

        attachCountText = (TextView) rootView.findViewById(R.id.attach_count);
        attachmentRecyclerView = (RecyclerView) rootView.findViewById(R.id.attachment_recycler_view);
        attachSizeText = (TextView) rootView.findViewById(R.id.attach_size_total);

        attachCountText.setText(getString(R.string.attach_count, attachments.size()));
        attachSizeText.setText(getTotalSizeText());

        // The adapter is given this list itself, not a copy.
        adapter = new AttachmentItemAdapter(attachments);

        attachmentRecyclerView.setAdapter(adapter);
        attachmentRecyclerView.setVisibility(View.VISIBLE);

        //set toolbar
        topToolbar = (Toolbar) rootView.findViewById(R.id.top_toolbar);
        // Stays -1 unless download support and allowDownloadAll both hold; it is then passed to
        // setupToolbar as the menu to use.
        int download = -1;

        if (MDApp.isSupportAttachmentDownload() && allowDownloadAll) {
            download = R.menu.attachment_download_all_menu;
        }

        setupToolbar(topToolbar, download);
        // The close icon uses the same beforePop-then-pop sequence as the back callback.
        setNavigationIcon2(R.drawable.topbar_ic_delete_nor, R.string.lookup_menu_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                BackStackHooks.beforePop();
                fragmentManager.popBackStack();
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (updateRequestListener != null) {
            // adapter.getAttachments returns the shared list, so the listener receives the rows
            // still present after any deletes.
            updateRequestListener.onAttachmentsUpdated(adapter.getAttachments());
        }
    }

    /**
     * on detach
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (detachListener != null) {
            // Forwards the detach to the host, if one registered.
            detachListener.onDetachRequested();
        }
    }

    /**
     * Each delete button carries its row position as an Integer tag. After removing that index,
     * the header is rebuilt and notifyDataSetChanged rebinds every row, so the remaining buttons
     * get fresh position tags. Example: with three items, deleting row 1 removes the middle entry
     * and the count text shows 2. A stale index past the end is caught and logged.
     */
    public View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Integer index = (Integer) v.getTag();
                attachments.remove(index.intValue());
                attachCountText.setText(getString(R.string.attach_count, attachments.size()));
                attachSizeText.setText(getTotalSizeText());
                // A full rebind is needed because position tags and click closures were captured
                // at bind time and shift after a removal.
                adapter.notifyDataSetChanged();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * get total size text
     */
    private String getTotalSizeText() {
        long totalSize = 0;
        for (MailInfo info : attachments) {
            // Adds up the timestamp field of every entry; an empty list gives 0.
            totalSize += info.timestamp;
        }

        // The sum goes through AttachPresenter.dispatchStatic with code 199637, the same call each
        // row uses for its own value. The result is placed between a prefix string and a suffix
        // string.
        return new StringBuilder(ObfuscatedStrings.decodeWithSeedMerge("", (short) (MersenneRandom.nextInt() ^ 10801), (short) (MersenneRandom.nextInt() ^ 22605))).append(
                (String) AttachPresenter.dispatchStatic(199637, totalSize)).append(LocaleCompareUtil.decodeWithRotation("\n", (short) (SeedGenerator.nextInt() ^ 28207))).toString();
    }

    /**
     * on option item clicked
     */
    @Override
    public boolean onMenuItemClick(MenuItem mi) {
        switch (mi.getItemId()) {
        case R.id.download_all:

            long currentTime = System.currentTimeMillis();
            // Debounce: a tap less than 1000 ms after the last accepted one is consumed without
            // notifying. With taps at 5000, 5600 and 6100 ms, the second is dropped (600 ms gap)
            // and the third fires (1100 ms after 5000), because only accepted taps update the
            // stamp.
            if (currentTime - lastDownloadAllClickTime < 1000) {
                return true;
            }
            lastDownloadAllClickTime = currentTime;

            if (itemClickListener != null) {
                itemClickListener.onDownloadAllClicked();
            }
            break;
        case R.id.file_download:
            if (itemClickListener != null) {
                try {
                    // If selectedIndex is past the end of the list, get throws, and the exception
                    // is caught and logged.
                    itemClickListener.onDownloadItemClicked(selectedIndex, attachments.get(selectedIndex));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        default:
            // Menu items other than these two are handled by CommonFragment.
            return super.onMenuItemClick(mi);
        }
        return true;
    }

    /**
     * attachment item adapter
     *
     */
    public class AttachmentItemAdapter extends RecyclerView.Adapter<AttachmentViewHolder> {

        /**
         * Shadows the outer field but refers to the same list instance passed in by onCreateView.
         */
        public ArrayList<MailInfo> attachments;
        public boolean downloadEnabled;

        public AttachmentItemAdapter(ArrayList<MailInfo> attachments) {
            this.attachments = attachments;
            // Read once at construction; rows use it to decide whether to show the more button.
            this.downloadEnabled = MDApp.isSupportAttachmentDownload();
        }

        public ArrayList<MailInfo> getAttachments() {
            return attachments;
        }

        public MailInfo getItem(int position) {
            return attachments.get(position);
        }

        @Override
        public AttachmentViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.mail_write_attachment_list_row, parent, false);

            return new AttachmentViewHolder(view);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so an id follows the index and not a specific attachment
            // after a delete.
            return position;
        }

        @Override
        public void onBindViewHolder(AttachmentViewHolder holder, final int position) {

            try {

                if (attachments == null) {
                    return;
                } else {

                    MailInfo item = attachments.get(position);

                    if (item == null) {
                        return;
                    }

                    // A null parentId is shown as an empty name; that also skips the trimming loop
                    // below.
                    String fileName = item.parentId == null ? "" : item.parentId;

                    // While the name contains the string from BundleParser.decodeText and is
                    // longer than 3 characters, it is replaced by the result of dispatchStatic
                    // code 276888. The length check ends the loop for short names.
                    while (fileName.contains(BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 22190),  (short) (SlotStore.loadSeed32() ^ 20042))) && fileName.length() > 3) {
                        fileName = (String) AttachPresenter.dispatchStatic(276888, fileName);
                    }
                    holder.fileNameText.setText(fileName);
                    // The icon is picked from the raw parentId, not from the trimmed name shown in
                    // the text.
                    AttachmentIcons.dispatch(302592, holder.fileIcon, item.parentId);

                    // Download layout: the delete button, upload label and read-only size text are
                    // hidden, and only the size text and possibly the more button remain.
                    if (allowDownloadAll) {
                        holder.deleteButton.setVisibility(View.GONE);
                        holder.infoIconView.setVisibility(View.GONE);
                        holder.readOnlySizeText.setVisibility(View.GONE);
                        holder.fileSizeText.setVisibility(View.VISIBLE);
                        holder.fileSizeText.setText((String) AttachPresenter.dispatchStatic(199637, item.timestamp));

                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.fileNameText
                                .getLayoutParams();
                        // The top and right margins both come from DensityUtil applied to the
                        // value 16; the left and bottom margins are 0.
                        layoutParams.setMargins(0, (Integer) DensityUtil.convertDensity(354093, (double) 16), (Integer) DensityUtil.convertDensity(354093, (double) 16),
                                0);
                        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        holder.fileNameText.setLayoutParams(layoutParams);

                        if (downloadEnabled) {
                            holder.moreButton.setVisibility(View.VISIBLE);
                            // The name is copied into a final local so the click handler can pass
                            // it to pushFragment along with the bound position.
                            final String displayName = fileName;
                            holder.moreButton.setOnClickListener(new View.OnClickListener() {
                                                                     @Override
                                                                     public void onClick(View v) {
                                                                         // Records the row before pushFragment opens the
                                                                         // download menu, because onMenuItemClick reads
                                                                         // selectedIndex when file_download is chosen.
                                                                         selectedIndex = position;
                                                                         pushFragment(displayName, R.menu.attachment_download_menu);
                                                                     }
                                                                 }
                            );
                        } else {
                            holder.moreButton.setVisibility(View.GONE);
                        }
                    } else {

                        // The delete button is kept out of focus and out of the parent's pressed
                        // state, so taps on the row and on the button stay separate.
                        holder.deleteButton.setFocusable(false);
                        holder.deleteButton.setDuplicateParentStateEnabled(false);
                        // The position tag is what deleteClickListener reads to know which entry
                        // to remove.
                        holder.deleteButton.setTag(position);
                        holder.deleteButton.setOnClickListener(deleteClickListener);

                        holder.readOnlySizeText.setVisibility(View.GONE);
                        holder.fileSizeText.setVisibility(View.VISIBLE);
                        holder.fileSizeText.setText((String) AttachPresenter.dispatchStatic(199637, item.timestamp));

                        // The info label gets a click handler and a position tag only when a
                        // listener was set; otherwise earlier settings on a recycled view stay in
                        // place.
                        if (infoClickListener != null) {
                            holder.infoIconView.setOnClickListener(infoClickListener);
                            holder.infoIconView.setTag(position);
                        }

                        // Uses the item's position field as the upload-type code for the label.
                        bindUploadTypeLabel(item.position, holder.infoIconView);

                        if (!readOnly) {
                            // Outside read-only mode the label is hidden, even though it was
                            // styled above.
                            holder.infoIconView.setVisibility(View.GONE);
                        }

                        holder.moreButton.setVisibility(View.GONE);
                    }


                    // Every row, in either layout, reports its bound position and item on a tap.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClicked(position, item);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception during binding is logged, leaving that row as far as it got.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return attachments != null ? attachments.size() : 0;
        }

        /**
         * bind upload type label
         */
        public void bindUploadTypeLabel(int uploadType, TextView labelView) {
            try {
                if (uploadType == 0) {
                    labelView.setText(R.string.attachment_upload_general);
                    labelView.setTextColor((Integer) ThemeResources.getInstance().dispatch(347656, getContext(),
                            Integer.valueOf(R.attr.primaryBlue)));

                    GradientDrawable bg = (GradientDrawable) labelView.getBackground();
                    Context appContext = MDApp.getAppContext();
                    // decode the class and method names for the reflective call
                    short classKey = (short) (RandomSource.nextInt() ^ 14347);
                    int[] classChars = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.next();
                        Codec codec = Codec.of(ch);
                        // Each character is built by adding twice the key plus its index to the
                        // decoded input character.
                        classChars[classLength] = codec.encode(classKey + classKey + classLength + codec.decode(ch));
                        classLength++;
                    }
                    Class<?> resClass = Class.forName(new String(classChars, 0, classLength));
                    short methodKey = (short) (RandomSource.nextInt() ^ 25332);
                    int[] methodChars = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.next();
                        Codec codec = Codec.of(ch);
                        // Here three times the key plus the index is subtracted from each decoded
                        // character.
                        methodChars[methodLength] = codec.encode(codec.decode(ch) - (methodKey + methodKey + methodKey + methodLength));
                        methodLength++;
                    }
                    Method getter = resClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
                    Object resources;
                    try {
                        getter.setAccessible(true);
                        resources = getter.invoke(appContext, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // Unwraps the exception thrown inside the invoked method so that the
                        // original throwable reaches the outer catch.
                        throw e.getCause();
                    }
                    Resources res = (Resources) resources;
                    float bWidth = (float) 1;
                    // Converts 1 dp to pixels and truncates: at density 2.75 this gives 2.75,
                    // which becomes 2; at density 1 it gives 1.
                    int strokeWidth = (int) TypedValue
                            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, bWidth, res.getDisplayMetrics());
                    bg.setStroke(strokeWidth, (Integer) ThemeResources.getInstance().dispatch(6442, getContext(), Integer.valueOf(R.attr.primaryBlue)));
                } else if (uploadType == 1) {
                    labelView.setTextColor((Integer) ThemeResources.getInstance().dispatch(566548, getContext(),
                            Integer.valueOf(R.attr.listItemHintTextColor)));

                    GradientDrawable bg = (GradientDrawable) labelView.getBackground();
                    Context appContext = MDApp.getAppContext();
                    Class<?> resClass = Class.forName(ResUtil.decodeWithSeedSum("", (short) (RandomSource.nextInt() ^ 12147), (short) (RandomSource.nextInt() ^ 27401)));
                    Method getter = resClass.getMethod(ResUtil.decodeWithRotation("", (short) (MersenneRandom.nextInt() ^ 19155), (short) (MersenneRandom.nextInt() ^ 28111)), new Class[0]);
                    Object resources;
                    try {
                        getter.setAccessible(true);
                        resources = getter.invoke(appContext, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Resources res = (Resources) resources;
                    float bWidth = (float) 1;
                    int strokeWidth = (int) TypedValue
                            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, bWidth, res.getDisplayMetrics());
                    bg.setStroke(strokeWidth, (Integer) ThemeResources.getInstance().dispatch(437788, getContext(),
                            Integer.valueOf(R.attr.listItemHintTextColor)));
                    labelView.setText(R.string.attachment_upload_large);
                }
            } catch (Throwable t) {
                // Passes any Throwable on unchanged, checked or not, with no wrapping.
                throw rethrow(t);
            }
        }

        // rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, so the compiler accepts throwing
            // a checked exception here. The return type lets callers write throw rethrow(t).
            throw (T) thrown;
        }
    }

    public interface onUpdateReqFromFileAttachmentListUI {
        /**
         * Receives the shared list, including deletions, when the fragment's view is destroyed.
         */
        void onAttachmentsUpdated(ArrayList<MailInfo> attachments);
    }

    /**
     * attach view holder
     *
     */
    public class AttachmentViewHolder extends RecyclerView.ViewHolder {
        /**
         * View references are looked up once per row view and reused on every bind.
         */
        public ImageView fileIcon;
        public ImageView deleteButton;
        public TextView fileSizeText;
        public TextView fileNameText;
        public ImageView backgroundView;
        public TextView infoIconView;
        public TextView readOnlySizeText;
        public ImageView moreButton;

        public AttachmentViewHolder(View itemView) {
            super(itemView);

            fileIcon = (ImageView) itemView.findViewById(R.id.file_icon);
            deleteButton = (ImageView) itemView.findViewById(R.id.file_delete);
            fileSizeText = (TextView) itemView.findViewById(R.id.file_size);
            fileNameText = (TextView) itemView.findViewById(R.id.file_name);
            backgroundView = (ImageView) itemView.findViewById(R.id.file_background);
            infoIconView = (TextView) itemView.findViewById(R.id.file_info_icon);
            readOnlySizeText = (TextView) itemView.findViewById(R.id.file_size_read_only);
            moreButton = (ImageView) itemView.findViewById(R.id.file_more);
        }
    }

    public interface OnAttachItemClickListener {
        /**
         * Sent for a tap anywhere on a row, in either layout.
         */
        public void onItemClicked(int position, MailInfo info);

        /**
         * Sent from the download_all menu item, at most once per 1000 ms.
         */
        public void onDownloadAllClicked();

        /**
         * Sent from the file_download menu item with selectedIndex and the item at that index.
         */
        public void onDownloadItemClicked(int position, MailInfo info);
    }

    public interface OnDetachListener {
        public void onDetachRequested();
    }

    /**
     * true on SDK level 36 and later for an MDActivity without a translucent status bar
     */
    public static boolean needsStatusbarPadding(FragmentActivity activity) {
        // In onCreateView the status bar padding is skipped when this returns true.
        return Build.VERSION.SDK_INT >= 36
                && activity instanceof MDActivity
                && !((MDActivity) activity).hasTranslucentStatusBar();
    }
}
