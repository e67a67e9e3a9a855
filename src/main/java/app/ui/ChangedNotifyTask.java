/*
 * Applies a keyword to each task report that does not already carry it, then tells the list host.
 * In handleTask, branch 1 walks the reports, updates each one and marks it through
 * FolderSyncApi.markRead, and returns how many changed. Branch 2 shows a localized message and
 * refreshes the list through the controller's host. The AsyncTask callbacks and dispatch reach
 * these branches through numeric codes.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ChangedNotifyTask extends AsyncTask<Void, Integer, Integer> {

  public final ArrayList<TaskReport> items;

public final String keyword;

public final TasksController controller;

  
  public ChangedNotifyTask(TasksController controller, ArrayList<TaskReport> items, String keyword) {
    super();
    this.controller = controller;
    this.items = items;
    this.keyword = keyword;
  }

  @Override
  public Integer doInBackground(Void[] params) {
	  return (Integer)dispatch(624487,new Object[]{(Void[])params});
  }

  @Override
  public void onPostExecute(Integer result) {
	handleTask(45071,result);  
  }
  
private Object handleTask (int n, Object ...b){
	  switch (n % (0x2d86ed1b ^ KeyProvider.get())){
	  case 1:{
		  Void[] params = (Void[])b[0];
		int i = 0;
		for(TaskReport taskReport : items)
	      {
	        // Null entries are skipped, and so are reports whose current value (read through
	        // dispatch 373442) already equals the keyword. For three entries where one is null and
	        // one already matches, i ends at 1.
	        if (taskReport != null && !this.keyword.equals((String)taskReport.dispatch(373442)))
	        {
	          i++;
	          taskReport.dispatch(77369,this.keyword);
	          ((FolderSyncApi)TasksController.dispatchStatic(386282,controller)).markRead(taskReport, this.keyword);
	          try
	          {
	            // Waits 300 ms after each changed report, so five changes take at least 1.5 s; an
	            // interrupt is only printed and the loop continues.
	            Thread.sleep(300L);
	          }
	          catch (InterruptedException interruptedException)
	          {
	            interruptedException.printStackTrace();
	          }
	        }
	      }
		return i;
	  }
	  case 2:{
		  try {
		    super.onPostExecute((Integer)b[0]);
		    ListCallback2 callback = (ListCallback2)this.controller.host;
		    Context context = (Context)TasksController.dispatchStatic(605176,this.controller);
		    short mask = (short) (MaskSource.get() ^ 0xffffb280);
		    // decode the name of the class that provides the message text
		    int[] codes = new int["".length()];
		    CharCursor cursor = new CharCursor("");
		    int count = 0;
		    while (cursor.hasNext()) {
		      int ch = cursor.next();
		      CharCodec codec = CharCodec.forChar(ch);
		      codes[count] = codec.fromCode(codec.toCode(ch) - (mask ^ count));
		      count++;
		    }
		    Class<?> textSource = Class.forName(new String(codes, 0, count));
		    Class[] parameterTypes = { int.class };
		    Object[] arguments = { R.string.task_changed };
		    Method method = textSource.getMethod(StringDecoderA2.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x5edc)), parameterTypes);
		    Object message;
		    try {
		      method.setAccessible(true);
		      // The int method is called on the Context with R.string.task_changed, and an
		      // InvocationTargetException is unwrapped so callers see the method's own exception.
		      message = method.invoke(context, arguments);
		    } catch (InvocationTargetException e) {
		      throw e.getCause();
		    }
		    // The refresh runs only after the message is shown; any earlier failure skips it and
		    // is rethrown unchanged.
		    callback.showMessage((String)message);
		    ((ListCallback2)this.controller.host).refreshList();
		  } catch (Throwable thrown) {
		    throw sneakyThrow(thrown);
		  }
		return null;    
	  }
	  case 4:
		    return doInBackground((Void[])((Object[])b[0]));
	  case 5:{
		    dispatch(90134,(Integer)b[0]);
		  return null;
	  }
	  }
	  return null;
  }

	public Object dispatch(int n, Object... b) {
		return handleTask(n, b);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased, so this cast is never checked and checked exceptions pass through. The
		// RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

}
