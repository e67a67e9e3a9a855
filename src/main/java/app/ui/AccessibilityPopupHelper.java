/*
 * Holds the position, display mode and anchor view for a popup, and exposes them through an
 * integer-selected dispatch whose selector is reduced by a runtime modulus before a case is
 * chosen. Cases 7, 8 and 9 store their arguments and return this, so calls can be chained. Cases
 * 2, 3 and 4 return the stored context, mode or anchor. Case 5 turns the stored gravity and
 * offsets into window layout parameters, case 6 reports whether the anchor is shown, and case 10
 * fills an accessibility event for the anchor and passes it on through reflected calls, so the
 * setters must run before those cases.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AccessibilityPopupHelper {

	public final Context context;

	/**
	 * Set through case 7 and read back by case 3.
	 */
	public int displayMode;
	/**
	 * Gravity and both offsets are written together by case 8 and copied into the layout
	 * parameters of case 5.
	 */
	public int gravity;
	public int offsetX;
	public int offsetY;
	/**
	 * Set by case 9. Case 6 treats null as not showing, while case 10 calls methods on it, so it
	 * must be set before that case.
	 */
	public View anchorView;

	/**
	 * Acts only for case 12, where it forwards a fixed selector to the shared OverlayHandler
	 * instance; every selector returns null.
	 */
	public static Object dispatchStatic(int key, Object... p) {
		switch (key % (0x2d86ed1b ^ KeySource.get())) {
			case 12: {
				((OverlayHandler) OverlayHandler.getInstance(373410)).dispatch(180266);
				return null;
			}
			default:
				return null;
		}
	}

	public AccessibilityPopupHelper(Context context) {
		this.context = context;
	}

	/**
	 * Forwards to handle and lets any Throwable from the reflected calls propagate to the caller.
	 */
	public Object dispatch(int key, Object... p) throws Throwable {
		return handle(key, p);
	}

	// The selector is reduced modulo a key computed at runtime
	private Object handle(int key, Object... p) throws Throwable {
		// Stays null for cases 1 and 10, so those cases return null.
		Object result = null;
		switch (key % (0x2d86ed1b ^ KeySource.get())) {
			// Passes this helper to the shared OverlayHandler under a fixed selector and returns
			// null.
			case 1: {
				((OverlayHandler) OverlayHandler.getInstance(373410)).dispatch(148077, this);
				break;
			}

			case 2:
				result = context;
				break;

			case 3:
				// The int is autoboxed to Integer because the result is an Object.
				result = displayMode;
				break;

			case 4:
				result = anchorView;
				break;

			case 5: { // Window layout parameters built from the stored position
				WindowManager.LayoutParams params = new WindowManager.LayoutParams();
				result = params;
				params.width = WindowManager.LayoutParams.WRAP_CONTENT;
				params.height = WindowManager.LayoutParams.WRAP_CONTENT;
				// The window never takes input focus; the dim flag is set, but the dim amount
				// below is zero, so nothing behind the window is darkened.
				params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
							  |WindowManager.LayoutParams.FLAG_DIM_BEHIND;
				params.dimAmount = 0.0F;
				params.format = 0xFFFFFFFD ;
				// TYPE_PHONE places the window above application windows rather than inside an
				// activity.
				params.type = WindowManager.LayoutParams.TYPE_PHONE;
				// Uses the values from the last case 8 call; before any such call, gravity and
				// both offsets are zero, their default values.
				params.gravity = gravity;
				params.x = offsetX;
				params.y = offsetY;
				break;
			}

			case 6: { // Check if popup is showing
				View view = anchorView;
				// Short-circuits, so a missing anchor reports false instead of throwing.
				result = view != null && view.isShown();
				break;
			}

			case 7: {
				// The cast unboxes p[0], so a null or non-Integer argument throws before the field
				// changes.
				int displayMode = (Integer) p[0] ;
				result = this;
				this.displayMode = displayMode ;
				break;
			}

			case 8: {
				// All three arguments are unboxed before any field is written, so a bad argument
				// leaves the previous position intact.
				int gravity  = (Integer) p[0] ;
				int offsetX = (Integer) p[1] ;
				int offsetY = (Integer) p[2] ;
				result = this;
				this.gravity = gravity ;
				this.offsetX = offsetX ;
				this.offsetY = offsetY ;
				break;
			}

			case 9: { // Set anchor view for popup
				// A non-View argument throws ClassCastException; null is accepted and clears the
				// anchor.
				View anchorView = (View) p[0] ;
				result = this;
				this.anchorView = anchorView ;
				break;
			}

			case 10: { // Populates an accessibility event for the anchor view and hands it to the accessibility manager
				((OverlayHandler) OverlayHandler.getInstance(373410)).dispatch(135199, this);
				// The anchor's context is the target of the first reflected call.
				Context viewContext = anchorView.getContext() ;
				String argument = StringDecoder.decode("", (short) (SaltSource.get() ^ 0xffffd59c));
				short classBase = (short) (MaskSource.get() ^ 0xf5);
				short classStep = (short) (MaskSource.get() ^ 0x7c6e);
				int[] classChars = new int["".length()];
				CharCursor classCursor = new CharCursor("");
				int classLength = 0;
				// Builds a class name character by character from runtime key values, then loads
				// that class by name.
				while (classCursor.hasNext()) {
					int ch = classCursor.next();
					CharMapper mapper = CharMapper.forChar(ch);
					classChars[classLength] = mapper.fromOffset(mapper.toOffset(ch) - (KeyTable.KEY[classLength % KeyTable.KEY.length] ^ classLength * classStep + classBase));
					classLength++;
				}
				Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
				Class[] lookupTypes = {Class.forName(PairDecoder.decode("",
						(short) (SaltSource.get() ^ 0xffffff8f),
						(short) (SaltSource.get() ^ 0xffffb45d)))};
				Object[] lookupArgs = {argument};
				short nameBase = (short) (MaskSource.get() ^ 0x47d);
				short nameOffset = (short) (MaskSource.get() ^ 0x24ae);
				int[] nameChars = new int["".length()];
				CharCursor nameCursor = new CharCursor("");
				int nameLength = 0;
				while (nameCursor.hasNext()) {
					int ch = nameCursor.next();
					CharMapper mapper = CharMapper.forChar(ch);
					nameChars[nameLength] = mapper.fromOffset(nameBase + nameLength + mapper.toOffset(ch) - nameOffset);
					nameLength++;
				}
				// The method is looked up by a name built the same way and takes one parameter of
				// the decoded type. It is invoked on the anchor's context with the decoded
				// argument, and its result is used as the AccessibilityManager.
				Method lookupMethod = contextClass.getMethod(new String(nameChars, 0, nameLength), lookupTypes);
				Object service;
				try {
					lookupMethod.setAccessible(true);
					service = lookupMethod.invoke(viewContext, lookupArgs);
				} catch (InvocationTargetException e) {
					// Unwraps the reflection wrapper so callers see the exception thrown by the
					// invoked method itself.
					throw e.getCause();
				}
				AccessibilityManager accessibilityManager = (AccessibilityManager) service ;

				Class<?> managerClass = Class.forName(OffsetDecoder.decode("",
						(short) (KeySource.get() ^ 0xffffdba7),
						(short) (KeySource.get() ^ 0xffff8b87)));
				Class[] stateTypes = new Class[0];
				Object[] stateArgs = new Object[0];
				// A no-argument method on the decoded class is called on the manager, and its
				// result must be a Boolean.
				Method stateMethod = managerClass.getMethod(XorDecoder.decode("", (short) (MaskSource.get() ^ 0x2854)),
						stateTypes);
				Object state;
				try {
					stateMethod.setAccessible(true);
					state = stateMethod.invoke(accessibilityManager, stateArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}

				// The event is built and sent only when that Boolean is true; otherwise nothing is
				// sent.
				if ((Boolean) state) {
					// The event type is notification state changed, and its class name is the
					// anchor's runtime class name.
					AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED) ;

					event.setClassName(anchorView.getClass().getName()) ;

					Context contexts = anchorView.getContext() ;
					short ownerKey = (short) (MaskSource.get() ^ 0x4e2b);
					int[] ownerChars = new int["".length()];
					CharCursor ownerCursor = new CharCursor("");
					int ownerLength = 0;
					while (ownerCursor.hasNext()) {
						int ch = ownerCursor.next();
						CharMapper mapper = CharMapper.forChar(ch);
						ownerChars[ownerLength] = mapper.fromOffset((ownerKey ^ ownerLength) + mapper.toOffset(ch));
						ownerLength++;
					}
					Class<?> ownerClass = Class.forName(new String(ownerChars, 0, ownerLength));
					Class[] ownerTypes = new Class[0];
					Object[] ownerArgs = new Object[0];
					// A no-argument method invoked on the anchor's context returns a String, which
					// becomes the event's package name.
					Method ownerMethod = ownerClass.getMethod(KeyTable.decode("",
							(short) (ShiftSource.get() ^ 0xffffeb9c)), ownerTypes);
					Object packageName;
					try {
						ownerMethod.setAccessible(true);
						packageName = ownerMethod.invoke(contexts, ownerArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}

					event.setPackageName((String) packageName) ;

					// Lets the anchor and its children add their content to the event before it is
					// sent.
					anchorView.dispatchPopulateAccessibilityEvent(event) ;

					Class<?> eventTargetClass = Class.forName(StringDecoder.unmask("",
							(short) (MaskSource.get() ^ 0x77e5)));
					Class[] eventTypes = {Class.forName(ShiftDecoder.decode("",
							(short) (ShiftSource.get() ^ 0xffffce0c), (short) (ShiftSource.get() ^ 0xffff96b2)))};
					Object[] eventArgs = {event};
					short eventKey = (short) (OffsetSource.get() ^ 0xffffbd4e);
					int[] eventChars = new int["".length()];
					CharCursor eventCursor = new CharCursor("");
					int eventLength = 0;
					while (eventCursor.hasNext()) {
						int ch = eventCursor.next();
						CharMapper mapper = CharMapper.forChar(ch);
						eventChars[eventLength] = mapper.fromOffset(eventKey + eventKey + eventKey + eventLength + mapper.toOffset(ch));
						eventLength++;
					}
					// The sending method is found by a name built from a runtime key and takes one
					// parameter of the decoded type; it is invoked on the manager with the event.
					Method eventMethod = eventTargetClass.getMethod(new String(eventChars, 0, eventLength), eventTypes);
					try {
						eventMethod.setAccessible(true);
						eventMethod.invoke(accessibilityManager, eventArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				}
				break;
			}

			default:
				// Unknown selectors return null without touching any state.
				return null;
		}

		return result;
	}

}
