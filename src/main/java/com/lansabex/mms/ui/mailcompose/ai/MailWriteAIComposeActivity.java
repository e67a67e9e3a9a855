package com.lansabex.mms.ui.mailcompose.ai;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

import app.ui.CryptoUtils;
import app.ui.PayloadLoader;
import app.ui.RandomSource3;

public class MailWriteAIComposeActivity extends MDActivityEX {

    public MailWriteAIComposeFragment composeFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setThemeType(6);
        setResizeContentForIme(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mail_write_ai_write_view);

        composeFragment = new MailWriteAIComposeFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        PayloadLoader.reviveStaleWorkers();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.details, composeFragment,
                CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x35c0)));
        MailWriteAIComposeFragment mailWriteAIComposeFragment = composeFragment;
        PayloadLoader.reviveStaleWorkers();
        fragmentTransaction.show(mailWriteAIComposeFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (composeFragment != null) {
                composeFragment.handleBackKey(keyCode, event);
                return false;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    public void setResizeContentForIme(boolean resize) {
        getWindow().setSoftInputMode(resize ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
