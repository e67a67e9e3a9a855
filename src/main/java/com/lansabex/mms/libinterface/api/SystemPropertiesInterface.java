package com.lansabex.mms.libinterface.api;

/**
 * Looks up a system property value as a string by its key.
 */
public interface SystemPropertiesInterface {
    String get(String key);
}
