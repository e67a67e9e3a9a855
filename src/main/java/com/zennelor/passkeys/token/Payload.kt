/*
 * Holds token payload values; only iat, serverType and attestationCert may be null, and list
 * values are mutable ArrayLists.
 */
package com.zennelor.passkeys.token

data class Payload (
    val iat : Long?,
    val exp : Long,
    val user_name : String,
    val authorities : ArrayList<String>,
    val jti : String,
    val client_id : String,
    val scope : ArrayList<String>,
    val amr : ArrayList<String>,
    val serverType: String?,
    val attestationCert: String?
)
