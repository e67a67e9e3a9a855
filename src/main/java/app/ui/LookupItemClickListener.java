/*
 * Handles a tap on a row of the OrganizationFragment's SearchHistoryAdapter list, making the
 * tapped entry the fragment's text. If the fragment accepts that text, MailStore flags it with
 * value 10, the fragment is called with 40002, and a RefreshTask3 is passed to a new Handler
 * together with 500L through a method looked up by reflection. If the fragment rejects it, a
 * snackbar shows a message instead. Every call into the fragment goes through callWithKey with a
 * numeric key, and onItemClicked reaches this work only through handle, whose branch depends on
 * the key's remainder by a runtime divisor.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LookupItemClickListener implements RecyclerItemClickListener4 {

    public final OrganizationFragment lookupView;

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public void onItemClicked(RecyclerView parent, int position, View view) {
        handle(422586, parent, position, view);
    }

    public LookupItemClickListener(OrganizationFragment lookupView) {
        this.lookupView = lookupView;
    }

    private Object handle(int key, Object... args) {
        try {
            switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 4116:
                    {
                        RecyclerView parent = (RecyclerView) args[0];
                        int position = (Integer) args[1];
                        View view = (View) args[2];

                        lookupView.hideKeyboardFromDecor();

                        OrganizationFragment fragment = lookupView;
                        // Reads the adapter's string for the tapped position (adapter key 366967)
                        // and hands it to the fragment under key 193386; this happens before the
                        // next line, which reads the fragment's text back with key 141871 into its
                        // EditText.
                        OrganizationFragment.callWithKey(193386, fragment, (String) ((SearchHistoryAdapter) OrganizationFragment.callWithKey(83868, fragment)).dispatch(366967, position));

                        ((EditText) OrganizationFragment.callWithKey(161184, lookupView)).setText((String) OrganizationFragment.callWithKey(141871, lookupView));

                        OrganizationFragment current = lookupView;
                        // Key 489539 checks the current text, and only a true result takes the
                        // flag-and-schedule path.
                        if ((Boolean) OrganizationFragment.callWithKey(489539, current, (String) OrganizationFragment.callWithKey(141871, current))) {

                            ((MailStore) MailStore.dispatch(515111)).setFlag((String) OrganizationFragment.callWithKey(141871, lookupView), 10);
                            OrganizationFragment.callWithKey(122567, lookupView, 40002);

                            // The delayed post is resolved and invoked by reflection
                            Handler handler = new Handler();
                            // The task is given this listener, and the Handler was created on the
                            // thread running this click.
                            RefreshTask3 task = new RefreshTask3(this);
                            Class<?> handlerClass = Class.forName(TextDecoder.decode("", (short)(SlotStore.loadSeed32() ^ 0x1efa)));
                            // The parameter types are a decoded class and long, matching the
                            // argument array of the task and 500L.
                            Class[] types = new Class[2];
                            short s = (short)(SlotStore.loadSeed32() ^ 0x303b);
                            int ai[] = new int[""
                                .length()];
                            CharStream chars = new CharStream("");
                            int i = 0;
                            while (chars.hasNext())
                            {
                                int c = chars.nextChar();
                                Codec codec = Codec.codecFor(c);
                                // Each character's key is 3*s plus its position, subtracted from
                                // the codec offset.
                                ai[i] = codec.decode(codec.offsetOf(c) - (s + s + s + i));
                                i++;
                            }
                            types[0] = Class.forName(new String(ai, 0, i));
                            types[1] = long.class;
                            Object[] callArgs = {task, 500L};
                            short s1 = (short)(SlotStore.loadSeed32() ^ 0x43a);
                            short s2 = (short)(SlotStore.loadSeed32() ^ 0x78e);
                            int ai1[] = new int[""
                                .length()];
                            CharStream chars1 = new CharStream("");
                            int j = 0;
                            while (chars1.hasNext())
                            {
                                int c = chars1.nextChar();
                                Codec codec = Codec.codecFor(c);
                                // By precedence the key is the cycling table entry XOR (position *
                                // s2 + s1).
                                ai1[j] = codec.decode(codec.offsetOf(c) - (KeyTable.table[j % KeyTable.table.length] ^ j * s2 + s1));
                                j++;
                            }
                            Method method = handlerClass.getMethod(new String(ai1, 0, j), types);
                            try {
                                method.setAccessible(true);
                                // Invokes the looked-up method on the Handler created above with
                                // the task and 500L.
                                method.invoke(handler, callArgs);
                            } catch (InvocationTargetException e) {
                                // Unwraps the exception raised inside the invoked method, so the
                                // outer catch rethrows the real cause rather than the reflection
                                // wrapper.
                                throw e.getCause();
                            }
                        } else {
                            // Hides the keyboard before the snackbar is shown on the view the
                            // fragment returns for key 457273.
                            lookupView.hideKeyboardFromDecor();
                            ((KnoxSnackbar) KnoxSnackbar.make((View) OrganizationFragment.callWithKey(457273, lookupView), 0).dispatch(624520, lookupView.getString(R.string.lookup_minimum_search_condition))).show();
                        }
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked reflection exceptions, leaves handle as it is,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so a checked exception can be rethrown without being
     * declared. The method never returns normally; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
