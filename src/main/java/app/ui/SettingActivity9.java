/*
 * Activity that hosts a single LookupTabFragment as its content and relays events to it. onCreate,
 * onActivityResult and onBackPressed each pass a fixed code and their arguments into dispatch.
 * onCreate's case builds the fragment and stores it in contentFragment, and the other two cases
 * forward to that fragment, so they depend on onCreate having run first.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

public class SettingActivity9 extends MDActivityEX {

    public Context activity;
    public Fragment contentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(354203, savedInstanceState);
        return;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatch(38739, requestCode, resultCode, data);
        return;
    }

    @Override
    public void onBackPressed(){
        dispatch(392830);
        return;
    }

    public Object dispatch(int code, Object... args) {

        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 111:
            {
                int curRequestCode = (Integer) args[0];
                int curResultCode = (Integer) args[1];
                Intent curData = (Intent)args[2];

                // super runs first, so the activity's own result handling happens before the
                // explicit forward to contentFragment.
                super.onActivityResult(curRequestCode, curResultCode, curData);
                // ActivityResult 이벤트를 contentFragment로 위임
                contentFragment.onActivityResult(curRequestCode, curResultCode, curData);

            }
            break;

            // super.onBackPressed is never called here, so a back press does only what goBack
            // does, and nothing happens if the content is not a LookupTabFragment.
            case 112:
            {
                // 현 Activity의 backPress 이벤트를 contentFragment로 위임한다.

                if(contentFragment instanceof LookupTabFragment){
                    ((LookupTabFragment)contentFragment).goBack();
                }
            }
            break;

            case 113:
            {
                Bundle savedInstanceState = (Bundle)args[0];

                // The theme and status bar are set before setContentView, because views inflated
                // before a theme change do not pick it up.
                setThemeType(5);
                setTranslucentStatusBar(true);
                super.onCreate(savedInstanceState);

                activity = this;

                setContentView(R.layout.setting_in_fragment);

                contentFragment = (LookupTabFragment) LookupTabFragment.getInstance(141918);

                Bundle extra = getIntent().getExtras();
                // The intent extras become the fragment's arguments before the fragment is added;
                // calling setArguments on an added fragment whose state is saved throws
                // IllegalStateException.
                contentFragment.setArguments(extra);
                FragmentManager fm = getSupportFragmentManager();
                SystemUtils.reviveStaleWorkers();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();

                String tag = BufferAndMathUtils.transformText("", (short)(MersenneRandom.nextInt() ^ 29772), (short)(MersenneRandom.nextInt() ^ 28542));
                SystemUtils.reviveStaleWorkers();
                fragmentTransaction.replace(R.id.setting_fragment_container, contentFragment, tag); // 설정 화면 추가
                SystemUtils.reviveStaleWorkers();
                fragmentTransaction.show(contentFragment); // 설정 화면 보여주기

                // commit runs asynchronously, so the fragment is attached when the transaction
                // executes, not when commit returns.
                fragmentTransaction.commit();
            }
            break;
        }

        return null;
    }

}
