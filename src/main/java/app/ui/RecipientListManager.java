/*
 * Helpers that turn contact, mail-address and mail-field objects into ProfileData2 recipient
 * items, filter duplicates, group and number consecutive recipients, and build display text and
 * status badges for them. Group handling runs in steps: buildGroupIndexMap numbers each item
 * through company and maps group versions to list positions, sortByIndex orders items by that
 * number, and groupConsecutiveItems rebuilds header/member flags and tags in place. Most work is
 * routed through dispatchInternal, which picks a case from an integer id, and the public methods
 * call back into it through invoke. The weakly held view supplies the Context that several cases
 * need.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Holds a weak reference to a view so that it can reach a Context and show messages without
 * keeping that view alive; the list helpers change the ProfileData2 items passed to them in place.
 */
public class RecipientListManager {
    public ConfigResponseParser dataStore;
    /**
     * Read by the context and message cases of dispatchInternal; once the view is collected, get()
     * returns null and those cases fall back to a null result or do nothing.
     */
    public WeakReference<View> viewRef;

    public RecipientListManager(View viewRef) {
        this.viewRef = new WeakReference<>(viewRef);
    }

    /**
     * Reports whether an address should count as already present: an empty address and, inside the
     * app, the signed-in account address always count as present; otherwise the phone field of
     * each list item is compared without regard to case.
     */
    public boolean containsAddress(ArrayList<ProfileData2> list, String address) {
        // An empty or null address returns true here, so callers such as excludeListedItems drop
        // such entries instead of adding them.
        if (TextUtils.isEmpty(address)) {
            return true;
        }

        // Only when the app is not running as an external app is the account address from
        // SettingsStore3 also treated as present, which keeps the user from being added as their
        // own recipient.
        if (!AppConfig.IS_EXTERNAL_APP) {
            if (address.equalsIgnoreCase(SettingsStore3.getInstance().getAccountAddress(MDApp.getAppContext()))) {
                return true;
            }
        }

        // A linear scan, so each call costs one comparison per item in the list.
        for (ProfileData2 recipientItem : list) {
            if (address.equalsIgnoreCase(recipientItem.phone)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the items of wantList whose phone is not already covered by containsAddress against
     * expectList, keeping their order; neither input list is changed.
     */
    public ArrayList<ProfileData2> excludeListedItems(ArrayList<ProfileData2> expectList, ArrayList<ProfileData2> wantList) {
        ArrayList<ProfileData2> excludeList = new ArrayList<>();
        for (int i = 0; i < wantList.size(); i++) {
            ProfileData2 wantItem = wantList.get(i);
            // Null entries are skipped rather than passed on, so the result never holds null.
            if (wantItem == null) {
                continue;
            }
            // For example, with expectList phones [a@x, b@x] and wantList phones [B@X, c@x, ""],
            // only the c@x item is kept: B@X matches without regard to case, and the empty phone
            // counts as present.
            if (!containsAddress(expectList, wantItem.phone)) {
                excludeList.add(wantItem);
            }
        }
        return excludeList;
    }

    /**
     * 先頭の受信者名と残りの人数を表示用の文字列にする
     */
    public String buildRecipientSummary(ArrayList<ProfileData2> list) throws Throwable {
        // A null list and an empty list both yield an empty string, so callers always get a
        // non-null summary.
        if (list == null) {
            return "";
        }

        if (list.size() == 0) {
            return "";
        }

        StringBuffer result = new StringBuffer();
        if (list.size() >= 1) {
            // The first recipient is shown by nickname, and by phone when the nickname is empty or
            // null.
            if (TextUtils.isEmpty(list.get(0).nickname)) {
                result.append(list.get(0).phone);
            } else {
                result.append(list.get(0).nickname);
            }
        }

        // With more than one recipient, a localized suffix for the others is appended; a list of 3
        // passes "2" as its format argument, so the count leaves out the name already shown.
        if (list.size() > 1) {
            // The Context comes from dispatchInternal with a fixed id; the formatting call below
            // is made on it.
            Context context = (Context) dispatchInternal(489310);
            Object[] formatArgs = {String.valueOf(list.size() - 1)};
            short key1 = (short) (MersenneRandom.nextInt() ^ 0x768a);
            short key2 = (short) (MersenneRandom.nextInt() ^ 0x7bd4);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int encoded = stream.nextChar();
                Codec codec = Codec.codecFor(encoded);
                chars[count] = codec.decode(codec.offsetOf(encoded) - (key1 + count) + key2);
                count++;
            }
            // the formatting method is looked up and called by reflection
            Class<?> contextClass = Class.forName(new String(chars, 0, count));
            // The lookup signature takes a resource id and a varargs Object array, matching the
            // two values in callArgs.
            Class[] paramTypes = {int.class, Object[].class};
            Object[] callArgs = {R.string.task_worker_others, formatArgs};
            Method method = contextClass.getMethod(TextDecoder.decodeText("", (short) (SeedSource.nextSeed() ^ 0xfffff83d),
                    (short) (SeedSource.nextSeed() ^ 0xffffd58c)), paramTypes);
            Object formatted;
            // The reflected call may fail inside the target, and that failure arrives wrapped in
            // InvocationTargetException.
            try {
                method.setAccessible(true);
                formatted = method.invoke(context, callArgs);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause passes the real exception up to the caller, which is why
                // the method declares throws Throwable.
                throw e.getCause();
            }
            // The reflected result is cast to String, so the target method must return a String or
            // a ClassCastException follows.
            result.append((String) formatted);
        }
        return result.toString();
    }

    /**
     * Public entry point that only forwards to invoke, so external callers and internal code reach
     * the same id-based dispatch.
     */
    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }

    /**
     * Forwards the id and arguments to dispatchInternal unchanged; the helpers in this class use
     * it to reach the conversion and check cases.
     */
    public Object invoke(int method, Object... args) {
        return dispatchInternal(method, args);
    }

    /**
     * Rebuilds groups in the list in place and records them in mapIndex, keyed by a generated
     * group id with the positions of its members. Flagged items that follow each other form one
     * group while their company values match; the first becomes the header and collects the phones
     * of the later ones in its tags. The second loop then dissolves headers that gathered no
     * members.
     */
    public HashMap<Long, LinkedHashSet<Integer>> groupConsecutiveItems(HashMap<Long, LinkedHashSet<Integer>> mapIndex, ArrayList<ProfileData2> list) {
        long groupFirstIndex = 0;
        boolean isFirstIndex = true;
        int groupHeaderIndex = -1;
        for (int i = 0; i < list.size(); ++i) {
            // The per-item check comes from dispatchInternal by id; only items it flags take part
            // in grouping.
            boolean ret = (boolean) invoke(392732, list.get(i));
            if (ret) {
                // isFirstIndex is true at the start and again after a company change, so this
                // branch opens a new group.
                if (isFirstIndex) {
                    // The key adds the position to the current time, so two groups opened in one
                    // pass get different keys even within the same millisecond; for example,
                    // positions 0 and 2 at time t give t and t+2.
                    groupFirstIndex = System.currentTimeMillis() + i;
                    mapIndex.put(groupFirstIndex, new LinkedHashSet<Integer>());
                    mapIndex.get(groupFirstIndex).add(i);
                    // Each member stores the group key in version, which is how the second loop
                    // and buildGroupIndexMap find its map entry again.
                    list.get(i).version = groupFirstIndex;
                    list.get(i).starred = true;
                    list.get(i).tags = new ArrayList<String>();
                    groupHeaderIndex = i;
                    isFirstIndex = false;
                } else {
                    // Later flagged items join the open group; a flagged item after an unflagged
                    // one still joins it, because only a company change resets isFirstIndex.
                    mapIndex.get(groupFirstIndex).add(i);
                    list.get(i).version = groupFirstIndex;
                    list.get(i).starred = false;
                    // The header stays known for the whole group, so each member's phone is
                    // appended to the header's tags.
                    if (groupHeaderIndex >= 0) {
                        list.get(groupHeaderIndex).tags.add(list.get(i).phone);
                    }
                }

                // The group ends when the next item's company differs, ignoring case; the last
                // item has no successor, so nothing is compared for it. For example, companies
                // "1","1","2" put items 0 and 1 in one group and start a new one at item 2.
                if (i < list.size() - 1) {
                    if (!list.get(i).company.equalsIgnoreCase(list.get(i+1).company)) {
                        isFirstIndex = true;
                    }
                }

            } else {
                // Unflagged items lose header status and their tags are cleared in place, so tags
                // must already be non-null for them.
                list.get(i).starred = false;
                list.get(i).tags.clear();
            }
        }

        // a group header without members is turned back into a single item
        for (int i = 0; i < list.size(); ++i) {
            // A header whose tags stayed empty heads a group of one; its avatarUrl is read with
            // equalsIgnoreCase, so it must be non-null.
            if (list.get(i).starred && list.get(i).tags.size() == 0) {
                String avatarUrl = list.get(i).avatarUrl;
                short key = (short) (SlotStore.loadSeed32() ^ 0x5ccc);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int encoded = stream.nextChar();
                    Codec codec = Codec.codecFor(encoded);
                    chars[count] = codec.decode(key + count + codec.offsetOf(encoded));
                    count++;
                }
                // The avatarUrl is compared with two built strings, and a matching value is
                // replaced before the item is made a plain entry again.
                if (avatarUrl.equalsIgnoreCase(new String(chars, 0, count))) {
                    list.get(i).avatarUrl = TextDecoder.decodeChars("", (short) (RandomSource2.nextInt2() ^ 0xffffc7f0),
                            (short) (RandomSource2.nextInt2() ^ 0xfffffc32));
                } else if (list.get(i).avatarUrl.equalsIgnoreCase(LabelDecoder.decodeText("",
                        (short) (RandomSource3.nextInt3() ^ 0x2a61), (short) (RandomSource3.nextInt3() ^ 0x33cb)))) {
                    ProfileData2 item = list.get(i);
                    short key1 = (short) (RandomSource2.nextInt2() ^ 0xffffa9a7);
                    short key2 = (short) (RandomSource2.nextInt2() ^ 0xffff8bfd);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int count2 = 0;
                    while (stream2.hasNext()) {
                        int encoded = stream2.nextChar();
                        Codec codec = Codec.codecFor(encoded);
                        int offset = codec.offsetOf(encoded);
                        chars2[count2] = codec.decode((DecodeTable.KEYS[count2 % DecodeTable.KEYS.length] ^ key1 + key1 + count2 * key2) + offset);
                        count2++;
                    }
                    item.avatarUrl = new String(chars2, 0, count2);
                }

                // The map entry is removed by the stored version key, and clearing version to 0
                // keeps buildGroupIndexMap from filing the item under the old group again.
                mapIndex.remove(list.get(i).version);
                list.get(i).starred = false;
                list.get(i).version = 0;
            }
        }
        return mapIndex;
    }

