/*
 * Holds a record of string and int fields and exposes every read, write and conversion through one
 * opcode switch. Getter cases return a field, and setter cases take params[0]. One case fills the
 * fields from a database Cursor, and another packs twelve of them into ContentValues keyed by
 * names computed at run time. The class is Serializable, so its public fields travel with it.
 */
package app.ui;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;

public class DataRecord implements Serializable {

  public static final int FLAG_DISABLED = 0;
  public static final int FLAG_ENABLED = 1;
  public static final long DURATION = 40;

  public String name;
  public String address;
  public String phone;
  public String email;
  public String company;
  /**
   * extra, count, type and status start at null or -1 until a setter assigns them. The Cursor load
   * never sets count or extra, so those keep their earlier values.
   */
  public String extra = null;
  public int count = -1;
  public int type = -1;
  public int status = -1;

  public String path;
  public String title;
  public String body;
  public String subject;
  public String summary;

  /**
   * Public entry point: all member access goes through handleAccess, so a caller must pass the
   * opcode for the field it wants.
   */
  public Object dispatch(int opcode, Object... params) {
    return handleAccess(opcode, params);
  }

  private Object handleAccess(int opcode, Object... params) {
    Object result = null;
    // The opcode is reduced modulo a value derived from RuntimeState.initCachedValue() before
    // matching. A remainder that matches no case leaves result null, and setter cases also return
    // null.
    switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 1:
        result = path;
        break;
      case 2: {
        // Builds a new ContentValues on each call with twelve entries, pairing each computed
        // column name with the current field; count and extra are not included.
        result = new ContentValues();
        ((ContentValues) result).put(
            TextDecoder.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xffff9739),
                (short) (RandomSource.probeIntSize() ^ 0xffffd6d3)),
            name);

        // Each computed name follows one pattern: an int array sized to the source, one code per
        // character, each character shifted through CharCodec by seeds and its index, and then the
        // first length codes turned into a String.
        short addressSeed = (short) (MersenneRandom.nextInt() ^ 0x6721);
        short addressOffset = (short) (MersenneRandom.nextInt() ^ 0x6b1a);
        int[] addressCodes = new int["".length()];
        CharStream addressStream = new CharStream("");
        int addressLength = 0;
        while (addressStream.hasNext()) {
          int c = addressStream.next();
          CharCodec codec = CharCodec.forChar(c);
          // The address shift is seed + index - offset, so at index 2 a character gains seed + 2 -
          // offset.
          addressCodes[addressLength] = codec.encode(addressSeed + addressLength + codec.decode(c) - addressOffset);
          addressLength++;
        }
        ((ContentValues) result).put(new String(addressCodes, 0, addressLength), address);

        short phoneSeed = (short) (MersenneRandom.nextInt() ^ 0x5367);
        short phoneOffset = (short) (MersenneRandom.nextInt() ^ 0x7155);
        int[] phoneCodes = new int["".length()];
        CharStream phoneStream = new CharStream("");
        int phoneLength = 0;
        while (phoneStream.hasNext()) {
          int c = phoneStream.next();
          CharCodec codec = CharCodec.forChar(c);
          phoneCodes[phoneLength] = codec.encode(phoneSeed + phoneLength + codec.decode(c) + phoneOffset);
          phoneLength++;
        }
        ((ContentValues) result).put(new String(phoneCodes, 0, phoneLength), phone);

