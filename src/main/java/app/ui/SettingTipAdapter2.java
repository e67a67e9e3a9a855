/*
 * Fills a RecyclerView with tip rows whose count, titles, explanations and images depend on the
 * tipType code given at construction. The three adapter overrides and the public dispatch all go
 * through dispatchTip. That method reduces the key modulo a value derived from
 * KeyProvider.keyValue(), and the reduced value picks a case. The binding and creation cases
 * forward again through dispatch with new keys. The count case and the bind case both read
 * MDApp.isSupportProjectTask(), so for type 500 the row count and the chosen arrays stay in step.
 */
package app.ui;

import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

public class SettingTipAdapter2
extends RecyclerView.Adapter
{
  /**
   * Source of the Resources and Context used to read the tip arrays and to check the device.
   */
  public final TipDialogFragment fragment;
  /**
   * Tip category code: 200, 300, 400, 500 and 600 have rows; any other value yields zero rows.
   */
  public int tipType;
  
  public SettingTipAdapter2(TipDialogFragment fragment, int tipType)
  {
    this.fragment = fragment;
    this.tipType = tipType;
  }
  
  private Object dispatchTip(int key,Object... args) {
	  // The divisor is computed at run time, so which public key lands on which case depends on
	  // KeyProvider.keyValue(); incoming keys are matched only after this reduction.
	  switch (key%(0x2d86ed1b^KeyProvider.keyValue())) {
	  case 2: {
		  ViewGroup parent=(ViewGroup) args[0];
		  int viewType = (int) args[1];
		  // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
		  // still passed so the layout's root parameters are applied.
		  View localView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tip_item_view, parent, false);
		  return new UsageTipViewHolder(localView);
	  }
	  case 10: {
		int itemCount;
		switch (tipType) {
		case 200:
			itemCount=4;
			break;
		case 300:
			itemCount=3;
			break;
		case 400:
			itemCount=4;
			break;
		case 500:
			itemCount=3;
			// Without project task support the type 500 list drops to two rows, matching the _v7
			// arrays picked when binding.
			if (!MDApp.isSupportProjectTask()) {
				itemCount=2;
			}
			break;
		case 600:
			itemCount=1;
			break;
		default:
			itemCount=0;
			break;
		}
		 return itemCount;
	  }
	  case 27: {
	     RecyclerView.ViewHolder holder=(RecyclerView.ViewHolder) args[0];
	     int position=(int) args[1];
	     // Re-enters through the public dispatch with a different key to reach the binding step,
	     // with the holder cast to UsageTipViewHolder; a holder of any other class throws
	     // ClassCastException here.
	     dispatch(366967,(UsageTipViewHolder)holder,position);
	     return null;
	  }
	  case 29: {
	      ViewGroup parent=(ViewGroup) args[0];
		  int viewType=(int) args[1];
		  // Creation is likewise forwarded through dispatch, and the returned Object is cast back
		  // to UsageTipViewHolder.
		  UsageTipViewHolder localUsageTipViewHolder=(UsageTipViewHolder)dispatch(51506,parent,viewType);
		  return localUsageTipViewHolder;
	  }
	  case 1: {
		         UsageTipViewHolder tipViewHolder = (UsageTipViewHolder)args[0];
		         int position = (int) args[1];
		          int titleArrayId;
		          int imageArrayId;
		          int explainArrayId;
		    	  // The same tipType codes as the count case choose three parallel resource
		    	  // arrays. Each array must have at least as many entries as that type's row
		    	  // count, because position indexes all three.
		    	  switch (tipType) {
		  		case 200:
		  			imageArrayId = R.array.setting_tip_mail_image;
					titleArrayId = R.array.setting_tip_mail_title;
					explainArrayId = R.array.setting_tip_mail_explain;
		  			break;
		  		case 300:
		  			imageArrayId = R.array.setting_tip_approval_image;
					titleArrayId = R.array.setting_tip_approval_title;
					explainArrayId = R.array.setting_tip_approval_explain;
		  			break;
		  		case 400:
		  			 // Only type 400 varies its images by device, using the Knox 2 check on the
		  			 // fragment's context; its titles and explanations stay the same.
		  			 boolean bool = IDevice.isKnox2Device(fragment.getContext());
		  			titleArrayId = R.array.setting_tip_schedule_title;
					explainArrayId = R.array.setting_tip_schedule_explain;
		  			imageArrayId = bool ? R.array.setting_tip_schedule_by_knox_image : R.array.setting_tip_schedule_image;
		  			break;
		  		case 500:
		           if(MDApp.isSupportProjectTask()!=false) {
		        	    imageArrayId =  R.array.setting_tip_task_image;
						titleArrayId =  R.array.setting_tip_task_title;
						explainArrayId = R.array.setting_tip_task_explain;
					}else {
						    imageArrayId = R.array.setting_tip_task_image_v7;
							titleArrayId = R.array.setting_tip_task_title_v7;
							explainArrayId = R.array.setting_tip_task_explain_v7;
					}
		  			break;
		  		case 600:
		  			imageArrayId = R.array.setting_tip_setting_sync_image;
					titleArrayId = R.array.setting_tip_setting_sync_title;
					explainArrayId = R.array.setting_tip_setting_sync_explain;
		  			break;
		  		// Unknown types get -1 ids, but their row count is zero, so RecyclerView asks for
		  		// no binding in that case.
		  		default:
		  			explainArrayId = -1;
		  			imageArrayId = -1;
					titleArrayId = -1;
		  			break;
		  		}

		         TypedArray images = fragment.getResources().obtainTypedArray(imageArrayId);
		     
		         tipViewHolder.titleView.setText(this.fragment.getResources().getTextArray(titleArrayId)[position]);
		          tipViewHolder.explainView.setText(this.fragment.getResources().getTextArray(explainArrayId)[position]);
		          tipViewHolder.imageView.setImageDrawable(images.getDrawable(position));
		          // The TypedArray is recycled only after the drawable is taken from it, since it
		          // must not be read once returned to the pool.
		          images.recycle();
		          return null;
	  }
	  default:
		  return null;
	  	}
}

  @Override
  public int getItemCount(){
	  // The int cast unboxes the returned Integer, so this key must reach the counting case; the
	  // default case returns null, which would throw on unboxing.
	  return (int) dispatchTip(611620);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
	  dispatchTip(27,holder,position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
	  return (RecyclerView.ViewHolder) dispatchTip(566573,parent,viewType);
  }
  
public Object dispatch(int key, Object... args) {
	return dispatchTip(key, args);
}
}
