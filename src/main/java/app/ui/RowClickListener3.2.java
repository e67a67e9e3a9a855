package app.ui;

import android.view.View;

public class RowClickListener3 implements View.OnClickListener {

public final DepartmentListAdapter2 adapter;

public final LookupCard item;

public final int position;

public RowClickListener3(DepartmentListAdapter2 adapter, int position, LookupCard item) {
    this.adapter = adapter;
    this.position = position;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
	  handleClick(345105,view);
  }
  
  private Object handleClick(int n, Object ... b){
	  switch (n % (0x2d86ed1b ^ KeyProvider.get())){
	  case (3891):{
		  View view = (View) b[0];
		  if ((EventCallback3)DepartmentListAdapter2.dispatchStatic(257525,this.adapter)!=null){
			  ((EventCallback3)DepartmentListAdapter2.dispatchStatic(257525,this.adapter)).onMessage(this.position, this.item.position);
		  }
		  return null;
	  }
	  }
	  return null;
  }

  public Object dispatch(int n, Object ... b){
	  return handleClick(n, b);
  }
}
