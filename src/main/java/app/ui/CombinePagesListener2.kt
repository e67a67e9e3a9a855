/*
 * Handles the outcome of a combine-pages request for a document view activity. The public dispatch
 * and the three interface callbacks all feed handleEvent, which picks a branch from the operation
 * code reduced modulo a runtime-derived value. On completion it copies one matching entry out of
 * the returned zip archive into the same directory, deletes the archive, hands the copied file's
 * path back as the activity result and finishes the activity. On error it logs, clears the
 * provider's waiting flag and shows a toast. Zip stepping and reads go through the static
 * readZipEntry, which writes its results into Kotlin Ref holders.
 */
package app.ui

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
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Ref

/**
 * Keeps the activity for the listener's lifetime, because every branch reaches UI state, the page
 * provider or the network through it.
 */
class CombinePagesListener2(@JvmField val activity: DocViewActivity) : IReqCombinePagesResEvent {
    @JvmField
    val expectedExtension: String

    /**
     * Computes expectedExtension once per instance from a runtime key; the zip entry names are
     * later compared against this value.
     */
    init {
        val key = (RandomSource3.nextInt3() xor 0x66d4).toShort()
        // The array is sized by the source's UTF-16 length, which is never smaller than its code
        // point count, so index cannot overrun it.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is shifted by the key plus its position. For example, with key 10,
            // the code point at index 2 with value v becomes v + 12 before it is mapped back.
            codes[index] = codec.fromValue(key + index + codec.toValue(codePoint))
            index++
        }
        expectedExtension = String(codes, 0, index)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handleEvent(i, *args)
    }

    override fun getOutputDirPath(): String? {
        return handleEvent(66918) as String?
    }

    override fun onComplete(outputFilePath: String) {
        handleEvent(16778, outputFilePath)
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        handleEvent(280869, errorCode, errorMessage)
    }

    /**
     * Codes that reduce to no listed branch return null.
     */
    private fun handleEvent(i: Int, vararg args: Any?): Any? {
        // The operation code is reduced by the runtime key before a branch is chosen
        when (i % (0x2d86ed1b xor RuntimeState.tokenMask())) {
            // Extraction branch: args[0] is the archive path. It returns the destination path
            // whether or not anything was written, because I/O failures are only printed.
            2 -> {
                val streamPath = args[0] as String
                // streamPath must contain a directory part, since getParentFile is dereferenced
                // directly.
                val parentPath = File(streamPath).getParentFile().getPath()
                val shownDocName: String = (DocViewActivity.dispatchAction2(58088, activity) as DocPageProvider).getRequestInfo().getShownDocName()
                // Only the last split part of the shown document name is used, so the destination
                // is named after the final segment of the display name.
                val nameParts = shownDocName.split(*charArrayOf())
                val destinationPath = parentPath + "" + nameParts[nameParts.size - 1] + StringTransform.transformText("", (RuntimeState.tokenMask() xor 0xffffc175.toInt()).toShort(), (RuntimeState.tokenMask() xor 0xffffe4d8.toInt()).toShort())
                try {
                    val fileInputStream = FileInputStream(streamPath)
                    val zipInputStream = ZipInputStream(fileInputStream)
                    try {
                        val entryRef = Ref.ObjectRef<ZipEntry?>()
                        while (true) {
                            // A null result ends the loop both at the end of the archive and when
                            // the code matches no branch, so zipEntry is non-null past this point.
                            if (readZipEntry(193143, entryRef, zipInputStream) == null) {
                                break
                            }
                            val zipEntry = entryRef.element
                            val entryName: String?
                            if (zipEntry == null) {
                                entryName = null
                            } else {
                                // The entry name is read reflectively. A class name and a
                                // no-argument method name are computed at runtime, and that method
                                // is looked up and invoked on the entry.
                                val saltA = (SaltSource.nextSalt() xor 0xffff9a8d.toInt()).toShort()
                                val saltB = (SaltSource.nextSalt() xor 0xffffdc32.toInt()).toShort()
                                val classCodes = IntArray("".length)
                                val classReader = CodePointReader("")
                                var classIndex = 0
                                while (classReader.hasNext()) {
                                    val codePoint = classReader.next()
                                    val codec = GlyphCodec.forCodePoint(codePoint)
                                    val value = codec.toValue(codePoint)
                                    classCodes[classIndex] = codec.fromValue((DecodeTable.table[classIndex % DecodeTable.table.size] xor (saltA + saltA + classIndex * saltB)) + value)
                                    classIndex++
                                }
                                val className = String(classCodes, 0, classIndex)
                                val entryClass = Class.forName(className)
                                val methodName = ObfuscatedStrings3.decodeWithOffset("", (SeedSource.nextSeed() xor 0x3bc1).toShort())
                                val method = entryClass.getMethod(methodName)
                                method.isAccessible = true
                                entryName = try {
                                    method.invoke(zipEntry) as String?
                                } catch (e: InvocationTargetException) {
                                    // Unwraps the reflective wrapper so the method's own exception
                                    // propagates, for example an IOException reaching the handler
                                    // below.
                                    throw e.cause!!
                                }
                            }
                            // Locale.ENGLISH keeps the lowercasing independent of the device
                            // locale, for example the Turkish dotted and dotless i.
                            val lowerName = entryName!!.lowercase(Locale.ENGLISH)
                            // This is a full-name equality test, not a suffix test: an entry
                            // matches only if its whole lowercased name equals expectedExtension.
                            if (expectedExtension != lowerName) {
                                continue
                            }
                            // Only the first matching entry is written. An existing file at
                            // destinationPath is overwritten.
                            val fileOutputStream = FileOutputStream(destinationPath)
                            val buffer = ByteArray(4096)
                            val readCount = Ref.IntRef()
                            // ZipInputStream.read returns -1 at the end of the current entry,
                            // which stops the copy. readCount holds the bytes actually read, so a
                            // partial last chunk is written exactly.
                            while ((readZipEntry(521482, readCount, zipInputStream, buffer) as Int) > 0) {
                                fileOutputStream.write(buffer, 0, readCount.element)
                            }
                            fileOutputStream.close()
                            // Remaining entries are skipped once one has been copied.
                            break
                        }
                    } finally {
                        // The zip stream is closed before the underlying file stream it wraps.
                        zipInputStream.close()
                        fileInputStream.close()
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                return destinationPath
            }
            // Supplies the configured directory for combined output.
            2538 -> {
                val outputDirPath: String = ViewStaticParams.getInstance().getSaveCombinedPDFPath()
                return outputDirPath
            }
            // Completion branch: args[0] is the path of the downloaded archive.
            3902 -> {
                val outputFilePath = args[0] as String
                DocViewActivity.dispatchAction2(405756, activity, false)
                // When this activity query returns true, the branch stops early and no result is
                // set or delivered.
                if (DocViewActivity.dispatchAction2(225470, activity) as Boolean) {
                    return null
                }
                LogUtil.logi(DocViewActivity.dispatchAction2(38781) as String, AndroidUtil.decodeString("", (RandomSource2.nextInt2() xor 0xffff84dd.toInt()).toShort(), (RandomSource2.nextInt2() xor 0xffffbfb6.toInt()).toShort()))
                DocViewActivity.dispatchAction2(109578, activity)

                // Extraction must run before the delete on the next line, because it reads from
                // the archive.
                val outputPath: String = handleEvent(508604, outputFilePath) as String
                FileUtil.deleteFile(outputFilePath)

                val actionKey = (RandomSource2.nextInt2() xor 0xffff8883.toInt()).toShort()
                val actionCodes = IntArray("".length)
                val actionReader = CodePointReader("")
                var actionIndex = 0
                while (actionReader.hasNext()) {
                    val codePoint = actionReader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    actionCodes[actionIndex] = codec.fromValue(codec.toValue(codePoint) - (actionKey.toInt() xor actionIndex))
                    actionIndex++
                }
                val intentAction = String(actionCodes, 0, actionIndex)
                // The result intent carries the extracted file's path under a computed extra key.
                val resultIntent = Intent(intentAction)
                val pathKey = MaskedStrings.decodeWithMask("", (RandomSource.probeIntSize() xor 0xfffff71f.toInt()).toShort())
                resultIntent.putExtra(pathKey, outputPath)
                // Result code 103 reaches the activity that started this one once it finishes.
                activity.setResult(103, resultIntent)

                (DocViewActivity.dispatchAction2(276982, activity) as RequestNetwork).clearNetwork()
                // finish comes after setResult so the result is delivered with the finishing
                // activity.
                activity.finish()
            }
            // Error branch: args[0] is the integer error code and args[1] the message.
            4035 -> {
                val errorCode = args[0] as Int
                val errorMessage = args[1] as String

                val prefixKey = (RandomSource2.nextInt2() xor 0xffffcefd.toInt()).toShort()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixIndex = 0
                while (prefixReader.hasNext()) {
                    val codePoint = prefixReader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    prefixCodes[prefixIndex] = codec.fromValue(codec.toValue(codePoint) - (prefixKey + prefixKey + prefixIndex))
                    prefixIndex++
                }
                val prefix = String(prefixCodes, 0, prefixIndex)
                // The log text is assembled as prefix, error code, separator and message, in that
                // order.
                val builder = StringBuilder(prefix).append(errorCode)

                val separatorKey = (SplitMixGenerator.nextInt() xor 0x410).toShort()
                val separatorStep = (SplitMixGenerator.nextInt() xor 0x6436).toShort()
                val separatorCodes = IntArray("".length)
                val separatorReader = CodePointReader("")
                var separatorIndex = 0
                while (separatorReader.hasNext()) {
                    val codePoint = separatorReader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    separatorCodes[separatorIndex] = codec.fromValue(codec.toValue(codePoint) - ((separatorIndex * separatorStep) xor separatorKey.toInt()))
                    separatorIndex++
                }
                val action = builder.append(String(separatorCodes, 0, separatorIndex)).append(errorMessage).toString()
                LogUtil.loge(CryptoUtils.decodeStringA("", (RandomSource2.nextInt2() xor 0xfffffbb7.toInt()).toShort()), action)
                DocViewActivity.dispatchAction2(405756, activity, false)
                // As in the completion branch, a true answer from this query skips the provider
                // reset and the toast.
                if (DocViewActivity.dispatchAction2(225470, activity) as Boolean) {
                    return null
                }
                (DocViewActivity.dispatchAction2(58088, activity) as DocPageProvider).setRequestWaiting(false)
                // The provider's waiting flag has already been cleared at this point, so the
                // request is no longer treated as pending.
                DocViewActivity.dispatchAction2(109578, activity)
                val applicationContext = activity.applicationContext
                // The format string receives the message first and the code second, so its
                // placeholders must follow that order.
                val toastText = String.format(ReflectionStrings.decodeXor("", (RandomSource3.nextInt3() xor 0x22f4).toShort()), errorMessage, errorCode)
                (AppToast.dispatch(77260, applicationContext, toastText, 1) as AppToast).show()
            }
        }
        return null
    }

    companion object {
        /**
         * Performs one zip step chosen by the reduced code and returns that step's result. One
         * branch advances to the next entry and the other reads into a buffer. Each also stores
         * its result in the passed Ref, so callers can use either one. Any other code returns
         * null.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readZipEntry(i: Int, vararg args: Any?): Any? {
            val element: Any?
            when (i % (0x2d86ed1b xor RuntimeState.tokenMask())) {
                // Advances to the next entry. Both the ref and the return value are null at the
                // end of the archive.
                3 -> {
                    val entryRef = args[0] as Ref.ObjectRef<ZipEntry?>
                    entryRef.element = (args[1] as ZipInputStream).nextEntry
                    element = entryRef.element
                }
                // Reads up to the buffer's length from the current entry and returns the count,
                // which is -1 at the entry's end.
                4 -> {
                    val countRef = args[0] as Ref.IntRef
                    countRef.element = (args[1] as ZipInputStream).read(args[2] as ByteArray)
                    element = countRef.element
                }
                else -> return null
            }
            return element
        }
    }
}
