/*
 * Adapts Command callbacks to a SettingsFragment: notifyState routes the status through
 * handleAction, which builds a label, asks the fragment's dispatch for a MenuNode with it and adds
 * that node back to the fragment.
 */
package app.ui;

public class ActionListener3 implements Command
{
	public final SettingsFragment ctrl;

	public ActionListener3(SettingsFragment shdr) {
		ctrl = shdr;
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return handleAction(code, args);
	}

	@Override
	public void notifyState(int status)
	{
		handleAction(127177, status);
	}

	private Object handleAction(int code, Object... args) {
		// Which case runs depends on the code taken modulo a divisor mixed from
		// DispatchKey.value(), not on the code alone.
		switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
			case 4855: {
				int status = (Integer) args[0];
				String ev = DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0x3ed5));
				ctrl.addItem((MenuNode) ctrl.dispatch(109448, ev));
				break;
			}
		}
		return null;
	}

}
