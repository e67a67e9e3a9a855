/*
 * Receives broadcasts and handles each one by comparing its action, in a fixed order, against a
 * series of decoded action strings; at most one branch runs per delivery. The branches cover
 * scheduled alarm types, sync-setting changes, removal of synced calendar data with an optional
 * notification, account name and id updates, a full reset of cached stores, and notifications for
 * failed or cancelled calendar events. Many branches reach Context methods by reflection and
 * unwrap InvocationTargetException so that the invoked method's own exception propagates, and
 * onReceive rethrows every Throwable unchanged through rethrow. The private dispatchOp picks its
 * case from an op code reduced modulo a divisor computed at run time. The private helpers and
 * callOp route through dispatchOp, while get and peekField read the syncState and pendingSync
 * fields by the same kind of remainder.
 */
package app.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.provider.CalendarContract;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.MDMainApp;
import com.lansabex.mms.ui.cx.CXDataUtil;
import com.lansabex.mms.ui.esns.EsnsSetting;
import com.lansabex.mms.ui.schedulecompose.base.ScheduleWriteUtil;
import com.lansabex.mms.ui.workmanager.DeleteHistoryWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 이벤트 수신
 */
public class CalendarSyncReceiver extends BroadcastReceiver {

    public static final int TYPE_RETRY = 2;
    /**
     * Replaced by a new JsonPayloadBuilder each time alarm type 1 finds a matching config value,
     * just before that builder is handed to CacheStore.requestData; peekField returns it for
     * remainder 1. It stays null until that path runs on this instance.
     */
    public JsonPayloadBuilder syncState;
    /**
     * Created on first use by the sync-type branch and then kept, so later broadcasts that reach
     * the same instance dispatch on the same ConfigLoader; peekField exposes it for remainder 2.
     * It is null until that branch first runs.
     */
    public ConfigLoader pendingSync;
    /**
     * Built once per receiver instance by the field initializer, from a MessageHandler22 that
     * holds this receiver; it is the handler passed to ConfigSyncer.dispatch2 in the sync-type
     * branch.
     */
    public Handler handler = new MessageHandler22(this);

    /**
     * Public entry that hands the op code and arguments unchanged to the private dispatchOp, so
     * outside callers reach the same cases as the private helpers. A Throwable raised by the
     * selected case propagates to the caller, and a remainder that matches no case returns null.
     */
    public Object callOp(int opCode, Object... args) throws Throwable {
        return dispatchOp(opCode, args);
    }

