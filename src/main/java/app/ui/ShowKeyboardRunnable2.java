/*
 * When run, asks the supplied InputMethodManager to show the soft keyboard for the host view's
 * comment field; flag 0 passes no extra show options.
 */
package app.ui;

import android.view.inputmethod.InputMethodManager;

public class ShowKeyboardRunnable2 implements Runnable {
public final ApprovalProcessView host;

public final InputMethodManager inputMethodManager;

private Object dispatchPrivate(int op,Object... a){switch(op%(0x2d86ed1b ^ LocalClassHierarchy.iArrayHandle())){
case 5255: {
                inputMethodManager.showSoftInput(host.commentEdit, 0);
                return null; }
default:break;}return null;}
public ShowKeyboardRunnable2(ApprovalProcessView host, InputMethodManager inputMethodManager) {
        this.host = host;
        this.inputMethodManager = inputMethodManager;
    }
@Override
public void run() {dispatchPrivate(179081);
    }
public Object dispatch(int a,Object... b){return dispatchPrivate(a,b);}
}
