/*
 * Hosts the approval editing screen: on creation it applies theme and input-resize settings,
 * inflates a layout with one fragment container and adds an ApprovalEditFragment that receives the
 * launching intent's extras. Every lifecycle override forwards to dispatchAction with an operation
 * code and arguments, and the switch picks its case from that code reduced by a runtime-derived
 * modulus. On back, a visible attachment list or route-editing fragment handles the press first.
 * Otherwise the edit fragment's reply is passed on as a boolean, and one case builds a
 * leave-confirmation bottom sheet whose wording depends on such a boolean.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.mailcompose.FileAttachmentListUI;

public class ApprovalActivity extends MDActivityEX {

    /**
     * Assigned the support fragment manager during creation and null until then.
     */
    public FragmentManager fragmentManager;
    /**
     * Holds the fragment added at creation; dispatchStatic hands it to callers that pass this
     * activity as args[0].
     */
    public Fragment currentFragment = null;

    /**
     * Public entry to dispatchAction, so other classes can run its cases with their own codes and
     * arguments.
     */
    public Object dispatch(int op, Object... args) {
        return dispatchAction(op, args);
    }

    @Override
    public int getTransitionAnimType() {
        // The result is cast straight to Integer, so the case reached must return a boxed Integer;
        // a null result would throw NullPointerException on unboxing.
        return (Integer) dispatchAction(58034);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called here; whether the default back behaviour runs is
        // decided inside dispatchAction.
        dispatchAction(611723);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be reached, and here that happens only inside the
        // dispatched case that calls it.
        dispatchAction(51618, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        dispatchAction(360643, outState);
    }

    // Operation codes are reduced by a runtime modulus before being routed to a case.
    private Object dispatchAction(int op, Object... args) {
        // The modulus comes from RuntimeState, so if that value changes, every incoming code lands
        // on a different case.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 92:
                // A boxed constant, which suits the Integer cast in getTransitionAnimType.
                return Integer.valueOf(2);
            case 112: {
                // args[0] must be a non-null Boolean, or the cast or unboxing throws.
                boolean isWriteMode = ((Boolean) args[0]).booleanValue();
                MessageBottomSheetFragment messageBottomSheetFragment = (MessageBottomSheetFragment) MessageBottomSheetFragment.buildInstance(528131, DialogType.DEFAULT, DialogStyle.DEFAULT);
                // In write mode the title joins two string resources around a string from
                // CryptoUtils.decodeStringA, and the message differs from the modify-mode text.
                if (isWriteMode) {
                    messageBottomSheetFragment.dispatch(457302, getString(R.string.approval_write) + CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd516)) + getString(R.string.btn_leave));
                    messageBottomSheetFragment.dispatch(489476, R.string.approval_submit_exit);
                } else {
                    messageBottomSheetFragment.dispatch(174029, R.string.approval_contents_modify_exit);
                    messageBottomSheetFragment.dispatch(77444, R.string.approval_contents_modify_exit_msg);
                }
                // Only the leave button gets a listener, and FinishClickListener2 is given this
                // activity.
                messageBottomSheetFragment.dispatch(502362, R.string.btn_leave, new FinishClickListener2(ApprovalActivity.this));
                messageBottomSheetFragment.dispatch(386470, R.string.btn_cancel, null);
                // The tag passed to show is rebuilt character by character from CharStream through
                // each character's Codec, using a position-dependent key taken from DecodeTable.
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                short tagKey = (short) (RuntimeState.initCachedValue() ^ 0xffff958d);
                int[] tagChars = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int code = tagStream.nextChar();
                    Codec codec = Codec.codecFor(code);
                    int val = codec.offsetOf(code);
                    tagChars[tagLength] = codec.decode(val - (DecodeTable.table[tagLength % DecodeTable.table.length] ^ tagKey + tagLength));
                    tagLength++;
                }
                messageBottomSheetFragment.show(supportFragmentManager, new String(tagChars, 0, tagLength));
                break;
            }
            case 113: {
                short tagKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa23d);
                int[] tagChars = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int code = tagStream.nextChar();
                    Codec codec = Codec.codecFor(code);
                    int val = codec.offsetOf(code);
                    tagChars[tagLength] = codec.decode((DecodeTable.table[tagLength % DecodeTable.table.length] ^ tagKey + tagKey + tagLength) + val);
                    tagLength++;
                }
                // A visible FileAttachmentListUI gets the default back behaviour, and no other
                // fragment is checked.
                Fragment attachmentFragment = getSupportFragmentManager().findFragmentByTag(new String(tagChars, 0, tagLength));
                if (attachmentFragment != null && attachmentFragment instanceof FileAttachmentListUI && attachmentFragment.isVisible()) {
                    super.onBackPressed();
                    break;
                }
                // One tag lookup serves three route fragment types; each check needs the fragment
                // to be both of that type and visible, and the first match gets goBack and ends
                // the handling.
                Fragment routeFragment = getSupportFragmentManager().findFragmentByTag(ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x7243)));
                if (routeFragment != null && routeFragment instanceof RouteEditFragment && routeFragment.isVisible()) {
                    ((RouteEditFragment) routeFragment).goBack();
                    break;
                }
                if (routeFragment != null && routeFragment instanceof ParallelRouteFragment && routeFragment.isVisible()) {
                    ((ParallelRouteFragment) routeFragment).goBack();
                    break;
                }
                if (routeFragment != null && routeFragment instanceof EditRoutePermissionFragment && routeFragment.isVisible()) {
                    ((EditRoutePermissionFragment) routeFragment).goBack();
                    break;
                }
                // Reached only when no other fragment took the press; if currentFragment is not an
                // ApprovalEditFragment, nothing happens.
                Fragment fragment = ApprovalActivity.this.currentFragment;
                if ((fragment instanceof ApprovalEditFragment)) {
                    // The edit fragment's reply is cast to boolean, so its dispatch must return a
                    // Boolean; null would throw on unboxing.
                    ApprovalActivity.this.dispatchAction(579532, (boolean) ((ApprovalEditFragment) fragment).dispatch(405770));
                }
                break;
            }
            case 114:
                // Theme type and input resizing are applied before super.onCreate and before the
                // layout is set.
                setThemeType(6);
                setResizeContentForIme(true);
                super.onCreate((Bundle) args[0]);
                setContentView(R.layout.setting_in_fragment);
                currentFragment = new ApprovalEditFragment();
                // The edit fragment receives the intent's extras as its arguments; if there are
                // none, getExtras gives null and the fragment gets no arguments.
                currentFragment.setArguments(getIntent().getExtras());
                fragmentManager = getSupportFragmentManager();
                PayloadLoader.reviveStaleWorkers();
                fragmentManager.beginTransaction().add(R.id.setting_fragment_container, currentFragment, BundleParser.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0xffff89de), (short) (SplitMixGenerator.nextInt() ^ 0xfffffa21))).commit();
                break;
            case 115:
                Bundle bundle = (Bundle) args[0];
                super.onSaveInstanceState(bundle);
                // Clearing after super has written the bundle drops the saved fragment state, so a
                // recreated activity starts with an empty container and the creation case adds one
                // fresh edit fragment rather than a duplicate.
                bundle.clear();
                break;
            default:
                return null;
        }
        return null;
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 54:
                // args[0] must be an ApprovalActivity; the result is null before its creation case
                // has run.
                return ((ApprovalActivity) args[0]).currentFragment;
            default:
                return null;
        }
    }
}
