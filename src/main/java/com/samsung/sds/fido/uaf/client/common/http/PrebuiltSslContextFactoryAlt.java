/*
 * Restlet SSL context factory identical in behaviour to PrebuiltSslContextFactory; RestClient uses
 * this class when an SSLContext is supplied together with a user agent.
 */
package com.samsung.sds.fido.uaf.client.common.http;

import javax.net.ssl.SSLContext;

import org.restlet.data.Parameter;
import org.restlet.engine.ssl.DefaultSslContextFactory;
import org.restlet.util.Series;

public final class PrebuiltSslContextFactoryAlt extends DefaultSslContextFactory {

	public final SSLContext sslContext;

	public PrebuiltSslContextFactoryAlt(final SSLContext sslContext) {
		this.sslContext = sslContext;
	}

	@Override
	public SSLContext createSslContext() throws Exception {
		return this.sslContext;
	}

	@Override
	public void init(final Series<Parameter> parameters) {
		// nop
	}
}
