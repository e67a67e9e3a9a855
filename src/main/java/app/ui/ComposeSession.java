/*
 * Holds the state of one mail compose session: a pending Bundle and Uri, a JSON payload builder,
 * the session mode, and account and identity ids. Static and instance dispatchers read, set or act
 * on that state. One case stores the bundle, snapshots the account and identity from AccountState
 * and queues a MailSendTask2 on the app's runnable worker. Another fills the payload builder from
 * an AttachmentRecord and sends it through CacheStore. A recipient case reports whether every
 * non-empty parsed address is known, and a clean-up case drops the pending bundle and uri.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Rfc822Token;

import com.lansabex.common.app.IObjectRelease;
import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.component.MDAppEX;

public class ComposeSession implements IObjectRelease {
    /**
     * Because this is static, one MailErrorListener is shared by every session; it is set and read
     * through the instance dispatcher.
     */
    public static MailErrorListener sharedViewModel;
    /**
     * Static AttachmentRecord shared across sessions, written and read only through accessSession.
     */
    public static AttachmentRecord sharedSession;
    /**
     * Session modes. The recipient check treats MODE_REPLY specially when no address string is
     * given.
     */
    public static final int MODE_FORWARD = 2;
    public static final int MODE_NEW = 0;
    public static final int MODE_REPLY = 1;
    public Bundle pendingBundle = null;
    public Uri pendingUri = null;
    public JsonPayloadBuilder sessionData;
    public int sessionType;
    /**
     * Stays -1 until a dispatch case copies the current account id from AccountState; identityId
     * follows the same rule.
     */
    public int accountId = -1;
    public int identityId = -1;

    @ Override // com.lansabex.common.app.IObjectRelease
    public void Release() {
        dispatch(58651, new Object[0]);
    }

    /**
     * Static entry point that gives outside code access to a session's fields and to two instance
     * cases. In the four session cases args[0] is the target session; the shared-record cases take
     * the record or no argument.
     */
    public static Object accessSession(int fn, Object ... args) {
        switch (fn % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                return ((ComposeSession) args[0]).pendingBundle;
            case 5:
                ((ComposeSession) args[0]).sessionType = ((Integer) args[1]).intValue();
                return null;
            case 6:
                ((ComposeSession) args[0]).dispatch(206027, new Object[]{(AttachmentRecord) args[1]});
                return null;
            case 7:
                // The instance result is unboxed to a boolean, then boxed again for the Object
                // return.
                return ((Boolean) ((ComposeSession) args[0]).dispatch(90144, new Object[]{(String) args[1], Integer.valueOf(((Integer) args[2]).intValue())})).booleanValue();
            case 8:
                sharedSession = (AttachmentRecord) args[0];
                return null;
            case 13:
                return sharedSession;
            default:
                return null;
        }
    }

    public Object dispatch(int fn, Object ... args) {
        boolean allKnown;
        switch (fn % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                this.pendingBundle = (Bundle) args[0];
                // Both ids are read before the task is queued, so the worker sees the account and
                // identity that were current at this moment.
                this.accountId = ((Integer) AccountState.getInstance().dispatch(128767)).intValue();
                this.identityId = ((Integer) AccountState.getInstance().dispatch(482851)).intValue();
                // The session itself is passed to the task, so the task works on this object's
                // fields from the worker thread.
                MDApp.getRunnableWorker().execute(new MailSendTask2(this));
                return null;
            case 2:
                return sharedViewModel;
            case 3:
                sharedViewModel = (MailErrorListener) args[0];
                return null;
            case 11:
                AttachmentRecord contentRecord = (AttachmentRecord) args[0];
                // The builder is created once and then reused, so later calls overwrite its code2
                // rather than starting from a fresh builder.
                if (this.sessionData == null) {
                    this.sessionData = new JsonPayloadBuilder();
                }
                this.sessionData.code2 = IntentHelper.getLabel(MDApp.getAppContext());
                JsonPayloadBuilder jsonPayloadBuilder = this.sessionData;
                String str = this.sessionData.code2;
                String dispatch = SettingsStore3.getInstance().getAuthKey(MDApp.getAppContext());
                String str2 = contentRecord.syncKey;
                String str3 = this.sessionData.refId;
                int i = this.sessionType;
                String decoded = ObfuscatedStrings3.decodeWithKey("", (short) (RandomSource.probeIntSize() ^ 0xfffff2a2));
                // Passes nine arguments in fixed order: code2, the auth key, the record's syncKey,
                // the builder's refId, the record itself, false, the string from decodeWithKey,
                // the session type and -1.
                jsonPayloadBuilder.dispatch(431415, new Object[]{str, dispatch, str2, str3, contentRecord, false, decoded, Integer.valueOf(i), -1});
                // Sending happens only after the builder has been populated above, and the app
                // handler from MDAppEX is passed along with it.
                CacheStore.getInstance().sendAck(MDApp.getAppContext(), this.sessionData, contentRecord, MDAppEX.getHandler());
                return null;
            case 12:
                String str4 = (String) args[0];
                int intValue = ((Integer) args[1]).intValue();
                // With an address string, tokens are checked in order, and the first non-empty
                // address unknown to CacheStore ends the loop with false. Empty addresses are
                // skipped, so an empty token array or one with only empty addresses yields true.
                if (str4 != null) {
                    Rfc822Token[] parseAddressArray = EmailAddressTokenizer2.parseAddressArray(str4);
                    int length = parseAddressArray.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length) {
                            allKnown = true;
                            break;
                        }
                        String address = parseAddressArray[i2].getAddress();
                        if (!TextUtils.isEmpty(address) && !CacheStore.getInstance().isKnownAddress(address)) {
                            allKnown = false;
                            break;
                        }
                        i2++;
                    }
                } else {
                    // Without an address string, only the mode decides: false for MODE_REPLY (1),
                    // true for MODE_NEW, MODE_FORWARD or any other value.
                    allKnown = intValue != MODE_REPLY;
                }
                return Boolean.valueOf(allKnown);
            case 709:
                // The bundle is cleared before it is dropped, so any other holder of the same
                // Bundle also sees it empty.
                if (this.pendingBundle != null) {
                    this.pendingBundle.clear();
                    this.pendingBundle = null;
                }
                // Both paths return null; the uri is simply forgotten.
                if (this.pendingUri != null) {
                    this.pendingUri = null;
                    return null;
                }
                return null;
            default:
                return null;
        }
    }
}
