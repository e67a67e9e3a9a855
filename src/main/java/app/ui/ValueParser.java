/*
 * Parses recurrence values: either one integer in a range or a list of such integers. Case 3
 * removes one leading '+', parses the integer, and checks it against start..end; zero is also
 * rejected when valid is false. Any failure throws RecurrenceParseException, with a built message
 * followed by the raw entry. Case 4 returns a one-element array when there is no comma. Otherwise
 * it splits on a built separator and parses each token through a fixed command code.
 */
package app.ui;

public abstract class ValueParser {
	
	public abstract Object dispatch(int x, Object... y);
	public abstract int resolveIndex(String s, TokenState rule);

	
	public static Object callParser(int code, Object... args) {
		return parseValue(code, args);
	}

	public static Object parseValue(int _cmd, Object... args){
switch(_cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue())){
	
	case 3: {
		String entry = (String) args[0];
		int start = (Integer) args[1];
		int end = (Integer) args[2];
		boolean valid = (Boolean) args[3];
		
		short s = (short)(RandomSource3.nextInt3() ^ 0x6cbd);
		short s1 = (short)(RandomSource3.nextInt3() ^ 0x7c83);
		int[] dest=new int["".length()];
		CharStream charStream = new CharStream("");
		int idx = 0;
		while(charStream.hasNext()){
			int cp = charStream.nextChar();
			
			Codec codec=Codec.codecFor(cp);
			int k = codec.offsetOf(cp);
			int k1 = (s+s+idx*s1);
			int c = DecodeTable.table[idx % DecodeTable.table.length];
			int minus = (k1 ^ c);
			dest[idx]=codec.decode(k+minus);
			idx++;
		}
		String excStr=new String(dest,0,idx);
		try{
			// Only a single leading '+' is removed; the isEmpty check keeps charAt(0) from failing
			// on an empty entry.
			if(!entry.isEmpty() && entry.charAt(0) == '+') {
				entry = entry.substring(1);
			}

			int value = Integer.parseInt(entry);
			// Example: start 1, end 31, valid false gives "+5" as 5, while "40" throws. With start
			// -1 and end 1, the entry "0" throws only when valid is false.
			if (!(value >= start) || !(value <= end) || value == 0 && !valid)
			{
				throw new RecurrenceParseException(new StringBuilder(excStr).append(entry).toString());
			}
			
			
			return value;
		}catch(NumberFormatException e){s = (short)(RandomSource.probeIntSize() ^ 0xffffd203);
		dest=new int["".length()];
		charStream = new CharStream("");
		idx = 0;
		while(charStream.hasNext()){
			int cp = charStream.nextChar();
			
			Codec codec=Codec.codecFor(cp);
			int k = codec.offsetOf(cp);
			int k1 = (s+s+idx);
			dest[idx]=codec.decode(k+k1);
			idx++;
		}
		excStr=new String(dest,0,idx);
		
		{
			throw new RecurrenceParseException(new StringBuilder(excStr).append(entry).toString());
		}}
	}

case 4: {
	String entry1 = (String) args[0];
	int start = (Integer) args[1];
	int end = (Integer) args[2];
	boolean valid = (Boolean) args[3];
	

	// The comma check only decides between the single-value path and the split path; the actual
	// split uses the built separator string as a regular expression.
	int comma = entry1.indexOf(',');
if (comma < 0)
{
	return new int[] {(Integer) parseValue(57945,entry1,start,end,valid)
};}

short s = (short)(RandomSource2.nextInt2() ^ 0xfffff6d6);
int[] dest=new int["".length()];
CharStream charStream = new CharStream("");
int idx = 0;
while(charStream.hasNext()){
	int cp = charStream.nextChar();
	
	Codec codec=Codec.codecFor(cp);
	int k = codec.offsetOf(cp);
	int k1 = idx;
	k1+=s;
	k1+=s;
	k1+=s;
	dest[idx]=codec.decode(k-k1);
	idx++;
}
String sep=new String(dest,0,idx);



String[] tok = entry1.split(sep);
int numToks = tok.length;
// The result array has one slot per token, and each is filled in token order by the single-value
// parse.
int[] lists = new int[numToks];

for (int i = 0; i < numToks; ++i)
{
	lists[i] = (Integer) parseValue(57945,tok[i],start,end,valid);
}
return lists;
}
		
}		return null;
	}
}
