/*
 * Record with a title and summary, both empty by default, readable through keyed dispatch.
 */
package app.ui;

public class TipText extends TransactionRecord {
  public String title = "";
  public String summary = "";

  public TipText() {}

  public TipText(String title, String summary)
  {
    this.title = title;
    this.summary = summary;
  }

private Object dispatchText(int key,Object... beh) {
	int reducedKey = key%(0x2d86ed1b^KeyProvider.keyValue());
	switch (reducedKey) {
	case 2:
		      return this.summary;
	case 3:
		      return this.title;
		    } 
	// Unmatched keys go to the superclass already reduced, not in their original form.
	return super.dispatch(reducedKey,beh);
	}

@Override
public Object dispatch(int key, Object... args) {
	return dispatchText(key, args);
}
}
