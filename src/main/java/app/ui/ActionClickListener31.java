/*
 * Turns a click into a call on the adapter's host fragment. onClick and dispatch both go through
 * handleClick, whose branch for remainder 3891 fetches the host through HomeAdapter.getHost and
 * calls its dispatch.
 */
package app.ui;

import android.view.View;

public class ActionClickListener31 implements View.OnClickListener {

public final HomeAdapter adapter;

public ActionClickListener31(HomeAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
	handleClick(280725,view);
  }
  
  private Object handleClick(int n, Object ...b){
	  switch (n % (0x2d86ed1b ^ KeyProvider.get())){
	  case (3891):{ 
	  View view = (View) b[0];
	  ((IndividualHomeFragment) HomeAdapter.getHost(572987,this.adapter)).dispatch(405833);
	  return null;
	  }
	  
	  }
	  return null;
  }
  
  public Object dispatch(int n, Object ...b){
	  return handleClick(n, b);
  }
}
