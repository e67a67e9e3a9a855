/*
 * Builds and shows a bottom sheet for choosing document sharpness with three radio buttons, and
 * handles the sheet's button actions. showSharpnessDialog passes its arguments to dispatch, which
 * creates a SelectionBottomSheet and stores it through DocViewLauncher code 173830. Before each
 * step it reads the sheet back with code 186705, then sets the title, cancelable flag, content, OK
 * and Cancel buttons and calls showNow. handleDialogAction serves the buttons: one branch maps the
 * checked button to 0.5, 0.75 or 1.0 for Callback2.handleDouble, and another dismisses the stored
 * sheet.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.FragmentManager
import com.lansabex.docviewer.apis.view.IDocViewContainer
import com.lansabex.mms.ui.R
import java.lang.reflect.InvocationTargetException

object SharpnessDialog {

    /**
     * Static entry point for Java callers. It returns nothing and leaves all the work to dispatch.
     */
    @JvmStatic
    fun showSharpnessDialog(
        context: Context,
        fragmentManager: FragmentManager,
        container: IDocViewContainer,
        callback: Callback2
    ) {
        dispatch(502165, context, fragmentManager, container, callback)
    }

    fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    // Operations are selected by the remainder of the code.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        // The divisor is derived at run time, and codes with an unmatched remainder return null
        // without showing anything.
        return when (code % (0x2d86ed1b xor Seed.derive())) {
            1 -> {
                val ctx = args[0] as Context
                val fm = args[1] as FragmentManager
                val docContainer = args[2] as IDocViewContainer
                val listener = args[3] as Callback2

                val instance = SelectionBottomSheet.createInstance(
                    598935,
                    ctx,
                    DialogStyle2.THEME,
                    FooterStyle.DEFAULT
                ) as SelectionBottomSheet
                // Every later step reads the sheet back with code 186705. A null result throws
                // UninitializedPropertyAccessException worded as a lateinit error.
                DocViewLauncher.dispatch(173830, instance)

                val propertyName = LabelCipher.decode(
                    "",
                    (Shift.derive() xor 0x20c7).toShort(),
                    (Shift.derive() xor 0x4325).toShort(),
                )
                val builder = DocViewLauncher.dispatch(186705) as SelectionBottomSheet?
                    ?: throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")

                // The title is resolved by invoking a method on the context through reflection.
                val classSeed = (Pepper.derive() xor 0x569d).toShort()
                val classCodes = IntArray("".length)
                val classReader = CodeReader("")
                var classLength = 0
                while (classReader.hasNext()) {
                    val point = classReader.next()
                    val glyph = Glyph.of(point)
                    classCodes[classLength] = glyph.fromIndex(classSeed + classSeed + classLength + glyph.toIndex(point))
                    classLength++
                }
                // Both the class name and the method name are built at run time. A wrong name
                // fails here with ClassNotFoundException, or at getMethod with
                // NoSuchMethodException.
                val contextClass = Class.forName(String(classCodes, 0, classLength))
                val titleGetter = contextClass.getMethod(
                    KeyCipher.decode("", (Seed.derive() xor 0xffffb643.toInt()).toShort()),
                    Int::class.javaPrimitiveType,
                )
                // InvocationTargetException is unwrapped so the caller sees the exception the
                // invoked method threw. A null cause makes the !! throw NullPointerException.
                val title = try {
                    titleGetter.isAccessible = true
                    titleGetter.invoke(ctx, R.string.dv20_title_adjust_sharpness)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The reflective result is cast to String?, so any other type throws
                // ClassCastException.
                builder.dispatch(270594, title as String?)
                (DocViewLauncher.dispatch(186705) as SelectionBottomSheet?
                    ?: throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized"))
                    .setCancelable(true)
                (DocViewLauncher.dispatch(186705) as SelectionBottomSheet?
                    ?: throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized"))
                    .dispatch(6621, true)

                // Inflated with a null parent, so the root gets no layout params from a parent.
                val content = View.inflate(ctx, R.layout.dv20_dialog_frame_adjust_sharpness, null)
                (DocViewLauncher.dispatch(186705) as SelectionBottomSheet?
                    ?: throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized"))
                    .dispatch(206200, content)

                val missingViewMessage = MessageCipher.decode(
                    "",
                    (Shift.derive() xor 0x54b2).toShort(),
                    (Shift.derive() xor 0x319d).toShort(),
                )
                // All three lookups share one message, so the exception does not say which button
                // is missing.
                val rbLow = content.findViewById<RadioButton>(R.id.rbt_low)
                    ?: throw NullPointerException(missingViewMessage)
                val rbMid = content.findViewById<RadioButton>(R.id.rbt_middle)
                    ?: throw NullPointerException(missingViewMessage)
                val rbHigh = content.findViewById<RadioButton>(R.id.rbt_high)
                    ?: throw NullPointerException(missingViewMessage)

                // Doubles are compared exactly. Only 0.5 checks Low and only 0.75 checks Middle,
                // while 1.0 or any other value, such as 0.6, checks High.
                when (docContainer.sharpness) {
                    0.5 -> rbLow.isChecked = true
                    0.75 -> rbMid.isChecked = true
                    else -> rbHigh.isChecked = true
                }

                (DocViewLauncher.dispatch(186705) as SelectionBottomSheet?
                    ?: throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized"))
                    .dispatch(96763, R.string.dv20_label_ok, RadioDialogClickListener(rbLow, listener, rbMid))

                (DocViewLauncher.dispatch(186705) as SelectionBottomSheet?
                    ?: throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized"))
                    .dispatch(116071, R.string.dv20_label_cancel, DialogClickListener24())

                val sheet = DocViewLauncher.dispatch(186705) as SelectionBottomSheet?
                    ?: throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
                // The tag for showNow is built the same way as the other decoded strings, with its
                // own base and a step that grows with position.
                val tagBase = (Shift.derive() xor 0x1c80).toShort()
                val tagStep = (Shift.derive() xor 0x3956).toShort()
                val tagCodes = IntArray("".length)
                val tagReader = CodeReader("")
                var tagLength = 0
                while (tagReader.hasNext()) {
                    val point = tagReader.next()
                    val glyph = Glyph.of(point)
                    tagCodes[tagLength] = glyph.fromIndex(glyph.toIndex(point) - (tagBase + tagLength) + tagStep)
                    tagLength++
                }
                // showNow adds the fragment at once under the built tag. It throws
                // IllegalStateException if the FragmentManager has already saved its state.
                sheet.showNow(fm, String(tagCodes, 0, tagLength))
                null
            }
            else -> null
        }
    }

    @JvmStatic
    fun handleDialogAction(code: Int, vararg args: Any?): Any? {
        // Branches 2 and 3 re-enter handleDialogAction with new codes and the same arguments, so
        // the work happens in whichever branch those codes' remainders reach.
        return when (code % (0x2d86ed1b xor Seed.derive())) {
            2 -> {
                handleDialogAction(32197, args[0] as DialogInterface, args[1] as Int)
                null
            }
            3 -> {
                handleDialogAction(
                    193146,
                    args[0] as RadioButton,
                    args[1] as Callback2,
                    args[2] as RadioButton,
                    args[3] as DialogInterface,
                    args[4] as Int,
                )
                null
            }
            6 -> {
                val rbLow = args[0] as RadioButton
                val listener = args[1] as Callback2
                val rbMid = args[2] as RadioButton
                val dialog = args[3] as DialogInterface
                val which = args[4] as Int
                // Only the Low and Middle buttons are passed in. High is the fallback, so 1.0 is
                // also sent when neither of those is checked.
                when {
                    rbLow.isChecked -> listener.handleDouble(0.5)
                    rbMid.isChecked -> listener.handleDouble(0.75)
                    else -> listener.handleDouble(1.0)
                }
                null
            }
            7 -> {
                val dialog = args[0] as DialogInterface
                val which = args[1] as Int
                // The sheet stored through DocViewLauncher is dismissed, not the dialog argument.
                // If no sheet is stored, an UninitializedPropertyAccessException with a decoded
                // property name is thrown.
                val selectionBottomSheet = DocViewLauncher.dispatch(186705) as SelectionBottomSheet?
                    ?: run {
                        val nameSeed = (Seed.derive() xor 0xffffc788.toInt()).toShort()
                        val nameCodes = IntArray("".length)
                        val nameReader = CodeReader("")
                        var nameLength = 0
                        while (nameReader.hasNext()) {
                            val point = nameReader.next()
                            val glyph = Glyph.of(point)
                            nameCodes[nameLength] = glyph.fromIndex(nameSeed + nameSeed + nameSeed + nameLength + glyph.toIndex(point))
                            nameLength++
                        }
                        throw UninitializedPropertyAccessException(
                            "lateinit property ${String(nameCodes, 0, nameLength)} has not been initialized"
                        )
                    }
                selectionBottomSheet.dismiss()
                null
            }
            else -> null
        }
    }
}
