/*
 * Enumerates distinct strings collected from a text file. loadLines reads the file line by line
 * and splits each line on a decoded separator. For lines with at least eight fields, it keeps the
 * eighth field without its first character when that field starts with a decoded prefix. Results
 * go into a HashSet, so duplicates collapse and the iteration order is not the file's order. Both
 * constructors load eagerly, so the enumeration is ready as soon as it is built.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

public class LineFileEnumeration implements Enumeration {
	
	public HashSet<String> lines;
	public Iterator<String> iterator;
	
	public void loadLines (String path) {
		// The set is created before reading, so any read failure still leaves a valid, possibly
		// partial, set for the iterator.
		this.lines = new HashSet<String>();
		try {
			File file = new File(path);
			FileReader reader = new FileReader(file);
			// Each reader is closed in its finally block. If a primary error exists, a close
			// failure is attached to it as a suppressed exception instead of replacing it.
			Throwable readerError = null; 
			try {
				String line = null;
				BufferedReader br = new BufferedReader(reader);
				Throwable readError = null;
				try {
					while ( (line = br.readLine()) != null ) {
						String separator = ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ (0x3689a0d5 ^ 0x3689f02e)));
						// String.split treats the separator as a regular expression, and it is
						// decoded again for every line.
						String[] fields = line.split(separator);
						// only lines with at least eight fields are used; the eighth one is checked
						if (fields.length < 8) {
							continue;
						}
						String field = fields[7];
						int key = ~-812999591 & 0x30753d9d | ~812989853 & 0xcf8a9c59;
						int seed = RandomSeed.nextInt();
						String prefix = ReflectionStrings.decodeDual("", (short) (seed ^ key), (short) (RandomSeed.nextInt() ^ (0x37ffdc27 ^ 0x70738025 ^ 0xb873b981)));
						if (field.startsWith(prefix)) {
							// substring(1) removes exactly one leading character, whatever the
							// prefix's length.
							this.lines.add(fields[7].substring(1));
						}
					}
				} catch (Throwable t) {
					readError = t;
				} finally {
					if ( readError != null) {
						try {
							br.close();
						} catch (Throwable t2) {
							readError.addSuppressed(t2);
						}
					} else {
						br.close();
					}
				} 
			} catch (Throwable t3) {
				readerError = t3;
			} finally {
				if ( readerError != null)
					try {
						reader.close();
					} catch (Throwable t) {
						readerError.addSuppressed(t);
					}
				else {
					reader.close();
				}
			}
		} catch (Throwable ignored) {
			// read errors end loading silently
		}
		// The iterator is always assigned, even after a failed read, so hasMoreElements never sees
		// a null iterator.
		this.iterator = this.lines.iterator();
	}

	public LineFileEnumeration() {
		// decodes the default file path
		int seed = RandomSeed.nextInt() ^ (0x33fb7582 ^ 0x875cb135);
		short shift = (short) (RandomSource3.nextInt() ^ seed);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int count = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CharCodec codec = CharCodec.of(c);
			codes[count] = codec.fromValue(shift + shift + count + codec.toValue(c));
			count++;
		}
		loadLines(new String(codes, 0, count));
	}

	public LineFileEnumeration(String path) {
		loadLines(path);
	} 

	@Override
	public boolean hasMoreElements() {
		return iterator.hasNext();
	}

	@Override
	public String nextElement() {
		// Once the set is exhausted, the underlying iterator throws NoSuchElementException.
		return iterator.next();
	}
}
