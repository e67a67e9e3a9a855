/*
 * Turns the outcome of a combine-pages-and-send request into effects on the activity. On success
 * it returns a result Intent to the caller and closes the activity. On failure it logs a warning,
 * clears the page provider's waiting flag and shows a toast. Both callbacks and dispatch go
 * through one handler, which picks a branch by the event number modulo a divisor built from
 * RuntimeState.initCachedValue(). Each branch first runs activity action 405756 with false and
 * then stops if action 225470 reports true, so in that state no result, toast or finish follows.
 */
package app.ui

import android.content.Intent
import com.lansabex.docviewer.apis.data.params.CommonStaticParams
import com.lansabex.docviewer.apis.network.IReqCombinePagesAndSendResEvent
import com.lansabex.docviewer.apis.network.RequestNetwork
import com.lansabex.docviewer.apis.provider.DocPageProvider
import com.lansabex.docviewer.util.LogUtil

/**
 * Holds the activity whose helper actions, result and finish are driven by the handled events.
 */
class CombineResultListener(
    val activity: DocViewActivity
) : IReqCombinePagesAndSendResEvent {

    /**
     * Lets other code raise an event number directly, with arguments in the order the matching
     * branch unpacks them; a number that matches no branch returns null and does nothing.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? = handleResultEvent(i, *os)

    override fun onComplete(result: String) {
        handleResultEvent(229232, result)
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        handleResultEvent(100605, errorCode, errorMessage)
    }

    /**
     * Every path returns null. Each branch reads its inputs from os by position and casts them, so
     * a wrong type or too few arguments throws instead of being ignored.
     */
    private fun handleResultEvent(i: Int, vararg os: Any?): Any? {
        when (i % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            3902 -> {
                // 1. 입력값 수신
                val processIdentifier = os[0] as String
                val resultKey = StringCodec.decode(
                    "",
                    (SaltSource.value() xor 0xffffbe8c.toInt()).toShort(),
                    (SaltSource.value() xor 0xffffeb41.toInt()).toShort()
                )
                // Action 405756 runs before the early-return check, so it still happens when the
                // branch stops there.
                DocViewActivity.dispatchAction2(405756, activity, false)
                if (DocViewActivity.dispatchAction2(225470, activity) as Boolean) return null

                LogUtil.logi(
                    DocViewActivity.dispatchAction2(38781) as String,
                    TextCodec.decode("", (SeedSource.value() xor 0x664b).toShort())
                )
                // Action 109578 runs only once the check has passed, before the result Intent is
                // built.
                DocViewActivity.dispatchAction2(109578, activity)

                // 결과 Intent 액션 문자열 복원
                val actionMask = (MaskSource.value() xor 0xffffff2a.toInt()).toShort()
                // The buffer is sized from the source string. Each code point is moved through
                // GlyphMapper by the mask xor its index, and actionLength counts the entries
                // written, so only that prefix becomes the action.
                val actionCodes = IntArray("".length)
                val actionReader = CodePointReader("")
                var actionLength = 0
                while (actionReader.hasNext()) {
                    val codePoint = actionReader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    actionCodes[actionLength] =
                        mapper.fromOffset((actionMask.toInt() xor actionLength) + mapper.toOffset(codePoint))
                    actionLength++
                }
                val resultIntent = Intent(String(actionCodes, 0, actionLength))
                // The process identifier received by onComplete is stored under the restored key.
                resultIntent.putExtra(resultKey, processIdentifier)

                val additionalInfo = CommonStaticParams.getInstance().additionalInfo
                // 부가 정보 extra 키 문자열 복원
                val infoMask = (RuntimeState.initCachedValue() xor 0xffff9d7e.toInt()).toShort()
                val infoCodes = IntArray("".length)
                val infoReader = CodePointReader("")
                var infoLength = 0
                while (infoReader.hasNext()) {
                    val codePoint = infoReader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    // Unlike the action loop, this one subtracts the mask plus the index from each
                    // offset.
                    infoCodes[infoLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (infoMask + infoLength))
                    infoLength++
                }
                resultIntent.putExtra(String(infoCodes, 0, infoLength), additionalInfo)
                // Result code 104 is handed to the caller together with the identifier and the
                // additional info.
                activity.setResult(104, resultIntent)

                // 6. 소켓 정리
                (DocViewActivity.dispatchAction2(276982, activity) as RequestNetwork).clearNetwork()

                // Finishing comes last, after the result is set and the network is cleared, so the
                // caller receives the Intent built above.
                activity.finish()
                return null
            }
            4035 -> {
                // 1. 인자 수신
                val code = os[0] as Int
                // The arguments arrive as in onError: the code first, then the message.
                val message = os[1] as String

                // 2. 에러 로그
                val tag = DocViewActivity.dispatchAction2(38781) as String
                val prefix = MessageCodec.decode(
                    "",
                    (RuntimeState.initCachedValue() xor 0xfffff1de.toInt()).toShort(),
                    (RuntimeState.initCachedValue() xor 0xffffdb41.toInt()).toShort()
                )
                // The warning reads as the restored prefix, the code, a restored separator and
                // then the message.
                val builder = StringBuilder(prefix).append(code)
                // 로그 구분 문자열 복원
                val separatorMask = (SeedSource.value() xor 0x3aa0).toShort()
                val separatorCodes = IntArray("".length)
                val separatorReader = CodePointReader("")
                var separatorLength = 0
                while (separatorReader.hasNext()) {
                    val codePoint = separatorReader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    // Here each offset is raised by three times the mask plus the index.
                    separatorCodes[separatorLength] = mapper.fromOffset(
                        separatorMask + separatorMask + separatorMask + separatorLength + mapper.toOffset(codePoint)
                    )
                    separatorLength++
                }
                LogUtil.logw(
                    tag,
                    builder.append(String(separatorCodes, 0, separatorLength)).append(message).toString()
                )

                DocViewActivity.dispatchAction2(405756, activity, false)
                if (DocViewActivity.dispatchAction2(225470, activity) as Boolean) return null

                // 3. 요청 대기 해제
                val provider = DocViewActivity.dispatchAction2(58088, activity) as DocPageProvider
                // Clears the provider's waiting flag before action 109578 runs, the same order as
                // the success path.
                provider.setRequestWaiting(false)
                DocViewActivity.dispatchAction2(109578, activity)

                // 4. 사용자에게 토스트 표시
                val applicationContext = activity.applicationContext
                // The format string receives the message first and the code second; the toast is
                // built with the application context rather than the activity.
                val text = String.format(
                    LabelCodec.decode("", (PadSource.value() xor 0xfffffa4a.toInt()).toShort()),
                    message,
                    code
                )
                (KnoxToast.dispatchStatic(77260, applicationContext, text, 1) as KnoxToast).show()
                return null
            }
        }
        // Event numbers that match no branch end here with no effect.
        return null
    }
}
