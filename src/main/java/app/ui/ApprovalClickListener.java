/*
 * Handles a click in the approval list. It goes back in the host activity, reopens the approval
 * fragments for the stored approval type, and passes a key taken from the record to the list
 * fragment. onClick forwards the view to handle with a fixed op code. handle reduces that code by
 * a runtime-derived modulus and runs the matching case, and dispatch gives other callers the same
 * routing.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.lansabex.mms.ui.MainActivityUtil;

public class ApprovalClickListener implements View.OnClickListener {
    public final ApprovalBoxAdapter fragmentHolder;
    public final int approvalType;
    public final RecordInfo2 keySource;

    public ApprovalClickListener(ApprovalBoxAdapter fragmentHolder, int approvalType, RecordInfo2 keySource) {
        this.fragmentHolder = fragmentHolder;
        this.approvalType = approvalType;
        this.keySource = keySource;
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void onClick(View view) {
        handle(415923, view);
    }

    private Object handle(int op, Object... args) {
        // The op is taken modulo (0x2d86ed1b XOR the next RuntimeState3 value), so the case that
        // runs depends on that value as well as on op.
        switch (op % (0x2d86ed1b ^ RuntimeState3.nextValue())) {
            case 3891:
                {
                    View view = (View) args[0];
                    Activity activity = this.fragmentHolder.fragment.getActivity();

                    // getActivity is null once the fragment is detached; the click then does
                    // nothing and returns null.
                    if (activity != null) {
                        // Back is pressed first so the current screen is popped before the
                        // approval fragments are shown; the host must be a MainActivity, or the
                        // cast below throws ClassCastException.
                        activity.onBackPressed();
                        MainActivityUtil.getInstance().showApprovalFragments((MainActivity) activity, this.approvalType);

                        ApprovalListFragment3 fragment = this.fragmentHolder.fragment;
                        String key = (String) this.keySource.dispatch(502168);
                        // The label is built one code point at a time: each code is shifted by
                        // base + offset + its index, so at index 2 the code grows by base + offset
                        // + 2.
                        short base = (short) (StepSeed.nextValue() ^ 0xffffb32a);
                        short offset = (short) (StepSeed.nextValue() ^ 0xffffa629);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            codes[length] = codec.fromCode(base + length + codec.toCode(codePoint) + offset);
                            length++;
                        }
                        // The built label and the key read from keySource through dispatch are
                        // handed to the list fragment together.
                        fragment.pushListClick(new String(codes, 0, length), key);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
