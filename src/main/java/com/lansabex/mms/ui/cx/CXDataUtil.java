/*
 * Gathers a snapshot of the user's home-screen, mail-tab and display settings as event-log
 * entries, then uploads the event-log files kept under the app's files directory and deletes them.
 * requestSendData is the only public entry point: it first calls writeSettingInfo, whose helpers
 * each turn one stored setting string into a slash-joined list of event ids and push it through
 * writeLog. It then lists the files in the cxeventlogs directory, wraps each non-empty one as a
 * Record and hands the batch to a BatchTask on the shared thread pool. The directory is cleared
 * when the task reports SUCCESS, or straight away when there is nothing to send.
 */
package com.lansabex.mms.ui.cx;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;

import java.io.File;
import java.util.ArrayList;

import app.ui.AppSettings;
import app.ui.FormState2;
import app.ui.Record;
import app.ui.BatchTask;

public class CXDataUtil {
    /**
     * Event ids written into the log entries; the parsers below map saved setting tokens onto
     * them.
     */
    public static final String ID_SCHD = "schd";
    public static final String ID_TASK = "task";
    public static final String ID_TASK_REG = "task_reg";
    public static final String ID_SCHD_REG = "schd_reg";
    public static final String ID_SDS_NEWS = "sds_news";
    public static final String ID_FVR_CVS = "fvr_cvs";
    public static final String ID_FVR_PPL = "fvr_ppl";

    public static final String ID_MAIL_WRT = "mail_wrt";
    public static final String ID_MAIL_ALL = "mail_all";
    public static final String ID_MAIL_RCVD = "mail_rcvd";
    public static final String ID_MAIL_SND = "mail_snd";
    public static final String ID_MAIL_DRFT = "mail_drft";
    public static final String ID_MAIL_ARCV = "mail_arcv";
    public static final String ID_MAIL_SNZ = "mail_snz";
    public static final String ID_MAIL_VIP = "mail_vip";
    public static final String ID_MAIL_UNRD = "mail_unrd";
    public static final String ID_MAIL_FILE = "mail_file";
    public static final String ID_MAIL_CTGR = "mail_ctgr";

    public static final String ID_MAIL_CTGR_MY = "mail_ctgr_my"; // my mail my category
    public static final String ID_MAIL_MY = "mail_my"; // my mail my

    public static final String ID_APPR_PEND = "appr_pend";
    public static final String ID_APPR_APRV = "appr_aprv";
    public static final String ID_APPR_SBMS = "appr_sbms";
    public static final String ID_APPR_PRLM = "appr_prlm";
    public static final String ID_APPR_NOTI = "appr_noti";


    /**
     * Tokens as they appear in the "mail_tabs" config value, compared ignoring case in
     * writeMailFavoriteInfo.
     */
    public static final String TAB_INFO_ALL = "all";
    public static final String TAB_INFO_1 = "1";
    public static final String TAB_INFO_2 = "2";
    public static final String TAB_INFO_3 = "3";
    public static final String TAB_INFO_7 = "7";
    public static final String TAB_INFO_8 = "8";
    public static final String TAB_INFO_VIP = "vip";
    public static final String TAB_INFO_UNREAD = "unread";
    public static final String TAB_INFO_ATTACHMENT = "attachment";

    /**
     * Tokens as stored in the home shortcut setting; getShortCutId matches some of them exactly
     * and MAILID and MAILCAT also as prefixes.
     */
    public static final String SHORTCUT_INFO_MAILID = "MAILID";
    public static final String SHORTCUT_INFO_MAILID1 = "MAILID1";
    public static final String SHORTCUT_INFO_MAILID2 = "MAILID2";
    public static final String SHORTCUT_INFO_MAILID3 = "MAILID3";
    public static final String SHORTCUT_INFO_MAILID7 = "MAILID7";
    public static final String SHORTCUT_INFO_MAILID8 = "MAILID8";
    public static final String SHORTCUT_INFO_MAILID_VIP = "MAILID100000";
    public static final String SHORTCUT_INFO_MAILID_UNRD = "MAILID100001";
    public static final String SHORTCUT_INFO_MAILID_FILE = "MAILID100002";
    public static final String SHORTCUT_INFO_MAILCAT = "MAILCAT";
    public static final String SHORTCUT_INFO_MAILCAT1 = "MAILCAT1";

    public static final String SHORTCUT_INFO_NEWMAIL = "NEWMAIL";
    public static final String SHORTCUT_INFO_APPROVALID_PEND = "APPROVALID0";
    public static final String SHORTCUT_INFO_APPROVALID_APRV = "APPROVALID1";
    public static final String SHORTCUT_INFO_APPROVALID_SBMS = "APPROVALID2";
    public static final String SHORTCUT_INFO_APPROVALID_PRLM = "APPROVALID3";
    public static final String SHORTCUT_INFO_APPROVALID_NOTI = "APPROVALID4";
    public static final String SHORTCUT_INFO_NEWSCHEDULE = "NEWSCHEDULE";
    public static final String SHORTCUT_INFO_NEWTODO = "NEWTODO";
    public static final String SHORTCUT_INFO_BOARD = "BOARD";


