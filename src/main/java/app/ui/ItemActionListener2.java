/*
 * Handles item events on a schedule option list, choosing the action by the row's view type. Rows
 * of type 2 or 11 flip their expanded flag and ask the fragment to apply it to the row's primary
 * target, or to the secondary target when the primary is empty, and then redraw the adapter. Types
 * 3, 8 and 9 pop the back stack, record a button click and open a favorite or a target. Type 10
 * pops the back stack, stores the row's position in settings and signals a schedule list fragment,
 * and type 1 goes to a static fragment handler. Any throwable is rethrown unchecked.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lansabex.common.data.schedule.JFavoriteItem;

/**
 * Holds only the host fragment and reaches its adapter and entry list through the fragment's
 * static accessors.
 */
public class ItemActionListener2 implements ViewActionCallback3 {
    public final ScheduleListFragment2 host;
    public ItemActionListener2(ScheduleListFragment2 scheduleListFragment) {
        this.host = scheduleListFragment;
    }

    @Override
    public void onItemEvent(View view, int position) {
        // The position is autoboxed into the varargs and unboxed in processAction.
        dispatch(396321, view, position);
    }
    @Override
    public Object dispatch(int i, Object... args) {
        return processAction(i, args);
    }
    private Object processAction(int i, Object... args) {
        // The whole switch sits inside this try so that checked exceptions from the fragment calls
        // can leave through rethrow without being declared.
        try {
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3603:
                    View view = (View) args[0];
                    int position = ((Integer) args[1]).intValue();
                    // The row model is read through the adapter's dispatcher, with the boxed
                    // position as the argument. The first test is for view type 2 and the second
                    // for view type 11.
                    if (((ListItemModel) ((ScheduleOptionAdapter) ScheduleListFragment2.invokeStatic(425079, this.host)).dispatch(469975, Integer.valueOf(position))).viewType == 2 || ((ListItemModel) ((ScheduleOptionAdapter) ScheduleListFragment2.invokeStatic(425079, this.host)).dispatch(38629, Integer.valueOf(position))).viewType == 11) {
                        // The new value is the inverse of the current flag, so a collapsed row
                        // (false) becomes true. This same value is written back and passed to the
                        // fragment.
                        boolean expanded = !((ListItemModel) ((ScheduleOptionAdapter) ScheduleListFragment2.invokeStatic(425079, this.host)).dispatch(444223, Integer.valueOf(position))).expanded;
                        ((ListItemModel) ((ScheduleOptionAdapter) ScheduleListFragment2.invokeStatic(425079, this.host)).dispatch(103009, Integer.valueOf(position))).expanded = expanded;
                        // TextUtils.isEmpty is true for both null and "", so a row with no primary
                        // target uses its secondary target instead.
                        if (!TextUtils.isEmpty(((ListItemModel) ((ScheduleOptionAdapter) ScheduleListFragment2.invokeStatic(425079, this.host)).dispatch(379843, Integer.valueOf(position))).payload.primaryTarget)) {
                            ScheduleListFragment2 scheduleListFragment2 = this.host;
                            scheduleListFragment2.invoke(598748, ((ListItemModel) ((ScheduleOptionAdapter) ScheduleListFragment2.invokeStatic(425079, scheduleListFragment2)).dispatch(77257, Integer.valueOf(position))).payload.primaryTarget, expanded);
                        } else {
                            ScheduleListFragment2 scheduleListFragment22 = this.host;
                            scheduleListFragment22.invoke(96584, ((ListItemModel) ((ScheduleOptionAdapter) ScheduleListFragment2.invokeStatic(425079, scheduleListFragment22)).dispatch(502165, Integer.valueOf(position))).payload.secondaryTarget, expanded);
                        }
                        ((ScheduleOptionAdapter) ScheduleListFragment2.invokeStatic(425079, this.host)).notifyDataSetChanged();
                    } else {
                        // Other rows are read straight from the fragment's entry list by index
                        // rather than through the adapter's dispatcher.
                        int viewType = ((ListItemModel) ScheduleListFragment2.getEntries(this.host).get(position)).viewType;
                        // Both strings are built before branching, but only the type 3, 8 and 9
                        // branches use them, passing them to pushButtonClick.
                        String label = BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffffa330), (short) (RandomSource.probeIntSize() ^ 0xffffe5bd));
                        String string = ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0x1198), (short) (SeedGenerator.nextInt() ^ 0x2da1));
                        // Each navigating branch calls BackStackHelper.prepare and pops the top
                        // back-stack entry before it records the click and opens the destination.
                        if (viewType == 3) {
                            FragmentManager supportFragmentManager = this.host.getActivity().getSupportFragmentManager();
                            BackStackHelper.prepare();
                            supportFragmentManager.popBackStack();
                            this.host.pushButtonClick(string, label);
                            JFavoriteItem favorite = ((ListItemModel) ScheduleListFragment2.getEntries(this.host).get(position)).favorite;
                            // Type 3 passes the row's favorite item to the fragment's static
                            // opener.
                            ScheduleListFragment2.invokeStatic(186926, this.host, favorite);
                        } else if (((ListItemModel) ScheduleListFragment2.getEntries(this.host).get(position)).viewType == 8) {
                            FragmentManager supportFragmentManager = this.host.getActivity().getSupportFragmentManager();
                            BackStackHelper.prepare();
                            supportFragmentManager.popBackStack();
                            this.host.pushButtonClick(string, label);
                            // String.split treats its argument as a regular expression. When
                            // nothing matches, element 0 is the whole target path, so the opener
                            // always receives at least one piece along with the target name.
                            ScheduleListFragment2.invokeStatic(25931, this.host, ((ListItemModel) ScheduleListFragment2.getEntries(this.host).get(position)).action.targetName, ((ListItemModel) ScheduleListFragment2.getEntries(this.host).get(position)).action.targetPath.split(DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x4fd3)))[0]);
                        } else if (((ListItemModel) ScheduleListFragment2.getEntries(this.host).get(position)).viewType == 9) {
                            FragmentManager supportFragmentManager = this.host.getActivity().getSupportFragmentManager();
                            BackStackHelper.prepare();
                            supportFragmentManager.popBackStack();
                            this.host.pushButtonClick(string, label);
                            // Type 9 calls the same opener as type 8, but with two empty strings.
                            ScheduleListFragment2.invokeStatic(25931, this.host, "", "");
                        } else if (((ListItemModel) ScheduleListFragment2.getEntries(this.host).get(position)).viewType == 10) {
                            FragmentManager supportFragmentManager = this.host.getActivity().getSupportFragmentManager();
                            BackStackHelper.prepare();
                            supportFragmentManager.popBackStack();
                            // Type 10 stores the row model's own position field, not the list
                            // index, in the app settings.
                            AppSettings.getInstance().selectItem(((ListItemModel) ScheduleListFragment2.getEntries(this.host).get(position)).position);
                            ScheduleListFragment scheduleListFragment = (ScheduleListFragment) this.host.invoke(386282);
                            // The fragment can return null here, and then no refresh is requested.
                            if (scheduleListFragment != null) {
                                scheduleListFragment.dispatch(502456);
                            }
                        } else if (((ListItemModel) ScheduleListFragment2.getEntries(this.host).get(position)).viewType == 1) {
                            // Type 1 passes the list index to a static fragment handler. Rows of
                            // any other type do nothing.
                            ScheduleListFragment2.invokeStatic(141861, this.host, position);
                        }
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow only appears to return a RuntimeException so the compiler accepts the throw
            // statement. It actually throws the original throwable.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so checked exceptions pass through without being wrapped
     * or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
