/*
 * Provides one shared Gson instance for converting protocol messages and other types to and from
 * JSON. HTML escaping is disabled, so characters such as '<', '>', '=' and '&' are written
 * literally instead of as unicode escapes.
 */
package com.samsung.sds.fido.uaf.message.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.samsung.sds.fido.uaf.message.Message;

import java.lang.reflect.Type;

public class GsonHelper {
	public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

	public static Gson getGson() {return GSON;}

	public static <T extends Message> T fromJson(String json, Class<T> clazz) {
		return GSON.fromJson(json, clazz);
	}

	public static <T> T fromJson(String json, Type type) {
		return GSON.fromJson(json, type);
	}

	public static String toJson(Message message) {
		return GSON.toJson(message);
	}
}
