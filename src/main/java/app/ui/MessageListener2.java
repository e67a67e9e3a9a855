/*
 * Forwards a settings result to the owning fragment: onResult sends the data through
 * dispatchMessage, where one case hands the owner and data to BoardCommentFragment.dispatchLayout
 * and every other code returns null.
 */
package app.ui;

public final class MessageListener2 implements TaskListener
{
	public final BoardCommentFragment owner;

	@Override
	public final void onResult(SettingsData2 data)
	{
		dispatchMessage(277326, data);
	}

	@Override
	public Object dispatch(int i, Object... args)
	{
		return dispatchMessage(i, args);
	}

	public MessageListener2(BoardCommentFragment fragment)
	{
		owner = fragment;
	}

	private Object dispatchMessage(int i, Object... args)
	{
		// The code is reduced modulo a divisor derived from DispatchSeed, so the value a caller
		// passes decides the case only after that reduction.
		switch (i % (0x2d86ed1b ^ DispatchSeed.get()))
		{
			case 492:
			{
				SettingsData2 data = (SettingsData2) args[0];
				BoardCommentFragment.dispatchLayout(128996, owner, data);
				return null;
			}
			default:
				return null;
		}
	}
}
