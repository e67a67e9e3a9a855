package app.ui;

import com.lansabex.common.data.tasks.TasksGroupInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class AgreementData extends BaseAttachment {
    public ArrayList<String> m_sDecryptArgsList;
    public boolean m_manualShow;
    public String m_uuid;
    public String m_prefix;
    public boolean m_PendingLogin;
    public String m_suffix;
    public String m_code;
    public ArrayList<String> nameList;
    public boolean m_isRunning;
    public String m_text;
    public String m_appName;
    public boolean m_isMockEnabler;
    public int m_currentNum;
    public boolean debugMode;
    public String[] Genre;
    public InputStream PrimaryDataProvider;
    public boolean m_bOverwriteFileName;
    public String m_profileId;
    public String m_userId;
    public int m_bcMode;
    public HashMap<String, String> attributes;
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
    public int accountIndex = -1;
    public String m_legalId = "";
    public String m_groupId = "";
    public String m_itemGuid = "";
    public String m_sNote = "";
    public String m_sRegionType = "";
    public String m_sShareRegionType = "";
    public String m_sTopic = "";
    public String category = "";
    public boolean m_bTopNew = true;
    public String m_sPassword = "";
    public String m_sSSOAuthToken = "";
    public ArrayList<ObfuscatedStringTable> m_accountInfoList = new ArrayList<>();
    public String m_sTitleDescription = "";
    public ArrayList<LoginInfo> m_itemInfoList = new ArrayList<>();
    public String m_sDescription = "";
    public String m_sSecureId = "";
    public String m_sSessionId = "";
    public ArrayList<EntryInfo> entries = new ArrayList<>();
    public ArrayList<AccountItem> accounts = new ArrayList<>();
    public ArrayList<ContactItem> contacts = new ArrayList<>();
    public ArrayList<MessageItem> messages = new ArrayList<>();
    public ArrayList<ArchiveItem> archiveItems = new ArrayList<>();
    public ArrayList<TasksGroupInfo> taskGroups = new ArrayList<>();
    public ArrayList<PathItem> pathItems = new ArrayList<>();
    public ArrayList<ChannelItem> channels = new ArrayList<>();
    public ArrayList<SecondaryEntry> secondaryEntries = new ArrayList<>();
    public ArrayList<LinkItem> linkItems = new ArrayList<>();
    public StatusInfo statusInfo = new StatusInfo();
    public boolean hasTarget;
    public boolean m_isAlreadyAdminPw;
    public String lastTag;
    public ArrayList<String> names;
    public ArrayList<String> m_tags;
    public boolean m_loadLocalInfo;
    public int retryCount;
    public int height;
    public int maxRetries;
    public boolean autoRefresh;
    public boolean cacheEnabled;
    public boolean isAutoSync;
    public boolean isFlagged;
    public int pageIndex;

    @Override
    public int GetStatus() {
        // The result is unboxed from Integer, so a null return from invoke throws
        // NullPointerException here.
        return (Integer) invoke(186705);
    }

    @Override
    public void onStateChanged(int state) {
        invoke(12880, state);
    }

    @Override
    public void onCancel() {
        invoke(83700);
    }

    public ArrayList<ChannelItem> getChannels() {
        return channels;
    }

    public ArrayList<ArchiveItem> getArchiveItems() {
        return archiveItems;
    }

    @Override
    public Object dispatch(int i, Object... objects_argus) {
        // All generic dispatch calls go through invoke with the same code and arguments.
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

    @Override
    public int handleResponse(PathNode node, TransactionRecord record) {
        // The same unboxing applies: invoke must return a non-null Integer.
        return (Integer) invoke(77264, node, record);
    }

    public void setItemInfoList(ArrayList<LoginInfo> itemInfoList) {
        // This stores the caller's list itself, not a copy. Later changes made through either
        // reference are visible to both.
        this.m_itemInfoList = itemInfoList;
    }

    public void assignItemInfoList(ArrayList<LoginInfo> itemInfoList) {
        // This does the same assignment as setItemInfoList and shares the caller's list in the
        // same way.
        this.m_itemInfoList = itemInfoList;
    }

    // Every key of the list is registered with a null value
    public void initAttributes(ArrayList<String> list) {
        // Each call replaces the map, so keys from an earlier call are dropped. Duplicate keys in
        // the list collapse into one entry, and a null list throws.
        attributes = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            attributes.put(list.get(i), null);
        }
    }

    /**
     * Defaults set here: retryCount 2, maxRetries 9, height 0, and empty names and m_tags. The
     * attributes map and nameList are left null.
     */
    public AgreementData() {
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

    public AgreementData(int pageIndex) {
        // The default constructor runs first, so every default is in place before pageIndex is
        // set. Without this argument pageIndex stays 0.
        this();
        this.pageIndex = pageIndex;
    }

    // Handles the list accessors and status texts selected by the call code; other codes go to the base class
    private Object invokeDataAccess(int i, Object... objects_argus) {
        Object result = null;
        // The call code is reduced modulo a divisor that mixes a constant with
        // RuntimeState.initCachedValue(), so the case labels below match the reduced value rather
        // than the raw argument. The reduced value, not i, is what the default branch passes on to
        // super.dispatch. A negative i gives a negative or zero remainder under Java's %, which
        // falls through to the default.
        int code = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        outer: switch (code) {
            case 3:
                result = m_accountInfoList.size();
                break;
            case 4:
                {
                    int index = (Integer) objects_argus[0];
                    // ArrayList.remove shifts later entries down by one, so an index held from
                    // before this call may then point at a different account. An out-of-range
                    // index throws.
                    m_accountInfoList.remove(index);
                    break;
                }
            case 6:
                {
                    int type = requestType;
                    // Request types not listed leave statusText as it was. Types 217 and 40 share
                    // one text, and so do 387 and 130.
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
                    PathNode node = (PathNode) objects_argus[0];
                    TransactionRecord record = (TransactionRecord) objects_argus[1];
                    int type = requestType;
                    int value;
                    // Any request type not listed yields 0. This set is smaller than the
                    // status-text switch, so types such as 30, 102 or 41 get a text here but a
                    // value of 0.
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
                    result = value;
                    break;
                }
            case 11:
                {
                    ObfuscatedStringTable accountInfo = (ObfuscatedStringTable) objects_argus[0];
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
                    // An index at or past the end gives null rather than an exception. A negative
                    // index still throws IndexOutOfBoundsException from ArrayList.get.
                    result = index < m_accountInfoList.size() ? m_accountInfoList.get(index) : null;
                    break;
                }
            case 14:
                {
                    // The search compares s against each m_sGUID and returns the first match. A
                    // null s throws NullPointerException as soon as the list is non-empty.
                    String s = (String) objects_argus[0];
                    ((Integer) objects_argus[1]).intValue();
                    int size = m_accountInfoList.size();
                    // Each account is stored in result before its GUID is compared, so the
                    // labelled break leaves the matching entry as the result. If the loop ends
                    // without a match, the line after it resets the result to null.
                    for (int k = 0; k < size; k++) {
                        ObfuscatedStringTable accountInfo = m_accountInfoList.get(k);
                        result = accountInfo;
                        if (s.equals(accountInfo.m_sGUID)) {
                            break outer;
                        }
                    }
                    result = null;
                    break;
                }
            case 15:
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
                    // The reset empties most collections and the category. It leaves channels,
                    // pathItems, names, m_tags, statusInfo and the flag and counter fields
                    // untouched.
                    m_accountInfoList.clear();
                    m_itemInfoList.clear();
                    entries.clear();
                    accounts.clear();
                    contacts.clear();
                    messages.clear();
                    archiveItems.clear();
                    taskGroups.clear();
                    // The attributes map and nameList stay null until they are assigned, so both
                    // are checked before clearing.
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
                    category = "";
                    break;
                }
            case 18:
                {
                    int index = (Integer) objects_argus[0];
                    // Removal shifts the following item infos down one position.
                    m_itemInfoList.remove(index);
                    break;
                }
            case 19:
                result = isFlagged;
                break;
            case 20:
                // The result must be a String, otherwise the cast throws ClassCastException.
                result = (String) dispatch(366987, 0);
                break;
            case 21:
                {
                    int index = (Integer) objects_argus[0];
                    // Unlike the other indexed getters, an index past the end yields an empty
                    // string instead of null.
                    result = names.size() > index ? names.get(index) : "";
                    break;
                }
            case 22:
                {
                    int index = (Integer) objects_argus[0];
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
                result = accountIndex;
                break;
            case 38:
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
                    // Unlike the size query below, this getter expects nameList to be assigned and
                    // the index to be within range.
                    result = nameList.get(index);
                    break;
                }
            case 42:
                {
                    ArrayList<String> list = nameList;
                    // A nameList that was never assigned counts as size 0.
                    result = list == null ? 0 : list.size();
                    break;
                }
            case 43:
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
                    // Removal shifts later accounts down, so later indices change after this call.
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
                // Codes not handled here, including gaps such as 46, 51 and 52, are delegated with
                // the reduced code.
                return super.dispatch(code, objects_argus);
        }
        return result;
    }
}
