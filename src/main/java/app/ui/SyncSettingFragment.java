/*
 * Drives the sync settings list. Each Fragment and list callback forwards a fixed command number
 * to dispatchEvent, which reduces it modulo a value computed at runtime. dispatchEvent handles the
 * apply, item-reset and schedule cases itself, passes other ids to dispatchInternal, and from
 * there they go on to the superclass dispatch. A toggle goes from a click or permission callback
 * to a type-and-state step that picks one of the REQUEST_ codes. It then goes to an apply step
 * that writes AppSettings and SettingsStore3, and then to activity-result handling that shows
 * progress text and posts a delayed Message. Row contents are read back from AppSettings by item
 * key, using accountId and isEnabled, and dispatchStatic lets helper objects reach the private
 * handlers by passing the fragment as the first argument.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CheckPermissionActivity;
import com.lansabex.mms.ui.component.CheckPermissionManager;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.MDMainApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Settings screen for calendar, contact, task and roaming sync.
 */
public class SyncSettingFragment extends SettingListFragment implements ItemListView {
    /**
     * The TYPE_ values 0 to 3 are the type argument that case 233 takes. The REQUEST_ values 1 to
     * 8 are the codes it produces. Cases 242 and 3765 switch on the same literal numbers, so those
     * literals must stay equal to these constants. Example: TYPE_TASK with task sync currently on
     * gives 6, which equals REQUEST_TASK_OFF.
     */
    public static final int TYPE_CALENDAR = 0;
    public static final int REQUEST_CONTACT_ON = 3;
    public static final int REQUEST_TASK_ON = 5;
    public static final int REQUEST_CONTACT_OFF = 4;
    public static final int REQUEST_ROAMING_OFF = 8;
    public static final int REQUEST_CALENDAR_OFF = 2;
    public static final int REQUEST_ROAMING_ON = 7;
    public static final int REQUEST_CALENDAR_ON = 1;
    public static final int TYPE_CONTACT = 1;
    public static final int TYPE_TASK = 2;
    public static final int TYPE_ROAMING = 3;
    public static final int REQUEST_TASK_OFF = 6;

    /**
     * Set once, when the fragment is constructed, from SettingsStore3.queryNetworkType. It is then
     * passed as the account argument to every AppSettings sync getter and setter in this class.
     * The apply step in case 242 queries the same method again instead of reading this field, so
     * the two values can differ if the stored value changes after construction.
     */
    public int accountId = SettingsStore3.getInstance().queryNetworkType(MDApp.getAppContext());
    /**
     * Set only in the constructor from two configuration reads. Cases 243 and 3765 add or disable
     * one extra row only when it is true.
     */
    public boolean isConfigured;
    /**
     * Starts true and is replaced by the boolean passed to case 243. Case 1914 uses it as the
     * enabled state for the task, contact and calendar rows, and as part of the calendar option
     * row's state, so setting it false greys those rows out on their next refresh.
     */
    public boolean isEnabled;

    @Override
    public View createItemView(MenuNode node, ViewGroup group) {
        // The list asks for a custom row view through the command chain. Case 1528 inflates a view
        // only for one item key and returns null for every other key, so the cast here must accept
        // null and the list falls back to its default row.
        return (View) dispatchEvent(606700, node, group);
    }

    @Override
    public Object dispatch(int command, Object... args) {
        // Public entry into the same chain that the private handlers use: the id is reduced in
        // dispatchEvent, and it runs cases 242 to 246, then the cases in dispatchInternal, then
        // super.dispatch. Calls inside this class such as dispatch(263961) therefore land on
        // whichever case the reduced id selects.
        return dispatchEvent(command, args);
    }

    @Override
    public void selectItem(MenuNode node) {
        // A row click is forwarded as a command. Case 6074 reads the node key and starts the
        // matching action (dialog, progress, roaming or refresh).
        dispatchEvent(263594, node);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The three result values are boxed into the varargs array in this order. Case 3765 reads
        // them back as args[0] request code, args[1] result code and args[2] intent, so the order
        // must not change.
        dispatchEvent(16641, requestCode, resultCode, intent);
    }

    @Override
    public DialogFragment createDialog(int id) {
        // Dialog ids are resource string ids. Case 198 builds dialogs for the roaming and the
        // three schedule titles and returns null for any other id, so callers must handle a null
        // dialog.
        return (DialogFragment) dispatchEvent(418668, id);
    }

    @Override
    public void onPause() {
        // super.onPause is not called here. It must be reached in the handler this command
        // selects; case 94 calls it after its own step, and a Fragment that skips super.onPause
        // fails with SuperNotCalledException.
        dispatchEvent(334870);
    }

    @Override
    public void onResume() {
        // As with onPause, super.onResume is left to the dispatched handler. Case 99 calls it
        // before it attaches the LiveData observer.
        dispatchEvent(270495);
    }

    @Override
    public void deleteItem(MenuNode node) {
        // Item deletion is forwarded unchanged with the node as the only argument. No case in this
        // class reads a node for deletion, so the reduced id goes on down the chain.
        dispatchEvent(201492, node);
    }

    /**
     * Runs before the fragment is attached. It reads only application-level state (IConfigApp and,
     * in the field initializer, SettingsStore3 through MDApp.getAppContext), so it does not depend
     * on getContext or getActivity.
     */
    public SyncSettingFragment() {
        // The configuration key is computed from runtime values and passed to
        // IConfigApp.getString. A null result is fine below, because String.equalsIgnoreCase(null)
        // and String.equals(null) both return false.
        String configValue = IConfigApp.getInstance()
                .getString(KeyDecoder.decodePair("", (short) (SaltSource.nextInt() ^ 0x5e6b), (short) (SaltSource.nextInt() ^ 0x2d45)));
        String expected = NameDecoder.decodePair("", (short) (RandomSource3.nextInt3() ^ 0x1004), (short) (RandomSource3.nextInt3() ^ 0x2de7));
        // Both checks must pass: the first configuration value only has to match expected ignoring
        // case, but the second must match it exactly. Example: if the second value differs only in
        // letter case, isConfigured stays false.
        isConfigured = expected.equalsIgnoreCase(configValue) && expected.equals(IConfigApp.getInstance()
                .getString(DocFileUtils.decodeKey("", (short) (SaltSource.nextInt() ^ 0x5f21))));
        // Rows start enabled. Only case 243 changes this later, after which the rows are re-added
        // so case 1914 can re-read it.
        isEnabled = true;
    }

