/*
 * Holds request-type bit flags, each a distinct power of two, so several kinds can be combined
 * into one int with OR and tested with AND. It also holds composite masks built from them, per-run
 * count limits and two type labels. OFFLINE_WORK (128) fills the bit between REQUEST_TASK and
 * REQUEST_POLLING.
 */
package com.lansabex.mms.ui.workmanager;

public class InitializeConstants {
    public final static int REQUEST_INIT = 1;
    public final static int REQUEST_MAIL = 2;
    public final static int REQUEST_APPROVAL = 4;
    public final static int REQUEST_CALENDAR = 8;
    public final static int REQUEST_CONTACT = 16;
    public final static int REQUEST_CONTACT_GROUP = 32;
    public final static int REQUEST_TASK = 64;
    public final static int REQUEST_POLLING = 256;

    public final static int OFFLINE_WORK = 128;
    public final static int REQUEST_INIT_MAIL_FOLDER_MAX_COUNT = 5;
    public static final int REQUEST_GET_BODY_MAX_COUNT = 15;
    /**
     * 94 is MAIL|APPROVAL|CALENDAR|CONTACT|TASK (2+4+8+16+64), so INIT and CONTACT_GROUP are not
     * included.
     */
    public static final int REQUEST_ALL = 94 ;
    /**
     * XOR clears APPROVAL only because REQUEST_ALL has that bit set. On a mask without the bit,
     * XOR would add it instead.
     */
    public static final int REQUEST_ALL_EXCEPT_APPROVAL //90
            = REQUEST_ALL ^ REQUEST_APPROVAL;

    /**
     * 30 is MAIL|APPROVAL|CALENDAR|CONTACT (2+4+8+16), which is REQUEST_ALL without TASK.
     */
    public static final int REQUEST_DAILY_REFRESH = 30;
    public static final int REQUEST_DAILY_REFRESH_EXCEPT_APPROVAL //26
            = REQUEST_DAILY_REFRESH ^ REQUEST_APPROVAL;

    public final static int REQUEST_ACK = 512;
    public final static int REQUEST_REINIT_APPROVAL = 1024;
    public final static int REQUEST_REINIT_CONTACT = 2048;
    public final static int REQUEST_PROJECT_TASK_ITEM_INIT = 4096;
    public final static int REQUEST_CALENDAR_GROUP_CREATE = 8192;
    public final static int REQUEST_CALENDAR_GROUP_DELETE = 16384;

    public static String TYPE_INITIALIZE = "Init";
    public static String TYPE_REFRESH = "Refresh";
}
