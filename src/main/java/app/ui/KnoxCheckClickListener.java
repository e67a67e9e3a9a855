/*
 * A click handler for an onboarding step. It stores a device mode in the AppSettings singleton,
 * choosing the value by whether IDevice reports a Knox 2 device for the owner's context, and then
 * tells the hosting OnboardingActivity to advance.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.device.IDevice;

public class KnoxCheckClickListener implements View.OnClickListener {
    public final HomeWidgetOrderFragment owner;

    public Object dispatch(int n, Object...objects) {
        switch (n % (0x2d86ed1b ^ RuntimeState.cachedValue())){
            case 3891:
                View v = (View)objects[0];
                // Each branch builds its mode string differently. The Knox 2 branch shifts
                // CharMapper codes by three times a RandomSource key plus the position; the other
                // branch uses StringDecoder with two MersenneRandom keys. Both then advance the
                // step, and that activity cast throws ClassCastException unless the host activity
                // is an OnboardingActivity.
                if ( IDevice.isKnox2Device(owner.getContext()) ) {
                    AppSettings settings = AppSettings.getInstance();
                    short key = (short) (RandomSource.nextInt() ^ 0xfffff4a0);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[length] = mapper.fromCode(mapper.toCode(ch) - (key + key + key + length));
                        length++;
                    }
                    settings.setDeviceMode(new String(codes, 0, length));
                } else {
                    AppSettings.getInstance().setDeviceMode(StringDecoder.decode("",
                            (short) (MersenneRandom.nextInt() ^ 0x4ca8), (short) (MersenneRandom.nextInt() ^ 0x48e0)));
                }
                ((OnboardingActivity) owner.getActivity()).advanceStep();

                return null;
        }
        return null;
    }

    public KnoxCheckClickListener(HomeWidgetOrderFragment homeWidgetOrderFragment) {
        this.owner = homeWidgetOrderFragment;
    }

    @Override
    public void onClick(View view) {
        dispatch(396609, view);
    }
}