    /**
     * Upload target used when the config key KEY_SEND_DATA_URL is missing or empty.
     */
    public static final String DEFAULT_URL = "https://203.0.113.10/test_rest_api/log";
    public static final String KEY_SEND_DATA_URL = "cxDataUploadUrl";
    /**
     * Compared with Message.what from the BatchTask handler; only a what equal to SUCCESS clears
     * the log directory.
     */
    public static final int SUCCESS = 0;
    public static final int FAILED = 0;

    /**
     * Writes the settings events, then sends every non-empty file in cxeventlogs. If the directory
     * does not exist it logs and returns; the settings events have still been written at that
     * point.
     */
    public void requestSendData() {
        writeSettingInfo();
        FormState2 state = new FormState2();
        String uploadUrl = IConfigApp.getInstance().getString(KEY_SEND_DATA_URL);
        // The upload URL is carried in the state's title and a millisecond timestamp in its label,
        // and both go to BatchTask with the file list.
        state.title = TextUtils.isEmpty(uploadUrl) ? DEFAULT_URL : uploadUrl;
        state.label = String.valueOf(System.currentTimeMillis());

        ArrayList<Record> list = new ArrayList<>();
        final File fileDir = new File(MDApp.getAppContext().getFilesDir().getAbsolutePath() + "/cxeventlogs/");
        if (!fileDir.exists()) {
            IMDLog.push(MDApp.GLOBAL_TAG, "data file not exist!! ", 4);
            return;
        }
        // pos is bumped only for files that are kept, so Records get consecutive positions 0, 1,
        // 2… with no gaps for skipped empty files, and after the loop it equals the number of
        // files queued.
        int pos = 0;
        // File.listFiles gives no fixed order, so Record positions follow whatever order the file
        // system returns.
        for (int i = 0; i < fileDir.listFiles().length; i++) {
            File currFile = fileDir.listFiles()[i];
            // empty log files are not uploaded
            if (currFile.length() != 0) {
                Record log = new Record(pos++, currFile.getName(), currFile.getPath(), currFile.length(), false);
                list.add(log);
                IMDLog.push(MDApp.GLOBAL_TAG, "upload file Name : " + currFile.getName(), 3);
                IMDLog.push(MDApp.GLOBAL_TAG, "upload file length : " + currFile.length(), 3);
            }
        }

        // With at least one non-empty file, the upload runs on AsyncTask.THREAD_POOL_EXECUTOR and
        // the result arrives later through the Handler; this method returns without waiting.
        if(pos > 0) {
            BatchTask task = new BatchTask(state, list, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    IMDLog.push(MDApp.GLOBAL_TAG, "cx data upload result : " + msg.what, 3);
                    // Files are deleted only on a SUCCESS result, so after any other result they
                    // stay in place for the next call to requestSendData.
                    if (msg.what == SUCCESS) {
                        clearCXDataFile(fileDir);
                    }
                }
            }, 0, 0);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // Only empty files, or none, were found; they are deleted without uploading.
            IMDLog.push(MDApp.GLOBAL_TAG, "cx data is empty", 4);
            clearCXDataFile(fileDir);
        }
    }

    /**
     * Deletes every entry in the directory and logs each delete result. openCXLog runs after each
     * delete, so an already empty directory never reaches it.
     */
    private void clearCXDataFile(File fileDir) {
        for (File file : fileDir.listFiles()) {
            boolean isResult = file.delete();
            IMDLog.push(MDApp.GLOBAL_TAG, "cx data file delete : " + isResult, 3);
            IMDLog.openCXLog();
        }
    }

    /**
     * Order of the settings events: widgets, shortcuts, cover image, mail tabs, favorite calendar,
     * dark mode, version. Each helper writes nothing when its setting yields no ids.
     */
    private void writeSettingInfo() {
        writeHomeWidgetInfo();
        writeHomeShortcutInfo();
        writeHomeCoverInfo();
        writeMailFavoriteInfo();
        writeLog(MDLogConstants.CxEventType.SET_FAVORITE_CAL, String.valueOf(AppSettings.getInstance().getFavoriteCalendar()));
        // A dark-mode value of 1 is logged as "Y"; any other value is logged as "N".
        writeLog(MDLogConstants.CxEventType.SET_DARK_MODE, (AppSettings.getInstance().getDarkMode() == 1 ? "Y" : "N"));

        writeLog(MDLogConstants.CxEventType.SET_VERSION, String.valueOf(261113101));
    }

    /**
     * Turns the pipe-separated "mail_tabs" value into ids joined by "/", for example "all|1|vip"
     * becomes "mail_all/mail_rcvd/mail_vip". The pipe is escaped because String.split takes a
     * regular expression.
     */
    private void writeMailFavoriteInfo() {
        String savedMailTabs = IConfigApp.getInstance().getString("mail_tabs");
        String[] mailTabs = savedMailTabs.split("\\|");
        if (mailTabs == null || mailTabs.length <= 0) return;

        StringBuilder mailFavoriteInfo = new StringBuilder();
        for (int i = 0; i < mailTabs.length; i++) {
            String currTab = mailTabs[i];
            String currTabId = null;
            if (TAB_INFO_ALL.equalsIgnoreCase(currTab)) {
                currTabId = ID_MAIL_ALL;
            } else if (TAB_INFO_1.equalsIgnoreCase(currTab)) {
                currTabId = ID_MAIL_RCVD;
            } else if (TAB_INFO_2.equalsIgnoreCase(currTab)) {
                currTabId = ID_MAIL_SND;
            } else if (TAB_INFO_3.equalsIgnoreCase(currTab)) {
                currTabId = ID_MAIL_DRFT;
            } else if (TAB_INFO_7.equalsIgnoreCase(currTab)) {
                currTabId = ID_MAIL_ARCV;
            } else if (TAB_INFO_8.equalsIgnoreCase(currTab)) {
                currTabId = ID_MAIL_SNZ;
            } else if (TAB_INFO_VIP.equalsIgnoreCase(currTab)) {
                currTabId = ID_MAIL_VIP;
            } else if (TAB_INFO_UNREAD.equalsIgnoreCase(currTab)) {
                currTabId = ID_MAIL_UNRD;
            } else if (TAB_INFO_ATTACHMENT.equalsIgnoreCase(currTab)) {
                currTabId = ID_MAIL_FILE;
            } else {
                currTabId = ID_MAIL_MY;
            }

            if (TextUtils.isEmpty(currTabId)) continue;

                mailFavoriteInfo.append(currTabId);
                // The separator is added unless this is the last token in the array.
                if (i < mailTabs.length - 1) {
                    mailFavoriteInfo.append("/");
                }
        }

        if (!TextUtils.isEmpty(mailFavoriteInfo.toString())) {
            writeLog(MDLogConstants.CxEventType.SET_FAVORITE_MAIL, mailFavoriteInfo.toString());
        }
    }


    /**
     * Only cover types 10, 20 and 30 have a name; any other type writes no event.
     */
    private void writeHomeCoverInfo() {
        String coverVal = null;
        int bgType = AppSettings.getInstance().getHomeCoverType();
        if(bgType == 10)
            coverVal = "basic_img";
        else if (bgType == 20)
            coverVal = "rcmd_img";
        else if (bgType == 30)
            coverVal = "my_img" ;

        if(!TextUtils.isEmpty(coverVal))
            writeLog(MDLogConstants.CxEventType.SET_HOME_IMAGE, coverVal);
    }

    /**
     * Splits the comma-separated shortcut setting, drops empty entries and tokens getShortCutId
     * cannot map, and joins the rest with "/", for example "MAILID1,NEWMAIL" becomes
     * "mail_rcvd/mail_wrt".
     */
    private void writeHomeShortcutInfo() {
        String savedShortcutTabs = AppSettings.getInstance().getHomeShortcuts();
        String[] shortcutTabs = savedShortcutTabs.split(",");
        if (shortcutTabs == null || shortcutTabs.length <= 0) return;

        StringBuilder shortcutInfo = new StringBuilder();
        for (int i = 0; i < shortcutTabs.length; i++) {
            String currTab = shortcutTabs[i];
            if (TextUtils.isEmpty(currTab)) continue;
            String currShortcutInfo = getShortCutId(currTab);
            if (TextUtils.isEmpty(currShortcutInfo)) continue;

            shortcutInfo.append(currShortcutInfo);
            if (i < shortcutTabs.length - 1) {
                shortcutInfo.append("/");
            }
        }

        if (!TextUtils.isEmpty(shortcutInfo.toString())) {
            writeLog(MDLogConstants.CxEventType.SET_HOME_QUICK_LINK, shortcutInfo.toString());
        }

    }

    /**
     * Returns null for unknown tokens, and the caller skips those. Branch order matters: exact
     * tokens come before the prefix tests, so "MAILCAT1" gives mail_ctgr while "MAILCAT5" gives
     * mail_ctgr_my.
     */
    private String getShortCutId(String currTab) {
        String currShortcutId = null;
        if (SHORTCUT_INFO_MAILID1.equals(currTab)) {
            currShortcutId = ID_MAIL_RCVD;
        } else if (SHORTCUT_INFO_MAILID2.equals(currTab)) {
            currShortcutId = ID_MAIL_SND;
        } else if (SHORTCUT_INFO_MAILID3.equals(currTab)) {
            currShortcutId = ID_MAIL_DRFT;
        } else if (SHORTCUT_INFO_MAILID7.equals(currTab)) {
            currShortcutId = ID_MAIL_ARCV;
        } else if (SHORTCUT_INFO_MAILID8.equals(currTab)) {
            currShortcutId = ID_MAIL_SNZ;
        } else if (SHORTCUT_INFO_MAILCAT1.equals(currTab)) {
            currShortcutId = ID_MAIL_CTGR;
        }  else if (currTab.indexOf(SHORTCUT_INFO_MAILCAT) == 0) {
            currShortcutId = ID_MAIL_CTGR_MY;
        }  else if (SHORTCUT_INFO_MAILID_VIP.equals(currTab)) {
            currShortcutId = ID_MAIL_VIP;
        } else if (SHORTCUT_INFO_MAILID_UNRD.equals(currTab)) {
            currShortcutId = ID_MAIL_UNRD;
        } else if (SHORTCUT_INFO_MAILID_FILE.equals(currTab)) {
            currShortcutId = ID_MAIL_FILE;
        } else if (currTab.indexOf(SHORTCUT_INFO_MAILID) == 0) {
            currShortcutId = ID_MAIL_MY;
        } else if (SHORTCUT_INFO_NEWMAIL.equals(currTab)) {
            currShortcutId = ID_MAIL_WRT;
        } else if (SHORTCUT_INFO_APPROVALID_PEND.equals(currTab)) {
            currShortcutId = ID_APPR_PEND;
        } else if (SHORTCUT_INFO_APPROVALID_APRV.equals(currTab)) {
            currShortcutId = ID_APPR_APRV;
        }else if (SHORTCUT_INFO_APPROVALID_SBMS.equals(currTab)) {
            currShortcutId = ID_APPR_SBMS;
        }else if (SHORTCUT_INFO_APPROVALID_PRLM.equals(currTab)) {
            currShortcutId = ID_APPR_PRLM;
        } else if (SHORTCUT_INFO_APPROVALID_NOTI.equals(currTab)) {
            currShortcutId = ID_APPR_NOTI;
        }else if (SHORTCUT_INFO_NEWSCHEDULE.equals(currTab)) {
            currShortcutId = ID_SCHD_REG;
        } else if (SHORTCUT_INFO_NEWTODO.equals(currTab)) {
            currShortcutId = ID_TASK_REG;
        } else if (SHORTCUT_INFO_BOARD.equals(currTab)) {
            currShortcutId = ID_SDS_NEWS;
        }
        return currShortcutId;
    }

    private void writeHomeWidgetInfo() {
        String savedShortcutTabs = AppSettings.getInstance().getHomeWidgets();
        String[] shortcutTabs = savedShortcutTabs.split(",");
        if (shortcutTabs == null || shortcutTabs.length <= 0) return;

        StringBuilder widgetInfo = new StringBuilder();
        for (int i = 0; i < shortcutTabs.length; i++) {
            String currTab = shortcutTabs[i];
            String currWdigetId = null;
            if ("CHAT".equals(currTab)) {
                currWdigetId = ID_FVR_CVS;
            } else if ("PERSON".equals(currTab)) {
                currWdigetId = ID_FVR_PPL;
            } else if ("INBOX".equals(currTab)) {
                currWdigetId = ID_MAIL_RCVD;
            } else if ("UNREAD".equals(currTab)) {
                currWdigetId = ID_MAIL_UNRD;
            } else if ("PENDING".equals(currTab)) {
                currWdigetId = ID_APPR_PEND;
            } else if ("SCHEDULE".equals(currTab)) {
                currWdigetId = ID_SCHD;
            } else if ("TODO".equals(currTab)) {
                currWdigetId = ID_TASK;
            }

            if (TextUtils.isEmpty(currWdigetId)) continue;
            widgetInfo.append(currWdigetId);
            if (i < shortcutTabs.length - 1) {
                widgetInfo.append("/");
            }
        }

        if (!TextUtils.isEmpty(widgetInfo.toString())) {
            writeLog(MDLogConstants.CxEventType.SET_HOME_WIDGET, widgetInfo.toString());
        }
    }

    /**
     * Every settings event goes through here; the two middle arguments are always empty strings
     * and the value travels in the last one.
     */
    private void writeLog(MDLogConstants.CxEventType eventType, String extra) {
        IMDLog.push_cxevent(eventType, "", "", extra);
    }

}
