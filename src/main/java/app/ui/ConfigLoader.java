/*
 * Keeps one set of configuration fields and item lists, and routes numbered calls to the code that
 * reads, fills or serialises them. A call enters through invoke or the public dispatch and goes to
 * dispatchParse. Each handler reduces the code by a modulus and runs the case it owns. Any other
 * code passes along the chain: dispatchGroup, processSection, invokeDataAccess, dispatchCommand,
 * and finally BaseAttachment.dispatch. The parse cases walk a PathNode tree, match element names
 * against names built at run time, and store what they find in the shared fields, lists and flags.
 * Other cases read those back by index or write them into indented JSON text. Handlers call one
 * another through dispatchTask and the small helper methods, so a case that reads a list or map
 * needs the add, init or parse case that creates it to have run first.
 */
package app.ui;

import com.lansabex.common.data.tasks.TasksGroupInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import android.text.TextUtils;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;
import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.Date;
import java.util.Set;

// Dispatch for the setters of the configuration fields, for reading the raw settings
// resource and for building the channel and scheduled-item lists from parsed nodes.
public class ConfigLoader extends BaseAttachment {
    /**
     * None of the fields from here to m_bIsSiteAutoDimiss has an initializer, so they start at the
     * Java defaults: null for objects, false for booleans and 0 for ints. The constructor does not
     * touch any of them.
     */
    public ArrayList<String> m_sDecryptArgsList;
    public boolean m_manualShow;
    public String m_uuid;
    public String m_prefix;
    public boolean m_PendingLogin;
    public String m_suffix;
    public String m_code;
    /**
     * Starts null. dispatchGroup case 97 creates it on the first add. invokeDataAccess case 42
     * reports 0 while it is still null, and case 17 clears it only when it exists. Case 41 reads
     * it with no null or bounds check.
     */
    public ArrayList<String> nameList;
    public boolean m_isRunning;
    public String m_text;
    public String m_appName;
    public boolean m_isMockEnabler;
    public int m_currentNum;
    /**
     * processSection case 138 sets it from a numeric settings node, and it becomes true only when
     * that number is exactly 1. dispatchCommand case 79 also sets it from its twelfth argument.
     * invokeDataAccess case 55 reads it back.
     */
    public boolean debugMode;
    public String[] Genre;
    public InputStream PrimaryDataProvider;
    public boolean m_bOverwriteFileName;
    public String m_profileId;
    public String m_userId;
    public int m_bcMode;
    /**
     * Maps an attribute key to the colour state that processSection case 134 classifies. It stays
     * null until initAttributes or dispatchCommand case 75 creates it. Case 134 calls put on it
     * with no null check, so one of those two must run before a tree with state nodes is parsed.
     */
    public HashMap<String, String> attributes;
    public HashMap<String, String> extraParams;
    public String m_channelId;
    public String m_alterId;
    public String m_osType;
    public boolean m_bIsSiteAutoDimiss;
    public int m_nCurrentPage = 0;
    public String m_AppID = null;
    public String m_accountName = null;
    public String ApplicationLabel = null;
    public String ArtifactID = null;
    public String Duration = null;
    public String AppName = null;
    public String m_externalMessage = "";
    public String m_accountFriendlyName = "";
    public String m_Certificate = "";
    public String m_lastSyncTimestamp = "";
    /**
     * Stays -1 until dispatchCommand case 65, 78 or 79 sets it. The JSON builders in dispatchGroup
     * (cases 102, 104, 105 and 106) pass it as the argument of their account lookups, so they look
     * up account -1 when it was never set. invokeDataAccess case 37 reads it back.
     */
    public int accountIndex = -1;
    public String m_legalId = "";
    public String m_groupId = "";
    public String m_itemGuid = "";
    public String m_sNote = "";
    public String m_sRegionType = "";
    public String m_sShareRegionType = "";
    public String m_sTopic = "";
    /**
     * invokeDataAccess case 17 resets it to "", and dispatchCommand case 81 replaces it with its
     * single String argument.
     */
    public String category = "";
    public boolean m_bTopNew = true;
    public String m_sPassword = "";
    public String m_sSSOAuthToken = "";
    /**
     * Keeps account entries in insertion order. invokeDataAccess case 11 appends an entry, case 13
     * reads one by position, case 14 finds one by its m_sGUID, case 4 removes one by position, and
     * case 17 empties the list.
     */
    public ArrayList<ObfuscatedStringTable> m_accountInfoList = new ArrayList<>();
    public String m_sTitleDescription = "";
    /**
     * setTaskInfos and setTargetInfos replace this field with the caller's own list object.
     * invokeDataAccess case 12 then appends into that same object, so the caller's list grows as
     * well. Case 16 reads it by position, case 18 removes by position, and case 17 clears it.
     */
    public ArrayList<LoginInfo> m_itemInfoList = new ArrayList<>();
    public String m_sDescription = "";
    public String m_sSecureId = "";
    public String m_sSessionId = "";
    /**
     * The lists from here to linkItems each start empty. The matching add case of dispatchGroup
     * appends to them and creates a list again if it has been set to null. invokeDataAccess reads
     * them through size and index cases, and its case 17 empties most of them.
     */
    public ArrayList<SortableRecord> entries = new ArrayList<>();
    public ArrayList<ListItemState> accounts = new ArrayList<>();
    public ArrayList<ColorLabel> contacts = new ArrayList<>();
    public ArrayList<ListItemData> messages = new ArrayList<>();
    public ArrayList<ContactInfo> archiveItems = new ArrayList<>();
    public ArrayList<TasksGroupInfo> taskGroups = new ArrayList<>();
    public ArrayList<PathItem> pathItems = new ArrayList<>();
    /**
     * Only dispatchCommand case 84 fills it, appending board items whose marker differs from a
     * built value. invokeDataAccess case 17 does not clear it, so parsing the same section twice
     * appends the items a second time.
     */
    public ArrayList<BoardItem> channels = new ArrayList<>();
    public ArrayList<SecondaryEntry> secondaryEntries = new ArrayList<>();
    public ArrayList<StringStore> linkItems = new ArrayList<>();
    /**
     * invokeDataAccess case 38 returns this single instance, so every caller that asks for it
     * shares and sees the same object.
     */
    public StatusInfo statusInfo = new StatusInfo();
    /**
     * processSection cases 135 and 137 set it to true or false depending on whether a target path
     * is found in the parsed tree. invokeDataAccess case 57 reads it back.
     */
    public boolean hasTarget;
    public boolean m_isAlreadyAdminPw;
    /**
     * The constructor sets it to "". processSection case 136 replaces it with a decrypted node
     * value. If decryption throws, the exception is logged and the previous value stays.
     */
    public String lastTag;
    /**
     * processSection case 136 replaces it with a new list on every pass, so getNames and
     * invokeDataAccess case 21 always see the names from the latest parse only.
     */
    public ArrayList<String> names;
    /**
     * The constructor creates it empty. getTags returns this live list, so changes a caller makes
     * to it show up here.
     */
    public ArrayList<String> m_tags;
    public boolean m_loadLocalInfo;
    /**
     * retryCount, height and maxRetries default to 2, 0 and 9. processSection case 138 overwrites
     * each from its own numeric node. dispatchCommand cases 78 and 79 overwrite all three from
     * positional arguments.
     */
    public int retryCount;
    public int height;
    public int maxRetries;
    /**
     * autoRefresh, cacheEnabled and isAutoSync become true in processSection case 138 only when
     * the parsed number is 2. dispatchCommand cases 78 and 79 also set them directly from boolean
     * arguments.
     */
    public boolean autoRefresh;
    public boolean cacheEnabled;
    public boolean isAutoSync;
    public boolean isFlagged;
    /**
     * Set by the one-argument constructor and by dispatchCommand case 64. No case shown here reads
     * it.
     */
    public int pageIndex;

    @Override
    public int getStatus() {
        // The case reached by this code must answer an Integer. The cast and the unboxing throw
        // ClassCastException or NullPointerException for any other answer.
        return (Integer) invoke(186705);
    }

    @Override
    public void onStateChanged(int state) {
        // Passes the state as the only call argument and discards whatever the handler returns.
        invoke(12880, state);
    }

    @Override
    public void onCancel() {
        // Sends a code with no arguments through the chain; any value returned is ignored.
        invoke(83700);
    }

    public ArrayList<BoardItem> getChannels() {
        // Returns the live list, not a copy, so callers see items that dispatchCommand case 84
        // adds later, and any change a caller makes lands in this object.
        return channels;
    }

    public ArrayList<ContactInfo> getArchiveItems() {
        return archiveItems;
    }

    @Override
    public Object dispatch(int i, Object... objects_argus) {
        // This is the public entry to the same chain that invoke starts. The helper methods
        // further down, such as addAttachment, typeName and readIndex, call it with their own
        // codes. Every call therefore re-enters at dispatchParse.
        return invoke(i, objects_argus);
    }

    public ArrayList<TasksGroupInfo> getTaskGroups() {
        return taskGroups;
    }

    public ArrayList<String> getTags() {
        return m_tags;
    }

    public ArrayList<String> getNames() {
        return names;
    }

    public ArrayList<String> getValues() {
        // Returns hashes, which is null until processSection case 136 first builds it. A caller
        // must handle a null result before that case has run.
        return hashes;
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord record) {
        // The node and record are passed on unchanged. The case that handles this code must answer
        // an Integer, or the cast throws.
        return (Integer) invoke(77264, node, record);
    }

    public void setTaskInfos(ArrayList<LoginInfo> itemInfoList) {
        // Stores the caller's list itself, not a copy. setTargetInfos writes the same field, so
        // whichever of the two setters runs last decides the list.
        this.m_itemInfoList = itemInfoList;
    }

    public void setTargetInfos(ArrayList<LoginInfo> itemInfoList) {
        // Does the same as setTaskInfos. Both fill m_itemInfoList, and neither keeps a previous
        // list.
        this.m_itemInfoList = itemInfoList;
    }

