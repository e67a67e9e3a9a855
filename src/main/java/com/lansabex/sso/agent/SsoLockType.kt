/*
 * Seven distinct integer lock-type codes, numbered 0 through 6 in declaration order.
 */
package com.lansabex.sso.agent

object SsoLockType {
    const val ONLY_NUM: Int = 0
    const val CHAR: Int = 1
    const val LOCAL_FINGER: Int = 2
    const val LOCAL_IRIS: Int = 3
    const val FIDO_FINGER: Int = 4
    const val FIDO_IRIS: Int = 5
    const val PASSKEY: Int = 6
}
