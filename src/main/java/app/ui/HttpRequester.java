/*
 * Sends HTTP and HTTPS requests for attachment sessions and turns their replies into result codes,
 * log lines and handler messages, all routed through one integer-keyed dispatcher. dispatch
 * reduces the id to a case number and handles cases 10 to 17 itself; any other case number goes to
 * dispatchMore, which handles cases 1 to 9. The main request path (case 4 in dispatchMore) builds
 * the URL, opens a plain or TLS connection, sets headers through prepareRequest, writes the
 * message, then reads and parses the reply into a PathNode. Instance state is shared across cases:
 * stopRequested, the weakly held last connection, the two growable buffers and the message
 * sequence counter. Every throwable inside either dispatcher is rethrown unchanged as an
 * undeclared exception by rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class HttpRequester {
	/**
	 * Holds the last connection opened by the request case (case 4) weakly, so this field alone
	 * does not keep it reachable; case 1 disconnects whatever it still refers to, and nothing
	 * shown clears it afterwards.
	 */
	public WeakReference<HttpURLConnection> connectionRef;
	
	/**
	 * Only case 5 sets this, and nothing shown resets it; once true, case 15 adds an extra header
	 * and case 4 checks each reply line and reports the line code instead of parsing the whole
	 * reply.
	 */
	public boolean stopRequested;
	/**
	 * Milliseconds returned by case 11 whenever MDApp.isPMWorkTime() is true, regardless of the
	 * category passed in.
	 */
	public int timeoutMs = 3000;
	/**
	 * Output buffer for the compressed body in case 3; starts at 9216 bytes and is replaced by a
	 * larger array only when a body needs more, so it keeps the largest size seen.
	 */
	public byte[] writeBuffer = new byte[1024 * 9];
	/**
	 * Output buffer for the inflated reply in case 3; starts at 9216 bytes and, like writeBuffer,
	 * is only ever replaced by a larger array.
	 */
	public byte[] readBuffer = new byte[1024 * 9];
	/**
	 * Built once per instance and sent unchanged in every Bundle posted by case 10.
	 */
	public String token = IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x1A29));
	/**
	 * Post-incremented for each message case 10 posts, so the first message carries 0; as a plain
	 * int it wraps to a negative value after Integer.MAX_VALUE messages.
	 */
	public int sequence = 0;

	/**
	 * 8192 bytes, the same amount of headroom case 3 adds to its buffer sizes.
	 */
	public static final int EXTRA_BUFFER_SIZE = 1024 * 8;
	/**
	 * 1024 bytes, the same cut-off case 12 applies to a byte array's length.
	 */
	public static final int SMALL_BUFFER_LIMIT = 1024;

	/**
	 * Public entry point with the same id scheme as dispatch; case 3 uses it to read a response
	 * header.
	 */
	public Object invoke(int i,Object...objects) { 
		return dispatch(i,objects); 
	}
	
	
	/**
	 * Passes the status code through the dispatcher under a fixed id; case 9 calls it with 5 when
	 * its input is empty.
	 */
	private void reportStatus(int status) {
		dispatch(83702,status);
	}

	// Runs the operation selected by the id; ids not handled here go to dispatchMore.
	public Object dispatch(int _ID,Object...objects){
		// The whole switch sits in one try so that checked and unchecked throwables alike leave
		// through rethrow, which is why dispatch declares no throws clause.
		try {
			Object result = null;
			// The case number is the remainder of the id by a divisor computed at runtime; a
			// negative id gives a zero or negative remainder, which matches no case here and goes
			// to dispatchMore.
			int action = _ID % (0x2d86ed1b ^ RuntimeState.initCachedValue());
			switch (action) {
			// Checks one reply line against the session and returns an Integer code: -5 when there
			// is no handler, the prefix does not match or parsing fails, 3111 when the part after
			// the prefix is empty, the session's status code when it is set, else 0.
			case 10:
				{
					String line = (String) objects[0];
					ViewState3 handler = (ViewState3) objects[1];
					int code;
					// Without a target handler nothing is examined and -5 is returned, even for an
					// empty line.
					if (handler.handler != null) {
						boolean empty = TextUtils.isEmpty(line);
						code = 0;
						// An empty or null line leaves the code at 0 and is otherwise ignored.
						if (!empty) {
							short key1 = (short) (RandomSource3.nextInt3() ^ 0x681d);
							short key2 = (short) (RandomSource3.nextInt3() ^ 0x3043);
							int[] chars1 = new int["".length()];
							CharStream stream1 = new CharStream("");
							int len1 = 0;
							while (stream1.hasNext()) {
								int cp = stream1.nextChar();
								Codec codec = Codec.codecFor(cp);
								int offset = codec.offsetOf(cp);
								chars1[len1] = codec.decode((KeyTable.KEY[len1 % KeyTable.KEY.length] ^ key1 + key1 + len1 * key2) + offset);
								len1++;
							}
							// Only lines that begin with the prefix built just above are examined
							// further; any other non-empty line yields -5.
							if (line.startsWith(new String(chars1, 0, len1))) {
								// Drops the first five characters no matter how long the prefix
								// is, then trims; a line shorter than five characters throws
								// StringIndexOutOfBoundsException here, which leaves through
								// rethrow.
								String value = line.substring(5).trim();
								// Cleared first, so a status code left over from an earlier line
								// cannot be reported for this one.
								handler.session.statusCode = 0;
								// An empty value is logged, stored as 3111 on the session and
								// returned as 3111.
								if (TextUtils.isEmpty(value)) {
									IMDLog.push(MDApp.GLOBAL_TAG,
											ShiftCodec.decodeShift("", (short) (RandomSource2.nextInt2() ^ 0xfffff7da)), 3);
									BaseAttachment session = handler.session;
									code = 3111;
									session.statusCode = 3111;
								} else {
									short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffff98bb);
									int[] chars3 = new int["".length()];
									CharStream stream3 = new CharStream("");
									int len3 = 0;
									while (stream3.hasNext()) {
										int cp = stream3.nextChar();
										Codec codec = Codec.codecFor(cp);
										chars3[len3] = codec.decode(codec.offsetOf(cp) - (key3 + key3 + key3 + len3));
										len3++;
									}
									// A value equal to the constant built just above is accepted
									// silently and returns 0 without parsing or messaging.
									if (!new String(chars3, 0, len3).equals(value)) {
										PathNode node = new PathNode();
										// Parses the value into a fresh node; a false result gives
										// -5 and leaves the session untouched.
										if ((Boolean) StreamVerifier.dispatchCheck(109449, value, node)) {
											// resolveAction may set statusCode on the session; the
											// branch below depends on whether it is still 0
											// afterwards.
											handler.session.resolveAction(node, handler.store);
											// A non-zero status set by resolveAction is logged
											// with a prefix and becomes the returned code, and no
											// message is posted.
											if (handler.session.statusCode != 0) {
												String tag = MDApp.GLOBAL_TAG;
												String prefix = PairCodec.decodePair("",
														(short) (RuntimeState.initCachedValue() ^ 0xffffcb12),
														(short) (RuntimeState.initCachedValue() ^ 0xffffb8fe));
												IMDLog.push(tag, new StringBuilder(prefix).append(handler.session.statusCode).toString(), 3);
												code = handler.session.statusCode;
											} else {
												// Message what is 0; its Bundle carries the instance
												// token, the next sequence number and a key taken
												// from the session.
												Message message = handler.handler.obtainMessage(0);
												Bundle bundle = new Bundle();
												short key4 = (short) (RandomSource2.nextInt2() ^ 0xffffb9aa);
												short key5 = (short) (RandomSource2.nextInt2() ^ 0xffffd5ed);
												int[] chars4 = new int["".length()];
												CharStream stream4 = new CharStream("");
												int len4 = 0;
												while (stream4.hasNext()) {
													int cp = stream4.nextChar();
													Codec codec = Codec.codecFor(cp);
													chars4[len4] = codec.decode(codec.offsetOf(cp) - (key4 + len4) + key5);
													len4++;
												}
												bundle.putString(new String(chars4, 0, len4), token);
												// Post-increment: the Bundle gets the current value
												// and the field moves on, so two messages never
												// share a number until the counter wraps.
												int seq = sequence++;
												short key6 = (short) (MersenneRandom.nextInt() ^ 0x2bb8);
												short key7 = (short) (MersenneRandom.nextInt() ^ 0xf59);
												int[] chars6 = new int["".length()];
												CharStream stream6 = new CharStream("");
												int len6 = 0;
												while (stream6.hasNext()) {
													int cp = stream6.nextChar();
													Codec codec = Codec.codecFor(cp);
													chars6[len6] = codec.decode(key6 + len6 + codec.offsetOf(cp) - key7);
													len6++;
												}
												bundle.putInt(new String(chars6, 0, len6), seq);
												// The key comes from finalKey for a
												// JsonPayloadBuilder2 session and from itemKey
												// otherwise; a session of neither type throws
												// ClassCastException at the cast below.
												boolean isFinal = handler.session instanceof JsonPayloadBuilder2;
												String keyName = MixCodec.decodeMix("",
														(short) (RandomSource.probeIntSize() ^ 0xfffffd9b),
														(short) (RandomSource.probeIntSize() ^ 0xffffda84));
												if (isFinal) {
													bundle.putString(keyName, ((JsonPayloadBuilder2) handler.session).finalKey);
												} else {
													bundle.putString(keyName, ((JsonPayloadBuilder) handler.session).itemKey);
												}
												message.setData(bundle);
												// sendMessage only queues the message for the
												// handler's looper, so this case returns 0 before
												// the message is handled.
												handler.handler.sendMessage(message);
											}
										} else {
											code = -5;
										}
									}
								}
							} else {
								code = -5;
							}
						}
					} else {
						code = -5;
					}
					result = code;
					break;
				}
			case 11:
				{
					// Maps an integer category to a timeout in milliseconds, returned directly
					// rather than through result.
					int min = (Integer)objects[0];
					// During PM work time the configured timeoutMs (3000 by default) wins over
					// every category.
					if(MDApp.isPMWorkTime()) {
						return timeoutMs;
					}
					else if (min == 124 || min == 195 || min == 202) {
						return 60 * 1000;
					}
					else if (min == 378 || min == 419 || min == 420 || min == 421) {
						// Categories 378 and 419 to 421 get two minutes, 120000 ms.
						return 120 * 1000;
					}
					else {
						// Any other category, for example 500, gets 30000 ms.
						return 30 * 1000;
					}
				}
			case 12:
				{
					// Returns true for a null array or one shorter than 1024 bytes and false
					// otherwise; 1023 bytes gives true and 1024 gives false.
					byte[] bytes = (byte[])objects[0];
					boolean b = true;
					try {
						if(bytes != null && bytes.length >= 1024) {
							b = false;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					return b;
				}
			case 13:
				{
					// Returns whether the header equals the constant built in the loop; a null
					// header gives false because String.equals(null) is false.
					String header = (String) objects[0];
					short key1 = (short) (SlotStore.loadSeed32() ^ 0x2543);
					int[] chars1 = new int[" ".length()];
					CharStream stream1 = new CharStream(" ");
					int len1 = 0;
					while (stream1.hasNext()) {
						int cp = stream1.nextChar();
						Codec codec = Codec.codecFor(cp);
						chars1[len1] = codec.decode(codec.offsetOf(cp) - (key1 ^ len1));
						len1++;
					}
					result = new String(chars1, 0, len1).equals(header);
					break;
				}
			case 14:
				{
					// Opens an HTTPS connection with its own SSLContext for the protocol name
					// built below; the URL must use https, or the cast to HttpsURLConnection
					// throws ClassCastException.
					URL url = (URL) objects[0];
					short key1 = (short) (RandomSource2.nextInt2() ^ 0xffffbcc7);
					int[] chars1 = new int["".length()];
					CharStream stream1 = new CharStream("");
					int len1 = 0;
					while (stream1.hasNext()) {
						int cp = stream1.nextChar();
						Codec codec = Codec.codecFor(cp);
						chars1[len1] = codec.decode((key1 ^ len1) + codec.offsetOf(cp));
						len1++;
					}
					// getInstance throws NoSuchAlgorithmException if the platform lacks the named
					// protocol, which leaves through rethrow.
					SSLContext context = SSLContext.getInstance(new String(chars1, 0, len1));
					// Null key managers, trust managers and random source make SSLContext fall
					// back to the platform defaults for each.
					context.init(null, null, null);
					HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
					result = connection;
					// The socket factory must be set before the connection connects;
					// openConnection does not connect, so setting it here is in time.
					connection.setSSLSocketFactory(context.getSocketFactory());
					// Hostname checking uses the default HTTPS verifier rather than anything
					// custom.
					connection.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
					break;
				}
			case 15:
				{
					// Configures a not yet connected connection for the attachment: POST-style
					// output, timeouts and a series of request headers, each sent through the
					// dispatcher as a connection, name and value triple.
					HttpURLConnection conn = (HttpURLConnection)objects[0];
					BaseAttachment docattachment = (BaseAttachment)objects[1];
					((Boolean) objects[2]).booleanValue();
					// Output must be enabled before the body is written; case 4 writes the body
					// after this setup.
					conn.setDoOutput(true);
					conn.setUseCaches(false);
					// Chunk length 0 selects the default chunk size, so the body is streamed
					// without a fixed length; this has to happen before the connection connects.
					conn.setChunkedStreamingMode(0);

					// The attachment size goes through the dispatcher and the Integer it returns
					// serves as both the connect and the read timeout.
					int size = (Integer)dispatch(334787,docattachment.size);
					// setRequestMethod throws ProtocolException once connected or for a method the
					// class does not accept, so it has to stay before any output.
					conn.setRequestMethod(KeyTable.decodeWithKey("", (short) (SeedGenerator.nextInt() ^ 0x2774)));
					conn.setConnectTimeout(size);
					conn.setReadTimeout(size);
					// Only after stopRequested has been set does the connection carry this extra
					// header.
					if(stopRequested){
						short key1 = (short) (MersenneRandom.nextInt() ^ 0x748a);
						int[] chars1 = new int["".length()];
						CharStream stream1 = new CharStream("");
						int len1 = 0;
						while (stream1.hasNext()) {
							int cp = stream1.nextChar();
							Codec codec = Codec.codecFor(cp);
							chars1[len1] = codec.decode(codec.offsetOf(cp) - (key1 + key1 + len1));
							len1++;
						}
						dispatch(437800, conn, new String(chars1, 0, len1),
								OffsetCodec.decodeOffset("", (short) (RandomSource3.nextInt3() ^ 0x4a1),
										(short) (RandomSource3.nextInt3() ^ 0x5ef3)));
					}

					String text1 = HttpClient.decodeStringA("",(short) (MersenneRandom.nextInt()^0x2933));
					short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffeb44);
					int[] chars2 = new int["".length()];
					CharStream stream2 = new CharStream("");
					int len2 = 0;
					while (stream2.hasNext()) {
						int cp = stream2.nextChar();
						Codec codec = Codec.codecFor(cp);
						chars2[len2] = codec.decode(codec.offsetOf(cp) - (KeyTable.KEY[len2 % KeyTable.KEY.length] ^ key2 + len2));
						len2++;
					}
					dispatch(437800, conn, text1, new String(chars2, 0, len2));

					IConfigApp config = IConfigApp.getInstance();
					short key3 = (short) (RandomSource3.nextInt3() ^ 0x1aee);
					int[] chars3 = new int["".length()];
					CharStream stream3 = new CharStream("");
					int len3 = 0;
					while (stream3.hasNext()) {
						int cp = stream3.nextChar();
						Codec codec = Codec.codecFor(cp);
						int offset = codec.offsetOf(cp);
						chars3[len3] = codec.decode((KeyTable.KEY[len3 % KeyTable.KEY.length] ^ key3 + key3 + len3) + offset);
						len3++;
					}
					// The configured value is compared case-insensitively, so any casing of the
					// constant turns on the extra header below.
					String mode = config.getString(new String(chars3, 0, len3));
					short key4 = (short) (RuntimeState.initCachedValue() ^ 0xffffc26d);
					int[] chars4 = new int["".length()];
					CharStream stream4 = new CharStream("");
					int len4 = 0;
					while (stream4.hasNext()) {
						int cp = stream4.nextChar();
						Codec codec = Codec.codecFor(cp);
						chars4[len4] = codec.decode(key4 + len4 + codec.offsetOf(cp));
						len4++;
					}
					if (new String(chars4, 0, len4).equalsIgnoreCase(mode)) {
						dispatch(437800, conn,
								ScaleCodec.decodeScale("", (short) (SplitMixGenerator.nextInt() ^ 0xffffbf68),
										(short) (SplitMixGenerator.nextInt() ^ 0xffff884b)),
								FoldCodec.decodeFold("", (short) (RandomSource2.nextInt2() ^ 0xffffd27d),
										(short) (RandomSource2.nextInt2() ^ 0xffffc0d8)));
					}

					String key = HttpClient.decodeStringB("",(short) (RandomSource2.nextInt2()^0xffffbdfc),(short) (RandomSource2.nextInt2()^0xffffb791));
					// The attachment's detail field is sent as a header value under the name built
					// just above.
					dispatch(437800,conn,key,docattachment.detail);
					IConfigApp config1 = IConfigApp.getInstance();
					short key5 = (short) (RuntimeState.initCachedValue() ^ 0xffff8f50);
					int[] chars5 = new int["".length()];
					CharStream stream5 = new CharStream("");
					int len5 = 0;
					while (stream5.hasNext()) {
						int cp = stream5.nextChar();
						Codec codec = Codec.codecFor(cp);
						chars5[len5] = codec.decode(key5 + key5 + len5 + codec.offsetOf(cp));
						len5++;
					}
					// When the stored config value is empty only a log line is written; otherwise
					// its length, not its content, is logged and the value itself is sent as a
					// header.
					String storedValue = config1.getString(new String(chars5, 0, len5));
					if (TextUtils.isEmpty(storedValue)) {
						String tag = MDApp.GLOBAL_TAG;
						short key6 = (short) (MersenneRandom.nextInt() ^ 0x3dc5);
						int[] chars6 = new int["".length()];
						CharStream stream6 = new CharStream("");
						int len6 = 0;
						while (stream6.hasNext()) {
							int cp = stream6.nextChar();
							Codec codec = Codec.codecFor(cp);
							chars6[len6] = codec.decode(codec.offsetOf(cp) - (key6 + key6 + key6 + len6));
							len6++;
						}
						IMDLog.push(tag, new String(chars6, 0, len6), 3);
					} else {
						String tag = MDApp.GLOBAL_TAG;
						String prefix = PairCodec.decodePair("", (short) (MersenneRandom.nextInt() ^ 0x3924),
								(short) (MersenneRandom.nextInt() ^ 0x68c8));
						IMDLog.push(tag, new StringBuilder(prefix).append(storedValue.length()).toString(), 3);
						short key7 = (short) (SlotStore.loadSeed32() ^ 0x29c7);
						short key8 = (short) (SlotStore.loadSeed32() ^ 0x1c58);
						int[] chars7 = new int["".length()];
						CharStream stream7 = new CharStream("");
						int len7 = 0;
						while (stream7.hasNext()) {
							int cp = stream7.nextChar();
							Codec codec = Codec.codecFor(cp);
							chars7[len7] = codec.decode(codec.offsetOf(cp) - (key7 + len7) + key8);
							len7++;
						}
						dispatch(437800, conn, new String(chars7, 0, len7), storedValue);
					}
					short key9 = (short) (MersenneRandom.nextInt() ^ 0x4b0e);
					short key10 = (short) (MersenneRandom.nextInt() ^ 0x536a);
					int[] chars9 = new int["".length()];
					CharStream stream9 = new CharStream("");
					int len9 = 0;
					while (stream9.hasNext()) {
						int cp = stream9.nextChar();
						Codec codec = Codec.codecFor(cp);
						chars9[len9] = codec.decode(key9 + len9 + codec.offsetOf(cp) - key10);
						len9++;
					}
					String headerName = new String(chars9, 0, len9);
					short key11 = (short) (SplitMixGenerator.nextInt() ^ 0xffffaa86);
					short key12 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd8b2);
					int[] chars11 = new int["".length()];
					CharStream stream11 = new CharStream("");
					int len11 = 0;
					while (stream11.hasNext()) {
						int cp = stream11.nextChar();
						Codec codec = Codec.codecFor(cp);
						chars11[len11] = codec.decode(key11 + len11 + codec.offsetOf(cp) + key12);
						len11++;
					}
					dispatch(437800, conn, headerName, new String(chars11, 0, len11));
					// Summary and caption headers are only considered when a summary exists;
					// without one neither header is sent.
					if(docattachment.summary != null) {
						short key13 = (short) (RandomSource.probeIntSize() ^ 0xffffa81c);
						int[] chars13 = new int["".length()];
						CharStream stream13 = new CharStream("");
						int len13 = 0;
						while (stream13.hasNext()) {
							int cp = stream13.nextChar();
							Codec codec = Codec.codecFor(cp);
							chars13[len13] = codec.decode(codec.offsetOf(cp) - (key13 ^ len13));
							len13++;
						}
						// The two header names below are built first because every branch that
						// follows sends summary and caption under them.
						boolean equals = new String(chars13, 0, len13).equals(docattachment.folder);
						short key14 = (short) (SlotStore.loadSeed32() ^ 0x7ef0);
						int[] chars14 = new int["".length()];
						CharStream stream14 = new CharStream("");
						int len14 = 0;
						while (stream14.hasNext()) {
							int cp = stream14.nextChar();
							Codec codec = Codec.codecFor(cp);
							chars14[len14] = codec.decode((key14 ^ len14) + codec.offsetOf(cp));
							len14++;
						}
						String captionHeader = new String(chars14, 0, len14);
						String summaryHeader = KeyTable.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0xfffff4cd));
						// Folders matching either of the two names skip encryption and the extra
						// headers and send summary and caption as they are.
						if (!equals && !RotateCodec.decodeRotate("",
								(short) (SlotStore.loadSeed32() ^ 0x1133)).equals(docattachment.folder)) {
							IConfigApp config2 = IConfigApp.getInstance();
							short key15 = (short) (RuntimeState.initCachedValue() ^ 0xffffd875);
							short key16 = (short) (RuntimeState.initCachedValue() ^ 0xffffc844);
							int[] chars15 = new int["".length()];
							CharStream stream15 = new CharStream("");
							int len15 = 0;
							while (stream15.hasNext()) {
								int cp = stream15.nextChar();
								Codec codec = Codec.codecFor(cp);
								chars15[len15] = codec.decode(codec.offsetOf(cp) - (len15 * key16 ^ key15));
								len15++;
							}
							String flag = config2.getValue(new String(chars15, 0, len15));
							short key17 = (short) (RandomSource3.nextInt3() ^ 0x17f3);
							int[] chars17 = new int["".length()];
							CharStream stream17 = new CharStream("");
							int len17 = 0;
							while (stream17.hasNext()) {
								int cp = stream17.nextChar();
								Codec codec = Codec.codecFor(cp);
								chars17[len17] = codec.decode(key17 + key17 + key17 + len17 + codec.offsetOf(cp));
								len17++;
							}
							// Encryption is used only when the config value equals the constant
							// built just above; otherwise the plain summary and caption are sent.
							if (new String(chars17, 0, len17).equals(flag)) {
								String cipherKey = PairCodec.decodeSingle("", (short) (MersenneRandom.nextInt() ^ 0x5ee7));
								// getInstance is called again before each encrypt so both values
								// are encrypted after the same initialisation with the same key,
								// using the detail field as the second argument.
								CipherHelper2.getInstance(cipherKey);
								String encSummary = CipherHelper2.encrypt(docattachment.summary, docattachment.detail);
								CipherHelper2.getInstance(cipherKey);
								String encCaption = CipherHelper2.encrypt(docattachment.caption, docattachment.detail);
								short key18 = (short) (RuntimeState.initCachedValue() ^ 0xffffaa04);
								int[] chars18 = new int["".length()];
								CharStream stream18 = new CharStream("");
								int len18 = 0;
								while (stream18.hasNext()) {
									int cp = stream18.nextChar();
									Codec codec = Codec.codecFor(cp);
									int offset = codec.offsetOf(cp);
									chars18[len18] = codec.decode((KeyTable.KEY[len18 % KeyTable.KEY.length] ^ key18 + key18 + len18) + offset);
									len18++;
								}
								String enc = new String(chars18, 0, len18);
								// Both encrypted values must be non-null; the marker header's
								// value then differs from the one sent when encryption produced
								// nothing.
								if(encSummary != null && encCaption != null) {
									short key19 = (short) (RuntimeState.initCachedValue() ^ 0xfffff4ec);
									int[] chars19 = new int["".length()];
									CharStream stream19 = new CharStream("");
									int len19 = 0;
									while (stream19.hasNext()) {
										int cp = stream19.nextChar();
										Codec codec = Codec.codecFor(cp);
										chars19[len19] = codec.decode(key19 + len19 + codec.offsetOf(cp));
										len19++;
									}
									dispatch(437800, conn, enc, new String(chars19, 0, len19));
									dispatch(437800, conn, summaryHeader, encSummary);
									dispatch(437800, conn, captionHeader, encCaption);
								}else {
									// When either encryption returns null the attempt is logged
									// with the folder, path, detail and plain values, and the
									// request falls back to the unencrypted headers.
									String tag = MDApp.GLOBAL_TAG;
									String prefix = ScaleCodec.decodeScale("",
											(short) (MersenneRandom.nextInt() ^ 0x6c8c), (short) (MersenneRandom.nextInt() ^ 0x2dc));
									StringBuilder builder = new StringBuilder(prefix).append(encSummary)
											.append(FoldCodec.decodeFold("",
													(short) (RandomSource3.nextInt3() ^ 0x3c09), (short) (RandomSource3.nextInt3() ^ 0x2ca7)))
											.append(encCaption)
											.append(HttpClient.decodeStringB("",
													(short) (RuntimeState.initCachedValue() ^ 0xffffc1f5),
													(short) (RuntimeState.initCachedValue() ^ 0xffffa389)))
											.append(docattachment.folder);
									short key20 = (short) (RandomSource3.nextInt3() ^ 0x59ee);
									int[] chars20 = new int["".length()];
									CharStream stream20 = new CharStream("");
									int len20 = 0;
									while (stream20.hasNext()) {
										int cp = stream20.nextChar();
										Codec codec = Codec.codecFor(cp);
										chars20[len20] = codec.decode(key20 + key20 + len20 + codec.offsetOf(cp));
										len20++;
									}
									StringBuilder builder1 = builder.append(new String(chars20, 0, len20)).append(docattachment.path);
									short key21 = (short) (RandomSource.probeIntSize() ^ 0xffffc0ec);
									int[] chars21 = new int["".length()];
									CharStream stream21 = new CharStream("");
									int len21 = 0;
									while (stream21.hasNext()) {
										int cp = stream21.nextChar();
										Codec codec = Codec.codecFor(cp);
										chars21[len21] = codec.decode(codec.offsetOf(cp) - (key21 + key21 + key21 + len21));
										len21++;
									}
									StringBuilder builder2 = builder1.append(new String(chars21, 0, len21)).append(docattachment.detail)
											.append(PairCodec.decodePair("",
													(short) (RandomSource3.nextInt3() ^ 0x3ff1), (short) (RandomSource3.nextInt3() ^ 0x6b8a)))
											.append(docattachment.summary);
									short key22 = (short) (RandomSource3.nextInt3() ^ 0x1ff6);
									short key23 = (short) (RandomSource3.nextInt3() ^ 0x69fb);
									int[] chars22 = new int["".length()];
									CharStream stream22 = new CharStream("");
									int len22 = 0;
									while (stream22.hasNext()) {
										int cp = stream22.nextChar();
										Codec codec = Codec.codecFor(cp);
										chars22[len22] = codec.decode(codec.offsetOf(cp) - (key22 + len22) + key23);
										len22++;
									}
									IMDLog.push(tag,
											builder2.append(new String(chars22, 0, len22)).append(docattachment.caption).toString(), 3);
									short key24 = (short) (RandomSource2.nextInt2() ^ 0xffffffe1);
									short key25 = (short) (RandomSource2.nextInt2() ^ 0xffffcaed);
									int[] chars24 = new int["".length()];
									CharStream stream24 = new CharStream("");
									int len24 = 0;
									while (stream24.hasNext()) {
										int cp = stream24.nextChar();
										Codec codec = Codec.codecFor(cp);
										chars24[len24] = codec.decode(key24 + len24 + codec.offsetOf(cp) - key25);
										len24++;
									}
									dispatch(437800, conn, enc, new String(chars24, 0, len24));
									dispatch(437800, conn, summaryHeader, docattachment.summary);
									dispatch(437800, conn, captionHeader, docattachment.caption);
								}
							} else {
								dispatch(437800, conn, summaryHeader, docattachment.summary);
								dispatch(437800, conn, captionHeader, docattachment.caption);
							}
							// The boolean config flag is sent as the text "true" or "false".
							String enabled = String.valueOf(IConfigApp.getInstance()
									.getBoolean(MixCodec.decodeMix("",
											(short) (SlotStore.loadSeed32() ^ 0x21ee), (short) (SlotStore.loadSeed32() ^ 0x4a1))));
							dispatch(437800, conn, IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x35ba)), enabled);
							String qOrdId = docattachment.folder;
							String target = RotateCodec.decodeReverse("", (short) (MersenneRandom.nextInt() ^ 0x60df));
							// Compares checksums rather than strings, so any folder whose checksum
							// equals the target's also passes; the session key is sent only when
							// it is non-empty.
							if (PairCodec.checksum(qOrdId) == PairCodec.checksum(target) && !TextUtils.isEmpty(docattachment.sessionKey)) {
								dispatch(437800, conn,
										KeyTable.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0xffffc5d9)), docattachment.sessionKey);
							}
						} else {
							dispatch(437800, conn, summaryHeader, docattachment.summary);
							dispatch(437800, conn, captionHeader, docattachment.caption);
						}
					}
					// The title header is sent before the null check, which only decides whether
					// the title is also logged.
					dispatch(437800, conn, RotateCodec.decodeRotate("", (short) (RuntimeState.initCachedValue() ^ 0xffffe338)), docattachment.title);
					if (docattachment.title != null) {
						String tag = MDApp.GLOBAL_TAG;
						short key26 = (short) (RandomSource3.nextInt3() ^ 0x28c3);
						short key27 = (short) (RandomSource3.nextInt3() ^ 0x6231);
						int[] chars26 = new int["".length()];
						CharStream stream26 = new CharStream("");
						int len26 = 0;
						while (stream26.hasNext()) {
							int cp = stream26.nextChar();
							Codec codec = Codec.codecFor(cp);
							chars26[len26] = codec.decode(codec.offsetOf(cp) - (len26 * key27 ^ key26));
							len26++;
						}
						String a1 = new String(chars26, 0, len26);
						IMDLog.push(tag, new StringBuilder(a1).append(docattachment.title).toString(), 3);
					}

					break;
				}
			case 16:
				{
					// Sets one request header; any exception, such as IllegalStateException once
					// the connection has connected, is logged with the header name and swallowed
					// so later headers still get set.
					HttpURLConnection conn = (HttpURLConnection)objects[0];
					String key = (String)objects[1];
					String value = (String)objects[2];
					try {
						conn.setRequestProperty(key, value);
						break;
					} catch (Exception e) {
						String tag = MDApp.GLOBAL_TAG;
						String prefix = HttpClient.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xffffad68));
						IMDLog.push(tag, new StringBuilder(prefix).append(key).toString(), 3);
						e.printStackTrace();
						break;
					}
				}
			case 17:
				{
					// Writes log lines describing the attachment's folder, path and detail,
					// choosing the tags and detail level by comparing the folder against fixed
					// names; the folder must not be null.
					BaseAttachment attachment = (BaseAttachment) objects[0];
					String folder = attachment.folder;
					String path = attachment.path;
					String detail = attachment.detail;
					boolean equals = folder.equals(PairCodec.decodeSingle("", (short) (MersenneRandom.nextInt() ^ 0x4325)));
					String separator1 = ShiftCodec.decodeMask("", (short) (RandomSource3.nextInt3() ^ 0x785d));
					String separator2 = RotateCodec.decodeIndex("", (short) (MersenneRandom.nextInt() ^ 0x6692));
					short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffffebd6);
					short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffca81);
					int[] chars1 = new int["".length()];
					CharStream stream1 = new CharStream("");
					int len1 = 0;
					while (stream1.hasNext()) {
						int cp = stream1.nextChar();
						Codec codec = Codec.codecFor(cp);
						chars1[len1] = codec.decode((len1 * key2 ^ key1) + codec.offsetOf(cp));
						len1++;
					}
					String prefix = new String(chars1, 0, len1);
					// The labelled block lets the chain of comparisons skip the INITIALIZE_TAG log
					// line by breaking out when the folder matches none of the names.
					initLog: {
						// A folder equal to the first name is logged under INITIALIZE_TAG without
						// further comparisons.
						if (!equals) {
							short key3 = (short) (RandomSource2.nextInt2() ^ 0xffffb377);
							short key4 = (short) (RandomSource2.nextInt2() ^ 0xffffe306);
							int[] chars3 = new int["".length()];
							CharStream stream3 = new CharStream("");
							int len3 = 0;
							while (stream3.hasNext()) {
								int cp = stream3.nextChar();
								Codec codec = Codec.codecFor(cp);
								chars3[len3] = codec.decode(codec.offsetOf(cp) - (key3 + len3) - key4);
								len3++;
							}
							if (!folder.equals(new String(chars3, 0, len3)) && !folder.equals(HttpClient.decodeStringB("",
									(short) (SlotStore.loadSeed32() ^ 0x45d8), (short) (SlotStore.loadSeed32() ^ 0x1c0a)))
									&& !folder.equals(ShiftCodec.decodeShift("", (short) (RuntimeState.initCachedValue() ^ 0xffff87f8)))) {
								short key5 = (short) (SlotStore.loadSeed32() ^ 0x6050);
								int[] chars5 = new int["".length()];
								CharStream stream5 = new CharStream("");
								int len5 = 0;
								while (stream5.hasNext()) {
									int cp = stream5.nextChar();
									Codec codec = Codec.codecFor(cp);
									chars5[len5] = codec.decode(codec.offsetOf(cp) - (key5 + key5 + key5 + len5));
									len5++;
								}
								if (!folder.equals(new String(chars5, 0, len5)) && !folder.equals(PairCodec.decodePair("",
										(short) (RandomSource.probeIntSize() ^ 0xffff83c7), (short) (RandomSource.probeIntSize() ^ 0xffffa764)))) {
									short key6 = (short) (RuntimeState.initCachedValue() ^ 0xffffe205);
									short key7 = (short) (RuntimeState.initCachedValue() ^ 0xfffffd08);
									int[] chars6 = new int["".length()];
									CharStream stream6 = new CharStream("");
									int len6 = 0;
									while (stream6.hasNext()) {
										int cp = stream6.nextChar();
										Codec codec = Codec.codecFor(cp);
										chars6[len6] = codec.decode(codec.offsetOf(cp) - (key6 + len6) + key7);
										len6++;
									}
									if (!folder.equals(new String(chars6, 0, len6))) {
										short key8 = (short) (SlotStore.loadSeed32() ^ 0x63e5);
										short key9 = (short) (SlotStore.loadSeed32() ^ 0x2578);
										int[] chars8 = new int["".length()];
										CharStream stream8 = new CharStream("");
										int len8 = 0;
										while (stream8.hasNext()) {
											int cp = stream8.nextChar();
											Codec codec = Codec.codecFor(cp);
											chars8[len8] = codec.decode(key8 + len8 + codec.offsetOf(cp) - key9);
											len8++;
										}
										if (!folder.equals(new String(chars8, 0, len8))) {
											short key10 = (short) (MersenneRandom.nextInt() ^ 0x2ce);
											short key11 = (short) (MersenneRandom.nextInt() ^ 0xdbc);
											int[] chars10 = new int["".length()];
											CharStream stream10 = new CharStream("");
											int len10 = 0;
											while (stream10.hasNext()) {
												int cp = stream10.nextChar();
												Codec codec = Codec.codecFor(cp);
												chars10[len10] = codec.decode(key10 + len10 + codec.offsetOf(cp) + key11);
												len10++;
											}
											if (!folder.equals(new String(chars10, 0, len10))) {
												short key12 = (short) (MersenneRandom.nextInt() ^ 0x585c);
												int[] chars12 = new int["".length()];
												CharStream stream12 = new CharStream("");
												int len12 = 0;
												while (stream12.hasNext()) {
													int cp = stream12.nextChar();
													Codec codec = Codec.codecFor(cp);
													chars12[len12] = codec.decode(codec.offsetOf(cp) - (key12 ^ len12));
													len12++;
												}
												// Only a folder unequal to every name in the chain
												// reaches this break; a match at any level falls
												// through to the log line below.
												if (!folder.equals(new String(chars12, 0, len12))) {
													break initLog;
												}
											}
										}
									}
								}
							}
						}
						IMDLog.push(MDApp.INITIALIZE_TAG,
								new StringBuilder(prefix).append(folder).append(separator2).append(path).append(separator1).append(detail)
										.toString(), 3);
					}
					short key13 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9ae4);
					int[] chars13 = new int["".length()];
					CharStream stream13 = new CharStream("");
					int len13 = 0;
					while (stream13.hasNext()) {
						int cp = stream13.nextChar();
						Codec codec = Codec.codecFor(cp);
						chars13[len13] = codec.decode((key13 ^ len13) + codec.offsetOf(cp));
						len13++;
					}
					// A folder outside this second set of names gets only the short log line and
					// the case ends; a folder inside it gets the long line with requestTag and
					// payload.
					if (!folder.equals(new String(chars13, 0, len13))
							&& !folder.equals(KeyTable.decodeWithKey("", (short) (SeedGenerator.nextInt() ^ 0x7d3a)))) {
						short key14 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa18d);
						int[] chars14 = new int["".length()];
						CharStream stream14 = new CharStream("");
						int len14 = 0;
						while (stream14.hasNext()) {
							int cp = stream14.nextChar();
							Codec codec = Codec.codecFor(cp);
							chars14[len14] = codec.decode(codec.offsetOf(cp) - (key14 + key14 + len14));
							len14++;
						}
						if (!folder.equals(new String(chars14, 0, len14)) && !folder.equals(OffsetCodec.decodeOffset("",
								(short) (RuntimeState.initCachedValue() ^ 0xffff9361), (short) (RuntimeState.initCachedValue() ^ 0xffff8b5d)))
								&& !folder.equals(HttpClient.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x238a)))) {
							short key15 = (short) (RandomSource.probeIntSize() ^ 0xffffadcb);
							int[] chars15 = new int["".length()];
							CharStream stream15 = new CharStream("");
							int len15 = 0;
							while (stream15.hasNext()) {
								int cp = stream15.nextChar();
								Codec codec = Codec.codecFor(cp);
								chars15[len15] = codec.decode(codec.offsetOf(cp) - (KeyTable.KEY[len15 % KeyTable.KEY.length] ^ key15 + len15));
								len15++;
							}
							if (!folder.equals(new String(chars15, 0, len15))) {
								IMDLog.push(MDApp.GLOBAL_TAG,
										new StringBuilder(prefix).append(folder).append(separator2).append(path).append(separator1).append(detail)
												.toString(), 3);
								// Leaves the switch with a null result, skipping the long log
								// line.
								break;
							}
						}
					}
					IMDLog.push(MDApp.GLOBAL_TAG,
							new StringBuilder(prefix).append(folder).append(separator2).append(path).append(separator1).append(detail)
									.append(ShiftCodec.decodeMask("", (short) (SlotStore.loadSeed32() ^ 0xf5)))
									.append(attachment.requestTag)
									.append(RotateCodec.decodeIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa8d2)))
									.append(attachment.payload).toString(), 3);
					break;
				}
			default:
				// Case numbers not handled here are passed on already reduced; dispatchMore
				// applies the same modulo again, and while the divisor stays the same a remainder
				// is its own remainder, so the case number is unchanged.
				return dispatchMore(action, objects);
			}
			// Cases 11 and 12 return directly; every other handled case returns result, which
			// stays null where a case assigns nothing.
			return result;
		} catch (Throwable thrown) {
			// Checked exceptions leave unchanged, so callers can catch the original type even
			// though dispatch declares none.
			throw rethrow(thrown);
		}
	}

	/**
	 * Used by the request case when MDApp.useTls13OldDevices() is true; the dispatcher's result is
	 * cast, so it must be an HttpURLConnection.
	 */
	private HttpURLConnection openTlsConnection(URL url) throws Exception {
		return (HttpURLConnection) dispatch(244658, url);
	}

	/**
	 * Second half of the dispatcher; an unknown case number returns null instead of throwing.
	 */
	private Object dispatchMore(int _ID, Object... objects) {
		try {
			Object result = null;
			// The switch is labelled so the header search in case 2 can leave its endless loop and
			// the switch in one step.
			select: switch (_ID % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 1:
				try {
					// Disconnects the last connection opened by the request case if the weak
					// reference and its target are both still present; errors are printed and
					// swallowed, and the reference is kept, so a second call disconnects the same
					// connection again.
					WeakReference<HttpURLConnection> reference = connectionRef;
					if (reference != null) {
						HttpURLConnection connection = reference.get();
						if (connection != null) {
							connection.disconnect();
						}
					}
					break;
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
			case 2:
				{
					String key = (String) objects[0];
					URLConnection conn = (URLConnection) objects[1];
					// Header indexes start at 1 because index 0 holds the status line, which has
					// no key.
					int i = 1;
					while (true) {
						String keyStr = conn.getHeaderFieldKey(i);
						// getHeaderFieldKey returns null past the last header, so a missing name
						// yields an empty string rather than null.
						if (keyStr == null) {
							result = "";
							break select;
						}
						// Names match without regard to case and the first matching header wins;
						// with headers at 1 and 2 and a match at 2, the value at index 2 is
						// returned.
						if (keyStr.equalsIgnoreCase(key)) {
							result = conn.getHeaderField(i);
							break select;
						}
						i++;
					}
				}
			case 3:
				{
					// Posts a compressed body and returns the inflated reply.
					String address = (String) objects[0];
					String body = (String) objects[1];
					new ZipUtil();
					HttpURLConnection connection = null;
					// The labelled blocks route each outcome: success breaks out of the switch,
					// ordinary exceptions are printed and end at finish with the default text, and
					// throwables that are not exceptions are rethrown after cleanup.
					finish: {
						cleanupFailed: {
							OutputStream stream;
							Throwable fatalError;
							fatal: {
								Exception failure;
								Exception cleanupError;
								openFailed: {
									HttpURLConnection opened;
									try {
										// Uses the default URL handler, not the TLS setup of case
										// 14, so the scheme decides the connection type.
										opened = (HttpURLConnection) new URL(address).openConnection();
									} catch (Exception e) {
										failure = e;
										stream = null;
										break openFailed;
									} catch (Throwable e) {
										fatalError = e;
										stream = null;
										break fatal;
									}
									writeFailed: {
										requestFailed: {
											writeFatal: {
												setupFatal: {
													try {
														opened.setDoOutput(true);
														opened.setUseCaches(false);
													} catch (Exception e) {
														failure = e;
														break requestFailed;
													} catch (Throwable e) {
														fatalError = e;
														break setupFatal;
													}
													short key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffebd4);
													short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffac7c);
													int[] chars1 = new int["".length()];
													CharStream stream1 = new CharStream("");
													int len1 = 0;
													while (stream1.hasNext()) {
														int cp = stream1.nextChar();
														Codec codec = Codec.codecFor(cp);
														chars1[len1] = codec.decode((len1 * key2 ^ key1) + codec.offsetOf(cp));
														len1++;
													}
													String method = new String(chars1, 0, len1);
													requestFatal: {
														int length;
														try {
															opened.setRequestMethod(method);
															// Fixed 12-second connect and read timeouts, unlike
															// case 4, which derives its timeouts from the
															// session size.
															opened.setConnectTimeout(12000);
															opened.setReadTimeout(12000);
															length = body.length();
														} catch (Exception e) {
															failure = e;
															break requestFailed;
														} catch (Throwable e) {
															fatalError = e;
															break requestFatal;
														}
														short key3 = (short) (RandomSource.probeIntSize() ^ 0xffff82da);
														short key4 = (short) (RandomSource.probeIntSize() ^ 0xfffff5f8);
														int[] chars3 = new int["".length()];
														CharStream stream3 = new CharStream("");
														int len3 = 0;
														while (stream3.hasNext()) {
															int cp = stream3.nextChar();
															Codec codec = Codec.codecFor(cp);
															chars3[len3] = codec.decode(codec.offsetOf(cp) - (key3 + len3) - key4);
															len3++;
														}
														String charset = new String(chars3, 0, len3);
														// An empty body skips both compression and writing,
														// and the request goes straight to reading the
														// response code.
														if (length > 0) {
															int written;
															try {
																// An unknown charset name throws
																// UnsupportedEncodingException, which is handled
																// like any other failure and ends with the default
																// text.
																byte[] bytes = body.getBytes(charset);
																// The buffer needs the body length plus 8192 bytes;
																// a 5000-byte body needs 13192, replacing the
																// 9216-byte buffer, while a 1000-byte body needs
																// 9192 and reuses it.
																int size = bytes.length + 8192;
																if (size > writeBuffer.length) {
																	writeBuffer = new byte[size];
																}
																int byteCount = bytes.length;
																byte[] buffer = writeBuffer;
																// Compresses the body into writeBuffer and returns
																// the number of bytes produced, which is exactly
																// what gets written.
																written = (Integer) ZipUtil.dispatch(257522, bytes, byteCount, buffer, size);
																stream = opened.getOutputStream();
															} catch (Exception e) {
																failure = e;
																break requestFailed;
															} catch (Throwable e) {
																fatalError = e;
																break requestFatal;
															}
															try {
																// The stream is closed right after the flush so
																// getResponseCode can complete the request.
																stream.write(writeBuffer, 0, written);
																stream.flush();
																stream.close();
															} catch (Exception e) {
																failure = e;
																break writeFailed;
															} catch (Throwable e) {
																fatalError = e;
																break writeFatal;
															}
														}
														int responseCode;
														try {
															responseCode = opened.getResponseCode();
														} catch (Exception e) {
															failure = e;
															break requestFailed;
														} catch (Throwable e) {
															fatalError = e;
															break requestFatal;
														}
														noBody: {
															// Any status other than 200 skips the body and ends
															// with the default text.
															if (responseCode == 200) {
																String lengthHeader = HttpClient.decodeStringB("",
																		(short) (RandomSource.probeIntSize() ^ 0xffffa943),
																		(short) (RandomSource.probeIntSize() ^ 0xffffa5fd));
																try {
																	// The length header is looked up through invoke; an
																	// empty value means there is no body to read.
																	String rawLength = (String) invoke(450662, lengthHeader, opened);
																	if (rawLength.length() <= 0) {
																		break noBody;
																	}
																	// The inflate target is the header's number plus
																	// 8192 bytes; a header of 20000 needs 28192 bytes,
																	// so readBuffer is replaced, and a non-numeric
																	// header throws NumberFormatException and ends with
																	// the default text.
																	int size = Integer.parseInt(rawLength) + 8192;
																	InputStream inputStream = opened.getInputStream();
																	DataInputStream input = new DataInputStream(inputStream);
																	// The compressed byte count comes from
																	// getContentLength; -1 for an unknown length or 0
																	// skips the body.
																	int contentLength = opened.getContentLength();
																	if (contentLength <= 0) {
																		break noBody;
																	}
																	byte[] received = new byte[contentLength];
																	int total = 0;
																	int read;
																	// Reads until contentLength bytes have arrived or a
																	// read returns nothing; for 100 bytes read as 60
																	// then 40, the loop ends with total 100.
																	do {
																		read = input.read(received, total, contentLength - total);
																		total += read;
																	} while (total < contentLength && read > 0);
																	// If the stream ends early, read is -1 (total has
																	// already been reduced by one) and the body is
																	// dropped; a complete read always ends with a
																	// positive read.
																	if (read <= 0) {
																		break noBody;
																	}
																	if (size > this.readBuffer.length) {
																		this.readBuffer = new byte[size];
																	}
																	// Inflates into readBuffer up to size bytes and
																	// returns the number of bytes produced, which bounds
																	// the text decoded next.
																	int inflated = ZipUtil.inflate(received, contentLength, this.readBuffer, size);
																	byte[] buffer = this.readBuffer;
																	String text = new String(buffer, 0, inflated, charset);
																	// Text after the first NUL character is dropped
																	// before trimming; "ab\0cd" becomes "ab".
																	int indexOf = text.indexOf(0);
																	result = (indexOf != -1 ? text.substring(0, indexOf) : text).trim();
																} catch (Exception e) {
																	failure = e;
																	break requestFailed;
																} catch (Throwable e) {
																	fatalError = e;
																	break requestFatal;
																}
																if (opened != null) {
																	try {
																		opened.disconnect();
																	} catch (Exception e) {}
																}
																// The unlabelled break leaves the whole switch, so
																// the parsed text is returned instead of the default
																// text below.
																break;
															}
														}
														// Every path that ends without a body disconnects
														// here and returns the default text; a failed
														// disconnect is recorded but does not change the
														// result.
														if (opened != null) {
															try {
																opened.disconnect();
															} catch (Exception e) {
																cleanupError = e;
															}
														}
														break finish;
													}
												}
												stream = null;
											}
											connection = opened;
											break fatal;
										}
										stream = null;
									}
									connection = opened;
								}
								// Ordinary exceptions from any step are only printed; the method
								// then cleans up and returns the default text rather than
								// throwing.
								try {
									failure.printStackTrace();
								} catch (Throwable e) {
									fatalError = e;
									break fatal;
								}
								try {
									if (connection != null) {
										connection.disconnect();
									}
									if (stream != null) {
										stream.close();
									}
									break finish;
								} catch (Exception e) {
									cleanupError = e;
									break cleanupFailed;
								}
							}
							// A throwable that is not an Exception still gets the connection and
							// stream closed before it is rethrown; cleanup errors here are ignored
							// so the original throwable wins.
							try {
								if (connection != null) {
									connection.disconnect();
								}
								if (stream != null) {
									stream.close();
								}
							} catch (Exception e) {}
							throw fatalError;
						}
					}
					// The default result for every case-3 path that does not produce a parsed
					// reply.
					result = ShiftCodec.decodeShift("", (short) (SeedGenerator.nextInt() ^ 0x244f));
					break;
				}
			case 4:
				{
					// Sends the request of the task and parses the reply; returns a result code.
					ViewState3 handler = (ViewState3) objects[0];
					PathNode node = (PathNode) objects[1];
					short key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffbbdb);
					int[] chars1 = new int["".length()];
					CharStream stream1 = new CharStream("");
					int len1 = 0;
					while (stream1.hasNext()) {
						int cp = stream1.nextChar();
						Codec codec = Codec.codecFor(cp);
						chars1[len1] = codec.decode(codec.offsetOf(cp) - (key1 + key1 + key1 + len1));
						len1++;
					}
					String bodyPrefix = new String(chars1, 0, len1);
					short key2 = (short) (SeedGenerator.nextInt() ^ 0x1a0f);
					short key3 = (short) (SeedGenerator.nextInt() ^ 0x7b94);
					int[] chars2 = new int["".length()];
					CharStream stream2 = new CharStream("");
					int len2 = 0;
					while (stream2.hasNext()) {
						int cp = stream2.nextChar();
						Codec codec = Codec.codecFor(cp);
						chars2[len2] = codec.decode(codec.offsetOf(cp) - (KeyTable.KEY[len2 % KeyTable.KEY.length] ^ len2 * key3 + key2));
						len2++;
					}
					String failurePrefix = new String(chars2, 0, len2);
					String successPrefix = PairCodec.decodeCross("",
							(short) (RandomSource.probeIntSize() ^ 0xffffe5fe), (short) (RandomSource.probeIntSize() ^ 0xffff8c96));
					int code;
					skipped: {
						// Requests through this case on the same instance run one at a time,
						// because the whole exchange, including connectionRef updates, happens
						// under the instance lock.
						synchronized (this) {
							new ZipUtil();
							// Starts at -6; paths that never assign another code, such as a
							// rejected request, return -6.
							code = -6;
							done: {
								HttpURLConnection connection;
								OutputStream outputStream;
								Throwable fatalError;
								fatal: {
									handlerFailed: {
										UnknownHostException hostError;
										hostUnknown: {
											hostUnknownNoStream: {
												hostUnknownNoConnection: {
													cleanedUp: {
														long startTime;
														Exception failure;
														URL url;
														Exception cleanupError;
														failed: {
															failedNoStream: {
																failedNoConnection: {
																	failedNoUrl: {
																		failedNoClock: {
																			urlFailed: {
																				Error error;
																				errored: {
																					erroredNoStream: {
																						fatalNoStream: {
																							connected: {
																								rejected: {
																									try {
																										try {
																											try {
																												if (false) {
																													throw (UnknownHostException) null;
																												}
																												// Recorded before the URL is built so that a later
																												// failure can tell a timeout from an early error by
																												// elapsed time.
																												startTime = SystemClock.elapsedRealtime();
																											} catch (UnknownHostException e) {
																												hostError = e;
																												break hostUnknownNoConnection;
																											}
																										} catch (Exception e) {
																											failure = e;
																											break failedNoClock;
																										}
																										try {
																											try {
																												if (false) {
																													throw (UnknownHostException) null;
																												}
																												// The URL is the handler's subtitle, a fixed
																												// separator and the session path joined with no
																												// checks; a malformed result throws
																												// MalformedURLException and takes the failure path
																												// with url still null.
																												String address = handler.subtitle + ScaleCodec.decodeStep("",
																														(short) (SlotStore.loadSeed32() ^ 0x45a),
																														(short) (SlotStore.loadSeed32() ^ 0x6799)) + handler.session.path;
																												url = new URL(address);
																											} catch (UnknownHostException e) {
																												hostError = e;
																												break hostUnknownNoConnection;
																											}
																										} catch (Exception e) {
																											failure = e;
																											break urlFailed;
																										}
																										try {
																											try {
																												// The session passes through the dispatcher before
																												// the folder checks and before any connection is
																												// opened.
																												dispatch(450677, handler.session);
																												String folder = handler.session.folder;
																												if (!folder.equals(MixCodec.decodeMix("",
																														(short) (MersenneRandom.nextInt() ^ 0x76ad),
																														(short) (MersenneRandom.nextInt() ^ 0x5a06)))) {
																													short key4 = (short) (SlotStore.loadSeed32() ^ 0x44c6);
																													int[] chars4 = new int["".length()];
																													CharStream stream4 = new CharStream("");
																													int len4 = 0;
																													while (stream4.hasNext()) {
																														int cp = stream4.nextChar();
																														Codec codec = Codec.codecFor(cp);
																														chars4[len4] = codec.decode(codec.offsetOf(cp) - (key4 ^ len4));
																														len4++;
																													}
																													if (!folder.equals(new String(chars4, 0, len4))
																															&& !folder.equals(RotateCodec.decodeReverse("",
																																	(short) (RuntimeState.initCachedValue() ^ 0xffffc5c9)))) {
																														short key5 = (short) (RandomSource2.nextInt2() ^ 0xffffb2ed);
																														int[] chars5 = new int["".length()];
																														CharStream stream5 = new CharStream("");
																														int len5 = 0;
																														while (stream5.hasNext()) {
																															int cp = stream5.nextChar();
																															Codec codec = Codec.codecFor(cp);
																															chars5[len5] = codec.decode(codec.offsetOf(cp) - (key5 + len5));
																															len5++;
																														}
																														// For a folder outside the three names, a true
																														// result for the summary rejects the request: total
																														// becomes 900, no connection is opened and the code
																														// stays -6.
																														if (!folder.equals(new String(chars5, 0, len5))
																																&& (Boolean) dispatch(51513, handler.session.summary)) {
																															handler.total = 900;
																															break rejected;
																														}
																													}
																												}
																												// Devices selected by MDApp.useTls13OldDevices get
																												// the HTTPS connection with its own SSLContext;
																												// others get the plain openConnection result.
																												if (MDApp.useTls13OldDevices()) {
																													connection = openTlsConnection(url);
																													break connected;
																												}
																												connection = (HttpURLConnection) url.openConnection();
																												break connected;
																											} catch (UnknownHostException e) {
																												hostError = e;
																												break hostUnknownNoConnection;
																											}
																										} catch (Exception e) {
																											failure = e;
																										}
																									} catch (Error e) {
																										error = e;
																										connection = null;
																										break erroredNoStream;
																									} catch (Throwable e) {
																										fatalError = e;
																										connection = null;
																										break fatalNoStream;
																									}
																									break failedNoConnection;
																								}
																								break skipped;
																							}
																							hostUnknownLate: {
																								failedLate: {
																									erroredLate: {
																										fatalLate: {
																											sendBody: {
																												byte[] bytes;
																												try {
																													// The compress flag passed to header setup is the
																													// dispatcher's result for the message bytes in the
																													// default charset, while the body written below uses
																													// a named charset.
																													prepareRequest(connection, handler.session,
																															(Boolean) dispatch(225342,
																																	new Object[]{handler.message.getBytes()}));
																													// Stored after header setup so case 1 can abort this
																													// request while it is writing or reading.
																													connectionRef = new WeakReference<>(connection);
																													// An empty message skips the body write and goes
																													// straight to the response code.
																													if (handler.message.length() <= 0) {
																														break sendBody;
																													}
																													bytes = handler.message.getBytes(RotateCodec.decodeRotate("",
																															(short) (RandomSource3.nextInt3() ^ 0x7f6f)));
																													outputStream = connection.getOutputStream();
																												} catch (UnknownHostException e) {
																													hostError = e;
																													break hostUnknownLate;
																												} catch (Exception e) {
																													failure = e;
																													break failedLate;
																												} catch (Error e) {
																													error = e;
																													break erroredLate;
																												} catch (Throwable e) {
																													fatalError = e;
																													break fatalLate;
																												}
																												try {
																													// The stream is closed after the flush so the body
																													// is complete before getResponseCode is called.
																													outputStream.write(bytes);
																													outputStream.flush();
																													outputStream.close();
																												} catch (UnknownHostException e) {
																													hostError = e;
																													break hostUnknown;
																												} catch (Exception e) {
																													failure = e;
																													break failed;
																												} catch (Error e) {
																													error = e;
																													break errored;
																												} catch (Throwable e) {
																													fatalError = e;
																													break fatal;
																												}
																											}
																											try {
																												// Only status 200 reads and parses the body; any
																												// other status is stored in handler.total and gives
																												// -3.
																												if (connection.getResponseCode() == 200) {
																													IMDLog.push(MDApp.GLOBAL_TAG,
																															new StringBuilder(successPrefix).append(handler.session.folder)
																																	.append(OffsetCodec.decodeOffset("",
																																			(short) (SeedGenerator.nextInt() ^ 0x755f),
																																			(short) (SeedGenerator.nextInt() ^ 0x4aa8)))
																																	.append(handler.session.detail).toString(), 3);
																													String folder = handler.session.folder;
																													short key6 = (short) (RuntimeState.initCachedValue() ^ 0xffffe4ed);
																													int[] chars6 = new int["".length()];
																													CharStream stream6 = new CharStream("");
																													int len6 = 0;
																													while (stream6.hasNext()) {
																														int cp = stream6.nextChar();
																														Codec codec = Codec.codecFor(cp);
																														chars6[len6] = codec.decode(key6 + key6 + key6 + len6 + codec.offsetOf(cp));
																														len6++;
																													}
																													// The full request message is logged only for the
																													// one folder matched here.
																													if (folder.equals(new String(chars6, 0, len6))) {
																														IMDLog.push(MDApp.GLOBAL_TAG,
																																new StringBuilder(bodyPrefix).append(handler.message).toString(), 3);
																													}
																													// This header is read once and checked twice: here
																													// to reset handler.total to 0 and later to decide
																													// whether the parsed node is evaluated.
																													String headerField = connection.getHeaderField(PairCodec.decodeSingle("",
																															(short) (SlotStore.loadSeed32() ^ 0x603f)));
																													if ((Boolean) dispatch(547243, headerField)) {
																														handler.total = 0;
																													}
																													InputStream inputStream = connection.getInputStream();
																													InputStreamReader reader = new InputStreamReader(inputStream);
																													BufferedReader bufferedReader = new BufferedReader(reader);
																													String content = "";
																													int lineCode = 0;
																													// readLine drops line terminators, so the lines are
																													// joined with nothing between them; "a\nb" becomes
																													// "ab".
																													while (true) {
																														String line = bufferedReader.readLine();
																														if (line == null) {
																															break;
																														}
																														// In stop mode each line is checked as it arrives,
																														// and the last non-zero line code wins.
																														if (stopRequested) {
																															int value = (Integer) dispatch(257530, line, handler);
																															if (value != 0) {
																																lineCode = value;
																															}
																														}
																														content = content + line;
																													}
																													// An empty reply is replaced by a fixed text before
																													// parsing, so the parsers never see an empty string
																													// from this path.
																													if (TextUtils.isEmpty(content)) {
																														short key7 = (short) (RuntimeState.initCachedValue() ^ 0xffffd4e9);
																														int[] chars7 = new int["".length()];
																														CharStream stream7 = new CharStream("");
																														int len7 = 0;
																														while (stream7.hasNext()) {
																															int cp = stream7.nextChar();
																															Codec codec = Codec.codecFor(cp);
																															int offset = codec.offsetOf(cp);
																															chars7[len7] = codec.decode((KeyTable.KEY[len7 % KeyTable.KEY.length]
																																	^ key7 + key7 + len7) + offset);
																															len7++;
																														}
																														content = new String(chars7, 0, len7);
																													}
																													// Everything from the first NUL character on is
																													// dropped, as in case 3.
																													int indexOf = content.indexOf(0);
																													if (indexOf != -1) {
																														content = content.substring(0, indexOf);
																													}
																													short key8 = (short) (SeedGenerator.nextInt() ^ 0x2c8);
																													int[] chars8 = new int["".length()];
																													CharStream stream8 = new CharStream("");
																													int len8 = 0;
																													while (stream8.hasNext()) {
																														int cp = stream8.nextChar();
																														Codec codec = Codec.codecFor(cp);
																														chars8[len8] = codec.decode(key8 + len8 + codec.offsetOf(cp));
																														len8++;
																													}
																													String expected = new String(chars8, 0, len8);
																													IConfigApp config = IConfigApp.getInstance();
																													short key9 = (short) (RuntimeState.initCachedValue() ^ 0xffffb967);
																													short key10 = (short) (RuntimeState.initCachedValue() ^ 0xfffffb5b);
																													int[] chars9 = new int["".length()];
																													CharStream stream9 = new CharStream("");
																													int len9 = 0;
																													while (stream9.hasNext()) {
																														int cp = stream9.nextChar();
																														Codec codec = Codec.codecFor(cp);
																														chars9[len9] = codec.decode((len9 * key10 ^ key9) + codec.offsetOf(cp));
																														len9++;
																													}
																													// The reply is logged only when the config value
																													// equals the constant built above.
																													if (expected.equals(config.getValue(new String(chars9, 0, len9)))) {
																														int length = content.length();
																														int end;
																														// Logs in slices of at most 1000 characters; a
																														// 2500-character reply gives slices 0 to 1000, 1000
																														// to 2000 and 2000 to 2500.
																														for (int start = 0; start < length; start = end) {
																															String tag = MDApp.GLOBAL_TAG;
																															end = start + 1000;
																															IMDLog.push(tag, content.substring(start, Math.min(end, length)), 3);
																														}
																													}
																													// The trimmed reply is what gets parsed, measured in
																													// the size log and stored as the hint.
																													String trimmed = content.trim();
																													// Folders matching none of the names in this chain
																													// skip the size log; a match at any level logs the
																													// path and the byte length of the trimmed reply.
																													logSize: {
																														if (!handler.session.folder.equals(FoldCodec.decodeFold("",
																																(short) (SplitMixGenerator.nextInt() ^ 0xffffb994),
																																(short) (SplitMixGenerator.nextInt() ^ 0xffffa864)))
																																&& !handler.session.folder.equals(HttpClient.decodeStringB("",
																																		(short) (RandomSource.probeIntSize() ^ 0xffffde42),
																																		(short) (RandomSource.probeIntSize() ^ 0xffffc1b2)))) {
																															String folder1 = handler.session.folder;
																															short key11 = (short) (SlotStore.loadSeed32() ^ 0x7349);
																															int[] chars11 = new int["".length()];
																															CharStream stream11 = new CharStream("");
																															int len11 = 0;
																															while (stream11.hasNext()) {
																																int cp = stream11.nextChar();
																																Codec codec = Codec.codecFor(cp);
																																chars11[len11] = codec.decode(key11 + key11 + len11 + codec.offsetOf(cp));
																																len11++;
																															}
																															if (!folder1.equals(new String(chars11, 0, len11))) {
																																String folder2 = handler.session.folder;
																																short key12 = (short) (SlotStore.loadSeed32() ^ 0x5a13);
																																int[] chars12 = new int["".length()];
																																CharStream stream12 = new CharStream("");
																																int len12 = 0;
																																while (stream12.hasNext()) {
																																	int cp = stream12.nextChar();
																																	Codec codec = Codec.codecFor(cp);
																																	chars12[len12] = codec.decode(codec.offsetOf(cp)
																																			- (key12 + key12 + key12 + len12));
																																	len12++;
																																}
																																if (!folder2.equals(new String(chars12, 0, len12))) {
																																	String folder3 = handler.session.folder;
																																	short key13 = (short) (RandomSource.probeIntSize() ^ 0xffff8337);
																																	short key14 = (short) (RandomSource.probeIntSize() ^ 0xffffd9b8);
																																	int[] chars13 = new int["".length()];
																																	CharStream stream13 = new CharStream("");
																																	int len13 = 0;
																																	while (stream13.hasNext()) {
																																		int cp = stream13.nextChar();
																																		Codec codec = Codec.codecFor(cp);
																																		chars13[len13] = codec.decode(codec.offsetOf(cp) - (KeyTable.KEY[len13
																																				% KeyTable.KEY.length] ^ len13 * key14 + key13));
																																		len13++;
																																	}
																																	if (!folder3.equals(new String(chars13, 0, len13))) {
																																		String folder4 = handler.session.folder;
																																		short key15 = (short) (RandomSource3.nextInt3() ^ 0x70ba);
																																		short key16 = (short) (RandomSource3.nextInt3() ^ 0x3f47);
																																		int[] chars15 = new int["".length()];
																																		CharStream stream15 = new CharStream("");
																																		int len15 = 0;
																																		while (stream15.hasNext()) {
																																			int cp = stream15.nextChar();
																																			Codec codec = Codec.codecFor(cp);
																																			chars15[len15] = codec.decode(codec.offsetOf(cp) - (key15 + len15)
																																					+ key16);
																																			len15++;
																																		}
																																		if (!folder4.equals(new String(chars15, 0, len15))
																																				&& !handler.session.folder.equals(ScaleCodec.decodeStep("",
																																						(short) (SplitMixGenerator.nextInt() ^ 0xffffc0f9),
																																						(short) (SplitMixGenerator.nextInt() ^ 0xffffd2d4)))
																																				&& !handler.session.folder.equals(MixCodec.decodeMix("",
																																						(short) (SlotStore.loadSeed32() ^ 0x7a15),
																																						(short) (SlotStore.loadSeed32() ^ 0x26e6)))) {
																																			String folder5 = handler.session.folder;
																																			short key17 = (short) (MersenneRandom.nextInt() ^ 0x70e2);
																																			int[] chars17 = new int["".length()];
																																			CharStream stream17 = new CharStream("");
																																			int len17 = 0;
																																			while (stream17.hasNext()) {
																																				int cp = stream17.nextChar();
																																				Codec codec = Codec.codecFor(cp);
																																				chars17[len17] = codec.decode(codec.offsetOf(cp) - (key17 ^ len17));
																																				len17++;
																																			}
																																			if (!folder5.equals(new String(chars17, 0, len17))) {
																																				String folder6 = handler.session.folder;
																																				short key18 = (short) (SlotStore.loadSeed32() ^ 0x1bee);
																																				int[] chars18 = new int["".length()];
																																				CharStream stream18 = new CharStream("");
																																				int len18 = 0;
																																				while (stream18.hasNext()) {
																																					int cp = stream18.nextChar();
																																					Codec codec = Codec.codecFor(cp);
																																					chars18[len18] = codec.decode((key18 ^ len18) + codec.offsetOf(cp));
																																					len18++;
																																				}
																																				if (!folder6.equals(new String(chars18, 0, len18))) {
																																					break logSize;
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																														String tag = MDApp.GLOBAL_TAG;
																														StringBuilder builder = new StringBuilder();
																														short key19 = (short) (SlotStore.loadSeed32() ^ 0x5379);
																														int[] chars19 = new int["".length()];
																														CharStream stream19 = new CharStream("");
																														int len19 = 0;
																														while (stream19.hasNext()) {
																															int cp = stream19.nextChar();
																															Codec codec = Codec.codecFor(cp);
																															chars19[len19] = codec.decode(codec.offsetOf(cp) - (key19 + len19));
																															len19++;
																														}
																														IMDLog.push(tag,
																																builder.append(new String(chars19, 0, len19))
																																		.append(handler.session.path)
																																		.append(RotateCodec.decodeRotate("",
																																				(short) (SeedGenerator.nextInt() ^ 0x130d)))
																																		.append(trimmed.getBytes().length)
																																		.toString(), 3);
																													}
																													String folder7 = handler.session.folder;
																													short key20 = (short) (SeedGenerator.nextInt() ^ 0x848);
																													short key21 = (short) (SeedGenerator.nextInt() ^ 0x6b8d);
																													int[] chars20 = new int["".length()];
																													CharStream stream20 = new CharStream("");
																													int len20 = 0;
																													while (stream20.hasNext()) {
																														int cp = stream20.nextChar();
																														Codec codec = Codec.codecFor(cp);
																														chars20[len20] = codec.decode(codec.offsetOf(cp) - (len20 * key21 ^ key20));
																														len20++;
																													}
																													// For the two folders checked here the trimmed reply
																													// is kept in handler.hint in addition to being
																													// parsed.
																													if (folder7.equals(new String(chars20, 0, len20))
																															|| handler.session.folder.equals(HttpClient.decodeStringA("",
																																	(short) (RuntimeState.initCachedValue() ^ 0xffffadcd)))) {
																														handler.hint = trimmed;
																													}
																													// In stop mode the reply is not parsed: total takes
																													// the last non-zero line code, and the result is -4
																													// if there was one and 0 if not.
																													if (stopRequested) {
																														handler.total = lineCode;
																														code = lineCode != 0 ? -4 : 0;
																														handler.session.lastDetail = handler.session.detail;
																														String tag = MDApp.GLOBAL_TAG;
																														StringBuilder builder = new StringBuilder();
																														short key22 = (short) (SlotStore.loadSeed32() ^ 0xde4);
																														int[] chars22 = new int["".length()];
																														CharStream stream22 = new CharStream("");
																														int len22 = 0;
																														while (stream22.hasNext()) {
																															int cp = stream22.nextChar();
																															Codec codec = Codec.codecFor(cp);
																															chars22[len22] = codec.decode(codec.offsetOf(cp)
																																	- (KeyTable.KEY[len22 % KeyTable.KEY.length] ^ key22 + len22));
																															len22++;
																														}
																														IMDLog.push(tag,
																																builder.append(new String(chars22, 0, len22))
																																		.append(handler.session.lastDetail).toString(), 3);
																													} else {
																														boolean parsed;
																														// Selected sessions keep the raw reply in name and
																														// parse it with StreamVerifier; others use
																														// PlainParser, and both fill the same node.
																														if (handler.session.selected) {
																															handler.session.name = trimmed;
																															parsed = (Boolean) StreamVerifier.dispatchCheck(109449, trimmed, node);
																														} else {
																															parsed = (Boolean) PlainParser.dispatch(38635, trimmed, node);
																														}
																														// A parse failure gives -5 and leaves lastDetail
																														// unchanged.
																														if (!parsed) {
																															code = -5;
																														} else {
																															// When the header check above was true the code is 0
																															// without evaluating the node; otherwise the
																															// dispatcher's Integer result for the node and
																															// handler becomes the code.
																															code = !((Boolean) dispatch(547243, headerField))
																																	.booleanValue()
																																	? ((Integer) dispatch(231775, node, handler))
																																			.intValue() : 0;
																															handler.session.lastDetail = handler.session.detail;
																															String tag = MDApp.GLOBAL_TAG;
																															StringBuilder builder = new StringBuilder();
																															short key23 = (short) (SplitMixGenerator.nextInt() ^ 0xffffeb86);
																															int[] chars23 = new int["".length()];
																															CharStream stream23 = new CharStream("");
																															int len23 = 0;
																															while (stream23.hasNext()) {
																																int cp = stream23.nextChar();
																																Codec codec = Codec.codecFor(cp);
																																int offset = codec.offsetOf(cp);
																																chars23[len23] = codec.decode((KeyTable.KEY[len23 % KeyTable.KEY.length]
																																		^ key23 + key23 + len23) + offset);
																																len23++;
																															}
																															IMDLog.push(tag,
																																	builder.append(new String(chars23, 0, len23))
																																			.append(handler.session.lastDetail).toString(), 3);
																														}
																													}
																												} else {
																													// getResponseCode was already read above, so this
																													// call returns the stored status, for example 500,
																													// which is logged with the response message.
																													handler.total = connection.getResponseCode();
																													String tag = MDApp.GLOBAL_TAG;
																													StringBuilder builder = new StringBuilder(failurePrefix)
																															.append(connection.getResponseMessage())
																															.append(RotateCodec.decodeIndex("",
																																	(short) (RuntimeState.initCachedValue() ^ 0xffffa1df)))
																															.append(handler.total);
																													short key24 = (short) (RandomSource.probeIntSize() ^ 0xffff88a6);
																													short key25 = (short) (RandomSource.probeIntSize() ^ 0xffffd13e);
																													int[] chars24 = new int["".length()];
																													CharStream stream24 = new CharStream("");
																													int len24 = 0;
																													while (stream24.hasNext()) {
																														int cp = stream24.nextChar();
																														Codec codec = Codec.codecFor(cp);
																														chars24[len24] = codec.decode((len24 * key25 ^ key24) + codec.offsetOf(cp));
																														len24++;
																													}
																													IMDLog.push(tag,
																															builder.append(new String(chars24, 0, len24))
																																	.toString(), 4);
																													code = -3;
																												}
																												// connection is never null here because the connect
																												// step either assigned it or left this path, so the
																												// disconnect below always runs.
																												if (connection == null) {
																													break done;
																												}
																											} catch (UnknownHostException e) {
																												hostError = e;
																												break hostUnknownLate;
																											} catch (Exception e) {
																												failure = e;
																												break failedLate;
																											} catch (Error e) {
																												error = e;
																												break erroredLate;
																											} catch (Throwable e) {
																												fatalError = e;
																												break fatalLate;
																											}
																											// A failed disconnect after a successful exchange
																											// only records the exception; the code already
																											// chosen is returned.
																											try {
																												connection.disconnect();
																												break done;
																											} catch (Exception e) {
																												cleanupError = e;
																												break cleanedUp;
																											}
																										}
																										break fatalNoStream;
																									}
																									break erroredNoStream;
																								}
																								break failedNoStream;
																							}
																							break hostUnknownNoStream;
																						}
																						outputStream = null;
																						break fatal;
																					}
																					outputStream = null;
																				}
																				try {
																					// A java.lang.Error during the exchange marks the
																					// socket error with total -2 and returns -6 after
																					// cleanup instead of propagating.
																					handler.total = -2;
																					IDevice.checkSocketError(handler.total, error.toString());
																				} catch (Throwable e) {
																					fatalError = e;
																					break handlerFailed;
																				}
																				try {
																					if (connection != null) {
																						connection.disconnect();
																					}
																					if (outputStream != null) {
																						outputStream.close();
																					}
																				} catch (Exception e) {}
																				code = -6;
																				break done;
																			}
																			break failedNoUrl;
																		}
																		// If the clock read itself failed, startTime is 0,
																		// so the elapsed time below is the whole time since
																		// boot.
																		startTime = 0L;
																	}
																	url = null;
																}
																connection = null;
															}
															outputStream = null;
														}
														try {
															// An ordinary exception counts as a timeout (-1)
															// once the elapsed time reaches the size-based
															// timeout, otherwise -6; with a 30000 ms timeout,
															// failing after 31000 ms gives -1 and after 2000 ms
															// gives -6.
															code = SystemClock.elapsedRealtime() - startTime
																	>= ((Integer) dispatch(334787,
																			Integer.valueOf(handler.session.size))).intValue() ? -1 : -6;
															handler.total = -2;
															IDevice.checkSocketError(handler.total, failure.toString());
															String tag = MDApp.GLOBAL_TAG;
															StringBuilder builder = new StringBuilder();
															short key26 = (short) (SlotStore.loadSeed32() ^ 0x54e4);
															short key27 = (short) (SlotStore.loadSeed32() ^ 0x40f0);
															int[] chars26 = new int["".length()];
															CharStream stream26 = new CharStream("");
															int len26 = 0;
															while (stream26.hasNext()) {
																int cp = stream26.nextChar();
																Codec codec = Codec.codecFor(cp);
																chars26[len26] = codec.decode(codec.offsetOf(cp) - (key26 + len26) - key27);
																len26++;
															}
															// When the URL was never built, StringBuilder.append
															// writes "null" in its place.
															IMDLog.push(tag,
																	builder.append(new String(chars26, 0, len26))
																			.append(url)
																			.append(HttpClient.decodeStringB("",
																					(short) (SlotStore.loadSeed32() ^ 0x25f6),
																					(short) (SlotStore.loadSeed32() ^ 0x5415)))
																			.append(handler.session.detail)
																			.toString(), 3);
														} catch (Throwable e) {
															fatalError = e;
															break fatal;
														}
														try {
															if (connection != null) {
																connection.disconnect();
															}
															if (outputStream != null) {
																outputStream.close();
															}
														} catch (Exception e) {
															cleanupError = e;
														}
													}
													break done;
												}
												connection = null;
											}
											outputStream = null;
										}
										try {
											// An unknown host reports a socket error with total -2
											// and always returns -1, whatever the elapsed time.
											handler.total = -2;
											IDevice.checkSocketError(handler.total, hostError.toString());
										} catch (Throwable e) {
											fatalError = e;
											break handlerFailed;
										}
										try {
											if (connection != null) {
												connection.disconnect();
											}
											if (outputStream != null) {
												outputStream.close();
											}
										} catch (Exception e) {}
										code = -1;
										break done;
									}
								}
								// Any other throwable closes what is open and is rethrown
								// unchanged; cleanup errors are ignored so the original throwable
								// propagates.
								try {
									if (connection != null) {
										connection.disconnect();
									}
									if (outputStream != null) {
										outputStream.close();
									}
								} catch (Exception e) {}
								throw fatalError;
							}
						}
					}
					result = code;
					break;
				}
			case 5:
				{
					// Never reset in the shown code, so every later request on this instance runs
					// in stop mode.
					stopRequested = true;
					break;
				}
			case 7:
				{
					PathNode node = (PathNode) objects[0];
					ViewState3 handler = (ViewState3) objects[1];
					// Starts at -4, which is returned when no child carries a status value that
					// changes it.
					int code = -4;
					// Children are scanned in order; status values either stop the scan with break
					// or, for the few codes that use continue, let later children be read.
					for (int i = 0; i < node.children.size(); i++) {
						PathNode pathNode = node.children.get(i);
						short key1 = (short) (MersenneRandom.nextInt() ^ 0x6f21);
						int[] chars1 = new int["".length()];
						CharStream stream1 = new CharStream("");
						int len1 = 0;
						while (stream1.hasNext()) {
							int cp = stream1.nextChar();
							Codec codec = Codec.codecFor(cp);
							chars1[len1] = codec.decode((key1 ^ len1) + codec.offsetOf(cp));
							len1++;
						}
						if (new String(chars1, 0, len1).equals(pathNode.name)) {
							String t1 = MDApp.GLOBAL_TAG;
							short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffd421);
							int[] chars2 = new int["".length()];
							CharStream stream2 = new CharStream("");
							int len2 = 0;
							while (stream2.hasNext()) {
								int cp = stream2.nextChar();
								Codec codec = Codec.codecFor(cp);
								chars2[len2] = codec.decode(codec.offsetOf(cp) - (key2 + len2));
								len2++;
							}
							String prefix = new String(chars2, 0, len2);
							IMDLog.push(t1, new StringBuilder(prefix).append(pathNode.value).toString(), 4);
							// A value that is not a plain integer is cut after the first
							// occurrence of the separator and parsed again; if the separator is
							// missing, indexOf gives -1 and the whole string is parsed again, and
							// a second failure propagates.
							String t = pathNode.value;
							try {
								handler.total = Integer.valueOf(t);
							} catch (NumberFormatException e) {
								t = t.substring(t.indexOf(RotateCodec.decodeRotate("", (short) (MersenneRandom.nextInt() ^ 0x1332))) + 1,
										t.length());
								handler.total = Integer.valueOf(t);
							}
							// Values from 1000 to 1999 skip the range checks below and end the
							// scan with -6.
							if (Integer.valueOf(t).intValue() < 1000 || Integer.valueOf(t).intValue() >= 2000) {
								// Values 2000 to 2003 may trigger a relogin or a broadcast
								// depending on the IntentHelper state; 2002 then continues the
								// scan with -6, while 2000, 2001 and 2003 end it with -6.
								if (Integer.valueOf(t).intValue() >= 2000 && Integer.valueOf(t).intValue() <= 2003) {
									// The IntentHelper value is fetched again at each comparison
									// rather than kept in a variable.
									if (((Integer) IntentHelper.dispatch(167408, MDApp.getAppContext())).intValue() > 0
											&& ((Integer) IntentHelper.dispatch(167408, MDApp.getAppContext())).intValue() != 1) {
										if (IntentHelper.getState(MDApp.getAppContext()) > 0) {
											if (((Integer) IntentHelper.dispatch(167408, MDApp.getAppContext())).intValue() != 4) {
												if (IntentHelper.getCount(MDApp.getAppContext()) != 6) {
													long currentTime = System.currentTimeMillis();
													IConfigApp config = IConfigApp.getInstance();
													short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff2ba);
													short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa7b8);
													int[] chars3 = new int["".length()];
													CharStream stream3 = new CharStream("");
													int len3 = 0;
													while (stream3.hasNext()) {
														int cp = stream3.nextChar();
														Codec codec = Codec.codecFor(cp);
														chars3[len3] = codec.decode(codec.offsetOf(cp) - (len3 * key4 ^ key3));
														len3++;
													}
													// Relogin happens only if more than 60000 ms have
													// passed since the time stored under the config key,
													// so repeated status values within a minute do not
													// trigger it again.
													if (currentTime - config.getLong(new String(chars3, 0, len3))
															> 60000L) {
														String tag = MDApp.GLOBAL_TAG;
														short key5 = (short) (RandomSource.probeIntSize() ^ 0xfffff854);
														int[] chars5 = new int["".length()];
														CharStream stream5 = new CharStream("");
														int len5 = 0;
														while (stream5.hasNext()) {
															int cp = stream5.nextChar();
															Codec codec = Codec.codecFor(cp);
															chars5[len5] = codec.decode(key5 + key5 + key5 + len5 + codec.offsetOf(cp));
															len5++;
														}
														IMDLog.push(tag, new String(chars5, 0, len5), 3);
														MDApp.reloginOnTokenExpired();
													}
												}
											} else {
												// When the IntentHelper value is 4, a
												// broadcast-style intent is built instead of a
												// relogin; its package name is the result of a
												// reflective no-argument call on the application
												// context.
												String tag = MDApp.GLOBAL_TAG;
												short key6 = (short) (MersenneRandom.nextInt() ^ 0x7970);
												int[] chars6 = new int["".length()];
												CharStream stream6 = new CharStream("");
												int len6 = 0;
												while (stream6.hasNext()) {
													int cp = stream6.nextChar();
													Codec codec = Codec.codecFor(cp);
													chars6[len6] = codec.decode(codec.offsetOf(cp)
															- (KeyTable.KEY[len6 % KeyTable.KEY.length] ^ key6 + len6));
													len6++;
												}
												IMDLog.push(tag, new String(chars6, 0, len6), 4);
												String blabu = ShiftCodec.decodeMask("", (short) (SeedGenerator.nextInt() ^ 0x4f6b));
												Intent intent = new Intent(blabu);
												Context mContext = MDApp.getAppContext();
												Class<?> cls6 = Class.forName(RotateCodec.decodeIndex("",
														(short) (SplitMixGenerator.nextInt() ^ 0xffffea98)));
												Class[] parameterTypes6 = new Class[0];
												Object[] initargs6 = new Object[0];
												short key7 = (short) (RandomSource.probeIntSize() ^ 0xffffaa63);
												short key8 = (short) (RandomSource.probeIntSize() ^ 0xfffff023);
												int[] chars7 = new int["".length()];
												CharStream stream7 = new CharStream("");
												int len7 = 0;
												while (stream7.hasNext()) {
													int cp = stream7.nextChar();
													Codec codec;
													chars7[len7] = (codec = Codec.codecFor(cp)).decode((len7 * key8 ^ key7) + codec.offsetOf(cp));
													len7++;
												}
												Method method6 = cls6.getMethod(new String(chars7, 0, len7), parameterTypes6);
												Object ret_obj;
												try {
													method6.setAccessible(true);
													ret_obj = method6.invoke(mContext, initargs6);
												} catch (InvocationTargetException e) {
													// The cause is rethrown so callers see the method's
													// own exception rather than the reflection wrapper.
													throw e.getCause();
												}
												intent.setPackage((String) ret_obj);
												Context mContext1 = MDApp.getAppContext();
												Class<?> cls7 = Class.forName(FoldCodec.decodeFold("",
														(short) (SplitMixGenerator.nextInt() ^ 0xffff803e),
														(short) (SplitMixGenerator.nextInt() ^ 0xffff96f6)));
												Class[] parameterTypes7 = {Class.forName(HttpClient.decodeStringB("",
														(short) (SeedGenerator.nextInt() ^ 0x3431), (short) (SeedGenerator.nextInt() ^ 0x6936)))};
												Object[] initargs7 = {intent};
												short key9 = (short) (RandomSource2.nextInt2() ^ 0xffffde5a);
												int[] chars9 = new int["".length()];
												CharStream stream9 = new CharStream("");
												int len9 = 0;
												while (stream9.hasNext()) {
													int cp = stream9.nextChar();
													Codec codec = Codec.codecFor(cp);
													chars9[len9] = codec.decode(key9 + key9 + len9 + codec.offsetOf(cp));
													len9++;
												}
												// The second reflective call takes the intent as its
												// only argument and is invoked on the application
												// context.
												Method m = cls7.getMethod(new String(chars9, 0, len9), parameterTypes7);
												try {
													m.setAccessible(true);
													m.invoke(mContext1, initargs7);
												} catch (InvocationTargetException e) {
													throw e.getCause();
												}
											}
										}
									} else {
										// This log line covers an IntentHelper value of 0 or less,
										// or exactly 1, and nothing else is done.
										IMDLog.push(MDApp.GLOBAL_TAG,
												RotateCodec.decodeKey("", (short) (RandomSource.probeIntSize() ^ 0xffffaf84)), 4);
									}
									if (Integer.valueOf(t).intValue() == 2002) {
										code = -6;
										continue;
									}
								} else if (Integer.valueOf(t).intValue() >= 2004
										&& Integer.valueOf(t).intValue() <= 2010) {
									// Values 2004 to 2010 end the scan with -6, except 2008, which
									// continues it.
									if (Integer.valueOf(t).intValue() == 2008) {
										code = -6;
										continue;
									}
								} else if (Integer.valueOf(t).intValue() < 2012
										|| Integer.valueOf(t).intValue() > 2018) {
									// Values from 2012 to 2018 skip this branch and end the scan
									// with -6.
									if (Integer.valueOf(t).intValue() == 2020) {
										// The inner value is cut from the second child's value
										// whatever child is being read now; a node with fewer than
										// two children throws IndexOutOfBoundsException here.
										int start = node.children.get(1).value
												.indexOf(PairCodec.decodePair("", (short) (SeedGenerator.nextInt() ^ 0x3744),
														(short) (SeedGenerator.nextInt() ^ 0x4cd)));
										int end = node.children.get(1).value
												.indexOf(PairCodec.decodeCross("", (short) (RandomSource3.nextInt3() ^ 0x7d96),
														(short) (RandomSource3.nextInt3() ^ 0x6c93)));
										// With both marks found, the text strictly between them is
										// kept; marks at 3 and 8 keep characters 4 to 7, and a
										// missing mark stores a fixed default instead.
										if (start != -1 && end != -1) {
											String sender1 = node.children.get(1).value.substring(start + 1, end);
											handler.session.innerValue = sender1;
										} else {
											handler.session.innerValue = ScaleCodec.decodeStep("", (short) (SlotStore.loadSeed32() ^ 0x42d8),
													(short) (SlotStore.loadSeed32() ^ 0x210a));
										}
									} else if (Integer.valueOf(t).intValue() != 3007 && (Integer.valueOf(t)
											.intValue() != 3009 && (Integer.valueOf(t).intValue() != 3010
											&& ((Integer.valueOf(t).intValue() < 3016
											|| Integer.valueOf(t).intValue() > 3022) && (Integer.valueOf(t)
											.intValue() != 3057 && (Integer.valueOf(t).intValue() != 6001
											&& (Integer.valueOf(t).intValue() != 6004 && (Integer.valueOf(t)
											.intValue() != 6005 && ((Integer.valueOf(t).intValue() < 6008
											|| Integer.valueOf(t).intValue() > 6012) && ((Integer.valueOf(t)
											.intValue() < 9000 || Integer.valueOf(t).intValue() > 9003)
											&& Integer.valueOf(t).intValue() != 9009)))))))))) {
										// Codes outside both lists, such as 0 or 3000, end the
										// scan leaving the code as it was, -4 unless an earlier
										// child set -6.
										if (Integer.valueOf(t).intValue() != 3093
												&& Integer.valueOf(t).intValue() != 3094 && (Integer.valueOf(t)
												.intValue() != 3092 && (Integer.valueOf(t).intValue() != 3110
												&& (Integer.valueOf(t).intValue() != 3202
												&& Integer.valueOf(t).intValue() != 3300)))) {
											break;
										}
										// The six codes in this second list continue the scan with
										// -6.
										code = -6;
										continue;
									}
								}
							} else if (Integer.valueOf(t).intValue() == 1004 && (Boolean) dispatch(51513, handler.session.summary)) {
								handler.total = 900;
							}
							code = -6;
							break;
						}
						// Children that do not carry the status fill the session description or
						// index.
						if (MixCodec.decodeMix("", (short) (RandomSource2.nextInt2() ^ 0xffffb7ea),
								(short) (RandomSource2.nextInt2() ^ 0xfffff409)).equals(pathNode.name)) {
							handler.session.description = pathNode.value;
						} else {
							short key10 = (short) (SeedGenerator.nextInt() ^ 0x1d5e);
							int[] chars10 = new int["".length()];
							CharStream stream10 = new CharStream("");
							int len10 = 0;
							while (stream10.hasNext()) {
								int cp = stream10.nextChar();
								Codec codec = Codec.codecFor(cp);
								chars10[len10] = codec.decode(codec.offsetOf(cp) - (key10 ^ len10));
								len10++;
							}
							if (new String(chars10, 0, len10).equals(pathNode.name)) {
								try {
									// A non-numeric index value is printed and ignored, leaving
									// the previous index in place.
									handler.session.index = Integer.parseInt(pathNode.value);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					}
					result = code;
					break;
				}
			case 8:
				{
					// Sends the status code to the app: it goes into a Bundle, the Bundle into an
					// intent whose package comes from a reflective call on the context, and the
					// intent plus a fixed string go to a reflectively found two-argument method.
					int status = (Integer)objects[0];
					Context context = MDApp.getAppContext();
					Bundle bundle = new Bundle();
					short key1 = (short) (MersenneRandom.nextInt() ^ 0x102a);
					int[] chars1 = new int["".length()];
					CharStream stream1 = new CharStream("");
					int len1 = 0;
					while (stream1.hasNext()) {
						int cp = stream1.nextChar();
						Codec codec = Codec.codecFor(cp);
						chars1[len1] = codec.decode((key1 ^ len1) + codec.offsetOf(cp));
						len1++;
					}
					// The status is stored under the key built just above, so receivers read it by
					// that key.
					bundle.putInt(new String(chars1, 0, len1), status);
					String broadcastKey = KeyTable.decodeWithKey("",
							(short) (MersenneRandom.nextInt() ^ 0x5a01));
					Intent intent = new Intent(broadcastKey);
					short key2 = (short) (RandomSource2.nextInt2() ^ 0xffffca29);
					int[] chars2 = new int["".length()];
					CharStream stream2 = new CharStream("");
					int len2 = 0;
					while (stream2.hasNext()) {
						int cp = stream2.nextChar();
						Codec codec = Codec.codecFor(cp);
						chars2[len2] = codec.decode(codec.offsetOf(cp) - (key2 + key2 + len2));
						len2++;
					}
					Class<?> cls1 = Class.forName(new String(chars2, 0, len2));
					Class[] parameterTypes1 = new Class[0];
					Object[] initargs1 = new Object[0];
					Method method1 = cls1.getMethod(OffsetCodec.decodeOffset("",
							(short) (RuntimeState.initCachedValue() ^ 0xffffc39d), (short) (RuntimeState.initCachedValue() ^ 0xfffffab2)), parameterTypes1);
					Object alpha0;
					try {
						method1.setAccessible(true);
						// Invoked on the application context with no arguments; its String result
						// becomes the intent's package, which limits delivery to that package.
						alpha0 = method1.invoke(context, initargs1);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					intent.setPackage((String) alpha0);
					intent.putExtras(bundle);
					short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff3f2);
					int[] chars3 = new int["".length()];
					CharStream stream3 = new CharStream("");
					int len3 = 0;
					while (stream3.hasNext()) {
						int cp = stream3.nextChar();
						Codec codec = Codec.codecFor(cp);
						chars3[len3] = codec.decode(key3 + key3 + key3 + len3 + codec.offsetOf(cp));
						len3++;
					}
					String argument = new String(chars3, 0, len3);
					Class<?> cls2 = Class.forName(PairCodec.decodeSingle("",
							(short) (SeedGenerator.nextInt() ^ 0x4adc)));
					Class[] parameterTypes2 = new Class[2];
					parameterTypes2[0] = Class.forName(ShiftCodec.decodeMask("",
							(short) (RandomSource2.nextInt2() ^ 0xffff9572)));
					Class[] parameterTypes3 = parameterTypes2;
					short key4 = (short) (RandomSource2.nextInt2() ^ 0xffff86fb);
					int[] chars4 = new int["".length()];
					CharStream stream4 = new CharStream("");
					int len4 = 0;
					while (stream4.hasNext()) {
						int cp = stream4.nextChar();
						Codec codec = Codec.codecFor(cp);
						chars4[len4] = codec.decode(key4 + len4 + codec.offsetOf(cp));
						len4++;
					}
					parameterTypes3[1] = Class.forName(new String(chars4, 0, len4));
					Object[] initargs2 = {intent, argument};
					Method method2 = cls2.getMethod(ScaleCodec.decodeScale("", (short) (RuntimeState.initCachedValue() ^ 0xfffffeda),
							(short) (RuntimeState.initCachedValue() ^ 0xfffffead)), parameterTypes3);
					try {
						method2.setAccessible(true);
						// The context must be an instance of the class loaded above or invoke
						// throws IllegalArgumentException; a failure inside the call is unwrapped
						// below.
						method2.invoke(context, initargs2);
						break;
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				}
			case 9:
				{
					String value = (String) objects[0];
					boolean empty;
					// Null and the empty string count as empty; whitespace alone does not.
					if (value != null && !value.equals("")) {
						empty = false;
					} else {
						String tag = MDApp.GLOBAL_TAG;
						short key1 = (short) (RandomSource2.nextInt2() ^ 0xffffe9a4);
						short key2 = (short) (RandomSource2.nextInt2() ^ 0xffffc033);
						int[] chars1 = new int["".length()];
						CharStream stream1 = new CharStream("");
						int len1 = 0;
						while (stream1.hasNext()) {
							int cp = stream1.nextChar();
							Codec codec = Codec.codecFor(cp);
							chars1[len1] = codec.decode(codec.offsetOf(cp) - (key1 + len1) - key2);
							len1++;
						}
						IMDLog.push(tag, new String(chars1, 0, len1), 4);
						// An empty value is also reported as status 5 through the dispatcher
						// before true is returned.
						reportStatus(5);
						empty = true;
					}
					result = empty;
					break;
				}
			default:
				// Unknown case numbers return null instead of throwing.
				return null;
			}
			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Hands the connection, attachment and compress flag to the dispatcher; the throws clause only
	 * lets callers catch these checked types, since the dispatcher throws them without declaring
	 * them.
	 */
	private void prepareRequest(HttpURLConnection c,BaseAttachment attachment,boolean bodyCompress) throws NoSuchPaddingException, InvalidAlgorithmParameterException, UnsupportedEncodingException, IllegalBlockSizeException, BadPaddingException, NoSuchAlgorithmException, InvalidKeyException, ProtocolException{
		dispatch(	566559,c,attachment,bodyCompress);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown unchanged and
		// the method never returns; callers write throw rethrow(e) so the compiler sees the path
		// end.
		throw (T) thrown;
	}
}
