/*
 * Shows an alert dialog listing up to ten comment strings read from a cursor, with a title chosen
 * by an action mode. Callers get an instance from newInstance with a fragment, a mode and a
 * cursor. onCreateDialog(Bundle) forwards to a private command switch, which sets the title,
 * collects the rows and attaches an adapter with an item listener that receives the same list.
 * Command codes that match no case go to the superclass dispatch.
 */
package app.ui;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class ApprovalCommentDialog extends EmbeddedDialogFragment{
	public int mode;
	public Cursor cursor;
	public TaskApprovalFragment host;
	public String label=null;
	
	@Override
	public Object dispatch(int x, Object... y){ return onCreateDialog(x,y); }
	
	@Override
	public Dialog onCreateDialog(Bundle data){
		return (Dialog) onCreateDialog(128768, data);
	}
	
	
	public ApprovalCommentDialog(TaskApprovalFragment fragment, int id, Cursor data){
		mode=id;
		host=fragment;
		cursor=data;
	}
	
	public static Object create(int i, Object... args) {
	    return newInstance(i, args);
	}

	public static Object newInstance(int _cmd, Object... args){
		// The command code is reduced modulo a divisor computed at runtime, and the remainder
		// picks the case; an unmatched remainder returns null instead of a dialog.
		switch(_cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue())){
		case 172:
			return new ApprovalCommentDialog((TaskApprovalFragment) args[0], (Integer) args[1], (Cursor) args[2]);
		}
		return null;
	}
	
	private Object onCreateDialog(int _cmd, Object... args){
int op = _cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue());
switch(op){
	
	case 8:
		super.onCreateDialog((Bundle) args[0]);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		
		// Only modes 1 to 4 set a title; any other mode leaves the dialog untitled.
		switch(mode){
			case 1:
				builder.setTitle(R.string.task_accept_comment_history);
				break;
			case 2:
				builder.setTitle(R.string.task_undecide_comment_history);
				break;
			case 3:
				builder.setTitle(R.string.task_reject_comment_history);
				break;
			case 4:
				builder.setTitle(R.string.task_delete_comment_history);
				break;
		}
		
		ArrayList<String> comments = new ArrayList<String>();
		// Caps the list at ten rows, for example 25 rows gives 10 and 3 rows gives 3; with zero
		// rows moveToFirst fails and the adapter gets an empty list.
		int limit = cursor.getCount()>10 ? 10 : cursor.getCount();
		if(cursor.moveToFirst()){
			do{
				// decode the column name
				short s = (short)(SlotStore.loadSeed32() ^ 0x6b30);
				short s1 = (short)(SlotStore.loadSeed32() ^ 0xa45);
				int[] dest=new int["".length()];
				CharStream charStream = new CharStream("");
				int idx = 0;
				while(charStream.hasNext()){
					int cp = charStream.nextChar();
					Codec codec=Codec.codecFor(cp);
					dest[idx]=codec.decode(codec.offsetOf(cp) - (idx*s1 ^ s));
					idx++;
				}
				String columnName=new String(dest,0,idx);
				// Each row adds its value from the built column to the list, so the list order
				// follows the cursor's row order.
				comments.add(cursor.getString(cursor.getColumnIndex(columnName)));
			}while(comments.size()<limit && cursor.moveToNext());
		}
		builder.setAdapter(new ApprovalCommentAdapter(getActivity(), R.layout.layout_dialog_approval_comment_row, comments), new ItemSelectListener2(this,comments)); 
		
		// Only the matching command builds and returns the dialog; the final line handles every
		// other code.
		return builder.create();

}
		return super.dispatch(op, args);
	}
}
