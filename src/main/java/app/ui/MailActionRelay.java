package app.ui;

import com.lansabex.common.data.mail.EmailAddressInfo;

import java.util.ArrayList;

/**
 * The add-task bar of a task list (AddTaskView) talks to its list fragment through this relay:
 * the due-date row opens the due-date screen, the worker row opens the worker picker, and
 * sending creates the task through the list's controller.
 */
public class MailActionRelay implements EmailSender {
    public final TaskListFragment3 host;

    public MailActionRelay(TaskListFragment3 host) {
        this.host = host;
    }

    @Override
    public void onStart() {
        host.dispatch(12);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }

    @Override
    public void sendTo(String sender, ArrayList<EmailAddressInfo> to, StringPair2 mail) {
        host.taskController.setRecipients(sender, host.groupKey, to, mail.first, mail.second);
    }

    @Override
    public void onStop() {
        host.dispatch(15);
    }
}
