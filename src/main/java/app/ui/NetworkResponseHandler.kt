/*
 * Handler for network result messages sent to a WholeSheetActivity. The no-argument Handler
 * constructor binds it to the looper of the thread that builds it. handleMessage passes the
 * message to handleResponse, which reads a result code and an attempt count from the Bundle under
 * keys built at run time. A code of -1 shows a network error toast and logs a warning, and 0 logs
 * info and calls back into the activity. A code of -6 is reported through MDAppEX at once, while
 * any other nonzero code is reported only once the attempt count reaches 3.
 */
package app.ui

import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.lansabex.docviewer.util.LogUtil
import com.lansabex.mms.ui.R
import com.lansabex.mms.ui.component.MDAppEX

class NetworkResponseHandler(@JvmField val owner: WholeSheetActivity) :
        Handler()
{
    fun dispatch(i: Int, vararg objArr: Any?): Any?
    {
        return handleResponse(i, *objArr)
    }

    override fun handleMessage(msg: Message)
    {
        handleResponse(463538, msg)
    }

    private fun handleResponse(i: Int, vararg objArr: Any?): Any?
    {
        when (i % (0x2d86ed1b xor RuntimeState.initCachedValue()))
        {
            2 ->
            {
                val message = objArr[0] as Message
                val data: Bundle = message.data
                val codeKeySeed = (RuntimeState.initCachedValue() xor 0xfffff84d.toInt()).toShort().toInt()
                val codeKeyShift = (RuntimeState.initCachedValue() xor 0xffffe83a.toInt()).toShort().toInt()
                val codeKeyCodes = IntArray("".length)
                val codeKeyStream = CharStream("")
                var codeKeyIndex = 0
                while (codeKeyStream.hasNext())
                {
                    val code = codeKeyStream.nextChar()
                    val codec = Codec.codecFor(code)
                    codeKeyCodes[codeKeyIndex] = codec.decode(codec.offsetOf(code) - (codeKeySeed + codeKeyIndex) + codeKeyShift)
                    codeKeyIndex++
                }
                // Bundle.getInt returns 0 for a missing key, and this method treats 0 as success.
                val resultCode = data.getInt(String(codeKeyCodes, 0, codeKeyIndex))
                val data1: Bundle = message.data
                val countKeySeed = (SeedGenerator.nextInt() xor 0x4257).toShort().toInt()
                val countKeyShift = (SeedGenerator.nextInt() xor 0x6e71).toShort().toInt()
                val countKeyCodes = IntArray("".length)
                val countKeyStream = CharStream("")
                var countKeyIndex = 0
                while (countKeyStream.hasNext())
                {
                    val code = countKeyStream.nextChar()
                    val codec = Codec.codecFor(code)
                    countKeyCodes[countKeyIndex] = codec.decode(countKeySeed + countKeyIndex + codec.offsetOf(code) - countKeyShift)
                    countKeyIndex++
                }
                // A missing count also reads as 0, so failures other than -6 are then never
                // reported.
                val attemptCount = data1.getInt(String(countKeyCodes, 0, countKeyIndex))
                // The -1 case is checked first, so it never reaches the general error path below.
                if (resultCode == -1)
                {
                    (KnoxToast.dispatch(77260, MDAppEX.getAppContext(), owner.getString(R.string.network_error_message), 1) as KnoxToast).show()
                    // The log tag comes from the activity's static dispatcher, as it does in every
                    // branch that logs.
                    LogUtil.logw(WholeSheetActivity.dispatchStatic(547365) as String,
                            DualKeyDecoder.decodeString("", (SlotStore.loadSeed32() xor 0x66b0).toShort(), (SlotStore.loadSeed32() xor 0x5d38).toShort()))
                }
                else if (resultCode != 0)
                {
                    val logKey = (MaskSeed.next() xor 0x6abb).toShort().toInt()
                    val logCodes = IntArray("".length)
                    val logStream = CharStream("")
                    var logIndex = 0
                    while (logStream.hasNext())
                    {
                        val code = logStream.nextChar()
                        val codec = Codec.codecFor(code)
                        logCodes[logIndex] = codec.decode(codec.offsetOf(code) - (logKey xor logIndex))
                        logIndex++
                    }
                    // One message string is built here and shared by the -6 branch and the
                    // counted-failure branch.
                    val str = String(logCodes, 0, logIndex)
                    if (resultCode != -6)
                    {
                        // Other failures are only reported from the third attempt on
                        if (attemptCount >= 3)
                        {
                            // Example: code 5 with a count of 2 does nothing, and with a count of
                            // 3 it reaches handleError. The attachment is force-unwrapped, so a
                            // null from the activity throws here.
                            val k: BaseAttachment = (WholeSheetActivity.dispatchStatic(32318, owner) as JsonPayloadBuilder?)!!
                            MDAppEX.handleError(0, resultCode, k.index)
                            LogUtil.logw(WholeSheetActivity.dispatchStatic(547365) as String, str)
                        }
                    }
                    else
                    {
                        // Code -6 skips the attempt check and is reported the first time it
                        // occurs.
                        val k: BaseAttachment = (WholeSheetActivity.dispatchStatic(32318, owner) as JsonPayloadBuilder?)!!
                        MDAppEX.handleError(0, resultCode, k.index)
                        LogUtil.logw(WholeSheetActivity.dispatchStatic(547365) as String, str)
                    }
                }
                else if (resultCode == 0)
                {
                    val tag: String = WholeSheetActivity.dispatchStatic(547365) as String
                    val infoKey = (SeedGenerator.nextInt() xor 0x4e5d).toShort().toInt()
                    val infoCodes = IntArray("".length)
                    val infoStream = CharStream("")
                    var infoIndex = 0
                    while (infoStream.hasNext())
                    {
                        val code = infoStream.nextChar()
                        val codec = Codec.codecFor(code)
                        infoCodes[infoIndex] = codec.decode((infoKey xor infoIndex) + codec.offsetOf(code))
                        infoIndex++
                    }
                    LogUtil.logi(tag, String(infoCodes, 0, infoIndex))
                    // On success, control goes back to the activity after logging.
                    WholeSheetActivity.dispatchStatic(598871, owner)
                }
                return null
            }
            else ->
            {
                // Messages whose code selects no branch are ignored.
                return null
            }
        }
    }
}
