/*
 * Serves drive folder listings and searches by building PlaylistRecord requests, handing them to
 * AbstractRuntimeHook with a per-request Handler, and turning the replies into
 * BrityDriveRepository.Page objects for a PageCallback. fetchFolderPage and search create a
 * request through newRequest, wrap it with its callback and paging data in a PendingRequest, and
 * register it in pendingRequests via sendRequest. The request's Handler later routes the reply
 * through deliverResponse to handleResponse, which drops it if cancelAll ran or a newer request of
 * the same type replaced it. A null folder id skips the server and builds a fixed three-entry root
 * page locally.
 */
package com.lansabex.mms.ui.mailcompose.britydrive;

import app.ui.PageCallback;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.ui.AbstractRuntimeHook;
import app.ui.BiasProvider;
import app.ui.CharCodec;
import app.ui.CodePointReader;
import app.ui.SavedSettings;
import app.ui.PlaylistRecord;
import app.ui.DualKeyDecoder;
import app.ui.IntentHelper;
import app.ui.KeyedDecoder;
import app.ui.MaskProvider;
import app.ui.NonceProvider;
import app.ui.OffsetProvider;
import app.ui.PadProvider;
import app.ui.PairDecoder;
import app.ui.SaltProvider;
import app.ui.SettingsStore3;
import app.ui.ShiftProvider;
import app.ui.SimpleDecoder;
import app.ui.SplitKeyDecoder;
import app.ui.StepDecoder;
import app.ui.StringDecoder;
import app.ui.TweakProvider;

/**
 * Brity Drive 실제 서버 레포지토리.
 *
 * 응답은 요청마다 만들어지는 Handler 를 통해 콜백으로 전달된다.
 */
public class BrityDriveNetworkRepository implements BrityDriveRepository {

    /**
     * Five class constants filled once in the static initializer, each produced from a literal
     * with a short key derived there from provider values and fixed integers.
     */
    public static final String FIRST_VALUE;
    public static final String SECOND_VALUE;
    public static final String THIRD_VALUE;
    public static final String FOURTH_VALUE;
    public static final String FIFTH_VALUE;

    /**
     * Holds the Context returned by the reflective call in the constructor, not the one passed in;
     * settings, path lookup and resource names all go through it.
     */
    public final Context context;
    /**
     * Requests awaiting a reply, keyed by request type (432 for folder pages, 433 for search), so
     * at most one of each type is tracked and a newer one replaces the older entry.
     */
    public final Map<Integer, PendingRequest> pendingRequests = new HashMap<>();
    /**
     * Set by cancelAll and cleared again by sendRequest; while true, handleResponse ignores every
     * reply.
     */
    public boolean disposed;

    static {
        int seed = MaskProvider.get();
        int constant = ~-1785763471 & 0x2c6cb1e1 | ~745320929 & 0x958f6971;
        // Expressions of the form ~a & b | ~b & a, and (a | b) & (~a | ~b) further down, both
        // equal a ^ b, so each key here is an XOR of a provider value with a fixed integer.
        int mixed = ~constant & seed | ~seed & constant;
        int salt = SaltProvider.get();
        FIRST_VALUE = StringDecoder.decodeMasked("",
                (short) ((salt | mixed) & (~salt | ~mixed)));
        int constant2 = ~239280175 & 0x6f2ed07c | ~1865339004 & 0xe43202f;
        int mixed2 = ~-1634576950 & constant2 | ~constant2 & 0x9e9255ca;
        int offset = OffsetProvider.get();
        SECOND_VALUE = KeyedDecoder.decode("", (short) (~mixed2 & offset | ~offset & mixed2));
        THIRD_VALUE = StringDecoder.decodeShifted("",
                (short) (SaltProvider.get() ^ ((~1714495120 & 0x5b42800f | ~1531084815 & 0x66311e90) ^ 0x3d73a90f)));
        int shift = ShiftProvider.get();
        int shift2 = ShiftProvider.get();
        int constant3 = (0x45cccf00 | 0x97b5e539) & (~1171050240 | ~-1749686983);
        int mixed3 = ~constant3 & shift2 | ~shift2 & constant3;
        short base = (short) (MaskProvider.get() ^ (shift | 0xd2796458) & (~shift | ~-763796392));
        int mask = MaskProvider.get();
        short step = (short) ((mask | mixed3) & (~mask | ~mixed3));
        // Works code point by code point: position n is shifted down by (n * step) ^ base, since *
        // binds before ^; for n = 0 that is just base.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.fromInt(codec.toInt(codePoint) - (length * step ^ base));
            // increments length by one using bit operations
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // Only the first length slots are used, matching the number of code points read rather
        // than the char count used to size the array.
        FOURTH_VALUE = new String(codes, 0, length);
        int nonce = NonceProvider.get();
        int constant4 = 0x63a0024c ^ 0xd707f38c;
        FIFTH_VALUE = PairDecoder.decodeSingle("", (short) (PadProvider.get() ^ (~constant4 & nonce | ~nonce & constant4)));
    }

