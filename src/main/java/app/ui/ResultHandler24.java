/*
 * Handles a result Message for an ApprovalSelectHelper and passes the outcome to the helper's
 * ListCallback. The helper's state is read through ApprovalSelectHelper.readField codes, and its
 * route list is reset on each success. On a successful message with a SyncRecord, the record's
 * groups are copied into a new route list. A non-empty list either goes to onItemsReplaced or
 * takes the flag-selected path. Every other outcome of a 417 message notifies the callback with
 * null.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public class ResultHandler24 extends Handler {
    /**
     * The helper whose fields this handler reads and whose route list it replaces.
     */
    public final ApprovalSelectHelper owner;

    public ResultHandler24(ApprovalSelectHelper helper) {
        owner = helper;
    }

    private Object handleCall(int _method, Object... _params) {
        switch (_method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) _params[0];
                Bundle bundle = msg.getData();
                // The key comes from a decode call. Bundle.getInt returns 0 when the key is
                // absent, and 0 is the success value below.
                int result = bundle.getInt(ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc184)));

                // Messages with any other what value are ignored.
                if (msg.what == 417) {
                    if (result == 0 && (SyncRecord) ApprovalSelectHelper.readField(128765, owner) != null) {
                        // success
                        ApprovalSelectHelper.setRouteList(owner, new ArrayList<>()); // 결과 리스트

                        for (int i = 0; i < ((SyncRecord) ApprovalSelectHelper.readField(128765, owner)).groups.size(); i++) {
                            // Each group is cast to LookupCard, so a group of another type throws
                            // ClassCastException.
                            ApprovalSelectHelper.getRouteList(owner).add((LookupCard) ((SyncRecord) ApprovalSelectHelper.readField(128765, owner)).groups.get(i));
                        }

                        if (ApprovalSelectHelper.getRouteList(owner).size() > 0) {
                            // When the 45073 flag is set, the list is not handed to the callback
                            // here; only readField(135207) is invoked.
                            if ((boolean) ApprovalSelectHelper.readField(45073, owner)) {
                                ApprovalSelectHelper.readField(135207, owner);
                            } else if ((ListCallback) ApprovalSelectHelper.readField(19318, owner) != null) {
                                ((ListCallback) ApprovalSelectHelper.readField(19318, owner)).onItemsReplaced(ApprovalSelectHelper.getRouteList(owner));
                            }
                            // Returning here skips the null notification below, which is reached
                            // only on failure, a missing record or an empty group list.
                            return null;
                        }
                    }

                    // Example: result 0 with zero groups gives an empty list and falls through, so
                    // with the flag unset the callback gets onItemsReplaced(null).
                    if ((ListCallback) ApprovalSelectHelper.readField(19318, owner) != null) {
                        if ((boolean) ApprovalSelectHelper.readField(45073, owner))
                            ((ListCallback) ApprovalSelectHelper.readField(19318, owner)).onItemClicked(null);
                        else ((ListCallback) ApprovalSelectHelper.readField(19318, owner)).onItemsReplaced(null);
                    }
                }

                return null;
            }
        }
        return null;
    }


    @Override
    public void handleMessage(Message msg) {
        handleCall(547232, msg);
    }

    public Object dispatch(int _method, Object... _params) {
        return handleCall(_method, _params);
    }
}
