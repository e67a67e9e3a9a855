/*
 * Keeps a meeting room list in step with a search box. After an edit it stores the box text as the
 * fragment's filter, narrows the room adapter to matching items, and switches between the result
 * list and a scrolling no-results panel. The three TextWatcher callbacks each pass a fixed code
 * into handle, which picks a case from the code's remainder. The case taking a single Editable
 * does the work, while the two four-argument cases only unpack their arguments. All fragment state
 * is read and written through MeetingFilterFragment.accessMember with numeric selectors, and any
 * throwable escapes the callbacks unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SearchTextWatcher8 implements TextWatcher {
    /**
     * The fragment whose list, filter string, adapter and views every case reads and updates; it
     * is fixed at construction.
     */
    public final MeetingFilterFragment fragment;

    public SearchTextWatcher8(MeetingFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handle(88167, s, start, before, count);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        handle(168474, s, start, count, after);
    }

    @Override
    public void afterTextChanged(Editable s) {
        handle(387266, s);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    private Object handle(int code, Object... args) {
        try {
            // The case is the remainder of code modulo a divisor built from KeyProvider.value(); a
            // remainder with no case label returns null.
            switch (code % (0x2d86ed1b ^ KeyProvider.value())) {
                case 986:
                    {
                        Editable editable = (Editable) args[0];
                        // With no list items loaded, nothing is filtered or shown, so an edit made
                        // before the data arrives leaves the views untouched.
                        if (MeetingFilterFragment.getListItems(fragment).size() > 0) {
                            MeetingFilterFragment owner = fragment;
                            // Stores the current search text as the filter string.
                            MeetingFilterFragment.accessMember(32369, owner,
                                    ((EditText) MeetingFilterFragment.accessMember(515054, owner)).getText().toString());
                            ((RoomListAdapter) MeetingFilterFragment.accessMember(109449, fragment))
                                    .dispatch(405646, (String) MeetingFilterFragment.accessMember(482865, fragment));
                            // A null or empty filter takes the path below that adds every list
                            // item back instead of filtering. Any other text filters the adapter
                            // and shows the image view.
                            if ((String) MeetingFilterFragment.accessMember(482865, fragment) != null
                                    && !((String) MeetingFilterFragment.accessMember(482865, fragment)).equals("")) {
                                ((RoomListAdapter) MeetingFilterFragment.accessMember(109449, fragment))
                                        .applyFilter(MeetingFilterFragment.getListItems(fragment),
                                                (String) MeetingFilterFragment.accessMember(482865, fragment));
                                ((ImageView) MeetingFilterFragment.accessMember(360541, fragment)).setVisibility(0);
                                // A count the adapter returns through dispatch decides the layout:
                                // with at least one match the list is shown and the no-results
                                // panel hidden (8 is View.GONE, 0 is View.VISIBLE).
                                if (((Integer) ((RoomListAdapter) MeetingFilterFragment.accessMember(109449, fragment))
                                        .dispatch(6492)).intValue() > 0) {
                                    if (((RecyclerView) MeetingFilterFragment.accessMember(115895, fragment)).getVisibility() == 8) {
                                        ((RecyclerView) MeetingFilterFragment.accessMember(115895, fragment)).setVisibility(0);
                                    }
                                    if (((ScrollView) MeetingFilterFragment.accessMember(572992, fragment)).getVisibility() == 0) {
                                        ((ScrollView) MeetingFilterFragment.accessMember(572992, fragment)).setVisibility(8);
                                    }
                                    break;
                                }
                                // No match: the list is hidden and the scroll panel is shown, then
                                // filled with a message that embeds the filter text.
                                if (((RecyclerView) MeetingFilterFragment.accessMember(115895, fragment)).getVisibility() == 0) {
                                    ((RecyclerView) MeetingFilterFragment.accessMember(115895, fragment)).setVisibility(8);
                                }
                                if (((ScrollView) MeetingFilterFragment.accessMember(572992, fragment)).getVisibility() == 8) {
                                    ((ScrollView) MeetingFilterFragment.accessMember(572992, fragment)).setVisibility(0);
                                }
                                TextView noResultsView = (TextView) MeetingFilterFragment.accessMember(180273, fragment);
                                Context context = (Context) MeetingFilterFragment.accessMember(605176, fragment);
                                // The class and method names are decoded inline and resolved by reflection.
                                short classSeed = (short) (SeedSource.next() ^ 0xffffe349);
                                short classStep = (short) (SeedSource.next() ^ 0xffffc032);
                                // The array is sized by the source's char count, which is never
                                // fewer than the code points the cursor returns, and only the
                                // first length entries become the name.
                                int[] classNameCodes = new int["".length()];
                                StringCursor classNameCursor = new StringCursor("");
                                int classNameLength = 0;
                                while (classNameCursor.hasNext()) {
                                    int codePoint = classNameCursor.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    // Each output char is its source code point shifted by (index
                                    // * step) XOR seed; for index 2, step 5 and seed 1 the shift
                                    // is 10 ^ 1 = 11.
                                    classNameCodes[classNameLength] = mapper.fromOffset(
                                            (classNameLength * classStep ^ classSeed) + mapper.toOffset(codePoint));
                                    classNameLength++;
                                }
                                // Class.forName throws ClassNotFoundException if the built name is
                                // not a loadable class, and handle rethrows that to the caller.
                                Class<?> targetClass = Class.forName(new String(classNameCodes, 0, classNameLength));
                                Class[] parameterTypes = new Class[0];
                                Object[] noArgs = new Object[0];
                                short methodSeed = (short) (RandomSource.probeIntSize() ^ 0xffffb2f7);
                                short methodStep = (short) (RandomSource.probeIntSize() ^ 0xffffe1da);
                                int[] methodNameCodes = new int["".length()];
                                StringCursor methodNameCursor = new StringCursor("");
                                int methodNameLength = 0;
                                while (methodNameCursor.hasNext()) {
                                    int codePoint = methodNameCursor.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    // Here the shift is subtracted: for index 2, seed 3 and step 4
                                    // the offset drops by (3 + 2) + 4 = 9.
                                    methodNameCodes[methodNameLength] = mapper.fromOffset(
                                            mapper.toOffset(codePoint) - (methodSeed + methodNameLength) - methodStep);
                                    methodNameLength++;
                                }
                                // getMethod only finds public methods, and it is looked up with no
                                // parameter types to match the empty argument array.
                                Method method = targetClass.getMethod(new String(methodNameCodes, 0, methodNameLength), parameterTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    // The method runs on the fragment's context, and its result is
                                    // cast to Resources below, so a result of any other type
                                    // throws ClassCastException.
                                    result = method.invoke(context, noArgs);
                                } catch (InvocationTargetException e) {
                                    // Unwraps the reflective wrapper so that the invoked method's
                                    // own exception reaches the caller.
                                    throw e.getCause();
                                }
                                // The no-results string is formatted with the current filter text
                                // as its argument.
                                noResultsView.setText(((Resources) result)
                                        .getString(R.string.schedule_meeting_search_none_guide1,
                                        (String) MeetingFilterFragment.accessMember(482865, fragment)));
                                break;
                            }
                            ((RoomListAdapter) MeetingFilterFragment.accessMember(109449, fragment)).dispatch(457103);
                            ((RoomListAdapter) MeetingFilterFragment.accessMember(109449, fragment))
                                    .addItems(MeetingFilterFragment.getListItems(fragment));
                            ((RoomListAdapter) MeetingFilterFragment.accessMember(109449, fragment)).notifyDataSetChanged();
                            ((ImageView) MeetingFilterFragment.accessMember(360541, fragment)).setVisibility(8);
                            // Empty filter: the full list is shown again and the no-results panel
                            // hidden, mirroring the match case.
                            if (((RecyclerView) MeetingFilterFragment.accessMember(115895, fragment)).getVisibility() == 8) {
                                ((RecyclerView) MeetingFilterFragment.accessMember(115895, fragment)).setVisibility(0);
                            }
                            if (((ScrollView) MeetingFilterFragment.accessMember(572992, fragment)).getVisibility() == 0) {
                                ((ScrollView) MeetingFilterFragment.accessMember(572992, fragment)).setVisibility(8);
                            }
                        }
                        break;
                    }
                // The two four-argument cases take the other callbacks' arguments and only unbox
                // them; they change nothing.
                case 1086:
                    {
                        CharSequence sequence = (CharSequence) args[0];
                        ((Integer) args[1]).intValue();
                        ((Integer) args[2]).intValue();
                        ((Integer) args[3]).intValue();
                        break;
                    }
                case 4473:
                    {
                        CharSequence sequence = (CharSequence) args[0];
                        ((Integer) args[1]).intValue();
                        ((Integer) args[2]).intValue();
                        ((Integer) args[3]).intValue();
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            // Every throwable, checked or not, is rethrown through sneakyThrow without wrapping,
            // so TextWatcher callers see the original exception.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
