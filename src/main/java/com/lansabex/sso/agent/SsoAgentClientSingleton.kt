/*
 * Process-wide SsoAgentInterface whose initValue runs only when initState is called, passing true
 * instead of the false used by the constructor-based clients.
 */
package com.lansabex.sso.agent

object SsoAgentClientSingleton : SsoAgentInterface() {
    @JvmField
    val tag = javaClass.simpleName

    fun initState(serviceName: String,
                  clientId: String,
                  clientSecret: String,
                  displayMode: String) {
        initValue(tag, true,
            serviceName,
            clientId,
            clientSecret,
            displayMode)
    }
}
