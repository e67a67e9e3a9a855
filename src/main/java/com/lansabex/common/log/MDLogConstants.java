/*
 * Holds shared constants for the logging layer: setting-key strings, log levels numbered 1 for
 * TRACE through 6 for FATAL, integer codes that tell UI, agent and CX log types apart, and an enum
 * of CX event names. Apart from the enum's mapping to strings, nothing here holds state or
 * behaviour.
 */
package com.lansabex.common.log;

/**
 * 로그 상수 관리
 */

@SuppressWarnings("WeakerAccess")
public class MDLogConstants {

    // MDLogger Setting Key
    public static final String KEY_WRITE_LOG_TO_FILE = "writeLogToFile";
    public static final String KEY_WRITE_LOG_TO_FILE_FROM_WEB_SERVICE = "writeLogToFileFromWebService";


    /** Log Level **/
    public static final int TRACE = 1;
    public static final int DEBUG = 2;
    public static final int INFO = 3;
    public static final int WARN = 4;
    public static final int ERROR = 5;
    public static final int FATAL = 6;


    /** OPEN UI LOG TYPE  **/
    public static final int OPEN_UI_LOG = 1;
    /**
     * UI, agent and CX type codes share one sequence from 1 to 9 with no repeats: UI uses 1, 2 and
     * 7, agent uses 3 to 6 and 8, and CX uses 9. A new type needs an unused number so it stays
     * distinguishable.
     */
    public static final int OPEN_UI_ATTACH_LOG = 2;
    public static final int OPEN_UI_MIMI_LOG = 7;

    /** OPEN Agent LOG TYPE **/
    public static final int OPEN_AGENT_LOG = 3;
    public static final int OPEN_AGENT_DOWNSYNC_LOG = 4;
    public static final int OPEN_AGENT_UPSYNC_LOG = 5;
    public static final int OPEN_AGENT_INITIALIZE_LOG = 6;
    public static final int OPEN_AGENT_MIGRATORY_LOG = 8;

    public static final int OPEN_CX_LOG = 9;

    /**
     * Each constant carries the lowercase string it stands for in CX events.
     */
    public enum CxEventType {
        PAGE_VIEW("page_view"),
        BUTTON_CLICK("button_click"),
        LIST_CLICK("list_click"),
        APP_START("app_start"),
        APP_END("app_end"),
        APP_ACTIVE("app_active"),
        APP_INACTIVE("app_inactive"),
        SET_HOME_WIDGET("widget"),
        SET_HOME_QUICK_LINK("quick_link"),
        SET_HOME_IMAGE("home_image"),
        SET_FAVORITE_MAIL("fvr_mail"),
        SET_FAVORITE_CAL("fvr_schd"),
        SET_DARK_MODE("dark_mode"),
        SET_VERSION("version");

        public final String eventType;

        CxEventType(String eventType) {
            this.eventType = eventType;
        }

        /**
         * Because toString returns the stored string, concatenation or String.valueOf gives, for
         * example, "fvr_mail" rather than "SET_FAVORITE_MAIL".
         */
        @Override
        public String toString() {
            return this.eventType;
        }
    }

}
