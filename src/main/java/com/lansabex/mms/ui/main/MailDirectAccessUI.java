/*
 * Receives an incoming intent, runs the default permission flow, and once permissions are granted
 * hands the intent on to MailWriteUI. That hand-off happens either right away or after a
 * one-second delay with a loading view. processIntent runs at most once per instance. It closes
 * any lock activity, then compares the intent's action with a set of strings decoded at runtime.
 * Depending on the match, it rejects the intent, forwards its type, extras and clip data after
 * account and attachment checks, or builds a compose intent from the data URI and selected extras.
 * The resumed and finishOnResume flags let a delayed finish wait until the activity is in the
 * foreground again.
 */
package com.lansabex.mms.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Window;
import android.widget.Toast;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ActivityPermissionUtil;
import com.lansabex.mms.ui.component.AppThemeUtil;
import com.lansabex.mms.ui.component.TransitionActivity;
import com.lansabex.mms.ui.mailcompose.MailWriteUI;
import com.lansabex.mms.ui.view.LoadingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.CryptoUtils;
import app.ui.DesktopModeProvider;
import app.ui.DecodeTable;
import app.ui.DialogStyle;
import app.ui.DialogType;
import app.ui.StringDecoder;
import app.ui.KnoxToast;
import app.ui.Codec;
import app.ui.MeetingNavigator;
import app.ui.MessageBottomSheetFragment;
import app.ui.ObfuscatedStrings3;
import app.ui.PayloadLoader;
import app.ui.CharStream;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SettingsStore3;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.SystemCheckUtils;
import app.ui.DocFileUtils;
import app.ui.IoUtils;

public class MailDirectAccessUI extends TransitionActivity {
	/**
	 * Equal to the account status code 7 tested in isAccountUsable, so the status and the dialog
	 * type use the same number.
	 */
	public static final int ACCOUNT_EXPIRED_TYPE = 7;
	/**
	 * Equal to account status code 2, which isAccountUsable maps to this dialog type.
	 */
	public static final int SWINSTALL_TYPE = 2;

	/**
	 * True between onResume and onPause. The handler in finishAfterDelay reads it to decide
	 * whether it can finish now.
	 */
	public boolean resumed;
	/**
	 * Set when the delayed finish fires while the activity is paused. The next onResume then calls
	 * finish.
	 */
	public boolean finishOnResume;

