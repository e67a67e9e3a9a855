/*
 * Process-wide registry of JsonPayloadBuilder pages, held in one shared instance. dispatch is a
 * keyed switch. One branch registers a page under a type code, using a dedicated slot for types 2
 * and 5 to 10 or the id map for type 0, and calls dispatch on the page it displaces before
 * replacing it. Another branch reads a page back by type and id. Others store or return a pending
 * page, or notify the pages under map ids 2 and 3 and the dialog slot. Registration and lookup
 * both log the page's status, or a fixed suffix when there is no page.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.HashMap;

public class PageManager {
    /**
     * Created eagerly when the class loads; the static switch returns this object for remainder 9.
     */
    public static PageManager instance = new PageManager();
    public JsonPayloadBuilder bottomPage;
    public JsonPayloadBuilder detailPage;
    public JsonPayloadBuilder listPage;
    public JsonPayloadBuilder overlayPage;
    public JsonPayloadBuilder dialogPage;
    public JsonPayloadBuilder topPage;
    /**
     * Holds pages registered with type 0, keyed by page id. Registering type 0 with a null page
     * removes the entry instead of storing null.
     */
    public HashMap<Integer, JsonPayloadBuilder> pagesById = new HashMap<>();
    public JsonPayloadBuilder sidePage;
    /**
     * Set and read only through two separate dispatch branches.
     */
    public JsonPayloadBuilder pendingPage;

    /**
     * Both static wrappers forward their arguments unchanged to staticDispatch, so they differ
     * only in name.
     */
    public static Object dispatchStatic(int i, Object... args) {
        return staticDispatch(i, args);
    }

    public static Object lookup(int i, Object... args) {
        return staticDispatch(i, args);
    }

    /**
     * Only remainder 9 yields the singleton; every other remainder yields null.
     */
    public static Object staticDispatch(int key, Object... paramValues) {
        switch (key % (0x2d86ed1b ^ DispatchKey.get())) {
            case 9:
                return instance;
            default:
                return null;
        }
    }

    public Object invoke(int key, Object... paramValues) {
        return dispatch(key, paramValues);
    }

    /**
     * returnPage stays null unless the lookup branch or the pending-page branch sets it, so every
     * other branch returns null to the caller.
     */
    public Object dispatch(int key, Object... paramValues) {
        JsonPayloadBuilder returnPage = null;
        switch (key % (0x2d86ed1b ^ DispatchKey.get())) {
            // Stores the argument as the pending page without notifying the previous one; a null
            // argument clears it.
            case 5: {
                pendingPage = (JsonPayloadBuilder) paramValues[0];
                break;
            }
            // Register branch. The arguments are the page, its id and its type code, and the id
            // matters only when the type is 0.
            case 6: {
                JsonPayloadBuilder page = (JsonPayloadBuilder) paramValues[0];
                int pageId = (Integer) paramValues[1];
                int pageType = (Integer) paramValues[2];

                String msg = ShiftDecoder.decode("", (short) (OffsetKey.get() ^ 0xffffdf04),
                        (short) (OffsetKey.get() ^ 0xffffeb5e));
                msg = new StringBuilder(msg).append(pageType)
                        .append(XorDecoder.decode("", (short) (MaskKey.get() ^ 0x1c28))).toString();
                // A null page gets a fixed suffix in the log instead of a status, since getStatus
                // cannot be called on it.
                if (page == null) {
                    StringBuilder builder = new StringBuilder().append(msg);
                    short mask = (short) (XorKey.get() ^ 0x3a50);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[length] = codec.fromValue((mask ^ length) + codec.toValue(codePoint));
                        length++;
                    }
                    msg = builder.append(new String(chars, 0, length)).toString();
                } else {
                    msg = msg + page.getStatus();
                }
                IMDLog.push(MDApp.GLOBAL_TAG, msg, 3);

                // The slots for types 10, 5, 6, 7 and 8 call dispatch on the previous page before
                // replacing it, even when the same page is registered again. Types 9 and 2 skip
                // that call when the new page equals the old one. Example: registering page P as
                // type 6 twice calls P.dispatch on the second registration, while doing the same
                // as type 9 does not.
                switch (pageType) {
                    case 10: {
                        if (bottomPage != null) {
                            bottomPage.dispatch(296162);
                        }
                        bottomPage = page;
                        break;
                    }
                    case 5: {
                        if (topPage != null) {
                            topPage.dispatch(38642);
                        }
                        topPage = page;
                        break;
                    }
                    case 6: {
                        if (listPage != null) {
                            listPage.dispatch(180278);
                        }
                        listPage = page;
                        break;
                    }
                    case 7: {
                        if (detailPage != null) {
                            detailPage.dispatch(70832);
                        }
                        detailPage = page;
                        break;
                    }
                    case 8: {
                        if (overlayPage != null) {
                            overlayPage.dispatch(553682);
                        }
                        overlayPage = page;
                        break;
                    }
                    case 9: {
                        if (sidePage != null && !sidePage.equals(page)) {
                            sidePage.dispatch(193154);
                        }
                        sidePage = page;
                        break;
                    }
                    case 2: {
                        if (dialogPage != null && !dialogPage.equals(page)) {
                            dialogPage.dispatch(218906);
                        }
                        dialogPage = page;
                        break;
                    }
                    // Type 0 uses the id map. The page currently stored under pageId is dispatched
                    // first, then replaced, or removed when the new page is null.
                    case 0: {
                        JsonPayloadBuilder oldPage = pagesById.get(pageId);
                        if (oldPage != null) {
                            oldPage.dispatch(270410);
                        }

                        if (page == null) {
                            pagesById.remove(Integer.valueOf(pageId));
                        } else {
                            pagesById.put(pageId, page);
                        }
                        break;
                    }
                    // A type code without a case, such as 3, is logged but stored nowhere.
                    default:
                        break;
                }
                break;
            }
            // Returns whatever the pending-page branch last stored, which may be null.
            case 2: {
                returnPage = pendingPage;
                break;
            }
            // Notifies the page registered under id 2 without removing it. It then re-enters
            // dispatch with a fixed key and no arguments, so the branch that key selects must not
            // read paramValues.
            case 4: {
                JsonPayloadBuilder oldPage = pagesById.get(2);
                if (oldPage != null) {
                    oldPage.dispatch(251114);
                }
                dispatch(347655);
                break;
            }
            // Lookup branch. The arguments are the page id and the type code, and the found page
            // is returned after the lookup is logged.
            case 1: {
                int pageId = (Integer) paramValues[0];
                int pageType = (Integer) paramValues[1];

                // The type codes mirror the register branch, but type 0 has no case here, so it
                // reaches the id map where registration put it. An unmatched code also reaches the
                // map. Example: after registering type 0 with id 4, a lookup of id 4 with type 3
                // returns that same page.
                switch (pageType) {
                    case 5: {
                        returnPage = topPage;
                        break;
                    }
                    case 6: {
                        returnPage = listPage;
                        break;
                    }
                    case 7: {
                        returnPage = detailPage;
                        break;
                    }
                    case 8: {
                        returnPage = overlayPage;
                        break;
                    }
                    case 9: {
                        returnPage = sidePage;
                        break;
                    }
                    case 10: {
                        returnPage = bottomPage;
                        break;
                    }
                    case 2: {
                        returnPage = dialogPage;
                        break;
                    }
                    default: {
                        // types without their own slot are looked up by id
                        returnPage = pagesById.get(pageId);
                        break;
                    }
                }

                short prefixBase = (short) (ShiftKey.get() ^ 0x3421);
                short prefixStep = (short) (ShiftKey.get() ^ 0x6ddc);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Multiplication and addition bind tighter than XOR, so each table entry is
                    // XORed with position times step plus base before being subtracted.
                    prefixChars[prefixLength] = codec.fromValue(codec.toValue(codePoint)
                            - (CipherTable.KEYS[prefixLength % CipherTable.KEYS.length] ^ prefixLength * prefixStep + prefixBase));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                StringBuilder builder = new StringBuilder(prefix).append(pageId);

                short separatorBase = (short) (OffsetKey.get() ^ 0xffff880a);
                short separatorShift = (short) (OffsetKey.get() ^ 0xffffa12c);
                int[] separatorChars = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    separatorChars[separatorLength] = codec.fromValue(codec.toValue(codePoint)
                            - (separatorBase + separatorLength) + separatorShift);
                    separatorLength++;
                }
                String separator = new String(separatorChars, 0, separatorLength);
                // The log text is the prefix, the page id, a separator, the type code and a
                // separator, followed by the status or the missing-page suffix.
                String msg = builder.append(separator).append(pageType).append(separator).toString();

                if (returnPage == null) {
                    StringBuilder missingBuilder = new StringBuilder().append(msg);
                    short missingBase = (short) (ShiftKey.get() ^ 0x2d1d);
                    short missingShift = (short) (ShiftKey.get() ^ 0x6c71);
                    int[] missingChars = new int["".length()];
                    CodePointReader missingReader = new CodePointReader("");
                    int missingLength = 0;
                    while (missingReader.hasNext()) {
                        int codePoint = missingReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        missingChars[missingLength] = codec.fromValue(missingBase + missingLength
                                + codec.toValue(codePoint) - missingShift);
                        missingLength++;
                    }
                    msg = missingBuilder.append(new String(missingChars, 0, missingLength)).toString();
                } else {
                    msg = msg + returnPage.getStatus();
                }
                IMDLog.push(MDApp.GLOBAL_TAG, msg, 3);
                break;
            }
            // Notifies the page under id 3 and then the dialog slot's page. Neither is removed or
            // cleared, so a later lookup still returns them.
            case 3: {
                JsonPayloadBuilder oldPage = pagesById.get(3);
                if (oldPage != null) {
                    oldPage.dispatch(560138);
                }

                JsonPayloadBuilder dp = dialogPage;
                if (dp != null) {
                    dp.dispatch(405626);
                }
                break;
            }
            // Unknown remainders return null at once, without passing through the shared return
            // below.
            default:
                return null;
        }
        return returnPage;
    }

    /**
     * Goes through the static switch, so it returns the singleton only when this key's remainder
     * is 9, and null otherwise.
     */
    public static PageManager getInstance() {
        return (PageManager) staticDispatch(373413);
    }
}
