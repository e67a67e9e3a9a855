package app.ui;

public class NoteHelper {
	// Calls are routed by a code reduced with a key read at runtime.
	public static Object dispatchStatic(int code, Object... args) {
		switch (code % (0x2d86ed1b ^ DispatchKey.get())) {
		case 2: {
			PingProbe.dispatch(495731);
			return null;
		}
		case 3: {
			RetryingMessageThread instance = (RetryingMessageThread) args[0];
			if (instance == null) {
				return null;
			}
			instance.dispatch(38630);
			return null;
		}
		case 4: {
			return new RetryingMessageThread();
		}
		case 5: {
			String commentHash = (String) args[0];
			return (String) PingProbe.dispatch(51511, commentHash);
		}
		case 6: {
			RetryingMessageThread instance = (RetryingMessageThread) args[0];
			ViewState3 taskItem = ((ViewState3) args[1]);
			if (instance != null && taskItem != null) {
				Object invoked = instance.dispatch(592302, taskItem);
				return ((Boolean) invoked).booleanValue();
			}
			return false;
		}
		case 7: {
			RetryingMessageThread instance = (RetryingMessageThread) args[0];
			if (instance == null) {
				return null;
			}
			instance.start();
			return null;
		}
		default:
			return null;
		}
	}
}
