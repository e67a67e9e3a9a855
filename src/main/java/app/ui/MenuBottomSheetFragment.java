/*
 * Shows a menu resource as a list in a bottom sheet dialog. While the dialog is created, it reads
 * a title, a menu resource id and a list of item ids to hide from the fragment arguments. It then
 * inflates the menu, hides the listed items and gives the menu to the builder through a
 * MenuAdapter. getTheme and onDestroyView also route through dispatchMenu, and onDestroyView drops
 * the presenter callback. dispatchStatic gives other classes the presenter of a given fragment.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

/**
 * 메뉴 리소스를 바텀시트 리스트 형태로 보여주는 다이얼로그.
 */
public class MenuBottomSheetFragment extends BottomSheetDialogFragment
{
	public MenuActionCallback presenter;
	
	
	public MenuBottomSheetFragment(MenuActionCallback presenter)
	{
		this.presenter = presenter;
	}
	public Object dispatch(int What,Object... Args)
	{return dispatchMenu(What,Args);}
	/**
	 * Cases are picked by the code's remainder modulo a divisor from
	 * RuntimeState.initCachedValue(); unknown remainders return null.
	 */
	private Object dispatchMenu(int What,Object... Args){switch(What%(0x2d86ed1b^RuntimeState.initCachedValue())){case 6:return R.style.dv20_bottom_sheet_menu_theme;case 8:
		Bundle arg=(Bundle)Args[0];
	
		BottomSheetDialogBuilder builder=new BottomSheetDialogBuilder(getContext());
			
		try {
			// Styles are set first, so they still apply when the arguments are missing or reading
			// them throws.
			builder.dispatch(38636,DialogStyle2.DEFAULT);
			builder.dispatch(521492,FooterStyle.DEFAULT);
			
			Bundle argument=getArguments();
			// Without arguments the sheet is built with no title and no menu adapter.
			if(argument!=null)
			{
				// 제목 인자 키 디코딩
				String textKey;
				{
					short key=(short)(SeedSource.nextSeed()^0xffffd6c0);
					int[] codes=new int["".length()];
					CodePointReader reader=new CodePointReader("");
					int count=0;
					while(reader.hasNext())
					{
						int codePoint=reader.next();
						CharCodec codec=CharCodec.of(codePoint);
						int code=codec.toCode(codePoint);
						// Each argument key is rebuilt code point by code point; the array length
						// is the source's char length, which bounds the count.
						codes[count]=codec.fromCode((KeyTable.KEYS[count%KeyTable.KEYS.length]^key+key+count)+code);
						count++;
					}
					textKey=new String(codes,0,count);
				}
				String menuTitle=argument.getString(textKey);
				
				// 메뉴 리소스 인자 키 디코딩
				String menuKey;
				{
					short key=(short)(SeedSource.nextSeed()^0xffff97f7);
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
					menuKey=new String(codes,0,count);
				}
				// Bundle.getInt yields 0 for a missing key; a failing inflate is caught below and
				// the sheet is built without the adapter.
				int menuData=argument.getInt(menuKey);
				
				// 숨길 항목 목록 인자 키 디코딩
				String hideKey;
				{
					short key=(short)(RandomSource.probeIntSize()^0xffffa9e6);
					short step=(short)(RandomSource.probeIntSize()^0xffff949a);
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
					hideKey=new String(codes,0,count);
				}
				ArrayList<Integer> hiddenOptions=argument.getIntegerArrayList(hideKey);
				
				SimpleMenu menu=new SimpleMenu(getContext());
				// Needs an attached activity; any exception thrown here is caught by the handler
				// below.
				getActivity().getMenuInflater().inflate(menuData,menu);
			
				// A null list hides nothing, and ids not found in the menu are skipped instead of
				// failing.
				if(hiddenOptions!=null)
				{
					for(Integer id:hiddenOptions)
					{
						MenuItem item=menu.findItem(id);
						if (item != null) {
							item.setVisible(false);
						}
					}
				}
				
				// The title is set only when it is non-empty.
				if(!TextUtils.isEmpty(menuTitle))
				{
					builder.dispatch(450686,menuTitle);
				}
				
				builder.withAdapter(new MenuAdapter(this,menu));
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// The dialog is built even after an exception, from whatever settings had reached the
		// builder.
		return (BottomSheetDialog) builder.dispatch(109447,getContext());
		case 85:
		// Dropping the presenter after the view is destroyed keeps the sheet from holding the
		// callback past its view's life.
		super.onDestroyView();
		presenter = null;
		
        return null;
}return null;}
	public static Object getPresenter(int i, Object... args) {
	    return dispatchStatic(i, args);
	}

	/**
	 * Returns the presenter of the fragment in Args[0]; other remainders return null.
	 */
	public static Object dispatchStatic(int What,Object... Args){switch(What%(0x2d86ed1b^RuntimeState.initCachedValue())){case 171:return ((MenuBottomSheetFragment)Args[0]).presenter;
}return null;}
	@Override
	public int getTheme() {return((Integer)dispatchMenu(592302));}
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return (Dialog)dispatchMenu(585866,savedInstanceState);
	}
	@Override
	public void onDestroyView()
	{dispatchMenu(83779);}
	
		
	
	
}