    /**
     * Handles one broadcast. The action is compared against decoded strings in a fixed order and
     * only the first match runs; an action that matches none of them does nothing. A null action,
     * or a null extras bundle in the alarm branch, throws NullPointerException, which the outer
     * catch rethrows like every other Throwable instead of swallowing it.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // One try block spans the whole dispatch, so checked exceptions from the reflective calls,
        // including causes unwrapped from InvocationTargetException, can leave onReceive even
        // though it declares none; the catch at the end passes them on unchanged.
        try {
            // This log prefix is decoded for every broadcast but is used only when the sync-reset
            // branch sees a pending count of -3.
            String abortLogPrefix = StringDecoder.decode("",
                    (short) (SaltSource.value() ^ 0xffffda6e));
            String action = intent.getAction();
            // compareTo returns 0 only when the action equals the decoded string exactly. The
            // later branches use the same test or equals, and both agree for a non-null action.
            int alarmActionCompare = action.compareTo(TextDecoder.decode("",
                    (short) (SeedSource.value() ^ 0x1661), (short) (SeedSource.value() ^ 0x1ea0)));
            // A boxed zero shared by the ContentValues puts in both sync-reset branches, so every
            // column that receives it gets the same Integer 0.
            Integer zeroValue = 0;
            if (alarmActionCompare == 0) {
                // Reads the alarm type from the extras bundle, with -1 as the default. A missing
                // key therefore yields -1, which reaches the default case and does nothing, while
                // a null bundle throws NullPointerException before the switch.
                int type = intent.getExtras().getInt(LabelDecoder.decode("", (short) (SeedSource.value() ^ 0x6ba4)), -1);
                // Type 9 is handled outside the switch, in the else branch below. Types 1 to 6 go
                // through the switch, and any other value is ignored.
                if (type != 9) {
                    switch (type) {
                        // Type 1 does the most work. It re-applies the alarm, counts unread mail
                        // on the first day of the month, requests data when a config string
                        // matches, refreshes the Esns setting, reopens the UI log and, if a send
                        // is pending, requests the pending data. The steps run in that order, and
                        // an exception from any unguarded step skips the remaining ones.
                        case 1: {
                            // The alarm is re-applied first with true as the flag, so it is
                            // refreshed even if a later step throws.
                            SettingsStore3.getInstance().applyAlarm(context, true);
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    StringDecoder.unmask("", (short) (MaskSource.value() ^ 0x3d36)), 3);
                            // Calendar field 5 is DAY_OF_MONTH, so the unread count runs only on
                            // the first day of the month in the default time zone. A failure there
                            // is logged at level 3 and does not stop the rest of type 1.
                            if (new GregorianCalendar().get(5) == 1) {
                                try {
                                    MailStore.getInstance().countUnread();
                                } catch (Exception e) {
                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                            MessageDecoder.decode("", (short) (PadSource.value() ^ 0xffffe145),
                                                    (short) (PadSource.value() ^ 0xffffc062)), 3);
                                }
                            }
                            // Reads a config string by a decoded key. The test below calls
                            // equalsIgnoreCase on the decoded constant, so a null config value
                            // simply fails the test instead of throwing.
                            String configValue = IConfigApp.getInstance()
                                    .getString(MessageDecoder.unmask("", (short) (SeedSource.value() ^ 0x4aa5),
                                            (short) (SeedSource.value() ^ 0x19da)));
                            if (NameDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffdf27),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffae77)).equalsIgnoreCase(configValue)) {
                                try {
                                    // A fresh builder goes into the field on every matching run,
                                    // replacing any earlier one, before the request receives it.
                                    syncState = new JsonPayloadBuilder();
                                    // The response handler wraps a ConfigSaveHandler that holds
                                    // this receiver. An exception from the request is logged at
                                    // level 5 with its message appended and does not abort the
                                    // later type 1 steps.
                                    CacheStore.getInstance().requestData(MDApp.getAppContext(), syncState,
                                            new Handler(new ConfigSaveHandler(this)));
                                } catch (Exception e) {
                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                            new StringBuilder(KeyDecoder.decode("", (short) (NonceSource.value() ^ 0x3212),
                                                    (short) (NonceSource.value() ^ 0x35c5)))
                                                    .append(e.getMessage()).toString(), 5);
                                }
                            } else {
                                // Logged when the config value does not match; no data request is
                                // made on this path.
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        ValueDecoder.decode("", (short) (NonceSource.value() ^ 0xe2d)), 3);
                            }
                            // The Esns setting is refreshed and the UI log is reopened on every
                            // type 1 run, whether or not the data request was made.
                            EsnsSetting.changeEsnsSetting();
                            IMDLog.openUILog();
                            // A CXDataUtil is created, and its send requested, only when
                            // AppSettings reports a pending send.
                            if (AppSettings.getInstance().isSendPending()) {
                                new CXDataUtil().requestSendData();
                            }
                            break;
                        }
                        // Type 2 stores sync mode 1 and logs; nothing else changes.
                        case 2: {
                            AppSettings.getInstance().setSyncMode(1);
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    TokenDecoder.decode("", (short) (SaltSource.value() ^ 0xffff8e46)), 3);
                            break;
                        }
                        // Type 3 first enables sync and then applies the sync setting, using the
                        // name read back from SettingsStore3 and false as the last argument.
                        case 3: {
                            AppSettings.getInstance().setSyncEnabled(true);
                            AppSettings.getInstance().applySyncSetting(MDApp.getAppContext(),
                                    SettingsStore3.getInstance().loadStoredName(MDApp.getAppContext()), false);
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    LabelDecoder.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xfffff125),
                                            (short) (RuntimeState.initCachedValue() ^ 0xffffdfd5)), 3);
                            break;
                        }
                        // Type 4 reads the current state once, writes it back with level 4, and
                        // then passes the same state to setAlarm, so both calls use a single value
                        // even if the stored state changes in between.
                        case 4: {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    PathDecoder.decode("", (short) (OffsetSource.value() ^ 0x994),
                                            (short) (OffsetSource.value() ^ 0x5af4)), 3);
                            int state = IntentHelper.getState(MDApp.getAppContext());
                            IntentHelper.setLevel(MDApp.getAppContext(), state, 4);
                            setAlarm(MDApp.getAppContext(), state);
                            break;
                        }
                        // Type 5 saves the sync state again, but only for a usable token. The
                        // token text appears in a level 4 log line between two decoded fragments.
                        case 5: {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    TokenDecoder.unmask("", (short) (PadSource.value() ^ 0xffff8e51)), 4);
                            String syncToken = SettingsStore3.getInstance().loadSyncToken(MDApp.getAppContext());
                            // Null and empty tokens are both skipped, so updateSyncState is only
                            // called with a non-empty token.
                            if (syncToken != null && !syncToken.equals("")) {
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        new StringBuilder(StringDecoder.unscramble("",
                                                (short) (SaltSource.value() ^ 0xffffd8e6))).append(syncToken)
                                                .append(NameDecoder.unmask("", (short) (SeedSource.value() ^ 0x2fab),
                                                        (short) (SeedSource.value() ^ 0x5c18))).toString(), 4);
                                // The state passed with the token is read fresh from IntentHelper
                                // at this point.
                                SettingsStore3.getInstance().updateSyncState(MDApp.getAppContext(),
                                        IntentHelper.getState(MDApp.getAppContext()), syncToken);
                            }
                            break;
                        }
                        // Type 6 only writes a log line.
                        case 6:
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    MessageDecoder.unscramble("", (short) (SaltSource.value() ^ 0xffffb897)), 3);
                            break;
                        default:
                            break;
                    }
                } else {
                    // Type 9 repeats only the first step of type 1, re-applying the alarm, and
                    // then logs.
                    SettingsStore3.getInstance().applyAlarm(context, true);
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            StringDecoder.unpack("", (short) (PadSource.value() ^ 0xffffc702)), 3);
                }
            } else {
                // This action sets a boolean config flag to true and returns; it touches neither
                // alarms nor sync data.
                if (action.compareTo(WordDecoder.decode("", (short) (NonceSource.value() ^ 0x5bb0))) == 0) {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            StringDecoder.decode("", (short) (PadSource.value() ^ 0xffffd3b7)), 3);
                    IConfigApp.getInstance()
                            .setBoolean(TextDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xfffff321),
                                    (short) (RuntimeState.initCachedValue() ^ 0xfffff3d7)), true);
                    return;
                }
                // Sync-type action. Work happens only when the stored sync type is not 1 and the
                // build flag AppConfig.IS_BRITY_MAIL_GOV is false. Otherwise control passes the
                // inner if and reaches the end of onReceive with nothing done.
                if (action.compareTo(LabelDecoder.decode("", (short) (SeedSource.value() ^ 0x25c8))) == 0) {
                    if (AppSettings.getInstance().getSyncType() != 1 && !AppConfig.IS_BRITY_MAIL_GOV) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                MessageDecoder.unscramble("", (short) (NonceSource.value() ^ 0x329d)), 3);
                        // The ConfigLoader is created once and then reused, so a second matching
                        // broadcast on the same instance dispatches on the loader left from the
                        // first.
                        if (pendingSync == null) {
                            pendingSync = new ConfigLoader();
                        }
                        // The loader is dispatched with op 289775 and the current sync type before
                        // it is passed, together with the handler field, to ConfigSyncer.dispatch2
                        // with op 263970.
                        pendingSync.dispatch(289775, AppSettings.getInstance().getSyncType());
                        ConfigSyncer.getInstance().dispatch2(263970, MDApp.getAppContext(), pendingSync, handler);
                        return;
                    }
                } else {
                    // The reset-action comparison and the three strings below are computed for
                    // every action that reaches this else branch, because several later branches
                    // share the channel id, service name and count prefix.
                    int syncResetCompare = action.compareTo(TokenDecoder.unmask("", (short) (MaskSource.value() ^ 0x424)));
                    // Notification channel id passed to MDMainApp.createNotificationBuilder by
                    // every branch below that posts a notification.
                    String channelId = StringDecoder.unscramble("", (short) (OffsetSource.value() ^ 0x7e7c));
                    // Argument for the reflective manager lookup that comes before each notify and
                    // cancel. The lookup's result is cast to NotificationManager, so anything else
                    // ends in a ClassCastException that onReceive rethrows.
                    String serviceName = NameDecoder.unmask("", (short) (PadSource.value() ^ 0xffff89bc),
                            (short) (PadSource.value() ^ 0xffffc6a9));
                    // Prefix for the pending-count log line written by both sync-reset branches.
                    String pendingCountPrefix = PathDecoder.decode("", (short) (NonceSource.value() ^ 0x25d4),
                            (short) (NonceSource.value() ^ 0x7dce));
                    // Sync-reset path. It deletes provider rows, updates the account row, deletes
                    // the calendars, rewrites two state columns, sets a flag, dispatches op 90203
                    // and finally posts a notification chosen by the result-type extra. A
                    // SecurityException anywhere in the try ends processing silently; any other
                    // Throwable is rethrown.
                    if (syncResetCompare == 0) {
                        try {
                            // The status text is read before any provider change, so the value
                            // written into the account row later is the one read at the start of
                            // this broadcast.
                            String statusText = MessageStore.getInstance().getStatusText(MDApp.getAppContext());
                            int pendingCount = MessageStore.getInstance().getPendingCount(MDApp.getAppContext());
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(pendingCountPrefix).append(pendingCount).toString(), 3);
                            // A pending count of -3 stops the branch before any provider change.
                            // It is logged at level 4 with the prefix decoded at the top, and
                            // nothing is deleted, updated or notified. Any other value, including
                            // other negative numbers, continues.
                            if (pendingCount == -3) {
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(abortLogPrefix).append(pendingCount).toString(), 4);
                                return;
                            }
                            // The application context, not the broadcast context, is the target
                            // for the resolver lookup.
                            Context appContext = MDApp.getAppContext();
                            // Looks up a no-argument method on a class named at run time and
                            // invokes it on the application context. The result is cast to
                            // ContentResolver, and that resolver serves both deletes and the state
                            // update in this branch.
                            Method resolverGetter = Class.forName(LabelDecoder.unmask("", (short) (SaltSource.value() ^ 0xffffad7d),
                                    (short) (SaltSource.value() ^ 0xffffebb8)))
                                    .getMethod(TokenDecoder.decode("", (short) (MaskSource.value() ^ 0x768)), new Class[0]);
                            Object resolverValue;
                            try {
                                // setAccessible(true) disables Java access checks for the invoke
                                // that follows.
                                resolverGetter.setAccessible(true);
                                resolverValue = resolverGetter.invoke(appContext, new Object[0]);
                            } catch (InvocationTargetException e) {
                                // Unwrapping InvocationTargetException rethrows the exception that
                                // the invoked method raised, so a SecurityException from it still
                                // reaches this branch's catch instead of escaping inside the
                                // wrapper.
                                throw e.getCause();
                            }
                            // A result that is not a ContentResolver throws ClassCastException
                            // here, and that exception is not caught by the SecurityException
                            // handler.
                            ContentResolver resolver = (ContentResolver) resolverValue;
                            // Deletes rows from MediaEndpoints.uriEndpoint01 that match a decoded
                            // selection with one decoded argument. This runs before the account
                            // update and the calendar delete.
                            resolver.delete(MediaEndpoints.uriEndpoint01,
                                    StringDecoder.unmask("", (short) (SaltSource.value() ^ 0xffff9a2b)),
                                    new String[]{MessageDecoder.decode("", (short) (NonceSource.value() ^ 0x53e8),
                                            (short) (NonceSource.value() ^ 0x41c3))});
                            // Only one column, named by ContentConfig.firstLabel, is set, and it
                            // gets the status text read at the start of the branch.
                            ContentValues values = new ContentValues();
                            values.put(ContentConfig.firstLabel, statusText);
                            Context accountContext = MDApp.getAppContext();
                            // A second reflective lookup on the application context, again cast to
                            // ContentResolver, is used only for the account update.
                            Method accountResolverGetter = Class.forName(MessageDecoder.unmask("",
                                    (short) (NonceSource.value() ^ 0x1dfe), (short) (NonceSource.value() ^ 0x1010)))
                                    .getMethod(NameDecoder.decode("", (short) (NonceSource.value() ^ 0x45c),
                                            (short) (NonceSource.value() ^ 0x528a)), new Class[0]);
                            Object accountResolverValue;
                            try {
                                accountResolverGetter.setAccessible(true);
                                accountResolverValue = accountResolverGetter.invoke(accountContext, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ContentResolver accountResolver = (ContentResolver) accountResolverValue;
                            // Updates rows under the URI built from ContentConfig.mediaUri. The
                            // selection is ContentConfig.secondLabel followed by a decoded
                            // fragment, and its only argument is CalendarSync.ACCOUNT_TYPE turned
                            // into a string.
                            accountResolver.update(AccountUriBuilder.buildAccountUri(ContentConfig.mediaUri), values,
                                    new StringBuilder().append(ContentConfig.secondLabel)
                                            .append(KeyDecoder.decode("", (short) (SaltSource.value() ^ 0xffffe8cd),
                                                    (short) (SaltSource.value() ^ 0xffffcfc0))).toString(),
                                    new String[]{String.valueOf(CalendarSync.ACCOUNT_TYPE)});
                            // Deletes entries from the platform Calendars table using a decoded
                            // clause, with StringConstants3.CALENDAR_ACCOUNT as its only argument.
                            resolver.delete(CalendarContract.Calendars.CONTENT_URI,
                                    ValueDecoder.decode("", (short) (SeedSource.value() ^ 0x1c5f)),
                                    new String[]{StringConstants3.CALENDAR_ACCOUNT});
                            // The result type defaults to 1 when the extra is missing. Only 2 and
                            // 3 have their own texts, so 1 and every other value select the error
                            // title and message below.
                            int resultType = intent.getIntExtra(StringDecoder.unpack("",
                                    (short) (ShiftSource.value() ^ 0xffffdee0)), 1);
                            String where = WordDecoder.decode("", (short) (SeedSource.value() ^ 0x1345));
                            // The single selection argument is the current state from IntentHelper
                            // written as a decimal string; state 4, for example, becomes "4".
                            String[] whereArgs = new String[]{String.valueOf(IntentHelper.getState(MDApp.getAppContext()))};
                            ContentValues stateValues = new ContentValues();
                            // This branch writes -3 to one state column and 0 to another. The
                            // other sync-reset branch writes 0 to both, so only this path leaves
                            // -3 there.
                            stateValues.put(StringDecoder.decode("", (short) (MaskSource.value() ^ 0x5e68)), Integer.valueOf(-3));
                            IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decode("",
                                    (short) (PadSource.value() ^ 0xffffa98f), (short) (PadSource.value() ^ 0xffffb084)), 3);
                            stateValues.put(LabelDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffb84d)), zeroValue);
                            // Both columns are written in a single update on
                            // MediaEndpoints.uriEndpoint13, limited by the decoded where clause to
                            // rows of the current state.
                            resolver.update(MediaEndpoints.uriEndpoint13, stateValues, where, whereArgs);
                            IMDLog.push(MDApp.GLOBAL_TAG, MessageDecoder.unscramble("",
                                    (short) (SaltSource.value() ^ 0xffffe440)), 3);
                            // The boolean config flag is set only after every provider call above
                            // has returned; a SecurityException earlier leaves it unchanged.
                            IConfigApp.getInstance().setBoolean(TokenDecoder.unmask("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffaf8d)), true);
                            // Dispatches op 90203 with value 33 and a null object argument. The
                            // other sync-reset branch uses op 457169 with 35 instead.
                            SettingsStore3.getInstance().dispatch(90203, MDApp.getAppContext(), 33, null, false);
                            String title;
                            String message;
                            // Chooses the notification texts. Result type 2 selects the update
                            // title and message, 3 the policy resources, and any other value the
                            // error title and message. Each string comes from Resources obtained
                            // through two reflective calls.
                            if (resultType == 2) {
                                // Invokes a no-argument method on the broadcast context and casts
                                // the result to Context; the next lookup is invoked on that
                                // returned Context to get the Resources.
                                Method titleContextGetter = Class.forName(StringDecoder.unscramble("",
                                        (short) (PadSource.value() ^ 0xffffdb44)))
                                        .getMethod(NameDecoder.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xfffffeb9),
                                                (short) (RuntimeState.initCachedValue() ^ 0xffffb170)), new Class[0]);
                                Object titleContext;
                                try {
                                    titleContextGetter.setAccessible(true);
                                    titleContext = titleContextGetter.invoke(context, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                Method titleResourcesGetter = Class.forName(PathDecoder.decode("",
                                        (short) (SeedSource.value() ^ 0x35cb), (short) (SeedSource.value() ^ 0x5951)))
                                        .getMethod(LabelDecoder.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffff9baf),
                                                (short) (RuntimeState.initCachedValue() ^ 0xffffb769)), new Class[0]);
                                Object titleResources;
                                try {
                                    titleResourcesGetter.setAccessible(true);
                                    titleResources = titleResourcesGetter.invoke((Context) titleContext, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // The title string is read from the Resources returned by the
                                // second reflective call.
                                title = ((Resources) titleResources).getString(R.string.calendar_sync_update_title);
                                // The message repeats the same two-step lookup instead of reusing
                                // the Resources obtained for the title, so each string read makes
                                // its own pair of reflective calls.
                                Method messageContextGetter = Class.forName(TokenDecoder.decode("",
                                        (short) (MaskSource.value() ^ 0x6d78)))
                                        .getMethod(StringDecoder.unmask("", (short) (MaskSource.value() ^ 0x3a8e)), new Class[0]);
                                Object messageContext;
                                try {
                                    messageContextGetter.setAccessible(true);
                                    messageContext = messageContextGetter.invoke(context, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                Method messageResourcesGetter = Class.forName(MessageDecoder.decode("",
                                        (short) (PadSource.value() ^ 0xfffff904), (short) (PadSource.value() ^ 0xfffff16d)))
                                        .getMethod(MessageDecoder.unmask("", (short) (MaskSource.value() ^ 0x550f),
                                                (short) (MaskSource.value() ^ 0x17ac)), new Class[0]);
                                Object messageResources;
                                try {
                                    messageResourcesGetter.setAccessible(true);
                                    messageResources = messageResourcesGetter.invoke((Context) messageContext, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                message = ((Resources) messageResources).getString(R.string.calendar_sync_update_message);
                            } else if (resultType == 3) {
                                // Result type 3 uses the same two-step lookup, with its own
                                // decoded class and method names.
                                Method titleContextGetter = Class.forName(NameDecoder.decode("",
                                        (short) (MaskSource.value() ^ 0x4798), (short) (MaskSource.value() ^ 0x7610)))
                                        .getMethod(KeyDecoder.decode("", (short) (SeedSource.value() ^ 0x57e4),
                                                (short) (SeedSource.value() ^ 0x2ef4)), new Class[0]);
                                Object titleContext;
                                try {
                                    titleContextGetter.setAccessible(true);
                                    titleContext = titleContextGetter.invoke(context, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                Method titleResourcesGetter = Class.forName(ValueDecoder.decode("",
                                        (short) (ShiftSource.value() ^ 0xffffdd2b)))
                                        .getMethod(StringDecoder.unpack("", (short) (PadSource.value() ^ 0xfffff9d9)), new Class[0]);
                                Object titleResources;
                                try {
                                    titleResourcesGetter.setAccessible(true);
                                    titleResources = titleResourcesGetter.invoke((Context) titleContext, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // Title for result type 3.
                                title = ((Resources) titleResources).getString(R.string.calendar_sync_policy_title);
                                Method messageContextGetter = Class.forName(WordDecoder.decode("",
                                        (short) (ShiftSource.value() ^ 0xffff82d3)))
                                        .getMethod(StringDecoder.decode("", (short) (OffsetSource.value() ^ 0x73f)), new Class[0]);
                                Object messageContext;
                                try {
                                    messageContextGetter.setAccessible(true);
                                    messageContext = messageContextGetter.invoke(context, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                Method messageResourcesGetter = Class.forName(TextDecoder.decode("",
                                        (short) (SaltSource.value() ^ 0xffffc982), (short) (SaltSource.value() ^ 0xffffb018)))
                                        .getMethod(LabelDecoder.decode("", (short) (OffsetSource.value() ^ 0x43a7)), new Class[0]);
                                Object messageResources;
                                try {
                                    messageResourcesGetter.setAccessible(true);
                                    messageResources = messageResourcesGetter.invoke((Context) messageContext, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                message = ((Resources) messageResources).getString(R.string.calendar_sync_policy_title);
                            } else {
                                // Fallback for every result type other than 2 and 3, including the
                                // default 1.
                                Method titleContextGetter = Class.forName(MessageDecoder.unscramble("",
                                        (short) (OffsetSource.value() ^ 0x5043)))
                                        .getMethod(TokenDecoder.unmask("", (short) (ShiftSource.value() ^ 0xffffdf24)), new Class[0]);
                                Object titleContext;
                                try {
                                    titleContextGetter.setAccessible(true);
                                    titleContext = titleContextGetter.invoke(context, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                Method titleResourcesGetter = Class.forName(StringDecoder.unscramble("",
                                        (short) (OffsetSource.value() ^ 0x2ca1)))
                                        .getMethod(NameDecoder.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffffe942),
                                                (short) (RuntimeState.initCachedValue() ^ 0xfffff212)), new Class[0]);
                                Object titleResources;
                                try {
                                    titleResourcesGetter.setAccessible(true);
                                    titleResources = titleResourcesGetter.invoke((Context) titleContext, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // Error title used for the fallback case.
                                title = ((Resources) titleResources).getString(R.string.calendar_sync_error_title);
                                Method messageContextGetter = Class.forName(PathDecoder.decode("",
                                        (short) (SeedSource.value() ^ 0x5927), (short) (SeedSource.value() ^ 0x4200)))
                                        .getMethod(LabelDecoder.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffffac00),
                                                (short) (RuntimeState.initCachedValue() ^ 0xffffe870)), new Class[0]);
                                Object messageContext;
                                try {
                                    messageContextGetter.setAccessible(true);
                                    messageContext = messageContextGetter.invoke(context, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                Method messageResourcesGetter = Class.forName(TokenDecoder.decode("",
                                        (short) (OffsetSource.value() ^ 0x1999)))
                                        .getMethod(StringDecoder.unmask("", (short) (ShiftSource.value() ^ 0xffff86fe)), new Class[0]);
                                Object messageResources;
                                try {
                                    messageResourcesGetter.setAccessible(true);
                                    messageResources = messageResourcesGetter.invoke((Context) messageContext, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // Error message used for the fallback case.
                                message = ((Resources) messageResources).getString(R.string.calendar_sync_error_message);
                            }
                            // The builder is created for the decoded channel. Its ticker always
                            // uses urgent_notice_title, whatever the result type.
                            Notification.Builder builder = MDMainApp.createNotificationBuilder(channelId);
                            // This Resources lookup is invoked directly on the broadcast context,
                            // one reflective step instead of the two used for the title and
                            // message.
                            Method noticeResourcesGetter = Class.forName(MessageDecoder.decode("",
                                    (short) (NonceSource.value() ^ 0x3ba7), (short) (NonceSource.value() ^ 0x2d6b)))
                                    .getMethod(MessageDecoder.unmask("", (short) (SeedSource.value() ^ 0x4334),
                                            (short) (SeedSource.value() ^ 0x1b97)), new Class[0]);
                            Object noticeResources;
                            try {
                                noticeResourcesGetter.setAccessible(true);
                                noticeResources = noticeResourcesGetter.invoke(context, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Notification settings: defaults value 2 is
                            // Notification.DEFAULT_VIBRATE and priority 1 is
                            // Notification.PRIORITY_HIGH. The big-text style repeats the message
                            // so long text can expand, and auto-cancel removes the notification on
                            // tap. The content intent is built from an empty Intent with request
                            // code 0 and flags 0.
                            Notification.Builder notificationBuilder = builder
                                    .setTicker(((Resources) noticeResources).getString(R.string.urgent_notice_title))
                                    .setContentTitle(title).setContentText(message)
                                    .setStyle(new Notification.BigTextStyle().bigText(message))
                                    .setSmallIcon(R.drawable.img_urgent_96).setDefaults(2).setAutoCancel(true)
                                    .setContentIntent(MDAppEX.getImmutableActivity(context, 0, new Intent(), 0)).setPriority(1);
                            // The manager comes from reflectively calling a one-parameter method
                            // on the broadcast context. The parameter type is named at run time,
                            // the argument is serviceName, and the result is cast to
                            // NotificationManager before the notification is posted with id 10.
                            Class<?> managerClass = Class.forName(NameDecoder.decode("",
                                    (short) (SeedSource.value() ^ 0x5ff9), (short) (SeedSource.value() ^ 0x782)));
                            Class[] parameterTypes = {Class.forName(KeyDecoder.decode("",
                                    (short) (OffsetSource.value() ^ 0x3fa7), (short) (OffsetSource.value() ^ 0x5b3c)))};
                            // serviceName is the only argument for the manager lookup; the same
                            // string is used by every later notify and cancel.
                            Object[] arguments = {serviceName};
                            Method managerGetter = managerClass.getMethod(ValueDecoder.decode("",
                                    (short) (OffsetSource.value() ^ 0x4a4e)), parameterTypes);
                            Object manager;
                            try {
                                managerGetter.setAccessible(true);
                                manager = managerGetter.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ((NotificationManager) manager).notify(10, notificationBuilder.build());
                            // Returns after posting. The catch that follows handles only
                            // SecurityException, after which onReceive ends without a
                            // notification.
                            return;
                        } catch (SecurityException e) {
                            // calendar provider access was denied; nothing further is done
                        }
                    } else if (action.compareTo(StringDecoder.unpack("", (short) (ShiftSource.value() ^ 0xffffd36f))) == 0) {
                        // Second sync-reset variant. It performs the same deletes and account
                        // update, but it has no -3 check, writes 0 to both state columns, does not
                        // set the config flag and posts no notification.
                        try {
                            // Here the pending count is read before the status text, the reverse
                            // of the first variant, and it is only logged.
                            int pendingCount = MessageStore.getInstance().getPendingCount(MDApp.getAppContext());
                            String statusText = MessageStore.getInstance().getStatusText(MDApp.getAppContext());
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(pendingCountPrefix).append(pendingCount).toString(), 3);
                            Context appContext = MDApp.getAppContext();
                            Method resolverGetter = Class.forName(WordDecoder.decode("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffeed2)))
                                    .getMethod(StringDecoder.decode("", (short) (MaskSource.value() ^ 0x18ba)), new Class[0]);
                            Object resolverValue;
                            try {
                                resolverGetter.setAccessible(true);
                                resolverValue = resolverGetter.invoke(appContext, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ContentResolver resolver = (ContentResolver) resolverValue;
                            // Same kind of delete on MediaEndpoints.uriEndpoint01, with this
                            // branch's own decoded selection and argument.
                            resolver.delete(MediaEndpoints.uriEndpoint01,
                                    TextDecoder.decode("", (short) (OffsetSource.value() ^ 0x5aad),
                                            (short) (OffsetSource.value() ^ 0x2773)),
                                    new String[]{LabelDecoder.decode("", (short) (PadSource.value() ^ 0xffffce65))});
                            ContentValues values = new ContentValues();
                            values.put(ContentConfig.firstLabel, statusText);
                            Context accountContext = MDApp.getAppContext();
                            Method accountResolverGetter = Class.forName(MessageDecoder.unscramble("",
                                    (short) (OffsetSource.value() ^ 0x20bf)))
                                    .getMethod(TokenDecoder.unmask("", (short) (OffsetSource.value() ^ 0x64fd)), new Class[0]);
                            Object accountResolverValue;
                            try {
                                accountResolverGetter.setAccessible(true);
                                accountResolverValue = accountResolverGetter.invoke(accountContext, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ContentResolver accountResolver = (ContentResolver) accountResolverValue;
                            // Account update as in the first variant: the status text goes into
                            // the ContentConfig.firstLabel column of rows whose secondLabel
                            // matches CalendarSync.ACCOUNT_TYPE.
                            accountResolver.update(AccountUriBuilder.buildAccountUri(ContentConfig.mediaUri), values,
                                    new StringBuilder().append(ContentConfig.secondLabel)
                                            .append(StringDecoder.unscramble("", (short) (NonceSource.value() ^ 0x512f))).toString(),
                                    new String[]{String.valueOf(CalendarSync.ACCOUNT_TYPE)});
                            // Platform calendars for StringConstants3.CALENDAR_ACCOUNT are deleted
                            // here as well, using this branch's decoded clause.
                            resolver.delete(CalendarContract.Calendars.CONTENT_URI,
                                    NameDecoder.unmask("", (short) (OffsetSource.value() ^ 0x5fcf),
                                            (short) (OffsetSource.value() ^ 0x6a9e)),
                                    new String[]{StringConstants3.CALENDAR_ACCOUNT});
                            String where = PathDecoder.decode("", (short) (SeedSource.value() ^ 0x46f0),
                                    (short) (SeedSource.value() ^ 0x33e5));
                            // As in the first variant, the only where argument is the current
                            // state as a decimal string.
                            String[] whereArgs = new String[]{String.valueOf(IntentHelper.getState(MDApp.getAppContext()))};
                            ContentValues stateValues = new ContentValues();
                            // Unlike the first variant, both state columns receive zeroValue here.
                            stateValues.put(LabelDecoder.unmask("", (short) (SeedSource.value() ^ 0x4101),
                                    (short) (SeedSource.value() ^ 0x77d7)), zeroValue);
                            IMDLog.push(MDApp.GLOBAL_TAG, TokenDecoder.decode("", (short) (NonceSource.value() ^ 0x2734)), 3);
                            stateValues.put(StringDecoder.unmask("", (short) (OffsetSource.value() ^ 0x87f)), zeroValue);
                            // One update writes both zeroed columns for rows of the current state.
                            resolver.update(MediaEndpoints.uriEndpoint13, stateValues, where, whereArgs);
                            IMDLog.push(MDApp.GLOBAL_TAG, MessageDecoder.decode("",
                                    (short) (NonceSource.value() ^ 0x654d), (short) (NonceSource.value() ^ 0x9eb)), 3);
                            // Dispatches op 457169 with value 35 and then returns without posting
                            // anything.
                            SettingsStore3.getInstance().dispatch(457169, MDApp.getAppContext(), 35, null, false);
                            return;
                        } catch (SecurityException e) {
                            // calendar provider access was denied; nothing further is done
                        }
                    } else if (action.compareTo(MessageDecoder.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffffcd65),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffeccc))) == 0) {
                        // Account-change action. Two string extras are read under decoded keys;
                        // they either clear the stored account or store whichever values are
                        // present.
                        String stringExtra = intent.getStringExtra(NameDecoder.decode("",
                                (short) (SaltSource.value() ^ 0xffffe832), (short) (SaltSource.value() ^ 0xffffa0fb)));
                        String stringExtra2 = intent.getStringExtra(KeyDecoder.decode("",
                                (short) (ShiftSource.value() ^ 0xffffacd9), (short) (ShiftSource.value() ^ 0xffff9d18)));
                        // The account is cleared when both extras are null, or when both are
                        // non-null and empty. A mixed pair such as null and "" matches neither
                        // case and falls through to the update path, where neither setter runs
                        // because neither value is non-empty.
                        if (stringExtra == null && stringExtra2 == null || stringExtra != null
                                && stringExtra2 != null && "".equals(stringExtra) && "".equals(stringExtra2)) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    ValueDecoder.decode("", (short) (PadSource.value() ^ 0xffffb228)), 3);
                            // Clearing sets name and id to empty, sets the last-update time to 0
                            // and marks an update as pending, then cancels id 7 through
                            // MailNotifier.dispatchCancel before returning.
                            AppSettings.getInstance().setAccountName("");
                            AppSettings.getInstance().setAccountId("");
                            AppSettings.getInstance().setLastUpdate(0L);
                            AppSettings.getInstance().setUpdatePending(true);
                            MailNotifier.dispatchCancel(StringDecoder.unpack("", (short) (SeedSource.value() ^ 0x5657)), 7);
                            return;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                WordDecoder.decode("", (short) (OffsetSource.value() ^ 0x4bde)), 3);
                        // Each non-empty extra is stored on its own, stamps the last-update time
                        // with getTodayMillis and clears the pending flag. When both are present,
                        // the stamp is computed and written twice.
                        if (stringExtra != null && !"".equals(stringExtra)) {
                            AppSettings.getInstance().setAccountName(stringExtra);
                            AppSettings.getInstance().setLastUpdate(getTodayMillis());
                            AppSettings.getInstance().setUpdatePending(false);
                        }
                        if (stringExtra2 != null && !"".equals(stringExtra2)) {
                            AppSettings.getInstance().setAccountId(stringExtra2);
                            AppSettings.getInstance().setLastUpdate(getTodayMillis());
                            AppSettings.getInstance().setUpdatePending(false);
                        }
                        // The account to announce comes from getAccountName; a null or empty
                        // result skips the delayed task, and onReceive ends.
                        String accountName = getAccountName();
                        if (accountName != null && !"".equals(accountName)) {
                            // The no-argument Handler constructor binds the handler to the Looper
                            // of the thread running onReceive.
                            Handler delayHandler = new Handler();
                            // The task holds this receiver, the broadcast context and the chosen
                            // account name.
                            UrgentNoticeTask task = new UrgentNoticeTask(this, context, accountName);
                            // A two-parameter method of a class named at run time, whose
                            // parameters are a runtime-named type and long, is invoked on that
                            // handler with the UrgentNoticeTask and 2000L; onReceive then returns.
                            Class<?> handlerClass = Class.forName(StringDecoder.decode("",
                                    (short) (SaltSource.value() ^ 0xffff902b)));
                            Class[] parameterTypes = {Class.forName(TextDecoder.decode("",
                                    (short) (MaskSource.value() ^ 0x455d), (short) (MaskSource.value() ^ 0x4d3d))), long.class};
                            Object[] arguments = {task, 2000L};
                            Method handlerMethod = handlerClass.getMethod(LabelDecoder.decode("",
                                    (short) (PadSource.value() ^ 0xffff9d0b)), parameterTypes);
                            try {
                                handlerMethod.setAccessible(true);
                                handlerMethod.invoke(delayHandler, arguments);
                                return;
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    } else {
                        // Full reset action. It builds an intent for this application's package,
                        // clears SettingsStore3, CacheStore and MailStore, reinitialises the
                        // global environment and then passes the intent to a one-argument method
                        // of the broadcast context, invoked by reflection.
                        if (action.compareTo(MessageDecoder.unscramble("", (short) (MaskSource.value() ^ 0x254f))) == 0) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    TokenDecoder.unmask("", (short) (OffsetSource.value() ^ 0x63f3)), 3);
                            // The intent is created here but dispatched only at the end, after
                            // every store has been cleared.
                            Intent resetIntent = new Intent(StringDecoder.unscramble("",
                                    (short) (ShiftSource.value() ^ 0xffffaa2a)));
                            Context appContext = MDApp.getAppContext();
                            Class<?> contextClass = Class.forName(NameDecoder.unmask("",
                                    (short) (PadSource.value() ^ 0xfffffaae), (short) (PadSource.value() ^ 0xffff85e6)));
                            // A no-argument method of a runtime-named class, invoked on the
                            // application context, supplies the package name as a String.
                            Method packageNameGetter = contextClass.getMethod(PathDecoder.decode("",
                                    (short) (NonceSource.value() ^ 0x471e), (short) (NonceSource.value() ^ 0x3bd1)), new Class[0]);
                            Object packageName;
                            try {
                                packageNameGetter.setAccessible(true);
                                packageName = packageNameGetter.invoke(appContext, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // setPackage limits the intent to components of the package obtained
                            // above.
                            resetIntent.setPackage((String) packageName);
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    LabelDecoder.unmask("", (short) (SaltSource.value() ^ 0xffffb97c),
                                            (short) (SaltSource.value() ^ 0xfffffd8f)), 3);
                            // Clearing follows a fixed order: SettingsStore3 data, then the
                            // CacheStore cache and its pending items, then MailStore sync, reset
                            // and cache clear. An exception from any step leaves the later steps
                            // undone and is rethrown from onReceive.
                            SettingsStore3.getInstance().clearData(MDApp.getAppContext());
                            CacheStore.getInstance().flushCache(MDApp.getAppContext());
                            CacheStore.getInstance().clearPending();
                            MailStore.getInstance().syncAll(MDApp.getAppContext());
                            MailStore.getInstance().reset();
                            MailStore.getInstance().clearCache();
                            // MDAppEX.initGlobalEnv runs after every store is cleared and before
                            // the intent goes out.
                            MDAppEX.initGlobalEnv();
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    TokenDecoder.decode("", (short) (OffsetSource.value() ^ 0x7816)), 3);
                            // The intent is passed to a one-argument method, whose parameter type
                            // is named at run time, invoked on the broadcast context; this call
                            // ends the reset branch.
                            Class<?> targetClass = Class.forName(StringDecoder.unmask("",
                                    (short) (PadSource.value() ^ 0xffffd8dc)));
                            Class[] parameterTypes = {Class.forName(MessageDecoder.decode("",
                                    (short) (ShiftSource.value() ^ 0xffffe868), (short) (ShiftSource.value() ^ 0xffffe300)))};
                            Object[] arguments = {resetIntent};
                            Method intentMethod = targetClass.getMethod(MessageDecoder.unmask("",
                                    (short) (PadSource.value() ^ 0xffffccf2), (short) (PadSource.value() ^ 0xffffe7b2)), parameterTypes);
                            try {
                                intentMethod.setAccessible(true);
                                intentMethod.invoke(context, arguments);
                                return;
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        // The failure comparison and the strings below are decoded here because
                        // both the failure branch and the later cancel branch use the event-id and
                        // detail keys, the separator, the suffix, the event-intent action and the
                        // data type.
                        int failureCompare = action.compareTo(NameDecoder.decode("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffed6d),
                                (short) (RuntimeState.initCachedValue() ^ 0xfffffc3f)));
                        String dataType = KeyDecoder.decode("", (short) (SaltSource.value() ^ 0xffffc96a),
                                (short) (SaltSource.value() ^ 0xffffad07));
                        String eventIntentAction = ValueDecoder.decode("", (short) (NonceSource.value() ^ 0x5a8b));
                        String eventLogPrefix = StringDecoder.unpack("", (short) (SaltSource.value() ^ 0xffff8cdb));
                        String detailExtraKey = WordDecoder.decode("", (short) (NonceSource.value() ^ 0x47f7));
                        String eventIdExtraKey = StringDecoder.decode("", (short) (SeedSource.value() ^ 0x2692));
                        String messageSuffix = TextDecoder.decode("", (short) (MaskSource.value() ^ 0x5a83),
                                (short) (MaskSource.value() ^ 0x3749));
                        String messageSeparator = LabelDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffa750));
                        // Failure action. It builds a fixed title, a message chosen by the
                        // error-code extra, and a notification whose content intent refers to the
                        // failed event, posted with id 7.
                        if (failureCompare == 0) {
                            String eventId = intent.getStringExtra(eventIdExtraKey);
                            String detail = intent.getStringExtra(detailExtraKey);
                            String argument = intent.getStringExtra(MessageDecoder.unscramble("",
                                    (short) (SeedSource.value() ^ 0x3ee3)));
                            // The error code defaults to -1 when missing, and -1 reaches the
                            // default case with the generic failure message.
                            int errorCode = intent.getIntExtra(TokenDecoder.unmask("", (short) (MaskSource.value() ^ 0xe18)), -1);
                            // The two-step reflective lookup, first a Context and then its
                            // Resources, feeds the title.
                            Method titleContextGetter = Class.forName(StringDecoder.unscramble("",
                                    (short) (ShiftSource.value() ^ 0xffffcdb8)))
                                    .getMethod(NameDecoder.unmask("", (short) (PadSource.value() ^ 0xffff8fed),
                                            (short) (PadSource.value() ^ 0xffffff19)), new Class[0]);
                            Object titleContext;
                            try {
                                titleContextGetter.setAccessible(true);
                                titleContext = titleContextGetter.invoke(context, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Method titleResourcesGetter = Class.forName(PathDecoder.decode("",
                                    (short) (ShiftSource.value() ^ 0xffffad01), (short) (ShiftSource.value() ^ 0xffffe50d)))
                                    .getMethod(LabelDecoder.unmask("", (short) (SaltSource.value() ^ 0xffff84fd),
                                            (short) (SaltSource.value() ^ 0xfffff261)), new Class[0]);
                            Object titleResources;
                            try {
                                titleResourcesGetter.setAccessible(true);
                                titleResources = titleResourcesGetter.invoke((Context) titleContext, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The title is the same for every error code.
                            String title = ((Resources) titleResources).getString(R.string.calendar_sync_fail_title);
                            String message;
                            // Every case except 3202 builds resource string, separator, detail,
                            // suffix. Detail is appended as it is, so a missing detail extra
                            // appears as the text null. For example, codes 3051 and 3052 share the
                            // no_authority string, while an unlisted code such as 4000 gets
                            // calendar_sync_fail_message.
                            switch (errorCode) {
                                case 3050: {
                                    StringBuilder builder = new StringBuilder();
                                    Method contextGetter = Class.forName(PathDecoder.decode("",
                                            (short) (SaltSource.value() ^ 0xffff8f21), (short) (SaltSource.value() ^ 0xffffe8c1)))
                                            .getMethod(LabelDecoder.unmask("", (short) (PadSource.value() ^ 0xffffea0f),
                                                    (short) (PadSource.value() ^ 0xffffb90c)), new Class[0]);
                                    Object contextValue;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextValue = contextGetter.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Method resourcesGetter = Class.forName(TokenDecoder.decode("",
                                            (short) (RuntimeState.initCachedValue() ^ 0xffffceee)))
                                            .getMethod(StringDecoder.unmask("", (short) (OffsetSource.value() ^ 0x1ef5)), new Class[0]);
                                    Object resourcesValue;
                                    try {
                                        resourcesGetter.setAccessible(true);
                                        resourcesValue = resourcesGetter.invoke((Context) contextValue, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // Code 3050 uses a resource string with no format argument.
                                    message = builder.append(((Resources) resourcesValue)
                                            .getString(R.string.calendar_sync_fail_message_duplicate_conference))
                                            .append(messageSeparator).append(detail).append(messageSuffix).toString();
                                    break;
                                }
                                case 3051:
                                case 3052: {
                                    StringBuilder builder = new StringBuilder();
                                    Method contextGetter = Class.forName(MessageDecoder.unscramble("",
                                            (short) (NonceSource.value() ^ 0x20bd)))
                                            .getMethod(TokenDecoder.unmask("", (short) (OffsetSource.value() ^ 0x797d)), new Class[0]);
                                    Object contextValue;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextValue = contextGetter.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Method resourcesGetter = Class.forName(StringDecoder.unscramble("",
                                            (short) (ShiftSource.value() ^ 0xffff9893)))
                                            .getMethod(NameDecoder.unmask("", (short) (NonceSource.value() ^ 0x6c88),
                                                    (short) (NonceSource.value() ^ 0x487a)), new Class[0]);
                                    Object resourcesValue;
                                    try {
                                        resourcesGetter.setAccessible(true);
                                        resourcesValue = resourcesGetter.invoke((Context) contextValue, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // Message shared by codes 3051 and 3052, with no format
                                    // argument.
                                    message = builder.append(((Resources) resourcesValue)
                                            .getString(R.string.calendar_sync_fail_message_no_authority))
                                            .append(messageSeparator).append(detail).append(messageSuffix).toString();
                                    break;
                                }
                                // Code 3092 uses a fixed resource with no format argument.
                                case 3092: {
                                    StringBuilder builder = new StringBuilder();
                                    Method contextGetter = Class.forName(WordDecoder.decode("",
                                            (short) (RuntimeState.initCachedValue() ^ 0xffffdb79)))
                                            .getMethod(StringDecoder.decode("", (short) (PadSource.value() ^ 0xffff8aee)), new Class[0]);
                                    Object contextValue;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextValue = contextGetter.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Method resourcesGetter = Class.forName(TextDecoder.decode("",
                                            (short) (SeedSource.value() ^ 0x65a5), (short) (SeedSource.value() ^ 0x1294)))
                                            .getMethod(LabelDecoder.decode("", (short) (ShiftSource.value() ^ 0xffff90a5)), new Class[0]);
                                    Object resourcesValue;
                                    try {
                                        resourcesGetter.setAccessible(true);
                                        resourcesValue = resourcesGetter.invoke((Context) contextValue, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    message = builder.append(((Resources) resourcesValue)
                                            .getString(R.string.schedule_meeting_floor_limit_not_allow_warning))
                                            .append(messageSeparator).append(detail).append(messageSuffix).toString();
                                    break;
                                }
                                // Code 3093 formats the time-limit warning with the argument. A
                                // value that parses as a float is first converted by
                                // ScheduleWriteUtil.getLimitTimeString, a value that fails to
                                // parse is used raw, and a null argument is passed as it is.
                                case 3093: {
                                    if (argument != null) {
                                        try {
                                            // For example, "1.5" parses to 1.5f and the converted
                                            // limit text is inserted, while "abc" makes parseFloat
                                            // throw, and the catch below absorbs that exception.
                                            float parseFloat = Float.parseFloat(argument);
                                            StringBuilder builder = new StringBuilder();
                                            Method contextGetter = Class.forName(StringDecoder.unscramble("",
                                                    (short) (OffsetSource.value() ^ 0x5c7c)))
                                                    .getMethod(NameDecoder.unmask("", (short) (SaltSource.value() ^ 0xfffffc1e),
                                                            (short) (SaltSource.value() ^ 0xffffa089)), new Class[0]);
                                            Object contextValue;
                                            try {
                                                contextGetter.setAccessible(true);
                                                contextValue = contextGetter.invoke(context, new Object[0]);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            Method resourcesGetter = Class.forName(PathDecoder.decode("",
                                                    (short) (SaltSource.value() ^ 0xffff8d26), (short) (SaltSource.value() ^ 0xffffe050)))
                                                    .getMethod(LabelDecoder.unmask("", (short) (MaskSource.value() ^ 0x1942),
                                                            (short) (MaskSource.value() ^ 0x5757)), new Class[0]);
                                            Object resourcesValue;
                                            try {
                                                resourcesGetter.setAccessible(true);
                                                resourcesValue = resourcesGetter.invoke((Context) contextValue, new Object[0]);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            message = builder.append(((Resources) resourcesValue)
                                                    .getString(R.string.schedule_meeting_time_limit_not_allow_warning,
                                                            ScheduleWriteUtil.getLimitTimeString(parseFloat)))
                                                    .append(messageSeparator).append(detail).append(messageSuffix)
                                                    .toString();
                                            // This break leaves the switch from inside the try.
                                            // The raw-argument fallback runs only when parsing or
                                            // any reflective step in this block threw an
                                            // Exception.
                                            break;
                                        } catch (Exception e) {
                                            // not a number: the raw value is shown below
                                        }
                                        // Fallback after a failed parse or lookup: the raw
                                        // argument string becomes the format argument.
                                        StringBuilder builder = new StringBuilder();
                                        Method contextGetter = Class.forName(TokenDecoder.decode("",
                                                (short) (PadSource.value() ^ 0xffffc641)))
                                                .getMethod(StringDecoder.unmask("",
                                                        (short) (RuntimeState.initCachedValue() ^ 0xffffefcd)), new Class[0]);
                                        Object contextValue;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextValue = contextGetter.invoke(context, new Object[0]);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Method resourcesGetter = Class.forName(MessageDecoder.decode("",
                                                (short) (OffsetSource.value() ^ 0x73a6), (short) (OffsetSource.value() ^ 0x5ab3)))
                                                .getMethod(MessageDecoder.unmask("", (short) (PadSource.value() ^ 0xffffe18b),
                                                        (short) (PadSource.value() ^ 0xffffeb69)), new Class[0]);
                                        Object resourcesValue;
                                        try {
                                            resourcesGetter.setAccessible(true);
                                            resourcesValue = resourcesGetter.invoke((Context) contextValue, new Object[0]);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        message = builder.append(((Resources) resourcesValue)
                                                .getString(R.string.schedule_meeting_time_limit_not_allow_warning,
                                                        argument)).append(messageSeparator).append(detail)
                                                .append(messageSuffix).toString();
                                        break;
                                    }
                                    // Reached only when the argument is null; the null argument is
                                    // passed to getString as the format argument.
                                    StringBuilder builder = new StringBuilder();
                                    Method contextGetter = Class.forName(NameDecoder.decode("",
                                            (short) (PadSource.value() ^ 0xfffff827), (short) (PadSource.value() ^ 0xffff905e)))
                                            .getMethod(KeyDecoder.decode("", (short) (SeedSource.value() ^ 0x1bed),
                                                    (short) (SeedSource.value() ^ 0x2ddb)), new Class[0]);
                                    Object contextValue;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextValue = contextGetter.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Method resourcesGetter = Class.forName(ValueDecoder.decode("",
                                            (short) (MaskSource.value() ^ 0x30e2)))
                                            .getMethod(StringDecoder.unpack("", (short) (PadSource.value() ^ 0xffffeadf)), new Class[0]);
                                    Object resourcesValue;
                                    try {
                                        resourcesGetter.setAccessible(true);
                                        resourcesValue = resourcesGetter.invoke((Context) contextValue, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    message = builder.append(((Resources) resourcesValue)
                                            .getString(R.string.schedule_meeting_time_limit_not_allow_warning,
                                                    argument)).append(messageSeparator).append(detail).append(messageSuffix)
                                            .toString();
                                    break;
                                }
                                // Code 3094 formats the repeat-limit warning with the argument.
                                case 3094: {
                                    StringBuilder builder = new StringBuilder();
                                    Method contextGetter = Class.forName(TextDecoder.decode("",
                                            (short) (ShiftSource.value() ^ 0xffffa228), (short) (ShiftSource.value() ^ 0xffffb177)))
                                            .getMethod(LabelDecoder.decode("", (short) (NonceSource.value() ^ 0x4258)), new Class[0]);
                                    Object contextValue;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextValue = contextGetter.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Method resourcesGetter = Class.forName(MessageDecoder.unscramble("",
                                            (short) (PadSource.value() ^ 0xffffd7b5)))
                                            .getMethod(TokenDecoder.unmask("", (short) (NonceSource.value() ^ 0x78d0)), new Class[0]);
                                    Object resourcesValue;
                                    try {
                                        resourcesGetter.setAccessible(true);
                                        resourcesValue = resourcesGetter.invoke((Context) contextValue, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    message = builder.append(((Resources) resourcesValue)
                                            .getString(R.string.schedule_meeting_limit_not_allow_repeat_warning,
                                                    argument)).append(messageSeparator).append(detail).append(messageSuffix)
                                            .toString();
                                    break;
                                }
                                // Code 3200 formats the 24-hour limit warning with the argument.
                                case 3200: {
                                    StringBuilder builder = new StringBuilder();
                                    Method contextGetter = Class.forName(ValueDecoder.decode("",
                                            (short) (PadSource.value() ^ 0xffffa7bd)))
                                            .getMethod(StringDecoder.unpack("", (short) (MaskSource.value() ^ 0x544d)), new Class[0]);
                                    Object contextValue;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextValue = contextGetter.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Method resourcesGetter = Class.forName(WordDecoder.decode("",
                                            (short) (OffsetSource.value() ^ 0x63fa)))
                                            .getMethod(StringDecoder.decode("", (short) (PadSource.value() ^ 0xffff94a4)), new Class[0]);
                                    Object resourcesValue;
                                    try {
                                        resourcesGetter.setAccessible(true);
                                        resourcesValue = resourcesGetter.invoke((Context) contextValue, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    message = builder.append(((Resources) resourcesValue)
                                            .getString(R.string.schedule_meeting_24hour_limit_warning,
                                                    argument)).append(messageSeparator).append(detail)
                                            .append(messageSuffix).toString();
                                    break;
                                }
                                // Code 3201 formats the ongoing-edit warning with the argument.
                                case 3201: {
                                    StringBuilder builder = new StringBuilder();
                                    Method contextGetter = Class.forName(MessageDecoder.decode("",
                                            (short) (SeedSource.value() ^ 0x72e8), (short) (SeedSource.value() ^ 0x2333)))
                                            .getMethod(MessageDecoder.unmask("", (short) (NonceSource.value() ^ 0x549f),
                                                    (short) (NonceSource.value() ^ 0x3347)), new Class[0]);
                                    Object contextValue;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextValue = contextGetter.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Method resourcesGetter = Class.forName(NameDecoder.decode("",
                                            (short) (ShiftSource.value() ^ 0xffffc0ad), (short) (ShiftSource.value() ^ 0xffffabfe)))
                                            .getMethod(KeyDecoder.decode("", (short) (PadSource.value() ^ 0xfffff549),
                                                    (short) (PadSource.value() ^ 0xffffd848)), new Class[0]);
                                    Object resourcesValue;
                                    try {
                                        resourcesGetter.setAccessible(true);
                                        resourcesValue = resourcesGetter.invoke((Context) contextValue, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    message = builder.append(((Resources) resourcesValue)
                                            .getString(R.string.schedule_meeting_in_ongoing_edit_warning,
                                                    argument)).append(messageSeparator).append(detail)
                                            .append(messageSuffix).toString();
                                    break;
                                }
                                case 3202: {
                                    // Code 3202 uses the argument itself as the message, with no
                                    // resource; through string concatenation, a null argument
                                    // becomes the text null.
                                    message = argument + messageSeparator + detail + messageSuffix;
                                    break;
                                }
                                // Code 3204 formats the owner-cannot-decline string with the
                                // argument.
                                case 3204: {
                                    StringBuilder builder = new StringBuilder();
                                    Method contextGetter = Class.forName(PathDecoder.decode("",
                                            (short) (PadSource.value() ^ 0xffffdaf9), (short) (PadSource.value() ^ 0xffff8b08)))
                                            .getMethod(LabelDecoder.unmask("", (short) (OffsetSource.value() ^ 0xedd),
                                                    (short) (OffsetSource.value() ^ 0x5e98)), new Class[0]);
                                    Object contextValue;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextValue = contextGetter.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Method resourcesGetter = Class.forName(TokenDecoder.decode("",
                                            (short) (RuntimeState.initCachedValue() ^ 0xffffe578)))
                                            .getMethod(StringDecoder.unmask("", (short) (SeedSource.value() ^ 0x6edb)), new Class[0]);
                                    Object resourcesValue;
                                    try {
                                        resourcesGetter.setAccessible(true);
                                        resourcesValue = resourcesGetter.invoke((Context) contextValue, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    message = builder.append(((Resources) resourcesValue)
                                            .getString(R.string.calendar_sync_fail_owner_cannot_decline,
                                                    argument)).append(messageSeparator)
                                            .append(detail).append(messageSuffix).toString();
                                    break;
                                }
                                // Code 3205 formats the equipment-update error with the argument.
                                case 3205: {
                                    StringBuilder builder = new StringBuilder();
                                    Method contextGetter = Class.forName(MessageDecoder.unscramble("",
                                            (short) (RuntimeState.initCachedValue() ^ 0xffffc4b2)))
                                            .getMethod(TokenDecoder.unmask("", (short) (NonceSource.value() ^ 0x53b2)), new Class[0]);
                                    Object contextValue;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextValue = contextGetter.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Method resourcesGetter = Class.forName(StringDecoder.unscramble("",
                                            (short) (SaltSource.value() ^ 0xffff8f31)))
                                            .getMethod(NameDecoder.unmask("", (short) (NonceSource.value() ^ 0x446f),
                                                    (short) (NonceSource.value() ^ 0x7301)), new Class[0]);
                                    Object resourcesValue;
                                    try {
                                        resourcesGetter.setAccessible(true);
                                        resourcesValue = resourcesGetter.invoke((Context) contextValue, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    message = builder.append(((Resources) resourcesValue)
                                            .getString(R.string.schedule_error_not_equipment_update,
                                                    argument)).append(messageSeparator)
                                            .append(detail).append(messageSuffix).toString();
                                    break;
                                }
                                // Code 3206 formats the approval-update error with the argument.
                                case 3206: {
                                    StringBuilder builder = new StringBuilder();
                                    Method contextGetter = Class.forName(WordDecoder.decode("",
                                            (short) (ShiftSource.value() ^ 0xffffa221)))
                                            .getMethod(StringDecoder.decode("", (short) (SeedSource.value() ^ 0x7f36)), new Class[0]);
                                    Object contextValue;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextValue = contextGetter.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Method resourcesGetter = Class.forName(TextDecoder.decode("",
                                            (short) (SaltSource.value() ^ 0xffffae87), (short) (SaltSource.value() ^ 0xffffbb59)))
                                            .getMethod(LabelDecoder.decode("", (short) (OffsetSource.value() ^ 0x1daa)), new Class[0]);
                                    Object resourcesValue;
                                    try {
                                        resourcesGetter.setAccessible(true);
                                        resourcesValue = resourcesGetter.invoke((Context) contextValue, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    message = builder.append(((Resources) resourcesValue)
                                            .getString(R.string.schedule_error_not_approval_update,
                                                    argument)).append(messageSeparator)
                                            .append(detail).append(messageSuffix).toString();
                                    break;
                                }
                                // Code 3207 formats the create-only meeting-room error with the
                                // argument.
                                case 3207: {
                                    StringBuilder builder = new StringBuilder();
                                    Method contextGetter = Class.forName(NameDecoder.decode("",
                                            (short) (NonceSource.value() ^ 0x466), (short) (NonceSource.value() ^ 0x4a0c)))
                                            .getMethod(KeyDecoder.decode("", (short) (MaskSource.value() ^ 0x1c49),
                                                    (short) (MaskSource.value() ^ 0x47a8)), new Class[0]);
                                    Object contextValue;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextValue = contextGetter.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Method resourcesGetter = Class.forName(ValueDecoder.decode("",
                                            (short) (PadSource.value() ^ 0xffffd92a)))
                                            .getMethod(StringDecoder.unpack("", (short) (NonceSource.value() ^ 0x36d0)), new Class[0]);
                                    Object resourcesValue;
                                    try {
                                        resourcesGetter.setAccessible(true);
                                        resourcesValue = resourcesGetter.invoke((Context) contextValue, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    message = builder.append(((Resources) resourcesValue)
                                            .getString(R.string.schedule_error_approval_meeting_room_only_support_create,
                                                    argument)).append(messageSeparator)
                                            .append(detail).append(messageSuffix).toString();
                                    break;
                                }
                                // Any code not listed above, including the -1 default, gets the
                                // generic failure message with no format argument.
                                default: {
                                    StringBuilder builder = new StringBuilder();
                                    Method contextGetter = Class.forName(TokenDecoder.decode("",
                                            (short) (SaltSource.value() ^ 0xffffdc4a)))
                                            .getMethod(StringDecoder.unmask("", (short) (SaltSource.value() ^ 0xffffac40)), new Class[0]);
                                    Object contextValue;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextValue = contextGetter.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Method resourcesGetter = Class.forName(MessageDecoder.decode("",
                                            (short) (RuntimeState.initCachedValue() ^ 0xffffea5a),
                                            (short) (RuntimeState.initCachedValue() ^ 0xffffeb45)))
                                            .getMethod(MessageDecoder.unmask("",
                                                    (short) (RuntimeState.initCachedValue() ^ 0xffffdf28),
                                                    (short) (RuntimeState.initCachedValue() ^ 0xffffc16c)), new Class[0]);
                                    Object resourcesValue;
                                    try {
                                        resourcesGetter.setAccessible(true);
                                        resourcesValue = resourcesGetter.invoke((Context) contextValue, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    message = builder.append(((Resources) resourcesValue)
                                            .getString(R.string.calendar_sync_fail_message))
                                            .append(messageSeparator).append(detail).append(messageSuffix)
                                            .toString();
                                    break;
                                }
                            }
                            // The event id is logged with the decoded prefix before the
                            // notification is built.
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(eventLogPrefix).append(eventId).toString(), 3);
                            Notification.Builder builder = MDMainApp.createNotificationBuilder(channelId);
                            Method noticeResourcesGetter = Class.forName(MessageDecoder.decode("",
                                    (short) (NonceSource.value() ^ 0x48e2), (short) (NonceSource.value() ^ 0x14cf)))
                                    .getMethod(MessageDecoder.unmask("", (short) (ShiftSource.value() ^ 0xffffb044),
                                            (short) (ShiftSource.value() ^ 0xffffd615)), new Class[0]);
                            Object noticeResources;
                            try {
                                noticeResourcesGetter.setAccessible(true);
                                noticeResources = noticeResourcesGetter.invoke(context, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Same ticker, style, vibrate default and priority as the sync-reset
                            // notification. The content intent is added separately below because
                            // it depends on the event id.
                            Notification.Builder notificationBuilder = builder.setTicker(((Resources) noticeResources)
                                    .getString(R.string.urgent_notice_title)).setContentTitle(title)
                                    .setContentText(message).setStyle(new Notification.BigTextStyle().bigText(message))
                                    .setSmallIcon(R.drawable.img_urgent_96).setDefaults(2).setAutoCancel(true)
                                    .setPriority(1);
                            Intent eventIntent = new Intent(eventIntentAction);
                            // The data URI is the platform Events content URI with the event id
                            // appended, for example id "42" gives a URI ending in /42, typed with
                            // the decoded data type. Long.parseLong throws NumberFormatException
                            // for a null or non-numeric id; that exception leaves onReceive and
                            // nothing is posted.
                            eventIntent.setDataAndType(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI,
                                    Long.parseLong(eventId)), dataType);
                            // An int extra of 2 under a decoded key, and a decoded category, are
                            // added to the event intent.
                            eventIntent.putExtra(NameDecoder.decode("", (short) (SeedSource.value() ^ 0x7c77),
                                    (short) (SeedSource.value() ^ 0x6861)), 2);
                            eventIntent.addCategory(KeyDecoder.decode("",
                                    (short) (SaltSource.value() ^ 0xffffe09d), (short) (SaltSource.value() ^ 0xffffc3cf)));
                            // 270532608 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000) combined
                            // with Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED (0x00200000).
                            eventIntent.setFlags(270532608);
                            // The flags value 134217728 equals PendingIntent.FLAG_UPDATE_CURRENT
                            // and the request code is fixed at 0; as a PendingIntent flag, it
                            // replaces the extras of an existing matching intent instead of
                            // keeping the old ones.
                            notificationBuilder.setContentIntent(MDAppEX.getImmutableActivity(context, 0, eventIntent, 134217728));
                            // Manager lookup as in the sync-reset branch. Posting with id 7
                            // replaces any failure or cancel notification already shown under that
                            // id, so only the latest one stays visible.
                            Class<?> managerClass = Class.forName(ValueDecoder.decode("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffd879)));
                            Class[] parameterTypes = {Class.forName(StringDecoder.unpack("",
                                    (short) (NonceSource.value() ^ 0x21f9)))};
                            Object[] arguments = {serviceName};
                            Method managerGetter = managerClass.getMethod(WordDecoder.decode("",
                                    (short) (NonceSource.value() ^ 0x51c9)), parameterTypes);
                            Object manager;
                            try {
                                managerGetter.setAccessible(true);
                                manager = managerGetter.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ((NotificationManager) manager).notify(7, notificationBuilder.build());
                        } else {
                            // History-deletion action. DeleteHistoryWorker.request is called, and
                            // any Exception is printed and swallowed; both outcomes return.
                            if (action.equals(StringDecoder.decode("", (short) (OffsetSource.value() ^ 0x4c35)))) {
                                try {
                                    DeleteHistoryWorker.request();
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                            }
                            // This action logs and then calls resetSyncData; it clears none of the
                            // stores that the full reset clears.
                            if (action.equals(TextDecoder.decode("",
                                    (short) (MaskSource.value() ^ 0x3faa), (short) (MaskSource.value() ^ 0x1714)))) {
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        LabelDecoder.decode("", (short) (OffsetSource.value() ^ 0x4192)), 3);
                                resetSyncData();
                                return;
                            }
                            // Cancel action. Like the failure branch, it posts id 7 with a content
                            // intent for the event, but its message depends only on the reply-type
                            // extra.
                            if (action.compareTo(MessageDecoder.unscramble("", (short) (OffsetSource.value() ^ 0x5049))) == 0) {
                                String eventId = intent.getStringExtra(eventIdExtraKey);
                                String detail = intent.getStringExtra(detailExtraKey);
                                // The reply type defaults to -1. Only 1 selects the one-reply
                                // message, and every other value, including -1, selects the
                                // general cancel message.
                                int replyType = intent.getIntExtra(TokenDecoder.unmask("",
                                        (short) (PadSource.value() ^ 0xffff9514)), -1);
                                // The reply type is logged before any lookup, so it is recorded
                                // even if a later step throws.
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        new StringBuilder(StringDecoder.unscramble("",
                                                (short) (SaltSource.value() ^ 0xfffff84b))).append(replyType).toString(), 3);
                                Method titleContextGetter = Class.forName(NameDecoder.unmask("",
                                        (short) (MaskSource.value() ^ 0x4038), (short) (MaskSource.value() ^ 0x4569)))
                                        .getMethod(PathDecoder.decode("", (short) (SaltSource.value() ^ 0xfffff331),
                                                (short) (SaltSource.value() ^ 0xffffeb66)), new Class[0]);
                                Object titleContext;
                                try {
                                    titleContextGetter.setAccessible(true);
                                    titleContext = titleContextGetter.invoke(context, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                Method titleResourcesGetter = Class.forName(LabelDecoder.unmask("",
                                        (short) (MaskSource.value() ^ 0x5af), (short) (MaskSource.value() ^ 0x3e0a)))
                                        .getMethod(TokenDecoder.decode("", (short) (MaskSource.value() ^ 0x65be)), new Class[0]);
                                Object titleResources;
                                try {
                                    titleResourcesGetter.setAccessible(true);
                                    titleResources = titleResourcesGetter.invoke((Context) titleContext, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // The cancel title is read through the same two reflective steps
                                // as the other titles.
                                String title = ((Resources) titleResources).getString(R.string.calendar_sync_cancel_title);
                                String message;
                                if (replyType != 1) {
                                    StringBuilder builder = new StringBuilder();
                                    Method contextGetter = Class.forName(StringDecoder.unmask("",
                                            (short) (ShiftSource.value() ^ 0xffff8f28)))
                                            .getMethod(MessageDecoder.decode("", (short) (OffsetSource.value() ^ 0x15aa),
                                                    (short) (OffsetSource.value() ^ 0x27f)), new Class[0]);
                                    Object contextValue;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextValue = contextGetter.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Method resourcesGetter = Class.forName(MessageDecoder.unmask("",
                                            (short) (RuntimeState.initCachedValue() ^ 0xffffad4b),
                                            (short) (RuntimeState.initCachedValue() ^ 0xffffa6f4)))
                                            .getMethod(NameDecoder.decode("", (short) (SaltSource.value() ^ 0xffff98ac),
                                                    (short) (SaltSource.value() ^ 0xffffd052)), new Class[0]);
                                    Object resourcesValue;
                                    try {
                                        resourcesGetter.setAccessible(true);
                                        resourcesValue = resourcesGetter.invoke((Context) contextValue, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // General cancel text in the order resource string, separator,
                                    // detail, suffix.
                                    message = builder.append(((Resources) resourcesValue)
                                            .getString(R.string.calendar_sync_cancel_message)).append(messageSeparator)
                                            .append(detail).append(messageSuffix).toString();
                                } else {
                                    StringBuilder builder = new StringBuilder();
                                    Method contextGetter = Class.forName(KeyDecoder.decode("",
                                            (short) (SeedSource.value() ^ 0x43d6), (short) (SeedSource.value() ^ 0x309e)))
                                            .getMethod(ValueDecoder.decode("", (short) (OffsetSource.value() ^ 0x1b80)), new Class[0]);
                                    Object contextValue;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextValue = contextGetter.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Method resourcesGetter = Class.forName(StringDecoder.unpack("",
                                            (short) (OffsetSource.value() ^ 0x651d)))
                                            .getMethod(WordDecoder.decode("", (short) (PadSource.value() ^ 0xffffc6fa)), new Class[0]);
                                    Object resourcesValue;
                                    try {
                                        resourcesGetter.setAccessible(true);
                                        resourcesValue = resourcesGetter.invoke((Context) contextValue, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // One-reply cancel text, built in the same order.
                                    message = builder.append(((Resources) resourcesValue)
                                            .getString(R.string.calendar_sync_cancel_message_one_reply)).append(messageSeparator)
                                            .append(detail).append(messageSuffix).toString();
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(eventLogPrefix).append(eventId).toString(),
                                        3);
                                Notification.Builder builder = MDMainApp.createNotificationBuilder(channelId);
                                Method noticeResourcesGetter = Class.forName(StringDecoder.decode("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffd7da)))
                                        .getMethod(TextDecoder.decode("", (short) (SeedSource.value() ^ 0x601),
                                                (short) (SeedSource.value() ^ 0xed4)), new Class[0]);
                                Object noticeResources;
                                try {
                                    noticeResourcesGetter.setAccessible(true);
                                    noticeResources = noticeResourcesGetter.invoke(context, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                Notification.Builder notificationBuilder = builder.setTicker(((Resources) noticeResources)
                                        .getString(R.string.urgent_notice_title)).setContentTitle(title)
                                        .setContentText(message).setStyle(new Notification.BigTextStyle().bigText(message))
                                        .setSmallIcon(R.drawable.img_urgent_96).setDefaults(2).setAutoCancel(true)
                                        .setPriority(1);
                                // The event intent is built exactly as in the failure branch, so a
                                // null or non-numeric event id throws NumberFormatException here
                                // as well.
                                Intent eventIntent = new Intent(eventIntentAction);
                                eventIntent.setDataAndType(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI,
                                        Long.parseLong(eventId)), dataType);
                                eventIntent.putExtra(LabelDecoder.decode("", (short) (NonceSource.value() ^ 0x267c)), 2);
                                eventIntent.addCategory(MessageDecoder.unscramble("",
                                        (short) (PadSource.value() ^ 0xffffdbdd)));
                                eventIntent.setFlags(270532608);
                                notificationBuilder.setContentIntent(MDAppEX.getImmutableActivity(context, 0, eventIntent, 134217728));
                                Class<?> managerClass = Class.forName(TokenDecoder.unmask("",
                                        (short) (SaltSource.value() ^ 0xffffd5ae)));
                                Class[] parameterTypes = {Class.forName(StringDecoder.unscramble("",
                                        (short) (ShiftSource.value() ^ 0xffffe3d1)))};
                                Object[] arguments = {serviceName};
                                Method managerGetter = managerClass.getMethod(NameDecoder.unmask("",
                                        (short) (SeedSource.value() ^ 0x7a1d), (short) (SeedSource.value() ^ 0x140b)), parameterTypes);
                                Object manager;
                                try {
                                    managerGetter.setAccessible(true);
                                    manager = managerGetter.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                ((NotificationManager) manager).notify(7, notificationBuilder.build());
                                // Returns after posting; this branch and the failure branch share
                                // notification id 7.
                                return;
                            }
                            // Dismiss action. It cancels id 10, the id used by the first
                            // sync-reset branch's notification, through the same reflective
                            // manager lookup.
                            if (action.compareTo(PathDecoder.decode("",
                                    (short) (ShiftSource.value() ^ 0xffff9941), (short) (ShiftSource.value() ^ 0xffff9031))) == 0) {
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        LabelDecoder.unmask("", (short) (SeedSource.value() ^ 0x743b),
                                                (short) (SeedSource.value() ^ 0x1b6b)), 3);
                                Class<?> managerClass = Class.forName(TokenDecoder.decode("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffaad3)));
                                Class[] parameterTypes = {Class.forName(StringDecoder.unmask("",
                                        (short) (MaskSource.value() ^ 0x34a3)))};
                                Object[] arguments = {serviceName};
                                Method managerGetter = managerClass.getMethod(MessageDecoder.decode("",
                                        (short) (PadSource.value() ^ 0xffff97eb), (short) (PadSource.value() ^ 0xffff9e43)), parameterTypes);
                                Object manager;
                                try {
                                    managerGetter.setAccessible(true);
                                    manager = managerGetter.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                ((NotificationManager) manager).cancel(10);
                                return;
                            }
                            // Reads a value from SettingsStore3 with the broadcast context, logs
                            // it and stores it in AppSettings with no null or empty check.
                            if (action.compareTo(MessageDecoder.unmask("",
                                    (short) (PadSource.value() ^ 0xffffc157), (short) (PadSource.value() ^ 0xffff9fd3))) == 0) {
                                String contextValue = SettingsStore3.getInstance().readValue(context);
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        new StringBuilder(NameDecoder.decode("",
                                                (short) (SeedSource.value() ^ 0x90e), (short) (SeedSource.value() ^ 0x2c72)))
                                                .append(contextValue).toString(), 3);
                                AppSettings.getInstance().setContextValue(contextValue);
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Every Throwable, checked or not, leaves through rethrow, which throws it unchanged.
            // The throw keyword only lets the compiler treat this path as ending, since rethrow
            // never returns normally.
            throw rethrow(th);
        }
    }

    /**
     * Runs whatever dispatchOp case the remainder of op code 238210 selects, with no arguments.
     */
    private void resetSyncData() throws Throwable {
        dispatchOp(238210);
    }