    public BrityDriveNetworkRepository(Context context) {
        try {
            // the stored context is obtained reflectively from the given one
            Class<?> targetClass = Class.forName(SimpleDecoder.decode("", (short) (OffsetProvider.get() ^ 0xffffc9aa)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short key = (short) (PadProvider.get() ^ 0x1b3f);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toInt(codePoint);
                // + binds tighter than ^, so each code point is offset by KEYS[i % KEYS.length] ^
                // (2 * key + i); for i = 1 and key = 3 that is KEYS[1] ^ 7.
                codes[i] = codec.fromInt((KeyedDecoder.KEYS[i % KeyedDecoder.KEYS.length] ^ key + key + i) + value);
                i++;
            }
            Method method = targetClass.getMethod(new String(codes, 0, i), parameterTypes);
            Object result;
            try {
                // An InvocationTargetException is unwrapped so that the invoked method's own
                // exception is what reaches rethrow.
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.context = (Context) result;
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable unchanged, checked or not; the throw in front
            // lets the compiler see this path never completes, which the final context field
            // needs.
            throw rethrow(thrown);
        }
    }

    @Override
    public void fetchFolderPage(String folderId, int pageNumber, int pageSize, PageCallback callback) {
        // A null folder id means the top level, answered synchronously by loadRootPage without a
        // PendingRequest or any server call.
        if (folderId == null) {
            // First screen: synthesize the root list locally (no round trip).
            loadRootPage(pageNumber, pageSize, callback);
            return;
        }
        short folderKey = (short) (NonceProvider.get() ^ 0xffff941f);
        int[] folderCodes = new int["".length()];
        CodePointReader folderReader = new CodePointReader("");
        int folderLength = 0;
        while (folderReader.hasNext()) {
            int codePoint = folderReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            folderCodes[folderLength] = codec.fromInt(codec.toInt(codePoint)
                    - (KeyedDecoder.KEYS[folderLength % KeyedDecoder.KEYS.length] ^ folderKey + folderLength));
            folderLength++;
        }
        String folder = new String(folderCodes, 0, folderLength);
        short ownerKey = (short) (MaskProvider.get() ^ 0xffffcf23);
        int[] ownerCodes = new int["".length()];
        CodePointReader ownerReader = new CodePointReader("");
        int ownerLength = 0;
        while (ownerReader.hasNext()) {
            int codePoint = ownerReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            ownerCodes[ownerLength] = codec.fromInt(
                    (KeyedDecoder.KEYS[ownerLength % KeyedDecoder.KEYS.length] ^ ownerKey + ownerKey + ownerLength) + value);
            ownerLength++;
        }
        // Both strings computed above go into the request's folder and owner fields; 432 is also
        // the PendingRequest id, so a second folder fetch replaces the first in pendingRequests.
        PlaylistRecord request = newRequest(432, folder, new String(ownerCodes, 0, ownerLength));
        // Root ids go in the third dispatch slot and other ids in the second, each with its own
        // dispatch code. The offset is (pageNumber - 1) * 20 with a fixed count of 20, so page 3
        // asks for items 40 to 59; the pageSize argument only travels in the PendingRequest and
        // back into the Page.
        if (isRootId(folderId)) {
            request.dispatch(309036, null, folderId, (pageNumber - 1) * 20, 20);
        } else {
            request.dispatch(540804, folderId, null, (pageNumber - 1) * 20, 20);
        }
        // Registers the request and hands it to AbstractRuntimeHook; the reply arrives later on
        // the PendingRequest's Handler, not during this call.
        sendRequest(new PendingRequest(432, request, callback, pageSize, pageNumber, folderId, null));
    }

    @Override
    public void search(String query, int pageSize, PageCallback callback) {
        // Search asks for 20 results with dispatch code 502177 and records page number 1 and the
        // query, which handleResponse later uses to set hasMore to false.
        PlaylistRecord request = newRequest(433, StringDecoder.decodeXored("", (short) (MaskProvider.get() ^ 0xffffa71b)),
                SplitKeyDecoder.decode("", (short) (PadProvider.get() ^ 0x70e4), (short) (PadProvider.get() ^ 0x1ea0)));
        request.dispatch(502177, query, 20);
        sendRequest(new PendingRequest(433, request, callback, pageSize, 1, null, query));
    }

    @Override
    public void cancelAll() {
        // Marks the repository disposed first so a reply already queued is dropped by
        // handleResponse, then removes every queued message from each request's Handler before
        // forgetting the requests.
        disposed = true;
        for (PendingRequest pending : pendingRequests.values()) {
            pending.handler.removeCallbacksAndMessages(null);
        }
        pendingRequests.clear();
    }

    /**
     * True when folderId equals any of three computed ids, false otherwise; a null folderId
     * matches none of them, since String.equals returns false for null.
     */
    public static boolean isRootId(String folderId) {
        if (!StringDecoder.decodeXored("", (short) (PadProvider.get() ^ 0x6573)).equals(folderId)) {
            short base = (short) (PadProvider.get() ^ 0x7d1);
            short step = (short) (PadProvider.get() ^ 0x624e);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // This id adds (i * step) ^ base to each code point, while the other two come from
                // decoder methods.
                codes[i] = codec.fromInt((i * step ^ base) + codec.toInt(codePoint));
                i++;
            }
            if (!new String(codes, 0, i).equals(folderId)
                    && !DualKeyDecoder.decode("", (short) (ShiftProvider.get() ^ 0xfffff3de),
                    (short) (ShiftProvider.get() ^ 0xffff9a98)).equals(folderId)) {
                return false;
            }
        }
        return true;
    }

    // ------------------------------------------------------------------ internals

    private PlaylistRecord newRequest(int requestType, String folder, String owner) {
        // Builds the request envelope: server address from resolveServerUrl, type, folder and
        // owner strings, the current time in milliseconds as text, and stored settings and a path,
        // both read through the stored context.
        PlaylistRecord request = new PlaylistRecord();
        request.extra = resolveServerUrl();
        request.requestType = requestType;
        request.folder = folder;
        request.owner = owner;
        request.timestamp = String.valueOf(System.currentTimeMillis());
        request.settings = SettingsStore3.getInstance().loadSettings(context);
        request.caption = IntentHelper.getPath(context);
        return request;
    }

    private String resolveServerUrl() {
        IConfigApp config = IConfigApp.getInstance();
        short base = (short) (MaskProvider.get() ^ 0xffffa751);
        short step = (short) (MaskProvider.get() ^ 0xffffb32f);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is raised by base + step + i, so the shift grows by one per
            // position.
            codes[i] = codec.fromInt(base + i + codec.toInt(codePoint) + step);
            i++;
        }
        // The primary config entry wins whenever it is non-empty; TextUtils.isEmpty also treats
        // null as empty.
        String cfg = config.getValue(new String(codes, 0, i));
        if (!TextUtils.isEmpty(cfg)) {
            return cfg;
        }
        IConfigApp fallbackConfig = IConfigApp.getInstance();
        short fallbackKey = (short) (ShiftProvider.get() ^ 0xffffa5b8);
        int[] fallbackCodes = new int["".length()];
        CodePointReader fallbackReader = new CodePointReader("");
        int fallbackLength = 0;
        while (fallbackReader.hasNext()) {
            int codePoint = fallbackReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The fallback key name subtracts key ^ n at position n.
            fallbackCodes[fallbackLength] = codec.fromInt(codec.toInt(codePoint) - (fallbackKey ^ fallbackLength));
            fallbackLength++;
        }
        String fallback = fallbackConfig.getValue(new String(fallbackCodes, 0, fallbackLength));
        // If the fallback value contains a computed placeholder, every occurrence is replaced by
        // another computed string and that result is returned without logging.
        if (!TextUtils.isEmpty(fallback)) {
            short placeholderKey = (short) (BiasProvider.get() ^ 0x2ecb);
            int[] placeholderCodes = new int["".length()];
            CodePointReader placeholderReader = new CodePointReader("");
            int placeholderLength = 0;
            while (placeholderReader.hasNext()) {
                int codePoint = placeholderReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                placeholderCodes[placeholderLength] = codec.fromInt((placeholderKey ^ placeholderLength) + codec.toInt(codePoint));
                placeholderLength++;
            }
            String placeholder = new String(placeholderCodes, 0, placeholderLength);
            if (fallback.contains(placeholder)) {
                return fallback.replace(placeholder, KeyedDecoder.decode("", (short) (OffsetProvider.get() ^ 0xffffa611)));
            }
        }
        // Reached when the fallback is empty or holds no placeholder; it is logged at level 5 and
        // returned as is, so the caller may get null or an empty string.
        IMDLog.push(MDApp.GLOBAL_TAG,
                new StringBuilder(StringDecoder.decodeShifted("",
                (short) (SaltProvider.get() ^ 0x160f))).append(fallback).toString(), 5);
        return fallback;
    }

