/*
 * Stores a record's kind, index, name and label. dispatch picks a branch from a code reduced by a
 * run-time modulus: branches 1 to 4 return a field, and branches 5 to 8 set one from args[0] and
 * return null.
 */
package app.ui;

public class RecordInfo2
{
	public int kind;
	
	public int index;
	
	public String name;
	
	public String label;
	

	public Object dispatch(int what, Object... args)
	{
		return this.handleAccess(what, args);
	}
	

	/**
	 * label stays null until it is set through dispatch.
	 */
	public RecordInfo2(int kind, int index, String name)
	{
		this.kind = kind;
		this.index = index;
		this.name = name;
	}
	

	private Object handleAccess(int what, Object... args)
	{
		Object result = null;
		switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue()))
		{
			case 1:
			{
				result = this.index;
				break;
			}
			case 2:
			{
				result = this.kind;
				break;
			}
			case 3:
			{
				result = this.name;
				break;
			}
			case 4:
			{
				result = this.label;
				break;
			}
			case 5:
			{
				// The setters cast args[0] directly, so a missing or wrongly typed argument
				// throws.
				this.index = (Integer)args[0];
				break;
			}
			case 6:
			{
				this.kind = (Integer)args[0];
				break;
			}
			case 7:
			{
				this.name = (String)args[0];
				break;
			}
			case 8:
			{
				this.label = (String)args[0];
				break;
			}
		}
		return result;
	}
}
