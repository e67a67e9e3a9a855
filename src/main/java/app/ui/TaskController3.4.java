package app.ui;
import android.content.Context;
import android.text.TextUtils;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.tasks.TaskWorkerInfo;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TaskController3 implements ScheduleDetailView, ItemChangeListener2 {

	// ****************************************** Variable Section
	// ****************************************** //

	public static final String EMPTY_TEXT = "";

	public FolderSyncApi adapter;

	/** 일정 정보 클래스 */
	public TaskReport dataStore = new TaskReport();

	public SimpleDateFormat dateFormat;

	/**
	 * 요청 코드에 따라 목록 항목의 표시 값을 돌려준다. 처리하지 않는 코드는 다음 처리기로 넘긴다.
	 */
	private Object dispatchItem(int code, Object... args) {
		try {
			int caseCode = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
			Object result;
			select: switch (caseCode) {
				case 1:
					result = null;
					try {
						DateValue dtDetail = (DateValue) dataStore.invoke(212502);
						StringBuffer strDT = new StringBuffer();
						if (((String) dtDetail.invoke(366973)).equals(PushInfo.keyDeviceTag)) { // 매월
							appendWeekdayNames(193169, dtDetail, strDT);
						} else if (((String) dtDetail.invoke(534361)).equals(PushInfo.typeTwo)) { // 매주
							appendWeekdayNames(611641, dtDetail, strDT);
						} else if (((String) dtDetail.invoke(270403)).equals(PushInfo.typeThree)
								|| ((String) dtDetail.invoke(244651)).equals(PushInfo.typeOne)) {
							parseInto(dtDetail, strDT);
						}
						appendWeekdayNames(128773, dtDetail, strDT);
						result = strDT.toString();
						break;
					} catch (ParseException e) {
						break;
					}
				case 2:
					{
						String strType = (String) args[0];
						if (strType.equals(SpamConfig.emptyValue)) {
							Context context = (Context) appendWeekdayNames(463558);
							Class<?> contextClass = Class.forName(BundleParser.decodeText("",
									(short) (RuntimeState.initCachedValue() ^ 0xffffa52e)));
							Class[] paramTypes = {int.class};
							Object[] callArgs = {R.string.task_write_reminder_method_toast};
							short methodKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffca4a);
							int[] methodCodes = new int["".length()];
							CodePointReader methodReader = new CodePointReader("");
							int methodLength = 0;
							while (methodReader.hasNext()) {
								int codePoint = methodReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodKey + methodKey + methodLength));
								methodLength++;
							}
							Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
							Object value;
							try {
								method.setAccessible(true);
								value = method.invoke(context, callArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							result = (String) value;
							break;
						}
						if (strType.equals(SpamConfig.emailPrefix)) {
							Context context = (Context) appendWeekdayNames(463558);
							short classKey1 = (short) (RandomSource2.nextInt2() ^ 0x5918);
							short classKey2 = (short) (RandomSource2.nextInt2() ^ 0x7744);
							int[] classCodes = new int["".length()];
							CodePointReader classReader = new CodePointReader("");
							int classLength = 0;
							while (classReader.hasNext()) {
								int codePoint = classReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (classLength * classKey2 ^ classKey1));
								classLength++;
							}
							Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
							Class[] paramTypes = {int.class};
							Object[] callArgs = {R.string.task_write_reminder_method_mail};
							short methodKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff99f2);
							int[] methodCodes = new int["".length()];
							CodePointReader methodReader = new CodePointReader("");
							int methodLength = 0;
							while (methodReader.hasNext()) {
								int codePoint = methodReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								methodCodes[methodLength] = codec.fromValue(methodKey + methodKey + methodKey + methodLength + codec.toValue(codePoint));
								methodLength++;
							}
							Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
							Object value;
							try {
								method.setAccessible(true);
								value = method.invoke(context, callArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							result = (String) value;
							break;
						}
						if (strType.equals(SpamConfig.separator)) {
							Context context = (Context) appendWeekdayNames(463558);
							short classKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff9409);
							int[] classCodes = new int["".length()];
							CodePointReader classReader = new CodePointReader("");
							int classLength = 0;
							while (classReader.hasNext()) {
								int codePoint = classReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (BundleParser.keyTable[classLength % BundleParser.keyTable.length] ^ classKey + classLength));
								classLength++;
							}
							Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
							Class[] paramTypes = {int.class};
							Object[] callArgs = {R.string.task_write_reminder_method_sms};
							short methodKey = (short) (ProcessSeed.current() ^ 0xffffbe03);
							int[] methodCodes = new int["".length()];
							CodePointReader methodReader = new CodePointReader("");
							int methodLength = 0;
							while (methodReader.hasNext()) {
								int codePoint = methodReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								int charValue = codec.toValue(codePoint);
								methodCodes[methodLength] = codec.fromValue((BundleParser.keyTable[methodLength % BundleParser.keyTable.length] ^ methodKey + methodKey + methodLength) + charValue);
								methodLength++;
							}
							Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
							Object value;
							try {
								method.setAccessible(true);
								value = method.invoke(context, callArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							result = (String) value;
							break;
						}
						result = "";
						break;
					}
				case 421:
					result = ((String) ((P2pSettings) dataStore.invoke(495763)).invoke(251085))
							.equals(IConfigApp.getInstance()
							.getString(IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xffffbca8))));
					break;
				case 446:
					{
						String strDeiverId = (String) dataStore.invoke(238242);
						String strAssign = (String) dataStore.invoke(573051);
						String strMailId = (String) dataStore.invoke(592345);
						result = !TextUtils.isEmpty(strDeiverId)
								? strDeiverId.equalsIgnoreCase(strAssign) ? R.drawable.ic_task_allocated_tasks // 할당된 할일
								: R.drawable.ic_task_tasks_sent_for_allocation // 할당한 할일
								: !TextUtils.isEmpty(strMailId) ? R.drawable.ic_todo_mail : -1; // 메일 할일 / 자신 할일
						break;
					}
				case 643:
					{
						TaskReport report = dataStore;
						result = report != null ? (long) ((Integer) report.invoke(347705)).intValue() : -1L;
						break;
					}
				case 694:
					if (MDApp.isSupportProjectTask()) {
						result = (String) ((P2pSettings) dataStore.invoke(148111)).invoke(283275);
						break;
					}
					if (dataStore.getWorkerInfos() != null && dataStore.getWorkerInfos().size() > 0) {
						for (int i = 0; i < dataStore.getWorkerInfos().size(); i++) {
							TaskWorkerInfo workerInfo = (TaskWorkerInfo) dataStore.getWorkerInfos().get(i);
							short typeKey = (short) (RandomSource3.nextInt3() ^ 0x75c7);
							int[] typeCodes = new int["".length()];
							CodePointReader typeReader = new CodePointReader("");
							int typeLength = 0;
							while (typeReader.hasNext()) {
								int codePoint = typeReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								typeCodes[typeLength] = codec.fromValue(codec.toValue(codePoint) - (typeKey + typeKey + typeLength));
								typeLength++;
							}
							if (!new String(typeCodes, 0, typeLength).equals(workerInfo.workerType)) {
								result = workerInfo.getDisplayName();
								break select;
							}
						}
					}
					result = null;
					break;
				case 731:
					result = adapter.currentAccount();
					break;
				case 749:
					if (dataStore.getWorkerInfos() != null && dataStore.getWorkerInfos().size() > 0) {
						StringBuffer workersBuffer = new StringBuffer();
						int otherWorkers = 0;
						for (int i = 0; i < dataStore.getWorkerInfos().size(); i++) {
							TaskWorkerInfo workerInfo = (TaskWorkerInfo) dataStore.getWorkerInfos().get(i);
							if (MDApp.isSupportProjectTask() || ReflectionStrings.decodeShiftSum("", (short) (ProcessSeed.current() ^ 0xffffff13),
									(short) (ProcessSeed.current() ^ 0xffffc9bb)).equals(workerInfo.workerType)) {
								if (workersBuffer.length() == 0) {
									workersBuffer.append(workerInfo.workerData.split(DualKeyDecoder.decode("", (short) (ThreadSeed.current() ^ 0xffffd98c),
											(short) (ThreadSeed.current() ^ 0xffffb3e2)))[0]);
								} else {
									otherWorkers++;
								}
							}
						}
						if (otherWorkers > 0) {
							Context appContext = MDApp.getAppContext();
							Object[] formatArgs = {otherWorkers};
							short classKey1 = (short) (ThreadSeed.current() ^ 0xffffd17f);
							short classKey2 = (short) (ThreadSeed.current() ^ 0xffff9085);
							int[] classCodes = new int["".length()];
							CodePointReader classReader = new CodePointReader("");
							int classLength = 0;
							while (classReader.hasNext()) {
								int codePoint = classReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								classCodes[classLength] = codec.fromValue(classKey1 + classLength + codec.toValue(codePoint) + classKey2);
								classLength++;
							}
							Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
							Class[] paramTypes = {int.class, Object[].class};
							Object[] callArgs = {R.string.task_worker_others, formatArgs};
							Method method = contextClass.getMethod(IoUtils.unscrambleText("", (short) (ProcessSeed.current() ^ 0xffffff1a)), paramTypes);
							Object value;
							try {
								method.setAccessible(true);
								value = method.invoke(appContext, callArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							String othersText = (String) value;
							workersBuffer.append(new StringBuilder(TextShifter.decodeWithMask("", (short) (ThreadSeed.current() ^ 0xffffac17))).append(othersText)
									.toString());
						}
						result = workersBuffer.toString();
						break;
					}
					result = null;
					break;
				case 807:
					{
						String[] menu = new String[3];
						result = menu;

						// 일정 완료
						Context completeContext = (Context) appendWeekdayNames(463558);
						short completeKey1 = (short) (SeedGenerator.nextInt() ^ 0x1cb1);
						short completeKey2 = (short) (SeedGenerator.nextInt() ^ 0x1e93);
						int[] completeCodes = new int["".length()];
						CodePointReader completeReader = new CodePointReader("");
						int completeLength = 0;
						while (completeReader.hasNext()) {
							int codePoint = completeReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							completeCodes[completeLength] = codec.fromValue(codec.toValue(codePoint) - (completeLength * completeKey2 ^ completeKey1));
							completeLength++;
						}
						Class<?> completeClass = Class.forName(new String(completeCodes, 0, completeLength));
						Class[] completeParams = {int.class};
						Object[] completeArgs = {R.string.task_detail_menu_complete};
						Method completeMethod = completeClass.getMethod(CryptoUtils.decodeStringA("", (short) (ProcessSeed.current() ^ 0xfffffeb8)), completeParams);
						Object completeValue;
						try {
							completeMethod.setAccessible(true);
							completeValue = completeMethod.invoke(completeContext, completeArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						menu[0] = (String) completeValue;

						Context editContext = (Context) appendWeekdayNames(463558);
						Class<?> editClass = Class.forName(ReflectionStrings.decodeXor("",
								(short) (SplitMixGenerator.nextInt() ^ 0xffff8201)));
						Class[] editParams = {int.class};
						Object[] editArgs = {R.string.task_detail_menu_edit};
						Method editMethod = editClass.getMethod(SingleKeyDecoder.decode("",
								(short) (SeedGenerator.nextInt() ^ 0x1de1)), editParams);
						Object editValue;
						try {
							editMethod.setAccessible(true);
							editValue = editMethod.invoke(editContext, editArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						menu[1] = (String) editValue;

						// 일정 삭제
						Context deleteContext = (Context) appendWeekdayNames(463558);
						short deleteClassKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9850);
						int[] deleteClassCodes = new int[""
								.length()];
						CodePointReader deleteClassReader = new CodePointReader("");
						int deleteClassLength = 0;
						while (deleteClassReader.hasNext()) {
							int codePoint = deleteClassReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							deleteClassCodes[deleteClassLength] = codec.fromValue(deleteClassKey + deleteClassLength + codec.toValue(codePoint));
							deleteClassLength++;
						}
						Class<?> deleteClass = Class.forName(new String(deleteClassCodes, 0, deleteClassLength));
						Class[] deleteParams = {int.class};
						Object[] deleteArgs = {R.string.task_detail_menu_delete};
						short deleteMethodKey1 = (short) (ProcessSeed.current() ^ 0xffffef67);
						short deleteMethodKey2 = (short) (ProcessSeed.current() ^ 0xffffffdc);
						int[] deleteMethodCodes = new int["".length()];
						CodePointReader deleteMethodReader = new CodePointReader("");
						int deleteMethodLength = 0;
						while (deleteMethodReader.hasNext()) {
							int codePoint = deleteMethodReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							deleteMethodCodes[deleteMethodLength] = codec.fromValue((deleteMethodLength * deleteMethodKey2 ^ deleteMethodKey1) + codec.toValue(codePoint));
							deleteMethodLength++;
						}
						Method deleteMethod = deleteClass.getMethod(new String(deleteMethodCodes, 0, deleteMethodLength), deleteParams);
						Object deleteValue;
						try {
							deleteMethod.setAccessible(true);
							deleteValue = deleteMethod.invoke(deleteContext, deleteArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						menu[2] = (String) deleteValue;

						String strId = (String) dataStore.invoke(64437);
						short stateKey1 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff3ff);
						short stateKey2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff96f0);
						int[] stateCodes = new int["".length()];
						CodePointReader stateReader = new CodePointReader("");
						int stateLength = 0;
						while (stateReader.hasNext()) {
							int codePoint = stateReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							stateCodes[stateLength] = codec.fromValue(codec.toValue(codePoint) - (stateKey1 + stateLength) - stateKey2);
							stateLength++;
						}
						if (new String(stateCodes, 0, stateLength).equals(strId)) {
							// 다시 시작할 일
							Context reactivateContext = (Context) appendWeekdayNames(463558);
							short reactivateClassKey1 = (short) (ClockSeed.current() ^ 0x502);
							short reactivateClassKey2 = (short) (ClockSeed.current() ^ 0x4e7);
							int[] reactivateClassCodes = new int["".length()];
							CodePointReader reactivateClassReader = new CodePointReader("");
							int reactivateClassLength = 0;
							while (reactivateClassReader.hasNext()) {
								int codePoint = reactivateClassReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								int charValue = codec.toValue(codePoint);
								reactivateClassCodes[reactivateClassLength] = codec.fromValue((BundleParser.keyTable[reactivateClassLength % BundleParser.keyTable.length] ^ reactivateClassKey1 + reactivateClassKey1 + reactivateClassLength * reactivateClassKey2) + charValue);
								reactivateClassLength++;
							}
							Class<?> reactivateClass = Class.forName(new String(reactivateClassCodes, 0, reactivateClassLength));
							Class[] reactivateParams = {int.class};
							Object[] reactivateArgs = {R.string.task_edit_reactivate};
							short reactivateMethodKey = (short) (ClockSeed.current() ^ 0x3db8);
							int[] reactivateMethodCodes = new int["".length()];
							CodePointReader reactivateMethodReader = new CodePointReader("");
							int reactivateMethodLength = 0;
							while (reactivateMethodReader.hasNext()) {
								int codePoint = reactivateMethodReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								reactivateMethodCodes[reactivateMethodLength] = codec.fromValue(reactivateMethodKey + reactivateMethodKey + reactivateMethodLength + codec.toValue(codePoint));
								reactivateMethodLength++;
							}
							Method reactivateMethod = reactivateClass.getMethod(new String(reactivateMethodCodes, 0, reactivateMethodLength), reactivateParams);
							Object reactivateValue;
							try {
								reactivateMethod.setAccessible(true);
								reactivateValue = reactivateMethod.invoke(reactivateContext, reactivateArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							menu[0] = (String) reactivateValue;
						}
						break;
					}
				case 854:
					{
						boolean supportProjectTask = MDApp.isSupportProjectTask();
						String separator = TextShifter.decodeWithOffset("\t", (short) (RandomSource2.nextInt2() ^ 0x8a3));
						if (supportProjectTask) {
							try {
								result = ((String) ((P2pSettings) dataStore.invoke(399193)).invoke(70819)).split(separator)[0];
								break;
							} catch (Exception e) {}
						} else if (dataStore.getWorkerInfos() != null && dataStore.getWorkerInfos().size() > 0) {
							for (int i = 0; i < dataStore.getWorkerInfos().size(); i++) {
								TaskWorkerInfo workerInfo = (TaskWorkerInfo) dataStore.getWorkerInfos().get(i);
								short typeKey1 = (short) (SeedGenerator.nextInt() ^ 0x1ed6);
								short typeKey2 = (short) (SeedGenerator.nextInt() ^ 0x246);
								int[] typeCodes = new int["".length()];
								CodePointReader typeReader = new CodePointReader("");
								int typeLength = 0;
								while (typeReader.hasNext()) {
									int codePoint = typeReader.next();
									CharCodec codec = CharCodec.of(codePoint);
									typeCodes[typeLength] = codec.fromValue(codec.toValue(codePoint) - (BundleParser.keyTable[typeLength % BundleParser.keyTable.length] ^ typeLength * typeKey2 + typeKey1));
									typeLength++;
								}
								if (!new String(typeCodes, 0, typeLength).equals(workerInfo.workerType)) {
									result = workerInfo.workerData.split(separator)[0];
									break select;
								}
							}
						}
						result = null;
						break;
					}
				case 1474:
					result = !TextUtils.isEmpty((String) dataStore.invoke(115926));
					break;
				case 2792:
					{
						String taskType = (String) dataStore.invoke(527954);
						boolean matchesType = StringDecoderA2.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcd45), (short) (SplitMixGenerator.nextInt() ^ 0xffffd228))
								.equals(taskType);
						String textB = CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0x1c3e), (short) (RandomSource2.nextInt2() ^ 0x1ea1));
						short prefixKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff15a);
						int[] prefixCodes = new int["".length()];
						CodePointReader prefixReader = new CodePointReader("");
						int prefixLength = 0;
						while (prefixReader.hasNext()) {
							int codePoint = prefixReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							prefixCodes[prefixLength] = codec.fromValue(prefixKey + prefixKey + prefixLength + codec.toValue(codePoint));
							prefixLength++;
						}
						String text = new String(prefixCodes, 0, prefixLength);
						if (matchesType) {
							String lowText = (String) dataStore.invoke(618110);
							StringBuilder builder = new StringBuilder(text);
							Context context = (Context) appendWeekdayNames(463558);
							short classKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffd6f3);
							int[] classCodes = new int["".length()];
							CodePointReader classReader = new CodePointReader("");
							int classLength = 0;
							while (classReader.hasNext()) {
								int codePoint = classReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey + classKey + classKey + classLength));
								classLength++;
							}
							Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
							Class[] paramTypes = {int.class};
							Object[] callArgs = {R.string.task_priority_low};
							short methodKey1 = (short) (ThreadSeed.current() ^ 0xffffdd4b);
							short methodKey2 = (short) (ThreadSeed.current() ^ 0xffffc599);
							int[] methodCodes = new int["".length()];
							CodePointReader methodReader = new CodePointReader("");
							int methodLength = 0;
							while (methodReader.hasNext()) {
								int codePoint = methodReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (BundleParser.keyTable[methodLength % BundleParser.keyTable.length] ^ methodLength * methodKey2 + methodKey1));
								methodLength++;
							}
							Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
							Object value;
							try {
								method.setAccessible(true);
								value = method.invoke(context, callArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							result = (CharSequence) appendWeekdayNames(347671, lowText, builder.append((String) value).append(textB).toString(),
									((Integer) ThemeResources.getInstance().dispatch(96574, (Context) appendWeekdayNames(463558), R.attr.listItemTextDimColor))
									.intValue());
							break;
						}
						String priority = (String) dataStore.invoke(315500);
						if (ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0x79a4), (short) (RandomSource3.nextInt3() ^ 0x464)).equals(priority)) {
							String highText = (String) dataStore.invoke(212516);
							StringBuilder builder = new StringBuilder(text);
							Context context = (Context) appendWeekdayNames(463558);
							short classKey1 = (short) (ThreadSeed.current() ^ 0xffffc966);
							short classKey2 = (short) (ThreadSeed.current() ^ 0xffffdea0);
							int[] classCodes = new int[""
									.length()];
							CodePointReader classReader = new CodePointReader("");
							int classLength = 0;
							while (classReader.hasNext()) {
								int codePoint = classReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								classCodes[classLength] = codec.fromValue(classKey1 + classLength + codec.toValue(codePoint) - classKey2);
								classLength++;
							}
							Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
							Class[] paramTypes = {int.class};
							Object[] callArgs = {R.string.task_priority_high};
							Method method = contextClass.getMethod(DualKeyCipher.decode("", (short) (ThreadSeed.current() ^ 0xffffcdbc),
									(short) (ThreadSeed.current() ^ 0xffffd443)), paramTypes);
							Object value;
							try {
								method.setAccessible(true);
								value = method.invoke(context, callArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							result = (CharSequence) appendWeekdayNames(347671, highText, builder.append((String) value).append(textB).toString(),
									((Integer) ThemeResources.getInstance().dispatch(199582, (Context) appendWeekdayNames(463558), R.attr.alertRed)).intValue());
							break;
						}
						result = (String) dataStore.invoke(476474);
						break;
					}
				case 3067:
					result = dataStore;
					break;
				case 3436:
					result = MDApp.isSupportProjectTask() ? (CharSequence) appendWeekdayNames(199602) : (CharSequence) appendWeekdayNames(296171);
					break;
				case 3672:
					{
						boolean supportProjectTask = MDApp.isSupportProjectTask();
						short joinerKey = (short) (ClockSeed.current() ^ 0x4027);
						int[] joinerCodes = new int["".length()];
						CodePointReader joinerReader = new CodePointReader("");
						int joinerLength = 0;
						while (joinerReader.hasNext()) {
							int codePoint = joinerReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							joinerCodes[joinerLength] = codec.fromValue(codec.toValue(codePoint) - (joinerKey ^ joinerLength));
							joinerLength++;
						}
						String joiner = new String(joinerCodes, 0, joinerLength);
						short separatorKey = (short) (ProcessSeed.current() ^ 0xffff9a38);
						int[] separatorCodes = new int["".length()];
						CodePointReader separatorReader = new CodePointReader("");
						int separatorLength = 0;
						while (separatorReader.hasNext()) {
							int codePoint = separatorReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							separatorCodes[separatorLength] = codec.fromValue((separatorKey ^ separatorLength) + codec.toValue(codePoint));
							separatorLength++;
						}
						String separator = new String(separatorCodes, 0, separatorLength);
						if (supportProjectTask) {
							try {
								result = ((String) ((P2pSettings) dataStore.invoke(83731)).invoke(270397)).split(separator)[1] + joiner
										+ ((String) ((P2pSettings) dataStore.invoke(57979)).invoke(283273)).split(separator)[2];
								break;
							} catch (Exception e) {
								result = (String) ((P2pSettings) dataStore.invoke(199615)).invoke(167390);
								break;
							}
						}
						if (dataStore.getWorkerInfos() != null && dataStore.getWorkerInfos().size() > 0) {
							for (int i = 0; i < dataStore.getWorkerInfos().size(); i++) {
								TaskWorkerInfo workerInfo = (TaskWorkerInfo) dataStore.getWorkerInfos().get(i);
								if (!BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff81ce)).equals(workerInfo.workerType)) {
									try {
										result = workerInfo.workerData.split(separator)[1] + joiner + workerInfo.workerData.split(separator)[2];
										break select;
									} catch (Exception e) {
										result = workerInfo.getDetail();
										break select;
									}
								}
							}
						}
						result = null;
						break;
					}
				case 6349:
					if ((Boolean) dataStore.invoke(199655)) {
						Context context = (Context) appendWeekdayNames(463558);
						short classKey = (short) (ProcessSeed.current() ^ 0xffffb2c5);
						int[] classCodes = new int["".length()];
						CodePointReader classReader = new CodePointReader("");
						int classLength = 0;
						while (classReader.hasNext()) {
							int codePoint = classReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							classCodes[classLength] = codec.fromValue(classKey + classLength + codec.toValue(codePoint));
							classLength++;
						}
						Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
						Class[] paramTypes = {int.class};
						Object[] callArgs = {R.string.filter_task_cooperation};
						Method method = contextClass.getMethod(DualKeyDecoder.decodeAlternate("", (short) (ClockSeed.current() ^ 0x3707),
								(short) (ClockSeed.current() ^ 0x64c5)), paramTypes);
						Object value;
						try {
							method.setAccessible(true);
							value = method.invoke(context, callArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						result = (String) value;
						break;
					}
					result = null;
					break;
				default:
					return dispatchItemMore(caseCode, args);
			}
			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
}
