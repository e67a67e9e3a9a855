package com.samsung.sds.fido.uaf.client.sdk;

import com.google.common.base.Preconditions;

/**
 * This class contains a token.
 *
 */
public class Token {
	/**
	 * The {@link com.samsung.sds.fido.uaf.message.transport.Token Token} that
	 * this token object abstract.
	 */
	public final com.samsung.sds.fido.uaf.message.transport.Token token;

	/**
	 * Creates a newly created {@code Token} instance with the specified
	 * {@link com.samsung.sds.fido.uaf.message.transport.Token Token} object.
	 *
	 * @param token
	 *            specified token.
	 */
	public Token(com.samsung.sds.fido.uaf.message.transport.Token token) {
		// Rejects null with IllegalArgumentException; ServerResponse.getAdditionalTokenList
		// catches that exception to skip null tokens.
		Preconditions.checkArgument(token != null, "token is null");

		this.token = token;
	}

	/**
	 * Returns the type of the token.
	 *
	 * @return the type of the token.
	 */
	public String getType() {
		return token.getType();
	}

	/**
	 * Returns the value of the token.
	 *
	 * @return the value of the token.
	 */
	public String getValue() {
		return token.getValue();
	}

	@Override
	public String toString() {
		// The full token value is included, so this string carries whatever the value holds.
		return "Token{" +
				"type='" + token.getType() + '\'' +
				", value='" + token.getValue() + '\'' +
				'}';
	}
}
