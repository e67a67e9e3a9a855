/*
 * Holds a token header's three values; only kid may be null.
 */
package com.zennelor.passkeys.token

data class Header (
    val alg: String,
    val kid: String?,
    val typ: String
)
