package com.melvelio.harmony.internal

import android.os.FileObserver
import java.io.File

/**
 * Custom [FileObserver] implementation
 * @param file file/dir that is being watched
 * @param eventFilter event filter flags
 * @param block callback interface
 */
internal class HarmonyFileObserverImpl(file: File, eventFilter: Int, private val block: (event: Int, path: String?) -> Unit) : FileObserver(file.path, eventFilter) {
    override fun onEvent(event: Int, path: String?) {
        block(event, path)
    }
}
