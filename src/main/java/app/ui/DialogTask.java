/*
 * AsyncTask for InsertLockPwdActivity. In the background it disables EmmAgent and resets
 * AppSettings. On the UI thread it removes dialogs 1 and 3, and when an activity check passes it
 * hands the activity's runnable and a delay of 200L to a method found by reflection on the
 * activity's Handler. All steps are numbered cases of one switch, and the dispatch codes 5 and 6
 * re-enter that switch. Any Throwable, including checked reflection exceptions, is rethrown
 * unchecked.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Handler;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DialogTask extends AsyncTask {
	public final InsertLockPwdActivity activity;
	
	public DialogTask(InsertLockPwdActivity a) {
		activity = a;
	}

	/**
	 * Delegates to the one-argument constructor; the marker is not stored.
	 */
	public DialogTask(InsertLockPwdActivity a, AccessMarker marker) {
		this(a);
	}

	@Override
    public Object doInBackground(Object[] params) {
        // The params array is wrapped in a new Object[], so it arrives whole as params[0] instead
        // of being spread across the varargs.
        return dispatchAction(366971, new Object[]{params});
    }

    @Override
    public void onPostExecute(Object result) {
    	dispatchAction(354096, result);
    }
	
	private Object dispatchAction(int actionNum, Object... params)
	{
		try {
			// Cases 1 and 5 set result. Cases 2 and 6 leave it null.
			Integer result = null;
			switch (actionNum % (0x2d86ed1b ^ SystemUtils.initDiff())) {
				case 1:
				{
					Void[] paramVal1 = (Void[])params[0];
					
					EmmAgent.getInstance().disable(MDApp.getAppContext());
			        AppSettings.getInstance().reset(MDApp.getAppContext());
			        
			        // This 0 is the value AsyncTask passes to onPostExecute.
			        result = Integer.valueOf(0);
			        break;
				}
				case 2:
				{
					Integer paramVal2 = (Integer)params[0];
	
			    	// Both dialogs are removed before the check, so they close whether or not the
			    	// runnable is scheduled again.
			    	activity.removeDialog(1);
			    	activity.removeDialog(3);
			    	
			    	// If access code 70942 yields false, a message is logged at level 3 and the
			    	// case ends without touching the handler.
			    	if (!(Boolean) InsertLockPwdActivity.dispatchAccess(70942, activity))
			    	{
			    		String tag = MDApp.GLOBAL_TAG;
			    		// Decode the obfuscated log message
			    		short key = (short) (KeySeed.get() ^ 0xffff82c9);
			    		int[] chars = new int["".length()];
			    		CodePointReader reader = new CodePointReader("");
			    		int length = 0;
			    		while (reader.hasNext()) {
			    			int codePoint = reader.next();
			    			GlyphMapper mapper = GlyphMapper.of(codePoint);
			    			chars[length] = mapper.encode(mapper.decode(codePoint) - (key + key + key + length));
			    			length++;
			    		}
			    		IMDLog.push(tag, new String(chars, 0, length), 3);
			    		break;
			    	}
			    	
			    	((Handler) InsertLockPwdActivity.dispatchAccess(25867, activity)).removeCallbacks(
			    			(Runnable) InsertLockPwdActivity.dispatchAccess(206138, activity));
			    	
			    	// The runnable's pending posts were removed just above, so earlier queued
			    	// copies do not run alongside the newly scheduled one.
			    	Handler handler = (Handler) InsertLockPwdActivity.dispatchAccess(25867, activity);
			    	Runnable runnable = (Runnable) InsertLockPwdActivity.dispatchAccess(206138, activity);
			    	
			    	// Decode the obfuscated class name
			    	short classBase = (short) (SystemUtils.initDiff() ^ 0xffffeef2);
			    	short classStep = (short) (SystemUtils.initDiff() ^ 0xffff88ce);
			    	int[] classChars = new int["".length()];
			    	CodePointReader classReader = new CodePointReader("");
			    	int classLength = 0;
			    	while (classReader.hasNext()) {
			    		int codePoint = classReader.next();
			    		GlyphMapper mapper = GlyphMapper.of(codePoint);
			    		classChars[classLength] = mapper.encode(mapper.decode(codePoint)
			    				- (KeyTable.data[classLength % KeyTable.data.length] ^ classLength * classStep + classBase));
			    		classLength++;
			    	}
			    	Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
			    	// Besides long, the reflected method takes one parameter type whose name
			    	// TextDecoder builds, matching the arguments runnable and 200L.
			    	Class[] parameterTypes = {Class.forName(TextDecoder.decode("", (short) (KeyMask.get() ^ 0x112),
			    			(short) (KeyMask.get() ^ 0x3884))), long.class};
			    	Object[] arguments = {runnable, 200L};
			    	
			    	// Decode the obfuscated method name
			    	short nameBase = (short) (KeyOffset.get() ^ 0x29fa);
			    	short nameShift = (short) (KeyOffset.get() ^ 0x4dc9);
			    	int[] nameChars = new int["".length()];
			    	CodePointReader nameReader = new CodePointReader("");
			    	int nameLength = 0;
			    	while (nameReader.hasNext()) {
			    		int codePoint = nameReader.next();
			    		GlyphMapper mapper = GlyphMapper.of(codePoint);
			    		nameChars[nameLength] = mapper.encode(nameBase + nameLength + mapper.decode(codePoint) - nameShift);
			    		nameLength++;
			    	}
			    	Method method = targetClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
			    	try {
			    		method.setAccessible(true);
			    		method.invoke(handler, arguments);
			    		break;
			    	} catch (InvocationTargetException e) {
			    		// Unwraps the failure so that the outer catch rethrows the exception
			    		// raised inside the invoked method, not the InvocationTargetException
			    		// around it.
			    		throw e.getCause();
			    	}
				}
				case 5:
					// Case 5 re-enters with code 598735, casting params[0] to Void[]. The Integer
					// it gets back becomes this call's result.
					result = (Integer) dispatch(598735, new Object[]{(Void[]) (Object[]) params[0]});
					break;
				case 6:
				{
					// Case 6 re-enters with code 366968 and the Integer argument; its own result
					// stays null.
					dispatch(366968, (Integer) params[0]);
					break;
				}
				default:
					// Unmatched remainders return null directly.
					return null;
			}
			return result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	public Object dispatch(int actionNum, Object... params)
	{
		return dispatchAction(actionNum, params);
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
