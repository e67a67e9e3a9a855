/*
 * On click, logs a button-click CX event and sends a tr value taken from the fragment's
 * CoverSelectAdapter. It then clears the tr flag, runs a further fragment action and tells any
 * TipListener that loading has started. Every piece of fragment state is reached through the
 * static HomeCoverSelectRecommendFragment.dispatcher, which takes a numeric key and the fragment.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;

public class CxEventClickListener implements View.OnClickListener {
    public final HomeCoverSelectRecommendFragment homeCoverSelectRecommendFragment;

    public CxEventClickListener(HomeCoverSelectRecommendFragment fragment) {
        this.homeCoverSelectRecommendFragment = fragment;
    }

    public Object dispatch(int key, Object... params) {
        return handleEvent(key, params);
    }

    @Override
    public void onClick(View v) {
        handleEvent(
                435237,
                v);
    }

    private Object handleEvent(int key, Object... params) {
        switch (key % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3891: {
                View v = (View) params[0];
                MDLogConstants.CxEventType type = MDLogConstants.CxEventType.BUTTON_CLICK;
                // The event detail and the second log argument are decoded at click time, from
                // encoded text and keys mixed from SaltSource and TokenSource.
                String eventDetail = CharShifter.decode("", (short) (SaltSource.get() ^ 0xeb5));
                IMDLog.push_cxevent(type, TextCipher.unmask(
                                "",
                                (short) (TokenSource.get() ^ 0xffffa154)),
                        eventDetail,
                        "");

                // Category 20 is sent with the Integer returned by the adapter's own dispatch.
                // This happens before setTrFlag(false), so the send runs while the flag still
                // holds its earlier value.
                AppSettings.getInstance().sendTr(20, (Integer) ((CoverSelectAdapter) HomeCoverSelectRecommendFragment.dispatcher(618052, homeCoverSelectRecommendFragment)).dispatch(96571));

                AppSettings.getInstance().setTrFlag(false);

                HomeCoverSelectRecommendFragment.dispatcher(238212, homeCoverSelectRecommendFragment);

                // The TipListener is optional, and onLoadStart is skipped when the dispatcher
                // returns null.
                if ((TipListener) HomeCoverSelectRecommendFragment.dispatcher(25757, homeCoverSelectRecommendFragment) != null) {
                    ((TipListener) HomeCoverSelectRecommendFragment.dispatcher(25757, homeCoverSelectRecommendFragment)).onLoadStart();
                }

                return null;
            }
        }

        return null;
    }
}
