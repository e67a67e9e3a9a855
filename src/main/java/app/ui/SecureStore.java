/*
 * Wraps a CryptoHelper to encrypt and decrypt strings, turn strings into bytes and load key bytes.
 * The helper is made in the constructor and, if that failed, again before each crypto call, so
 * cipher may be null until then. The two string transforms check each result by applying the
 * opposite transform and retry up to five times, logging and pausing between tries. Every
 * overridden method routes through dispatchStore by numeric code.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.NoSuchPaddingException;

public class SecureStore extends AbstractStore
{
	/**
	 * Stays null when construction fails; the re-creation case tries again before each use.
	 */
	public CryptoHelper cipher = null;

	public SecureStore()
	{
		// Each checked exception is printed and swallowed, so the constructor itself never throws
		// these.
		try {
			cipher = new CryptoHelper();
			return;
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The remainder of the code modulo a divisor from RuntimeState.initCachedValue() picks the
	 * case; other remainders return null.
	 */
	private Object dispatchStore(int When,Object... In){switch(When%(0x2d86ed1b^RuntimeState.initCachedValue())){case 1:
		String in=(String)In[0];
		// Null or empty input returns null without calling the transform.
		if (in != null && !in.equals(""))
		{
			String out = null;
			int retry = 0;
			// 변환 결과를 역변환으로 검증하고, 실패하면 최대 5회까지 재시도
			do
			{
				retry++;
				out = (String)dispatchStore(251092,in);
				
				// A null result ends the loop at once; otherwise the output is kept only if
				// reversing it gives back the input. If the second try round-trips, the loop ends
				// with retry at 2.
				if (out == null || out != null && in.equals((String)dispatchStore(218903,out)))
				{
					break;
				}
				
				String prefix;
				{
					short key=(short)(SlotStore.loadSeed32()^0x5a65);
					int[] codes=new int["".length()];
					CodePointReader reader=new CodePointReader("");
					int count=0;
					while(reader.hasNext())
					{
						int codePoint=reader.next();
						CharCodec codec=CharCodec.of(codePoint);
						int code=codec.toCode(codePoint);
						codes[count]=codec.fromCode((KeyTable.KEYS[count%KeyTable.KEYS.length]^key+key+count)+code);
						count++;
					}
					prefix=new String(codes,0,count);
				}
				String suffix;
				{
					short key=(short)(SeedGenerator.nextInt()^0x7623);
					int[] codes=new int["".length()];
					CodePointReader reader=new CodePointReader("");
					int count=0;
					while(reader.hasNext())
					{
						int codePoint=reader.next();
						CharCodec codec=CharCodec.of(codePoint);
						codes[count]=codec.fromCode(key+count+codec.toCode(codePoint));
						count++;
					}
					suffix=new String(codes,0,count);
				}
				// Each failed check is logged at level 4 with the attempt number between a prefix
				// and a suffix, then the thread sleeps 300 ms; an interrupt is ignored.
				IMDLog.push(MDApp.GLOBAL_TAG,prefix + retry + suffix,4);
				try {
					Thread.sleep(300L);
				} catch (Exception e)
				{
				}
			}
			while (retry < 5);
			
			// After five failed checks the last output is returned even though it did not
			// round-trip.
			return out;
		}
		return null;
		case 2:
		in=(String)In[0];
		if (in != null && !in.equals(""))
		{
			String out = null;
			int retry = 0;
			// 변환 결과를 역변환으로 검증하고, 실패하면 최대 5회까지 재시도
			do
			{
				retry++;
				out = (String)dispatchStore(218903,in);
				// Here a null result does not end the loop, so a transform that keeps returning
				// null runs five times, with a pause after each.
				if (out != null && in.equals((String)dispatchStore(251092,out)))
				{
					break;
				}
				
				String prefix;
				{
					short key=(short)(RuntimeState.initCachedValue()^0xffffa27c);
					short step=(short)(RuntimeState.initCachedValue()^0xffffed08);
					int[] codes=new int["".length()];
					CodePointReader reader=new CodePointReader("");
					int count=0;
					while(reader.hasNext())
					{
						int codePoint=reader.next();
						CharCodec codec=CharCodec.of(codePoint);
						codes[count]=codec.fromCode((count*step^key)+codec.toCode(codePoint));
						count++;
					}
					prefix=new String(codes,0,count);
				}
				String suffix;
				{
					short key=(short)(MixSource.nextInt()^0x287c);
					short offset=(short)(MixSource.nextInt()^0x4719);
					int[] codes=new int["".length()];
					CodePointReader reader=new CodePointReader("");
					int count=0;
					while(reader.hasNext())
					{
						int codePoint=reader.next();
						CharCodec codec=CharCodec.of(codePoint);
						codes[count]=codec.fromCode(codec.toCode(codePoint)-(key+count)-offset);
						count++;
					}
					suffix=new String(codes,0,count);
				}
				IMDLog.push(MDApp.GLOBAL_TAG,prefix + retry + suffix,4);
				try {
					Thread.sleep(300L);
				} catch (Exception e)
				{
				}
			}
			while (retry < 5);
			
			return out;
		}
		return null;
		case 3:
		String str=(String)In[0];
		// Makes sure the cipher exists first; the conversion itself goes through CryptoHelper's
		// static dispatch.
		dispatchStore(328347);
		return (byte[])CryptoHelper.dispatchStatic(482861,str);
		case 4:
		byte[] data=(byte[])In[0];
		dispatchStore(328347);
		try {
			// Load failures are logged at level 5 and not rethrown; the call returns null either
			// way.
			cipher.loadKey(data);
		} catch (InvalidKeyException e) {
			IMDLog.push(MDApp.GLOBAL_TAG,e,5);
		} catch (InvalidKeySpecException e) {
			IMDLog.push(MDApp.GLOBAL_TAG,e,5);
		} catch (Exception e) {
			IMDLog.push(MDApp.GLOBAL_TAG,e,5);
		}
		return null;
		case 9:
		// 생성에 실패했던 경우 다시 생성
		if (cipher == null){
			try {
				cipher = new CryptoHelper();
			} catch (InvalidKeyException e) {
				e.printStackTrace();
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (NoSuchPaddingException e) {
				e.printStackTrace();
			} catch (InvalidKeySpecException e) {
				e.printStackTrace();
			}
		}
		return null;
		case 10:
		str=(String)In[0];
		dispatchStore(328347);
		try {
			// A NullPointerException, as when the cipher still could not be created, returns null
			// without logging; other errors are logged at level 5.
			return cipher.decrypt(str);
		} catch (NullPointerException e) {
		} catch (Exception e) {
			IMDLog.push(MDApp.GLOBAL_TAG,e,5);
		}
		return null;
		case 11:
		str=(String)In[0];
		dispatchStore(328347);
		try {
			return cipher.encrypt(str);
		} catch (Exception e) {
			IMDLog.push(MDApp.GLOBAL_TAG,e,5);
		}
		return null;
}return null;}
	@Override
	public String decryptString(String in)
	{return(String)dispatchStore(315463,in);}
	@Override
	public String encryptString(String str)
	{return(String)dispatchStore(354092,str);}
	@Override
	public byte[] toBytes(String str)
	{return(byte[])dispatchStore(354093,str);}
	@Override
	public void writeBytes(byte[] data)
	{dispatchStore(225334,data);}
	@Override
	public Object dispatch(int What,Object... In)
	{return dispatchStore(What,In);}
	
		
	
	
  /**
   * Static variant: converts the text to bytes and encrypts them with CryptoHelper.encryptBytes
   * using In[1]; any exception is logged and yields null.
   */
  public static Object dispatchStatic(int What,Object... In)
  {switch(What%(0x2d86ed1b^RuntimeState.initCachedValue())){case 12:
    String text = (String)In[0];
    String osd = (String)In[1];
    String result;
    try
    {
      result = CryptoHelper.encryptBytes((byte[])CryptoHelper.dispatchStatic(482861,text), osd);
    }
    catch (Exception e)
    {
    IMDLog.push(MDApp.GLOBAL_TAG,e,5);
    result = null;
    }
    return result;
}return null;}
	
	
}
