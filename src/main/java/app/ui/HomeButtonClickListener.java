/*
 * Handles a home button click in two steps against the IndividualHomeFragment that HomeAdapter
 * returns for ownHost. It first records the click by passing a decoded name and a decoded value to
 * pushButtonClick. It then sends a second decoded string through the fragment's dispatch. onClick
 * and dispatch share one switch chosen by the op id's remainder, and only case 3891 does this
 * work.
 */
package app.ui;

import android.view.View;

public class HomeButtonClickListener implements View.OnClickListener {
                    public Object dispatch(int opId, Object... args) {
                    return handleClick(opId,args);
                }
                    @Override
                    public void onClick(View v) {
                        handleClick(0X708BD,v);
                            }
                    private Object handleClick(int opId ,Object... args) {
                        switch (opId %(0X2D86ED1B^RuntimeState.initCachedValue())){
                        case 3891: {
                        View v=(View)args[0];
                        // The host fragment is looked up at click time rather than stored, and it
                        // is looked up again before the second call.
                        IndividualHomeFragment fragment = (IndividualHomeFragment) HomeAdapter.getHost(0X8BE3B, ownHost);
                        // Decode the button name
                        short seed = (short) (SplitMixGenerator.nextInt() ^ 0xfffff5c6);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // XOR binds more loosely than +, so index i subtracts KEYS[i % length]
                            // ^ (seed + i); for example, index 0 subtracts KEYS[0] ^ seed.
                            codes[count] = codec.fromCode(codec.toCode(codePoint)
                                    - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ seed + count));
                            count++;
                        }
                        fragment.pushButtonClick(new String(codes, 0, count), DocFileUtils.decodeText( "",
                                (short)(RandomSource3.nextInt3()^0x7c8b)));

                        IndividualHomeFragment fragment1 = (IndividualHomeFragment) HomeAdapter.getHost(0X8BE3B, ownHost);
                        // Decode the argument for the follow-up call
                        short seed1 = (short) (RandomSource3.nextInt3() ^ 0x22a5);
                        int[] codes1 = new int["".length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int count1 = 0;
                        while (reader1.hasNext()) {
                            int codePoint = reader1.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // This loop adds rather than subtracts: each code point rises by seed1
                            // plus its index.
                            codes1[count1] = codec.fromCode(seed1 + count1 + codec.toCode(codePoint));
                            count1++;
                        }
                        // Runs after pushButtonClick, so the click is recorded before the
                        // follow-up op is sent.
                        fragment1.dispatch(0X85A82, new String(codes1, 0, count1));
                        }
                        return null;
                        default:return null;}
                    }
                public final HomeAdapter ownHost;

                public HomeButtonClickListener(HomeAdapter homeAdapter) {
                    ownHost = homeAdapter;
                }
}
