/*
 * Wraps android.util.Base64 in two pairs of static helpers: one pair uses standard Base64 with
 * default flags, the other uses URL-safe Base64 without padding or line breaks.
 */
package com.zennelor.passkeys

import android.util.Base64

class Base64Util {
    companion object {
        /**
         * The URL-safe form uses '-' and '_' and drops '=' padding, and decodeUrl reverses it.
         */
        fun encodeUrl(data: ByteArray): String {
            return Base64.encodeToString(data, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
        }

        fun encode(data: ByteArray): String {
            return Base64.encodeToString(data, Base64.DEFAULT)
        }

        fun decode(str: String): ByteArray {
            return Base64.decode(str, Base64.DEFAULT)
        }

        fun decodeUrl(str: String): ByteArray {
            return Base64.decode(str, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
        }
    }
}