	/**
	 * Both branches of onGranted end in processIntent. If onGranted is delivered more than once,
	 * the intentHandled guard keeps the intent from being dispatched twice.
	 */
	public ActivityPermissionUtil permissionUtil = new ActivityPermissionUtil(new ActivityPermissionUtil.PermissionSuccessCallback() {
		@Override
		public void onGranted() {
			// With the flag set, the loading view stays up until a message posted one second later
			// hides it and processes the intent.
			if ( MDApp.SET_DELAY_DIRECT_ACCESS ) {
				final LoadingView loadingView = new LoadingView(MailDirectAccessUI.this);
				loadingView.show(MailDirectAccessUI.this);

				try {
					// The class name and the method name are both built at runtime. The method is
					// invoked with a null receiver and no arguments, so it must be static and take
					// no parameters, and its result is cast to Looper.
					Class<?> presentifierClass = Class.forName(CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x6ef1)));
					Class[] presentifierParamTypes = new Class[0];
					Object[] presentifierParams = new Object[0];
					short nameKey = (short) (RandomSource3.nextInt3() ^ 0x3c1f);
					int[] nameChars = new int["".length()];
					CharStream nameStream = new CharStream("");
					int nameCount = 0;
					// Each stream character is mapped to a number by its Codec. From that number
					// the loop subtracts a DecodeTable entry XOR (nameKey + index), then converts
					// back to a character. The table index wraps with the modulo, so with a
					// 4-entry table, index 6 uses VALUES[2] and nameKey + 6.
					while (nameStream.hasNext()) {
						int c = nameStream.next();
						Codec codec = Codec.forChar(c);
						nameChars[nameCount] = codec.toChar(codec.toValue(c) - (DecodeTable.VALUES[nameCount % DecodeTable.VALUES.length] ^ (nameKey + nameCount)));
						nameCount++;
					}
					// obtain the looper for the delayed handler reflectively
					Method presentifierMethod = presentifierClass.getDeclaredMethod(new String(nameChars, 0, nameCount), presentifierParamTypes);
					try {
						// Needed so the lookup works even when the method found by
						// getDeclaredMethod is not public.
						presentifierMethod.setAccessible(true);
						Object presentifierLooper = presentifierMethod.invoke(null, presentifierParams);
						// The handler is bound to the reflectively obtained Looper, so
						// handleMessage runs on that Looper's thread.
						Handler handler = new Handler((Looper) presentifierLooper) {
							public void handleMessage(Message msg) {
								loadingView.hide();
								processIntent();
							}
						};

						// The message what is 0 and the delay is 1000 ms. handleMessage ignores
						// the message content.
						handler.sendEmptyMessageDelayed(0, 1000);
					} catch (InvocationTargetException e) {
						// Unwraps the reflection wrapper so the outer catch rethrows the invoked
						// method's own exception.
						throw e.getCause();
					}
				} catch (Throwable e) {
					// rethrow lets checked exceptions leave onGranted undeclared. The throw
					// statement only satisfies the compiler, because rethrow never returns
					// normally.
					throw rethrow(e);
				}

			}
			else {
				processIntent();
			}
		}
	});
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Lets the permission helper react to a return from the settings screen before the default
		// result handling runs.
		permissionUtil.handleSettingsResult(this, requestCode);
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    // The theme must be set before super.onCreate so that it applies when the window is
	    // created.
	    setTheme(AppThemeUtil.renewalTheme());
		super.onCreate(savedInstanceState);

		// A window feature can only be requested before content is added, and this activity sets
		// no content view.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Starts the permission flow. Intent processing continues in the callback's onGranted.
		permissionUtil.requestDefaultPermissions(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		resumed = false;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], final int[] grantResults) {
		// The helper decides from these results whether to call onGranted.
		permissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}

	@Override
	public void onResume() {
		super.onResume();
		resumed = true;

		// Completes a finish that finishAfterDelay deferred while the activity was paused.
		if ( finishOnResume ) {
			finish();
		}
	}

    /**
     * Returns whether the account is usable; otherwise shows the matching error dialog or page.
     */
    private boolean isAccountUsable() {
        // account status codes
        switch(SettingsStore3.getInstance().getAccountStatus(this)) {
        // Status 1 is the only value that lets processing continue. Every other path falls through
        // to return false.
        case 1:
            return true;
        
        case 2:
        	showErrorDialog(SWINSTALL_TYPE);
        	break;

        case 7:
        	showErrorDialog(ACCOUNT_EXPIRED_TYPE);
        	break;
        	
        // For these four statuses, neither dialog is shown. The MeetingNavigator action runs with
        // this activity instead.
        case 22:
        case 23:
        case 25:
        case 26:
        	MeetingNavigator.runAction(392731, this, true);
        	break;
        // Unknown status codes return false without any message, so the caller stops quietly.
        default:
        	break;
        }
        
        return false;
    }

	private void showErrorDialog(int type) {
		// One tag string is shared by both dialog types.
		String dialogTag = DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue()^-3551));

		switch ( type ) {
		case SWINSTALL_TYPE:
			MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
			// The dialog is not cancelable, so its OK button, whose listener finishes the
			// activity, is the only way to leave it.
			dialog.dispatch(392906, R.string.check_swinstall);
			dialog.setCancelable(false);

			DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			};

			dialog.dispatch(354288, R.string.softkey_ok, confirmListener);
			dialog.show(getSupportFragmentManager(), dialogTag);
			
			break;
			
		case ACCOUNT_EXPIRED_TYPE:
			// This dialog gets no button listener, so closing it does not finish the activity from
			// here.
			MessageBottomSheetFragment d = MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
			d.dispatch(212658, SettingsStore3.getInstance().getAccountLabel(this));
			d.dispatch(257708, R.string.setting_acc_account_expired);
			d.dispatch(302784, R.string.softkey_ok, null);
			d.show(getSupportFragmentManager(), dialogTag);
			break;
			
		default:
			break;
		}
	}

	private void finishAfterDelay() {
		// The no-argument Handler binds to the Looper of the thread that calls finishAfterDelay.
		Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				if ( resumed ) {
					finish();
				} else {
					finishOnResume = true;
				}
			}
		};

		// Fires 300 ms after the forwarded compose activity is started. If the activity is paused
		// by then, finishing waits for finishOnResume.
		handler.sendEmptyMessageDelayed(0, 300);
	}

    /**
     * Guards processIntent so the intent is handled at most once per activity instance.
     */
    public boolean intentHandled = false;

	private void processIntent() {

		String lockLogPrefix = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffffcdaf));

		// The flag is set before any work, so a path that returns early or throws still blocks a
		// second run.
		if (!intentHandled) {
			intentHandled = true;
		} else {
			return;
		}

		// If it is locked task, unlock the lock
		try {
			// Finishes the stored lock activity and its affinity, then resets lockTaskId to -1 and
			// clears the reference. A failure is logged at level 5 and does not stop dispatch.
			if (MDApp.getLockActivity() != null) {
		    	IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(lockLogPrefix).append(MDApp.lockTaskId).toString(), 3);
				MDApp.getLockActivity().finish();
				MDApp.getLockActivity().finishAffinity();
				MDApp.lockTaskId = -1;
				MDApp.setLockActivity(null);
			}
		} catch (Exception e) {
			// The log text is built as value + ((index * errorStep) XOR errorKey). At index 2, for
			// example, the added amount is (2 * errorStep) XOR errorKey.
			short errorKey = (short) (RandomSource2.nextInt2() ^ 0xffff8f83);
			short errorStep = (short) (RandomSource2.nextInt2() ^ 0xffffe38c);
			int[] errorChars = new int["".length()];
			CharStream errorStream = new CharStream("");
			int errorCount = 0;
			while (errorStream.hasNext()) {
				int c = errorStream.next();
				Codec codec = Codec.forChar(c);
				errorChars[errorCount] = codec.toChar(((errorCount * errorStep) ^ errorKey) + codec.toValue(c));
				errorCount++;
			}
	    	IMDLog.push(MDApp.GLOBAL_TAG, new String(errorChars, 0, errorCount), 5);
		}

		Intent initialIntent = getIntent();
		String action = initialIntent.getAction();
		// Each character subtracts actionKey + index + actionOffset, so index 0 removes actionKey
		// + actionOffset and every later index removes one more. The result is both compared with
		// the incoming action and set as the action of the direct-path intent.
		short actionKey = (short) (RandomSource.probeIntSize() ^ 0xffffee38);
		short actionOffset = (short) (RandomSource.probeIntSize() ^ 0xffff97d8);
		int[] actionChars = new int["".length()];
		CharStream actionStream = new CharStream("");
		int actionCount = 0;
		while (actionStream.hasNext()) {
			int c = actionStream.next();
			Codec codec = Codec.forChar(c);
			actionChars[actionCount] = codec.toChar(codec.toValue(c) - (actionKey + actionCount) - actionOffset);
			actionCount++;
		}
		String composeAction = new String(actionChars, 0, actionCount);
		boolean isComposeAction = composeAction.equals(action);
		// Both outgoing intents put the value 2 under this key.
		final String modeExtraKey = CryptoUtils.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa5f9), (short) (SplitMixGenerator.nextInt() ^ 0xffffd2f6));

		// An action equal to composeAction or to this decoded label skips the nested checks and
		// goes to the direct path below.
		if (!isComposeAction && !DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x130b)).equals(action)) {
			short thirdKey = (short) (RandomSource.probeIntSize() ^ 0xffff82b6);
			int[] thirdChars = new int["".length()];
			CharStream thirdStream = new CharStream("");
			int thirdCount = 0;
			while (thirdStream.hasNext()) {
				int c = thirdStream.next();
				Codec codec = Codec.forChar(c);
				// Subtracts three times thirdKey plus the index from each character's value.
				thirdChars[thirdCount] = codec.toChar(codec.toValue(c) - (thirdKey + thirdKey + thirdKey + thirdCount));
				thirdCount++;
			}

			// The three nested comparisons are alternatives. Matching any one of them reaches the
			// forwarding code after the block.
			if (!new String(thirdChars, 0, thirdCount).equals(action)) {
				short shareKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffaf11);
				short shareStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff93fd);
				int[] shareChars = new int["".length()];
				CharStream shareStream = new CharStream("");
				int shareCount = 0;
				while (shareStream.hasNext()) {
					int c = shareStream.next();
					Codec codec = Codec.forChar(c);
					shareChars[shareCount] = codec.toChar(codec.toValue(c) - (DecodeTable.VALUES[shareCount % DecodeTable.VALUES.length] ^ (shareCount * shareStep + shareKey)));
					shareCount++;
				}

				if (!new String(shareChars, 0, shareCount).equals(action)) {
					short otherKey = (short) (RandomSource2.nextInt2() ^ 0xffffb5df);
					short otherOffset = (short) (RandomSource2.nextInt2() ^ 0xffffcc63);
					int[] otherChars = new int["".length()];
					CharStream otherStream = new CharStream("");
					int otherCount = 0;
					while (otherStream.hasNext()) {
						int c = otherStream.next();
						Codec codec = Codec.forChar(c);
						otherChars[otherCount] = codec.toChar(codec.toValue(c) - (otherKey + otherCount) + otherOffset);
						otherCount++;
					}

					// Only an action matching none of the five decoded strings gets here. It is
					// logged at level 4, a toast is shown, and the activity finishes.
					if (!new String(otherChars, 0, otherCount).equals(action)) {
						// unsupported action
						short unsupportedKey = (short) (RuntimeState.initCachedValue() ^ 0xffffcd22);
						short unsupportedOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffe4f1);
						int[] unsupportedChars = new int["".length()];
						CharStream unsupportedStream = new CharStream("");
						int unsupportedCount = 0;
						while (unsupportedStream.hasNext()) {
							int c = unsupportedStream.next();
							Codec codec = Codec.forChar(c);
							unsupportedChars[unsupportedCount] = codec.toChar(unsupportedKey + unsupportedCount + codec.toValue(c) - unsupportedOffset);
							unsupportedCount++;
						}
						IMDLog.push(MDApp.GLOBAL_TAG, new String(unsupportedChars, 0, unsupportedCount), 4);
						((KnoxToast) KnoxToast.make(77260, MDApp.getAppContext(),
								StringDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff8faf),
								(short) (RuntimeState.initCachedValue() ^ 0xffffd5f0)), 1)).show();
						finish();
						return;
					}
				}

				IMDLog.push(MDApp.GLOBAL_TAG, IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xfffff1c4)), 3);
				// Forwarding is offered only when IDevice reports a version above Jellybean.
				// Otherwise a toast explains it and the activity finishes.
				if (IDevice.isOverJellybean()) {
					if ( !isAccountUsable() ) {
						return;
					}
					// The attachment rule: an intent carrying the decoded attachment extra is
					// rejected unless the config value exists and equals the decoded allowed
					// value. A null config value counts as not allowed.
					String attachConfig = IConfigApp.getInstance().getValue(ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8be7)));
					short attachKey = (short) (SeedGenerator.nextInt() ^ 0x3ab1);
					int[] attachChars = new int["".length()];
					CharStream attachStream = new CharStream("");
					int attachCount = 0;
					while (attachStream.hasNext()) {
						int c = attachStream.next();
						Codec codec = Codec.forChar(c);
						attachChars[attachCount] = codec.toChar(codec.toValue(c) - (attachKey + attachCount));
						attachCount++;
					}
		            if (initialIntent.hasExtra(new String(attachChars, 0, attachCount)) &&
		                    (attachConfig == null || !attachConfig.equals(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffffe0ca))))) {
		                KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.no_attach_allow, Toast.LENGTH_SHORT).show();
		                finish();
		                return;
		            }
					// Extras may be null, so they are copied only when present.
					Bundle extras = initialIntent.getExtras();

					Intent sndIntent = new Intent(this, MailWriteUI.class);
					sndIntent.putExtra(modeExtraKey, 2);

					// In desktop mode the compose window opens as its own task next to the current
					// one, not only as a new task.
					if (DesktopModeProvider.getDesktopMode().isDesktopMode()) {
						sndIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT);
					} else {
						sndIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					}

					sndIntent.setType(initialIntent.getType());
					sndIntent.setAction(action);
					if (extras != null) {
						sndIntent.putExtras(extras);
					}
					// Two further boolean extras are always set to true on the forwarded intent.
					sndIntent.putExtra(SystemCheckUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff8eb0), (short) (RandomSource2.nextInt2() ^ 0xffffdb93)), true);
					sndIntent.putExtra(CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x2496)), true);

					// The clip data is copied when present. With the read-URI grant added below,
					// the compose activity can read the content URIs carried in the clip data and
					// data.
					if (initialIntent.getClipData() != null) {
						sndIntent.setClipData(initialIntent.getClipData());
					}

					sndIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					PayloadLoader.reviveStaleWorkers();
					try {
						startActivity(sndIntent);
					} catch (SecurityException e) {
						short failKey = (short) (SeedGenerator.nextInt() ^ 0x4952);
						int[] failChars = new int["".length()];
						CharStream failStream = new CharStream("");
						int failCount = 0;
						while (failStream.hasNext()) {
							int c = failStream.next();
							Codec codec = Codec.forChar(c);
							failChars[failCount] = codec.toChar(codec.toValue(c) - (DecodeTable.VALUES[failCount % DecodeTable.VALUES.length] ^ (failKey + failCount)));
							failCount++;
						}
						String failLogPrefix = new String(failChars, 0, failCount);
						IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(failLogPrefix).append(e.getMessage()).toString(), 5);
						KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.sharing_type_not_supported, Toast.LENGTH_SHORT).show();
						finish();
						return;
					}
					// Unlike the direct path, finishing waits 300 ms and respects the paused
					// state.
					finishAfterDelay();
				} else {
					KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.sharing_not_supported, Toast.LENGTH_SHORT).show();
					finish();
				}
				// Keeps the forwarding paths from falling through into the direct path below.
				return;
			}
		}

		short directKey = (short) (SeedGenerator.nextInt() ^ 0x212b);
		int[] directChars = new int["".length()];
		CharStream directStream = new CharStream("");
		int directCount = 0;
		while (directStream.hasNext()) {
			int c = directStream.next();
			Codec codec = Codec.forChar(c);
			// The log text adds (DecodeTable entry XOR (2 * directKey + index)) to each
			// character's value.
			directChars[directCount] = codec.toChar((DecodeTable.VALUES[directCount % DecodeTable.VALUES.length] ^ (directKey + directKey + directCount)) + codec.toValue(c));
			directCount++;
		}
    	IMDLog.push(MDApp.GLOBAL_TAG, new String(directChars, 0, directCount), 3);

        // The direct path applies the same account gate as forwarding, but with no Jellybean or
        // attachment check.
        if ( !isAccountUsable() ) {
        	return;
        }

		// The data URI is copied unchanged and may be null.
		Uri mailToUri = initialIntent.getData();

		Intent sendIntent = new Intent(this, MailWriteUI.class);
		sendIntent.putExtra(modeExtraKey, 2);
		if (DesktopModeProvider.getDesktopMode().isDesktopMode() == true) {
			// On S and above, desktop mode leaves out the launch-adjacent flag and keeps only new
			// and multiple task.
			if ( IDevice.isOverS() ) {
				sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			} else {
				sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT);
			}
		} else {
			sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}

		// The outgoing action is always composeAction, even when the incoming action matched the
		// other label.
		sendIntent.setAction(composeAction);
		sendIntent.setData(mailToUri);

		short textKey = (short) (RandomSource.probeIntSize() ^ 0xffffb8ce);
		int[] textChars = new int["".length()];
		CharStream textStream = new CharStream("");
		int textCount = 0;
		while (textStream.hasNext()) {
			int c = textStream.next();
			Codec codec = Codec.forChar(c);
			// The key is built by adding textKey + index to each character's value.
			textChars[textCount] = codec.toChar(textKey + textCount + codec.toValue(c));
			textCount++;
		}
		final String textExtraKey = new String(textChars, 0, textCount);
		CharSequence textExtra = initialIntent.getCharSequenceExtra(textExtraKey);

		// The text extra is copied only when the incoming intent carries a non-null value.
		if (textExtra != null) {
			sendIntent.putExtra(textExtraKey, textExtra);
		}

		short arrayKey = (short) (SlotStore.loadSeed32() ^ 0x3aa);
		short arrayStep = (short) (SlotStore.loadSeed32() ^ 0x37b1);
		int[] arrayChars = new int["".length()];
		CharStream arrayStream = new CharStream("");
		int arrayCount = 0;
		while (arrayStream.hasNext()) {
			int c = arrayStream.next();
			Codec codec = Codec.forChar(c);
			// Same scheme as the error text: value + ((index * arrayStep) XOR arrayKey).
			arrayChars[arrayCount] = codec.toChar(((arrayCount * arrayStep) ^ arrayKey) + codec.toValue(c));
			arrayCount++;
		}
		final String arrayExtraKey = new String(arrayChars, 0, arrayCount);

		// The array is copied whenever the key is present, even if its stored value is null.
		if (initialIntent.hasExtra(arrayExtraKey)) {
		    String[] toArray = initialIntent.getStringArrayExtra(arrayExtraKey);
		    sendIntent.putExtra(arrayExtraKey, toArray);
		}

		PayloadLoader.reviveStaleWorkers();
		startActivity(sendIntent);

		// The direct path finishes right away rather than through finishAfterDelay.
		finish(); // Not required to keep activity
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because of type erasure the cast to T is unchecked, so any Throwable, checked or not, is
		// thrown as is. The declared RuntimeException return is never produced.
		throw (T) thrown;
	}

}
