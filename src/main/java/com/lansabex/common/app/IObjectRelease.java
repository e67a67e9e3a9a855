package com.lansabex.common.app;

/**
 * An object that holds resources (threads, listeners, cached data) and drops them on Release.
 */
public interface IObjectRelease {

    void Release();
}
