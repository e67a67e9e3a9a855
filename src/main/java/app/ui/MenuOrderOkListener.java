package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.R;

public class MenuOrderOkListener implements Toolbar.OnMenuItemClickListener {
    public final ShortcutEditFragment owner;
    public MenuOrderOkListener(ShortcutEditFragment owner) {
        this.owner = owner;
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return (boolean) handleMenuOrderOk(36384, item);
    }
    public Object dispatch(int fn, Object... args) {
        return handleMenuOrderOk(fn, args);
    }
    private Object handleMenuOrderOk(int fn, Object... args) {
        switch (fn % (0x2d86ed1b ^ DispatchKey.value())) {
        case 4194: {
            MenuItem item = (MenuItem) args[0];
            if (item.getItemId() == R.id.menu_home_widger_order_ok) {
                if ((boolean) owner.invoke(592297)) {
                    MDLogConstants.CxEventType type = MDLogConstants.CxEventType.BUTTON_CLICK;
                    short valueBase = (short) (SlotStore.loadSeed32() ^ 0x7c96);
                    int[] valueCodePoints = new int["".length()];
                    CharStream valueStream = new CharStream("");
                    int valueCount = 0;
                    while (valueStream.hasNext()) {
                        int ch = valueStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        valueCodePoints[valueCount] = codec.decode(valueBase + valueCount + codec.offsetOf(ch));
                        valueCount++;
                    }
                    String eventValue = new String(valueCodePoints, 0, valueCount);
                    short keyBase = (short) (SeedSource.next() ^ 0x74c1);
                    short keyStep = (short) (SeedSource.next() ^ 0x36eb);
                    int[] keyCodePoints = new int["".length()];
                    CharStream keyStream = new CharStream("");
                    int keyCount = 0;
                    while (keyStream.hasNext()) {
                        int ch = keyStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        keyCodePoints[keyCount] = codec.decode((keyCount * keyStep ^ keyBase) + codec.offsetOf(ch));
                        keyCount++;
                    }
                    IMDLog.push_cxevent(type,
                            new String(keyCodePoints, 0, keyCount),
                            eventValue,
                            "");
                    FragmentManager fragmentManager = owner.getActivity().getSupportFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    fragmentManager.popBackStack();
                }
            }
            return false;
        }
        default:
            return null;
        }
    }
}
