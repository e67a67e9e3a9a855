/*
 * Handles a selection in a lookup result list. It checks the chosen index against the fragment's
 * results and, when a team code is present, logs the selection. It then opens an employee card in
 * the hosting MainActivity, passes the index to the list adapter and refreshes the list.
 * onPositionChanged and dispatch both feed dispatchItemClick. The fragment and adapter given to
 * the constructor are shared and never replaced.
 */
package app.ui;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.mms.ui.MainActivityUtil;

import java.util.Locale;

/**
 * 조회 목록에서 항목을 선택했을 때 사원 카드를 띄우는 콜백.
 */
public class EmployeeCardPresenter implements PositionCallback
{
	public final LookupFragment4 fragment;
	public final LookupAdapter presenter;
	
	
	public EmployeeCardPresenter(LookupFragment4 fragment, LookupAdapter listPresenter)
	{
		this.fragment = fragment;
		this.presenter = listPresenter;
	}
	/**
	 * The incoming code is reduced modulo a divisor built from RuntimeState.initCachedValue() and
	 * matched to the case label; any other remainder does nothing and returns null. In[0] must be
	 * an Integer index.
	 */
	private Object dispatchItemClick(int When,Object... In){switch(When%(0x2d86ed1b^RuntimeState.initCachedValue())){case 613:
		int index=(Integer)In[0];
		
		// Runs before the bounds check, so the fragment is told of the selection even for an
		// out-of-range index such as -1 or results.size().
		fragment.onResultSelected();
		if (index >= 0 && index < fragment.results.size())
        {
			String teamCode=(String)fragment.dispatch(6443);
			// Logging is skipped for a null or empty team code, but the card is still shown below.
			if (!TextUtils.isEmpty(teamCode))
			{
				int flag=(Integer) LookupFragment4.staticDispatch(322150,fragment);
				
				// A non-negative flag logs the team code with a single computed label; a negative
				// flag logs a detail message assembled as prefix, team code, suffix.
				if(flag>=0)
				{
					String label;
					{
						short key=(short)(SplitMixGenerator.nextInt()^0xffffc07e);
						short offset=(short)(SplitMixGenerator.nextInt()^0xffffa25c);
						// The array is sized by the source string's char length, which bounds how
						// many code points the reader can return; each code point is shifted by
						// the key, its position and the offset.
						int[] codes=new int["".length()];
						CodePointReader reader=new CodePointReader("");
						int count=0;
						while(reader.hasNext())
						{
							int codePoint=reader.next();
							CharCodec codec=CharCodec.of(codePoint);
							codes[count]=codec.fromCode(codec.toCode(codePoint)-(key+count)+offset);
							count++;
						}
						label=new String(codes,0,count);
					}
					fragment.logSelection(teamCode,label);
				}
				else
				{
					String prefix;
					{
						short key=(short)(SlotStore.loadSeed32()^0x85d);
						short offset=(short)(SlotStore.loadSeed32()^0x4da);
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
						prefix=new String(codes,0,count);
					}
					String suffix;
					{
						short key=(short)(ShiftSource.nextInt()^0x3bcf);
						short offset=(short)(ShiftSource.nextInt()^0x1b29);
						int[] codes=new int["".length()];
						CodePointReader reader=new CodePointReader("");
						int count=0;
						while(reader.hasNext())
						{
							int codePoint=reader.next();
							CharCodec codec=CharCodec.of(codePoint);
							codes[count]=codec.fromCode(key+count+codec.toCode(codePoint)+offset);
							count++;
						}
						suffix=new String(codes,0,count);
					}
					fragment.logSelectionDetail(teamCode,prefix+teamCode+suffix);
				}
			}
			

			FragmentActivity activity=fragment.getActivity();
			// A detached fragment returns null here and is skipped, as is any host that is not a
			// MainActivity.
			if (activity != null && activity instanceof MainActivity)
			{
				ContentModel employeeItem=fragment.results.get(index);
				// Items in the matching category open the card by employee id with the language of
				// the fragment's Locale; all others pass the whole item.
				if(fragment.matchesCategory(employeeItem.category))
				{
					MainActivityUtil.getInstance().showEmployeeCard((MainActivity) activity,employeeItem.employeeId,
							((Locale) LookupFragment4.staticDispatch(579662,fragment)).getLanguage(),true);
				}
				else
				{
					MainActivityUtil.getInstance().showEmployeeCard((MainActivity) activity,employeeItem);
				}
			}
			
			// Reached only for a valid index, after the card request; notifyDataSetChanged redraws
			// every row, not just the selected one.
			presenter.dispatch(360577,index);
			presenter.notifyDataSetChanged();
        }
        return null;
}return null;}
	@Override
	public void onPositionChanged(int pos)
	{dispatchItemClick(142249,pos);}
	@Override
	public Object dispatch(int What,Object... In)
	{return dispatchItemClick(What,In);}
		
	
	
}
