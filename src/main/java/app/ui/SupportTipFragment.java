/*
 * Shows the usage-tip menu as a settings list and opens a tip screen for the chosen entry. Every
 * overridden hook funnels into dispatchCall with a code and boxed arguments, and codes that match
 * no case fall through to the parent's dispatch. Its cases build the list view and fill it from
 * buildTipItems, inflate a header or a row for each node, and map a selected entry's title to a
 * SupportUsageTipFragment number from 100 to 500. That fragment is pushed onto the right-hand
 * container. The static tagTransactionIds map links each pushed tag to the back-stack id of its
 * latest commit.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 활용팁 메뉴
 * SupportTipFragment.java
 */

public class SupportTipFragment extends SettingListFragment {

	/**
	 * Static, so one map is shared by every instance and outlives any single fragment; values are
	 * the ids returned by commitAllowingStateLoss.
	 */
	public static final HashMap<String, Integer> tagTransactionIds = new HashMap<>();

	// Forgets the back stack entry kept for a tag before the tag's screen is pushed again.
	private static void removeEntry(HashMap<String, Integer> transactionIds, String tag) {
		transactionIds.remove(tag);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return dispatchCall(code, args);
	}

	@Override
	public View createItemView(MenuNode node, ViewGroup parent) {
		return (View) dispatchCall(323428, node, parent);
	}

	@Override
	public void deleteItem(MenuNode node) {
		dispatchCall(31826, node);
	}

	@Override
	public void pushFragment(Fragment fragment, String tag) {
		dispatchCall(45070, fragment, tag);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return (View) dispatchCall(180346, inflater, container, savedInstanceState);
	}

	@Override
	public void selectItem(MenuNode node) {
		dispatchCall(117798, node);
	}