    private void sendRequest(PendingRequest pending) {
        // Clears disposed so an earlier cancelAll does not block this reply; the map entry is put
        // before attach because handleResponse requires the map to hold this exact PendingRequest.
        disposed = false;
        pendingRequests.put(pending.requestId, pending);
        AbstractRuntimeHook.getInstance().attach(pending.request, null, pending.handler);
    }

    private void handleResponse(PendingRequest pending, Message msg) {
        Integer id = pending.requestId;
        // Drops replies after cancelAll, and stale replies whose PendingRequest is no longer the
        // one stored under its id because a later request of the same type replaced it or an
        // earlier reply removed it; this identity check also keeps a request from being answered
        // twice.
        if (disposed || pendingRequests.get(id) != pending) {
            return;
        }
        // Removed before any callback runs, so the callback may start a new request of the same
        // type.
        pendingRequests.remove(id);

        // A missing data bundle or a missing key both count as error code 0, which is treated as
        // success.
        int errorCode = (msg.getData() == null) ? 0 : msg.getData().getInt(
                PairDecoder.decodePair("", (short) (OffsetProvider.get() ^ 0xffff8ef7), (short) (OffsetProvider.get() ^ 0xffffe4f5)),
                0);
        // A non-zero code is logged with msg.what at level 4 and passed to onError as text with
        // the page size; no Page is built.
        if (errorCode != 0) {
            String tag = MDApp.GLOBAL_TAG;
            short key = (short) (MaskProvider.get() ^ 0xffffb6b4);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[i] = codec.fromInt(key + key + i + codec.toInt(codePoint));
                i++;
            }
            String prefix = new String(codes, 0, i);
            IMDLog.push(tag,
                    new StringBuilder(prefix).append(msg.what)
                    .append(StringDecoder.decodeOffset("", (short) (OffsetProvider.get() ^ 0xffff8026))).append(errorCode).toString(), 4);
            pending.callback.onError(pending.pageSize, String.valueOf(errorCode));
            return;
        }

