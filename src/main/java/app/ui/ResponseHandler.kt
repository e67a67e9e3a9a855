/*
 * Handles result messages posted to this Handler: handleMessage routes each Message into
 * handleResponse, which reads a status code and a retry count from the message's Bundle under keys
 * rebuilt at run time. A status of -1 shows a network-error toast and logs a warning, while 0 logs
 * success and calls back into DocViewActivity with the activity. A status of -6 reports the error
 * for the current attachment at once; any other non-zero status is reported only once the retry
 * count reaches 3.
 */
package app.ui

import android.os.Handler
import android.os.Message
import com.lansabex.docviewer.util.LogUtil
import com.lansabex.mms.ui.R
import com.lansabex.mms.ui.component.MDAppEX

/**
 * 메시지로 전달된 처리 결과를 받아 처리하는 [Handler] 클래스
 * @param activity Activity
 * @constructor
 */
class ResponseHandler(val activity: DocViewActivity) : Handler() {

    fun dispatch(selector: Int, vararg p: Any?): Any? = handleResponse(selector, *p)

    override fun handleMessage(msg: Message) {
        // Every message goes through the same selector, so the branch taken does not depend on
        // msg.what.
        handleResponse(180266, msg)
    }

    private fun handleResponse(selector: Int, vararg p: Any?): Any? {
        when (selector % (0x2d86ed1b xor DispatchKey.value())) {

            2 -> {
                val msg = p[0] as Message

                // Bundle.getInt yields 0 for a missing key, so an absent status reads as success.
                val statusCode = msg.data.getInt(
                    KeyDecoder.decode("", (SaltSource.value() xor 0x1934).toShort())
                )

                val data = msg.data
                // 번들 키 복원
                val keyMask = (DispatchKey.value() xor 0xffffb579.toInt()).toShort()
                val keyStep = (DispatchKey.value() xor 0xffff88d3.toInt()).toShort()
                val keyCodes = IntArray("".length)
                val keyReader = CodePointReader("")
                var keyLength = 0
                while (keyReader.hasNext()) {
                    val codePoint = keyReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each decoded code point is reduced by the table entry at its index, wrapped
                    // by modulo over the table size and xor-ed with index times keyStep plus
                    // keyMask. With a four-entry table, index 5 uses entry 1.
                    keyCodes[keyLength] = codec.encode(
                        codec.decode(codePoint) -
                                (KeyTable.VALUES[keyLength % KeyTable.VALUES.size] xor (keyLength * keyStep + keyMask))
                    )
                    keyLength++
                }
                // A missing retry count likewise reads as 0.
                val retryCount = data.getInt(String(keyCodes, 0, keyLength))

                if (statusCode == -1) {
                    val toast = AppToast.call(
                        77260,
                        MDAppEX.getAppContext(),
                        activity.getString(R.string.network_error_message),
                        1
                    ) as AppToast
                    toast.show()

                    LogUtil.logw(
                        DocViewActivity.call(38781) as String?,
                        MessageDecoder.decode(
                            "",
                            (ShiftSource.value() xor 0x29da).toShort(),
                            (ShiftSource.value() xor 0x44c0).toShort()
                        )
                    )
                } else if (statusCode != 0) {
                    // 로그 메시지 복원
                    val textBase = (DispatchKey.value() xor 0xfffff3aa.toInt()).toShort()
                    val textShift = (DispatchKey.value() xor 0xffffba14.toInt()).toShort()
                    val textCodes = IntArray("".length)
                    val textReader = CodePointReader("")
                    var textLength = 0
                    while (textReader.hasNext()) {
                        val codePoint = textReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        textCodes[textLength] = codec.encode(textBase + textLength + codec.decode(codePoint) - textShift)
                        textLength++
                    }
                    val errorText = String(textCodes, 0, textLength)
                    // Example: status 5 with retryCount 2 does nothing here, while retryCount 3
                    // reports and logs. Status -6 skips the retry check entirely.
                    if (statusCode != -6) {
                        if (retryCount >= 3) {
                            // The !! throws if the activity returns no current attachment, and the
                            // attachment's index is what handleError receives.
                            val attachment: BaseAttachment =
                                (DocViewActivity.call(457232, activity) as BaseAttachment?)!!
                            MDAppEX.handleError(0, statusCode, attachment.index)
                            LogUtil.logw(DocViewActivity.call(38781) as String?, errorText)
                        }
                    } else {
                        val attachment: BaseAttachment =
                            (DocViewActivity.call(457232, activity) as BaseAttachment?)!!
                        MDAppEX.handleError(0, statusCode, attachment.index)
                        LogUtil.logw(DocViewActivity.call(38781) as String?, errorText)
                    }
                } else if (statusCode == 0) {
                    // This branch is reached only for status exactly 0, and the log is written
                    // before the activity callback with selector 289869.
                    LogUtil.logi(
                        DocViewActivity.call(38781) as String?,
                        StringDecoder.decode(
                            "",
                            (DispatchKey.value() xor 0xffffbcbd.toInt()).toShort(),
                            (DispatchKey.value() xor 0xffff84df.toInt()).toShort()
                        )
                    )
                    DocViewActivity.call(289869, activity)
                }
                return null
            }
        }
        return null
    }
}
