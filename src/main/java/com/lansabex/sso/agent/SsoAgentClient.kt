/*
 * Wraps SsoAgentInterface around a stored Context. The constructor passes the tag, false and the
 * four settings to initValue, and both methods hand that Context to the superclass.
 */
package com.lansabex.sso.agent

import android.content.Context

class SsoAgentClient

(context: Context,
 serviceName: String,
 clientId: String,
 clientSecret: String,
 displayMode: String): SsoAgentInterface() {
    @JvmField
    val tag = javaClass.simpleName

    @JvmField
    var mContext: Context = context

    init {
        initValue(tag, false,
            serviceName,
            clientId,
            clientSecret,
            displayMode)
    }

    fun connectSSOAgent(callback: SsoAgentListener): Boolean {
        return super.connectSSOAgent(mContext, callback)
    }
    fun requestLockScreen() {
        super.requestLockScreen(mContext)
    }
}