        PlaylistRecord request = pending.request;
        BrityDriveRepository.Page page = new BrityDriveRepository.Page();
        page.pageSize = pending.pageSize;
        page.pageNumber = pending.pageNumber;
        page.folderId = pending.folderId;
        page.searchQuery = pending.searchQuery;
        // The server's total count is read from the request's selectedIndex; a negative value is
        // treated below as unknown.
        page.totalCount = request.selectedIndex;

        // Items are converted in order, each with the requested folder id as its parent fallback.
        for (int i = 0; i < request.items.size(); i++) {
            page.items.add(toItem(request.items.get(i), pending.folderId));
        }

        // Search results never report further pages.
        if (pending.searchQuery != null) {
            page.hasMore = false;
        } else {
            // With a known total, more pages exist while the items seen so far are below it: page
            // 2 with 20 items and a total of 45 gives 20 + 20 = 40 < 45, so true. With an unknown
            // total, a full page of 20 means there may be more.
            page.hasMore = page.totalCount >= 0
                    ? (pending.pageNumber - 1) * 20 + page.items.size() < page.totalCount
                    : page.items.size() == 20;
        }
        pending.callback.onPageLoaded(page);
    }

    /**
     * Maps one server entry onto a BrityDriveItem: type becomes 1 when dispatch(605173) returns
     * false and 0 when true, the parent path falls back to the given folderId when the item has
     * none, and size is always 0.
     */
    public static BrityDriveItem toItem(SavedSettings item, String folderId) {
        BrityDriveItem driveItem = new BrityDriveItem();
        driveItem.name = item.summary;
        driveItem.fileId = item.category;
        driveItem.type = !(Boolean) item.dispatch(605173) ? 1 : 0;
        driveItem.parentPath = TextUtils.isEmpty(item.path) ? folderId : item.path;
        driveItem.ownerName = item.label;
        driveItem.modifiedTime = item.timestamp;
        driveItem.copyAllowed = item.enabled;
        driveItem.thumbnailUrl = item.owner;
        driveItem.size = 0L;
        return driveItem;
    }

    private void loadRootPage(int pageNumber, int pageSize, PageCallback callback) {
        // Builds the top level locally: three fixed entries with ids computed below and names from
        // string resources; totalCount ends as 3, hasMore is false, and the callback runs before
        // this method returns.
        Page page = new Page();
        page.folderId = null;
        page.pageNumber = pageNumber;
        page.pageSize = pageSize;

        short myFilesBase = (short) (TweakProvider.get() ^ 0x177d);
        short myFilesStep = (short) (TweakProvider.get() ^ 0xb55);
        int[] myFilesCodes = new int["".length()];
        CodePointReader myFilesReader = new CodePointReader("");
        int myFilesLength = 0;
        while (myFilesReader.hasNext()) {
            int codePoint = myFilesReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            myFilesCodes[myFilesLength] = codec.fromInt(codec.toInt(codePoint)
                    - (KeyedDecoder.KEYS[myFilesLength % KeyedDecoder.KEYS.length] ^ myFilesLength * myFilesStep + myFilesBase));
            myFilesLength++;
        }
        page.items.add(newRootItem(new String(myFilesCodes, 0, myFilesLength), R.string.brity_drive_root_my_files));

        short sharedBase = (short) (BiasProvider.get() ^ 0x21ba);
        short sharedStep = (short) (BiasProvider.get() ^ 0x6362);
        int[] sharedCodes = new int["".length()];
        CodePointReader sharedReader = new CodePointReader("");
        int sharedLength = 0;
        while (sharedReader.hasNext()) {
            int codePoint = sharedReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Position n is shifted by sharedStep - sharedBase - n.
            sharedCodes[sharedLength] = codec.fromInt(codec.toInt(codePoint) - (sharedBase + sharedLength) + sharedStep);
            sharedLength++;
        }
        page.items.add(newRootItem(new String(sharedCodes, 0, sharedLength), R.string.brity_drive_root_shared_files));

        short workgroupBase = (short) (BiasProvider.get() ^ 0xf4);
        short workgroupStep = (short) (BiasProvider.get() ^ 0x615e);
        int[] workgroupCodes = new int["".length()];
        CodePointReader workgroupReader = new CodePointReader("");
        int workgroupLength = 0;
        while (workgroupReader.hasNext()) {
            int codePoint = workgroupReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Position n is shifted by workgroupBase + n - workgroupStep.
            workgroupCodes[workgroupLength] = codec.fromInt(workgroupBase + workgroupLength + codec.toInt(codePoint) - workgroupStep);
            workgroupLength++;
        }
        page.items.add(newRootItem(new String(workgroupCodes, 0, workgroupLength), R.string.brity_drive_root_workgroups));

        page.totalCount = page.items.size();
        page.hasMore = false;
        callback.onPageLoaded(page);
    }

    /**
     * Creates a root folder entry whose name comes from invoking a one-int method, found by a
     * computed class and method name, on the stored context with the resource id; the folder id is
     * also stored as mimeType.
     */
    private BrityDriveItem newRootItem(String folderId, int nameResId) {
        try {
            Context context = this.context;
            // the display name is resolved reflectively from the resource id
            Class<?> targetClass = Class.forName(StepDecoder.decode("",
                    (short) (OffsetProvider.get() ^ 0xffffdd84), (short) (OffsetProvider.get() ^ 0xffff9e42)));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {nameResId};
            short key = (short) (SaltProvider.get() ^ 0x2a02);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is raised by 3 * key + i.
                codes[i] = codec.fromInt(key + key + key + i + codec.toInt(codePoint));
                i++;
            }
            Method method = targetClass.getMethod(new String(codes, 0, i), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String name = (String) result;
            BrityDriveItem item = new BrityDriveItem(folderId, null, name, 0);
            item.mimeType = folderId;
            return item;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static entry point used by each PendingRequest's Handler to reach the private handleResponse
     * of the repository that created it.
     */
    public static void deliverResponse(BrityDriveNetworkRepository repository, PendingRequest request, Message message) {
        repository.handleResponse(request, message);
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked ones included, is thrown
     * unchanged; the declared RuntimeException is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Non-static inner class holding one request with its callback and paging data, so its Handler
     * can reach the enclosing repository.
     */
    public class PendingRequest {
        /**
         * Bound to a Looper obtained reflectively in the constructor; each of its messages is
         * passed on to deliverResponse.
         */
        public final Handler handler;
        public final int requestId;
        public final PlaylistRecord request;
        public final PageCallback callback;
        public final int pageSize;
        public final int pageNumber;
        public final String folderId;
        public final String searchQuery;

        public PendingRequest(int requestId, PlaylistRecord request, PageCallback callback, int pageSize, int pageNumber,
                String folderId, String searchQuery) {
            try {
                // The Looper comes from a static no-argument method, invoked with a null receiver,
                // on a class whose name and method name are both computed here.
                short classBase = (short) (NonceProvider.get() ^ 0xffff81a7);
                short classStep = (short) (NonceProvider.get() ^ 0xffffdcdc);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    classCodes[classLength] = codec.fromInt(classBase + classLength + codec.toInt(codePoint) + classStep);
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                short methodKey = (short) (TweakProvider.get() ^ 0x4ab9);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    methodCodes[methodLength] = codec.fromInt(codec.toInt(codePoint) - (methodKey ^ methodLength));
                    methodLength++;
                }
                Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                Object result;
                try {
                    declaredMethod.setAccessible(true);
                    result = declaredMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Looper looper = (Looper) result;
                // Every message this Handler receives is forwarded together with this
                // PendingRequest, which lets handleResponse compare it against pendingRequests.
                this.handler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        BrityDriveNetworkRepository.deliverResponse(BrityDriveNetworkRepository.this, PendingRequest.this, msg);
                    }
                };
                this.requestId = requestId;
                this.request = request;
                this.callback = callback;
                this.pageSize = pageSize;
                this.pageNumber = pageNumber;
                this.folderId = folderId;
                this.searchQuery = searchQuery;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Same unchecked rethrow as the outer class, so the catch block ends in a throw and the
         * final fields need no assignment on that path.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
