/*
 * Turns a click into a static BoardFragment op on the fragment given at construction; the clicked
 * view itself is not used. onClick and dispatch share one switch chosen by the op id's remainder,
 * and only case 3891 does work.
 */
package app.ui;

import android.view.View;

public class DrawerClickListener   implements View.OnClickListener {
                    public Object dispatch(int opId, Object... args) {
                    return handleReset(opId,args);
                }
                    @Override
                    public void onClick(View v) {
                        handleReset(0X62667,v);
                            }
                    private Object handleReset(int opId ,Object... args) {
                        // Remainders other than 3891 fall through to null, so onClick then has no
                        // effect.
                        switch (opId %(0X2D86ED1B^RuntimeState.initCachedValue())){
                        case 3891: {
                        View v=(View)args[0];
                        BoardFragment.dispatchStatic(0X30CA5,boardFragment);
                        }
                        return null;
                        default:return null;}
                    }
                public final   BoardFragment boardFragment;

                                public DrawerClickListener(BoardFragment fragment) {
                                    boardFragment = fragment;
                                }
}
