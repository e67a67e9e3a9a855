/*
 * Handles a click on behalf of an AddTaskView by reading trimmed text from one of its fields and
 * taking one of two paths. When TaskTextFormatter's check on that text returns true, a message
 * string is fetched by reflection and shown in a KnoxSnackbar in the view's context. Otherwise the
 * view's state is updated through its static dispatcher, and an EmailSender sends to the text with
 * the view's workers and a StringPair2. All work runs through one switch keyed by the id's
 * remainder, and every throwable is rethrown unchanged.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AddRouteClickListener implements View.OnClickListener {
    public final AddTaskView routeFragment;

    public AddRouteClickListener(AddTaskView fragment) {
        routeFragment = fragment;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onClick(View view) {
        handle(29643, view);
    }

    private Object handle(int id, Object... args) {
        try {
            // The case is chosen by the id's remainder modulo a divisor mixed from DispatchKey;
            // any remainder other than 3891 does nothing and returns null.
            switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
                case 3891:
                    {
                        View view = (View) args[0];
                        // The clicked view goes to AddTaskView first, before the field text is
                        // read.
                        AddTaskView.dispatchStatic(321917, routeFragment, view);
                        String email = ((EditText) AddTaskView.dispatchStatic(186710, routeFragment)).getText().toString().trim();
                        if ((Boolean) TaskTextFormatter.dispatchStatic(135203, email)) {
                            Context context = routeFragment.getContext();
                            Context appContext = MDApp.getAppContext();
                            short seed = (short) (ResourceKey.value() ^ 0x2463);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                codes[index] = codec.fromCode((seed ^ index) + codec.toCode(ch));
                                index++;
                            }
                            Class<?> contextClass = Class.forName(new String(codes, 0, index));
                            Class[] paramTypes = {int.class};
                            Object[] params = {R.string.task_write_unwritten_subject};
                            // Looks up a public method with one int parameter on the resolved
                            // class; its result is cast to String for the snackbar below.
                            Method method = contextClass.getMethod(StringCodec.decode("", (short) (TextKey.value() ^ 0xffff9332)), paramTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(appContext, params);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflective wrapper so the caller sees the invoked
                                // method's own exception.
                                throw e.getCause();
                            }
                            ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, context, (String) message, 0)).show();
                        } else {
                            AddTaskView.dispatchStatic(521496, routeFragment, false);
                            EmailSender emailSender = (EmailSender) AddTaskView.dispatchStatic(212466, routeFragment);
                            emailSender.sendTo(email, AddTaskView.workersOf(routeFragment), (StringPair2) AddTaskView.dispatchStatic(32200, routeFragment));
                        }
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws the given throwable as it is: the cast to T is erased at run time, so checked
     * exceptions pass through without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
