/*
 * Static helpers that prepare a schedule list fragment's data. filterItems picks matching
 * favorites into the page's search list and rebuilds its checked-state map, then notifies a
 * sibling list fragment and the page itself. dispatch picks one of three jobs by action code:
 * setting up the title and a queue of pending load steps, forwarding a result Intent from a
 * schedule screen to the page's controller, or turning the favorite list into pager tabs and
 * choosing the tab to show.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;

public final class ScheduleListHelper {

    /**
     * Both page collections are replaced, not cleared, so entries from an earlier call never
     * survive; mHasCheckedMap is set only after the new map is complete.
     */
    public static void filterItems(ScheduleListFragment page,
                                   ArrayList<ThreadInfo> calendarFavorites) {
        page.mSearchItems = new ArrayList<>();
        page.mCheckedMap = new LinkedHashMap<>();
        // The saved map may be null; then every kept item starts as checked.
        LinkedHashMap<String, Boolean> checkedMap = page.loadCheckedMap();
        for (int i = 0; i < calendarFavorites.size(); i++) {
            // An item is kept only when its group is not the excluded group and its summary equals
            // the matching summary.
            if (!calendarFavorites.get(i).groupId.equals(ThreadInfo.EXCLUDED_GROUP_ID)
                    && calendarFavorites.get(i).summary.equals(ThreadInfo.MATCH_SUMMARY)) {
                page.mSearchItems.add(calendarFavorites.get(i));
                // The map key is the display name, or the group name when the display name is null
                // or empty; e.g. an item with display name "" and group name "Team" is stored
                // under "Team", taking its saved value if one exists and true otherwise.
                if (calendarFavorites.get(i).displayName == null
                        || "".equals(calendarFavorites.get(i).displayName)) {
                    // no display name: use groupName as the key
                    if (checkedMap != null
                            && checkedMap.get(calendarFavorites.get(i).groupName) != null) {
                        page.mCheckedMap.put(calendarFavorites.get(i).groupName,
                                checkedMap.get(calendarFavorites.get(i).groupName));
                    } else {
                        page.mCheckedMap.put(calendarFavorites.get(i).groupName, true);
                    }
                } else {
                    // use displayName as the key
                    if (checkedMap != null
                            && checkedMap.get(calendarFavorites.get(i).displayName) != null) {
                        page.mCheckedMap.put(calendarFavorites.get(i).displayName,
                                checkedMap.get(calendarFavorites.get(i).displayName));
                    } else {
                        page.mCheckedMap.put(calendarFavorites.get(i).displayName, true);
                    }
                }
            }
        }

        // Items that share a key collapse into one entry; LinkedHashMap keeps the first
        // insertion's position while a later put overwrites the value.
        page.mHasCheckedMap = true;
        Fragment f = page.getFragmentManager().findFragmentById(
                MDAppEX.initMigratoryPush());
        // The fragment found at that container id is notified only when it is a
        // ScheduleListFragment2.
        if (f instanceof ScheduleListFragment2) {
            ((ScheduleListFragment2) f).dispatch(592302);
        }

        page.dispatch(341524, 0);
    }

    /**
     * The action code is reduced modulo a divisor built from DispatchKey.value(); remainders 3, 2
     * and 5 select a case, and every path returns null.
     */
    public static Object dispatch(int actionCode, Object... args) {
        switch (actionCode % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3: {
                ScheduleListFragment page0 = (ScheduleListFragment) args[0];
                IConfigApp config = IConfigApp.getInstance();
                // Builds the config key one character at a time from a seed and the character's
                // position, then reads the schedule title from the app config under that key.
                short titleKeySeed = (short) (ShiftSeed.value() ^ 0xffff84cc);
                int[] titleKeyChars = new int["".length()];
                CodePointReader titleKeyReader = new CodePointReader("");
                int titleKeyLength = 0;
                while (titleKeyReader.hasNext()) {
                    int codePoint = titleKeyReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    titleKeyChars[titleKeyLength] = codec.toChar(titleKeySeed + titleKeySeed + titleKeyLength
                            + codec.toCode(codePoint));
                    titleKeyLength++;
                }
                page0.mScheduleTitle = config
                        .getValue(new String(titleKeyChars, 0, titleKeyLength));
                // A fresh queue each call; steps are added in the order listed below.
                page0.mPendingQueue = new LinkedList<>();
                // Outside delegate mode only steps whose data is missing are queued: 2 when both
                // favorite lists are null, 3 when search items are null, 1 when search options are
                // null; e.g. with favorites loaded but no search items or options the queue is [3,
                // 1]. Delegate mode always queues 1, 4, 5, 6.
                if (!page0.mIsDelegateMode) {
                    if (page0.mDelegateFavoriteList == null
                            && page0.mFavoriteList == null) {
                        page0.mPendingQueue
                                .add(2);
                    }
                    if (page0.mSearchItems == null) {
                        page0.mPendingQueue
                                .add(3);
                    }
                    if (page0.mSearchOptionList == null) {
                        page0.mPendingQueue
                                .add(1);
                    }
                } else {
                    page0.mPendingQueue
                            .add(1);
                    page0.mPendingQueue
                            .add(4);
                    page0.mPendingQueue
                            .add(5);
                    page0.mPendingQueue
                            .add(6);
                }
                // Runs once the queue is filled.
                page0.dispatch(560373);
                break;
            }
            case 2: {
                ScheduleListFragment page1 = (ScheduleListFragment) args[0];
                // Arguments are the page, the request type as an Integer, and the result Intent.
                int requestType = (Integer) args[1];
                JScheduleItem scheduleResult = null;
                Intent schedulerResultData = ((Intent) args[2]);
                // schId is -1 when the Intent carries no such extra.
                int schId = schedulerResultData.getIntExtra(
                        StringDecoder.decode("", (short) (KeySeed.value() ^ 0xffffe360)), -1);

                // The id and target-id extra keys are each built character by character from their
                // own seed values and the position.
                short idKeySeed = (short) (KeySeed.value() ^ 0xffffd174);
                int[] idKeyChars = new int["".length()];
                CodePointReader idKeyReader = new CodePointReader("");
                int idKeyLength = 0;
                while (idKeyReader.hasNext()) {
                    int codePoint = idKeyReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    idKeyChars[idKeyLength] = codec.toChar(idKeySeed + idKeyLength + codec.toCode(codePoint));
                    idKeyLength++;
                }
                String id = schedulerResultData
                        .getStringExtra(new String(idKeyChars, 0, idKeyLength));

                short targetIdKeyMask = (short) (MaskSeed.value() ^ 0x783);
                short targetIdKeyStep = (short) (MaskSeed.value() ^ 0x72dc);
                int[] targetIdKeyChars = new int["".length()];
                CodePointReader targetIdKeyReader = new CodePointReader("");
                int targetIdKeyLength = 0;
                while (targetIdKeyReader.hasNext()) {
                    int codePoint = targetIdKeyReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    targetIdKeyChars[targetIdKeyLength] = codec.toChar((targetIdKeyLength * targetIdKeyStep
                            ^ targetIdKeyMask) + codec.toCode(codePoint));
                    targetIdKeyLength++;
                }
                String targetId = schedulerResultData
                        .getStringExtra(new String(targetIdKeyChars, 0, targetIdKeyLength));

                // Only request type 1 reads a serialized schedule item out of a nested bundle; for
                // other types scheduleResult stays null.
                if (requestType == 1) {
                    Bundle resultBundle = schedulerResultData
                            .getBundleExtra(
                                    DualKeyDecoder.decode("", (short) (MaskSeed.value() ^ 0x3b43),
                                            (short) (MaskSeed.value() ^ 0x122d)));
                    // The item key mixes a KeyTable entry, cycled by position, with the mask and
                    // step values for each character.
                    short itemKeyMask = (short) (MaskSeed.value() ^ 0x57e9);
                    short itemKeyStep = (short) (MaskSeed.value() ^ 0x4db0);
                    int[] itemKeyChars = new int["".length()];
                    CodePointReader itemKeyReader = new CodePointReader("");
                    int itemKeyLength = 0;
                    while (itemKeyReader.hasNext()) {
                        int codePoint = itemKeyReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        itemKeyChars[itemKeyLength] = codec.toChar((KeyTable.values[itemKeyLength % KeyTable.values.length]
                                ^ itemKeyMask + itemKeyMask + itemKeyLength * itemKeyStep) + code);
                        itemKeyLength++;
                    }
                    scheduleResult = (JScheduleItem) resultBundle
                            .getSerializable(new String(itemKeyChars, 0, itemKeyLength));
                }
                // Types 1 to 4 are forwarded only when the page has a controller; type 2 first
                // shows a long toast about the deletion. Any other type, or a missing controller,
                // does nothing.
                if ((requestType == 2 || requestType == 4 || requestType == 3 || requestType == 1)
                        && page1.mScheduleController != null) {
                    if (requestType == 2) {
                        KnoxToast.makeTextFromResource(page1.getActivity(), R.string.schedule_delete_finish,
                                Toast.LENGTH_LONG).show();
                    }
                    page1.mScheduleController.onScheduleItemChanged(schId,
                            requestType, id, targetId, scheduleResult);
                }
                break;
            }
            case 5: {
                ScheduleListFragment page3 = (ScheduleListFragment) args[0];
                // Tabs are added only for a non-empty favorite list; mPagerItems is not cleared
                // here, so items already in it stay ahead of the new ones.
                if (page3.mFavoriteList != null && page3.mFavoriteList.size() > 0) {
                    // j runs one ahead of i, so the first favorite gets state number 1.
                    int j = 1;
                    for (int i = 0; i < page3.mFavoriteList.size(); i++, j++) {
                        ScheduleRequestState item = new ScheduleRequestState(j);
                        item.dispatch(
                                579456, false);
                        item.dispatch(
                                64412, page3.mFavoriteList.get(i));

                        item.dispatch(
                                321929, page3.mFavoriteList.get(i).m_sTargetId);
                        // split takes a regular expression and [0] keeps the text before the first
                        // match; when the separator does not occur, the whole display name is
                        // kept.
                        String name = page3.mFavoriteList.get(i).m_sDisplayName;
                        short separatorSeed = (short) (ShiftSeed.value() ^ 0xffff903d);
                        int[] separatorChars = new int["".length()];
                        CodePointReader separatorReader = new CodePointReader("");
                        int separatorLength = 0;
                        while (separatorReader.hasNext()) {
                            int codePoint = separatorReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            separatorChars[separatorLength] = codec.toChar(codec.toCode(codePoint)
                                    - (separatorSeed + separatorSeed + separatorSeed + separatorLength));
                            separatorLength++;
                        }
                        item.dispatch(
                                25801, name.split(new String(separatorChars, 0, separatorLength))[0]);
                        item.dispatch(
                                302614,
                                OffsetDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffe908),
                                        (short) (ShiftSeed.value() ^ 0xffffe960)));

                        // An extra value is built from mask and shift values and the position,
                        // then stored on the item.
                        short extraKeyMask = (short) (KeySeed.value() ^ 0xffff95d6);
                        short extraKeyShift = (short) (KeySeed.value() ^ 0xffffcccf);
                        int[] extraChars = new int["".length()];
                        CodePointReader extraReader = new CodePointReader("");
                        int extraLength = 0;
                        while (extraReader.hasNext()) {
                            int codePoint = extraReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            extraChars[extraLength] = codec.toChar(codec.toCode(codePoint)
                                    - (extraKeyMask + extraLength) + extraKeyShift);
                            extraLength++;
                        }
                        item.dispatch(
                                527943, new String(extraChars, 0, extraLength));

                        item.dispatch(
                                560156, page3.mFavoriteList.get(i).m_sTargetId);
                        item.dispatch(
                                502195, page3.mFavoriteList.get(i).m_sDisplayName);
                        // Each new item records the page's current tab index.
                        item.dispatch(579467,
                                page3.mCurrentTabIndex);
                        item.dispatch(
                                495759, true);
                        page3.mPagerItems.add(item);
                    }
                }

                // The adapter receives the items only when it is an ItemPagerAdapter; the tabs are
                // refreshed and the first tab is selected either way.
                PagerAdapter adapter = page3.getPagerAdapter();
                if (adapter instanceof ItemPagerAdapter) {
                    ((ItemPagerAdapter) adapter).setItems(page3.mPagerItems);
                }

                page3.refreshTabs();

                page3.selectTab(0);
                // With a pending tab index above 0 and a non-empty mUnused, items from index 1 on
                // are compared by id; each match is selected, so with duplicates the last match
                // wins, and with none tab 0 stays.
                if (page3.mPendingTabIndex > 0 &&
                        !TextUtils.isEmpty(page3.mUnused)) {
                    for (int i = 1; i < page3.mPagerItems.size(); i++) {
                        String id = (String) page3.mPagerItems.get(i)
                                .dispatch(
                                167410);
                        if (id.equals(page3.mUnused)) {
                            page3.selectTab(i);
                        }
                    }
                }
                break;
            }
            default:
                return null;
        }

        return null;
    }
}
