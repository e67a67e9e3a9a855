/*
 * Receives broadcasts on behalf of a DocViewActivity and may ask it to act when the network is
 * usable. onReceive passes the context and intent to dispatch. Its branch compares the intent
 * action with a name rebuilt from an ActionSeed key and the character index. For a matching
 * action, DocViewActivity.dispatch is called with the activity only when NetUtil reports the
 * network enabled and a boolean extra, named the same way, is false.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.lansabex.docviewer.util.NetUtil

class NetworkChangeReceiver2(private val activity: DocViewActivity) : BroadcastReceiver() {

    fun execute(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    override fun onReceive(context: Context, intent: Intent) {
        dispatch(244646, context, intent)
    }

    /**
     * Ids are reduced modulo 0x2d86ed1b xor RuntimeState.initCachedValue(); only remainder 2 does
     * work, and every other id returns null.
     */
    private fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
        2 -> {
            val intent = args[1] as Intent
            val action = intent.action
            val actionKey = (ActionSeed.value() xor 0xffffb7f5.toInt()).toShort()
            val actionCodes = IntArray("".length)
            val actionChars = CodePointIterator("")
            var actionLength = 0
            while (actionChars.hasNext()) {
                val codePoint = actionChars.next()
                val codec = CharCodec.of(codePoint)
                actionCodes[actionLength] = codec.fromCode(codec.toCode(codePoint) - (actionKey + actionLength))
                actionLength++
            }
            if (action == String(actionCodes, 0, actionLength)) {
                val extraKey = (ActionSeed.value() xor 0xffffd34c.toInt()).toShort()
                val extraCodes = IntArray("".length)
                val extraChars = CodePointIterator("")
                var extraLength = 0
                while (extraChars.hasNext()) {
                    val codePoint = extraChars.next()
                    val codec = CharCodec.of(codePoint)
                    extraCodes[extraLength] = codec.fromCode(codec.toCode(codePoint) - (extraKey + extraKey + extraLength))
                    extraLength++
                }
                // A missing extra reads as false, so intents that lack it pass this check.
                if (!intent.getBooleanExtra(String(extraCodes, 0, extraLength), false) &&
                    NetUtil.checkNetworkIsEnabled(activity)
                ) {
                    DocViewActivity.dispatch(193294, activity)
                }
            }
            null
        }
        else -> null
    }
}
