/*
 * Drives the mention suggestion dropdown while composing mail. runSearch passes a query, a shared
 * EntryBuilder and the handler to Reporter.notifyRegion. Handler messages with what 0 are treated
 * as replies: they clear pending, re-search if the view's text moved on, and turn the entry's
 * children into label-deduplicated candidates shown in the view's adapter. postResult schedules a
 * 202020 message 500 ms later, which starts another search with the stored query and count. While
 * pending is true, runSearch ignores new requests until a what-0 message clears it.
 */
package com.lansabex.mms.ui.mailcompose.mention;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.AddressSuggestAdapter;
import app.ui.AppSettings;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.CharStream;
import app.ui.ContentModel;
import app.ui.EntryBuilder;
import app.ui.KeyTable;
import app.ui.MessageListener;
import app.ui.RandomSource;
import app.ui.RandomSource3;
import app.ui.WordAdapter;
import app.ui.Reporter;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.SplitMixGenerator;
import app.ui.StringDecoder;

public class MailWriteMentionQuickSearchPresenter {
    public WordAdapter suggestionAdapter;
    /**
     * Built fresh from the entry's children on each non-empty reply, then handed to the adapter or
     * appended to the current one.
     */
    public ArrayList<ContentModel> candidates;
    public MailWriteMentionQuickSearchPresenterListener view;
    /**
     * Reused across searches: later searches call dispatch on it instead of creating a new one,
     * and the handler reads its children, count and searchKey.
     */
    public EntryBuilder entry = null;
    public AddressSuggestAdapter adapter;
    /**
     * Set when a search is handed to Reporter and cleared at the start of a what-0 message; while
     * true, runSearch returns without doing anything.
     */
    public boolean pending = false;
    /**
     * The query of the last started search, compared with the view's text to tell whether the user
     * typed more while the request ran.
     */
    public String lastQuery = "";
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            short key = (short) (RandomSource.probeIntSize() ^ 0xffffa015);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                int decoded = codec.decode(ch);
                codes[index] = codec.encode((KeyTable.keys[index % KeyTable.keys.length] ^ key + key + index) + decoded);
                index++;
            }
            // Only a value of 0 under this bundle key leads into the candidate handling below; any
            // other value ignores the message.
            int addrCnt = b.getInt(new String(codes, 0, index));

            switch (msg.what) {
                case 0: {
                    // Cleared before the re-search check below; otherwise startSearch would hit
                    // the pending guard in runSearch and return at once.
                    pending = false;
                    if (addrCnt == 0) {
                        // The text changed during the request, so a fresh search with count 1 is
                        // started, and pending becomes true again.
                        if (!view.getText().equals(lastQuery)) {
                            startSearch(MailWriteMentionQuickSearchPresenter.this, view.getText(), 1);
                            lastQuery = view.getText();
                        }
                        if (getEntry(MailWriteMentionQuickSearchPresenter.this).children.size() > 0) {
                            // fillCandidates only appends, so a new list keeps earlier replies'
                            // candidates from piling up.
                            setCandidates(MailWriteMentionQuickSearchPresenter.this, new ArrayList<ContentModel>());
                            fillCandidatesFrom(MailWriteMentionQuickSearchPresenter.this, getCandidates(MailWriteMentionQuickSearchPresenter.this), getEntry(MailWriteMentionQuickSearchPresenter.this));

                            final String userId = getEntry(MailWriteMentionQuickSearchPresenter.this).searchKey;
                            String keyword = view.getText();
                            MentionItemDropDownQuickSearchAdapter adapter = (MentionItemDropDownQuickSearchAdapter) view.currentAdapter();
                            // Any count other than 1 appends to the view's current adapter, which
                            // must be a MentionItemDropDownQuickSearchAdapter or the cast throws.
                            if (getEntry(MailWriteMentionQuickSearchPresenter.this).count != 1) {
                                ((MentionItemDropDownQuickSearchAdapter) view.currentAdapter()).appendItems(getCandidates(MailWriteMentionQuickSearchPresenter.this));
                                ((MentionItemDropDownQuickSearchAdapter) view.currentAdapter()).setKeyword(userId);
                            } else {
                                // With count 1 and a keyword shorter than two characters, nothing
                                // is shown and the dropdown is left as it was.
                                if (keyword.length() >= 2) {
                                    setCandidates(MailWriteMentionQuickSearchPresenter.this, reorderCandidates(MailWriteMentionQuickSearchPresenter.this, getCandidates(MailWriteMentionQuickSearchPresenter.this)));
                                    setAdapter(MailWriteMentionQuickSearchPresenter.this, new MentionItemDropDownQuickSearchAdapter(MDApp.getAppContext(), R.layout.simple_dropdown_item_3line, getCandidates(MailWriteMentionQuickSearchPresenter.this), keyword));
                                    // Whenever the adapter reports a query and count, postResult
                                    // schedules a delayed search with them on this handler.
                                    getAdapter(MailWriteMentionQuickSearchPresenter.this).setListener(new MessageListener() {
                                        @Override
                                        public void onResult(String query, int countEntry) {
                                            postResult(query, countEntry);
                                        }
                                    });
                                    getAdapter(MailWriteMentionQuickSearchPresenter.this).setKeyword(userId);
                                    view.showAdapter(getAdapter(MailWriteMentionQuickSearchPresenter.this));
                                    view.showDropDown();
                                }
                            }
                        } else {
                            // No children in the reply: the dropdown is hidden only when the field
                            // has text; empty text leaves it unchanged.
                            if (!TextUtils.isEmpty(MailWriteMentionQuickSearchPresenter.this.view.getText())) {
                                view.hideDropDown();
                            }
                        }
                    }
                }
                break;
                // Delayed search request posted by postResult
                case 202020: {
                    // Reads back the query and count stored by postResult; TextUtils.isEmpty also
                    // covers a missing (null) query, which skips the search.
                    String query = msg.getData().getString(StringDecoder.decode("", (short) (SeedProvider.loadSeed32() ^ 0x4cc8)));
                    short seed = (short) (RandomSource3.nextInt3() ^ 0x6cc6);
                    short step = (short) (RandomSource3.nextInt3() ^ 0x50a7);
                    int[] keyCodes = new int["".length()];
                    CharStream keyStream = new CharStream("");
                    int keyLength = 0;
                    while (keyStream.hasNext()) {
                        int ch = keyStream.next();
                        Codec codec = Codec.forChar(ch);
                        keyCodes[keyLength] = codec.encode((keyLength * step ^ seed) + codec.decode(ch));
                        keyLength++;
                    }
                    int countEntry = msg.getData().getInt(new String(keyCodes, 0, keyLength));
                    if (!TextUtils.isEmpty(query)) {
                        startSearch(MailWriteMentionQuickSearchPresenter.this, query, countEntry);
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    public void setView(MailWriteMentionQuickSearchPresenterListener view) {
        this.view = view;
    }

    /**
     * Appends each child whose label has not been seen, keeping the first occurrence; labels A, B,
     * A add A then B. A null label counts as one key.
     */
    private void fillCandidates(ArrayList<ContentModel> candidates, EntryBuilder entry) {
        HashMap<Object, Boolean> added = new HashMap<>();
        for (int i = 0; i < entry.children.size(); i++) {
            if (!Boolean.TRUE.equals(added.get(entry.children.get(i).label))) {
                candidates.add(entry.children.get(i));
                added.put(entry.children.get(i).label, true);
            }
        }
    }

    /**
     * Moves the first candidate whose label matches any recipient label to the front, others
     * keeping their order. Candidates x, y, z with recipient y give y, x, z. The same list is
     * returned when recipients or candidates are null or empty, or nothing matches.
     */
    private ArrayList<ContentModel> moveToFront(ArrayList<ContentModel> candidates) {
        ArrayList<EmailAddressInfo> recipients = view.getRecipients();
        if ((recipients == null) || (recipients.isEmpty())) {
            return candidates;
        }

        if ((candidates == null) || (candidates.isEmpty())) {
            return candidates;
        }

        HashMap<Object, Boolean> added = new HashMap<>();
        int recipientSize = recipients.size();
        int i = 0;

        int recipientIdxToBeMoved = -1;

        for (i = 0; i < recipientSize; i++) {
            added.put(recipients.get(i).getLabel(), Boolean.TRUE);
        }

        i = 0;
        for (i = 0; i < candidates.size(); i++) {
            if (Boolean.TRUE.equals(added.get(candidates.get(i).label))) {
                recipientIdxToBeMoved = i;
                break;
            }
        }

        if (recipientIdxToBeMoved == -1) {
            return candidates;
        } else {
            ArrayList<ContentModel> retVal = new ArrayList<>();
            ContentModel movingCandidate = candidates.get(recipientIdxToBeMoved);
            retVal.add(movingCandidate);
            // Skips every element equal to the moved one, so duplicates equal to it also drop out
            // of the result.
            for (ContentModel addr : candidates) {
                if (addr.equals(movingCandidate)) {
                    continue;
                }

                retVal.add(addr);
            }
            return retVal;
        }
    }

    /**
     * Packs the query and count into a Bundle and posts it as what 202020 after 500 ms. Earlier
     * posted messages are not removed, so rapid calls each arrive, and those that come while
     * pending is true are ignored.
     */
    public void postResult(String userId, int addrCnt) {

        Message msg = new Message();

        Bundle b = new Bundle();
        short seed = (short) (SeedProvider.loadSeed32() ^ 0x7d3);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            codes[index] = codec.encode(codec.decode(ch) - (seed + seed + seed + index));
            index++;
        }
        b.putString(new String(codes, 0, index), userId);
        short base = (short) (SeedProvider.loadSeed32() ^ 0x673e);
        short step = (short) (SeedProvider.loadSeed32() ^ 0x56f);
        int[] keyCodes = new int["".length()];
        CharStream keyStream = new CharStream("");
        int keyLength = 0;
        while (keyStream.hasNext()) {
            int ch = keyStream.next();
            Codec codec = Codec.forChar(ch);
            keyCodes[keyLength] = codec.encode(codec.decode(ch) - (KeyTable.keys[keyLength % KeyTable.keys.length] ^ keyLength * step + base));
            keyLength++;
        }
        b.putInt(new String(keyCodes, 0, keyLength), addrCnt);

        msg.setData(b);
        msg.what = 202020;
        handler.sendMessageDelayed(msg, 500);
    }

    /**
     * Returns at once while a search is pending. Otherwise it prepares the shared entry, picks a
     * URL by settings mode and hands everything to Reporter, whose replies come back to handler.
     */
    private void runSearch(String query, int countEntry) {
        if (pending) {
            return;
        }
        // The existing entry is reused via dispatch rather than replaced, so the handler keeps
        // reading the same object.
        if (entry != null) {
            entry.dispatch(45083);
        } else {
            entry = new EntryBuilder();
        }

        // The handler reads this count back: 1 makes it build a new adapter, and any other value
        // appends to the current one.
        entry.count = countEntry;
        entry.searchKey = "";

        short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffa62f);
        short offset = (short) (SplitMixGenerator.nextInt() ^ 0xffff83ed);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            codes[index] = codec.encode(codec.decode(ch) - (seed + index) - offset);
            index++;
        }
        entry.payload = new String(codes, 0, index);
        String url = null;
        // Mode 0 takes the URL from CryptoUtils.decodeStringB; any other mode builds it in the
        // loop below.
        if (AppSettings.getInstance().getMode() == 0) {

            url = CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x4d04), (short) (SeedGenerator.nextInt() ^ 0x1b7d));
        } else {

            short urlSeed = (short) (RandomSource.probeIntSize() ^ 0xffffd330);
            int[] urlCodes = new int["".length()];
            CharStream urlStream = new CharStream("");
            int urlLength = 0;
            while (urlStream.hasNext()) {
                int ch = urlStream.next();
                Codec codec = Codec.forChar(ch);
                urlCodes[urlLength] = codec.encode(urlSeed + urlSeed + urlLength + codec.decode(ch));
                urlLength++;
            }
            url = new String(urlCodes, 0, urlLength);
        }
        Reporter.getInstance().notifyRegion(MDAppEX.getAppContext(), true, query, entry, url, handler);

        // Set only after Reporter has been called, so a throw from notifyRegion leaves pending
        // false and lastQuery unchanged.
        pending = true;
        lastQuery = query;
    }

    /**
     * The static helpers below only forward to the instance's members or methods and add no
     * checks.
     */
    public static void startSearch(MailWriteMentionQuickSearchPresenter mailWriteMentionQuickSearchPresenter, String query, int count) {
        mailWriteMentionQuickSearchPresenter.runSearch(query, count);
    }

    public static void setAdapter(MailWriteMentionQuickSearchPresenter mailWriteMentionQuickSearchPresenter, AddressSuggestAdapter addressSuggestAdapter) {
        mailWriteMentionQuickSearchPresenter.adapter = addressSuggestAdapter;
    }

    public static EntryBuilder getEntry(MailWriteMentionQuickSearchPresenter mailWriteMentionQuickSearchPresenter) {
        return mailWriteMentionQuickSearchPresenter.entry;
    }

    public static AddressSuggestAdapter getAdapter(MailWriteMentionQuickSearchPresenter mailWriteMentionQuickSearchPresenter) {
        return mailWriteMentionQuickSearchPresenter.adapter;
    }

    public static ArrayList getCandidates(MailWriteMentionQuickSearchPresenter mailWriteMentionQuickSearchPresenter) {
        return mailWriteMentionQuickSearchPresenter.candidates;
    }

    public static void setCandidates(MailWriteMentionQuickSearchPresenter mailWriteMentionQuickSearchPresenter, ArrayList candidates) {
        mailWriteMentionQuickSearchPresenter.candidates = candidates;
    }

    /**
     * May return the same list it was given; see moveToFront.
     */
    public static ArrayList reorderCandidates(MailWriteMentionQuickSearchPresenter mailWriteMentionQuickSearchPresenter, ArrayList candidates) {
        return mailWriteMentionQuickSearchPresenter.moveToFront(candidates);
    }

    public static void fillCandidatesFrom(MailWriteMentionQuickSearchPresenter mailWriteMentionQuickSearchPresenter, ArrayList candidates, EntryBuilder entry) {
        mailWriteMentionQuickSearchPresenter.fillCandidates(candidates, entry);
    }

    /**
     * Implemented by the compose view. getRecipients may return null, and currentAdapter must
     * return a MentionItemDropDownQuickSearchAdapter for the append path.
     */
    public interface MailWriteMentionQuickSearchPresenterListener {

        void showAdapter(AddressSuggestAdapter adapter);

        Object currentAdapter();

        void hideDropDown();

        void showDropDown();

        String getText();

        ArrayList<EmailAddressInfo> getRecipients();
    }
}
