package app.ui;

/** Content of the out-of-office setting screen ({@link OutOfOfficeActivity}): the out-of-office reply settings. */
public class SettingContentFragment extends OutOfOfficeReplyFragment {

    public static Object dispatchStatic(int index, Object... data) {
        switch (index % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 318:
                return new SettingContentFragment();
            default:
                return OutOfOfficeReplyFragment.dispatchStatic(index, data);
        }
    }
}
