/*
 * No-argument callback that takes the host's DocView and calls redoMemo on it. Remainder 3187
 * re-dispatches with no arguments, remainder 1 does the work, and any other remainder returns
 * null.
 */
package app.ui

import com.lansabex.docviewer.apis.view.DocView
import kotlin.jvm.internal.Lambda

class RedoMemoLambda(val host: ActionTarget) : Function0<Unit>, Lambda<Unit>(0) {

        fun dispatch(i: Int, vararg args: Any?): Any? = invoke(i, args)

        private fun invoke(subIndex: Int, args: Array<out Any?>): Any? {
            return when (subIndex % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                3187 -> {
                    dispatch(334777)
                    kotlin.Unit
                }

                1 -> {
                    // The cast fails if staticDispatch returns null or anything other than a
                    // DocView.
                    val docView = ActionTarget.staticDispatch(322086, host) as DocView
                    docView.redoMemo()
                    null
                }

                else -> null
            }
        }

        override fun invoke() {
            dispatch(106195)
        }
    }
