package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TaskController3 implements ScheduleDetailView, ItemChangeListener2 {
	public SimpleDateFormat dateFormat;

	private Object appendWeekdayNames(int action, Object... args) {
		try {
			int selector = action % (0x2d86ed1b ^ RuntimeState.probeHashSize());
			switch (selector) {
				case 31:
					{
						// Appends the weekly repeat text followed by the names of the selected weekdays
						DateValue dateVal = (TaskDateValue) args[0];
						StringBuffer strBuff = (StringBuffer) args[1];
						Calendar cal = Calendar.getInstance();
						Context context = (Context) appendWeekdayNames(463558);
						String repeatValue = dateVal.imageUrl;
						Object[] formatArgs = new Object[1];
						int i = 0;
						formatArgs[0] = repeatValue;
						short classKey = (short) (SeedGenerator.nextInt() ^ 0x5eec);
						int[] classChars = new int["".length()];
						StringCursor classCursor = new StringCursor("");
						int classLen = 0;
						while (classCursor.hasNext()) {
							int ch = classCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							classChars[classLen] = codec.toChar(classKey + classKey + classKey + classLen + codec.codeOf(ch));
							classLen++;
						}
						Class<?> targetClass = Class.forName(new String(classChars, 0, classLen));
						Class[] paramTypes = {int.class, Object[].class};
						Object[] callArgs = {R.string.task_detail_repeat_every_week, formatArgs};
						short methodKey = (short) (MaskSource.nextInt() ^ 0xffffc6e9);
						int[] methodChars = new int["".length()];
						StringCursor methodCursor = new StringCursor("");
						int methodLen = 0;
						while (methodCursor.hasNext()) {
							int ch = methodCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							methodChars[methodLen] = codec.toChar(codec.codeOf(ch) - (KeyTable.keys[methodLen % KeyTable.keys.length] ^ methodKey + methodLen));
							methodLen++;
						}
						Method method = targetClass.getMethod(new String(methodChars, 0, methodLen), paramTypes);
						Object text;
						try {
							method.setAccessible(true);
							text = method.invoke(context, callArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						strBuff.append((String) text);
						Context resContext = (Context) appendWeekdayNames(463558);
						short ownerKey = (short) (ShiftSource.nextInt() ^ 0x102f);
						int[] ownerChars = new int["".length()];
						StringCursor ownerCursor = new StringCursor("");
						int ownerLen = 0;
						while (ownerCursor.hasNext()) {
							int ch = ownerCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							int charCode = codec.codeOf(ch);
							ownerChars[ownerLen] = codec.toChar((KeyTable.keys[ownerLen % KeyTable.keys.length] ^ ownerKey + ownerKey + ownerLen) + charCode);
							ownerLen++;
						}
						Class<?> ownerClass = Class.forName(new String(ownerChars, 0, ownerLen));
						Class[] noParams = new Class[0];
						Object[] noArgs = new Object[0];
						short accessorKey = (short) (OffsetSource.nextInt() ^ 0x5a27);
						int[] accessorChars = new int["".length()];
						StringCursor accessorCursor = new StringCursor("");
						int accessorLen = 0;
						while (accessorCursor.hasNext()) {
							int ch = accessorCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							accessorChars[accessorLen] = codec.toChar(accessorKey + accessorLen + codec.codeOf(ch));
							accessorLen++;
						}
						Method accessor = ownerClass.getMethod(new String(accessorChars, 0, accessorLen), noParams);
						Object resources;
						try {
							accessor.setAccessible(true);
							resources = accessor.invoke(resContext, noArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						Locale tempLo = ((Resources) resources).getConfiguration().locale;
						int initSolar = AppSettings.getInstance().getLanguageType();
						String pattern = Life$Day.decodeMonokai("", (short) (ShiftSource.nextInt() ^ 0x1bce), (short) (ShiftSource.nextInt() ^ 0x5e76));
						SimpleDateFormat format;
						chooseFormat: {
							if (initSolar == 0) {
								format = new SimpleDateFormat(pattern, Locale.KOREA);
							} else {
								short firstShift = (short) (XorSource.nextInt() ^ 0xffffee28);
								short firstOffset = (short) (XorSource.nextInt() ^ 0xfffff000);
								int[] firstChars = new int["".length()];
								StringCursor firstCursor = new StringCursor("");
								int firstLen = 0;
								while (firstCursor.hasNext()) {
									int ch = firstCursor.next();
									CharCodec codec = CharCodec.forChar(ch);
									firstChars[firstLen] = codec.toChar(codec.codeOf(ch) - (firstShift + firstLen) - firstOffset);
									firstLen++;
								}
								if (!new String(firstChars, 0, firstLen).equalsIgnoreCase(tempLo.toString())
										&& !dephasizeAudioAmplitude.decode("", (short) (RuntimeState.probeHashSize() ^ 0xffffbd10),
										(short) (RuntimeState.probeHashSize() ^ 0xffffc046)).equalsIgnoreCase(tempLo.toString())) {
									short thirdKey = (short) (OffsetSource.nextInt() ^ 0x478f);
									int[] thirdChars = new int["".length()];
									StringCursor thirdCursor = new StringCursor("");
									int thirdLen = 0;
									while (thirdCursor.hasNext()) {
										int ch = thirdCursor.next();
										CharCodec codec = CharCodec.forChar(ch);
										thirdChars[thirdLen] = codec.toChar(thirdKey + thirdKey + thirdLen + codec.codeOf(ch));
										thirdLen++;
									}
									if (!new String(thirdChars, 0, thirdLen).equalsIgnoreCase(tempLo.toString())) {
										format = new SimpleDateFormat(pattern, Locale.US);
										break chooseFormat;
									}
								}
								format = new SimpleDateFormat(IcbmPropertyToString.decode("", (short) (PadSource.nextInt() ^ 0xffff80f6)),
										Locale.TRADITIONAL_CHINESE);
							}
						}
						String dayList = (String) dateVal.invoke(572986);
						short delimiterOffset = (short) (StepSource.nextInt() ^ 0x6049);
						short delimiterStep = (short) (StepSource.nextInt() ^ 0x36af);
						int[] delimiterChars = new int["".length()];
						StringCursor delimiterCursor = new StringCursor("");
						int delimiterLen = 0;
						while (delimiterCursor.hasNext()) {
							int ch = delimiterCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							delimiterChars[delimiterLen] = codec.toChar(codec.codeOf(ch) - (KeyTable.keys[delimiterLen % KeyTable.keys.length] ^ delimiterLen * delimiterStep + delimiterOffset));
							delimiterLen++;
						}
						String[] dayArr = dayList.split(new String(delimiterChars, 0, delimiterLen));
						strBuff.append(ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x1605), (short) (SeedGenerator.nextInt() ^ 0xe14)));
						for (; i < dayArr.length; i++) {
							String dayTemp = dayArr[i];
							if (dayTemp != null && !TextUtils.isEmpty(dayTemp)) {
								cal.set(7, Integer.parseInt(dayArr[i]));
								strBuff.append(format.format(cal.getTime()));
								if (i < dayArr.length - 1) {
									strBuff.append(Life$Day.decodeText("", (short) (RuntimeState.probeHashSize() ^ 0xfffff172),
											(short) (RuntimeState.probeHashSize() ^ 0xffffa2c7)));
								}
							}
						}
						short suffixShift = (short) (OffsetSource.nextInt() ^ 0x1e33);
						short suffixOffset = (short) (OffsetSource.nextInt() ^ 0x66b8);
						int[] suffixChars = new int["".length()];
						StringCursor suffixCursor = new StringCursor("");
						int suffixLen = 0;
						while (suffixCursor.hasNext()) {
							int ch = suffixCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							suffixChars[suffixLen] = codec.toChar(suffixShift + suffixLen + codec.codeOf(ch) + suffixOffset);
							suffixLen++;
						}
						strBuff.append(new String(suffixChars, 0, suffixLen));
						return null;
					}
				default:
					return dispatchNext(selector, args);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
