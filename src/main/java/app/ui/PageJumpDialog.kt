/*
 * Shows a bottom-sheet dialog where the user types a page number between 1 and the total page
 * count, and reports a confirmed page through a Callback2. The dialog state lives in
 * DialogLauncher2, not in this class: the ViewerParams, the SelectionBottomSheet and the page
 * EditText are stored and read back through DialogLauncher2.dispatch codes. The instance entry
 * points and the static dispatcher both route integer codes into when-blocks. The branch that
 * builds the sheet must run before any other branch, because the other branches read that stored
 * state and throw UninitializedPropertyAccessException when it is missing.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.lansabex.mms.ui.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Has no fields of its own, so every branch that needs the sheet, the field or the parameters
 * fetches them from DialogLauncher2 at the moment of use.
 */
class PageJumpDialog {

    // Closes the open dialog and shows it again with the page currently typed in.
    fun openPageJump() {
        // Without stored parameters no dialog has been built, so the method returns quietly
        // instead of throwing.
        val params = DialogLauncher2.dispatch(115887) as ViewerParams? ?: return
        // The page is read from the field before the sheet is touched, so the value the user has
        // typed so far carries over into the reopened dialog.
        val currentPage = DialogLauncher2.pageJumpDialog.handleAction(379852) as Int

        // A missing sheet while parameters exist is an inconsistent state, so this throws rather
        // than returning.
        val jumpDialog = DialogLauncher2.dispatch(418474) as SelectionBottomSheet?
            ?: throw UninitializedPropertyAccessException(
                "lateinit property " + ReflectionStrings.decodeShiftSum(
                    "",
                    (0x4f3e xor SeedGenerator.nextInt()).toShort(),
                    (0x770e xor SeedGenerator.nextInt()).toShort()
                ) + " has not been initialized"
            )
        jumpDialog.dispatch(257692)

        // The Context, FragmentManager, total pages and callback all come from the saved
        // ViewerParams, so the new dialog keeps the same target and bounds; passing false means
        // the keyboard is not scheduled to open again.
        DialogLauncher2.pageJumpDialog.showPageJumpDialog(
            params.dispatch(289711) as Context,
            params.dispatch(32194) as FragmentManager,
            currentPage,
            params.dispatch(489293) as Int,
            params.dispatch(618051) as Callback2,
            false
        )
    }

    /**
     * Forwards every argument unchanged into the private dispatcher, keeping the order that the
     * sheet-building branch casts them back in: context, fragment manager, current page, total
     * pages, callback, keyboard flag.
     */
    fun showPageJumpDialog(
        context: Context,
        childFragmentManager: FragmentManager,
        currentPage: Int,
        totalPages: Int,
        callback: Callback2,
        showKeyboard: Boolean
    ) {
        handleAction(431348, context, childFragmentManager, currentPage, totalPages, callback, showKeyboard)
    }

