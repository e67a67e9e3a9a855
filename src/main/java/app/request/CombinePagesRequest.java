/*
 * Sends one of two page-combining requests with an XML body built from the RequestInfo and
 * delivers the result to one of two listener types. The constructor chosen fixes the mode. With an
 * IReqCombinePagesResEvent it sends req_combinePages (id 1008) and saves the reply as a zip file.
 * With an IReqCombinePagesAndSendResEvent it sends req_combinePagesAndSend (id 1009) and reads the
 * reply as text. RequestConnectionBase runs the exchange on a worker thread and calls
 * handleResponse, and results and errors are posted to handler so the listener runs on the thread
 * that created the request.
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
import com.lansabex.docviewer.apis.network.IReqCombinePagesAndSendResEvent;
import com.lansabex.docviewer.apis.network.IReqCombinePagesResEvent;
import com.lansabex.docviewer.util.AESDVCipher;
import com.lansabex.docviewer.util.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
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

public class CombinePagesRequest extends RequestConnectionBase {

	public RequestInfo requestInfo;
	/**
	 * True in zip mode and false in text mode; it selects the listener, the Bundle key and whether
	 * x-transMethod is sent.
	 */
	public boolean saveToFile;
	public IReqCombinePagesResEvent pagesListener = null;
	public IReqCombinePagesAndSendResEvent sendListener = null;
	public boolean unusedFlag = false;

	/**
	 * Bound to the Looper of the constructing thread. Only the listener that matches saveToFile is
	 * called, and the message is dropped if that listener is null.
	 */
	public Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case 0: { // success
				if (saveToFile && pagesListener != null) {
					String filePath = msg.getData().getString("filePath");
					pagesListener.onComplete(filePath);
				} else if (!saveToFile && sendListener != null) {
					String result = msg.getData().getString("result");
					sendListener.onComplete(result);
				}
				break;
			}
			case 1: { // error
				if (saveToFile && pagesListener != null) {
					String errorMsg = msg.getData().getString("errorMsg");
					int errorCode = msg.getData().getInt("errorCode");
					pagesListener.onError(errorCode, errorMsg);
				} else if (!saveToFile && sendListener != null) {
					String errorMsg = msg.getData().getString("errorMsg");
					int errorCode = msg.getData().getInt("errorCode");
					sendListener.onError(errorCode, errorMsg);
				}
				break;
			}
			}

			return true;
		}
	});

	public CombinePagesRequest(Context context, RequestInfo requestInfo, IReqCombinePagesResEvent listener)
			throws DVException {
		super(context);

		this.requestInfo = requestInfo;
		this.pagesListener = listener;
		this.sendListener = null;

		this.requestInfo.getHeader().setReqId(1008);
		this.requestInfo.getHeader().setReqName("req_combinePages");
		this.saveToFile = true;
	}

	public CombinePagesRequest(Context context, RequestInfo requestInfo, IReqCombinePagesAndSendResEvent listener)
			throws DVException {
		super(context);

		this.requestInfo = requestInfo;
		this.pagesListener = null;
		this.sendListener = listener;

		this.requestInfo.getHeader().setReqId(1009);
		this.requestInfo.getHeader().setReqName("req_combinePagesAndSend");
		this.saveToFile = false;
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
	 * The read timeout is twice the configured request timeout; for example, 20000 ms gives 40000
	 * ms.
	 */
	@Override
	public int getRequestTimeout2() {
		return NetworkStaticParams.getInstance().getRequestTimeout() * 2;
	}

	private void saveResponseZip() throws IOException, DVException {
		final int BUFFER_SIZE = 4096;

		byte[] buffer = new byte[BUFFER_SIZE];

		String targetDirectoryName = pagesListener.getOutputDirPath();

		// Clears the listener's output directory first so that files from an earlier call do not
		// stay next to the new output.zip.
		if (FileUtil.fileExists(targetDirectoryName)) {
			FileUtil.rmdir(targetDirectoryName);
		}
		FileUtil.mkDirs(targetDirectoryName);

		String destFileName = targetDirectoryName + "/output.zip";
		File destFile = new File(destFileName);

		// Transfer method 0 writes the bytes as received; any other value runs them through the
		// cipher AESDVCipher returns for the response's x-trxId header.
		if (NetworkStaticParams.getInstance().getTransMethod() == 0) {
			InputStream is = getConnection().getInputStream();
			FileOutputStream os = new FileOutputStream(destFile);

			while (true) {
				int readCount = is.read(buffer);
				if (readCount == -1) {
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
			// Every cipher setup failure becomes DVException 300008, which the base class passes
			// to reportErrorMessage and so to onError.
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
				if (readCount == -1) {
					break;
				}
				cos.write(buffer, 0, readCount);
			}
			is.close();
			os.flush();
			// Closing the CipherOutputStream runs the cipher's final step and writes its remaining
			// output, so output.zip is whole only after this.
			cos.close();
			os.close();
		}
		sendResult(destFileName);
	}

	private void readResponseText() throws IOException {
		InputStream is = getConnection().getInputStream();

		// InputStreamReader uses the platform default charset, and readLine drops line breaks, so
		// a reply made of the two lines "a" and "b" is delivered as "ab".
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		String lineBuff;
		StringBuilder sb = new StringBuilder();

		while ((lineBuff = br.readLine()) != null) {
			sb.append(lineBuff);
		}

		// The text is posted before the stream is closed, and the listener receives it on the
		// handler's thread.
		sendResult(sb.toString());

		is.close();
	}

	@Override
	public void handleResponse() throws IOException, DVException {
		String returnCode = getConnection().getHeaderField("x-returnCode");
		if (returnCode == null) {
			throw new DVException(300008, getContext());
		}
		// Any return code other than S is an error. The code comes from x-errorCode, which is 0 if
		// the header is missing or not a number, and the text comes from the Base64-decoded
		// x-errorString.
		if (!returnCode.equals("S")) {
			int errorCode = getConnection().getHeaderFieldInt("x-errorCode", 0);
			String errorMessage = getConnection().getHeaderField("x-errorString");
			if (errorMessage.length() > 0) {
				errorMessage = new String(Base64.decode(errorMessage, 0), "UTF-8");
			} else {
				errorMessage = "";
			}

			sendError(errorCode, errorMessage);

			return;
		}

		if (saveToFile) {
			saveResponseZip();
		} else {
			readResponseText();
		}
	}

	private void sendResult(String result) {
		Message msg = new Message();
		msg.what = 0; // success

		Bundle data = new Bundle();
		// The key depends on the mode, so the handler reads filePath in zip mode and result in
		// text mode.
		data.putString(saveToFile ? "filePath" : "result", result);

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

	@Override
	public void reportError(int reason) {
		// Used for failures caught in RequestConnectionBase.request, such as timeouts or
		// connection errors, where only a code is known; DVCommon supplies the text.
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
		headers.add(new String[] { "x-protocolVer", requestInfo.getHeader().getProtocolVer() });
		headers.add(new String[] { "x-reqId", String.valueOf(requestInfo.getHeader().getReqId()) });
		headers.add(new String[] { "x-reqName", requestInfo.getHeader().getReqName() });
		headers.add(new String[] { "x-trxId", requestInfo.getHeader().getTrxId() });
		headers.add(new String[] { "x-sessionId", requestInfo.getHeader().getSessionId() });
		headers.add(new String[] { "x-languageCode", CommonStaticParams.getInstance().getLanguageCode() });
		headers.add(new String[] { "x-contentsId", CommonStaticParams.getInstance().getContentsId() });
		headers.add(new String[] { "x-evaporable", requestInfo.getIsEvaporable() ? "Y" : "N" });
		// x-transMethod is sent only in zip mode, matching the check in saveResponseZip; text mode
		// reads the reply without any cipher.
		if (saveToFile) {
			headers.add(new String[] { "x-transMethod",
					String.valueOf(NetworkStaticParams.getInstance().getTransMethod()) });
		}
		headers.add(new String[] { "Connection", "Keep-Alive" });

		return headers;
	}

	@Override
	public void prepare() {

	}
}
