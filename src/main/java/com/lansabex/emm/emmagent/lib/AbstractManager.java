package com.lansabex.emm.emmagent.lib;

import com.google.gson.Gson;
import com.lansabex.emm.emmagent.core.api.IEMMAgentAPI;
import com.lansabex.emm.emmagent.core.support.log.ExceptionLog;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 관리 객체가 가지고 있어야 할 기본 구조를 가진 클래스
 */
public abstract class AbstractManager {

	/** 성공/실패 여부를 사용할 Key 값 */
	public static final String KEY_RESULT = "Result";
	/** Result 가 Success가 아닌 경우에 사용할 Message의 Key 값 */
	public static final String KEY_ERROR_MESSAGE = "ErrorMessage";
	/** 객체형태의 데이터를 사용할 Key 값 */
	public static final String KEY_OBJECT_VALUE = "ObjectData";
	/** 배열형태의 데이터를 사용할 Key 값 */
	public static final String KEY_ARRAY_VALUE = "ArrayData";
	/** 단일값 형태의 데이터를 사용할 Key 값 */
	public static final String KEY_PRIMITIVE_VALUE = "PrimitiveData";

	/** API 객체 */
	public static IEMMAgentAPI bridge;
	/** 객체변환 객체 */
	public static final Gson gson = new Gson();

	/**
	 * 객체 생성 시 Instance 를 지정하기 위한 생성자<br>
	 * <br>
	 * Service Manager, Security Manager 같은 SubManager 같은 객체를 생성하기 위해 사용합니다.<br>
	 * @param instance AgentService API 객체
	 */
	public AbstractManager(IEMMAgentAPI instance) {
		// The constructor writes a static field, so every manager built with an API object
		// replaces the bridge that all managers share.
		AbstractManager.bridge = instance;
	}

	/**
	 *  Sub Manager 생성용 생성자
	 */
	public AbstractManager() {

	}

	/**
	 * 내부에서 자식 객체(Sub Manager)를 의존성 주입해 생성하는 메소드입니다.<br>
	 * 자식객체를 생성만 하고 의존성주입을 수행하지 않을경우 오류가 발생할 수 있습니다.<br>
	 * @param inheritClass AbstractManager를 상속받은 클래스 객체의 타입
	 * @param dependencyMap 자식객체를 의존성 주입할 Map
	 * @param <T> AbstractManager를 상속받은 클래스타입
	 * @return 자식객체
	 * @throws EMMAgentLibException 자식객체 생성 또는 초기화 오류시 발생
	 */
	public final <T extends AbstractManager> T getManager(Class<T> inheritClass, Map<Class<?>, ?> dependencyMap) throws EMMAgentLibException {

		try {

			// The subclass needs a no-argument constructor, which may be private because
			// setAccessible is called. If it is missing, the NoSuchMethodException is wrapped
			// below.
			Constructor declaredConstructor = inheritClass.getDeclaredConstructor();
			declaredConstructor.setAccessible(true);
			T finalT = (T) declaredConstructor.newInstance();
			List<Field> fieldList = new ArrayList<>();
			for (Field field : inheritClass.getDeclaredFields()) {
				fieldList.add(field);
			}
			// Only the direct superclass is scanned, so fields declared further up the hierarchy
			// are never injected.
			for (Field field : inheritClass.getSuperclass().getDeclaredFields()) {
				fieldList.add(field);
			}

			for (Field field : fieldList) {
				for (Class<?> key : dependencyMap.keySet()) {
					// Matching uses the exact declared field type, so a field typed as a supertype
					// of a map key is skipped. Every field of a matching type gets that same
					// value.
					if (key.equals(field.getType())) {
						if (!field.isAccessible()) {
							field.setAccessible(true);
						}
						field.set(finalT, dependencyMap.get(key));
					}
				}

			}
			return finalT;

		} catch (final InstantiationException e) {
			ExceptionLog.unexpected(e);
			throw new EMMAgentLibException(e);
		} catch (IllegalAccessException e) {
			ExceptionLog.unexpected(e);
			throw new EMMAgentLibException(e);
		} catch (IllegalArgumentException e) {
			ExceptionLog.unexpected(e);
			throw new EMMAgentLibException(e);
		} catch (InvocationTargetException e) {
			ExceptionLog.unexpected(e);
			throw new EMMAgentLibException(e);
		} catch (NoSuchMethodException e) {
			ExceptionLog.unexpected(e);
			throw new EMMAgentLibException(e);
		}


	}

	/**
	 * 내부 API 호출 결과를 검사 하는 메소드<br>
	 * 실패일 경우 Exception 발생 Success 의 경우 해당 Key 의 값을 리턴<br>
	 * 해당 Key 가 없거나 Primitive 형대의 값을 받길 원할 경우 Key 에 null 을 세팅
	 * @param resultValue 검사할 Json 문자열
	 * @param key 찾고자 하는 Key
	 * @return key 가 참조하는 값
	 * @throws EMMAgentLibException 내부적으로 API 의 호출 실패시 발생 한다.
	 */
	@SuppressWarnings("unchecked")
	public final <T> T checkAPIResult(String resultValue, String key) throws EMMAgentLibException {
		// Values come back as Gson's default types. For example, a JSON 3 arrives as Double 3.0
		// and a nested object arrives as a map. For a null or empty string, Gson returns null.
		Map map = gson.fromJson(resultValue, Map.class);
		if (map.containsKey(KEY_RESULT)) {
			String result = (String) map.get(KEY_RESULT);
			// A missing or null Result is treated the same as "Success".
			if (result != null && !"Success".equals(result)) {
				if (map.containsKey(KEY_ERROR_MESSAGE)) {
					throw new EMMAgentLibException(
							result, (String) map.get(KEY_ERROR_MESSAGE));
				}
				throw new EMMAgentLibException(result);
			}
			// With key null, or with no Result entry at all, the method returns null even on
			// success.
			if (key != null) {
				if (map.containsKey(key)) {
					return (T) map.get(key);
				}
				return null;
			}
		}
		return null;
	}
}
