/*
 * Holds a JSONObject with a ConfigStore and appends values into JSON arrays keyed by a Config.
 * Class and field names are rebuilt at run time from character streams with position-dependent
 * keys, and the JSON containers are then read or written by reflection on this instance. The
 * constructor stores the passed object into a reflectively named field. appendValues reads
 * containers back the same way and creates an array under config.toString() when that key is
 * absent. If vals is non-null, it then appends each value in order.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonStore
{
	public JSONObject json;
	public final ConfigStore config;
	
	public JsonStore(ConfigStore component, JSONObject obj)
	{
		config = component;
		
		// Decode the class and field names, then store obj in that field by reflection.
		int classSeed = KeyTable.get();
		int classMask = 0x2f9648cc ^ 0xd069bd2f;
		short classKey = (short) (MaskTable.get() ^ (classSeed | 0x461c540a) & (~classSeed | ~1176261642));
		int classSalt = MaskTable.get();
		short classStep = (short) (~classMask & classSalt | ~classSalt & classMask);
		int[] classCodes = new int["".length()];
		CharStream classStream = new CharStream("");
		int classLength = 0;
		while (classStream.hasNext())
		{
			int ch = classStream.nextChar();
			CharCodec codec = CharCodec.forChar(ch);
			int offset = codec.offsetOf(ch);
			// sum starts as the position times classStep, XOR classKey. The loop adds offset
			// without using +: sum ^ offset is the carry-free sum and (sum & offset) << 1 is the
			// carry. For example, 5 and 3 become 6 and 2, then 4 and 4, then 0 and 8, ending at 8.
			int sum = classLength * classStep ^ classKey;
			while (offset != 0)
			{
				int partial = sum ^ offset;
				offset = (sum & offset) << 1;
				sum = partial;
			}
			classCodes[classLength] = codec.decode(sum);
			classLength++;
		}
		String className = new String(classCodes, 0, classLength);
		int fieldSalt = SaltTable.get();
		int fieldMask = (0x2e3803d4 | 0x10e98eb1) & (~775422932 | ~283741873);
		short fieldKey = (short) (KeyTable.get() ^ (~560519298 & fieldSalt | ~fieldSalt & 0x2168d882));
		short fieldStep = (short) (KeyTable.get() ^ (fieldMask | 0xc12e479b) & (~fieldMask | ~-1053931621));
		int[] fieldCodes = new int["".length()];
		CharStream fieldStream = new CharStream("");
		int fieldLength = 0;
		while (fieldStream.hasNext())
		{
			int ch = fieldStream.nextChar();
			CharCodec codec = CharCodec.forChar(ch);
			// Each code is the codec offset minus (fieldKey + position) minus fieldStep. The carry
			// loop below then adds 1 to fieldLength.
			fieldCodes[fieldLength] = codec.decode(codec.offsetOf(ch) - (fieldKey + fieldLength) - fieldStep);
			int carry = 1;
			while (carry != 0)
			{
				int partial = fieldLength ^ carry;
				carry = (fieldLength & carry) << 1;
				fieldLength = partial;
			}
		}
		String fieldName = new String(fieldCodes, 0, fieldLength);
		try
		{
			Class<?> cls = Class.forName(className);
			Field field;
			if (1 != 0)
			{
				// getField finds only public fields, so the target must be public. set then writes
				// obj into it on this instance. Any failure, such as a missing class or field, is
				// caught and ignored, which leaves the field unchanged.
				field = cls.getField(fieldName);
			}
			else
			{
				field = cls.getDeclaredField(fieldName);
			}
			field.setAccessible(true);
			field.set(this, obj);
		}
		catch (Throwable t)
		{
		}
	}

	/**
	 * A null vals still creates the key with an empty array, and an empty vals appends nothing.
	 */
	public void appendValues(Config config, Object[] vals) 
	{
		int classMask = ShiftTable.get() ^ 0xeeb26f8e;
		int classSeed = SeedTable.get();
		int stepMask = ~-1098412910 & classSeed | ~classSeed & 0xbe878c92;
		int keySeed = OffsetTable.get();
		short classKey = (short) ((keySeed | classMask) & (~keySeed | ~classMask));
		int stepSeed = OffsetTable.get();
		short classStep = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
		int[] classCodes = new int["".length()];
		CharStream classStream = new CharStream("");
		int classLength = 0;
		while (classStream.hasNext())
		{
			int ch = classStream.nextChar();
			CharCodec codec = CharCodec.forChar(ch);
			int offset = codec.offsetOf(ch);
			// The schedule entry cycles with the position; with four values, position 5 uses entry
			// 1.
			short scheduled = KeySchedule.values[classLength % KeySchedule.values.length];
			// This loop doubles classKey by adding it to itself. base then adds position times
			// classStep, mixed XORs base with the schedule entry, and (mixed & offset) + (mixed |
			// offset) equals mixed + offset. For example, key 3 and step 5 at position 2 give base
			// 16.
			int doubled = classKey;
			int addend = classKey;
			while (addend != 0)
			{
				int partial = doubled ^ addend;
				addend = (doubled & addend) << 1;
				doubled = partial;
			}
			int base = doubled + classLength * classStep;
			int mixed = ~base & scheduled | ~scheduled & base;
			classCodes[classLength] = codec.decode((mixed & offset) + (mixed | offset));
			// (n & 1) + (n | 1) equals n + 1, so this advances the position by one.
			classLength = (classLength & 1) + (classLength | 1);
		}
		String className = new String(classCodes, 0, classLength);
		int fieldBase = ~1152455913 & 0x1a431365 | ~440603493 & 0x44b114e9;
		int fieldMask = ~-1592948658 & fieldBase | ~fieldBase & 0xa10d884e;
		int fieldSeed = RuntimeState.initCachedValue();
		short fieldKey = (short) (~fieldMask & fieldSeed | ~fieldSeed & fieldMask);
		int[] fieldCodes = new int["".length()];
		CharStream fieldStream = new CharStream("");
		int fieldLength = 0;
		while (fieldStream.hasNext())
		{
			int ch = fieldStream.nextChar();
			CharCodec codec = CharCodec.forChar(ch);
			int offset = codec.offsetOf(ch);
			// (a & b) + (a | b) equals a + b, so shift becomes 2 * fieldKey + position and is then
			// added to the codec offset.
			int doubled = fieldKey + fieldKey;
			int shift = (doubled & fieldLength) + (doubled | fieldLength);
			fieldCodes[fieldLength] = codec.decode((shift & offset) + (shift | offset));
			fieldLength++;
		}
		String fieldName = new String(fieldCodes, 0, fieldLength);
		Object jsonContainerObj = null;

		try
		{
			Class<?> cls = Class.forName(className);
			Field field;
			if (1 != 0)
			{
				field = cls.getField(fieldName);
			}
			else
			{
				field = cls.getDeclaredField(fieldName);
			}
		    field.setAccessible(true);
		    jsonContainerObj = field.get(this);
		}
		catch (Throwable t)
		{
		}
		// If the reflective read above failed, jsonContainerObj is null and this call throws
		// NullPointerException.
		if (!((JSONObject)jsonContainerObj).has(config.toString()))
		{
			JSONArray jsonArray = new JSONArray();
			String putClassName = StringDecoder.decodeWithKey("", (short) (MaskTable.get() ^ (~-1884316969 & 0x70506e1b | ~1884319259 & 0x8faf9ad7)));
			int putMask = 0x6bfe31c7 ^ 0x6bfe1dfe;
			int putSeed = XorTable.get();
			String putFieldName = PairKeyDecoder.decode("", (short) (~putMask & putSeed | ~putSeed & putMask),
					(short) (XorTable.get() ^ ((~767085786 & 0x3796842b | ~932611115 & 0x2db8ccda) ^ 0x1a2e65cf)));
			Object container = null;

				try 
				{
					Class<?> cls = Class.forName(putClassName);
					Field field;
					if (1 != 0)
					{
						field = cls.getField(putFieldName);
					}
					else
					{
						field = cls.getDeclaredField(putFieldName);
					}
					field.setAccessible(true);
					container = field.get(this);
				} 
				catch (Throwable e) 
				{
				}
				// The new empty array is put under the same key into a second reflectively read
				// container. A JSONException from put is ignored.
				try
				{
					((JSONObject)container).put(config.toString(), jsonArray);
				}
				catch (JSONException e) 
				{
				}
		}
		if (vals != null) 
		{
			JSONArray jsonArray = null;
			int readBase = ~379739183 & 0x16a272e8 | ~379745000 & 0x16a25c2f;
			int readSeed = SaltTable.get();
			short readKey = (short) ((readSeed | readBase) & (~readSeed | ~readBase));
			short readStep = (short) (SaltTable.get() ^ ((~525105677 & 0x3d1a7e99 | ~1025146521 & 0x1f4c7a0d) ^ 0x22561ae6));
			int[] readClassCodes = new int["".length()];
			CharStream readClassStream = new CharStream("");
			int readClassLength = 0;
			while (readClassStream.hasNext())
			{
				int ch = readClassStream.nextChar();
				CharCodec codec = CharCodec.forChar(ch);
				// Each code is the codec offset minus (readKey + position) plus readStep.
				readClassCodes[readClassLength] = codec.decode(codec.offsetOf(ch) - (readKey + readClassLength) + readStep);
				int carry = 1;
				while (carry != 0)
				{
					int partial = readClassLength ^ carry;
					carry = (readClassLength & carry) << 1;
					readClassLength = partial;
				}
			}
			String readClassName = new String(readClassCodes, 0, readClassLength);
			int readFieldBase = ~1633851676 & 0x326f482 | ~52884610 & 0x6162991c;
			int readFieldMask = (readFieldBase | 0x62446253) & (~readFieldBase | ~1648648787);
			int readFieldXor = (~1113619279 & 0x14f1ba9c | ~351386268 & 0x42607b4f) ^ 0x5691b9ed;
			int readFieldSeed = ShiftTable.get();
			short readFieldKey = (short) (~readFieldMask & readFieldSeed | ~readFieldSeed & readFieldMask);
			int readFieldStepSeed = ShiftTable.get();
			short readFieldStep = (short) (~readFieldXor & readFieldStepSeed | ~readFieldStepSeed & readFieldXor);
			int[] readFieldCodes = new int["".length()];
			CharStream readFieldStream = new CharStream("");
			int readFieldLength = 0;
			while (readFieldStream.hasNext())
			{
				int ch = readFieldStream.nextChar();
				CharCodec codec = CharCodec.forChar(ch);
				int offset = codec.offsetOf(ch);
				// sum starts at readFieldKey and the loop adds the position, so each code is
				// readFieldKey + position + offset - readFieldStep.
				int sum = readFieldKey;
				int index = readFieldLength;
				while (index != 0)
				{
					int partial = sum ^ index;
					index = (sum & index) << 1;
					sum = partial;
				}
				readFieldCodes[readFieldLength] = codec.decode(sum + offset - readFieldStep);
				readFieldLength = (readFieldLength & 1) + (readFieldLength | 1);
			}
			String readFieldName = new String(readFieldCodes, 0, readFieldLength);
			Object container = null;

			try
			{
				Class<?> cls = Class.forName(readClassName);
				Field field;
				if (1 != 0)
				{
					field = cls.getField(readFieldName);
				}
				else
				{
					field = cls.getDeclaredField(readFieldName);
				}
			    field.setAccessible(true);
			    container = field.get(this);
			}
			catch (Throwable t)
			{
			}
			try
			{
			    // If the key maps to something other than a JSONArray, the cast throws
			    // ClassCastException. If get throws JSONException, jsonArray stays null and the
			    // loop below throws NullPointerException unless vals is empty.
			    jsonArray = (JSONArray)((JSONObject)container).get(config.toString());
			}
			catch (JSONException e)
			{
			}
			
			// Values go after any existing entries, in the given order, and duplicates are kept.
			for (int i = 0, length = vals.length; i < length; i++)
					jsonArray.put(vals[i]);
		}
	}
}
