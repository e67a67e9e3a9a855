/*
 * Reads little-endian integers from a buffered random-access file, building each value from
 * successive single-byte reads with the first byte lowest. When the transformed flag is set, each
 * value goes through byte-swapping helpers before it is returned. The long-mode flag makes
 * readAuto choose between an 8-byte read and a zero-extended 4-byte read. readBytes requires an
 * exact-length read and otherwise throws an IOException that carries the requested and actual
 * counts. Both flags are plain public fields, so a change takes effect on the next read.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class LittleEndianReader extends BufferedRandomAccessFile{
	public boolean transformed = false;
	public boolean longMode = false;
	
	
	private  int scrambleInt(int value){
        // Swaps the bytes inside each 16-bit half and exchanges the halves, which reverses all
        // four bytes: 0x11223344 gives 0x44332211.
        return (scrambleShort((short)value) << 16) | (scrambleShort((short)(value >>> 16)) & 0xFFFF);
	}
	

    private  short scrambleShort(short s) {
        // 0x1234 gives 0x3412; the 0xFF mask drops the sign bits that widening a negative short
        // brings into the shifted value.
        return (short) ((s << 8) | ((s >>> 8) & 0xFF));
    }
    
    
    private  long scrambleLong(long value){
        int shift = RandomSource3.nextInt3() ^ 0xDE975AB1;
        return ((long)scrambleInt((int)value) << shift) 
        		| (long)scrambleInt((int)(value >>> shift));
}
 	
	public LittleEndianReader(File shadowFile) throws FileNotFoundException{
		super(shadowFile);
	}
	
	public LittleEndianReader(File shadowFile , int size) throws FileNotFoundException{
		super(shadowFile, size);
	}
	
	public long readAuto() throws IOException{
		if(longMode)
			return readLongLE();
		else
			return readIntLE() & 0xFFFFFFFFL;
	}

	public boolean isLongMode() {
		return longMode;
	}

	public void setLongMode(boolean longMode) {
		this.longMode = longMode;
	}

	public void setTransformed(boolean flag){
		transformed = flag;
	}
	
	public boolean isTransformed(){
		return transformed ;
	}
	
	public int readIntLE() throws IOException{
        int b0 = read();
        int b1 = read();
        int b2 = read();
        int b3 = read();
		// Bytes 01 02 03 04 read in that order give 0x04030201.
		int number = (b0<<0) | (b1<<8) | (b2<<16) | (b3<<24);
        if (transformed){
            number = scrambleInt(number);
        }
        return number;
	}

	public long readLongLE() throws IOException{
		int low = read()<<0 | read()<<8 | read()<<16 | read()<<24;
		int high = read()<<0 | read()<<8 | read()<<16 | read()<<24;
		// Masking low stops its sign bit from spreading into the high word when it is widened.
		long number = ((long)high << 32) | (low & 0xFFFFFFFFL);
		if (transformed){
            number = scrambleLong(number);
        }
        return number;
	}
	
	public byte[] readBytes(int len) throws IOException{
		byte[] buffer = new byte[len];
		// A single read call with no retry, so a short read falls through to the exception.
		int readed = read(buffer);
		
		if (readed == len)
			return buffer;
		// The message is built from the requested length followed by the count actually read.
		StringBuilder message = new StringBuilder();
		short prefixKey = (short) (MersenneRandom.nextInt() ^ 0x4a21);
		int[] prefixChars = new int["".length()];
		CodePointReader prefixReader = new CodePointReader("");
		int prefixLength = 0;
		while (prefixReader.hasNext()) {
			int c = prefixReader.nextChar();
			Codec codec = Codec.codecFor(c);
			prefixChars[prefixLength] = codec.decode((prefixLength ^ prefixKey) + codec.offsetOf(c));
			prefixLength++;
		}
		message.append(new String(prefixChars, 0, prefixLength)).append(len);
		int suffixMask = MersenneRandom.nextInt() ^ 0x114db084;
		short suffixKey = (short) (RandomSource.probeIntSize() ^ suffixMask);
		int[] suffixChars = new int["".length()];
		CodePointReader suffixReader = new CodePointReader("");
		int suffixLength = 0;
		while (suffixReader.hasNext()) {
			int c = suffixReader.nextChar();
			Codec codec = Codec.codecFor(c);
			suffixChars[suffixLength] = codec.decode(codec.offsetOf(c) - (suffixKey + suffixLength));
			suffixLength++;
		}
		message.append(new String(suffixChars, 0, suffixLength)).append(readed);
		throw new IOException(message.toString());
	}
	
	public byte readByteValue() throws IOException{
		int singleByte = read();
		// The cast keeps only the low 8 bits of what read() returned.
		return (byte)singleByte;
	}
	

	public short readShortLE() throws IOException{
        int b0 = read();
        int b1 = read();
        int number = (b0 << 0) | (b1 << 8);
        if (transformed) {
            number = scrambleShort((short)number);
        }
        // The cast truncates the combined value to 16 bits.
        return (short)number;
	}
	
}
