/*
 * Contract for a component that sends one mail item to a list of addresses, with start and stop
 * hooks.
 */
package app.ui;

import com.lansabex.common.data.mail.EmailAddressInfo;

import java.util.ArrayList;

public interface EmailSender {

    void onStart();

    Object dispatch(int code, Object... args);

    void sendTo(String sender, ArrayList<EmailAddressInfo> to, StringPair2 mail);

    void onStop();
}
