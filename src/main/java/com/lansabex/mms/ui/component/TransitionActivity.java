/*
 * Activity base class that slides the screen in on each launch made through startActivityForResult
 * and slides it out on finish, applying both animations only when IDevice.isOverPie() returns
 * true.
 */
package com.lansabex.mms.ui.component;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

/**
 * <p/>
 * 액티비티전환동작이 있는 액티비티기본클라스.
 */
public class TransitionActivity extends FragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Activity.startActivity also routes through this method, so plain launches get the slide
        // too; overridePendingTransition has to follow the super call to apply to the launch just
        // started.
        super.startActivityForResult(intent, requestCode, options);
        if (IDevice.isOverPie()) {
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out_micro);
        }
    }

    @Override
    public void finish() {
        super.finish();

        if (IDevice.isOverPie()) {
            overridePendingTransition(R.anim.slide_right_in_micro, R.anim.slide_right_out);
        }
    }
}
