/*
 * Lists the accepted token type names as string constants and puts all seven into the request set.
 * contains() checks a name against that set, and Token.validate relies on it.
 */
package com.samsung.sds.fido.uaf.message.transport;

import java.util.HashSet;
import java.util.Set;

public final class TokenType {
    public static final String HTTP_COOKIE = "HTTP_COOKIE";
    public static final String OAUTH = "OAUTH";
    public static final String OAUTH2 = "OAUTH2";
    public static final String SAML1_1 = "SAML1_1";
    public static final String SAML2 = "SAML2";
    public static final String JWT = "JWT";
    public static final String OPENID_CONNECT = "OPENID_CONNECT";

    /**
     * Calling it always throws AssertionError, so the class is used only through its static
     * members.
     */
    public TokenType() {
        throw new AssertionError();
    }

    public static Set<String> request = new HashSet<String>();
    static {
        request.add(HTTP_COOKIE);
        request.add(OAUTH);
        request.add(OAUTH2);
        request.add(SAML1_1);
        request.add(SAML2);
        request.add(JWT);
        request.add(OPENID_CONNECT);
    }

    /**
     * A null or unlisted name gives false, and matching is exact.
     */
    public static boolean contains(String type) {
        return request.contains(type);
    }
}
