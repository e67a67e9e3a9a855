/*
 * Builds an Intent and broadcasts it within the app when a message reaches this Handler.
 * handleMessage passes the Message to handle under a fixed action code. handle picks a branch from
 * the remainder of that code against a divisor derived from DispatchKey, and only branch 2 does
 * any work. That branch sets four extras: three come from strings derived in place, and one takes
 * its value from the TaskReport held in dataSource. It then sends the Intent through
 * LocalBroadcastManager, using the application context from MDApp.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lansabex.common.app.MDApp;

public class BroadcastHandler extends Handler {
	private Object handle(int action, Object ...args) {
		// The divisor is recomputed on every call, so the branch a given action code reaches
		// depends on the current DispatchKey value. Any remainder without a case returns null.
		switch (action % (0x2d86ed1b ^ DispatchKey.value())) {
			case 2: {
				Message msg = (Message) args[0];
				Intent intent = new Intent(MaskDecoder.decodeWithMask("", (short)(SeedProvider.loadSeed32() ^ 0x4126)));
				String name;
				String value;
				{
					short seed = (short)(KeyProvider.probeIntSize() ^ 0xffff8637);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharMapper mapper = CharMapper.forCodePoint(codePoint);
						// Each code point is turned into a value by its CharMapper, lowered by
						// seed plus its index, and mapped back. For example, index 2 is lowered by
						// seed + 2. codes is sized by the input's char count, which the code point
						// count never exceeds, and only the first length entries become the
						// string.
						codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (seed + length));
						length++;
					}
					name = new String(codes, 0, length);
				}
				{
					short seed = (short)(MaskKeySource.value() ^ 0x6b78);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharMapper mapper = CharMapper.forCodePoint(codePoint);
						codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (seed + seed + length));
						length++;
					}
					value = new String(codes, 0, length);
				}
				intent.putExtra(name, value);
				// dataSource.dispatch must return a String (or null) here, or the cast throws
				// ClassCastException.
				String itemValue = (String) dataSource.dispatch(605241);
				intent.putExtra(StringDecoder.decodeString("", (short)(SecondaryKeyProvider.nextInt3() ^ 0x3059), (short)(SecondaryKeyProvider.nextInt3() ^ 0x5a8a)), itemValue);
				{
					short seed = (short)(KeySource.value() ^ 0xffffb9e2);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharMapper mapper = CharMapper.forCodePoint(codePoint);
						codes[length] = mapper.fromValue(seed + seed + seed + length + mapper.toValue(codePoint));
						length++;
					}
					name = new String(codes, 0, length);
				}
				{
					short seed = (short)(SecondaryKeyProvider.nextInt3() ^ 0x23ec);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharMapper mapper = CharMapper.forCodePoint(codePoint);
						// Because + binds tighter than ^, each key entry is XORed with seed +
						// length before it is subtracted. The key index wraps through KEY with
						// length % KEY.length.
						codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (KeyedDecoder.KEY[length % KeyedDecoder.KEY.length] ^ seed + length));
						length++;
					}
					value = new String(codes, 0, length);
				}
				// name and value are reused for every extra. Strings are immutable, so reassigning
				// them later leaves the extras already put unchanged.
				intent.putExtra(name, value);
				name = LabelDecoder.decodeText("", (short)(SeedProvider.loadSeed32() ^ 0x3e04));
				{
					short seed = (short)(RandomSeedProvider.nextInt() ^ 0xffffd5de);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharMapper mapper = CharMapper.forCodePoint(codePoint);
						codes[length] = mapper.fromValue(seed + length + mapper.toValue(codePoint));
						length++;
					}
					value = new String(codes, 0, length);
				}
				intent.putExtra(name, value);
				// Local broadcasts are delivered only to receivers registered through
				// LocalBroadcastManager in this process.
				LocalBroadcastManager.getInstance(MDApp.getAppContext()).sendBroadcast(intent);
				return null;
			}
			default:
				return null;
		}
	}
	public final TaskCursorAdapter owner;
	public final TaskReport dataSource;
	public Object dispatch(int action, Object ...args) {
		return handle(action, args);
	}

	@Override
	public void handleMessage(Message msg) {
		handle(489290, msg);
	}
	public BroadcastHandler(TaskCursorAdapter mr, TaskReport z) {
		this.owner = mr;
		this.dataSource = z;
	}
}
