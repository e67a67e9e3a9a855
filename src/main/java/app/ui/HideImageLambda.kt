/*
 * No-argument callback that fetches an ImageView from the host and passes it back through
 * ActionTarget.staticDispatch together with false. Remainder 3187 re-dispatches with no arguments,
 * remainder 1 does this work, and any other remainder returns null.
 */
package app.ui

import android.widget.ImageView
import kotlin.jvm.internal.Lambda

class HideImageLambda(val host: ActionTarget) : Function0<Unit>, Lambda<Unit>(0) {

        fun dispatch(i: Int, vararg args: Any?): Any? = invoke(i, args)

        private fun invoke(subIndex: Int, args: Array<out Any?>): Any? {
            return when (subIndex % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                3187 -> {
                    dispatch(566545)
                    kotlin.Unit
                }

                1 -> {
                    // The cast fails if staticDispatch returns null or anything other than an
                    // ImageView.
                    val imageView = ActionTarget.staticDispatch(206193, host) as ImageView
                    ActionTarget.staticDispatch(405803, host, imageView, false)
                    null
                }

                else -> null
            }
        }

        override fun invoke() {
            dispatch(305773)
        }
    }
