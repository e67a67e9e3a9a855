/*
 * Holds the views of one task row, each looked up once by id when the holder is built, and the
 * TaskReport currently bound to the row. The adapter sets data through dispatch, and other code
 * reads each view through getField, which maps a selector to one view field of a given holder.
 * Clicks and long clicks on the whole row go to listener objects that receive both this holder and
 * the TaskListAdapter3.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class TaskItemViewHolder extends RecyclerView.ViewHolder {

    // 배경
    public RelativeLayout backgroundLayout;

    // 상태 아이콘
    public RelativeLayout statusIconLayout;

    // 체크 입력
    public CheckBox checkBox;

    // 제목
    public TextView titleView;

    // 위젯 타이틀 공간
    public View titleSpace;

    // 우측 아이콘
    public ImageView rightIcon;

    // 첨부 아이콘
    public ImageView attachIcon;

    // 시간
    public TextView timeView;

    // 기타 아이콘
    public ImageView otherIcon;

    // 구분선
    public View divider;

    // 2번째 라인
    public ViewGroup line2Layout;

    // 폴더 명칭
    public TextView folderNameView;

    // 보조 구분선
    public View secondaryDivider;

    // 추신(subtask) 레이아웃
    public LinearLayout subtaskLayout;

    // 추신 진행 텍스트
    public TextView subtaskStatusText;

    // 추신 진행 아이콘
    public ImageView subtaskStatusIcon;

    // 오늘 아이콘
    public ImageView todayIcon;

    // 3번째 라인
    public RelativeLayout line3Layout;

    // 오늘 아이콘
    public ImageView todayIconWidget;

    // 추신 진행 텍스트
    public TextView subtaskStatusTextWidget;

    // 추신 진행 아이콘
    public ImageView subtaskStatusIconWidget;

    // 추신(subtask) 레이아웃
    public LinearLayout subtaskLayoutWidget;

    /**
     * Starts as an empty TaskReport so it is not null before the first bind; dispatch replaces it
     * with the bound item.
     */
    public TaskReport data;

    /**
     * The adapter passed in at construction, shared with both row listeners.
     */
    public final TaskListAdapter3 callback;

    public TaskItemViewHolder(TaskListAdapter3 owner, View convertView) {
        // super stores convertView as itemView, and every lookup below searches inside it.
        super(convertView);

        this.callback = owner;

        // 배경
        this.backgroundLayout = (RelativeLayout) convertView.findViewById(R.id.layout_background);

        // 체크박스
        this.checkBox = convertView.findViewById(com.lansabex.core.R.id.checkbox);

        // 제목
        this.titleView = (TextView) convertView.findViewById(R.id.recyclerview_title);

        // findViewById returns null when the layout has no view with that id, so any of these
        // fields can be null for a row layout that leaves that view out, and callers must check
        // before use.
        this.titleSpace = (View) convertView.findViewById(R.id.view_widget_title_space);

        // 우측 이미지
        this.rightIcon = (ImageView) convertView.findViewById(R.id.recyclerview_icon_right);

        // 시간
        this.timeView = (TextView) convertView.findViewById(R.id.recyclerview_time);

        // 아이콘
        this.otherIcon = (ImageView) convertView.findViewById(R.id.recyclerview_icon_other);

        // 구분선
        this.divider = (View) convertView.findViewById(R.id.recyclerview_divider);

        // 폴더
        this.folderNameView = (TextView) convertView.findViewById(R.id.recyclerview_foldername);

        // 보조 구분선
        this.secondaryDivider = (View) convertView.findViewById(R.id.secondary_item_divider);

        // 첨부
        this.attachIcon = (ImageView) convertView.findViewById(R.id.recyclerview_icon_attach);

        // 추신 레이아웃
        this.subtaskLayout = (LinearLayout) convertView.findViewById(R.id.layout_recyclerview_subtask);

        // 서브태스크 상태 텍스트 필드
        this.subtaskStatusText = (TextView) convertView.findViewById(R.id.subtask_status_text);

        // 서브태스크 상태 아이콘
        this.subtaskStatusIcon = (ImageView) convertView.findViewById(R.id.subtask_status_icon);

        // 오늘 아이콘
        this.todayIcon = (ImageView) convertView.findViewById(R.id.recyclerview_today_icon);

        // 2번째 라인
        this.line2Layout = (ViewGroup) convertView.findViewById(R.id.layout_recyclerview_line2);

        // 3번째 라인
        this.line3Layout = (RelativeLayout) convertView.findViewById(R.id.layout_recyclerview_line3);

        // 위젯에서 표시되는 오늘 아이콘
        this.todayIconWidget = (ImageView) convertView.findViewById(R.id.recyclerview_today_icon_for_widget);

        // 위젯에서 표시되는 서브태스크 상태 텍스트 필드
        this.subtaskStatusTextWidget = (TextView) convertView.findViewById(R.id.subtask_status_text_for_widget);

        // 위젯에서 표시되는 서브태스크 상태 아이콘
        this.subtaskStatusIconWidget = (ImageView) convertView.findViewById(R.id.subtask_status_icon_for_widget);

        // 위젯에서 표시되는 추신 레이아웃
        this.subtaskLayoutWidget = (LinearLayout) convertView.findViewById(R.id.layout_recyclerview_subtask_for_widget);

        // 위젯에서 표시되는 상태 표시 아이콘 영역
        this.statusIconLayout = (RelativeLayout) convertView.findViewById(R.id.layout_widget_status_icon);

        this.data = new TaskReport();

        // 전체 아이템에 대한 클릭 이벤트 처리
        convertView.setOnClickListener(new ItemClickListener22(this, owner));

        // Both listeners receive the holder itself, so the data bound at click time is reachable
        // from them, not a value captured now.
        convertView.setOnLongClickListener(new LongClickListener3(this, owner));
    }

    /**
     * The matching case swaps in the TaskReport passed as args[0]. Any other type fails with
     * ClassCastException, and a null argument is stored as is.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue()))
        {
            case 1:
            {
                // process data
                this.data = (TaskReport) args[0];
            }
            break;
        }

        return null;
    }

    /**
     * Returns the view that code selects from the holder in args[0]. The 22 cases cover every view
     * field but not data or callback.
     */
    public static Object getField(int code, Object... args) {
        // Java's % keeps the sign of the dividend, so a negative code gives a negative remainder
        // and matches no case.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue()))
        {
            case 44:
                return ((TaskItemViewHolder) args[0]).attachIcon;

            case 45:
                return ((TaskItemViewHolder) args[0]).backgroundLayout;

            case 46:
                return ((TaskItemViewHolder) args[0]).rightIcon;

            case 47:
                return ((TaskItemViewHolder) args[0]).checkBox;

            case 48:
                return ((TaskItemViewHolder) args[0]).line2Layout;

            case 49:
                return ((TaskItemViewHolder) args[0]).line3Layout;

            case 50:
                return ((TaskItemViewHolder) args[0]).divider;

            case 51:
                return ((TaskItemViewHolder) args[0]).folderNameView;

            case 52:
                return ((TaskItemViewHolder) args[0]).otherIcon;

            case 53:
                return ((TaskItemViewHolder) args[0]).secondaryDivider;

            case 54:
                return ((TaskItemViewHolder) args[0]).statusIconLayout;

            case 55:
                return ((TaskItemViewHolder) args[0]).subtaskLayout;

            case 56:
                // The widget variants have selectors of their own beside the row versions, so
                // callers pick the set that matches the layout in use.
                return ((TaskItemViewHolder) args[0]).subtaskLayoutWidget;

            case 57:
                return ((TaskItemViewHolder) args[0]).subtaskStatusText;

            case 58:
                return ((TaskItemViewHolder) args[0]).subtaskStatusTextWidget;

            case 59:
                return ((TaskItemViewHolder) args[0]).subtaskStatusIcon;

            case 60:
                return ((TaskItemViewHolder) args[0]).subtaskStatusIconWidget;

            case 61:
                return ((TaskItemViewHolder) args[0]).timeView;

            case 62:
                return ((TaskItemViewHolder) args[0]).titleView;

            case 63:
                return ((TaskItemViewHolder) args[0]).todayIcon;

            case 64:
                return ((TaskItemViewHolder) args[0]).todayIconWidget;

            case 65:
                return ((TaskItemViewHolder) args[0]).titleSpace;

        }

        // Reached for any selector outside the listed cases, so a caller that casts the result
        // gets null.
        return null;
    }

}
