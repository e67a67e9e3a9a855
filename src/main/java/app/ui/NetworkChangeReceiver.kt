/*
 * Handles a broadcast whose action matches a decoded string and whose decoded boolean extra is
 * absent or false. It then asks ActionTarget to act on the host, but only when the network is
 * enabled. The host serves both as an ActionTarget and as a Context.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lansabex.docviewer.util.NetUtil

// The string-hiding helper Codec under the name this receiver uses.

class NetworkChangeReceiver(
    val host: ActionTarget
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        dispatch(12878, context, intent)
    }

    fun dispatch(i: Int, vararg o: Any?): Any? = when (i % (0x2d86ed1b xor DispatchKey.initCachedValue())) {
        2 -> {
            val intent = o[1] as Intent
            val action = intent.action
            // Decode the expected broadcast action.
            val key = (ActionSeed.value() xor 0xfffff613.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val shifter = CodeShifter.of(code)
                // Each code point is shifted back by the key plus its index, so with key 5 the
                // code point at index 2 drops by 7.
                codes[count] = shifter.fromOffset(shifter.toOffset(code) - (key + count))
                count++
            }
            val expectedAction = String(codes, 0, count)
            if (action == expectedAction) {
                // getBooleanExtra falls back to false, so a missing extra counts as cleared.
                val flagCleared = !intent.getBooleanExtra(
                    StringDecoder.decode("", (DispatchKey.initCachedValue() xor 0xffffdceb.toInt()).toShort()),
                    false
                )
                // The cast requires host to also be a Context; otherwise it throws
                // ClassCastException.
                if (flagCleared && NetUtil.checkNetworkIsEnabled((host as Context))) {
                    ActionTarget.dispatchStatic(528110, host)
                }
            }
            null
        }
        else -> null
    }
}