    /**
     * Public entry that passes any code and arguments through to the private dispatcher and
     * returns its result as-is, which is null for codes that select no branch.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return handleAction(code, *args)
    }

    companion object {
        // Entry points used by the dialog's button, cancel and keyboard callbacks.
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            // The code is reduced modulo a value computed at run time, and the remainder picks the
            // branch; codes whose remainder matches no branch return null.
            when (code % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                // Rebuilds the typed argument list and forwards it under another code, so this
                // branch only re-routes and has no effect of its own.
                3 -> {
                    val totalPages = args[0] as Int
                    val callback = args[1] as Callback2
                    val dialog = args[2] as DialogInterface
                    val which = args[3] as Int
                    dispatchStatic(315475, totalPages, callback, dialog, which)
                }
                4 -> {
                    val context = args[0] as Context
                    dispatchStatic(412047, context)
                }
                5 -> {
                    val callback = args[0] as Callback2
                    val dialog = args[1] as DialogInterface
                    dispatchStatic(225344, callback, dialog)
                }
                // Lets a static caller run the instance's text-state check by passing the instance
                // as the first argument.
                8 -> {
                    val instance = args[0] as PageJumpDialog
                    val totalPages = args[1] as Int
                    val editText = args[2] as EditText
                    instance.handleAction(553677, totalPages, editText)
                }
                // Takes the same arguments as showPageJumpDialog plus an int mask in the last
                // slot.
                12 -> {
                    val instance = args[0] as PageJumpDialog
                    val context = args[1] as Context
                    val childFragmentManager = args[2] as FragmentManager
                    val currentPage = args[3] as Int
                    val totalPages = args[4] as Int
                    val callback = args[5] as Callback2
                    val showKeyboard = args[6] as Boolean
                    val mask = args[7] as Int
                    // Bit 0x20 of the mask forces the keyboard on, whatever flag was passed. For
                    // example, mask 0x20 gives true, while mask 0 passes showKeyboard through
                    // unchanged.
                    instance.showPageJumpDialog(
                        context, childFragmentManager, currentPage, totalPages, callback,
                        if ((mask and 0x20) != 0) true else showKeyboard
                    )
                }
                // Confirm handler: reports the typed page through the callback, but only when it
                // parses and lies within 1..totalPages.
                13 -> {
                    val totalPages = args[0] as Int
                    val callback = args[1] as Callback2
                    val dialog = args[2] as DialogInterface
                    val which = args[3] as Int
                    // If the field lookup itself throws, the handler ends with null and does
                    // nothing.
                    val et = try {
                        DialogLauncher2.dispatch(77261) as EditText?
                    } catch (e: Exception) {
                        return null
                    }
                    val s1 = (0xffffada7.toInt() xor RuntimeState.initCachedValue()).toShort()
                    // Builds, character by character, the property name used in the exception
                    // messages below.
                    val propertyName = CharStream("").let { stream ->
                        val sb = StringBuilder()
                        var i = 0
                        while (stream.hasNext()) {
                            val ch = stream.nextChar()
                            val src = Codec.codecFor(ch)
                            sb.appendCodePoint(src.decode(src.offsetOf(ch) - (CodecTable.KEYS[i % CodecTable.KEYS.size] xor (s1 + i))))
                            i++
                        }
                        sb.toString()
                    }
                    // Any failure here is swallowed, including non-numeric text and a missing
                    // field, so bad input just produces no callback.
                    try {
                        if (et == null) {
                            throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
                        }
                        val page = et.text.toString().toInt()
                        // With totalPages = 10, text "3" leads to handleInt(3), while "0" or "12"
                        // makes no call. The field is read again before the call, so the value
                        // reported is the field's text at that moment.
                        if (page in 1..totalPages) {
                            val f1 = DialogLauncher2.dispatch(77261) as EditText?
                                ?: throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
                            callback.handleInt(f1.text.toString().toInt())
                        }
                    } catch (e: Exception) {
                    }
                }
                // Cancel handler: clears the stored parameters, then resets the callback.
                14 -> {
                    val callback = args[0] as Callback2
                    val dialog = args[1] as DialogInterface
                    // This is the same code the sheet-building branch uses to store the
                    // ViewerParams; passing null clears them, so openPageJump afterwards returns
                    // early.
                    DialogLauncher2.dispatch(
                        360534, null
                    )
                    callback.reset()
                    return null
                }
                // Focuses the page field and asks the input method to show the soft keyboard for
                // it.
                15 -> {
                    val context = args[0] as Context
                    // Throws below when the field is missing, so this branch must not run before
                    // the sheet-building branch has stored the field.
                    val et = DialogLauncher2.dispatch(77261) as EditText?
                    val s10 = (0x195 xor SeedGenerator.nextInt()).toShort()
                    val s6 = (0x1644 xor SeedGenerator.nextInt()).toShort()
                    val propertyName = CharStream("").let { stream ->
                        val sb = StringBuilder()
                        var i = 0
                        while (stream.hasNext()) {
                            val ch = stream.nextChar()
                            val src = Codec.codecFor(ch)
                            sb.appendCodePoint(src.decode(((i * s6) xor s10.toInt()) + src.offsetOf(ch)))
                            i++
                        }
                        sb.toString()
                    }
                    if (et == null) {
                        throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
                    }
                    // Focus is requested before showSoftInput, because the soft keyboard is shown
                    // for the view that has input focus.
                    et.requestFocus()
                    val transformed = BufferAndMathUtils.transformText(
                        "",
                        (0xcc7 xor SlotStore.loadSeed32()).toShort(),
                        (0x5d35 xor SlotStore.loadSeed32()).toShort()
                    )
                    // The class and its method are resolved by name, and the method is called on
                    // the context with the transformed string; its result is treated as an
                    // InputMethodManager.
                    val cls = Class.forName(
                        CryptoUtils.decodeStringB(
                            "",
                            (0x69ab xor MersenneRandom.nextInt()).toShort(),
                            (0x17f xor MersenneRandom.nextInt()).toShort()
                        )
                    )
                    val parameterType = Class.forName(
                        StringCodec.decodeRotated("", (0xffff994d.toInt() xor SplitMixGenerator.nextInt()).toShort())
                    )
                    val s5 = (0x3375 xor SeedGenerator.nextInt()).toShort()
                    val methodName = CharStream("").let { stream ->
                        val sb = StringBuilder()
                        var i = 0
                        while (stream.hasNext()) {
                            val ch = stream.nextChar()
                            val src = Codec.codecFor(ch)
                            sb.appendCodePoint(src.decode(src.offsetOf(ch) - (s5 + s5 + s5 + i)))
                            i++
                        }
                        sb.toString()
                    }
                    val method: Method = cls.getMethod(methodName, parameterType)
                    // An InvocationTargetException is unwrapped, so the caller sees the exception
                    // the invoked method threw rather than the reflection wrapper.
                    val service = try {
                        method.isAccessible = true
                        method.invoke(context, transformed)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // A null result means no input method manager was returned, and the branch
                    // ends with a NullPointerException instead of silently skipping the keyboard.
                    if (service != null) {
                        val imm = service as InputMethodManager
                        val v = DialogLauncher2.dispatch(77261) as EditText?
                            ?: throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
                        imm.showSoftInput(v, 0)
                        return null
                    }
                    val s7 = (0xffffeeab.toInt() xor RandomSource.probeIntSize()).toShort()
                    val s4 = (0xffffb042.toInt() xor RandomSource.probeIntSize()).toShort()
                    val message = CharStream("").let { stream ->
                        val sb = StringBuilder()
                        var i = 0
                        while (stream.hasNext()) {
                            val ch = stream.nextChar()
                            val src = Codec.codecFor(ch)
                            sb.appendCodePoint(src.decode(src.offsetOf(ch) - (CodecTable.KEYS[i % CodecTable.KEYS.size] xor (i * s4 + s7))))
                            i++
                        }
                        sb.toString()
                    }
                    throw NullPointerException(message)
                }
                else -> return null
            }
            return null
        }
    }

    /**
     * Instance dispatcher: builds the sheet, checks the text state, reads the typed page and
     * prepares the field, each chosen by the remainder of code.
     */
    private fun handleAction(code: Int, vararg args: Any?): Any? {
        when (code % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            // Re-enters openPageJump, which itself calls back into this dispatcher.
            1 -> {
                openPageJump()
                return null
            }
            // Builds and shows the dialog, and is the only branch that stores the parameters, the
            // sheet and the field that the other branches read.
            2 -> {
                val context = args[0] as Context
                val childFragmentManager = args[1] as FragmentManager
                val currentPage = args[2] as Int
                val totalPages = args[3] as Int
                val callback = args[4] as Callback2
                val showKeyboard = args[5] as Boolean
                // Stores the parameters first, so openPageJump can rebuild the dialog and the
                // fallback page in the page-reading branch is available.
                DialogLauncher2.dispatch(
                    360534, ViewerParams(
                        context,
                        childFragmentManager,
                        currentPage,
                        totalPages,
                        callback
                    )
                )
                // A fresh sheet is created on each call and stored, replacing any earlier one held
                // by DialogLauncher2.
                val bottomSheet = SelectionBottomSheet.createInstance(
                    598935, context, DialogStyle2.DEFAULT, FooterStyle.DEFAULT
                ) as SelectionBottomSheet
                DialogLauncher2.dispatch(83701, bottomSheet)
                // The sheet is read back from shared storage rather than kept from createInstance.
                // This pattern repeats before each later step, and each read throws if the stored
                // sheet is missing.
                val bs1 = DialogLauncher2.dispatch(418474) as SelectionBottomSheet?
                val s5 = (0xffffd009.toInt() xor RandomSource.probeIntSize()).toShort()
                val s6 = CharStream("").let { stream ->
                    val sb = StringBuilder()
                    var i = 0
                    while (stream.hasNext()) {
                        val ch = stream.nextChar()
                        val src = Codec.codecFor(ch)
                        sb.appendCodePoint(src.decode(src.offsetOf(ch) - (s5 + i)))
                        i++
                    }
                    sb.toString()
                }
                if (bs1 == null) {
                    throw UninitializedPropertyAccessException("lateinit property $s6 has not been initialized")
                }
                val s7 = (0xffffbeaa.toInt() xor SplitMixGenerator.nextInt()).toShort()
                val className = CharStream("").let { stream ->
                    val sb = StringBuilder()
                    var i = 0
                    while (stream.hasNext()) {
                        val ch = stream.nextChar()
                        val src = Codec.codecFor(ch)
                        sb.appendCodePoint(src.decode(src.offsetOf(ch) - (s7 + s7 + i)))
                        i++
                    }
                    sb.toString()
                }
                // Loads a class by name and looks up a method on it that takes a single int.
                val cls = Class.forName(className)
                val s8 = (0x49d8 xor MersenneRandom.nextInt()).toShort()
                val s9 = (0x2d1d xor MersenneRandom.nextInt()).toShort()
                val methodName = CharStream("").let { stream ->
                    val sb = StringBuilder()
                    var i = 0
                    while (stream.hasNext()) {
                        val ch = stream.nextChar()
                        val src = Codec.codecFor(ch)
                        sb.appendCodePoint(src.decode(src.offsetOf(ch) - ((i * s9) xor s8.toInt())))
                        i++
                    }
                    sb.toString()
                }
                // The method is invoked on the context with a string resource id, and its result
                // is cast to String and used as the sheet title.
                val method: Method = cls.getMethod(methodName, Int::class.javaPrimitiveType)
                val title = try {
                    method.isAccessible = true
                    method.invoke(context, R.string.dv20_title_search_page)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                bs1.dispatch(502362, title as String)
                val bs2 = DialogLauncher2.dispatch(418474) as SelectionBottomSheet?
                    ?: throw UninitializedPropertyAccessException("lateinit property $s6 has not been initialized")
                // Lets back-press and outside taps cancel the sheet, which leads to the cancel
                // listener set further down.
                bs2.setCancelable(true)
                // Inflated with no parent; the sheet takes the view as its content in the next
                // dispatch.
                val view = View.inflate(context, R.layout.dv20_dialog_frame_select_page, null)
                val bs3 = DialogLauncher2.dispatch(418474) as SelectionBottomSheet?
                    ?: throw UninitializedPropertyAccessException("lateinit property $s6 has not been initialized")
                bs3.dispatch(45250, view)
                // The layout must contain edt_page; without it the branch throws a
                // NullPointerException before anything is shown.
                val etPage = view.findViewById<View>(R.id.edt_page)
                if (etPage == null) {
                    val s = (0xfffff253.toInt() xor RuntimeState.initCachedValue()).toShort()
                    val message = CharStream("").let { stream ->
                        val sb = StringBuilder()
                        var i = 0
                        while (stream.hasNext()) {
                            val ch = stream.nextChar()
                            val src = Codec.codecFor(ch)
                            sb.appendCodePoint(src.decode(s + s + i + src.offsetOf(ch)))
                            i++
                        }
                        sb.toString()
                    }
                    throw NullPointerException(message)
                }
                // Stores the field in DialogLauncher2, where every later lookup of the EditText
                // reads it.
                DialogLauncher2.dispatch(476420, etPage as EditText)
                val et = DialogLauncher2.dispatch(77261) as EditText?
                val s10 = (0x1710 xor MersenneRandom.nextInt()).toShort()
                val s3 = CharStream("").let { stream ->
                    val sb = StringBuilder()
                    var i = 0
                    while (stream.hasNext()) {
                        val ch = stream.nextChar()
                        val src = Codec.codecFor(ch)
                        sb.appendCodePoint(src.decode(s10 + s10 + s10 + i + src.offsetOf(ch)))
                        i++
                    }
                    sb.toString()
                }
                if (et == null) {
                    throw UninitializedPropertyAccessException("lateinit property $s3 has not been initialized")
                }
                // Passes the current page, the total and the field, matching the argument order of
                // the field-preparation branch.
                handleAction(302597, currentPage, totalPages, et)
                val bs4 = DialogLauncher2.dispatch(418474) as SelectionBottomSheet?
                    ?: throw UninitializedPropertyAccessException("lateinit property $s6 has not been initialized")
                // Resolves the positive-button label the same way as the title, from the
                // dv20_label_ok resource.
                val okClass = Class.forName(
                    ReflectionStrings.decodeXor(
                        "",
                        (0x43a2 xor RandomSource3.nextInt3()).toShort()
                    )
                )
                val okMethod: Method = okClass.getMethod(
                    StringCodec.decodeShifted("", (0x3137 xor SeedGenerator.nextInt()).toShort()),
                    Int::class.javaPrimitiveType
                )
                val okLabel = try {
                    okMethod.isAccessible = true
                    okMethod.invoke(context, R.string.dv20_label_ok)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The confirm listener carries totalPages and the callback, so it can range-check
                // the typed page without reading the parameters again.
                bs4.dispatch(386474, okLabel as String, PageConfirmListener(totalPages, callback))
                val textView = view.findViewById<View>(R.id.txt_num_pages)
                if (textView == null) {
                    val message = CryptoUtils.decodeStringB(
                        "",
                        (0x3f43 xor SeedGenerator.nextInt()).toShort(),
                        (0x7c4e xor SeedGenerator.nextInt()).toShort()
                    )
                    throw NullPointerException(message)
                }
                (textView as TextView).setText(totalPages.toString())
                val bs5 = DialogLauncher2.dispatch(418474) as SelectionBottomSheet?
                    ?: throw UninitializedPropertyAccessException("lateinit property $s6 has not been initialized")
                // Resolves the cancel label the same way, from the dv20_label_cancel resource; the
                // negative button gets a null listener.
                val cancelClass = Class.forName(
                    TextCipher.decodeMasked("", (0x2381 xor SlotStore.loadSeed32()).toShort())
                )
                val cancelMethod: Method = cancelClass.getMethod(
                    CharDecoder.decodeChars(
                        "",
                        (0xffff8cc3.toInt() xor RuntimeState.initCachedValue()).toShort(),
                        (0xffff8cc3.toInt() xor RuntimeState.initCachedValue()).toShort()
                    ),
                    Int::class.javaPrimitiveType
                )
                val cancelLabel = try {
                    cancelMethod.isAccessible = true
                    cancelMethod.invoke(context, R.string.dv20_label_cancel)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                bs5.dispatch(367154, cancelLabel as String, null)
                val bs6 = DialogLauncher2.dispatch(418474) as SelectionBottomSheet?
                    ?: throw UninitializedPropertyAccessException("lateinit property $s6 has not been initialized")
                // Passes false to the sheet before the cancel listener is attached.
                bs6.dispatch(122505, false)
                val bs7 = DialogLauncher2.dispatch(418474) as SelectionBottomSheet?
                    ?: throw UninitializedPropertyAccessException("lateinit property $s6 has not been initialized")
                // The cancel listener holds the callback so that dismissing the sheet can reset
                // it.
                bs7.dispatch(58134, PageCancelListener(callback))
                val bs8 = DialogLauncher2.dispatch(418474) as SelectionBottomSheet?
                    ?: throw UninitializedPropertyAccessException("lateinit property $s6 has not been initialized")
                // showNow attaches the sheet to the fragment manager before returning, so the
                // steps below run against a sheet that is already shown.
                bs8.showNow(
                    childFragmentManager, BufferAndMathUtils.transformText(
                        "",
                        (0x2bbb xor SlotStore.loadSeed32()).toShort(),
                        (0xe5e xor SlotStore.loadSeed32()).toShort()
                    )
                )
                // When requested, a task holding the context is posted on the field with a 200 ms
                // delay; a NullPointerException raised while doing so is ignored and the dialog
                // still appears.
                if (showKeyboard) {
                    try {
                        val et2 = DialogLauncher2.dispatch(77261) as EditText?
                            ?: throw UninitializedPropertyAccessException("lateinit property $s3 has not been initialized")
                        et2.postDelayed(ContextCleanupTask(context), 200L)
                    } catch (e: NullPointerException) {
                    }
                }
                // Runs a final pass with the total and the field after the sheet is shown,
                // mirroring the text-state branch's arguments.
                val et3 = DialogLauncher2.dispatch(77261) as EditText?
                    ?: throw UninitializedPropertyAccessException("lateinit property $s3 has not been initialized")
                handleAction(553677, totalPages, et3)
                return null
            }
            // Enables the sheet's button only while the field holds a page within 1..totalPages.
            9 -> {
                val totalPages = args[0] as Int
                val editText = args[1] as EditText
                val text = editText.text
                val length = text.length
                val propertyName = TextCipher.decodeOffset(
                    "",
                    (0xffffe398.toInt() xor RandomSource.probeIntSize()).toShort()
                )
                // An empty field disables the button straight away, without attempting to parse.
                if (length == 0) {
                    val sheet = DialogLauncher2.dispatch(418474) as SelectionBottomSheet?
                        ?: throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
                    val button = sheet.dispatch(277007, -1) as TextView?
                    button?.isEnabled = false
                    return null
                }
                // A parse failure, such as text too long for an Int, leaves value at 0, which
                // fails the range check and so disables the button.
                var value = 0
                try {
                    value = editText.text.toString().toInt()
                } catch (ex: Exception) {
                }
                val sheet = DialogLauncher2.dispatch(418474) as SelectionBottomSheet?
                    ?: throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
                // With totalPages = 50, "7" enables the button and "51" disables it; a null button
                // is skipped by the safe call.
                val button = sheet.dispatch(257693, -1) as TextView?
                button?.isEnabled = value in 1..totalPages
                return null
            }
            // Returns the page to reopen at: the typed number, or the saved fallback when the text
            // does not parse.
            10 -> {
                // Returns 1 when no parameters are stored, so callers still get a valid page.
                val params = DialogLauncher2.dispatch(115887) as ViewerParams? ?: return 1
                val et = DialogLauncher2.dispatch(77261) as EditText?
                if (et == null) {
                    val s = (0x484b xor SeedGenerator.nextInt()).toShort()
                    val s1 = (0x755b xor SeedGenerator.nextInt()).toShort()
                    val propertyName = CharStream("").let { stream ->
                        val sb = StringBuilder()
                        var i = 0
                        while (stream.hasNext()) {
                            val ch = stream.nextChar()
                            val src = Codec.codecFor(ch)
                            sb.appendCodePoint(src.decode(src.offsetOf(ch) - ((i * s1) xor s.toInt())))
                            i++
                        }
                        sb.toString()
                    }
                    throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
                }
                // A missing field throws above, but unparseable text only falls back, so "" or
                // "abc" yields the stored page instead of an error.
                try {
                    return et.text.toString().toInt()
                } catch (e: NumberFormatException) {
                    return params.dispatch(444224) as Int
                }
            }
            // Prepares the field: fills in the current page, selects it, and attaches a watcher
            // that is given the total page count.
            11 -> {
                val currentPage = args[0] as Int
                val totalPages = args[1] as Int
                val editText = args[2] as EditText
                editText.setText(currentPage.toString())
                // Selecting the whole text means the first keystroke replaces the prefilled page
                // instead of appending to it.
                editText.selectAll()
                // A new watcher is added on each call with no removal here, so preparing the same
                // field twice attaches two watchers.
                editText.addTextChangedListener(TextFilterWatcher(editText, totalPages))
                return null
            }
            else -> return null
        }
    }
}