    /**
     * Builds a new list for display: it may put an extra leading item first, then copies each
     * input item in order and sets its settings from its avatarUrl.
     */
    public ArrayList<ProfileData2> buildDisplayList(ArrayList<ProfileData2> list) {
        ArrayList<ProfileData2> recipientList = new ArrayList<>();

        // A null or empty input gives an empty list, and no leading item is added.
        if (list == null || list.size() <= 0) {
            return recipientList;
        }

        // Only the first item decides whether a leading item is needed.
        ProfileData2 headerItem = list.get(0);
        // This value is reused for the leading item and in the loop, as one field of each
        // ClientInfo2 and as the extra field.
        String branchNum = KeyDecoder.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x6ca));
        // A leading item is added unless the first item's avatarUrl matches this string; a null
        // first item skips the check and adds nothing.
        if (headerItem != null && !DecodeTable.decodeString(" ", (short) (RandomSource2.nextInt2() ^ 0xffffbde3)).equalsIgnoreCase(headerItem.avatarUrl)) {
            // The leading item is produced by a dispatchInternal case, and a new ClientInfo2 is
            // then set on it.
            headerItem = (ProfileData2) invoke(450672);
            short key = (short) (RandomSource.probeIntSize() ^ 0xffff9ab4);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int encoded = stream.nextChar();
                Codec codec = Codec.codecFor(encoded);
                chars[count] = codec.decode(codec.offsetOf(encoded) - (key + key + count));
                count++;
            }
            String addLabel = new String(chars, 0, count);
            headerItem.settings = new ClientInfo2(addLabel, addLabel, branchNum);
            recipientList.add(0, headerItem);
        }

        // Every input item is added after the optional leading one, so the result has either the
        // input size or one more.
        for (int i=0; i< list.size(); i++) {
            ProfileData2 groupItem = list.get(i);
            // Items whose avatarUrl matches either of two strings get fresh settings filled
            // entirely with branchNum.
            if (ValueDecoder.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x746c), (short) (MersenneRandom.nextInt() ^ 0x5206)).equalsIgnoreCase(groupItem.avatarUrl)
                    || TokenDecoder.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xfffffb31)).equalsIgnoreCase(groupItem.avatarUrl)) {
                // Settings is replaced here rather than changed, so any earlier settings object on
                // the item is dropped.
                groupItem.settings = new ClientInfo2(branchNum, branchNum, branchNum);
            } else {
                short key = (short) (RandomSource3.nextInt3() ^ 0x6fbd);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int encoded = stream.nextChar();
                    Codec codec = Codec.codecFor(encoded);
                    chars[count] = codec.decode(codec.offsetOf(encoded) - (DecodeTable.KEYS[count % DecodeTable.KEYS.length] ^ key + count));
                    count++;
                }
                // For the remaining items, a match with either of two other strings only sets the
                // extra field, so these items must already carry a non-null settings object.
                if (new String(chars, 0, count).equalsIgnoreCase(groupItem.avatarUrl)
                        || FieldDecoder.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffff84aa)).equalsIgnoreCase(groupItem.avatarUrl)) {
                    // Items that match neither check are passed through with their settings
                    // unchanged.
                    groupItem.settings.extra = branchNum;
                }
            }
            recipientList.add(groupItem);
        }
        return recipientList;
    }

    /**
     * Sorts in place by the integer value of company, comparing each slot with every later one and
     * swapping when out of order, which takes quadratic time.
     */
    public void sortByIndex(ArrayList<ProfileData2> list) {
        for (int i = 0; i < list.size() -1; i++) {
            for (int j = i + 1; j < list.size(); j++) {
                ProfileData2 item1 = list.get(i);
                ProfileData2 item2 = list.get(j);
                // company must parse as an int, as written by buildGroupIndexMap; a null or
                // non-numeric value makes Integer.parseInt throw.
                if (Integer.parseInt(item1.company) > Integer.parseInt(item2.company)) {
                    Collections.swap(list, i ,j);
                }
            }
        }
    }

    /**
     * Gives every item a group number in company and collects, for each positive version, the list
     * positions that carry it. Flagged items next to each other with the same version share a
     * number and a header, and each unflagged item gets a number of its own. The result is the map
     * that groupConsecutiveItems and sortByIndex work with.
     */
    public HashMap<Long, LinkedHashSet<Integer>> buildGroupIndexMap(ArrayList<ProfileData2> list) {
        HashMap<Long, LinkedHashSet<Integer>> mapData = new HashMap<>();

        // Group numbers start at 1 and only grow, so company values are ascending in list order.
        int nextIndex = 1;
        int index = nextIndex;
        long prevVersion;
        int groupHeaderIndex = -1;
        boolean isFirstIndex = true;
        for (int i = 0; i < list.size(); i++) {
            // The number is written before this item's flag is checked, so the item receives the
            // current group number even when the counter moves on right after.
            list.get(i).company = Integer.toString(index);
            // A dispatchInternal case decides whether the item takes part in grouping.
            boolean ret = (boolean) invoke(309038, list.get(i));
            if (ret) {
                // Only versions above 0 are recorded, so items whose version was reset to 0 get a
                // number but no map entry.
                prevVersion = list.get(i).version;
                if (prevVersion > 0) {
                    if (mapData.get(prevVersion) == null) {
                        mapData.put(prevVersion, new LinkedHashSet<Integer>());
                    }
                    mapData.get(prevVersion).add(i);
                }

                // As in groupConsecutiveItems, the first flagged item of a run becomes the header
                // with fresh tags, and later ones append their phone to it.
                if (isFirstIndex) {
                    list.get(i).starred = true;
                    list.get(i).tags = new ArrayList<String>();
                    groupHeaderIndex = i;
                    isFirstIndex = false;
                } else {
                    list.get(i).starred = false;
                    if (groupHeaderIndex >=0) {
                        list.get(groupHeaderIndex).tags.add(list.get(i).phone);
                    }
                }

                // When the next item's version differs, the number moves on and a new header is
                // started. For versions [5,5,0] with the last item unflagged: items 0 and 1 get
                // "1" and map {5:[0,1]}, item 2 gets "2", and the counter ends at 3.
                if (i < list.size() - 1) {
                    if (list.get(i+1).version != prevVersion) {
                        index = ++nextIndex;
                        isFirstIndex = true;
                    }
                }
            } else {
                // An unflagged item moves the counter on after taking its number and clears
                // groupHeaderIndex, so members that follow no longer add tags to an earlier
                // header; tags must be non-null for the clear.
                index = ++nextIndex;
                list.get(i).starred = false;
                list.get(i).tags.clear();
                groupHeaderIndex = -1;
            }
        }
        return mapData;
    }

    // the action is chosen by the remainder of the id
    private Object dispatchInternal(int actionId, Object... args) {
        Object result = null;
        // The case is the remainder of actionId divided by a value that mixes a constant with
        // RuntimeState, so many different ids can reach one case.
        switch (actionId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
            {
                // Returns an int that ranks a contact: 0 when the phone passes the check,
                // otherwise -1 for enabled settings and 1 for disabled ones.
                ContentModel modelData = (ContentModel) args[0];
                TaskSettings viewData = (TaskSettings) args[1];
                if ((boolean) invoke(70831, modelData.phone)) {
                    result = 0;
                } else {
                    result = viewData.enabled ? -1 :  1;
                }
                break;
            }
            case 3:
            {
                // Returns false when the string matches either of two built strings, ignoring
                // case, and true for any other value, including null.
                String str = (String) args[0];
                if (TokenDecoder.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xffffae7a), (short) (RandomSource.probeIntSize() ^ 0xffff860a)).equalsIgnoreCase(str)
                        || FieldDecoder.decodeChars("", (short) (RandomSource3.nextInt3() ^ 0x94)).equalsIgnoreCase(str)) {
                    result = false;
                } else {
                    result = true;
                }
                break;
            }
            case 4:
            {
                // Copies a ContentModel into an item, creating it when null, so the same call can
                // fill an existing item or make a new one.
                ProfileData2 item = (ProfileData2) args[0];
                ContentModel addr = (ContentModel) args[1];
                if (item == null) {
                    item = new ProfileData2();
                }
                item.nickname = addr.nickname;
                item.phone = addr.phone;
                // When the address check passes, city, position and statusMessage come from the
                // source; otherwise city is set to the phone as a fallback.
                boolean ret = (boolean) invoke(296161, addr.phone);
                if (ret) {
                    item.city = addr.city;
                    item.position = addr.position;
                    item.statusMessage = addr.statusMessage;
                } else {
                    item.city = addr.phone;
                }

                // avatarUrl, company and zipCode are only filled when the target avatarUrl is
                // empty or the source value is non-empty, so existing data is kept, while title is
                // always overwritten.
                if (TextUtils.isEmpty(item.avatarUrl)) {
                    item.avatarUrl = addr.avatarUrl;
                }

                if (!TextUtils.isEmpty(addr.company)) {
                    item.company = addr.company;
                }

                if (!TextUtils.isEmpty(addr.zipCode)) {
                    item.zipCode = addr.zipCode;
                }
                item.title = addr.title;

                result = item;
                break;
            }
            case 5:
            {
                // Builds an item from MailFields: nickname comes from body and phone from bcc,
                // with the same check-based split as the other converters.
                MailFields mailData = (MailFields) args[0];
                ProfileData2 item = new ProfileData2();
                item.nickname = mailData.body;
                item.phone = mailData.bcc;
                boolean ret = (boolean) invoke(489301, mailData.bcc);
                if (ret) {
                    item.city = mailData.sender;
                    item.position = mailData.cc;
                    item.statusMessage = mailData.recipient;
                } else {
                    item.city = mailData.bcc;
                }
                result = item;
                break;
            }
            case 6:
            {
                // Builds a new item from a ContentModel using only name, phone and the three
                // checked detail fields, unlike case 4, which also merges into an existing item.
                ContentModel modelData = (ContentModel) args[0];
                ProfileData2 item = new ProfileData2();
                item.nickname = modelData.nickname;
                item.phone = modelData.phone;
                boolean ret = (boolean) invoke(424921, modelData.phone);
                if (ret) {
                    item.city = modelData.city;
                    item.position = modelData.position;
                    item.statusMessage = modelData.statusMessage;
                } else {
                    item.city = modelData.phone;
                }
                result = item;
                break;
            }
            case 7:
            {
                // Builds an item from an EmailAddressInfo: name and address become nickname and
                // phone, and label, summary and full address fill the detail fields when the check
                // passes.
                EmailAddressInfo info = (EmailAddressInfo) args[0];
                ProfileData2 item = new ProfileData2();
                item.nickname = info.getName();
                item.phone = info.getAddress();
                boolean ret = (boolean) invoke(154525, info.getAddress());
                if (ret) {
                    item.city = info.getLabel();
                    item.position = info.getSummary();
                    item.statusMessage = info.getFullAddress();
                } else {
                    item.city = info.getAddress();
                }
                result = item;
                break;
            }
            case 8:
            {
                // Picks a converter by the runtime type of the argument; any other type, including
                // null, gives null.
                Object obj = (Object) args[0];
                if (obj instanceof ContentModel) {
                    result = (ProfileData2) invoke(141642, (ContentModel) obj);
                } else if (obj instanceof EmailAddressInfo) {
                    result = (ProfileData2) invoke(135205, (EmailAddressInfo) obj);
                } else if (obj instanceof MailFields) {
                    result = (ProfileData2) invoke(302591, (MailFields) obj);
                } else {
                    result = null;
                }
                break;
            }
            case 10:
            {
                // Builds the styled display line for one item, and a null item gives null.
                ProfileData2 item = (ProfileData2) args[0];
                if (item == null) {
                    result = null;
                    break;
                }
                boolean ret = (boolean) invoke(527929, item.phone);
                // The separator goes between the name and the detail text in both branches that
                // use the nickname.
                String separator = KeyDecoder.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xffff91df));
                String strVal = "";
                int offset = 0;
                if (ret) {
                    short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffffbe37);
                    short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffff9780);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int encoded = stream.nextChar();
                        Codec codec = Codec.codecFor(encoded);
                        chars[count] = codec.decode(codec.offsetOf(encoded) - (DecodeTable.KEYS[count % DecodeTable.KEYS.length] ^ count * key2 + key1));
                        count++;
                    }
                    // When the check passes, the line is the nickname, separator, position, a
                    // built string and statusMessage; null fields appear as the text "null"
                    // through string concatenation.
                    strVal = item.nickname + separator + item.position + new String(chars, 0, count) + item.statusMessage;
                    offset = item.nickname.length();
                } else if (TextUtils.isEmpty(item.nickname)) {
                    strVal = item.phone;
                    offset = 0;
                } else {
                    strVal = item.nickname + separator + item.phone;
                    offset = item.nickname.length();
                }
                // The offset marks where the name ends, so the span shrinks everything after the
                // name.
                SpannableString ss = new SpannableString(strVal);
                // With offset 0 (empty nickname) no span is set; otherwise the tail is drawn at
                // 0.8235294 of the base size, so a 17-unit base gives about 14.
                if (offset > 0) {
                    ss.setSpan(new RelativeSizeSpan(0.8235294F), offset, strVal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                result = ss;
                break;
            }
            case 12:
            {
                // Builds an item for the signed-in account: company and avatarUrl get the same
                // built string, phone is the account address, and the text fields come from
                // IConfigApp strings.
                ProfileData2 item = new ProfileData2();
                short key1 = (short) (SlotStore.loadSeed32() ^ 0x516c);
                short key2 = (short) (SlotStore.loadSeed32() ^ 0x3287);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int encoded = stream.nextChar();
                    Codec codec = Codec.codecFor(encoded);
                    chars[count] = codec.decode(key1 + count + codec.offsetOf(encoded) + key2);
                    count++;
                }
                // company and avatarUrl are set to the same string in one chained assignment.
                item.company = item.avatarUrl = new String(chars, 0, count);
                short nameKey = (short) (MersenneRandom.nextInt() ^ 0x13e2);
                int[] nameChars = new int["".length()];
                CharStream nameStream = new CharStream("");
                int nameCount = 0;
                while (nameStream.hasNext()) {
                    int encoded = nameStream.nextChar();
                    Codec codec = Codec.codecFor(encoded);
                    nameChars[nameCount] = codec.decode(codec.offsetOf(encoded) - (nameKey ^ nameCount));
                    nameCount++;
                }
                item.nickname = IConfigApp.getInstance().getString(new String(nameChars, 0, nameCount));
                // The phone equals the address that containsAddress treats as already present, so
                // this item is never added twice by excludeListedItems.
                item.phone = SettingsStore3.getInstance().getAccountAddress(MDApp.getAppContext());
                String strVal = IConfigApp.getInstance().getString(KeyDecoder.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x58fd)));
                item.city = strVal;
                short statusKey = (short) (RandomSource2.nextInt2() ^ 0xffff8a42);
                int[] statusChars = new int["".length()];
                CharStream statusStream = new CharStream("");
                int statusCount = 0;
                while (statusStream.hasNext()) {
                    int encoded = statusStream.nextChar();
                    Codec codec = Codec.codecFor(encoded);
                    statusChars[statusCount] = codec.decode(codec.offsetOf(encoded) - (statusKey + statusCount));
                    statusCount++;
                }
                strVal = IConfigApp.getInstance().getString(new String(statusChars, 0, statusCount));
                item.statusMessage = strVal;
                strVal = IConfigApp.getInstance().getString(KeyDecoder.decodeString("", (short) (KeyProvider.nextKey() ^ 0x29d2)));
                item.position = strVal;
                result = item;
                break;
            }
            case 13:
            {
                // Returns true only when the address ends in one of the domains listed in a
                // configuration value; it starts from false, so a null or empty address or config
                // value stays false.
                String str3 = (String) args[0];
                result = false;
                if (!TextUtils.isEmpty(str3)) {
                    short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffff81fb);
                    short key2 = (short) (RuntimeState.initCachedValue() ^ 0xfffff382);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int encoded = stream.nextChar();
                        Codec codec = Codec.codecFor(encoded);
                        chars[count] = codec.decode(codec.offsetOf(encoded) - (count * key2 ^ key1));
                        count++;
                    }
                    String configKey = new String(chars, 0, count);
                    // The config value is read up to three times; a missing or empty value leaves
                    // the result false.
                    if (null != IConfigApp.getInstance().getValue(configKey)
                            && !IConfigApp.getInstance().getValue(configKey).equals("")) {
                        String[] domainList = IConfigApp.getInstance().getValue(configKey)
                                .split(TokenDecoder.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffbdb2)));
                        int idx = str3.lastIndexOf(64);
                        if(idx > -1) {
                            String tmpStr = str3.substring(idx);
                            // The lookup is exact and case-sensitive, unlike the equalsIgnoreCase
                            // checks elsewhere.
                            if (Arrays.asList(domainList).contains(tmpStr)) {
                                result = true;
                            }
                        }
                    }
                }
                break;
            }
            case 14:
            {
                // Returns true when the item's avatarUrl matches either of two built strings,
                // ignoring case; avatarUrl must be non-null.
                ProfileData2 item2 = (ProfileData2) args[0];
                result = false;
                short key = (short) (RandomSource2.nextInt2() ^ 0xffffcd09);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int encoded = stream.nextChar();
                    Codec codec = Codec.codecFor(encoded);
                    chars[count] = codec.decode(codec.offsetOf(encoded) - (DecodeTable.KEYS[count % DecodeTable.KEYS.length] ^ key + count));
                    count++;
                }
                if (item2.avatarUrl.equalsIgnoreCase(new String(chars, 0, count))) {
                    result = true;
                } else {
                    short key2 = (short) (KeyProvider.nextKey() ^ 0x2517);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int count2 = 0;
                    while (stream2.hasNext()) {
                        int encoded = stream2.nextChar();
                        Codec codec = Codec.codecFor(encoded);
                        int offset = codec.offsetOf(encoded);
                        chars2[count2] = codec.decode((DecodeTable.KEYS[count2 % DecodeTable.KEYS.length] ^ key2 + key2 + count2) + offset);
                        count2++;
                    }
                    if (item2.avatarUrl.equalsIgnoreCase(new String(chars2, 0, count2))) {
                        result = true;
                    }
                }
                break;
            }
            case 16:
            {
                // Styles a status badge: the code is mapped to a state 0 to 6, the state chooses
                // the label, text color and outline attributes, and the custom text decides
                // between two looks.
                TextView stateView = (TextView) args[0];
                String stateCode = (String) args[1];
                String stateText = (String) args[2];
                int state = -1;
                // Switching on hashCode and then testing equals keeps strings with the same hash
                // apart; codes that match no case stay at -1 and use the default look.
                switch (stateCode.hashCode()) {
                    case 48:
                        if (stateCode.equals(CodeDecoder.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x7236)))) {
                            state = 0;
                        }
                        break;
                    case 50:
                    {
                        short key1 = (short) (SlotStore.loadSeed32() ^ 0x853);
                        short key2 = (short) (SlotStore.loadSeed32() ^ 0x64c3);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int encoded = stream.nextChar();
                            Codec codec = Codec.codecFor(encoded);
                            chars[count] = codec.decode(key1 + count + codec.offsetOf(encoded) + key2);
                            count++;
                        }
                        if (stateCode.equals(new String(chars, 0, count))) {
                            state = 1;
                        }
                        break;
                    }
                    case 51:
                        if (stateCode.equals(TextDecoder.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x6f46), (short) (SlotStore.loadSeed32() ^ 0x487e)))) {
                            state = 2;
                        }
                        break;
                    case 52:
                        if (stateCode.equals(SymbolDecoder.decodeText("", (short) (KeyProvider.nextKey() ^ 0x864), (short) (KeyProvider.nextKey() ^ 0x174b)))) {
                            state = 3;
                        }
                        break;
                    case 54:
                    {
                        short key1 = (short) (MersenneRandom.nextInt() ^ 0x2252);
                        short key2 = (short) (MersenneRandom.nextInt() ^ 0x795f);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int encoded = stream.nextChar();
                            Codec codec = Codec.codecFor(encoded);
                            chars[count] = codec.decode(codec.offsetOf(encoded) - (DecodeTable.KEYS[count % DecodeTable.KEYS.length] ^ count * key2 + key1));
                            count++;
                        }
                        if (stateCode.equals(new String(chars, 0, count))) {
                            state = 4;
                        }
                        break;
                    }
                    case 55:
                        if (stateCode.equals(KeyDecoder.decodeChars("", (short) (SlotStore.loadSeed32() ^ 0x40a4)))) {
                            state = 5;
                        }
                        break;
                    case 57:
                    {
                        short key = (short) (MersenneRandom.nextInt() ^ 0x56ef);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int encoded = stream.nextChar();
                            Codec codec = Codec.codecFor(encoded);
                            chars[count] = codec.decode(key + key + count + codec.offsetOf(encoded));
                            count++;
                        }
                        if (stateCode.equals(new String(chars, 0, count))) {
                            state = 6;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // i is the outline and fill attribute and defaults to grey; textColorAttr defaults
                // to blue, so states 4 and 5 and the default keep blue text without setting it.
                int i = R.attr.approvalNoticeGrey;
                int textColorAttr = R.attr.approvalApproveBlue;
                int stringId;
                // State 0 and 6 keep the grey outline, while the default case uses the approve
                // label with a blue outline.
                switch (state) {
                    case 0:
                        stringId = R.string.draft;
                        textColorAttr = R.attr.approvalNoticeGrey;
                        break;
                    case 1:
                        i = R.attr.approvalAgreeBlue;
                        stringId = R.string.accept;
                        textColorAttr = R.attr.approvalAgreeBlue;
                        break;
                    case 2:
                        i = R.attr.approvalPostPurple;
                        stringId = R.string.approval_post;
                        textColorAttr = R.attr.approvalPostPurple;
                        break;
                    case 3:
                        i = R.attr.approvalAgreeBlue;
                        stringId = R.string.approval_parallel_consent;
                        textColorAttr = R.attr.approvalAgreeBlue;
                        break;
                    case 4:
                        i = R.attr.approvalApproveBlue;
                        stringId = R.string.approval_receive;
                        break;
                    case 5:
                        i = R.attr.approvalApproveBlue;
                        stringId = R.string.approval_parallel_approve;
                        break;
                    case 6:
                        stringId = R.string.notify;
                        textColorAttr = R.attr.approvalNoticeGrey;
                        break;
                    default:
                        i = R.attr.approvalApproveBlue;
                        stringId = R.string.approve;
                        break;
                }
                // The cast requires the TextView background to be a GradientDrawable; any other
                // drawable throws ClassCastException.
                GradientDrawable actionBg = (GradientDrawable)stateView.getBackground();
                // Without custom text, the badge shows the resource label with a themed text
                // color, radius 20, the list background as fill and a 2-pixel outline from i.
                if (TextUtils.isEmpty(stateText)) {
                    stateView.setText(stringId);
                    stateView.setTextColor(((int)(Integer) ThemeResources.getInstance().dispatch(12880, (Context) dispatchInternal(489310), textColorAttr)));
                    actionBg.setCornerRadius(20.0F);
                    actionBg.setColor((int)(Integer) ThemeResources.getInstance().dispatch(115888, (Context) dispatchInternal(489310), R.attr.listItemBackgroundColor));
                    actionBg.setStroke(2, (int)(Integer) ThemeResources.getInstance().dispatch(231772, (Context) dispatchInternal(489310), i));
                } else {
                    // With custom text, the badge shows it in white on a fill from i, with a
                    // larger radius of 36.
                    stateView.setText(stateText);
                    stateView.setTextColor(((Context) dispatchInternal(489310)).getColor(R.color.white));
                    actionBg.setCornerRadius(36.0F);
                    actionBg.setColor((int) (Integer) ThemeResources.getInstance().dispatch(238210, (Context) dispatchInternal(489310), i));
                    actionBg.setStroke(2, (int) (Integer) ThemeResources.getInstance().dispatch(122326, (Context) dispatchInternal(489310), i));
                }
                break;
            }
            case 18:
            {
                // Shows a message: MainActivity shows it itself, and any other context falls back
                // to a snackbar on the weakly held view.
                CharSequence text = (CharSequence) args[0];
                Context context = (Context)dispatchInternal(489310);
                if (context instanceof MainActivity) {
                    ((MainActivity)context).showMessage(text);
                } else {
                    // If the view was collected, nothing is shown and no error is raised.
                    View appView = viewRef.get();
                    if (appView != null) {
                        dispatchInternal( 476435, appView, text, 56);
                    }
                }
                break;
            }
            case 22:
            {
                // Returns the Context of the weakly held view, or null once that view has been
                // collected.
                View view6 = viewRef.get();
                if (view6 == null) {
                    result = null;
                } else {
                    result = view6.getContext();
                }
                break;
            }
            case 23:
            {
                // Builds a snackbar on the given view, sets its text through the snackbar's own
                // dispatch, and passes len to it only when positive before showing it.
                View view7 = (View) args[0];
                CharSequence text1 = (CharSequence) args[1];
                int len = (int) args[2];
                KnoxSnackbar bar = (KnoxSnackbar) KnoxSnackbar.make(view7, -1).dispatch(347686, text1);
                if (len>0) {
                    bar.dispatch(630956, len);
                }
                bar.show();
                result = null;
                break;
            }
            // Ids whose remainder matches no case return null, so callers that cast the result to
            // a primitive would get a NullPointerException.
            default:
                result = null;
                break;
        }
        return result;
    }
}