        ((ContentValues) result).put(
            IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd369)),
            email);
        ((ContentValues) result).put(ObfuscatedStrings3.decodeWithMask("",
            (short) (RandomSource2.nextInt2() ^ 0xffffd710)), company);
        ((ContentValues) result).put(DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff906)), this.type);

        short statusSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffbb3d);
        int[] statusCodes = new int["".length()];
        CharStream statusStream = new CharStream("");
        int statusLength = 0;
        while (statusStream.hasNext()) {
          int c = statusStream.next();
          CharCodec codec = CharCodec.forChar(c);
          // The status key subtracts 2*seed + index from each decoded character.
          statusCodes[statusLength] = codec.encode(codec.decode(c) - (statusSeed + statusSeed + statusLength));
          statusLength++;
        }
        ((ContentValues) result).put(new String(statusCodes, 0, statusLength), status);

        short pathSeed = (short) (SeedGenerator.nextInt() ^ 0x19bb);
        short pathStep = (short) (SeedGenerator.nextInt() ^ 0x3059);
        int[] pathCodes = new int["".length()];
        CharStream pathStream = new CharStream("");
        int pathLength = 0;
        while (pathStream.hasNext()) {
          int c = pathStream.next();
          CharCodec codec = CharCodec.forChar(c);
          // Multiplication binds before XOR, so index i subtracts (i*step) ^ seed; at i=0 this is
          // just seed.
          pathCodes[pathLength] = codec.encode(codec.decode(c) - (pathLength * pathStep ^ pathSeed));
          pathLength++;
        }
        ((ContentValues) result).put(new String(pathCodes, 0, pathLength), path);

        short titleSeed = (short) (RandomSource3.nextInt3() ^ 0x75cd);
        int[] titleCodes = new int["".length()];
        CharStream titleStream = new CharStream("");
        int titleLength = 0;
        while (titleStream.hasNext()) {
          int c = titleStream.next();
          CharCodec codec = CharCodec.forChar(c);
          // The title adds 3*seed + index, so the shift on each character is exactly one more than
          // on the one before it.
          titleCodes[titleLength] = codec.encode(titleSeed + titleSeed + titleSeed + titleLength + codec.decode(c));
          titleLength++;
        }
        ((ContentValues) result).put(new String(titleCodes, 0, titleLength), title);

        short bodySeed = (short) (MersenneRandom.nextInt() ^ 0x3210);
        int[] bodyCodes = new int["".length()];
        CharStream bodyStream = new CharStream("");
        int bodyLength = 0;
        while (bodyStream.hasNext()) {
          int c = bodyStream.next();
          CharCodec codec = CharCodec.forChar(c);
          // Since + binds before ^, the body subtracts TABLE[i mod length] XOR (seed + i), cycling
          // through the table.
          bodyCodes[bodyLength] = codec.encode(codec.decode(c) - (DecodeTable.TABLE[bodyLength % DecodeTable.TABLE.length] ^ bodySeed + bodyLength));
          bodyLength++;
        }
        ((ContentValues) result).put(new String(bodyCodes, 0, bodyLength), body);

        short subjectSeed = (short) (SeedGenerator.nextInt() ^ 0x7a43);
        int[] subjectCodes = new int["".length()];
        CharStream subjectStream = new CharStream("");
        int subjectLength = 0;
        while (subjectStream.hasNext()) {
          int c = subjectStream.next();
          CharCodec codec = CharCodec.forChar(c);
          int decoded = codec.decode(c);
          // The subject adds TABLE[i mod length] XOR (2*seed + i) to each decoded character.
          subjectCodes[subjectLength] = codec.encode((DecodeTable.TABLE[subjectLength % DecodeTable.TABLE.length] ^ subjectSeed + subjectSeed + subjectLength) + decoded);
          subjectLength++;
        }
        ((ContentValues) result).put(new String(subjectCodes, 0, subjectLength), subject);

        short summarySeed = (short) (RandomSource2.nextInt2() ^ 0xffffaada);
        int[] summaryCodes = new int["".length()];
        CharStream summaryStream = new CharStream("");
        int summaryLength = 0;
        while (summaryStream.hasNext()) {
          int c = summaryStream.next();
          CharCodec codec = CharCodec.forChar(c);
          // The summary adds seed + index to each decoded character.
          summaryCodes[summaryLength] = codec.encode(summarySeed + summaryLength + codec.decode(c));
          summaryLength++;
        }
        ((ContentValues) result).put(new String(summaryCodes, 0, summaryLength), summary);
        break;
      }
      case 3:
        result = phone;
        break;
      case 4:
        result = count;
        break;
      case 5:
        result = address;
        break;
      case 6:
        result = title;
        break;
      case 7:
        result = subject;
        break;
      case 8:
        result = body;
        break;
      case 9:
        result = summary;
        break;
      case 10:
        result = name;
        break;
      case 11:
        result = this.type;
        break;
      case 12:
        result = company;
        break;
      case 13:
        result = extra;
        break;
      case 14:
        result = status;
        break;
      case 15:
        result = email;
        break;
      // Setter cases read params[0] without any check, so a call with no arguments throws
      // ArrayIndexOutOfBoundsException.
      case 16:
        path = (String) params[0];
        break;
      case 17:
        phone = (String) params[0];
        break;
      case 18:
        // The (int) cast unboxes an Integer. A null or any other boxed type throws instead of
        // assigning.
        count = (int) params[0];
        break;
      case 19:
        address = (String) params[0];
        break;
      case 20:
        title = (String) params[0];
        break;
      case 21:
        subject = (String) params[0];
        break;
      case 22:
        body = (String) params[0];
        break;
      case 23:
        summary = (String) params[0];
        break;
      case 24:
        name = (String) params[0];
        break;
      case 25: {
        // Reads columns by fixed position: strings from 1 to 5, 9 and 11 to 14, and ints from 7
        // and 8. Columns 0, 6 and 10 are skipped, so the query's column order must match these
        // indices.
        Cursor cursor = (Cursor) params[0];
        name = cursor.getString(1);
        address = cursor.getString(2);
        phone = cursor.getString(3);
        email = cursor.getString(4);
        company = cursor.getString(5);
        this.type = cursor.getInt(7);
        status = cursor.getInt(8);
        path = cursor.getString(9);
        title = cursor.getString(11);
        body = cursor.getString(12);
        subject = cursor.getString(13);
        summary = cursor.getString(14);
        break;
      }
      case 26:
        this.type = (int) params[0];
        break;
      case 27:
        company = (String) params[0];
        break;
      case 28:
        extra = (String) params[0];
        break;
      case 29:
        status = (int) params[0];
        break;
      case 30:
        email = (String) params[0];
        break;
    }
    return result;
  }
}
