/*
 * Keeps twelve TaskViewHolder references in one shared instance and lets callers read, set or
 * notify them through command codes. doOnClick switches on the reduced code. Some cases return a
 * single slot, one case maps an integer argument to a slot, and others store the argument in a
 * slot. One case sends a command to every non-null slot except the fourth. Two setters notify the
 * holder they replace before overwriting it.
 */
package app.ui;

public class SlotRegistry {

	public TaskViewHolder firstSlot;
	public TaskViewHolder secondSlot;
	public TaskViewHolder thirdSlot;
	public TaskViewHolder fourthSlot;
	public TaskViewHolder fifthSlot;
	public TaskViewHolder sixthSlot;
	public TaskViewHolder seventhSlot;
	public TaskViewHolder eighthSlot;
	public TaskViewHolder ninthSlot;
	public TaskViewHolder tenthSlot;
	public TaskViewHolder eleventhSlot;
	public TaskViewHolder twelfthSlot;
	
	public SlotRegistry(){}
	
	public Object dispatch(int x, Object... y){ return doOnClick(x,y); }
	
	/**
	 * Created when the class loads; the field is public and not final, so other code can replace
	 * it.
	 */
	public static SlotRegistry INSTANCE = new SlotRegistry();
	public static Object fetchInstance(int i, Object... args){
		switch(i % (0x2d86ed1b ^ RuntimeState.initCachedValue())){
		case 23:
		return INSTANCE;
		}
		return null;
	}

	/**
	 * Returns INSTANCE only when the reduced code lands on the case that returns it; any other
	 * remainder makes this return null.
	 */
	public static SlotRegistry getInstance() { return (SlotRegistry) fetchInstance(366989); }
	
	public boolean tApproval=false;	
	
	private Object doOnClick(int _cmd, Object... args){
         TaskViewHolder holder = null;
         
     switch(_cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue())){
     
	case 1: holder = firstSlot; break;
	
	case 2:
		// Example: argument 4 returns fifthSlot and 8 returns tenthSlot; keys outside 0 to 9 leave
		// the result null. No key reaches fourthSlot or eighthSlot.
		switch ((Integer) args[0]) {
		case 3: holder = thirdSlot; break;
		case 4: holder = fifthSlot; break;
		case 8: holder = tenthSlot; break;
		case 5: holder = eleventhSlot; break;
		case 0: holder = twelfthSlot; break;
		case 1: holder = firstSlot; break;
		case 6: holder = sixthSlot; break;
		case 9: holder = ninthSlot; break;
		case 7: holder = seventhSlot; break;
		case 2: holder = secondSlot; break;
		}
		break;
		
	case 3: holder = fourthSlot; break;
	case 4: holder = fifthSlot; break;
	case 5: holder = twelfthSlot; break;
	case 6: holder = thirdSlot; break;
	case 7: holder = ninthSlot; break;
	case 8: holder = secondSlot; break;
	// Each non-null slot gets its own command code; secondSlot is the only one cleared after
	// notification. eighthSlot has no setter case here, so it is set only through its public
	// field.
	case 9:
		if (twelfthSlot != null)
			twelfthSlot.dispatch(347678);
		if (firstSlot != null)
			firstSlot.dispatch(547256);
		if (secondSlot != null) {
			secondSlot.dispatch(128786);
			secondSlot = null;
		}
		if (eighthSlot != null)
			eighthSlot.dispatch(566570);
		if (ninthSlot != null)
			ninthSlot.dispatch(547256);
		if (thirdSlot != null)
			thirdSlot.dispatch(12902);
		if (fifthSlot != null)
			fifthSlot.dispatch(206042);
		if (eleventhSlot != null)
			eleventhSlot.dispatch(360554);
		if (sixthSlot != null)
			sixthSlot.dispatch(212480);
		if (seventhSlot != null)
			seventhSlot.dispatch(160976);
		if (tenthSlot != null)
			tenthSlot.dispatch(103034);
		break;
	case 10: firstSlot = (TaskViewHolder) args[0]; break;
	case 11: eleventhSlot = (TaskViewHolder) args[0]; break;
	case 12: tenthSlot = (TaskViewHolder) args[0]; break;
	case 13: sixthSlot = (TaskViewHolder) args[0]; break;
	case 14: seventhSlot = (TaskViewHolder) args[0]; break;
	// The old fourthSlot is notified before the new holder is stored; a null argument clears the
	// slot after that notification.
	case 15: 
		{
			TaskViewHolder next = (TaskViewHolder) args[0];
			if (fourthSlot != null) 
				fourthSlot.dispatch(450674); 
			fourthSlot = next; 
		}
		break;
	case 16: fifthSlot = (TaskViewHolder) args[0]; break;
	case 17: twelfthSlot = (TaskViewHolder) args[0]; break;
	case 18: thirdSlot = (TaskViewHolder) args[0]; break;
	case 19: 
		{
			TaskViewHolder next = (TaskViewHolder) args[0];
			if (ninthSlot != null) 
				ninthSlot.dispatch(611624); 
			ninthSlot = next; 
		}
		break;
	case 20: secondSlot = (TaskViewHolder) args[0]; break; }
     
     // Setter and broadcast cases leave holder null, so only the read cases return a slot.
     return holder;
	
}

}
