package com.lansabex.docviewer.apis.network;

/**
 * Result of a request that combines pages (or memos) into a file in the listener's output directory: the file's path, or an error.
 */
public interface IReqCombinePagesResEvent {
    /**
     * The directory that the combined file is written into.
     */
    String getOutputDirPath();

    void onComplete(String _filePath);

    void onError(int _code, String _message);
}
