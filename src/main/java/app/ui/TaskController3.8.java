package app.ui;

import android.content.Context;
import android.text.TextUtils;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.tasks.TaskWorkerInfo;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class TaskController3 implements ScheduleDetailView, ItemChangeListener2 {
	private Context getContext() {
		return (Context) dispatchAccess(463558);
	}

	public static final String EMPTY_TEXT = "";
	public static final int ACTION_CODE = 1000001;

	public SimpleDateFormat dateFormat;

	public TaskItem dataStore = new TaskItem();

	public SyncResultListener taskView;

	public FolderSyncApi adapter;

	public int mode;

	public String displayName;

	private CharSequence formatText(CharSequence originalText, String time, int searchEventCount) {
		return (CharSequence) dispatchAccess(553686, originalText, time, searchEventCount);
	}

	private ArrayList<TaskWorkerInfo> getTaskWorkers() {
		ArrayList<TaskWorkerInfo> workerInfos = null;

		if (!MDApp.isSupportProjectTask()) {
			return dataStore.getWorkerInfos();
		}

		workerInfos = new ArrayList<TaskWorkerInfo>();
		TaskWorkerInfo workerInfo;

		workerInfo = new TaskWorkerInfo();
		workerInfo.setId((String) ((ValueHolder) dataStore.invoke(630961)).lookup(186705));
		workerInfo.setName((String) ((ValueHolder) dataStore.invoke(379879)).lookup(585859));
		workerInfo.setEmail((String) ((ValueHolder) dataStore.invoke(418507)).lookup(289712));
		workerInfo.setType(CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd9c3)));
		workerInfos.add(workerInfo);

		for (TaskWorkerInfo info : dataStore.getWorkerInfos()) {
			info.setType(ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xfffffffd)));
			workerInfos.add(info);
		}

		return workerInfos;
	}

	private void parseInto(DateValue dateValue, StringBuffer dateString) throws ParseException {
		dispatchAccess(289740, dateValue, dateString);
	}

	private void loadTaskStatuses(ArrayList<NamedStringList> itemList) {
		try {
			// task's status
			String status = (String) dataStore.invoke(321957);
			if (!TextUtils.isEmpty(status)) {
				short key1 = (short) (RandomSource3.nextInt3() ^ 0x7069);
				short key2 = (short) (RandomSource3.nextInt3() ^ 0xdb5);
				int[] firstCodes = new int["".length()];
				StringCursor firstCursor = new StringCursor("");
				int firstLength = 0;
				while (firstCursor.hasNext()) {
					int codePoint = firstCursor.nextCodePoint();
					CharCodec codec = CharCodec.of(codePoint);
					firstCodes[firstLength] = codec.fromCode(key1 + firstLength + codec.toCode(codePoint) - key2);
					firstLength++;
				}
				if (new String(firstCodes, 0, firstLength).equals(status)) {
					// the label is read from the resources through reflection on the context
					Context context = getContext();
					short key3 = (short) (IoUtils.loadSeed32() ^ 0x34d1);
					short key4 = (short) (IoUtils.loadSeed32() ^ 0x4545);
					int[] classCodes = new int[""
							.length()];
					StringCursor classCursor = new StringCursor("");
					int classLength = 0;
					while (classCursor.hasNext()) {
						int codePoint = classCursor.nextCodePoint();
						CharCodec codec = CharCodec.of(codePoint);
						classCodes[classLength] = codec.fromCode(key3 + classLength + codec.toCode(codePoint) + key4);
						classLength++;
					}
					Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
					Class[] paramTypes = {int.class};
					Object[] args = {R.string.task_status_not_started};
					Method method = contextClass.getMethod(ShiftDecoder.decode("",
							(short) (IoUtils.loadSeed32() ^ 0x11bf)), paramTypes);
					Object result;
					try {
						method.setAccessible(true);
						result = method.invoke(context, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					status = (String) result;
				} else {
					short key3 = (short) (RandomSource3.nextInt3() ^ 0x7770);
					int[] secondCodes = new int["".length()];
					StringCursor secondCursor = new StringCursor("");
					int secondLength = 0;
					while (secondCursor.hasNext()) {
						int codePoint = secondCursor.nextCodePoint();
						CharCodec codec = CharCodec.of(codePoint);
						secondCodes[secondLength] = codec.fromCode((key3 ^ secondLength) + codec.toCode(codePoint));
						secondLength++;
					}
					if (new String(secondCodes, 0, secondLength).equals(status)) {
						Context context = getContext();
						short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe2db);
						int[] classCodes = new int["".length()];
						StringCursor classCursor = new StringCursor("");
						int classLength = 0;
						while (classCursor.hasNext()) {
							int codePoint = classCursor.nextCodePoint();
							CharCodec codec = CharCodec.of(codePoint);
							classCodes[classLength] = codec.fromCode(codec.toCode(codePoint) - (key4 + classLength));
							classLength++;
						}
						Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
						Class[] paramTypes = {int.class};
						Object[] args = {R.string.task_status_in_progress};
						Method method = contextClass.getMethod(OffsetDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffad84)),
								paramTypes);
						Object result;
						try {
							method.setAccessible(true);
							result = method.invoke(context, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						status = (String) result;
					} else if (SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x208e), (short) (RandomSource3.nextInt3() ^ 0x59a0)).equals(status)) {
						Context context = getContext();
						short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xffffcf87);
						int[] classCodes = new int["".length()];
						StringCursor classCursor = new StringCursor("");
						int classLength = 0;
						while (classCursor.hasNext()) {
							int codePoint = classCursor.nextCodePoint();
							CharCodec codec = CharCodec.of(codePoint);
							classCodes[classLength] = codec.fromCode(key4 + key4 + key4 + classLength + codec.toCode(codePoint));
							classLength++;
						}
						Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
						Class[] paramTypes = {int.class};
						Object[] args = {R.string.task_status_waiting};
						Method method = contextClass.getMethod(ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xffffb7af)),
								paramTypes);
						Object result;
						try {
							method.setAccessible(true);
							result = method.invoke(context, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						status = (String) result;
					} else if (DocFileUtils.decodeText("", (short) (IoUtils.loadSeed32() ^ 0x431d)).equals(status)) {
						Context context = getContext();
						short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffc1b);
						int[] classCodes = new int["".length()];
						StringCursor classCursor = new StringCursor("");
						int classLength = 0;
						while (classCursor.hasNext()) {
							int codePoint = classCursor.nextCodePoint();
							CharCodec codec = CharCodec.of(codePoint);
							classCodes[classLength] = codec.fromCode(key4 + classLength + codec.toCode(codePoint));
							classLength++;
						}
						Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
						Class[] paramTypes = {int.class};
						Object[] args = {R.string.task_status_delayed};
						short key5 = (short) (IoUtils.loadSeed32() ^ 0x1238);
						short key6 = (short) (IoUtils.loadSeed32() ^ 0xab6);
						int[] methodCodes = new int["".length()];
						StringCursor methodCursor = new StringCursor("");
						int methodLength = 0;
						while (methodCursor.hasNext()) {
							int codePoint = methodCursor.nextCodePoint();
							CharCodec codec = CharCodec.of(codePoint);
							methodCodes[methodLength] = codec.fromCode((methodLength * key6 ^ key5) + codec.toCode(codePoint));
							methodLength++;
						}
						Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
						Object result;
						try {
							method.setAccessible(true);
							result = method.invoke(context, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						status = (String) result;
					} else if (BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffffbe05), (short) (RandomSource.probeIntSize() ^ 0xffffbc6f))
							.equals(status)) {
						Context context = getContext();
						Class<?> contextClass = Class.forName(CryptoUtils.decodeStringB("",
								(short) (SeedSource.nextSeed() ^ 0x10c2), (short) (SeedSource.nextSeed() ^ 0x7e21)));
						Class[] paramTypes = {int.class};
						Object[] args = {R.string.task_status_done};
						Method method = contextClass.getMethod(DocFileUtils.decodeName("", (short) (SeedGenerator.nextInt() ^ 0xf15)), paramTypes);
						Object result;
						try {
							method.setAccessible(true);
							result = method.invoke(context, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						status = (String) result;
					} else {
						short key4 = (short) (IoUtils.loadSeed32() ^ 0x6902);
						int[] lastCodes = new int["".length()];
						StringCursor lastCursor = new StringCursor("");
						int lastLength = 0;
						while (lastCursor.hasNext()) {
							int codePoint = lastCursor.nextCodePoint();
							CharCodec codec = CharCodec.of(codePoint);
							lastCodes[lastLength] = codec.fromCode(codec.toCode(codePoint) - (key4 + key4 + key4 + lastLength));
							lastLength++;
						}
						if (new String(lastCodes, 0, lastLength).equals(status)) {
							Context context = getContext();
							Class<?> contextClass = Class.forName(ReflectionStrings.decodePair("",
									(short) (RandomSource2.nextInt2() ^ 0xffffda21), (short) (RandomSource2.nextInt2() ^ 0xfffffdb5)));
							Class[] paramTypes = {int.class};
							Object[] args = {R.string.task_status_under_review};
							Method method = contextClass.getMethod(ReflectionStrings.decodeMixed("",
									(short) (RuntimeState.initCachedValue() ^ 0xfffffa61), (short) (RuntimeState.initCachedValue() ^ 0xffffabaf)), paramTypes);
							Object result;
							try {
								method.setAccessible(true);
								result = method.invoke(context, args);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							status = (String) result;
						}
					}
				}
				Context context = getContext();
				short key3 = (short) (SeedSource.nextSeed() ^ 0x53a0);
				short key4 = (short) (SeedSource.nextSeed() ^ 0x4070);
				int[] classCodes = new int["".length()];
				StringCursor classCursor = new StringCursor("");
				int classLength = 0;
				while (classCursor.hasNext()) {
					int codePoint = classCursor.nextCodePoint();
					CharCodec codec = CharCodec.of(codePoint);
					classCodes[classLength] = codec.fromCode(key3 + classLength + codec.toCode(codePoint) - key4);
					classLength++;
				}
				Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
				Class[] paramTypes = {int.class};
				Object[] args = {R.string.task_title_status};
				short key5 = (short) (SeedGenerator.nextInt() ^ 0x4f21);
				short key6 = (short) (SeedGenerator.nextInt() ^ 0x2251);
				int[] methodCodes = new int["".length()];
				StringCursor methodCursor = new StringCursor("");
				int methodLength = 0;
				while (methodCursor.hasNext()) {
					int codePoint = methodCursor.nextCodePoint();
					CharCodec codec = CharCodec.of(codePoint);
					methodCodes[methodLength] = codec.fromCode(key5 + methodLength + codec.toCode(codePoint) + key6);
					methodLength++;
				}
				Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
				Object result;
				try {
					method.setAccessible(true);
					result = method.invoke(context, args);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				itemList.add(new NamedStringList(title, status));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private void loadParentTask(ArrayList<NamedStringList> itemList) {
		try {
			if (MDApp.isSupportProjectTask()) {
				String taskId = (String) dataStore.invoke(315533);
				String taskName = (String) dataStore.invoke(547300);
				// add the parent task if possible
				if (!TextUtils.isEmpty(taskId)) {
					if (ServiceHub.getInstance().isAvailable(taskName)) {
						Context context = getContext();
						short key1 = (short) (IoUtils.loadSeed32() ^ 0x700e);
						int[] classCodes = new int["".length()];
						StringCursor classCursor = new StringCursor("");
						int classLength = 0;
						while (classCursor.hasNext()) {
							int codePoint = classCursor.nextCodePoint();
							CharCodec codec = CharCodec.of(codePoint);
							classCodes[classLength] = codec.fromCode(codec.toCode(codePoint) - (key1 ^ classLength));
							classLength++;
						}
						Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
						Class[] paramTypes = {int.class};
						Object[] args = {R.string.parent_task};
						short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9e48);
						int[] methodCodes = new int["".length()];
						StringCursor methodCursor = new StringCursor("");
						int methodLength = 0;
						while (methodCursor.hasNext()) {
							int codePoint = methodCursor.nextCodePoint();
							CharCodec codec = CharCodec.of(codePoint);
							methodCodes[methodLength] = codec.fromCode((key2 ^ methodLength) + codec.toCode(codePoint));
							methodLength++;
						}
						Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
						Object result;
						try {
							method.setAccessible(true);
							result = method.invoke(context, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						String label = (String) result;
						itemList.add(new NamedStringList(label, taskId, taskName));
						return;
					}
					Context context = getContext();
					Class<?> contextClass = Class.forName(IndexDecoder.decode("",
							(short) (RandomSource.probeIntSize() ^ 0xffffbfd9)));
					Class[] paramTypes = {int.class};
					Object[] args = {R.string.parent_task};
					Method method = contextClass.getMethod(OffsetDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffd054)),
							paramTypes);
					Object result;
					try {
						method.setAccessible(true);
						result = method.invoke(context, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String label = (String) result;
					itemList.add(new NamedStringList(label, taskId));
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public static Object staticDispatch(int code, Object... args) {
		Object result = null;
		switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 4:
				result = ((TaskController3) args[0]).adapter;
				break;
			case 5:
				result = ((TaskController3) args[0]).getContext();
				break;
			case 6:
				{
					((TaskController3) args[0]).dispatchAccess(611637);
					break;
				}
			default:
				return null;
		}
		return result;
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
