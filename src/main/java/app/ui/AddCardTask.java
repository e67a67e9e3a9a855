/*
 * Saves card data as a draft for a LookupFragment in the background and then reports back on that
 * fragment. Both AsyncTask callbacks forward into dispatch, which reduces the opcode modulo a
 * value derived from DispatchKey to pick a case. The cases notify the host, save through the
 * MailDataSource instance with the host's cardData and two strings, and show a success message.
 */
package app.ui;

import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

public class AddCardTask extends AsyncTask {
  public final LookupFragment host;

  public AddCardTask(LookupFragment host) {
    this.host = host;
  }

  @Override
  public Object doInBackground(Object[] args) {
    return dispatch(572986, (Object) args);
  }

  @Override
  public void onPostExecute(Object result) {
    dispatch(482855, result);
  }

  public Object dispatch(int op, Object... args) {
    switch (op % (0x2d86ed1b ^ DispatchKey.value())) {
      case 1: {
        // params needs at least two strings, because index 0 and index 1 are passed to saveDraft
        // after the host's cardData.
        String[] params = (String[]) args[0];
        this.host.dispatch(231996);
        MailDataSource dataSource = (MailDataSource) MailDataSource.getInstance(579456);
        dataSource.saveDraft(MDApp.getAppContext(), host.cardData, params[0], params[1]);
        return 1;
      }
      case 2: {
        Integer result = (Integer) args[0];
        this.host.isDeleting = true;
        // isDeleting is set before this check, so it changes even when the fragment has no
        // context; the toast and updateState need a context, since getString on a detached
        // fragment throws IllegalStateException.
        if (this.host.getContext() != null) {
          LookupFragment.dispatchStatic(148336, host, host.getString(R.string.lookup_addcard_success));
          host.updateState();
        }
        return null;
      }
      case 4: {
        String[] params = (String[]) args[0];
        return (Integer) dispatch(90133, (Object) params);
      }
      case 5: {
        Integer result = (Integer) args[0];
        this.dispatch(38630, result);
        return null;
      }
    }

    return null;
  }
}
