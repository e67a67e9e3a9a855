/*
 * Handler that reacts to result messages for MultiPageActivity. handleMessage passes each Message
 * to handleEvent, which selects its branch by the same remainder rule as the other event methods.
 * That branch reads a result code and a count from the message Bundle. Depending on those values
 * it shows a network error toast, reports an error through MDAppEX.handleError, or logs an info
 * line and passes host to MultiPageActivity.dispatch29.
 */
package app.ui

import android.os.Handler
import android.os.Message
import com.lansabex.docviewer.util.LogUtil
import com.lansabex.mms.ui.R
import com.lansabex.mms.ui.component.MDAppEX

/**
 * The no-argument Handler constructor binds to the Looper of the creating thread, so the instance
 * must be created on a thread that has one, usually the main thread.
 */
class PageMessageHandler(@JvmField val host: MultiPageActivity) : Handler() {

    fun dispatch(event: Int, vararg args: Any?): Any? {
        return handleEvent(event, *args)
    }

    private fun handleEvent(event: Int, vararg args: Any?): Any? {
        when (event % (0x2d86ed1b xor KeyProvider.value())) {
            2 -> {
                val msg = args[0] as Message
                // Bundle.getInt returns 0 for a missing key, so a message without a result entry
                // takes the result == 0 path.
                val result = msg.data.getInt(StringDecoder.decodeXorSum("", (KeySource.value() xor 0x7F04).toShort(), (KeySource.value() xor 0x7202).toShort()))
                val data = msg.data
                val first = (SaltProvider.value() xor 0xFFFFA3B3.toInt()).toShort()
                val second = (SaltProvider.value() xor 0xFFFF80EC.toInt()).toShort()
                val keyCodes = IntArray("".length)
                val keyReader = CodePointReader("")
                var keyIndex = 0
                while (keyReader.hasNext()) {
                    val ch = keyReader.next()
                    val codec = CharCodec.of(ch)
                    keyCodes[keyIndex] = codec.encode(codec.decode(ch) - (first + keyIndex) + second)
                    keyIndex++
                }
                // count is read under a key built by the code-point loop above; it gates error
                // reporting for most nonzero results.
                val count = data.getInt(String(keyCodes, 0, keyIndex))

                if (result == -1) {
                    (AppToast.dispatch(77260, MDAppEX.getAppContext(), host.getString(R.string.network_error_message), 1) as AppToast).show()
                    LogUtil.logw(MultiPageActivity.dispatch29(444371) as String, SymbolRemover.removeSymbols("", (SaltProvider.value() xor 0xFFFFAB84.toInt()).toShort(), (SaltProvider.value() xor 0xFFFFBD6B.toInt()).toShort()))
                } else if (result != 0) {
                    val logMessage = StringEncryptorDecryptor.processStringData("", (SeedProvider.value() xor 0x6F07).toShort(), (SeedProvider.value() xor 0x6D3A).toShort())
                    when (result) {
                        -6 -> {
                            // -6 is reported at once regardless of count; payload!! throws
                            // NullPointerException if dispatch29 returns null.
                            val payload = MultiPageActivity.dispatch29(618179, host) as AckPayload?
                            MDAppEX.handleError(0, result, payload!!.index)
                            LogUtil.logw(MultiPageActivity.dispatch29(444371) as String, logMessage)
                        }
                        else -> {
                            // Example: result -3 with count 2 reports nothing, while with count 3
                            // the error is reported and logged.
                            if (count >= 3) {
                                val payload = MultiPageActivity.dispatch29(618179, host) as AckPayload?
                                MDAppEX.handleError(0, result, payload!!.index)
                                LogUtil.logw(MultiPageActivity.dispatch29(444371) as String, logMessage)
                            }
                        }
                    }
                } else if (result == 0) {
                    val payload = MultiPageActivity.dispatch29(444371) as String
                    val encoder = OffsetSource.value()
                    val key = (encoder xor 0xFFFFFF43.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val ch = reader.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.encode(codec.decode(ch) - (key.toInt() xor index))
                        index++
                    }
                    val encodedMessage = String(codes, 0, index)
                    LogUtil.logi(payload, encodedMessage)
                    // Runs after the info log, only when result is 0.
                    MultiPageActivity.dispatch29(476567, host)
                }
            }

            // 다른 모든 경우는 null 반환
            else -> return null
        }
        return null
    }

    override fun handleMessage(msg: Message) {
        handleEvent(96572, msg)
    }
}
