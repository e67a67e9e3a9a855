/*
 * Background task tied to a TaskController2. Both doInBackground and onPostExecute route through
 * dispatch to runSteps. Two of runSteps' cases re-dispatch with other ids, so what actually runs
 * depends on which case each id reduces to.
 */
package app.ui;

import android.os.AsyncTask;

public class LoadTask2 extends AsyncTask {

    public final TaskController2 owner;

    public LoadTask2(TaskController2 tAppManager) {
        owner = tAppManager;
    }

    private Object runSteps(int opId, Object... operands) {
        switch (opId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                Void[] params = (Void[]) operands[0];
                // Both branches return null, so the flag's value does not change the result; only
                // the queryFlag call itself takes effect. A null flag would throw on unboxing.
                if((Boolean) TaskController2.queryFlag(
                        13250,
                        owner)) {
                    return null;
                }

                return null;
            case 2:
                Void aVoid = (Void) operands[0];

                return null;
            case 4:
                // The array is cast to Object so varargs passes it as one operand instead of
                // spreading its elements.
                return (Void) dispatch(
                        572983,
                        (Object) (Void[]) operands[0]);
            case 5:
                // Re-dispatches the single result value with another id. This case always returns
                // null.
                dispatch(
                        315464,
                        (Void) operands[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        return dispatch(
                424912,
                (Object) params);
    }

    @Override
    public void onPostExecute(Object aVoid) {
        dispatch(
                399161,
                aVoid);
    }

    public Object dispatch(int opId, Object... operands) {
        return runSteps(opId, operands);
    }
}