    // Every key of the list is registered with a null value
    public void initAttributes(ArrayList<String> list) {
        // Always builds a fresh map, which drops any states that processSection case 134 had
        // stored. A key listed twice ends up as one entry. A null list throws NullPointerException
        // at size().
        attributes = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            attributes.put(list.get(i), null);
        }
    }

    /**
     * Defaults set here: retryCount 2, maxRetries 9, height 0, and empty names and m_tags. The
     * attributes map and nameList are left null.
     */
    // The pieces of this class name one another's handlers in several ways; each handler takes its
    // own codes and hands the rest on: dispatchParse, dispatchGroup, processSection, invokeDataAccess,
    // dispatchCommand.
    private Object invoke(int code, Object... args) {
        // Every numbered call starts in dispatchParse. A code that no handler claims travels the
        // whole chain and ends in BaseAttachment.dispatch through dispatch44.
        return dispatchParse(code, args);
    }

    private Object dispatchTask(int code, Object... args) {
        // Starts again at the top of the chain. A parse case can therefore reach any handler's
        // case, including another case of its own, regardless of where in the chain it runs.
        return invoke(code, args);
    }

    private Object dispatchRest(int code, Object... args) {
        // Passes the codes dispatchParse did not claim on to dispatchGroup.
        return dispatchGroup(code, args);
    }

    private Object dispatchNext(int code, Object... args) {
        // Passes the codes dispatchGroup did not claim on to processSection.
        return processSection(code, args);
    }

    private Object buildJsonReport(int code, Object... args) {
        // Builds nothing itself. It only passes the codes processSection did not claim on to
        // invokeDataAccess.
        return invokeDataAccess(code, args);
    }

    private Object dispatchConfig(int code, Object... args) {
        // Links invokeDataAccess to dispatchCommand. dispatchCommand declares Throwable because
        // its case 87 rethrows the real cause of a failed reflective call. Anything it throws
        // reaches the caller wrapped in a RuntimeException, including a NumberFormatException from
        // case 84.
        try {
            return dispatchCommand(code, args);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    private Object dispatch44(int code, Object... args) {
        // Final step of the chain. Codes that none of this class's handlers recognise are given to
        // BaseAttachment.dispatch in their reduced form.
        return super.dispatch(code, args);
    }

    public ConfigLoader() {
        // m_nCurrentPage already holds 0 from its initializer, so this assignment changes nothing.
        // lastTag starts as "" rather than null, so invokeDataAccess case 58 returns a string even
        // before any parse.
        m_nCurrentPage = 0;
        hasTarget = false;
        m_isAlreadyAdminPw = false;
        lastTag = "";
        names = new ArrayList<>();
        m_tags = new ArrayList<>();
        m_loadLocalInfo = false;
        retryCount = 2;
        height = 0;
        maxRetries = 9;
        autoRefresh = false;
        cacheEnabled = false;
        isAutoSync = false;
        isFlagged = false;
    }

    public ConfigLoader(int pageIndex) {
        // Runs the default constructor first so that every default is in place before pageIndex is
        // stored.
        this();
        this.pageIndex = pageIndex;
    }

    // Handles the list accessors and status texts selected by the call code; other codes go to the base class
    private Object invokeDataAccess(int i, Object... objects_argus) {
        Object result = null;
        // Each handler reduces its incoming code with the same kind of expression. A code that an
        // earlier handler has already reduced is reduced again here, and only the remainder
        // selects the case.
        int code = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        outer: switch (code) {
            case 3:
                // Cases 3, 15, 23, 26 and the other size cases answer the current element count as
                // an Integer, and 0 for an empty list.
                result = m_accountInfoList.size();
                break;
            case 4:
                {
                    int index = (Integer) objects_argus[0];
                    // index is an int, so this calls the positional remove(int) overload, not
                    // remove(Object). An index outside 0 to size-1 throws
                    // IndexOutOfBoundsException. The later remove cases follow the same rule.
                    m_accountInfoList.remove(index);
                    break;
                }
            case 6:
                {
                    // Chooses the status text for the current requestType by asking another case
                    // of the chain for it. Types 217 and 40 share one text, as do 387 and 130. A
                    // type not listed here leaves statusText unchanged, and the call answers null.
                    // Each nested call must answer a String, or the cast throws.
                    int type = requestType;
                    switch (type) {
                        case 25:
                            statusText = (String) invoke(425030);
                            break;
                        case 30:
                            statusText = (String) invoke(547337);
                            break;
                        case 80:
                            statusText = (String) invoke(463642);
                            break;
                        case 102:
                            statusText = (String) invoke(231882);
                            break;
                        case 147:
                            statusText = (String) invoke(457217);
                            break;
                        case 217:
                        case 40:
                            statusText = (String) invoke(354213);
                            break;
                        case 387:
                        case 130:
                            statusText = (String) invoke(463640);
                            break;
                        case 41:
                            statusText = (String) invoke(566668);
                            break;
                        case 106:
                            statusText = (String) invoke(508715);
                            break;
                        case 107:
                            statusText = (String) invoke(251184);
                            break;
                        case 131:
                            statusText = (String) invoke(405719);
                            break;
                        case 157:
                            statusText = (String) invoke(238316);
                            break;
                        case 158:
                            statusText = (String) invoke(32310);
                            break;
                        case 409:
                            statusText = (String) invoke(605280);
                            break;
                        case 410:
                            statusText = (String) invoke(521587);
                            break;
                        case 97:
                            statusText = (String) invoke(161051);
                            break;
                        case 98:
                            statusText = (String) invoke(560209);
                            break;
                        case 99:
                            statusText = (String) invoke(399261);
                            break;
                        case 231:
                            statusText = (String) invoke(547345);
                            break;
                        case 232:
                            statusText = (String) invoke(148195);
                            break;
                        case 233:
                            statusText = (String) invoke(77367);
                            break;
                        case 234:
                            statusText = (String) invoke(470086);
                            break;
                        case 235:
                            statusText = (String) invoke(238323);
                            break;
                        case 236:
                            statusText = (String) invoke(103126);
                            break;
                        case 237:
                            statusText = (String) invoke(38744);
                            break;
                        default:
                            break;
                    }
                    break;
                }
            case 8:
                {
                    // Uses the same request types as case 6, but maps each to a numeric handler
                    // that receives the node. Types that have a text in case 6 but no entry here,
                    // for example 30, 41 or 102, answer 0.
                    PathNode node = (PathNode) objects_argus[0];
                    TransactionRecord record = (TransactionRecord) objects_argus[1];
                    int type = requestType;
                    int value;
                    switch (type) {
                        case 25:
                            value = (Integer) invoke(457245, node);
                            break;
                        case 40:
                        case 217:
                            value = (Integer) invoke(431494, node);
                            break;
                        case 80:
                            value = (Integer) invoke(148211, node);
                            break;
                        case 99:
                            value = (Integer) invoke(450809, node);
                            break;
                        case 231:
                            value = (Integer) invoke(322041, node);
                            break;
                        case 387:
                        case 130:
                            value = (Integer) invoke(605308, node);
                            break;
                        case 107:
                            value = (Integer) invoke(573117, node);
                            break;
                        case 157:
                            value = (Integer) invoke(605310, node);
                            break;
                        case 158:
                            value = (Integer) invoke(579565, node);
                            break;
                        case 233:
                            value = (Integer) invoke(573121, node);
                            break;
                        case 234:
                            value = (Integer) invoke(32330, node);
                            break;
                        case 235:
                            value = (Integer) invoke(631067, node);
                            break;
                        case 236:
                            value = (Integer) invoke(560250, node);
                            break;
                        case 237:
                            value = (Integer) invoke(257662, node);
                            break;
                        default:
                            value = 0;
                            break;
                    }
                    // Every branch sets value, including the default branch, so the boxed Integer
                    // returned here is never null.
                    result = value;
                    break;
                }
            case 11:
                {
                    ObfuscatedStringTable accountInfo = (ObfuscatedStringTable) objects_argus[0];
                    // Appends even when the entry is null or its m_sGUID is already in the list. A
                    // later GUID lookup returns the first match in list order.
                    m_accountInfoList.add(accountInfo);
                    break;
                }
            case 12:
                {
                    LoginInfo itemInfo = (LoginInfo) objects_argus[0];
                    m_itemInfoList.add(itemInfo);
                    break;
                }
            case 13:
                {
                    int index = (Integer) objects_argus[0];
                    // Only the upper bound is checked. An index at or past the end answers null,
                    // but a negative index still throws from ArrayList.get. The other index reads
                    // below follow this same rule.
                    result = index < m_accountInfoList.size() ? m_accountInfoList.get(index) : null;
                    break;
                }
            case 14:
                {
                    // Searches linearly by m_sGUID. result is set to each candidate before the
                    // test, and the labelled break leaves the whole switch holding the match. The
                    // search string must not be null, since equals is called on it.
                    String s = (String) objects_argus[0];
                    ((Integer) objects_argus[1]).intValue();
                    int size = m_accountInfoList.size();
                    for (int k = 0; k < size; k++) {
                        ObfuscatedStringTable accountInfo = m_accountInfoList.get(k);
                        result = accountInfo;
                        if (s.equals(accountInfo.m_sGUID)) {
                            break outer;
                        }
                    }
                    // This line is reached only when the loop has checked every entry without a
                    // match, so a candidate from the last pass does not leak out.
                    result = null;
                    break;
                }
            case 15:
                // Reports how many entries m_itemInfoList holds; the matching read by position is
                // case 16 and removal is case 18.
                result = m_itemInfoList.size();
                break;
            case 16:
                {
                    int index = (Integer) objects_argus[0];
                    result = index < m_itemInfoList.size() ? m_itemInfoList.get(index) : null;
                    break;
                }
            case 17:
                {
                    // Resets the parsed state before a new load, clearing most lists, the
                    // attributes map if it exists, nameList if it exists, and category. channels,
                    // pathItems, names, m_tags, itemList, scheduledItems, hashes and entries2 are
                    // left as they are.
                    m_accountInfoList.clear();
                    m_itemInfoList.clear();
                    entries.clear();
                    accounts.clear();
                    contacts.clear();
                    messages.clear();
                    archiveItems.clear();
                    taskGroups.clear();
                    HashMap<String, String> attributes = this.attributes;
                    if (attributes != null) {
                        attributes.clear();
                    }
                    secondaryEntries.clear();
                    linkItems.clear();
                    ArrayList<String> list = nameList;
                    if (list != null) {
                        list.clear();
                    }
                    // category is reset to "" rather than null, matching its initial value, so a
                    // reader never meets null from this reset.
                    category = "";
                    break;
                }
            case 18:
                {
                    int index = (Integer) objects_argus[0];
                    m_itemInfoList.remove(index);
                    break;
                }
            case 19:
                result = isFlagged;
                break;
            case 20:
                // The answer comes from another case through the public dispatch, called with 0 as
                // its only argument. It must be a String or null, or the cast throws.
                result = (String) dispatch(366987, 0);
                break;
            case 21:
                {
                    int index = (Integer) objects_argus[0];
                    // Answers "" instead of null when the index is past the end of names. A
                    // negative index still throws.
                    result = names.size() > index ? names.get(index) : "";
                    break;
                }
            case 22:
                {
                    int index = (Integer) objects_argus[0];
                    // The same bounds rule applies to each list from here on: an index past the
                    // end gives null, and a negative index throws.
                    result = index < messages.size() ? messages.get(index) : null;
                    break;
                }
            case 23:
                result = messages.size();
                break;
            case 24:
                {
                    int index = (Integer) objects_argus[0];
                    result = index < channels.size() ? channels.get(index) : null;
                    break;
                }
            case 26:
                result = accounts.size();
                break;
            case 27:
                {
                    int index = (Integer) objects_argus[0];
                    result = index < accounts.size() ? accounts.get(index) : null;
                    break;
                }
            case 28:
                result = contacts.size();
                break;
            case 29:
                {
                    int index = (Integer) objects_argus[0];
                    result = index < contacts.size() ? contacts.get(index) : null;
                    break;
                }
            case 31:
                result = archiveItems.size();
                break;
            case 32:
                {
                    int index = (Integer) objects_argus[0];
                    result = index < archiveItems.size() ? archiveItems.get(index) : null;
                    break;
                }
            case 33:
                result = entries.size();
                break;
            case 34:
                {
                    int index = (Integer) objects_argus[0];
                    result = index < entries.size() ? entries.get(index) : null;
                    break;
                }
            case 35:
                result = linkItems.size();
                break;
            case 36:
                {
                    int index = (Integer) objects_argus[0];
                    result = index < linkItems.size() ? linkItems.get(index) : null;
                    break;
                }
            case 37:
                // Answers -1 until one of dispatchCommand cases 65, 78 or 79 has stored an index.
                result = accountIndex;
                break;
            case 38:
                // Answers the shared statusInfo instance itself, so callers may change it in
                // place.
                result = statusInfo;
                break;
            case 39:
                result = pathItems.size();
                break;
            case 40:
                {
                    int index = (Integer) objects_argus[0];
                    result = index < pathItems.size() ? pathItems.get(index) : null;
                    break;
                }
            case 41:
                {
                    int index = (Integer) objects_argus[0];
                    // Unlike the neighbouring reads, this one checks neither the bounds nor
                    // whether nameList exists. An index past the end or a list that is still null
                    // both throw, so callers pair it with case 42.
                    result = nameList.get(index);
                    break;
                }
            case 42:
                {
                    ArrayList<String> list = nameList;
                    // Reports 0 while nameList has never been created, so it is safe to call
                    // before any name has been added.
                    result = list == null ? 0 : list.size();
                    break;
                }
            case 43:
                // Cases 43 to 58 answer single fields boxed as Integer, Boolean or String, with no
                // copying and no side effects.
                result = retryCount;
                break;
            case 44:
                result = height;
                break;
            case 45:
                result = maxRetries;
                break;
            case 47:
                result = taskGroups.size();
                break;
            case 48:
                {
                    int index = (Integer) objects_argus[0];
                    result = index < taskGroups.size() ? taskGroups.get(index) : null;
                    break;
                }
            case 49:
                {
                    int index = (Integer) objects_argus[0];
                    result = index < secondaryEntries.size() ? secondaryEntries.get(index) : null;
                    break;
                }
            case 50:
                result = secondaryEntries.size();
                break;
            case 53:
                result = cacheEnabled;
                break;
            case 54:
                result = autoRefresh;
                break;
            case 55:
                result = debugMode;
                break;
            case 56:
                result = isAutoSync;
                break;
            case 57:
                result = hasTarget;
                break;
            case 58:
                result = lastTag;
                break;
            case 59:
                {
                    int index = (Integer) objects_argus[0];
                    // Removes by position, like case 4; an out-of-range index throws.
                    accounts.remove(index);
                    break;
                }
            case 60:
                {
                    int index = (Integer) objects_argus[0];
                    contacts.remove(index);
                    break;
                }
            case 61:
                {
                    int index = (Integer) objects_argus[0];
                    archiveItems.remove(index);
                    break;
                }
            default:
                // Codes not claimed here go through dispatchConfig to dispatchCommand. Exceptions
                // from there come back wrapped in a RuntimeException.
                return dispatchConfig(code, objects_argus);
        }
        return result;
    }

    public InputStream dataStream;

    /**
     * pageCount is set only by the positional setters, dispatchCommand cases 78 and 79; none of
     * the cases shown reads it back.
     */
    public int pageCount;

    public int errorCount;

    /**
     * dispatchCommand case 84 sets it from an integer child node. A missing or non-numeric value
     * throws NumberFormatException, and the field keeps its old value.
     */
    public int totalCount;

    // Runs the parse step selected by key; keys not handled here go on to dispatchRest.
    private Object dispatchParse(int key, Object... args) {
        // This handler reduces its key with a divisor built from ShiftSeed.get(), while the other
        // handlers use RuntimeState.initCachedValue(). It passes its already reduced op to
        // dispatchRest when no case matches.
        int op = key % (0x2d86ed1b ^ ShiftSeed.get());
        Number number;
        switch (op) {
            case 147:
                {
                    // Walks one parsed response tree and hands each recognised section to the
                    // object that the chain registers for it. The result starts from readFlags and
                    // is overwritten by the readIndex and readOffset passes further down.
                    PathNode node = (PathNode) args[0];
                    // Each element name in this method is built one character at a time. The
                    // cursor yields code points, CharCodec maps each to a code, a
                    // seed-and-position offset is applied, and the code is mapped back. The
                    // finished string is compared exactly with node names.
                    short seed = (short) (CipherSeed.get() ^ 0x1683);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int len2 = 0;
                    while (cursor.hasNext()) {
                        int cp3 = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(cp3);
                        codes[len2] = codec.fromCode(seed + seed + seed + len2 + codec.toCode(cp3));
                        len2++;
                    }
                    // If the first built name finds no nodes, a second built name is tried, so the
                    // section is accepted under either name.
                    ArrayList list = PathNode.findAll(new String(codes, 0, len2), node);
                    if (list.size() == 0) {
                        short seed1 = (short) (MaskSeed.get() ^ 0x22c5);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int len3 = 0;
                        while (cursor1.hasNext()) {
                            int cp4 = cursor1.next();
                            CharCodec codec = CharCodec.forCodePoint(cp4);
                            codes1[len3] = codec.fromCode(codec.toCode(cp4) - (KeyTable.KEY[len3 % KeyTable.KEY.length] ^ seed1 + len3));
                            len3++;
                        }
                        list = PathNode.findAll(new String(codes1, 0, len3), node);
                    }
                    // Each match goes back through dispatchParse with another code. The Integer
                    // answer is unboxed, so that case must never answer null.
                    int size = list.size();
                    for (int idx3 = 0; idx3 < size; idx3++) {
                        ((Integer) dispatchParse(637449, (PathNode) list.get(idx3))).intValue();
                    }
                    ArrayList<PathNode> list1 = PathNode.findAll(LabelDecoder.decodeShifted("", (short) (OffsetSeed.get() ^ 0x559f)), node);
                    // The group works only as a gate. When dispatchTask(96583, 0) answers null,
                    // the whole list is skipped even if it has nodes.
                    if (list1 != null && (NodeGroup) dispatchTask(96583, 0) != null) {
                        int size1 = list1.size();
                        for (int idx3 = 0; idx3 < size1; idx3++) {
                            PathNode node1 = list1.get(idx3);
                            if (node1 != null) {
                                ((Integer) dispatchParse(77341, node1)).intValue();
                            }
                        }
                    }
                    // Single-node sections follow one pattern: findFirst takes the first match, a
                    // NodeGroup is fetched, its target is resolved, and the node is dispatched to
                    // it. A missing node or a missing group skips that section without any error.
                    PathNode node1 = PathNode.findFirst(NameDecoder.decodeXor("",
                            (short) (XorSeed.get() ^ 0xffffbc71)), node);
                    if (node1 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(57955, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(469978)).dispatch(637363, node1);
                        }
                    }
                    PathNode node2 = PathNode.findFirst(PairDecoder.decodeSum("",
                            (short) (BaseSeed.get() ^ 0xffffdb94), (short) (BaseSeed.get() ^ 0xffffbfb9)), node);
                    if (node2 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(257533, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(405598)).dispatch(206017, node2);
                        }
                    }
                    PathNode node3 = PathNode.findFirst(FieldDecoder.decode("", (short) (ShiftSeed.get() ^ 0xffffb64d),
                            (short) (ShiftSeed.get() ^ 0xffffc1c6)), node);
                    if (node3 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(135211, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(167392)).dispatch(341215, node3);
                        }
                    }
                    // The seeds are cast to short before use, so only their low 16 bits take part
                    // in the character arithmetic below.
                    short seed1 = (short) (PadSeed.get() ^ 0xffffa478);
                    short seed2 = (short) (PadSeed.get() ^ 0xffffb7c4);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int len3 = 0;
                    while (cursor1.hasNext()) {
                        int cp4 = cursor1.next();
                        CharCodec codec = CharCodec.forCodePoint(cp4);
                        int code5 = codec.toCode(cp4);
                        codes1[len3] = codec.fromCode((KeyTable.KEY[len3 % KeyTable.KEY.length] ^ seed1 + seed1 + len3 * seed2) + code5);
                        len3++;
                    }
                    // node4 is a container. Its named children are fetched through node4.dispatch
                    // with one built name each, then forwarded together to a single target further
                    // down.
                    PathNode node4 = PathNode.findFirst(new String(codes1, 0, len3), node);
                    // node5 is filled only inside the node10 block and only for external apps, and
                    // it is forwarded only under that same condition.
                    PathNode node5 = null;
                    if (node4 != null) {
                        // node6, node7, node8, node9 and node10 here are each looked up under a
                        // different code. Any of them may come back null and is then skipped when
                        // forwarding.
                        PathNode node6 = (PathNode) node4.dispatch(431351, LabelDecoder.decodeMasked("", (short) (CipherSeed.get() ^ 0x56b6)));
                        short seed3 = (short) (MixSeed.get() ^ 0x22c7);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int len4 = 0;
                        while (cursor2.hasNext()) {
                            int cp5 = cursor2.next();
                            CharCodec codec = CharCodec.forCodePoint(cp5);
                            codes2[len4] = codec.fromCode(codec.toCode(cp5) - (seed3 + seed3 + seed3 + len4));
                            len4++;
                        }
                        PathNode node7 = (PathNode) node4.dispatch(592301, new String(codes2, 0, len4));
                        short seed4 = (short) (PadSeed.get() ^ 0xffffdceb);
                        short seed5 = (short) (PadSeed.get() ^ 0xffffde9a);
                        int[] codes3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int len5 = 0;
                        while (cursor3.hasNext()) {
                            int cp6 = cursor3.next();
                            CharCodec codec = CharCodec.forCodePoint(cp6);
                            codes3[len5] = codec.fromCode(codec.toCode(cp6) - (KeyTable.KEY[len5 % KeyTable.KEY.length] ^ len5 * seed5 + seed4));
                            len5++;
                        }
                        PathNode node8 = (PathNode) node4.dispatch(148079, new String(codes3, 0, len5));
                        short seed6 = (short) (CipherSeed.get() ^ 0xfb1);
                        short seed7 = (short) (CipherSeed.get() ^ 0x733b);
                        int[] codes4 = new int["".length()];
                        CharCursor cursor4 = new CharCursor("");
                        int len6 = 0;
                        while (cursor4.hasNext()) {
                            int cp7 = cursor4.next();
                            CharCodec codec = CharCodec.forCodePoint(cp7);
                            codes4[len6] = codec.fromCode(codec.toCode(cp7) - (seed6 + len6) + seed7);
                            len6++;
                        }
                        PathNode node9 = (PathNode) node4.dispatch(12881, new String(codes4, 0, len6));
                        PathNode node10 = (PathNode) node4.dispatch(585863,
                                PairDecoder.decodeDiff("", (short) (CipherSeed.get() ^ 0x12f7),
                                (short) (CipherSeed.get() ^ 0x6db0)));
                        PathNode node11;
                        PathNode node12;
                        PathNode node13;
                        // The three nested fields exist only beneath node9. Without it they all
                        // stay null and none of them is forwarded.
                        if (node9 != null) {
                            node11 = (PathNode) node9.dispatch(560111,
                                    AttrDecoder.decode("", (short) (CipherSeed.get() ^ 0x5d8), (short) (CipherSeed.get() ^ 0x291c)));
                            short seed8 = (short) (ShiftSeed.get() ^ 0xffffecfd);
                            int[] codes5 = new int["".length()];
                            CharCursor cursor5 = new CharCursor("");
                            int len7 = 0;
                            while (cursor5.hasNext()) {
                                int cp8 = cursor5.next();
                                CharCodec codec = CharCodec.forCodePoint(cp8);
                                codes5[len7] = codec.fromCode(codec.toCode(cp8) - (seed8 ^ len7));
                                len7++;
                            }
                            node12 = (PathNode) node9.dispatch(296153, new String(codes5, 0, len7));
                            short seed9 = (short) (OffsetSeed.get() ^ 0x2571);
                            int[] codes6 = new int["".length()];
                            CharCursor cursor6 = new CharCursor("");
                            int len8 = 0;
                            while (cursor6.hasNext()) {
                                int cp9 = cursor6.next();
                                CharCodec codec = CharCodec.forCodePoint(cp9);
                                codes6[len8] = codec.fromCode((seed9 ^ len8) + codec.toCode(cp9));
                                len8++;
                            }
                            node13 = (PathNode) node9.dispatch(276839, new String(codes6, 0, len8));
                        } else {
                            node13 = null;
                            node11 = null;
                            node12 = null;
                        }
                        // Every field gathered from node4 goes to the one target resolved from
                        // this group. Each field is sent only when present, in a fixed order of
                        // codes.
                        NodeGroup group = (NodeGroup) dispatchTask(90145, 0);
                        if (group != null) {
                            PathNode node14 = (PathNode) group.resolve(373408);
                            if (node6 != null) {
                                node14.dispatch(109447, node6);
                            }
                            if (node7 != null) {
                                node14.dispatch(444223, node7);
                            }
                            if (node8 != null) {
                                node14.dispatch(463537, node8);
                            }
                            if (node11 != null) {
                                node14.dispatch(547231, node11);
                            }
                            if (node12 != null) {
                                node14.dispatch(579421, node12);
                            }
                            if (node13 != null) {
                                node14.dispatch(193141, node13);
                            }
                            if (node10 != null) {
                                node14.dispatch(296149, node10);
                            }
                        }
                    }
                    // The child of node6 is forwarded only when node6, its child and the group all
                    // exist. A missing group drops the child without any error.
                    PathNode node6 = PathNode.findFirst(KeyTable.decode("",
                            (short) (BaseSeed.get() ^ 0xffffa984)), node);
                    if (node6 != null) {
                        PathNode node7 = (PathNode) node6.dispatch(115889,
                                NameDecoder.decodeAdd("", (short) (MixSeed.get() ^ 0x1945)));
                        NodeGroup group = (NodeGroup) dispatchTask(38641, 0);
                        if (group != null) {
                            PathNode node8 = (PathNode) group.resolve(572986);
                            if (node7 != null) {
                                node8.dispatch(257521, node7);
                            }
                        }
                    }
                    short seed3 = (short) (PadSeed.get() ^ 0xffffdb89);
                    short seed4 = (short) (PadSeed.get() ^ 0xffffd964);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int len4 = 0;
                    while (cursor2.hasNext()) {
                        int cp5 = cursor2.next();
                        CharCodec codec = CharCodec.forCodePoint(cp5);
                        codes2[len4] = codec.fromCode(codec.toCode(cp5) - (len4 * seed4 ^ seed3));
                        len4++;
                    }
                    // These single-section steps use independent lookups on node, so the order of
                    // these steps does not depend on the order of children in the tree.
                    PathNode node7 = PathNode.findFirst(new String(codes2, 0, len4), node);
                    if (node7 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(341227, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(238210)).dispatch(360529, node7);
                        }
                    }
                    PathNode node8 = PathNode.findFirst(NodeDecoder.decode("",
                            (short) (CipherSeed.get() ^ 0x3eca)), node);
                    if (node8 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(469987, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(334780)).dispatch(103009, node8);
                        }
                    }
                    PathNode node9 = PathNode.findFirst(KeyDecoder.decode("", (short) (MixSeed.get() ^ 0x14fc)), node);
                    if (node9 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(257533, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(51508)).dispatch(83695, node9);
                        }
                    }
                    short seed5 = (short) (CipherSeed.get() ^ 0x2bb2);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int len5 = 0;
                    while (cursor3.hasNext()) {
                        int cp6 = cursor3.next();
                        CharCodec codec = CharCodec.forCodePoint(cp6);
                        int code7 = codec.toCode(cp6);
                        codes3[len5] = codec.fromCode((KeyTable.KEY[len5 % KeyTable.KEY.length] ^ seed5 + seed5 + len5) + code7);
                        len5++;
                    }
                    // node10 is the largest section. Fourteen named children are collected from
                    // it, plus one more child and a list of tag nodes for external apps. Nothing
                    // is forwarded until all lookups are done.
                    PathNode node10 = PathNode.findFirst(new String(codes3, 0, len5), node);
                    if (node10 != null) {
                        short seed6 = (short) (BaseSeed.get() ^ 0xffffc5f2);
                        int[] codes4 = new int["".length()];
                        CharCursor cursor4 = new CharCursor("");
                        int len6 = 0;
                        while (cursor4.hasNext()) {
                            int cp7 = cursor4.next();
                            CharCodec codec = CharCodec.forCodePoint(cp7);
                            codes4[len6] = codec.fromCode(seed6 + len6 + codec.toCode(cp7));
                            len6++;
                        }
                        // node10.dispatch with code 489293 is used twice below with different
                        // built names, so node11 and node18 may refer to different children.
                        PathNode node11 = (PathNode) node10.dispatch(489293, new String(codes4, 0, len6));
                        PathNode node12 = (PathNode) node10.dispatch(128765,
                                PairDecoder.decodeSum("", (short) (CipherSeed.get() ^ 0x6917),
                                (short) (CipherSeed.get() ^ 0x71b2)));
                        short seed7 = (short) (CipherSeed.get() ^ 0x3fc6);
                        short seed8 = (short) (CipherSeed.get() ^ 0x5a77);
                        int[] codes5 = new int["".length()];
                        CharCursor cursor5 = new CharCursor("");
                        int len7 = 0;
                        while (cursor5.hasNext()) {
                            int cp8 = cursor5.next();
                            CharCodec codec = CharCodec.forCodePoint(cp8);
                            codes5[len7] = codec.fromCode(codec.toCode(cp8) - (seed7 + len7) - seed8);
                            len7++;
                        }
                        PathNode node13 = (PathNode) node10.dispatch(527921, new String(codes5, 0, len7));
                        short seed9 = (short) (BaseSeed.get() ^ 0xfffffddd);
                        short seed10 = (short) (BaseSeed.get() ^ 0xffffbe2a);
                        int[] codes6 = new int[""
                                .length()];
                        CharCursor cursor6 = new CharCursor("");
                        int len8 = 0;
                        while (cursor6.hasNext()) {
                            int cp9 = cursor6.next();
                            CharCodec codec = CharCodec.forCodePoint(cp9);
                            int code10 = codec.toCode(cp9);
                            codes6[len8] = codec.fromCode((KeyTable.KEY[len8 % KeyTable.KEY.length] ^ seed9 + seed9 + len8 * seed10) + code10);
                            len8++;
                        }
                        PathNode node14 = (PathNode) node10.dispatch(212459, new String(codes6, 0, len8));
                        PathNode node15 = (PathNode) node10.dispatch(296153,
                                LabelDecoder.decodeMasked("",
                                (short) (XorSeed.get() ^ 0xffffb74a)));
                        short seed11 = (short) (ShiftSeed.get() ^ 0xffffbec9);
                        int[] codes7 = new int[""
                                .length()];
                        CharCursor cursor7 = new CharCursor("");
                        int len9 = 0;
                        while (cursor7.hasNext()) {
                            int cp10 = cursor7.next();
                            CharCodec codec = CharCodec.forCodePoint(cp10);
                            codes7[len9] = codec.fromCode(codec.toCode(cp10) - (seed11 + seed11 + seed11 + len9));
                            len9++;
                        }
                        PathNode node16 = (PathNode) node10.dispatch(302591, new String(codes7, 0, len9));
                        PathNode node17 = (PathNode) node10.dispatch(373409,
                                KeyDecoder.decodePair("",
                                (short) (MixSeed.get() ^ 0x1fc3), (short) (MixSeed.get() ^ 0x72a2)));
                        short seed12 = (short) (BaseSeed.get() ^ 0xffffdff0);
                        short seed13 = (short) (BaseSeed.get() ^ 0xfffff728);
                        int[] codes8 = new int[""
                                .length()];
                        CharCursor cursor8 = new CharCursor("");
                        int len10 = 0;
                        while (cursor8.hasNext()) {
                            int cp11 = cursor8.next();
                            CharCodec codec = CharCodec.forCodePoint(cp11);
                            codes8[len10] = codec.fromCode(codec.toCode(cp11) - (seed12 + len10) + seed13);
                            len10++;
                        }
                        PathNode node18 = (PathNode) node10.dispatch(489293, new String(codes8, 0, len10));
                        PathNode node19 = (PathNode) node10.dispatch(251087,
                                PairDecoder.decodeDiff("",
                                (short) (ShiftSeed.get() ^ 0xffffbba9), (short) (ShiftSeed.get() ^ 0xfffff45c)));
                        short seed14 = (short) (BaseSeed.get() ^ 0xffffe725);
                        short seed15 = (short) (BaseSeed.get() ^ 0xfffff7b7);
                        int[] codes9 = new int[""
                                .length()];
                        CharCursor cursor9 = new CharCursor("");
                        int len11 = 0;
                        while (cursor9.hasNext()) {
                            int cp12 = cursor9.next();
                            CharCodec codec = CharCodec.forCodePoint(cp12);
                            codes9[len11] = codec.fromCode(seed14 + len11 + codec.toCode(cp12) + seed15);
                            len11++;
                        }
                        PathNode node20 = (PathNode) node10.dispatch(167393, new String(codes9, 0, len11));
                        short seed16 = (short) (PadSeed.get() ^ 0xffffa3d2);
                        int[] codes10 = new int["".length()];
                        CharCursor cursor10 = new CharCursor("");
                        int len12 = 0;
                        while (cursor10.hasNext()) {
                            int cp13 = cursor10.next();
                            CharCodec codec = CharCodec.forCodePoint(cp13);
                            codes10[len12] = codec.fromCode(codec.toCode(cp13) - (seed16 ^ len12));
                            len12++;
                        }
                        PathNode node21 = (PathNode) node10.dispatch(463541, new String(codes10, 0, len12));
                        ArrayList<PathNode> list2;
                        // Only external-app builds read the extra child and the tag list.
                        // Otherwise list2 is null and the tag loop further down does nothing.
                        if (AppConfig.IS_EXTERNAL_APP) {
                            short seed17 = (short) (BaseSeed.get() ^ 0xffffa9f6);
                            int[] codes11 = new int[""
                                    .length()];
                            CharCursor cursor11 = new CharCursor("");
                            int len13 = 0;
                            while (cursor11.hasNext()) {
                                int cp14 = cursor11.next();
                                CharCodec codec = CharCodec.forCodePoint(cp14);
                                codes11[len13] = codec.fromCode((seed17 ^ len13) + codec.toCode(cp14));
                                len13++;
                            }
                            node5 = (PathNode) node10.dispatch(572987, new String(codes11, 0, len13));
                            short seed18 = (short) (CipherSeed.get() ^ 0x22bc);
                            int[] codes12 = new int["".length()];
                            CharCursor cursor12 = new CharCursor("");
                            int len14 = 0;
                            while (cursor12.hasNext()) {
                                int cp15 = cursor12.next();
                                CharCodec codec = CharCodec.forCodePoint(cp15);
                                codes12[len14] = codec.fromCode(codec.toCode(cp15) - (seed18 + len14));
                                len14++;
                            }
                            list2 = PathNode.findAllUnder(new String(codes12, 0, len14), node10);
                        } else {
                            // With list2 null, the later AppConfig.IS_EXTERNAL_APP check sees no
                            // tags even if that flag changed between the two checks.
                            list2 = null;
                        }
                        short seed17 = (short) (ShiftSeed.get() ^ 0xffffc5ec);
                        int[] codes11 = new int["".length()];
                        CharCursor cursor11 = new CharCursor("");
                        int len13 = 0;
                        while (cursor11.hasNext()) {
                            int cp14 = cursor11.next();
                            CharCodec codec = CharCodec.forCodePoint(cp14);
                            codes11[len13] = codec.fromCode(codec.toCode(cp14) - (seed17 + seed17 + len13));
                            len13++;
                        }
                        // Every child of node10 with this name is passed to readLength in list
                        // order. Null entries in the list are skipped.
                        ArrayList list3 = node10.childrenNamed(new String(codes11, 0, len13));
                        if (list3 != null) {
                            for (PathNode node22 : (ArrayList<PathNode>) list3) {
                                if (node22 != null) {
                                    readLength(node22);
                                }
                            }
                        }
                        short seed18 = (short) (CipherSeed.get() ^ 0x7116);
                        short seed19 = (short) (CipherSeed.get() ^ 0x3688);
                        int[] codes12 = new int["".length()];
                        CharCursor cursor12 = new CharCursor("");
                        int len14 = 0;
                        while (cursor12.hasNext()) {
                            int cp15 = cursor12.next();
                            CharCodec codec = CharCodec.forCodePoint(cp15);
                            codes12[len14] = codec.fromCode(codec.toCode(cp15) - (len14 * seed19 ^ seed18));
                            len14++;
                        }
                        PathNode node22 = (PathNode) node10.dispatch(412037, new String(codes12, 0, len14));
                        PathNode node23 = (PathNode) node10.dispatch(476417,
                                NodeDecoder.decode("", (short) (CipherSeed.get() ^ 0x1995)));
                        short seed20 = (short) (OffsetSeed.get() ^ 0x5db5);
                        int[] codes13 = new int["".length()];
                        CharCursor cursor13 = new CharCursor("");
                        int len15 = 0;
                        while (cursor13.hasNext()) {
                            int cp16 = cursor13.next();
                            CharCodec codec = CharCodec.forCodePoint(cp16);
                            codes13[len15] = codec.fromCode(codec.toCode(cp16) - (KeyTable.KEY[len15 % KeyTable.KEY.length] ^ seed20 + len15));
                            len15++;
                        }
                        PathNode node24 = (PathNode) node10.dispatch(637367, new String(codes13, 0, len15));
                        // The fourteen fields go to one resolved target. node15 and node24 both
                        // use code 424909 and are sent in that order.
                        NodeGroup group = (NodeGroup) dispatchTask(270409, 0);
                        if (group != null) {
                            PathNode node25 = (PathNode) group.resolve(508606);
                            if (node11 != null) {
                                node25.dispatch(64381, node11);
                            }
                            if (node12 != null) {
                                node25.dispatch(251083, node12);
                            }
                            if (node13 != null) {
                                node25.dispatch(70819, node13);
                            }
                            if (node14 != null) {
                                node25.dispatch(57943, node14);
                            }
                            if (node15 != null) {
                                node25.dispatch(424909, node15);
                            }
                            if (node16 != null) {
                                node25.dispatch(392719, node16);
                            }
                            if (node17 != null) {
                                node25.dispatch(51505, node17);
                            }
                            if (node18 != null) {
                                node25.dispatch(328339, node18);
                            }
                            if (node19 != null) {
                                node25.dispatch(502165, node19);
                            }
                            if (node20 != null) {
                                node25.dispatch(25753, node20);
                            }
                            if (node21 != null) {
                                node25.dispatch(495727, node21);
                            }
                            // The external-app extras are sent between node21 and node22, using
                            // the same target node25.
                            if (AppConfig.IS_EXTERNAL_APP) {
                                if (node5 != null) {
                                    node25.dispatch(412033, node5);
                                }
                                if (list2 != null) {
                                    int size1 = list2.size();
                                    for (int idx16 = 0; idx16 < size1; idx16++) {
                                        PathNode node26 = list2.get(idx16);
                                        // Tags come from the text values of the listed nodes. Null
                                        // or empty values are skipped, so addTag only ever
                                        // receives non-empty strings.
                                        if (node26 != null && node26.value != null && !node26.value.isEmpty()) {
                                            addTag(node26.value);
                                        }
                                    }
                                }
                            }
                            if (node22 != null) {
                                node25.dispatch(637363, node22);
                            }
                            if (node23 != null) {
                                node25.dispatch(193141, node23);
                            }
                            if (node24 != null) {
                                node25.dispatch(424909, node24);
                            }
                        }
                        // This last child of node10 goes to a separate group, fetched after all of
                        // the main forwarding is done.
                        PathNode node25 = (PathNode) node10.dispatch(379847,
                                LabelDecoder.decodeShifted("", (short) (XorSeed.get() ^ 0xffffcc0c)));
                        if (node25 != null) {
                            NodeGroup group1 = (NodeGroup) dispatchTask(302599, 0);
                            if (group1 != null) {
                                ((PathNode) group1.resolve(206020)).dispatch(405595, node25);
                            }
                        }
                    }
                    short seed6 = (short) (XorSeed.get() ^ 0xffff9851);
                    int[] codes4 = new int["".length()];
                    CharCursor cursor4 = new CharCursor("");
                    int len6 = 0;
                    while (cursor4.hasNext()) {
                        int cp7 = cursor4.next();
                        CharCodec codec = CharCodec.forCodePoint(cp7);
                        codes4[len6] = codec.fromCode(seed6 + len6 + codec.toCode(cp7));
                        len6++;
                    }
                    // node11's value is rewritten below before it is forwarded, so the target
                    // receives the joined text, not the value parsed from the tree.
                    PathNode node11 = PathNode.findFirst(new String(codes4, 0, len6), node);
                    if (node11 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(122335, 0);
                        if (group != null) {
                            PathNode node12 = (PathNode) group.resolve(115888);
                            // Joins the names of the matching children into a '|'-delimited value.
                            StringBuilder builder = new StringBuilder();
                            for (PathNode node13 : node11.children) {
                                // A child counts when its value equals the built marker, ignoring
                                // case. A null child value just fails the test, because
                                // equalsIgnoreCase returns false for null.
                                if (PairDecoder.decodeSum("\r", (short) (PadSeed.get() ^ 0xffffad40), (short) (PadSeed.get() ^ 0xffffb917))
                                        .equalsIgnoreCase(node13.value)) {
                                    builder.append('|');
                                    builder.append(node13.name);
                                }
                            }
                            // The joined text is framed with '|' on both ends. For example,
                            // matching children named a and b give "|a|b|", and no matches give
                            // "|".
                            node11.value = builder.append('|').toString();
                            // The node that carries the joined text is the one sent, so the target
                            // receives node11 itself with its value replaced.
                            node12.dispatch(64381, node11);
                        }
                    }
                    short seed7 = (short) (BaseSeed.get() ^ 0xffff9c37);
                    short seed8 = (short) (BaseSeed.get() ^ 0xffffc3b3);
                    int[] codes5 = new int["".length()];
                    CharCursor cursor5 = new CharCursor("");
                    int len7 = 0;
                    while (cursor5.hasNext()) {
                        int cp8 = cursor5.next();
                        CharCodec codec = CharCodec.forCodePoint(cp8);
                        codes5[len7] = codec.fromCode(codec.toCode(cp8) - (seed7 + len7) - seed8);
                        len7++;
                    }
                    PathNode node12 = PathNode.findFirst(new String(codes5, 0, len7), node);
                    if (node12 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(289723, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(128764)).dispatch(334777, node12);
                        }
                    }
                    // Each listed node is first narrowed by selectNode, and only a non-null pick
                    // is forwarded. A null list or a missing group skips the whole step.
                    ArrayList<PathNode> list2 = PathNode.findAll(NodeDecoder.decodePair("", (short) (MaskSeed.get() ^ 0x3ac5), (short) (MaskSeed.get() ^ 0x35a0)),
                            node);
                    if (list2 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(476425, 0);
                        if (group != null) {
                            PathNode node13 = (PathNode) group.resolve(154516);
                            int size1 = list2.size();
                            for (int idx8 = 0; idx8 < size1; idx8++) {
                                PathNode node14 = list2.get(idx8);
                                if (node14 != null) {
                                    // selectNode goes back through the chain. Its answer must be a
                                    // PathNode or null, or the cast throws.
                                    PathNode node15 = selectNode(node14);
                                    if (node15 != null) {
                                        node13.dispatch(180265, node15);
                                    }
                                }
                            }
                        }
                    }
                    short seed9 = (short) (OffsetSeed.get() ^ 0x12df);
                    int[] codes6 = new int["".length()];
                    CharCursor cursor6 = new CharCursor("");
                    int len8 = 0;
                    while (cursor6.hasNext()) {
                        int cp9 = cursor6.next();
                        CharCodec codec = CharCodec.forCodePoint(cp9);
                        codes6[len8] = codec.fromCode(seed9 + seed9 + len8 + codec.toCode(cp9));
                        len8++;
                    }
                    ArrayList<PathNode> list3 = PathNode.findAll(new String(codes6, 0, len8), node);
                    // dispatchTask(13, 0) is used only as a gate. processNode runs on the listed
                    // nodes only when a group is registered.
                    if (list3 != null && (NodeGroup) dispatchTask(13, 0) != null) {
                        int size1 = list3.size();
                        for (int idx9 = 0; idx9 < size1; idx9++) {
                            PathNode node13 = list3.get(idx9);
                            if (node13 != null) {
                                processNode(node13);
                            }
                        }
                    }
                    // readFlags supplies the starting result. The readIndex and readOffset loops
                    // below overwrite it, so the last of those calls decides the number returned.
                    int result = readFlags(node);
                    ArrayList<PathNode> list4 = PathNode.findAll(NameDecoder.decodeSub("", (short) (ShiftSeed.get() ^ 0xffffd905)), node);
                    // The readIndex pass is gated by a group; the readOffset pass further down is
                    // not.
                    if (list4 != null && (NodeGroup) dispatchTask(186715, 0) != null) {
                        int size1 = list4.size();
                        for (int idx10 = 0; idx10 < size1; idx10++) {
                            PathNode node13 = list4.get(idx10);
                            if (node13 != null) {
                                result = readIndex(node13);
                            }
                        }
                    }
                    PathNode node13 = PathNode.findFirst(KeyDecoder.decodePair("", (short) (MixSeed.get() ^ 0x3ebe), (short) (MixSeed.get() ^ 0x356)),
                            node);
                    if (node13 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(13, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(482854)).dispatch(560107, node13);
                        }
                    }
                    PathNode node14 = PathNode.findFirst(KeyDecoder.decodeMixed("", (short) (BaseSeed.get() ^ 0xffffcf99),
                            (short) (BaseSeed.get() ^ 0xfffff795)), node);
                    if (node14 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(553681, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(373408)).dispatch(624487, node14);
                        }
                    }
                    short seed10 = (short) (CipherSeed.get() ^ 0x3657);
                    short seed11 = (short) (CipherSeed.get() ^ 0x2920);
                    int[] codes7 = new int["".length()];
                    CharCursor cursor7 = new CharCursor("");
                    int len10 = 0;
                    while (cursor7.hasNext()) {
                        int cp11 = cursor7.next();
                        CharCodec codec = CharCodec.forCodePoint(cp11);
                        codes7[len10] = codec.fromCode(seed10 + len10 + codec.toCode(cp11) - seed11);
                        len10++;
                    }
                    PathNode node15 = PathNode.findFirst(new String(codes7, 0, len10), node);
                    if (node15 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(373417, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(386284)).dispatch(122323, node15);
                        }
                    }
                    short seed12 = (short) (MixSeed.get() ^ 0x6231);
                    short seed13 = (short) (MixSeed.get() ^ 0x241e);
                    int[] codes8 = new int["".length()];
                    CharCursor cursor8 = new CharCursor("");
                    int len11 = 0;
                    while (cursor8.hasNext()) {
                        int cp12 = cursor8.next();
                        CharCodec codec = CharCodec.forCodePoint(cp12);
                        codes8[len11] = codec.fromCode(seed12 + len11 + codec.toCode(cp12) + seed13);
                        len11++;
                    }
                    PathNode node16 = PathNode.findFirst(new String(codes8, 0, len11), node);
                    if (node16 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(418483, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(527920)).dispatch(70819, node16);
                        }
                    }
                    short seed14 = (short) (XorSeed.get() ^ 0xffffc055);
                    int[] codes9 = new int["".length()];
                    CharCursor cursor9 = new CharCursor("");
                    int len12 = 0;
                    while (cursor9.hasNext()) {
                        int cp13 = cursor9.next();
                        CharCodec codec = CharCodec.forCodePoint(cp13);
                        codes9[len12] = codec.fromCode(codec.toCode(cp13) - (seed14 ^ len12));
                        len12++;
                    }
                    PathNode node17 = PathNode.findFirst(new String(codes9, 0, len12), node);
                    if (node17 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(334789, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(630928)).dispatch(77257, node17);
                        }
                    }
                    short seed15 = (short) (OffsetSeed.get() ^ 0x35a8);
                    int[] codes10 = new int["".length()];
                    CharCursor cursor10 = new CharCursor("");
                    int len13 = 0;
                    while (cursor10.hasNext()) {
                        int cp14 = cursor10.next();
                        CharCodec codec = CharCodec.forCodePoint(cp14);
                        codes10[len13] = codec.fromCode((seed15 ^ len13) + codec.toCode(cp14));
                        len13++;
                    }
                    PathNode node18 = PathNode.findFirst(new String(codes10, 0, len13), node);
                    if (node18 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(173839, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(296152)).dispatch(51505, node18);
                        }
                    }
                    short seed16 = (short) (MaskSeed.get() ^ 0x2278);
                    int[] codes11 = new int["".length()];
                    CharCursor cursor11 = new CharCursor("");
                    int len14 = 0;
                    while (cursor11.hasNext()) {
                        int cp15 = cursor11.next();
                        CharCodec codec = CharCodec.forCodePoint(cp15);
                        codes11[len14] = codec.fromCode(codec.toCode(cp15) - (seed16 + len14));
                        len14++;
                    }
                    PathNode node19 = PathNode.findFirst(new String(codes11, 0, len14), node);
                    if (node19 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(6451, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(19318)).dispatch(405595, node19);
                        }
                    }
                    PathNode node20 = PathNode.findFirst(NameDecoder.decodeAdd("", (short) (ShiftSeed.get() ^ 0xffffca0b)), node);
                    if (node20 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(231781, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(341218)).dispatch(605173, node20);
                        }
                    }
                    // Unlike the readIndex loop, this one has no group gate. Each non-null listed
                    // node updates result through readOffset.
                    ArrayList<PathNode> list5 = PathNode.findAll(TagDecoder.decode("",
                            (short) (BaseSeed.get() ^ 0xffff95f9), (short) (BaseSeed.get() ^ 0xffffcc82)), node);
                    if (list5 != null) {
                        int size1 = list5.size();
                        for (int idx15 = 0; idx15 < size1; idx15++) {
                            PathNode node21 = list5.get(idx15);
                            if (node21 != null) {
                                result = readOffset(node21);
                            }
                        }
                    }
                    PathNode node21 = PathNode.findFirst(NodeDecoder.decode("", (short) (XorSeed.get() ^ 0xfffff545)), node);
                    if (node21 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(225343, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(386284)).dispatch(64381, node21);
                        }
                    }
                    short seed17 = (short) (XorSeed.get() ^ 0xfffffd0d);
                    int[] codes12 = new int["".length()];
                    CharCursor cursor12 = new CharCursor("");
                    int len15 = 0;
                    while (cursor12.hasNext()) {
                        int cp16 = cursor12.next();
                        CharCodec codec = CharCodec.forCodePoint(cp16);
                        codes12[len15] = codec.fromCode(codec.toCode(cp16) - (KeyTable.KEY[len15 % KeyTable.KEY.length] ^ seed17 + len15));
                        len15++;
                    }
                    PathNode node22 = PathNode.findFirst(new String(codes12, 0, len15), node);
                    if (node22 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(25765, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(540796)).dispatch(19315, node22);
                        }
                    }
                    PathNode node23 = PathNode.findFirst(LabelDecoder.decodeShifted("", (short) (OffsetSeed.get() ^ 0x382d)), node);
                    if (node23 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(57955, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(392722)).dispatch(218893, node23);
                        }
                    }
                    short seed18 = (short) (XorSeed.get() ^ 0xffffd1a2);
                    int[] codes13 = new int[""
                            .length()];
                    CharCursor cursor13 = new CharCursor("");
                    int len16 = 0;
                    while (cursor13.hasNext()) {
                        int cp17 = cursor13.next();
                        CharCodec codec = CharCodec.forCodePoint(cp17);
                        codes13[len16] = codec.fromCode(seed18 + len16 + codec.toCode(cp17));
                        len16++;
                    }
                    PathNode node24 = PathNode.findFirst(new String(codes13, 0, len16), node);
                    if (node24 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(244657, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(12880)).dispatch(347653, node24);
                        }
                    }
                    // The switch returns a Number so that case 152 can answer a Long while the
                    // other cases answer Integers.
                    number = result;
                    break;
                }
            case 148:
                {
                    // Builds one ContactInfo for each child with the contact element name, storing
                    // each recognised field under its own key, and passes it to addAttachment.
                    // Children with a second name go to readCount instead. All other children are
                    // ignored.
                    PathNode node = (PathNode) args[0];
                    int size = node.children.size();
                    for (int idx2 = 0; idx2 < size; idx2++) {
                        PathNode node1 = node.children.get(idx2);
                        short seed = (short) (ShiftSeed.get() ^ 0xfffff284);
                        short seed1 = (short) (ShiftSeed.get() ^ 0xffffd36c);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int len3 = 0;
                        while (cursor.hasNext()) {
                            int cp4 = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(cp4);
                            codes[len3] = codec.fromCode((len3 * seed1 ^ seed) + codec.toCode(cp4));
                            len3++;
                        }
                        // The name is built again for every child, but its inputs stay the same
                        // across the loop, so each child is compared with the same text.
                        if (new String(codes, 0, len3).equals(node1.name)) {
                            int size1 = node1.children.size();
                            ContactInfo contact = new ContactInfo();
                            for (int idx4 = 0; idx4 < size1; idx4++) {
                                PathNode node2 = node1.children.get(idx4);
                                short seed2 = (short) (MaskSeed.get() ^ 0x40e4);
                                short seed3 = (short) (MaskSeed.get() ^ 0x4c73);
                                int[] codes1 = new int["".length()];
                                CharCursor cursor1 = new CharCursor("");
                                int len5 = 0;
                                while (cursor1.hasNext()) {
                                    int cp6 = cursor1.next();
                                    CharCodec codec = CharCodec.forCodePoint(cp6);
                                    codes1[len5] = codec.fromCode(codec.toCode(cp6) - (seed2 + len5) - seed3);
                                    len5++;
                                }
                                if (new String(codes1, 0, len5).equals(node2.name)) {
                                    contact.put(193161, node2.value);
                                } else if (NodeDecoder.decodePair("", (short) (XorSeed.get() ^ 0xffffeeb5),
                                        (short) (XorSeed.get() ^ 0xffffa922)).equals(node2.name)) {
                                    contact.put(160969, node2.value);
                                } else if (LabelDecoder.decodeMasked("", (short) (ShiftSeed.get() ^ 0xffffbb12)).equals(node2.name)) {
                                    contact.put(379860, node2.value);
                                } else {
                                    short seed4 = (short) (PadSeed.get() ^ 0xffff9d9c);
                                    int[] codes2 = new int["".length()];
                                    CharCursor cursor2 = new CharCursor("");
                                    int len6 = 0;
                                    while (cursor2.hasNext()) {
                                        int cp7 = cursor2.next();
                                        CharCodec codec = CharCodec.forCodePoint(cp7);
                                        codes2[len6] = codec.fromCode(codec.toCode(cp7) - (seed4 + seed4 + seed4 + len6));
                                        len6++;
                                    }
                                    if (new String(codes2, 0, len6).equals(node2.name)) {
                                        contact.put(347664, node2.value);
                                    } else if (KeyDecoder.decodePair("", (short) (XorSeed.get() ^ 0xffff9ff5),
                                            (short) (XorSeed.get() ^ 0xffff961a)).equals(node2.name)) {
                                        contact.put(64396, node2.value);
                                    } else if (KeyDecoder.decodeMixed("", (short) (OffsetSeed.get() ^ 0x5f91),
                                            (short) (OffsetSeed.get() ^ 0x33f5)).equals(node2.name)) {
                                        contact.put(19334, node2.value);
                                    }
                                }
                            }
                            // The contact is added even when none of its fields matched, so a
                            // child with no known fields still produces an empty entry.
                            addAttachment(contact);
                        }
                        // This test runs for every child, including one that has just been handled
                        // as a contact. A child could be counted and added at once only if both
                        // built names were equal.
                        if (PairDecoder.decodeDiff("", (short) (MixSeed.get() ^ 0x42d3),
                                (short) (MixSeed.get() ^ 0x4afe)).equals(node1.name)) {
                            readCount(node1);
                        }
                    }
                    // After the pass, the number of archive items is logged at level 3 under the
                    // global tag, after a built prefix.
                    if (archiveItems != null) {
                        String tag = MDApp.GLOBAL_TAG;
                        short seed1 = (short) (MixSeed.get() ^ 0x2732);
                        short seed2 = (short) (MixSeed.get() ^ 0x2c55);
                        int[] codes = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int len2 = 0;
                        while (cursor.hasNext()) {
                            int cp3 = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(cp3);
                            codes[len2] = codec.fromCode(seed1 + len2 + codec.toCode(cp3) + seed2);
                            len2++;
                        }
                        String prefix = new String(codes, 0, len2);
                        // The size is appended to the prefix as decimal text. For example, three
                        // items give the prefix followed by "3".
                        IMDLog.push(tag, new StringBuilder(prefix).append(archiveItems.size()).toString(), 3);
                    }
                    number = 0;
                    break;
                }
            case 149:
                {
                    // Parses one section through processNode and always answers 0, whatever
                    // processNode returned.
                    processNode((PathNode) args[0]);
                    number = 0;
                    break;
                }
            case 150:
                {
                    // Fills one TasksGroupInfo from the fields of a group node, matching names in
                    // a fixed order where the first match wins. Unknown fields are ignored. One
                    // group is added per call, even when no field matched.
                    PathNode node = (PathNode) args[0];
                    int size = node.children.size();
                    TasksGroupInfo info = new TasksGroupInfo();
                    for (int idx2 = 0; idx2 < size; idx2++) {
                        PathNode node1 = node.children.get(idx2);
                        // Id, name and group type are copied as plain text. Their values may be
                        // null, since nothing here checks them.
                        if (EntryDecoder.decode("", (short) (XorSeed.get() ^ 0xfffff0e5)).equals(node1.name)) {
                            info.setId(node1.value);
                        } else if (NameDecoder.decodeKeyed("", (short) (ShiftSeed.get() ^ 0xffffb5e6)).equals(node1.name)) {
                            info.setName(node1.value);
                        } else if (KeyTable.decode("", (short) (CipherSeed.get() ^ 0x4d72)).equals(node1.name)) {
                            info.setGroupType(node1.value);
                        } else {
                            short seed = (short) (CipherSeed.get() ^ 0x6807);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int len3 = 0;
                            while (cursor.hasNext()) {
                                int cp4 = cursor.next();
                                CharCodec codec = CharCodec.forCodePoint(cp4);
                                codes[len3] = codec.fromCode(codec.toCode(cp4) - (seed + seed + len3));
                                len3++;
                            }
                            if (new String(codes, 0, len3).equals(node1.name)) {
                                info.setOwnerId(node1.value);
                            } else if (TagDecoder.decode("", (short) (CipherSeed.get() ^ 0x497e), (short) (CipherSeed.get() ^ 0x4337))
                                    .equals(node1.name)) {
                                info.setOwnerName(node1.value);
                            } else if (NodeDecoder.decode("", (short) (MaskSeed.get() ^ 0x6796)).equals(node1.name)) {
                                info.setDescription(node1.value);
                            } else {
                                short seed1 = (short) (PadSeed.get() ^ 0xffffda58);
                                int[] codes1 = new int["".length()];
                                CharCursor cursor1 = new CharCursor("");
                                int len4 = 0;
                                while (cursor1.hasNext()) {
                                    int cp5 = cursor1.next();
                                    CharCodec codec = CharCodec.forCodePoint(cp5);
                                    codes1[len4] = codec.fromCode(codec.toCode(cp5) - (KeyTable.KEY[len4 % KeyTable.KEY.length] ^ seed1 + len4));
                                    len4++;
                                }
                                if (new String(codes1, 0, len4).equals(node1.name)) {
                                    info.setColor(node1.value);
                                } else if (LabelDecoder.decodeShifted("", (short) (MaskSeed.get() ^ 0x20ab)).equals(node1.name)) {
                                    // The flag is true only when the value equals the built text
                                    // exactly. A null value throws NullPointerException, because
                                    // equals is called on it.
                                    info.setFlag(node1.value.equals(NameDecoder.decodeXor("", (short) (CipherSeed.get() ^ 0x64b6))));
                                } else {
                                    short seed2 = (short) (CipherSeed.get() ^ 0x7595);
                                    short seed3 = (short) (CipherSeed.get() ^ 0x31d1);
                                    int[] codes2 = new int["".length()];
                                    CharCursor cursor2 = new CharCursor("");
                                    int len5 = 0;
                                    while (cursor2.hasNext()) {
                                        int cp6 = cursor2.next();
                                        CharCodec codec = CharCodec.forCodePoint(cp6);
                                        codes2[len5] = codec.fromCode((len5 * seed3 ^ seed2) + codec.toCode(cp6));
                                        len5++;
                                    }
                                    if (new String(codes2, 0, len5).equals(node1.name)) {
                                        try {
                                            // The sort order is passed through Integer.parseInt,
                                            // so "007" is stored as "7" and "+5" as "5". A
                                            // non-numeric or out-of-range value is dropped, and
                                            // setSortOrder is not called.
                                            info.setSortOrder(String.valueOf(Integer.parseInt(node1.value)));
                                        } catch (NumberFormatException e) {}
                                    }
                                }
                            }
                        }
                    }
                    // addTaskGroup passes the group on through the public dispatch, which starts
                    // the chain again from invoke.
                    addTaskGroup(info);
                    number = 0;
                    break;
                }
            case 151:
                {
                    PathNode node = (PathNode) args[0];
                    // Answers -5 without reading the node. -5 is also the starting version of
                    // processSection cases 137 and 146.
                    number = -5;
                    break;
                }
            case 152:
                {
                    String text = (String) args[0];
                    // Parses a decimal long: "42" gives 42, and null or "" gives -1. Any other
                    // non-number throws NumberFormatException, which is not caught here.
                    number = text != null && !text.isEmpty() ? Long.parseLong(text) : -1L;
                    break;
                }
            default:
                return dispatchRest(op, args);
        }
        return number;
    }

    private PathNode selectNode(PathNode pathNode) {
        // Picks one node out of a listed section through the chain. A null answer means the caller
        // has nothing to forward.
        return (PathNode) dispatchParse(238294, pathNode);
    }

    private int processNode(PathNode item) {
        // The (int) cast on the returned Object unboxes an Integer, so the target case must answer
        // a non-null Integer.
        return (int) dispatchParse(341303, item);
    }

    private void applyEntry(ListItemData entry) {
        // Sends a list entry through the chain and ignores the answer.
        dispatchParse(367056, entry);
    }

    public boolean inflateBufUsed;

    /**
     * mailboxName, mailboxId and dialog are written into the JSON of dispatchGroup cases 108 and
     * 109, null or not.
     */
    public String mailboxName;

    public InputStream inflateBuf;

    public String dialog;

    /**
     * statusCode is plain data; none of the cases shown reads or writes it.
     */
    public int statusCode;

    /** Text for the current request type (call case 6). */
    public String statusText;

    /** Set once a local result has been answered. */
    public boolean isOkReturnLocal;

    public String mailboxId;

    /**
     * Six ad texts. dispatchCommand case 68 sets all six, case 69 sets five of them (not body2),
     * and case 77 sets languageTag alone. dispatchGroup cases 111 and 112 write them out as JSON.
     */
    public String languageTag = "";

    public String categoryText = "";

    public String iconUrl = "";

    public String body2 = "";

    public String clickUrl = "";

    public String impressionUrl = "";

    /**
     * Login entries that dispatchGroup case 99 appends and cases 101 and 103 write out. This list
     * is separate from m_itemInfoList, and invokeDataAccess case 17 does not clear it.
     */
    public ArrayList<LoginInfo> itemList = new ArrayList<>();

    public String extraText;

    public int extraCode;

    // Result fields the login, agreement and verification handlers read from a parsed response.
    public int errorCode;
    public int errorDetail;
    public int errorContext;
    public int detailCode;
    public String resultText;
    public String responseJson;
    public String jsonText;
    public boolean needSso;
    public String loginId;
    public String serverUrl;
    public String loginKey;
    public String loginOption;
    public String ssoFlag;
    public String resultUrl;
    public String redirectUrl;
    public String fragmentTag;
    public ArrayList<String> fragmentArgs;
    public String serviceCode;
    public String apiPath;

    // Handles this group of operation ids; any other id goes on to dispatchNext.
    private Object dispatchGroup(int op, Object... args) {
        Object o = null;
        // Cases 101 to 112 catch every exception, log it at level 5 and answer null. A caller can
        // therefore tell a failed build from a successful one only by the null.
        int id = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (id) {
            case 89: {
                // Builds one LoginInfo for each child with the login element name and passes each
                // on through the chain. Field names are tested in a fixed order, and the first
                // match decides which code stores the value.
                PathNode parent = (PathNode) args[0];
                int size = parent.children.size();
                for (int i = 0; i < size; i++) {
                    PathNode child = parent.children.get(i);
                    short seed = (short) (SlotStore.loadSeed32() ^ 0x2d86);
                    short seed2 = (short) (SlotStore.loadSeed32() ^ 0x1401);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (n * seed2 ^ seed));
                        n++;
                    }
                    if (new String(codes, 0, n).equals(child.name)) {
                        LoginInfo info = new LoginInfo();
                        for (int j = 0; j < child.children.size(); j++) {
                            PathNode field = child.children.get(j);
                            // Values are passed as they are, null included. Converting them is
                            // left to the LoginInfo dispatch codes.
                            if (KeyDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x3823)).equals(field.name)) {
                                info.dispatch(444234, field.value);
                            } else {
                                short seed3 = (short) (MersenneRandom.nextInt() ^ 0x54c0);
                                int[] codes2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int n2 = 0;
                                while (stream2.hasNext()) {
                                    int c = stream2.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    codes2[n2] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n2 % DecodeTable.table.length] ^ seed3 + n2));
                                    n2++;
                                }
                                if (new String(codes2, 0, n2).equals(field.name)) {
                                    info.dispatch(25768, field.value);
                                } else {
                                    short seed4 = (short) (MersenneRandom.nextInt() ^ 0x5524);
                                    int[] codes3 = new int["".length()];
                                    CharStream stream3 = new CharStream("");
                                    int n3 = 0;
                                    while (stream3.hasNext()) {
                                        int c = stream3.nextChar();
                                        Codec codec = Codec.codecFor(c);
                                        codes3[n3] = codec.decode((DecodeTable.table[n3 % DecodeTable.table.length] ^ seed4 + seed4 + n3) + codec.offsetOf(c));
                                        n3++;
                                    }
                                    // A field with the third built name is matched but nothing is
                                    // stored for it, and the names after it are not tested for
                                    // that field.
                                    if (!new String(codes3, 0, n3).equals(field.name)) {
                                        if (NameDecoder.decode("", (short) (SeedTable.seed() ^ 0xffffdebd))
                                                .equals(field.name)) {
                                            info.dispatch(366977, field.value);
                                        } else if (!LabelDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x2543),
                                                (short) (SeedGenerator.nextInt() ^ 0x6aeb)).equals(field.name)
                                                && FieldDecoder.decode("",
                                                (short) (SeedTable.seed() ^ 0xffffb022), (short) (SeedTable.seed() ^ 0xffff8a21))
                                                .equals(field.name)) {
                                            // This store needs the field name to differ from one
                                            // built name and to equal another.
                                            info.dispatch(598749, field.value);
                                        }
                                    }
                                }
                            }
                        }
                        // Each LoginInfo is sent as soon as its fields are read, so a failure on a
                        // later child does not undo the earlier ones.
                        dispatch(450759, info);
                    }
                }
                // Always answers 0, even when no child matched.
                o = 0;
                break;
            }
            case 90: {
                // Each add case from here to 99 follows one rule: create the list if it has been
                // set to null, then append. Duplicates and null items are kept.
                ListItemData item = (ListItemData) args[0];
                if (messages == null) {
                    messages = new ArrayList<>();
                }
                messages.add(item);
                break;
            }
            case 91: {
                ListItemState state = (ListItemState) args[0];
                if (accounts == null) {
                    accounts = new ArrayList<>();
                }
                accounts.add(state);
                break;
            }
            case 93: {
                ColorLabel label = (ColorLabel) args[0];
                if (contacts == null) {
                    contacts = new ArrayList<>();
                }
                contacts.add(label);
                break;
            }
            case 94: {
                ContactInfo contact = (ContactInfo) args[0];
                if (archiveItems == null) {
                    archiveItems = new ArrayList<>();
                }
                archiveItems.add(contact);
                break;
            }
            case 95: {
                SortableRecord record = (SortableRecord) args[0];
                if (entries == null) {
                    entries = new ArrayList<>();
                }
                entries.add(record);
                break;
            }
            case 96: {
                StringStore store = (StringStore) args[0];
                if (linkItems == null) {
                    linkItems = new ArrayList<>();
                }
                linkItems.add(store);
                break;
            }
            case 97: {
                String name = (String) args[0];
                if (nameList == null) {
                    nameList = new ArrayList<>();
                }
                nameList.add(name);
                break;
            }
            case 98: {
                TasksGroupInfo info = (TasksGroupInfo) args[0];
                if (taskGroups == null) {
                    taskGroups = new ArrayList<>();
                }
                taskGroups.add(info);
                break;
            }
            case 99: {
                // This appends to itemList, not m_itemInfoList; invokeDataAccess case 12 is the
                // case that feeds the other list.
                LoginInfo loginInfo = (LoginInfo) args[0];
                if (itemList == null) {
                    itemList = new ArrayList<>();
                }
                itemList.add(loginInfo);
                break;
            }
            case 100: {
                // Renames the account whose value for code 12883 is 1, skipping null entries.
                // Example: ids [2, 1] rename the second entry. Ids [2] keep that entry and insert
                // a new id-1 entry at the front, giving [1, 2]. A null list leaves everything
                // unchanged.
                ArrayList<ListItemState> list = accounts;
                if (list != null) {
                    Iterator<ListItemState> iterator = list.iterator();
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // The name is built before the hasNext test, so the branch that renames
                        // and the branch that inserts both use the same text.
                        String accountName = KeyDecoder.decodePair("", (short) (SeedStore.seed() ^ 0xffffdce6), (short) (SeedStore.seed() ^ 0xffffbd0d));
                        if (!hasNext) {
                            // No selected account yet: insert a default one at the top.
                            ListItemState state = new ListItemState();
                            state.dispatch(231781, 1L);
                            short seed = (short) (TOkHttpManager.getAppServerId() ^ 0x60a3);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int n = 0;
                            while (stream.hasNext()) {
                                int c = stream.nextChar();
                                Codec codec = Codec.codecFor(c);
                                codes[n] = codec.decode(seed + seed + n + codec.offsetOf(c));
                                n++;
                            }
                            state.dispatch(469986, new String(codes, 0, n));
                            state.dispatch(476422, accountName);
                            state.dispatch(360537, 1L);
                            accounts.add(0, state);
                            break;
                        }
                        ListItemState state = iterator.next();
                        // The stored id must come back as a Long. Any other type throws
                        // ClassCastException, and null throws NullPointerException on unboxing.
                        if (state != null && ((Long) state.dispatch(12883)).longValue() == 1L) {
                            state.dispatch(45076, accountName);
                            break;
                        }
                    }
                }
                break;
            }
            case 101: {
                try {
                    // Writes every login entry as one JSON object in an array, stored under a
                    // single built key of the outer object.
                    JSONArray array = new JSONArray();
                    for (int index = 0; index < itemList.size(); index++) {
                        String id2 = (String) itemList.get(index).dispatch(218898);
                        String email = (String) itemList.get(index).dispatch(206021);
                        String provider = (String) itemList.get(index).dispatch(592304);
                        boolean justLogin = (Boolean) itemList.get(index).dispatch(437794);
                        JSONObject object = new JSONObject();
                        // An entry with a non-empty id stores it under one key. An entry without
                        // an id gets a fixed key and value only when justLogin is true. A plain
                        // entry with no id carries just the address fields.
                        if (id2 != null && !id2.equals("")) {
                            object.put(NameDecoder.decodeShifted("", (short) (SeedHolder.seed() ^ 0xffffdd06)), id2);
                        } else if (justLogin) {
                            short seed = (short) (MersenneRandom.nextInt() ^ 0x6541);
                            short seed2 = (short) (MersenneRandom.nextInt() ^ 0x4af3);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int n = 0;
                            while (stream.hasNext()) {
                                int c = stream.nextChar();
                                Codec codec = Codec.codecFor(c);
                                codes[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ n * seed2 + seed));
                                n++;
                            }
                            String key = new String(codes, 0, n);
                            String value = ValueDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffc957),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffbe33));
                            object.put(key, value);
                        }
                        object.put(LabelDecoder.decodeAlt("", (short) (SeedStore.seed() ^ 0xffff908b), (short) (SeedStore.seed() ^ 0xffff945b)), email);
                        // The address is written once under its own key. The second key then gets
                        // the provider when there is one, otherwise the address again. For
                        // example, email "a" with provider "" gives "a" twice, and with provider
                        // "p" gives "a", then "p".
                        if (!TextUtils.isEmpty(provider)) {
                            email = provider;
                        }
                        object.put(TagDecoder.decode("", (short) (SeedHolder.seed() ^ 0xffffade5),
                                (short) (SeedHolder.seed() ^ 0xffffcf44)), email);
                        array.put(object);
                    }
                    JSONObject result = new JSONObject();
                    short seed = (short) (RuntimeState.initCachedValue() ^ 0xffff9e63);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed ^ n));
                        n++;
                    }
                    result.put(new String(codes, 0, n), array);
                    // toString(4) indents each nested level by four spaces. Any failure, such as a
                    // null justLogin value that cannot be unboxed, falls into the catch: it is
                    // logged at level 5 and the case answers null.
                    o = result.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 102: {
                try {
                    // The account name comes from the chain with accountIndex as its argument, so
                    // it reflects whichever index was last stored.
                    JSONObject object = new JSONObject();
                    object.put(NameDecoder.decodeMixed("", (short) (SeedTable.seed() ^ 0xffffba88)),
                            (String) dispatch(148201, Integer.valueOf(accountIndex)));
                    // When both mailbox kinds are supported, the same built value goes under two
                    // different keys. With neither, the object holds only the account name.
                    boolean supportSpam = MDApp.SUPPORT_SPAM_MAILBOX;
                    String value = DecodeTable.decode("", (short) (SeedGenerator.nextInt() ^ 0x1903));
                    if (supportSpam) {
                        short seed = (short) (TOkHttpManager.getAppServerId() ^ 0x4258);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode(codec.offsetOf(c) - (seed + seed + n));
                            n++;
                        }
                        object.put(new String(codes, 0, n), value);
                    }
                    if (MDApp.SUPPORT_DELETED_MAILBOX) {
                        object.put(TokenDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x6369),
                                (short) (SeedGenerator.nextInt() ^ 0x7e8b)), value);
                    }
                    o = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 103: {
                try {
                    // Like case 101, but it writes user id, email and refresh token. The fixed
                    // pair for entries without an id depends on the OAuth flag instead of
                    // justLogin.
                    JSONArray array = new JSONArray();
                    for (int index = 0; index < itemList.size(); index++) {
                        String userId = (String) itemList.get(index).dispatch(309030);
                        String userEmail = (String) itemList.get(index).dispatch(476417);
                        String refreshToken = (String) itemList.get(index).dispatch(566552);
                        boolean isOauth2 = (Boolean) itemList.get(index).dispatch(412042);
                        JSONObject object = new JSONObject();
                        // An empty or null userId is left out. Only an OAuth entry then gets the
                        // built placeholder pair.
                        if (userId != null && !userId.equals("")) {
                            object.put(KeyDecoder.decode("", (short) (SeedHolder.seed() ^ 0xffff9231)), userId);
                        } else if (isOauth2) {
                            object.put(ValueDecoder.decodeSingle("", (short) (SeedGenerator.nextInt() ^ 0x7f1e)),
                                    WordDecoder.decode("", (short) (SeedTable.seed() ^ 0xfffffd6e)));
                        }
                        object.put(NameDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x6fba)), userEmail);
                        object.put(LabelDecoder.decode("", (short) (TOkHttpManager.getAppServerId() ^ 0x616c),
                                (short) (TOkHttpManager.getAppServerId() ^ 0x3f88)), refreshToken);
                        array.put(object);
                    }
                    JSONObject result = new JSONObject();
                    result.put(FieldDecoder.decode("", (short) (TOkHttpManager.getAppServerId() ^ 0x4aab),
                            (short) (TOkHttpManager.getAppServerId() ^ 0x24f8)), array);
                    o = result.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 104: {
                try {
                    // Pairs the account value looked up through code 437910 with one built key and
                    // value. Both keys are built per character, like the element names elsewhere.
                    JSONObject object = new JSONObject();
                    short seed = (short) (RuntimeState.initCachedValue() ^ 0xffff8cfb);
                    short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xffffb905);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ seed + seed + n * seed2) + codec.offsetOf(c));
                        n++;
                    }
                    object.put(new String(codes, 0, n), (String) dispatch(437910, Integer.valueOf(accountIndex)));
                    short seed3 = (short) (MersenneRandom.nextInt() ^ 0xbe7);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int n2 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes2[n2] = codec.decode(seed3 + seed3 + n2 + codec.offsetOf(c));
                        n2++;
                    }
                    String key = new String(codes2, 0, n2);
                    short seed4 = (short) (SlotStore.loadSeed32() ^ 0x671e);
                    int[] codes3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int n3 = 0;
                    while (stream3.hasNext()) {
                        int c = stream3.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes3[n3] = codec.decode(codec.offsetOf(c) - (seed4 + seed4 + seed4 + n3));
                        n3++;
                    }
                    object.put(key, new String(codes3, 0, n3));
                    o = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 105: {
                try {
                    JSONObject object = new JSONObject();
                    // Holds just the account value from code 437910, under a single built key.
                    object.put(ValueDecoder.decodePair("", (short) (SeedHolder.seed() ^ 0xffffd604), (short) (SeedHolder.seed() ^ 0xffffbbce)),
                            (String) dispatch(437910, Integer.valueOf(accountIndex)));
                    o = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 106: {
                try {
                    // Combines the two account lookups, 437910 and 148201, and adds the same
                    // mailbox support keys as case 102, with a differently built shared value.
                    JSONObject object = new JSONObject();
                    short seed = (short) (SeedTable.seed() ^ 0xffffd447);
                    short seed2 = (short) (SeedTable.seed() ^ 0xffffaa26);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + n) + seed2);
                        n++;
                    }
                    object.put(new String(codes, 0, n), (String) dispatch(437910, Integer.valueOf(accountIndex)));
                    object.put(LabelDecoder.decodeAlt("", (short) (MersenneRandom.nextInt() ^ 0x3aca), (short) (MersenneRandom.nextInt() ^ 0x3778)),
                            (String) dispatch(148201, Integer.valueOf(accountIndex)));
                    // The support flag is read before the value is built, but only the flag
                    // decides whether the key is added.
                    boolean supportSpam = MDApp.SUPPORT_SPAM_MAILBOX;
                    short seed3 = (short) (SeedGenerator.nextInt() ^ 0x6d16);
                    short seed4 = (short) (SeedGenerator.nextInt() ^ 0x864);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int n2 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes2[n2] = codec.decode(seed3 + n2 + codec.offsetOf(c) + seed4);
                        n2++;
                    }
                    String value = new String(codes2, 0, n2);
                    if (supportSpam) {
                        short seed5 = (short) (SeedStore.seed() ^ 0xffffe2df);
                        int[] codes3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int n3 = 0;
                        while (stream3.hasNext()) {
                            int c = stream3.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes3[n3] = codec.decode(codec.offsetOf(c) - (seed5 ^ n3));
                            n3++;
                        }
                        object.put(new String(codes3, 0, n3), value);
                    }
                    if (MDApp.SUPPORT_DELETED_MAILBOX) {
                        short seed5 = (short) (TOkHttpManager.getAppServerId() ^ 0x4670);
                        int[] codes3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int n3 = 0;
                        while (stream3.hasNext()) {
                            int c = stream3.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes3[n3] = codec.decode((seed5 ^ n3) + codec.offsetOf(c));
                            n3++;
                        }
                        object.put(new String(codes3, 0, n3), value);
                    }
                    o = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 107: {
                try {
                    // Uses only built texts: one key and one value, with no field of this object.
                    JSONObject object = new JSONObject();
                    short seed = (short) (SeedStore.seed() ^ 0xffffa890);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + n));
                        n++;
                    }
                    String key = new String(codes, 0, n);
                    short seed2 = (short) (SlotStore.loadSeed32() ^ 0x4b06);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int n2 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes2[n2] = codec.decode(codec.offsetOf(c) - (seed2 + seed2 + n2));
                        n2++;
                    }
                    object.put(key, new String(codes2, 0, n2));
                    o = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 108: {
                // isOkReturnLocal is set before the try, so it stays true even when building the
                // JSON fails and the case answers null.
                isOkReturnLocal = true;
                try {
                    JSONObject object = new JSONObject();
                    short seed = (short) (SeedTable.seed() ^ 0xffffe8b4);
                    short seed2 = (short) (SeedTable.seed() ^ 0xffff8d4e);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (n * seed2 ^ seed));
                        n++;
                    }
                    object.put(new String(codes, 0, n), mailboxId);
                    short seed3 = (short) (MersenneRandom.nextInt() ^ 0x6e9b);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int n2 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes2[n2] = codec.decode(seed3 + seed3 + seed3 + n2 + codec.offsetOf(c));
                        n2++;
                    }
                    object.put(new String(codes2, 0, n2), mailboxName);
                    o = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 109: {
                isOkReturnLocal = true;
                try {
                    // Sets the same flag as case 108 and adds dialog to the mailbox id and name.
                    JSONObject object = new JSONObject();
                    short seed = (short) (SeedGenerator.nextInt() ^ 0x1142);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ seed + n));
                        n++;
                    }
                    object.put(new String(codes, 0, n), mailboxId);
                    object.put(WordDecoder.decode("", (short) (SeedStore.seed() ^ 0xffff8d4e)), mailboxName);
                    object.put(NameDecoder.decode("",
                            (short) (SeedHolder.seed() ^ 0xffffd027)), dialog);
                    o = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 110:
                try {
                    // Answers "{}", the empty object; indentation has no effect on an empty
                    // object.
                    o = new JSONObject().toString(4);
                    break;
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                    break;
                }
            case 111: {
                try {
                    // Writes five of the six ad texts: body2 is included and impressionUrl is not,
                    // the reverse of case 112.
                    JSONObject object = new JSONObject();
                    short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffbe91);
                    short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xfffffbab);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode((n * seed2 ^ seed) + codec.offsetOf(c));
                        n++;
                    }
                    object.put(new String(codes, 0, n), languageTag);
                    short seed3 = (short) (SeedGenerator.nextInt() ^ 0x46c2);
                    short seed4 = (short) (SeedGenerator.nextInt() ^ 0x4471);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int n2 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes2[n2] = codec.decode(codec.offsetOf(c) - (seed3 + n2) - seed4);
                        n2++;
                    }
                    object.put(new String(codes2, 0, n2), categoryText);
                    object.put(KeyDecoder.decodePair("", (short) (SeedHolder.seed() ^ 0xffffd39b),
                            (short) (SeedHolder.seed() ^ 0xffffdbc1)), iconUrl);
                    object.put(WordDecoder.decodeAlt("", (short) (SeedStore.seed() ^ 0xffffe79f)), body2);
                    short seed5 = (short) (SlotStore.loadSeed32() ^ 0x30b8);
                    int[] codes3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int n3 = 0;
                    while (stream3.hasNext()) {
                        int c = stream3.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes3[n3] = codec.decode(codec.offsetOf(c) - (seed5 + seed5 + seed5 + n3));
                        n3++;
                    }
                    object.put(new String(codes3, 0, n3), clickUrl);
                    o = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 112: {
                try {
                    // Writes languageTag, categoryText, iconUrl, clickUrl and impressionUrl,
                    // leaving out body2. This matches the five values set by dispatchCommand case
                    // 69.
                    JSONObject object = new JSONObject();
                    object.put(ValueDecoder.decodePair("", (short) (SeedStore.seed() ^ 0xffff909c), (short) (SeedStore.seed() ^ 0xffffc465)), languageTag);
                    short seed = (short) (SeedTable.seed() ^ 0xffffc80d);
                    short seed2 = (short) (SeedTable.seed() ^ 0xfffff038);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + n) + seed2);
                        n++;
                    }
                    object.put(new String(codes, 0, n), categoryText);
                    object.put(LabelDecoder.decodeAlt("", (short) (SeedStore.seed() ^ 0xffffed26), (short) (SeedStore.seed() ^ 0xffffbe02)), iconUrl);
                    short seed3 = (short) (SeedHolder.seed() ^ 0xffffc73a);
                    short seed4 = (short) (SeedHolder.seed() ^ 0xffff8b4a);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int n2 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes2[n2] = codec.decode(seed3 + n2 + codec.offsetOf(c) + seed4);
                        n2++;
                    }
                    object.put(new String(codes2, 0, n2), clickUrl);
                    short seed5 = (short) (TOkHttpManager.getAppServerId() ^ 0x3c93);
                    int[] codes3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int n3 = 0;
                    while (stream3.hasNext()) {
                        int c = stream3.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes3[n3] = codec.decode(codec.offsetOf(c) - (seed5 ^ n3));
                        n3++;
                    }
                    object.put(new String(codes3, 0, n3), impressionUrl);
                    o = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            default:
                // Codes not claimed here continue to processSection in their reduced form.
                return dispatchNext(id, args);
        }
        return o;
    }

    private void addAttachment(ContactInfo contact) {
        // The helpers from here to readIndex each wrap one chain code, so the parse cases read
        // like method calls. All of them go through the public dispatch, which starts again at
        // invoke.
        dispatch(186796, contact);
    }

    private void addTag(String tag) {
        // The tag is passed on as it is. The caller in dispatchParse only passes non-empty values.
        dispatch(360625, tag);
    }

    private void addTaskGroup(TasksGroupInfo group) {
        // Sends the finished group object on through the chain and ignores the answer.
        dispatch(51602, group);
    }

    private String typeName(int typeId) {
        // Uses the same code 148201 that the JSON builders in dispatchGroup call with
        // accountIndex.
        return (String) dispatch(148201, typeId);
    }

    private int readCount(PathNode node) {
        // readCount, readLength, readOffset, readFlags and readIndex each cast the answer to
        // Integer. The case behind each code must answer a non-null Integer, or the unboxing
        // throws.
        return (Integer) dispatch(116013, node);
    }

    private int readLength(PathNode node) {
        return (Integer) dispatch(405725, node);
    }

    private int readOffset(PathNode node) {
        return (Integer) dispatch(103141, node);
    }

    private int readFlags(PathNode node) {
        // readFlags supplies the starting result of dispatchParse case 147.
        return (Integer) dispatch(573117, node);
    }

    private int readIndex(PathNode node) {
        return (Integer) dispatch(463686, node);
    }

    /**
     * processSection case 141 clears this list and rebuilds it on every pass; if the list was set
     * to null, that case creates a new one.
     */
    public ArrayList<RecordEntry> entries2 = new ArrayList<RecordEntry>();

    /**
     * Set by processSection case 142 from a decrypted value and by case 144 from a plain value,
     * both compared case-insensitively with a built word.
     */
    public boolean isHidden;

    /**
     * Set by processSection cases 139 and 140, each comparing a node value case-insensitively with
     * its own built word.
     */
    public boolean enabled13;

    public String authorName;

    public String queryText;

    public String noteText;

    /**
     * Stays null until processSection case 136 first runs. getValues returns it as it is.
     */
    public ArrayList<String> hashes;

    /**
     * processSection case 143 replaces it on every pass and adds only non-empty values.
     */
    public ArrayList<String> pendingNames;

    // Parses one section of the node tree; the section is chosen by the opcode.
    private Object processSection(int opcode, Object... args) {

        // Each case takes the tree as args[0]. Cases that fill fields answer 0, and cases 135, 137
        // and 146 answer a version number from the sections they process.
        final int localCaseKey = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (localCaseKey) {
            case 130: {
                // Builds a ListItemState for each matching child. Two numeric fields go through
                // the chain's text-to-number conversion under code 161102, and two text fields are
                // stored as they are.
                PathNode tree130 = (PathNode) args[0];
                for (int index = 0, size = tree130.children.size(); index < size; index++) {
                    PathNode node = tree130.children.get(index);
                    short key = (short) (SeedHolder.current() ^ 0x609c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int len = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[len] = mapper.fromCode(key + key + len + mapper.toCode(ch));
                        len++;
                    }
                    if (new String(codes, 0, len).equals(node.name)) {
                        ListItemState record = new ListItemState();
                        for (int i = 0; i < node.children.size(); i++) {
                            PathNode fNode = node.children.get(i);
                            short key2 = (short) (SlotStore.loadSeed32() ^ 0x4839);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int len2 = 0;
                            while (cursor2.hasMore()) {
                                int ch = cursor2.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes2[len2] = mapper.fromCode(mapper.toCode(ch) - (key2 + key2 + key2 + len2));
                                len2++;
                            }
                            if (new String(codes2, 0, len2).equals(fNode.name)) {
                                // The conversion must answer a Long, or the unboxing throws. The
                                // numeric fields therefore rely on the number format that case
                                // accepts.
                                record.dispatch(618061, ((Long) dispatchTask(161102, fNode.value)).longValue());
                            } else if (LabelDecoder.decode("", (short) (SeedCache.current() ^ 0xffffe6ce),
                                    (short) (SeedCache.current() ^ 0xffffbfbb)).equals(fNode.name)) {
                                record.dispatch(424920, fNode.value);
                            } else {
                                short key3 = (short) (SeedTable.current() ^ 0xffffd278);
                                short noise3 = (short) (SeedTable.current() ^ 0xfffffa7e);
                                int[] codes3 = new int["".length()];
                                CharCursor cursor3 = new CharCursor("");
                                int len3 = 0;
                                while (cursor3.hasMore()) {
                                    int ch = cursor3.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    codes3[len3] = mapper.fromCode(mapper.toCode(ch) - (key3 + len3) + noise3);
                                    len3++;
                                }
                                if (new String(codes3, 0, len3).equals(fNode.name)) {
                                    record.dispatch(508611, ((Long) dispatchTask(161102, fNode.value)).longValue());
                                } else if (KeyDecoder.decode("", (short) (SeedHolder.current() ^ 0x6b28),
                                        (short) (SeedHolder.current() ^ 0x43fc)).equals(fNode.name)) {
                                    record.dispatch(122332, fNode.value);
                                }
                            }
                        }
                        // Each record is handed on as soon as it is complete, before the next
                        // child is read.
                        dispatchTask(354181, record);
                    }
                }
                // Runs once after the loop, with no arguments, even when no child matched.
                dispatchTask(495826);
                return 0;
            }
            case 131: {
                PathNode tree131 = (PathNode) args[0];
                // The label is stored only when both child nodes exist and have non-null values.
                // With only the first node, the label is filled but then dropped.
                ColorLabel rule4 = new ColorLabel();
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8ced);
                short noise = (short) (RuntimeState.initCachedValue() ^ 0xffffc9eb);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int len = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes[len] = mapper.fromCode(key + len + mapper.toCode(ch) + noise);
                    len++;
                }
                PathNode classroomNode2 = PathNode.findChild(new String(codes, 0, len), tree131);
                if (classroomNode2 != null && classroomNode2.value != null) {
                    rule4.dispatch(521483, classroomNode2.value);
                    short key2 = (short) (SeedTable.current() ^ 0xfffff2b5);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int len2 = 0;
                    while (cursor2.hasMore()) {
                        int ch = cursor2.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes2[len2] = mapper.fromCode(mapper.toCode(ch) - (key2 ^ len2));
                        len2++;
                    }
                    PathNode pNode = PathNode.findChild(new String(codes2, 0, len2), tree131);
                    if (pNode != null && pNode.value != null) {
                        // Both values must be present before the label is handed on, so a
                        // half-filled label never leaves this case.
                        rule4.dispatch(476418, pNode.value);
                        dispatchTask(32283, rule4);
                    }
                }
                return 0;
            }
            case 132: {
                // Builds one SortableRecord for each matching child from two numeric and two text
                // fields. The time span between its start and end is then computed.
                PathNode tree132 = (PathNode) args[0];
                for (int index = 0, size = tree132.children.size(); index < size; index++) {
                    PathNode node = tree132.children.get(index);
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffffe7a7);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int len = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[len] = mapper.fromCode((key ^ len) + mapper.toCode(ch));
                        len++;
                    }
                    if (new String(codes, 0, len).equals(node.name)) {
                        SortableRecord series = new SortableRecord();
                        for (int i = 0; i < node.children.size(); i++) {
                            PathNode fNode = node.children.get(i);
                            short key2 = (short) (SeedTable.current() ^ 0xffffe419);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int len2 = 0;
                            while (cursor2.hasMore()) {
                                int ch = cursor2.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes2[len2] = mapper.fromCode(mapper.toCode(ch) - (key2 + len2));
                                len2++;
                            }
                            if (new String(codes2, 0, len2).equals(fNode.name)) {
                                series.dispatch(212473, ((Long) dispatchTask(161102, fNode.value)).longValue());
                            } else if (TextDecoder.decode("", (short) (SeedBox.current() ^ 0xffff82ab)).equals(fNode.name)) {
                                series.dispatch(128781, fNode.value);
                            } else if (NameDecoder.decode("", (short) (SeedHolder.current() ^ 0x1919),
                                    (short) (SeedHolder.current() ^ 0x7b83)).equals(fNode.name)) {
                                series.dispatch(502186, ((Long) dispatchTask(161102, fNode.value)).longValue());
                            } else if (FieldDecoder.decode("",
                                    (short) (SeedTable.current() ^ 0xffffb109)).equals(fNode.name)) {
                                series.dispatch(154530, fNode.value);
                            }
                        }
                        // Start and end are read back from the record after its fields are set.
                        // Both reads must answer a Long. The chain then computes the interval from
                        // them, and it is stored before the record is handed on.
                        long start = (Long) series.dispatch(624497);
                        long end = (Long) series.dispatch(180273);
                        long interval = ((Long) dispatchTask(296276, start, end)).longValue();
                        series.dispatch(83717, interval);
                        // Each record is handed on with its interval already set, so anything that
                        // receives it can rely on that value.
                        dispatchTask(367061, series);
                    }
                }
                return 0;
            }
            case 133: {
                // Reads a key/value pair from each matching child. If a name repeats within one
                // child, the later value wins.
                PathNode tree133 = (PathNode) args[0];
                for (int index = 0, size = tree133.children.size(); index < size; index++) {
                    PathNode node = tree133.children.get(index);
                    short key = (short) (SeedBox.current() ^ 0xffff8199);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int len = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[len] = mapper.fromCode(mapper.toCode(ch)
                                - (DecodeTable.table[len % DecodeTable.table.length] ^ key + len));
                        len++;
                    }
                    if (new String(codes, 0, len).equals(node.name)) {
                        String pushKey = "";
                        String pushValue = "";
                        for (int i = 0; i < node.children.size(); i++) {
                            PathNode fNode = node.children.get(i);
                            if (TagDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x326b)).equals(fNode.name)) {
                                pushKey = fNode.value;
                            } else {
                                short key2 = (short) (SeedBox.current() ^ 0xffffd0ae);
                                int[] codes2 = new int["".length()];
                                CharCursor cursor2 = new CharCursor("");
                                int len2 = 0;
                                while (cursor2.hasMore()) {
                                    int ch = cursor2.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    codes2[len2] = mapper.fromCode(key2 + len2 + mapper.toCode(ch));
                                    len2++;
                                }
                                if (new String(codes2, 0, len2).equals(fNode.name)) {
                                    pushValue = fNode.value;
                                }
                            }
                        }
                        // The pair is applied only when both parts are non-empty and the key
                        // equals one of the four SettingsStore2 texts, tested in a fixed order.
                        // Any other key is dropped without any error.
                        if (!TextUtils.isEmpty(pushKey) && !TextUtils.isEmpty(pushValue)) {
                            if (SettingsStore2.thirdText.equals(pushKey)) {
                                SettingsStore2.accessField(437792, pushValue);
                            } else if (SettingsStore2.secondText.equals(pushKey)) {
                                SettingsStore2.accessField(328347, pushValue);
                            } else if (SettingsStore2.fourthText.equals(pushKey)) {
                                SettingsStore2.accessField(12883, pushValue);
                            } else if (SettingsStore2.firstText.equals(pushKey)) {
                                SettingsStore2.accessField(154522, pushValue);
                            }
                        }
                    }
                }
                return 0;
            }
            case 134: {
                // Reads a state key and four colour texts from the children of the tree.
                PathNode tree134 = (PathNode) args[0];
                int size = tree134.children.size();
                String stateKey = "";
                short key = (short) (MersenneRandom.nextInt() ^ 0x4db6);
                short step = (short) (MersenneRandom.nextInt() ^ 0x510c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int len = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes[len] = mapper.fromCode((len * step ^ key) + mapper.toCode(ch));
                    len++;
                }
                // All four colours start at this one built default, so a colour missing from the
                // tree falls back to it.
                String nameColor = new String(codes, 0, len);
                String nameBgColor = nameColor;
                String isBothColor = nameBgColor;
                String isOnColor = isBothColor;
                for (int index = 0; index < size; index++) {
                    PathNode node = tree134.children.get(index);
                    short key2 = (short) (SeedCache.current() ^ 0xffffb677);
                    short noise2 = (short) (SeedCache.current() ^ 0xffffdfa6);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int len2 = 0;
                    while (cursor2.hasMore()) {
                        int ch = cursor2.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes2[len2] = mapper.fromCode(mapper.toCode(ch) - (key2 + len2) - noise2);
                        len2++;
                    }
                    if (new String(codes2, 0, len2).equals(node.name)) {
                        stateKey = node.value;
                    } else if (FieldDecoder.restore("", (short) (MersenneRandom.nextInt() ^ 0x7c02),
                            (short) (MersenneRandom.nextInt() ^ 0x3af2)).equals(node.name)) {
                        nameColor = node.value;
                    } else if (TagDecoder.restore("", (short) (RuntimeState.initCachedValue() ^ 0xffffa6d6)).equals(node.name)) {
                        nameBgColor = node.value;
                    } else if (TextDecoder.restore("", (short) (MersenneRandom.nextInt() ^ 0xeea)).equals(node.name)) {
                        isBothColor = node.value;
                    } else {
                        short key3 = (short) (SeedBox.current() ^ 0xffffe3c8);
                        short step3 = (short) (SeedBox.current() ^ 0xffff8333);
                        int[] codes3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int len3 = 0;
                        while (cursor3.hasMore()) {
                            int ch = cursor3.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes3[len3] = mapper.fromCode(mapper.toCode(ch)
                                    - (DecodeTable.table[len3 % DecodeTable.table.length] ^ len3 * step3 + key3));
                            len3++;
                        }
                        if (new String(codes3, 0, len3).equals(node.name)) {
                            isOnColor = node.value;
                        }
                    }
                }
                // The four colours are reduced to one state value by CommonUtils.classifyState,
                // and that value is stored under stateKey.
                String stateColor = CommonUtils.classifyState(nameColor, nameBgColor, isBothColor, isOnColor);
                if (!TextUtils.isEmpty(stateKey)) {
                    // The classified value is stored only when stateKey is non-empty. attributes
                    // must already exist, since put on a null map throws NullPointerException.
                    this.attributes.put(stateKey, stateColor);
                }
                return 0;
            }
            case 135: {
                // The version first comes from code 264090. When the answer path exists, hasTarget
                // is set and the version is recomputed through 58072.
                PathNode tree135 = (PathNode) args[0];
                int version135 = (Integer) dispatchTask(264090, tree135);
                PathNode rightAnswer135 = PathNode.findByPath(LabelDecoder.restore("",
                        (short) (SeedTable.current() ^ 0xffff8574),
                        (short) (SeedTable.current() ^ 0xffffdd1c)), tree135);
                if (rightAnswer135 == null) {
                    hasTarget = false;
                } else {
                    hasTarget = true;
                    // Without the answer path, hasTarget is cleared and the first version is kept,
                    // unless the multi-section loop below replaces it.
                    version135 = (Integer) dispatchTask(58072, tree135);
                }
                ArrayList<PathNode> mutiSections135 = PathNode.findAllByPath(KeyDecoder.decode("",
                        (short) (SeedBox.current() ^ 0xfffff4ca),
                        (short) (SeedBox.current() ^ 0xffff8f87)), tree135);
                if (mutiSections135 != null) {
                    for (int index = 0, count = mutiSections135.size(); index < count; index++) {
                        PathNode section135 = mutiSections135.get(index);
                        if (section135 != null) {
                            // Each non-null multi section recomputes the version with readIndex,
                            // so the last section found decides it.
                            version135 = readIndex(section135);
                        }
                    }
                }
                // The answer is whichever of the three sources ran last.
                return version135;
            }
            case 136: {
                // hashes and names are replaced by fresh lists on every call, so entries from the
                // previous parse are dropped.
                PathNode tree136 = (PathNode) args[0];
                hashes = new ArrayList<String>();
                names = new ArrayList<String>();
                for (int index = 0; index < tree136.children.size(); index++) {
                    PathNode node = tree136.children.get(index);
                    short key = (short) (SlotStore.loadSeed32() ^ 0x339c);
                    short noise = (short) (SlotStore.loadSeed32() ^ 0x380e);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int len = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[len] = mapper.fromCode(key + len + mapper.toCode(ch) + noise);
                        len++;
                    }
                    if (new String(codes, 0, len).equals(node.name)) {
                        names.add(node.value);
                    } else {
                        short key2 = (short) (SeedHolder.current() ^ 0x47fd);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int len2 = 0;
                        while (cursor2.hasMore()) {
                            int ch = cursor2.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes2[len2] = mapper.fromCode(mapper.toCode(ch) - (key2 ^ len2));
                            len2++;
                        }
                        if (new String(codes2, 0, len2).equals(node.name)) {
                            hashes.add(node.value);
                        } else if (TextDecoder.unmask("", (short) (SeedTable.current() ^ 0xffffa903)).equals(node.name)) {
                            // The third kind of child holds an encrypted value. It is decrypted
                            // with CipherHelper2 after getInstance is given a built key. A failure
                            // is logged at level 5 and lastTag keeps its value.
                            final String secretMix = DecodeTable.decodeString("", (short) (SeedHolder.current() ^ 0x7369));
                            try {
                                CipherHelper2.getInstance(secretMix);
                                lastTag = CipherHelper2.decrypt(node.value, detail);
                            } catch (Exception e) {
                                IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                            }
                        }
                    }
                }
                return 0;
            }
            case 137: {
                PathNode tree137 = (PathNode) args[0];
                // Four passes, each over every section found under its own built path, update a
                // single version number. -5 stays only when none of the passes finds a section.
                int version137 = -5;
                ArrayList<PathNode> sections = PathNode.findAllByPath(TextDecoder.decode("",
                        (short) (SeedCache.current() ^ 0xffffdc1a)), tree137);
                if (sections != null) {
                    for (int index = 0, count = sections.size(); index < count; index++) {
                        PathNode section137 = sections.get(index);
                        if (section137 != null) {
                            version137 = processNode(section137);
                        }
                    }
                }

                short key = (short) (MersenneRandom.nextInt() ^ 0x6f02);
                short step = (short) (MersenneRandom.nextInt() ^ 0x673a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int len = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes[len] = mapper.fromCode(mapper.toCode(ch) - (len * step ^ key));
                    len++;
                }
                ArrayList<PathNode> versionSections = PathNode.findAllByPath(new String(codes, 0, len), tree137);
                if (versionSections != null) {
                    for (int index = 0, count = versionSections.size(); index < count; index++) {
                        PathNode section137 = versionSections.get(index);
                        if (section137 != null) {
                            version137 = (Integer) dispatchTask(264090, section137);
                        }
                    }
                }

                short key2 = (short) (Codec.current() ^ 0x4cd7);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int len2 = 0;
                while (cursor2.hasMore()) {
                    int ch = cursor2.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes2[len2] = mapper.fromCode(key2 + key2 + key2 + len2 + mapper.toCode(ch));
                    len2++;
                }
                // When the target path exists, hasTarget becomes true, and the sections from the
                // second pass are run again through code 58072, which overrides any earlier
                // version.
                if (PathNode.findAllByPath(new String(codes2, 0, len2), tree137) != null) {
                    hasTarget = true;
                    for (int index = 0, count = versionSections.size(); index < count; index++) {
                        PathNode section137 = versionSections.get(index);
                        if (section137 != null) {
                            version137 = (Integer) dispatchTask(58072, section137);
                        }
                    }
                } else {
                    hasTarget = false;
                }

                short key3 = (short) (RuntimeState.initCachedValue() ^ 0xfffffd0a);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int len3 = 0;
                while (cursor3.hasMore()) {
                    int ch = cursor3.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes3[len3] = mapper.fromCode(mapper.toCode(ch)
                            - (DecodeTable.table[len3 % DecodeTable.table.length] ^ key3 + len3));
                    len3++;
                }
                ArrayList<PathNode> thirdSections = PathNode.findAllByPath(new String(codes3, 0, len3), tree137);
                if (thirdSections != null) {
                    for (int index = 0, count = thirdSections.size(); index < count; index++) {
                        PathNode section137 = thirdSections.get(index);
                        if (section137 != null) {
                            // The third and fourth passes run after the target check, so their
                            // sections have the last word on the version.
                            version137 = (Integer) dispatchTask(212538, section137);
                        }
                    }
                }

                short key4 = (short) (SeedBox.current() ^ 0xffffd965);
                int[] codes4 = new int["".length()];
                CharCursor cursor4 = new CharCursor("");
                int len4 = 0;
                while (cursor4.hasMore()) {
                    int ch = cursor4.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    codes4[len4] = mapper.fromCode((DecodeTable.table[len4 % DecodeTable.table.length] ^ key4 + key4 + len4) + code);
                    len4++;
                }
                ArrayList<PathNode> lastSections = PathNode.findAllByPath(new String(codes4, 0, len4), tree137);
                if (lastSections != null) {
                    for (int index = 0, count = lastSections.size(); index < count; index++) {
                        PathNode section137 = lastSections.get(index);
                        if (section137 != null) {
                            version137 = (Integer) dispatchTask(482936, section137);
                        }
                    }
                }

                // Answers the version from the last section processed, or -5 when no pass found a
                // section.
                return version137;
            }
            case 138: {
                // Reads the numeric and flag settings by child name. A bad number prints a stack
                // trace and leaves its field as it was, and the loop goes on to the next child.
                PathNode tree138 = (PathNode) args[0];
                for (int index = 0; index < tree138.children.size(); index++) {
                    PathNode node = tree138.children.get(index);
                    if (TextDecoder.reveal("", (short) (SeedBox.current() ^ 0xffffdd5c)).equals(node.name)) {
                        try {
                            // For example, "5" gives retryCount 5, while "x" or "" leaves the
                            // default 2 or an earlier value in place.
                            retryCount = Integer.parseInt(node.value);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else if (KeyDecoder.restore("", (short) (Codec.current() ^ 0x6daf),
                            (short) (Codec.current() ^ 0x2539)).equals(node.name)) {
                        try {
                            height = Integer.parseInt(node.value);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else if (WordDecoder.decode("", (short) (Codec.current() ^ 0x73f2),
                            (short) (Codec.current() ^ 0x492b)).equalsIgnoreCase(node.name)) {
                        try {
                            // Only this name is compared ignoring case; every other setting name
                            // needs an exact match.
                            maxRetries = Integer.parseInt(node.value);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else if (FieldDecoder.restore("", (short) (SlotStore.loadSeed32() ^ 0x7322),
                            (short) (SlotStore.loadSeed32() ^ 0x559d)).equals(node.name)) {
                        short key = (short) (SeedTable.current() ^ 0xffffc48b);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int len = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes[len] = mapper.fromCode(key + key + len + mapper.toCode(ch));
                            len++;
                        }
                        // isFlagged is a text comparison, not a number. It is true only when the
                        // value equals the built word exactly, and a null value gives false.
                        isFlagged = new String(codes, 0, len).equals(node.value);
                    } else {
                        short key = (short) (MersenneRandom.nextInt() ^ 0x24cf);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int len = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes[len] = mapper.fromCode(mapper.toCode(ch) - (key + key + key + len));
                            len++;
                        }
                        if (new String(codes, 0, len).equals(node.name)) {
                            try {
                                // autoRefresh, cacheEnabled and isAutoSync are true only for 2,
                                // while debugMode below is true only for 1. So "1" gives
                                // autoRefresh false but debugMode true.
                                autoRefresh = Integer.parseInt(node.value) == 2;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else {
                            short key2 = (short) (SlotStore.loadSeed32() ^ 0x2761);
                            short step2 = (short) (SlotStore.loadSeed32() ^ 0x5734);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int len2 = 0;
                            while (cursor2.hasMore()) {
                                int ch = cursor2.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes2[len2] = mapper.fromCode(mapper.toCode(ch)
                                        - (DecodeTable.table[len2 % DecodeTable.table.length] ^ len2 * step2 + key2));
                                len2++;
                            }
                            if (new String(codes2, 0, len2).equals(node.name)) {
                                try {
                                    cacheEnabled = Integer.parseInt(node.value) == 2;
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            } else if (LabelDecoder.restore("", (short) (SeedHolder.current() ^ 0x5e78),
                                    (short) (SeedHolder.current() ^ 0x7b00)).equals(node.name)) {
                                try {
                                    isAutoSync = Integer.parseInt(node.value) == 2;
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                short key3 = (short) (SlotStore.loadSeed32() ^ 0x5e87);
                                short noise3 = (short) (SlotStore.loadSeed32() ^ 0x7591);
                                int[] codes3 = new int["".length()];
                                CharCursor cursor3 = new CharCursor("");
                                int len3 = 0;
                                while (cursor3.hasMore()) {
                                    int ch = cursor3.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    codes3[len3] = mapper.fromCode(key3 + len3 + mapper.toCode(ch) - noise3);
                                    len3++;
                                }
                                if (new String(codes3, 0, len3).equals(node.name)) {
                                    try {
                                        // Any number other than 1 sets debugMode to false. A
                                        // non-numeric value leaves it unchanged.
                                        debugMode = Integer.parseInt(node.value) == 1;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
                return 0;
            }
            case 139: {
                // enabled13 is set by comparing the value with a built word, ignoring case.
                // authorName copies the value. If a name repeats, the last child wins.
                PathNode tree139 = (PathNode) args[0];
                for (int index = 0, size = tree139.children.size(); index < size; index++) {
                    PathNode node = tree139.children.get(index);
                    if (TokenDecoder.decode("", (short) (SeedHolder.current() ^ 0xc53),
                            (short) (SeedHolder.current() ^ 0x2e54)).equals(node.name)) {
                        short key = (short) (SlotStore.loadSeed32() ^ 0x7788);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int len = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes[len] = mapper.fromCode(mapper.toCode(ch) - (key ^ len));
                            len++;
                        }
                        // Comparing ignoring case means differences in letter case in the tree do
                        // not change the result. A null value gives false.
                        enabled13 = new String(codes, 0, len).equalsIgnoreCase(node.value);
                    } else if (TextDecoder.unmask("", (short) (Codec.current() ^ 0x5e73)).equals(node.name)) {
                        authorName = node.value;
                    }
                }
                return 0;
            }
            case 140: {
                // Has the same shape as case 139 but uses its own built names and words. Both
                // cases write the same two fields.
                PathNode tree140 = (PathNode) args[0];
                for (int index = 0, size = tree140.children.size(); index < size; index++) {
                    PathNode node = tree140.children.get(index);
                    short key = (short) (SeedBox.current() ^ 0xffffaa05);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int len = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[len] = mapper.fromCode(mapper.toCode(ch) - (key + len));
                        len++;
                    }
                    if (new String(codes, 0, len).equals(node.name)) {
                        short key2 = (short) (MersenneRandom.nextInt() ^ 0x32d);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int len2 = 0;
                        while (cursor2.hasMore()) {
                            int ch = cursor2.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes2[len2] = mapper.fromCode(mapper.toCode(ch) - (key2 + key2 + len2));
                            len2++;
                        }
                        enabled13 = new String(codes2, 0, len2).equalsIgnoreCase(node.value);
                    } else {
                        short key2 = (short) (SeedCache.current() ^ 0xffffa186);
                        short step2 = (short) (SeedCache.current() ^ 0xffffa4d3);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int len2 = 0;
                        while (cursor2.hasMore()) {
                            int ch = cursor2.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes2[len2] = mapper.fromCode(mapper.toCode(ch) - (len2 * step2 ^ key2));
                            len2++;
                        }
                        if (new String(codes2, 0, len2).equals(node.name)) {
                            authorName = node.value;
                        }
                    }
                }
                return 0;
            }
            case 141: {
                PathNode tree141 = (PathNode) args[0];
                // The list is cleared rather than replaced, so any reference a caller got earlier
                // through entries2 sees the new contents.
                if (this.entries2 == null) {
                    this.entries2 = new ArrayList<RecordEntry>();
                } else {
                    this.entries2.clear();
                }
                for (int index = 0; index < tree141.children.size(); index++) {
                    PathNode node = tree141.children.get(index);
                    if (FieldDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffee7e)).equals(node.name)) {
                        RecordEntry item = new RecordEntry();
                        for (int i = 0; i < node.children.size(); i++) {
                            PathNode fNode = node.children.get(i);
                            short key = (short) (SeedTable.current() ^ 0xffffb6a4);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int len = 0;
                            while (cursor.hasMore()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes[len] = mapper.fromCode(mapper.toCode(ch)
                                        - (DecodeTable.table[len % DecodeTable.table.length] ^ key + len));
                                len++;
                            }
                            if (new String(codes, 0, len).equals(fNode.name)) {
                                item.dispatch(489296, fNode.value);
                            } else {
                                short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffff900a);
                                int[] codes2 = new int["".length()];
                                CharCursor cursor2 = new CharCursor("");
                                int len2 = 0;
                                while (cursor2.hasMore()) {
                                    int ch = cursor2.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    int code = mapper.toCode(ch);
                                    codes2[len2] = mapper.fromCode((DecodeTable.table[len2 % DecodeTable.table.length] ^ key2 + key2 + len2) + code);
                                    len2++;
                                }
                                if (new String(codes2, 0, len2).equals(fNode.name)) {
                                    item.dispatch(96577, fNode.value);
                                } else if (TextDecoder.reveal("", (short) (Codec.current() ^ 0x1b9f)).equals(fNode.name)) {
                                    item.dispatch(206022, ((Long) dispatchTask(161102, fNode.value)).longValue());
                                } else {
                                    short key3 = (short) (Codec.current() ^ 0x32d8);
                                    short step3 = (short) (Codec.current() ^ 0x2e46);
                                    int[] codes3 = new int["".length()];
                                    CharCursor cursor3 = new CharCursor("");
                                    int len3 = 0;
                                    while (cursor3.hasMore()) {
                                        int ch = cursor3.next();
                                        CharMapper mapper = CharMapper.forChar(ch);
                                        codes3[len3] = mapper.fromCode((len3 * step3 ^ key3) + mapper.toCode(ch));
                                        len3++;
                                    }
                                    if (new String(codes3, 0, len3).equals(fNode.name)) {
                                        item.dispatch(135203, fNode.value);
                                    }
                                }
                            }
                        }
                        // An entry is appended for every matching child, even when none of its
                        // fields matched.
                        this.entries2.add(item);
                    }
                }
                return 0;
            }
            case 142: {
                // An exception on any child, such as a failed decryption, ends the loop. Later
                // children are not read, and isHidden keeps whatever value it had by then.
                PathNode tree142 = (PathNode) args[0];
                for (int index = 0, size = tree142.children.size(); index < size; index++) {
                    try {
                        PathNode node = tree142.children.get(index);
                        short key = (short) (MersenneRandom.nextInt() ^ 0x7547);
                        short noise = (short) (MersenneRandom.nextInt() ^ 0x7895);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int len = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes[len] = mapper.fromCode(mapper.toCode(ch) - (key + len) - noise);
                            len++;
                        }
                        if (new String(codes, 0, len).equals(node.name)) {
                            short key2 = (short) (SeedBox.current() ^ 0xffff88cb);
                            short step2 = (short) (SeedBox.current() ^ 0xffffdb20);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int len2 = 0;
                            while (cursor2.hasMore()) {
                                int ch = cursor2.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                int code = mapper.toCode(ch);
                                codes2[len2] = mapper.fromCode((DecodeTable.table[len2 % DecodeTable.table.length] ^ key2 + key2 + len2 * step2) + code);
                                len2++;
                            }
                            final String secretMixNoText = new String(codes2, 0, len2);
                            short key3 = (short) (SlotStore.loadSeed32() ^ 0x2587);
                            int[] codes3 = new int["".length()];
                            CharCursor cursor3 = new CharCursor("");
                            int len3 = 0;
                            while (cursor3.hasMore()) {
                                int ch = cursor3.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes3[len3] = mapper.fromCode(key3 + key3 + len3 + mapper.toCode(ch));
                                len3++;
                            }
                            final String secretKey = new String(codes3, 0, len3);
                            CipherHelper2.getInstance(secretKey);
                            String res = CipherHelper2.decrypt(node.value, detail);
                            // isHidden is true only when the decrypted text equals a built word,
                            // ignoring case.
                            isHidden = secretMixNoText.equalsIgnoreCase(res);
                        }
                    } catch (Exception e) {
                        // break leaves the for loop, not the switch, so the case still answers 0.
                        e.printStackTrace();
                        break;
                    }
                }
                return 0;
            }
            case 143: {
                int index143 = 0;
                PathNode tree143 = (PathNode) args[0];
                int size143 = tree143.children.size();
                // pendingNames is replaced at the start of each call, so an exception part way
                // through leaves only the names gathered up to that point.
                pendingNames = new ArrayList<String>();
                for (int count143 = size143; index143 < count143; index143++) {
                    try {
                        PathNode node = tree143.children.get(index143);
                        if (TextDecoder.restore("", (short) (MersenneRandom.nextInt() ^ 0x621c)).equals(node.name)) {
                            if (!TextUtils.isEmpty(node.value)) {
                                pendingNames.add(node.value);
                            }
                            // continue skips the other name tests for this child, since a name
                            // child cannot also be a query or a note.
                            continue;
                        }
                        short key = (short) (SeedHolder.current() ^ 0x5269);
                        short step = (short) (SeedHolder.current() ^ 0x666e);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int len = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes[len] = mapper.fromCode(mapper.toCode(ch)
                                    - (DecodeTable.table[len % DecodeTable.table.length] ^ len * step + key));
                            len++;
                        }
                        if (new String(codes, 0, len).equals(node.name)) {
                            queryText = node.value;
                        } else if (LabelDecoder.restore("", (short) (SeedHolder.current() ^ 0x376a),
                                (short) (SeedHolder.current() ^ 0x11aa)).equals(node.name)) {
                            short key2 = (short) (MersenneRandom.nextInt() ^ 0x5eb9);
                            short noise2 = (short) (MersenneRandom.nextInt() ^ 0x1412);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int len2 = 0;
                            while (cursor2.hasMore()) {
                                int ch = cursor2.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes2[len2] = mapper.fromCode(key2 + len2 + mapper.toCode(ch) - noise2);
                                len2++;
                            }
                            final String secretKey = new String(codes2, 0, len2);
                            CipherHelper2.getInstance(secretKey);
                            noteText = CipherHelper2.decrypt(node.value, detail);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                return 0;
            }
            case 144: {
                // Sets isHidden from a plain value by comparing it with a built word, ignoring
                // case. An exception stops the loop, as in case 142.
                PathNode tree144 = (PathNode) args[0];
                for (int index = 0, size = tree144.children.size(); index < size; index++) {
                    try {
                        PathNode node = tree144.children.get(index);
                        short key = (short) (Codec.current() ^ 0x5d2f);
                        short noise = (short) (Codec.current() ^ 0x2ee0);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int len = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes[len] = mapper.fromCode(key + len + mapper.toCode(ch) + noise);
                            len++;
                        }
                        if (new String(codes, 0, len).equals(node.name)) {
                            final String secretMixNoText = TermDecoder.decode("", (short) (Codec.current() ^ 0x37bb));
                            // A later matching child overrides an earlier one, so the last match
                            // decides isHidden.
                            isHidden = secretMixNoText.equalsIgnoreCase(node.value);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                return 0;
            }
            case 145: {
                // The items are fetched by a built path and each one is handed to code 528050.
                PathNode tree145 = (PathNode) args[0];
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffbf7c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int len = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes[len] = mapper.fromCode((key ^ len) + mapper.toCode(ch));
                    len++;
                }
                final ArrayList<PathNode> items145 = PathNode.findAllByPath(new String(codes, 0, len), tree145);
                // The list from findAllByPath is used with no null check, so the path lookup must
                // return a list, even an empty one. Each answer is unboxed, so it must be a
                // non-null Integer.
                for (int index = 0, size = items145.size(); index < size; index++) {
                    ((Integer) dispatchTask(528050, items145.get(index))).intValue();
                }
                return 0;
            }
            case 146: {
                PathNode tree146 = (PathNode) args[0];
                short key = (short) (SeedCache.current() ^ 0xffff977c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int len = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes[len] = mapper.fromCode(mapper.toCode(ch) - (key + len));
                    len++;
                }
                PathNode scene146 = PathNode.findByPath(new String(codes, 0, len), tree146);
                // -5 is answered when the scene node is missing, when its value does not match, or
                // when no items are listed.
                int version146 = -5;
                if (scene146 != null) {
                    String markerValue = scene146.value;
                    // The marker check ignores case. A null value fails it, since equalsIgnoreCase
                    // returns false for null.
                    if (TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x7c2a)).equalsIgnoreCase(markerValue)) {
                        short key2 = (short) (SeedHolder.current() ^ 0x356e);
                        short step2 = (short) (SeedHolder.current() ^ 0x46a4);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int len2 = 0;
                        while (cursor2.hasMore()) {
                            int ch = cursor2.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes2[len2] = mapper.fromCode(mapper.toCode(ch) - (len2 * step2 ^ key2));
                            len2++;
                        }
                        ArrayList<PathNode> items146 = PathNode.findAllByPath(new String(codes2, 0, len2), tree146);
                        for (int index146 = 0, count146 = items146.size(); index146 < count146; index146++) {
                            version146 = (Integer) dispatchTask(637449, items146.get(index146));
                        }
                    }
                }
                return version146;
            }
            default:
                // Codes not claimed here continue to invokeDataAccess through buildJsonReport.
                return buildJsonReport(localCaseKey, args);
        }
    }

    public String lastKey;
    public boolean includeSignature;
    public String landingUrl;
    public boolean bannerEnabled;
    /**
     * mailboxType is set from the tenth argument (index 9) of dispatchCommand case 78.
     */
    public int mailboxType;
    public InputStream inputStream;
    public boolean interstitialEnabled;
    public String appSignature;
    public boolean hasCustomName;
    public String appId = null;
    public String appName = null;
    public String emailAddress = null;
    public String channelId = null;
    public String accountName = null;
    public String userAgent = "";
    public String detailText = "";
    public String errorText = "";
    public String carrier = "";
    public String groupText = "";
    /**
     * dispatchCommand case 72 sets it, and so does the first argument of case 73.
     */
    public String encryptedPassword = "";
    public String description12 = "";
    public String contentType = "";
    /**
     * dispatchCommand case 86 appends to it, keeping only items that have not ended.
     * invokeDataAccess case 17 does not clear it, so parsing twice adds the items twice.
     */
    public ArrayList<ScheduledItem> scheduledItems = new ArrayList<>();
    public boolean enabled2;
    /**
     * The raw resource that dispatchCommand case 87 opens. It must be set to a valid id before
     * that case runs, or openRawResource fails.
     */
    public int rawResourceId;

    private Object dispatchCommand(int code, Object... args) throws Throwable {
        // result starts null, so cases that only store values, such as 62 to 81, answer null.
        Object result = null;
        int op = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (op) {
            case 85: {
                // Builds one StringStore from the children of node. Each child's name is tested
                // against a series of built names, the first match decides the field code, and
                // unmatched children are ignored.
                PathNode node = (PathNode) args[0];
                int size = node.children.size();
                StringStore store = new StringStore();
                for (int i = 0; i < size; i++) {
                    PathNode child = node.children.get(i);
                    String text = child.name;
                    if (BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ 0x3e55), (short) (SlotStore.loadSeed32() ^ 0x78cc))
                        .equals(text)) {
                        store.dispatch(392744, child.value);
                        }
                    else if (CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffef9a),
                                             (short) (RandomSource.probeIntSize() ^ 0xffffe800)).equals(text)) {
                        store.dispatch(457123, child.value);
                        }
                    else if (DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x2801)).equals(text)) {
                        store.dispatch(502185, child.value);
                        }
                    else if (ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x454f)).equals(text)) {
                        store.dispatch(521508, child.value);
                        }
                    else if (ReflectionStrings.decodeXorSum("",
                                             (short) (RandomSource.probeIntSize() ^ 0xffff9d04),
                                             (short) (RandomSource.probeIntSize() ^ 0xffff9540)).equals(text)) {
                        store.dispatch(476448, child.value);
                        }
                    else if (ReflectionStrings.decodeShiftSum("",
                                             (short) (RandomSource.probeIntSize() ^ 0xffffc553),
                                             (short) (RandomSource.probeIntSize() ^ 0xffffd999)).equals(text)) {
                        store.dispatch(489311, child.value);
                        }
                    else {
                        short decodedShort = (short) (RuntimeState.initCachedValue() ^ 0xffffd20f);
                        short decodedShort2 = (short) (RuntimeState.initCachedValue() ^ 0xffffbd2b);
                        int[] codePoints = new int["".length()];
                        CharStream input = new CharStream("");
                        int index = 0;
                        while (input.hasNext()) {
                            int codePoint = input.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            codePoints[index] = codec.decode(decodedShort + index + codec.offsetOf(codePoint) - decodedShort2);
                            index++;
                        }
                        if (new String(codePoints, 0, index).equals(text)) {
                            store.dispatch(315493, child.value);
                            }
                        else if (HashUtil.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffff927e),
                                             (short) (RandomSource.probeIntSize() ^ 0xffffd032)).equals(text)) {
                            store.dispatch(70850, child.value);
                            }
                        else if (IoUtils.unscrambleText("",
                                             (short) (RandomSource.probeIntSize() ^ 0xffffd3a0)).equals(text)) {
                            store.dispatch(457127, child.value);
                            }
                        else {
                            short mask = (short) (RandomSource2.nextInt2() ^ 0xffffb2f2);
                            int[] buffer = new int["".length()];
                            CharStream chars = new CharStream("");
                            int bufPos = 0;
                            while (chars.hasNext()) {
                                int rawCh = chars.nextChar();
                                Codec rawCodec = Codec.codecFor(rawCh);
                                buffer[bufPos] = rawCodec.decode(
                                    (mask ^ bufPos) + rawCodec.offsetOf(rawCh));
                                bufPos++;
                            }
                            String decoded = new String(buffer, 0, bufPos);
                            if (decoded.equals(text)) {
                                store.dispatch(238240, child.value);
                                }
                            else if (DecodeTable.decodeString("",
                                                 (short) (SlotStore.loadSeed32() ^ 0x1f4e)).equals(text)) {
                                store.dispatch(70851, child.value);
                                }
                            else if (ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffff83bc)).equals(
                                         text)) {
                                store.dispatch(437819, child.value);
                                }
                            else {
                                short s = (short) (SeedGenerator.nextInt() ^ 0xc4e);
                                short s2 = (short) (SeedGenerator.nextInt() ^ 0x3162);
                                int[] iArr = new int["".length()];
                                CharStream cs = new CharStream("");
                                int k = 0;
                                while (cs.hasNext()) {
                                    int c = cs.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    iArr[k] = codec.decode(
                                        codec.offsetOf(c) - (s ^ k * s2));
                                    k++;
                                }
                                String decodedB = new String(iArr, 0, k);
                                if (decodedB.equals(text)) {
                                    store.dispatch(115908, child.value);
                                    }
                                else if (CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0xffffbaef)).equals(
                                             text)) {
                                    store.dispatch(212473, child.value);
                                    }
                                else {
                                    short seed = (short) (SeedGenerator.nextInt() ^ 0x936);
                                    int[] chars2Buf = new int["".length()];
                                    CharStream chars2 = new CharStream("");
                                    int ci = 0;
                                    while (chars2.hasNext()) {
                                        int ch2 = chars2.nextChar();
                                        Codec codec2 = Codec.codecFor(ch2);
                                        chars2Buf[ci] = codec2.decode(
                                            codec2.offsetOf(ch2) - (DecodeTable.table[ci % DecodeTable.table.length] ^ (seed + ci)));
                                        ci++;
                                    }
                                    String decodedC = new String(chars2Buf, 0, ci);
                                    if (decodedC.equals(text)) {
                                        store.dispatch(515067, child.value);
                                        }
                                    else if (DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x9c)).equals(
                                                 text)) {
                                        store.dispatch(64400, child.value);
                                        }
                                    else if (ObfuscatedStrings3.decodeWithIndex("",
                                                         (short) (MersenneRandom.nextInt() ^ 0x3c2f)).equals(text)) {
                                        store.dispatch(103030, child.value);
                                        }
                                }
                            }
                        }
                    }
                }
                // The store is handed on once after the loop, even when no child matched, so the
                // receiver always gets one store per call.
                dispatchTask(283368, store);
                result = 0;
            }
            break;
            case 84: {
                // Reads the total count and one BoardItem for each item child. Each item is filled
                // from up to three named fields.
                PathNode node = (PathNode) args[0];
                int size = node.children.size();
                for (int i = 0; i < size; i++) {
                    PathNode child = node.children.get(i);
                    short mask = (short) (RandomSource2.nextInt2() ^ 0xffff99ec);
                    short seed = (short) (RandomSource2.nextInt2() ^ 0xfffface8);
                    int[] chars3Buf = new int["".length()];
                    CharStream chars3 = new CharStream("");
                    int idx = 0;
                    while (chars3.hasNext()) {
                        int ch3 = chars3.nextChar();
                        Codec codec3 = Codec.codecFor(ch3);
                        chars3Buf[idx] = codec3.decode(
                            codec3.offsetOf(ch3) - (idx * seed ^ mask));
                        idx++;
                    }
                    String decodedD = new String(chars3Buf, 0, idx);
                    if (decodedD.equals(child.name)) {
                        // Integer.parseInt throws on a missing or non-numeric value. The exception
                        // is not caught here and reaches the caller wrapped by dispatchConfig,
                        // after any items found so far have been added.
                        this.totalCount = Integer.parseInt(child.value);
                        }
                    else {
                        short s4 = (short) (RandomSource3.nextInt3() ^ 0x4177);
                        int[] arr4 = new int["".length()];
                        CharStream cs4 = new CharStream("");
                        int k4 = 0;
                        while (cs4.hasNext()) {
                            int c4 = cs4.nextChar();
                            Codec cd4 = Codec.codecFor(c4);
                            arr4[k4] = cd4.decode(
                                cd4.offsetOf(c4) + (s4 + s4 + s4 + k4));
                            k4++;
                        }
                        String decodedE = new String(arr4, 0, k4);
                        if (decodedE.equals(child.name)) {
                            int subSize = child.children.size();
                            BoardItem item = new BoardItem();
                            for (int j = 0; j < subSize; j++) {
                                PathNode subChild = child.children.get(j);
                                short s5 = (short) (RandomSource2.nextInt2() ^ 0xffffbfed);
                                int[] arr5 = new int["".length()];
                                CharStream cs5 = new CharStream("");
                                int k5 = 0;
                                while (cs5.hasNext()) {
                                    int c5 = cs5.nextChar();
                                    Codec cd5 = Codec.codecFor(c5);
                                    arr5[k5] = cd5.decode(
                                        cd5.offsetOf(c5) - (s5 + k5 ^ DecodeTable.table[k5 % DecodeTable.table.length]));
                                    k5++;
                                }
                                String decodedF = new String(arr5, 0, k5);
                                if (decodedF.equals(subChild.name)) {
                                    item.title = subChild.value;
                                    }
                                else {
                                    String decodedG = DocFileUtils.decodeText("",
                                                         (short) (RandomSource2.nextInt2() ^ 0xffff9858));
                                    if (decodedG.equals(subChild.name)) {
                                        item.subtitle = subChild.value;
                                        }
                                    else {
                                        String decodedH = ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x4fec));
                                        if (decodedH.equals(subChild.name)) {
                                            item.note = subChild.value;
                                            }
                                        }
                                    }
                            }
                            String cmpMarker = BundleParser.decodeChars("",
                                                     (short) (RandomSource3.nextInt3() ^ 0xbf),
                                                     (short) (RandomSource3.nextInt3() ^ 0x74da));
                            // An item is kept only when its marker differs from a built value. A
                            // null marker counts as different, because String.equals returns false
                            // for null.
                            if (!cmpMarker.equals(item.marker)) {
                                this.channels.add(item);
                            }
                        }
                    }
                }
                result = 0;
            }
            break;
            default:
                // default sits in the middle of the switch. Java still checks every case label
                // first, so cases 62 to 88 below are reached as normal.
                result = dispatch44(op, args);
                break;
            case 62: {
                // Removes from entries by position, and case 63 does the same for taskGroups. An
                // index out of range throws IndexOutOfBoundsException.
                int idx = (Integer) args[0];
                this.entries.remove(idx);
            }
            break;
            case 63: {
                int idx = (Integer) args[0];
                this.taskGroups.remove(idx);
            }
            break;
            case 64: {
                this.pageIndex = (Integer) args[0];
            }
            break;
            case 65: {
                this.accountIndex = (Integer) args[0];
            }
            break;
            case 68: {
                // Sets all six texts that dispatchGroup cases 111 and 112 write out. Each argument
                // must be a String or null, or the cast throws ClassCastException.
                String platform = (String) args[0];
                String level = (String) args[1];
                String band = (String) args[2];
                String mode = (String) args[3];
                String ext = (String) args[4];
                String ver = (String) args[5];
                this.languageTag = platform;
                this.categoryText = level;
                this.iconUrl = band;
                this.body2 = mode;
                this.clickUrl = ext;
                this.impressionUrl = ver;
            }
            break;
            case 69: {
                // Same as case 68 but with five values. body2 keeps its previous text.
                String src = (String) args[0];
                String target = (String) args[1];
                String codec = (String) args[2];
                String level = (String) args[3];
                String mode = (String) args[4];
                this.languageTag = src;
                this.categoryText = target;
                this.iconUrl = codec;
                this.clickUrl = level;
                this.impressionUrl = mode;
            }
            break;
            case 70: {
                String useTls = (String) args[0];
                this.description12 = useTls;
            }
            break;
            case 71: {
                String username = (String) args[0];
                String password = (String) args[1];
                this.lastKey = password;
            }
            break;
            case 72: {
                String password = (String) args[0];
                this.encryptedPassword = password;
            }
            break;
            case 73: {
                String server = (String) args[0];
                String port = (String) args[1];
                this.encryptedPassword = server;
                this.landingUrl = port;
            }
            break;
            case 74: {
                boolean flag = (Boolean) args[0];
                this.enabled2 = flag;
            }
            break;
            case 75: {
                // Registers a single key with a null value and creates the map on first use.
                // Unlike initAttributes it keeps existing entries, but a key already stored by
                // processSection case 134 is reset to null.
                String host = (String) args[0];
                if (this.attributes == null) {
                    this.attributes = new HashMap<String, String>();
                }
                this.attributes.put(host, null);
            }
            break;
            case 77: {
                String tag = (String) args[0];
                this.languageTag = tag;
            }
            break;
            case 78: {
                String filePath = (String) args[0];
                String fileName = (String) args[1];
                String mimeType = (String) args[2];
                String fileSize = (String) args[3];
                // Takes exactly 25 positional arguments of fixed types. A shorter array throws
                // ArrayIndexOutOfBoundsException, and a null in an int or boolean slot throws
                // NullPointerException on unboxing. The fields are overwritten in order, so a
                // failure part way leaves the earlier ones changed.
                String apiVersion = (String) args[4];
                String host = (String) args[5];
                String port = (String) args[6];
                String scheme = (String) args[7];
                String area = (String) args[8];
                int width = (Integer) args[9];
                String productId = (String) args[10];
                String strArg11 = (String) args[11];
                int intArg12 = (Integer) args[12];
                int intArg13 = (Integer) args[13];
                int intArg14 = (Integer) args[14];
                int intArg15 = (Integer) args[15];
                boolean boolArg16 = (Boolean) args[16];
                boolean boolArg17 = (Boolean) args[17];
                boolean boolArg18 = (Boolean) args[18];
                boolean boolArg19 = (Boolean) args[19];
                boolean boolArg20 = (Boolean) args[20];
                boolean boolArg21 = (Boolean) args[21];
                boolean boolArg22 = (Boolean) args[22];
                int intArg23 = (Integer) args[23];
                String strArg24 = (String) args[24];
                this.appId = filePath;
                this.appName = fileName;
                this.emailAddress = mimeType;
                this.channelId = fileSize;
                this.accountName = apiVersion;
                this.userAgent = host;
                this.detailText = port;
                this.errorText = scheme;
                this.carrier = area;
                this.mailboxType = width;
                this.groupText = productId;
                this.contentType = strArg11;
                this.height = intArg12;
                this.maxRetries = intArg13;
                this.retryCount = intArg14;
                this.pageCount = intArg15;
                this.isFlagged = boolArg16;
                this.autoRefresh = boolArg17;
                this.cacheEnabled = boolArg18;
                this.isAutoSync = boolArg19;
                this.bannerEnabled = boolArg20;
                this.interstitialEnabled = boolArg21;
                this.includeSignature = boolArg22;
                this.accountIndex = intArg23;
                this.appSignature = strArg24;
            }
            break;
            case 79: {
                // Takes twelve positional values. The argument held in the local debugMode (index
                // 8) goes to bannerEnabled. The field debugMode takes index 11, and index 9
                // becomes accountIndex.
                int bufferSize = (Integer) args[0];
                int timeout = (Integer) args[1];
                int maxConnections = (Integer) args[2];
                int poolSize = (Integer) args[3];
                boolean tcpNoDelay = (Boolean) args[4];
                boolean keepAlive = (Boolean) args[5];
                boolean reuseAddr = (Boolean) args[6];
                boolean soLinger = (Boolean) args[7];
                boolean debugMode = (Boolean) args[8];
                int linger = (Integer) args[9];
                boolean gzipCompression = (Boolean) args[10];
                boolean useLegacyDecode = (Boolean) args[11];
                this.height = bufferSize;
                this.maxRetries = timeout;
                this.retryCount = maxConnections;
                this.pageCount = poolSize;
                this.isFlagged = tcpNoDelay;
                this.autoRefresh = keepAlive;
                this.cacheEnabled = reuseAddr;
                this.isAutoSync = soLinger;
                this.bannerEnabled = debugMode;
                this.hasCustomName = gzipCompression;
                this.accountIndex = linger;
                // this is needed here because the local variable debugMode shadows the field of
                // the same name inside this block.
                this.debugMode = useLegacyDecode;
            }
            break;
            case 80: {
                // The first flag goes to interstitialEnabled and the second to isFlagged. Both
                // must be non-null Booleans.
                boolean key = (Boolean) args[0];
                boolean iv = (Boolean) args[1];
                this.interstitialEnabled = key;
                this.isFlagged = iv;
            }
            break;
            case 81: {
                String salt = (String) args[0];
                this.category = salt;
            }
            break;
            case 86: {
                // Builds one ScheduledItem for each matching child from a key, label, text, target
                // and two dates. Unknown fields are ignored, and a date that fails to parse is
                // printed and left unset.
                PathNode node = (PathNode) args[0];
                int size = node.children.size();
                for (int i = 0; i < size; i++) {
                    PathNode child = node.children.get(i);
                    short s = (short) (RandomSource2.nextInt2() ^ 0xffff8726);
                    short s1 = (short) (RandomSource2.nextInt2() ^ 0xffffd94d);
                    int[] arr = new int["".length()];
                    CharStream cs = new CharStream("");
                    int k = 0;
                    while (cs.hasNext()) {
                        int c = cs.nextChar();
                        Codec cd = Codec.codecFor(c);
                        arr[k] = cd.decode((k * s1 ^ s) + cd.offsetOf(c));
                        k++;
                    }
                    if (new String(arr, 0, k).equals(child.name)) {
                        int subSize = child.children.size();
                        ScheduledItem item = new ScheduledItem();
                        for (int j = 0; j < subSize; j++) {
                            PathNode subChild = child.children.get(j);
                            short s2 = (short) (RandomSource.probeIntSize() ^ 0xffffc221);
                            short s3 = (short) (RandomSource.probeIntSize() ^ 0xffffb8dc);
                            int[] arr1 = new int["".length()];
                            CharStream cs1 = new CharStream("");
                            int k1 = 0;
                            while (cs1.hasNext()) {
                                int c1 = cs1.nextChar();
                                Codec cd1 = Codec.codecFor(c1);
                                arr1[k1] = cd1.decode(cd1.offsetOf(c1) - (s2 + k1) - s3);
                                k1++;
                            }
                            if (new String(arr1, 0, k1).equals(subChild.name)) {
                                item.key = subChild.value;
                            } else {
                                short s4 = (short) (RuntimeState.initCachedValue() ^ 0xffffef17);
                                short s5 = (short) (RuntimeState.initCachedValue() ^ 0xffffbe1f);
                                int[] arr2 = new int["".length()];
                                CharStream cs2 = new CharStream("");
                                int k2 = 0;
                                while (cs2.hasNext()) {
                                    int c2 = cs2.nextChar();
                                    Codec cd2 = Codec.codecFor(c2);
                                    int offset = cd2.offsetOf(c2);
                                    arr2[k2] = cd2.decode((DecodeTable.table[k2 % DecodeTable.table.length] ^ s4 + s4 + k2 * s5) + offset);
                                    k2++;
                                }
                                if (new String(arr2, 0, k2).equals(subChild.name)) {
                                    item.label = subChild.value;
                                } else {
                                    short s6 = (short) (RandomSource3.nextInt3() ^ 0x348c);
                                    int[] arr3 = new int["".length()];
                                    CharStream cs3 = new CharStream("");
                                    int k3 = 0;
                                    while (cs3.hasNext()) {
                                        int c3 = cs3.nextChar();
                                        Codec cd3 = Codec.codecFor(c3);
                                        arr3[k3] = cd3.decode(s6 + s6 + k3 + cd3.offsetOf(c3));
                                        k3++;
                                    }
                                    if (new String(arr3, 0, k3).equals(subChild.name)) {
                                        item.text = subChild.value;
                                    } else if (ObfuscatedStrings3.decodeWithOffset("",
                                            (short) (RandomSource.probeIntSize() ^ 0xffffb3ed)).equals(subChild.name)) {
                                        item.target = subChild.value;
                                    } else if (ReflectionStrings.decodeXorSum("",
                                            (short) (RandomSource2.nextInt2() ^ 0xffffd131), (short) (RandomSource2.nextInt2() ^ 0xffffaa76))
                                            .equals(subChild.name)) {
                                        try {
                                            // The parsed text is written into the item's existing
                                            // Date object, so item.startDate must not be null when
                                            // this runs.
                                            DateUtil.parseInto(item.startDate, subChild.value);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (ReflectionStrings.decodeShiftSum("",
                                            (short) (RandomSource.probeIntSize() ^ 0xffffb038), (short) (RandomSource.probeIntSize() ^ 0xffffc001))
                                            .equals(subChild.name)) {
                                        try {
                                            DateUtil.parseInto(item.endDate, subChild.value);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                        // Items that have already ended are skipped
                        if (!new Date().after(item.endDate)) {
                            // An item ending at exactly this moment is still kept, since after()
                            // is false for equal times. endDate must not be null, or after()
                            // throws NullPointerException.
                            this.scheduledItems.add(item);
                        }
                    }
                }
                result = 0;
            }
            break;
            case 87: {
                // Loads the settings XML from raw resource rawResourceId and parses it into a
                // fresh tree. For each top-level element it looks up the matching node in node.
                // Found nodes with values are gathered into merged and handed on as a
                // ParsedConfig.
                PathNode node = (PathNode) args[0];
                Context appContext = MDApp.getAppContext();
                // The Resources object is fetched by reflection on a class named at run time.
                // getMethod finds public methods only, and a failure inside the call is unwrapped
                // so the caller sees the original exception.
                Class<?> contextClass = Class.forName(BundleParser.decodeShifted("",
                        (short) (RuntimeState.initCachedValue() ^ 0xffffcf0e), (short) (RuntimeState.initCachedValue() ^ 0xffffcae3)));
                Class[] paramTypes = new Class[0];
                Object[] callArgs = new Object[0];
                short s = (short) (SlotStore.loadSeed32() ^ 0x61e8);
                short s1 = (short) (SlotStore.loadSeed32() ^ 0x752e);
                int[] arr = new int["".length()];
                CharStream cs = new CharStream("");
                int k = 0;
                while (cs.hasNext()) {
                    int c = cs.nextChar();
                    Codec cd = Codec.codecFor(c);
                    arr[k] = cd.decode(s + k + cd.offsetOf(c) + s1);
                    k++;
                }
                Method method = contextClass.getMethod(new String(arr, 0, k), paramTypes);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(appContext, callArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The reflective call must return a Resources instance, or the cast throws
                // ClassCastException.
                InputStream stream = ((Resources) resources).openRawResource(this.rawResourceId);
                PathNode root = new PathNode();
                boolean parsed;
                // A parse failure prints a stack trace and makes the case answer -4. The stream is
                // closed on every path, and a failure to close is only printed.
                try {
                    XmlNodeLoader.parseStream(stream, root);
                    parsed = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    parsed = false;
                } finally {
                    try {
                        stream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // On -4 nothing is merged or handed on, so earlier configuration remains in
                // effect.
                if (!parsed) {
                    result = -4;
                    break;
                }
                int size = root.children.size();
                PathNode merged = new PathNode();
                for (int i = 0; i < size; i++) {
                    PathNode child = root.children.get(i);
                    // Assumes every element has a non-null attributes map; keySet is called on it
                    // with no check.
                    Set<String> keys = child.attributes.keySet();
                    int keyCount = keys.size();
                    PathNode found = null;
                    // The number of attributes chooses the lookup. None searches by name alone,
                    // one by name plus that attribute and its value, two by name plus one
                    // attribute name with no value. Three or more leave found null. The first
                    // attribute is whichever the key set iterator yields.
                    if (keyCount != 0) {
                        Iterator<String> iterator = keys.iterator();
                        String attrName;
                        String attrValue;
                        if (iterator.hasNext()) {
                            attrName = iterator.next();
                            attrValue = child.attributes.get(attrName);
                        } else {
                            attrName = null;
                            attrValue = null;
                        }
                        if (keyCount == 1) {
                            found = (PathNode) node.dispatch(321906, child.name, attrName, attrValue);
                        } else if (keyCount == 2) {
                            found = (PathNode) node.dispatch(489294, child.name, attrName, null);
                        }
                    } else {
                        found = (PathNode) node.dispatch(502170, child.name, null, null);
                    }
                    // Only found nodes with a non-null value are merged; others are dropped
                    // without any error.
                    if (found != null && found.value != null) {
                        merged.dispatch(495727, found);
                    }
                }
                // The merged tree is wrapped and handed on in one call, after every element has
                // been looked up.
                dispatch(495737, new ParsedConfig(merged));
                result = 0;
            }
            break;
            case 88: {
                // Turns an entry node into a name/value pair. The entry's value becomes its name,
                // and its new value comes from a label node if there is one, or else from the
                // joined values of a group of nodes.
                PathNode node = (PathNode) args[0];
                PathNode entry = PathNode.childNamed(IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x1652)), node);
                result = entry;
                if (entry != null && entry.value != null) {
                    // The name is overwritten before the value source is chosen, so from here on
                    // the entry is renamed even if no new value is found.
                    entry.name = entry.value;
                    PathNode label = PathNode.nodeNamed(ObfuscatedStrings3.decodeWithStep("", (short) (RandomSource2.nextInt2() ^ 0xffff8e03)), node);
                    if (label != null && label.value != null) {
                        entry.value = label.value;
                        // break leaves the switch with result already set to the entry, skipping
                        // the join below.
                        break;
                    }
                    short s = (short) (RandomSource3.nextInt3() ^ 0x5908);
                    int[] arr = new int["".length()];
                    CharStream cs = new CharStream("");
                    int k = 0;
                    while (cs.hasNext()) {
                        int c = cs.nextChar();
                        Codec cd = Codec.codecFor(c);
                        arr[k] = cd.decode(cd.offsetOf(c) - (s + k));
                        k++;
                    }
                    // Each node found under this built name adds its value to the joined text, in
                    // list order.
                    ArrayList<PathNode> list = PathNode.nodesNamed(new String(arr, 0, k), node);
                    if (list != null) {
                        StringBuffer buffer = new StringBuffer();
                        for (PathNode item : list) {
                            // Each value is followed by a built separator. For example, values a
                            // and b give a, separator, b, separator. A null value appends the text
                            // "null", as StringBuffer.append does for a null String.
                            StringBuffer appended = buffer.append(item.value);
                            short s1 = (short) (RandomSource.probeIntSize() ^ 0xffffbf95);
                            int[] arr1 = new int["".length()];
                            CharStream cs1 = new CharStream("");
                            int k1 = 0;
                            while (cs1.hasNext()) {
                                int c1 = cs1.nextChar();
                                Codec cd1 = Codec.codecFor(c1);
                                arr1[k1] = cd1.decode(cd1.offsetOf(c1) - (s1 + s1 + k1));
                                k1++;
                            }
                            appended.append(new String(arr1, 0, k1));
                        }
                        // The joined text replaces the value only when it is non-empty. Otherwise
                        // the entry keeps its original value, now with the new name.
                        if (!TextUtils.isEmpty(buffer.toString())) {
                            entry.value = buffer.toString();
                        }
                    }
                }
            }
            break;
        }
        return result;
    }
}
