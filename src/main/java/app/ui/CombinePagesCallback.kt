/*
 * Handles the outcome of a combine-pages request for a screen by sending every callback through
 * one action switch. onError, getOutputDirPath and onComplete each pass a fixed action id to
 * handleAction. handleAction reduces that id modulo a runtime value and branches on the remainder,
 * and dispatch gives other code access to the same switch. The branches return a save path, unpack
 * a named zip entry into a sibling file, finish the screen with a result intent, or log a failure,
 * reset the page provider and show a toast. The companion's readZipStep wraps the two zip stream
 * reads that the extraction loop uses and passes each result back through a Ref holder.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.lansabex.docviewer.apis.data.params.ViewStaticParams
import com.lansabex.docviewer.apis.network.IReqCombinePagesResEvent
import com.lansabex.docviewer.apis.network.RequestNetwork
import com.lansabex.docviewer.apis.provider.DocPageProvider
import com.lansabex.docviewer.util.FileUtil
import com.lansabex.docviewer.util.LogUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Ref

class CombinePagesCallback(val activity: ActionTarget) : IReqCombinePagesResEvent {

        companion object {
            // Step 3 stores the next zip entry in the given ref, step 4 reads a block and stores its length
            @JvmStatic
            @Throws(IOException::class)
            fun readZipStep(
                action: Int,
                vararg args: Any?
            ): Any? {
                val element: Any?
                when (action % (RuntimeState.initCachedValue() xor 0x2d86ed1b)) {
                    3 -> {
                        @Suppress("UNCHECKED_CAST")
                        val ref = args[0] as Ref.ObjectRef<ZipEntry?>
                        // nextEntry yields null once the archive has no more entries, and that
                        // null ends the caller's loop.
                        ref.element = (args[1] as ZipInputStream).nextEntry
                        element = ref.element
                    }
                    4 -> {
                        val ref = args[0] as Ref.IntRef
                        // read returns the number of bytes placed at the start of the buffer, or
                        // -1 at the end of the entry, and the caller copies only while the count
                        // is above zero.
                        ref.element = (args[1] as ZipInputStream).read(args[2] as ByteArray)
                        element = ref.element
                    }
                    else -> return null
                }
                return element
            }
        }

        /**
         * Entry names are lowercased with the English locale before they are compared to this
         * value, so only a lowercase value here can match.
         */
        val targetEntryName: String = TextDecoder.decode(
            "",
            (RuntimeState.initCachedValue() xor 0xffffd4cf.toInt()).toShort(),
            (RuntimeState.initCachedValue() xor 0xffff811c.toInt()).toShort()
        )

        /**
         * Appended to the last part of the shown document name to form the extraction target. Each
         * character goes through its CharCodec with an offset built from two keys and the
         * character's position.
         */
        val outputSuffix: String = run {
            val keyA = (MaskSource.nextInt() xor 0x464f).toShort()
            val keyB = (MaskSource.nextInt() xor 0x13a5).toShort()
            buildString("".length) {
                val stream = CharStream("")
                var i = 0
                while (stream.hasNext()) {
                    val c = stream.nextChar()
                    val codec: CharCodec = CharCodec.codecFor(c)
                    appendCodePoint(codec.decode(keyA + i + codec.offsetOf(c) + keyB))
                    i++
                }
            }

        }

        /**
         * Passes the error code and message on as the two arguments of a failure action.
         */
        override fun onError(errorCode: Int, errorMessage: String?) {
            handleAction(319497, errorCode, errorMessage)
        }


    /**
     * The cast needs the selected branch to return a String, so a null or non-String result throws
     * here.
     */
    override fun getOutputDirPath(): String {
        return handleAction(111984) as String
    }


    /**
     * Sends the produced file's path on as the only argument.
     */
    override fun onComplete(outputFilePath: String) {
        handleAction(197042, outputFilePath)
    }

    /**
     * Lets other code run any branch of the switch with its own arguments.
     */
    fun dispatch(action: Int, vararg args: Any?): Any? {
        return handleAction(action, *args)
    }

    // The action id is reduced modulo a runtime key before selecting the branch
    private fun handleAction(action: Int, vararg args: Any?): Any? {
        when (action % (RuntimeState.initCachedValue() xor 0x2d86ed1b)) {
            2538 -> {
                // Reads the combined-PDF save path from the ViewStaticParams singleton.
                val extractedFilePath: String =
                    ViewStaticParams.getInstance()
                        .getSaveCombinedPDFPath()

                val message = extractedFilePath
                return message
            }
            3902 -> {

                // This path is read for text further down and then deleted.
                val p1 = args[0] as String

                LogUtil.logv(
                    ActionTarget.dispatch(547422) as String,
                    (MessageDecoder.decode("", (SaltSource.nextInt() xor 0x3a34).toShort()) + p1)
                )
                LogUtil.logi(
                    ActionTarget.dispatch(547422) as String,
                    run {
                        val keyA = (MaskSource.nextInt() xor 0x3d8e).toShort()
                        val keyB = (MaskSource.nextInt() xor 0x65e4).toShort()
                        buildString("".length) {
                            val stream = CharStream("")
                            var i = 0
                            while (stream.hasNext()) {
                                val c = stream.nextChar()
                                val codec: CharCodec = CharCodec.codecFor(c)
                                appendCodePoint(codec.decode(((i * keyB) xor keyA.toInt()) + codec.offsetOf(c)))
                                i++
                            }
                        }
                    }
                )

                ActionTarget.dispatch(521676, activity, false)
                // When the Boolean is true, the branch stops here without setting a result or
                // finishing the screen.
                val isShowResend = ActionTarget.dispatch(367144, activity) as Boolean
                if (isShowResend) {
                    return null
                }

                ActionTarget.dispatch(528085, activity)


                // The text is produced by a nested run of the switch on the same path, and that
                // run must happen before deleteFile removes the file.
                val DECODE_TEXT = handleAction(77258, p1) as String
                FileUtil.deleteFile(p1)

                // The intent action string is built at runtime from two keys and each character's
                // position.
                val actionKeyA = (SplitMixGenerator.nextInt() xor 0xffffdaed.toInt()).toShort()
                val actionKeyB = (SplitMixGenerator.nextInt() xor 0xffffd656.toInt()).toShort()
                val intentAction = buildString("".length) {
                    val stream = CharStream("")
                    var i = 0
                    while (stream.hasNext()) {
                        val c = stream.nextChar()
                        val codec: CharCodec = CharCodec.codecFor(c)
                        appendCodePoint(codec.decode(codec.offsetOf(c) - (actionKeyA + i) - actionKeyB))
                        i++
                    }
                }

                val intent = Intent(intentAction)
                intent.putExtra(
                    NameDecoder.decode(
                        "",
                        (OffsetSource.nextInt() xor 0xffffadad.toInt()).toShort(),
                        (OffsetSource.nextInt() xor 0xfffff4a5.toInt()).toShort()
                    ),
                    DECODE_TEXT
                )

                // The result code 102 and the intent carrying the text are set before finish, so
                // they reach the launching screen.
                activity.setResult(102, intent)
                // Network state is cleared after the result is set and before the screen finishes.
                val networkRequest = ActionTarget.dispatch(586042, activity) as RequestNetwork
                networkRequest.clearNetwork()

                activity.finish()
            }
            4035 -> {
                // The first argument must be an Int and the second a nullable String, otherwise
                // the casts throw ClassCastException.
                val progress = args[0] as Int
                val errorMessage = args[1] as String?

                val prefixKey = (OffsetSource.nextInt() xor 0xffffca0c.toInt()).toShort()
                val prefix = buildString("".length) {
                    val stream = CharStream("")
                    var i = 0
                    while (stream.hasNext()) {
                        val c = stream.nextChar()
                        val codec: CharCodec = CharCodec.codecFor(c)
                        appendCodePoint(codec.decode(prefixKey + prefixKey + i + codec.offsetOf(c)))
                        i++
                    }
                }
                val separatorKey = (SplitMixGenerator.nextInt() xor 0xffffcaaa.toInt()).toShort()
                val separator = buildString("".length) {
                    val stream = CharStream("")
                    var i = 0
                    while (stream.hasNext()) {
                        val c = stream.nextChar()
                        val codec: CharCodec = CharCodec.codecFor(c)
                        appendCodePoint(codec.decode(codec.offsetOf(c) - (separatorKey + separatorKey + separatorKey + i)))
                        i++
                    }
                }
                // For example, code 500 with the message timeout gives the prefix, then 500, then
                // the separator, then timeout; a null message is appended as the text null.
                val logMessage = prefix + progress + separator + errorMessage
                LogUtil.loge(
                    TagDecoder.decode(
                        "",
                        (RuntimeState.initCachedValue() xor 0xffffd532.toInt()).toShort(),
                        (RuntimeState.initCachedValue() xor 0xfffffa9f.toInt()).toShort()
                    ),
                    logMessage
                )


                ActionTarget.dispatch(521676, activity, false)
                val isShowResend = ActionTarget.dispatch(367144, activity) as Boolean
                if (isShowResend) {
                    return null
                }

                ActionTarget.dispatch(528085, activity)

                val networkRequest = ActionTarget.dispatch(586042, activity) as RequestNetwork
                networkRequest.clearNetwork()

                // Both provider lookups are asserted non-null, so a missing provider throws. The
                // waiting flag is cleared and the requested page is reset to -1.
                val docProvider = ActionTarget.dispatch(547412, activity) as DocPageProvider?
                docProvider!!.setRequestWaiting(false)
                (ActionTarget.dispatch(547412, activity) as DocPageProvider?)!!.setRequestedPageNum(-1)

                val applicationContext: Context = activity.getApplicationContext()
                // The message fills the first format specifier and the code fills the second.
                val formatArgs = Arrays.copyOf(arrayOf<Any?>(errorMessage, progress), 2)
                val formatKeyA = (SlotStore.loadSeed32() xor 0x7d5e).toShort()
                val formatKeyB = (SlotStore.loadSeed32() xor 0x1577).toShort()
                val format = buildString("".length) {
                    val stream = CharStream("")
                    var i = 0
                    while (stream.hasNext()) {
                        val c = stream.nextChar()
                        val codec: CharCodec = CharCodec.codecFor(c)
                        appendCodePoint(codec.decode(formatKeyA + i + codec.offsetOf(c) - formatKeyB))
                        i++
                    }
                }

                val toast = AppToast.dispatch(
                    77260,
                    applicationContext,
                    String.format(format, *formatArgs),
                    1
                ) as AppToast
                toast.show()
            }
            2 -> {
                // Writes the matching zip entry beside the zip file and returns the target path.
                val outputFilePath = args[0] as String
                // outputFilePath must have a parent directory, because otherwise parentFile is
                // null and the call throws.
                val getDirName = File(outputFilePath).parentFile.path
                val docProvider = (ActionTarget.dispatch(547412, activity) as DocPageProvider?)!!
                val nameParts = docProvider.requestInfo.shownDocName.split(*charArrayOf())
                // For example, with /a/b/out.zip as the output the target is /a/b, then the last
                // name part, then outputSuffix, all joined with nothing between them.
                val path = getDirName + "" + nameParts[nameParts.size - 1] + outputSuffix

                try {
                    FileInputStream(outputFilePath).use { fileInputStream ->
                        ZipInputStream(fileInputStream).use { zipInputStream ->
                            val entryRef = Ref.ObjectRef<ZipEntry?>()
                            while (true) {
                                // The step stores the next entry in entryRef and returns it, so a
                                // null return means the archive is exhausted.
                                if ((readZipStep(296151, entryRef, zipInputStream) as ZipEntry?) == null) {
                                    break
                                }
                                val zipEntry = entryRef.element
                                val entryName: String? = if (zipEntry == null) {
                                    null
                                } else {
                                    // The entry's name is read by reflection: a class is loaded by
                                    // a decoded name, and a no-argument getter found by a decoded
                                    // name is invoked on the entry.
                                    val entryClass = Class.forName(
                                        ClassNameDecoder.decode("", (SlotStore.loadSeed32() xor 0x22f7).toShort())
                                    )
                                    val nameKey = (SeedGenerator.nextInt() xor 0x5c95).toShort()
                                    val getterName = buildString("".length) {
                                        val stream = CharStream("")
                                        var i = 0
                                        while (stream.hasNext()) {
                                            val c = stream.nextChar()
                                            val codec: CharCodec = CharCodec.codecFor(c)
                                            appendCodePoint(codec.decode(codec.offsetOf(c) - (nameKey + nameKey + i)))
                                            i++
                                        }
                                    }
                                    val nameGetter = entryClass.getMethod(getterName, *arrayOfNulls<Class<*>>(0))
                                    (try {
                                        nameGetter.isAccessible = true
                                        nameGetter.invoke(zipEntry, *arrayOfNulls<Any>(0))
                                    } catch (e: InvocationTargetException) {
                                        // Rethrows the getter's own exception rather than the
                                        // reflection wrapper.
                                        throw e.cause!!
                                    }) as String?
                                }
                                // A null name fails the !! with NullPointerException, which the
                                // handlers below do not catch. Entries that do not match are
                                // skipped.
                                if (targetEntryName != entryName!!.lowercase(Locale.ENGLISH)) continue
                                // Opening the stream creates or truncates the target file, and the
                                // entry is then copied in blocks of up to 4096 bytes.
                                FileOutputStream(path).use { fos ->
                                    val buffer = ByteArray(4096)
                                    val lengthRef = Ref.IntRef()
                                    while ((readZipStep(263962, lengthRef, zipInputStream, buffer) as Int) > 0) {
                                        fos.write(buffer, 0, lengthRef.element)
                                    }
                                }
                                // Only the first matching entry is extracted, and any later
                                // entries with the same name are ignored.
                                break
                            }
                        }
                    }
                    // The same path is returned whether or not an entry matched.
                    return path
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    // After either caught exception the stack trace is printed and the path is
                    // still returned.
                    return path
                } catch (e: IOException) {
                    e.printStackTrace()
                    return path
                }
            }
            else -> {}
        }
        // Remainders with no branch, and the branches that do not return a value, end here with
        // null.
        return null
    }

}
