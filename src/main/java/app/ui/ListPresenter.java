/*
 * Adapts RecordHandler callbacks to a MailViewFragment2 host. Each callback either hands its
 * arguments to the private dispatch, which picks a case from the selector and calls back into the
 * host, or calls host.dispatchCall directly with a fixed selector, usually followed by a second
 * call with no arguments.
 */
package app.ui;

import android.widget.TextView;

import java.util.ArrayList;

public class ListPresenter implements RecordHandler {
    /**
     * Set once in the constructor; every callback acts on this host.
     */
    public final MailViewFragment2 host;

    @Override
    public void visitNode(EventNode node) { dispatch(84265, node); }

    @Override
    public void reset() {
        dispatch(324983);
    }

    @Override
    public void setRange(int n, int n2) {
        dispatch(35861, n, n2);
    }

    @Override
    public void finish()
    {
        dispatch(522171);
    }

    @Override
    public void addEntries(final ArrayList<String> list, final ArrayList<Integer> list2, final int start) {
        // list.get(start) throws IndexOutOfBoundsException unless 0 <= start < list.size().
        this.host.dispatchCall(103276, list.get(start), start, list.size());
        this.host.dispatchCall(605582);
    }
    @Override
    public void emitLabel(String label, int i) { dispatch(528420, label, Integer.valueOf(i)); }

    @Override
    public Object invoke(int selector, Object... args) { return dispatch(selector, args); }

    @Override
    public void addIndexed(ArrayList<String> names, ArrayList<Integer> ids, int i) {
        this.host.dispatchCall(90401, names.get(i), Integer.valueOf(i), names.size());
        this.host.dispatchCall(502574);
    }

    public ListPresenter(MailViewFragment2 main) {
        this.host = main;
    }

    private Object dispatch(int selector, Object... args) {
        // The selector is reduced modulo a value from RuntimeState; remainders other than the five
        // listed do nothing and return null.
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 504:
                String prefix = (String) args[0];
                int index = (int) ((Integer) args[1]);
                String resolved = (String) MailViewFragment2.dispatchStatic(187160, host, prefix);
                ((TextView) MailViewFragment2.dispatchStatic(406065, host)).setText((String) MailViewFragment2.dispatchStatic(354549, host));
                return null;
            case 571:
                EventNode node = (EventNode) args[0];
                // An aborted node makes one host call and skips the follow-up call made for every
                // other node.
                if (node == EventNode.ABORTED) {
                    this.host.dispatchCall(251474);
                    return null;
                } else {
                    this.host.dispatchCall(457365, node);
                    this.host.dispatchCall(502574);
                    return null;
                }
            case 693:
                // Always passes EventNode.FINISHED, whatever state came before.
                this.host.dispatchCall(515307, EventNode.FINISHED);
                this.host.dispatchCall(451070);
                return null;
            case 3083:
                this.host.dispatchCall(373796);
                return null;
            case 3671:
                // Unboxing throws NullPointerException if either argument is null.
                int first = ((Integer) args[0]);
                int second = ((Integer) args[1]);
                this.host.dispatchCall(225595, first, second);
                this.host.dispatchCall(206426);
                return null;
            default:
                return null;
        }
    }
    }
