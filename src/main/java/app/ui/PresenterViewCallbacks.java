/*
 * Bridges RecordHandler callbacks to a ControllerHub by calling its static dispatch helpers in
 * fixed orders. addIndexed and addEntries share one sequence: set flags, refresh items with the
 * given lists and page limit, then set a final flag. The two differ only in the boolean values
 * they pass. The remaining callbacks pass a code and arguments to handleCall. Its case, picked by
 * the code modulo a RuntimeState-derived divisor, runs the matching hub calls.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class PresenterViewCallbacks implements RecordHandler {

    public final ControllerHub presenter;

    @Override
    public Object invoke(int code, Object... args) {
        return handleCall(code, args);
    }

    public PresenterViewCallbacks(ControllerHub presenter) {
        this.presenter = presenter;
    }

    @Override
    public void addIndexed(ArrayList<String> widgetType, ArrayList<Integer> mIntArgs, int itemsPerPageLimit) {
        // The flag values here (true, false, true) are the inverse of those in addEntries; keep
        // the two sequences in step when changing either.
        ControllerHub.dispatchStatic(115896, presenter, true);
        ControllerHub.dispatchStatic(527927, presenter, false);
        ControllerHub.dispatchStatic(547240, presenter);
        // Items are refreshed only after the flags and the preceding hub call, and before the
        // final flag.
        ControllerHub.refreshItemsStatic(presenter, widgetType, mIntArgs, itemsPerPageLimit);
        ControllerHub.dispatchStatic(289723, presenter, true);
    }

    @Override
    public void addEntries(ArrayList<String> widgetType, ArrayList<Integer> mIntArgs, int itemsPerPageLimit) {
        ControllerHub.dispatchStatic(115896, presenter, false);
        ControllerHub.dispatchStatic(527927, presenter, true);
        ControllerHub.dispatchStatic(547240, presenter);
        ControllerHub.refreshItemsStatic(presenter, widgetType, mIntArgs, itemsPerPageLimit);
        ControllerHub.dispatchStatic(289723, presenter, false);
    }

    @Override
    public void reset() {
        handleCall(32883);
    }

    /**
     * Pops the fragment back stack.
     */
    @Override
    public void finish() {
        handleCall(279917);
    }

    @Override
    public void emitLabel(String contentDescription, int mIntArgs) {
        handleCall(251586, contentDescription, mIntArgs);
    }

    private Object handleCall(int code, Object... args) {
        // Any remainder without a case returns null and touches nothing.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 504: {
                String contentDescription = (String) args[0];
                int mIntArgs = (Integer) args[1];
                ControllerHub.dispatchStatic(122331, presenter, contentDescription, mIntArgs);
                break;
            }
            case 571: {
                // Only EventNode.ACTIVE counts as adding; any other node, or null, passes false.
                boolean add = (EventNode) args[0] == EventNode.ACTIVE;
                ControllerHub.dispatchStatic(115896, presenter, add);
                ControllerHub.dispatchStatic(527927, presenter, false);
                ControllerHub.dispatchStatic(289723, presenter, add);
                break;
            }
            case 693:
                ControllerHub.dispatchStatic(115896, presenter, false);
                ControllerHub.dispatchStatic(109461, presenter);
                break;
            case 3083: {
                FragmentManager fragmentManager;
                // Without a FragmentManager the case stops here, so the tracker is not told and
                // nothing is popped.
                try {
                    fragmentManager = presenter.getFragmentManager();
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                // The tracker is notified before the pop; a failing pop is only printed.
                NavigationTracker.onPopBackStack();
                try {
                    fragmentManager.popBackStack();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 3671: {
                // Arguments arrive boxed in setRange's order: skip count first, batch size second.
                int skipCount = (Integer) args[0];
                int batchSize = (Integer) args[1];
                ControllerHub.dispatchStatic(115896, presenter, false);
                ControllerHub.dispatchStatic(527927, presenter, false);
                ControllerHub.dispatchStatic(115898, presenter, skipCount, batchSize);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void setRange(int skipCount, int batchSize) {
        handleCall(576653, skipCount, batchSize);
    }

    @Override
    public void visitNode(EventNode eventNode) {
        handleCall(348223, eventNode);
    }
}
