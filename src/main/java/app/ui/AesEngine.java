/*
 * Implements the AES block cipher for 128-, 192- and 256-bit keys with combined lookup tables,
 * routing every operation through one dispatch switch. The static initializer fills the S-boxes,
 * the four encryption and four decryption tables and the round constants once per class load, and
 * all instances share them. Each instance holds only its round count and two key schedules. A key
 * must be installed before any block is processed: the key-setup case checks the length, allocates
 * both schedules and, depending on option bits, makes further dispatch calls on the key. The
 * one-block encrypt and decrypt cases then read those schedules, and the wipe case zeroes and
 * drops them, so block calls after a wipe throw NullPointerException.
 */
package app.ui;

public final class AesEngine {

  public static final int ONE = 1;
  public static final int SIXTEEN = 16;
  public static final int ONE_TWO_EIGHT = 128;
  public static final int TWO = 2;
  public static final int THREE = 3;
  public static final String EMPTY =
    ObfuscatedStrings3.decodeWithAdjust("", (short)(TextKeys.current() ^ 0x356b));

  /**
   * Forward S-box, where sbox[i] is the byte substituted for i. It is stored as signed bytes, so
   * readers mask with 0xFF except where a shift by 24 or a cast back to byte discards the sign
   * bits anyway.
   */
  public static final byte[] sbox = new byte[256];
  /**
   * encTable0[s] packs the bytes (2·x, x, x, 3·x) with x = sbox[s], one MixColumns column applied
   * to a substituted byte. encTable1 to encTable3 hold the same word rotated right by 8, 16 and 24
   * bits, one table per state row.
   */
  public static final int[] encTable0 = new int[256];
  public static final int[] encTable1 = new int[256];
  public static final int[] encTable2 = new int[256];
  public static final int[] encTable3 = new int[256];

  /**
   * These tables are indexed by an S-box output. decTable0[sbox[i]] holds (14·i, 9·i, 13·i, 11·i),
   * so a single lookup undoes SubBytes and applies InvMixColumns. decTable1 to decTable3 are its
   * right rotations by 8, 16 and 24 bits.
   */
  public static final byte[] invSbox = new byte[256];
  public static final int[] decTable0 = new int[256];
  public static final int[] decTable1 = new int[256];
  public static final int[] decTable2 = new int[256];
  public static final int[] decTable3 = new int[256];

  /**
   * Holds the round constants in the top byte of each word: 0x01, 0x02 and so on up to 0x80, then
   * 0x1b and 0x36, for indexes 0 to 9.
   */
  public static final int[] rcon = new int[10];

  /**
   * Key setup fills this per-key state. rounds becomes 10, 12 or 14, keyWords 4, 6 or 8, and
   * totalWords 4·(rounds+1), the length of both schedules. Until a key is set, the schedules are
   * null and block operations throw NullPointerException.
   */
  public int rounds = 0;
  public int keyWords = 0;
  public int totalWords = 0;
  public int[] encKeys = null;
  public int[] decKeys = null;

  /**
   * Passes any opcode and its arguments straight to dispatch; every case returns null.
   */
  public Object invoke(int opcode, Object... args) {
    return dispatch(opcode, args);
  }

  /**
   * Forwards a fixed opcode with no arguments to dispatch when the garbage collector finalizes the
   * object.
   */
  @Override
  public final void finalize() {
    dispatch(128769);
  }

  /**
   * keyLen is counted in bits, and key must supply at least keyLen/8 bytes.
   */
  public void setKey(final byte[] key, final int keyLen) throws RuntimeException {
    dispatch(3, key, keyLen);
  }

  public void setKeyWithFlags(final byte[] key, final int keyLen,
                              final int options) throws RuntimeException {
    dispatch(180268, key, keyLen, options);
  }

