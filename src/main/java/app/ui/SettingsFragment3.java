/*
 * Backs a settings list screen in which every callback, whether a dialog request, a row selection,
 * a row deletion or an outside dispatch, goes through one private handler keyed by an integer tag.
 * The handler reduces the tag with a modulus and switches on the result. One branch builds an
 * update confirmation bottom sheet and another builds dialogs by id. A third writes a row's
 * current setting into the row, and a fourth reacts to a row being tapped by toggling a setting,
 * opening a dialog, pushing a fragment or starting an activity. Rows are told apart by a string id
 * read from the MenuNode, which a hash switch plus an equality check turns into a small index for
 * a second switch.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.EvolutionColorPicker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Each override below only forwards to handleEvent with a fixed tag, so the tag alone decides
 * which branch runs; list state and the showDialog, showFragment and addItem helpers come from
 * SettingListFragment.
 */
public class SettingsFragment3 extends SettingListFragment implements ItemListView {

	/**
	 * Dialog id that createDialog does not pass to the superclass but builds through this class's
	 * own handler; selection index 5 asks for it through showDialog.
	 */
	public static final int DEFAULT_PANE = 1000;

	/**
	 * The result is cast to DialogFragment, so the branch the tag reaches must return a
	 * DialogFragment or null; the row branches leave the result null.
	 */
	@Override
	public DialogFragment createDialog(int id) {
		return (DialogFragment) handleEvent(13074, id);
	}

	/**
	 * The item travels as values[0], which the row branches cast back to MenuNode.
	 */
	@Override
	public void selectItem(MenuNode item) {
		handleEvent(137112, item);
	}

	/**
	 * Same shape as selectItem: only the tag differs, and the item is the single vararg.
	 */
	@Override
	public void deleteItem(MenuNode item) {
		handleEvent(540428, item);
	}

	// Shows the external mail color just picked on its settings row.
	public void applyColor(MenuNode item) {
		// Uses the same addItem call the toggle branches make after they change a stored setting.
		addItem(item);
	}

	/**
	 * An Object[] passed here is handed on as the varargs array itself, not wrapped, so callers'
	 * elements keep their positions.
	 */
	@Override public Object dispatch(int tag, Object... values) {
		return handleEvent(tag, values);
	}

