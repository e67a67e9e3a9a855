/*
 * Hosts a TaskWriteSubTaskAddFragment in R.id.details, handing it the launching intent's extras as
 * arguments, and routes activity results and the back key to fragments. onActivityResult forwards
 * only request 1001 to that fragment. The back key pops one back-stack entry when any exist. A
 * due-date fragment found by a runtime-built tag is popped only after its applyDates() returns
 * true, and with an empty stack the activity finishes.
 */
package com.lansabex.mms.ui.taskcompose;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

import app.ui.CharStream;
import app.ui.Codec;
import app.ui.EnvironmentCheck;
import app.ui.OffsetSource;
import app.ui.TextDecoder;
import app.ui.TweakSource;

public class TaskWriteSubTaskAddActivity extends MDActivityEX {
    /**
     * Set once in the static block from a value built at runtime.
     */
    public static final String TAG;
    public TaskWriteSubTaskAddFragment subTaskFragment;
    /**
     * The literal 1001 in onActivityResult must match this value; both must change together.
     */
    public final static int requestCode = 1001;

    public FragmentManager fragmentManager;

    static {
        int mixed = 0x1823d62d ^ 0x34ab603b;
        int mask = ~-747173128 & mixed | ~mixed & 0xd3770af8;
        int key = OffsetSource.value();
        // The expression ~mask & key | ~key & mask is mask XOR key, so the decode key mixes the
        // constants with OffsetSource's runtime value.
        TAG = TextDecoder.decode("", (short) (~mask & key | ~key & mask));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            setThemeType(5);
            setTranslucentStatusBar(true);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.task_view_fragment_layout);
            setRefreshPending(false);

            subTaskFragment = new TaskWriteSubTaskAddFragment();
            // getExtras() returns null when the intent carries no extras, so in that case the
            // fragment gets null arguments.
            subTaskFragment.setArguments(getIntent().getExtras());

            fragmentManager = getSupportFragmentManager();
            EnvironmentCheck.check();
            // Added without addToBackStack, so the back key sees an empty stack until a later
            // transaction adds an entry.
            fragmentManager.beginTransaction()
                    .add(R.id.details, subTaskFragment).commit();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The requestCode parameter shadows the field; other codes reach only the superclass.
        switch (requestCode) {
            case 1001:
                subTaskFragment.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if(event.getKeyCode()==KeyEvent.KEYCODE_BACK) {
                if(fragmentManager.getBackStackEntryCount() > 0) {
                    // The fragment tag is decoded at runtime
                    short tagKey = (short) (TweakSource.value() ^ 0xfffff551);
                    int[] tagChars = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int tagLength = 0;
                    while (tagStream.hasNext()) {
                        int codePoint = tagStream.next();
                        Codec codec = Codec.of(codePoint);
                        // The shift subtracted from each code point is tagKey + index.
                        tagChars[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey + tagLength));
                        tagLength++;
                    }
                    Fragment fragment = fragmentManager.findFragmentByTag(new String(tagChars, 0, tagLength));
                    if(fragment instanceof TaskWriteDueDateFragmentProjectTask) {
                        TaskWriteDueDateFragmentProjectTask dateFragment = (TaskWriteDueDateFragmentProjectTask) fragment;
                        // While applyDates() returns false the entry stays, yet the key is still
                        // consumed below, so the user stays on the date screen.
                        if(dateFragment.applyDates()) {
                            EnvironmentCheck.check();
                            fragmentManager.popBackStack();
                        }
                    } else {
                        EnvironmentCheck.check();
                        fragmentManager.popBackStack();
                    }
                    return true;
                } else {
                    // With nothing to pop the activity finishes, but false is returned, so the
                    // system also handles the key.
                    finish();
                }
            }
            return false;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
