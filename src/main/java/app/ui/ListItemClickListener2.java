/*
 * Handles a tap on a row in a bottom-sheet list. It reads an int, a long array and a string array
 * from the MessageTransferTask, hands them with the tapped row's id to the task's
 * BackgroundRequestHandler, and then dismisses the sheet.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public class ListItemClickListener2 implements AdapterView.OnItemClickListener {

  public final MessageTransferTask presenter;

    public final MessageBottomSheetFragment dialog;

    public Object dispatch(int methodId, Object... args){
  return handleEvent(methodId,args);
}

      public @Override
  void onItemClick(  android.widget.AdapterView<?> parent,android.view.View view,int position,long id) {
          handleEvent(274510,parent,view,position,id);
      }

public ListItemClickListener2(final MessageTransferTask task,MessageBottomSheetFragment sheet) {
    this.presenter = task;
    this.dialog = sheet;
}

// Routes a method code to its handler
private Object handleEvent(int methodId, Object... args){
  switch(methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())){

      case 4114:
          {
              android.widget.AdapterView<?> parent = (android.widget.AdapterView<?>) args[0];

              View view = (View) args[1];

              int position = (Integer) args[2];

              // The adapter row id, not the position, is the value forwarded to the handler.
              long id = (Long) args[3];
              BackgroundRequestHandler handler = this.presenter.host;
              int num = (Integer) MessageTransferTask.getField(450666, presenter);
              long[] longs = (long[]) MessageTransferTask.getField(592301, presenter);
              String[] strs = (String[]) MessageTransferTask.getField(96573, presenter);
              // The three task values are read at tap time, so the request uses whatever the task
              // holds at that moment.
              handler.dispatch(347669, num, longs, strs, id);
              // The sheet is dismissed only after the request has been handed off.
              this.dialog.dismiss();
              return null;
          }

        default:return null;}
}

}
