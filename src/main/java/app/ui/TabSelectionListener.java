/*
 * Reacts to tab changes in a HomeSearchFragment. Each TabLayout callback forwards the tab to
 * handle with an action code, and handle picks a case by that code reduced modulo a runtime value.
 * One case moves the ViewPager to the tab, passes the fragment's EditText text to the fragment's
 * dispatcher and bolds the tab label. A longer case does the same, sends a click event chosen by
 * position, makes every tab non-clickable, and then makes a reflective call that takes a
 * DelayedTabTask and 500L. Another case restores the default label typeface. Any throwable is
 * rethrown unchecked.
 */
package app.ui;

import android.graphics.Typeface;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final HomeSearchFragment fragment;

    public TabSelectionListener(HomeSearchFragment homeSearchFragment) {
        this.fragment = homeSearchFragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        handle(448692, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        handle(165421, tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        handle(4469, tab);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        try {
            // The three callbacks' codes reach a case only after this reduction.
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 4469: {
                    TabLayout.Tab tab = (TabLayout.Tab) objArr[0];
                    ((ViewPager) HomeSearchFragment.dispatchStatic(547244, this.fragment)).setCurrentItem(tab.getPosition());
                    HomeSearchFragment homeSearchFragment = this.fragment;
                    homeSearchFragment.dispatch(270399, ((EditText) HomeSearchFragment.dispatchStatic(32205, homeSearchFragment)).getText());
                    ((TextView) tab.view.getChildAt(1)).setTypeface(Typeface.DEFAULT_BOLD);
                    break;
                }
                case 4470: {
                    TabLayout.Tab tab = (TabLayout.Tab) objArr[0];
                    ((ViewPager) HomeSearchFragment.dispatchStatic(547244, this.fragment)).setCurrentItem(tab.getPosition());
                    HomeSearchFragment homeSearchFragment = this.fragment;
                    homeSearchFragment.dispatch(605175, ((EditText) HomeSearchFragment.dispatchStatic(32205, homeSearchFragment)).getText());
                    ((TextView) tab.view.getChildAt(1)).setTypeface(Typeface.DEFAULT_BOLD);
                    // Passes the tab position with -1 to the fragment's dispatcher.
                    this.fragment.dispatch(521480, tab.getPosition(), -1);
                    int position = tab.getPosition();
                    // Every pushButtonClick below shares this first argument; only the second
                    // depends on the position, and positions beyond 3 send no event.
                    String decodeWithMask = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffff9204));
                    switch (position) {
                        case 0x0: {
                            HomeSearchFragment homeSearchFragment2 = this.fragment;
                            short initCachedValue = (short) (RandomSource3.nextInt3() ^ 0x6f69);
                            int[] iArr = new int["".length()];
                            CharStream stream = new CharStream("");
                            int i1 = 0;
                            while (stream.hasNext()) {
                                int nextChar = stream.nextChar();
                                Codec codec = Codec.codecFor(nextChar);
                                // The shift is three times the key plus the index.
                                iArr[i1] = codec.decode(initCachedValue + initCachedValue + initCachedValue + i1 + codec.offsetOf(nextChar));
                                i1++;
                            }
                            homeSearchFragment2.pushButtonClick(decodeWithMask, new String(iArr, 0, i1));
                            break;
                        }
                        case 0x1: {
                            HomeSearchFragment homeSearchFragment3 = this.fragment;
                            short nextInt = (short) (RandomSource3.nextInt3() ^ 0x4487);
                            short nextInt2 = (short) (RandomSource3.nextInt3() ^ 0x391c);
                            int[] iArr2 = new int["".length()];
                            CharStream stream2 = new CharStream("");
                            int i2 = 0;
                            while (stream2.hasNext()) {
                                int nextChar2 = stream2.nextChar();
                                Codec codec2 = Codec.codecFor(nextChar2);
                                // The shift is (index times the second key) XOR the first key, so
                                // it changes unevenly from one character to the next.
                                iArr2[i2] = codec2.decode(codec2.offsetOf(nextChar2) - (i2 * nextInt2 ^ nextInt));
                                i2++;
                            }
                            homeSearchFragment3.pushButtonClick(decodeWithMask, new String(iArr2, 0, i2));
                            break;
                        }
                        case 0x2:
                            this.fragment.pushButtonClick(decodeWithMask, ObfuscatedStrings3.decodeWithAdjust("", (short) (MersenneRandom.nextInt() ^ 0x32d3)));
                            break;
                        case 0x3:
                            this.fragment.pushButtonClick(decodeWithMask, DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffec2b)));
                            break;
                    }
                    // The TabLayout is fetched through the dispatcher again on every pass,
                    // including the loop bound check.
                    for (int i3 = 0; i3 < ((TabLayout) HomeSearchFragment.dispatchStatic(412045, this.fragment)).getTabCount(); i3++) {
                        ((TabLayout) HomeSearchFragment.dispatchStatic(412045, this.fragment)).getTabAt(i3).view.setClickable(false);
                    }
                    // A Handler built with no arguments binds to the Looper of the calling thread,
                    // here the thread delivering the tab event.
                    Handler handler = new Handler();
                    DelayedTabTask restoreTask = new DelayedTabTask(this);
                    short nextInt3 = (short) (SeedGenerator.nextInt() ^ 0x2269);
                    int[] iArr3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int i4 = 0;
                    while (stream3.hasNext()) {
                        int nextChar3 = stream3.nextChar();
                        Codec codec3 = Codec.codecFor(nextChar3);
                        iArr3[i4] = codec3.decode(codec3.offsetOf(nextChar3) - (DecodeTable.table[i4 % DecodeTable.table.length] ^ nextInt3 + i4));
                        i4++;
                    }
                    Class<?> cls = Class.forName(new String(iArr3, 0, i4));
                    // The parameter types are a class loaded by name and primitive long, matching
                    // the task and the 500L passed below; invoke unboxes the Long.
                    Class<?>[] clsArr = new Class[2];
                    short nextInt4 = (short) (RandomSource3.nextInt3() ^ 0x68f4);
                    int[] iArr4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int i5 = 0;
                    while (stream4.hasNext()) {
                        int nextChar4 = stream4.nextChar();
                        Codec codec4 = Codec.codecFor(nextChar4);
                        int offset = codec4.offsetOf(nextChar4);
                        iArr4[i5] = codec4.decode((DecodeTable.table[i5 % DecodeTable.table.length] ^ nextInt4 + nextInt4 + i5) + offset);
                        i5++;
                    }
                    clsArr[0] = Class.forName(new String(iArr4, 0, i5));
                    clsArr[1] = Long.TYPE;
                    Object[] objArr2 = {restoreTask, 500L};
                    // Invokes a handler method found by name with the task and 500L
                    Method method = cls.getMethod(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffffd6fa)), clsArr);
                    try {
                        // The receiver is the Handler, so the class loaded above must be a type
                        // that Handler is an instance of, or invoke throws
                        // IllegalArgumentException.
                        method.setAccessible(true);
                        method.invoke(handler, objArr2);
                        break;
                    } catch (InvocationTargetException e) {
                        // Unwraps the exception so callers see the invoked method's own failure;
                        // the outer catch then rethrows it.
                        throw e.getCause();
                    }
                }
                case 4471:
                    ((TextView) ((TabLayout.Tab) objArr[0]).view.getChildAt(1)).setTypeface(Typeface.DEFAULT);
                    break;
                default:
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
