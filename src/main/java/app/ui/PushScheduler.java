/*
 * Schedules push-related alarms through AlarmManager and keeps a partial wake lock and a SQLite
 * table of scheduled rows in step with them. Every request enters through dispatch or invoke and
 * lands in execute, which picks a branch from the request id and returns null for every branch
 * except the one that hands out the wake lock. The constructor first runs a request that stores
 * the context, AlarmManager, pending flag and lock, and only then builds the wake lock, so the
 * other branches depend on that first request. The database branch runs inside a transaction: it
 * clears the pending flag, optionally deletes rows through executeStatic, then prunes expired
 * rows, queries upcoming ones and sets an alarm for each. A separate branch sets the pending flag
 * so repeated requests are dropped until the database pass clears it again.
 */
package app.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.provider.AbstractKPProvider;
import com.lansabex.mms.ui.provider.KPProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * EMM Push 스케줄링 class
 *
 */
public class PushScheduler  {
	/**
	 * Assigned only by the setup branch of execute (case 4); until it runs this is null and every
	 * branch that reads it would fail.
	 */
	public Context context;
	/**
	 * Null until case 4 of execute looks up the alarm service; cases 2, 7, 9, 10, 11 and 12 all
	 * use it, directly or through dispatch, so setup must come first.
	 */
	public AlarmManager alarmManager;
	// 알람 생성상태 관리용
	public AtomicBoolean pending;
	/**
	 * Reference-counted partial wake lock created once in the constructor; each acquire in case 1
	 * needs its own release in case 5.
	 */
	public final PowerManager.WakeLock wakeLock;
	/**
	 * Delay for the elapsed-realtime alarm set in case 10: 5 × 1000 = 5,000 ms after the current
	 * elapsedRealtime.
	 */
	public static final int DELAY_MS = 5 * 1000;
	/**
	 * Created fresh in case 4 together with pending, so a second setup call replaces both objects.
	 */
	public Object lock;
	
	/**
	 * Look-back window of 2 hours: 60 × 60 × 2 × 1000 = 7,200,000 ms, subtracted from now to get
	 * the cutoff bound into the schedule query.
	 */
	public static final long WINDOW_MS = (60l * 60l * 2) * 1000l;
	/**
	 * Retention of 7 days plus 2 hours: (604,800 + 7,200) × 1000 = 612,000,000 ms; rows older than
	 * now minus this value are deleted through EXPIRED_SELECTION.
	 */
	public static final long RETENTION_MS = ((60l * 60l * 24l * 7l) + (60l * 60l * 2l)) * 1000l;

	public static final String TAG;
	public static final String ACTION;
	public static final String EXTRA_KEY;
	public static final String PREF_NAME;
	public static final String PREF_KEY;
	public static final String PERMISSION;
	public static final Uri ITEMS_URI;
	public static final Uri STATE_URI;
	// The names the push receivers use for the alarm rows and their state.
	public static final Uri recordsUri;
	public static final Uri recordsCountUri;
	// 보관 기간이 지난 레코드 삭제 조건
	public static final String EXPIRED_SELECTION;

