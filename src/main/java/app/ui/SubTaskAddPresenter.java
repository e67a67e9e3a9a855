/*
 * Launches the sub-task editing screen from a fragment and turns the screen's result into a task
 * report for a screen event handler. Every public entry point forwards a numeric code and its
 * arguments to handleCall, whose switch uses the code's remainder by a runtime divisor to pick a
 * case. The launching cases fill the shared title, description, location and note fields and call
 * startSubTaskActivity. That method packs those fields, plus workers, addresses, a tag and an edit
 * flag, into an Intent. The result case reads the returned extras back into the fields, builds a
 * report through the task factory, copies workers, title and description onto it, and reports it
 * as new or as an update.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.data.tasks.TaskWorkerInfo;
import com.lansabex.mms.ui.taskcompose.TaskWriteSubTaskAddActivity;

import java.util.ArrayList;

/**
 * Implements the member-list view callbacks only by forwarding them; all behaviour lives in
 * handleCall and the private helpers below it.
 */
public class SubTaskAddPresenter implements MemberListView {

	/**
	 * Intent extra key names; each of the nine is assigned exactly once in the static initializer
	 * at the end of the class, so all are set before any instance exists.
	 */
	public static final String EXTRA_KEY_FIRST;

	public static final String EXTRA_KEY_SECOND;

	public static final String EXTRA_KEY_THIRD;

	public static final String EXTRA_KEY_FOURTH;

	public static final String EXTRA_KEY_FIFTH;

	public static final String EXTRA_KEY_SIXTH;

	public static final String EXTRA_KEY_SEVENTH;

	public static final String EXTRA_KEY_EIGHTH;

	public static final String EXTRA_KEY_NINTH;

	/**
	 * Task text shared between the launch and result paths; all four start as empty strings, so
	 * the non-empty checks in startSubTaskActivity skip them until a case fills them.
	 */
	public String title = "";
	public String description = "";

	public String location = "";

	public String note = "";

	/**
	 * Set only through setEmailAddresses, which stores the caller's list reference itself rather
	 * than a copy.
	 */
	public ArrayList<EmailAddressInfo> emailAddresses;

	public final View view;

	public Fragment fragment;

	/**
	 * Request code from the most recent startSubTaskActivity call; the activity is always started
	 * with the fixed code 10000, so this field and the matching extra are where the caller's value
	 * is kept.
	 */
	public int requestCode;

	/**
	 * Receives onSuccess for a newly created report and onUpdate for an edited one, both from the
	 * result case.
	 */
	public ScreenEventHandler listener;

	/**
	 * Stores the three collaborators as given; the fragment is what every launch calls
	 * startActivityForResult on.
	 */
	public SubTaskAddPresenter(View view,
	                           ScreenEventHandler listener,
	                           Fragment fragment) {
		this.view = view;
		this.fragment = fragment;
		this.listener = listener;
	}

	public void setEmailAddresses(ArrayList<EmailAddressInfo> emailAddresses) {
		this.emailAddresses = emailAddresses;
	}

	/**
	 * Generic entry point for callers that hold only the interface: the code and arguments go
	 * straight to handleCall, and its result is returned unchanged.
	 */
	@Override
	public Object dispatchCall(int what, Object... args) {
		return handleCall(what, args);
	}

