/*
 * Builds the lists of app entries shown in the app menus, each as an ordered list of ListEntry
 * items. A static initializer fills one loader per AccountEvent into appEntries and fixes the
 * event arrays that set each list's content and order. Each public getter picks an array by the
 * AppConfig flag and passes it to collectApps, which turns each event into an entry if its loader
 * reports it visible. The CONFIGURED event instead splices in entries parsed from an app
 * configuration string.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

public final class AppListBuilder {
    /**
     * One loader per event; events without a loader, such as CONFIGURED, yield no entry from the
     * map.
     */
    public static final Map<AccountEvent, ReflectiveDrawableLoader> appEntries;

    /**
     * Each array's order is the display order of the list built from it.
     */
    public static final AccountEvent[] mainApps;
    public static final AccountEvent[] otherApps;
    public static final AccountEvent[] govMainApps;
    public static final AccountEvent[] govExtraApps;
    /**
     * Empty arrays, so the lists built from them are always empty.
     */
    public static final AccountEvent[] noApps;
    public static final AccountEvent[] noExtraApps;

    // Appends the entries listed in the app configuration value, if any.
    public static void addConfiguredApps(ArrayList<ListEntry> apps) {
        // The configuration key is derived at runtime from the key provider; the raw value is
        // parsed as is.
        String configApps = IConfigApp.getInstance().getString(StringDecoder.decode("", (short) (KeyProvider.key() ^ 0x3b67)));
        // A null or empty value appends nothing.
        if (!TextUtils.isEmpty(configApps)) {
            ArrayList<ListEntry> configItems = ConfigParser.createInstance().buildItems(configApps);
            // The parser may return null, which also appends nothing.
            if (configItems != null)
                apps.addAll(configItems);
        }
    }

    /**
     * Walks eventList in order and builds a fresh list on each call, so visibility is checked
     * again every time. The checked reflective exceptions can only come from the loader's
     * isVisible or createListEntry calls and propagate to the caller. Example: for the four main
     * events with TASK hidden, the result is SDS_NEWS, BOARD, SUPPORT.
     */
    public static ArrayList<ListEntry> collectApps(Context context, AccountEvent[] eventList)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        ArrayList<ListEntry> entries = new ArrayList<>();
        for (AccountEvent event : eventList) {
            // CONFIGURED expands in place to zero or more configured entries at its position in
            // the array.
            if (event == AccountEvent.CONFIGURED) {
                addConfiguredApps(entries);
                continue;
            }
            ReflectiveDrawableLoader entry = appEntries.get(event);
            // An event with no registered loader is skipped silently, like a hidden one.
            if (entry != null && entry.isVisible()) {
                entries.add(entry.createListEntry(context));
            }
        }
        return entries;
    }

    public static ArrayList<ListEntry> getMainApps(Context context)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        AccountEvent[] eventList;
        // With the flag set, the main list uses the eight-event array, which ends with the
        // configured entries.
        if (AppConfig.IS_BRITY_MAIL_GOV) {
            eventList = govMainApps;
        } else {
            eventList = mainApps;
        }
        return collectApps(context, eventList);
    }

    public static ArrayList<ListEntry> getOtherApps(Context context)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        AccountEvent[] eventList;
        if (AppConfig.IS_BRITY_MAIL_GOV) {
            // With the flag set, the other list is always empty.
            eventList = noApps;
        } else {
            eventList = otherApps;
        }
        return collectApps(context, eventList);
    }

    public static ArrayList<ListEntry> getExtraApps(Context context)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        AccountEvent[] eventList;
        // Without the flag, the extra list is always empty.
        if (AppConfig.IS_BRITY_MAIL_GOV) {
            eventList = govExtraApps;
        } else {
            eventList = noExtraApps;
        }
        return collectApps(context, eventList);
    }

    public static Map<AccountEvent, ReflectiveDrawableLoader> createAppEntries() {
        // The EnumMap's iteration order does not matter here, because the lists take their order
        // from the arrays.
        Map<AccountEvent, ReflectiveDrawableLoader> entries = new EnumMap<>(AccountEvent.class);
        registerEntry(entries, new ReflectiveDrawableLoader(AccountEvent.SDS_NEWS, new AccountNameProvider(), R.drawable.more_sdsnews_nor, new MediaPermissionVisibility()));
        registerEntry(entries, new ReflectiveDrawableLoader(AccountEvent.TASK, new ContextNameProvider(), R.drawable.more_task_nor, new DefaultVisibility()));
        registerEntry(entries, new ReflectiveDrawableLoader(AccountEvent.BOARD, new AppNameProvider2(), R.drawable.more_board_nor, new VisibilityFlag3()));
        registerEntry(entries, new ReflectiveDrawableLoader(AccountEvent.TEAMS, new ContextStringProvider3(), R.drawable.icon_knoxteams, new VisibleProvider()));
        registerEntry(entries, new ReflectiveDrawableLoader(AccountEvent.MESSENGER, new LabelProvider(), R.drawable.icon_knoxmessenger, new VisibilityChecker()));
        registerEntry(entries, new ReflectiveDrawableLoader(AccountEvent.MEETING, new ContextLabelProvider(), R.drawable.knoxmeeting, new VisibilityState()));
        registerEntry(entries, new ReflectiveDrawableLoader(AccountEvent.EFSS, new PasskeyTextProvider(), R.drawable.icon_efss, new VisibilityToggle()));
        registerEntry(entries, new ReflectiveDrawableLoader(AccountEvent.DRIVE, new ContextStringProvider2(), R.drawable.more_knox_drive, new VisibilityProvider2()));
        registerEntry(entries, new ReflectiveDrawableLoader(AccountEvent.MOFFICE, new ContextNameProvider2(), R.drawable.icon_moffice, new VisibilityProvider4()));
        registerEntry(entries, new ReflectiveDrawableLoader(AccountEvent.MYMOFFICE, new ContextStringProvider(), R.drawable.mymoffice_appicon_prd, new VisibilityProvider3()));
        registerEntry(entries, new ReflectiveDrawableLoader(AccountEvent.COPILOT, new NameResolver(), R.drawable.icon_copilot, new VisibilityFlag()));
        registerEntry(entries, new ReflectiveDrawableLoader(AccountEvent.MEMO, new ContextStringProvider4(), R.drawable.icon_memo, new VisibilityFlag2()));
        registerEntry(entries, new ReflectiveDrawableLoader(AccountEvent.JOINS, new AppLabelProvider(), R.drawable.more_joins_nor, new VisibilityToggle2()));
        registerEntry(entries, new ReflectiveDrawableLoader(AccountEvent.SUPPORT, new AppNameProvider3(), R.drawable.more_support_nor, new VisibilityProvider()));
        registerEntry(entries, new ReflectiveDrawableLoader(AccountEvent.NOTICE, new AppNameProvider(), R.drawable.more_notice_nor, new VisibilityState2()));
        return entries;
    }

    /**
     * The key is read from the loader itself, so it always matches the loader's event. A second
     * loader for the same event replaces the first.
     */
    public static void registerEntry(Map<AccountEvent, ReflectiveDrawableLoader> entries, ReflectiveDrawableLoader entry) {
        entries.put(entry.getAccountEvent(), entry);
    }

    // Shared dispatcher of the app list entries: the label cases give the entry's text, the
    // visibility cases whether the entry is shown.
    public static Object dispatch(int code, Object... args) {
        // The code is reduced modulo a value computed at runtime. A negative code gives a negative
        // remainder and falls to default, so the result is null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 10: case 11: case 13: case 14: case 15: case 17: case 19: case 21:
            case 24: case 26: case 28: case 30: case 32: case 34: case 38:
                // Label cases all give an empty string.
                return "";
            case 12: case 16: case 18: case 20: case 22: case 23: case 25: case 27:
            case 29: case 31: case 33: case 35: case 36: case 37:
                // Visibility cases all report the entry as shown.
                return Boolean.TRUE;
            default:
                return null;
        }
    }

    /**
     * Forwards unchanged, so it gives the same result as dispatch for any code.
     */
    public static Object dispatchStatic(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Also forwards unchanged to dispatch.
     */
    public static Object dispatchQuery(int code, Object... args) {
        return dispatch(code, args);
    }

    static {
        // Runs once when the class loads, so every getter sees the map and arrays fully built.
        appEntries = createAppEntries();
        mainApps = new AccountEvent[]{AccountEvent.SDS_NEWS, AccountEvent.TASK, AccountEvent.BOARD,
                AccountEvent.SUPPORT };
        otherApps = new AccountEvent[]{AccountEvent.TEAMS, AccountEvent.MESSENGER, AccountEvent.MEETING,
                AccountEvent.EFSS, AccountEvent.DRIVE, AccountEvent.MOFFICE, AccountEvent.MYMOFFICE,
                AccountEvent.JOINS, AccountEvent.CONFIGURED};
        govMainApps = new AccountEvent[]{AccountEvent.COPILOT, AccountEvent.MESSENGER,
                AccountEvent.MEETING, AccountEvent.DRIVE, AccountEvent.MEMO, AccountEvent.TASK, AccountEvent.BOARD, AccountEvent.CONFIGURED};
        govExtraApps = new AccountEvent[]{AccountEvent.NOTICE, AccountEvent.SUPPORT};
        noApps = new AccountEvent[0];
        noExtraApps = new AccountEvent[0];
    }

}
