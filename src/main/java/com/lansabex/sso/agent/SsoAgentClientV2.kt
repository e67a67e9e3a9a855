/*
 * Initializes SsoAgentInterface like SsoAgentClient, passing false to initValue, but keeps no
 * Context of its own.
 */
package com.lansabex.sso.agent

class SsoAgentClientV2

(serviceName: String,
 clientId: String,
 clientSecret: String,
 displayMode: String): SsoAgentInterface()  {
    @JvmField
    val tag = javaClass.simpleName

    init {
        initValue(tag, false,
            serviceName,
            clientId,
            clientSecret,
            displayMode
        )
    }
}
