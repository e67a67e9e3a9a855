/*
 * Scroll listener that records each new scroll state on its LookupFragment3 host and forwards it
 * to whichever of two adapter types the host's RecyclerView holds. onScrollStateChanged and
 * dispatch share handleScroll, and the base behaviour runs before the forwarding.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 스크롤 상태 변경을 현재 어댑터에 전달하는 리스너입니다.
 */
public class ScrollStateListener4 extends RecyclerView.OnScrollListener {

    public final LookupFragment3 listHost;

    /**
     * ScrollStateListener4 인스턴스를 초기화합니다.
     */
    public ScrollStateListener4(LookupFragment3 fragment) {
        this.listHost = fragment;
    }

    public Object dispatch(int code, Object... args) {
        return handleScroll(code, args);
    }

    /**
     * 스크롤 상태를 저장하고 현재 어댑터에 전달합니다.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        handleScroll(315463, recyclerView, newState);
    }

    // 코드를 런타임 값으로 나눈 나머지로 처리할 분기를 고릅니다.
    private Object handleScroll(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                RecyclerView recyclerView = (RecyclerView) args[0];
                int newState = (Integer) args[1];
                super.onScrollStateChanged(recyclerView, newState);

                RecyclerView.Adapter adapter = listHost.recyclerView.getAdapter();
                // newState is RecyclerView's SCROLL_STATE_IDLE (0), DRAGGING (1) or SETTLING (2).
                // It is stored in pendingCount only for a SearchResultAdapter or a LookupAdapter;
                // a null or other adapter leaves pendingCount untouched and receives no call.
                if (adapter instanceof SearchResultAdapter) {
                    listHost.pendingCount = newState;
                    SearchResultAdapter searchAdapter = (SearchResultAdapter) adapter;
                    searchAdapter.invoke(476417, newState);
                } else if (adapter instanceof LookupAdapter) {
                    listHost.pendingCount = newState;
                    LookupAdapter lookupAdapter = (LookupAdapter) adapter;
                    lookupAdapter.dispatch(405641, newState);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
