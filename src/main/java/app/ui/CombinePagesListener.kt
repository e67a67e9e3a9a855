/*
 * Receives the outcome of a combine-pages request and updates the MultiPageActivity. onComplete
 * and onError pass their arguments to dispatch under fixed ids, and dispatch chooses a branch from
 * the id modulo a divisor derived from RuntimeState. On success it builds a result Intent that
 * carries the new PDF path and the shared additional info, sets result code 104, clears the
 * request network and finishes the activity. On error it logs a warning, clears the provider's
 * waiting flag and shows a toast. Each branch first passes false to the activity and returns early
 * when the activity's next check is true.
 */
package app.ui

import android.content.Intent

import com.lansabex.docviewer.apis.data.params.CommonStaticParams
import com.lansabex.docviewer.apis.network.IReqCombinePagesAndSendResEvent
import com.lansabex.docviewer.apis.network.RequestNetwork
import com.lansabex.docviewer.apis.provider.DocPageProvider
import com.lansabex.docviewer.util.LogUtil

class CombinePagesListener(@JvmField val activity: MultiPageActivity) : IReqCombinePagesAndSendResEvent {
    fun call(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    override fun onComplete(result: String) {
        dispatch(589760, result)
    }

    // routes an action id to its handler
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            3902 -> {
                val newPDFPath = args[0] as String
                // pathKey is rebuilt one code point at a time: GlyphCodec turns each code into an
                // offset, subtracts the seed plus the current position, and maps the result back.
                // The resulting string becomes the extra name for the PDF path.
                val pathKeySeed = (RuntimeState.initCachedValue() xor 0xfffff712.toInt()).toShort()
                val pathKeyCodes = IntArray("".length)
                val pathKeyReader = CodePointReader("")
                var pathKeyLength = 0
                while (pathKeyReader.hasNext()) {
                    val code = pathKeyReader.next()
                    val codec = GlyphCodec.of(code)
                    pathKeyCodes[pathKeyLength] = codec.fromOffset(codec.toOffset(code) - (pathKeySeed + pathKeyLength))
                    pathKeyLength++
                }
                val pathKey = String(pathKeyCodes, 0, pathKeyLength)

                // The false value is passed before the check, so it is applied even when the
                // branch stops early.
                MultiPageActivity.dispatch29(379999, activity, false)
                // When this is true, nothing is logged, no result is set and the activity stays
                // open.
                if (MultiPageActivity.dispatch29(457234, activity) as Boolean) {
                    return null
                }

                // The log text is decoded in the same way as pathKey, except that twice the seed
                // plus the position is subtracted.
                val logSeed = (SaltProvider.get() xor 0x7b7a).toShort()
                val logCodes = IntArray("".length)
                val logReader = CodePointReader("")
                var logLength = 0
                while (logReader.hasNext()) {
                    val code = logReader.next()
                    val codec = GlyphCodec.of(code)
                    logCodes[logLength] = codec.fromOffset(codec.toOffset(code) - (logSeed + logSeed + logLength))
                    logLength++
                }
                LogUtil.logi(
                    MultiPageActivity.dispatch29(444371) as String,
                    String(logCodes, 0, logLength)
                )

                MultiPageActivity.dispatch29(238335, activity)
                // The Intent action comes from DualKeyDecoder, using two seeds derived from
                // SaltProvider.
                val intent = Intent(
                    DualKeyDecoder.decode(
                        "",
                        (SaltProvider.get() xor 0x345).toShort(),
                        (SaltProvider.get() xor 0x5b61).toShort()
                    )
                )
                intent.putExtra(pathKey, newPDFPath)
                val additionalInfo = CommonStaticParams.getInstance().additionalInfo
                // This key adds three times the seed plus the position to each offset rather than
                // subtracting. It names the extra that holds CommonStaticParams' additionalInfo.
                val infoKeySeed = (MaskProvider.get() xor 0xbf9).toShort()
                val infoKeyCodes = IntArray("".length)
                val infoKeyReader = CodePointReader("")
                var infoKeyLength = 0
                while (infoKeyReader.hasNext()) {
                    val code = infoKeyReader.next()
                    val codec = GlyphCodec.of(code)
                    infoKeyCodes[infoKeyLength] = codec.fromOffset(infoKeySeed + infoKeySeed + infoKeySeed + infoKeyLength + codec.toOffset(code))
                    infoKeyLength++
                }
                intent.putExtra(String(infoKeyCodes, 0, infoKeyLength), additionalInfo)
                // The result is set before finish() so that the caller receives code 104 with the
                // Intent. If the activity returns no RequestNetwork, the !! on the next line
                // throws.
                activity.setResult(104, intent)
                (MultiPageActivity.dispatch29(315606, activity) as RequestNetwork?)!!.clearNetwork()
                activity.finish()
            }
            4035 -> {
                val errorCode = args[0] as Int
                val errorMessage = args[1] as String
                val tag = MultiPageActivity.dispatch29(444371) as String
                // The warning text is a decoded prefix, then the error code, then a separator
                // decoded by adding the seed plus the position to each offset, then the message.
                val builder = StringBuilder(
                    TextDecoder.decode("", (KeySeed.get() xor 0x4bef).toShort())
                ).append(errorCode)
                val separatorSeed = (OffsetSeed.get() xor 0xffffb974.toInt()).toShort()
                val separatorCodes = IntArray("".length)
                val separatorReader = CodePointReader("")
                var separatorLength = 0
                while (separatorReader.hasNext()) {
                    val code = separatorReader.next()
                    val codec = GlyphCodec.of(code)
                    separatorCodes[separatorLength] = codec.fromOffset(separatorSeed + separatorLength + codec.toOffset(code))
                    separatorLength++
                }
                LogUtil.logw(
                    tag,
                    builder.append(String(separatorCodes, 0, separatorLength)).append(errorMessage).toString()
                )

                // The order matches the success path: false is passed first, and a true check ends
                // the branch before the waiting flag is cleared or any toast appears.
                MultiPageActivity.dispatch29(379999, activity, false)
                if (MultiPageActivity.dispatch29(457234, activity) as Boolean) {
                    return null
                }
                (MultiPageActivity.dispatch29(360670, activity) as DocPageProvider).isRequestWaiting = false
                MultiPageActivity.dispatch29(238335, activity)
                val applicationContext = activity.applicationContext
                // The format pattern is decoded with (position times step) xor key added to each
                // offset.
                val formatKey = (MaskProvider.get() xor 0x5b02).toShort()
                val formatStep = (MaskProvider.get() xor 0x1635).toShort()
                val formatCodes = IntArray("".length)
                val formatReader = CodePointReader("")
                var formatLength = 0
                while (formatReader.hasNext()) {
                    val code = formatReader.next()
                    val codec = GlyphCodec.of(code)
                    formatCodes[formatLength] = codec.fromOffset((formatLength * formatStep xor formatKey.toInt()) + codec.toOffset(code))
                    formatLength++
                }
                // String.format fills the pattern's placeholders with errorMessage first and
                // errorCode second, so the pattern has to take them in that order.
                val message = String.format(String(formatCodes, 0, formatLength), errorMessage, errorCode)
                (AppToast.dispatch(77260, applicationContext, message, 1) as AppToast).show()
            }
        }
        return null
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        dispatch(538389, errorCode, errorMessage)
    }
}
