/*
 * Handles messages on the given Looper for a TranslateFragment by passing each one to handleAction
 * under a fixed id. switcher turns that id into a case number. If the fragment has no activity,
 * the message only triggers a settings dispatch and stops there. Otherwise msg.what picks the
 * work: reading a term id from the bundle, notifying the header listener, refreshing the helper
 * and translate state, or forwarding to the body controller or to a static fragment entry point.
 * Every case works on the one fragment fixed at construction.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ActivityHandler extends Handler {  
	public final TranslateFragment
		fragment;
	/**
	 * Passing the looper to super binds handleMessage to that looper's thread.
	 */
	public ActivityHandler(TranslateFragment fragment, Looper looper) {  
		super(looper);  
		this.fragment = fragment;
	}  
	@Override  
	public void handleMessage(Message msg) {  
		handleAction(431348, msg); 
	}  
	private Object handleAction(int methodId, Object... args) {  			
		switch (switcher(methodId)) {  
			case 2:
				Message msg = (Message) args[0];  
				// A detached fragment gets no UI work, so the fragment's views are not touched
				// once getActivity() is null.
				if (fragment.getActivity() == null) {
					fragment.settings.dispatch(173856);
					return null;
				}
				switch (msg.what) {
					case 221:
					case 223:
						// Codes 221 and 223 share one path. The bundle key is built char by char,
						// and each code is moved back by shift plus its position. Bundle.getInt
						// returns 0 when the key is absent, so a message without the key
						// dispatches term id 0.
						Bundle data = msg.getData();
						short shift = (short) (KeySource.nextInt() ^ 0x19ca);
						int[] codes = new int["".length()];
						CharStyle reader = new CharStyle("");
						int index = 0;
						while (reader.hasNext()) {
							int code = reader.next();
							CharMapper mapper = CharMapper.forChar(code);
							codes[index] = mapper.toChar(mapper.toCode(code) - (shift + index));
							index++;
						}
						int termId = data.getInt(new String(codes, 0, index));
						TranslateFragment.dispatchStatic(567076, fragment, termId);
						break;
					case 1515:
						IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decode("", (short) (RandomTools.randomInt() ^ 0xffff8c3a)), 3);
						// headerListener may be null, so onContentReady is only called when a
						// listener is set.
						if (fragment.headerListener != null)
							fragment.headerListener.onContentReady();
						break;
					case 1516:
						fragment.updateHelper((ViewGroup) fragment.containerLayout);
						fragment.refreshTranslateState();
						break;
					case 1517:
						fragment.bodyController.dispatch(302587, fragment.messageViewAdapter);
						break;
					case 1518:
						TranslateFragment.dispatchStatic(77789, fragment);
						break;
				}
				
				return null;
		}
		return null;
	} 
	/**
	 * Lets other code run the same cases by id, with the same switcher reduction that
	 * handleMessage uses.
	 */
	public Object dispatch(int methodId, Object... args) {
		return handleAction(methodId, args);
	}
	
	/**
	 * Returns methodId modulo a value mixed from a constant and RuntimeState.initCachedValue().
	 * The case labels are compared to this remainder, and ids whose remainder matches no label
	 * make handleAction return null.
	 */
	private static int switcher(final int methodId) {
	return methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue()); }
}
