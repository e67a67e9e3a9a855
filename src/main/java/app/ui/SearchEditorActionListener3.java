/*
 * Editor action listener for the organization search field. Action 0 re-fires a search action on
 * the field when the input-method manager reports a non-zero accessory keyboard state. The search
 * and done actions hand the trimmed text to the owner. If the owner accepts it, it is recorded in
 * MailStore and the owner's follow-up calls run; otherwise the keyboard is hidden and a snackbar
 * shows the minimum-search-condition message. Action IDs other than these three do nothing.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lansabex.mms.libinterface.api.InputMethodInterface;
import com.lansabex.mms.ui.R;

public class SearchEditorActionListener3 implements TextView.OnEditorActionListener {  // 키패드 액션 (엔터누르기)
    public final OrganizationFragment owner;

    public SearchEditorActionListener3(OrganizationFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return (Boolean) processAction(190729, view, actionId, event);
    }

    public Object dispatch(int i, Object... args) {
        return processAction(i, args);
    }

    private Object processAction(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ KeyProvider.key())) {
            case 4027:

                TextView view = (TextView) args[0];
                int actionId = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];

                switch (actionId) {
                    // 0 is EditorInfo's unspecified action. Firing IME_ACTION_SEARCH on the field
                    // calls that field's editor-action listener, which takes the search branch
                    // below when this listener is the one attached.
                    case 0:
                        try {
                            // 외부 키보드 연결 시 검색 실행
                            if (((InputMethodInterface) InputMethodManagers.getInputMethodManager(321902)).isAccessoryKeyboardState()
                                    != 0) {
                                ((EditText) OrganizationFragment.accessStatic(161184, this.owner)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                            }
                        } catch (NoSuchMethodError e) {
                            // NoSuchMethodError is an Error, not an Exception, so it needs its own
                            // catch. Both kinds are printed and the action is otherwise ignored.
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case EditorInfo.IME_ACTION_SEARCH:  // 키보드 돋보기 아이콘 클릭(버튼 클릭)
                    case EditorInfo.IME_ACTION_DONE:  // 키보드 완료키 클릭(버튼 클릭)
                        // The trimmed text is given to the owner first. The later checks read a
                        // String back from the owner rather than from the field.
                        OrganizationFragment.accessStatic(193386, owner,
                                ((EditText) OrganizationFragment.accessStatic(161184, owner)).getText().toString().trim());
                        // On acceptance, the String is flagged in MailStore with 10 before it is
                        // passed to the owner. The owner then gets 40002 and afterwards its own
                        // current integer.
                        if ((Boolean) OrganizationFragment.accessStatic(489539, owner,
                                (String) OrganizationFragment.accessStatic(141871, owner))) {
                            ((MailStore) MailStore.dispatchStatic(515111)).setFlag(
                                    (String) OrganizationFragment.accessStatic(141871, owner), 10);

                            OrganizationFragment.accessStatic(598986, owner,
                                    (String) OrganizationFragment.accessStatic(141871, owner));
                            OrganizationFragment.accessStatic(122567, owner, 40002);
                            OrganizationFragment.accessStatic(232028, owner,
                                    (Integer) OrganizationFragment.accessStatic(122337, owner));
                        } else {
                            // On rejection, the keyboard is closed and the message is shown,
                            // anchored on a view taken from the owner. No search calls run.
                            owner.hideKeyboardFromDecor();
                            ((KnoxSnackbar) KnoxSnackbar.make((View) OrganizationFragment.accessStatic(457273, owner), 0)
                                    .dispatch(431380, new Object[]
                                            {owner.getString(R.string.lookup_minimum_search_condition)})).show();
                        }
                        break;
                }

                // Returning false leaves the action unconsumed, so TextView also applies its
                // default handling, for example closing the keyboard on done.
                return false;
            default:
                return null;
        }
    }
}
