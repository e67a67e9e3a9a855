/*
 * Listener contract reporting key codes when the keyboard goes down or up.
 */
package com.lansabex.mms.ui.view.htmleditor;

public interface KeyBoardDown {

    void onKeyBoardDown(int keyCode);
    void onKeyBoardUp(int keyCode);
}
