/*
 * Builds the floating selection toolbar for the HTML editor and forwards each tapped action to an
 * ActionHandler, together with the content-rectangle request that positions the toolbar.
 * onCreateActionMode starts the mode only outside desktop mode and fills the menu in
 * createActionMenu, which picks one of two icon sets by platform version. Which items appear
 * depends on ClipboardHelper checks, app settings, the API level, configuration flags and whether
 * the context is a MailWriteUI. onActionItemClicked dispatches by item id, and the close id,
 * resolved at runtime, is handled in the default branch.
 */
package com.lansabex.mms.ui.view.htmleditor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Build;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.MailWriteUI;

import java.util.List;

import app.ui.AppSettings;
import app.ui.ClipboardHelper;
import app.ui.DesktopModeProvider;
import app.ui.ThemeResources;

/**
 * Extends ActionMode.Callback2 instead of implementing Callback, which adds onGetContentRect for
 * positioning floating toolbars.
 */
public class HESelectActionModeCallback2 extends ActionMode.Callback2 {

    /**
     * Framework ids for the standard edit actions. The custom ids below are small ints, well away
     * from the framework resource id range.
     */
    public static final int ID_SELECT_ALL = android.R.id.selectAll;
    public static final int ID_CUT = android.R.id.cut;
    public static final int ID_COPY = android.R.id.copy;
    public static final int ID_PASTE = android.R.id.paste;
    public static final int ID_CLIPBOARD = 1;
    public static final int ID_SHARE = 2;
    public static final int ID_CORRECT = 4;
    public static final int ID_TRANSLATE = 5;
    public static final int ID_DELETE = 6;
    public static final int ID_FORMAT = 7;
    /**
     * Looked up by name from the system resources at class load. getIdentifier gives 0 if the name
     * is absent, and then a clicked item whose id is 0 would reach close().
     */
    public static final int ID_CLOSE = android.content.res.Resources.getSystem().getIdentifier("floatingToolbarClose", "id", "android");

    public Context mContext;
    /**
     * May be null; each forwarding method checks it before calling.
     */
    public ActionHandler mActionHandler;


    /**
     * Receiver of the toolbar actions. Through onGetContentRect it also fills the rectangle that
     * the floating toolbar is positioned around.
     */
    public interface ActionHandler {
        public void selectAll();

        public void cut();

        public void copy();

        public void paste();

        public void clipboard();

        public void share();

        public void checkSpelling();

        public void translate();

        public void delete();

        /**
         * Calls from this class's menu always pass true for isLongPress.
         */
        public void onFormat(boolean isLongPress);

        public void close();

        public void onDestroyActionMode(ActionMode mode);

        public void onGetContentRect(ActionMode mode, View view, Rect outRect);
    }

    public HESelectActionModeCallback2(Context context, ActionHandler handler) {
        mContext = context;
        mActionHandler = handler;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        boolean rtn = false;
        // The mode starts only when a desktop-mode provider exists and reports that desktop mode
        // is off. If getDesktopMode() is null or desktop mode is on, false is returned and the
        // platform does not start the mode.
        if (DesktopModeProvider.getDesktopMode() != null && !DesktopModeProvider.getDesktopMode().isDesktopMode()) {
            mode.setTitle(null);
            mode.setSubtitle(null);
            createActionMenu(mode, menu);
            rtn = true;
        }

        return rtn;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False: the menu built in onCreateActionMode is never altered afterwards.
        return false;
    }

