/*
 * Builds request objects for the mail screens and hands each to a sender singleton, together with
 * an android Handler that receives the reply. The request objects live in fields and are reused:
 * later calls reset and refill them rather than always allocating. One instance therefore holds
 * one request of each kind at a time. Numbered operations go through handleRequest, which picks
 * its branch from the remainder of the action code. The public submit and member methods call the
 * senders directly.
 */
package app.ui;

import android.os.Handler;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;

public class MessageRequestHelper {
    /**
     * Case 1 always replaces this request. Case 6 and submitList create it when it is null, and
     * case 3 uses it as it finds it.
     */
    public JsonPayloadBuilder request;
    /**
     * Used by case 5 and by the refresh, load and member methods. Some of them reset it through
     * dispatch before refilling it, while the member methods only overwrite two of its fields.
     */
    public ProjectRequest listRequest;
    /**
     * Created on first use by case 4 and kept afterwards, so its mode carries over to later calls.
     */
    public ReportPayload reportRequest;
    // The group, the member list and the send progress of the mail the recipient screen works on.
    public RecipientGroup currentGroup;
    public MemberList memberList;
    /**
     * Created eagerly, unlike the request fields, so it starts non-null.
     */
    public SendProgress sendProgress = new SendProgress();

    // The members the server returned for a session, with its result code.
    public static class MemberList {
        public int resultCode;
        /**
         * Final, so the list is filled in place, and getMembers returns the live list.
         */
        public final ArrayList<ProjectMember> members = new ArrayList<>();

        public ArrayList<ProjectMember> getMembers() {
            return members;
        }
    }

    // How many of the queued sends are done, and the items they carried.
    public static class SendProgress {
        public int completed;
        public int total;
        /**
         * Final like the member list. getItems returns the live list.
         */
        public final ArrayList<String> items = new ArrayList<>();

        public ArrayList<String> getItems() {
            return items;
        }
    }

    public Object dispatch(int action, Object... args) {
        return handleRequest(action, args);
    }

