/*
 * Handles a click on a home item by recording the press on the hosting fragment and then opening
 * the mail fragments in MainActivity. If the fragment's activity is anything else, including null
 * when the fragment is detached, the click does nothing.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.mms.ui.MainActivityUtil;

public class MailFragmentClickListener implements View.OnClickListener{
    public final HomeAdapter owner;

public MailFragmentClickListener(HomeAdapter owner) {
        this.owner = owner;
    }
private Object dispatchPrivate(int op,Object... a){switch(op%(0x2d86ed1b ^ LocalClassHierarchy.iArrayHandle())){
case 3891: {
                View view = (View) a[0];

                // The host fragment is fetched from HomeAdapter twice, once for its activity and
                // again to record the click.
                FragmentActivity activity =
                    ((IndividualHomeFragment) HomeAdapter.getHost(572987, owner)).getActivity();
                if (activity instanceof MainActivity) {
                    IndividualHomeFragment fragment =
                        (IndividualHomeFragment) HomeAdapter.getHost(572987, owner);
                    short key = (short) (RandomSource3.nextInt3() ^ 0x5efa);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        Codec codec = Codec.codecFor(codePoint);
                        chars[length] = codec.decode(codec.offsetOf(codePoint) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ key + length));
                        length++;
                    }
                    // pushButtonClick receives two decoded strings. The first combines each code
                    // point's offset with a key-table entry and a key derived from RandomSource3.
                    fragment.pushButtonClick(new String(chars, 0, length),
                            DocFileUtils.decodeText("",(short)(MersenneRandom.nextInt()^0xCC0)));

                    // The mail screen gets the integer from UiActionDispatcher as text, so 3
                    // becomes "3". A null result would throw when intValue is called.
                    MainActivityUtil.getInstance().showMailFragments(
                            (MainActivity) activity, String
                            .valueOf(((Integer) ((UiActionDispatcher)UiActionDispatcher.resolveHost(547261)).dispatch(244650)).intValue()));
                }
                return null; }
default:break;}return null;}public Object dispatch(int a,Object... b){return dispatchPrivate(a,b);}
@Override
public void onClick(View a0) {dispatchPrivate(248535,a0);}
}
