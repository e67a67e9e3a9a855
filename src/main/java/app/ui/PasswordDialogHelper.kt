/*
 * Builds and shows a bottom-sheet password prompt, reports the typed text or a cancel to a
 * StatusCallback, and can rebuild the prompt with its earlier arguments. showPasswordDialog stores
 * its arguments in savedState and creates the sheet. It then gets the title, button labels, icons,
 * fragment tag and input service through reflection on names built at run time, and wires
 * listeners that send confirm and cancel actions to the callback. All state sits in companion
 * fields, so only the most recently shown sheet and field are reachable, and the listener lambdas
 * read those fields when they run. restoreState works only after showPasswordDialog and before the
 * dismiss listener clears savedState, and dispatch maps numeric codes onto those two entry points.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.lansabex.mms.ui.R
import java.lang.reflect.InvocationTargetException

class PasswordDialogHelper {

    companion object {
        /**
         * Set by every showPasswordDialog call and cleared by the dismiss listener; null tells
         * restoreState there is nothing to rebuild.
         */
        private var savedState: FragmentHost? = null
        /**
         * Throws UninitializedPropertyAccessException if read before the first showPasswordDialog;
         * each call replaces it, and the button lambdas act on whatever sheet it holds at click
         * time.
         */
        private lateinit var dialog: SelectionBottomSheet
        /**
         * Replaced on every show, so the key, editor and click lambdas always read the newest
         * field, not the one they were attached to.
         */
        private lateinit var edtPassword: EditText

        /**
         * Shows the password dialog again with the saved arguments, keeping the entered text.
         */
        @JvmStatic
        fun restoreState() {
            // Local copy so the smart cast holds even though showPasswordDialog reassigns
            // savedState during this call.
            val state = savedState
            if (state != null) {
                val text = edtPassword.text
                dialog.dispatch(418642)
                // Each call result must match its cast, or a ClassCastException is thrown before a
                // new sheet is built.
                showPasswordDialog(
                    state.call(64381) as Context,
                    state.call(167390) as FragmentManager,
                    state.call(515044) as Boolean,
                    state.call(231771) as StatusCallback
                )
                edtPassword.setText(text)
            }
        }

        /**
         * Shows the dialog.
         *
         * @param context               the context of password dialog
         * @param fragmentManager       the fragment manager
         * @param invalidPassword       true shows the invalid password message
         * @param statusCallback        the callback of some status of dialog
         */
        @JvmStatic
        fun showPasswordDialog(context: Context, fragmentManager: FragmentManager, invalidPassword: Boolean, statusCallback: StatusCallback) {
            // Stored before anything can fail below, so restoreState can use these arguments even
            // if the rest of this method throws.
            savedState = FragmentHost(context, fragmentManager, invalidPassword, statusCallback)
            dialog = SelectionBottomSheet.createInstance(598935, context, DialogStyle2.DEFAULT, FooterStyle.DEFAULT) as SelectionBottomSheet

            val titleClassName = run {
                // The key is narrowed to a signed 16-bit value: toShort keeps the low 16 bits, so
                // 0x18000 becomes -32768 before toInt widens it again.
                val key = (KeyOffset.value() xor 0xffffd728.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var length = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.forCode(code)
                    // Each code gets its own CharCodec and is shifted by key xor position:
                    // position 0 subtracts key itself, position 1 subtracts key xor 1. The string
                    // is built only from the filled entries.
                    codes[length] = codec.encode(codec.decode(code) - (key xor length))
                    length++
                }
                String(codes, 0, length)
            }
            // A ClassNotFoundException here is not caught, so the method stops before the sheet is
            // shown.
            val titleClass = Class.forName(titleClassName)
            val titleMethodName = run {
                val key = (KeyPad.value() xor 0x1214).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var length = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.forCode(code)
                    codes[length] = codec.encode((key xor length) + codec.decode(code))
                    length++
                }
                String(codes, 0, length)
            }
            // getMethod finds only public methods with a single primitive int parameter; invoke
            // below calls it on context, so context must be an instance of titleClass.
            val titleMethod = titleClass.getMethod(titleMethodName, Int::class.javaPrimitiveType)
            val title = try {
                titleMethod.isAccessible = true
                titleMethod.invoke(context, R.string.dv20_title_password)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper so the caller sees the exception the invoked
                // method threw; !! turns a missing cause into NullPointerException. The same
                // pattern repeats below.
                throw e.cause!!
            }
            // as String? lets a null result through but throws ClassCastException for any other
            // non-String type.
            dialog.dispatch(225528, title as String?)
            dialog.setCancelable(true)

            val view = View.inflate(context, R.layout.dv20_dialog_frame_password, null)
            dialog.dispatch(605356, view)
            edtPassword = view.findViewById<EditText>(R.id.edt_password)!!
            val imgPasswordView = view.findViewById<ImageView>(R.id.img_password_view)!!
            // Shown only when invalidPassword is true; restoreState passes the saved flag, so the
            // message comes back with the rebuilt sheet.
            view.findViewById<View>(R.id.txt_invalid_password)!!.visibility = if (invalidPassword) View.VISIBLE else View.GONE

            val okClass = Class.forName(StringDecoder.decodePrimary("", (KeyShift.value() xor 0xfffff480.toInt()).toShort()))
            val okMethod = okClass.getMethod(
                PairKeyDecoder.decode("", (KeyMask.value() xor 0x165a).toShort(), (KeyMask.value() xor 0x23e2).toShort()),
                Int::class.javaPrimitiveType
            )
            val okText = try {
                okMethod.isAccessible = true
                okMethod.invoke(context, R.string.dv20_label_ok)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // Reads the text when the button is clicked, not when the listener is created, and
            // reports it before dispatching to the sheet.
            dialog.dispatch(631118, okText as String?, DialogInterface.OnClickListener { _, _ ->
                statusCallback.onMessage(edtPassword.text.toString())
                dialog.dispatch(70990)
            })

            val cancelClass = Class.forName(ShortKeyDecoder.decode("", (KeyPad.value() xor 0x1dba).toShort()))
            val cancelMethod = cancelClass.getMethod(
                KeyedDecoder.decode("", (KeyMask.value() xor 0x3194).toShort()),
                Int::class.javaPrimitiveType
            )
            val cancelText = try {
                cancelMethod.isAccessible = true
                cancelMethod.invoke(context, R.string.dv20_label_cancel)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The cancel button and the cancel listener below both report onCancel, and each then
            // sends its own code to the sheet.
            dialog.dispatch(392906, cancelText as String?, DialogInterface.OnClickListener { _, _ ->
                statusCallback.onCancel()
                dialog.dispatch(444394)
            })

            dialog.dispatch(624677, DialogInterface.OnCancelListener {
                statusCallback.onCancel()
                dialog.dispatch(64552)
            })
            // Clearing savedState on any dismissal turns later restoreState calls into no-ops.
            dialog.dispatch(457290, DialogInterface.OnDismissListener {
                savedState = null
            })
            dialog.dispatch(405777, false)

            val tag = run {
                val key = (KeySalt.value() xor 0x54c).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var length = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.forCode(code)
                    val value = codec.decode(code)
                    // Also mixes in a KeyTable entry; the % wraps the index, so with a four-entry
                    // table position 5 uses entry 1. The term added is that entry xor (2·key +
                    // position).
                    codes[length] = codec.encode((KeyTable.KEYS[length % KeyTable.KEYS.size] xor (key + key + length)) + value)
                    length++
                }
                String(codes, 0, length)
            }
            dialog.show(fragmentManager, tag)

            // Enter on the keyboard confirms the password
            edtPassword.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
                if (setOf(KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER).contains(keyCode)
                    && event.action == KeyEvent.ACTION_DOWN) {
                    // Only ACTION_DOWN triggers it, so one key press reports once and not again on
                    // release; returning false leaves the event unconsumed.
                    statusCallback.onMessage(edtPassword.text.toString())
                    dialog.dispatch(463708)
                }
                false
            })
            // The watcher gets the icon view so it can react to text changes.
            edtPassword.addTextChangedListener(PasswordViewWatcher(imgPasswordView))
            edtPassword.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The IME Done action reports the text the same way; returning false leaves
                    // default editor handling in place.
                    statusCallback.onMessage(edtPassword.text.toString())
                    dialog.dispatch(605344)
                }
                false
            })

            // Toggles between the hidden and the visible password
            imgPasswordView.setOnClickListener {
                val selectionEnd = edtPassword.selectionEnd
                // 145 and 0x90 = 144, so a visible password (TYPE_CLASS_TEXT | VISIBLE_PASSWORD)
                // switches to 129 (TYPE_CLASS_TEXT | PASSWORD). 129 and 0x90 = 128 goes to the
                // else branch and becomes 145. Any type lacking either bit also lands there.
                if ((edtPassword.inputType and 0x90) == 144) {
                    edtPassword.inputType = 129
                    val showClassName = run {
                        val key = (KeySeed.value() xor 0xffffc947.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            codes[length] = codec.encode(codec.decode(code) - (key xor length))
                            length++
                        }
                        String(codes, 0, length)
                    }
                    val showClass = Class.forName(showClassName)
                    val showMethod = showClass.getMethod(
                        StringDecoder.decodeSecondary("", (KeyOffset.value() xor 0xffffbeef.toInt()).toShort()),
                        Int::class.javaPrimitiveType
                    )
                    val showIcon = try {
                        showMethod.isAccessible = true
                        showMethod.invoke(context, R.drawable.dv20_ic_password_show)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // The hidden state is paired with the dv20_ic_password_show drawable; the cast
                    // accepts null.
                    imgPasswordView.setImageDrawable(showIcon as Drawable?)
                } else {
                    // Any other type, hidden or not, is set to the visible-password type 145.
                    edtPassword.inputType = 145
                    val hideClassName = run {
                        val key = (KeyPad.value() xor 0x7612).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            // Adds the position to the key instead of xoring it, so position 3
                            // subtracts key + 3.
                            codes[length] = codec.encode(codec.decode(code) - (key + length))
                            length++
                        }
                        String(codes, 0, length)
                    }
                    val hideClass = Class.forName(hideClassName)
                    val hideMethodName = run {
                        val key = (KeyTweak.value() xor 0x248a).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            // Subtracts twice the key plus the position, so position 2 subtracts
                            // 2·key + 2.
                            codes[length] = codec.encode(codec.decode(code) - (key + key + length))
                            length++
                        }
                        String(codes, 0, length)
                    }
                    val hideMethod = hideClass.getMethod(hideMethodName, Int::class.javaPrimitiveType)
                    val hideIcon = try {
                        hideMethod.isAccessible = true
                        hideMethod.invoke(context, R.drawable.dv20_ic_password_hide)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // The visible state is paired with the dv20_ic_password_hide drawable.
                    imgPasswordView.setImageDrawable(hideIcon as Drawable?)
                }
                edtPassword.setSelection(selectionEnd)
            }

            try {
                // Focuses the password field and opens the soft keyboard
                edtPassword.postDelayed({
                    edtPassword.requestFocus()
                    // Decoded inside the runnable, so this work runs 200 ms after scheduling,
                    // after dialog.show above has been called.
                    val serviceName = run {
                        val key = (KeyTweak.value() xor 0x75f2).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            codes[length] = codec.encode(codec.decode(code) - (KeyTable.KEYS[length % KeyTable.KEYS.size] xor (key + length)))
                            length++
                        }
                        String(codes, 0, length)
                    }
                    // The class is looked up for one method whose only parameter type is
                    // parameterClass; that method is then invoked on context with serviceName.
                    val serviceClass = Class.forName(TableDecoder.decode("", (KeyPad.value() xor 0x767).toShort()))
                    val parameterClassName = run {
                        val key = (KeyShift.value() xor 0xffff8336.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            codes[length] = codec.encode(key + length + codec.decode(code))
                            length++
                        }
                        String(codes, 0, length)
                    }
                    val parameterClass = Class.forName(parameterClassName)
                    val serviceMethod = serviceClass.getMethod(
                        DualKeyDecoder.decode("", (KeyOffset.value() xor 0xffffc967.toInt()).toShort(), (KeyOffset.value() xor 0xfffff384.toInt()).toShort()),
                        parameterClass
                    )
                    val service = try {
                        serviceMethod.isAccessible = true
                        serviceMethod.invoke(context, serviceName)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // Any result that is not an InputMethodManager throws ClassCastException here.
                    val inputMethodManager = service as InputMethodManager
                    // Flags 0 asks for the keyboard with no extra show options.
                    inputMethodManager.showSoftInput(edtPassword, 0)
                }, 200L)
            } catch (e: NullPointerException) {
                // ignored
            }
        }

        /**
         * Runs [restoreState] or [showPasswordDialog] for a numeric action code.
         */
        fun dispatch(action: Int, vararg args: Any?): Any? {
            // Kotlin % keeps the sign of action, so negative actions give non-positive remainders
            // and do nothing. With a divisor of 10, action 12 gives 2 and shows the dialog.
            when (action % (0x2d86ed1b xor KeySeed.value())) {
                1 -> restoreState()
                // args must hold Context, FragmentManager, Boolean and StatusCallback in this
                // order; fewer than four throws ArrayIndexOutOfBoundsException.
                2 -> showPasswordDialog(args[0] as Context, args[1] as FragmentManager, args[2] as Boolean, args[3] as StatusCallback)
            }
            // Returns null for every action, including the ones that do nothing.
            return null
        }
    }
}
