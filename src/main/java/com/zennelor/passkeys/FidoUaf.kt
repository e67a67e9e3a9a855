/*
 * Holds FIDO UAF status codes and intent extra keys, and reads the message string out of a UAF
 * response intent, returning an empty string whenever the intent is unusable.
 */
package com.zennelor.passkeys

import android.content.Intent
import android.util.Log

internal class FidoUaf {

    companion object {
        /**
         * These status codes are compared against the short errorCode extra, and only NO_ERROR
         * lets getResponseMessage return a message.
         */
        const val NO_ERROR: Short = 0
        const val WAIT_USER_ACTION: Short = 1
        const val INSECURE_TRANSPORT: Short = 2
        const val USER_CANCELLED: Short = 3
        const val UNSUPPORTED_VERSION: Short = 4
        const val NO_SUITABLE_AUTHENTICATOR: Short = 5
        const val PROTOCOL_ERROR: Short = 6
        const val UNTRUSTED_FACET_ID: Short = 7
        const val USER_LOCKOUT: Short = 16
        const val UNKNOWN: Short = 255
        const val UAF_INTENT_TYPE = "UAFIntentType"
        const val DISCOVERY_DATA = "discoveryData"
        const val ERROR_CODE = "errorCode"
        const val COMPONENT_NAME = "componentName"
        const val CHANNEL_BINDINGS = "channelBindings"
        const val ORIGIN = "origin"
        const val RESPONSE_CODE = "responseCode"
        const val MESSAGE = "message"
        val tag: String = "FidoUaf"
        /**
         * The checks run in order: componentName, then errorCode, then message. The first failure
         * logs and returns "", so callers cannot tell the causes apart.
         */
        fun getResponseMessage(data: Intent): String {
            val componentName = data.getStringExtra(COMPONENT_NAME)
            if (componentName == null) {
                Log.e(tag, "Invalid received intent data: componentName-null")
                return ""
            }

            // A missing errorCode extra reads as UNKNOWN (255), so an intent without one is
            // rejected like any other error; for example, errorCode 3 logs and returns "".
            val errorCode = data.getShortExtra(ERROR_CODE, UNKNOWN)
            if (errorCode != NO_ERROR) {
                Log.e(tag, "Invalid received intent data: errorCode-$errorCode")
                return ""
            }

            val message = data.getStringExtra(MESSAGE)
            if (message == null) {
                Log.w(tag, "Intent does not contain message")
                return ""
            }

            return message
        }
    }
}
