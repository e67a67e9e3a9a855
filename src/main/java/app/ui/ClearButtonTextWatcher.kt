/*
 * Shows or hides a clear indicator image as the text in an input field changes. Each of the three
 * TextWatcher callbacks hands a fixed selector and its arguments to dispatch. Dispatch reduces the
 * selector by a key computed at run time and runs the matching case, and route lets other code
 * reach the same cases. Only one case does real work, reading the field's current text; the others
 * only check their argument types.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

class ClearButtonTextWatcher(val indicator: ImageView) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        dispatch(432332, editable)
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        dispatch(368052, charSequence, start, count, after)
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        dispatch(635397, charSequence, start, before, count)
    }

    fun route(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

    // Selectors are reduced by the runtime key before they pick a case
    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x2d86ed1b xor RandomSource.probeIntSize())) {
            986 -> {
                val editable = args[0] as Editable
                val input = DialogHelper.route(624491) as EditText
                // Visibility follows the field fetched from DialogHelper, not the passed Editable.
                // INVISIBLE keeps the indicator's layout space, so neighbouring views keep their
                // positions.
                indicator.visibility = if (input.text.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                null
            }
            1086 -> {
                // These casts only check the argument types: a wrong type throws
                // ClassCastException, and otherwise nothing changes.
                args[0] as CharSequence
                args[1] as Int
                args[2] as Int
                args[3] as Int
                null
            }
            4473 -> {
                args[0] as CharSequence
                args[1] as Int
                args[2] as Int
                args[3] as Int
                null
            }
            else -> null
        }
    }
}
