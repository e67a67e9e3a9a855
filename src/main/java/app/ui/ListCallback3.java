package app.ui;

import android.view.View;

/**
 * 목록 콜백 인터페이스 3<br>
 */
public interface ListCallback3 {

    Object dispatch(int what, Object... args);

    /**
     * Item 클릭 이벤트 콜백
     * @param view 아이템뷰
     * @param position 아이템 인덱스
     */
    void onItemClick(View view, int position);

    /**
     * 로딩 푸터 바인딩 콜백
     */
    void onBindLoadingFooter();

}
