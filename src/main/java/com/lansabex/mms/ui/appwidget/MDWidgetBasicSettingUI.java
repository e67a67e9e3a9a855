/*
 * Configuration screen for the home-screen widgets. It lets the user pick a light or dark
 * background and a background opacity, plus a mailbox for the list widget, and previews the result
 * in an embedded copy of the widget layout. onCreate first checks the SSO state and a login count,
 * and leaves early when either fails; otherwise it restores the color and folder saved for this
 * widget id. The radio buttons and seek bar change the shared fields themeColor and
 * backgroundAlpha, then rerun the change methods for the active widgetType, which swap icons and
 * reapply opacity. The OK button runs widgetDataSave, which writes the ARGB color and folder back
 * under the widget id, broadcasts an update to the matching provider and returns RESULT_OK with
 * the id.
 */
package com.lansabex.mms.ui.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CursorAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.config.SafeSharedPreferences;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.view.scrollview.WidgetRadioButtonDrawable;

import java.util.ArrayList;
import java.util.Date;

import app.ui.DateUtils2;
import app.ui.KnoxToast;
import app.ui.MailConstants3;
import app.ui.PayloadLoader;
import app.ui.CacheStore;
import app.ui.SettingsStore3;
import app.ui.ServiceHub;
import app.ui.MailDataAccess;
import app.ui.IntentHelper;
import app.ui.SyncManager;
import app.ui.ThemeResources;

/**
 * 위젯 > 환경 설정 (백그라운드 위젯 투명도 조절)
 */
public class MDWidgetBasicSettingUI extends MDActivityEX {
    /**
     * Plain RGB with no alpha byte. A saved color carries backgroundAlpha in its top byte, and
     * onCreate strips that byte before comparing against this value.
     */
    public static final int DARK_THEME_COLOR = 0x252525;
    public static final int MAIL_LIST_WIDGET_TYPE = 102;
    public static final int LIGHT_THEME_COLOR = 0xFAFAFA;
    /**
     * These three type constants select the preview layout, the alpha and background methods, and
     * the provider class that widgetDataSave targets.
     */
    public static final int ICON_ONLY_WIDGET_TYPE = 100;
    public static final int ICON_TEXT_WIDGET_TYPE = 101;

    /**
     * Only one of the three preview containers is made visible in onCreate, chosen by widgetType;
     * the others stay GONE.
     */
    public FrameLayout iconWidgetLayout;
    public FrameLayout textWidgetLayout;
    public FrameLayout mailWidgetLayout;
    public LinearLayout mailBoxSelectLayout;

    public FrameLayout basicSettingFrame;
    public TextView okButton;
    public TextView cancelButton;
    public RadioGroup colorRadioGroup;
    public RadioButton whiteRadioButton;
    public RadioButton blackRadioButton;
    public SeekBar alphaSeekBar;

    public TextView mailTitleView;
    public TextView mailCountView;
    public ListView mailListView;
    /**
     * Created only by setListData, so it stays null for the two icon widget types; the radio and
     * spinner listeners check it for null before using it.
     */
    public MailListAdapter mailListAdapter;

    /**
     * Replaced by the launching intent's EXTRA_APPWIDGET_ID when extras exist; its decimal string
     * is the key in both preference files.
     */
    public int appWidgetId = 0; // default 값 설정
    public int widgetType = ICON_ONLY_WIDGET_TYPE; // default : 아이콘만 위젯
    public int themeColor = LIGHT_THEME_COLOR; // default : 밝은 테마
    /**
     * Range 0..255. The seek bar stores the inverse, so progress 0 means fully opaque and larger
     * progress means more transparent.
     */
    public int backgroundAlpha = 255; // default : 100% 비투명
    /**
     * Overwritten in onCreate, first from SyncManager and then from the saved preference when
     * extras exist.
     */
    public int folderId = 1;

    /**
     * Looked up and cached by whichever changeAlpha method runs first. Only one widget type is
     * active per activity, so the cached view is the background of the visible preview.
     */
    public ImageView backgroundImage;

    /**
     * Stays true unless the system setting need_dark_font exists and equals 1. When false, the
     * controls switch to gray text and alternate seek bar and radio drawables.
     */
    public boolean isDarkFont = true;

