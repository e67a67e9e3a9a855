/*
 * Watches an EditText through all three TextWatcher callbacks, each forwarding its arguments to
 * dispatch, where only one remainder does work. That branch removes a pattern from the text when a
 * decoded needle occurs in it, puts the cursor at the end, then notifies the page jump dialog with
 * the stored position.
 */
package app.ui

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText

class TextFilterWatcher(
    @JvmField val editText: EditText,
    @JvmField val position: Int,
) : TextWatcher {

    // Routes an encoded call id to its handler.
    fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x2d86ed1b xor SwitchKey.value())) {
            4473 -> {
                run {
                    val charSequence = args[0] as CharSequence
                    val source = charSequence.toString()
                    val needleSeed = (SwitchKey.value() xor 0xffffe77d.toInt()).toShort()
                    val needleCodes = IntArray("".length)
                    val needleReader = CodeReader("")
                    var needleLength = 0
                    while (needleReader.hasNext()) {
                        val code = needleReader.next()
                        val glyph = Glyph.of(code)
                        // The code at index i is shifted down by the seed XORed with i. Index 0
                        // subtracts the seed itself, and index 1 subtracts the seed with its
                        // lowest bit flipped.
                        needleCodes[needleLength] = glyph.encode(glyph.decode(code) - (needleSeed.toInt() xor needleLength))
                        needleLength++
                    }
                    if (charSequence.toString().indexOf(String(needleCodes, 0, needleLength)) > -1) {
                        val removedString: String = source.replace(
                            PatternDecoder.decode("", (SwitchKey.value() xor 0xffff9740.toInt()).toShort()),
                            ""
                        )
                        // setText fires this watcher's callbacks again while the current call is
                        // still running.
                        editText.setText(removedString)
                        // Moves the cursor to the end of the new text, since replacing the text
                        // does not keep the old selection.
                        Selection.setSelection(editText.text as Spannable, editText.text.length)
                    }
                    // Runs whether or not the needle was found.
                    PageJumpDialog.dispatchStatic(354098, DialogLauncher2.pageJumpDialog, position, editText)
                }
            }
            // These remainders are accepted and do nothing.
            986 -> {}
            1086 -> {}
            else -> return null
        }
        return null
    }

    override fun beforeTextChanged(
        charSequence: CharSequence,
        i: Int,
        i2: Int,
        i3: Int,
    ) {
        dispatch(219978, charSequence, i, i2, i3)
    }

    override fun onTextChanged(
        charSequence: CharSequence,
        i: Int,
        i2: Int,
        i3: Int,
    ) {
        dispatch(493761, charSequence, i, i2, i3)
    }

    override fun afterTextChanged(editable: Editable) {
        dispatch(367952, editable)
    }
}
