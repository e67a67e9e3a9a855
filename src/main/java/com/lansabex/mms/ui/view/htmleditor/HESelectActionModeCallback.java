/*
 * Builds the text-selection action menu for an HTML editing view and sends each tapped item to an
 * ActionHandler. The platform calls onCreateActionMode, which clears the title and fills the menu
 * through createActionMenu; onPrepareActionMode never changes the menu afterwards. Whether any
 * item is added, and whether Paste is offered, depends on Boolean results from ClipboardHelper. A
 * Clipboard item is added only when the clipboard object declares a getFormat method.
 * onActionItemClicked matches clicks by item id and forwards them to the handler, and
 * onDestroyActionMode forwards the end of the mode.
 */
package com.lansabex.mms.ui.view.htmleditor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.libinterface.api.ClipboardInterface;

import java.util.List;

import app.ui.ClipboardFactory;
import app.ui.ClipboardHelper;
import app.ui.ThemeResources;

public class HESelectActionModeCallback implements ActionMode.Callback {

    /**
     * Framework ids for the standard edit actions. The custom ids 1 to 4 below are small ints, far
     * below the framework resource id range, so no two cases in onActionItemClicked share an id.
     */
    public static final int ID_SELECT_ALL = android.R.id.selectAll;
    public static final int ID_CUT = android.R.id.cut;
    public static final int ID_COPY = android.R.id.copy;
    public static final int ID_PASTE = android.R.id.paste;
    public static final int ID_CLIPBOARD = 1;
    public static final int ID_SHARE = 2;
    public static final int ID_TRANSLATE = 3;
    public static final int ID_DICTIONARY = 4;

    /**
     * Indices into mActionModeAttrs, kept in the same order. For example, ACTIONMODE_CUT_DRAWABLE
     * is 1 and selects the actionModeCutDrawable entry.
     */
    public static final int ACTIONMODE_SELECTALL_DRAWABLE = 0;
    public static final int ACTIONMODE_CUT_DRAWABLE = 1;
    public static final int ACTIONMODE_COPY_DRAWABLE = 2;
    public static final int ACTIONMODE_PASTE_DRAWABLE = 3;
    public static final int ACTIONMODE_CLIPBOARD_DRAWABLE = 4;
    public static final int ACTIONMODE_SHARE_DRAWABLE = 5;
    public static final int ACTIONMODE_TRANSLATE_DRAWABLE = 6;
    public static final int ACTIONMODE_DICTIONARY_DRAWABLE = 7;

    /**
     * Resolved by name from the system resources when the class loads. Resources.getIdentifier
     * returns 0 when the name does not exist, so these can be 0 on a system that lacks them.
     */
    public static final int mStrClipboard = android.content.res.Resources.getSystem().getIdentifier("zzzzz_tw_cursor_handle_clipboard", "string", "android");
    public static final int mStrTranslate = android.content.res.Resources.getSystem().getIdentifier("translate", "string", "android");
    public static final int mStrDictionary = android.content.res.Resources.getSystem().getIdentifier("dictionary", "string", "android");

    /**
     * Theme attribute ids looked up by name, each 0 if the system has no such attribute. Their
     * order must match the ACTIONMODE_..._DRAWABLE indices above.
     */
    public static final int[] mActionModeAttrs = new int[]{
            android.content.res.Resources.getSystem().getIdentifier("actionModeSelectAllDrawable", "attr", "android"),
            android.content.res.Resources.getSystem().getIdentifier("actionModeCutDrawable"      , "attr", "android"),
            android.content.res.Resources.getSystem().getIdentifier("actionModeCopyDrawable"     , "attr", "android"),
            android.content.res.Resources.getSystem().getIdentifier("actionModePasteDrawable"    , "attr", "android"),
            android.content.res.Resources.getSystem().getIdentifier("actionModeClipboardDrawable", "attr", "android"),
            android.content.res.Resources.getSystem().getIdentifier("actionModeShareDrawable"    , "attr", "android"),
            android.content.res.Resources.getSystem().getIdentifier("actionModeTranslationDrawable", "attr", "android"),
            android.content.res.Resources.getSystem().getIdentifier("actionModeDictionaryDrawable" , "attr", "android")
    };
    /**
     * Supplies the theme in createActionMenu and the package manager for the intent queries.
     */
    public Context mContext;
    /**
     * May be null; each callback checks it first and does nothing when it is missing.
     */
    public ActionHandler mActionHandler;

    /**
     * Receiver of the menu actions: one method per menu id, plus notice that the action mode has
     * ended.
     */
    public interface ActionHandler {
        public void selectAll();
        public void cut();
        public void copy();
        public void paste();
        public void clipboard();
        public void share();
        public void translate();
        public void dictionary();
        public void onDestroyActionMode(ActionMode mode);
    }

    public HESelectActionModeCallback(Context context, ActionHandler handler) {
        mContext = context;
        mActionHandler = handler;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // With the title and subtitle cleared, the action mode shows only the menu items.
        mode.setTitle(null);
        mode.setSubtitle(null);
        createActionMenu(mode, menu);
        // Returning true lets the action mode start with the menu just built.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False tells the platform that nothing was changed here, since all items are fixed in
        // createActionMenu.
        return false;
    }

