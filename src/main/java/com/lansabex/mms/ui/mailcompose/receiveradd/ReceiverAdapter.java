/*
 * Keeps the editable list of e-mail recipients for a compose or settings screen as an ArrayAdapter
 * of EmailAddressInfo, and binds each row to a reused ReceiverHolder. Every add path (add, addAll,
 * insert, insertAll, replace) checks the item first in rejectIfInvalid, which handles the VIP
 * duplicate check, capacity, and duplicate addresses. It then changes the backing list, and the
 * notify overrides refresh the done button and report the new count. Rendering runs getView, then
 * createHolder on a fresh view, then bindAttendeeStatus for the To/Cc/Bcc or attendee-type badge,
 * then bindRow for the address field, drop-down, keys and touches. The adapter keeps only its
 * items and the duplicate-warning flag. It asks the ReceiverAdapterListener for mode, capacity,
 * focused row, selection, views and resources, so that listener must be non-null before any item
 * is added or bound.
 */
package com.lansabex.mms.ui.mailcompose.receiveradd;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mobeta.android.dslv.DragSortListView;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui.DensityUtil;
import app.ui.KnoxToast;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.SlotStore;
import app.ui.RecipientList;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.RandomSource;
import app.ui.SystemCheckUtils;
import app.ui.DocFileUtils;
import app.ui.IoUtils;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.MersenneRandom;
import app.ui.DecodeTable;
import app.ui.ObfuscatedStrings3;
import app.ui.ThemeResources;

/**
 * Mode numbers read from the listener steer most branches. Modes 2 and 5 compare rows by tag,
 * always enable the done button and skip the drop-down. Mode 3 adds the VIP duplicate check and
 * VIP toasts. Mode 4 shows the attendee-type toggle and read-only owner rows. Mode 6 only hides
 * the status areas, like 2 and 5. Source values 1, 2 and 3 mean the To, Cc and Bcc badges, and 0
 * is treated like To.
 */
public class ReceiverAdapter extends ArrayAdapter<EmailAddressInfo> {
    // ----------------------------------------------------
    // [ Variables ]
    // ----------------------------------------------------
    public static final float verticalOffsetDp = 5.0f;
    /**
     * Subtracted from the window width when sizing the address drop-down outside mode 3.
     */
    public static final float widthOffsetDp = 33.0f;
    /**
     * Subtracted twice in mode 3 and once in other modes when computing the drop-down width.
     */
    public static final float marginDp = 16.0f;
    /**
     * Used both as a width deduction and, outside mode 3, as a negative horizontal offset that
     * shifts the drop-down left.
     */
    public static final float horizontalOffsetDp = 45.0f;
    /**
     * Inflates new row views in getView together with layoutResId.
     */
    public Context context;
    /**
     * Row layout to inflate. It must contain every id that createHolder looks up, or the holder
     * fields end up null.
     */
    public int layoutResId;
    /**
     * Single source of mode, limits, focus, selection, views and resources. Almost every private
     * getter below just forwards to one of its methods.
     */
    public final ReceiverAdapterListener listener;
    /**
     * Notified with the new item count at the end of every notifyDataSetChanged. It is called
     * without a null check, so it must be set before the first change.
     */
    public ReceiverAddListUI.ReceiverCountChangeListener countChangeListener = null;
    /**
     * Throttles the duplicate-address toast. While true, further duplicates are still rejected but
     * show no toast, and a delayed runnable clears it again.
     */
    public boolean duplicateWarningShown = false;

    // ----------------------------------------------------
    // [ ArrayAdapter Override ]
    // 1. add
    // 2. addAll
    // 3. insert
    // ----------------------------------------------------
    /**
     * Adds the specified object at the end of the array.
     *
     * @param object The object to insert into the array.
     */
    @Override
    public void add(EmailAddressInfo object) {

        //  Can't add to list
        if (rejectIfInvalid(object)) {
            // Rejected items leave the list untouched and rejectIfInvalid has already shown any
            // toast, so nothing is notified.
            return;
        }

        // New items from add take the listener's default source, which picks the To/Cc/Bcc badge.
        // insert keeps whatever source the item already carries.
        object.setSource(getDefaultType());
        // ArrayAdapter.add notifies by default, which reaches the override below and refreshes the
        // done button and count.
        super.add(object);
    }

    /**
     * Adds the specified Collection of objects to the end of the array.
     *
     * @param collection The Collection to add at the end of the array.
     */
    @Override
    public void addAll(Collection<? extends EmailAddressInfo> collection) {
        //  Null or Empty
        if (collection == null || collection.size() <= 0) {
            // An empty or null collection returns before touching the list, so no capacity toast
            // appears either.
            return;
        }

        // Items go through add one at a time, so each one is checked for duplicates against
        // everything added before it, including earlier items of this same collection.
        for (EmailAddressInfo receiver : collection) {

            //  Add
            add(receiver);

            //  Can't add to list
            if (getMaxCount() <= getCount()) {

                //  Alert Message - Maximum per time
                if (getMode() == 3) {
                    // Only in mode 3 does reaching the limit here show a toast. In other modes the
                    // add that filled the list ends the loop silently. For example, with a limit
                    // of 5, a count of 3 and four incoming items, the second add brings the count
                    // to 5 and the last two items are dropped.
                    KnoxToast.makeTextFromResource(MDApp.getAppContext(),
                            R.string.setting_vip_exceed_maximum_per_time,
                            Toast.LENGTH_SHORT).show();
                }

                // Stops after the item that filled the list, so the remaining elements are never
                // offered to add and produce no repeated toasts.
                return;
            }
        }
    }

    /**
     * Accepts an index from 0 to getCount() inclusive, where getCount() means append. Any index
     * outside that range is dropped without a toast.
     */
    @Override
    public void insert(EmailAddressInfo object, int index) {
        // Index validation
        if (index < 0 || index > getCount()) {
            return;
        }

        // Validation runs after the index check, so a bad index never shows capacity or duplicate
        // toasts.
        if (rejectIfInvalid(object)) {
            return;
        }

        super.insert(object, index);
    }

    /**
     * Inserts the items as a consecutive run starting at index, in collection order, and stops as
     * soon as the list is full.
     */
    public void insertAll(Collection<? extends EmailAddressInfo> objects, int index) {
        // The objects collection is iterated directly and is not checked for null.
        for (EmailAddressInfo receiver : objects) {

            //  Insert
            insert(receiver, index);

            //  Can't add to list
            if (getMaxCount() <= getCount()) {
                // Ends the run once capacity is reached, matching addAll but without the VIP
                // toast.
                return;
            }

            // The index advances for every element, whether or not insert accepted it. For
            // example, starting at 2, the third element is offered at 4 even if the second was
            // rejected.
            index++;
        }
    }


