/*
 * Builds the floating text-selection menu for the message web view and passes every chosen action
 * on to an ActionHandler. onCreateActionMode clears the title and subtitle and fills the menu,
 * using one icon set when IDevice.isOverMarshmallow() is false and another when it is true; only
 * the second branch can add Translate. Item clicks, menu teardown and content-rect requests all go
 * to the handler when one is set. The context is held weakly, so the menu stays empty if the
 * context has already been collected.
 */
package com.lansabex.mms.ui.view.htmlviewer.header;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

import java.lang.ref.WeakReference;

import app.ui.ThemeResources;

public class MDHeaderWebViewActionModeCallback2 extends ActionMode.Callback2 {
    public static final int ID_COPY = android.R.id.copy;

    public static final int ID_SELECT_ALL = android.R.id.selectAll;

    /**
     * createActionMenu adds share and browser with the literal ids 2 and 4, so ID_SHARE and
     * ID_BROWSER must keep those values for clicks to reach the right handler method.
     */
    public static final int ID_SHARE = 2;

    public static final int ID_BROWSER = 4;

    public static final int ID_TRANSLATE = 5;

    /**
     * Looked up by name in the platform resources when the class loads; getIdentifier returns 0
     * when no such id exists.
     */
    public static final int ID_CLOSE = Resources.getSystem().getIdentifier("floatingToolbarClose", "id", "android");


    /**
     * Receives every menu action; the callback carries out none of them itself.
     */
    public interface ActionHandler {
        void close();
        void copy();
        void translate();
        void webLink();
        void selectAll();
        void share();
        void onDestroyActionMode(ActionMode mode);
        void onGetContentRect(ActionMode mode,View view,Rect outRect);
    }

    /**
     * A weak reference, so that an open action mode does not keep the context alive.
     */
    public WeakReference<Context> mContextRef;
    public ActionHandler mActionHandler;
    public MDHeaderWebViewActionModeCallback2 (Context context,ActionHandler actionHandler) {
        mContextRef = new WeakReference<Context>(context);
        mActionHandler = actionHandler;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        final int id = item.getItemId();
        // Every click returns true and counts as consumed, even when no handler is set or the id
        // matches nothing.
        switch (id) {
            case ID_SELECT_ALL:
                if(mActionHandler != null) {
                    mActionHandler.selectAll();
                }
                break;
            case ID_COPY:
                if(mActionHandler != null) {
                    mActionHandler.copy();
                }
                break;
            case ID_TRANSLATE:
                if(mActionHandler != null) {
                    mActionHandler.translate();
                }
                break;
            case ID_SHARE:
                if(mActionHandler != null) {
                    mActionHandler.share();
                }
                break;
            case ID_BROWSER:
                if(mActionHandler != null) {
                    mActionHandler.webLink();
                }
                break;
            default:
                // ID_CLOSE is resolved at run time rather than being a constant, so it cannot be a
                // case label and is compared here instead.
                if (item.getItemId() == ID_CLOSE) {
                    if(mActionHandler != null) {
                        mActionHandler.close();
                    }
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.setTitle(null);
        mode.setSubtitle(null);
        createActionMenu(mode, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false reports that the menu was not changed while preparing.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if(mActionHandler != null) {
            mActionHandler.onDestroyActionMode(mode);
        }
    }
    private void createActionMenu(ActionMode mode, Menu menu) {
        Context context = mContextRef.get();
        if(context != null) {
            // Both branches add Select all, Copy, Share and the browser item with the same ids and
            // differ only in their icons.
            if(!IDevice.isOverMarshmallow() ) {
                int show = MenuItem.SHOW_AS_ACTION_ALWAYS;
                menu.add(0, android.R.id.selectAll, 0, R.string.action_menu_selectall).
                        setIcon(ThemeResources.getInstance().getDrawable3(R.drawable.abc_ic_menu_selectall_mtrl_alpha)).setAlphabeticShortcut('a').setShowAsAction(show);
                menu.add(0, android.R.id.copy, 0, R.string.action_menu_copy).
                        setIcon(ThemeResources.getInstance().getDrawable3(R.drawable.abc_ic_menu_copy_mtrl_am_alpha)).setAlphabeticShortcut('c').setShowAsAction(show);
                // Share is left out whenever AppConfig.IS_EXTERNAL_APP is set.
                if(!AppConfig.IS_EXTERNAL_APP) {
                    menu.add(0, 2, 0, R.string.action_menu_share).
                            setIcon(ThemeResources.getInstance().getDrawable3(R.drawable.abc_ic_menu_share_mtrl_alpha)).setShowAsAction(show);
                }
                menu.add(0, 4, 0, R.string.msg_hyperlink_title).
                        setIcon(ThemeResources.getInstance().getDrawable3(R.drawable.ic_mail_browser)).setShowAsAction(show);

            } else {
                int show = MenuItem.SHOW_AS_ACTION_ALWAYS;
                menu.add(0, android.R.id.selectAll, 0, R.string.action_menu_selectall).
                        setIcon(ThemeResources.getInstance().getDrawable3(R.drawable.ic_mail_selectall)).setAlphabeticShortcut('a').setShowAsAction(show);
                menu.add(0, android.R.id.copy, 0, R.string.action_menu_copy).
                        setIcon(ThemeResources.getInstance().getDrawable3(R.drawable.ic_mail_copy)).setAlphabeticShortcut('c').setShowAsAction(show);
                if(!AppConfig.IS_EXTERNAL_APP) {
                    menu.add(0, 2, 0, R.string.action_menu_share).
                            setIcon(ThemeResources.getInstance().getDrawable3(R.drawable.ic_mail_share)).setShowAsAction(show);
                }
                menu.add(0, 4, 0, R.string.msg_hyperlink_title).
                        setIcon(ThemeResources.getInstance().getDrawable3(R.drawable.ic_mail_browser)).setShowAsAction(show);

                // Translate is offered only when the TRANSLATE_ALLOW setting equals TRUE, ignoring
                // case; a missing setting leaves it out.
                if ("TRUE".equalsIgnoreCase(IConfigApp.getInstance().getString("TRANSLATE_ALLOW"))) {
                    menu.add(0, ID_TRANSLATE, 0, R.string.action_menu_translate).setIcon(ThemeResources.getInstance().getDrawable3(R.drawable.ic_mail_translation)).setShowAsAction(show);
                }
            }
        }
    }

    /**
     * Lets the action handler supply the content rectangle for the action mode.
     */
    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        // Without a handler, outRect is left as the caller passed it.
        if(mActionHandler != null) {
            mActionHandler.onGetContentRect(mode,view,outRect);
        }
    }
}