	/**
	 * values is read by position: the row branches expect a MenuNode at index 0 and the dialog
	 * branch expects an Integer there. A missing element throws ArrayIndexOutOfBoundsException, a
	 * wrong type throws ClassCastException, and both leave through the catch at the end unchanged.
	 */
	private Object handleEvent(int id, Object... values) {
		try {
			DialogFragment fragment = null;
			// The divisor is recomputed on every call from RuntimeState.initCachedValue(). Java's
			// % keeps the sign of id, so a negative tag gives a negative event that matches no
			// case and goes to the default branch. A divisor of zero would throw
			// ArithmeticException.
			int event = id % (RuntimeState.initCachedValue() ^ 0x2D86ED1B);
			switch (event) {

				// Builds the returned dialog. It is a neutral, gray bottom sheet set up by four
				// dispatch calls: two string resources, then two button label and listener pairs.
				case 7: {
					// 직원 자동완성 업데이트 다이얼로그
					DialogType style = DialogType.NEUTRAL;

					MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(style, DialogStyle.GRAY);
					fragment = dialog;
					dialog.dispatch(90335, R.string.auto_complete_employee_update1);
					dialog.dispatch(96758, R.string.auto_complete_employee_update_popup);
					// The confirm button's listener holds this fragment so the update can call
					// back into it.
					dialog.dispatch(77455, getResources().getString(R.string.setting_ver_btn_update), new UpdateDialogListener(this));
					// The cancel button gets its label but no listener.
					dialog.dispatch(141827, getResources().getString(R.string.btn_cancel), null);
					break;
				}

				// values[0] is unboxed, so a null element throws NullPointerException instead of
				// reaching either path.
				case 198: {
					// createDialog
					int dialogId = (Integer) values[0];
					// For example, createDialog(1000) is built by this handler with no values,
					// while createDialog(5) comes from super.createDialog(5).
					fragment = dialogId != DEFAULT_PANE ? super.createDialog(dialogId) : (DialogFragment) handleEvent(212461);
					break;
				}

				// Reads the row's string id and writes the matching setting into the row for
				// display; an id that matches none of the seven candidates leaves the row
				// untouched.
				case 1914: {
					// 항목 값 표시
					final MenuNode item = (MenuNode) values[0];
					String id1 = (String) item.dispatch(605177);
					int index = -1;
					// String-switch pattern: the hash code picks one candidate, and the equals
					// check that follows must also pass. A different string with the same hash
					// breaks out with index still -1, so the second switch does nothing.
					switch (id1.hashCode()) {
						case -1647756535:
							if (!id1.equals(BundleParser.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffaac7),
									(short) (RandomSource.probeIntSize() ^ 0xffffef5e)))) {
								break;
							}
							index = 0;
							break;

						case -1223875805: {
							short key = (short) (SplitMixGenerator.nextInt() ^ 0xfffff94f);
							short step = (short) (SplitMixGenerator.nextInt() ^ 0xffffe262);
							// The codes array is sized by the source's char count. Code points
							// never outnumber chars, so length stays within the array, and new
							// String(codes, 0, length) uses only the filled part.
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int point = cursor.next();
								CharMapper mapper = CharMapper.of(point);
								codes[length] = mapper.charOf(mapper.codeOf(point) - (key + length) + step);
								length++;
							}
							if (!id1.equals(new String(codes, 0, length))) {
								break;
							}
							index = 1;
							break;
						}

						case -1211288308: {
							short key = (short) (RuntimeState.initCachedValue() ^ 0xfffff45c);
							short step = (short) (RuntimeState.initCachedValue() ^ 0xffffa3ac);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int point = cursor.next();
								CharMapper mapper = CharMapper.of(point);
								codes[length] = mapper.charOf(mapper.codeOf(point) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ length * step + key));
								length++;
							}
							if (!id1.equals(new String(codes, 0, length))) {
								break;
							}
							index = 2;
							break;
						}

