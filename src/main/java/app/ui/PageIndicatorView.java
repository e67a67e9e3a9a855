/*
 * A horizontal row of dot indicators for paged content. setPages builds one 8 dp ImageView per
 * page and selects page 0. selectPage swaps the chosen dot to the selected drawable with a slight
 * scale-up and shrinks any dot still enlarged. Each dot's tag, keyed by its own id, records
 * whether that dot is enlarged. setPages must run before any selection call, because indicators is
 * null until then.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lansabex.mms.ui.R;

public class PageIndicatorView extends LinearLayout {

    public Context context;
    public ImageView[] indicators;  // 인디케이터 이미지뷰들
    /**
     * Gap in pixels between dots, converted from 6 dp; a new value only affects dots built by a
     * later setPages.
     */
    public int spacing = DensityUtil.convertDensity(6.0);  // 인디케이터 사이 간격
    /**
     * Read each time an animation starts, so setAnimDuration takes effect on the next selection.
     */
    public int animDuration = 250;  // 애니메이션 지속 시간 (ms)

    public int normalIconRes = R.drawable.home_indicator_nor;  // 기본 상태 이미지
    public int selectedIconRes = R.drawable.home_indicator_sel;  // 선택된 상태 이미지

    public PageIndicatorView(Context context) {
        super(context);
        this.context = context;
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * 총 페이지 수 설정
     *
     * @param totalPages
     */
    public void setPages(int totalPages) {
        // Passing -1 for both resources keeps the current icons.
        setPages(totalPages, -1, -1);
    }

    /**
     * 총 페이지 수 및 아이콘 리소스 설정
     *
     * @param totalPages
     * @param normalRes
     * @param selectedRes
     */
    public void setPages(int totalPages, int normalRes, int selectedRes) {
        // Icons change only when both resources are given; passing just one leaves both as they
        // were.
        if (normalRes != -1 && selectedRes != -1) {
            normalIconRes = normalRes;
            selectedIconRes = selectedRes;
        }

        // Rebuilding replaces every dot, so earlier selection and tag state is discarded.
        indicators = new ImageView[totalPages];
        removeAllViews();

        for (int i = 0; i < totalPages; i++) {
            indicators[i] = new ImageView(context);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DensityUtil.convertDensity(8.0),
                    DensityUtil.convertDensity(8.0)
            );

            // The last dot gets no right margin, so 3 pages take 3 × 8 dp plus two gaps.
            if (i == totalPages - 1) {
                params.rightMargin = 0;
            } else {
                params.rightMargin = spacing;
            }

            params.gravity = Gravity.CENTER;
            indicators[i].setLayoutParams(params);
            indicators[i].setImageResource(normalIconRes);
            // Starting each tag at false marks the dot as not enlarged; without a tag, the Boolean
            // unboxing in selectPage would fail.
            indicators[i].setTag(indicators[i].getId(), false);

            addView(indicators[i]);
        }

        // This runs scaleUp on dot 0, which also sets its tag to true.
        selectPage(0);
    }

    public void setPageCount(int totalPages) {
        setPages(totalPages);
    }

    public void setCurrentPage(int selectedIndex) {
        selectPage(selectedIndex);
    }

    public void updateSelection(int selectedIndex) {
        selectPage(selectedIndex);
    }

    /**
     * 특정 페이지 선택 처리
     *
     * @param selectedIndex
     */
    public void selectPage(int selectedIndex) {
        // An index at or past the count does nothing. A negative index matches no dot, so every
        // enlarged dot shrinks.
        if (selectedIndex < indicators.length) {
            for (int i = 0; i < indicators.length; i++) {
                if (i == selectedIndex) {
                    indicators[i].setImageResource(selectedIconRes);
                    // The selected dot animates from 1.0 to 1.01 around its centre on every call,
                    // even if it was already selected.
                    scaleUp(indicators[i], 1.0f, 1.01f);
                } else {
                    // Only dots tagged as enlarged are reset, so dots that are already small are
                    // not animated again.
                    if ((Boolean) indicators[i].getTag(indicators[i].getId())) {
                        indicators[i].setImageResource(normalIconRes);
                        scaleDown(indicators[i], 1.01f, 1.0f);
                    }
                }
            }
        }
    }

    /**
     * 선택된 인디케이터 애니메이션 시작
     *
     * @param view
     * @param fromScale
     * @param toScale
     */
    public void scaleUp(View view, float fromScale, float toScale) {
        Animation scaleUpAnim = new ScaleAnimation(
                fromScale, toScale, fromScale, toScale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        );
        // setFillAfter keeps the final scale after the animation ends instead of snapping back.
        scaleUpAnim.setFillAfter(true);
        scaleUpAnim.setDuration(animDuration);
        view.startAnimation(scaleUpAnim);
        // selectPage later checks this tag to decide whether this view needs shrinking.
        view.setTag(view.getId(), true);
    }

    /**
     * 비선택된 인디케이터 애니메이션 축소
     *
     * @param view
     * @param fromScale
     * @param toScale
     */
    public void scaleDown(View view, float fromScale, float toScale) {
        Animation scaleDownAnim = new ScaleAnimation(
                fromScale, toScale, fromScale, toScale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleDownAnim.setFillAfter(true);
        scaleDownAnim.setDuration(animDuration);
        view.startAnimation(scaleDownAnim);
        view.setTag(view.getId(), false);
    }

    /**
     * 애니메이션 지속 시간 설정
     *
     * @param duration
     */
    public void setAnimDuration(int duration) {
        animDuration = duration;
    }

    /**
     * 아이콘 간 간격 설정
     *
     * @param spacing
     */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }
}
