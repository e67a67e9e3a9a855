/*
 * Mirrors a list's load lifecycle onto IndividualHomeFragment.loading, setting it true when a load
 * starts and false when it ends, while dispatch returns null for every key.
 */
package app.ui;

public class BridgeCallback implements ListFragmentContent {

    public final IndividualHomeFragment target;

    public BridgeCallback(IndividualHomeFragment target) {
        this.target = target;
    }

    @Override
    public void onLoadStart() {
        target.loading = true;
    }

    @Override
    public void onLoadEnd() {
        target.loading = false;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return null;
    }
}