    private void createActionMenu(ActionMode mode, Menu menu) {
        // If this ClipboardHelper call returns false, the menu stays empty, yet the mode still
        // starts because onCreateActionMode returns true.
        if ((Boolean) ((ClipboardHelper) ClipboardHelper.getInstance(225345)).invoke(444228)) {
            // Both branches add the same kinds of items in the same order. They differ in icon
            // resources and in the ClipboardHelper call used for Paste, and only this branch has
            // the Format item.
            if (IDevice.isOverMarshmallow()) {
                // All items use order 0, so the toolbar shows them in the order they are added.
                menu.add(0, ID_SELECT_ALL, 0, android.R.string.selectAll)
                        .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.ic_mail_selectall))
                        .setAlphabeticShortcut('a')
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                menu.add(0, ID_CUT, 0, android.R.string.cut)
                        .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.ic_mail_cut))
                        .setAlphabeticShortcut('x')
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                menu.add(0, ID_COPY, 0, android.R.string.copy)
                        .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.ic_mail_copy))
                        .setAlphabeticShortcut('c')
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                // Paste depends on a separate ClipboardHelper call that must return true.
                if ((Boolean) ((ClipboardHelper) ClipboardHelper.getInstance(225345)).invoke(418475)) {
                    menu.add(0, ID_PASTE, 0, android.R.string.paste)
                            .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.ic_mail_paste))
                            .setAlphabeticShortcut('v')
                            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                }

                // Format is shown unless app settings hide it; its shortcut key is 'f'.
                if (!AppSettings.getInstance().isFormatMenuHidden()) {
                    menu.add(0, ID_FORMAT, 0, com.lansabex.mms.ui.R.string.mail_write_toolbar_setting_format)
                            .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.ic_mail_copy))
                            .setAlphabeticShortcut('f')
                            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                }

                // The Clipboard item is added only on API level 30 or lower; for example, on level
                // 31 it is left out.
                if (Build.VERSION.SDK_INT <= 30) {
                    menu.add(0, ID_CLIPBOARD, 0, com.lansabex.mms.ui.R.string.action_menu_clipboard)
                            .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.ic_mail_clipboard))
                            .setAlphabeticShortcut('p')
                            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                }

                // Share is added whenever the outer ClipboardHelper check passed.
                menu.add(0, ID_SHARE, 0, com.lansabex.mms.ui.R.string.action_menu_share)
                        .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.ic_mail_share))
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                // Spell check needs three things: a CHECK_SPELL_ALLOW config value equal to TRUE
                // ignoring case, a passing device check on the application context, and a
                // MailWriteUI context. For example, "true" in a context that is not a MailWriteUI
                // still hides the item.
                if ("TRUE".equalsIgnoreCase(IConfigApp.getInstance().getString("CHECK_SPELL_ALLOW")) && IDevice.isAvailableCheckSpell(MDApp.getAppContext()) && mContext instanceof MailWriteUI) {
                    menu.add(0, ID_CORRECT, 0, R.string.action_menu_checkspell)
                            .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.ic_mail_check))
                            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                }

                // Translate needs TRANSLATE_ALLOW equal to TRUE ignoring case and a MailWriteUI
                // context; no device check applies.
                if ("TRUE".equalsIgnoreCase(IConfigApp.getInstance().getString("TRANSLATE_ALLOW")) && mContext instanceof MailWriteUI) { // 작성
                    menu.add(0, ID_TRANSLATE, 0, com.lansabex.mms.ui.R.string.action_menu_translate).setIcon(ThemeResources.getInstance().getDrawable3(R.drawable.ic_mail_translation)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                }

            } else {
                // Older-platform branch: the same items without Format, using the older icon set.
                menu.add(0, ID_SELECT_ALL, 0, android.R.string.selectAll)
                        .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.abc_ic_menu_selectall_mtrl_alpha))
                        .setAlphabeticShortcut('a')
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                menu.add(0, ID_CUT, 0, android.R.string.cut)
                        .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.abc_ic_menu_cut_mtrl_alpha))
                        .setAlphabeticShortcut('x')
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                menu.add(0, ID_COPY, 0, android.R.string.copy)
                        .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.abc_ic_menu_copy_mtrl_am_alpha))
                        .setAlphabeticShortcut('c')
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                // Paste here is gated by a different ClipboardHelper call from the one in the
                // newer branch.
                if ((Boolean) ((ClipboardHelper) ClipboardHelper.getInstance(225345)).invoke(444227)) {
                    menu.add(0, ID_PASTE, 0, android.R.string.paste)
                            .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.abc_ic_menu_paste_mtrl_am_alpha))
                            .setAlphabeticShortcut('v')
                            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                }

                if (Build.VERSION.SDK_INT <= 30) {
                    menu.add(0, ID_CLIPBOARD, 0, com.lansabex.mms.ui.R.string.action_menu_clipboard)
                            .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.tw_action_bar_icon_clipboard_holo_dark))
                            .setAlphabeticShortcut('p')
                            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                }

                menu.add(0, ID_SHARE, 0, com.lansabex.mms.ui.R.string.action_menu_share)
                        .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.abc_ic_menu_share_mtrl_alpha))
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                if ("TRUE".equalsIgnoreCase(IConfigApp.getInstance().getString("CHECK_SPELL_ALLOW")) && IDevice.isAvailableCheckSpell(MDApp.getAppContext()) && mContext instanceof MailWriteUI) {
                    menu.add(0, ID_CORRECT, 0, R.string.action_menu_checkspell) // 작성
                            .setIcon(ThemeResources.getInstance().getDrawable3(com.lansabex.mms.ui.R.drawable.ic_mail_check))
                            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                }

                if ("TRUE".equalsIgnoreCase(IConfigApp.getInstance().getString("TRANSLATE_ALLOW")) && mContext instanceof MailWriteUI) {
                    menu.add(0, ID_TRANSLATE, 0, com.lansabex.mms.ui.R.string.action_menu_translate)
                            .setIcon(ThemeResources.getInstance().getDrawable3(R.drawable.ic_mail_translation))
                            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                }
            }
        }
        int menuSize = menu.size();
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // The id is read once so that the default branch can compare it with ID_CLOSE.
        int id = item.getItemId();
        switch (id) {
            case ID_SELECT_ALL:
                if (mActionHandler != null) {
                    mActionHandler.selectAll();
                }
                break;

            case ID_CUT:
                if (mActionHandler != null) {
                    mActionHandler.cut();
                }
                break;
            case ID_COPY:
                if (mActionHandler != null) {
                    mActionHandler.copy();
                }
                break;
            case ID_PASTE:
                if (mActionHandler != null) {
                    mActionHandler.paste();
                }
                break;
            case ID_CLIPBOARD:
                if (mActionHandler != null) {
                    mActionHandler.clipboard();
                }
                break;
            case ID_SHARE:
                if (mActionHandler != null) {
                    mActionHandler.share();
                }
                break;
            case ID_FORMAT:
                if (mActionHandler != null) {
                    // A menu click always reports a long press to onFormat.
                    mActionHandler.onFormat(true);
                }
                break;
            case ID_CORRECT:
                if (mActionHandler != null) {
                    mActionHandler.checkSpelling();
                }
                break;
            case ID_TRANSLATE:
                if (mActionHandler != null) {
                    mActionHandler.translate();
                }
                break;
            case ID_DELETE:
                if (mActionHandler != null) {
                    mActionHandler.delete();
                }
                break;
            default:
                // ID_CLOSE is resolved at runtime, so it cannot be a case label
                if (id == ID_CLOSE) {
                    if (mActionHandler != null) {
                        mActionHandler.close();
                    }
                }
                break;
        }
        // Returning true marks every click as handled, including ids that match no case.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Forwarded only when a handler is set, so the handler learns the toolbar has closed.
        if (mActionHandler != null)
            mActionHandler.onDestroyActionMode(mode);

    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        // Called when the platform positions the floating toolbar. The handler fills outRect; with
        // no handler, outRect is left as passed in.
        if (mActionHandler != null)
            mActionHandler.onGetContentRect(mode, view, outRect);
    }


    /**
     * True when any broadcast receiver answers the dictionary search action.
     */
    private boolean isDictionaryEnabled() {
        Intent intent = new Intent("com.sec.android.app.dictionary.SEARCH");
        List<ResolveInfo> resolveinfo = mContext.getPackageManager().queryBroadcastReceivers(intent, 0);
        return (resolveinfo.size() != 0);
    }

    /**
     * True when any activity can handle the translator action.
     */
    private boolean isTranslateEnabled() {
        final String TRANSLATOR_SAMSUNG_ACTION = "com.sec.android.app.translator.TRANSLATE";

        Intent intent = new Intent(TRANSLATOR_SAMSUNG_ACTION);

        List<ResolveInfo> resolveinfo = mContext.getPackageManager().queryIntentActivities(intent, 0);
        return (resolveinfo.size() != 0);
    }


}
