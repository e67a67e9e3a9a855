/*
 * Callback that receives a list of mail address details, or a failure.
 */
package app.ui;

import java.util.ArrayList;

public interface AddressListCallback {
  Object dispatch(int op, Object... args);

  void onAddressDetailList(ArrayList<MailFields> list);

  void onFail();
}