	static {
		// Each constant is rebuilt when the class loads: a loop reads code points from
		// EncodedText, lets CharCodec map each one, mixes in a key taken from a runtime key
		// provider and the character index, and collects the results into a string, so the text
		// depends on those key values.
		short tagKey = (short) (ClockKey.value() ^ 0xfffffed0);
		int[] tagChars = new int["".length()];
		EncodedText tagText = new EncodedText("");
		int tagIndex = 0;
		while (tagText.hasNext()) {
			int code = tagText.next();
			CharCodec codec = CharCodec.forCode(code);
			tagChars[tagIndex] = codec.write(tagKey + tagKey + tagKey + tagIndex + codec.read(code));
			tagIndex++;
		}
		TAG = new String(tagChars, 0, tagIndex);
		short actionKey = (short) (BuildKey.value() ^ 0x101d);
		int[] actionChars = new int["".length()];
		EncodedText actionText = new EncodedText("");
		int actionIndex = 0;
		while (actionText.hasNext()) {
			int code = actionText.next();
			CharCodec codec = CharCodec.forCode(code);
			actionChars[actionIndex] = codec.write(codec.read(code) - (KeyTable.KEYS[actionIndex % KeyTable.KEYS.length] ^ actionKey + actionIndex));
			actionIndex++;
		}
		ACTION = new String(actionChars, 0, actionIndex);
		EXTRA_KEY = TextCipher.decode("", (short) (BuildKey.value() ^ 0x2559));
		PREF_NAME = StringCipher.decode("", (short) (BuildKey.value() ^ 0x3988));
		PREF_KEY = PairCipher.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff8b75), (short) (RuntimeState.initCachedValue() ^ 0xfffff919));
		PERMISSION = DualCipher.decode("",
				(short) (BuildKey.value() ^ 0x340e), (short) (BuildKey.value() ^ 0x24dd));
		// The items path is resolved against the push contract's base URI, so ITEMS_URI and
		// STATE_URI share one authority.
		Uri baseUri = PushContract.CONTENT_URI;
		short itemsKey = (short) (RuntimeState.initCachedValue() ^ 0xffff88f2);
		short itemsStep = (short) (RuntimeState.initCachedValue() ^ 0xffffa08b);
		int[] itemsChars = new int["".length()];
		EncodedText itemsText = new EncodedText("");
		int itemsIndex = 0;
		while (itemsText.hasNext()) {
			int code = itemsText.next();
			CharCodec codec = CharCodec.forCode(code);
			int value = codec.read(code);
			itemsChars[itemsIndex] = codec.write((KeyTable.KEYS[itemsIndex % KeyTable.KEYS.length] ^ itemsKey + itemsKey + itemsIndex * itemsStep) + value);
			itemsIndex++;
		}
		ITEMS_URI = Uri.withAppendedPath(baseUri, new String(itemsChars, 0, itemsIndex));
		// STATE_URI hangs off the same base URI as ITEMS_URI, with a different appended segment.
		STATE_URI = Uri.withAppendedPath(PushContract.CONTENT_URI, TextCipher.unmask("", (short) (HashKey.value() ^ 0x507b)));
		// Both names are aliases for the same Uri objects, so code using either name reaches the
		// same provider path.
		recordsUri = ITEMS_URI;
		recordsCountUri = STATE_URI;
		// EXPIRED_SELECTION is a fixed prefix, the PushTable.COLUMN_NAME column and a suffix
		// joined in that order; case 16 deletes with it and passes exactly one bind value, now
		// minus RETENTION_MS.
		StringBuilder selection = new StringBuilder(StringCipher.unmask("",
				(short) (DeviceKey.value() ^ 0xf1))).append(PushTable.COLUMN_NAME);
		short selectionKey = (short) (SessionKey.value() ^ 0xffffda7d);
		short selectionStep = (short) (SessionKey.value() ^ 0xffffee7c);
		int[] selectionChars = new int["".length()];
		EncodedText selectionText = new EncodedText("");
		int selectionIndex = 0;
		while (selectionText.hasNext()) {
			int code = selectionText.next();
			CharCodec codec = CharCodec.forCode(code);
			selectionChars[selectionIndex] = codec.write(codec.read(code) - (KeyTable.KEYS[selectionIndex % KeyTable.KEYS.length] ^ selectionIndex * selectionStep + selectionKey));
			selectionIndex++;
		}
		EXPIRED_SELECTION = selection.append(new String(selectionChars, 0, selectionIndex)).toString();
	}

	/**
	 * Throws Throwable because any failure of the reflective service lookup is rethrown unwrapped
	 * instead of being wrapped in a checked exception.
	 */
	public PushScheduler(Context context) throws Throwable {
		// Must be the first step: the next line reads this.context, which execute assigns in its
		// setup branch (case 4), and that branch also creates alarmManager, pending and lock.
		dispatch(328342, context);
		Context appContext = this.context;
		String serviceName = KeyCipher.decodePair("", (short) (ProcessKey.value() ^ 0x1466), (short) (ProcessKey.value() ^ 0x3189));
		short classKey = (short) (SessionKey.value() ^ 0xffffbd5c);
		short classOffset = (short) (SessionKey.value() ^ 0xffffe174);
		int[] classChars = new int["".length()];
		EncodedText classText = new EncodedText("");
		int classIndex = 0;
		while (classText.hasNext()) {
			int code = classText.next();
			CharCodec codec = CharCodec.forCode(code);
			classChars[classIndex] = codec.write(classKey + classIndex + codec.read(code) - classOffset);
			classIndex++;
		}
		// The class and method names come from runtime-built strings; getMethod only finds public
		// methods, and a wrong name surfaces as NoSuchMethodException out of the constructor.
		Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
		Class[] parameterTypes = new Class[1];
		short typeKey = (short) (DeviceKey.value() ^ 0x338d);
		short typeOffset = (short) (DeviceKey.value() ^ 0x36fe);
		int[] typeChars = new int["".length()];
		EncodedText typeText = new EncodedText("");
		int typeIndex = 0;
		while (typeText.hasNext()) {
			int code = typeText.next();
			CharCodec codec = CharCodec.forCode(code);
			typeChars[typeIndex] = codec.write(typeKey + typeIndex + codec.read(code) + typeOffset);
			typeIndex++;
		}
		parameterTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
		// The single argument array carries the service name, matching the one parameter type set
		// up just before.
		Object[] arguments = {serviceName};
		Method method = contextClass.getMethod(ShortCipher.decode("", (short) (ClockKey.value() ^ 0xfffff6f1)), parameterTypes);
		Object service;
		try {
			method.setAccessible(true);
			service = method.invoke(appContext, arguments);
		} catch (InvocationTargetException e) {
			// Unwraps the reflective wrapper so callers see the exception the target method
			// actually threw.
			throw e.getCause();
		}
		// The reflective result is cast straight to PowerManager; any other service type throws
		// ClassCastException here and construction fails.
		PowerManager powerManager = (PowerManager) service;
		short lockTagKey = (short) (BuildKey.value() ^ 0x22b4);
		int[] lockTagChars = new int["".length()];
		EncodedText lockTagText = new EncodedText("");
		int lockTagIndex = 0;
		while (lockTagText.hasNext()) {
			int code = lockTagText.next();
			CharCodec codec = CharCodec.forCode(code);
			lockTagChars[lockTagIndex] = codec.write((lockTagKey ^ lockTagIndex) + codec.read(code));
			lockTagIndex++;
		}
		// Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running while the screen
		// may turn off; the tag string is built by the loop above.
		wakeLock = powerManager.newWakeLock(1, new String(lockTagChars, 0, lockTagIndex));
		// With reference counting on, the lock is held until releases match acquires, and
		// releasing more times than it was acquired throws a RuntimeException, which case 5
		// handles.
		wakeLock.setReferenceCounted(true);
	}
	
	/**
	 * Public entry point; it and invoke both forward to execute, so an id means the same request
	 * through either method.
	 */
	public Object dispatch(int repositoryId, Object... params) {
		return execute(repositoryId, params);
	}

	public Object invoke(int repositoryId, Object... params) {
		return execute(repositoryId, params);
	}

	// 요청 번호에 따라 알람, wake lock, 레코드 처리 동작을 분기
	private Object execute(int repositoryId, Object... params) {
		try {
			// The branch is chosen from the request id modulo a value computed at runtime, so
			// callers must pass ids whose remainder lands on the intended case; any other
			// remainder hits default and returns null.
			switch (repositoryId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			// Gets the lock through another dispatched request rather than reading the field, then
			// acquires one more reference on it.
			case 1:
			{
				((PowerManager.WakeLock) dispatch(437787)).acquire();
			}
			break;
			case 2:
			{
				// params[0] must be the PendingIntent to cancel; a null or wrong type fails before
				// AlarmManager is reached.
				PendingIntent pendingIntent = (PendingIntent) params[0];
				// cancel the alarm
				alarmManager.cancel(pendingIntent);
			}
			break;
			case 3:
			{
				// The only branch that returns a value; cases 1 and 5 rely on it to reach the wake
				// lock.
				return wakeLock;
			}
			case 4:
			{
				// Stores the caller's context for all later branches, then looks up the alarm
				// service reflectively the same way the constructor looks up the power service.
				Context context = this.context = (Context) params[0];
				String serviceName = ShortCipher.decode("", (short) (ProcessKey.value() ^ 0x4cc));
				short classKey = (short) (ThreadKey.value() ^ 0xffffbd08);
				int[] classChars = new int["".length()];
				EncodedText classText = new EncodedText("");
				int classIndex = 0;
				while (classText.hasNext()) {
					int code = classText.next();
					CharCodec codec = CharCodec.forCode(code);
					classChars[classIndex] = codec.write((classKey ^ classIndex) + codec.read(code));
					classIndex++;
				}
				Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
				Class[] parameterTypes = {Class.forName(KeyTable.decode("",
						(short) (RuntimeState.initCachedValue() ^ 0xffffb628)))};
				Object[] arguments = {serviceName};
				short methodKey = (short) (DeviceKey.value() ^ 0x13b6);
				int[] methodChars = new int["".length()];
				EncodedText methodText = new EncodedText("");
				int methodIndex = 0;
				while (methodText.hasNext()) {
					int code = methodText.next();
					CharCodec codec = CharCodec.forCode(code);
					methodChars[methodIndex] = codec.write(codec.read(code) - (methodKey + methodKey + methodIndex));
					methodIndex++;
				}
				Method method = contextClass.getMethod(new String(methodChars, 0, methodIndex), parameterTypes);
				Object service;
				try {
					method.setAccessible(true);
					service = method.invoke(context, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				// A non-AlarmManager result throws ClassCastException before pending and lock are
				// created.
				alarmManager = (AlarmManager) service;
				// Starts cleared, so the first case 10 request after setup always proceeds.
				pending = new AtomicBoolean(false);
				lock = new Object();
			}
			break;
			case 5:
			{
				// Releases one reference on the lock obtained through another dispatched request,
				// mirroring the acquire in case 1.
				try {
					((PowerManager.WakeLock) dispatch(103011)).release();
				} catch (RuntimeException e) {
					// 지정된 메시지로 시작하는 예외만 경고 로그를 남기고 무시
					String message = e.getMessage();
					short prefixKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe6c3);
					short prefixStep = (short) (RuntimeState.initCachedValue() ^ 0xffffb0a6);
					int[] prefixChars = new int["".length()];
					EncodedText prefixText = new EncodedText("");
					int prefixIndex = 0;
					while (prefixText.hasNext()) {
						int code = prefixText.next();
						CharCodec codec = CharCodec.forCode(code);
						prefixChars[prefixIndex] = codec.write(codec.read(code) - (prefixIndex * prefixStep ^ prefixKey));
						prefixIndex++;
					}
					// Only a RuntimeException whose message starts with the built prefix is
					// swallowed; a null message or any other text is rethrown unchanged.
					if (message == null || !message.startsWith(new String(prefixChars, 0, prefixIndex))) {
						throw e;
					}
					// The swallowed release failure leaves just a warning log entry, and the
					// request then returns null as usual.
					Log.w(NameCipher.decode("", (short) (DeviceKey.value() ^ 0x34c9)), KeyCipher.decode("", (short) (ClockKey.value() ^ 0xffffdf50)));
				}
			}
			break;
			case 6:
			{
				// Gets the context's ContentResolver through a reflective no-argument call, then
				// passes it on in a new dispatched request.
				Context context = this.context;
				Class<?> contextClass = Class.forName(TextCipher.decode("", (short) (SessionKey.value() ^ 0xffffa627)));
				Class[] clsArray = new Class[0];
				Object[] objArray = new Object[0];
				short methodKey = (short) (DeviceKey.value() ^ 0x8e7);
				int[] methodChars = new int["".length()];
				EncodedText methodText = new EncodedText("");
				int methodIndex = 0;
				while (methodText.hasNext()) {
					int code = methodText.next();
					CharCodec codec = CharCodec.forCode(code);
					methodChars[methodIndex] = codec.write(methodKey + methodIndex + codec.read(code));
					methodIndex++;
				}
				Method method = contextClass.getMethod(new String(methodChars, 0, methodIndex), clsArray);
				Object resolver;
				try {
					method.setAccessible(true);
					resolver = method.invoke(context, objArray);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				// A failed cast here surfaces as ClassCastException through execute's catch-all.
				dispatch(572989, (ContentResolver) resolver);
			}
			break;
			case 7:
			{
				// Hands the resolver in params[0], the stored context and the alarm manager to
				// PushRecords, so setup must already have run.
				PushRecords.dispatch(231774, (ContentResolver) params[0], this.context, alarmManager);
			}
			break;
			case 8:
			{
				// params[0] says whether to run the static delete first; params[1] is the provider
				// whose preferences and refreshRange case 16 uses.
				boolean isMigration = (Boolean) params[0];
				KPProvider mProvider = (KPProvider) params[1];
				// The database comes from a static field on AbstractKPProvider; when it is null
				// the request returns at once and the pending flag stays as it was.
				SQLiteDatabase database = AbstractKPProvider.database;
				if (database == null) {
					return null;
				}
				// Clearing the flag before the work lets the next case 10 request schedule again
				// even if this pass later throws.
				pending.set(false);
				// endTransaction in the finally block commits only if setTransactionSuccessful was
				// reached, so an exception from the migration delete or from case 16 rolls back
				// their database changes; alarms already set are not undone.
				database.beginTransaction();
				try {
					if (isMigration) {
						// executeStatic is called with the same database so its delete joins this
						// transaction.
						executeStatic(296163, database);
					}
					// Calls execute directly with id 16, not through dispatch, passing the open
					// database and the provider.
					execute(16, database, mProvider);
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
				}
			}
			break;
			case 9:
			{
				// params[0] must be a boxed Long; PushRecords receives it together with the stored
				// context and alarm manager.
				long triggerAtMillis = (Long) params[0];
				PushRecords.dispatch(611617, this.context, alarmManager, triggerAtMillis);
			}
			break;
			case 10:
			{
				// Example: the first call with retry false finds the flag false, sets it and
				// proceeds; a second call before case 8 clears the flag returns here; a call with
				// retry true always proceeds.
				boolean retry = (Boolean) params[0];
				if (pending.getAndSet(true) && !retry) {
					return null;
				}

				short startKey = (short) (ThreadKey.value() ^ 0xfffff464);
				short startStep = (short) (ThreadKey.value() ^ 0xffffd17c);
				int[] startChars = new int["".length()];
				EncodedText startText = new EncodedText("");
				int startIndex = 0;
				while (startText.hasNext()) {
					int code = startText.next();
					CharCodec codec = CharCodec.forCode(code);
					startChars[startIndex] = codec.write((startIndex * startStep ^ startKey) + codec.read(code));
					startIndex++;
				}
				IMDLog.push(MDApp.EMMPUSH_TAG, new String(startChars, 0, startIndex), 3);
				short actionKey = (short) (ThreadKey.value() ^ 0xffffad8b);
				short actionOffset = (short) (ThreadKey.value() ^ 0xffffaa60);
				int[] actionChars = new int["".length()];
				EncodedText actionText = new EncodedText("");
				int actionIndex = 0;
				while (actionText.hasNext()) {
					int code = actionText.next();
					CharCodec codec = CharCodec.forCode(code);
					actionChars[actionIndex] = codec.write(codec.read(code) - (actionKey + actionIndex) - actionOffset);
					actionIndex++;
				}
				String action = new String(actionChars, 0, actionIndex);

				// The broadcast intent is limited to the package name fetched reflectively from
				// the stored context, so only that package's receivers get it.
				Intent loadMail = new Intent(action);
				Context context = this.context;
				Class<?> contextClass = Class.forName(NameCipher.decodePair("",
						(short) (SessionKey.value() ^ 0xffffcbf9), (short) (SessionKey.value() ^ 0xffffda71)));
				Class[] clsArray = new Class[0];
				Object[] objArray = new Object[0];
				short packageKey = (short) (ClockKey.value() ^ 0xffff801a);
				int[] packageChars = new int["".length()];
				EncodedText packageText = new EncodedText("");
				int packageIndex = 0;
				while (packageText.hasNext()) {
					int code = packageText.next();
					CharCodec codec = CharCodec.forCode(code);
					packageChars[packageIndex] = codec.write(packageKey + packageKey + packageIndex + codec.read(code));
					packageIndex++;
				}
				Method method = contextClass.getMethod(new String(packageChars, 0, packageIndex), clsArray);
				Object packageName;
				try {
					method.setAccessible(true);
					packageName = method.invoke(context, objArray);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}

				loadMail.setPackage((String) packageName);
				short extraKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb773);
				int[] extraChars = new int["".length()];
				EncodedText extraText = new EncodedText("");
				int extraIndex = 0;
				while (extraText.hasNext()) {
					int code = extraText.next();
					CharCodec codec = CharCodec.forCode(code);
					extraChars[extraIndex] = codec.write(codec.read(code) - (extraKey + extraKey + extraKey + extraIndex));
					extraIndex++;
				}
				// The retry flag travels as a boolean extra, so the receiver can tell a retry from
				// a first request.
				loadMail.putExtra(new String(extraChars, 0, extraIndex), retry);

				// 603979776 is FLAG_NO_CREATE | FLAG_IMMUTABLE: it only looks up an existing
				// matching PendingIntent and yields null if none exists, so cancellation happens
				// only when one is found.
				PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, 0, loadMail, 603979776);
				if (pendingIntent != null) {
					dispatch(611612, pendingIntent);
				}

				// 335544320 is FLAG_CANCEL_CURRENT | FLAG_IMMUTABLE, which drops any earlier
				// matching PendingIntent and creates a new one carrying this intent's extras.
				pendingIntent = PendingIntent.getBroadcast(this.context, 0, loadMail, 335544320);
				// Alarm type 2 is ELAPSED_REALTIME_WAKEUP, so the trigger is measured from boot
				// and fires 5,000 ms from now even if wall-clock time changes.
				dispatch(476424, 2, SystemClock.elapsedRealtime() + DELAY_MS, pendingIntent);
			}
			break;
			case 11:
			{
				// Despite its name, params[0] is an absolute wall-clock time in epoch
				// milliseconds: it is passed to Time.set and used as an RTC_WAKEUP trigger.
				long delay = (Long) params[0];
				short actionKey = (short) (DeviceKey.value() ^ 0x151a);
				short actionStep = (short) (DeviceKey.value() ^ 0x7dde);
				int[] actionChars = new int["".length()];
				EncodedText actionText = new EncodedText("");
				int actionIndex = 0;
				while (actionText.hasNext()) {
					int code = actionText.next();
					CharCodec codec = CharCodec.forCode(code);
					actionChars[actionIndex] = codec.write(codec.read(code) - (KeyTable.KEYS[actionIndex % KeyTable.KEYS.length] ^ actionIndex * actionStep + actionKey));
					actionIndex++;
				}
				String action = new String(actionChars, 0, actionIndex);

				Intent loadMail = new Intent(action);
				// Unlike case 10, the intent names MailPushReceiver explicitly, so the broadcast
				// reaches that receiver class only.
				loadMail.setClass(this.context, MailPushReceiver.class);

				// Same look-up-then-cancel step as case 10: an existing alarm for this intent is
				// removed before a new one is created.
				PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, 0, loadMail, 603979776);
				if (pendingIntent != null) {
					dispatch(103010, pendingIntent);
				}

				pendingIntent = PendingIntent.getBroadcast(this.context, 0, loadMail, 335544320);

				Time time = new Time();
				time.set(delay);
				short formatKey = (short) (SessionKey.value() ^ 0xffffbb72);
				short formatOffset = (short) (SessionKey.value() ^ 0xffffba70);
				int[] formatChars = new int["".length()];
				EncodedText formatText = new EncodedText("");
				int formatIndex = 0;
				while (formatText.hasNext()) {
					int code = formatText.next();
					CharCodec codec = CharCodec.forCode(code);
					formatChars[formatIndex] = codec.write(codec.read(code) - (formatKey + formatIndex) + formatOffset);
					formatIndex++;
				}
				// The formatted time appears only in the log line below; the alarm itself uses the
				// raw millisecond value.
				String formattedTime = time.format(new String(formatChars, 0, formatIndex));
				IMDLog.push(MDApp.EMMPUSH_TAG, PairCipher.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffff83ff),
						(short) (RuntimeState.initCachedValue() ^ 0xffffd9e5)) + delay + formattedTime, 3);

				// RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
				dispatch(115896, AlarmManager.RTC_WAKEUP, delay, pendingIntent);
			}
			break;
			case 12:
			{
				// params[0] is the AlarmManager type, params[1] the trigger time in that type's
				// clock and params[2] the operation; boxed values must match these types or the
				// casts throw.
				int type = (Integer) params[0];
				long triggerAtMillis = (Long) params[1];
				PendingIntent operation = (PendingIntent) params[2];
				alarmManager.set(type, triggerAtMillis, operation);
			}
			break;
			case 16:
			{
				// Runs inside case 8's transaction on the same database; the provider supplies the
				// preference values and the refreshRange call.
				final SQLiteDatabase db = (SQLiteDatabase) params[0];
				final KPProvider mProvider = (KPProvider) params[1];
				short countKey = (short) (ClockKey.value() ^ 0xffffff63);
				short countStep = (short) (ClockKey.value() ^ 0xffffd1bc);
				int[] countChars = new int["".length()];
				EncodedText countText = new EncodedText("");
				int countIndex = 0;
				while (countText.hasNext()) {
					int code = countText.next();
					CharCodec codec = CharCodec.forCode(code);
					countChars[countIndex] = codec.write(codec.read(code) - (countIndex * countStep ^ countKey));
					countIndex++;
				}
				final String countPrefix = new String(countChars, 0, countIndex);
				final Time time = new Time();
				final long now = System.currentTimeMillis();
				// With WINDOW_MS of 2 hours, a now of 10:00 gives a cutoff of 08:00; that value
				// goes into the query arguments and the debug log.
				final long cutoff = now - WINDOW_MS;
				// Initial upper bound for the next alarm is now plus 22 hours (79,200,000 ms);
				// lines below can only lower it.
				long earliestScheduled = now + 79200000L;

				time.set(cutoff);
				final String timeFormat = NameCipher.decode("", (short) (DeviceKey.value() ^ 0xf02));
				final String formatCutoff = time.format(timeFormat);
				// log 남기기 위한 코드
				final String debugKey = KeyCipher.decode("", (short) (ProcessKey.value() ^ 0x47f9));
				// Debug logging in this branch is on only when the config value for this key
				// equals the built debug string; the check is repeated before each later debug
				// log, so a change in the config during the pass takes effect right away.
				String config_value = IConfigApp.getInstance().getValue(debugKey);
				short debugMask = (short) (DeviceKey.value() ^ 0x3308);
				int[] debugChars = new int["".length()];
				EncodedText debugText = new EncodedText("");
				int debugIndex = 0;
				while (debugText.hasNext()) {
					int code = debugText.next();
					CharCodec codec = CharCodec.forCode(code);
					int value = codec.read(code);
					debugChars[debugIndex] = codec.write((KeyTable.KEYS[debugIndex % KeyTable.KEYS.length] ^ debugMask + debugMask + debugIndex) + value);
					debugIndex++;
				}
				final String debugValue = new String(debugChars, 0, debugIndex);

				if (debugValue.equals(config_value)) {
					short cutoffKey = (short) (ThreadKey.value() ^ 0xffffd602);
					int[] cutoffChars = new int["".length()];
					EncodedText cutoffText = new EncodedText("");
					int cutoffIndex = 0;
					while (cutoffText.hasNext()) {
						int code = cutoffText.next();
						CharCodec codec = CharCodec.forCode(code);
						cutoffChars[cutoffIndex] = codec.write(cutoffKey + cutoffIndex + codec.read(code));
						cutoffIndex++;
					}
					IMDLog.push(MDApp.EMMPUSH_TAG, new String(cutoffChars, 0, cutoffIndex) + formatCutoff, 3);
				}
				// Deletes rows older than now minus RETENTION_MS; the count is kept so a cleanup
				// request can run after the scheduling loop.
				int removedByTime = db.delete(PairCipher.decode("", (short) (SessionKey.value() ^ 0xffffa164), (short) (SessionKey.value() ^ 0xfffff5e7)),
						EXPIRED_SELECTION, new String[]{Long.toString(now - RETENTION_MS)});

				Context context = this.context;
				short classKey = (short) (DeviceKey.value() ^ 0x4b2);
				short classOffset = (short) (DeviceKey.value() ^ 0x6cde);
				int[] classChars = new int["".length()];
				EncodedText classText = new EncodedText("");
				int classIndex = 0;
				while (classText.hasNext()) {
					int code = classText.next();
					CharCodec codec = CharCodec.forCode(code);
					classChars[classIndex] = codec.write(codec.read(code) - (classKey + classIndex) - classOffset);
					classIndex++;
				}
				Class<?> cls = Class.forName(new String(classChars, 0, classIndex));
				Class[] clsArray = new Class[0];
				Object[] objArray = new Object[0];
				short methodKey = (short) (ClockKey.value() ^ 0xffffa30c);
				short methodStep = (short) (ClockKey.value() ^ 0xffffad35);
				int[] methodChars = new int["".length()];
				EncodedText methodText = new EncodedText("");
				int methodIndex = 0;
				while (methodText.hasNext()) {
					int code = methodText.next();
					CharCodec codec = CharCodec.forCode(code);
					int value = codec.read(code);
					methodChars[methodIndex] = codec.write((KeyTable.KEYS[methodIndex % KeyTable.KEYS.length] ^ methodKey + methodKey + methodIndex * methodStep) + value);
					methodIndex++;
				}
				Method method = cls.getMethod(new String(methodChars, 0, methodIndex), clsArray);
				Object result;
				try {
					method.setAccessible(true);
					result = method.invoke(context, objArray);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				// The resolver is fetched reflectively from the stored context and used for every
				// PushRecords call in this branch.
				final ContentResolver resolver = (ContentResolver) result;

				long latestTimeMillis = (Long) PushRecords.dispatch(96574, resolver, now);

				// 값이 없는 경우 -1 값을 넘김
				if (latestTimeMillis != -1L && latestTimeMillis < earliestScheduled) {
					// Example: with now at 10:00 the bound starts at 08:00 the next day; a
					// returned time of 14:00 today lowers it to 14:00, while -1 or any later time
					// leaves it unchanged.
					earliestScheduled = latestTimeMillis;
				}

				// Resetting to the current time refreshes gmtoff, which the query text then uses.
				time.setToNow();
				time.normalize(false);

				// gmtoff is in seconds, so an offset of +9 hours, 32,400 s, becomes 32,400,000 ms
				// here.
				final long timeZoneOffsetMillis = time.gmtoff * 1000L;
				short offsetKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe10f);
				int[] offsetChars = new int["".length()];
				EncodedText offsetText = new EncodedText("");
				int offsetIndex = 0;
				while (offsetText.hasNext()) {
					int code = offsetText.next();
					CharCodec codec = CharCodec.forCode(code);
					offsetChars[offsetIndex] = codec.write(offsetKey + offsetKey + offsetIndex + codec.read(code));
					offsetIndex++;
				}
				// The offset clause is built text around the local UTC offset in milliseconds, so
				// the query depends on the device's time zone when it runs.
				StringBuilder offsetBuilder = new StringBuilder(new String(offsetChars, 0, offsetIndex)).append(timeZoneOffsetMillis);
				short offsetSuffixKey = (short) (RuntimeState.initCachedValue() ^ 0xffffc6b0);
				int[] offsetSuffixChars = new int["".length()];
				EncodedText offsetSuffixText = new EncodedText("");
				int offsetSuffixIndex = 0;
				while (offsetSuffixText.hasNext()) {
					int code = offsetSuffixText.next();
					CharCodec codec = CharCodec.forCode(code);
					offsetSuffixChars[offsetSuffixIndex] = codec.write(codec.read(code) - (offsetSuffixKey + offsetSuffixKey + offsetSuffixKey + offsetSuffixIndex));
					offsetSuffixIndex++;
				}
				String offsetClause = offsetBuilder.append(new String(offsetSuffixChars, 0, offsetSuffixIndex)).toString();
				short columnKey = (short) (ClockKey.value() ^ 0xffffaaf4);
				short columnStep = (short) (ClockKey.value() ^ 0xffffd5cc);
				int[] columnChars = new int["".length()];
				EncodedText columnText = new EncodedText("");
				int columnIndex = 0;
				while (columnText.hasNext()) {
					int code = columnText.next();
					CharCodec codec = CharCodec.forCode(code);
					columnChars[columnIndex] = codec.write(codec.read(code) - (KeyTable.KEYS[columnIndex % KeyTable.KEYS.length] ^ columnIndex * columnStep + columnKey));
					columnIndex++;
				}
				StringBuilder columnBuilder = new StringBuilder(new String(columnChars, 0, columnIndex)).append(PushTable.COLUMN_NAME);
				short columnSuffixKey = (short) (SessionKey.value() ^ 0xffffb8d5);
				short columnSuffixOffset = (short) (SessionKey.value() ^ 0xffffe2bf);
				int[] columnSuffixChars = new int["".length()];
				EncodedText columnSuffixText = new EncodedText("");
				int columnSuffixIndex = 0;
				while (columnSuffixText.hasNext()) {
					int code = columnSuffixText.next();
					CharCodec codec = CharCodec.forCode(code);
					columnSuffixChars[columnSuffixIndex] = codec.write(codec.read(code) - (columnSuffixKey + columnSuffixIndex) + columnSuffixOffset);
					columnSuffixIndex++;
				}
				String columnClause = columnBuilder.append(new String(columnSuffixChars, 0, columnSuffixIndex)).toString();
				String selectPrefix = PairCipher.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffff97c9),
						(short) (RuntimeState.initCachedValue() ^ 0xffffb062));
				// The first sub-query is the select prefix, the offset clause, the column clause
				// and a built tail; the second one reuses the prefix and column clause without the
				// offset clause.
				String firstQuery = new StringBuilder(selectPrefix).append(offsetClause).append(columnClause)
						.append(MixCipher.decode("", (short) (HashKey.value() ^ 0x49b6), (short) (HashKey.value() ^ 0x77fb)))
						.toString();
				StringBuilder secondBuilder = new StringBuilder(selectPrefix).append(columnClause);
				short secondKey = (short) (RuntimeState.initCachedValue() ^ 0xffffaf5e);
				int[] secondChars = new int["".length()];
				EncodedText secondText = new EncodedText("");
				int secondIndex = 0;
				while (secondText.hasNext()) {
					int code = secondText.next();
					CharCodec codec = CharCodec.forCode(code);
					secondChars[secondIndex] = codec.write(codec.read(code) - (secondKey ^ secondIndex));
					secondIndex++;
				}
				String secondQuery = secondBuilder.append(new String(secondChars, 0, secondIndex)).toString();
				String queryPrefix = StringCipher.unshift("", (short) (BuildKey.value() ^ 0x7ca1));
				// The final SQL joins both sub-queries between built separators after a prefix, so
				// changing either sub-query also changes which bind positions the arguments fill.
				String query = new StringBuilder(queryPrefix).append(firstQuery)
						.append(KeyTable.decode("", (short) (ClockKey.value() ^ 0xffffaa61))).append(secondQuery)
						.append(StringCipher.unscramble("", (short) (ClockKey.value() ^ 0xffff8410))).toString();
				// rawQuery binds these in order; the triple cutoff, earliest bound, now is given
				// twice, and it is taken after the bound may have been lowered by the PushRecords
				// result.
				String[] queryArgs = new String[] {
						String.valueOf(cutoff),
						String.valueOf(earliestScheduled),
						String.valueOf(now),
						String.valueOf(cutoff),
						String.valueOf(earliestScheduled),
						String.valueOf(now)
				};
				String settingValue = (String) mProvider.prefs.invoke(167392);
				String settingMode = (String) mProvider.prefs.invoke(366972);
				short modeKey = (short) (SessionKey.value() ^ 0xffffeca5);
				short modeStep = (short) (SessionKey.value() ^ 0xffffbed1);
				int[] modeChars = new int["".length()];
				EncodedText modeText = new EncodedText("");
				int modeIndex = 0;
				while (modeText.hasNext()) {
					int code = modeText.next();
					CharCodec codec = CharCodec.forCode(code);
					modeChars[modeIndex] = codec.write(codec.read(code) - (modeIndex * modeStep ^ modeKey));
					modeIndex++;
				}
				// Refreshes the provider's range from 26 hours before now (93,600,000 ms) to 46
				// hours after (165,600,000 ms), with the last flag true only when the mode
				// preference equals the built string.
				mProvider.refreshRange(now - 93600000L, now + 165600000L, false, false, settingValue,
						settingMode.equals(new String(modeChars, 0, modeIndex)));

				Cursor cursor = null;
				try {
					cursor = db.rawQuery(query, queryArgs);

					short sentKey = (short) (ThreadKey.value() ^ 0xffffe363);
					int[] sentChars = new int["".length()];
					EncodedText sentText = new EncodedText("");
					int sentIndex = 0;
					while (sentText.hasNext()) {
						int code = sentText.next();
						CharCodec codec = CharCodec.forCode(code);
						sentChars[sentIndex] = codec.write(sentKey + sentKey + sentKey + sentIndex + codec.read(code));
						sentIndex++;
					}
					// getColumnIndex returns -1 for a name the cursor lacks, and reading that
					// index in the loop would throw.
					final int timeSentColumnIndex = cursor.getColumnIndex(new String(sentChars, 0, sentIndex));

					short receiveKey = (short) (HashKey.value() ^ 0x1edf);
					int[] receiveChars = new int["".length()];
					EncodedText receiveText = new EncodedText("");
					int receiveIndex = 0;
					while (receiveText.hasNext()) {
						int code = receiveText.next();
						CharCodec codec = CharCodec.forCode(code);
						receiveChars[receiveIndex] = codec.write(codec.read(code) - (KeyTable.KEYS[receiveIndex % KeyTable.KEYS.length] ^ receiveKey + receiveIndex));
						receiveIndex++;
					}
					final int timeReceiveColumnIndex = cursor.getColumnIndex(new String(receiveChars, 0, receiveIndex));

					short idKey = (short) (DeviceKey.value() ^ 0x319a);
					int[] idChars = new int["".length()];
					EncodedText idText = new EncodedText("");
					int idIndex = 0;
					while (idText.hasNext()) {
						int code = idText.next();
						CharCodec codec = CharCodec.forCode(code);
						int value = codec.read(code);
						idChars[idIndex] = codec.write((KeyTable.KEYS[idIndex % KeyTable.KEYS.length] ^ idKey + idKey + idIndex) + value);
						idIndex++;
					}
					final int recordIdColumnIndex = cursor.getColumnIndex(new String(idChars, 0, idIndex));

					short nextKey = (short) (RuntimeState.initCachedValue() ^ 0xffff82bd);
					int[] nextChars = new int["".length()];
					EncodedText nextText = new EncodedText("");
					int nextIndex = 0;
					while (nextText.hasNext()) {
						int code = nextText.next();
						CharCodec codec = CharCodec.forCode(code);
						nextChars[nextIndex] = codec.write(nextKey + nextIndex + codec.read(code));
						nextIndex++;
					}
					final int timeNextColumnIndex = cursor.getColumnIndex(new String(nextChars, 0, nextIndex));

					short classColumnKey = (short) (DeviceKey.value() ^ 0x1934);
					short classColumnStep = (short) (DeviceKey.value() ^ 0x4510);
					int[] classColumnChars = new int["".length()];
					EncodedText classColumnText = new EncodedText("");
					int classColumnIndex = 0;
					while (classColumnText.hasNext()) {
						int code = classColumnText.next();
						CharCodec codec = CharCodec.forCode(code);
						classColumnChars[classColumnIndex] = codec.write((classColumnIndex * classColumnStep ^ classColumnKey) + codec.read(code));
						classColumnIndex++;
					}
					final int timeClassColumnIndex = cursor.getColumnIndex(new String(classColumnChars, 0, classColumnIndex));

					time.set(earliestScheduled);
					String formatScheduled = time.format(timeFormat);
					if (debugValue.equals(IConfigApp.getInstance().getValue(debugKey))) {
						IMDLog.push(MDApp.EMMPUSH_TAG, countPrefix + cursor.getCount()
								+ DualCipher.decode("", (short) (HashKey.value() ^ 0x3c2c), (short) (HashKey.value() ^ 0x3698))
								+ formatScheduled, 3);
					}

					// iterate & schedule next
					while (cursor.moveToNext()) {
						// Rows are read in the cursor's order; the stop rule below assumes that
						// order, since the loop ends at the first row more than a minute past the
						// current bound.
						long timeNext = cursor.getLong(timeNextColumnIndex);
						final long recordId = cursor.getLong(recordIdColumnIndex);
						final int timeClass = cursor.getInt(timeClassColumnIndex);
						final long timeSend = cursor.getLong(timeSentColumnIndex);
						final long timeReceive = cursor.getLong(timeReceiveColumnIndex);

						time.set(timeNext);
						String timeNextFormat = time.format(timeFormat);
						time.set(timeSend);
						boolean debugEnabled = debugValue.equals(IConfigApp.getInstance().getValue(debugKey));
						String separator = NameCipher.decodePair("", (short) (SessionKey.value() ^ 0xffffc99e),
								(short) (SessionKey.value() ^ 0xffffcee8));

						if (debugEnabled) {
							StringBuilder record = new StringBuilder();
							record.append(TextCipher.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffffe138)));
							record.append(recordId);
							record.append(separator);
							record.append(timeSend);
							record.append(formatCutoff);
							short recordKey = (short) (SessionKey.value() ^ 0xffffa4a0);
							int[] recordChars = new int["".length()];
							EncodedText recordText = new EncodedText("");
							int recordIndex = 0;
							while (recordText.hasNext()) {
								int code = recordText.next();
								CharCodec codec = CharCodec.forCode(code);
								recordChars[recordIndex] = codec.write(codec.read(code) - (recordKey + recordKey + recordKey + recordIndex));
								recordIndex++;
							}
							IMDLog.push(MDApp.EMMPUSH_TAG, record.append(new String(recordChars, 0, recordIndex)).append(timeNext).append(timeNextFormat).toString(), 3);
						}

						long triggerTime;
						// Example: with a bound at 14:00, a row at 12:00 triggers at 12:00 and
						// lowers the bound to 12:00; a row at 12:00:30 still triggers but leaves
						// the bound at 12:00; a row at 13:00 is more than a minute past and ends
						// the loop.
						if (timeNext < earliestScheduled) {
							triggerTime = timeNext;
						} else {
							if (timeNext > earliestScheduled + DateUtils.MINUTE_IN_MILLIS) {
								short stopKey = (short) (DeviceKey.value() ^ 0x7ff2);
								short stopStep = (short) (DeviceKey.value() ^ 0x1391);
								int[] stopChars = new int["".length()];
								EncodedText stopText = new EncodedText("");
								int stopIndex = 0;
								while (stopText.hasNext()) {
									int code = stopText.next();
									CharCodec codec = CharCodec.forCode(code);
									stopChars[stopIndex] = codec.write(codec.read(code)
											- (KeyTable.KEYS[stopIndex % KeyTable.KEYS.length] ^ stopIndex * stopStep + stopKey));
									stopIndex++;
								}
								IMDLog.push(MDApp.EMMPUSH_TAG, new String(stopChars, 0, stopIndex), 3);
								break;
							}
							triggerTime = timeNext;
							// Putting the bound back into timeNext means the assignment at the end
							// of the loop leaves earliestScheduled unchanged for rows inside the
							// one-minute slack.
							timeNext = earliestScheduled;
						}

						// A true result from PushRecords skips new scheduling for this row and
						// only reads a value column for the debug log; otherwise a second call
						// returns a Uri, and only a non-null Uri leads to an alarm request for
						// triggerTime.
						if ((Boolean) PushRecords.dispatch(64383, resolver, recordId, timeSend, triggerTime)) {
							short valueKey = (short) (ThreadKey.value() ^ 0xffffd63f);
							short valueOffset = (short) (ThreadKey.value() ^ 0xffffd26b);
							int[] valueChars = new int["".length()];
							EncodedText valueText = new EncodedText("");
							int valueIndex = 0;
							while (valueText.hasNext()) {
								int code = valueText.next();
								CharCodec codec = CharCodec.forCode(code);
								valueChars[valueIndex] = codec.write(codec.read(code) - (valueKey + valueIndex) + valueOffset);
								valueIndex++;
							}
							String recordValue = cursor.getString(cursor.getColumnIndex(new String(valueChars, 0, valueIndex)));
							if (debugValue.equals(IConfigApp.getInstance().getValue(debugKey))) {
								IMDLog.push(MDApp.EMMPUSH_TAG, PairCipher.unmask("",
										(short) (SessionKey.value() ^ 0xfffffaad),
										(short) (SessionKey.value() ^ 0xffffcbd0)) + recordId + separator + recordValue, 3);
							}
						} else if ((Uri) PushRecords.dispatch(180269, resolver,
								recordId,
								timeSend,
								timeReceive,
								triggerTime,
								timeClass) != null) {
							dispatch(431355, triggerTime);
						} else {
							IMDLog.push(MDApp.EMMPUSH_TAG, MixCipher.decode("",
									(short) (HashKey.value() ^ 0x4934), (short) (HashKey.value() ^ 0x4975)), 3);
						}

						// Carries the possibly lowered bound into the next row, so each row is
						// compared against the earliest time kept so far.
						earliestScheduled = timeNext;
					}
				} finally {
					// The cursor is closed even when a row read or a PushRecords call throws,
					// before the exception leaves through execute.
					if (cursor != null) {
						cursor.close();
					}
				}

				// The follow-up request with now runs only when the retention delete removed at
				// least one row.
				if (removedByTime > 0) {
					dispatch(141645, now);
				}

				// A final request is sent one minute after the earliest kept time, for example
				// 12:01 for a bound of 12:00; the break skips the one-day request below.
				if (earliestScheduled != Long.MAX_VALUE) {
					dispatch(508613, earliestScheduled + DateUtils.MINUTE_IN_MILLIS);
					break;
				}
				dispatch(103019, now + DateUtils.DAY_IN_MILLIS);
			}
			break;
			default:
				return null;
			}
			return null;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Uses the same modulo rule as execute to pick a branch; ids whose remainder matches no case
	 * return null without doing anything.
	 */
	public static Object executeStatic(int repositoryId, Object... params) {
		switch (repositoryId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
		case 15:
		{
			SQLiteDatabase database = (SQLiteDatabase) params[0];
			// The selection is passed with null arguments, so any values it compares against must
			// be written into the selection text itself.
			String selection = KeyTable.decode("", (short) (HashKey.value() ^ 0x514a));
			database.delete(StringCipher.unscramble("", (short) (ClockKey.value() ^ 0xfffffa2b)), selection, null);
			return null;
		}
		default:
			return null;
		}
	}

	// 검사 예외를 선언 없이 그대로 다시 던짐
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked Throwable leave without being declared or wrapped; the
		// RuntimeException return type only lets callers write throw rethrow(e), and the method
		// never actually returns.
		throw (T) thrown;
	}

}
