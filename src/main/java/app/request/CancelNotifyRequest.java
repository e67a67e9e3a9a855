/*
 * Builds the headers for a request named req_notifyCancel with request id 1007 and an empty body,
 * taking protocol version, transaction id and session id from the given RequestInfo and adding a
 * fixed language code and keep-alive. The other overrides of RequestConnectionBase do nothing, so
 * the reply is not read and errors reach no listener.
 */
package app.request;

import android.content.Context;

import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.exception.DVException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CancelNotifyRequest extends RequestConnectionBase {
	public final RequestInfo requestInfo;
	
	public CancelNotifyRequest(Context context, RequestInfo requestInfo) {
		super(context);

		this.requestInfo = requestInfo;
	}
	
	@Override
	public byte[] getBody() throws DVException {
		return new byte[0];
	}
	
	@Override
	public void reportError(int reason) {
	}
	
	@Override
	public void reportErrorMessage(int reason, String errorMessage) {
		
	}
	
	@Override
	public void setupAppTunnel() {
		
	}
	
	@Override
	public void handleResponse() throws IOException, DVException {
		
	}	
	
	@Override
	public List<String[]> getHeaders() {
		List<String[]> headers = new ArrayList<String[]>();
		// Here the id and name are fixed values, not read from the RequestInfo header, and that
		// header is left unchanged.
		headers.add(new String[]{"x-protocolVer", requestInfo.getHeader().getProtocolVer()});
		headers.add(new String[]{"x-reqId", String.valueOf(1007)});
		headers.add(new String[]{"x-reqName", "req_notifyCancel"});
		headers.add(new String[]{"x-trxId", requestInfo.getHeader().getTrxId()});
		headers.add(new String[]{"x-sessionId", requestInfo.getHeader().getSessionId()});
		headers.add(new String[]{"x-languageCode", "eng"});
		headers.add(new String[]{"Connection", "Keep-Alive"});
		
		return headers;
	}
	
	@Override
	public void prepare() {
		
	}
}
