package com.lansabex.mms.libinterface.api;

/**
 * getDeviceFontSize returns a level, not a size; the scale belongs to the implementation.
 */
public interface ISettings {
    /**
     * @return 기기의 글꼴 크기 단계
     */
    int getDeviceFontSize();
}