	/**
	 * Builds the launch Intent: it always adds a fixed mode value and the request code, then adds
	 * workers, addresses, tag, title, description, location, note and the edit flag only when each
	 * is present. Callers bind arguments by position, and case 6195 passes its old id in
	 * selectedWorkers and its worker list in tag.
	 */
	private void startSubTaskActivity(int requestCode, String selectedWorkers, ArrayList<EmailAddressInfo> emailAddresses, String tag, boolean isModify) throws Exception {
		Intent intent = new Intent(MDApp.getAppContext(), TaskWriteSubTaskAddActivity.class);
		// Two shorts from the random source, each XORed with a constant and cut to 16 bits, form
		// the offset and shift used to derive this extra's key.
		short modeOffset = (short) (RandomSource.probeIntSize() ^ 0xffff81a5);
		short modeShift = (short) (RandomSource.probeIntSize() ^ 0xffffc679);
		int[] modeCodes = new int["".length()];
		CodePointReader modeReader = new CodePointReader("");
		int modeLength = 0;
		// Each code point becomes its codec value, is moved down by offset plus its index and up
		// by shift, and is then mapped back; with offset 3, shift 1, index 2 and value 100, the
		// result is 100 - 5 + 1 = 96.
		while (modeReader.hasNext()) {
			int codePoint = modeReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			modeCodes[modeLength] = codec.fromValue(codec.toValue(codePoint) - (modeOffset + modeLength) + modeShift);
			modeLength++;
		}
		// The value 2 is stored under the derived key on every launch, whatever the other
		// arguments are.
		intent.putExtra(new String(modeCodes, 0, modeLength), 2);
		// The request code argument goes into the Intent under a key built from two derived
		// shorts.
		intent.putExtra(ExtraTextDecoder.decode("",
				(short) (SeedGenerator.nextInt() ^ 0x7c03), (short) (SeedGenerator.nextInt() ^ 0x31b3)), requestCode);
		// Workers are added only for a non-null, non-empty string; an empty string adds no extra
		// at all.
		if (selectedWorkers != null && !selectedWorkers.isEmpty()) {
			short workersOffset = (short) (RandomSource2.nextInt2() ^ 0x309);
			short workersShift = (short) (RandomSource2.nextInt2() ^ 0x2bb1);
			int[] workersCodes = new int["".length()];
			CodePointReader workersReader = new CodePointReader("");
			int workersLength = 0;
			while (workersReader.hasNext()) {
				int codePoint = workersReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				// Here the index and both shorts are added to the value: offset 4, index 1, value
				// 70 and shift 2 give 77.
				workersCodes[workersLength] = codec.fromValue(workersOffset + workersLength + codec.toValue(codePoint) + workersShift);
				workersLength++;
			}
			intent.putExtra(new String(workersCodes, 0, workersLength), selectedWorkers);
		}
		// Addresses are added whenever the list is non-null, so an empty list still produces the
		// extra.
		if (emailAddresses != null) {
			short emailKey = (short) (MersenneRandom.nextInt() ^ 0xffffffa9);
			int[] emailCodes = new int["".length()];
			CodePointReader emailReader = new CodePointReader("");
			int emailLength = 0;
			while (emailReader.hasNext()) {
				int codePoint = emailReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				// Each value is reduced by the key XOR its index, so the amount changes with
				// position: key 8 at index 3 subtracts 11.
				emailCodes[emailLength] = codec.fromValue(codec.toValue(codePoint) - (emailKey ^ emailLength));
				emailLength++;
			}
			intent.putParcelableArrayListExtra(new String(emailCodes, 0, emailLength), emailAddresses);
		}
		// Same rule as for workers: a null or empty tag is left out.
		if (tag != null && !tag.isEmpty()) {
			short tagKey = (short) (RandomSource3.nextInt3() ^ 0xfffff2af);
			int[] tagCodes = new int["".length()];
			CodePointReader tagReader = new CodePointReader("");
			int tagLength = 0;
			while (tagReader.hasNext()) {
				int codePoint = tagReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				tagCodes[tagLength] = codec.fromValue((tagKey ^ tagLength) + codec.toValue(codePoint));
				tagLength++;
			}
			intent.putExtra(new String(tagCodes, 0, tagLength), tag);
		}

		// Title and description are read from the fields filled by the calling case and are added
		// only when non-null and non-empty.
		String title = this.title;
		if (title != null && !title.isEmpty()) {
			short titleKey = (short) (RandomSource3.nextInt3() ^ 0xffffeb53);
			int[] titleCodes = new int["".length()];
			CodePointReader titleReader = new CodePointReader("");
			int titleLength = 0;
			while (titleReader.hasNext()) {
				int codePoint = titleReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				titleCodes[titleLength] = codec.fromValue(codec.toValue(codePoint) - (titleKey + titleLength));
				titleLength++;
			}
			intent.putExtra(new String(titleCodes, 0, titleLength), this.title);
		}

		String description = this.description;
		if (description != null && !description.isEmpty()) {
			intent.putExtra(ObfuscatedStrings3.decodeWithMask("",
					(short) (SeedGenerator.nextInt() ^ 0x689f)), this.description);
		}

		// Location and note are tested with isEmpty alone, so these fields must hold a string
		// here; both start as empty strings.
		if (!this.location.isEmpty()) {
			intent.putExtra(NameTextDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x2f14),
					(short) (SeedGenerator.nextInt() ^ 0x7b89)), this.location);
		}

		if (!this.note.isEmpty()) {
			intent.putExtra(CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0xfffff5f1)), this.note);
		}

		// The boolean extra is set only when true, so an unset flag leaves the extra absent rather
		// than false.
		if (isModify) {
			intent.putExtra(ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0xffff8af9)), true);
		}
		// The request code is recorded before the launch, so it is already set when a result comes
		// back.
		this.requestCode = requestCode;
		Fragment fragment = this.fragment;
		// The hook runs immediately before each launch in this class, including the one in case
		// 5776.
		LaunchHook.beforeLaunch();
		// The fixed request code 10000 is passed to the fragment whatever requestCode argument was
		// given.
		fragment.startActivityForResult(intent, 10000);
	}


	/**
	 * Each interface method forwards a fixed code and its arguments; which switch case handles it
	 * depends on the runtime divisor, not on the code alone.
	 */
	@Override
	public void setTitle(int text, String name) {
		handleCall(13611, text, name);
	}

	@Override
	public void setStatus(int people, String name) {
		handleCall(464085, people, name);
	}

	@Override
	public void showWithCallback(int listCount, String name, SettingsStore4 model) {
		handleCall(540549, listCount, name, model);
	}

	@Override
	public void show() {
		handleCall(462874);
	}

	@Override
	public void setListener(TaskDetailFragment2 listener) {
		handleCall(354066, listener);
	}

	@Override
	public String getTitle() {
		return (String) handleCall(174600);
	}

	@Override
	public void refresh() {
		handleCall(97072);
	}

	// Call codes are mapped onto the cases below by a divisor known only at runtime.
	private Object handleCall(int what, Object... args) {
		// Any Throwable from a case is rethrown unchanged through sneakyThrow, so checked
		// exceptions from startSubTaskActivity reach the caller without being wrapped.
		try {
			// A code whose remainder matches none of the cases falls to default and returns null.
			switch (what % (0x2d86ed1b ^ DispatchSeed.value())) {
				case 2: {
					int resultCode = (Integer) args[0];
					Intent data = (Intent) args[1];

					// Only an OK result (-1 in Android) that comes with data is handled; a
					// cancelled result or missing data returns null without touching any field.
					if (resultCode == -1 && data != null) {
						short responseKey = (short) (RandomSource2.nextInt2() ^ 0x7887);
						int[] responseCodes = new int["".length()];
						CodePointReader responseReader = new CodePointReader("");
						int responseLength = 0;
						while (responseReader.hasNext()) {
							int codePoint = responseReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							responseCodes[responseLength] = codec.fromValue(responseKey + responseLength + codec.toValue(codePoint));
							responseLength++;
						}
						// A missing response code defaults to -1, which the branch below treats as
						// a new task.
						int responseCode = data.getIntExtra(new String(responseCodes, 0, responseLength), -1);
						short typeOffset = (short) (SplitMixGenerator.nextInt() ^ 0x410c);
						short typeStep = (short) (SplitMixGenerator.nextInt() ^ 0x36ba);
						int[] typeCodes = new int["".length()];
						CodePointReader typeReader = new CodePointReader("");
						int typeLength = 0;
						while (typeReader.hasNext()) {
							int codePoint = typeReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							// The amount added at each index is index times step XOR offset: with
							// step 2, offset 1 and index 3, it is 6 ^ 1 = 7.
							typeCodes[typeLength] = codec.fromValue((typeLength * typeStep ^ typeOffset) + codec.toValue(codePoint));
							typeLength++;
						}
						String taskType = data.getStringExtra(new String(typeCodes, 0, typeLength));
						ArrayList<EmailAddressInfo> selectedEmails = data.getParcelableArrayListExtra(KeyTextDecoder.decode("",
								(short) (SplitMixGenerator.nextInt() ^ 0x172e), (short) (SplitMixGenerator.nextInt() ^ 0x4b72)));
						// The returned title and description replace the field values that were
						// set at launch.
						this.title = data.getStringExtra(CryptoUtils.decodeStringB("",
								(short) (RandomSource2.nextInt2() ^ 0x131b), (short) (RandomSource2.nextInt2() ^ 0x7bfe)));
						short descriptionKey = (short) (SplitMixGenerator.nextInt() ^ 0x252f);
						int[] descriptionCodes = new int["".length()];
						CodePointReader descriptionReader = new CodePointReader("");
						int descriptionLength = 0;
						while (descriptionReader.hasNext()) {
							int codePoint = descriptionReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							descriptionCodes[descriptionLength] = codec.fromValue(descriptionKey + descriptionKey + descriptionLength + codec.toValue(codePoint));
							descriptionLength++;
						}
						this.description = data.getStringExtra(new String(descriptionCodes, 0, descriptionLength));

						// A task is built only when the type is non-empty and not all whitespace;
						// otherwise neither listener method is called.
						boolean containTask = !taskType.isEmpty() && taskType.trim().length() != 0;
						// A negative response code, such as the -1 default, means a new task
						// reported through onSuccess; zero or more is passed to onUpdate as the
						// position, together with the rebuilt report.
						if (responseCode < 0) {
							if (containTask) {
								// The factory builds the report from the returned type, and the
								// same object serves as the listener's model and as a TaskReport.
								SettingsStore4 m = (SettingsStore4) ProjectTaskFactory2.dispatchCreate(347656, false, taskType);

								TaskReport taskreport = (TaskReport) m;
								// Workers and any non-empty title and description are applied
								// first; title and description are then set again through two more
								// codes, whether empty or not.
								fillTaskData(selectedEmails, taskreport);

								taskreport.invoke(360658, this.title);
								taskreport.invoke(495820, this.description);

								listener.onSuccess(m);
							}
						} else {
							if (containTask) {
								SettingsStore4 m = (SettingsStore4) ProjectTaskFactory2.dispatchCreate(347656, false, taskType);

								TaskReport taskreport = (TaskReport) m;
								fillTaskData(selectedEmails, taskreport);

								// The update path sets title and description through different
								// codes than the create path.
								taskreport.invoke(13006, this.title);
								taskreport.invoke(122416, this.description);
								listener.onUpdate(responseCode, m);
							}
						}
					}
					break;
				}

				// These codes do nothing and return null.
				case 502:
				case 774:
					break;

				case 549:
					// Launches a fresh sub-task: args[0] is the request code and args[1] the tag,
					// with no workers, addresses or edit flag.
					startSubTaskActivity((Integer) args[0], null, null, (String) args[1], false);
					break;

				// Reads its arguments but takes no action.
				case 735: {
					int position = (Integer) args[0];
					String name = (String) args[1];
					break;
				}

				// Launches with only the mode value 2, without the request code extra or any
				// field; the shared fields keep their previous values.
				case 5776: {
					Intent intent = new Intent(MDApp.getAppContext(), TaskWriteSubTaskAddActivity.class);
					intent.putExtra(DocFileUtils.decodeText("",
							(short) (RandomSource2.nextInt2() ^ 0x19f1)), 2);
					Fragment fragment = this.fragment;
					LaunchHook.beforeLaunch();
					fragment.startActivityForResult(intent, 10000);
					break;
				}

				// Prepares an edit: the arguments are a position used as the request code, an id
				// passed on as selectedWorkers, and the report to edit.
				case 6195: {
					int position = (Integer) args[0];

					String oldId = (String) args[1];
					SettingsStore4 m = (SettingsStore4) args[2];

					String workerList;
					ArrayList<EmailAddressInfo> selectedEmails;
					boolean isSubTaskAdd;

					ServiceHub serviceHub = ServiceHub.getInstance();
					Context appContext = MDApp.getAppContext();
					TaskReport taskReport = (TaskReport) m;
					// The report's key is looked up in the app-wide store, and a stored copy takes
					// precedence over the report's own fields.
					TaskReport preferenceTaskReport = serviceHub.findItemByKey(appContext, (String) taskReport.invoke(148143));
					// With a stored copy, all four text fields, the addresses and the worker list
					// come from it, and the edit flag is set to true.
					if (preferenceTaskReport != null) {
						this.title = (String) preferenceTaskReport.invoke(450716);
						this.description = (String) preferenceTaskReport.invoke(70838);
						this.location = (String) preferenceTaskReport.invoke(431381);
						this.note = (String) preferenceTaskReport.invoke(70839);

						selectedEmails = ServiceHub.getInstance().loadEmailAddresses(MDApp.getAppContext()
								, (String) preferenceTaskReport.invoke(122391), (String) preferenceTaskReport.invoke(45102), false);
						workerList = (String) preferenceTaskReport.invoke(231810);
						isSubTaskAdd = true;

					} else {
						// Without a stored copy, addresses are rebuilt from the report's workers,
						// the worker list is empty and the edit flag is false, so the tag extra is
						// left out.
						selectedEmails = convertWorkers(taskReport);
						this.title = (String) taskReport.invoke(51560);
						this.description = (String) taskReport.invoke(560126);
						this.location = (String) taskReport.invoke(444257);
						this.note = (String) taskReport.invoke(96591);
						workerList = "";
						isSubTaskAdd = false;
					}
					// Arguments are passed by position: workerList goes into the tag slot and
					// isSubTaskAdd into isModify.
					startSubTaskActivity(position, oldId, selectedEmails, workerList, isSubTaskAdd);
					break;
				}

				case 6414: {
					TaskDetailFragment2 detailFragment = (TaskDetailFragment2) args[0];
					break;
				}

				default:
					return null;
			}

			return null;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Maps each worker to an address entry with the same domain, label and category, keeping the
	 * order; a report with no workers gives an empty list.
	 */
	private ArrayList<EmailAddressInfo> convertWorkers(TaskReport taskReport) {

		ArrayList<EmailAddressInfo> emailAddressInfos = new ArrayList<>();
		ArrayList<TaskWorkerInfo> workerInfos = taskReport.getWorkerInfos();
		EmailAddressInfo emailAddressInfo;
		for (int i = 0; i < workerInfos.size(); i++) {
			emailAddressInfo = new EmailAddressInfo();
			emailAddressInfo.setDomain(workerInfos.get(i).getDomain());
			emailAddressInfo.setLabel(workerInfos.get(i).getLabel());
			emailAddressInfo.setCategory(workerInfos.get(i).getCategory());

			emailAddressInfos.add(emailAddressInfo);
		}

		return emailAddressInfos;
	}

	/**
	 * Applies the selection to the report: workers only for a non-empty list, so an empty
	 * selection leaves the existing workers in place, and title or description only when
	 * non-empty.
	 */
	private void fillTaskData(ArrayList<EmailAddressInfo> selectedEmails, TaskReport tr) {
		if (selectedEmails.size() > 0) {
			setWorkers(tr, selectedEmails);
		}
		if (!this.title.isEmpty()) {
			tr.invoke(212584, this.title);
		}

		if (!this.description.isEmpty()) {
			tr.invoke(264052, this.description);
		}
	}

	/**
	 * Converts each selected address into a worker with its category, label and tag, then replaces
	 * the report's whole worker list in one call.
	 */
	private void setWorkers(TaskReport tr, ArrayList<EmailAddressInfo> selectedEmails) {
		ArrayList<TaskWorkerInfo> workersInfo = new ArrayList<>();
		String email;
		TaskWorkerInfo ti;
		for (int i = 0; i < selectedEmails.size(); i++) {
			ti = new TaskWorkerInfo();
			ti.setCategory(selectedEmails.get(i).getCategory());
			email = selectedEmails.get(i).getLabel();

			// Outside external builds, a label that contains the separator is cut to the part
			// before its first match; String.split treats the separator as a regular expression.
			if (!AppConfig.IS_EXTERNAL_APP) {
				String separator = ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xfffff035), (short) (RandomSource.probeIntSize() ^ 0xffffb540));

				if (email.contains(separator)) {
					email = email.split(separator)[0];
				}
			}

			ti.setLabel(email);
			ti.setTag(selectedEmails.get(i).getTag());
			workersInfo.add(ti);
		}

		tr.setWorkerInfos(workersInfo);
	}

	/**
	 * Rethrows any Throwable without declaring it: the cast to T is erased, so no
	 * ClassCastException occurs, and the RuntimeException return type only lets callers write
	 * throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// Decodes the string constants when the class loads.
	static {
		// Each key comes from a helper or an inline loop, fed shorts from the random sources XORed
		// with masks; the forms ~m & s | ~s & m and (a | b) & (~a | ~b) are both plain XOR, e.g. a
		// 5 and b 3 give 7 & ~1 = 6 = 5 ^ 3.
		int firstMask = (0xb1e4142 | 0x16ab56eb) & (~186532162 | ~380327659);
		EXTRA_KEY_FIRST = CryptoUtils.decodeStringA("",
				(short) (SeedGenerator.nextInt() ^ (~498406089 & firstMask | ~firstMask & 0x1db512c9)));
		int secondSeed = RandomSource3.nextInt3();
		int secondMask = ~-1702761458 & 0x240666f4 | ~604399348 & 0x9a81ec0e;
		EXTRA_KEY_SECOND = ReflectionStrings.decodeXor("", (short) (RandomSource2.nextInt2() ^ (~secondMask & secondSeed | ~secondSeed & secondMask)));
		int thirdMask = 0x21c27a41 ^ 0xbfcf46;
		EXTRA_KEY_THIRD = DocFileUtils.decodeText("",
				(short) (RandomSource3.nextInt3() ^ (~-561897514 & thirdMask | ~thirdMask & 0xde821fd6)));
		int fourthBase = 0x5b9e57b1 ^ 0x64ba2e80;
		int fourthMask = ~1059352096 & fourthBase | ~fourthBase & 0x3f246e20;
		int fourthSeed = RandomSource2.nextInt2();
		EXTRA_KEY_FOURTH = ObfuscatedStrings3.decodeWithIndex("", (short) (~fourthMask & fourthSeed | ~fourthSeed & fourthMask));
		int fifthSeed = SplitMixGenerator.nextInt();
		int fifthMask = ~-987077649 & fifthSeed | ~fifthSeed & 0xc52a63ef;
		int fifthStepMask = ~386890606 & 0x170f07b5 | ~386860981 & 0x170f7b6e;
		int fifthOffsetSeed = RandomSource2.nextInt2();
		short fifthOffset = (short) ((fifthOffsetSeed | fifthMask) & (~fifthOffsetSeed | ~fifthMask));
		int fifthStepSeed = RandomSource2.nextInt2();
		short fifthStep = (short) (~fifthStepMask & fifthStepSeed | ~fifthStepSeed & fifthStepMask);
		int[] fifthCodes = new int["".length()];
		CodePointReader fifthReader = new CodePointReader("");
		int fifthLength = 0;
		while (fifthReader.hasNext()) {
			int codePoint = fifthReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			int sum = fifthLength * fifthStep ^ fifthOffset;
			// This loop adds value to sum without using +: XOR gives the bits without carry, AND
			// shifted left gives the carry, and this repeats until no carry remains; 6 and 3 give
			// 5 with carry 4, then 1 with carry 8, then 9.
			while (value != 0) {
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			fifthCodes[fifthLength] = codec.fromValue(sum);
			// The same carry loop adds 1 to fifthLength, moving the index forward by one.
			int increment = 1;
			while (increment != 0) {
				int partial = fifthLength ^ increment;
				increment = (fifthLength & increment) << 1;
				fifthLength = partial;
			}
		}
		EXTRA_KEY_FIFTH = new String(fifthCodes, 0, fifthLength);
		int sixthMask = SlotStore.loadSeed32() ^ 0x2168b7c6;
		int sixthSeed = SplitMixGenerator.nextInt();
		int sixthOffsetSeed = MersenneRandom.nextInt();
		short sixthOffset = (short) ((sixthOffsetSeed | sixthMask) & (~sixthOffsetSeed | ~sixthMask));
		short sixthShift = (short) (MersenneRandom.nextInt() ^ (sixthSeed | 0x3ad5b682) & (~sixthSeed | ~987084418));
		int[] sixthCodes = new int["".length()];
		CodePointReader sixthReader = new CodePointReader("");
		int sixthLength = 0;
		while (sixthReader.hasNext()) {
			int codePoint = sixthReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			// Each value is moved down by offset plus index and then by the shift.
			sixthCodes[sixthLength] = codec.fromValue(codec.toValue(codePoint) - (sixthOffset + sixthLength) - sixthShift);
			sixthLength++;
		}
		EXTRA_KEY_SIXTH = new String(sixthCodes, 0, sixthLength);
		int seventhMask = SlotStore.loadSeed32() ^ (~-1039300657 & 0x1c9abbcc | ~479902668 & 0xc20d87cf);
		int seventhShiftMask = MersenneRandom.nextInt() ^ 0xb4a79524;
		int seventhSeed = SeedGenerator.nextInt();
		int seventhShiftSeed = SeedGenerator.nextInt();
		EXTRA_KEY_SEVENTH = CryptoUtils.decodeStringB("", (short) ((seventhSeed | seventhMask) & (~seventhSeed | ~seventhMask)),
				(short) ((seventhShiftSeed | seventhShiftMask) & (~seventhShiftSeed | ~seventhShiftMask)));
		short eighthKey = (short) (MersenneRandom.nextInt() ^ (0x4194f721 ^ 0xbe6b56af));
		int[] eighthCodes = new int["".length()];
		CodePointReader eighthReader = new CodePointReader("");
		int eighthLength = 0;
		while (eighthReader.hasNext()) {
			int codePoint = eighthReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			// (k & k) + (k | k) equals k + k, and the next line adds the index the same way, since
			// (a & b) + (a | b) equals a + b; key 5 at index 2 gives 10, then 12.
			int doubled = (eighthKey & eighthKey) + (eighthKey | eighthKey);
			int sum = (doubled & eighthLength) + (doubled | eighthLength);
			while (value != 0) {
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			eighthCodes[eighthLength] = codec.fromValue(sum);
			int increment = 1;
			while (increment != 0) {
				int partial = eighthLength ^ increment;
				increment = (eighthLength & increment) << 1;
				eighthLength = partial;
			}
		}
		EXTRA_KEY_EIGHTH = new String(eighthCodes, 0, eighthLength);
		int ninthSeed = RandomSource.probeIntSize();
		int ninthMask = ~-1176263243 & ninthSeed | ~ninthSeed & 0xb9e3a5b5;
		int ninthKey = SeedGenerator.nextInt();
		EXTRA_KEY_NINTH = ObfuscatedStrings3.decodeWithOffset("", (short) (~ninthMask & ninthKey | ~ninthKey & ninthMask));
	}
}
