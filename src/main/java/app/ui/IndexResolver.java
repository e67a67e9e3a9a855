/*
 * Resolves a key to an integer through the shared map returned by TokenState.getIndexMap and
 * stores that integer in the given state's freq field.
 */
package app.ui;

import java.util.HashMap;

public class IndexResolver extends ValueParser {

  @Override
  public int resolveIndex (String key, TokenState state){
	  return (Integer)handleLookup(212455,key,state);
  }
  
  private Object handleLookup (int n,Object ... b ){
	  switch (n % (0x2d86ed1b ^ KeyProvider.get())){
	  case (1):{
			String key = (String) b[0];
			TokenState state = (TokenState) b[1];
			Integer integer = (Integer) ((HashMap) TokenState.getIndexMap(283278)).get(key);
			// An unknown key throws AppException2 with a message ending in the key; a known key
			// sets freq, and the method returns 1.
			if (integer == null) {
				throw new AppException2(new StringBuilder(StringDecoderA.decodeString("",
						(short) (SeedSource.get() ^ 0x540e), (short) (SeedSource.get() ^ 0x740))).append(key).toString());
			}
			state.freq = integer;
			return 1;
	  }
	  }
	  return null;
  }

  @Override
  public Object dispatch(int n, Object ... b){
	  return handleLookup(n, b);
  }
}
