/*
 * Holds a ReportStore and a JSONObject, with the object installed and read back through
 * reflection. The constructor and ensureObject each build a class name and a field name by
 * shifting the code points of literals with 16-bit keys from runtime generators. They then look up
 * that public field with Class.forName and getField. ensureObject reads one JSONObject field and
 * stops if it already has the requested name; otherwise it adds an empty JSONObject under that
 * name to the object from a second lookup. Reflection failures are caught and ignored.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonWrapper {
	public final ReportStore source;
	public JSONObject json;

	public JsonWrapper(ReportStore src, JSONObject jo) {
		this.source = src;

		int classMaskA = SlotStore.loadSeed32() ^ 0x3ad5afb6;
		int classMaskB = MersenneRandom.nextInt() ^ 0x114dd159;
		int stateA = RuntimeState.initCachedValue();
		int stateB = RuntimeState.initCachedValue();
		// Both halves of the class-name key mix a generator value with
		// RuntimeState.initCachedValue(), so the name depends on the order of these calls.
		String className = SystemCheckUtils.decodeString("", (short) (stateA ^ classMaskA),
				(short) (stateB ^ classMaskB));

		int fieldMask = SplitMixGenerator.nextInt() ^ 0x4b5841b2;
		short fieldKey = (short) (RuntimeState.initCachedValue() ^ fieldMask);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int count = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CharCodec codec = CharCodec.of(c);
			// Adds three times fieldKey plus the index: key 4 at index 1 adds 13.
			codes[count] = codec.fromCode(fieldKey + fieldKey + fieldKey + count + codec.toCode(c));
			count++;
		}
		String fieldName = new String(codes, 0, count);

		try {
			Class<?> sourceClass = Class.forName(className);
			Field f = (fieldName != null ? sourceClass.getField(fieldName) : sourceClass.getDeclaredField(fieldName));
			f.setAccessible(true);
			// Sets the reflected field on this instance to jo. getField finds public fields only,
			// including inherited ones.
			f.set(this, jo);
		} catch (Throwable e) {
		}

	}

	public void ensureObject(String name) {
		int classMask = SlotStore.loadSeed32() ^ (0x2f6f0f8c ^ 0x15baf177);
		int classSeed = SplitMixGenerator.nextInt();
		short classKey = (short) (classMask ^ classSeed);
		int[] classCodes = new int["".length()];
		CodePointReader classReader = new CodePointReader("");
		int classCount = 0;
		while (classReader.hasNext()) {
			int c = classReader.next();
			CharCodec codec = CharCodec.of(c);
			// CipherTable.values is cycled by index: with five entries, index 7 uses entry 2. The
			// code point then loses that entry XORed with key plus index.
			short tableValue = CipherTable.values[classCount % CipherTable.values.length];
			int shift = classKey + classCount;
			classCodes[classCount] = codec.fromCode(codec.toCode(c) - (tableValue ^ shift));
			classCount++;
		}
		String className = new String(classCodes, 0, classCount);

		int stateValue = RuntimeState.initCachedValue();
		int fieldMask = (0x3076e7e1 ^ 0x1df07d32) ^ stateValue;
		int fieldSeed = SeedGenerator.nextInt();
		short fieldKey = (short) (fieldSeed ^ fieldMask);
		int[] fieldCodes = new int["".length()];
		CodePointReader fieldReader = new CodePointReader("");
		int fieldCount = 0;
		while (fieldReader.hasNext()) {
			int c = fieldReader.next();
			CharCodec codec = CharCodec.of(c);
			short tableValue = CipherTable.values[fieldCount % CipherTable.values.length];
			// Adds the table entry XORed with twice the key plus the index.
			int doubled = fieldKey + fieldKey;
			int shift = tableValue ^ (doubled + fieldCount);
			fieldCodes[fieldCount] = codec.fromCode(shift + codec.toCode(c));
			fieldCount++;
		}
		String fieldName = new String(fieldCodes, 0, fieldCount);

		JSONObject o = null;
		try {
			Class<?> sourceClass = Class.forName(className);
			Field f = (fieldName != null ? sourceClass.getField(fieldName) : sourceClass.getDeclaredField(fieldName));
			f.setAccessible(true);
			o = (JSONObject) f.get(this);
		} catch (Throwable e) {
		}

		// Returning early keeps an existing entry, so calling twice with the same name adds at
		// most one object.
		if (o.has(name)) {
			return;
		}

		int targetClassMask = (0x3f1da027 ^ 0x64656923) ^ 0x5b78bd4a;
		short targetClassKey = (short) (SlotStore.loadSeed32() ^ targetClassMask);
		int[] targetClassCodes = new int["".length()];
		CodePointReader targetClassReader = new CodePointReader("");
		int targetClassCount = 0;
		while (targetClassReader.hasNext()) {
			int c = targetClassReader.next();
			CharCodec codec = CharCodec.of(c);
			// Adds key plus index to each code point.
			targetClassCodes[targetClassCount] = codec.fromCode(targetClassKey + targetClassCount + codec.toCode(c));
			targetClassCount++;
		}
		className = new String(targetClassCodes, 0, targetClassCount);

		int baseMask = 0x1b9fcdef ^ 0x372641ed;
		int stepMask = (0x43dde43c ^ 0x08f461e5) ^ 0xb4d63d8c;
		short baseKey = (short) (SplitMixGenerator.nextInt() ^ (baseMask ^ 0xd34615c1));
		short stepKey = (short) (SplitMixGenerator.nextInt() ^ stepMask);
		int[] targetFieldCodes = new int["".length()];
		CodePointReader targetFieldReader = new CodePointReader("");
		int targetFieldCount = 0;
		while (targetFieldReader.hasNext()) {
			int c = targetFieldReader.next();
			CharCodec codec = CharCodec.of(c);
			// The shift is baseKey XOR (index times stepKey): baseKey 3 and stepKey 4 at index 2
			// give 3 ^ 8 = 11.
			int product = targetFieldCount * stepKey;
			int shift = baseKey ^ product;
			targetFieldCodes[targetFieldCount] = codec.fromCode(shift + codec.toCode(c));
			targetFieldCount++;
		}
		fieldName = new String(targetFieldCodes, 0, targetFieldCount);

		JSONObject target = null;
		try {
			Class<?> sourceClass = Class.forName(className);
			Field f = (fieldName != null ? sourceClass.getField(fieldName) : sourceClass.getDeclaredField(fieldName));
			f.setAccessible(true);
			target = (JSONObject) f.get(this);
		} catch (Throwable e) {
		}

		try {
			// Stores a new empty JSONObject under name in the object read by the second lookup.
			target.put(name, new JSONObject());
		} catch (JSONException e) {
		}
	}
}
