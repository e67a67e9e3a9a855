/*
 * Builds a simple alert with a title, a message and an OK button, created anew on each
 * onCreateDialog call. Op codes it does not handle go to the superclass dispatch with the already
 * reduced value.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.lansabex.mms.ui.R;

/**
 * 전자결재에서 사용자가 암호를 틀렸을 때 나타나는 에러 메시지 Dialog Fragment Class
 * 
 */
public class PasswordErrorDialog extends EmbeddedDialogFragment {
    private Object dispatchPrivate(int op,Object... a){int reduced=op%(0x2d86ed1b ^ LocalClassHierarchy.iArrayHandle());switch(reduced){
case 8: {
                Bundle savedInstanceState = (Bundle) a[0];

				// The superclass result is discarded, and the AlertDialog built here is returned
				// instead.
				super.onCreateDialog(savedInstanceState);
                AlertDialog.Builder dialog =
                    new AlertDialog.Builder(getActivity());
                dialog.setTitle(R.string.approval_password_error);
                dialog.setMessage(R.string.approval_password_is_incorrect);
                dialog.setPositiveButton(R.string.btn_ok,
                    new DismissDialogListener3(this));

                return dialog.create(); }
default:break;}return super.dispatch(reduced,a);}
@Override
public Object dispatch(int a,Object... b){return dispatchPrivate(a,b);}
@Override
public Dialog onCreateDialog(Bundle a0) {return (Dialog)dispatchPrivate(457106,a0);}
/**
 * Static factory: a matching code returns a new instance, and any other code returns null.
 */
public static Object create(int op,Object... a){switch(op%(0x2d86ed1b ^ LocalClassHierarchy.iArrayHandle())){
case 172: {
                return new PasswordErrorDialog(); }
default:break;}return null;}
}