    /**
     * Keeps the done button and the count listener in step with every structural change the
     * adapter reports.
     */
    @Override
    public void notifyDataSetChanged() {
        // The base notification runs first, so observers see the new data before the done button
        // and count are updated.
        super.notifyDataSetChanged();
        // Forwards to listener.clearInput() before the done button state is set.
        updateDoneButton();

        // Modes 2 and 5 allow finishing with an empty list. Every other mode needs at least one
        // recipient, so with a count of 0 the button is disabled.
        if (getMode() == 2 || getMode() == 5) {
            //  Activate Done Button
            getDoneButton().setEnabled(true);
        } else {
            //  Activate Done Button
            getDoneButton().setEnabled(getCount() > 0);
        }
        // Runs only from this override, not from notifyDataSetInvalidated.
        countChangeListener.onCountChanged(getCount());
    }

    /**
     * Mirrors notifyDataSetChanged but leaves out the count callback. The delayed touch runnable
     * in bindRow calls it to force a full rebind.
     */
    @Override
    public void notifyDataSetInvalidated() {
        // The base call runs first so the list redraws before the button state changes.
        super.notifyDataSetInvalidated();
        updateDoneButton();
        // Uses the same rule as notifyDataSetChanged: always enabled in modes 2 and 5, otherwise
        // enabled only when the list is non-empty.
        if (getMode() == 2 || getMode() == 5) {
            //  Activate Done Button
            getDoneButton().setEnabled(true);
        } else {
            //  Activate Done Button
            getDoneButton().setEnabled(getCount() > 0);
        }
    }

    /**
     * Replaces the recipient at the given position.
     *
     * @param object New recipient
     * @param index  Position of the recipient to replace
     */
    public void replace(EmailAddressInfo object, int index) {
        // Index validation
        if (index < 0 || index > getCount()) {
            // Out-of-range indexes are ignored without a toast.
            return;
        }

        //  Can't add to list
        if (getMaxCount() <= getCount()) {
            ((KnoxToast) KnoxToast.dispatchStatic(77260,
                    MDApp.getAppContext(),
                    getResourcesFromListener().getString(R.string.mail_write_cannot_add,
                            getMaxCount()),
                    Toast.LENGTH_SHORT)).show();
            // The fullness check runs before the removal, so once getCount() has reached the
            // limit, replace is refused with the cannot-add toast, whatever the index.
            return;
        }

        // The old item is removed by identity and the new one then goes through insert, so it is
        // still checked for duplicates against the remaining rows.
        remove(getItem(index));
        // If insert rejects the new item, the row removed above stays removed.
        insert(object, index);
    }

