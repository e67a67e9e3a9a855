/*
 * Holds a label and a code for an UploadTask2, with code starting at -1; the static dispatch reads
 * or writes either field on the instance given in args[0].
 */
package app.ui;

public class ItemState2 {
  public final UploadTask2 owner;
  public String label;
  public int code;

  /**
   * The setter branches return the value just stored, with code boxed; unmatched keys return null.
   */
  public static Object dispatch(int key, Object... args) {
		Object localObject1;
		switch (key % (0x2d86ed1b ^ DispatchSeed.value())) {
		case 3:
			localObject1 = ((ItemState2) args[0]).label;
			break;
		case 4:
			localObject1 =
					((ItemState2) args[0]).label = (String) args[1];
			break;
		case 5:
			localObject1 = Integer.valueOf(((ItemState2) args[0]).code);
			break;
		case 6:
			localObject1 =
					Integer.valueOf(((ItemState2) args[0]).code = ((Integer) args[1]).intValue());
			break;
		default:
			return null;
		}
		return localObject1;
	}

public ItemState2(UploadTask2 owner) {
		this.owner = owner;
		label = "";
		code = -1;
	}
}
