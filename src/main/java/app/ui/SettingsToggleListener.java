/*
 * Refreshes related menu entries of a settings fragment when a toggle changes. It first refreshes
 * one entry, then reads a config value. When that value matches a fixed string and the device
 * reports fingerprint enabled, a second entry gets the current AppSettings value and is refreshed.
 * A last entry always gets the current value and is refreshed. The toggled state passed to
 * setState is read but does not steer any step.
 */
package app.ui;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.component.MDAppEX;

/**
 * 토글이 바뀌면 설정 화면의 관련 항목들을 다시 갱신한다.
 */
public class SettingsToggleListener implements Dispatchable12
{
	public final LockScreenSettingsFragment presenter;
	
	
	public SettingsToggleListener(LockScreenSettingsFragment presenter)
	{
		this.presenter = presenter;
	}
	/**
	 * The case is chosen by the code's remainder modulo a divisor from
	 * RuntimeState.initCachedValue(); other remainders return null.
	 */
	private Object dispatchToggle(int What,Object... In){switch(What%(0x2d86ed1b^RuntimeState.initCachedValue())){case 6071:
		boolean isChecked=(Boolean)In[0];
		
		presenter.updateItem((MenuNode)presenter.dispatch(70820,
				KeyedStrings.decode("",(short)(RandomSource.probeIntSize()^0xffffd9fa))));
		
		IConfigApp config=IConfigApp.getInstance();
		// 설정 키 디코딩
		String configKey;
		{
			short key=(short)(SlotStore.loadSeed32()^0x1347);
			short step=(short)(SlotStore.loadSeed32()^0x59c0);
			int[] codes=new int["".length()];
			CodePointReader reader=new CodePointReader("");
			int count=0;
			while(reader.hasNext())
			{
				int codePoint=reader.next();
				CharCodec codec=CharCodec.of(codePoint);
				// Each code point of the key is shifted down by a KeyTable entry, taken cyclically
				// by position, combined with the step and key.
				codes[count]=codec.fromCode(codec.toCode(codePoint)-(KeyTable.KEYS[count%KeyTable.KEYS.length]^count*step+key));
				count++;
			}
			configKey=new String(codes,0,count);
		}
		String configValue=config.getString(configKey);

		// Both conditions must hold; otherwise this entry keeps its old value and is not
		// refreshed.
		if(ReflectionStrings.decodeShiftSum("",(short)(RuntimeState.initCachedValue()^0xffffbd5e),(short)(RuntimeState.initCachedValue()^0xffffe6a7)).equals(configValue) && IDevice.isFingerprintEnabled(MDAppEX.getAppContext()))
		{
			String sFullKey;
			{
				short key=(short)(SeedSource.nextSeed()^0xffffb86d);
				short offset=(short)(SeedSource.nextSeed()^0xffff8090);
				int[] codes=new int["".length()];
				CodePointReader reader=new CodePointReader("");
				int count=0;
				while(reader.hasNext())
				{
					int codePoint=reader.next();
					CharCodec codec=CharCodec.of(codePoint);
					codes[count]=codec.fromCode(key+count+codec.toCode(codePoint)-offset);
					count++;
				}
				sFullKey=new String(codes,0,count);
			}
			((MenuNode)presenter.dispatch(521480,sFullKey)).dispatch(489317,AppSettings.getInstance().getCurrentValue());
			// The node is looked up again by the same key before it is refreshed.
			presenter.updateItem((MenuNode)presenter.dispatch(244646,sFullKey));
		}
		
		// This entry is updated whatever the config value or fingerprint state.
		String nodeKey=HashUtil.decodeString("",(short)(SplitMixGenerator.nextInt()^0xffff9e87),(short)(SplitMixGenerator.nextInt()^0xffffaac9));
		((MenuNode)presenter.dispatch(128762,nodeKey)).dispatch(206045,AppSettings.getInstance().getCurrentValue());
		presenter.updateItem((MenuNode)presenter.dispatch(534356,nodeKey));
		
		return null;
}return null;}
	@Override
	public Object dispatch(int What,Object... In)
	{return dispatchToggle(What,In);}
	@Override
	public void setState(boolean enabled)
	{dispatchToggle(212087,enabled);}
	
		
	
	
}
