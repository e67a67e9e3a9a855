/*
 * An activity that runs the base onCreate and then calls finish() at once, so it closes as soon as
 * it is created. onCreate reaches this through a private switch that dispatch also exposes.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class FinishActivity extends Activity {

    private Object dispatchOnCreate(int id, Object... vars) {
        Bundle bundle = null;
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                bundle = ((Bundle) vars[0]);
                super.onCreate(bundle);
                this.finish();
                break;
        }
        return null;
    }

    public Object dispatch(int param1, Object... param2) {
        return this.dispatchOnCreate(param1, param2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.dispatchOnCreate(482852, savedInstanceState);
    }
}
