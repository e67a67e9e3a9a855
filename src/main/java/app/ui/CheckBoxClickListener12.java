/*
 * Turns a click on whatever view it is attached to into a click on the held CheckBox. The box then
 * toggles and fires its own listeners as if it had been tapped directly.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxClickListener12 implements View.OnClickListener {

  public final CheckBox checkBox;

  public final ValidFuncDialog settings;

  public Object dispatch(int methodId, Object... args){
  return handleEvent(methodId,args);
}

    public @Override
  void onClick(  android.view.View view) {
        handleEvent(42519,view);
    }

public CheckBoxClickListener12(final ValidFuncDialog owner,CheckBox box) {
    this.settings = owner;
    this.checkBox = box;
}

// Routes a method code to its handler
private Object handleEvent(int methodId, Object... args){
  switch(methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())){

    case 3891:
        {
            android.view.View view = (android.view.View) args[0];
            // performClick toggles the box and calls its own click listener, so the checked state
            // changes in one place.
            this.checkBox.performClick();
        }
        return null;

        default:return null;}
}}
