/*
 * Forwards taps on list items to the owning mail list fragment. onItemClick wraps the view and
 * position into a command. In the matching case it reads the item id of the fragment's current
 * board item, builds a string from a one-character literal, and calls the owner's invoke with that
 * string, the id and the position. Other command codes do nothing and return null.
 */
package app.ui;

import android.view.View;

public class ItemClickHandler5 implements ItemClickListener55 {

	public final MailListFragment2 owner;
	
	@Override
	public Object dispatch(int x, Object...y){ return triggerClickEvent(x,y); }
	
	@Override
	public void onItemClick(View v, int p) { triggerClickEvent(326013,v,p); }
	
	
	public ItemClickHandler5(MailListFragment2 f){
		owner=f;
	}
	
	private Object triggerClickEvent(int _cmd, Object... args){
switch(_cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue())){
	
	case 4113:
		View v = (View) args[0];
		int pos = (Integer) args[1];
		
		String itemId = ((BoardItem) MailListFragment2.dispatchStatic(334781, owner)).itemId;
		
		short s = (short)(MersenneRandom.nextInt() ^ 0x527d);
		int[] dest=new int["$".length()];
		CharStream charStream = new CharStream("$");
		int idx = 0;
		while(charStream.hasNext()){
			int cp = charStream.nextChar();
			
			Codec codec=Codec.codecFor(cp);
			int k = codec.offsetOf(cp);

			int k1 = idx;
			k1+=s;
			dest[idx]=codec.decode(k+k1);
			idx++;
		}
		String decoded=new String(dest,0,idx);
		owner.invoke(302587, decoded, itemId, pos);
		break;
}
return null;
	}
	
}
