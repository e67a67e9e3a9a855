/*
 * Runnable that, when run, builds a ResultHandler18 from the host prompt, the drawer item and the
 * reload flag. It forms a certificate string from the item's color and level, then passes these,
 * with the host's helper and auth type, to onAuthFailed on the UafHandler instance. Any Throwable
 * raised is rethrown unchecked, so run can let checked exceptions escape.
 */
package app.ui;

import com.lansabex.mms.ui.component.MDAppEX;

// class: ConnectTask implements Runnable
public class ConnectTask implements Runnable {
	public final AuthPromptBase host;
    public final DrawerItemData info;
    public final boolean reloadFlag;

    public ConnectTask(AuthPromptBase h, DrawerItemData c, boolean f) {
        host = h;
        info = c;
        reloadFlag = f;
       
    }
    
    @Override
    public void run() {

    	dispatchRun(591113);
    }

    private Object dispatchRun(int actionNum, Object... params)
	{
		try {
			switch (actionNum % (0x2d86ed1b ^ SystemUtils.initDiff())) {
				case 5255:
				{
					ResultHandler18 resultHandler = new ResultHandler18(host, info, reloadFlag);
	                // certno is info.color, then a string produced by NameDecoder, then
	                // info.level, joined by string concatenation.
	                String certno = info.color + NameDecoder.decode("", (short) (KeySeed.get() ^ 0xffffb154),
	                		(short) (KeySeed.get() ^ 0xffff929b)) + info.level;
	                ((UafHandler) UafHandler.dispatchStatic(547251)).onAuthFailed(
	                		MDAppEX.getAppContext(), host.helper, resultHandler, host.authType, certno);
	                return null;
				}
			}
			return null;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

    public Object dispatch(int actionNum, Object... params)
    {
    	return dispatchRun(actionNum, params);
    }

    /**
     * Because T is erased, the cast is unchecked, so any Throwable, checked or not, is thrown as
     * is without wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    	throw (T) thrown;
    }
	
}