	// Routes each call code to its handler; unknown codes go to the parent class.
	private Object dispatchCall(int code, Object... args) {
		try {
			View view = null;
			// The remainder, not the original code, selects the case and is also the value handed
			// to super.dispatch for unmatched codes.
			int caseId = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
			switch (caseId) {
				// Pushes a fragment. It stores the tag in the fragment's arguments under a decoded
				// key, adds the fragment to container_right under the same tag, names the
				// back-stack entry and records the commit id.
				case 4: {
					Fragment fragment = (Fragment) args[0];
					String tag = (String) args[1];
					HashMap<String, Integer> transactionIds = tagTransactionIds;
					// The old id for this tag is dropped before the new transaction and replaced
					// by the new commit id at the end.
					removeEntry(transactionIds, tag);
					Bundle arguments = new Bundle();
					// Builds the argument key by decoding each code point with an offset that
					// mixes a base key and a per-index step.
					short keyBase = (short) (RandomSource.nextInt() ^ 0xffff94e5);
					short keyStep = (short) (RandomSource.nextInt() ^ 0xffffbed3);
					int[] keyCodes = new int["".length()];
					CharStream keyStream = new CharStream("");
					int keyLength = 0;
					while (keyStream.hasNext()) {
						int codePoint = keyStream.nextChar();
						Codec codec = Codec.codecFor(codePoint);
						keyCodes[keyLength] = codec.decode(codec.offsetOf(codePoint) - (keyLength * keyStep ^ keyBase));
						keyLength++;
					}
					arguments.putString(new String(keyCodes, 0, keyLength), tag);
					// Arguments are set before the fragment is added, so the tag is present when
					// the new fragment starts.
					fragment.setArguments(arguments);
					FragmentManager fragmentManager = getFragmentManager();
					RuntimeGuard.check();
					FragmentTransaction transaction = fragmentManager.beginTransaction();
					transaction.add(R.id.container_right, fragment, tag);
					// Builds the back-stack entry name from three copies of a key plus the index
					// per code point.
					short nameKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb86f);
					int[] nameCodes = new int["".length()];
					CharStream nameStream = new CharStream("");
					int nameLength = 0;
					while (nameStream.hasNext()) {
						int codePoint = nameStream.nextChar();
						Codec codec = Codec.codecFor(codePoint);
						nameCodes[nameLength] = codec.decode(nameKey + nameKey + nameKey + nameLength + codec.offsetOf(codePoint));
						nameLength++;
					}
					transaction.addToBackStack(new String(nameCodes, 0, nameLength));
					// On tablets this list stays visible beside the pushed screen. On phones it is
					// hidden, and popping the back-stack entry reverses the hide.
					if (!MDAppEX.isTablet()) {
						transaction.hide(this);
					}
					transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
					// commitAllowingStateLoss lets the push go through even after state is saved;
					// it returns the back-stack id stored for the tag.
					transactionIds.put(tag, transaction.commitAllowingStateLoss());
					break;
				}
				// Inflates the list header layout for the given parent without attaching it.
				case 9: {
					ViewGroup parent = (ViewGroup) args[0];
					Context context = getContext();
					// Decodes the service name passed to the reflective lookup below.
					short serviceKey = (short) (SaltSource.nextInt() ^ 0x2935);
					int[] serviceCodes = new int["".length()];
					CharStream serviceStream = new CharStream("");
					int serviceLength = 0;
					while (serviceStream.hasNext()) {
						int codePoint = serviceStream.nextChar();
						Codec codec = Codec.codecFor(codePoint);
						serviceCodes[serviceLength] = codec.decode(codec.offsetOf(codePoint) - (serviceKey + serviceKey + serviceKey + serviceLength));
						serviceLength++;
					}
					String serviceName = new String(serviceCodes, 0, serviceLength);
					// Decodes the class name; each code point's shift mixes a KeyTable entry
					// chosen by index with a base and a per-index step.
					short classBase = (short) (MaskSource.nextInt() ^ 0xffffb759);
					short classStep = (short) (MaskSource.nextInt() ^ 0xffff8426);
					int[] classCodes = new int["".length()];
					CharStream classStream = new CharStream("");
					int classLength = 0;
					while (classStream.hasNext()) {
						int codePoint = classStream.nextChar();
						Codec codec = Codec.codecFor(codePoint);
						classCodes[classLength] = codec.decode(codec.offsetOf(codePoint) - (KeyTable.table[classLength % KeyTable.table.length] ^ classLength * classStep + classBase));
						classLength++;
					}
					// The inflater is obtained reflectively from the context
					Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
					Class[] parameterTypes = {Class.forName(StringDecoder.decode("",
							(short) (RuntimeState.initCachedValue() ^ 0xffffc329), (short) (RuntimeState.initCachedValue() ^ 0xffffdcb5)))};
					Object[] parameters = {serviceName};
					Method method = contextClass.getMethod(BundleParser.decodeMixed("",
							(short) (MersenneRandom.nextInt() ^ 0x4cb9), (short) (MersenneRandom.nextInt() ^ 0x2485)), parameterTypes);
					Object result;
					try {
						method.setAccessible(true);
						result = method.invoke(context, parameters);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					// attachToRoot is false: parent only supplies layout parameters, and the
					// caller places the returned view.
					view = ((LayoutInflater) result)
							.inflate(R.layout.layout_supoort_usage_tip_main_header, parent, false);
					break;
				}
				case 82:
					// The parent's view is built before setItems, so the entries are supplied to a
					// list that already exists.
					view = super.onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
					setItems(buildTipItems());
					break;
				// Inflates one tip row for the node, obtaining the inflater the same reflective
				// way as the header case.
				case 171: {
					ViewGroup parent = (ViewGroup) args[0];
					MenuNode node = (MenuNode) args[1];
					Context context = getContext();
					String serviceName = TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffd0cf),
							(short) (RandomSource.nextInt() ^ 0xffffd156));
					Class<?> contextClass = Class.forName(NameDecoder.decode("",
							(short) (MaskSource.nextInt() ^ 0xffffe4c3)));
					Class[] parameterTypes = new Class[1];
					// Decodes the parameter type name by XOR-ing a key with the index before
					// adding each code point's offset.
					short typeKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffe385);
					int[] typeCodes = new int["".length()];
					CharStream typeStream = new CharStream("");
					int typeLength = 0;
					while (typeStream.hasNext()) {
						int codePoint = typeStream.nextChar();
						Codec codec = Codec.codecFor(codePoint);
						typeCodes[typeLength] = codec.decode((typeKey ^ typeLength) + codec.offsetOf(codePoint));
						typeLength++;
					}
					parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
					Object[] parameters = {serviceName};
					// Decodes the method name with a key plus the index subtracted from each
					// offset.
					short methodKey = (short) (RandomSource3.nextInt3() ^ 0x7d90);
					int[] methodCodes = new int["".length()];
					CharStream methodStream = new CharStream("");
					int methodLength = 0;
					while (methodStream.hasNext()) {
						int codePoint = methodStream.nextChar();
						Codec codec = Codec.codecFor(codePoint);
						methodCodes[methodLength] = codec.decode(codec.offsetOf(codePoint) - (methodKey + methodLength));
						methodLength++;
					}
					Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
					Object result;
					try {
						method.setAccessible(true);
						result = method.invoke(context, parameters);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					view = ((LayoutInflater) result)
							.inflate(R.layout.layout_support_usage_tip_main_list_item, parent, false);
					ImageView icon = (ImageView) view.findViewById(R.id.layout_support_usage_tip_main_list_item_icon);
					TextView title = (TextView) view.findViewById(R.id.layout_support_usage_tip_main_list_item_title);
					// Compares a string read from the node with each tip title in turn; the first
					// match sets the icon and text, and a node matching none keeps the layout's
					// defaults.
					if (getString(R.string.support_use_tip_home).equals((String) node.dispatch(482855))) {
						icon.setImageResource(R.drawable.ic_setting_menu_home);
						title.setText(R.string.support_use_tip_home);
						break;
					}
					if (getString(R.string.support_use_tip_mail).equals((String) node.dispatch(579425))) {
						icon.setImageResource(R.drawable.setting_menu_mail);
						title.setText(R.string.support_use_tip_mail);
						break;
					}
					// This check asks the node with the same code as the home check.
					if (getString(R.string.support_use_tip_approval).equals((String) node.dispatch(482855))) {
						icon.setImageResource(R.drawable.ic_setting_menu_approve);
						title.setText(R.string.support_use_tip_approval);
						break;
					}
					if (getString(R.string.support_use_tip_schedule).equals((String) node.dispatch(424913))) {
						icon.setImageResource(R.drawable.ic_setting_menu_schedule);
						title.setText(R.string.support_use_tip_schedule);
						break;
					}
					if (getString(R.string.support_use_tip_task).equals((String) node.dispatch(115889))) {
						icon.setImageResource(R.drawable.mail_menu_todo);
						title.setText(R.string.support_use_tip_task);
					}
					break;
				}
				// Chooses header or row. A node whose string equals support_use_tip gets a view
				// from a recursive call with the parent alone, and any other node gets one from a
				// recursive call with the parent and the node.
				case 1528: {
					MenuNode node = (MenuNode) args[0];
					ViewGroup parent = (ViewGroup) args[1];
					if (getString(R.string.support_use_tip).equals((String) node.dispatch(25757))) {
						// Arguments arrive as node, parent here but are passed on as parent alone
						// or as parent, node, matching the order each target case reads.
						view = (View) dispatchCall(482859, parent);
						break;
					}
					view = (View) dispatchCall(231939, parent, node);
					break;
				}
				// Takes the node and does nothing, so the call returns null.
				case 1914: {
					MenuNode node = (MenuNode) args[0];
					break;
				}
				// Maps a selected node to a tip screen by title. For example, a node matching
				// support_use_tip_mail opens SupportUsageTipFragment(200), and one matching
				// support_use_tip_task opens 500. A node matching none, such as the header, opens
				// nothing.
				case 6074: {
					MenuNode node = (MenuNode) args[0];
					boolean isHome = getString(R.string.support_use_tip_home).equals((String) node.dispatch(637367));
					// Every tip screen is pushed under this same tag, so the map keeps only the id
					// of the latest push.
					String tag = ObfuscatedStrings3.decodeShifted("",
							(short) (RuntimeState.initCachedValue() ^ 0xffff869a));
					if (isHome) {
						// pushFragment re-enters dispatchCall, so the push goes through the
						// tag-tracking case.
						pushFragment(new SupportUsageTipFragment(100), tag);
						break;
					}
					if (getString(R.string.support_use_tip_mail).equals((String) node.dispatch(270401))) {
						pushFragment(new SupportUsageTipFragment(200), tag);
						break;
					}
					if (getString(R.string.support_use_tip_approval).equals((String) node.dispatch(572987))) {
						pushFragment(new SupportUsageTipFragment(300), tag);
						break;
					}
					if (getString(R.string.support_use_tip_schedule).equals((String) node.dispatch(412037))) {
						pushFragment(new SupportUsageTipFragment(400), tag);
						break;
					}
					if (getString(R.string.support_use_tip_task).equals((String) node.dispatch(251087))) {
						pushFragment(new SupportUsageTipFragment(500), tag);
					}
					break;
				}
				default:
					// Unmatched codes go to the parent with the reduced case id rather than the
					// original code.
					return super.dispatch(caseId, args);
			}
			// Cases that leave view unset return null.
			return view;
		} catch (Throwable throwable) {
			// Rethrows any throwable, checked ones included, without wrapping it.
			throw sneakyThrow(throwable);
		}
	}

	// Builds the tip menu entries; each title is read reflectively from the context's string resources.
	private ArrayList<MenuNode> buildTipItems() throws Throwable {
		// Entries are added in display order: tip header, home, mail, optional approval, schedule,
		// optional task, so the list holds four to six entries.
		ArrayList<MenuNode> items = new ArrayList<>();
		Context tipContext = getContext();
		// Decodes the class name with a base, an offset and the index added to each code point's
		// offset.
		short tipClassBase = (short) (SeedGenerator.nextInt() ^ 0x725b);
		short tipClassOffset = (short) (SeedGenerator.nextInt() ^ 0x70fd);
		int[] tipClassCodes = new int["".length()];
		CharStream tipClassStream = new CharStream("");
		int tipClassLength = 0;
		while (tipClassStream.hasNext()) {
			int codePoint = tipClassStream.nextChar();
			Codec codec = Codec.codecFor(codePoint);
			tipClassCodes[tipClassLength] = codec.decode(tipClassBase + tipClassLength + codec.offsetOf(codePoint) + tipClassOffset);
			tipClassLength++;
		}
		Class<?> tipClass = Class.forName(new String(tipClassCodes, 0, tipClassLength));
		// The looked-up method takes one int, the resource id in tipArgs, and its result is used
		// as a String title.
		Class[] tipTypes = {int.class};
		Object[] tipArgs = {R.string.support_use_tip};
		short tipMethodKey = (short) (RandomSource.nextInt() ^ 0xffffccb4);
		int[] tipMethodCodes = new int["".length()];
		CharStream tipMethodStream = new CharStream("");
		int tipMethodLength = 0;
		while (tipMethodStream.hasNext()) {
			int codePoint = tipMethodStream.nextChar();
			Codec codec = Codec.codecFor(codePoint);
			tipMethodCodes[tipMethodLength] = codec.decode(codec.offsetOf(codePoint) - (tipMethodKey ^ tipMethodLength));
			tipMethodLength++;
		}
		Method tipMethod = tipClass.getMethod(new String(tipMethodCodes, 0, tipMethodLength), tipTypes);
		Object tipResult;
		try {
			tipMethod.setAccessible(true);
			tipResult = tipMethod.invoke(tipContext, tipArgs);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		String tipTitle = (String) tipResult;
		// First entry uses the support_use_tip title, the one the item-view case turns into the
		// header. Each entry is built by two configuring calls on SettingItemBuilder, and a final
		// call returns the MenuNode.
		items.add((MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(tipTitle).dispatch(276839, ItemKeys.DEFAULT)).dispatch(508606, ArgumentConstants.DEFAULT)).dispatch(45067));

		// Home entry, always present; it uses the same reflective lookup with a different name
		// decoder.
		Context homeContext = getContext();
		Class<?> homeClass = Class.forName(ObfuscatedStrings3.decodeWithKey("",
				(short) (SplitMixGenerator.nextInt() ^ 0xfffff62f)));
		Class[] homeTypes = {int.class};
		Object[] homeArgs = {R.string.support_use_tip_home};
		Method homeMethod = homeClass.getMethod(KeyTable.decodeWithTable("", (short) (SeedGenerator.nextInt() ^ 0x609a)), homeTypes);
		Object homeResult;
		try {
			homeMethod.setAccessible(true);
			homeResult = homeMethod.invoke(homeContext, homeArgs);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		String homeTitle = (String) homeResult;
		items.add((MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(homeTitle).dispatch(379847, ItemKeys.DEFAULT)).dispatch(38632, ArgumentConstants.DEFAULT)).dispatch(19315));

		// Mail entry, always present.
		Context mailContext = getContext();
		Class<?> mailClass = Class.forName(ObfuscatedStrings3.decodeShifted("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff570)));
		Class[] mailTypes = {int.class};
		Object[] mailArgs = {R.string.support_use_tip_mail};
		// Decodes the method name with the index times a step XOR-ed with a base, subtracted from
		// each offset.
		short mailMethodBase = (short) (SaltSource.nextInt() ^ 0x6a6);
		short mailMethodStep = (short) (SaltSource.nextInt() ^ 0x64ad);
		int[] mailMethodCodes = new int["".length()];
		CharStream mailMethodStream = new CharStream("");
		int mailMethodLength = 0;
		while (mailMethodStream.hasNext()) {
			int codePoint = mailMethodStream.nextChar();
			Codec codec = Codec.codecFor(codePoint);
			mailMethodCodes[mailMethodLength] = codec.decode(codec.offsetOf(codePoint) - (mailMethodLength * mailMethodStep ^ mailMethodBase));
			mailMethodLength++;
		}
		Method mailMethod = mailClass.getMethod(new String(mailMethodCodes, 0, mailMethodLength), mailTypes);
		Object mailResult;
		try {
			mailMethod.setAccessible(true);
			mailResult = mailMethod.invoke(mailContext, mailArgs);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		String mailTitle = (String) mailResult;
		items.add((MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(mailTitle).dispatch(495731, ItemKeys.DEFAULT)).dispatch(57946, ArgumentConstants.DEFAULT)).dispatch(508603));

		// The approval entry is only shown for one configured value
		String configValue = IConfigApp.getInstance()
				.getString(CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x3b7a)));
		// Decodes the expected value. equalsIgnoreCase returns false for a null configValue, so a
		// missing setting leaves out the approval entry.
		short compareKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffe649);
		int[] compareCodes = new int["".length()];
		CharStream compareStream = new CharStream("");
		int compareLength = 0;
		while (compareStream.hasNext()) {
			int codePoint = compareStream.nextChar();
			Codec codec = Codec.codecFor(codePoint);
			compareCodes[compareLength] = codec.decode(codec.offsetOf(codePoint) - (KeyTable.table[compareLength % KeyTable.table.length] ^ compareKey + compareLength));
			compareLength++;
		}
		if (new String(compareCodes, 0, compareLength).equalsIgnoreCase(configValue)) {
			Context approvalContext = getContext();
			Class<?> approvalClass = Class.forName(DocFileUtils.decodeText("",
					(short) (RandomSource3.nextInt3() ^ 0x2bb1)));
			Class[] approvalTypes = {int.class};
			Object[] approvalArgs = {R.string.support_use_tip_approval};
			Method approvalMethod = approvalClass.getMethod(ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x39e6)), approvalTypes);
			Object approvalResult;
			try {
				approvalMethod.setAccessible(true);
				approvalResult = approvalMethod.invoke(approvalContext, approvalArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			String approvalTitle = (String) approvalResult;
			items.add((MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(approvalTitle).dispatch(289715, ItemKeys.DEFAULT)).dispatch(251086, ArgumentConstants.DEFAULT)).dispatch(167389));
		}

		// Schedule entry, always present.
		Context scheduleContext = getContext();
		Class<?> scheduleClass = Class.forName(BundleParser.decodeBlend("",
				(short) (SeedGenerator.nextInt() ^ 0x66e), (short) (SeedGenerator.nextInt() ^ 0x6266)));
		Class[] scheduleTypes = {int.class};
		Object[] scheduleArgs = {R.string.support_use_tip_schedule};
		// Decodes the method name by subtracting base plus index, then the offset, from each code
		// point's offset.
		short scheduleMethodBase = (short) (RandomSource.nextInt() ^ 0xfffff3ed);
		short scheduleMethodOffset = (short) (RandomSource.nextInt() ^ 0xffffa2a1);
		int[] scheduleMethodCodes = new int["".length()];
		CharStream scheduleMethodStream = new CharStream("");
		int scheduleMethodLength = 0;
		while (scheduleMethodStream.hasNext()) {
			int codePoint = scheduleMethodStream.nextChar();
			Codec codec = Codec.codecFor(codePoint);
			scheduleMethodCodes[scheduleMethodLength] = codec.decode(codec.offsetOf(codePoint) - (scheduleMethodBase + scheduleMethodLength) - scheduleMethodOffset);
			scheduleMethodLength++;
		}
		Method scheduleMethod = scheduleClass.getMethod(new String(scheduleMethodCodes, 0, scheduleMethodLength), scheduleTypes);
		Object scheduleResult;
		try {
			scheduleMethod.setAccessible(true);
			scheduleResult = scheduleMethod.invoke(scheduleContext, scheduleArgs);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		String scheduleTitle = (String) scheduleResult;
		items.add((MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(scheduleTitle).dispatch(212459, ItemKeys.DEFAULT)).dispatch(263962, ArgumentConstants.DEFAULT)).dispatch(630925));

		// The task entry is added only when MDApp reports project task support.
		if (MDApp.isSupportProjectTask()) {
			Context taskContext = getContext();
			short taskClassBase = (short) (MersenneRandom.nextInt() ^ 0x3f7d);
			short taskClassStep = (short) (MersenneRandom.nextInt() ^ 0x40e9);
			int[] taskClassCodes = new int["".length()];
			CharStream taskClassStream = new CharStream("");
			int taskClassLength = 0;
			while (taskClassStream.hasNext()) {
				int codePoint = taskClassStream.nextChar();
				Codec codec = Codec.codecFor(codePoint);
				int offset = codec.offsetOf(codePoint);
				// Each shift mixes a KeyTable entry chosen by index with twice the base plus the
				// index times the step.
				taskClassCodes[taskClassLength] = codec.decode((KeyTable.table[taskClassLength % KeyTable.table.length] ^ taskClassBase + taskClassBase + taskClassLength * taskClassStep) + offset);
				taskClassLength++;
			}
			Class<?> taskClass = Class.forName(new String(taskClassCodes, 0, taskClassLength));
			Class[] taskTypes = {int.class};
			Object[] taskArgs = {R.string.support_use_tip_task};
			Method taskMethod = taskClass.getMethod(DocFileUtils.decodeWithOffset("",
					(short) (SplitMixGenerator.nextInt() ^ 0xffff92e3)), taskTypes);
			Object taskResult;
			try {
				taskMethod.setAccessible(true);
				taskResult = taskMethod.invoke(taskContext, taskArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			String taskTitle = (String) taskResult;
			items.add((MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(taskTitle).dispatch(424913, ItemKeys.DEFAULT)).dispatch(592300, ArgumentConstants.DEFAULT)).dispatch(212455));
		}
		return items;
	}

	/**
	 * The unchecked cast to T lets a checked throwable leave methods that don't declare it. The
	 * RuntimeException return type lets callers write throw sneakyThrow(...); the method never
	 * returns normally.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
