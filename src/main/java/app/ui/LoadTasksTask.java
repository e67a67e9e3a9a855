/*
 * Loads task groups off the main thread with AsyncTask and hands them to a ShortcutItemsListener.
 * doInBackground and onPostExecute both route through one switch chosen by the op id's remainder.
 * Case 4 loads entries through ServiceHub with the app context, and case 5 passes the resulting
 * list to the listener.
 */
package app.ui;

import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;

import java.util.ArrayList;

public class LoadTasksTask  extends AsyncTask  {
   public Object dispatch(int opId,Object... args) {
        return dispatchTask(opId,args);
    }
    @Override
    public Object doInBackground(Object[] objects) {
        // The array is wrapped so that varargs keeps it whole as args[0]; passed bare, its
        // elements would become separate args.
        return (Object)(dispatchTask(0X30B9E,new Object[]{objects}));
    }

   private Object dispatchTask(int opId ,Object... args) {
        switch (opId % (0X2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 4: {
                Object[] objects = (Object[]) args[0];

                return    ((ArrayList<TaskGroupData>) loadInBackground((Void[]) objects));
            }
             case 5: {
                 ArrayList<TaskGroupData> tasks = (ArrayList<TaskGroupData>) args[0];

                 deliverTasks(tasks);
             }
             return null;
            default:
                return null;
         }
    }
    public void deliverTasks(ArrayList<TaskGroupData> tasks) {
        // Reached from onPostExecute, so the listener is called on the main thread.
        listener.onItemsLoaded(tasks);
    }
  public  ArrayList<TaskGroupData> loadInBackground(Void... voids) {
        ServiceHub helper = ServiceHub.getInstance();
        ArrayList<TaskGroupData> tasks = helper.loadEntries(MDApp.getAppContext());
        return tasks;
    }

        public final TasksController controller;
        public final ShortcutItemsListener listener;

        public LoadTasksTask(TasksController taskController, ShortcutItemsListener itemsListener) {
            super();
            controller = taskController;
            listener = itemsListener;
        }

  @Override
  public void onPostExecute(Object tasks) {
        dispatchTask(0X72BDB,tasks);
   }


}
