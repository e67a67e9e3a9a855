/*
 * Handles a tap on one schedule item. When the item's ownerName differs from
 * JScheduleItem.KEY_ENTRY, the item goes into a bundle along with the presenter owner's isSelf
 * flag. That bundle is wrapped in an intent for ScheduleListActivity, which is started for a
 * result with request code 1006. Otherwise a Resources object is resolved by reflection on the
 * owner's context and a KnoxToast shows the private-schedule message. Bundle keys, the extra name
 * and reflective names are built at runtime from CharCodec offsets, and any throwable is rethrown
 * unwrapped.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.schedule.base.ScheduleListedItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ScheduleItemClickListener implements View.OnClickListener {
	public final JScheduleItem item;
	public final ScheduleCardPresenter owner;

	public ScheduleItemClickListener(ScheduleCardPresenter owner, JScheduleItem item) {
		this.owner = owner;
		this.item = item;
	}

	public Object dispatch(int code, Object... args) {
		return run(code, args);
	}

	private Object run(int code, Object... args) {
		try {
			switch (code % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
				case 3891:
					View v = (View) args[0];

					// equals is called on ownerName rather than on the constant, so a null
					// ownerName throws here.
					if (!item.ownerName.equals(JScheduleItem.KEY_ENTRY)) {

						final Bundle bundle = new Bundle();

						// The raw list holds only this item; the cast fails if the item is not a
						// ScheduleListedItem.
						ArrayList list = new ArrayList();
						list.add((ScheduleListedItem) item);
						// decode the bundle key of the item list
						short listKey = (short) (KeySeed.value() ^ 0xffffd933);
						int[] listKeyCodes = new int["".length()];
						CodePointReader listKeyReader = new CodePointReader("");
						int listKeyLength = 0;
						while (listKeyReader.hasNext()) {
							int codePoint = listKeyReader.nextChar();
							CharCodec codec = CharCodec.codecFor(codePoint);
							// Each code is the codec offset minus the table key at index mod table
							// length, XORed with listKey + index; in Java + binds tighter than ^,
							// so the XOR takes the sum.
							listKeyCodes[listKeyLength] = codec.decode(codec.offsetOf(codePoint) - (KeyTable.KEYS[listKeyLength % KeyTable.KEYS.length] ^ listKey + listKeyLength));
							listKeyLength++;
						}
						bundle.putParcelableArrayList(new String(listKeyCodes, 0, listKeyLength), list);

						boolean aboolean = this.owner.owner.isSelf;
						// decode the bundle key of the flag
						short flagKey = (short) (KeyProvider.initCachedValue() ^ 0xffffee93);
						int[] flagKeyCodes = new int["".length()];
						CodePointReader flagKeyReader = new CodePointReader("");
						int flagKeyLength = 0;
						while (flagKeyReader.hasNext()) {
							int codePoint = flagKeyReader.nextChar();
							CharCodec codec = CharCodec.codecFor(codePoint);
							int offset = codec.offsetOf(codePoint);
							// Here the table key is XORed with flagKey + flagKey + index and then
							// added to the offset, again because + binds tighter than ^.
							flagKeyCodes[flagKeyLength] = codec.decode((KeyTable.KEYS[flagKeyLength % KeyTable.KEYS.length] ^ flagKey + flagKey + flagKeyLength) + offset);
							flagKeyLength++;
						}
						bundle.putBoolean(new String(flagKeyCodes, 0, flagKeyLength), aboolean);
						// Both the intent and the launch use the owner fragment's activity, so
						// they need the fragment to be attached.
						Intent intent = new Intent(this.owner.owner.getActivity(), ScheduleListActivity.class);
						// decode the intent extra name
						short extraKey = (short) (KeySeed.value() ^ 0xffffe73c);
						int[] extraKeyCodes = new int["".length()];
						CodePointReader extraKeyReader = new CodePointReader("");
						int extraKeyLength = 0;
						while (extraKeyReader.hasNext()) {
							int codePoint = extraKeyReader.nextChar();
							CharCodec codec = CharCodec.codecFor(codePoint);
							// The simplest of the three key loops: offset plus extraKey plus
							// index.
							extraKeyCodes[extraKeyLength] = codec.decode(extraKey + extraKeyLength + codec.offsetOf(codePoint));
							extraKeyLength++;
						}
						intent.putExtra(new String(extraKeyCodes, 0, extraKeyLength), bundle);

						FragmentActivity activity = this.owner.owner.getActivity();
						DefaultPatchValueProvider.prepare();
						// Request code 1006 is handed back with the result to the starting
						// activity's result callback.
						activity.startActivityForResult(intent, 1006);

					} else {

						Context context = this.owner.owner.getContext();
						Context context1 = this.owner.owner.getContext();
						// resolve the resources getter through reflection
						short classKeyA = (short) (KeyOffset.value() ^ 0xffffc434);
						short classKeyB = (short) (KeyOffset.value() ^ 0xffffbfc7);
						int[] classCodes = new int["".length()];
						CodePointReader classReader = new CodePointReader("");
						int classLength = 0;
						while (classReader.hasNext()) {
							int codePoint = classReader.nextChar();
							CharCodec codec = CharCodec.codecFor(codePoint);
							// Index times classKeyB, XORed with classKeyA, plus the codec offset;
							// the parentheses force the XOR to happen before the add.
							classCodes[classLength] = codec.decode((classLength * classKeyB ^ classKeyA) + codec.offsetOf(codePoint));
							classLength++;
						}
						Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
						// Empty parameter types, so the method looked up takes no arguments.
						Class[] parameterTypes = new Class[0];
						Object[] arguments = new Object[0];
						short methodKeyA = (short) (KeyShift.value() ^ 0x1945);
						short methodKeyB = (short) (KeyShift.value() ^ 0x1472);
						int[] methodCodes = new int["".length()];
						CodePointReader methodReader = new CodePointReader("");
						int methodLength = 0;
						while (methodReader.hasNext()) {
							int codePoint = methodReader.nextChar();
							CharCodec codec = CharCodec.codecFor(codePoint);
							// The offset minus (methodKeyA plus index) minus methodKeyB.
							methodCodes[methodLength] = codec.decode(codec.offsetOf(codePoint) - (methodKeyA + methodLength) - methodKeyB);
							methodLength++;
						}
						Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
						Object resources;
						try {
							method.setAccessible(true);
							// The call goes to context1, and context is kept for the toast below.
							resources = method.invoke(context1, arguments);
						} catch (InvocationTargetException ite) {
							throw ite.getCause();
						}
						((KnoxToast) KnoxToast.dispatchStatic(77260, context,
								((Resources) resources).getString(R.string.schedule_list_private_msg), 1)).show();

					}
					break;

			}
			return null;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onClick(View v) {
		run(306477, v);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
