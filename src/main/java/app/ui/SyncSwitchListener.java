/*
 * Reacts to a switch state change on a LockScreenSettingsFragment by rebuilding menu rows. It adds
 * one row, looks up two more rows by decoded keys, sets both from the sync flag in AppSettings,
 * and then adds them to the fragment.
 */
package app.ui;

public class SyncSwitchListener implements Dispatchable12 {
    public final LockScreenSettingsFragment owner;

    public SyncSwitchListener(LockScreenSettingsFragment subOptionsFragment) {
        this.owner = subOptionsFragment;
    }

    @Override
    public void setState(boolean enabled) {
        syncSwitchRun(64013, enabled);
    }

    @Override
    public Object dispatch(int call, Object... args) {
        return syncSwitchRun(call,args);
    }

    private Object syncSwitchRun(int code, Object... args) {
        switch(code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 6071: {
            boolean syncMail = ((Boolean)args[0]);

            // The first row is fetched through the owner's dispatcher with its own decoded key and
            // added right away.
            this.owner.addItem((MenuNode)this.owner.dispatch(437786, SingleKeyDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffffde69))));

            // firstKey and secondKey are each decoded once and reused, so the row that is updated
            // and the row that is added are found by the same key.
            String firstKey = ShortDecoder.decodeMasked("", (short) (BiasSeed.get() ^ 0xffffd1e6));
            ((MenuNode)this.owner.dispatch(257522, firstKey)).dispatch(450689, AppSettings.getInstance().isSyncEnabled());

            String secondKey = KeyedDecoder.decode("", (short) (XorSeed.get() ^ 0x4831));
            ((MenuNode)this.owner.dispatch(206018, secondKey)).dispatch(276863, AppSettings.getInstance().isSyncEnabled());

            // The two keyed rows are added only after their state has been set from
            // isSyncEnabled().
            this.owner.addItem((MenuNode)this.owner.dispatch(386282, firstKey));
            this.owner.addItem((MenuNode)this.owner.dispatch(630926, secondKey));
            return null;
        }
        default:
            return null;
        }
    }
}
