/*
 * Holds one account's connection details and a list of recipient entries. Every operation runs
 * through one dispatcher that picks a branch from the code's remainder modulo a divisor derived at
 * run time. The overridden callbacks and the constructor only forward fixed codes into it, and
 * codes with no branch here go on to BaseAttachment. Branches fill or clear the credential fields,
 * add, fetch and remove recipients, copy named child nodes of a PathNode into a recipient, and
 * write the credentials out as indented JSON.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

import org.json.JSONObject;

public class LoadRequest extends BaseAttachment {
	public String accountName;
	public String userId;
	public String host;
	public String port;
	public String password;
	public String token;
	public ArrayList<AppConfig4> recipients;

	/**
	 * Created eagerly when the class loads. getInstance only builds a new one after this field has
	 * been set to null.
	 */
	static public LoadRequest sInstance = new LoadRequest();
	
	@Override
	public int getStatus() {
		// The dispatcher result is cast to Integer, so the branch this code selects must return a
		// number; a null result would throw on unboxing.
		return (Integer) run(405597);
	}
	
	@Override
	public void onStateChanged(int index) {
		run(392722, index);
	}
	
	@Override
	public void onCancel() {
		run(12882);
	}
	
	@Override
	public int resolveAction(PathNode item, TransactionRecord log) {
		return (Integer) run(167396, item, log);
	}
	
	@Override
	public Object dispatch(int code, Object... args) {
		return run(code, args);
	}
	
	public LoadRequest() {
		// The constructor runs a dispatcher branch through the overridable dispatch while the
		// object is still being built.
		dispatch(70830);
	}
	
	public static Object getInstance(int code, Object... args) {
		switch(code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
		case 19:{
			if ( sInstance == null ) {
				sInstance = new LoadRequest();
			}
			
			return sInstance;
		}
		default:
			return null;
		}
	}
	
	private Object run(int code, Object... args) {
		Object result = null;
		// The reduced value op, not the raw code, picks the branch, and op is also what unknown
		// codes forward to the superclass.
		int op = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
		switch(op) {
		case 3: {
			ArrayList<AppConfig4> list = recipients;
			// A missing list counts as zero entries.
			result = list == null ? 0 : list.size();
			break;
		}
		case 4: {
			int pos = ((Integer)args[0]);
			
			// The bounds check goes through getStatus(). Each removed entry first gets its own
			// dispatch call and is then taken out of the list.
			if ( recipients != null && getStatus() > pos ) {
				recipients.get( pos ).dispatch(270398);
				recipients.remove( pos );
			}
			break;
		}
		case 6: {
			// Only records of type 74 derive a note here; other types keep their current note.
			if ( type != 74 ) {
				break;
			}
			note = ((String)run(135216));
			break;
		}
		case 8: {
			PathNode item = ((PathNode)args[0]);
			TransactionRecord log = ((TransactionRecord)args[1]);
			
			// Records of any other type yield 0 without looking at the item.
			result = type != 74 ? 0 : ((Integer)run(373425, item)).intValue();
			break;
		}
		case 11: {
			AppConfig4 rcpt = ((AppConfig4)args[0]);
			
			// When no list exists yet, the branch only creates an empty one and returns. Otherwise
			// it calls onStateChanged(0) before appending.
			if (recipients == null) {
				recipients = new ArrayList<AppConfig4>();
				break;
			}
			onStateChanged( 0 );
			recipients.add( rcpt );
			break;
		}
		case 12: {
			// Sets every credential to an empty string and swaps in a fresh empty list, so the
			// fields hold empty strings rather than null until they are set again.
			accountName = "";
			userId = "";
			host = "";
			port = "";
			password = "";
			token = "";
			recipients = new ArrayList<AppConfig4>();
			break;
		}
		case 13: {
			int pos = ((Integer)args[0]);
			ArrayList<AppConfig4> list = recipients;
			
			result = null;
			if ( list == null || pos >= list.size() ) {
				break;
			}
			result = recipients.get( pos );
			break;
		}
		case 14: {
			// The superclass resets first. Then each recipient gets its own dispatch call before
			// the list is cleared and set to null. With no list, only the superclass reset runs.
			super.reset();
			
			ArrayList<AppConfig4> list = recipients;
			if ( list == null ) {
				break;
			}
			if ( list != null ) {
				int size = list.size();
				for (int i = 0; i < size; i++) {
					recipients.get( i ).dispatch(527918);
				}
				recipients.clear();
			}
			recipients = null;
			break;
		}
		case 15: {
			// Arguments come in a fixed order: account name, user id, host, port, password, token.
			String accountName = ((String)args[0]);
			String userId = ((String)args[1]);
			String host = ((String)args[2]);
			String port = ((String)args[3]);
			String password = ((String)args[4]);
			String token = ((String)args[5]);
			
			this.accountName = accountName;
			this.userId = userId;
			this.host = host;
			this.port = port;
			this.password = password;
			this.token = token;
			break;
		}
		case 18: {
			// selected is set before serialization starts, so it stays true even when building the
			// JSON fails.
			selected = true;
			
			String json;
			buildJson: {
				Exception error;
				buildObject: {
					JSONObject obj;
					String name;
					try {
						obj = new JSONObject();
						name = accountName;
					} catch(Exception e) {
						error = e;
						break buildObject;
					}
					// The cut marker is built by shifting each code point of its source by the
					// mask XORed with its position. The same reader and codec pattern builds the
					// host and password keys below, each with its own per-position formula.
					short cutMask = (short) (KeySeed.get() ^ 0xffffaa63);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int len = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CharCodec codec = CharCodec.of(cp);
						codes[len] = codec.fromValue((cutMask ^ len) + codec.toValue(cp));
						len++;
					}
					String cutMark = new String(codes, 0, len);
					fill: {
						int index;
						try {
							// A null accountName throws here and, like every failed put, jumps to
							// the logging path.
							index = name.indexOf(cutMark);
						} catch(Exception e) {
							error = e;
							break fill;
						}
						String accountKey = KeyedDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffdbe2));
						try {
							// Only the part before the first marker is sent. For example, with the
							// marker found at index 5, substring(0, 5) keeps five characters. When
							// the marker is absent (-1), the whole name is kept.
							if (index == -1) {
								obj.put(accountKey, accountName);
							} else {
								obj.put(accountKey, accountName.substring(0, index));
							}
						} catch(Exception e) {
							error = e;
							break fill;
						}
						String userKey = ShortDecoder.decode("", (short) (MaskSeed.get() ^ 0xbcb));
						try {
							obj.put(userKey, userId);
						} catch(Exception e) {
							error = e;
							break fill;
						}
						short hostMask = (short) (SaltSeed.get() ^ 0x83a);
						short hostStep = (short) (SaltSeed.get() ^ 0x9f);
						int[] hostCodes = new int["".length()];
						CodePointReader hostReader = new CodePointReader("");
						int hostLen = 0;
						while (hostReader.hasNext()) {
							int cp = hostReader.next();
							CharCodec codec = CharCodec.of(cp);
							hostCodes[hostLen] = codec.fromValue(codec.toValue(cp) - (hostLen * hostStep ^ hostMask));
							hostLen++;
						}
						String hostKey = new String(hostCodes, 0, hostLen);
						try {
							obj.put(hostKey, this.host);
						} catch(Exception e) {
							error = e;
							break fill;
						}
						String portKey = PairDecoder.decode("", (short) (SaltSeed.get() ^ 0x47eb));
						try {
							obj.put(portKey, this.port);
						} catch(Exception e) {
							error = e;
							break fill;
						}
						short passwordMask = (short) (OffsetSeed.get() ^ 0xfffffa5f);
						int[] passwordCodes = new int["".length()];
						CodePointReader passwordReader = new CodePointReader("");
						int passwordLen = 0;
						while (passwordReader.hasNext()) {
							int cp = passwordReader.next();
							CharCodec codec = CharCodec.of(cp);
							passwordCodes[passwordLen] = codec.fromValue(codec.toValue(cp) - (KeyedDecoder.keys[passwordLen % KeyedDecoder.keys.length] ^ passwordMask + passwordLen));
							passwordLen++;
						}
						String passwordKey = new String(passwordCodes, 0, passwordLen);
						try {
							obj.put(passwordKey, this.password);
						} catch(Exception e) {
							error = e;
							break fill;
						}
						String tokenKey = OffsetDecoder.decode("", (short) (KeySeed.get() ^ 0xffffb101));
						try {
							obj.put(tokenKey, this.token);
							// toString(4) indents each nested level by four spaces.
							json = obj.toString(4);
							break buildJson;
						} catch(Exception e) {
							error = e;
						}
					}
				}
				// Any exception from the steps above ends up here. It is pushed to IMDLog under
				// the global tag at level 5, and the result becomes null.
				IMDLog.push(MDApp.GLOBAL_TAG, error, 5);
				json = null;
			}
			result = json != null ? json.toString() : null;
			break;
		}
		case 20: {
			PathNode ptr = ((PathNode)args[0]);
			AppConfig4 p2Recipient = ((AppConfig4)args[1]);
			
			// Each child's name is checked against seven decoded tags in turn. A match copies the
			// child's value into that tag's recipient field: url, code, name, title, email, token
			// or note. Unmatched names are skipped, and a repeated name overwrites the earlier
			// value.
			int len = ptr.children.size();
			
			for ( int i = 0; i < len; i++ ) {
				PathNode child = ptr.children.get( i );
				
				short urlMask = (short) (ShiftSeed.get() ^ 0x6c93);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int codeLen = 0;
				while (reader.hasNext()) {
					int cp = reader.next();
					CharCodec codec = CharCodec.of(cp);
					codes[codeLen] = codec.fromValue(urlMask + codeLen + codec.toValue(cp));
					codeLen++;
				}
				if (new String(codes, 0, codeLen).equals(child.name)) {
					p2Recipient.url = child.value;
				} else if (TwoKeyDecoder.decode("", (short) (XorSeed.get() ^ 0x15c2),
						(short) (XorSeed.get() ^ 0x12a)).equals(child.name)) {
					p2Recipient.code = child.value;
				} else {
					short nameMask = (short) (OffsetSeed.get() ^ 0xfffffb56);
					short nameShift = (short) (OffsetSeed.get() ^ 0xffffb532);
					int[] nameCodes = new int["".length()];
					CodePointReader nameReader = new CodePointReader("");
					int nameLen = 0;
					while (nameReader.hasNext()) {
						int cp = nameReader.next();
						CharCodec codec = CharCodec.of(cp);
						nameCodes[nameLen] = codec.fromValue(codec.toValue(cp) - (nameMask + nameLen) - nameShift);
						nameLen++;
					}
					if (new String(nameCodes, 0, nameLen).equals(child.name)) {
						p2Recipient.name = child.value;
					} else if (PairDecoder.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffffe442),
							(short) (RuntimeState.initCachedValue() ^ 0xffffa66f)).equals(child.name)) {
						p2Recipient.title = child.value;
					} else if (OffsetDecoder.decodeMasked("", (short) (SaltSeed.get() ^ 0x59ce)).equals(child.name)) {
						p2Recipient.email = child.value;
					} else {
						short tokenMask = (short) (ShiftSeed.get() ^ 0x17ba);
						int[] tokenCodes = new int["".length()];
						CodePointReader tokenReader = new CodePointReader("");
						int tokenLen = 0;
						while (tokenReader.hasNext()) {
							int cp = tokenReader.next();
							CharCodec codec = CharCodec.of(cp);
							tokenCodes[tokenLen] = codec.fromValue(codec.toValue(cp) - (tokenMask + tokenMask + tokenMask + tokenLen));
							tokenLen++;
						}
						if (new String(tokenCodes, 0, tokenLen).equals(child.name)) {
							p2Recipient.token = child.value;
						} else if (DualDecoder.decode("", (short) (MaskSeed.get() ^ 0x7d22),
								(short) (MaskSeed.get() ^ 0x61a1)).equals(child.name)) {
							p2Recipient.note = child.value;
						}
					}
				}
			}
			// Returns 0 however many children matched.
			result = 0;
			break;
		}
		case 21: {
			PathNode item = ((PathNode)args[0]);
			
			// Wraps the node in a new AppConfig4 and passes it on with another dispatch code; the
			// result is always 0.
			dispatch(585869, new AppConfig4( item ));
			result = 0;
			break;
		}
		default:
			return super.dispatch(op, args);
		}
		return result;
	}
}
