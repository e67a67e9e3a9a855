/*
 * Processes address book load results that arrive as Android messages for an AddressBookFragment
 * owner. Message code 104 fills the list with contact entries from the fragment's SyncSession, and
 * code 103 fills it with groups. Either one shows a network toast on result -1 and sends other
 * failures to MDAppEX.handleError. The fragment's views, adapter and state are reached through its
 * static keyed dispatcher, so all UI changes run on the handler's looper thread in the order
 * shown.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;

/**
 * Handler to process address book load results
 */
public class AddressBookHandler extends Handler {

    public final AddressBookFragment owner;

    public Object dispatch(final int n, final Object... array) {
        return this.handleAddressBook(n, array);
    }

    @Override
    public void handleMessage(final Message message) {
        this.handleAddressBook(309026, message);
    }

    public AddressBookHandler(final AddressBookFragment owner) {
        super();
        this.owner = owner;
    }

    /**
     * Only a key whose remainder modulo the DispatchSeed-derived divisor is 2 does any work; its
     * single argument is the Message, and any other key returns null.
     */
    private Object handleAddressBook(final int type, final Object... array) {
        switch (type % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 2: {
                final Message message = (Message)array[1 - 1];
                // Two MessageSeed-derived shorts serve as the base and offset for rebuilding the
                // log prefix below.
                final short base = (short) (MessageSeed.value() ^ 0xffffed3d);
                final short offset = (short) (MessageSeed.value() ^ 0xffff9d87);
                final int[] prefixChars = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int length = 0;
                // Each code point is turned into a value by its CharCodec, shifted by base plus
                // its position minus offset, and mapped back, so the prefix has as many characters
                // as the source string.
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharCodec codec = CharCodec.forCodePoint(codePoint);
                    prefixChars[length] = codec.fromValue(base + length + codec.toValue(codePoint) - offset);
                    length++;
                }
                final String logPrefix = new String(prefixChars, 0, length);
                // Builds the bundle key under which the load's integer result code is read for
                // both message kinds.
                final String resultKey = MaskDecoder.decode("", (short) (ColumnSeed.value() ^ 0x1476),
                        (short) (ColumnSeed.value() ^ 0x3533));

                // Message codes other than 104 and 103 do nothing beyond the setup above.
                switch(message.what) {
                    case 104: {
                        // Dispatch key 611825 with the loading string resource is called before
                        // the result is examined, so it runs for success and failure alike.
                        AddressBookFragment.dispatchStatic(611825, owner, R.string.mail_addressbook_loading);
                        final int resultCode = message.getData().getInt(resultKey);

                        // Result -1 stops here with a long toast, 0 means success, and any other
                        // value is a failure.
                        if (resultCode == -1) {
                            // network error
                            KnoxToast.makeTextFromResource(owner.getActivity(), R.string.network_error_message, 1).show();
                        }
                        else if (resultCode == 0) {
                            // The loading frame is made visible here, unlike the group branch,
                            // which hides it.
                            final LinearLayout frame_loading = (LinearLayout) AddressBookFragment.dispatchStatic(470179, owner);
                            frame_loading.setVisibility(View.VISIBLE);
                            // An empty entry list switches the fragment to its no-receiver message
                            // instead of building an adapter.
                            if (((SyncSession)AddressBookFragment.dispatchStatic(341404, owner)).entries.size() > 0) {
                                // The contacts are copied into a new ArrayList, so later changes
                                // to the session's entries do not alter the stored list.
                                AddressBookFragment.setContacts(owner, new ArrayList<>(((SyncSession)AddressBookFragment.dispatchStatic(341404, owner)).entries));
                                // The list is rebuilt only when the value returned for key 13076
                                // equals 104, the same code as this message.
                                if (((Integer) AddressBookFragment.dispatchStatic(13076, owner)).intValue() == 104) {
                                    AddressBookFragment.dispatchStatic(154728, owner);
                                    AddressBookFragment.dispatchStatic(444440, owner);
                                    // A new AddressRowAdapter over the stored contacts is handed
                                    // to the fragment, then read back through key 534553 to attach
                                    // it to the list and refresh it.
                                    AddressBookFragment.dispatchStatic(238418, owner, new AddressRowAdapter(owner,
                                            MDAppEX.getAppContext(), R.layout.mail_receiver_view_list_row, AddressBookFragment.getContacts(owner)));
                                    owner.getListView().setAdapter((ListAdapter) AddressBookFragment.dispatchStatic(534553, owner));
                                    ((ArrayAdapter) AddressBookFragment.dispatchStatic(534553, owner)).notifyDataSetChanged();
                                    owner.getListView().invalidate();
                                    ((View) AddressBookFragment.dispatchStatic(463722, owner)).setVisibility(View.VISIBLE);
                                    AddressBookFragment.dispatchStatic(521697, owner);
                                }
                            }
                            else {
                                ((View) AddressBookFragment.dispatchStatic(463722, owner)).setVisibility(View.GONE);
                                ((AddressBookActivity) AddressBookFragment.dispatchStatic(289897, owner)).dispatch(598753, false);
                                // With no entries, the list is hidden and the text view shows the
                                // no-receiver string, after the activity has been given false
                                // through key 598753.
                                owner.getListView().setVisibility(View.GONE);
                                ((TextView) AddressBookFragment.dispatchStatic(502352, owner)).setVisibility(View.VISIBLE);
                                ((TextView) AddressBookFragment.dispatchStatic(502352, owner)).setText(R.string.mail_write_no_receiver_choose);
                            }
                        }
                        else {
                            // Any failure other than -6 is logged with the decoded prefix and the
                            // session's error message before it goes to handleError.
                            if (resultCode != -6) {
                                IMDLog.push(MDApp.GLOBAL_TAG, logPrefix + ((SyncSession)AddressBookFragment.dispatchStatic(341404, owner)).errorMessage, 3);
                                MDAppEX.handleError(0, resultCode, ((SyncSession)AddressBookFragment.dispatchStatic(341404, owner)).errorMessage);
                            }
                            else if (resultCode != 6002) {
                                // Reached for -6, which shows the no-detail toast instead of
                                // calling handleError.
                                KnoxToast.makeTextFromResource(owner.getActivity(), R.string.mail_addressbook_no_detail, 1).show();
                            }
                            else {
                                MDAppEX.handleError(0, resultCode, ((SyncSession)AddressBookFragment.dispatchStatic(341404, owner)).errorMessage);
                            }
                        }
                        break;
                    }

                    // Group load result: the result-code rules are the same as for 104, but on
                    // success the loading frame is hidden and the session's groups become the
                    // source items.
                    case 103: {
                        AddressBookFragment.dispatchStatic(611825, owner, R.string.mail_addressbook_loading);
                        final int resultCode = message.getData().getInt(resultKey);

                        if (resultCode == -1) {
                            // network error
                            KnoxToast.makeTextFromResource(owner.getActivity(), R.string.network_error_message, 1).show();
                        }
                        else if (resultCode == 0) {
                            ((LinearLayout) AddressBookFragment.dispatchStatic(470179, owner)).setVisibility(View.GONE);
                            // An empty group list disables header dividers, gives the activity
                            // false through key 83713 and shows the no-list text instead.
                            if (((SyncSession)AddressBookFragment.dispatchStatic(341404, owner)).groups.size() > 0) {
                                AddressBookFragment.setSourceItems(owner, ((SyncSession)AddressBookFragment.dispatchStatic(341404, owner)).groups);
                                // Keys 611823 and 315679 receive true and false before the
                                // AddressBookAdapter is built over the fragment's display items.
                                AddressBookFragment.dispatchStatic(611823, owner, true);
                                AddressBookFragment.dispatchStatic(315679, owner, false);
                                AddressBookFragment.dispatchStatic(238418, owner, new AddressBookAdapter(owner, MDAppEX.getAppContext(),
                                        R.layout.addressbook_list_row, AddressBookFragment.getDisplayItems(owner)));
                                owner.getListView().setAdapter((ListAdapter) AddressBookFragment.dispatchStatic(534553, owner));
                                ((ArrayAdapter) AddressBookFragment.dispatchStatic(534553, owner)).notifyDataSetChanged();
                                owner.getListView().invalidate();
                            }
                            else {
                                // no data in list
                                owner.getListView().setHeaderDividersEnabled(false);
                                ((AddressBookActivity) AddressBookFragment.dispatchStatic(289897, owner)).dispatch(83713, false);
                                owner.getListView().setVisibility(View.GONE);
                                ((TextView) AddressBookFragment.dispatchStatic(502352, owner)).setVisibility(View.VISIBLE);
                                ((TextView) AddressBookFragment.dispatchStatic(502352, owner)).setText(R.string.mail_addressbook_no_list);
                            }
                        }
                        else {
                            // Unlike the 104 branch, -6 is also sent to handleError here, only
                            // without the log line.
                            if (resultCode != -6) {
                                IMDLog.push(MDApp.GLOBAL_TAG, logPrefix + ((SyncSession)AddressBookFragment.dispatchStatic(341404, owner)).errorMessage, 3);
                                MDAppEX.handleError(0, resultCode, ((SyncSession)AddressBookFragment.dispatchStatic(341404, owner)).errorMessage);
                            }
                            else {
                                MDAppEX.handleError(0, resultCode, ((SyncSession)AddressBookFragment.dispatchStatic(341404, owner)).errorMessage);
                            }
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
