/*
 * Sorts AddressEntry objects in ascending sortOrder. compare sends its arguments through
 * compareItems, whose switch picks a branch from a code reduced by a run-time modulus: one branch
 * casts both arguments and dispatches again, and another subtracts the two sortOrder values.
 */
package app.ui;

import java.util.Comparator;

public class ItemOrderComparator implements Comparator
{
	public final ScheduleImportActivity owner;


@Override
public int compare(Object first, Object second)
{
	return (Integer)this.compareItems(97867, first, second);
}


private Object compareItems(int what, Object... args)
{
	Object result = null;
	switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue()))
	{
		case 1:
		{
			AddressEntry info0 = (AddressEntry) args[0];
			AddressEntry info1 = (AddressEntry) args[1];
			// Example: sortOrder 3 against 5 gives -2, so the first entry sorts before the second.
			result = info0.sortOrder - info1.sortOrder;
			break;
		}
		case 1297:
		{
			Object first = (Object) args[0];
			Object second = (Object) args[1];
			result = ((Integer)this.dispatch(566545, (AddressEntry) first, (AddressEntry) second)).intValue();
			break;
		}
	}
	return result;
}


public Object dispatch(int what, Object... args)
{
	return this.compareItems(what, args);
}


public ItemOrderComparator(ScheduleImportActivity owner)
{
	this.owner = owner;
}

}