    private void createActionMenu(ActionMode mode, Menu menu) {
        // The styled attributes are read from the current theme and must be returned with recycle
        // at the end of the method.
        TypedArray a = mContext.getTheme().obtainStyledAttributes(mActionModeAttrs);
        // Nothing is added unless this ClipboardHelper call returns true; the result is unboxed
        // from an Object, so it must be a non-null Boolean.
        if((Boolean) ((ClipboardHelper) ClipboardHelper.getInstance(225345)).invoke(296154)) {
            // Every item uses group 0 and order 0, so items appear in the order they are added,
            // and SHOW_AS_ACTION_ALWAYS keeps each one out of the overflow.
            menu.add(0, ID_SELECT_ALL, 0, android.R.string.selectAll)
                    .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.abc_ic_menu_selectall_mtrl_alpha)).setAlphabeticShortcut('a')
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

            menu.add(0, ID_CUT, 0, android.R.string.cut)
                    .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.abc_ic_menu_cut_mtrl_alpha)).setAlphabeticShortcut('x')
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

            menu.add(0, ID_COPY, 0, android.R.string.copy)
                    .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.abc_ic_menu_copy_mtrl_am_alpha)).setAlphabeticShortcut('c')
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

            // Paste is offered only when a second ClipboardHelper check also returns true.
            if((Boolean) ((ClipboardHelper) ClipboardHelper.getInstance(225345)).invoke(19319)) {
                menu.add(0, ID_PASTE, 0, android.R.string.paste)
                        .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.abc_ic_menu_paste_mtrl_am_alpha)).setAlphabeticShortcut('v')
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }

            // getDeclaredMethod throws NoSuchMethodException when the clipboard object's own class
            // declares no getFormat. In that case the Clipboard item is skipped and the exception
            // is logged at level 5.
            try {
                Object data = ((ClipboardInterface) ClipboardFactory.getClipboard(585860)).getObject();

				data.getClass().getDeclaredMethod("getFormat"); // Verify the Samsung clipboard API
                menu.add(0, ID_CLIPBOARD, 0, mStrClipboard)
                        .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.tw_action_bar_icon_clipboard_holo_dark)).setAlphabeticShortcut('p')
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }catch (NoSuchMethodException e) {
                IMDLog.push(MDApp.GLOBAL_TAG, "android.sec.clipboard.data.ClipboardData " + e, 5);
            }

            // Share is added whenever the outer check passed, whatever the result of the clipboard
            // probe.
            menu.add(0, ID_SHARE, 0, com.lansabex.mms.ui.R.string.action_menu_share)
            .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.abc_ic_menu_share_mtrl_alpha)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        }
        int menuSize = menu.size();
        // Returns the TypedArray to the system; it must not be used after this call.
        a.recycle();
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Every id, known or unknown, ends by returning true, so each click counts as handled
        // here.
        switch (item.getItemId()) {
            case ID_SELECT_ALL:
                if(mActionHandler != null) {
                    mActionHandler.selectAll();
                } break;
            case ID_CUT:
                if(mActionHandler != null) {
                    mActionHandler.cut();
                } break;
            case ID_COPY:
                if(mActionHandler != null) {
                    mActionHandler.copy();
                } break;
            case ID_PASTE:
                if(mActionHandler != null) {
                    mActionHandler.paste();
                } break;
            case ID_CLIPBOARD:
                if(mActionHandler != null) {
                    mActionHandler.clipboard();
                } break;
            case ID_SHARE:
                if(mActionHandler != null) {
                    mActionHandler.share();
                } break;
            case ID_TRANSLATE:
                if(mActionHandler != null) {
                    mActionHandler.translate();
                } break;
            case ID_DICTIONARY:
                if(mActionHandler != null) {
                    mActionHandler.dictionary();
                } break;
            default :
                break;
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Forwarded so the handler learns the mode has ended; skipped when no handler is set.
        if(mActionHandler != null)
            mActionHandler.onDestroyActionMode(mode);

    }

    /**
     * True when at least one broadcast receiver answers the dictionary search action.
     */
    private boolean isDictionaryEnabled() {
        Intent intent = new Intent("com.sec.android.app.dictionary.SEARCH");
        List<ResolveInfo> resolveinfo = mContext.getPackageManager().queryBroadcastReceivers(intent, 0);
        return (resolveinfo.size()!=0);
    }

    /**
     * True when at least one activity can handle the translator action.
     */
    private boolean isTranslateEnabled() {
        final String TRANSLATOR_SAMSUNG_ACTION = "com.sec.android.app.translator.TRANSLATE";

        Intent intent = new Intent(TRANSLATOR_SAMSUNG_ACTION);

        List<ResolveInfo> resolveinfo = mContext.getPackageManager().queryIntentActivities(intent, 0);
        return (resolveinfo.size()!=0);
    }
}
