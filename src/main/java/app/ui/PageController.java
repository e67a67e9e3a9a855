/*
 * Controller for a page request. It copies fields from a source item into a data model, builds a
 * JSON request body and hands out the page view. Each public override forwards a fixed code to
 * handleCall, which reduces the code with a key-derived divisor and runs one case; codes that
 * match no case fall back to BaseController.dispatch. The case that copies fields sets dataModel,
 * value, token and view, and the body-building case reads dataModel and value, so the copy has to
 * happen first. requestType 397 and 399 select custom cancel and action handling, and any other
 * mode defers to the superclass.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class PageController extends BaseController implements SessionBinding {
    public String title;
    public SettingsStore4 view;
    public String value = null;
    public String token = null;
    public String label = null;
    public SettingsStore4 dataModel = null;
    /**
     * Reset to false when fields are copied in, and set to true only after bindSession returns in
     * the binding case.
     */
    public boolean loaded = false;
    // The page item the request works on.
    public TaskReport current;
    // The items under the page.
    public ArrayList<SettingsStore4> childItems = new ArrayList<>();

    // The request's JSON: the body built so far, or an empty object.
    private JSONObject readJson(int indent) throws JSONException {
        // A null or empty requestBody yields a fresh object. Any other text is parsed and throws
        // JSONException if it is not a JSON object.
        return requestBody == null || requestBody.isEmpty() ? new JSONObject() : new JSONObject(requestBody);
    }

    @Override
    public void onCancel() {
        handleCall(560112);
    }

    @Override
    public SettingsStore4 getPrimary() {
        return (SettingsStore4) handleCall(361122);
    }

    @Override
    public SettingsStore4 getSecondary() {
        return (SettingsStore4) handleCall(32872);
    }

    @Override
    public boolean isReady() {
        return (Boolean) handleCall(135954);
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord item) {
        return (Integer) handleCall(38636, node, item);
    }

    @Override
    public void bindSession(TaskReport source, SettingsStore4 target) {
        handleCall(26184, source, target);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleCall(i, args);
    }

    @Override
    public void unbindSession(TaskReport source, SettingsStore4 target) {
        handleCall(627950, source, target);
    }

    private Object handleCall(int i, Object... args) {
        int code = i % (0x2d86ed1b ^ KeyProvider.key());
        switch (code) {
            case 6: {
                // Mode 397 rebuilds the body through handleCall directly and mode 399 through the
                // public dispatch. Any other mode keeps BaseController's cancel behaviour.
                int mode = this.requestType;
                if (mode != 397) {
                    if (mode != 399) {
                        super.onCancel();
                        return null;
                    }
                    requestBody = (String) dispatch(341226);
                    return null;
                }
                requestBody = (String) handleCall(489386);
                return null;
            }
            case 8: {
                PathNode node = (PathNode) args[0];
                TransactionRecord item = (TransactionRecord) args[1];
                int mode = this.requestType;
                // Only modes 397 and 399 get the custom action code. The Integer from dispatch is
                // unboxed here.
                return mode != 397 && mode != 399 ? super.resolveAction(node, item) : ((Integer) dispatch(206046, node, item)).intValue();
            }
            case 3464:
                bindSession((TaskReport) args[0], (SettingsStore4) args[1]);
                // The flag flips after bindSession returns, so it reads true only once binding has
                // finished.
                this.loaded = true;
                return null;
            case 98:
                // The cast requires dataModel to be a TaskReport. value is passed to that item
                // before the body is built.
                current = (TaskReport) dataModel;
                current.invoke(109591, value);
                try {
                    JSONObject jsonResult = readJson(-1);

                    String sn = null;

                    // A key name is decoded one character at a time: each character's codec offset
                    // is added to three times the seed plus its index. value is then stored under
                    // that name.
                    short s = (short) (RandomSource.probeIntSize() ^ 0x679d);
                    int[] iArr = new int["".length()];
                    CharStream stream = new CharStream("");
                    int i2 = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr[i2] = codec.decode(s + s + s + i2 + codec.offsetOf(ch));
                        i2++;
                    }
                    sn = new String(iArr, 0, i2);

                    jsonResult.put(sn, value);

                    // The body is serialized with four-space indentation. On any failure the
                    // exception is logged at level 5 and null is returned instead of a body.
                    return jsonResult.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    return null;
                }
            case 682:
                return this.dataModel;
            case 756:
                return this.loaded;
            case 432:
                TaskReport pi = (TaskReport) args[0];
                // The second argument becomes both dataModel and current. Three strings from the
                // source item are copied onto it before value and token are read from the same
                // source.
                dataModel = (SettingsStore4) args[1];

                ((TaskReport) dataModel).invoke(412149, (String) pi.invoke(598776));
                ((TaskReport) dataModel).invoke(238321, (String) pi.invoke(579460));
                ((TaskReport) dataModel).invoke(618149, (String) pi.invoke(366993));

                current = (TaskReport) dataModel;

                value = (String) pi.invoke(470043);
                token = (String) pi.invoke(135225);

                // A fresh view is created on every copy, and loaded stays false until binding
                // completes.
                this.view = ProjectTaskFactory2.createTask();

                loaded = false;

                return null;
            case 594:
                // Only with exactly one child item is that item pushed into the view, together
                // with a label read from dataModel. With zero or several children the view is
                // returned unchanged.
                if (this.childItems.size() == 1) {
                    ((TaskReport) this.view).invoke(437793, (TaskReport) this.childItems.get(0));
                    String label = (String) ((TaskReport) dataModel).invoke(444292);
                    ((TaskReport) this.view).invoke(463681, label);
                }

                return this.view;
            default:
                // Unmatched codes go to the superclass with the already reduced code, not the
                // original one.
                return super.dispatch(code, args);
        }
    }
}
