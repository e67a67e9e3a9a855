/*
 * Sends a req_combineMemo request (id 1010) whose body is the XML built from the RequestInfo, and
 * stores the returned zip as output.zip in the listener's output directory. RequestConnectionBase
 * runs the exchange on a worker thread and calls handleResponse, which either saves the zip or
 * turns the server's error headers into an error. reportError and reportErrorMessage cover the
 * failures the base class catches. Each outcome is posted as a Message to handler, so the
 * listener's onComplete or onError runs on the thread that created this object, not on the worker
 * thread.
 */
package app.request;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.lansabex.docviewer.apis.common.DVCommon;
import com.lansabex.docviewer.apis.data.params.CommonStaticParams;
import com.lansabex.docviewer.apis.data.params.NetworkStaticParams;
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.apis.network.IReqCombinePagesResEvent;
import com.lansabex.docviewer.util.AESDVCipher;
import com.lansabex.docviewer.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;

import printxml.ReqXMLBuilder;

public class CombineMemoRequest extends RequestConnectionBase {
	public RequestInfo requestInfo;
	public IReqCombinePagesResEvent listener = null;

	/**
	 * Handler(Callback) binds to the Looper of the constructing thread, so the request must be
	 * created on a thread that has one, such as the main thread. what 0 carries filePath, what 1
	 * carries errorCode and errorMsg, and other values are ignored.
	 */
	public Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {			
			switch (msg.what) {
				case 0: { // success
					String filePath = msg.getData().getString("filePath");
					listener.onComplete(filePath);
					break;
				}
				case 1: { // error
					String errorMsg = msg.getData().getString("errorMsg");
					int errorCode = msg.getData().getInt("errorCode");
					listener.onError(errorCode, errorMsg);
					break;
				}
			}
								
			return true;
		}		
	});
	
	public CombineMemoRequest(Context context, RequestInfo requestInfo, IReqCombinePagesResEvent listener) throws DVException {
		super(context);
		
		this.requestInfo = requestInfo;
		this.listener = listener;
		
		// Overwrites the id and name in the RequestInfo header; getHeaders then sends them as
		// x-reqId and x-reqName.
		this.requestInfo.getHeader().setReqId(1010);		
		this.requestInfo.getHeader().setReqName("req_combineMemo");
	}
	
	@Override
	public byte[] getBody() throws DVException {
		try {
			return new ReqXMLBuilder(requestInfo).getXMLString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new DVException(300001, getContext());
		}
	}
	
	/**
	 * Combining gets twice the normal read timeout; for example, a configured 30000 ms becomes
	 * 60000 ms in RequestConnectionBase.request.
	 */
	@Override
	public int getRequestTimeout2() {
		return NetworkStaticParams.getInstance().getRequestTimeout() * 2;
	}
	
	private void saveResponseZip() throws IOException, DVException {		
		final int BUFFER_SIZE = 4096;
		
		byte[] buffer = new byte[BUFFER_SIZE];
		
		String targetDirectoryName = listener.getOutputDirPath();
		
		// Clears the output directory first so that files from an earlier call do not stay next to
		// the new output.zip.
		if(FileUtil.fileExists(targetDirectoryName)) {
			FileUtil.rmdir(targetDirectoryName);
		}
		FileUtil.mkDirs(targetDirectoryName);
						
		String destFileName = targetDirectoryName + "/output.zip";
		File destFile = new File(destFileName);
						
		// Transfer method 0 copies the response bytes unchanged; any other value passes them
		// through the cipher AESDVCipher returns for the response's x-trxId header.
		if (NetworkStaticParams.getInstance().getTransMethod() == 0) {
			InputStream is = getConnection().getInputStream();						
			FileOutputStream os = new FileOutputStream(destFile);
			
			while (true) {
				int readCount = is.read(buffer);
				if(readCount == -1) {
					break;
				}				
				os.write(buffer, 0, readCount);
			}			
			is.close();
			os.flush();
			os.close();
		} else { // AES
			InputStream is = getConnection().getInputStream();			
			FileOutputStream os = new FileOutputStream(destFile);
			
			String TrxId = getConnection().getHeaderField("x-trxId");
			
			Cipher cipher = null;
			// All four cipher setup failures become the same DVException code 300008, which
			// request() in the base class forwards to reportErrorMessage and so to onError.
			try {
				cipher = AESDVCipher.getCipher(TrxId);
			} catch (NoSuchAlgorithmException e) {
				throw new DVException(300008, getContext());
			} catch (NoSuchPaddingException e) {
				throw new DVException(300008, getContext());
			} catch (InvalidKeyException e) {
				throw new DVException(300008, getContext());
			} catch (InvalidAlgorithmParameterException e) {
				throw new DVException(300008, getContext());
			}

			CipherOutputStream cos = new CipherOutputStream(os, cipher);
			
			while (true) {
				int readCount = is.read(buffer);
				if(readCount == -1) {
					break;
				}				
				cos.write(buffer, 0, readCount);
			}			
			is.close();			
			os.flush();						
			// Closing the CipherOutputStream runs the cipher's final step and writes its last
			// bytes, so the file is complete only after this call.
			cos.close();			
			os.close();
		}		
		// Sent only after the streams are closed, so the listener gets the path of a fully written
		// file.
		sendFilePath(destFileName);
	}

	
	@Override
	public void handleResponse() throws IOException, DVException {				
		String returnCode = getConnection().getHeaderField("x-returnCode");
		// A missing x-returnCode is thrown as DVException 300008; the base class catches it and
		// reports it through reportErrorMessage, so it still reaches onError.
		if(returnCode == null) {
			throw new DVException(300008, getContext());
		}
		if(!returnCode.equals("S")) {
			int errorCode = getConnection().getHeaderFieldInt("x-errorCode", 0);
			String errorMessage = getConnection().getHeaderField("x-errorString");
			// x-errorString holds Base64 text that decodes to UTF-8; an empty value stays an empty
			// message.
			if(errorMessage.length() > 0) {
				errorMessage = new String(Base64.decode(errorMessage, 0), "UTF-8");
			} else {
				errorMessage = "";
			}
			
			sendError(errorCode, errorMessage);
			
			return;
		}
		
		// save response zip
		saveResponseZip();		
	}	
	
	private void sendFilePath(String filePath) {
		Message msg = new Message();
		msg.what = 0; // success
		
		Bundle data = new Bundle();
		data.putString("filePath", filePath);
		
		msg.setData(data);
		handler.sendMessage(msg);
	}
	
	private void sendError(int errorCode, String errorMessage) {
		Message msg = new Message();
		msg.what = 1; // error
		
		Bundle data = new Bundle();
		data.putString("errorMsg", errorMessage);
		data.putInt("errorCode", errorCode);
		
		msg.setData(data);
		handler.sendMessage(msg);
	}
	
	/**
	 * Failures caught in the base class, such as a timeout (300011), arrive with only a code, so
	 * the text comes from DVCommon's client message for that code.
	 */
	@Override
	public void reportError(int reason) {
		sendError(reason, DVCommon.getClientErrorMessage(reason, getContext()));
	}
	
	@Override
	public void reportErrorMessage(int reason, String errorMessage) {
		sendError(reason, errorMessage);
	}
	
	@Override
	public void setupAppTunnel() {
	}
	
	@Override
	public List<String[]> getHeaders() {
		List<String[]> headers = new ArrayList<String[]>();
		headers.add(new String[]{"x-protocolVer", requestInfo.getHeader().getProtocolVer()});
		headers.add(new String[]{"x-reqId", String.valueOf(requestInfo.getHeader().getReqId())});
		headers.add(new String[]{"x-reqName", requestInfo.getHeader().getReqName()});
		headers.add(new String[]{"x-trxId", requestInfo.getHeader().getTrxId()});
		headers.add(new String[]{"x-sessionId", requestInfo.getHeader().getSessionId()});
		headers.add(new String[]{"x-languageCode", CommonStaticParams.getInstance().getLanguageCode()});
		headers.add(new String[]{"x-contentsId", CommonStaticParams.getInstance().getContentsId()});
		// x-transMethod carries the same NetworkStaticParams value that saveResponseZip checks to
		// decide whether the reply goes through the cipher.
		headers.add(new String[]{"x-evaporable", requestInfo.getIsEvaporable() ? "Y" : "N"});
		headers.add(new String[]{"x-transMethod", String.valueOf(NetworkStaticParams.getInstance().getTransMethod())});
		headers.add(new String[]{"Connection", "Keep-Alive"});
		
		return headers;
	}
	
	@Override
	public void prepare() {
		
	}
}
