/*
 * reset and dispatch both feed one selector switch, whose only case acts on fields of the owning
 * IndividualHomeFragment.
 */
package app.ui;

/**
 * 콜백 시 툴바 컨트롤러를 갱신하고 홈 어댑터의 1번 항목을 다시 그린다.
 */
public class ItemChangeListener3 implements MailCallback {

    public final IndividualHomeFragment owner;

    public ItemChangeListener3(IndividualHomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void reset() {
        // 586315 % 6438 is 457, the handled case. Other selectors passed to dispatch do nothing
        // and yield null.
        notifyItemsChanged(586315);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return notifyItemsChanged(selector, args);
    }

    private Object notifyItemsChanged(int selector, Object... args) {
        switch (selector % 6438) {
            case 457: {
                owner.toolbarController.dispatch(611611);
                owner.homeAdapter.notifyItemChanged(1);
                break;
            }
        }
        return null;
    }
}
