/*
 * Processes messages posted to an InsertLockFidoActivity's handler: handleMessage goes through the
 * shared handleAction, which builds log and header labels and then branches on msg.what. One pair
 * of what codes checks the activity's server response status, another pair checks its return
 * request and callback URL, and a third code logs and re-runs an activity step. Each outcome is
 * reported back through the activity's staticDispatch codes, often as code 328402 with a boolean.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.TreeMap;

public class ResponseHandler4 extends Handler
{
	/**
	 * Activity whose state every branch reads and updates through
	 * InsertLockFidoActivity.staticDispatch.
	 */
	public final InsertLockFidoActivity holder;

	public ResponseHandler4(InsertLockFidoActivity lk)
	{
		holder = lk;
	}

	/**
	 * Lets callers reach handleAction with any code and arguments, the same path handleMessage
	 * uses.
	 */
	public Object dispatch(int token, Object... args)
	{
		return handleAction(token, args);
	}

	@Override
	public void handleMessage(Message msg)
	{
		handleAction(12878, msg);
	}

	private Object handleAction(int token, Object... args)
	{
		// The token is taken modulo a divisor mixed from DispatchKey.value(), so the chosen case
		// depends on that value as well as the token.
		switch (token % (0x2d86ed1b ^ DispatchKey.value()))
		{
		case 2: {
			Message msg = (Message) args[0];

			// 로그 및 헤더 키 문자열 복호화
			short returnStatusKey = (short) (SlotStore.loadSeed32() ^ 0x69bd);
			short returnStatusStep = (short) (SlotStore.loadSeed32() ^ 0x7207);
			// Each code point is lowered by (index * step ^ key), with key and step cut to 16
			// bits; the array is sized by UTF-16 length, which is never below the code point
			// count.
			int[] returnStatusCodes = new int["".length()];
			CodePointIterator returnStatusIterator = new CodePointIterator("");
			int returnStatusLength = 0;
			while (returnStatusIterator.hasNext())
			{
				int codePoint = returnStatusIterator.next();
				CharCodec codec = CharCodec.forChar(codePoint);
				returnStatusCodes[returnStatusLength] = codec.encode(codec.decode(codePoint) - (returnStatusLength * returnStatusStep ^ returnStatusKey));
				returnStatusLength++;
			}
			String returnStatusHeader = new String(returnStatusCodes, 0, returnStatusLength);

			// Header name looked up in the server response branch's fallback path.
			String headerStatusHeader = ObfuscatedStrings3.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x2020));

			short headerErrorKey = (short) (SeedSource.nextSeed() ^ 0xffffa5be);
			// Because + binds tighter than ^, each code point is lowered by TABLE[i % length] ^
			// (key + i); the index wraps, so labels longer than the table reuse its entries.
			int[] headerErrorCodes = new int["".length()];
			CodePointIterator headerErrorIterator = new CodePointIterator("");
			int headerErrorLength = 0;
			while (headerErrorIterator.hasNext())
			{
				int codePoint = headerErrorIterator.next();
				CharCodec codec = CharCodec.forChar(codePoint);
				headerErrorCodes[headerErrorLength] = codec.encode(codec.decode(codePoint) - (KeyTable.TABLE[headerErrorLength % KeyTable.TABLE.length] ^ headerErrorKey + headerErrorLength));
				headerErrorLength++;
			}
			// Prefix for exceptions caught in the server response branch.
			String headerErrorPrefix = new String(headerErrorCodes, 0, headerErrorLength);

			// Prefix for exceptions caught in the return request branch.
			String returnErrorPrefix = DocFileUtils.decodeShifted("", (short) (KeyProvider.nextKey() ^ 0xffff90a7));

			short serverStatusKey = (short) (TokenSource.nextToken() ^ 0xffffb68c);
			int[] serverStatusCodes = new int["".length()];
			CodePointIterator serverStatusIterator = new CodePointIterator("");
			int serverStatusLength = 0;
			while (serverStatusIterator.hasNext())
			{
				int codePoint = serverStatusIterator.next();
				CharCodec codec = CharCodec.forChar(codePoint);
				// Here each code point is raised by key + index instead of lowered.
				serverStatusCodes[serverStatusLength] = codec.encode(serverStatusKey + serverStatusLength + codec.decode(codePoint));
				serverStatusLength++;
			}
			// Prefix placed before a status parsed from a response header in either fallback path.
			String serverStatusPrefix = new String(serverStatusCodes, 0, serverStatusLength);

			short statusCodeKey = (short) (KeyProvider.nextKey() ^ 0xffffb046);
			short statusCodeStep = (short) (KeyProvider.nextKey() ^ 0xffff8f3b);
			int[] statusCodeCodes = new int["".length()];
			CodePointIterator statusCodeIterator = new CodePointIterator("");
			int statusCodeLength = 0;
			while (statusCodeIterator.hasNext())
			{
				int codePoint = statusCodeIterator.next();
				CharCodec codec = CharCodec.forChar(codePoint);
				// Each code point is raised by (index * step ^ key).
				statusCodeCodes[statusCodeLength] = codec.encode((statusCodeLength * statusCodeStep ^ statusCodeKey) + codec.decode(codePoint));
				statusCodeLength++;
			}
			// Prefix placed before numeric status codes in both branches.
			String statusCodePrefix = new String(statusCodeCodes, 0, statusCodeLength);

			// All these labels are built on every message, whatever its what code.
			switch (msg.what)
			{
			case 121:
			case 350:
				try
				{
					// A missing server response is logged and reported with true, unlike the
					// failure paths below, which report false.
					if (((UafResponseInfo) InsertLockFidoActivity.staticDispatch(592347, holder)).serverResponse == null)
					{
						IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x2935), (short) (SeedGenerator.nextInt() ^ 0x6e6e)), 4);
						InsertLockFidoActivity.staticDispatch(328402, holder, true);
						return null;
					}
					int statusCode = ((UafResponseInfo) InsertLockFidoActivity.staticDispatch(592347, holder)).serverResponse.getStatusCode();
					switch (statusCode)
					{

					// Status 1200 hands success to the activity through 463601 and skips the false
					// report after the switch.
					case 1200:
						InsertLockFidoActivity.staticDispatch(463601, holder);
						return null;

					case 1497:
						IMDLog.push(MDApp.GLOBAL_TAG, statusCodePrefix + statusCode, 4);

						// With the count at 4, a mismatch stores 5 and retries; the next mismatch
						// reads 5, fails this test and reports false.
						if ((Integer) InsertLockFidoActivity.staticDispatch(141683, holder) < 5)
						{
							// A value of 2 picks the fingerprint mismatch text and 64 the iris
							// one; any other value still retries, only without a toast.
							if ((Integer) InsertLockFidoActivity.staticDispatch(19358, holder) == 2)
							{
								Toast.makeText(MDAppEX.getAppContext(), R.string.setting_acc_fido_fingerprint_mismatch, Toast.LENGTH_SHORT).show();
							}
							else if ((Integer) InsertLockFidoActivity.staticDispatch(19358, holder) == 64)
							{
								Toast.makeText(MDAppEX.getAppContext(), R.string.setting_acc_fido_iris_mismatch, Toast.LENGTH_SHORT).show();
							}
							// 재시도 횟수 증가 후 다시 시도
							InsertLockFidoActivity.staticDispatch(173884, holder, (Integer) InsertLockFidoActivity.staticDispatch(141683, holder) + 1);
							// The raised count is stored first, then 173889 runs the step again.
							InsertLockFidoActivity.staticDispatch(173889, holder);
							return null;
						}
						InsertLockFidoActivity.staticDispatch(328402, holder, false);
						return null;
					default:
						// Positive codes go to the app error handler and the log; zero or negative
						// codes fall back to a numeric status in the response header, when that
						// header is present.
						if (statusCode > 0)
						{
							MDAppEX.handleError(13, -4, statusCode);
							IMDLog.push(MDApp.GLOBAL_TAG, statusCodePrefix + statusCode, 4);
						}
						else if (((UafResponseInfo) InsertLockFidoActivity.staticDispatch(592347, holder)).serverResponse != null
								&& ((UafResponseInfo) InsertLockFidoActivity.staticDispatch(592347, holder)).serverResponse.getResponseHeader() != null
								&& ((UafResponseInfo) InsertLockFidoActivity.staticDispatch(592347, holder)).serverResponse.getResponseHeader().get(headerStatusHeader) != null)
						{
							// Integer.parseInt throws NumberFormatException on a non-numeric
							// header value, and neither catch clause below handles that type.
							int serverStatus = Integer.parseInt((String) ((UafResponseInfo) InsertLockFidoActivity.staticDispatch(592347, holder)).serverResponse.getResponseHeader().get(headerStatusHeader));
							IMDLog.push(MDApp.GLOBAL_TAG, serverStatusPrefix + serverStatus, 4);
						}
						break;
					}
					// Every default outcome ends here, including codes with neither a positive
					// value nor the header.
					InsertLockFidoActivity.staticDispatch(328402, holder, false);
					return null;
				}
				catch (final NullPointerException e)
				{
					// A null anywhere in the chained reads lands here and is logged at level 5
					// before false is reported.
					IMDLog.push(MDApp.GLOBAL_TAG, headerErrorPrefix + e.getMessage(), 5);
					InsertLockFidoActivity.staticDispatch(328402, holder, false);
					return null;
				}
				catch (final WindowManager.BadTokenException e)
				{
					// WindowManager.BadTokenException gets the same handling as a null.
					IMDLog.push(MDApp.GLOBAL_TAG, headerErrorPrefix + e.getMessage(), 5);
					InsertLockFidoActivity.staticDispatch(328402, holder, false);
					return null;
				}

			case 120:
			case 349:
				try
				{

					// When 367020 returns true the message is dropped: nothing is reported and
					// super.handleMessage is not called.
					if ((Boolean) InsertLockFidoActivity.staticDispatch(367020, holder))
						return null;

					// A missing return request is reported with true after logging.
					if (((UafResponseInfo) InsertLockFidoActivity.staticDispatch(592347, holder)).returnRequest == null)
					{
						IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x75dd)), 4);
						InsertLockFidoActivity.staticDispatch(328402, holder, true);
						return null;
					}

					String callbackUrl = ((UafResponseInfo) InsertLockFidoActivity.staticDispatch(592347, holder)).callbackUrl;

					// A missing callback URL is also reported with true.
					if (callbackUrl == null)
					{
						IMDLog.push(MDApp.GLOBAL_TAG, LabelDecoder.decode("", (short) (SeedSource.nextSeed() ^ 0xfffff0cd)), 4);
						InsertLockFidoActivity.staticDispatch(328402, holder, true);
						return null;
					}

					int statusCode = ((UafResponseInfo) InsertLockFidoActivity.staticDispatch(592347, holder)).returnRequest.getStatusCode();

					switch (statusCode)
					{
					case 1200:
						// If getResponseHeaders returns null, the get throws NullPointerException
						// and the catch below reports false; on success a header value goes to
						// 424967, then the callback URL to 515102.
						TreeMap<String, String> headers = ((UafResponseInfo) InsertLockFidoActivity.staticDispatch(592347, holder)).getResponseHeaders();
						InsertLockFidoActivity.staticDispatch(424967, holder, headers.get(ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0x3838), (short) (SlotStore.loadSeed32() ^ 0x3c8f))));
						InsertLockFidoActivity.staticDispatch(515102, holder, callbackUrl);
						return null;

					default:
						// Same split as the server branch, but the fallback header is
						// returnStatusHeader, read through getResponseHeaders.
						if (statusCode > 0)
						{
							MDAppEX.handleError(13, -4, statusCode);
							IMDLog.push(MDApp.GLOBAL_TAG, statusCodePrefix + statusCode, 4);
						}
						else if (((UafResponseInfo) InsertLockFidoActivity.staticDispatch(592347, holder)).returnRequest != null
								&& ((UafResponseInfo) InsertLockFidoActivity.staticDispatch(592347, holder)).getResponseHeaders() != null
								&& ((UafResponseInfo) InsertLockFidoActivity.staticDispatch(592347, holder)).getResponseHeaders().get(returnStatusHeader) != null)
						{
							int serverStatus = Integer.parseInt(((UafResponseInfo) InsertLockFidoActivity.staticDispatch(592347, holder)).getResponseHeaders().get(returnStatusHeader));
							IMDLog.push(MDApp.GLOBAL_TAG, serverStatusPrefix + serverStatus, 4);
						}
						break;
					}
					InsertLockFidoActivity.staticDispatch(328402, holder, false);
					return null;
				}
				catch (final NullPointerException e)
				{
					// Errors in the return branch use their own prefix; otherwise the handling
					// matches the server branch.
					IMDLog.push(MDApp.GLOBAL_TAG, returnErrorPrefix + e.getMessage(), 5);
					InsertLockFidoActivity.staticDispatch(328402, holder, false);
					return null;
				}
				catch (final WindowManager.BadTokenException e)
				{
					IMDLog.push(MDApp.GLOBAL_TAG, returnErrorPrefix + e.getMessage(), 5);
					InsertLockFidoActivity.staticDispatch(328402, holder, false);
					return null;
				}

			// This code logs and re-runs 173889, then, unlike the branches above, goes on to
			// super.handleMessage.
			case 1010111:
				IMDLog.push(MDApp.GLOBAL_TAG, BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0x53cd), (short) (RandomSource3.nextInt3() ^ 0x187c)), 4);
				InsertLockFidoActivity.staticDispatch(173889, holder);
				break;
			}
			// Only 1010111 and unmatched what codes get here, since both try branches return on
			// every path.
			super.handleMessage(msg);
			return null;
		}
		}
		// Tokens that reduce to no case return null without reading the message.
		return null;
	}
}
