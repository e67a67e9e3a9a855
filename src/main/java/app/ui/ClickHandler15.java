/*
 * Click listener that passes each click to its own key-switched dispatch, with the clicked view as
 * the only parameter; keys that match no case return null.
 */
package app.ui;

import android.view.View;

public class ClickHandler15 implements View.OnClickListener
{
	public final ClickOwner owner;

	public ClickHandler15(ClickOwner owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v)
	{
		dispatch(203469, v);
	}

	public Object dispatch(int key, Object... params)
	{
		switch (key % (0x2d86ed1b ^ KeySeed.value()))
		{
			case 3891:
				
				View v = (View) params[0];
				return null;

			default:
				return null;
		}
	}
}