						case -925257652:
							if (!id1.equals(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffffdc6f)))) {
								break;
							}
							index = 3;
							break;

						case -344155212: {
							short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff9e3c);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int point = cursor.next();
								CharMapper mapper = CharMapper.of(point);
								codes[length] = mapper.charOf(key + key + length + mapper.codeOf(point));
								length++;
							}
							if (!id1.equals(new String(codes, 0, length))) {
								break;
							}
							index = 4;
							break;
						}

						case 577128509: {
							short key = (short) (RuntimeState.initCachedValue() ^ 0xffffe723);
							short step = (short) (RuntimeState.initCachedValue() ^ 0xffffb1c0);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int point = cursor.next();
								CharMapper mapper = CharMapper.of(point);
								int code = mapper.codeOf(point);
								codes[length] = mapper.charOf((KeyTable.KEY[length % KeyTable.KEY.length] ^ key + key + length * step) + code);
								length++;
							}
							if (!id1.equals(new String(codes, 0, length))) {
								break;
							}
							index = 5;
							break;
						}

						case 1408818081:
							if (!id1.equals(BufferAndMathUtils.transformText("",
									(short) (RandomSource.probeIntSize() ^ 0xffff97a0), (short) (RandomSource.probeIntSize() ^ 0xffffc3f9)))) {
								break;
							}
							index = 6;
							break;

						default:
							break;
					}

					// Each index writes one setting into the row through a row-specific dispatch
					// tag; index -1 falls to the default and writes nothing.
					switch (index) {
						case 0: {
							int fontSize = AppSettings.getInstance().getMailFontSize();
							// A stored size of 0 shows a fixed text instead of a number.
							if (fontSize == 0) {
								short key = (short) (RandomSource3.nextInt3() ^ 0x14fd);
								short step = (short) (RandomSource3.nextInt3() ^ 0x5a60);
								int[] codes = new int["".length()];
								StringCursor cursor = new StringCursor("");
								int length = 0;
								while (cursor.hasNext()) {
									int point = cursor.next();
									CharMapper mapper = CharMapper.of(point);
									codes[length] = mapper.charOf((length * step ^ key) + mapper.codeOf(point));
									length++;
								}
								item.dispatch(141661, new String(codes, 0, length));
								break;
							}
							// Any other size is shown as the number followed by a suffix: a stored
							// 14 shows as 14 plus that suffix.
							item.dispatch(450685,
									fontSize + BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc446),
									(short) (SplitMixGenerator.nextInt() ^ 0xffff99be)));
							break;
						}

						case 1: {
							// 설정 값과 비교한 결과로 스위치 표시
							IConfigApp config = IConfigApp.getInstance();
							short key = (short) (SeedSource.next() ^ 0x4ae7);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int point = cursor.next();
								CharMapper mapper = CharMapper.of(point);
								int code = mapper.codeOf(point);
								codes[length] = mapper.charOf((KeyTable.KEY[length % KeyTable.KEY.length] ^ key + key + length) + code);
								length++;
							}
							String configValue = config.getString(new String(codes, 0, length));
							short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd952);
							int[] codes2 = new int["".length()];
							StringCursor cursor2 = new StringCursor("");
							int length2 = 0;
							while (cursor2.hasNext()) {
								int point = cursor2.next();
								CharMapper mapper = CharMapper.of(point);
								codes2[length2] = mapper.charOf(key2 + length2 + mapper.codeOf(point));
								length2++;
							}
							// equals is called on the built constant, so a missing entry (a null
							// configValue) shows the switch off rather than throwing.
							item.dispatch(135220, new String(codes2, 0, length2).equals(configValue));
							break;
						}

						case 2:
							// Any nonzero stored value shows as on: 1 gives true and 0 gives
							// false. Selection index 2 stores only 0 or 1.
							item.dispatch(573004, AppSettings.getInstance().getDeferOnWifi() != 0);
							break;

						case 3: {
							// 메일 딜레이 전송 상태 표시
							if (AppSettings.getInstance().isDelaySend()) {
								StringBuilder builder = new StringBuilder();
								// Both texts come from a method looked up by name on a class
								// loaded by name and invoked on the fragment's context with a
								// string resource id.
								Context onContext = getContext();
								Class<?> onClass = Class.forName(StringDecoder.decode("",
										(short) (RandomSource.probeIntSize() ^ 0xffff86db), (short) (RandomSource.probeIntSize() ^ 0xffff9afb)));
								Class[] onTypes = {int.class};
								Object[] onArgs = {R.string.setting_delay_on};
								Method onMethod = onClass.getMethod(TokenDecoder.decode("",
										(short) (SplitMixGenerator.nextInt() ^ 0xffffc5d1)), onTypes);
								Object onResult;
								try {
									onMethod.setAccessible(true);
									onResult = onMethod.invoke(onContext, onArgs);
								} catch (InvocationTargetException e) {
									// The invoked method's own exception is unwrapped, so callers
									// see it rather than InvocationTargetException; the outer
									// catch passes it on unchecked.
									throw e.getCause();
								}
								StringBuilder withOn = builder.append((String) onResult)
										.append(ObfuscatedStrings3.decodeLiteral("", (short) (SaltSource.next() ^ 0x13b9)));
								Context secondsContext = getContext();
								Object[] formatArgs = {AppSettings.getInstance().getDelaySendSeconds()};
								Class<?> secondsClass = Class.forName(KeyTable.decode("",
										(short) (RandomSource2.nextInt2() ^ 0xffffe6e7)));
								Class[] secondsTypes = {int.class, Object[].class};
								// The resource id and the whole formatArgs array are separate
								// elements, matching the (int, Object[]) parameter types looked up
								// above. A stored delay of 10 reaches the method as formatArgs
								// holding 10.
								Object[] secondsArgs = {R.string.setting_delay_second, formatArgs};
								Method secondsMethod = secondsClass.getMethod(ObfuscatedStrings3.decodeName("",
										(short) (RuntimeState.initCachedValue() ^ 0xfffff081)), secondsTypes);
								Object secondsResult;
								try {
									secondsMethod.setAccessible(true);
									secondsResult = secondsMethod.invoke(secondsContext, secondsArgs);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
								StringBuilder withSeconds = withOn.append((String) secondsResult);
								short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffe938);
								short step = (short) (SplitMixGenerator.nextInt() ^ 0xffffcfc0);
								int[] codes = new int["".length()];
								StringCursor cursor = new StringCursor("");
								int length = 0;
								while (cursor.hasNext()) {
									int point = cursor.next();
									CharMapper mapper = CharMapper.of(point);
									codes[length] = mapper.charOf(mapper.codeOf(point) - (length * step ^ key));
									length++;
								}
								item.dispatch(103033, withSeconds.append(new String(codes, 0, length)).toString());
								// Leaves the index switch so the "off" label below is not also
								// written.
								break;
							}
							// Delay sending is off: the row shows a single resource text fetched
							// by the same reflective lookup, with no formatting.
							Context context = getContext();
							short key = (short) (SeedSource.next() ^ 0x5612);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int point = cursor.next();
								CharMapper mapper = CharMapper.of(point);
								codes[length] = mapper.charOf(key + key + key + length + mapper.codeOf(point));
								length++;
							}
							Class<?> contextClass = Class.forName(new String(codes, 0, length));
							Class[] paramTypes = {int.class};
							Object[] args = {R.string.setting_delay_off};
							short key2 = (short) (SaltSource.next() ^ 0x6290);
							int[] codes2 = new int["".length()];
							StringCursor cursor2 = new StringCursor("");
							int length2 = 0;
							while (cursor2.hasNext()) {
								int point = cursor2.next();
								CharMapper mapper = CharMapper.of(point);
								codes2[length2] = mapper.charOf(mapper.codeOf(point) - (KeyTable.KEY[length2 % KeyTable.KEY.length] ^ key2 + length2));
								length2++;
							}
							Method method = contextClass.getMethod(new String(codes2, 0, length2), paramTypes);
							Object result;
							try {
								method.setAccessible(true);
								result = method.invoke(context, args);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							item.dispatch(624511, (String) result);
							break;
						}

						case 4:
							item.dispatch(6460, AppSettings.getInstance().isAlwaysDeliver());
							break;

						case 5:
							// The colour is passed as the stored int with all its bits, unlike
							// selection index 8, which keeps only the low 24 bits for the picker.
							item.dispatch(128784, AppSettings.getInstance().getExternalMailColor());
							break;

						case 6:
							item.dispatch(22, AppSettings.getInstance().isGpsInfoEnabled());
							break;

						default:
							break;
					}
					break;
				}

				// Handles a tap on a row: the row's string id, read with a different tag than the
				// display branch uses, is matched against twelve candidates by the same
				// hash-then-equals pattern.
				case 6074: {
					// 항목 선택 처리
					final MenuNode item = (MenuNode) values[0];
					final String id1 = (String) item.dispatch(135203);
					int index = -1;
					switch (id1.hashCode()) {
						case -1647756535:
							if (!id1.equals(ReflectionStrings.decodeXorPair("", (short) (RandomSource2.nextInt2() ^ 0xffff99cd),
									(short) (RandomSource2.nextInt2() ^ 0xffffed1e)))) {
								break;
							}
							index = 0;
							break;

						case -1223875805:
							if (!id1.equals(ReflectionStrings.decodeXorSum("",
									(short) (RandomSource2.nextInt2() ^ 0xffffae3c), (short) (RandomSource2.nextInt2() ^ 0xffffcd0e)))) {
								break;
							}
							index = 1;
							break;

						case -1211288308:
							if (!id1.equals(ObfuscatedStrings3.decodeWithOffset("",
									(short) (RandomSource2.nextInt2() ^ 0xffff9b1a)))) {
								break;
							}
							index = 2;
							break;

						case -925257652:
							if (!id1.equals(DocFileUtils.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffff9bde)))) {
								break;
							}
							index = 3;
							break;

						case -344155212: {
							short key = (short) (SeedSource.next() ^ 0x600c);
							short step = (short) (SeedSource.next() ^ 0x6b12);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int point = cursor.next();
								CharMapper mapper = CharMapper.of(point);
								int code = mapper.codeOf(point);
								codes[length] = mapper.charOf((KeyTable.KEY[length % KeyTable.KEY.length] ^ key + key + length * step) + code);
								length++;
							}
							if (!id1.equals(new String(codes, 0, length))) {
								break;
							}
							index = 4;
							break;
						}

						case -334899013: {
							short key = (short) (RandomSource.probeIntSize() ^ 0xffff94f5);
							short step = (short) (RandomSource.probeIntSize() ^ 0xfffffd06);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int point = cursor.next();
								CharMapper mapper = CharMapper.of(point);
								codes[length] = mapper.charOf(mapper.codeOf(point) - (key + length) - step);
								length++;
							}
							if (!id1.equals(new String(codes, 0, length))) {
								break;
							}
							index = 5;
							break;
						}

						case 431502362:
							if (!id1.equals(BundleParser.decodeEntry("",
									(short) (SplitMixGenerator.nextInt() ^ 0xffffb57d), (short) (SplitMixGenerator.nextInt() ^ 0xffff9ee8)))) {
								break;
							}
							index = 6;
							break;

						case 559472091: {
							short key = (short) (MaskSource.next() ^ 0x24fe);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int point = cursor.next();
								CharMapper mapper = CharMapper.of(point);
								codes[length] = mapper.charOf(key + length + mapper.codeOf(point));
								length++;
							}
							if (!id1.equals(new String(codes, 0, length))) {
								break;
							}
							index = 7;
							break;
						}

						case 577128509: {
							short key = (short) (RuntimeState.initCachedValue() ^ 0xffffa8c5);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int point = cursor.next();
								CharMapper mapper = CharMapper.of(point);
								int code = mapper.codeOf(point);
								codes[length] = mapper.charOf((KeyTable.KEY[length % KeyTable.KEY.length] ^ key + key + length) + code);
								length++;
							}
							if (!id1.equals(new String(codes, 0, length))) {
								break;
							}
							index = 8;
							break;
						}

						case 1408818081:
							if (!id1.equals(ReflectionStrings.decodeXor("",
									(short) (RandomSource3.nextInt3() ^ 0x57ce)))) {
								break;
							}
							index = 9;
							break;

						case 1789599792: {
							short key = (short) (SaltSource.next() ^ 0x7352);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int point = cursor.next();
								CharMapper mapper = CharMapper.of(point);
								codes[length] = mapper.charOf(key + key + key + length + mapper.codeOf(point));
								length++;
							}
							if (!id1.equals(new String(codes, 0, length))) {
								break;
							}
							index = 10;
							break;
						}

						case 2008163139: {
							short key = (short) (RuntimeState.initCachedValue() ^ 0xffffed8a);
							short step = (short) (RuntimeState.initCachedValue() ^ 0xffffc156);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int point = cursor.next();
								CharMapper mapper = CharMapper.of(point);
								codes[length] = mapper.charOf(mapper.codeOf(point) - (length * step ^ key));
								length++;
							}
							if (!id1.equals(new String(codes, 0, length))) {
								break;
							}
							index = 11;
							break;
						}

						default:
							break;
					}

					// Built once before the switch and used as the back-stack name by indexes 6, 7
					// and 11; it is built even when the chosen branch does not need it.
					String backTag = BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x31e8), (short) (RandomSource3.nextInt3() ^ 0x7e0e));
					switch (index) {
						case 0: {
							// 메일 작성 글자 크기
							DelaySettingHelper dialog = (FontSizeFragment) FontSizeFragment.create(412045, this, item);
							Context context = getContext();
							short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff9579);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int point = cursor.next();
								CharMapper mapper = CharMapper.of(point);
								codes[length] = mapper.charOf(key + length + mapper.codeOf(point));
								length++;
							}
							Class<?> contextClass = Class.forName(new String(codes, 0, length));
							Class[] paramTypes = {int.class};
							Object[] args = {R.string.setting_mail_write_character_size};
							Method method = contextClass.getMethod(BundleParser.decodeEntry("",
									(short) (SplitMixGenerator.nextInt() ^ 0xfffff3ae), (short) (SplitMixGenerator.nextInt() ^ 0xffff8321)), paramTypes);
							Object result;
							try {
								method.setAccessible(true);
								result = method.invoke(context, args);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							// The dialog's text is the resource string returned by the reflective
							// call on the context.
							dialog.dispatch(77262, (String) result);
							break;
						}

						case 1:
							// Toggles by storing the opposite of what the row shows now. A null
							// value from the row throws on unboxing, and cache refresh and the row
							// update run only after the new value is stored.
							MDApp.setMailSubjectReduced(!(Boolean) item.dispatch(386295));
							CacheStore.getInstance().refresh();
							addItem(item);
							break;

						case 2:
							// A row showing on stores 0 and a row showing off stores 1, the values
							// display index 2 reads back as false and true.
							AppSettings.getInstance().setDeferOnWifi(!(Boolean) item.dispatch(257535) ? 1 : 0);
							addItem(item);
							break;

						case 3: {
							// 메일 딜레이 전송
							DelaySettingHelper dialog = (DelaySettingHelper) DelaySettingHelper.newInstance(283282, this, item);
							Context context = getContext();
							short key = (short) (MaskSource.next() ^ 0x638f);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int point = cursor.next();
								CharMapper mapper = CharMapper.of(point);
								codes[length] = mapper.charOf(mapper.codeOf(point) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ key + length));
								length++;
							}
							Class<?> contextClass = Class.forName(new String(codes, 0, length));
							Class[] paramTypes = {int.class};
							Object[] args = {R.string.setting_delay_send1};
							short key2 = (short) (SaltSource.next() ^ 0x4e9d);
							int[] codes2 = new int["".length()];
							StringCursor cursor2 = new StringCursor("");
							int length2 = 0;
							while (cursor2.hasNext()) {
								int point = cursor2.next();
								CharMapper mapper = CharMapper.of(point);
								int code = mapper.codeOf(point);
								codes2[length2] = mapper.charOf((KeyTable.KEY[length2 % KeyTable.KEY.length] ^ key2 + key2 + length2) + code);
								length2++;
							}
							Method method = contextClass.getMethod(new String(codes2, 0, length2), paramTypes);
							Object result;
							try {
								method.setAccessible(true);
								result = method.invoke(context, args);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							dialog.dispatch(328344, (String) result);
							break;
						}

						case 4:
							// Same toggle-then-update order as indexes 1 and 2.
							AppSettings.getInstance().setAlwaysDeliver(!(Boolean) item.dispatch(180279));
							addItem(item);
							break;

						case 5:
							// Goes through the DEFAULT_PANE id, which createDialog builds here
							// rather than in the superclass.
							showDialog(DEFAULT_PANE);
							break;

						case 6: {
							// getActivity() is used without a null check, so a tap after the
							// fragment is detached throws NullPointerException.
							FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
							RuntimeCheck.verify();
							FragmentTransaction transaction = supportFragmentManager.beginTransaction();
							// The fragment is added, not replaced, into the right container, so
							// the settings list stays under it, and the back-stack entry lets back
							// remove it.
							transaction.add(R.id.container_right, (OutOfOfficeFragment) OutOfOfficeReplyFragment.dispatchStatic(51701),
									TagDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x17a1)));
							transaction.addToBackStack(backTag);
							transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
							// Commits even if the activity has already saved its state; the
							// transaction may then be lost if that state is restored.
							transaction.commitAllowingStateLoss();
							break;
						}

						case 7: {
							FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
							RuntimeCheck.verify();
							FragmentTransaction transaction = supportFragmentManager.beginTransaction();
							// Same push as index 6, with a new fragment built on each tap.
							transaction.add(R.id.container_right, new QuickResponseListFragment(),
									LabelDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff927b),
									(short) (RuntimeState.initCachedValue() ^ 0xffffcff6)));
							transaction.addToBackStack(backTag);
							transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
							transaction.commitAllowingStateLoss();
							break;
						}

						case 8: {
							// 외부 메일 색상
							Object mainColorId = EvolutionColorPicker.mainColorId;
							FragmentActivity activity = getActivity();
							String title = getString(R.string.setting_external_mail_color);
							ColorPickerListener listener = new ColorPickerListener(this, item);
							// Only the low 24 bits go to the picker; for example, a stored
							// 0xFF3366CC is formatted from 0x3366CC.
							Object[] colorArgs = {AppSettings.getInstance().getExternalMailColor() & 0xffffff};
							String color = String.format(ObfuscatedStrings3.decodeName("", (short) (MaskSource.next() ^ 0x56d4)), colorArgs);
							// The listener holds this fragment and the row so the chosen colour
							// can be written back to that row.
							new EvolutionColorPicker(activity, title, listener, color, true).show();
							break;
						}

						case 9:
							// Same toggle pattern as index 4, for the GPS information setting.
							AppSettings.getInstance().setGpsInfoEnabled(!(Boolean) item.dispatch(502179));
							addItem(item);
							break;

						case 10: {
							Context context = getContext();
							// Starts SettingsActivity with an int extra of 2. The start call is
							// made reflectively on the context with the intent as its single
							// argument, and the parameter type is loaded by name.
							Intent intent = new Intent(context, SettingsActivity.class);
							intent.putExtra(StringDecoder.decode("",
									(short) (SaltSource.next() ^ 0x6453), (short) (SaltSource.next() ^ 0x531d)), 2);
							Context launchContext = getContext();
							RuntimeCheck.verify();
							short key = (short) (RuntimeState.initCachedValue() ^ 0xfffffbfa);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int point = cursor.next();
								CharMapper mapper = CharMapper.of(point);
								codes[length] = mapper.charOf(mapper.codeOf(point) - (key ^ length));
								length++;
							}
							Class<?> contextClass = Class.forName(new String(codes, 0, length));
							Class[] paramTypes = new Class[1];
							short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa439);
							int[] codes2 = new int["".length()];
							StringCursor cursor2 = new StringCursor("");
							int length2 = 0;
							while (cursor2.hasNext()) {
								int point = cursor2.next();
								CharMapper mapper = CharMapper.of(point);
								codes2[length2] = mapper.charOf((key2 ^ length2) + mapper.codeOf(point));
								length2++;
							}
							paramTypes[0] = Class.forName(new String(codes2, 0, length2));
							Object[] args = {intent};
							Method method = contextClass.getMethod(KeyTable.decode("", (short) (RandomSource3.nextInt3() ^ 0x3806)), paramTypes);
							try {
								method.setAccessible(true);
								// The break sits inside the try, so it runs only after the invoke
								// returns normally.
								method.invoke(launchContext, args);
								break;
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
						}

						case 11:
							// The new fragment's title is the text the row reports, and backTag
							// names its back-stack entry.
							showFragment(new SettingsFragment2(), (String) item.dispatch(218897), backTag);
							break;

						default:
							break;
					}
					break;
				}

				default:
					// The superclass receives the reduced event, not the original tag, along with
					// the same values array.
					return super.dispatch(event, values);
			}
			// Non-null only after the bottom-sheet branch or the dialog-id branch; the row
			// branches reach here with null.
			return fragment;
		} catch (Throwable t) {
			// Checked exceptions from class lookup, method lookup or the invoked methods leave
			// this method unchanged, although it declares none.
			throw rethrow(t);
		}
	}

	/**
	 * The unchecked cast to T lets the compiler accept throwing any Throwable. The method never
	 * returns, so throw rethrow(t) only satisfies the compiler that the catch block ends.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
