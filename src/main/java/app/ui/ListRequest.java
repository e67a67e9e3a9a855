/*
 * A BaseAttachment with six text fields that start as empty strings. Every override routes through
 * handleRequest, whose cases either answer 0 or do nothing; unknown codes go to the base class.
 */
package app.ui;

public class ListRequest extends BaseAttachment {
	public String text1 = "";
	public String text2 = "";
	public String text3 = "";
	public String text4 = "";
	public String text5 = "";
	public String text6 = "";

	@Override
	public Object dispatch(int op, Object... args) {
		return handleRequest(op, args);
	}

	@Override
	public int getStatus() {
		return (Integer) handleRequest(199581);
	}

	@Override
	public void onStateChanged(int state) {
		handleRequest(366970, state);
	}

	@Override
	public int resolveAction(PathNode path, TransactionRecord record) {
		return (Integer) handleRequest(276842, path, record);
	}

	@Override
	public void onCancel() {
		handleRequest(360534);
	}

	private Object handleRequest(int op, Object... args) {
		Object result = null;
		int opIndex = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
		switch (opIndex) {
			case 3:
				result = 0;
				break;
			case 6:
				break;
			case 8:
				PathNode path = (PathNode) args[0];
				TransactionRecord record = (TransactionRecord) args[1];
				result = 0;
				break;
			case 4:
				int state = (Integer) args[0];
				break;
			default:
				// The base class receives the already reduced opIndex, not the original op.
				return super.dispatch(opIndex, args);
		}
		return result;
	}
}
