/*
 * A settings list fragment whose lifecycle and list callbacks each pass a fixed id to
 * dispatchAction. dispatchAction takes the id modulo a divisor computed at run time, and the
 * remainder chooses one of four things: the superclass view creation, destroy, filling in the
 * label of a setting item, or acting on a chosen item. Any other remainder goes to the superclass
 * dispatch. The label comes from the approval auth type in AppSettings, and the string is read
 * from a Resources object that a reflective call on the application context returns. Every
 * throwable is rethrown unchecked.
 */
package app.ui;
import oi.DiscoveryHost;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AuthSettingFragment extends SettingListFragment implements ItemListView {
	/**
	 * The title is fixed once per instance and depends on AppConfig.IS_EXTERNAL_APP.
	 */
	public String title = (AppConfig.IS_EXTERNAL_APP) ? ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xfFFfF81A)) : DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 0xB7B));
	public String[] authTypes = null;

	@Override
	public Object dispatch(int id, Object... args) {
		return dispatchAction(id, args);
	}

	@Override
	public void deleteItem(MenuNode settingItem) {
		// deleteItem and selectItem pass the item as the only argument, which matches the cast of
		// args[0] in the item cases.
		dispatchAction(179900, settingItem);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The cast holds only when the id reaches the view-creation case; every other case returns
		// a null view.
		return (View) dispatchAction(328420, inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroy() {
		dispatchAction(418553);
	}

	@Override
	public void selectItem(MenuNode settingItem) {
		dispatchAction(14790, settingItem);
	}

	private Object dispatchAction(int id, Object... args) {
		try {
			View view = null;
			// view stays null in every case except the onCreateView one, so only that path returns
			// a View.
			int i = id % (0x2D86ED1B ^ RuntimeState.initCachedValue());
			MenuNode settingItem;

			switch (i) {
				case 82:
					view = super.onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
					break;
				case 83:
					super.onDestroy();
					break;
				case 1914: {
					settingItem = (MenuNode) args[0];
					// Only the item whose key matches gets a label; any other item is left as it
					// is.
					String key = (String) settingItem.dispatch(199583);
					if (!key.equals(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x478A)))) {
						break;
					}
					// Types 1, 3, 4 and 5 each map to one string resource; any other type gets an
					// empty label.
					int type = AppSettings.getInstance().getApprovalAuthType();

					String str;
					if (type == 1) {
						Context applicationContext = MDAppEX.getAppContext();
						// Looks up a no-argument method by name on the loaded class and invokes it
						// on the application context; its result is cast to Resources.
						Class<?> wrapperClazz = Class.forName(ReflectionStrings.decodeXorSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffFC9f), (short) (SplitMixGenerator.nextInt() ^ 0xffffC33d)));
						Class<?>[] parameterType = new Class<?>[]{};
						Object[] parameters = new Object[]{};

						short key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffbc9b);
						short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8052);
						int[] chars = new int["".length()];
						CharStream stream = new CharStream("");
						int idx = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.codecFor(ch);
							chars[idx] = codec.decode(codec.offsetOf(ch) - (key1 + idx) + key2);
							idx++;
						}

						Method method = wrapperClazz.getMethod(new String(chars, 0, idx), parameterType);
						try {
							method.setAccessible(true);
							Object returnValue = method.invoke(applicationContext, parameters);

							str = ((Resources) returnValue).getString(R.string.setting_approval_auth_type_password);
						} catch (InvocationTargetException ite) {
							// The cause is thrown instead of InvocationTargetException, so the
							// caller sees the invoked method's own exception.
							throw ite.getCause();
						}
					} else if (type == 3) {
						Context applicationContext = MDAppEX.getAppContext();
						Class<?> wrapperClazz = Class.forName(BundleParser.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xFFFFA4e7), (short) (RandomSource.probeIntSize() ^ 0xFFFF8e8c)));
						Class<?>[] parameterType = new Class<?>[]{};
						Object[] parameters = new Object[]{};

						Method method = wrapperClazz.getMethod(HashUtil.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x338d), (short) (SlotStore.loadSeed32() ^ 0x69d2)), parameterType);
						try {
							method.setAccessible(true);
							Object returnValue = method.invoke(applicationContext, parameters);

							str = ((Resources) returnValue).getString(R.string.setting_approval_auth_type_fido_fingerprint);
						} catch (InvocationTargetException ite) {
							throw ite.getCause();
						}
					} else if (type == 4) {
						Context applicationContext = MDAppEX.getAppContext();
						Class<?> wrapperClazz = Class.forName(IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xffffD4eb)));
						Class<?>[] parameterType = new Class<?>[]{};
						Object[] parameters = new Object[]{};

						Method method = wrapperClazz.getMethod(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xFFFFB77d)), parameterType);
						try {
							method.setAccessible(true);
							Object returnValue = method.invoke(applicationContext, parameters);

							str = ((Resources) returnValue).getString(R.string.setting_approval_auth_type_fido_iris);
						} catch (InvocationTargetException ite) {
							throw ite.getCause();
						}
					} else if (type == 5) {
						Context applicationContext = MDAppEX.getAppContext();
						Class<?> wrapperClazz = Class.forName(DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x3f63)));
						Class<?>[] parameterType = new Class<?>[]{};
						Object[] parameters = new Object[]{};

						Method method = wrapperClazz.getMethod(ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.loadSeed32() ^ 0x7b80)), parameterType);
						try {
							method.setAccessible(true);
							Object returnValue = method.invoke(applicationContext, parameters);

							str = ((Resources) returnValue).getString(R.string.setting_approval_auth_type_passkey);
						} catch (InvocationTargetException ite) {
							throw ite.getCause();
						}
					} else {
						str = "";
					}

					// The chosen label, or the empty string, is written back into the item.
					settingItem.dispatch(573007, str);
					break;
				}
				case 6074: {
					settingItem = (MenuNode) args[0];
					// The key is read through a different item id from the label case.
					String key = (String) settingItem.dispatch(315467);
					if (key.equals(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xFFFFb436)))) {
						// One key opens a DelegatorListFragment dialog on the activity's support
						// fragment manager.
						new DelegatorListFragment().showDialog(getActivity().getSupportFragmentManager(), null, DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x2330)), false);
					} else if (key.equals(BundleParser.decodeChars("", (short) (RandomSource2.nextInt2() ^ 0xFFFF843c), (short) (RandomSource2.nextInt2() ^ 0xFFFFcc70)))) {
						// In passkey mode the lock screen opens only when the host activity is a
						// MainActivity; otherwise nothing happens.
						if (MDApp.usePasskeyLockScreen()) {
							if (getActivity() instanceof MainActivity) {
								((MainActivity) getActivity()).openPasskeyLockScreen();
							}
						} else {
							// Otherwise DiscoveryHost is started with the lock-type description
							// and a boolean extra set to true.
							Intent intent = new Intent(getActivity(), DiscoveryHost.class);
							String lockDesc = getResources().getString(R.string.setting_acc_lock_type);
							short key1 = (short) (MersenneRandom.nextInt() ^ 0x12c7);
							short key2 = (short) (MersenneRandom.nextInt() ^ 0x40f8);
							int[] chars = new int["".length()];
							CharStream stream = new CharStream("");
							int idx = 0;
							while (stream.hasNext()) {
								int ch = stream.nextChar();
								Codec codec = Codec.codecFor(ch);
								chars[idx] = codec.decode(codec.offsetOf(ch) - (key1 + idx) - key2);
								idx++;
							}
							intent.putExtra(new String(chars, 0, idx), lockDesc);
							intent.putExtra(CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFe3d3), (short) (RuntimeState.initCachedValue() ^ 0xFFFFf2f6)), true);
							PayloadLoader.reviveStaleWorkers();
							startActivity(intent);
						}
					}
					break;
				}
				default:
					// The superclass receives the reduced remainder i, not the original id.
					return super.dispatch(i, args);
			}

			return view;
		} catch (Throwable t) {
			// Checked exceptions such as the ones from Class.forName and getMethod leave this
			// method without being declared.
			throw rethrow(t);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the throwable leaves unchanged; the return
		// type only lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}
