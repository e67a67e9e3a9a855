package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * 	설정에 필요한 리스트 아이템들을 만들기 위한 팩토리 클래스.
 */
public class SettingItemFactory {

	public static Context appContext;
	public HashMap<String, ActionData> items;

	/**
	 *	설정 항목 키를 기반으로 설정 항목을 생성하여 반환함.
	 *	- 여기서 처리하지 않는 선택자는 다음 처리기로 넘긴다.
	 *	- 클래스/메서드 이름은 실행 시 복원하여 리플렉션으로 리소스를 읽는다.
	 *
	 *	@return {@link ActionData} 객체 리턴, 해당 항목이 없으면 null
	 *	@throws Throwable
	 */
	private Object buildItem(int selector, Object... args) throws Throwable {
		int op = selector % (0x2d86ed1b ^ KeySourceBase.value());
		ActionData item;
		switch (op) {
		case 27:
		{
			String key = (String) args[0];
			/* 전달된 키를 비교해서 항목 번호를 정함 */
			int index = -1;
			switch (key.hashCode()) {
			case -532160759:
				if (!key.equals(TextCipher.transformText("", (short) (KeySourcePrimary.value() ^ 0x5e56),
						(short) (KeySourcePrimary.value() ^ 0x4749)))) {
					break;
				}
				index = 0;
				break;
			case 16077429:
				if (!key.equals(TextScrambler.unscramble("", (short) (KeySourcePrimary.value() ^ 0x35a3),
						(short) (KeySourcePrimary.value() ^ 0x6a53)))) {
					break;
				}
				index = 1;
				break;
			case 343503352:
				if (!key.equals(TextDecoder.decode("", (short) (KeySourceSecondary.value() ^ 0x1ff7)))) {
					break;
				}
				index = 2;
				break;
			case 360493735:
				if (!key.equals(StringUnmasker.unmask("", (short) (KeySourceTertiary.value() ^ 0xffff9401)))) {
					break;
				}
				index = 3;
				break;
			case 464851608:
				if (!key.equals(CharShifter.shift("", (short) (KeySourcePrimary.value() ^ 0x1725)))) {
					break;
				}
				index = 4;
				break;
			case 494557681:
				if (!key.equals(StringDecoder.decode("", (short) (KeySourceAux.value() ^ 0x5de8)))) {
					break;
				}
				index = 5;
				break;
			case 1642314217:
				if (!key.equals(KeyedText.reveal("", (short) (KeySourcePrimary.value() ^ 0xc9d),
						(short) (KeySourcePrimary.value() ^ 0x2f6a)))) {
					break;
				}
				index = 6;
				break;
			case 1817053176:
				if (!key.equals(TextDecoder.unshift("", (short) (KeySourceTertiary.value() ^ 0xffffcf40)))) {
					break;
				}
				index = 7;
				break;
			default:
				break;
			}
			/* 항목 번호에 맞는 item 생성 */
			switch (index) {
			case 0:
			{
				Context context = appContext;
				Class<?> contextClass = Class.forName(StringDecoder.decodePair("",
						(short) (KeySourcePrimary.value() ^ 0x2fa), (short) (KeySourcePrimary.value() ^ 0x4978)));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_conn_method};
				short mask = (short) (KeySourcePrimary.value() ^ 0x7983);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue(mask + mask + length + codec.toValue(codePoint));
					length++;
				}
				Method getter = contextClass.getMethod(new String(codes, 0, length), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (ActionData) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(225335, SettingIconSet.HEADER)).call(366967);
				break;
			}
			case 1:
			{
				Context context = appContext;
				Class<?> contextClass = Class.forName(TextScrambler.unscramble("",
						(short) (KeySourceExtra.value() ^ 0xffff91a3), (short) (KeySourceExtra.value() ^ 0xfffffac3)));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_gen_roaming};
				Method getter = contextClass.getMethod(TextCipher.transformText("",
						(short) (KeySourceSecondary.value() ^ 0x649), (short) (KeySourceSecondary.value() ^ 0x2aca)), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (ActionData) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(122327, SettingIconSet.ITEM)).call(206020, SettingTypeSet.CHECKBOX))
						.call(366967);
				break;
			}
			case 2:
			{
				Context context = appContext;
				short mask = (short) (KeySourceSecondary.value() ^ 0x7f41);
				int[] codes = new int[""
						.length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					int value = codec.toValue(codePoint);
					codes[length] = codec.fromValue((ShiftTable.KEY_TABLE[length % ShiftTable.KEY_TABLE.length] ^ mask + mask + length) + value);
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_sync_server};
				Method getter = contextClass.getMethod(TextDecoder.decode("",
						(short) (KeySourceAux.value() ^ 0x3f32)), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (ActionData) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(560111, SettingIconSet.ITEM))
						.call(309028, SettingTypeSet.DIRECTION)).call(128766)).call(566545);
				break;
			}
			case 3:
			{
				Context context = appContext;
				short mask = (short) (KeySourceTertiary.value() ^ 0xffffe871);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (mask + mask + length));
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_sync_export};
				short nameMask = (short) (KeySourceTertiary.value() ^ 0xffff8a83);
				short nameStep = (short) (KeySourceTertiary.value() ^ 0xffff9a22);
				int[] nameCodes = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameLength * nameStep ^ nameMask));
					nameLength++;
				}
				Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				SettingItemBuilder builder = (SettingItemBuilder) new SettingItemBuilder(key, title).call(469979, SettingIconSet.ITEM);
				Context detailContext = appContext;
				Class<?> detailClass = Class.forName(StringDecoder.decode("",
						(short) (KeySourceSpare.value() ^ 0xffffa128)));
				Class[] detailParamTypes = {int.class};
				Object[] detailParams = {R.string.setting_sync_export_detail};
				Method detailGetter = detailClass.getMethod(CharShifter.shift("", (short) (KeySourceSpare.value() ^ 0xffffd619)), detailParamTypes);
				Object detailResult;
				try {
					detailGetter.setAccessible(true);
					detailResult = detailGetter.invoke(detailContext, detailParams);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				item = (ActionData) ((SettingItemBuilder) ((SettingItemBuilder) builder.call(77258, (String) detailResult)).call(366970, SettingTypeSet.DETAIL))
						.call(206017);
				break;
			}
			case 4:
			{
				Context context = appContext;
				short mask = (short) (KeySourceReserve.value() ^ 0x7f77);
				short step = (short) (KeySourceReserve.value() ^ 0x427d);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue(mask + length + codec.toValue(codePoint) + step);
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_sync_import};
				Method getter = contextClass.getMethod(TextUnmasker.unmask("", (short) (KeySourceTertiary.value() ^ 0xffffceda)), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				SettingItemBuilder builder = (SettingItemBuilder) new SettingItemBuilder(key, title).call(437789, SettingIconSet.ITEM);
				Context detailContext = appContext;
				Class<?> detailClass = Class.forName(TextDecoder.unwrap("",
						(short) (KeySourceTertiary.value() ^ 0xffffc116)));
				Class[] detailParamTypes = {int.class};
				Object[] detailParams = {R.string.setting_sync_import_detail};
				short detailMask = (short) (KeySourceSpare.value() ^ 0xffffc6c7);
				int[] detailCodes = new int["".length()];
				CodePointReader detailReader = new CodePointReader("");
				int detailLength = 0;
				while (detailReader.hasNext()) {
					int codePoint = detailReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					detailCodes[detailLength] = codec.fromValue(codec.toValue(codePoint) - (detailMask + detailLength));
					detailLength++;
				}
				Method detailGetter = detailClass.getMethod(new String(detailCodes, 0, detailLength), detailParamTypes);
				Object detailResult;
				try {
					detailGetter.setAccessible(true);
					detailResult = detailGetter.invoke(detailContext, detailParams);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				item = (ActionData) ((SettingItemBuilder) ((SettingItemBuilder) builder.call(160952, (String) detailResult)).call(431350, SettingTypeSet.DETAIL))
						.call(386281);
				break;
			}
			case 5:
			{
				Context context = appContext;
				short mask = (short) (KeySourceTertiary.value() ^ 0xfffff821);
				short step = (short) (KeySourceTertiary.value() ^ 0xffffc70a);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (mask + length) + step);
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_title_time};
				Method getter = contextClass.getMethod(TextScrambler.restore("",
						(short) (KeySourceReserve.value() ^ 0x5c99), (short) (KeySourceReserve.value() ^ 0x4566)), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (ActionData) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(495731, SettingIconSet.ITEM)).call(334780, SettingTypeSet.CLICK_ACTION))
						.call(244645);
				break;
			}
			case 6:
			{
				Context context = appContext;
				Class<?> contextClass = Class.forName(TextDecoder.unmask("",
						(short) (KeySourceSpare.value() ^ 0xffff8b3c)));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_title_interval};
				Method getter = contextClass.getMethod(CharShifter.shiftPair("", (short) (KeySourceBase.value() ^ 0xffffe7f5),
						(short) (KeySourceBase.value() ^ 0xffffd33b)), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (ActionData) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(148079, SettingIconSet.ITEM)).call(193144, SettingTypeSet.CLICK_ACTION))
						.call(328339);
				break;
			}
			case 7:
			{
				Context context = appContext;
				short mask = (short) (KeySourcePrimary.value() ^ 0x7b4c);
				short step = (short) (KeySourcePrimary.value() ^ 0x53b);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					int value = codec.toValue(codePoint);
					codes[length] = codec.fromValue((ShiftTable.KEY_TABLE[length % ShiftTable.KEY_TABLE.length] ^ mask + mask + length * step) + value);
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_title_day};
				short nameMask = (short) (KeySourceSecondary.value() ^ 0x3124);
				int[] nameCodes = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					nameCodes[nameLength] = codec.fromValue(nameMask + nameMask + nameLength + codec.toValue(codePoint));
					nameLength++;
				}
				Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (ActionData) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(19319, SettingIconSet.ITEM)).call(495730, SettingTypeSet.CLICK_ACTION))
						.call(173827);
				break;
			}
			default:
				item = null;
				break;
			}
			break;
		}
		case 28:
		{
			String key = (String) args[0];
			/* 전달된 키를 비교해서 항목 번호를 정함 */
			int index = -1;
			switch (key.hashCode()) {
			case -1848813334:
				if (!key.equals(TextDecoder.unshift("", (short) (KeySourceBase.value() ^ 0xffff9484)))) {
					break;
				}
				index = 0;
				break;
			case -1748176768:
			{
				short mask = (short) (KeySourceExtra.value() ^ 0xffff9fc8);
				int[] codes = new int[""
						.length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (mask + length));
					length++;
				}
				if (!key.equals(new String(codes, 0, length))) {
					break;
				}
				index = 1;
				break;
			}
			case 8053659:
			{
				short mask = (short) (KeySourceSpare.value() ^ 0xffffd837);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue((mask ^ length) + codec.toValue(codePoint));
					length++;
				}
				if (!key.equals(new String(codes, 0, length))) {
					break;
				}
				index = 2;
				break;
			}
			case 428956575:
			{
				short mask = (short) (KeySourceBase.value() ^ 0xffff95aa);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (mask ^ length));
					length++;
				}
				if (!key.equals(new String(codes, 0, length))) {
					break;
				}
				index = 3;
				break;
			}
			case 494073550:
				if (!key.equals(MaskedText.reveal("", (short) (KeySourceBase.value() ^ 0xffff9ead),
						(short) (KeySourceBase.value() ^ 0xffffa0c6)))) {
					break;
				}
				index = 4;
				break;
			case 504444279:
				if (!key.equals(TextScrambler.restore("", (short) (KeySourcePrimary.value() ^ 0x4de6),
						(short) (KeySourcePrimary.value() ^ 0x5eea)))) {
					break;
				}
				index = 5;
				break;
			case 516831018:
			{
				short mask = (short) (KeySourcePrimary.value() ^ 0x5f1e);
				short step = (short) (KeySourcePrimary.value() ^ 0x2299);
				int[] codes = new int[""
						.length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (mask + length) + step);
					length++;
				}
				if (!key.equals(new String(codes, 0, length))) {
					break;
				}
				index = 6;
				break;
			}
			case 893571170:
			{
				short mask = (short) (KeySourceBase.value() ^ 0xffffa21e);
				short step = (short) (KeySourceBase.value() ^ 0xfffff39c);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (ShiftTable.KEY_TABLE[length % ShiftTable.KEY_TABLE.length] ^ length * step + mask));
					length++;
				}
				if (!key.equals(new String(codes, 0, length))) {
					break;
				}
				index = 7;
				break;
			}
			case 1889764877:
			{
				short mask = (short) (KeySourcePrimary.value() ^ 0x123d);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (mask + mask + mask + length));
					length++;
				}
				if (!key.equals(new String(codes, 0, length))) {
					break;
				}
				index = 8;
				break;
			}
			default:
				break;
			}
			item = null;
			/* 항목 번호에 맞는 item 생성 */
			switch (index) {
			case 0:
			{
				Context context = appContext;
				short mask = (short) (KeySourceExtra.value() ^ 0xfffffd96);
				short step = (short) (KeySourceExtra.value() ^ 0xfffffd2d);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue((length * step ^ mask) + codec.toValue(codePoint));
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_gen_synctasks};
				short nameMask = (short) (KeySourceExtra.value() ^ 0xffffd5ba);
				short nameStep = (short) (KeySourceExtra.value() ^ 0xffffa8ff);
				int[] nameCodes = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameMask + nameLength) - nameStep);
					nameLength++;
				}
				Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (ActionData) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(495731, SettingIconSet.ITEM)).call(399160, SettingTypeSet.CHECKBOX))
						.call(508603);
				break;
			}
			case 1:
			{
				Context context = appContext;
				Class<?> contextClass = Class.forName(StringUnmasker.unmask("",
						(short) (KeySourceBase.value() ^ 0xfffff685)));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.sync_management};
				short mask = (short) (KeySourcePrimary.value() ^ 0x5707);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue(mask + length + codec.toValue(codePoint));
					length++;
				}
				Method getter = contextClass.getMethod(new String(codes, 0, length), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (ActionData) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(148079, SettingIconSet.HEADER)).call(527917);
				break;
			}
			case 2:
			{
				Context context = appContext;
				short mask = (short) (KeySourcePrimary.value() ^ 0x4c9e);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue(mask + mask + mask + length + codec.toValue(codePoint));
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_gen_synclist};
				short nameMask = (short) (KeySourceSecondary.value() ^ 0x630e);
				int[] nameCodes = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - (ShiftTable.KEY_TABLE[nameLength % ShiftTable.KEY_TABLE.length] ^ nameMask + nameLength));
					nameLength++;
				}
				Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (ActionData) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(315467, SettingIconSet.HEADER)).call(148075);
				break;
			}
			case 3:
			{
				Context context = appContext;
				short mask = (short) (KeySourceSecondary.value() ^ 0xf61);
				int[] codes = new int[""
						.length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (mask + mask + length));
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_sync_data};
				Method getter = contextClass.getMethod(KeyedText.reveal("", (short) (KeySourceSecondary.value() ^ 0x5810),
						(short) (KeySourceSecondary.value() ^ 0x739a)), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (ActionData) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(424913, SettingIconSet.ITEM)).call(431350, SettingTypeSet.DIRECTION))
						.call(450661);
				break;
			}
			case 4:
			{
				Context context = appContext;
				short mask = (short) (KeySourcePrimary.value() ^ 0x6023);
				short step = (short) (KeySourcePrimary.value() ^ 0x1dac);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue(mask + length + codec.toValue(codePoint) + step);
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_sync_data};
				short nameMask = (short) (KeySourceReserve.value() ^ 0x7c64);
				int[] nameCodes = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameMask ^ nameLength));
					nameLength++;
				}
				Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				SettingItemBuilder builder = (SettingItemBuilder) new SettingItemBuilder(key, title).call(263963, SettingIconSet.ITEM);
				Context detailContext = appContext;
				Class<?> detailClass = Class.forName(TextDecoder.unwrap("",
						(short) (KeySourcePrimary.value() ^ 0x30f6)));
				Class[] detailParamTypes = {int.class};
				Object[] detailParams = {R.string.setting_sync_data_contents};
				Method detailGetter = detailClass.getMethod(ShiftTable.decode("",
						(short) (KeySourcePrimary.value() ^ 0x6221)), detailParamTypes);
				Object detailResult;
				try {
					detailGetter.setAccessible(true);
					detailResult = detailGetter.invoke(detailContext, detailParams);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				item = (ActionData) ((SettingItemBuilder) ((SettingItemBuilder) builder.call(630926, (String) detailResult)).call(212458, SettingTypeSet.DETAIL))
						.call(379843);
				break;
			}
			case 5:
			{
				Context context = appContext;
				short mask = (short) (KeySourceSpare.value() ^ 0xffff826c);
				short step = (short) (KeySourceSpare.value() ^ 0xffff9484);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (mask + length) + step);
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.contacts};
				Method getter = contextClass.getMethod(TextScrambler.restore("",
						(short) (KeySourceSpare.value() ^ 0xffffac50), (short) (KeySourceSpare.value() ^ 0xffff94a3)), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (ActionData) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(399161, SettingIconSet.ITEM)).call(90136, SettingTypeSet.CHECKBOX))
						.call(238207);
				break;
			}
			case 6:
			{
				Context context = appContext;
				short mask = (short) (KeySourceBase.value() ^ 0xffff9f3a);
				short step = (short) (KeySourceBase.value() ^ 0xffffb162);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					int value = codec.toValue(codePoint);
					codes[length] = codec.fromValue((ShiftTable.KEY_TABLE[length % ShiftTable.KEY_TABLE.length] ^ mask + mask + length * step) + value);
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_sync};
				short nameMask = (short) (KeySourceTertiary.value() ^ 0xffffda73);
				int[] nameCodes = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					nameCodes[nameLength] = codec.fromValue(nameMask + nameMask + nameLength + codec.toValue(codePoint));
					nameLength++;
				}
				Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				SettingItemBuilder builder = (SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(457103, SettingIconSet.ITEM)).call(109450, SettingTypeSet.DIRECTION);
				/* 항목 아이콘 읽어오기 */
				Context iconContext = appContext;
				Class<?> iconClass = Class.forName(TextDecoder.unmask("",
						(short) (KeySourceSpare.value() ^ 0xffff9b6d)));
				Class[] iconParamTypes = {int.class};
				Object[] iconParams = {R.drawable.ic_setting_menu_syn};
				short iconMask = (short) (KeySourcePrimary.value() ^ 0xbb6);
				short iconStep = (short) (KeySourcePrimary.value() ^ 0x721b);
				int[] iconCodes = new int["".length()];
				CodePointReader iconReader = new CodePointReader("");
				int iconLength = 0;
				while (iconReader.hasNext()) {
					int codePoint = iconReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					iconCodes[iconLength] = codec.fromValue(codec.toValue(codePoint) - (ShiftTable.KEY_TABLE[iconLength % ShiftTable.KEY_TABLE.length] ^ iconLength * iconStep + iconMask));
					iconLength++;
				}
				Method iconGetter = iconClass.getMethod(new String(iconCodes, 0, iconLength), iconParamTypes);
				Object iconResult;
				try {
					iconGetter.setAccessible(true);
					iconResult = iconGetter.invoke(iconContext, iconParams);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				item = (ActionData) ((SettingItemBuilder) builder.call(3, (Drawable) iconResult)).call(25753);
				break;
			}
			case 7:
			{
				Context context = appContext;
				short mask = (short) (KeySourceAux.value() ^ 0x56b3);
				short step = (short) (KeySourceAux.value() ^ 0x648b);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue((length * step ^ mask) + codec.toValue(codePoint));
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_gen_syncschedule};
				short nameMask = (short) (KeySourceTertiary.value() ^ 0xffffdf61);
				short nameStep = (short) (KeySourceTertiary.value() ^ 0xffffa114);
				int[] nameCodes = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameMask + nameLength) - nameStep);
					nameLength++;
				}
				Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (ActionData) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(206021, SettingIconSet.ITEM)).call(225334, SettingTypeSet.CHECKBOX))
						.call(482851);
				break;
			}
			case 8:
			{
				/* 두 설정 값이 모두 일치할 때만 항목을 만든다 */
				String configValue = IConfigApp.getInstance()
						.getString(KeyedText.reveal("",
						(short) (KeySourceSecondary.value() ^ 0x29be), (short) (KeySourceSecondary.value() ^ 0x3a43)));
				String expected = StringDecoder.decode("", (short) (KeySourcePrimary.value() ^ 0x2272));
				if (expected.equalsIgnoreCase(configValue) && expected.equals(IConfigApp.getInstance()
						.getString(CharShifter.shift("",
						(short) (KeySourcePrimary.value() ^ 0x60f6))))) {
					Context context = appContext;
					short mask = (short) (KeySourceSpare.value() ^ 0xffff89d3);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharCodec codec = CharCodec.forChar(codePoint);
						int value = codec.toValue(codePoint);
						codes[length] = codec.fromValue((ShiftTable.KEY_TABLE[length % ShiftTable.KEY_TABLE.length] ^ mask + mask + length) + value);
						length++;
					}
					Class<?> contextClass = Class.forName(new String(codes, 0, length));
					Class[] paramTypes = {int.class};
					Object[] params = {R.string.include_subsciption_calendar};
					Method getter = contextClass.getMethod(TextDecoder.decode("", (short) (KeySourceBase.value() ^ 0xffff925a)),
							paramTypes);
					Object result;
					try {
						getter.setAccessible(true);
						result = getter.invoke(context, params);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String title = (String) result;
					item = (ActionData) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(57947, SettingIconSet.ITEM)).call(244648, SettingTypeSet.CHECKBOX))
							.call(405595);
				}
				break;
			}
			default:
				break;
			}
			break;
		}
		default:
			return dispatchNext(op, args);
		}
		return item;
	}
}
