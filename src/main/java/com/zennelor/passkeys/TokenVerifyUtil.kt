/*
 * Parses a three-part, dot-separated token whose header and payload are base64url JSON, then
 * checks it. The ECDSA signature over the first two segments is verified with the public key of an
 * X.509 certificate carried in the payload, and that certificate is validated through a bundled
 * intermediate up to a bundled root. parseToken fills the instance fields that verifyToken then
 * reads, so one instance holds the state of the last token parsed. verifyToken turns every failure
 * into false.
 */
package com.zennelor.passkeys

import android.content.Context
import android.util.Log
import com.zennelor.passkeys.token.Header
import com.zennelor.passkeys.token.Payload
import com.lansabex.mms.ui.R
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.cert.CertPathValidator
import java.security.cert.CertPathValidatorException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.PKIXParameters
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

class TokenVerifyUtil {
  private val tag = javaClass.simpleName

  /**
   * These are the raw base64url segments of the last parsed token. They stay undecoded because the
   * signature is checked over header + "." + payload exactly as received.
   */
  var header = ""
      private set
  var payload = ""
      private set
  var signature = ""
      private set
  /**
   * Decoded views of the header and payload; each stays null until parseToken has parsed that
   * part.
   */
  var headerInfo: Header? = null
      private set
  var payloadInfo: Payload? = null
      private set

  // Parse Header data.
  @Throws(JSONException::class)
  private fun parseHeader(header: String) {
    val jsonObject = JSONObject(String(Base64Util.decodeUrl(header)))

    // The "kid" header parameter is not mandatory.
    var kid: String? = null
    try {
      kid = jsonObject.getString("kid")

    } catch (e: JSONException) {
      Log.d(tag, "kid is empty.")
    }
    // Unlike kid, a missing alg or typ throws JSONException out of parseHeader and so out of
    // parseToken.
    val alg = jsonObject.getString("alg")
    val typ = jsonObject.getString("typ")
    headerInfo = Header(alg, kid, typ)
  }

  // Parse Payload contents.
  @Throws(Exception::class)
  private fun parsePayload(payload: String) {
    val jsonObject = JSONObject(String(
      Base64Util.decodeUrl(payload)))
    // If "authorities" is null, JSONException will be thrown.
    var authorities = arrayListOf<String>()
    // A missing authorities or amr array only logs a warning and leaves that list empty.
    try {
      val authoritiesArray = jsonObject.getJSONArray("authorities")
      for (i in 0 until authoritiesArray.length()) {
        authorities.add(authoritiesArray.getString(i))
      }
    } catch (e: JSONException) {
      Log.w(tag, "authorities is empty.")
    }

    var amr = arrayListOf<String>()
    try {
      val amrArray = jsonObject.getJSONArray("amr")
      for (i in 0 until amrArray.length()) {
        amr.add(amrArray.getString(i))
      }
    } catch (e: JSONException) {
      Log.w(tag, "amr is empty.")
    }

    val scor = arrayListOf<String>()
    // scope has no try block, so a missing scope array throws JSONException out of parsePayload
    // rather than the generic "Payload Data is invalid."
    val scopeArray = jsonObject.getJSONArray("scope")
    for (i in 0 until scopeArray.length()) {
      scor.add(scopeArray.getString(i))
    }

    var iat: Long? = null
    var serverType: String? = null
    var attestationCert: String? = null
    // These three share one try block. If iat is missing or not a number, serverType and
    // attestationCert stay null even when present, and verifyToken later fails on them.
    try {
      iat = jsonObject.getLong("iat")
      serverType = jsonObject.getString("serverType")
      attestationCert = jsonObject.getString("attestationCert")
    } catch (e: JSONException) {
      Log.w(tag, e.message.toString())
    }

    try {
      // exp, user_name, jti and client_id are required, and a JSONException from any of them is
      // rewrapped as a plain Exception.
      payloadInfo = Payload(
        iat,
        jsonObject.getLong("exp"),
        jsonObject.getString("user_name"),
        authorities,
        jsonObject.getString("jti"),
        jsonObject.getString("client_id"),
        scor,
        amr,
        serverType,
        attestationCert
      )
    } catch (e: JSONException) {
      throw Exception("Payload Data is invalid.")
    }
  }

  // Get X509 Certificate data from DER.
  @Throws(CertificateException::class)
  private fun getCertificate(encodedCert: ByteArray): Certificate {
    // Callers pass bytes decoded from standard Base64, so the certificate text they hold is Base64
    // of the encoded certificate.
    val certFactory = CertificateFactory.getInstance("X.509")
    return certFactory.generateCertificate(ByteArrayInputStream(encodedCert))
  }

  // Get public key from Certification
  private fun getPublicKey(cert: Certificate): PublicKey {
    return cert.publicKey
  }

  // Get token values and save it.
  @Throws(Exception::class)
  fun parseToken(token: String) {
    // Kotlin's split with a String delimiter is literal, not a regex. For example, "a.b.c" gives
    // three parts, while "a.b" or "a.b.c.d" throws "Token is invalid."
    val values = token.split(".")

    if (values.size != 3) {
      throw Exception("Token is invalid.")
    }

    // Each segment is stored before it is parsed, so after a parse failure header or payload is
    // already updated while headerInfo or payloadInfo may still hold earlier values.
    header = values[0]
    parseHeader(header)
    payload = values[1]
    parsePayload(payload)
    signature = values[2]
  }

