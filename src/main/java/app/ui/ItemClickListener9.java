/*
 * Relays list item clicks to SpamListFragment. onItemClick passes its four arguments with a fixed
 * op code to handleItemClick, whose matching case looks up the clicked entry and hands it, with
 * the owner, to SpamListFragment.dispatchStatic.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public class ItemClickListener9 implements AdapterView.OnItemClickListener
{
	public final SpamListFragment owner;

	public Object dispatch(int op, Object... args) {
		return handleItemClick(op, args);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		handleItemClick(158626, parent, view, position, id);
    }
	public ItemClickListener9    (SpamListFragment owner)
	{
		super();
		this.owner = owner;
	}

private Object handleItemClick(int op, Object... args)
{
 switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
 case 4114: {
  AdapterView<?> parent = (AdapterView<?>)args[0];
  View view = (View)args[1];
  int position = (Integer)args[2];
  long id = (Long)args[3];
        // position is used directly as the index into getBlockedList(), so the clicked row's
        // position must match that list's order. The entry is cast to String, and view and id are
        // not read.
        SpamListFragment.dispatchStatic(6446,owner,(String)SpamListFragment.getBlockedList().get(position));
  return null;
 }	
	}
	return null;

}
}