    /**
     * 알람 설정
     *
     * @param context context
     * @param state   state
     */
    private void setAlarm(Context context, int state) throws Throwable {
        // Passes the context as args[0] and the state as args[1]; case 5 of dispatchOp reads its
        // arguments in exactly that shape, a Context and then an Integer.
        dispatchOp(637367, context, state);
    }

    private long getTodayMillis() throws Throwable {
        // The result is cast to Long and unboxed, so a null from the selected case throws
        // NullPointerException. Case 6 is the case that returns a long.
        return (Long) dispatchOp(32196);
    }

    private String getAccountName() throws Throwable {
        // Returns the selected case's result cast to String; null is passed back as is, and the
        // caller checks for both null and empty.
        return (String) dispatchOp(115891);
    }

    /**
     * Static alias that forwards the op code and arguments to peekField.
     */
    public static Object get(int i, Object... args) {
        return peekField(i, args);
    }

    /**
     * Reads a field of the receiver passed in args[0] by remainder: 1 gives syncState, 2 gives
     * pendingSync, anything else gives null. args[0] must be a CalendarSyncReceiver or a
     * ClassCastException follows. In Java a negative op code gives a remainder of zero or less,
     * which lands in the default case.
     */
    public static Object peekField(int opCode, Object... args) {
        // The divisor is recomputed on every call from RuntimeState.initCachedValue, using the
        // same expression as dispatchOp, so both methods map op codes to cases the same way.
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((CalendarSyncReceiver) args[0]).syncState;
            case 2:
                return ((CalendarSyncReceiver) args[0]).pendingSync;
            default:
                return null;
        }
    }

    /**
     * Private dispatcher behind the helper methods and callOp. The remainder selects log cleanup,
     * sending an alarm intent, computing the start of today or choosing an account name; any other
     * remainder returns null.
     */
    private Object dispatchOp(int opCode, Object... args) throws Throwable {
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Case 4 turns off writing the log to a file, then deletes the UI log, and returns
            // null.
            case 4:
                IMDLog.setWriteLogToFile(false);
                IMDLog.deleteUILog();
                return null;
            // Case 5 builds an intent whose action is produced character by character below,
            // limits it to the context's package, adds a boolean true and the state as extras, and
            // sends it through a PendingIntent.
            case 5: {
                Context context = (Context) args[0];
                // Unboxing args[1] throws NullPointerException when it is null and
                // ClassCastException when it is not an Integer.
                int state = (Integer) args[1];
                short key = (short) (SaltSource.value() ^ 0xffffe154);
                short offset = (short) (SaltSource.value() ^ 0xffffbdc9);
                int[] codes = new int["".length()];
                CharStream chars = new CharStream("");
                int length = 0;
                while (chars.hasNext()) {
                    int current = chars.next();
                    CharCode charCode = CharCode.of(current);
                    // Each output character is the input character's code plus the key plus its
                    // position minus the offset, so the same input always gives the same action
                    // string.
                    codes[length] = charCode.charFor(key + length + charCode.codeOf(current) - offset);
                    length++;
                }
                String alarmAction = new String(codes, 0, length);
                Intent alarmIntent = new Intent(alarmAction);
                Class<?> contextClass = Class.forName(KeyDecoder.decode("",
                        (short) (MaskSource.value() ^ 0x4d1c), (short) (MaskSource.value() ^ 0x56f3)));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                short nameKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb30c);
                int[] nameCodes = new int["".length()];
                CharStream nameChars = new CharStream("");
                int nameLength = 0;
                while (nameChars.hasNext()) {
                    int current = nameChars.next();
                    CharCode charCode = CharCode.of(current);
                    // Each method-name character is the input code minus the key XORed with the
                    // character's position.
                    nameCodes[nameLength] = charCode.charFor(charCode.codeOf(current) - (nameKey ^ nameLength));
                    nameLength++;
                }
                // The built name selects a no-argument method of the runtime-named class. Invoked
                // on the given context, it returns the value cast to String and used as the
                // intent's package.
                Method packageNameGetter = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                Object packageName;
                try {
                    packageNameGetter.setAccessible(true);
                    packageName = packageNameGetter.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                alarmIntent.setPackage((String) packageName);
                alarmIntent.putExtra(StringDecoder.unpack("", (short) (SeedSource.value() ^ 0x3fea)), true);
                // The state passed by the caller is stored as an int extra under a decoded key.
                alarmIntent.putExtra(WordDecoder.decode("", (short) (MaskSource.value() ^ 0x5aed)), state);
                // The flags value 1073741824 equals PendingIntent.FLAG_ONE_SHOT and is passed with
                // request code 0.
                PendingIntent pendingIntent = MDAppEX.getImmutableActivity(context, 0, alarmIntent, 1073741824);
                try {
                    // A CanceledException from send is logged at level 5 and swallowed, so the
                    // case returns null either way.
                    pendingIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                }
                return null;
            }
            case 6: {
                // start of the current day in milliseconds
                Calendar instance = Calendar.getInstance();
                // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND;
                // zeroing them keeps the date in the default time zone. For example, 14:35:20.123
                // becomes 00:00:00.000 of the same day, returned as epoch milliseconds.
                instance.set(11, 0);
                instance.set(12, 0);
                instance.set(13, 0);
                instance.set(14, 0);
                return instance.getTimeInMillis();
            }
            case 7: {
                // picks the account that matches the sync type, falling back to the other one
                String primaryAccount = AppSettings.getInstance().getPrimaryAccount();
                String secondaryAccount = AppSettings.getInstance().getSecondaryAccount();
                // Sync type 0 tries the primary account first and sync type 1 the secondary first;
                // each falls back to the other when the first is null or empty. For example, type
                // 1 with primary "a" and secondary "" returns "a".
                if (AppSettings.getInstance().getSyncType() == 0) {
                    if (primaryAccount != null && !"".equals(primaryAccount)) {
                        return primaryAccount;
                    }
                    if (secondaryAccount != null && !"".equals(secondaryAccount)) {
                        return secondaryAccount;
                    }
                } else if (AppSettings.getInstance().getSyncType() == 1) {
                    if (secondaryAccount != null && !"".equals(secondaryAccount)) {
                        return secondaryAccount;
                    }
                    if (primaryAccount != null && !"".equals(primaryAccount)) {
                        return primaryAccount;
                    }
                }
                // Reached when both accounts are null or empty, or when the sync type is neither 0
                // nor 1, even if an account is stored.
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Throws the given Throwable without wrapping it. The cast to the type parameter is unchecked
     * and erased, so checked exceptions pass through a method that declares none. It never
     * returns; the RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
