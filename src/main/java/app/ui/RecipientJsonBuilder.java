/*
 * Collects label/value items parsed from path nodes and builds a JSON text naming mail recipients.
 * All public overrides route through dispatch17, which picks a branch by the operation code's
 * remainder and hands unmatched codes to the base class. Items live in a lazily created list that
 * the branches count, append to, index and clear; the JSON branch reads email and recipients,
 * which must be set beforehand.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecipientJsonBuilder extends BaseAttachment {
	public String email;
	public ArrayList<LabelValueState> items;
	public ArrayList<EmailAddressInfo> recipients;

	private Object dispatch17(int op, Object... params) {
		int index = op % (0x2d86ed1b ^ DispatchKey.value());
		switch(index) {
			case 3:
				// A list never created counts as zero items.
				return this.items == null ? 0 : this.items.size();
			case 4:
				return null;
			case 6:
				// Only request type 73 fills the request body; any other type leaves it untouched.
				if (requestType != 73) {
					return null;
				}

				requestBody = (String) this.dispatch17(218908);
				return null;
			case 8: {
				// Each matching node gets a new item filled by another dispatch and then appended;
				// the result is the last fill's return value, or 0 when no node matches.
				ArrayList<PathNode> items = PathNode.findAllByPath(ReflectionStrings.decodeXor("", (short) (SlotStore.loadSeed32() ^ 0x57bf)), (PathNode) params[0]);
				int result = 0;
				Iterator<PathNode> iterator = items.iterator();
				while (iterator.hasNext()) {
					PathNode lv = iterator.next();
					LabelValueState item = new LabelValueState();
					result = (int) this.dispatch17(637377, lv, item);
					this.dispatch(579431, item);
				}
				return result;
			}
			case 11:
				// The list is created on first append, so reads before any append see null.
				if (this.items == null) {
					this.items = new ArrayList<LabelValueState>();
				}

				this.items.add((LabelValueState) params[0]);
				return null;
			case 12: {
				int i = (int) params[0];
				// An index at or above the size, or a missing list, yields null rather than an
				// exception.
				return this.items == null || i >= this.items.size() ? null : this.items.get(i);
			}
			case 13:
				this.items.clear();
				return null;
			case 15: {
				PathNode lv = (PathNode) params[0];
				LabelValueState item = (LabelValueState) params[1];
				// Label and value are read from the node with two separate lookups; the fill
				// always reports 0.
				item.label = (String) lv.dispatch(122325, ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff22e)));
				item.value = (String) lv.dispatch(270399, DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x63e2)));
				return 0;
			}
			case 16: {
				try{
					JSONArray array = new JSONArray();
					short nameMask = (short) (MaskSource.value() ^ 0x2768);
					int[] nameChars = new int["".length()];
					CharReader nameReader = new CharReader("");
					int nameLength = 0;
					while (nameReader.hasNext()) {
						int code = nameReader.next();
						CharCodec codec = CharCodec.forChar(code);
						nameChars[nameLength] = codec.fromValue(codec.toValue(code) - (nameMask + nameMask + nameLength));
						nameLength++;
					}
					String toName = new String(nameChars, 0, nameLength);
					// An empty email lists every recipient by the part of its label before '@'; a
					// label whose '@' is at index 4 gives its first four characters. A label
					// without '@' makes indexOf return -1, so substring throws and the catch
					// returns null.
					if(email.equals("")) {
						for(int i = 0; i < recipients.size(); i++) {
							JSONObject to = new JSONObject();
							to.put(toName, recipients.get(i).getLabel().substring(0, recipients.get(i).getLabel().indexOf('@')));
							array.put(to);
						}
					}else{
						JSONObject to = new JSONObject();
						to.put(toName, email);
						array.put(to);
					}

					JSONObject recipient = new JSONObject();
					short messageMask = (short) (RandomSource3.nextInt3() ^ 0x4cd8);
					short messageStep = (short) (RandomSource3.nextInt3() ^ 0x5872);
					int[] messageChars = new int["".length()];
					CharReader messageReader = new CharReader("");
					int messageLength = 0;
					while (messageReader.hasNext()) {
						int code = messageReader.next();
						CharCodec codec = CharCodec.forChar(code);
						messageChars[messageLength] = codec.fromValue(codec.toValue(code) - (messageLength * messageStep ^ messageMask));
						messageLength++;
					}
					String messageName = new String(messageChars, 0, messageLength);
					// The array is nested two objects deep before serializing.
					recipient.put(messageName, array);

					JSONObject combine = new JSONObject();
					String msgName = CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x60f0));
					combine.put(msgName, recipient);

					// toString(4) indents each nested level by four spaces.
					return combine.toString(4);
				}catch (Exception e){
					// Any JSON or string failure is logged at level 5 and null is returned instead
					// of a partial text.
					IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
				}
				return null;
			}
			default:
				// The base class receives the remainder, not the original code.
				return super.dispatch(index, params);
		}
	}

	@Override
	public Object dispatch(int key, Object... params) {
		return this.dispatch17(key, params);
	}

	@Override
	public int getStatus() {
		return (int) this.dispatch17(624489);
	}

	@Override
	public void onStateChanged(int value) {
		this.dispatch17(482854, value);
	}

	@Override
	public void onCancel() {
		this.dispatch17(270402);
	}

	@Override
	public int resolveAction(PathNode node, TransactionRecord task) {
		return (int) this.dispatch17(521486, node, task);
	}
}
