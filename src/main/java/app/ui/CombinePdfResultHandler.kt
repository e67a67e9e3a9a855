/*
 * Receives the outcome of a combine-pages network request for MultiPageActivity. The public
 * callbacks only route into dispatch by action number, and zipStep wraps the ZipInputStream calls
 * so that each result is both stored in a Ref holder and returned. On success it logs, calls
 * activity actions 379999 and 238335, extracts one matching entry from the returned archive into a
 * new file, deletes the archive, hands the extracted path back with result code 103, clears the
 * network and finishes the activity. On error it logs and shows a long toast. Both paths stop
 * early when activity action 457234 yields true.
 */
package app.ui

import android.content.Intent
import android.widget.Toast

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

class CombinePdfResultHandler internal constructor(private val activity: MultiPageActivity) : IReqCombinePagesResEvent {
    /**
     * Computed once per handler. An archive entry is extracted only when its name, lowercased with
     * the English locale, equals this value exactly.
     */
    private val targetEntryName = TextCodec.decode("", (SaltSource.value() xor 0xc05).toShort(), (SaltSource.value() xor 0x1849).toShort())

    /**
     * The directory is read from the ViewStaticParams singleton's saveCombinedPDFPath on every
     * call, not cached here.
     */
    override fun getOutputDirPath(): String =  dispatch(189240) as String

