/*
 * Handles push and account broadcasts. onReceive forwards the context and intent to
 * dispatchAction, where one case logs the action and compares it with several action names rebuilt
 * at call time. For one action it looks for an account of CalendarSync.ACCOUNT_TYPE and, when none
 * exists and a stored count is 3, 4 or 5, runs another dispatch code; a second action is ignored;
 * a third is ignored unless MDApp.useMPushTemporarily() is true; every other action goes to
 * PushIntentService.relayIntent. Other cases remove every named account of that type, or
 * unregister push and start a transfer and cache store for a stored email.
 */
package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class PushReceiver2 extends BroadcastReceiver {
	/**
	 * Public entry to dispatchAction for other classes.
	 */
	public Object dispatch(int op, Object... args) {
		return dispatchAction(op, args);
	}

	@Override
	public void onReceive(Context con, Intent _intent) {
		// The handling case casts args[0] to Context and args[1] to Intent, so this order must be
		// kept.
		dispatchAction(508606, con, _intent);
	}

	// Operation codes are reduced by a runtime modulus before being routed to a case.
	private Object dispatchAction(int op, Object... args) {
		// The modulus comes from RuntimeState, so which case a code reaches depends on that
		// runtime value.
		switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 2: {
				// Remove every named account of this app's account type
				Account[] accountsByType = AccountManager.get(MDApp.getAppContext()).getAccountsByType(CalendarSync.ACCOUNT_TYPE);
				// Null and empty results both skip the loop.
				if (accountsByType != null && accountsByType.length > 0) {
					for (int i = 0; i < accountsByType.length; i++) {
						if (!TextUtils.isEmpty(accountsByType[i].name)) {
							// A new Account is built from the name and the fixed type, and entries
							// with an empty name are skipped. removeAccount runs asynchronously
							// and its future is dropped, so the loop neither waits for nor checks
							// each removal.
							Account account = new Account(accountsByType[i].name, CalendarSync.ACCOUNT_TYPE);
							AccountManager.get(MDApp.getAppContext()).removeAccount(account, null, null);
						}
					}
				}
				break;
			}
			case 3: {
				String _pushEmail = IntentHelper.getLabel(MDApp.getAppContext());
				// Without a stored email, the case logs and stops before touching the push
				// manager.
				if (TextUtils.isEmpty(_pushEmail)) {
					IMDLog.push(MDApp.EMMPUSH_TAG, BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xffffd3bf), (short) (RandomSource2.nextInt2() ^ 0xffffe785)), 4);
					break;
				}
				if (PushManagerProvider.getPushManager() != null) {
					PushManagerProvider.getPushManager().unRegister();
				}
				// A fresh SessionState and a PushMessageHandler bound to this receiver are passed
				// to startTransfer.
				SessionState _session = new SessionState();
				((CacheAccess) CacheAccess.getInstance(77279)).startTransfer(MDApp.getAppContext(), _pushEmail, _session, new PushMessageHandler(PushReceiver2.this), false);
				short logKey = (short) (SeedGenerator.nextInt() ^ 0xef5);
				short logStep = (short) (SeedGenerator.nextInt() ^ 0x4951);
				int[] logChars = new int["".length()];
				CharStream logStream = new CharStream("");
				int logLength = 0;
				while (logStream.hasNext()) {
					int code = logStream.nextChar();
					Codec codec = Codec.codecFor(code);
					logChars[logLength] = codec.decode((logLength * logStep ^ logKey) + codec.offsetOf(code));
					logLength++;
				}
				IMDLog.push(MDApp.EMMPUSH_TAG, new String(logChars, 0, logLength), 3);
				// initialize is called before start on the same shared CacheStore.
				CacheStore.getInstance().initialize(MDApp.getAppContext());
				CacheStore.getInstance().start();
				break;
			}
			case 4: {
				Context con = (Context) args[0];
				Intent _intent = (Intent) args[1];
				// A null intent skips all handling.
				if (_intent != null) {
					String action = _intent.getAction();
					IMDLog.push(MDApp.EMMPUSH_TAG,
							new StringBuilder(CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffff8e97), (short) (RandomSource2.nextInt2() ^ 0xffffad6b))).append(action).toString(),
							3);
					short accountActionKey = (short) (SlotStore.loadSeed32() ^ 0x7466);
					int[] accountActionChars = new int["".length()];
					CharStream accountActionStream = new CharStream("");
					int accountActionLength = 0;
					while (accountActionStream.hasNext()) {
						int code = accountActionStream.nextChar();
						Codec codec = Codec.codecFor(code);
						accountActionChars[accountActionLength] = codec.decode(accountActionKey + accountActionKey + accountActionLength + codec.offsetOf(code));
						accountActionLength++;
					}
					// The comparison is exact and case-sensitive; a null action never matches
					// here.
					if (new String(accountActionChars, 0, accountActionLength).equals(action)) {
						short logKey = (short) (MersenneRandom.nextInt() ^ 0xc49);
						int[] logChars = new int["".length()];
						CharStream logStream = new CharStream("");
						int logLength = 0;
						while (logStream.hasNext()) {
							int code = logStream.nextChar();
							Codec codec = Codec.codecFor(code);
							logChars[logLength] = codec.decode(codec.offsetOf(code) - (logKey + logKey + logKey + logLength));
							logLength++;
						}
						IMDLog.push(MDApp.EMMPUSH_TAG, new String(logChars, 0, logLength), 3);
						// If several accounts match, the loop keeps the last one, but only whether
						// any exists is used afterwards.
						Account[] accounts = AccountManager.get(con).getAccounts();
						Account myAccount = null;
						for (Account account : accounts) {
							if (CalendarSync.ACCOUNT_TYPE.equals(account.type)) {
								myAccount = account;
							}
						}
						if (myAccount == null) {
							int emmCount = IntentHelper.getCount(MDApp.getAppContext());
							// Only counts 3, 4 or 5 go on to the follow-up dispatch; any other
							// value, for example 0, is logged together with the count and ends the
							// case.
							if (emmCount != 3 && emmCount != 4 && emmCount != 5) {
								StringBuilder builder = new StringBuilder(ReflectionStrings.decodeShiftPair("", (short) (SeedGenerator.nextInt() ^ 0x73a4), (short) (SeedGenerator.nextInt() ^ 0x2c79))).append(emmCount);
								short suffixKey = (short) (SeedGenerator.nextInt() ^ 0x6abc);
								short suffixShift = (short) (SeedGenerator.nextInt() ^ 0x26e6);
								int[] suffixChars = new int["".length()];
								CharStream suffixStream = new CharStream("");
								int suffixLength = 0;
								while (suffixStream.hasNext()) {
									int code = suffixStream.nextChar();
									Codec codec = Codec.codecFor(code);
									suffixChars[suffixLength] = codec.decode(codec.offsetOf(code) - (suffixKey + suffixLength) + suffixShift);
									suffixLength++;
								}
								IMDLog.push(MDApp.EMMPUSH_TAG, builder.append(new String(suffixChars, 0, suffixLength)).toString(), 3);
								break;
							}
							short retryKey = (short) (MersenneRandom.nextInt() ^ 0x268d);
							short retryShift = (short) (MersenneRandom.nextInt() ^ 0x5524);
							int[] retryChars = new int["".length()];
							CharStream retryStream = new CharStream("");
							int retryLength = 0;
							while (retryStream.hasNext()) {
								int code = retryStream.nextChar();
								Codec codec = Codec.codecFor(code);
								retryChars[retryLength] = codec.decode(retryKey + retryLength + codec.offsetOf(code) - retryShift);
								retryLength++;
							}
							IMDLog.push(MDApp.EMMPUSH_TAG, new String(retryChars, 0, retryLength), 3);
							// Runs another dispatch code with no arguments once no account of the
							// type exists.
							dispatchAction(90135);
							break;
						}
						// An account of the type already exists, so the case only logs and ends.
						IMDLog.push(MDApp.EMMPUSH_TAG,
								HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x3e97), (short) (SeedGenerator.nextInt() ^ 0x4717)), 3);
						break;
					}
					short ignoredActionKey = (short) (MersenneRandom.nextInt() ^ 0x4050);
					int[] ignoredActionChars = new int["".length()];
					CharStream ignoredActionStream = new CharStream("");
					int ignoredActionLength = 0;
					while (ignoredActionStream.hasNext()) {
						int code = ignoredActionStream.nextChar();
						Codec codec = Codec.codecFor(code);
						ignoredActionChars[ignoredActionLength] = codec.decode(codec.offsetOf(code) - (ignoredActionKey ^ ignoredActionLength));
						ignoredActionLength++;
					}
					// This rebuilt action name is dropped without any handling.
					if (new String(ignoredActionChars, 0, ignoredActionLength).equals(action)) {
						break;
					}
					short mpushActionKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffa6d3);
					int[] mpushActionChars = new int["".length()];
					CharStream mpushActionStream = new CharStream("");
					int mpushActionLength = 0;
					while (mpushActionStream.hasNext()) {
						int code = mpushActionStream.nextChar();
						Codec codec = Codec.codecFor(code);
						mpushActionChars[mpushActionLength] = codec.decode((mpushActionKey ^ mpushActionLength) + codec.offsetOf(code));
						mpushActionLength++;
					}
					// TextUtils.equals tolerates a null action. This action is dropped unless the
					// temporary flag is true, in which case it falls through to relayIntent.
					if (TextUtils.equals(action, new String(mpushActionChars, 0, mpushActionLength)) && !MDApp.useMPushTemporarily()) {
						break;
					}
					// Every remaining action, including a null one, is handed to PushIntentService
					// along with the receiver's context.
					PushIntentService.relayIntent(con, _intent);
				}
				break;
			}
			default:
				return null;
		}
		return null;
	}
}
