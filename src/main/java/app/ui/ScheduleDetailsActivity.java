/*
 * Activity that hosts a MeetingListFragment in the R.id.details container. onCreate sets the theme
 * and a translucent status bar before the superclass runs, logs a message and inflates the layout.
 * It then adds the fragment under a decoded tag, with the bundle taken from the launching Intent
 * as its arguments. Activity results are passed on to whichever fragment occupies R.id.details.
 * dispatch maps remainders 54, 61, 112, 113 and 114 to these members; 113 goes straight to the
 * superclass back handling.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

public class ScheduleDetailsActivity extends MDActivityEX {
    public static final int INITIAL_TAB = 1;
    /**
     * Set to this activity in onCreate; null until then.
     */
    public Context activityContext;
    public BackCallback2 listener = null;
    public MeetingListFragment detailsFragment;

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 54:
                setListener((BackCallback2) args[0]);
                return null;
            case 61:
                return R.id.details;
            case 112:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                return null;
            case 113:
                super.onBackPressed();
                return null;
            case 114:
                onCreate((Bundle) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.id.details;
    }

    public void setListener( BackCallback2 listener )
    {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // The fragment is looked up by container id rather than through detailsFragment, so
        // whatever fragment currently occupies R.id.details gets the result; with none there,
        // nothing more happens.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.details);
        if (f != null) {
            f.onActivityResult(requestCode, resultCode, intent);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setThemeType(5);
        setTranslucentStatusBar(true);


        super.onCreate(savedInstanceState);

        // Decodes the log message.
        short logKey = (short) (OffsetValue.get() ^ 0xffffe522);
        int[] logCodePoints = new int["".length()];
        StringCursor logCursor = new StringCursor("");
        int logLength = 0;
        while (logCursor.hasNext()) {
            int codePoint = logCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character is shifted by the key XORed with its index.
            logCodePoints[logLength] = codec.fromValue((logKey ^ logLength) + codec.toValue(codePoint));
            logLength++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodePoints, 0, logLength), 3);
        setContentView(R.layout.schedule_conference_layout);


        activityContext = ScheduleDetailsActivity.this;
        detailsFragment = new MeetingListFragment();

        Intent intent = getIntent();
        // getBundleExtra returns null when nothing was stored under that key; that null then
        // becomes the fragment's arguments.
        Bundle bundle = intent.getBundleExtra(DecodeTable.decodeString("",
                (short) (RuntimeState.initCachedValue() ^ 0xfffff686)));

        FragmentManager fragmentManager = getSupportFragmentManager();
        PayloadLoader.reviveStaleWorkers();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Decodes the fragment tag.
        short tagKey = (short) (MaskValue.get() ^ 0x5399);
        int[] tagCodePoints = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character is lowered by twice the key plus its index.
            tagCodePoints[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagKey + tagLength));
            tagLength++;
        }
        transaction.add(R.id.details, detailsFragment, new String(tagCodePoints, 0, tagLength));
        // setArguments comes after add but before the commit, while the transaction has not yet
        // run and the fragment is not yet attached.
        detailsFragment.setArguments( bundle );

        PayloadLoader.reviveStaleWorkers();
        transaction.show(detailsFragment);


        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved; in that case the added fragment can be missing after a restore.
        transaction.commitAllowingStateLoss();
    }
}