    /**
     * outputFilePath is the archive the request produced; action 602636 extracts from it and then
     * deletes it.
     */
    override fun onComplete(outputFilePath: String) { dispatch(602636, outputFilePath) }
    /**
     * Each branch casts its own positional arguments, so callers must pass them in that branch's
     * order. An unknown id falls through to null, and the 602636 and 383877 branches also return
     * null.
     */
    private fun dispatch(actionId: Int, vararg args: Any): Any? {
        when (actionId) {
            189240-> {
                val path: String = ViewStaticParams.getInstance().saveCombinedPDFPath
                return path
            }
            // Copies the first entry whose name matches targetEntryName out of the archive at
            // args[0], and returns the path it wrote to.
            64382-> {
                val zipPath = args[0] as String
                val parentPath = File(zipPath).parentFile.path
                val shownDocName: String = (MultiPageActivity.dispatchAction(360670, activity) as DocPageProvider).requestInfo.shownDocName
                val nameParts = shownDocName.split(*charArrayOf())
                // The target path is built from the archive's parent path, the last element of the
                // split document name and a suffix. An existing file at that path is truncated
                // when the copy opens it.
                val outputPath = parentPath + "" + nameParts[nameParts.size - 1] +
                        WordCodec.unscramble("", (SeedSource.value() xor 0xfffffe2d.toInt()).toShort())
                // File-not-found and other I/O failures are printed and swallowed. This branch
                // therefore returns outputPath even when nothing was written, as it also does when
                // no entry matches.
                try {
                    val fileStream = FileInputStream(zipPath)
                    val zipStream = ZipInputStream(fileStream)
                    try {
                        val entryRef = Ref.ObjectRef<ZipEntry>()
                        while (true) {
                            // Opcode 399159 moves to the next entry and stores it in entryRef. A
                            // null return means the archive has no more entries.
                            if (zipStep(399159, entryRef, zipStream) == null) {
                                break
                            }
                            val entry = entryRef.element
                            // The entry name is read through reflection
                            val entryName: String? = if (entry == null) {
                                null
                            } else {
                                val entryClass = Class.forName(
                                        NameCodec.unscramble("", (SaltSource.value() xor 0x5f54).toShort(), (SaltSource.value() xor 0x319b).toShort())
                                )
                                val nameGetter = entryClass.getMethod(
                                        NameCodec.unmask("", (SaltSource.value() xor 0x6e34).toShort(), (SaltSource.value() xor 0x5ec6).toShort())
                                )
                                // The getter's own exception is rethrown unwrapped, so an
                                // IOException from it reaches the handlers below.
                                try {
                                    nameGetter.isAccessible = true
                                    nameGetter.invoke(entry) as String?
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                            }
                            // Non-matching entries are skipped; the next nextEntry call moves the
                            // stream past them.
                            if (targetEntryName != entryName!!.lowercase(Locale.ENGLISH)) {
                                continue
                            }
                            val outStream = FileOutputStream(outputPath)
                            val buffer = ByteArray(4096)
                            val readRef = Ref.IntRef()
                            // Opcode 141640 fills buffer, stores the byte count in readRef and
                            // returns it. ZipInputStream returns -1 at the end of the entry, which
                            // ends the loop. Only readRef.element bytes are written because a read
                            // may fill less than the buffer: for example, a 10000-byte entry read
                            // in full chunks is written as 4096, 4096 and 1808 bytes.
                            while ((zipStep(141640, readRef, zipStream, buffer) as Int) > 0) {
                                outStream.write(buffer, 0, readRef.element)
                            }
                            outStream.close()
                            // Only the first matching entry is extracted; later entries are never
                            // read.
                            break
                        }
                    } finally {
                        // The zip stream is closed before the file stream, whether the loop ends
                        // normally or throws.
                        zipStream.close()
                        fileStream.close()
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                return outputPath
            }
            // Success path for onComplete; args[0] is the archive path.
            602636-> {
                val outputPath = args[0] as String
                val tag = MultiPageActivity.dispatchAction(444371) as String
                // Builds the log prefix by shifting each code point of its source back by the key
                // plus that character's index. count tracks the filled slots, so the String is
                // made from only those.
                val completePrefix = run {
                    val key = (ShiftSource.value() xor 0xffffb6a3.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharMapper.of(codePoint)
                        codes[count] = mapper.encode(mapper.decode(codePoint) - (key + count))
                        count++
                    }
                    String(codes, 0, count)
                }
                LogUtil.logv(tag, completePrefix + outputPath)
                // Action 379999 gets false before the early-exit check, so it runs even when the
                // rest of the success path is skipped.
                MultiPageActivity.dispatchAction(379999, activity, false)
                // When action 457234 yields true, the handler stops here: nothing is extracted, no
                // result is set and the archive is kept.
                if (MultiPageActivity.dispatchAction(457234, activity) as Boolean) {
                    return null
                }
                val tag1 = MultiPageActivity.dispatchAction(444371) as String
                // Same per-character shift as above, but each code point moves back by twice the
                // key plus its index.
                val infoMessage = run {
                    val key = (OffsetSource.value() xor 0x188).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharMapper.of(codePoint)
                        codes[count] = mapper.encode(mapper.decode(codePoint) - (key + key + count))
                        count++
                    }
                    String(codes, 0, count)
                }
                LogUtil.logi(tag1, infoMessage)
                MultiPageActivity.dispatchAction(238335, activity)
                // Extraction must run before the archive is deleted, because the archive is the
                // source of the copy.
                val extractedPath = dispatch(64382, outputPath) as String?
                FileUtil.deleteFile(outputPath)
                // The intent action is built by subtracting index times stepKey, xor baseKey, from
                // each code point.
                val action = run {
                    val baseKey = (OffsetSource.value() xor 0x7578).toShort()
                    val stepKey = (OffsetSource.value() xor 0x2d4).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharMapper.of(codePoint)
                        codes[count] = mapper.encode(mapper.decode(codePoint) - ((count * stepKey) xor baseKey.toInt()))
                        count++
                    }
                    String(codes, 0, count)
                }
                val intent = Intent(action)
                // The extra key adds three times the key plus the index to each code point,
                // instead of subtracting.
                val extraKey = run {
                    val key = (PadSource.value() xor 0xfffff037.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharMapper.of(codePoint)
                        codes[count] = mapper.encode(key + key + key + count + mapper.decode(codePoint))
                        count++
                    }
                    String(codes, 0, count)
                }
                intent.putExtra(extraKey, extractedPath)
                // The caller receives result code 103 with the extracted path under extraKey. The
                // network is cleared before finish() closes the activity.
                activity.setResult(103, intent)
                (MultiPageActivity.dispatchAction(315606, activity) as RequestNetwork).clearNetwork()
                activity.finish()
                return null
            }
            // Failure path for onError; args hold the error code, then the message.
            383877-> {
                val errorCode = args[0] as Int
                val errorMessage = args[1] as String
                val tag1 = MultiPageActivity.dispatchAction(444371) as String
                val errorPrefix = TokenCodec.decode("", (ShiftSource.value() xor 0xffffd432.toInt()).toShort())
                LogUtil.loge(
                        tag1,
                        errorPrefix + errorCode + WordCodec.unshift("", (ShiftSource.value() xor 0xffffa397.toInt()).toShort()) + errorMessage
                )
                // As on success, action 379999 runs with false before the early exit on action
                // 457234.
                MultiPageActivity.dispatchAction(379999, activity, false)
                if (MultiPageActivity.dispatchAction(457234, activity) as Boolean) {
                    return null
                }
                MultiPageActivity.dispatchAction(238335, activity)
                val appContext = activity.applicationContext
                // Same build as the intent action, except the index-times-stepKey xor baseKey term
                // is added rather than subtracted.
                val messageFormat = run {
                    val baseKey = (SeedSource.value() xor 0xffffd48d.toInt()).toShort()
                    val stepKey = (SeedSource.value() xor 0xffffc8c9.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharMapper.of(codePoint)
                        codes[count] = mapper.encode(((count * stepKey) xor baseKey.toInt()) + mapper.decode(codePoint))
                        count++
                    }
                    String(codes, 0, count)
                }
                // The arguments go in as message, then code, so the format must consume them in
                // that order. For code 404 and message "not found" the call is
                // String.format(messageFormat, "not found", 404), using the default locale.
                val message = String.format(messageFormat, errorMessage, errorCode)
                Toast.makeText(
                        appContext,
                        message,
                        Toast.LENGTH_LONG
                ).show()
            }
        }
        return null
    }



    /**
     * Runs one ZipInputStream step per opcode. The result is written into the Ref passed as
     * args[0] and also returned, so the caller can test the return value and then read the holder.
     * IOException from the stream propagates, and an unknown opcode returns null without touching
     * any holder.
     */
    @Throws(IOException::class)
    private fun zipStep(opcode: Int, vararg args: Any?): Any? {
        val result: Any?
        when (opcode) {
            399159 -> { val ref = args[0] as kotlin.jvm.internal.Ref.ObjectRef<java.util.zip.ZipEntry>; ref.element = (args[1] as java.util.zip.ZipInputStream).nextEntry; result = ref.element }
            141640 -> { val ref2 = args[0] as kotlin.jvm.internal.Ref.IntRef; ref2.element = (args[1] as java.util.zip.ZipInputStream).read(args[2] as ByteArray); result = ref2.element }
            else -> return null
        }
        return result
    }

    /**
     * Routes to action 383877 with the code and message in that order.
     */
    override fun onError(errorCode: Int, errorMessage: String) { dispatch(383877, errorCode, errorMessage) }
}