  @Throws(CertificateException::class)
  private fun verifyCertificationChain(
    context: Context, leafCert: Certificate, serviceName: String, serverType: String
  ): Boolean {
    try {
      val cf = CertificateFactory.getInstance("X.509")
      val rootInputStream: InputStream
      val intermediateInputStream: InputStream
      // Picks one of six root and intermediate resource pairs. serviceName "square" is split from
      // any other name, then serverType "dev", "stg", or any other value, which falls to the last
      // pair.
      if (serviceName == "square") {
        when (serverType) {
          "dev" -> {
            rootInputStream = context.resources.openRawResource(R.raw.brity_root_dev)
            intermediateInputStream = context.resources.openRawResource(R.raw.brity_offline_sso_dev)
          }
          "stg" -> {
            rootInputStream = context.resources.openRawResource(R.raw.brity_root_stage)
            intermediateInputStream =
              context.resources.openRawResource(R.raw.brity_offline_sso_stage)
          }
          else -> {
            rootInputStream = context.resources.openRawResource(R.raw.brity_root_oper)
            intermediateInputStream =
              context.resources.openRawResource(R.raw.brity_offline_sso_oper)
          }
        }
      } else {
        when (serverType) {
          "dev" -> {
            rootInputStream = context.resources.openRawResource(R.raw.knox_root_dev)
            intermediateInputStream = context.resources.openRawResource(R.raw.knox_offline_sso_dev)
          }
          "stg" -> {
            rootInputStream = context.resources.openRawResource(R.raw.knox_root_stage)
            intermediateInputStream =
              context.resources.openRawResource(R.raw.knox_offline_sso_stage)
          }
          else -> {
            rootInputStream = context.resources.openRawResource(R.raw.knox_root_oper)
            intermediateInputStream =
              context.resources.openRawResource(R.raw.knox_offline_sso_oper)
          }
        }
      }

      // The resources hold Base64 text, which is read as a String and decoded with default flags
      // before parsing.
      val rootDerCert = String(rootInputStream.readBytes())
      val offlineDerCert = String(intermediateInputStream.readBytes())
      rootInputStream.close()
      intermediateInputStream.close()

      val offLinecertificate = getCertificate(Base64Util.decode(offlineDerCert))
      val rootCertificate = getCertificate(Base64Util.decode(rootDerCert)) as X509Certificate
      // The path lists the leaf and then the intermediate; the root is supplied only as the trust
      // anchor, not as part of the path.
      val certChain = arrayListOf<Certificate>()
      certChain.add(leafCert)
      certChain.add(offLinecertificate)

      val certPath = cf.generateCertPath(certChain);

      val trustAnchors = mutableSetOf(TrustAnchor(rootCertificate, null))
      val params = PKIXParameters(trustAnchors)

      val cpv = CertPathValidator.getInstance("PKIX")
      // With revocation checking off, the validator needs no CRL or OCSP access. It still checks
      // signatures along the path and validity dates against the current time.
      params.isRevocationEnabled = false
      cpv.validate(certPath, params)
      // Returns true only on success. Every failure surfaces as CertificateException, with
      // path-validation failures worded separately from other errors.
      return true
    } catch (e: CertPathValidatorException) {
      throw CertificateException("Certificate check failed: ${e.message}")
    } catch (e: Exception) {
      e.printStackTrace()
      throw CertificateException("Certificate generic error: ${e.message}")
    }
  }

  @Throws(NoSuchAlgorithmException::class)
  private fun verify(message: ByteArray, sig: ByteArray, publicKey: PublicKey): Boolean {
    return try {
      val signature = Signature.getInstance("SHA256withECDSA")
      signature.initVerify(publicKey)
      signature.update(message)
      signature.verify(sig)
    } catch (ike: InvalidKeyException) {
      Log.e(tag, "invalid key is used.")
      false
    } catch (se: SignatureException) {
      Log.e(tag, "invalid signature data is used.")
      false
    }
  }

  // Verify JWT token format, signature, and certification.
  fun verifyToken(context: Context, token: String, serviceName: String): Boolean {
    return try {
      parseToken(token)
      // This !!, and the one on serverType below, throws NullPointerException when the payload
      // lacked that field, and the catch turns it into false.
      val attestationCert = payloadInfo!!.attestationCert!!
      val cert = getCertificate(Base64Util.decode(attestationCert))
      val publicKey = getPublicKey(cert)
      // The signed input is the two base64url segments joined by a dot as received, not their
      // decoded bytes.
      val message = (header + "." + payload).toByteArray()
      val signatureData = Base64Util.decodeUrl(signature)
      if (verify(message, signatureData, publicKey)) {
        // The chain is checked only after the signature passes, using the same attestation
        // certificate as the leaf.
        verifyCertificationChain(context, cert, serviceName, payloadInfo!!.serverType!!)
      } else {
        false
      }
    } catch (e: Exception) {
      // Any parse, decode, signature or certificate error is logged and reported only as false.
      Log.e(tag, e.message.toString())
      false
    }
  }
}
