/*
 * Hosts a settings screen by placing a PollFragment in a container layout. onCreate goes through
 * handleCreate, which sets the theme type and translucent status bar, calls the superclass, and
 * inflates setting_in_fragment. It then gives the launching intent's extras to the fragment and
 * adds it in one transaction.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

public class SettingsActivity4 extends MDActivityEX {
    
    public Fragment fragment_setting;
    private Object handleCreate(int selector, Object... args) {
        int go = selector % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        
        switch(go) {
            
            case 111: {
                Bundle onCreate = (Bundle)args[0];
                
                
                // Theme and status-bar flags are set before super.onCreate and setContentView, so
                // they are already set when those calls run.
                setThemeType(5);
                setTranslucentStatusBar(true);
                
                super.onCreate(onCreate);
                this.setContentView(R.layout.setting_in_fragment);
                
                Intent intent = getIntent();
                // The new fragment is kept in fragment_setting as well as in the local variable.
                Fragment fragment = fragment_setting = new PollFragment();
                
                if (intent != null) {
                    // getExtras returns null when the intent has no extras, and then the fragment
                    // receives null arguments.
                    fragment.setArguments(getIntent().getExtras());
                }
                
                FragmentManager fragmentManager = getSupportFragmentManager();
                // UiHooks.beforeTransaction is called before the transaction is begun and
                // committed.
                UiHooks.beforeTransaction();
                fragmentManager
                        .beginTransaction()
                        .add(R.id.setting_fragment_container, fragment_setting)
                        .commit();
                return null;
            }
            
            default:
                return null;
        }
    }
    public Object dispatch(int selector, Object... args) {
		return handleCreate(selector, args);
	}
    
    @Override
    public void onCreate(Bundle call) {
		handleCreate(347763, call);
	}
}