    /**
     * Second tier of the command chain. It handles the permission launch, badges, lifecycle steps,
     * dialogs, toggles, provider probes and the row view, refresh and click handling. Any
     * exception, checked or not, is rethrown unchanged through sneakyThrow, so callers of the
     * public overrides can receive checked exceptions that their signatures do not declare.
     */
    private Object dispatchInternal(int command, Object... args) {
        try {
            Object result = null;
            // Ids that arrive from dispatchEvent are already reduced. A non-negative value below
            // the divisor's magnitude is unchanged by Java's %, so reducing again has no effect on
            // those ids and only matters for direct calls.
            int id = command % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (id) {
                case 6:
                    {
                        // opens the permission screen for the given request code
                        int requestCode = (Integer) args[0];
                        Context appContext = MDMainApp.getAppContext();
                        // The intent targets CheckPermissionActivity and carries the request code
                        // as an int extra. The activity can then report back which of the REQUEST_
                        // codes (1 to 8) triggered it.
                        Intent intent = new Intent(appContext, CheckPermissionActivity.class);
                        short extraKey = (short) (RuntimeState.initCachedValue() ^ 0xffff943a);
                        short extraShift = (short) (RuntimeState.initCachedValue() ^ 0xffff93fd);
                        int[] extraCodes = new int["".length()];
                        StringCursor extraChars = new StringCursor("");
                        int extraLen = 0;
                        while (extraChars.hasNext()) {
                            int ch = extraChars.next();
                            CharMapper mapper = CharMapper.of(ch);
                            extraCodes[extraLen] = mapper.fromCode(extraKey + extraLen + mapper.toCode(ch) - extraShift);
                            extraLen++;
                        }
                        intent.putExtra(new String(extraCodes, 0, extraLen), requestCode);
                        // 268435456 is the value of Intent.FLAG_ACTIVITY_NEW_TASK. It is required
                        // because the launch below uses the application context, and starting an
                        // activity from a non-activity context without this flag throws.
                        intent.setFlags(268435456);
                        Context launchContext = MDMainApp.getAppContext();
                        RuntimeGuard.check();
                        short ownerKey = (short) (RandomSource3.nextInt3() ^ 0x1de7);
                        short ownerShift = (short) (RandomSource3.nextInt3() ^ 0x476c);
                        int[] ownerCodes = new int["".length()];
                        StringCursor ownerChars = new StringCursor("");
                        int ownerLen = 0;
                        while (ownerChars.hasNext()) {
                            int ch = ownerChars.next();
                            CharMapper mapper = CharMapper.of(ch);
                            ownerCodes[ownerLen] = mapper.fromCode(ownerKey + ownerLen + mapper.toCode(ch) + ownerShift);
                            ownerLen++;
                        }
                        // The owner class name is built at runtime, so a ClassNotFoundException
                        // here goes to the outer catch and is rethrown as is through sneakyThrow.
                        Class<?> owner = Class.forName(new String(ownerCodes, 0, ownerLen));
                        Class[] paramTypes = new Class[1];
                        short paramKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe15b);
                        int[] paramCodes = new int["".length()];
                        StringCursor paramChars = new StringCursor("");
                        int paramLen = 0;
                        while (paramChars.hasNext()) {
                            int ch = paramChars.next();
                            CharMapper mapper = CharMapper.of(ch);
                            paramCodes[paramLen] = mapper.fromCode(mapper.toCode(ch) - (paramKey ^ paramLen));
                            paramLen++;
                        }
                        // The single parameter type is also resolved by name. getMethod below
                        // matches it exactly, so the method found must declare exactly this
                        // parameter class.
                        paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLen));
                        Object[] params = {intent};
                        // getMethod finds only public methods, including inherited ones, so the
                        // target must be public on the owner class or one of its supertypes.
                        Method method = owner.getMethod(ObfuscatedStrings3.decodeWithMask("",
                                (short) (MaskSource.nextInt2() ^ 0xffffba85)), paramTypes);
                        try {
                            method.setAccessible(true);
                            // The intent is passed as the only argument, and the receiver is the
                            // application context that was fetched again just before.
                            method.invoke(launchContext, params);
                        } catch (InvocationTargetException e) {
                            // Unwrapping the InvocationTargetException means the outer catch sees
                            // the exception the invoked method actually threw, not the reflection
                            // wrapper.
                            throw e.getCause();
                        }
                        break;
                    }
                case 7:
                    {
                        // online/offline badge for the given sync flags
                        int flags = (Integer) args[0];
                        // Masks the current state from the shared PushQueueManager with the
                        // requested flag bits. Example: flags 8 and a state of 12 give 12 & 8 = 8,
                        // which equals flags, so the online badge is chosen. A state of 4 gives 0,
                        // so the offline check below decides.
                        int online = ((Integer) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(399168)).intValue() & flags;
                        short tcKey = (short) (RandomSource3.nextInt3() ^ 0x73d6);
                        short tcShift = (short) (RandomSource3.nextInt3() ^ 0x2352);
                        int[] tcCodes = new int["".length()];
                        StringCursor tcChars = new StringCursor("");
                        int tcLen = 0;
                        while (tcChars.hasNext()) {
                            int ch = tcChars.next();
                            CharMapper mapper = CharMapper.of(ch);
                            tcCodes[tcLen] = mapper.fromCode((tcLen * tcShift ^ tcKey) + mapper.toCode(ch));
                            tcLen++;
                        }
                        String tcLanguage = new String(tcCodes, 0, tcLen);
                        short korKey = (short) (SeedGenerator.nextInt() ^ 0x1b02);
                        short korShift = (short) (SeedGenerator.nextInt() ^ 0x2eb1);
                        int[] korCodes = new int["".length()];
                        StringCursor korChars = new StringCursor("");
                        int korLen = 0;
                        while (korChars.hasNext()) {
                            int ch = korChars.next();
                            CharMapper mapper = CharMapper.of(ch);
                            korCodes[korLen] = mapper.fromCode(mapper.toCode(ch) - (korKey + korLen) - korShift);
                            korLen++;
                        }
                        String korLanguage = new String(korCodes, 0, korLen);
                        // Online requires every requested bit to be set. With flags 24 and a state
                        // of 8, online is 8, not 24, so even a partial match falls through to the
                        // offline check.
                        if (online == flags) {
                            String language = Locale.getDefault().getLanguage();
                            // The drawable variant depends on the default locale's language. A
                            // match with korLanguage picks the _kor drawable, a match with
                            // tcLanguage picks _tc, and anything else picks _eng.
                            result = language.equals(korLanguage) ? ThemeResources.getInstance().getDrawable(R.drawable.schedule_online_kor)
                                    : language.equals(tcLanguage) ? ThemeResources.getInstance().getDrawable(R.drawable.schedule_online_tc)
                                    : ThemeResources.getInstance().getDrawable(R.drawable.schedule_online_eng);
                            break;
                        }
                        // A second PushQueueManager query, with the same flags, decides whether
                        // the offline badge is shown.
                        if ((Boolean) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(51521, flags)) {
                            String language = Locale.getDefault().getLanguage();
                            result = language.equals(korLanguage) ? ThemeResources.getInstance().getDrawable(R.drawable.schedule_offline_kor)
                                    : language.equals(tcLanguage) ? ThemeResources.getInstance().getDrawable(R.drawable.schedule_offline_tc)
                                    : ThemeResources.getInstance().getDrawable(R.drawable.schedule_offline_eng);
                            break;
                        }
                        // Neither online nor offline: the caller receives null. Case 1914 then
                        // passes that null drawable straight to the node.
                        result = null;
                        break;
                    }
                case 94:
                    {
                        // The paused step runs with true before super.onPause. Case 242 sends the
                        // same command with false after a change is applied.
                        dispatchEvent(373647, true);
                        super.onPause();
                        break;
                    }
                case 99:
                    // super.onResume runs first. Each resume then registers a new
                    // ViewModelObserver on the PushQueueManager count LiveData, tied to this
                    // fragment's lifecycle so LiveData removes it when the fragment is destroyed.
                    super.onResume();
                    ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getCountLiveData().observe(this, new ViewModelObserver(this));
                    break;
                case 198:
                    {
                        // The dialog id is a string resource id. The roaming title gets the
                        // confirm dialog from case 240, the day, interval and time titles share
                        // the list dialog from case 241, and any other id yields null.
                        int dialogId = (Integer) args[0];
                        switch (dialogId) {
                            case R.string.setting_gen_roaming:
                                result = (DialogFragment) dispatchEvent(412272);
                                break;
                            case R.string.setting_title_day:
                            case R.string.setting_title_interval:
                            case R.string.setting_title_time:
                                result = (DialogFragment) dispatchEvent(257761, dialogId);
                                break;
                            default:
                                result = null;
                                break;
                        }
                        break;
                    }
                case 228:
                    {
                        // Calendar toggle path. When the check command returns true, the current
                        // calendar sync state is sent to the type-and-state step as type 0;
                        // otherwise a different command handles the toggle.
                        if ((Boolean) dispatchEvent(637592)) {
                            boolean enabled = AppSettings.getInstance().isCalendarSyncEnabled(MDApp.getAppContext(), accountId);
                            dispatchEvent(193373, 0, enabled);
                            break;
                        }
                        dispatchEvent(13110);
                        break;
                    }
                case 229:
                    {
                        // Contact toggle path, like case 228 but for type 1. The state to change
                        // comes from the caller instead of being read from AppSettings.
                        boolean enabled = (Boolean) args[0];
                        if ((Boolean) dispatchEvent(109677)) {
                            dispatchEvent(193373, 1, enabled);
                            break;
                        }
                        dispatchEvent(444457, enabled);
                        break;
                    }
                case 230:
                    {
                        // probes read access to the calendar provider
                        String errorPrefix = ObfuscatedStrings3.decodeWithKey("",
                                (short) (MaskSource.nextInt2() ^ 0xffff897d));
                        // The first log line is pushed at level 3 before the probe starts.
                        // Failures are logged later at level 5 with errorPrefix in front of the
                        // exception message.
                        short logKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffdc31);
                        short logShift = (short) (SplitMixGenerator.nextInt() ^ 0xffffb584);
                        int[] logCodes = new int["".length()];
                        StringCursor logChars = new StringCursor("");
                        int logLen = 0;
                        while (logChars.hasNext()) {
                            int ch = logChars.next();
                            CharMapper mapper = CharMapper.of(ch);
                            logCodes[logLen] = mapper.fromCode(mapper.toCode(ch)
                                    - (DecodeTable.KEYS[logLen % DecodeTable.KEYS.length] ^ logLen * logShift + logKey));
                            logLen++;
                        }
                        IMDLog.push(MDMainApp.EMMPUSH_TAG, new String(logCodes, 0, logLen), 3);
                        boolean granted;
                        // The probe counts as granted as soon as the query returns without
                        // throwing. A missing permission shows up as SecurityException, and a null
                        // resolver or null lookup result shows up as NullPointerException. Both
                        // lead to false.
                        try {
                            Context appContext = MDApp.getAppContext();
                            short ownerKey = (short) (SeedGenerator.nextInt() ^ 0x6052);
                            short ownerShift = (short) (SeedGenerator.nextInt() ^ 0x4190);
                            int[] ownerCodes = new int["".length()];
                            StringCursor ownerChars = new StringCursor("");
                            int ownerLen = 0;
                            while (ownerChars.hasNext()) {
                                int ch = ownerChars.next();
                                CharMapper mapper = CharMapper.of(ch);
                                ownerCodes[ownerLen] = mapper.fromCode(mapper.toCode(ch) - (ownerKey + ownerLen) + ownerShift);
                                ownerLen++;
                            }
                            Class<?> owner = Class.forName(new String(ownerCodes, 0, ownerLen));
                            Class[] noTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            short getterKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9e12);
                            short getterShift = (short) (RuntimeState.initCachedValue() ^ 0xffff9180);
                            int[] getterCodes = new int["".length()];
                            StringCursor getterChars = new StringCursor("");
                            int getterLen = 0;
                            while (getterChars.hasNext()) {
                                int ch = getterChars.next();
                                CharMapper mapper = CharMapper.of(ch);
                                getterCodes[getterLen] = mapper.fromCode(getterKey + getterLen + mapper.toCode(ch) - getterShift);
                                getterLen++;
                            }
                            // The ContentResolver is not fetched directly. It comes from a public
                            // no-argument method, found by a name built at runtime, that is
                            // invoked on the application context and whose result is cast below.
                            Method method = owner.getMethod(new String(getterCodes, 0, getterLen), noTypes);
                            Object resolverObject;
                            try {
                                method.setAccessible(true);
                                resolverObject = method.invoke(appContext, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ContentResolver resolver = (ContentResolver) resolverObject;
                            Uri uri = CalendarContract.Calendars.CONTENT_URI;
                            short selectionKey = (short) (SlotStore.loadSeed32() ^ 0x1a20);
                            short selectionShift = (short) (SlotStore.loadSeed32() ^ 0x5f61);
                            int[] selectionCodes = new int["".length()];
                            StringCursor selectionChars = new StringCursor("");
                            int selectionLen = 0;
                            while (selectionChars.hasNext()) {
                                int ch = selectionChars.next();
                                CharMapper mapper = CharMapper.of(ch);
                                selectionCodes[selectionLen] = mapper.fromCode(selectionKey + selectionLen + mapper.toCode(ch) + selectionShift);
                                selectionLen++;
                            }
                            String selection = new String(selectionCodes, 0, selectionLen);
                            String selectionArg = MessageDecoder.decodeSingle("", (short) (OffsetSource.nextInt() ^ 0xffff9a91));
                            // Queries CalendarContract.Calendars with one selection argument and
                            // no projection or sort order. Only whether the query throws matters;
                            // no row is read.
                            Cursor cursor = resolver.query(uri, null, selection, new String[]{selectionArg}, null);
                            // A null cursor still counts as granted. The cursor is closed right
                            // away because nothing is read from it, so no database handle stays
                            // open.
                            granted = true;
                            if (cursor != null) {
                                cursor.close();
                            }
                        } catch (SecurityException | NullPointerException e) {
                            // Logged at level 5 with the exception message appended. For a
                            // NullPointerException that message can be null, and string
                            // concatenation then appends the word null.
                            IMDLog.push(MDApp.EMMPUSH_TAG, errorPrefix + e.getMessage(), 5);
                            granted = false;
                        }
                        // A boxed Boolean. Callers cast it back with (Boolean), for example in
                        // case 228's check.
                        result = granted;
                        break;
                    }
                case 231:
                    {
                        // probes read access to the contacts provider
                        String errorPrefix = ObfuscatedStrings3.decodeWithMask("", (short) (OffsetSource.nextInt() ^ 0xffffc851));
                        // Same probe as case 230, but against ContactsContract.Contacts. It uses
                        // its own selection and argument, and a SecurityException or
                        // NullPointerException again yields false.
                        short logKey = (short) (RandomSource3.nextInt3() ^ 0x4819);
                        int[] logCodes = new int["".length()];
                        StringCursor logChars = new StringCursor("");
                        int logLen = 0;
                        while (logChars.hasNext()) {
                            int ch = logChars.next();
                            CharMapper mapper = CharMapper.of(ch);
                            logCodes[logLen] = mapper.fromCode(mapper.toCode(ch) - (logKey + logLen));
                            logLen++;
                        }
                        IMDLog.push(MDMainApp.EMMPUSH_TAG, new String(logCodes, 0, logLen), 3);
                        boolean granted;
                        try {
                            Context appContext = MDApp.getAppContext();
                            short ownerKey = (short) (RuntimeState.initCachedValue() ^ 0xffff96ad);
                            int[] ownerCodes = new int["".length()];
                            StringCursor ownerChars = new StringCursor("");
                            int ownerLen = 0;
                            while (ownerChars.hasNext()) {
                                int ch = ownerChars.next();
                                CharMapper mapper = CharMapper.of(ch);
                                ownerCodes[ownerLen] = mapper.fromCode(mapper.toCode(ch) - (ownerKey + ownerKey + ownerLen));
                                ownerLen++;
                            }
                            Class<?> owner = Class.forName(new String(ownerCodes, 0, ownerLen));
                            Class[] noTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            String getterName = ValueDecoder.decodePair("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffff9a27), (short) (RuntimeState.initCachedValue() ^ 0xffffec5e));
                            Method method = owner.getMethod(getterName, noTypes);
                            Object resolverObject;
                            try {
                                method.setAccessible(true);
                                resolverObject = method.invoke(appContext, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ContentResolver resolver = (ContentResolver) resolverObject;
                            Uri uri = ContactsContract.Contacts.CONTENT_URI;
                            short selectionKey = (short) (SaltSource.nextInt() ^ 0x2965);
                            int[] selectionCodes = new int["".length()];
                            StringCursor selectionChars = new StringCursor("");
                            int selectionLen = 0;
                            while (selectionChars.hasNext()) {
                                int ch = selectionChars.next();
                                CharMapper mapper = CharMapper.of(ch);
                                selectionCodes[selectionLen] = mapper.fromCode(selectionKey + selectionKey + selectionKey + selectionLen + mapper.toCode(ch));
                                selectionLen++;
                            }
                            String selection = new String(selectionCodes, 0, selectionLen);
                            String selectionArg = LabelDecoder.decodeSingle("", (short) (SlotStore.loadSeed32() ^ 0x1949));
                            // As with the calendar probe, the query result is discarded and only
                            // whether it throws decides the outcome.
                            Cursor cursor = resolver.query(uri, null, selection, new String[]{selectionArg}, null);
                            granted = true;
                            if (cursor != null) {
                                cursor.close();
                            }
                        } catch (SecurityException | NullPointerException e) {
                            IMDLog.push(MDApp.EMMPUSH_TAG, errorPrefix + e.getMessage(), 5);
                            granted = false;
                        }
                        result = granted;
                        break;
                    }
                case 232:
                    // When args[0] is true, type 3 with state true goes straight to the
                    // type-and-state step, which maps it to request code 8. When it is false, the
                    // confirmation dialog for setting_gen_roaming is shown instead, and its OK
                    // listener carries the change further.
                    if ((Boolean) args[0]) {
                        dispatchEvent(193373, 3, true);
                        break;
                    }
                    showSettingDialog(R.string.setting_gen_roaming);
                    break;
                case 233:
                    {
                        // maps a sync type and its current state to a request code
                        int type = (Integer) args[0];
                        // Worked mapping with the network available. Type 0 gives 2 when enabled
                        // and 1 when disabled; type 1 gives 4 or 3; type 2 gives 6 or 5; type 3
                        // gives 8 or 7; any other type gives -1. The state passed in is the
                        // current state, so an enabled item maps to its OFF code.
                        boolean enabled = (Boolean) args[1];
                        boolean networkAvailable = IDevice.isNetworkAvailable(MDApp.getAppContext());
                        // 4 is the starting value because the type 1, enabled branch below only
                        // sets a message and never assigns requestCode, so it keeps 4, which is
                        // REQUEST_CONTACT_OFF.
                        int requestCode = 4;
                        if (networkAvailable) {
                            String message;
                            if (type != 0) {
                                if (type != 1) {
                                    if (type != 2) {
                                        if (type != 3) {
                                            // An unknown type is still passed on with -1. In case
                                            // 242 that falls into the default branch, which shows
                                            // the no-sync message.
                                            requestCode = -1;
                                            message = "";
                                        } else if (enabled) {
                                            requestCode = 8;
                                            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffc89b);
                                            int[] codes = new int["".length()];
                                            StringCursor chars = new StringCursor("");
                                            int len = 0;
                                            while (chars.hasNext()) {
                                                int ch = chars.next();
                                                CharMapper mapper = CharMapper.of(ch);
                                                int code = mapper.toCode(ch);
                                                codes[len] = mapper.fromCode((DecodeTable.KEYS[len % DecodeTable.KEYS.length] ^ key + key + len) + code);
                                                len++;
                                            }
                                            message = new String(codes, 0, len);
                                        } else {
                                            requestCode = 7;
                                            message = ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x2b6));
                                        }
                                    } else if (enabled) {
                                        requestCode = 6;
                                        short key = (short) (OffsetSource.nextInt() ^ 0xffffd467);
                                        short shift = (short) (OffsetSource.nextInt() ^ 0xffffab01);
                                        int[] codes = new int["".length()];
                                        StringCursor chars = new StringCursor("");
                                        int len = 0;
                                        while (chars.hasNext()) {
                                            int ch = chars.next();
                                            CharMapper mapper = CharMapper.of(ch);
                                            codes[len] = mapper.fromCode((len * shift ^ key) + mapper.toCode(ch));
                                            len++;
                                        }
                                        message = new String(codes, 0, len);
                                    } else {
                                        requestCode = 5;
                                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8506);
                                        short shift = (short) (RuntimeState.initCachedValue() ^ 0xffffdb12);
                                        int[] codes = new int["".length()];
                                        StringCursor chars = new StringCursor("");
                                        int len = 0;
                                        while (chars.hasNext()) {
                                            int ch = chars.next();
                                            CharMapper mapper = CharMapper.of(ch);
                                            codes[len] = mapper.fromCode(mapper.toCode(ch) - (key + len) - shift);
                                            len++;
                                        }
                                        message = new String(codes, 0, len);
                                    }
                                } else if (enabled) {
                                    message = NameDecoder.decodePair("", (short) (RandomSource3.nextInt3() ^ 0x2427),
                                            (short) (RandomSource3.nextInt3() ^ 0x18f));
                                } else {
                                    short key = (short) (MaskSource.nextInt2() ^ 0xffffab47);
                                    int[] codes = new int["".length()];
                                    StringCursor chars = new StringCursor("");
                                    int len = 0;
                                    while (chars.hasNext()) {
                                        int ch = chars.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        codes[len] = mapper.fromCode(key + key + len + mapper.toCode(ch));
                                        len++;
                                    }
                                    message = new String(codes, 0, len);
                                    requestCode = 3;
                                }
                            } else if (enabled) {
                                short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff8d07);
                                int[] codes = new int["".length()];
                                StringCursor chars = new StringCursor("");
                                int len = 0;
                                while (chars.hasNext()) {
                                    int ch = chars.next();
                                    CharMapper mapper = CharMapper.of(ch);
                                    codes[len] = mapper.fromCode(mapper.toCode(ch) - (key + key + key + len));
                                    len++;
                                }
                                message = new String(codes, 0, len);
                                requestCode = 2;
                            } else {
                                message = LabelDecoder.decodePair("", (short) (OffsetSource.nextInt() ^ 0xffffe5af),
                                        (short) (OffsetSource.nextInt() ^ 0xffffa7ac));
                                requestCode = 1;
                            }
                            // The chosen code is applied first and the log line comes afterwards,
                            // so the log records an attempt even if the apply step shows an error.
                            dispatchEvent(244886, requestCode);
                            IMDLog.push(MDApp.GLOBAL_TAG, message, 3);
                            break;
                        }
                        // Without a network connection nothing is applied. The type and state are
                        // logged at level 4 between three runtime-built text pieces, and the
                        // network error message is shown.
                        short prefixKey = (short) (SeedGenerator.nextInt() ^ 0x1464);
                        short prefixShift = (short) (SeedGenerator.nextInt() ^ 0x32c1);
                        int[] prefixCodes = new int["".length()];
                        StringCursor prefixChars = new StringCursor("");
                        int prefixLen = 0;
                        while (prefixChars.hasNext()) {
                            int ch = prefixChars.next();
                            CharMapper mapper = CharMapper.of(ch);
                            prefixCodes[prefixLen] = mapper.fromCode(mapper.toCode(ch) - (prefixKey + prefixLen) + prefixShift);
                            prefixLen++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixLen);
                        String separator = BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xfffffc5a),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffc14e));
                        short suffixKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8d04);
                        short suffixShift = (short) (RuntimeState.initCachedValue() ^ 0xffffc09b);
                        int[] suffixCodes = new int["".length()];
                        StringCursor suffixChars = new StringCursor("");
                        int suffixLen = 0;
                        while (suffixChars.hasNext()) {
                            int ch = suffixChars.next();
                            CharMapper mapper = CharMapper.of(ch);
                            suffixCodes[suffixLen] = mapper.fromCode(suffixKey + suffixLen + mapper.toCode(ch) + suffixShift);
                            suffixLen++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, prefix + type + separator + enabled + new String(suffixCodes, 0, suffixLen), 4);
                        // showMessage receives the view group returned by another dispatch command
                        // together with the localized network error text.
                        showMessage((ViewGroup) dispatch(263961), getString(R.string.network_error_message));
                        break;
                    }
                case 234:
                    {
                        // The log line is written before the permission flow starts, so it appears
                        // even if the dispatch below throws.
                        IMDLog.push(MDMainApp.EMMPUSH_TAG,
                                MessageDecoder.decodeSingle("", (short) (RandomSource3.nextInt3() ^ 0x4e05)), 3);
                        // Runs the next permission step with the number 2 and then registers a
                        // callback fixed to true. The callback is set after the dispatch, so a
                        // result that arrives during the dispatch itself would not reach it.
                        dispatch(572988, 2);
                        CheckPermissionManager.getInstance().setPermissionCallback(new PermissionCallback(this, true));
                        break;
                    }
                case 235:
                    {
                        // Like case 234, but the callback carries the caller's enabled flag, and
                        // the dispatch is sent with the number 3.
                        boolean enabled = (Boolean) args[0];
                        IMDLog.push(MDMainApp.EMMPUSH_TAG,
                                ObfuscatedStrings3.decodeWithMask("", (short) (MaskSource.nextInt2() ^ 0xfffff04b)), 3);
                        dispatch(360534, 3);
                        // CheckPermissionManager holds this callback as a singleton value. A later
                        // setPermissionCallback call from either case replaces it.
                        CheckPermissionManager.getInstance().setPermissionCallback(new PermissionCallback(this, enabled));
                        break;
                    }
                case 236:
                    {
                        // The current contact state decides what happens. A free user may not turn
                        // contacts on, but may still turn them off, because the check applies only
                        // when the state is currently disabled.
                        boolean enabled = AppSettings.getInstance().isContactSyncEnabled(MDApp.getAppContext(), accountId);
                        if (!enabled && MDApp.isFreeUser()) {
                            showMessage((ViewGroup) dispatch(476415), getString(R.string.free_user_limit_message));
                            break;
                        }
                        // On the newer Android versions that IDevice.isOverMarshmallow reports,
                        // the change goes through another command with the state. Older versions
                        // go straight to the type-and-state step with type 1.
                        if (IDevice.isOverMarshmallow()) {
                            dispatchEvent(515269, enabled);
                            break;
                        }
                        dispatchEvent(193373, 1, enabled);
                        break;
                    }
                case 237:
                    {
                        // On newer versions the calendar toggle depends on a configuration value.
                        // If it matches, an enabled calendar goes to the change step and a
                        // disabled one goes to a separate command. If it does not match, or the
                        // device is older, execution reaches the default change step below.
                        if (IDevice.isOverMarshmallow()) {
                            String value = IConfigApp.getInstance()
                                    .getValue(DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x69fc)));
                            short key = (short) (SlotStore.loadSeed32() ^ 0x68ec);
                            int[] codes = new int["".length()];
                            StringCursor chars = new StringCursor("");
                            int len = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                CharMapper mapper = CharMapper.of(ch);
                                codes[len] = mapper.fromCode(mapper.toCode(ch) - (key + key + len));
                                len++;
                            }
                            // A null configuration value never equals the computed text, so a
                            // missing setting takes the default path.
                            if (new String(codes, 0, len).equals(value)) {
                                if (AppSettings.getInstance().isCalendarSyncEnabled(MDApp.getAppContext(), accountId)) {
                                    // The state is read a second time right after the check. Both
                                    // reads use the same account and context, so the value sent
                                    // here is normally true.
                                    boolean enabled = AppSettings.getInstance().isCalendarSyncEnabled(MDApp.getAppContext(), accountId);
                                    dispatchEvent(193373, 0, enabled);
                                    break;
                                }
                                dispatchEvent(206244);
                                break;
                            }
                        }
                        // Default path: the current calendar state is sent as type 0, so an
                        // enabled calendar maps to REQUEST_CALENDAR_OFF and a disabled one to
                        // REQUEST_CALENDAR_ON.
                        boolean enabled = AppSettings.getInstance().isCalendarSyncEnabled(MDApp.getAppContext(), accountId);
                        dispatchEvent(193373, 0, enabled);
                        break;
                    }
                case 238:
                    {
                        // Flips the calendar option and stores the inverse. Example: false is read
                        // and true is written.
                        boolean optionEnabled = AppSettings.getInstance().isCalendarOptionEnabled(MDApp.getAppContext(), accountId);
                        AppSettings.getInstance().setCalendarOptionEnabled(MDApp.getAppContext(), accountId, !optionEnabled);
                        // The MessageStore cache is cleared only when the store reports it is
                        // ready, so the next reads reflect the flipped option.
                        if (MessageStore.getInstance().isReady()) {
                            MessageStore.getInstance().clearCache();
                        }
                        // Followed by the apply step with code 1. In case 242 that is the
                        // calendar-on path, so changing the option also turns calendar sync on.
                        dispatchEvent(244886, 1);
                        break;
                    }
                case 239:
                    {
                        // Task toggle: the current task state goes to the type-and-state step as
                        // type 2, which maps it to 6 when the state is on and 5 when it is off.
                        boolean enabled = AppSettings.getInstance().isTaskSyncEnabled(MDApp.getAppContext(), accountId);
                        dispatchEvent(193373, 2, enabled);
                        break;
                    }
                case 240:
                    {
                        // Alert dialog with OK and Cancel. Only OK gets a listener
                        // (RoamingConfirmListener bound to this fragment); Cancel is given null
                        // and so has no extra action.
                        SettingDialog dialog = SettingDialog.newInstance(DialogType.ALERT, DialogButtons.OK_CANCEL);
                        result = dialog;
                        dialog.dispatch(354293, R.string.setting_gen_roaming);
                        dialog.dispatch(90320, R.string.setting_roaming_msg);
                        RoamingConfirmListener confirmListener = new RoamingConfirmListener(this);
                        dialog.dispatch(180462, R.string.softkey_ok, confirmListener);
                        dialog.dispatch(264148, R.string.softkey_cancel, null);
                        break;
                    }
                case 241:
                    {
                        // titleId is the string resource of the day, interval or time setting.
                        // FilterListAdapter2 receives the same id, so the list content matches the
                        // title.
                        int titleId = (Integer) args[0];
                        SettingDialog dialog = SettingDialog.newInstance(DialogType.LIST, DialogButtons.NONE);
                        result = dialog;
                        dialog.dispatch(103211, titleId);
                        dialog.setAdapter(new FilterListAdapter2(this, titleId));
                        break;
                    }
                case 1528:
                    {
                        // Builds the custom row only for one item key. Every other key gets null
                        // so the list uses its default view.
                        MenuNode node = (MenuNode) args[0];
                        ViewGroup group = (ViewGroup) args[1];
                        String key = (String) node.dispatch(457103);
                        if (!key.equals(DecodeTable.decodeString("", (short) (OffsetSource.nextInt() ^ 0xffffe1ce)))) {
                            result = null;
                            break;
                        }
                        // The context must be present, because the inflater is obtained by
                        // invoking a method on it through reflection. The method takes one
                        // parameter and receives serviceName.
                        Context context = getContext();
                        short serviceKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffce7d);
                        int[] serviceCodes = new int["".length()];
                        StringCursor serviceChars = new StringCursor("");
                        int serviceLen = 0;
                        while (serviceChars.hasNext()) {
                            int ch = serviceChars.next();
                            CharMapper mapper = CharMapper.of(ch);
                            serviceCodes[serviceLen] = mapper.fromCode(mapper.toCode(ch) - (serviceKey + serviceKey + serviceLen));
                            serviceLen++;
                        }
                        String serviceName = new String(serviceCodes, 0, serviceLen);
                        short ownerKey = (short) (RandomSource3.nextInt3() ^ 0x1ce1);
                        short ownerShift = (short) (RandomSource3.nextInt3() ^ 0x4765);
                        int[] ownerCodes = new int["".length()];
                        StringCursor ownerChars = new StringCursor("");
                        int ownerLen = 0;
                        while (ownerChars.hasNext()) {
                            int ch = ownerChars.next();
                            CharMapper mapper = CharMapper.of(ch);
                            ownerCodes[ownerLen] = mapper.fromCode(mapper.toCode(ch) - (ownerLen * ownerShift ^ ownerKey));
                            ownerLen++;
                        }
                        Class<?> owner = Class.forName(new String(ownerCodes, 0, ownerLen));
                        Class[] paramTypes = new Class[1];
                        short paramKey = (short) (MaskSource.nextInt2() ^ 0xfffff8f2);
                        int[] paramCodes = new int["".length()];
                        StringCursor paramChars = new StringCursor("");
                        int paramLen = 0;
                        while (paramChars.hasNext()) {
                            int ch = paramChars.next();
                            CharMapper mapper = CharMapper.of(ch);
                            paramCodes[paramLen] = mapper.fromCode(paramKey + paramKey + paramKey + paramLen + mapper.toCode(ch));
                            paramLen++;
                        }
                        paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLen));
                        Object[] params = {serviceName};
                        short methodKey = (short) (SlotStore.loadSeed32() ^ 0x2f69);
                        int[] methodCodes = new int["".length()];
                        StringCursor methodChars = new StringCursor("");
                        int methodLen = 0;
                        while (methodChars.hasNext()) {
                            int ch = methodChars.next();
                            CharMapper mapper = CharMapper.of(ch);
                            methodCodes[methodLen] = mapper.fromCode(mapper.toCode(ch)
                                    - (DecodeTable.KEYS[methodLen % DecodeTable.KEYS.length] ^ methodKey + methodLen));
                            methodLen++;
                        }
                        Method method = owner.getMethod(new String(methodCodes, 0, methodLen), paramTypes);
                        Object inflaterObject;
                        try {
                            method.setAccessible(true);
                            // The invoked method's return value is used as a LayoutInflater, so it
                            // must return an object of that type.
                            inflaterObject = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // attachToRoot is false, so the list adapter keeps control of where the
                        // row is added. group is used only to build the layout parameters.
                        View view = ((LayoutInflater) inflaterObject).inflate(R.layout.layout_data_sync_item, group, false);
                        result = view;
                        ImageView requestButton = (ImageView) view.findViewById(R.id.setting_sync_layout_data_sync_request_button);
                        TextView timeView = (TextView) view.findViewById(R.id.setting_sync_layout_data_sync_time);
                        TextView contentsView = (TextView) view.findViewById(R.id.setting_sync_layout_data_sync_contents);
                        // A configuration value compared ignoring case picks one of two content
                        // texts. A null value never matches and gives the non-approval text.
                        String approval = IConfigApp.getInstance()
                                .getString(DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffeb9c)));
                        if (ObfuscatedStrings3.decodeWithIndex("", (short) (SaltSource.nextInt() ^ 0x6cd7)).equalsIgnoreCase(approval)) {
                            contentsView.setText(getResources().getString(R.string.setting_sync_data_contents));
                        } else {
                            contentsView.setText(getResources().getString(R.string.setting_sync_data_contents_non_approval));
                        }
                        long lastSync = AppSettings.getInstance().getLastSyncTime();
                        Date date = new Date(lastSync);
                        // The last sync time in milliseconds is wrapped in a Date and formatted
                        // with DateFormats.SYNC_TIME.
                        timeView.setText(DateFormats.SYNC_TIME.format(date));
                        // The whole row is clickable. The listener also gets the request button
                        // and the time view, so it can update both after a sync.
                        view.setOnClickListener(new ScheduleSyncClickListener(this, requestButton, timeView));
                        break;
                    }
                case 1914:
                    {
                        // refreshes the state shown by an item
                        MenuNode node = (MenuNode) args[0];
                        // Refreshes a row from stored settings. The node key picks one of eight
                        // indexes, and each index pushes its own values into the node.
                        String key = (String) node.dispatch(38633);
                        int index = -1;
                        // hashCode narrows the candidates and equals then confirms them, because
                        // different strings can share a hash code. A key whose hash matches but
                        // whose text differs leaves index at -1, and the second switch does
                        // nothing.
                        switch (key.hashCode()) {
                            case -1848813334:
                                {
                                    short itemKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffd959);
                                    int[] codes = new int["".length()];
                                    StringCursor chars = new StringCursor("");
                                    int len = 0;
                                    while (chars.hasNext()) {
                                        int ch = chars.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        codes[len] = mapper.fromCode(itemKey + itemKey + len + mapper.toCode(ch));
                                        len++;
                                    }
                                    if (!key.equals(new String(codes, 0, len))) {
                                        break;
                                    }
                                    index = 0;
                                    break;
                                }
                            case 16077429:
                                if (!key.equals(NameDecoder.decodePair("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff5ed),
                                        (short) (SplitMixGenerator.nextInt() ^ 0xffffa222)))) {
                                    break;
                                }
                                index = 1;
                                break;
                            case 494557681:
                                if (!key.equals(KeyDecoder.decodePair("", (short) (SeedGenerator.nextInt() ^ 0x1e2c),
                                        (short) (SeedGenerator.nextInt() ^ 0x76e1)))) {
                                    break;
                                }
                                index = 2;
                                break;
                            case 504444279:
                                if (!key.equals(BundleParser.decodeChars("",
                                        (short) (MaskSource.nextInt2() ^ 0xffff991b), (short) (MaskSource.nextInt2() ^ 0xfffffb8d)))) {
                                    break;
                                }
                                index = 3;
                                break;
                            case 893571170:
                                {
                                    short itemKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffc710);
                                    int[] codes = new int["".length()];
                                    StringCursor chars = new StringCursor("");
                                    int len = 0;
                                    while (chars.hasNext()) {
                                        int ch = chars.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        codes[len] = mapper.fromCode(itemKey + len + mapper.toCode(ch));
                                        len++;
                                    }
                                    if (!key.equals(new String(codes, 0, len))) {
                                        break;
                                    }
                                    index = 4;
                                    break;
                                }
                            case 1642314217:
                                if (!key.equals(DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x4fa3)))) {
                                    break;
                                }
                                index = 5;
                                break;
                            case 1817053176:
                                if (!key.equals(LabelDecoder.decodeSingle("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8006)))) {
                                    break;
                                }
                                index = 6;
                                break;
                            case 1889764877:
                                if (!key.equals(NameDecoder.decodeSingle("", (short) (MaskSource.nextInt2() ^ 0xffffc4fc)))) {
                                    break;
                                }
                                index = 7;
                                break;
                            default:
                                break;
                        }
                        switch (index) {
                            case 0:
                                {
                                    // Task row: checked state from AppSettings, enabled state from
                                    // isEnabled. When the node's boolean query is true the badge
                                    // is requested with flag 64, otherwise it is cleared.
                                    node.dispatch(476434, AppSettings.getInstance().isTaskSyncEnabled(MDApp.getAppContext(), accountId));
                                    node.dispatch(566567, isEnabled);
                                    if ((Boolean) node.dispatch(321915)) {
                                        node.dispatch(25773, (Drawable) dispatch(6445, 64));
                                        break;
                                    }
                                    // new Object[]{null} passes one null argument to the varargs
                                    // call. A bare null would pass a null array instead.
                                    node.dispatch(32211, new Object[]{null});
                                    break;
                                }
                            case 1:
                                {
                                    // Roaming row: only its checked state comes from
                                    // AppSettings.isRoamingEnabled.
                                    node.dispatch(399178, AppSettings.getInstance().isRoamingEnabled());
                                    break;
                                }
                            case 2:
                                {
                                    // The time row is enabled only when the sync method is not 1.
                                    // The stored time is used directly as an index into
                                    // setting_conn_times, so it must be within that array's
                                    // bounds.
                                    node.dispatch(231791, AppSettings.getInstance().getSyncMethod() != 1);
                                    node.dispatch(103033,
                                            getResources().getStringArray(R.array.setting_conn_times)[AppSettings.getInstance().getSyncTime()]);
                                    break;
                                }
                            case 3:
                                {
                                    // Contact row: like the task row, but the badge is requested
                                    // with flag 16.
                                    node.dispatch(276856, AppSettings.getInstance().isContactSyncEnabled(MDApp.getAppContext(), accountId));
                                    node.dispatch(521501, isEnabled);
                                    if ((Boolean) node.dispatch(309039)) {
                                        node.dispatch(283293, (Drawable) dispatch(115891, 16));
                                        break;
                                    }
                                    node.dispatch(263979, new Object[]{null});
                                    break;
                                }
                            case 4:
                                {
                                    // Calendar row: enabled only when isEnabled is true and the
                                    // MessageStore sync state is not -3. A state of -3 also starts
                                    // CalendarSync.runDefaultTask during the refresh.
                                    node.dispatch(128782, AppSettings.getInstance().isCalendarSyncEnabled(MDApp.getAppContext(), accountId));
                                    node.dispatch(489311, isEnabled && MessageStore.getInstance().getSyncState(MDApp.getAppContext()) != -3);
                                    if (MessageStore.getInstance().getSyncState(MDApp.getAppContext()) == -3) {
                                        CalendarSync.runDefaultTask();
                                    }
                                    // The calendar badge uses flag 8. As with the other sync rows,
                                    // a false node query clears it.
                                    if ((Boolean) node.dispatch(354105)) {
                                        node.dispatch(167409, (Drawable) dispatch(437791, 8));
                                        break;
                                    }
                                    node.dispatch(476433, new Object[]{null});
                                    break;
                                }
                            case 5:
                                {
                                    // The stored sync method indexes setting_conn_methods
                                    // directly.
                                    node.dispatch(379867,
                                            getResources().getStringArray(R.array.setting_conn_methods)[AppSettings.getInstance().getSyncMethod()]);
                                    break;
                                }
                            case 6:
                                {
                                    // Day row: like the time row, enabled unless the method is 1,
                                    // with the stored day indexing setting_conn_days.
                                    node.dispatch(115907, AppSettings.getInstance().getSyncMethod() != 1);
                                    node.dispatch(399181,
                                            getResources().getStringArray(R.array.setting_conn_days)[AppSettings.getInstance().getSyncDay()]);
                                    break;
                                }
                            case 7:
                                {
                                    // Calendar option row: enabled only while isEnabled is true
                                    // and calendar sync is on for accountId, so it greys out as
                                    // soon as calendar sync is off.
                                    node.dispatch(624508, AppSettings.getInstance().isCalendarOptionEnabled(MDApp.getAppContext(), accountId));
                                    node.dispatch(23, isEnabled && AppSettings.getInstance().isCalendarSyncEnabled(MDApp.getAppContext(), accountId));
                                    break;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                case 3765:
                    {
                        // Activity results. super.onActivityResult runs first, and only request
                        // codes 1 to 8 lead to further handling.
                        int requestCode = (Integer) args[0];
                        int resultCode = (Integer) args[1];
                        super.onActivityResult(requestCode, resultCode, (Intent) args[2]);
                        switch (requestCode) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                {
                                    String taskKey = ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x6d88));
                                    String contactKey = DecodeTable.decodeString("", (short) (MaskSource.nextInt2() ^ 0xffffb14a));
                                    short key = (short) (SlotStore.loadSeed32() ^ 0x1b87);
                                    int[] codes = new int["".length()];
                                    StringCursor chars = new StringCursor("");
                                    int len = 0;
                                    while (chars.hasNext()) {
                                        int ch = chars.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        codes[len] = mapper.fromCode(mapper.toCode(ch) - (key + key + len));
                                        len++;
                                    }
                                    // The calendar, contact and task item keys are built here. The
                                    // result code then selects which of them is disabled and
                                    // re-added.
                                    String calendarKey = new String(codes, 0, len);
                                    // Each result code from 1 to 6 shows the matching activate or
                                    // deactivate text, disables that item through the node, and
                                    // passes it to addItem. Example: 4 shows the contact
                                    // deactivation text and disables the contact item.
                                    switch (resultCode) {
                                        case 1:
                                            {
                                                showMessage((ViewGroup) dispatch(527919),
                                                        getString(R.string.seven_setting_progress_activate_calendar));
                                                ((MenuNode) dispatch(624488, calendarKey)).dispatch(585881, false);
                                                // After calendar activation one extra item is also
                                                // disabled, but only when the constructor set
                                                // isConfigured.
                                                if (isConfigured) {
                                                    ((MenuNode) dispatch(96572,
                                                            ValueDecoder.decodePair("",
                                                            (short) (OffsetSource.nextInt() ^ 0xffffb56d),
                                                            (short) (OffsetSource.nextInt() ^ 0xfffff691)))).dispatch(302609, false);
                                                }
                                                addItem((MenuNode) dispatch(630926, calendarKey));
                                                break;
                                            }
                                        case 2:
                                            {
                                                showMessage((ViewGroup) dispatch(283275),
                                                        getString(R.string.seven_setting_progress_deactivate_calendar));
                                                ((MenuNode) dispatch(315464, calendarKey)).dispatch(19337, false);
                                                addItem((MenuNode) dispatch(450662, calendarKey));
                                                break;
                                            }
                                        case 3:
                                            {
                                                showMessage((ViewGroup) dispatch(598737),
                                                        getString(R.string.seven_setting_progress_activate_contact));
                                                ((MenuNode) dispatch(6440, contactKey)).dispatch(283295, false);
                                                addItem((MenuNode) dispatch(103010, contactKey));
                                                break;
                                            }
                                        case 4:
                                            {
                                                showMessage((ViewGroup) dispatch(244647),
                                                        getString(R.string.seven_setting_progress_deactivate_contact));
                                                ((MenuNode) dispatch(598736, contactKey)).dispatch(579443, false);
                                                addItem((MenuNode) dispatch(341216, contactKey));
                                                break;
                                            }
                                        case 5:
                                            {
                                                showMessage((ViewGroup) dispatch(186705),
                                                        getString(R.string.seven_setting_progress_activate_tasks));
                                                ((MenuNode) dispatch(38630, taskKey)).dispatch(57965, false);
                                                addItem((MenuNode) dispatch(103010, taskKey));
                                                break;
                                            }
                                        case 6:
                                            {
                                                showMessage((ViewGroup) dispatch(83697),
                                                        getString(R.string.seven_setting_progress_deactivate_tasks));
                                                ((MenuNode) dispatch(83696, taskKey)).dispatch(424931, false);
                                                addItem((MenuNode) dispatch(141638, taskKey));
                                                break;
                                            }
                                        // Both roaming codes only show the roaming progress text.
                                        // No node is changed.
                                        case 7:
                                        case 8:
                                            showMessage((ViewGroup) dispatch(122325),
                                                    getResources().getString(R.string.setting_progress_roaming));
                                            break;
                                        default:
                                            break;
                                    }
                                    // The request code travels as Message.what.
                                    // AsyncResultHandler, bound to this fragment, receives it
                                    // after 3000 ms, for example what = 5 for REQUEST_TASK_ON.
                                    Message message = new Message();
                                    message.what = requestCode;
                                    new AsyncResultHandler(this).sendMessageDelayed(message, 3000L);
                                    break;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                case 6074:
                    {
                        // handles a click on an item
                        MenuNode node = (MenuNode) args[0];
                        // Click handling: the same key-to-index pattern as case 1914, but it can
                        // use different key sources per index. Each index starts one action, and
                        // an unmatched key does nothing.
                        String key = (String) node.dispatch(399161);
                        int index = -1;
                        switch (key.hashCode()) {
                            case -1848813334:
                                {
                                    short itemKey = (short) (RuntimeState.initCachedValue() ^ 0xffffc430);
                                    int[] codes = new int["".length()];
                                    StringCursor chars = new StringCursor("");
                                    int len = 0;
                                    while (chars.hasNext()) {
                                        int ch = chars.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        codes[len] = mapper.fromCode(mapper.toCode(ch) - (itemKey ^ len));
                                        len++;
                                    }
                                    if (!key.equals(new String(codes, 0, len))) {
                                        break;
                                    }
                                    index = 0;
                                    break;
                                }
                            case 16077429:
                                {
                                    short itemKey = (short) (SaltSource.nextInt() ^ 0x5c8c);
                                    short itemShift = (short) (SaltSource.nextInt() ^ 0x7d29);
                                    int[] codes = new int["".length()];
                                    StringCursor chars = new StringCursor("");
                                    int len = 0;
                                    while (chars.hasNext()) {
                                        int ch = chars.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        codes[len] = mapper.fromCode(itemKey + len + mapper.toCode(ch) + itemShift);
                                        len++;
                                    }
                                    if (!key.equals(new String(codes, 0, len))) {
                                        break;
                                    }
                                    index = 1;
                                    break;
                                }
                            case 494557681:
                                if (!key.equals(BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffe789),
                                        (short) (RuntimeState.initCachedValue() ^ 0xffff8765)))) {
                                    break;
                                }
                                index = 2;
                                break;
                            case 504444279:
                                if (!key.equals(LabelDecoder.decodeShifted("", (short) (SeedGenerator.nextInt() ^ 0x4309),
                                        (short) (SeedGenerator.nextInt() ^ 0x4eab)))) {
                                    break;
                                }
                                index = 3;
                                break;
                            case 893571170:
                                if (!key.equals(LabelDecoder.decodePair("", (short) (OffsetSource.nextInt() ^ 0xfffff5a4),
                                        (short) (OffsetSource.nextInt() ^ 0xffff890e)))) {
                                    break;
                                }
                                index = 4;
                                break;
                            case 1642314217:
                                {
                                    short itemKey = (short) (RandomSource3.nextInt3() ^ 0x4caf);
                                    int[] codes = new int["".length()];
                                    StringCursor chars = new StringCursor("");
                                    int len = 0;
                                    while (chars.hasNext()) {
                                        int ch = chars.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        codes[len] = mapper.fromCode(mapper.toCode(ch) - (itemKey + itemKey + itemKey + len));
                                        len++;
                                    }
                                    if (!key.equals(new String(codes, 0, len))) {
                                        break;
                                    }
                                    index = 5;
                                    break;
                                }
                            case 1817053176:
                                {
                                    short itemKey = (short) (RuntimeState.initCachedValue() ^ 0xffffba2b);
                                    int[] codes = new int["".length()];
                                    StringCursor chars = new StringCursor("");
                                    int len = 0;
                                    while (chars.hasNext()) {
                                        int ch = chars.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        codes[len] = mapper.fromCode(itemKey + itemKey + len + mapper.toCode(ch));
                                        len++;
                                    }
                                    if (!key.equals(new String(codes, 0, len))) {
                                        break;
                                    }
                                    index = 6;
                                    break;
                                }
                            case 1889764877:
                                if (!key.equals(NameDecoder.decodePair("",
                                        (short) (SaltSource.nextInt() ^ 0x41f9), (short) (SaltSource.nextInt() ^ 0x5d88)))) {
                                    break;
                                }
                                index = 7;
                                break;
                            default:
                                break;
                        }
                        switch (index) {
                            case 0:
                                clearSyncState();
                                break;
                            case 1:
                                // The roaming action receives the node's checked field as it is at
                                // click time.
                                notifyRoamingChanged(node.checked);
                                break;
                            case 2:
                                showSettingDialog(R.string.setting_title_time);
                                break;
                            case 3:
                                reloadSchedule();
                                break;
                            case 4:
                                showProgressDialog();
                                break;
                            case 5:
                                showSettingDialog(R.string.setting_title_interval);
                                break;
                            case 6:
                                showSettingDialog(R.string.setting_title_day);
                                break;
                            case 7:
                                refreshSyncStatus();
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                default:
                    // Unhandled ids go to the superclass with the reduced id, not the original
                    // command number.
                    return super.dispatch(id, args);
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword here only satisfies the compiler's flow
            // check, and the original Throwable, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The flag is boxed and passed as the only argument of the command.
     */
    private void notifyRoamingChanged(boolean settingsAllowRoaming) {
        dispatchEvent(335008, settingsAllowRoaming);
    }

    private void reloadSchedule() {
        dispatchEvent(521714);
    }

    /** Redraws the row of one setting after its value changed. */
    public void updatePreference(MenuNode node) {
        // A null node is ignored. Otherwise the row is updated first and then onDataChanged tells
        // the list that its data changed.
        if (node != null) {
            updateItem(node);
            onDataChanged();
        }
    }

    /**
     * Unlike updatePreference, this only signals a change and updates no single row.
     */
    public void refreshList() {
        onDataChanged();
    }

    private void showProgressDialog() {
        dispatchEvent(386517);
    }

    /**
     * First tier of the command chain. Cases 242 to 246 are handled here, and every other reduced
     * id goes to dispatchInternal. Cases that fall through return null; any Throwable is rethrown
     * through sneakyThrow.
     */
    private Object dispatchEvent(int command, Object... args) {
        try {
            int id = command % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (id) {
                case 242:
                    {
                        // applies a sync change for the given request code
                        int requestCode = (Integer) args[0];
                        // Re-reads the same value as the accountId field, so the apply step uses
                        // the value current at this moment.
                        int currentId = SettingsStore3.getInstance().queryNetworkType(MDApp.getAppContext());
                        // 512 remains the flag for the roaming codes 7 and 8, which do not assign
                        // one. Every sync code sets its own value, and the default sets -1.
                        int syncFlag = 512;
                        int syncResult;
                        switch (requestCode) {
                            // Calendar on. The AppSettings result becomes syncResult. When the
                            // SettingsStore3 lookup returns 1 or more, the flag is 34, and it goes
                            // back to 33 only if the provider reset below completes.
                            case 1:
                                syncResult = AppSettings.getInstance().setCalendarSync(MDApp.getAppContext(), currentId, true);
                                syncFlag = 33;
                                if (((Integer) SettingsStore3.getInstance()
                                        .dispatch(83749, MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()))).intValue()
                                        >= 1) {
                                    // stays 34 unless the stored sync account is reset below
                                    syncFlag = 34;
                                    // The reset runs only while MessageStore reports not enabled.
                                    // Otherwise the flag stays 34 and no provider rows are
                                    // touched.
                                    if (!MessageStore.getInstance().isEnabled()) {
                                        try {
                                            Context appContext = MDApp.getAppContext();
                                            String ownerName = ValueDecoder.decodePair("",
                                                    (short) (RuntimeState.initCachedValue() ^ 0xffffe8e6), (short) (RuntimeState.initCachedValue() ^ 0xffff9959));
                                            Class<?> owner = Class.forName(ownerName);
                                            Class[] noTypes = new Class[0];
                                            Object[] noArgs = new Object[0];
                                            short getterKey = (short) (RandomSource3.nextInt3() ^ 0x7af8);
                                            int[] getterCodes = new int["".length()];
                                            StringCursor getterChars = new StringCursor("");
                                            int getterLen = 0;
                                            while (getterChars.hasNext()) {
                                                int ch = getterChars.next();
                                                CharMapper mapper = CharMapper.of(ch);
                                                getterCodes[getterLen] = mapper.fromCode(getterKey + getterKey + getterKey + getterLen + mapper.toCode(ch));
                                                getterLen++;
                                            }
                                            String getterName = new String(getterCodes, 0, getterLen);
                                            Method getter = owner.getMethod(getterName, noTypes);
                                            Object resolverObject;
                                            try {
                                                getter.setAccessible(true);
                                                // The resolver comes from a public no-argument
                                                // method that is invoked through reflection on the
                                                // application context. A failure inside it is
                                                // unwrapped and, unless it is a SecurityException,
                                                // leaves this case through the outer catch.
                                                resolverObject = getter.invoke(appContext, noArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            ContentResolver resolver = (ContentResolver) resolverObject;
                                            Uri syncUri = SyncProvider.SYNC_URI;
                                            short deleteKey = (short) (SeedGenerator.nextInt() ^ 0x7889);
                                            int[] deleteCodes = new int["".length()];
                                            StringCursor deleteChars = new StringCursor("");
                                            int deleteLen = 0;
                                            while (deleteChars.hasNext()) {
                                                int ch = deleteChars.next();
                                                CharMapper mapper = CharMapper.of(ch);
                                                deleteCodes[deleteLen] = mapper.fromCode(mapper.toCode(ch)
                                                        - (DecodeTable.KEYS[deleteLen % DecodeTable.KEYS.length] ^ deleteKey + deleteLen));
                                                deleteLen++;
                                            }
                                            String deleteSelection = new String(deleteCodes, 0, deleteLen);
                                            short deleteArgKey = (short) (OffsetSource.nextInt() ^ 0xffff8b83);
                                            int[] deleteArgCodes = new int["".length()];
                                            StringCursor deleteArgChars = new StringCursor("");
                                            int deleteArgLen = 0;
                                            while (deleteArgChars.hasNext()) {
                                                int ch = deleteArgChars.next();
                                                CharMapper mapper = CharMapper.of(ch);
                                                int code = mapper.toCode(ch);
                                                deleteArgCodes[deleteArgLen] = mapper.fromCode((DecodeTable.KEYS[deleteArgLen % DecodeTable.KEYS.length] ^ deleteArgKey + deleteArgKey + deleteArgLen) + code);
                                                deleteArgLen++;
                                            }
                                            String[] deleteArgs = {new String(deleteArgCodes, 0, deleteArgLen)};
                                            // Removes rows from SyncProvider.SYNC_URI that match a
                                            // runtime-built selection with one argument, before
                                            // the account name is written again.
                                            resolver.delete(syncUri, deleteSelection, deleteArgs);
                                            String accountName = MessageStore.getInstance().getAccountName();
                                            ContentValues values = new ContentValues();
                                            // The current MessageStore account name is written to
                                            // the account column of the row whose id equals
                                            // CalendarSync.DEFAULT_ID.
                                            values.put(SyncTable.COLUMN_ACCOUNT, accountName);
                                            Context updateContext = MDApp.getAppContext();
                                            short updateOwnerKey = (short) (SaltSource.nextInt() ^ 0x5239);
                                            int[] updateOwnerCodes = new int["".length()];
                                            StringCursor updateOwnerChars = new StringCursor("");
                                            int updateOwnerLen = 0;
                                            while (updateOwnerChars.hasNext()) {
                                                int ch = updateOwnerChars.next();
                                                CharMapper mapper = CharMapper.of(ch);
                                                updateOwnerCodes[updateOwnerLen] = mapper.fromCode(updateOwnerKey + updateOwnerLen + mapper.toCode(ch));
                                                updateOwnerLen++;
                                            }
                                            String updateOwnerName = new String(updateOwnerCodes, 0, updateOwnerLen);
                                            Class<?> updateOwner = Class.forName(updateOwnerName);
                                            Class[] updateTypes = new Class[0];
                                            Object[] updateArgs = new Object[0];
                                            short updateGetterKey = (short) (SaltSource.nextInt() ^ 0x747b);
                                            short updateGetterShift = (short) (SaltSource.nextInt() ^ 0x40ba);
                                            int[] updateGetterCodes = new int["".length()];
                                            StringCursor updateGetterChars = new StringCursor("");
                                            int updateGetterLen = 0;
                                            while (updateGetterChars.hasNext()) {
                                                int ch = updateGetterChars.next();
                                                CharMapper mapper = CharMapper.of(ch);
                                                updateGetterCodes[updateGetterLen] = mapper.fromCode((updateGetterLen * updateGetterShift ^ updateGetterKey) + mapper.toCode(ch));
                                                updateGetterLen++;
                                            }
                                            String updateGetterName = new String(updateGetterCodes, 0, updateGetterLen);
                                            Method updateGetter = updateOwner.getMethod(updateGetterName, updateTypes);
                                            Object updateResolverObject;
                                            try {
                                                updateGetter.setAccessible(true);
                                                updateResolverObject = updateGetter.invoke(updateContext, updateArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            ContentResolver updateResolver = (ContentResolver) updateResolverObject;
                                            // The target URI is built from SyncTable.TABLE_NAME,
                                            // and the where clause starts with SyncTable.COLUMN_ID
                                            // followed by a runtime-built suffix.
                                            Uri tableUri = UriBuilder.forTable(SyncTable.TABLE_NAME);
                                            StringBuilder where = new StringBuilder().append(SyncTable.COLUMN_ID);
                                            short whereKey = (short) (OffsetSource.nextInt() ^ 0xffffc49e);
                                            short whereShift = (short) (OffsetSource.nextInt() ^ 0xffffbafe);
                                            int[] whereCodes = new int["".length()];
                                            StringCursor whereChars = new StringCursor("");
                                            int whereLen = 0;
                                            while (whereChars.hasNext()) {
                                                int ch = whereChars.next();
                                                CharMapper mapper = CharMapper.of(ch);
                                                whereCodes[whereLen] = mapper.fromCode(mapper.toCode(ch) - (whereKey + whereLen) - whereShift);
                                                whereLen++;
                                            }
                                            String whereSuffix = new String(whereCodes, 0, whereLen);
                                            // updateResolver is a second resolver obtained the
                                            // same way. Only this update uses it; the deletes and
                                            // the account update use the first.
                                            updateResolver.update(tableUri, values, where.append(whereSuffix).toString(),
                                                    new String[]{String.valueOf(CalendarSync.DEFAULT_ID)});
                                            Uri calendarsUri = CalendarContract.Calendars.CONTENT_URI;
                                            short calendarKey = (short) (RuntimeState.initCachedValue() ^ 0xfffffb02);
                                            short calendarShift = (short) (RuntimeState.initCachedValue() ^ 0xffffa828);
                                            int[] calendarCodes = new int["".length()];
                                            StringCursor calendarChars = new StringCursor("");
                                            int calendarLen = 0;
                                            while (calendarChars.hasNext()) {
                                                int ch = calendarChars.next();
                                                CharMapper mapper = CharMapper.of(ch);
                                                int code = mapper.toCode(ch);
                                                calendarCodes[calendarLen] = mapper.fromCode((DecodeTable.KEYS[calendarLen % DecodeTable.KEYS.length]
                                                        ^ calendarKey + calendarKey + calendarLen * calendarShift) + code);
                                                calendarLen++;
                                            }
                                            String calendarSelection = new String(calendarCodes, 0, calendarLen);
                                            // Deletes rows from CalendarContract.Calendars whose
                                            // selection argument is StringConstants3.ACCOUNT_TYPE.
                                            resolver.delete(calendarsUri, calendarSelection, new String[]{StringConstants3.ACCOUNT_TYPE});
                                            short accountKey = (short) (RandomSource3.nextInt3() ^ 0x584);
                                            int[] accountCodes = new int["".length()];
                                            StringCursor accountChars = new StringCursor("");
                                            int accountLen = 0;
                                            while (accountChars.hasNext()) {
                                                int ch = accountChars.next();
                                                CharMapper mapper = CharMapper.of(ch);
                                                accountCodes[accountLen] = mapper.fromCode(accountKey + accountKey + accountLen + mapper.toCode(ch));
                                                accountLen++;
                                            }
                                            String accountSelection = new String(accountCodes, 0, accountLen);
                                            // The account row is chosen by the IntentHelper state,
                                            // turned into a string for the selection argument.
                                            String[] accountArgs = new String[]{String.valueOf(IntentHelper.getState(MDApp.getAppContext()))};
                                            ContentValues accountValues = new ContentValues();
                                            String firstColumn = ObfuscatedStrings3.decodeWithKey("",
                                                    (short) (SlotStore.loadSeed32() ^ 0x470d));
                                            // The first column is set to -1 and the second to 0 in
                                            // the same update on SyncProvider.ACCOUNT_URI.
                                            accountValues.put(firstColumn, Integer.valueOf(-1));
                                            short columnKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb12b);
                                            short columnShift = (short) (RuntimeState.initCachedValue() ^ 0xffff86d9);
                                            int[] columnCodes = new int["".length()];
                                            StringCursor columnChars = new StringCursor("");
                                            int columnLen = 0;
                                            while (columnChars.hasNext()) {
                                                int ch = columnChars.next();
                                                CharMapper mapper = CharMapper.of(ch);
                                                columnCodes[columnLen] = mapper.fromCode(mapper.toCode(ch)
                                                        - (DecodeTable.KEYS[columnLen % DecodeTable.KEYS.length] ^ columnLen * columnShift + columnKey));
                                                columnLen++;
                                            }
                                            String secondColumn = new String(columnCodes, 0, columnLen);
                                            accountValues.put(secondColumn, Integer.valueOf(0));
                                            resolver.update(SyncProvider.ACCOUNT_URI, accountValues, accountSelection, accountArgs);
                                            String doneMessage = LabelDecoder.decodeShifted("",
                                                    (short) (OffsetSource.nextInt() ^ 0xffff9cb7),
                                                    (short) (OffsetSource.nextInt() ^ 0xffff8173));
                                            IMDLog.push(MDApp.GLOBAL_TAG, doneMessage, 4);
                                            // Reached only when all the provider calls above
                                            // succeed, so the flag is 33 only when the reset is
                                            // complete.
                                            syncFlag = 33;
                                        } catch (SecurityException e) {
                                            // the provider refused access; keep flag 34
                                        }
                                    }
                                }
                                break;
                            case 2:
                                // Calendar off: the setting is saved and the SettingsStore3
                                // calendar state is set to false. The flag is fixed at 35.
                                syncResult = AppSettings.getInstance().setCalendarSync(MDApp.getAppContext(), currentId, false);
                                SettingsStore3.getInstance().updateCalendarState(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()), false);
                                syncFlag = 35;
                                break;
                            case 3:
                                syncResult = AppSettings.getInstance().setContactSync(MDApp.getAppContext(), currentId, true);
                                // Contact on: a SettingsStore3 lookup below 1 gives flag 65,
                                // otherwise 66.
                                syncFlag = ((Integer) SettingsStore3.getInstance()
                                        .dispatch(257576, MDApp.getAppContext(),
                                        Integer.valueOf(IntentHelper.getState(MDApp.getAppContext())))).intValue() < 1 ? 65 : 66;
                                break;
                            case 4:
                                // Contact off: the setting and the stored contact state are both
                                // set to false, with flag 67.
                                syncResult = AppSettings.getInstance().setContactSync(MDApp.getAppContext(), currentId, false);
                                SettingsStore3.getInstance().updateContactState(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()), false);
                                syncFlag = 67;
                                break;
                            case 5:
                                syncResult = AppSettings.getInstance().setTaskSync(MDApp.getAppContext(), currentId, true);
                                // Task on: the same rule as contacts, giving flag 129 below 1 and
                                // 130 otherwise.
                                syncFlag = ((Integer) SettingsStore3.getInstance()
                                        .dispatch(45123, MDApp.getAppContext(),
                                        Integer.valueOf(IntentHelper.getState(MDApp.getAppContext())))).intValue() < 1 ? 129 : 130;
                                break;
                            case 6:
                                {
                                    // Task off: the setting is saved, the stored task state is
                                    // cleared through a dispatch command, and the flag is 131.
                                    syncResult = AppSettings.getInstance().setTaskSync(MDApp.getAppContext(), currentId, false);
                                    SettingsStore3.getInstance().dispatch(399224, MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()), false);
                                    syncFlag = 131;
                                    break;
                                }
                            case 7:
                                {
                                    // Roaming codes always count as success with result 0, so the
                                    // progress and follow-up steps always run for them.
                                    AppSettings.getInstance().setRoamingEnabled(true);
                                    syncResult = 0;
                                    break;
                                }
                            case 8:
                                {
                                    AppSettings.getInstance().setRoamingEnabled(false);
                                    syncResult = 0;
                                    break;
                                }
                            default:
                                // An unknown code gives result and flag -1, and the no-sync
                                // message is shown below.
                                syncResult = -1;
                                syncFlag = -1;
                                break;
                        }
                        // The flag is sent before the result is checked, so -1 and the roaming
                        // flag 512 are sent too. new Handler() binds to the calling thread's
                        // Looper, so this step must run on a thread that has one.
                        SettingsStore3.getInstance().dispatch(637432, MDApp.getAppContext(), syncFlag, new Handler(), false);
                        // A failed save leaves out the activity-result and state steps entirely.
                        if (syncResult == -1) {
                            showMessage((ViewGroup) dispatch(193143), getString(R.string.seven_err_msg_nosync));
                            break;
                        }
                        // Passes the request code as the result code as well, so case 3765 shows
                        // the text for that same code. Example: 2 shows the calendar deactivation
                        // text and posts what = 2.
                        onActivityResult(requestCode, requestCode, null);
                        dispatchEvent(373647, false);
                        break;
                    }
                case 243:
                    {
                        // Stores the new enabled flag first, then passes several rows looked up by
                        // key to addItem so case 1914 re-reads them with the new flag.
                        isEnabled = (Boolean) args[0];
                        addItem((MenuNode) dispatch(96572,
                                BundleParser.decodeText("", (short) (SaltSource.nextInt() ^ 0x143), (short) (SaltSource.nextInt() ^ 0xca4))));
                        addItem((MenuNode) dispatch(444224,
                                HashUtil.decodeString("", (short) (SaltSource.nextInt() ^ 0x5f67), (short) (SaltSource.nextInt() ^ 0x23e9))));
                        short key = (short) (RandomSource3.nextInt3() ^ 0x4c33);
                        int[] codes = new int["".length()];
                        StringCursor chars = new StringCursor("");
                        int len = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharMapper mapper = CharMapper.of(ch);
                            codes[len] = mapper.fromCode(mapper.toCode(ch) - (key ^ len));
                            len++;
                        }
                        addItem((MenuNode) dispatch(38630, new String(codes, 0, len)));
                        // The fourth row is added only when isConfigured is true.
                        if (isConfigured) {
                            addItem((MenuNode) dispatch(186704,
                                    ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x4c8f))));
                        }
                        break;
                    }
                case 244:
                    {
                        int day = (Integer) args[0];
                        // Choosing the day that is already stored does nothing, not even logging.
                        if (AppSettings.getInstance().getSyncDay() == day) {
                            break;
                        }
                        // The day is saved first. The schedule is then reapplied with the stored
                        // method, time and day, so it reads the new day.
                        boolean saved = AppSettings.getInstance().setSyncDay(day);
                        AppSettings.getInstance().applySchedule(MDApp.getAppContext(), AppSettings.getInstance().getSyncMethod(),
                                AppSettings.getInstance().getSyncTime(), AppSettings.getInstance().getSyncDay());
                        // SettingsStore3 is notified with 1024 and an UpdateHandler bound to this
                        // fragment, whether or not the save succeeded.
                        SettingsStore3.getInstance().dispatch(437856, MDApp.getAppContext(), 1024, new UpdateHandler(this));
                        // On success the day row is added again and the change is logged at level
                        // 3. On failure it is logged at level 4 and a toast with seven_err_msg is
                        // shown.
                        if (saved) {
                            addItem((MenuNode) dispatch(592298, DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x7da))));
                            String prefix = ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa3cf));
                            IMDLog.push(MDApp.GLOBAL_TAG, prefix + day, 3);
                            break;
                        }
                        String prefix = ValueDecoder.decodePair("", (short) (RandomSource3.nextInt3() ^ 0x6ca9),
                                (short) (RandomSource3.nextInt3() ^ 0x60e7));
                        IMDLog.push(MDApp.GLOBAL_TAG, prefix + day, 4);
                        AppToast.makeText(getActivity(), R.string.seven_err_msg, 1).show();
                        break;
                    }
                case 245:
                    {
                        int syncMethod = (Integer) args[0];
                        int current = AppSettings.getInstance().getSyncMethod();
                        // Choosing the current method does nothing.
                        if (current == syncMethod) {
                            break;
                        }
                        boolean saved = AppSettings.getInstance().setSyncMethod(MDApp.getAppContext(), syncMethod);
                        // Only a change from method 1 to 0 logs the previous method and, when the
                        // network is available, marks a pending refresh and starts a Controller
                        // update with an UpdateCallback.
                        if (current == 1 && syncMethod == 0) {
                            String prefix = NameDecoder.decodeSingle("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9037));
                            IMDLog.push(MDApp.EMMPUSH_TAG, prefix + current, 3);
                            if (IDevice.isNetworkAvailable(MDApp.getAppContext())) {
                                MDAppEX.setPendingRefresh(true);
                                ((Controller) Controller.staticDispatch(566555)).dispatch(630925, new UpdateCallback(this));
                            }
                        }
                        // The SettingsStore3 cache is cleared after every real method change, even
                        // a failed save.
                        SettingsStore3.getInstance().clearCache(MDApp.getAppContext());
                        // After a successful save three rows are added again, because the time and
                        // day rows depend on the method. Example: method 0 re-enables them through
                        // case 1914's "method != 1" rule.
                        if (saved) {
                            short firstKey = (short) (SaltSource.nextInt() ^ 0x795a);
                            int[] firstCodes = new int["".length()];
                            StringCursor firstChars = new StringCursor("");
                            int firstLen = 0;
                            while (firstChars.hasNext()) {
                                int ch = firstChars.next();
                                CharMapper mapper = CharMapper.of(ch);
                                firstCodes[firstLen] = mapper.fromCode(mapper.toCode(ch) - (DecodeTable.KEYS[firstLen % DecodeTable.KEYS.length] ^ firstKey + firstLen));
                                firstLen++;
                            }
                            addItem((MenuNode) dispatch(637364, new String(firstCodes, 0, firstLen)));
                            short secondKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff317);
                            int[] secondCodes = new int["".length()];
                            StringCursor secondChars = new StringCursor("");
                            int secondLen = 0;
                            while (secondChars.hasNext()) {
                                int ch = secondChars.next();
                                CharMapper mapper = CharMapper.of(ch);
                                int code = mapper.toCode(ch);
                                secondCodes[secondLen] = mapper.fromCode((DecodeTable.KEYS[secondLen % DecodeTable.KEYS.length] ^ secondKey + secondKey + secondLen) + code);
                                secondLen++;
                            }
                            addItem((MenuNode) dispatch(399158, new String(secondCodes, 0, secondLen)));
                            addItem((MenuNode) dispatch(141638, ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x121c))));
                            short prefixKey = (short) (SaltSource.nextInt() ^ 0xff7);
                            short prefixShift = (short) (SaltSource.nextInt() ^ 0x371b);
                            int[] prefixCodes = new int["".length()];
                            StringCursor prefixChars = new StringCursor("");
                            int prefixLen = 0;
                            while (prefixChars.hasNext()) {
                                int ch = prefixChars.next();
                                CharMapper mapper = CharMapper.of(ch);
                                prefixCodes[prefixLen] = mapper.fromCode((prefixLen * prefixShift ^ prefixKey) + mapper.toCode(ch));
                                prefixLen++;
                            }
                            String prefix = new String(prefixCodes, 0, prefixLen);
                            IMDLog.push(MDApp.GLOBAL_TAG, prefix + syncMethod, 3);
                            break;
                        }
                        String prefix = KeyDecoder.decodePair("", (short) (SlotStore.loadSeed32() ^ 0x437b),
                                (short) (SlotStore.loadSeed32() ^ 0x12c1));
                        // Failure is logged at level 4 with the method number, and the error text
                        // is shown in the view group returned by the dispatch command.
                        IMDLog.push(MDApp.GLOBAL_TAG, prefix + syncMethod, 4);
                        showMessage((ViewGroup) dispatch(515043), getResources().getString(R.string.seven_err_msg));
                        break;
                    }
                case 246:
                    {
                        int time = (Integer) args[0];
                        // Choosing the current time does nothing.
                        if (AppSettings.getInstance().getSyncTime() == time) {
                            break;
                        }
                        boolean saved = AppSettings.getInstance().setSyncTime(time);
                        Calendar next = Calendar.getInstance();
                        // When AppSettings can compute the next run into the Calendar, that
                        // instant is scheduled directly. Otherwise the whole schedule is reapplied
                        // from the stored method, time and day.
                        if (AppSettings.getInstance().computeNextSync(next)) {
                            String prefix = NameDecoder.decodePair("",
                                    (short) (SlotStore.loadSeed32() ^ 0x6d09), (short) (SlotStore.loadSeed32() ^ 0x798d));
                            IMDLog.push(MDApp.GLOBAL_TAG, prefix + next.getTime(), 3);
                            SyncScheduler.getInstance().scheduleAt(MDApp.getAppContext(), next.getTimeInMillis());
                        } else {
                            short key = (short) (OffsetSource.nextInt() ^ 0xffff9a7d);
                            int[] codes = new int["".length()];
                            StringCursor chars = new StringCursor("");
                            int len = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                CharMapper mapper = CharMapper.of(ch);
                                codes[len] = mapper.fromCode(key + key + len + mapper.toCode(ch));
                                len++;
                            }
                            String prefix = new String(codes, 0, len);
                            IMDLog.push(MDApp.GLOBAL_TAG, prefix + next.getTime(), 3);
                            AppSettings.getInstance().applySchedule(MDApp.getAppContext(), AppSettings.getInstance().getSyncMethod(),
                                    AppSettings.getInstance().getSyncTime(), AppSettings.getInstance().getSyncDay());
                        }
                        // As with the method change, the cache is cleared whether or not the save
                        // succeeded.
                        SettingsStore3.getInstance().clearCache(MDApp.getAppContext());
                        // Success adds the time row again and logs at level 3. Failure logs at
                        // level 4 and shows seven_err_msg.
                        if (saved) {
                            addItem((MenuNode) dispatch(263960, ObfuscatedStrings3.decodeWithKey("", (short) (RandomSource3.nextInt3() ^ 0x6fd0))));
                            String prefix = LabelDecoder.decodePair("", (short) (SeedGenerator.nextInt() ^ 0x5e01),
                                    (short) (SeedGenerator.nextInt() ^ 0x762));
                            IMDLog.push(MDApp.GLOBAL_TAG, prefix + time, 3);
                            break;
                        }
                        String prefix = LabelDecoder.decodeShifted("",
                                (short) (SaltSource.nextInt() ^ 0x3b34), (short) (SaltSource.nextInt() ^ 0x3be6));
                        IMDLog.push(MDApp.GLOBAL_TAG, prefix + time, 4);
                        showMessage((ViewGroup) dispatch(566547), getResources().getString(R.string.seven_err_msg));
                        break;
                    }
                default:
                    // The reduced id goes on to dispatchInternal, and its result is returned as
                    // is.
                    return dispatchInternal(id, args);
            }
            // Cases 242 to 246 produce no value, so their callers always receive null.
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sent without arguments; the result is ignored.
     */
    private void refreshSyncStatus() {
        dispatchEvent(174064);
    }

    /**
     * Sent without arguments, like refreshSyncStatus.
     */
    private void clearSyncState() {
        dispatchEvent(476651);
    }

    /**
     * Static bridge for helper classes. args[0] must be the fragment, and the remaining arguments
     * follow per case. Cases 175, 177, 179 and 225 return a view group, other handled cases return
     * null, and unknown ids return null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        ViewGroup group = null;
        // The id is reduced with the same runtime modulus as the instance chain before the switch.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 8:
                {
                    SyncSettingFragment fragment = (SyncSettingFragment) args[0];
                    int type = (Integer) args[1];
                    boolean enabled = (Boolean) args[2];
                    // Sends the type and state to the change command, the same pair that cases
                    // 228, 232 and 236 send.
                    fragment.dispatchEvent(193373, type, enabled);
                    break;
                }
            case 9:
                {
                    ((SyncSettingFragment) args[0]).dispatchEvent(373647, ((Boolean) args[1]).booleanValue());
                    break;
                }
            case 171:
                {
                    ((SyncSettingFragment) args[0]).dispatchEvent(438028, ((Integer) args[1]).intValue());
                    break;
                }
            case 172:
                {
                    ((SyncSettingFragment) args[0]).dispatchEvent(431591, ((Integer) args[1]).intValue());
                    break;
                }
            case 173:
                {
                    ((SyncSettingFragment) args[0]).dispatchEvent(161196, ((Integer) args[1]).intValue());
                    break;
                }
            case 175:
                // The view group comes from the fragment's own dispatch, so it goes through the
                // full instance chain.
                group = (ViewGroup) ((SyncSettingFragment) args[0]).dispatch(508605);
                break;
            case 176:
                ((SyncSettingFragment) args[0]).showMessage((View) args[1], (CharSequence) args[2]);
                break;
            case 177:
                group = (ViewGroup) ((SyncSettingFragment) args[0]).dispatch(276837);
                break;
            case 178:
                ((SyncSettingFragment) args[0]).showMessage((View) args[1], (CharSequence) args[2]);
                break;
            case 179:
                group = (ViewGroup) ((SyncSettingFragment) args[0]).dispatch(424911);
                break;
            case 224:
                ((SyncSettingFragment) args[0]).showMessage((View) args[1], (CharSequence) args[2]);
                break;
            case 225:
                group = (ViewGroup) ((SyncSettingFragment) args[0]).dispatch(354093);
                break;
            case 226:
                ((SyncSettingFragment) args[0]).showMessage((View) args[1], (CharSequence) args[2]);
                break;
            case 227:
                ((SyncSettingFragment) args[0]).refreshList();
                break;
            default:
                return null;
        }
        return group;
    }

    /**
     * The unchecked cast to T is erased at runtime, so a checked exception is thrown without being
     * wrapped. Declaring RuntimeException as the return type lets callers write "throw
     * sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