  /**
   * Picks a case by the remainder of opcode modulo a value derived from SwitchKeys.current(). A
   * remainder with no matching case falls to default, which does nothing.
   */
  private Object dispatch(int opcode, Object... args) {
    switch (opcode % (0x2d86ed1b ^ SwitchKeys.current())) {
      // decrypt one block
      case 0x1:
        // args are a 16-byte ciphertext and a 16-byte output array. Each group of four bytes is
        // read big-endian into one state word; the top byte needs no mask because the shift by 24
        // drops its sign extension.
        byte[] ciphertext = (byte[])args[0];
        byte[] plaintext = (byte[])args[1];
        int state0 = (ciphertext[0] << 24) | ((ciphertext[1] & 0xFF) << 16)
          | ((ciphertext[2] & 0xFF) << 8) | (ciphertext[3] & 0xFF);
        int state1 = (ciphertext[4] << 24) | ((ciphertext[5] & 0xFF) << 16)
          | ((ciphertext[6] & 0xFF) << 8) | (ciphertext[7] & 0xFF);
        int state2 = (ciphertext[8] << 24) | ((ciphertext[9] & 0xFF) << 16)
          | ((ciphertext[10] & 0xFF) << 8) | (ciphertext[11] & 0xFF);
        int state3 = (ciphertext[12] << 24) | ((ciphertext[13] & 0xFF) << 16)
          | ((ciphertext[14] & 0xFF) << 8) | (ciphertext[15] & 0xFF);

        // The initial AddRoundKey uses decKeys[0..3], which hold the last encryption round key.
        state0 ^= decKeys[0];
        state1 ^= decKeys[1];
        state2 ^= decKeys[2];
        state3 ^= decKeys[3];

        int keyIdx = 4;
        // Each of the rounds-1 full rounds merges InvShiftRows, InvSubBytes and InvMixColumns.
        // Output word j takes its top byte from state j and its lower bytes from states j+3, j+2
        // and j+1 modulo 4, then XORs in the next schedule word.
        for (int round = 1; round < rounds; round++) {
          int new0 = decTable0[state0 >>> 24] ^ decTable1[(state3 >>> 16) & 0xFF]
            ^ decTable2[(state2 >>> 8) & 0xFF] ^ decTable3[state1 & 0xFF]
            ^ decKeys[keyIdx++];
          int new1 = decTable0[state1 >>> 24] ^ decTable1[(state0 >>> 16) & 0xFF]
            ^ decTable2[(state3 >>> 8) & 0xFF] ^ decTable3[state2 & 0xFF]
            ^ decKeys[keyIdx++];
          int new2 = decTable0[state2 >>> 24] ^ decTable1[(state1 >>> 16) & 0xFF]
            ^ decTable2[(state0 >>> 8) & 0xFF] ^ decTable3[state3 & 0xFF]
            ^ decKeys[keyIdx++];
          int new3 = decTable0[state3 >>> 24] ^ decTable1[(state2 >>> 16) & 0xFF]
            ^ decTable2[(state1 >>> 8) & 0xFF] ^ decTable3[state0 & 0xFF]
            ^ decKeys[keyIdx++];
          state0 = new0;
          state1 = new1;
          state2 = new2;
          state3 = new3;
        }

        // The last round has no InvMixColumns, so invSbox alone is used. keyIdx is now 4·rounds,
        // for example 40 for a 128-bit key, which is the start of the last four of the 44 schedule
        // words. Any sign bits from the byte lookup vanish in the cast to byte.
        int sb0 = (invSbox[state0 >>> 24]) ^ (decKeys[keyIdx] >>> 24);
        int sb1 = (invSbox[(state3 >>> 16) & 0xFF]) ^ ((decKeys[keyIdx] >>> 16) & 0xFF);
        int sb2 = (invSbox[(state2 >>> 8) & 0xFF]) ^ ((decKeys[keyIdx] >>> 8) & 0xFF);
        int sb3 = (invSbox[state1 & 0xFF]) ^ (decKeys[keyIdx] & 0xFF);
        plaintext[0] = (byte)sb0;
        plaintext[1] = (byte)sb1;
        plaintext[2] = (byte)sb2;
        plaintext[3] = (byte)sb3;

        sb0 = (invSbox[state1 >>> 24]) ^ (decKeys[keyIdx + 1] >>> 24);
        sb1 = (invSbox[(state0 >>> 16) & 0xFF]) ^ ((decKeys[keyIdx + 1] >>> 16) & 0xFF);
        sb2 = (invSbox[(state3 >>> 8) & 0xFF]) ^ ((decKeys[keyIdx + 1] >>> 8) & 0xFF);
        sb3 = (invSbox[state2 & 0xFF]) ^ (decKeys[keyIdx + 1] & 0xFF);
        plaintext[4] = (byte)sb0;
        plaintext[5] = (byte)sb1;
        plaintext[6] = (byte)sb2;
        plaintext[7] = (byte)sb3;

        sb0 = (invSbox[state2 >>> 24]) ^ (decKeys[keyIdx + 2] >>> 24);
        sb1 = (invSbox[(state1 >>> 16) & 0xFF]) ^ ((decKeys[keyIdx + 2] >>> 16) & 0xFF);
        sb2 = (invSbox[(state0 >>> 8) & 0xFF]) ^ ((decKeys[keyIdx + 2] >>> 8) & 0xFF);
        sb3 = (invSbox[state3 & 0xFF]) ^ (decKeys[keyIdx + 2] & 0xFF);
        plaintext[8] = (byte)sb0;
        plaintext[9] = (byte)sb1;
        plaintext[10] = (byte)sb2;
        plaintext[11] = (byte)sb3;

        sb0 = (invSbox[state3 >>> 24]) ^ (decKeys[keyIdx + 3] >>> 24);
        sb1 = (invSbox[(state2 >>> 16) & 0xFF]) ^ ((decKeys[keyIdx + 3] >>> 16) & 0xFF);
        sb2 = (invSbox[(state1 >>> 8) & 0xFF]) ^ ((decKeys[keyIdx + 3] >>> 8) & 0xFF);
        sb3 = (invSbox[state0 & 0xFF]) ^ (decKeys[keyIdx + 3] & 0xFF);
        plaintext[12] = (byte)sb0;
        plaintext[13] = (byte)sb1;
        plaintext[14] = (byte)sb2;
        plaintext[15] = (byte)sb3;
        break;
      // encrypt one block
      case 0x2:
        // Uses the same layout as decryption: 16-byte input and output arrays, words read
        // big-endian, and a first AddRoundKey with encKeys[0..3].
        byte[] plain = (byte[])args[0];
        byte[] cipher = (byte[])args[1];
        int s0 = (plain[0] << 24) | ((plain[1] & 0xFF) << 16)
               | ((plain[2] & 0xFF) << 8) | (plain[3] & 0xFF);
        int s1 = (plain[4] << 24) | ((plain[5] & 0xFF) << 16)
               | ((plain[6] & 0xFF) << 8) | (plain[7] & 0xFF);
        int s2 = (plain[8] << 24) | ((plain[9] & 0xFF) << 16)
               | ((plain[10] & 0xFF) << 8) | (plain[11] & 0xFF);
        int s3 = (plain[12] << 24) | ((plain[13] & 0xFF) << 16)
               | ((plain[14] & 0xFF) << 8) | (plain[15] & 0xFF);

        s0 ^= encKeys[0];
        s1 ^= encKeys[1];
        s2 ^= encKeys[2];
        s3 ^= encKeys[3];

        int i = 4;
        // Full rounds combine SubBytes, ShiftRows and MixColumns. Word j draws its bytes from
        // states j, j+1, j+2 and j+3 modulo 4, which is the left rotation of ShiftRows.
        for (int r = 1; r < rounds; r++) {
          int t0 = encTable0[s0 >>> 24] ^ encTable1[(s1 >>> 16) & 0xFF]
                 ^ encTable2[(s2 >>> 8) & 0xFF] ^ encTable3[s3 & 0xFF]
                 ^ encKeys[i++];
          int t1 = encTable0[s1 >>> 24] ^ encTable1[(s2 >>> 16) & 0xFF]
                 ^ encTable2[(s3 >>> 8) & 0xFF] ^ encTable3[s0 & 0xFF]
                 ^ encKeys[i++];
          int t2 = encTable0[s2 >>> 24] ^ encTable1[(s3 >>> 16) & 0xFF]
                 ^ encTable2[(s0 >>> 8) & 0xFF] ^ encTable3[s1 & 0xFF]
                 ^ encKeys[i++];
          int t3 = encTable0[s3 >>> 24] ^ encTable1[(s0 >>> 16) & 0xFF]
                 ^ encTable2[(s1 >>> 8) & 0xFF] ^ encTable3[s2 & 0xFF]
                 ^ encKeys[i++];
          s0 = t0;
          s1 = t1;
          s2 = t2;
          s3 = t3;
        }

        // The final round skips MixColumns. Each byte goes through sbox and is XORed with the
        // matching byte of encKeys[i..i+3], where i equals 4·rounds after the loop.
        int r0 = (sbox[s0 >>> 24]) ^ (encKeys[i] >>> 24);
        int r1 = (sbox[(s1 >>> 16) & 0xFF]) ^ ((encKeys[i] >>> 16) & 0xFF);
        int r2 = (sbox[(s2 >>> 8) & 0xFF]) ^ ((encKeys[i] >>> 8) & 0xFF);
        int r3 = (sbox[s3 & 0xFF]) ^ (encKeys[i] & 0xFF);
        cipher[0] = (byte)r0;
        cipher[1] = (byte)r1;
        cipher[2] = (byte)r2;
        cipher[3] = (byte)r3;

        r0 = (sbox[s1 >>> 24]) ^ (encKeys[i + 1] >>> 24);
        r1 = (sbox[(s2 >>> 16) & 0xFF]) ^ ((encKeys[i + 1] >>> 16) & 0xFF);
        r2 = (sbox[(s3 >>> 8) & 0xFF]) ^ ((encKeys[i + 1] >>> 8) & 0xFF);
        r3 = (sbox[s0 & 0xFF]) ^ (encKeys[i + 1] & 0xFF);
        cipher[4] = (byte)r0;
        cipher[5] = (byte)r1;
        cipher[6] = (byte)r2;
        cipher[7] = (byte)r3;

        r0 = (sbox[s2 >>> 24]) ^ (encKeys[i + 2] >>> 24);
        r1 = (sbox[(s3 >>> 16) & 0xFF]) ^ ((encKeys[i + 2] >>> 16) & 0xFF);
        r2 = (sbox[(s0 >>> 8) & 0xFF]) ^ ((encKeys[i + 2] >>> 8) & 0xFF);
        r3 = (sbox[s1 & 0xFF]) ^ (encKeys[i + 2] & 0xFF);
        cipher[8] = (byte)r0;
        cipher[9] = (byte)r1;
        cipher[10] = (byte)r2;
        cipher[11] = (byte)r3;

        r0 = (sbox[s3 >>> 24]) ^ (encKeys[i + 3] >>> 24);
        r1 = (sbox[(s0 >>> 16) & 0xFF]) ^ ((encKeys[i + 3] >>> 16) & 0xFF);
        r2 = (sbox[(s1 >>> 8) & 0xFF]) ^ ((encKeys[i + 3] >>> 8) & 0xFF);
        r3 = (sbox[s2 & 0xFF]) ^ (encKeys[i + 3] & 0xFF);
        cipher[12] = (byte)r0;
        cipher[13] = (byte)r1;
        cipher[14] = (byte)r2;
        cipher[15] = (byte)r3;
        break;
      case 0x3:
        // Passes THREE as options, so both low option bits are set.
        setKeyWithFlags((byte[])args[0], (Integer)args[1], THREE);
        break;
      case 0x4:
        byte[] key = (byte[])args[0];
        int keyLen = (Integer)args[1];
        int options = (Integer)args[2];
        // Only 128, 192 and 256 are accepted. Any other length throws a RuntimeException whose
        // message includes keyLen, and this happens before any field changes.
        switch (keyLen) {
          case 0x80:
          case 0xC0:
          case 0x100:
            break;
          default:
            StringBuilder message = new StringBuilder(
              MessageStrings.decode("", (short)(ErrorKeys.current() ^ 0x18c1))).append(keyLen);
            short offsetSeed = (short)(SlotStore.loadSeed32() ^ 0xffffe177);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              GlyphCodec codec = GlyphCodec.of(codePoint);
              codes[length] = codec.encode(codec.decode(codePoint)
                - (CharMasks.MASKS[length % CharMasks.MASKS.length] ^ offsetSeed + length));
              length++;
            }
            throw new RuntimeException(message.append(new String(codes, 0, length)).toString());
        }
        // For example, 128 bits give keyWords 4, rounds 10 and totalWords 44; 192 give 6, 12 and
        // 52; 256 give 8, 14 and 60. Both schedules are newly allocated, which replaces the arrays
        // of any earlier key.
        keyWords = (keyLen) >>> 5;
        rounds = keyWords + 6;
        totalWords = 4 * (rounds + 1);
        encKeys = new int[totalWords];
        decKeys = new int[totalWords];
        // If either low option bit is set, the key goes to another dispatch opcode, and bit value
        // 2 adds one more call with no arguments. With both bits clear, the new schedules stay all
        // zero.
        if ((options & 3) != 0) {
          dispatch(547237, new Object[]{key});
          if ((options & 2) != 0) {
            dispatch(167396);
          }
        }
        break;
      // expand the encryption key schedule
      case 0x7:
        // The first keyWords schedule words are the key bytes read big-endian. A key shorter than
        // 4·keyWords bytes makes this loop throw ArrayIndexOutOfBoundsException.
        byte[] keyBytes = (byte[])args[0];
        for (int k = 0, b = 0; k < keyWords; k++, b += 4) {
          encKeys[k] = ((keyBytes[b] << 24)) | ((keyBytes[b + 1] & 0xFF) << 16)
                     | ((keyBytes[b + 2] & 0xFF) << 8) | (keyBytes[b + 3] & 0xFF);
        }
        // counter starts at 0, so the first generated word, at ki == keyWords, takes the rotate,
        // substitute and round-constant path. counter is then reset to keyWords and counts down to
        // the next such word.
        int ki = keyWords;
        int counter = 0;
        while (ki < totalWords) {
          int temp = encKeys[ki - 1];
          if (counter == 0) {
            counter = keyWords;
            // Substitutes bytes 2, 1 and 0 into positions 3, 2 and 1, and the old top byte into
            // position 0, which gives RotWord followed by SubWord. For a 128-bit key the index
            // ki/keyWords-1 selects rcon[0] at ki 4 and rcon[9] at ki 40.
            int aux = ((sbox[(temp >>> 16) & 0xFF]) << 24) | ((sbox[(temp >>> 8) & 0xFF] & 0xFF) << 16)
                    | ((sbox[temp & 0xFF] & 0xFF) << 8);
            temp = (aux | (sbox[temp >>> 24] & 0xFF)) ^ rcon[ki / keyWords - ONE];
          } else if (keyWords == ONE_TWO_EIGHT / 16 && counter == 4) {
            int aux = ((sbox[temp >>> 24]) << 24) | ((sbox[(temp >>> 16) & 0xFF] & 0xFF) << 16)
                    | ((sbox[(temp >>> 8) & 0xFF] & 0xFF) << 8);
            temp = (aux | (sbox[temp & 0xFF] & 0xFF));
          }
          // Each new word is the word keyWords places earlier XORed with the previous word,
          // transformed or not.
          encKeys[ki] = encKeys[ki - keyWords] ^ temp;
          ki++;
          counter--;
        }
        break;
      // derive the decryption key schedule from the encryption one
      case 0x8:
        // offset is 4·rounds, the start of the last encryption round key, because the decryption
        // schedule lists the round keys in reverse order.
        int offset = rounds * SIXTEEN / 4;
        decKeys[0] = encKeys[offset];
        decKeys[1] = encKeys[offset + 1];
        decKeys[2] = encKeys[offset + 2];
        decKeys[3] = encKeys[offset + 3];
        int target = THREE;
        int source = offset - 4;
        // The middle round keys get InvMixColumns so they match the table-based decryption rounds.
        // decTable0[sbox[x]] holds multiples of x itself, so the sbox lookup cancels the inverse
        // substitution built into the tables. For 10 rounds this loop runs 9 times while source
        // falls from 36 to 4.
        for (int round = THREE - TWO; round < rounds; round++) {
          decKeys[++target] = decTable0[sbox[encKeys[source] >>> 24] & 0xff] ^
                              decTable1[sbox[(encKeys[source] >>> 16) & 0xff] & 0xff] ^
                              decTable2[sbox[(encKeys[source] >>> 8) & 0xff] & 0xff] ^
                              decTable3[sbox[encKeys[source] & 0xff] & 0xff];
          decKeys[++target] = decTable0[sbox[encKeys[source + 1] >>> 24] & 0xff] ^
                              decTable1[sbox[(encKeys[source + 1] >>> 16) & 0xff] & 0xff] ^
                              decTable2[sbox[(encKeys[source + 1] >>> 8) & 0xff] & 0xff] ^
                              decTable3[sbox[encKeys[source + 1] & 0xff] & 0xff];
          decKeys[++target] = decTable0[sbox[encKeys[source + 2] >>> 24] & 0xff] ^
                              decTable1[sbox[(encKeys[source + 2] >>> 16) & 0xff] & 0xff] ^
                              decTable2[sbox[(encKeys[source + 2] >>> 8) & 0xff] & 0xff] ^
                              decTable3[sbox[encKeys[source + 2] & 0xff] & 0xff];
          decKeys[++target] = decTable0[sbox[encKeys[source + 3] >>> 24] & 0xff] ^
                              decTable1[sbox[(encKeys[source + 3] >>> 16) & 0xff] & 0xff] ^
                              decTable2[sbox[(encKeys[source + 3] >>> 8) & 0xff] & 0xff] ^
                              decTable3[sbox[encKeys[source + 3] & 0xff] & 0xff];
          source -= 4;
        }
        // source has reached 0 and target 4·rounds-1, so the first encryption round key goes
        // unchanged into the last four slots.
        decKeys[++target] = encKeys[source];
        decKeys[++target] = encKeys[source + 1];
        decKeys[++target] = encKeys[source + 2];
        decKeys[++target] = encKeys[source + 3];
        break;
      // wipe key material
      case 0x9:
        // Zeroes each schedule before dropping the reference. Any Throwable, including one from
        // super.finalize, is swallowed and the call returns null.
        try {
          super.finalize();
          if (encKeys != null) {
            for (int i3 = 0; i3 < encKeys.length; i3++) {
              encKeys[i3] = 0;
            }
            encKeys = null;
          }
          if (decKeys != null) {
            for (int i3 = 0; i3 < decKeys.length; i3++) {
              decKeys[i3] = 0;
            }
            decKeys = null;
          }
        } catch (Throwable t) {
          // ignore
        }
        break;
      default:
    }
    return null;
  }

  static {
    for (int i = 0; i < 256; i++) {
      // Two S-box bytes share one char, so entry i sits at char i/2.
      int charIndex = i >>> 1;
      // mask and step set the per-position amount subtracted from each code point while the packed
      // string is decoded.
      short mask = (short)(SlotStore.loadSeed32() ^ 0xffffaba5);
      short step = (short)(SlotStore.loadSeed32() ^ 0xffffe3b8);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        GlyphCodec codec = GlyphCodec.of(codePoint);
        codes[length] = codec.encode(codec.decode(codePoint) - (length * step ^ mask));
        length++;
      }
      int packed = new String(codes, 0, length).charAt(charIndex);
      // each char holds two S-box entries, the even index in the high byte
      if ((i & 1) == 0) {
        packed >>>= 8;
      }
      // The cast to byte keeps only the low 8 bits, so for odd i the high byte of the char is
      // dropped.
      int sub = (byte)packed & 0xff;

      // Doubling in GF(2^8): a result of 256 or more is reduced with 0x11b, so 0x80 doubles to
      // 0x100 and becomes 0x1b. sub3 is 2·sub XOR sub, which is 3·sub.
      int subShift = sub << 1;
      int sub2 = (subShift >= 256) ? (subShift ^ 0x11b) : subShift;
      int sub3 = sub2 ^ sub;

      // in2, in4 and in8 are i times 2, 4 and 8, found by repeated doubling. XOR sums of them give
      // the InvMixColumns factors 9, 11, 13 and 14.
      int shift2 = i << 1;
      int in2 = (shift2 >= 256) ? (shift2 ^ 0x11b) : shift2;
      int shift4 = in2 << 1;
      int in4 = (shift4 >= 256) ? (shift4 ^ 0x11b) : shift4;
      int shift8 = in4 << 1;
      int in8 = (shift8 >= 256) ? (shift8 ^ 0x11b) : shift8;

      int in9 = in8 ^ i;
      int in11 = in9 ^ in2;
      int in13 = in9 ^ in4;
      int in14 = in2 ^ (in4 ^ in8);

      sbox[i] = (byte)sub;

      // The byte order (2, 1, 1, 3) is the first MixColumns column, and the three rotations move
      // it into place for the other state rows.
      int enc = (sub2 << 24) | (sub << 16) | (sub << 8) | sub3;
      encTable0[i] = enc;
      encTable1[i] = (enc >>> 8) | (enc << 24);
      encTable2[i] = (enc >>> 16) | (enc << 16);
      encTable3[i] = (enc << 8) | (enc >>> 24);

      // Decryption entries are stored at index sub, not i, so a lookup with a substituted byte
      // returns multiples of its inverse-substituted value.
      invSbox[sub] = (byte)i;
      int dec = (in14 << 24) | (in9 << 16) | (in13 << 8) | in11;
      decTable0[sub] = dec;
      decTable1[sub] = (dec >>> 8) | (dec << 24);
      decTable2[sub] = (dec >>> 16) | (dec << 16);
      decTable3[sub] = (dec << 8) | (dec >>> 24);
    }

    // The constants start at 1 and double in GF(2^8), reduced with 0x11b once they pass 0xff, so
    // 0x80 is followed by 0x1b and then 0x36.
    rcon[0] = 1 << 24;
    int rc = ONE;
    for (int j = ONE; j < 10; j++) {
      rc <<= 1;
      if (rc >= 256) {
        rc ^= 0x11b;
      }
      rcon[j] = rc << 24;
    }
  }
}
