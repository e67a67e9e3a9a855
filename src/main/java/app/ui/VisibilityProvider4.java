/*
 * VisibleDispatcher whose visibility answer comes from AppListBuilder.dispatch. isVisible and
 * dispatch both route through handle, which selects a branch from a seed-derived remainder.
 */
package app.ui;

public final class VisibilityProvider4 implements VisibleDispatcher {
    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public final boolean isVisible() {
        boolean visible = (boolean) handle(557074);
        return visible;
    }
    private Object handle(final int id, Object... args){
        Object result=null;
        switch (id % (0x2d86ed1b ^ SeedSource.seed())) {
            case 3406: {
                {
                    {
                        // The value is unboxed and returned straight away, so nothing is cached
                        // between calls and each isVisible call asks AppListBuilder again.
                        return (boolean) AppListBuilder.dispatch(289728);
                    }

                }
            }
          default:  break;
        }
        return result;
    }
}