    // ----------------------------------------------------
    // [ Validation ]
    // ----------------------------------------------------
    private boolean rejectIfInvalid(EmailAddressInfo receiver) {
        // Returns true when the item must not be added, after showing the matching toast. The
        // checks run in a fixed order: VIP duplicate (mode 3), then capacity, then duplicate
        // address. Any throwable, including checked ones from the reflective call below, is
        // rethrown unchecked through sneakyThrow.
        try {
            //  VIP with duplicated Email address
            if (getMode() == 3) {
                // The VIP list is obtained and queried through dispatch calls with numeric
                // selectors. The query result is cast to Boolean and unboxed, so a null result
                // would throw.
                RecipientList vipList = (RecipientList) RecipientList.dispatchStatic(244677);
                //  User Provided Email
                String email = receiver.getLabel();
                // The item's label is passed as the e-mail to look up in the existing VIP list.
                boolean isExistingAddress = (Boolean) vipList.dispatch(180277, email);
                if (isExistingAddress) {
                    //  Alert Message
                    KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.mail_vip_already_exist,
                            Toast.LENGTH_SHORT).show();
                    // A VIP that already exists is rejected before capacity is checked, so that
                    // toast takes priority even when the list is full.
                    return true;
                }
            }

            //  Can't add to list
            if (getMaxCount() <= getCount()) {
                //  Alert Message
                if (getMode() == 3) {
                    // Mode 3 uses the per-time VIP limit message. Other modes format the
                    // cannot-add message with the current limit as its argument.
                    KnoxToast.makeTextFromResource(MDApp.getAppContext(),
                            R.string.setting_vip_exceed_maximum_per_time,
                            Toast.LENGTH_SHORT).show();
                } else {
                    ((KnoxToast) KnoxToast.dispatchStatic(77260,
                            MDApp.getAppContext(),
                            getResourcesFromListener().getString(R.string.mail_write_cannot_add,
                                    getMaxCount()),
                            Toast.LENGTH_SHORT)).show();
                }
                // Capacity blocks the add even if the item would also be a duplicate, so only one
                // toast appears.
                return true;
            }

            //  Redundant Recipient
            for (int n = 0; n < getCount(); n++) {
                // Scans every existing row. The first match rejects the item, so the cost grows
                // linearly with the list size.
                if (isSameAddress(receiver, n)) {
                    //  Alert Message
                    if (!duplicateWarningShown) {
                        // The toast and the timer start only when the flag is clear, so a burst of
                        // duplicates within the delay shows one toast.
                        KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.mail_receiver_add_duplicated,
                                Toast.LENGTH_SHORT).show();
                        // Set before the timer is armed, so a second duplicate arriving during
                        // setup still sees the flag.
                        duplicateWarningShown = true;
                        // A Handler made with the no-argument constructor binds to the calling
                        // thread's Looper, so this path must run on a thread that has one, such as
                        // the UI thread.
                        Handler handler = new Handler();
                        // Clears the flag when run, which lets the next duplicate show the toast
                        // again.
                        Runnable r = new Runnable() {
                            public void run() {
                                duplicateWarningShown = false;
                            }
                        };
                        // Resets the warning flag after a delay, called through reflection
                        short classKey = (short) (RandomSource.seed() ^ 0xffff83cd);
                        // Builds a class name at run time from a character stream with two derived
                        // keys. The result feeds Class.forName, whose method is then invoked on
                        // the handler.
                        short classOffset = (short) (RandomSource.seed() ^ 0xffffd1d0);
                        int[] classCodes = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int ch = classStream.next();
                            Codec codec = Codec.of(ch);
                            classCodes[classLength] = codec.fromCode(classKey + classLength + codec.toCode(ch) + classOffset);
                            classLength++;
                        }
                        // Class.forName throws ClassNotFoundException if the built name does not
                        // resolve. The outer catch rethrows it unchecked.
                        Class<?> handlerClass = Class.forName(new String(classCodes, 0, classLength));
                        // Two parameter types are required: a type resolved by name at run time,
                        // then a primitive long.
                        Class[] parameterTypes = new Class[2];
                        short typeKey = (short) (RuntimeState.seed() ^ 0xffff8e8a);
                        int[] typeCodes = new int["".length()];
                        CharStream typeStream = new CharStream("");
                        int typeLength = 0;
                        while (typeStream.hasNext()) {
                            int ch = typeStream.next();
                            Codec codec = Codec.of(ch);
                            typeCodes[typeLength] = codec.fromCode(codec.toCode(ch) - (typeKey ^ typeLength));
                            typeLength++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                        parameterTypes[1] = long.class;
                        // The runnable that clears the flag and a delay of 1000L are the two
                        // arguments, matching the parameter types in order.
                        Object[] arguments = {r, 1000L};
                        // The method is looked up by a name decoded at run time, using the two
                        // parameter types built above.
                        Method method = handlerClass.getMethod(ObfuscatedStrings3.decode("",
                                (short) (SlotStore.seed() ^ 0x4366)), parameterTypes);
                        try {
                            method.setAccessible(true);
                            // Invoked on the local handler instance created above.
                            method.invoke(handler, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so callers see the method's own
                            // exception, which sneakyThrow then rethrows unchecked.
                            throw e.getCause();
                        }
                    }
                    // Duplicates are rejected whether or not the toast was shown.
                    return true;
                }
            }

            // The item passed every check and may be added.
            return false;
        } catch (Throwable thrown) {
            // Written as a throw so the compiler sees that the method ends here, even though
            // sneakyThrow itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compare addresses
     *
     * @param receiver Receiver info to check duplication
     * @param index    ID of comparison target
     * @return Whether they are the same Email address.
     */
    private boolean isSameAddress(EmailAddressInfo receiver, int index) {
        // In modes 2 and 5, rows match on their tag with a case-sensitive comparison. A null tag
        // on the existing row never matches.
        if (getMode() == 2 || getMode() == 5) {
            String oldAddress = getItem(index).getTag();
            String newAddress = receiver.getTag();

            // A null new tag gives false, because String.equals returns false for null.
            return oldAddress != null && oldAddress.equals(newAddress);
        } else {
            return getItem(index).getLabel().equalsIgnoreCase(receiver.getLabel());
        }

    }

    /**
     * Obtains registered recipient information.
     *
     * @return Registered recipient information list.
     */
    public ArrayList<EmailAddressInfo> getReceivers() {
        // Returns a new list holding the adapter's own item objects, not copies, so the source
        // fix-up below is visible through the adapter as well.
        ArrayList<EmailAddressInfo> destinationList = new ArrayList<EmailAddressInfo>();
        for (int i = 0; i < getCount(); i++) {
            EmailAddressInfo record = getItem(i);
            // A source of 0 is normalised to 1, the To badge, before the items are handed out.
            // This changes the stored items as a side effect of reading them.
            if (record.getSource() == 0) {
                record.setSource(1);
            }
            destinationList.add(record);
        }

        return destinationList;
    }

    /**
     * Reuses a recycled view only if its tag is a ReceiverHolder. Otherwise it builds a new
     * holder, and if the view is missing, inflates one first. Click and focus listeners are
     * reattached on every bind, so they always capture the current position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ReceiverHolder holder;
        // A recycled view with a missing or foreign tag is kept but gets a fresh holder, so
        // findViewById runs again on it.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ReceiverHolder)) {
            if (convertView == null) {
                convertView = View.inflate(context, layoutResId, null);
            }

            // createHolder expects the layoutResId ids. A view from another layout would leave
            // holder fields null.
            holder = createHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ReceiverHolder) convertView.getTag();
        }

        // The badge is bound before the row text, because bindAttendeeStatus may return early in
        // mode 4 while bindRow must still run.
        final EmailAddressInfo receiver = getItem(position);
        bindAttendeeStatus(holder, receiver);

        // bindRow may remove this very row through the list view when it is unfocused and its text
        // is empty.
        bindRow(position, holder, receiver);

        //  Delete
        holder.arrowIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // Clicking the arrow icon removes the row at the position captured when it was
                // bound, through the DragSortListView.
                listViewOf(ReceiverAdapter.this).removeItem(position);
            }
        });

        //  Search
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // Clicking the delete icon forwards the position and holder to
                // listener.bindItemView. Pressing Enter in the address field triggers the same
                // click.
                onSearchClickFor(ReceiverAdapter.this, position, holder);
            }
        });

        convertView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                // Passes the row's focus change on to its children as a window focus change.
                v.dispatchWindowFocusChanged(hasFocus);
            }
        });

        return convertView;
    }

    /**
     * Constructor
     *
     * @param context Context
     */
    public ReceiverAdapter(final ReceiverAdapterListener listener, final Context context, final int layoutResId,
                           final List<EmailAddressInfo> receivers,
                           ReceiverAddListUI.ReceiverCountChangeListener listener2) {
        // Hands the caller's list to ArrayAdapter, which uses it as the backing store, so later
        // adds and removes change that list.
        super(context, layoutResId, receivers);
        this.listener = listener;
        this.context = context;
        this.layoutResId = layoutResId;
        this.countChangeListener = listener2;
    }

    /**
     * The done button whose enabled state the notify overrides manage is the view returned by
     * listener.getHintView().
     */
    private TextView getDoneButton() {
        return listener.getHintView();
    }

    private Resources getResourcesFromListener() {
        return listener.getAppResources();
    }

    /**
     * Forwards to listener.getPaddingPx(). The result is compared with row positions to decide
     * which row is being edited.
     */
    private int getFocusedPosition() {
        return listener.getPaddingPx();
    }

    /**
     * Gives the selection end used when restoring the cursor in the focused row, taken from
     * listener.getEditMode().
     */
    private int getSelectionEnd() {
        return listener.getEditMode();
    }

    /**
     * Gives the selection start for the focused row, taken from listener.getSelectedPosition().
     */
    private int getSelectionStart() {
        return listener.getSelectedPosition();
    }

    private void onSearchClick(int position, ReceiverHolder holder) {
        listener.bindItemView(position, holder);
    }

    /**
     * Moving editing to another row is handed to listener.setListMode with the tapped position.
     */
    private void scrollToPosition(int position) {
        listener.setListMode(position);
    }

    /**
     * The list view used for removing rows and setting the selection.
     */
    private DragSortListView getListView() {
        return listener.getListView();
    }

    /**
     * Called before the done button state is set in both notify overrides.
     */
    private void updateDoneButton() {
        listener.clearInput();
    }

    /**
     * Gives the text that the drop-down item-click handler appends after an ArrayAdapter
     * suggestion is picked.
     */
    private String getAddressText(ReceiverHolder holder) {
        return listener.getHolderText(holder);
    }

    private Toast getToast() {
        return listener.getToast();
    }

    private WindowManager getWindowManager() {
        return listener.getWindowManager2();
    }

    /**
     * Every text change in a row's address field is reported here together with the row and
     * holder.
     */
    private void onAddressTextChanged(CharSequence s, int before, int position, ReceiverHolder holder) {
        listener.onItemTextChanged(s, before, position, holder);
    }

    /**
     * Appends the chosen suggestion through listener.appendText.
     */
    private void onAddressSelected(String item) {
        listener.appendText(item);
    }

    /**
     * In mode 4, a row whose tag equals this value is shown as read-only address text.
     */
    private String getOwnerAddress() {
        return listener.getInputText();
    }

    private InputFilter[] getInputFilters() {
        return listener.getInputFilters();
    }

    /**
     * listener.getMaxRecipientCount() is used as the index of the row that a cursor-backed
     * suggestion replaces.
     */
    private int getSelectionStartIndex() {
        return listener.getMaxRecipientCount();
    }

    /**
     * Returns the e-mail list toggle type.
     *
     * @return ToggleType
     */
    private int getDefaultType() {
        // The value from listener.getMaxLength() becomes the source of every item added through
        // add.
        return listener.getMaxLength();
    }

    /**
     * Read again at every check, so a mode change on the listener affects the next validation or
     * bind without rebuilding the adapter.
     */
    private int getMode() {
        return listener.getListMode();
    }


    /**
     * Upper bound on the item count. Adding is refused once getCount() is at or above it.
     */
    private int getMaxCount() {
        return listener.getItemCount();
    }


    /**
     * Conversion used for all drop-down geometry. The result depends entirely on the listener.
     */
    private int dpToPx(float dp) {
        return listener.dpToPx(dp);
    }

    /**
     * Sets which status areas are visible for the current mode. In mode 4 it shows and wires the
     * attendee-type toggle and returns. In other modes it shows and wires the To/Cc/Bcc toggle.
     * Reflective failures are rethrown unchecked.
     */
    private void bindAttendeeStatus(final ReceiverHolder holder, final EmailAddressInfo receiver) {
        try {
            // Modes 2, 5 and 6 hide both toggles and the front gap view, leaving just the address
            // row.
            if (getMode() == 2 || getMode() == 5 || getMode() == 6) {
                holder.rightLayout.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.GONE);
                holder.bottomDivider.setVisibility(View.GONE);
            } else if (getMode() == 3) {
                // Mode 3 shows the front gap view and also hides the drag handle image, so VIP
                // rows cannot be dragged by it.
                holder.rightLayout.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.GONE);
                holder.bottomDivider.setVisibility(View.VISIBLE);
                holder.avatarIcon.setVisibility(View.GONE);
            } else if (getMode() == 4) {
                // Mode 4 shows only the attendee-type area. The To/Cc/Bcc area stays hidden.
                holder.rightLayout.setVisibility(View.VISIBLE);
                holder.contentLayout.setVisibility(View.GONE);
                holder.bottomDivider.setVisibility(View.GONE);
            } else {
                // The default modes keep contentLayout visible, so the To/Cc/Bcc badge below is
                // shown and clickable.
                holder.rightLayout.setVisibility(View.GONE);
                holder.bottomDivider.setVisibility(View.GONE);
            }

            // The item's detail value picks one of three attendee labels. It is compared with
            // strings built at run time, and a detail matching none of them keeps the previous
            // label and background.
            if (getMode() == 4) {
                Drawable background = holder.nameText.getBackground();
                String detail = receiver.getDetail();
                short detailKey = (short) (MersenneRandom.seed() ^ 0x50ee);
                int[] detailCodes = new int["".length()];
                CharStream detailStream = new CharStream("");
                int detailLength = 0;
                while (detailStream.hasNext()) {
                    int ch = detailStream.next();
                    Codec codec = Codec.of(ch);
                    detailCodes[detailLength] = codec.fromCode(detailKey + detailLength + codec.toCode(ch));
                    detailLength++;
                }
                // getDetail() is dereferenced directly, so a null detail throws here and the outer
                // catch rethrows it.
                if (detail.equals(new String(detailCodes, 0, detailLength))) {

                    // The first match gets the owner label and the input-field line color for both
                    // text and background tint.
                    holder.nameText.setText(com.lansabex.mms.ui.R.string.schedule_attendee_type_owner);
                    holder.nameText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.inputfield_line));
                    // mutate() gives this row its own drawable state, so the color filter does not
                    // tint other views that share the same background.
                    Drawable drawable = background.mutate();
                    Context appContext = MDApp.getAppContext();
                    short classKey = (short) (RandomSource.seed() ^ 0xffffff2c);
                    short classStep = (short) (RandomSource.seed() ^ 0xffffd6c2);
                    int[] classCodes = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.next();
                        Codec codec = Codec.of(ch);
                        classCodes[classLength] = codec.fromCode((classLength * classStep ^ classKey) + codec.toCode(ch));
                        classLength++;
                    }
                    // The context class and its no-argument method are resolved by name at run
                    // time. The call result is cast to Resources and used for getColor.
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short methodKey = (short) (RuntimeState.seed() ^ 0xffffe7e3);
                    short methodOffset = (short) (RuntimeState.seed() ^ 0xffff826e);
                    int[] methodCodes = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.next();
                        Codec codec = Codec.of(ch);
                        methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (methodKey + methodLength) - methodOffset);
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        // The method is invoked on the application context with no arguments. A
                        // wrong result type fails at the Resources cast below.
                        resources = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // SRC_ATOP tints the opaque pixels of the background with the label's color,
                    // keeping the drawable's shape.
                    drawable.setColorFilter(((Resources) resources).getColor(R.color.inputfield_line),
                            PorterDuff.Mode.SRC_ATOP);
                    // The same background object is set back, and its mutated drawable now carries
                    // the tint.
                    holder.nameText.setBackground(background);
                } else {
                    // The second branch uses a value built with a key table, and the third uses a
                    // value from a helper decoder. Each branch pairs a label with its own color
                    // resource.
                    String otherDetail = receiver.getDetail();
                    short otherKey = (short) (SeedGenerator.seed() ^ 0x47ce);
                    short otherStep = (short) (SeedGenerator.seed() ^ 0x4beb);
                    int[] otherCodes = new int["".length()];
                    CharStream otherStream = new CharStream("");
                    int otherLength = 0;
                    while (otherStream.hasNext()) {
                        int ch = otherStream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.toCode(ch);
                        otherCodes[otherLength] = codec.fromCode(
                                (DecodeTable.KEYS[otherLength % DecodeTable.KEYS.length] ^ otherKey + otherKey
                                        + otherLength * otherStep) + code);
                        otherLength++;
                    }
                    if (otherDetail.equals(new String(otherCodes, 0, otherLength))) {

                        // The second match shows the required label and color.
                        holder.nameText.setText(com.lansabex.mms.ui.R.string.schedule_attendee_type_req);
                        holder.nameText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.schedule_write_attendee_type_req));
                        Drawable drawable = background.mutate();
                        Context appContext = MDApp.getAppContext();
                        Class<?> contextClass = Class.forName(DocFileUtils.decodeName("",
                                (short) (SplitMixGenerator.seed() ^ 0xffff919f)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = contextClass.getMethod(ObfuscatedStrings3.decodeMember("",
                                (short) (RandomSource.seed() ^ 0xffffa346)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        drawable.setColorFilter(((Resources) resources).getColor(R.color.schedule_write_attendee_type_req),
                                PorterDuff.Mode.SRC_ATOP);
                        // The mutated background is set back so the tint applies to this row only.
                        holder.nameText.setBackground(background);
                    } else if (receiver.getDetail().equals(
                            ReflectionStrings.decode("", (short) (SlotStore.seed() ^ 0x2243),
                                    (short) (SlotStore.seed() ^ 0x4b71))
                    )) {

                        // The third match shows the optional label and its color, tinting the
                        // background in the same way.
                        holder.nameText.setText(com.lansabex.mms.ui.R.string.schedule_attendee_type_opt);
                        holder.nameText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.schedule_write_attendee_type_opt));
                        Drawable drawable = background.mutate();
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (MersenneRandom.seed() ^ 0x625f);
                        short classOffset = (short) (MersenneRandom.seed() ^ 0x5811);
                        int[] classCodes = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int ch = classStream.next();
                            Codec codec = Codec.of(ch);
                            classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classKey + classLength) + classOffset);
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short methodKey = (short) (SlotStore.seed() ^ 0x575c);
                        short methodOffset = (short) (SlotStore.seed() ^ 0x3851);
                        int[] methodCodes = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodLength = 0;
                        while (methodStream.hasNext()) {
                            int ch = methodStream.next();
                            Codec codec = Codec.of(ch);
                            methodCodes[methodLength] = codec.fromCode(methodKey + methodLength + codec.toCode(ch) - methodOffset);
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        drawable.setColorFilter(((Resources) resources).getColor(R.color.schedule_write_attendee_type_opt),
                                PorterDuff.Mode.SRC_ATOP);
                        holder.nameText.setBackground(background);
                    }
                }

                // Each click moves the attendee type one step through a cycle of three built
                // values. It relabels, reskins and tints the badge, then stores the next value
                // with setRemark. Read-only items ignore clicks.
                holder.rightLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Read-only attendees cannot change their type, so the click does
                            // nothing.
                            if (receiver.isReadOnly()) {
                                return;
                            }
                            holder.nameText.getBackground();

                            // The three cycle values are built lazily: the second one before the
                            // first test, the third only after the first test fails.
                            String detail = receiver.getDetail();
                            short firstKey = (short) (SlotStore.seed() ^ 0x45a2);
                            short firstOffset = (short) (SlotStore.seed() ^ 0x1e9c);
                            int[] firstCodes = new int["".length()];
                            CharStream firstStream = new CharStream("");
                            int firstLength = 0;
                            while (firstStream.hasNext()) {
                                int ch = firstStream.next();
                                Codec codec = Codec.of(ch);
                                firstCodes[firstLength] = codec.fromCode(firstKey + firstLength + codec.toCode(ch) + firstOffset);
                                firstLength++;
                            }
                            String firstValue = new String(firstCodes, 0, firstLength);
                            // Matching the first value turns the badge into the required style and
                            // stores the second value.
                            boolean matchesFirst = detail.equals(firstValue);
                            String secondValue = IoUtils.decode("", (short) (RandomSource.seed() ^ 0xffff875b));
                            // Each branch returns after it applies, so a single click moves only
                            // one step.
                            if (matchesFirst) {
                                holder.nameText.setText(com.lansabex.mms.ui.R.string.schedule_attendee_type_req);
                                holder.nameText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.schedule_write_attendee_type_req
                                ));
                                // A fresh toggle drawable is set from the theme first, and that
                                // drawable is then tinted.
                                holder.nameText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_confidence));
                                Drawable background = holder.nameText.getBackground();
                                Context appContext = MDApp.getAppContext();
                                Class<?> contextClass = Class.forName(ObfuscatedStrings3.decode("",
                                        (short) (RuntimeState.seed() ^ 0xffff9544)));
                                Class[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                short methodKey = (short) (RandomSource3.seed() ^ 0x594);
                                int[] methodCodes = new int["".length()];
                                CharStream methodStream = new CharStream("");
                                int methodLength = 0;
                                while (methodStream.hasNext()) {
                                    int ch = methodStream.next();
                                    Codec codec = Codec.of(ch);
                                    methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (methodKey + methodLength));
                                    methodLength++;
                                }
                                Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(appContext, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // The tint color matches the label's text color, resolved through
                                // the reflectively obtained Resources.
                                background.setColorFilter(
                                        ((Resources) resources).getColor(R.color.schedule_write_attendee_type_req),
                                        PorterDuff.Mode.SRC_ATOP
                                );

                                // The next value is written with setRemark, while the branch
                                // choice reads getDetail.
                                receiver.setRemark(secondValue);
                                return;
                            }
                            // Matching the second value moves to the optional style and stores the
                            // third value.
                            boolean matchesSecond = receiver.getDetail().equals(secondValue);
                            short thirdKey = (short) (RandomSource3.seed() ^ 0x486a);
                            int[] thirdCodes = new int["".length()];
                            CharStream thirdStream = new CharStream("");
                            int thirdLength = 0;
                            while (thirdStream.hasNext()) {
                                int ch = thirdStream.next();
                                Codec codec = Codec.of(ch);
                                thirdCodes[thirdLength] = codec.fromCode(codec.toCode(ch) - (thirdKey + thirdKey + thirdLength));
                                thirdLength++;
                            }
                            String thirdValue = new String(thirdCodes, 0, thirdLength);
                            // The optional branch is tried before the third value is tested.
                            if (matchesSecond) {
                                holder.nameText.setText(com.lansabex.mms.ui.R.string.schedule_attendee_type_opt);
                                holder.nameText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.schedule_write_attendee_type_opt
                                ));
                                holder.nameText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_confidence));
                                Drawable background = holder.nameText.getBackground();
                                Context appContext = MDApp.getAppContext();
                                Class<?> contextClass = Class.forName(SystemCheckUtils.decode("",
                                        (short) (SeedGenerator.seed() ^ 0x4371), (short) (SeedGenerator.seed() ^ 0x22ee)));
                                Class[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                Method method = contextClass.getMethod(CryptoUtils.decode("",
                                        (short) (RuntimeState.seed() ^ 0xffffa9f3)), parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(appContext, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                background.setColorFilter(
                                        ((Resources) resources).getColor(R.color.schedule_write_attendee_type_opt),
                                        PorterDuff.Mode.SRC_ATOP
                                );
                                // Stores the third value, one step further along the cycle.
                                receiver.setRemark(thirdValue);
                                return;
                            }
                            // Matching the third value returns to the owner style and stores the
                            // first value, closing the cycle.
                            if (receiver.getDetail().equals(thirdValue)) {
                                holder.nameText.setText(com.lansabex.mms.ui.R.string.schedule_attendee_type_owner);
                                holder.nameText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.inputfield_line));
                                holder.nameText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_confidence));
                                Drawable background = holder.nameText.getBackground();
                                Context appContext = MDApp.getAppContext();
                                Class<?> contextClass = Class.forName(ReflectionStrings.decodeName("",
                                        (short) (SlotStore.seed() ^ 0x3606)));
                                Class[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                Method method = contextClass.getMethod(DocFileUtils.decodeMember("",
                                        (short) (RandomSource3.seed() ^ 0x3eb9)), parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(appContext, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                background.setColorFilter(
                                        ((Resources) resources).getColor(R.color.inputfield_line),
                                        PorterDuff.Mode.SRC_ATOP
                                );
                                // A detail matching none of the three values leaves the badge and
                                // remark unchanged.
                                receiver.setRemark(firstValue);
                            }
                        } catch (Throwable thrown) {
                            // Checked exceptions from the reflective calls inside the click are
                            // rethrown unchecked on the UI thread.
                            throw sneakyThrow(thrown);
                        }
                    }
                });
                // Mode 4 rows never bind the To/Cc/Bcc badge or its click listener below.
                return;
            }

            // Sources 1, 2 and 3 pick the To, Cc and Bcc label, color and drawable. Any other
            // source, including 0, leaves the recycled view's previous badge.
            if (receiver.getSource() == 1) {
                holder.titleText.setText(R.string.mail_receiver_add_title_to);
                holder.titleText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.receiver_add_to));
                holder.titleText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_receive));
            } else if (receiver.getSource() == 2) {
                holder.titleText.setText(R.string.mail_receiver_add_title_cc);
                holder.titleText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.receiver_add_cc));
                holder.titleText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_refer));
            } else if (receiver.getSource() == 3) {
                holder.titleText.setText(R.string.mail_receiver_add_title_bcc);
                holder.titleText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.receiver_add_bcc));
                holder.titleText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_confidence));
            }

            // Each tap moves the source one step through To, Cc, Bcc and back to To, writing it to
            // the item at once so getReceivers sees it.
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Source 0 is treated like To, so the first tap on a new item makes it Cc.
                    if (receiver.getSource() == 1 || receiver.getSource() == 0) {
                        receiver.setSource(2);
                        holder.titleText.setText(R.string.mail_receiver_add_title_cc);
                        holder.titleText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.receiver_add_cc));
                        holder.titleText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_refer));
                    } else if (receiver.getSource() == 2) {
                        // Cc becomes Bcc and takes the Bcc label, color and drawable.
                        receiver.setSource(3);
                        holder.titleText.setText(R.string.mail_receiver_add_title_bcc);
                        holder.titleText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.receiver_add_bcc));
                        holder.titleText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_confidence));
                    } else if (receiver.getSource() == 3) {
                        // Bcc wraps back to To, completing the three-step cycle. A source outside
                        // 0 to 3 never changes.
                        receiver.setSource(1);
                        holder.titleText.setText(R.string.mail_receiver_add_title_to);
                        holder.titleText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.receiver_add_to));
                        holder.titleText.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.btn_mail_toggle_receive));
                    }

                }
            });
        } catch (Throwable thrown) {
            // Rethrows anything from badge binding unchecked, so getView does not need to declare
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards the field to listener.setInputView. The delayed touch runnable calls this right
     * after hideDropDown.
     */
    private void showDropDown(AutoCompleteTextView inputEdit) {
        listener.setInputView(inputEdit);
    }

    /**
     * Forwards the field to listener.setAutoCompleteView. The delayed touch runnable calls this
     * just before showDropDown.
     */
    private void hideDropDown(AutoCompleteTextView inputEdit) {
        listener.setAutoCompleteView(inputEdit);
    }

    /**
     * Looks up each row widget once so later binds skip findViewById. The casts assume the id
     * types in layoutResId.
     */
    private ReceiverHolder createHolder(View convertView) {
        ReceiverHolder holder = new ReceiverHolder();

        // The front gap view and the receiver bottom divider are kept as plain Views, and only
        // visibility is changed on the gap view.
        holder.bottomDivider = convertView.findViewById(R.id.layout_receiver_add_list_row_front_gap_view);
        holder.avatarIcon = (ImageView) convertView.findViewById(R.id.drag_handle);
        holder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.layout_receiver_add_list_row_status_layout);

        holder.rightLayout = (RelativeLayout) convertView.findViewById(R.id.layout_receiver_add_list_row_attendee_status_layout);
        holder.titleText = (TextView) convertView.findViewById(R.id.layout_receiver_add_list_row_status_text);
        holder.nameText = (TextView) convertView.findViewById(R.id.layout_receiver_add_list_row_attendee_status_text);
        holder.clearIcon = (ImageView) convertView.findViewById(R.id.layout_receiver_add_list_row_delete);

        holder.inputEdit = (AutoCompleteTextView) convertView.findViewById(R.id.layout_receiver_add_list_row_input_address);
        holder.addressText = (TextView) convertView.findViewById(R.id.layout_receiver_add_list_row_text_address);

        holder.deleteIcon = (ImageView) convertView.findViewById(R.id.layout_receiver_add_list_row_search);
        holder.arrowIcon = (ImageView) convertView.findViewById(R.id.remove_handle);
        holder.dividerView = convertView.findViewById(R.id.receiver_bottom_divider);
        return holder;
    }

    /**
     * Fills the address field and its twin read-only text, then styles the row as either the one
     * being edited or an idle row. In modes other than 2 and 5 it sizes and wires the suggestion
     * drop-down. Key, touch and clear listeners are attached in every mode.
     */
    private void bindRow(final int position, final ReceiverHolder holder, final EmailAddressInfo receiver) {
        //  Filters
        holder.inputEdit.setFilters(getInputFilters());
        //  Initialize
        final String account = receiver.getAddress();
        // The editable field and the read-only text always hold the same address. Which one is
        // visible is decided below for mode 4.
        holder.inputEdit.setText(account);
        holder.addressText.setText(account);
        // The row whose position equals the listener's focused position is the editing row. It
        // hides both side icons and takes focus and the cursor.
        if (getFocusedPosition() == position) {
            holder.deleteIcon.setVisibility(View.GONE);
            holder.arrowIcon.setVisibility(View.GONE);
            // The clear icon is shown only when there is text. Its margins are rebuilt with a
            // right margin converted from 16.0 through DensityUtil.
            if (holder.inputEdit.getText().length() > 0) {
                holder.clearIcon.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                param.setMargins(0, 0, (Integer) DensityUtil.convertDensity(354093, 16.0), 0);
                holder.clearIcon.setLayoutParams(param);
            }
            // Focus is requested before the list selection moves, so the field is focused when the
            // list scrolls to it.
            holder.inputEdit.requestFocus();
            listViewOf(ReceiverAdapter.this).setSelection(position);
            holder.inputEdit.setCursorVisible(true);
            // Both selection bounds are clamped to 0 through the text length before setSelection,
            // which throws on out-of-range values. For example, with 10 characters, a start of 12
            // and an end of -1 become 10 and 0.
            final int maxLength = holder.inputEdit.getText().length();
            final int selectionStart = Math.max(0, Math.min(getSelectionStart(), maxLength));
            final int selectionEnd = Math.max(0, Math.min(getSelectionEnd(), maxLength));
            holder.inputEdit.setSelection(selectionStart, selectionEnd);
        } else {
            // Idle rows show the arrow icon and hide the clear icon and cursor.
            holder.deleteIcon.setVisibility(View.GONE);
            holder.arrowIcon.setVisibility(View.VISIBLE);
            holder.clearIcon.setVisibility(View.GONE);
            // An idle row with an empty address is removed from the list during binding, so blank
            // rows left behind after editing disappear.
            if (holder.inputEdit.getText().length() <= 0) {
                listViewOf(ReceiverAdapter.this).removeItem(position);
            }
            holder.inputEdit.setCursorVisible(false);
        }
        // In mode 4, a row whose tag equals the owner address shows read-only text without the
        // arrow icon. Every other tagged row is editable. Untagged rows keep the visibility set
        // above.
        if (getMode() == 4) {
            if (receiver.getTag() != null) {
                if (receiver.getTag().equals(getOwnerAddress())) {
                    holder.arrowIcon.setVisibility(View.GONE);
                    holder.inputEdit.setVisibility(View.GONE);
                    holder.addressText.setVisibility(View.VISIBLE);

                } else {
                    holder.arrowIcon.setVisibility(View.VISIBLE);
                    holder.inputEdit.setVisibility(View.VISIBLE);
                    holder.addressText.setVisibility(View.GONE);
                }
            }
        }

        // Modes 2 and 5 get no drop-down configuration, no text watcher and no suggestion click
        // handling.
        if (getMode() != 2 && getMode() != 5) {
            //  Drop Down
            holder.inputEdit.setDropDownAnchor(-1);
            // The vertical offset places the drop-down just below the field.
            holder.inputEdit.setDropDownVerticalOffset(dpToPx(verticalOffsetDp));
            holder.inputEdit.setDropDownBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.actionbar_dropdown_custom_background));
            // The display width is read in pixels from the listener's WindowManager, and fixed dp
            // amounts are subtracted from it.
            final int windowWidth = getWindowManager().getDefaultDisplay().getWidth();
            final int dropDownWidth;
            // If dpToPx returns 3 px per dp on a 1080 px wide display, mode 3 gives 1080 - 48 - 48
            // - 135 = 849 px with no horizontal offset.
            if (getMode() == 3) {
                dropDownWidth = windowWidth - dpToPx(marginDp) - dpToPx(marginDp) - dpToPx(horizontalOffsetDp);
            } else {
                // With the same numbers, other modes shift the drop-down 135 px left and size it
                // 1080 - 99 - 48 - 135 = 798 px.
                holder.inputEdit.setDropDownHorizontalOffset(-dpToPx(horizontalOffsetDp));
                dropDownWidth = windowWidth - dpToPx(widthOffsetDp) - dpToPx(marginDp) - dpToPx(horizontalOffsetDp);
            }
            holder.inputEdit.setDropDownWidth(dropDownWidth);

            //  Recipient Auto Complete
            holder.inputEdit.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(final CharSequence s, final int start, final int before,
                                          final int count) {
                    // The clear icon is shown only when characters were inserted while the field
                    // has focus. Deletions hide it even if text remains.
                    if (count > 0 && holder.inputEdit.hasFocus()) {
                        holder.clearIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.clearIcon.setVisibility(View.GONE);
                    }
                    // Every change is reported with its before count and this row's position, so
                    // the listener can drive suggestions for the edited row.
                    onAddressTextChangedFor(ReceiverAdapter.this, s, before, position, holder);

                }

                @Override
                public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                              final int after) {

                }

                @Override
                public void afterTextChanged(final Editable s) {

                }
            });
            // Handles a picked suggestion in one of two ways, depending on the drop-down adapter
            // type. An ArrayAdapter suggestion is appended as text. A CursorAdapter row replaces a
            // list item with the full EmailAddressInfo stored in the suggestion view's tag.
            holder.inputEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                    // The position parameter here shadows the row position and refers to the
                    // suggestion, and it is not used.
                    if (parent.getAdapter() instanceof ArrayAdapter) {
                        //  Account from Drop Down
                        final String account = getAddressTextOf(ReceiverAdapter.this, holder);
                        // The appended text comes from the listener's holder lookup, not from the
                        // clicked suggestion view, and the field is then cleared.
                        onAddressSelectedFor(ReceiverAdapter.this, account);
                        holder.inputEdit.setText("");
                    } else if (parent.getAdapter() instanceof CursorAdapter) {
                        //  Full information from the selected row
                        final EmailAddressInfo receiver = (EmailAddressInfo) view.getTag();
                        // The picked recipient inherits the To/Cc/Bcc source of the item it
                        // replaces, at index selectionStartOf.
                        receiver.setSource(getItem(selectionStartOf(ReceiverAdapter.this)).getSource());
                        //  Remove, Insert
                        ReceiverAdapter.this.remove(getItem(selectionStartOf(ReceiverAdapter.this)));
                        // The old item is removed before the insert, so the duplicate check in
                        // insert no longer sees it. Capacity, duplicate or VIP checks can still
                        // reject the new recipient, leaving the slot empty.
                        ReceiverAdapter.this.insert(receiver, selectionStartOf(ReceiverAdapter.this));
                        holder.inputEdit.setText("");
                    }
                }
            });
        }

        //  Key Down
        holder.inputEdit.setOnKeyListener(new View.OnKeyListener() {

            // Set by an Enter key-down in this field, so an Enter key-up alone, with its down sent
            // elsewhere, is ignored.
            boolean pressed = false;

            @Override
            public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
                // A full Enter press, down then up, clicks the delete icon, which runs the same
                // listener.bindItemView path as tapping it.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        pressed = true;
                    } else if (event.getAction() == KeyEvent.ACTION_UP) {
                        // The flag is cleared before the click, so each press fires once.
                        if (pressed) {
                            pressed = false;
                            holder.deleteIcon.setClickable(true);
                            // The icon is made clickable first, because performClick respects the
                            // clickable state of the view.
                            holder.deleteIcon.performClick();
                            return true;
                        }
                    }
                }
                // Returns true only for a completed Enter press. Other keys and the key-down pass
                // on to the field's default handling.
                return false;
            }
        });
        //  Touch
        holder.inputEdit.setOnTouchListener(new View.OnTouchListener() {

            /** 네이티브 핸들러가 이벤트를 넘겨주면, 이벤트가 발생한 시간을 임시로 저장하는 변수. */
            long downTime;

            @Override
            public boolean onTouch(final View view, final MotionEvent event) {
                // Only down and up actions matter. Moves between them neither reset nor extend the
                // timing.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downTime = event.getDownTime();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {

                    //	실제 TouchEvent가 발생했는지 구분한다.
                    if (event.getEventTime() - downTime < 300) {
                        // Only a quick tap on a row other than the focused one moves editing. For
                        // example, a down at 1000 ms and an up at 1200 ms on row 3, while row 1 is
                        // focused, switches to row 3.
                        if (focusedPositionOf(ReceiverAdapter.this) != position) {
                            // The listener switches editing to the tapped row before the delayed
                            // drop-down refresh runs.
                            scrollToPositionFor(ReceiverAdapter.this, position);

                            //	Drop Down을 열어줄 수 있도록 return false를 하고 post로 보여준다.
                            view.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    // After 100 ms the field goes to the listener through
                                    // hideDropDown first and then showDropDown, and the whole list
                                    // is rebound.
                                    hideDropDownFor(ReceiverAdapter.this, (AutoCompleteTextView) view);
                                    showDropDownFor(ReceiverAdapter.this, (AutoCompleteTextView) view);
                                    // Invalidation rebinds every row, so the new focused row gets
                                    // its cursor and selection in bindRow.
                                    notifyDataSetInvalidated();
                                }
                            }, 100L);
                        }
                    }
                }

                // Always returns false, so the field's own touch handling still runs.
                return false;
            }
        });
        //  Clear
        holder.clearIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // Clearing the text fires the text watcher, which hides the clear icon and reports
                // the change.
                holder.inputEdit.setText("");
            }
        });

    }

    /**
     * The public static forwarders below give the anonymous listeners and other classes access to
     * the private delegators. Each one calls exactly one private method on the given adapter.
     */
    public static int focusedPositionOf(ReceiverAdapter adapter) {
        return adapter.getFocusedPosition();
    }

    /**
     * Index of the row that a cursor-backed suggestion replaces, read from the listener on every
     * call.
     */
    public static int selectionStartOf(ReceiverAdapter adapter) {
        return adapter.getSelectionStartIndex();
    }

    /**
     * Used by the row listeners to remove rows and move the selection.
     */
    public static DragSortListView listViewOf(ReceiverAdapter adapter) {
        return adapter.getListView();
    }

    /**
     * Shared by the delete icon click and the Enter key path.
     */
    public static void onSearchClickFor(ReceiverAdapter adapter, int position, ReceiverHolder holder) {
        adapter.onSearchClick(position, holder);
    }

    public static void onAddressTextChangedFor(ReceiverAdapter adapter, CharSequence s, int before, int position,
                                               ReceiverHolder holder) {
        adapter.onAddressTextChanged(s, before, position, holder);
    }

    public static void hideDropDownFor(ReceiverAdapter adapter, AutoCompleteTextView inputEdit) {
        adapter.hideDropDown(inputEdit);
    }

    public static void scrollToPositionFor(ReceiverAdapter adapter, int position) {
        adapter.scrollToPosition(position);
    }

    public static String getAddressTextOf(ReceiverAdapter adapter, ReceiverHolder holder) {
        return adapter.getAddressText(holder);
    }

    /**
     * Lets code outside the adapter set or clear the duplicate-toast throttle directly.
     */
    public static void setDuplicateWarningShown(ReceiverAdapter adapter, boolean shown) {
        adapter.duplicateWarningShown = shown;
    }

    /**
     * Pairs with hideDropDownFor. The touch handler calls the two in order, hide and then show.
     */
    public static void showDropDownFor(ReceiverAdapter adapter, AutoCompleteTextView inputEdit) {
        adapter.showDropDown(inputEdit);
    }

    public static void onAddressSelectedFor(ReceiverAdapter adapter, String item) {
        adapter.onAddressSelected(item);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased. Call sites infer T as
        // RuntimeException, so checked throwables pass through without being declared, and the
        // method never returns normally.
        throw (T) thrown;
    }
}
