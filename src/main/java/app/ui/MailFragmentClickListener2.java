/*
 * Reacts to a click on a HomeAdapter item by logging an event through the adapter's host fragment
 * and then asking MainActivityUtil to show mail fragments in the hosting MainActivity. The host
 * fragment is fetched from the adapter through getHost, and everything is skipped when the
 * fragment's activity is not a MainActivity. Both the event name and the text passed to
 * showMailFragments are built at click time, using short keys derived from random sources.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.mms.ui.MainActivityUtil;

public class MailFragmentClickListener2 implements View.OnClickListener {
    public final HomeAdapter owner;

    public MailFragmentClickListener2(HomeAdapter owner) {
        super();
        this.owner = owner;
    }

    public Object dispatch(int i, Object... params) {
        return handleClick(i, params);
    }

    @Override
    public void onClick(View v) {
        handleClick(126213, v);
    }

    private Object handleClick(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                FragmentActivity rawActivity = ((IndividualHomeFragment) HomeAdapter.getHost(572987, owner)).getActivity();
                // instanceof is also false for null, so a detached fragment, whose getActivity
                // returns null, falls through to return null with nothing logged.
                if (rawActivity instanceof MainActivity) {
                    IndividualHomeFragment fragment = (IndividualHomeFragment) HomeAdapter.getHost(572987, owner);
                    short eventKey = (short) (MersenneRandom.nextInt() ^ 0x275e);
                    int[] eventCodes = new int["MUTM".length()];
                    CodePointReader eventReader = new CodePointReader("MUTM");
                    int eventLength = 0;
                    while (eventReader.hasNext()) {
                        int c = eventReader.next();
                        CharMapper mapper = CharMapper.forCode(c);
                        // Each character moves up in CharMapper's index space by the key XORed
                        // with its position; at position 2 the shift is eventKey ^ 2.
                        eventCodes[eventLength] = mapper.fromIndex((eventKey ^ eventLength) + mapper.toIndex(c));
                        eventLength++;
                    }
                    fragment.logEvent(new String(eventCodes, 0, eventLength),
                            DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x7b55)));
                    MainActivityUtil util = MainActivityUtil.getInstance();
                    MainActivity mainActivity = (MainActivity) rawActivity;
                    // An empty extras array is passed, not null.
                    String[] extras = new String[0];
                    short mailKey = (short) (SeedGenerator.nextInt() ^ 0x5952);
                    int[] mailCodes = new int["".length()];
                    CodePointReader mailReader = new CodePointReader("");
                    int mailLength = 0;
                    while (mailReader.hasNext()) {
                        int c = mailReader.next();
                        CharMapper mapper = CharMapper.forCode(c);
                        // Here the key counts twice: at position 1 the index drops by 2 * mailKey
                        // + 1.
                        mailCodes[mailLength] = mapper.fromIndex(mapper.toIndex(c) - (mailKey + mailKey + mailLength));
                        mailLength++;
                    }
                    util.showMailFragments(mainActivity, new String(mailCodes, 0, mailLength), extras);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
