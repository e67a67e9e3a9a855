/*
 * Keeps one button in the owner's bottom-sheet fragment enabled only while a compound button is
 * checked. On each change it fetches the fragment through DiscoveryHost and sets the button's
 * enabled state to the new checked value.
 */
package app.ui;
import oi.DiscoveryHost;

import android.widget.CompoundButton;
import android.widget.TextView;

public class CheckedChangeEnabler implements CompoundButton.OnCheckedChangeListener {
    public final DiscoveryHost owner;

public CheckedChangeEnabler(DiscoveryHost owner) {
        this.owner = owner;
    }
/**
 * The op code is reduced modulo a value from LocalClassHierarchy. Only the matching remainder
 * touches the views; any other code returns null.
 */
private Object handleCheckedChange(int op,Object... a){switch(op%(0x2d86ed1b ^ LocalClassHierarchy.iArrayHandle())){
case 3880: {
                CompoundButton buttonView = (CompoundButton) a[0];
                boolean isChecked = (Boolean) a[1];

                MessageBottomSheetFragment fragment =
                    (MessageBottomSheetFragment) DiscoveryHost.dispatchStatic(193263, owner);
                TextView neverLockButton =
                    (TextView) fragment.dispatch(219064,-1);
                neverLockButton.setEnabled(isChecked);
                return null; }
default:break;}return null;}
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {handleCheckedChange(576862, buttonView, isChecked);
    }
public Object dispatch(int a,Object... b){return handleCheckedChange(a,b);}
}