    /**
     * The three nested subclasses only set widgetType, and they must do so before super.onCreate,
     * because the base onCreate branches on widgetType to choose the preview, the listeners'
     * targets and the provider.
     */
    public static class MDIconWidgetSettingUI extends MDWidgetBasicSettingUI {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            widgetType = ICON_ONLY_WIDGET_TYPE; // 아이콘만 위젯
            super.onCreate(savedInstanceState);
        }
    }

    public static class MDIconTextWidgetSettingUI extends MDWidgetBasicSettingUI {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            widgetType = ICON_TEXT_WIDGET_TYPE; // 아이콘 + 텍스트 위젯
            super.onCreate(savedInstanceState);
        }
    }

    public static class MDListWidgetSettingUI extends MDWidgetBasicSettingUI {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            widgetType = MAIL_LIST_WIDGET_TYPE; // 리스트 위젯
            super.onCreate(savedInstanceState);
        }
    }

    /**
     * This is the same root view whose background onCreate later sets to transparent or to a
     * translucent scrim.
     */
    @Override
    public int getRootLayoutId() {
        return R.id.layout_md_widget_background;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setThemeType(4);
        useScreenLockOption(false); // 화면 보안 기능 사용 안함
        super.onCreate(savedInstanceState);

        // SSO 연결 확인
        if (!connectSSO()) {
            Intent intent = new Intent("com.lansabex.squaremail.ui.intent.action.MAIN_UI"); // 기설정 되어있는 메인 UI 실행
            intent.setPackage(getPackageName());
            // 계정 정보를 초기화 하기 위함
            intent.putExtra("relogin", true);
            // 계정 ID를 유지하기 위함
            intent.putExtra("accountId", IntentHelper.getState(MDApp.getAppContext()));
            // 크리덴셜 토큰이 변경 되었기 때문에 해킹이 되었음을 알림
            intent.putExtra("isHacked", true);
            // SSO 계정 초기화가 되지 않은 경우 UI 구동
            PayloadLoader.reviveStaleWorkers();
            // The activity is finished right after the main UI starts, so no further setup in this
            // method runs.
            startActivity(intent);
            finish();
            return;
        }

        // MI 로그인 정보 확인
        if (IntentHelper.getCount(getBaseContext()) != 3) {
            ((KnoxToast) KnoxToast.dispatch(77261, this.getApplication(), "Need Login", 1, true))
                    .show();
            finish();
            return;
        }

        setContentView(R.layout.layout_md_widget_basic_setting);
        // Integer.MIN_VALUE is the sentinel for an absent setting, because getInt with a default
        // returns the default instead of throwing.
        int needDarkFont = Settings.System.getInt(this.getContentResolver(), "need_dark_font", Integer.MIN_VALUE);
        IMDLog.push(MDApp.GLOBAL_TAG, "need_dark_font value is " + needDarkFont, 3);

        // If the setting is present, the root background becomes fully transparent. If it is
        // absent, a dark scrim with alpha 45 of 255 (about 18%) is drawn behind the dialog.
        if (needDarkFont != Integer.MIN_VALUE) { // 테마 설정 값이 있는 경우
            findViewById(R.id.layout_md_widget_background).setBackgroundColor(0x00000000); // transparent
            isDarkFont = (needDarkFont != 1);
        } else {
            findViewById(R.id.layout_md_widget_background).setBackgroundColor(Color.argb(45, 11, 11, 11));
        }

        okButton = (TextView) findViewById(R.id.layout_md_widget_basic_setting_btn_ok);
        cancelButton = (TextView) findViewById(R.id.layout_md_widget_basic_setting_btn_cancel);
        basicSettingFrame = (FrameLayout) findViewById(R.id.layout_md_widget_basic_setting_frame);
        alphaSeekBar = (SeekBar) findViewById(R.id.layout_md_widget_basic_setting_btn_seekbar);
        // The seek bar range is 0..(255 - minimum alpha), and alpha is computed as 255 - progress,
        // so the slider cannot go below the policy minimum. For example, with a minimum of 55 the
        // max is 200, and progress 200 gives alpha 55.
        alphaSeekBar.setMax(255 - WidgetAlphaPolicy.getMinAlpha());

        colorRadioGroup = (RadioGroup) findViewById(R.id.layout_md_widget_basic_setting_group_color);
        whiteRadioButton = (RadioButton) findViewById(R.id.layout_md_widget_basic_setting_item_color_white);
        blackRadioButton = (RadioButton) findViewById(R.id.layout_md_widget_basic_setting_item_color_black);

        // Default selection, which is replaced by the saved theme below when the intent carries
        // extras.
        whiteRadioButton.setChecked(true);

        // The gray text and the wrapped radio drawables apply only when the setting asked for
        // light fonts; otherwise the plain selector drawable is used.
        if (!isDarkFont) {
            int gothicGray = Color.parseColor("#444444");
            okButton.setTextColor(gothicGray);
            cancelButton.setTextColor(gothicGray);
            ((TextView) findViewById(R.id.layout_md_widget_basic_setting_group_title)).setTextColor(gothicGray);
            whiteRadioButton.setTextColor(gothicGray);
            blackRadioButton.setTextColor(gothicGray);
            ((TextView) findViewById(R.id.layout_md_widget_basic_setting_seekbar_title)).setTextColor(gothicGray);
            ((TextView) findViewById(R.id.layout_md_widget_basic_setting_layout_mail_box_select_title)).setTextColor(gothicGray);

            alphaSeekBar.setThumb(getResources().getDrawable(R.drawable.widget_seekbar_thumb_black));
            alphaSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.widget_seekbar_progress_black));

            whiteRadioButton.setCompoundDrawablesWithIntrinsicBounds
                    (new WidgetRadioButtonDrawable(getResources().getDrawable(R.drawable.ic_widget_radio_selector), false), null, null, null);
            blackRadioButton.setCompoundDrawablesWithIntrinsicBounds
                    (new WidgetRadioButtonDrawable(getResources().getDrawable(R.drawable.ic_widget_radio_selector), false), null, null, null);
        } else {
            whiteRadioButton.setCompoundDrawablesWithIntrinsicBounds
                    (getResources().getDrawable(R.drawable.ic_widget_radio_selector), null, null, null);
            blackRadioButton.setCompoundDrawablesWithIntrinsicBounds
                    (getResources().getDrawable(R.drawable.ic_widget_radio_selector), null, null, null);
        }

        // Converts 15dp to pixels using the display density; the int cast truncates, so 15dp at
        // density 2.625 gives 39 rather than 39.375.
        whiteRadioButton.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()));
        blackRadioButton.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()));

        // Initial folder id, used as-is only when the intent has no extras.
        folderId = (Integer) SyncManager.getInstance().dispatch(527919);

        Bundle extras = getIntent().getExtras();
        // Without extras, appWidgetId stays 0, the theme stays light with full opacity, and no
        // saved values are read.
        if (extras != null) {
            // A missing id gives INVALID_APPWIDGET_ID, and that value is then used as the
            // preference key and in the result.
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

            SharedPreferences wSharedPreferences = SafeSharedPreferences.getSharedPreferences(this, "widgetColor");
            // The default #fffafafa is LIGHT_THEME_COLOR at full alpha, so a widget with no saved
            // color starts light and opaque.
            int preColor = wSharedPreferences.getInt(Integer.toString(appWidgetId), Color.parseColor("#fffafafa"));

            // Shifting left by 8 and then unsigned right by 8 clears the alpha byte. For
            // 0x80252525, the left shift gives 0x25252500 and the right shift gives 0x00252525,
            // which equals DARK_THEME_COLOR. Any other RGB value falls back to the light theme.
            if ((preColor << 8) >>> 8 == DARK_THEME_COLOR) { // 이전 검정색 위젯 설정
                themeColor = DARK_THEME_COLOR;
                blackRadioButton.setChecked(true);
            } else {
                themeColor = LIGHT_THEME_COLOR;
                whiteRadioButton.setChecked(true);
            }

            // The saved alpha goes through clampAlpha before it sets the field and the inverted
            // progress. Saved alpha 255 gives progress 0, and alpha 128 gives progress 127.
            int preAlpha = WidgetAlphaPolicy.clampAlpha(Color.alpha(preColor));
            backgroundAlpha = preAlpha;
            alphaSeekBar.setProgress(255 - preAlpha); // 역으로 적용하기 때문에 Progress 값은 255 - loadAlpha로 적용

            wSharedPreferences = SafeSharedPreferences.getSharedPreferences(this, "widget");
            // The folder id lives in a separate "widget" preference file under the same widget-id
            // key, with a SyncManager value as the default.
            folderId = wSharedPreferences.getInt(Integer.toString(appWidgetId),
                    (Integer) SyncManager.getInstance().dispatch(309027));
        }

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving also finishes the activity, so nothing runs after this on the OK path.
                widgetDataSave();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel writes nothing to either preference file and sends no update broadcast.
                onBackPressed();
            }
        });

        // This listener is registered after the saved progress was applied, so that setProgress
        // call does not reach it. The starting preview opacity comes instead from the
        // changeBackground calls below, which read backgroundAlpha.
        alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekbar, int progress, boolean fud) {
                // Inverse mapping: progress 0 gives alpha 255 (opaque), and progress 100 gives
                // alpha 155.
                backgroundAlpha = 255 - progress;
                if (widgetType == ICON_ONLY_WIDGET_TYPE) {
                    changeAlphaOnlyIcon();
                } else if (widgetType == ICON_TEXT_WIDGET_TYPE) {
                    changeAlphaTextIcon();
                } else if (widgetType == MAIL_LIST_WIDGET_TYPE) {
                    changeAlphaMailList();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekbar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekbar) {
            }
        });

        // Each theme button sets themeColor and redraws only the active preview. For the list
        // widget it also notifies the adapter so the visible rows rebind with the new theme
        // colors.
        whiteRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                themeColor = LIGHT_THEME_COLOR;
                if (widgetType == ICON_ONLY_WIDGET_TYPE) {
                    changeBackgroundOnlyIcon();
                } else if (widgetType == ICON_TEXT_WIDGET_TYPE) {
                    changeBackgroundTextIcon();
                } else if (widgetType == MAIL_LIST_WIDGET_TYPE) {
                    changeBackgroundMailList();
                    if (mailListAdapter != null)
                        mailListAdapter.notifyDataSetInvalidated();
                }
            }
        });

        blackRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                themeColor = DARK_THEME_COLOR;
                if (widgetType == ICON_ONLY_WIDGET_TYPE) {
                    changeBackgroundOnlyIcon();
                } else if (widgetType == ICON_TEXT_WIDGET_TYPE) {
                    changeBackgroundTextIcon();
                } else if (widgetType == MAIL_LIST_WIDGET_TYPE) {
                    changeBackgroundMailList();
                    if (mailListAdapter != null)
                        mailListAdapter.notifyDataSetChanged();
                }
            }
        });

        // These preview containers are assigned before onCreate returns, which is before any of
        // the listeners above can fire from user input.
        iconWidgetLayout = (FrameLayout) findViewById(R.id.mdwidget_1x4_basic_include);
        textWidgetLayout = (FrameLayout) findViewById(R.id.mdwidget_1x4_white_include);
        mailWidgetLayout = (FrameLayout) findViewById(R.id.mdwidget_2x4_white_include);
        mailBoxSelectLayout = (LinearLayout) findViewById(R.id.layout_md_widget_basic_setting_layout_mail_box_select);

        if (widgetType == ICON_ONLY_WIDGET_TYPE) { // 아이콘만
            iconWidgetLayout.setVisibility(View.VISIBLE);
            textWidgetLayout.setVisibility(View.GONE);
            mailWidgetLayout.setVisibility(View.GONE);
            mailBoxSelectLayout.setVisibility(View.GONE);

            // The approval items appear only when the config string equals "TRUE", ignoring case;
            // a null string compares as false and hides them.
            if ("TRUE".equalsIgnoreCase(IConfigApp.getInstance().getString("ALLOW_APPROVAL_SERVICE"))) { // 결재
                iconWidgetLayout.findViewById(R.id.mdwidget_divide_approval).setVisibility(View.VISIBLE);
                iconWidgetLayout.findViewById(R.id.mdwidget_btn_approval).setVisibility(View.VISIBLE);
            } else {
                iconWidgetLayout.findViewById(R.id.mdwidget_divide_approval).setVisibility(View.GONE);
                iconWidgetLayout.findViewById(R.id.mdwidget_btn_approval).setVisibility(View.GONE);
            }

            // Draws the themed icons and the starting opacity first, then fills the badge counts
            // from the live data sources.
            changeBackgroundOnlyIcon();
            setBadgeData(iconWidgetLayout);
        } else if (widgetType == ICON_TEXT_WIDGET_TYPE) { // 아이콘 + 텍스트
            iconWidgetLayout.setVisibility(View.GONE);
            textWidgetLayout.setVisibility(View.VISIBLE);
            mailWidgetLayout.setVisibility(View.GONE);
            mailBoxSelectLayout.setVisibility(View.GONE);

            if ("TRUE".equalsIgnoreCase(IConfigApp.getInstance().getString("ALLOW_APPROVAL_SERVICE"))) { // 결재
                textWidgetLayout.findViewById(R.id.mdwidget_divide_approval).setVisibility(View.VISIBLE);
                textWidgetLayout.findViewById(R.id.mdwidget_layout_approval).setVisibility(View.VISIBLE);
            } else {
                textWidgetLayout.findViewById(R.id.mdwidget_divide_approval).setVisibility(View.GONE);
                textWidgetLayout.findViewById(R.id.mdwidget_layout_approval).setVisibility(View.GONE);
            }

            changeBackgroundTextIcon();
            setBadgeData(textWidgetLayout);
        } else if (widgetType == MAIL_LIST_WIDGET_TYPE) { // 메일 리스트
            iconWidgetLayout.setVisibility(View.GONE);
            textWidgetLayout.setVisibility(View.GONE);
            mailWidgetLayout.setVisibility(View.VISIBLE);
            mailBoxSelectLayout.setVisibility(View.VISIBLE);

            mailTitleView = (TextView) mailWidgetLayout.findViewById(R.id.mdwidget_mail_title);
            mailCountView = (TextView) mailWidgetLayout.findViewById(R.id.mdwidget_mail_count);

            // Order matters here: the theme is applied first, then the spinner is filled, then
            // setListData creates mailListAdapter. The spinner's selection callback does nothing
            // until that adapter exists.
            changeBackgroundMailList();
            setSpinner();
            setListData();
        }
    }

    /**
     * Returns true only when getSsoState returns exactly 1; any exception is logged and treated as
     * not connected.
     */
    private boolean connectSSO() { // SSO 연결 확인
        try {
            return SettingsStore3.getInstance().getSsoState(MDApp.getAppContext()) == 1;
        } catch (Exception e) {
            IMDLog.push(MDApp.GLOBAL_TAG, "connectSSO Exception", 2);
            return false;
        }
    }

    /**
     * Builds the spinner entries in a fixed order: the unread entry, the inbox entry, the optional
     * my-folder entry when SUPPORT_MYFOLDER is set, then every cursor row whose folder_id is at
     * least 10. If the query throws, the entries collected so far are returned, and the finally
     * block always closes the cursor.
     */
    private ArrayList<WidgetFolderInfo> makeMailList() { // mail box find working
        ArrayList<WidgetFolderInfo> folderList = new ArrayList<WidgetFolderInfo>();

        WidgetFolderInfo mailInList = new WidgetFolderInfo((Integer) SyncManager.getInstance().dispatch(141639), MDAppEX.getAppContext().getString(R.string.mail_in_list));
        WidgetFolderInfo mailMyFolderList = new WidgetFolderInfo((Integer) SyncManager.getInstance().dispatch(257524),
                MDAppEX.getAppContext().getString(R.string.mail_myfolder_list));

        // Id 20000 marks the unread entry; setSpinner rewrites it to -1 before querying mail and
        // counts.
        folderList.add(new WidgetFolderInfo(20000, MDAppEX.getAppContext().getString(R.string.mail_list_unread)));
        folderList.add(mailInList);
        if (MDApp.SUPPORT_MYFOLDER)
            folderList.add(mailMyFolderList);

        Cursor cursor = null;
        try {
            cursor = CacheStore.getInstance().getFolderCursor(MDApp.getAppContext());
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        int id = cursor.getInt(cursor.getColumnIndex("folder_id"));
                        String name = cursor.getString(cursor.getColumnIndex("folder_name"));
                        // Folder ids below 10 are skipped here, so only rows with id 10 or higher
                        // are added from the cursor.
                        if (id >= 10) // 사용자 폴더
                            folderList.add(new WidgetFolderInfo(id, name));
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            return folderList;
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return folderList;
    }

    /**
     * Reapplies the background drawable for the current theme and then the drawable alpha
     * (0..255); the resource is set again on every call, so the theme and alpha stay in step.
     */
    private void changeAlphaOnlyIcon() {
        if (backgroundImage == null)
            backgroundImage = (ImageView) iconWidgetLayout.findViewById(R.id.mdwidget_background);
        if (themeColor == LIGHT_THEME_COLOR) // 흰색 테마
            backgroundImage.setImageResource(R.drawable.widget_background_white);
        else // 검은 색 테마
            backgroundImage.setImageResource(R.drawable.widget_background_black);
        backgroundImage.setImageAlpha(backgroundAlpha);
    }

    private void changeAlphaTextIcon() {
        if (backgroundImage == null)
            backgroundImage = (ImageView) textWidgetLayout.findViewById(R.id.mdwidget_background);
        if (themeColor == LIGHT_THEME_COLOR) // 흰색 테마
            backgroundImage.setImageResource(R.drawable.widget_background_white);
        else // 검은 색 테마
            backgroundImage.setImageResource(R.drawable.widget_background_black);
        backgroundImage.setImageAlpha(backgroundAlpha);
    }

    private void changeAlphaMailList() {
        if (backgroundImage == null)
            backgroundImage = (ImageView) mailWidgetLayout.findViewById(R.id.mdwidget_background);
        if (themeColor == LIGHT_THEME_COLOR) // 흰색 테마
            backgroundImage.setImageResource(R.drawable.widget_background_white);
        else // 검은 색 테마
            backgroundImage.setImageResource(R.drawable.widget_background_black);
        // Unlike the two icon previews, this one fades the whole view with a 0..1 fraction; alpha
        // 128 becomes 128/255, about 0.502.
        backgroundImage.setAlpha((float) backgroundAlpha / 255);
    }

    /**
     * Swaps all five icon buttons to the light or dark set, then reapplies the background and
     * alpha through changeAlphaOnlyIcon.
     */
    private void changeBackgroundOnlyIcon() {
        if (themeColor == LIGHT_THEME_COLOR) { // 흰색 테마
            ((ImageView) iconWidgetLayout.findViewById(R.id.mdwidget_btn_mail_icon)).setImageResource(R.drawable.ic_widget_w_1_mail); // 이메일 아이콘
            ((ImageView) iconWidgetLayout.findViewById(R.id.mdwidget_btn_approval_icon)).setImageResource(R.drawable.ic_widget_w_1_approval); // 결재 아이콘
            ((ImageView) iconWidgetLayout.findViewById(R.id.mdwidget_btn_inquiry_icon)).setImageResource(R.drawable.ic_widget_w_1_inquiry); // 문의 아이콘
            ((ImageView) iconWidgetLayout.findViewById(R.id.mdwidget_btn_calendar_icon)).setImageResource(R.drawable.ic_widget_w_1_calendar); // 일정 아이콘
            ((ImageView) iconWidgetLayout.findViewById(R.id.mdwidget_btn_task_icon)).setImageResource(R.drawable.ic_widget_w_1_todo); // 할일 아이콘
        } else { // 검은색 테마
            ((ImageView) iconWidgetLayout.findViewById(R.id.mdwidget_btn_mail_icon)).setImageResource(R.drawable.ic_widget_k_1_mail); // 이메일 아이콘
            ((ImageView) iconWidgetLayout.findViewById(R.id.mdwidget_btn_approval_icon)).setImageResource(R.drawable.ic_widget_k_1_approval); // 결재 아이콘
            ((ImageView) iconWidgetLayout.findViewById(R.id.mdwidget_btn_inquiry_icon)).setImageResource(R.drawable.ic_widget_k_1_inquiry); // 문의 아이콘
            ((ImageView) iconWidgetLayout.findViewById(R.id.mdwidget_btn_calendar_icon)).setImageResource(R.drawable.ic_widget_k_1_calendar); // 일정 아이콘
            ((ImageView) iconWidgetLayout.findViewById(R.id.mdwidget_btn_task_icon)).setImageResource(R.drawable.ic_widget_k_1_todo); // 할일 아이콘
        }
        changeAlphaOnlyIcon();
    }

    /**
     * Besides swapping icons, this recolors the five labels: the light theme uses the black color
     * resource for text, and the dark theme uses white, so text contrasts with the background.
     */
    private void changeBackgroundTextIcon() {
        if (themeColor == LIGHT_THEME_COLOR) { // 흰색 테마
            ((ImageView) textWidgetLayout.findViewById(R.id.mdwidget_btn_setting)).setImageResource(R.drawable.btn_widget_w_set); // 설정 아이콘
            ((ImageView) textWidgetLayout.findViewById(R.id.mdwidget_btn_title)).setImageResource(R.drawable.img_widget_w_title); // 타이틀 아이콘
            ((ImageView) textWidgetLayout.findViewById(R.id.mdwidget_mail_icon)).setImageResource(R.drawable.ic_widget_w_1_mail); // 이메일 아이콘
            ((ImageView) textWidgetLayout.findViewById(R.id.mdwidget_approval_icon)).setImageResource(R.drawable.ic_widget_w_1_approval); // 결재 아이콘
            ((ImageView) textWidgetLayout.findViewById(R.id.mdwidget_inquiry_icon)).setImageResource(R.drawable.ic_widget_w_1_inquiry); // 문의 아이콘
            ((ImageView) textWidgetLayout.findViewById(R.id.mdwidget_calendar_icon)).setImageResource(R.drawable.ic_widget_w_1_calendar); // 일정 아이콘
            ((ImageView) textWidgetLayout.findViewById(R.id.mdwidget_task_icon)).setImageResource(R.drawable.ic_widget_w_1_todo); // 할일 아이콘

            // The text color comes from the color resource named for the opposite shade, because
            // text on a light background must be dark.
            int fontColor = ThemeResources.getInstance().getIntValue(R.color.widget_background_color_black);
            ((TextView) textWidgetLayout.findViewById(R.id.tv_mdwidget_mail)).setTextColor(fontColor); // 이메일 글씨
            ((TextView) textWidgetLayout.findViewById(R.id.tv_mdwidget_approval)).setTextColor(fontColor); // 결재 글씨
            ((TextView) textWidgetLayout.findViewById(R.id.tv_mdwidget_lookup)).setTextColor(fontColor); // 문의 글씨
            ((TextView) textWidgetLayout.findViewById(R.id.tv_mdwidget_schedule)).setTextColor(fontColor); // 일정 글씨
            ((TextView) textWidgetLayout.findViewById(R.id.tv_mdwidget_task)).setTextColor(fontColor); // 할일 글씨
        } else { // 검은색 테마
            ((ImageView) textWidgetLayout.findViewById(R.id.mdwidget_btn_setting)).setImageResource(R.drawable.ic_widget_k_setting); // 설정 아이콘
            ((ImageView) textWidgetLayout.findViewById(R.id.mdwidget_btn_title)).setImageResource(R.drawable.img_widget_k_title); // 타이틀 아이콘
            ((ImageView) textWidgetLayout.findViewById(R.id.mdwidget_mail_icon)).setImageResource(R.drawable.ic_widget_k_1_mail); // 이메일 아이콘
            ((ImageView) textWidgetLayout.findViewById(R.id.mdwidget_approval_icon)).setImageResource(R.drawable.ic_widget_k_1_approval); // 결재 아이콘
            ((ImageView) textWidgetLayout.findViewById(R.id.mdwidget_inquiry_icon)).setImageResource(R.drawable.ic_widget_k_1_inquiry); // 문의 아이콘
            ((ImageView) textWidgetLayout.findViewById(R.id.mdwidget_calendar_icon)).setImageResource(R.drawable.ic_widget_k_1_calendar); // 일정 아이콘
            ((ImageView) textWidgetLayout.findViewById(R.id.mdwidget_task_icon)).setImageResource(R.drawable.ic_widget_k_1_todo); // 할일 아이콘

            int fontColor = ThemeResources.getInstance().getIntValue(R.color.widget_background_color_white);
            ((TextView) textWidgetLayout.findViewById(R.id.tv_mdwidget_mail)).setTextColor(fontColor); // 이메일 글씨
            ((TextView) textWidgetLayout.findViewById(R.id.tv_mdwidget_approval)).setTextColor(fontColor); // 결재 글씨
            ((TextView) textWidgetLayout.findViewById(R.id.tv_mdwidget_lookup)).setTextColor(fontColor); // 문의 글씨
            ((TextView) textWidgetLayout.findViewById(R.id.tv_mdwidget_schedule)).setTextColor(fontColor); // 일정 글씨
            ((TextView) textWidgetLayout.findViewById(R.id.tv_mdwidget_task)).setTextColor(fontColor); // 할일 글씨
        }
        changeAlphaTextIcon();
    }

    /**
     * Recolors the header icons, the divider line and the title and empty-list text for the list
     * preview, then reapplies background opacity.
     */
    private void changeBackgroundMailList() {
        if (themeColor == LIGHT_THEME_COLOR) { // 흰색 테마
            ((ImageView) mailWidgetLayout.findViewById(R.id.mdwidget_mail_icon)).setImageResource(R.drawable.ic_widget_w_title);
            ((ImageView) mailWidgetLayout.findViewById(R.id.mdwidget_mail_list_update)).setImageResource(R.drawable.btn_widget_w_update);
            ((ImageView) mailWidgetLayout.findViewById(R.id.mdwidget_mail_write)).setImageResource(R.drawable.btn_widget_w_write);
            ((ImageView) mailWidgetLayout.findViewById(R.id.mdwidget_mail_setting)).setImageResource(R.drawable.btn_widget_w_set);
            ((ImageView) mailWidgetLayout.findViewById(R.id.mdwidget_mail_line)).setImageResource(R.color.widget_background_color_black);

            int fontColor = ThemeResources.getInstance().getIntValue(R.color.widget_background_color_black);
            ((TextView) mailWidgetLayout.findViewById(R.id.mdwidget_mail_title)).setTextColor(fontColor);
            ((TextView) mailWidgetLayout.findViewById(R.id.mdwidget_list_empty)).setTextColor(fontColor);
        } else {
            ((ImageView) mailWidgetLayout.findViewById(R.id.mdwidget_mail_icon)).setImageResource(R.drawable.ic_widget_k_title);
            ((ImageView) mailWidgetLayout.findViewById(R.id.mdwidget_mail_list_update)).setImageResource(R.drawable.ic_widget_k_refesh);
            ((ImageView) mailWidgetLayout.findViewById(R.id.mdwidget_mail_write)).setImageResource(R.drawable.ic_widget_k_edit);
            ((ImageView) mailWidgetLayout.findViewById(R.id.mdwidget_mail_setting)).setImageResource(R.drawable.ic_widget_k_setting);
            ((ImageView) mailWidgetLayout.findViewById(R.id.mdwidget_mail_line)).setImageResource(R.color.widget_background_color_white);

            int fontColor = ThemeResources.getInstance().getIntValue(R.color.widget_background_color_white);
            ((TextView) mailWidgetLayout.findViewById(R.id.mdwidget_mail_title)).setTextColor(fontColor);
            ((TextView) mailWidgetLayout.findViewById(R.id.mdwidget_list_empty)).setTextColor(fontColor);
        }

        changeAlphaMailList();
    }

    /**
     * Writes the final choices under the widget-id key, notifies the matching provider, and closes
     * with RESULT_OK.
     */
    @SuppressWarnings("deprecation")
    private void widgetDataSave() { // 위젯 데이터 저장
        SharedPreferences colorPref = SafeSharedPreferences.getSharedPreferences(this, "widgetColor");
        SharedPreferences.Editor colorEditor = colorPref.edit();

        // setAlphaComponent puts backgroundAlpha into the top byte: LIGHT_THEME_COLOR with alpha
        // 200 is stored as 0xC8FAFAFA. onCreate later splits it back into theme and alpha.
        colorEditor.putInt(Integer.toString(appWidgetId), ColorUtils.setAlphaComponent(themeColor, backgroundAlpha));
        // commit writes synchronously, so the value is stored before the update broadcast below is
        // sent.
        colorEditor.commit();

        // Only the list widget stores a folder. The stored value is -1 when the unread entry was
        // the last selection, because setSpinner rewrites 20000 to -1.
        if (widgetType == MAIL_LIST_WIDGET_TYPE) { // 리스트 위젯이면 폴더ID 저장
            SharedPreferences folderPref = SafeSharedPreferences.getSharedPreferences(this, "widget");
            SharedPreferences.Editor folderEditor = folderPref.edit();

            folderEditor.putInt(Integer.toString(appWidgetId), folderId);
            folderEditor.commit();
        }

        // setClass makes the broadcast explicit, so only the provider class for this widgetType
        // receives it.
        Intent intent = new Intent("com.lansabex.squaremail.ui.APPWIDGET_UPDATE");

        if (widgetType == ICON_ONLY_WIDGET_TYPE) { // 아이콘만
            intent.setClass(this, MDWidgetProvider_1x4_Basic.class);
        } else if (widgetType == ICON_TEXT_WIDGET_TYPE) { // 아이콘 + 텍스트
            intent.setClass(this, MDWidgetProvider_1x4_White.class);
        } else if (widgetType == MAIL_LIST_WIDGET_TYPE) { // 메일 리스트
            intent.setClass(this, MDWidgetProvider_2x4_White.class);
        }

        // The provider receives a one-element id array holding just this widget.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId});
        sendBroadcast(intent);

        // In the app-widget configure flow, returning RESULT_OK with EXTRA_APPWIDGET_ID is what
        // keeps the new widget placed.
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_OK, resultValue);

        finish();
    }

    /**
     * 뱃지 데이터 변경 처리
     */
    private void setBadgeData(View v) { // 뱃지 데이타 처리
        TextView mailCount = (TextView) v.findViewById(R.id.mdwidget_mail_count);
        TextView approvalCount = (TextView) v.findViewById(R.id.mdwidget_approval_count);
        TextView scheduleCount = (TextView) v.findViewById(R.id.mdwidget_task_count);

        int unreadCount = CacheStore.getInstance().getUnreadCount(getApplicationContext(), -1,
                null, 4);
        int approvalTaskCount = MailDataAccess.getInstance().countLqL();
        // The task badge view receives the count from ServiceHub.countItems.
        int todoCount = ServiceHub.getInstance().countItems(getApplicationContext(), false);

        setBadgeData(mailCount, unreadCount);
        setBadgeData(approvalCount, approvalTaskCount);
        setBadgeData(scheduleCount, todoCount);
    }

    /**
     * mail box 데이터 설정
     */
    private void setSpinner() {
        // Fills the mailbox spinner, connects its selection to the list preview and count badge,
        // and preselects the restored folderId.
        final Spinner spinner = (Spinner) findViewById(R.id.layout_md_widget_basic_setting_spinner);
        spinner.setPopupBackgroundResource(R.drawable.actionbar_dropdown_custom_background);
        spinner.setDropDownVerticalOffset(spinner.getHeight()); // 스피너 바로 밑에 출력되도록 하는 설정

        final ArrayList<WidgetFolderInfo> folderList = makeMailList();
        final MailBoxListAdapter mailBoxAdapter = new MailBoxListAdapter(this, folderList);

        spinner.setAdapter(mailBoxAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // setPrompt and the preview title both take the chosen entry's name, and getName
                // returns "" if the position is out of range.
                String str = mailBoxAdapter.getName(position);

                spinner.setPrompt(str);
                mailTitleView.setText(str);

                if (mailListAdapter != null) {
                    // 선택된 폴더 id
                    folderId = mailBoxAdapter.getFolderId(position);

                    if (folderId == 20000) // 위젯 처리 예외 처리
                        folderId = -1;

                    Cursor cursor = MDWidgetProviderApp.getMailListCursor(MDApp.getAppContext(), folderId);
                    // changeCursor also shows or hides the list and count view, depending on
                    // whether the new cursor has rows.
                    mailListAdapter.changeCursor(cursor);

                    int count = CacheStore.getInstance().getFolderUnreadCount(MDApp.getAppContext(), folderId);
                    if (folderId == 20000) // 위젯 처리 예외 처리
                        count = CacheStore.getInstance().getFolderUnreadCount(MDApp.getAppContext(), -1);

                    // Same badge rule as setBadgeData: 1 to 999 shows the number, 1000 or more
                    // shows "999+", and zero or negative hides it. For example, 1500 displays
                    // "999+".
                    if (count > 0 && count < 1000) {
                        mailCountView.setVisibility(View.VISIBLE);
                        mailCountView.setText(Integer.toString(count));
                    } else if (count >= 1000) {
                        mailCountView.setVisibility(View.VISIBLE);
                        mailCountView.setText("999+");
                    } else {
                        mailCountView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Every entry is checked, so if several share the id the last match wins; with no match
        // the spinner stays on its default first entry.
        for (int i = 0; i < folderList.size(); i++)
            if (folderList.get(i).getId() == folderId)
                spinner.setSelection(i);
    }

    /**
     * mail box 데이터 리스트 어댑터
     */
    public class MailBoxListAdapter extends ArrayAdapter<WidgetFolderInfo> {
        /**
         * Both fields are kept so the overrides below can inflate rows and read entries without
         * going through the ArrayAdapter.
         */
        public Context context;
        public ArrayList<WidgetFolderInfo> folderList;

        public MailBoxListAdapter(Context ctx, ArrayList<WidgetFolderInfo> folderList) {
            super(ctx, R.layout.layout_2x4_widget_spinner, 0, folderList);
            this.context = ctx;
            this.folderList = folderList;
        }

        @Override
        public int getCount() {
            // Reports the size of the list passed to the constructor, so the count follows that
            // list.
            return folderList.size();
        }

        /**
         * An out-of-range position is logged and gives an empty name rather than an exception.
         */
        public String getName(int position) {
            try {
                return folderList.get(position).getName();
            } catch (Exception e) {
                IMDLog.push(MDApp.GLOBAL_TAG, "exception", 4);
                return "";
            }
        }

        /**
         * An out-of-range position is logged and gives -1.
         */
        public int getFolderId(int position) {
            try {
                return folderList.get(position).getId();
            } catch (Exception e) {
                IMDLog.push(MDApp.GLOBAL_TAG, "exception e", 4);
                return -1;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on every call and ignores convertView, so no row is reused.
            View row = View.inflate(context, R.layout.layout_2x4_widget_spinner, null);

            TextView text = (TextView) row.findViewById(R.id.spinner_title);

            // Matches the gray text used for the other controls when isDarkFont is false.
            if (!isDarkFont)
                text.setTextColor(Color.parseColor("#444444"));

            text.setText(folderList.get(position).getName());
            return row;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View row = View.inflate(context, R.layout.layout_2x4_widget_spinner_row, null);
            TextView text = (TextView) row.findViewById(R.id.spinner_title);
            text.setText(folderList.get(position).getName());

            // The dropdown highlights the row whose id equals the current folderId and shows every
            // other row in black.
            if (folderList.get(position).getId() == folderId)
                text.setTextColor(Color.parseColor("#356ac3"));
            else
                text.setTextColor(Color.parseColor("#000000"));

            return row;
        }
    }

    /**
     * 0 이하면 GONE, 1000 미만이면 숫자 출력, 1000 이상이면 999+ 고정 텍스트 출력
     */
    private void setBadgeData(TextView countTextView, int count) {
        if (count <= 0) {
            countTextView.setVisibility(View.GONE);
        } else if (count < 1000) {
            countTextView.setVisibility(View.VISIBLE);
            countTextView.setText(Integer.toString(count));
        } else {
            countTextView.setVisibility(View.VISIBLE);
            countTextView.setText("999+");
        }
    }

    /**
     * 리스트를 설정
     */
    private void setListData() {
        // Loads the list preview with the folderId restored in onCreate. setSpinner later swaps
        // the cursor through changeCursor when the user picks another folder.
        mailListView = (ListView) mailWidgetLayout.findViewById(R.id.mdwidget_list);

        Cursor cursor = MDWidgetProviderApp.getMailListCursor(MDApp.getAppContext(), folderId);
        mailListAdapter = new MailListAdapter(MDApp.getAppContext(), cursor);
        mailListView.setAdapter(mailListAdapter);
    }

    public class MailListAdapter extends CursorAdapter {
        public MailListAdapter(Context context, Cursor c) {
            // The true flag is CursorAdapter's autoRequery, so the adapter refreshes when the
            // cursor's content changes.
            super(context, c, true);
        }

        public int getCount() {
            int count = super.getCount();
            // Caps the list at 21 positions. Positions 0 to 19 are mail rows, and position 20, if
            // the cursor reaches it, is shown as the trailing row layout instead of a mail.
            return (count < 21) ? count : 21;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Skips view recycling: every position moves the cursor, then builds and binds a new
            // view. A failed move throws instead of showing stale data.
            if (!getCursor().moveToPosition(position)) {
                throw new IllegalStateException("couldn't move cursor to position " + position);
            }

            View v = newView(getApplicationContext(), getCursor(), parent);
            bindView(v, getApplicationContext(), getCursor());

            return v;
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            // Position 20 and beyond use the empty-row layout, which matches the row limit in
            // getCount.
            if (cursor.getPosition() >= 20) {
                return View.inflate(getBaseContext(), R.layout.mdwidget_2x4_white_list_empty_row, null);
            } else {
                return View.inflate(getBaseContext(), R.layout.mdwidget_2x4_white_list_row, null);
            }
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            // The trailing row only gets theme colors for its title and arrow; it shows no mail
            // data.
            if (cursor.getPosition() >= 20) {
                TextView emptyTitle = (TextView) view.findViewById(R.id.mdwidget_2x4_list_row_empty_title);
                ImageView emptyArrow = (ImageView) view.findViewById(R.id.mdwidget_2x4_list_row_empty_icon);

                if (themeColor == LIGHT_THEME_COLOR) {
                    emptyTitle.setTextColor(ThemeResources.getInstance().getIntValue(R.color.widget_background_color_black));
                    emptyArrow.setImageResource(R.drawable.btn_widget_w_arrow);
                } else {
                    emptyTitle.setTextColor(ThemeResources.getInstance().getIntValue(R.color.widget_background_color_white));
                    emptyArrow.setImageResource(R.drawable.btn_widget_k_arrow);
                }
            } else {
                TextView title = (TextView) view.findViewById(R.id.mdwidget_2x4_row_title);
                ImageView file = (ImageView) view.findViewById(R.id.mdwidget_2x4_row_file);
                TextView name = (TextView) view.findViewById(R.id.mdwidget_2x4_row_name);
                TextView time = (TextView) view.findViewById(R.id.mdwidget_2x4_row_time);

                // If any of the four expected views is missing from the inflated layout, the row
                // is left unbound.
                if (title == null || file == null || name == null || time == null) {
                    return;
                }

                if (themeColor == LIGHT_THEME_COLOR) { // 위젯 테마가 흰색 즉, 글씨는 검은색
                    // Only the exact string "true" counts as read; null or any other value gets
                    // the unread title color.
                    if ("true".equals(cursor.getString(cursor.getColumnIndex("open_yn")))) { // 읽음
                        title.setTextColor(ThemeResources.getInstance().getIntValue(R.color.widget_background_white_text_read));
                    } else { // 안 읽음
                        title.setTextColor(ThemeResources.getInstance().getIntValue(R.color.widget_background_white_text_unread));
                    }
                    name.setTextColor(ThemeResources.getInstance().getIntValue(R.color.widget_background_white_text_unread));
                    time.setTextColor(ThemeResources.getInstance().getIntValue(R.color.widget_background_white_text_unread));
                    file.setImageResource(R.drawable.ic_widget_w_file);
                } else { // 위젯 테마가 검은색 즉, 글씨는 흰색
                    if ("true".equals(cursor.getString(cursor.getColumnIndex("open_yn")))) { // 읽음
                        title.setTextColor(ThemeResources.getInstance().getIntValue(R.color.widget_background_black_text_read));
                    } else { // 안 읽음
                        title.setTextColor(ThemeResources.getInstance().getIntValue(R.color.widget_background_black_text_unread));
                    }
                    name.setTextColor(ThemeResources.getInstance().getIntValue(R.color.widget_background_black_text_unread));
                    time.setTextColor(ThemeResources.getInstance().getIntValue(R.color.widget_background_black_text_unread));
                    file.setImageResource(R.drawable.ic_widget_k_file);
                }

                // 메일 제목
                String textTitle = cursor.getString(cursor.getColumnIndex(MailConstants3.subjectText));
                // A null subject is shown as-is; only non-null subjects pass through
                // convertSubject.
                if (textTitle != null) {
                    textTitle = CacheStore.getInstance().convertSubject(MDApp.getAppContext(), textTitle);
                }
                title.setText(textTitle);
                // 보낸 사람
                name.setText(getFromInfo(cursor));
                // 수신 시간
                long delivery = 0;
                // A null or unparseable delivery_time leaves delivery at 0, the epoch.
                try {
                    delivery = Long.parseLong(cursor.getString(cursor.getColumnIndex("delivery_time")));
                } catch (Exception e) {
                    // do nothing.
                }
                Date date = new Date(delivery);
                String dateTime = "";
                // Mail not from today shows the date followed by a space and then the time; mail
                // from today shows only the time.
                if (!DateUtils.isToday(date.getTime())) {
                    dateTime = DateUtils2.legacyDateFormat.format(date) + " ";
                }
                dateTime += DateUtils2.legacyTimeFormat.format(date);
                time.setText(dateTime);
                // 아이콘
                int attachYn = cursor.getInt(cursor.getColumnIndex("attach_yn"));
                // Any attach_yn value above 0 shows the attachment icon, and 0 or below hides it.
                if (attachYn > 0) {
                    file.setVisibility(View.VISIBLE);
                } else {
                    file.setVisibility(View.GONE);
                }

                // Folder id -1 means the list mixes mail from many folders, so each row shows a
                // label for its own folder; other folder ids hide that label.
                if (folderId == -1) { // 안 읽은 메일 위젯 처리
                    view.findViewById(R.id.mdwidget_2x4_mail_box_label_layout).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.mdwidget_2x4_mail_box_label_no_layout).setVisibility(View.GONE);

                    ImageView mailIcon = (ImageView) view.findViewById(R.id.mdwidget_2x4_mail_icon);
                    TextView mailLabel = (TextView) view.findViewById(R.id.mdwidget_2x4_mail_label);

                    if (themeColor == LIGHT_THEME_COLOR) // 위젯 배경 검은색 폰트 색
                        mailLabel.setTextColor(ThemeResources.getInstance().getIntValue(R.color.widget_background_color_black));
                    else
                        mailLabel.setTextColor(ThemeResources.getInstance().getIntValue(R.color.widget_background_color_white));

                    int curMailFolderId = cursor.getInt(cursor.getColumnIndex("folder_id"));

                    // A row whose folder matches this SyncManager value gets the mail icon and the
                    // inbox label. Other rows get the folder icon, and their label is either the
                    // my-folder string or the row's folder_name column.
                    if (curMailFolderId == ((Integer) SyncManager.getInstance().dispatch(534357))) { // 받은 메일함
                        if (themeColor == LIGHT_THEME_COLOR) // 화이트 테마
                            mailIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_widget_w_contents_mail));
                        else
                            mailIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_widget_k_contents_mail));
                        mailLabel.setText(R.string.mail_in_list);
                    } else {
                        if (themeColor == LIGHT_THEME_COLOR) // 화이트 테마
                            mailIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_widget_w_contents_folder));
                        else
                            mailIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_widget_k_contents_folder));

                        if (curMailFolderId == ((Integer) SyncManager.getInstance().dispatch(70822)))
                            mailLabel.setText(R.string.mail_myfolder_list); // 내 폴더
                        else
                            mailLabel.setText(cursor.getString(cursor.getColumnIndex("folder_name")));
                    }
                } else { // 모든 메일, 메일 검색, 북마크 올바른 리스트 처리를 위해 폴더 라벨을 보이지 않도록 함..
                    view.findViewById(R.id.mdwidget_2x4_mail_box_label_layout).setVisibility(View.GONE);
                    view.findViewById(R.id.mdwidget_2x4_mail_box_label_no_layout).setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Picks the sender text for a row. When emails_extra_int2 is above 2, the three sender
         * fields are decrypted first. The individual sender name wins when not empty; otherwise
         * the address and name are joined as "addr/name"; otherwise only the name is returned.
         */
        private String getFromInfo(Cursor cursor) {
            int encryptionFlag = cursor.getInt(cursor.getColumnIndex("emails_extra_int2"));
            String fromRindivalname = cursor.getString(cursor.getColumnIndex("from_sendr_indival"));
            String fromAddress = cursor.getString(cursor.getColumnIndex("from_address"));
            String fromName = cursor.getString(cursor.getColumnIndex("from_name"));

            if (encryptionFlag > 2) { // 암호화가 된 경우 복호화 처리
                fromRindivalname = MDApp.decryptPersonalData(fromRindivalname);
                fromAddress = MDApp.decryptPersonalData(fromAddress);
                fromName = MDApp.decryptPersonalData(fromName);
            }

            // 우선순위는 개별 발신자 이름 -> 이메일 주소/이름 -> 이름 순으로 보여줌
            if (!TextUtils.isEmpty(fromRindivalname)) {
                return fromRindivalname;
            } else {
                if (!TextUtils.isEmpty(fromAddress)) {
                    return fromAddress + "/" + fromName;
                } else {
                    return fromName;
                }
            }
        }

        /**
         * Besides swapping the cursor, this shows the list when the new cursor has rows, and
         * otherwise hides both the list and the count badge. The spinner callback then sets the
         * badge again from its own count.
         */
        @Override
        public void changeCursor(Cursor cursor) {
            super.changeCursor(cursor);
            if (cursor.getCount() > 0) {
                mailListView.setVisibility(View.VISIBLE);
            } else { // 검색 결과가 없으면 GONE 처리.
                mailListView.setVisibility(View.GONE);
                mailCountView.setVisibility(View.GONE);
            }

            // Invalidating forces every visible row to be rebuilt from the new cursor, not just
            // refreshed.
            notifyDataSetInvalidated();
        }
    }
}
