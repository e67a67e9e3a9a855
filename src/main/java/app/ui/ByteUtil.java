/*
 * Converts between bytes, byte arrays, ints, longs and hex or radix strings, all through one
 * static dispatch that picks the operation by callType. parseHex and parseRadix wrap dispatch, and
 * some cases call dispatch again to reuse a sibling, such as filling a fresh array at offset 0.
 * Multi-byte values are big-endian, most significant byte first. A bad length or radix raises
 * IllegalArgumentException, and a bad digit raises NumberFormatException from Short.parseShort.
 */
package app.ui;

public class ByteUtil {
/**
	 * <p>
	 * Byte,byte[],long,int의 변환을 처리하는 클래스
	 * </p>
	 */

	
	public static Byte zeroByte = new Byte((byte) 0x00);
	
	/**
	 * HexString을 Byte로 변환한다.
	 * 
	 * @param hexs
	 * @throws IllegalArgumentException
	 * @throws NumberFormatException
	 */
	public static byte[] parseHex(String hexs) throws IllegalArgumentException, NumberFormatException {
		// The hex case returns null for null input and throws IllegalArgumentException for an odd
		// length.
		return (byte[]) dispatch(585869, hexs);
	}

	
	/**
	 * radix 진수의 String을 Byte[]로 변환한다.
	 * 
	 * @param hexs
	 * @param radi
	 * @throws IllegalArgumentException
	 * @throws NumberFormatException
	 */
	public static byte[] parseRadix(String hexs, int radi)
			throws IllegalArgumentException, NumberFormatException {
		return (byte[]) dispatch(276844, hexs, radi);
	}
	
	
	// callType에 따라 해당 변환을 수행한다.
	public static Object dispatch (int callType, Object... callArgs) {
        // Scratch values shared by all cases. Each case assigns them before reading.
        int arg1 = 0, arg2 = 0;
        String strArg = null;
        Object objArg = null;
        boolean boolArg = false;

        // The case is the remainder of callType modulo a value derived from
        // RuntimeState.initCachedValue().
        switch ( callType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // The same reference, including both null, counts as equal. One null or a length
            // mismatch is unequal. Otherwise bytes are compared until the first difference.
            case 3 : // byte[]가 같은지 비교한다.
                byte[] v1 = (byte[]) callArgs[0];
                byte[] v2 = (byte[]) callArgs[1];
                boolArg = true;
                if (v1 != v2) {
                    if ((v1 == null) || (v2 == null) || (v1.length != v2.length)) {
                        boolArg = false;
                    } else {
                        for (int i = 0; i < v1.length; i++) {
                            if (v1[i] != v2[i]) {
                                boolArg = false;
                                break;
                            }
                        }
                    }
                }
                return boolArg;
            // The default is unboxed, so it must be non-null. If parsing fails the default comes
            // back, for example "300", which is outside byte range.
            case 4 : // ByteUtil.toByteObj:toByteObj(String,Byte)
                strArg = (String) callArgs[0];
                byte byteArg = (Byte) callArgs[1];
                try {
                    byteArg = Byte.parseByte(strArg);
                } catch (Exception e) {
                    // 처리할 수 없는 에러
                }
                return byteArg;
            // Like the previous case, but the default may be null and the result stays boxed.
            case 5 : // ByteUtil.toByteObjOrNull:toByteObjOrNull(String,Byte)
                strArg = (String) callArgs[0];
                objArg = (Byte) callArgs[1];
                try {
                    objArg = new Byte(strArg);
                } catch (Exception e) {
                }
                return objArg;
            // Writes 4 bytes from offset arg2, which needs offset+4 <= length. For 0x12345678 at
            // 0, i=0 shifts by 24, giving 12 34 56 78.
            case 6 : // ByteUtil.intToByteArray:intToByteArray(int,byte[],int)
                arg1 = (int) callArgs[0];
                arg2 = (int) callArgs[2];
                objArg = (byte[]) callArgs[1];
                
                int max = 4;
        		for (int i = 0; i < max; i++) {
        			((byte[]) objArg)[i + arg2] = (byte) (arg1 >> 8 * (max - 1 - i));
        		}
                return null;
            // Writes 8 bytes the same way. At i=0 the shift is 56 bits.
            case 7 : // ByteUtil.longToByteArray:longToByteArray(long,byte[],int)
                long larg1 = (long) callArgs[0];
                arg1 = (int) callArgs[2];
                objArg = (byte[]) callArgs[1];
         
                int maxlong = 8;
        		for (int i = 0; i < maxlong; i++) {
        			((byte[]) objArg)[i + arg1] = (byte) (larg1 >> 8 * (maxlong - 1 - i));
        		}
                return null;
            // Makes a 4-byte array, passes it to dispatch at offset 0 to be filled, then returns
            // it.
            case 8 :
            	arg1 = (int) callArgs[0];
            	objArg = new byte[4];
                dispatch(527922, arg1, objArg, 0);
                return objArg;
            // Same as above for a long, with an 8-byte array.
            case 9 :
            	long larg2 = (long) callArgs[0];
            	objArg = new byte[8];
                dispatch(579427, larg2, objArg, 0);
                return objArg;
            // A null string gives null. The radix must be 16, 10 or 8.
            case 10 : // parseRadix
            	String hexs = (String) callArgs[0];
                int radi = (int) callArgs[1];
                
                byte[] res = null;

        		if (hexs == null) {
        			return null;
        		}

        		// Builds the suffix text shared by both error messages below, before the radix is
        		// checked.
        		short suffixKey = (short) (KeySeed.value() ^ 0xffffcd04);
        		int[] suffixCodes = new int["".length()];
        		StringCursor suffixCursor = new StringCursor("");
        		int suffixLen = 0;
        		while (suffixCursor.hasNext()) {
        			int c = suffixCursor.next();
        			CharMapper mapper = CharMapper.of(c);
        			suffixCodes[suffixLen] = mapper.fromCode((suffixKey ^ suffixLen) + mapper.toCode(c));
        			suffixLen++;
        		}
        		String suffix = new String(suffixCodes, 0, suffixLen);
        		
        		if ((radi != 16) && (radi != 10) && (radi != 8)) {
        			short radixKey = (short) (SlotStore.loadSeed32() ^ 0x4720);
        			int[] radixCodes = new int["".length()];
        			StringCursor radixCursor = new StringCursor("");
        			int radixLen = 0;
        			while (radixCursor.hasNext()) {
        				int c = radixCursor.next();
        				CharMapper mapper = CharMapper.of(c);
        				radixCodes[radixLen] = mapper.fromCode(mapper.toCode(c) - (radixKey + radixLen));
        				radixLen++;
        			}
        			throw new IllegalArgumentException(new String(radixCodes, 0, radixLen) + radi + suffix);
        		}

        		// Each byte takes 2 characters in hex and 3 in decimal or octal.
        		int arraySize = 1;
        		if (radi == 16) {
        			arraySize = 2;
        		} else {
        			arraySize = 3;
        		}
        		int len = hexs.length();
        		// Only a remainder of 1 is rejected. With width 3, "12345" has length 5 and
        		// remainder 2, so it passes; arr is 1 and only "123" is parsed.
        		if ((len % arraySize) == 1) {
        			short formatKey = (short) (SlotStore.loadSeed32() ^ 0xe8d);
        			int[] formatCodes = new int["".length()];
        			StringCursor formatCursor = new StringCursor("");
        			int formatLen = 0;
        			while (formatCursor.hasNext()) {
        				int c = formatCursor.next();
        				CharMapper mapper = CharMapper.of(c);
        				formatCodes[formatLen] = mapper.fromCode(mapper.toCode(c) - (formatKey + formatKey + formatLen));
        				formatLen++;
        			}
        			throw new IllegalArgumentException(new String(formatCodes, 0, formatLen) + hexs + suffix);
        		}

        		int arr = len / arraySize;

        		res = new byte[arr];

        		for (int i = 0; i < arr; i++) {
        			// Each chunk is parsed as a short and then narrowed. "ff" gives 255, stored as
        			// -1. Decimal "300" gives 300, stored as 44.
        			res[i] = (byte) Short.parseShort(hexs.substring(i * arraySize, i * arraySize + arraySize), radi);
        		}
        		
                return res;
            // Hex only. Null gives null, and an odd length throws. For example, "0aff" becomes
            // {0x0a, -1}.
            case 11 : // parseHex
            	strArg = (String) callArgs[0];

        		if (strArg == null) {
        			return null;
        		}

        		len = strArg.length();
        		if ((len % 2) == 1) {
        			short prefixKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb18a);
        			short prefixStep = (short) (RuntimeState.initCachedValue() ^ 0xffffdc9b);
        			int[] prefixCodes = new int["".length()];
        			StringCursor prefixCursor = new StringCursor("");
        			int prefixLen = 0;
        			while (prefixCursor.hasNext()) {
        				int c = prefixCursor.next();
        				CharMapper mapper = CharMapper.of(c);
        				prefixCodes[prefixLen] = mapper.fromCode(mapper.toCode(c) - (prefixLen * prefixStep ^ prefixKey));
        				prefixLen++;
        			}
        			StringBuilder message = new StringBuilder(new String(prefixCodes, 0, prefixLen)).append(strArg);
        			short hexSuffixKey = (short) (MaskSeed.value() ^ 0xffffdf95);
        			int[] hexSuffixCodes = new int["".length()];
        			StringCursor hexSuffixCursor = new StringCursor("");
        			int hexSuffixLen = 0;
        			while (hexSuffixCursor.hasNext()) {
        				int c = hexSuffixCursor.next();
        				CharMapper mapper = CharMapper.of(c);
        				hexSuffixCodes[hexSuffixLen] = mapper.fromCode(hexSuffixKey + hexSuffixKey + hexSuffixKey + hexSuffixLen + mapper.toCode(c));
        				hexSuffixLen++;
        			}
        			throw new IllegalArgumentException(message.append(new String(hexSuffixCodes, 0, hexSuffixLen)).toString());
        		}

        		arr = len / 2;

        		res = new byte[arr];

        		for (int i = 0; i < arr; i++) {
        			res[i] = (byte) Short.parseShort(strArg.substring(i * 2, i * 2 + 2), 16);
        		}
        		
                return res;
            // Gives the high then low nibble as lowercase hex digits. The 0xf0 mask drops the sign
            // extension, so (byte)-1 gives "ff".
            case 12 : // ByteUtil.toHexDigit:toHexDigit(Byte)
                objArg = (Byte) callArgs[0];
                StringBuffer sb = new StringBuffer(3);

                sb.append(Integer.toString((((Byte) objArg).byteValue() & 0xf0) >> 0x04, 0x10));
                sb.append(Integer.toString((((Byte) objArg).byteValue() & 0x0f), 0x10));

                return sb.toString();
            // Hex for the whole array. Null gives null, and an empty array gives an empty string.
            case 13 :
            	byte[] bparg4 = (byte[]) callArgs[0];
                if (bparg4 == null) {
        			return null;
        		}

        		
        		StringBuffer sb4 = new StringBuffer();

        		for (byte bp : bparg4) {
        			sb4.append(Integer.toString((bp & 0xf0) >> 0x04, 0x10));
        			sb4.append(Integer.toString((bp & 0x0f), 0x10));
        		}

        		return sb4.toString();
            // Hex for arg2 bytes starting at arg1. The range is bounded only by array indexing.
            case 14 :
            	byte[] bparg5 = (byte[]) callArgs[0];
            	arg1 = (int) callArgs[1];
            	arg2 = (int) callArgs[2];

                if (bparg5 == null) {
                    	return null;
                }

                StringBuffer sb5 = new StringBuffer();

                for (int i = arg1; i < (arg1 + arg2); i++) {
                	sb5.append(Integer.toString(((int) bparg5[i] & 0xf0) >> 0x04, 0x10));
                	sb5.append(Integer.toString(((int) bparg5[i] & 0x0f), 0x10));
                    }

                      return sb5.toString();
            // Reads an int at offset 0 through a nested dispatch.
            case 15 :
                arg1 = (int) dispatch(347668, (byte[]) callArgs[0], 0);
                return arg1;
            // Shifts in 4 bytes big-endian. The 0xff mask stops sign extension, so {0,0,1,2} gives
            // 258.
            case 16 : // ByteUtil.byteArrayToInt:byteArrayToInt(byte[],int)
            	byte[] parg10 = (byte[]) callArgs[0];
                arg1 = (int) callArgs[1];

                 int res10 = 0x00;
                 max = 4;
                 
         		for (int i = 0; i < max; i++) {
         			res10 = (res10 << 8) + (0xff & (int) parg10[i + arg1]);
         		}
         		
                 return res10;
            // Reads a long at offset 0 through a nested dispatch, then unboxes it.
            case 17:
            	long res11 = (long) dispatch(412050, (byte[]) callArgs[0], 0);
            	return res11;
            // Shifts in 8 bytes big-endian, masking each byte as a long.
            case 18 : // ByteUtil.byteArrayToLong:byteArrayToLong(byte[],int)
            	byte[] parg12 = (byte[]) callArgs[0];
                arg1 = (int) callArgs[1];
                
                long res12 = 0x00;
        		max = 8;

        		for (int i = 0; i < max; i++) {
        			res12 = (res12 << 8) + (0xff & (long) parg12[i + arg1]);
        		}

                return res12;
            // Gives the unsigned value 0 to 255. For example, (byte)-1 gives 255.
            case 19 :
            	
                arg1 = ((Byte) callArgs[0]).byteValue() & 0xff;
                return arg1;
            default:
                break;
        }

        // Any remainder without a case returns null.
        return null;
        }
}
