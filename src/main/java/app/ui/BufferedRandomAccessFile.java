/*
 * Gives RandomAccessFile a read-ahead cache: reads are served from a byte array that mirrors a
 * window of the file, and the window is reloaded whenever the requested bytes fall outside it. The
 * field position is the logical file pointer, bufferStart is the file offset of buffer[0], and
 * bufferOffset is position's index inside buffer. seek keeps the three consistent. Each read
 * method checks them and calls fillBuffer when the cached window cannot serve the request.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class BufferedRandomAccessFile extends RandomAccessFile {

	/**
	 * Default window size of 8192 bytes.
	 */
	public static final int BUFFER_SIZE = 0x2000;

	/**
	 * Index into buffer that matches position. seek can leave it negative or past bufferLength,
	 * and the read methods treat that as a cache miss.
	 */
	public long bufferOffset;
	/**
	 * Logical pointer returned by getFilePointer. After a fill, the underlying file pointer sits
	 * at the end of the loaded window instead.
	 */
	public long position;

	public long bufferStart;
	/**
	 * Stays -1 until the first fill, and becomes -1 again when a fill starts at end of file,
	 * because super.read then returns -1.
	 */
	public int bufferLength = -1; //长度
	public byte[] buffer;

	public BufferedRandomAccessFile(File file) throws FileNotFoundException {
		this(file, BUFFER_SIZE);
	}

	/**
	 * buffered sets the window size. Zero or a negative value gives an IllegalArgumentException
	 * whose message is decoded at runtime.
	 */
	public BufferedRandomAccessFile(File file, int buffered) throws FileNotFoundException {
		super(file, StringCodec.decode("", (short) (RandomKey.current() ^ 0xffffe6e5)));
		if(buffered > 0){
			buffer = new byte[buffered];
		}else {
			int mask = RandomSource.probeIntSize() ^ 0x461c5c9c;
			short key = (short) (RandomSource2.nextInt2() ^ mask);
			// 逐个码点解码异常信息
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			// Each code point is shifted by its index XORed with the runtime-derived key.
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				codePoints[index] = codec.fromValue((index ^ key) + codec.toValue(codePoint));
				index++;
			}
			throw new IllegalArgumentException(new String(codePoints, 0, index));
		}
	}

	/**
	 * Seeks first so super.read starts at the logical position. That seek also recomputes
	 * bufferOffset from the old bufferStart, so the offset is reset to 0 afterwards.
	 */
	private void fillBuffer() throws IOException {
		seek(position);
		bufferLength = super.read(buffer, 0, buffer.length);
		bufferStart = position;
		bufferOffset = 0;
	}

	public boolean hasBuffer(){
		return buffer != null;
	}

	@Override
	public void close() throws IOException{
		super.close();
		buffer = null;
	}

	@Override
	public long getFilePointer() throws IOException {
		return position;
	}

	@Override
	public int read() throws IOException {
		if(!hasBuffer()){
			int mask = RandomMask.current() ^ 0x114daa44;
			throw new IOException(MessageCodec.decode("", (short) (RuntimeState.initCachedValue() ^ mask)));
		}
		// Refills when position is outside [bufferStart, bufferStart + bufferLength). For example,
		// after a full fill at offset 100 the window covers 100..8291, so reading at 8292 reloads
		// it.
		if(bufferOffset < 0 || bufferOffset >= bufferLength
				|| position < bufferStart || position >= bufferStart + bufferLength){
			fillBuffer();
		}
		int result = -1;
		// At end of file bufferLength is -1 or 0, so -1 is returned and position does not move.
		if (bufferLength > 0) {
			result = (buffer[(int) bufferOffset] & 0xFF);
			position++;
			bufferOffset++;
		}
		return result;
	}

	@Override
	public int read(byte[] buffer) throws IOException {
		return read(buffer, 0, buffer.length);
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws IOException {
		if(!hasBuffer()){
			throw new IOException(ObfuscatedStrings3.decodeWithKey("", (short) (RandomKey.current() ^ 0xffffbe6c)));
		}
		int result = -1;
		// When bufferLength equals the value derived from RandomMask.current(), the window is
		// loaded before the size test below.
		if (bufferLength == (RandomMask.current() ^ 0x114d9f2a)) {
			fillBuffer();
		}
		// Requests longer than the current window go straight to the file and leave the cache
		// untouched. While bufferLength is -1, every non-negative length takes this path.
		if (length > bufferLength) {
			seek(position);
			result = super.read(buffer, offset, length);
			if (result > 0) {
				position += result;
			}
		} else {
			// Refills unless the whole range position..position+length-1 lies inside the window.
			// For example, with bufferLength 8192, bufferOffset 8000 and length 500, the last byte
			// would be index 8499, so the window is reloaded at position.
			if(bufferOffset < 0 || bufferOffset + length - 1 >= bufferLength
					|| position < bufferStart || position + length - 1 >= bufferStart + bufferLength){
				fillBuffer();
			}
			if (bufferLength > 0) {
				// 重新填充后缓冲区可能不足 length 字节
				int count = Math.min(length, bufferLength - (int) bufferOffset);
				System.arraycopy(this.buffer, (int) bufferOffset, buffer, offset, count);
				result = count;
				position += count;
				bufferOffset += count;
			}
		}
		return result;
	}

	@Override
	public void seek(long position) throws IOException {
		super.seek(position);
		this.position = position;
		bufferOffset = position - bufferStart;
	}
}
