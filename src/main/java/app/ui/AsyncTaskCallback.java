/*
 * Callback contract for a background task: it is told when the task starts, gets progress as a
 * value out of a total, and gets a success flag at the end.
 */
package app.ui;

public interface AsyncTaskCallback {
    void onPreExecute();
    Object dispatch(int action, Object... args);
    void onProgressUpdate(int value, int total);
    void onPostExecute(boolean success);

}