    /**
     * Each branch unpacks args by position and casts them, so callers must pass the expected types
     * in that order. An action that matches no case does nothing, and every path returns null.
     */
    private Object handleRequest(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ DispatchKey.get())) {
            // Starts a fresh request each time and fills it with the app token, the device id and
            // the second piece of userId around the separator. It is then sent through
            // sendAuthorized.
            case 1: {
                String[] list1 = (String[]) args[0];
                String[] prtList = (String[]) args[1];
                String userId = (String) args[2];
                String jobTitleCd = (String) args[3];
                boolean sso = (boolean) args[4];
                boolean persistSession = (boolean) args[5];
                boolean savePwd = (boolean) args[6];
                Handler handler = (Handler) args[7];

                request = new JsonPayloadBuilder();
                request.token = IntentHelper.getLabel(MDApp.getAppContext());
                String deviceId = SettingsStore3.getInstance().getDeviceId(MDApp.getAppContext());
                // decode the separator of the user id
                short key = (short) (SaltAlpha.get() ^ 0x231d);
                short offset = (short) (SaltAlpha.get() ^ 0xf01);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.encode(key + count + codec.decode(codePoint) + offset);
                    count++;
                }
                // split takes a regular expression, and index 1 is the piece after the first
                // match. userId must therefore contain the separator.
                request.dispatch(379923,
                        request.token,
                        deviceId,
                        userId.split(new String(codes, 0, count))[1],
                        list1,
                        jobTitleCd,
                        sso,
                        persistSession,
                        prtList,
                        savePwd);
                CacheStore.getInstance().sendAuthorized(MDApp.getAppContext(), request, handler);
                break;
            }
            // Uses the existing request without creating it, so another branch must have created
            // it first. The piece after the separator is passed before the piece ahead of it.
            case 3: {
                String list1 = (String) args[0];
                Handler handler = (Handler) args[1];

                request.token = IntentHelper.getLabel(MDAppEX.getAppContext());
                String deviceId = SettingsStore3.getInstance().getDeviceId(MDAppEX.getAppContext());
                // decode the separator of the value
                short key = (short) (SaltBeta.get() ^ 0x2d8a);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Here the shift is subtracted and equals key XOR the index.
                    codes[count] = codec.encode(codec.decode(codePoint) - (key ^ count));
                    count++;
                }
                String separator = new String(codes, 0, count);
                request.dispatch(547314,
                        request.token,
                        deviceId,
                        list1.split(separator)[1],
                        list1.split(separator)[0],
                        false);
                CacheStore.getInstance().sendPlain(MDAppEX.getAppContext(), request, handler);
                break;
            }
            // Fills the shared report payload and binds it to the handler through
            // AbstractRuntimeHook, instead of sending it through CacheStore.
            case 4: {
                String list1 = (String) args[0];
                String prtList = (String) args[1];
                String userId = (String) args[2];
                Handler handler = (Handler) args[3];
                boolean appendFiles = (boolean) args[4];

                if (reportRequest == null)
                    reportRequest = new ReportPayload();

                // plan is 1, or 1 plus the payload's current mode when appendFiles is set.
                // Example: mode 2 gives plan 3.
                int plan = 1;
                if (appendFiles)
                    plan += reportRequest.mode;

                reportRequest.dispatch(77268, list1, prtList, userId, plan);
                reportRequest.extra = IConfigApp.getInstance().getValue(
                        StringDecoder.decodeKey("", (short) (SaltDelta.get() ^ 0xffffcfb9))
                );
                reportRequest.size = 245;
                reportRequest.folder = FieldDecoder.decode("", (short) (SaltBeta.get() ^ 0x2408));
                // owner is set through the BaseAttachment view of the same object. The loop below
                // shifts each point down by twice key plus its index.
                BaseAttachment basePayload = reportRequest;
                short key = (short) (SaltEta.get() ^ 0x7b26);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.encode(codec.decode(codePoint) - (key + key + count));
                    count++;
                }
                basePayload.owner = new String(codes, 0, count);
                // Stamps the current wall-clock time in milliseconds as a decimal string.
                reportRequest.detail = String.valueOf(System.currentTimeMillis());
                reportRequest.summary = SettingsStore3.getInstance().getDeviceKey(MDAppEX.getAppContext());
                reportRequest.caption = IntentHelper.getPath(MDAppEX.getAppContext());
                AbstractRuntimeHook.getInstance().bind(reportRequest, handler);
                break;
            }
            // The first call creates listRequest, and later calls reset it through dispatch before
            // refilling it with list1.
            case 5: {
                String list1 = (String) args[0];
                Handler handler = (Handler) args[1];

                if (listRequest == null)
                    listRequest = new ProjectRequest();
                else
                    listRequest.dispatch(508633);
                listRequest.dispatch(122364,
                        list1,
                        false);
                ServiceHub.getInstance().syncMessages(MDApp.getAppContext(), listRequest, handler);
                break;
            }
            case 6: {
                String list1 = (String) args[0];
                Handler handler = (Handler) args[1];
                boolean persistSession = (boolean) args[2];

                // Creates the request when it is null, and otherwise resets it before refilling.
                if (request == null)
                    request = new JsonPayloadBuilder();
                else
                    request.dispatch(560124);
                request.token = IntentHelper.getLabel(MDAppEX.getAppContext());
                String deviceId = SettingsStore3.getInstance().getDeviceId(MDAppEX.getAppContext());
                // decode the separator of the value
                short key = (short) (SaltGamma.get() ^ 0xea8);
                short step = (short) (SaltGamma.get() ^ 0x50dc);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The shift is (count * step) ^ key, since * binds tighter than ^. Example: at
                    // index 0 it is key itself.
                    codes[count] = codec.encode(codec.decode(codePoint) - (count * step ^ key));
                    count++;
                }
                String separator = new String(codes, 0, count);
                // Same field order as case 3, but persistSession is passed where case 3 passes
                // false.
                request.dispatch(161034,
                        request.token,
                        deviceId,
                        list1.split(separator)[1],
                        list1.split(separator)[0],
                        persistSession);
                CacheStore.getInstance().sendSecure(MDAppEX.getAppContext(), request, handler);
                break;
            }
        }
        return null;
    }

    /**
     * Keeps whatever else an existing request holds and only refreshes the token and the mail
     * list.
     */
    public void submitList(ArrayList<String> mailList, Handler handler) {
        if (request == null)
            request = new JsonPayloadBuilder();

        request.token = IntentHelper.getLabel(MDAppEX.getAppContext());
        request.setMailList(mailList);

        CacheStore.getInstance().sendPayload(MDAppEX.getAppContext(), request, handler);
    }

    /**
     * Resets or creates listRequest, then fills it with the key and the trail list copied into a
     * new array. An empty list yields an empty array.
     */
    public void submitRefresh(String mailKey, ArrayList<String> trailList, Handler handler) {
        if (listRequest == null)
            listRequest = new ProjectRequest();
        else
            listRequest.dispatch(386311);

        listRequest.dispatch(386323,
                mailKey,
                trailList.toArray(new String[trailList.size()]));

        ServiceHub.getInstance().refreshAll(MDAppEX.getAppContext(), listRequest, handler);
    }

    /**
     * Same pattern as submitRefresh, with different fill codes and the loadView sender.
     */
    public void submitLoad(String mailKey, ArrayList<String> journalList, Handler handler) {
        if (listRequest == null)
            listRequest = new ProjectRequest();
        else
            listRequest.dispatch(450691);

        listRequest.dispatch(309067,
                mailKey,
                journalList.toArray(new String[journalList.size()]));

        ServiceHub.getInstance().loadView(MDAppEX.getAppContext(), listRequest, handler);
    }

    /**
     * Does not reset listRequest: only accountId and the item list are replaced, so other fields
     * left by earlier calls remain. The ids are copied into a new list, so later changes to
     * memberIds do not reach the request.
     */
    public void addMembers(String sessionId, ArrayList<String> memberIds, Handler handler) {
        if (listRequest == null)
            listRequest = new ProjectRequest();

        listRequest.accountId = sessionId;
        listRequest.m_arItem = new ArrayList<Object>(memberIds);

        ServiceHub.getInstance().sendRequest(MDAppEX.getAppContext(), listRequest, handler);
    }

    /**
     * Same fill as addMembers, sent through execute instead of sendRequest.
     */
    public void removeMembers(String sessionId, ArrayList<String> memberIds, Handler handler) {
        if (listRequest == null)
            listRequest = new ProjectRequest();

        listRequest.accountId = sessionId;
        listRequest.m_arItem = new ArrayList<Object>(memberIds);

        ServiceHub.getInstance().execute(MDAppEX.getAppContext(), listRequest, handler);
    }
}
