/*
 * Answers schedule-item callbacks for a RouteEditFragment, mostly by turning each callback into an
 * integer-coded call on the fragment. setItems converts incoming ContentModel entries into
 * ProfileData2 candidates, appends them to the route adapter, regroups them through the
 * RecipientListManager and recollects the routes, in that order. Other callbacks go through
 * dispatch, whose case is picked by the code's remainder against a divisor from
 * RuntimeState.initCachedValue(). The text case strips a decoded token and takes the rest as a new
 * recipient only when it is a valid email address.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

public class RecipientPresenter implements ScheduleItemCallbacks {
    public final RouteEditFragment presenter;

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    private Object handleEvent(int i, Object... objArr) {
        // Only case 424 sets this, to the fragment's reply rendered as decimal text; every other
        // case returns null.
        String result = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 424:
                ((Integer) objArr[0]).intValue();
                result = Integer.toString(((Integer) this.presenter.dispatch(257522, 99)).intValue());
                break;
            case 503:
                ProfileData2 selectedItem = (ProfileData2) objArr[0];
                break;
            case 3522:
                ((Integer) objArr[0]).intValue();
                // Passes the list view's current row count to the fragment.
                RouteEditFragment.dispatchStatic(424922, this.presenter, this.presenter.getListView().getCount());
                break;
            case 3718:
                ProfileData2 changedItem = (ProfileData2) objArr[0];
                ContentModel changedValue = (ContentModel) objArr[1];
                break;
            case 6354:
                int position = ((Integer) objArr[0]).intValue();
                ContentModel newItem = (ContentModel) objArr[1];
                this.presenter.dispatch(424911, 99, newItem);
                break;
            case 6413:
                int position2 = ((Integer) objArr[0]).intValue();
                String text = (String) objArr[1];
                // TextUtils.isEmpty also treats null as empty, and such text is handed back to the
                // fragment with the same code as text that is not an email.
                if (!TextUtils.isEmpty(text)) {
                    Pattern emailAddress = Patterns.EMAIL_ADDRESS;
                    short c = ((short) (MersenneRandom.nextInt() ^ 21423));
                    short c2 = ((short) (MersenneRandom.nextInt() ^ 19337));
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int index = 0;
                    while (charStream.hasNext()) {
                        int charAt = charStream.nextChar();
                        Codec codecFor = Codec.codecFor(charAt);
                        iArr[index] = codecFor.decode((codecFor.offsetOf(charAt) + (c + index)) - c2);
                        index++;
                    }
                    String s = new String(iArr, 0, index);
                    // The token is removed everywhere in the text before matching against
                    // Patterns.EMAIL_ADDRESS, so the check and the stored address see the same
                    // stripped string.
                    if (emailAddress.matcher(text.replace(s, "")).matches()) {
                        String replace = text.replace(s, "");
                        ContentModel item = new ContentModel();
                        item.address = replace;
                        // Asks the RecipientListManager about the address; a true reply sends only
                        // the address string to the fragment, otherwise the whole new ContentModel
                        // is passed on.
                        if (((Boolean) ((RecipientListManager) RouteEditFragment.dispatchStatic(572993, this.presenter)).dispatch(173839, item.address)).booleanValue()) {
                            this.presenter.dispatch(148080, 99, replace);
                            break;
                        } else {
                            this.presenter.dispatch(186705, 99, item);
                            break;
                        }
                    } else {
                        this.presenter.dispatch(572988, 99, text);
                        break;
                    }
                } else {
                    this.presenter.dispatch(572988, 99, text);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public String getOptionLabel(int i) {
        return (String) dispatch(96994, i);
    }

    @Override
    public void setItems(int i, ArrayList<ContentModel> arrayList) {
        // A null list is ignored outright, leaving adapter, groups and routes untouched.
        if (arrayList == null) {
            return;
        }
        ArrayList<ProfileData2> arrayList2 = RouteEditFragment.convertCandidates(this.presenter, arrayList);
        // Inserting at getCount() appends the candidates after the existing rows; an empty
        // conversion skips the adapter call but still regroups and refreshes routes.
        if (arrayList2.size() > 0) {
            RouteEditFragment.getRouteAdapter(this.presenter).addItemsAt(arrayList2, RouteEditFragment.getRouteAdapter(this.presenter).getCount());
        }
        // Groups the new candidates against the fragment's current map and stores the result back
        // on the fragment before the routes are recollected.
        RouteEditFragment.dispatchStatic(173841, this.presenter, ((RecipientListManager) RouteEditFragment.dispatchStatic(572993, this.presenter)).groupConsecutiveItems((HashMap) RouteEditFragment.dispatchStatic(444235, this.presenter), arrayList2));
        RouteEditFragment.setRoutes(this.presenter, RouteEditFragment.collectRoutes(this.presenter));
        RouteEditFragment.dispatchStatic(257693, this.presenter);
    }

    @Override
    public void clearSelection(int i) {
        dispatch(235290, i);
    }

    @Override
    public void setTitle(int i, String str) {
        dispatch(405569, i, str);
    }

    @Override
    public void onSelect(ProfileData2 approvalItem2) {
        dispatch(470477, approvalItem2);
    }

    @Override
    public void setItem(int i, ContentModel item) {
        dispatch(624402, i, item);
    }

    @Override
    public void onItemChanged(ProfileData2 approvalItem2, ContentModel item) {
        dispatch(74536, approvalItem2, item);
    }

    public RecipientPresenter(RouteEditFragment presenter) {
        this.presenter = presenter;
    }
}
