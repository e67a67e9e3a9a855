/*
 * Builds and manages a shimmer placeholder view whose layout is chosen by the ActionHost type. The
 * constructor runs two handleEvent keys marked for layout creation and color setup. Later callers
 * use dispatch, whose keys handleEvent reduces modulo a RuntimeState-derived divisor to reach
 * color getters and setters, attach the view to a parent, apply a Shimmer, remove the view or
 * report shimmer visibility. The inflated view, its containers and both colors are instance state
 * shared by these branches, so inflation must happen before the attach, removal, visibility or
 * shimmer branches use them.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lansabex.mms.ui.R;

public class SkeletonLoader {

    /**
     * Root of the inflated layout, inflated without a parent so it can be attached later; it is
     * null until the layout branch runs.
     */
    public View skeletonView;
    public ShimmerFrameLayout shimmerContainer;
    /**
     * Set only for the DETAIL layout and null otherwise; each use checks for null first.
     */
    public ShimmerFrameLayout detailShimmerContainer;
    /**
     * Any type without its own case in the layout switch gets the generic skeleton_list_layout.
     */
    public ActionHost skeletonType;
    public int itemBackgroundColor; // 스켈레톤 뷰의 배경색
    public int highlightColor;      // Shimmer 효과 색상
    /**
     * Kept so the color branch can resolve theme attributes against it.
     */
    public Context context;

    public SkeletonLoader(Context context, ActionHost type) {
        this.skeletonType = type;
        this.context = context;
        handleEvent(251093, context); // 스켈레톤 레이아웃 생성
        handleEvent(328348); // 색상을 초기화
    }

    private Object handleEvent(int _evt, Object... _obf) {
        int _op = 0x2d86ed1b ^ RuntimeState.initCachedValue();
        switch (_evt % _op) {
            case 11: {
                Context context = (Context) _obf[0];

                switch (skeletonType) {
                    case CALENDAR_LIST:
                        skeletonView = LayoutInflater.from(context).inflate(R.layout.skeleton_calendar_list_layout, null);
                        break;
                    case CALENDAR_DETAIL:
                        skeletonView = LayoutInflater.from(context).inflate(R.layout.skeleton_calendar_detail_layout, null);
                        break;
                    case CALENDAR_SINGLE:
                        skeletonView = LayoutInflater.from(context).inflate(R.layout.skeleton_calendar_single_layout, null);
                        break;
                    case SCHEDULE_OPTION_CALENDAR:
                        skeletonView = LayoutInflater.from(context).inflate(R.layout.skeleton_schedule_option_calendar, null);
                        break;
                    case SCHEDULE_OPTION_FAVORITE:
                        skeletonView = LayoutInflater.from(context).inflate(R.layout.skeleton_schedule_option_favorite, null);
                        break;
                    case DETAIL:
                        skeletonView = LayoutInflater.from(context).inflate(R.layout.skeleton_detail_layout, null);
                        detailShimmerContainer = skeletonView.findViewById(R.id.shimmer_view_container2);
                        break;
                    case DETAIL_CONTENT_ONLY:
                        skeletonView = LayoutInflater.from(context).inflate(R.layout.skeleton_detail_layout_content_only, null);
                        break;
                    case LIST_SINGLE_ITEM:
                        skeletonView = LayoutInflater.from(context).inflate(R.layout.skeleton_list_layout_single_item, null);
                        break;
                    case MEETING_ROOM:
                        skeletonView = LayoutInflater.from(context).inflate(R.layout.skeleton_meeting_room, null);
                        break;
                    case EMPLOYEE_LIST:
                        skeletonView = LayoutInflater.from(context).inflate(R.layout.skeleton_employee_list_layout, null);
                        break;
                    case MEETING_SCHEDULE:
                        skeletonView = LayoutInflater.from(context).inflate(R.layout.skeleton_meeting_schedule, null);
                        break;
                    case AI_SUMMARY:
                        skeletonView = LayoutInflater.from(context).inflate(R.layout.skeleton_ai_summary, null);
                        break;
                    case BOARD_COMMENT_THREAD:
                        skeletonView = LayoutInflater.from(context).inflate(R.layout.skeleton_board_comment_thread, null);
                        break;
                    case BOARD_COMMENT_THREAD_FILL:
                        skeletonView = LayoutInflater.from(context).inflate(R.layout.skeleton_board_comment_thread_fill, null);
                        break;
                    default:
                        skeletonView = LayoutInflater.from(context).inflate(R.layout.skeleton_list_layout, null);
                        break;
                }
                // This id is looked up for every type, so each skeleton layout is expected to
                // contain it; the hide, visibility and shimmer branches call it without a null
                // check.
                shimmerContainer = skeletonView.findViewById(R.id.shimmer_view_container);

                return null;
            }
            case 1:
                return itemBackgroundColor;
            case 2:
                return highlightColor;
            case 3: {
                ViewGroup parent = (ViewGroup) _obf[0];

                // The guard makes removal a no-op if no layout was ever inflated.
                if (skeletonView != null) {
                    shimmerContainer.hideShimmer();
                    if (detailShimmerContainer != null)
                        detailShimmerContainer.hideShimmer();

                    parent.removeView(skeletonView);
                }
                return null;
            }
            case 4:
                // The result is returned boxed as a Boolean.
                return shimmerContainer.isShimmerVisible();
            case 5:
                itemBackgroundColor = (int) _obf[0];
                return null;
            case 6: {
                int itemColor = (int) _obf[0];
                // The local name shadows the field, so the assignment below needs
                // this.highlightColor.
                int highlightColor = (int) _obf[1];

                itemBackgroundColor = itemColor;
                this.highlightColor = highlightColor;
                return null;
            }
            case 7:
                highlightColor = (int) _obf[0];
                return null;
            case 8: {
                ViewGroup parent = (ViewGroup) _obf[0];

                // 스켈레톤 UI 색상 설정
                handleEvent(315474);
                // A View can have only one parent, and addView throws IllegalStateException if the
                // view is still attached elsewhere, so it is detached first.
                if(skeletonView.getParent() != null)
                    ((ViewGroup)skeletonView.getParent()).removeView(skeletonView);

                // A new TouchListener bound to this loader is installed each time the view is
                // attached.
                skeletonView.setOnTouchListener(new TouchListener(this));
                // Match-parent params in both directions let the placeholder cover the parent's
                // whole area.
                parent.addView(skeletonView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                ));

                return null;
            }
            case 10:
                // Both colors come from theme attributes through ThemeResources, so they follow
                // the theme of the stored context.
                itemBackgroundColor = (int) ThemeResources.getInstance().dispatch(122326, context, R.attr.skeletonItemBackground);
                highlightColor = (int) ThemeResources.getInstance().dispatch(4, context, R.attr.skeletonHighlightColor);
                return null;
            case 12: {
                // Base and highlight colors are fetched through dispatch and cast to int; both
                // alphas are 1, so the colors show fully opaque, and each sweep lasts 2000 ms.
                Shimmer.ColorHighlightBuilder builder = new Shimmer.ColorHighlightBuilder()
                        .setBaseColor((int) dispatch(122323))
                        .setHighlightColor((int) dispatch(263960))
                        .setDuration(2000)
                        .setBaseAlpha(1f)
                        .setHighlightAlpha(1f);
                shimmerContainer.setShimmer(builder.build());
                shimmerContainer.showShimmer(true);

                // The second container gets the same configuration only when the DETAIL layout
                // provided it.
                if(detailShimmerContainer != null) {
                    detailShimmerContainer.setShimmer(builder.build());
                    detailShimmerContainer.showShimmer(true);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int _evt, Object... _obf) { return handleEvent(_evt, _obf); }
}
