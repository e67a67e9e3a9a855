package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.R;

public class WidgetOrderMenuListener implements Toolbar.OnMenuItemClickListener {
    public final HomeWidgetOrderFragment owner;

    private Object dispatchMenuItem(int event, Object... args) {
        try {
            switch (event % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 4194:
                    // Only this one menu id triggers the confirm path. Any other item falls
                    // straight to the false return.
                    if (((MenuItem) args[0]).getItemId() == R.id.menu_home_widger_order_ok) {
                        MDLogConstants.CxEventType cxEventType = MDLogConstants.CxEventType.BUTTON_CLICK;
                        short jSelectKey = (short) (0x3af1 ^ SlotStore.loadSeed32());
                        short jSelectKey2 = (short) (0x69f5 ^ SlotStore.loadSeed32());
                        // The event label is built with the same per-character Codec loop, using
                        // two seed-derived keys and the character index.
                        int[] cArr = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int next = charStream.nextChar();
                            Codec codecFor = Codec.codecFor(next);
                            cArr[i] = codecFor.decode(codecFor.offsetOf(next) - (jSelectKey + i) + jSelectKey2);
                            i++;
                        }
                        // The event is logged as BUTTON_CLICK with two decoded labels and an empty
                        // last argument. Logging happens before any state changes.
                        IMDLog.push_cxevent(cxEventType, BundleParser.decodeText("", (short) (0xffffa457 ^ RandomSource.probeIntSize()), (short) (0xffffe77e ^ RandomSource.probeIntSize())), new String(cArr, 0, i), "");
                        HomeWidgetOrderFragment.dispatchStatic(560111, this.owner);
                        // getActivity() is not null-checked. On a detached fragment this throws,
                        // and the catch below rethrows the exception.
                        FragmentManager supportFragmentManager = this.owner.getActivity().getSupportFragmentManager();
                        PayloadLoader.reviveStaleWorkers();
                        // popBackStack only schedules the pop, so the fragment is removed after
                        // this handler returns.
                        supportFragmentManager.popBackStack();
                    }
                    // Returning false tells Toolbar the click was not consumed, even on the
                    // confirm path.
                    return false;
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Checked and unchecked throwables alike are rethrown without wrapping, through the
            // helper below.
            throw rethrowUnchecked(th);
        }
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        return ((Boolean) dispatchMenuItem(506358, menuItem)).booleanValue();
    }

    public WidgetOrderMenuListener(HomeWidgetOrderFragment homeWidgetOrderFragment) {
        this.owner = homeWidgetOrderFragment;
    }

    public Object dispatch(int event, Object... args) {
        return dispatchMenuItem(event, args);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable typeErasedThrowable) throws T {
        throw (T) typeErasedThrowable;
    }
}
