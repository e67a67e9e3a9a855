/*
 * A mock drive repository that fabricates folder pages, root entries and search results from the
 * ids and queries it is given, and delivers each page to a PageCallback after a fixed delay rather
 * than at once. The constructor builds a Handler from a Looper and keeps a Context, both obtained
 * through reflective calls. Each public fetch method builds its page inside a Runnable and passes
 * that Runnable, together with delayMillis, to a reflectively found method on that handler. Item
 * contents come from static factory methods and depend only on the parent id and index, so the
 * same request gives the same items. cancelAll clears whatever is still pending on the shared
 * handler.
 */
package com.lansabex.mms.ui.mailcompose.britydrive;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.BundleParser;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.DocFileUtils;
import app.ui.KeyedText;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringTransformer;
import app.ui.SystemCheckUtils;
import app.ui.TextDecoder;

/**
 * Mock repository that serves generated drive items after a fixed delay.
 */
public class BrityDriveMockRepository implements BrityDriveRepository {

    /**
     * Delay handed, together with each page-building task, to the reflectively invoked handler
     * method; 500 means callbacks are expected about half a second after a request.
     */
    public static final long delayMillis = 500L;

    /**
     * Seven name suffixes built once in the static initializer; makeFolderItem picks one by index
     * modulo the array length, so indices 0 and 7 share a suffix.
     */
    public static final String[] suffixes;

    /**
     * Bound to the Looper fetched in the constructor; all page tasks are handed to it, and
     * cancelAll clears it.
     */
    public final Handler handler;

    /**
     * Context used to resolve localized labels for the root items.
     */
    public final Context context;

    static {
        // Each of the seven strings is assembled character by character into an int array, using a
        // key and step derived from helper calls. The count l1 sets how many code points go into
        // the String.
        short key1 = (short) (RandomSource.probeIntSize() ^ 0xffffad64);
        short step1 = (short) (RandomSource.probeIntSize() ^ 0xffff957b);
        int[] cva1 = new int["".length()];
        CharStream sa1 = new CharStream("");
        int l1 = 0;
        while (sa1.hasNext()) {
            int cur = sa1.nextChar();
            Codec ca = Codec.codecFor(cur);
            cva1[l1] = ca.decode(ca.offsetOf(cur) - (DecodeTable.table[l1 % DecodeTable.table.length] ^ l1 * step1 + key1));
            l1++;
        }
        String suffix6 = new String(cva1, 0, l1);
        String suffix7 = TextDecoder.decodePair("", (short) (SlotStore.loadSeed32() ^ 0x595b), (short) (SlotStore.loadSeed32() ^ 0x1a5));
        short key2 = (short) (RandomSource3.nextInt3() ^ 0x7508);
        short step2 = (short) (RandomSource3.nextInt3() ^ 0x6e27);
        int[] cva2 = new int["".length()];
        CharStream sa2 = new CharStream("");
        int l2 = 0;
        while (sa2.hasNext()) {
            int cur = sa2.nextChar();
            Codec ca = Codec.codecFor(cur);
            cva2[l2] = ca.decode(key2 + l2 + ca.offsetOf(cur) - step2);
            l2++;
        }
        String suffix1 = new String(cva2, 0, l2);
        short key3 = (short) (RuntimeState.initCachedValue() ^ 0xfffffc85);
        short step3 = (short) (RuntimeState.initCachedValue() ^ 0xffffd508);
        int[] cva3 = new int["".length()];
        CharStream sa3 = new CharStream("");
        int l3 = 0;
        while (sa3.hasNext()) {
            int cur = sa3.nextChar();
            Codec ca = Codec.codecFor(cur);
            cva3[l3] = ca.decode(key3 + l3 + ca.offsetOf(cur) + step3);
            l3++;
        }
        String suffix2 = new String(cva3, 0, l3);
        String suffix3 = KeyedText.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffe97b));
        short key4 = (short) (SeedGenerator.nextInt() ^ 0xa91);
        int[] cva4 = new int["".length()];
        CharStream sa4 = new CharStream("");
        int l4 = 0;
        while (sa4.hasNext()) {
            int cur = sa4.nextChar();
            Codec ca = Codec.codecFor(cur);
            cva4[l4] = ca.decode((key4 ^ l4) + ca.offsetOf(cur));
            l4++;
        }
        String suffix4 = new String(cva4, 0, l4);
        short key5 = (short) (RandomSource.probeIntSize() ^ 0xffff9470);
        int[] cva5 = new int["".length()];
        CharStream sa5 = new CharStream("");
        int l5 = 0;
        while (sa5.hasNext()) {
            int cur = sa5.nextChar();
            Codec ca = Codec.codecFor(cur);
            cva5[l5] = ca.decode(ca.offsetOf(cur) - (key5 + l5));
            l5++;
        }
        // The array order is suffix1 to suffix4, then the inline fifth string, then suffix6 and
        // suffix7. makeFolderItem depends on this order through index % 7.
        suffixes = new String[]{suffix1, suffix2, suffix3, suffix4, new String(cva5, 0, l5), suffix6, suffix7};
    }

    /**
     * Both reflective calls unwrap InvocationTargetException so that the callee's own exception
     * surfaces. The outer catch then rethrows it unchecked, so construction fails with that
     * exception rather than a wrapper.
     */
    public BrityDriveMockRepository(Context context) {
        try {
            short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffff9820);
            int[] cva1 = new int["".length()];
            CharStream sa1 = new CharStream("");
            int l1 = 0;
            while (sa1.hasNext()) {
                int cur = sa1.nextChar();
                Codec ca = Codec.codecFor(cur);
                cva1[l1] = ca.decode(ca.offsetOf(cur) - (key1 + key1 + l1));
                l1++;
            }
            // Resolves a class by name and invokes one of its declared no-argument methods
            // statically (null receiver). setAccessible lets the call work even if the method is
            // not public; the result must be a Looper or the cast below throws.
            Class<?> looperClass = Class.forName(new String(cva1, 0, l1));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            Method looperGetter = looperClass.getDeclaredMethod(SystemCheckUtils.decodeString("",
                    (short) (SeedGenerator.nextInt() ^ 0x6239), (short) (SeedGenerator.nextInt() ^ 0x4c44)), noTypes);
            Object looperValue;
            try {
                looperGetter.setAccessible(true);
                looperValue = looperGetter.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Looper looper = (Looper) looperValue;
            // handler is final and is assigned here, before the second lookup. A failure after
            // this point still aborts construction through rethrowUnchecked.
            handler = new Handler(looper);
            short key2 = (short) (SeedGenerator.nextInt() ^ 0xe73);
            int[] cva2 = new int["".length()];
            CharStream sa2 = new CharStream("");
            int l2 = 0;
            while (sa2.hasNext()) {
                int cur = sa2.nextChar();
                Codec ca = Codec.codecFor(cur);
                cva2[l2] = ca.decode(key2 + key2 + key2 + l2 + ca.offsetOf(cur));
                l2++;
            }
            Class<?> contextClass = Class.forName(new String(cva2, 0, l2));
            Class[] noTypes2 = new Class[0];
            Object[] noArgs2 = new Object[0];
            // Invokes a public no-argument method on the supplied context. The stored context is
            // that method's result cast to Context, not necessarily the argument itself.
            Method contextGetter = contextClass.getMethod(TextDecoder.decodeSingle("",
                    (short) (SlotStore.loadSeed32() ^ 0x2a07)), noTypes2);
            Object contextValue;
            try {
                contextGetter.setAccessible(true);
                contextValue = contextGetter.invoke(context, noArgs2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.context = (Context) contextValue;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void fetchFolderPage(String folderId, int pageNumber, int pageSize, BrityDriveRepository.PageCallback callback) {
        try {
            if (folderId == null) {
                loadRootPage(pageNumber, pageSize, callback);
                return;
            }
            // Computed on the caller's thread and captured by the task. Example: an id whose hash
            // leaves remainder 45 gives 45 items across pages 1 to 3.
            int folderTotal = hashBucket(folderId);
            short key1 = (short) (RandomSource2.nextInt2() ^ 0xffff969b);
            short step1 = (short) (RandomSource2.nextInt2() ^ 0xffff89c0);
            int[] cva1 = new int["".length()];
            CharStream sa1 = new CharStream("");
            int l1 = 0;
            while (sa1.hasNext()) {
                int cur = sa1.nextChar();
                Codec ca = Codec.codecFor(cur);
                cva1[l1] = ca.decode(ca.offsetOf(cur) - (key1 + l1) - step1);
                l1++;
            }
            // One special folder id reports no total count
            boolean countKnown = !new String(cva1, 0, l1).equals(folderId);
            Handler target = this.handler;
            Runnable task = () -> {
                BrityDriveRepository.Page result = new BrityDriveRepository.Page();
                result.folderId = folderId;
                result.pageNumber = pageNumber;
                result.pageSize = pageSize;
                // pageNumber is treated as 1-based. Example: folderTotal 50, page 2 gives index 20
                // and end min(40, 50) = 40.
                int index = (pageNumber - 1) * 20;
                int end = Math.min(index + 20, folderTotal);
                // The first third of the listing comes from makeFileEntry and the rest from
                // makeFolderItem. With folderTotal 50, splitIndex is 16, so page 1 has 16 of the
                // first kind and 4 of the second, and page 2 has only the second kind.
                int splitIndex = folderTotal / 3;
                for (; index < end; index++) {
                    result.items.add(index < splitIndex
                            ? BrityDriveMockRepository.makeFileEntry1(folderId, index)
                            : BrityDriveMockRepository.makeFolderItem1(folderId, index));
                }
                result.totalCount = countKnown ? folderTotal : -1;
                // With a known count, hasMore compares end to the total; 50 items on page 2 give
                // end 40 < 50, so true. Without a count, a full page of 20 is taken to mean more
                // may follow.
                result.hasMore = countKnown ? end < folderTotal : result.items.size() == 20;
                callback.onPageLoaded(result);
            };
            short key2 = (short) (SeedGenerator.nextInt() ^ 0x2aac);
            short step2 = (short) (SeedGenerator.nextInt() ^ 0x4038);
            int[] cva2 = new int["".length()];
            CharStream sa2 = new CharStream("");
            int l2 = 0;
            while (sa2.hasNext()) {
                int cur = sa2.nextChar();
                Codec ca = Codec.codecFor(cur);
                int offset = ca.offsetOf(cur);
                cva2[l2] = ca.decode((DecodeTable.table[l2 % DecodeTable.table.length] ^ key2 + key2 + l2 * step2) + offset);
                l2++;
            }
            Class<?> handlerClass = Class.forName(new String(cva2, 0, l2));
            // The target method takes two parameters, the class resolved below and long; args
            // supplies the task and delayMillis in that order.
            Class[] paramTypes = new Class[2];
            short key3 = (short) (MersenneRandom.nextInt() ^ 0x5ec0);
            int[] cva3 = new int["".length()];
            CharStream sa3 = new CharStream("");
            int l3 = 0;
            while (sa3.hasNext()) {
                int cur = sa3.nextChar();
                Codec ca = Codec.codecFor(cur);
                cva3[l3] = ca.decode(key3 + key3 + l3 + ca.offsetOf(cur));
                l3++;
            }
            paramTypes[0] = Class.forName(new String(cva3, 0, l3));
            paramTypes[1] = long.class;
            Object[] args = {task, delayMillis};
            short key4 = (short) (RandomSource.probeIntSize() ^ 0xffff979a);
            int[] cva4 = new int["".length()];
            CharStream sa4 = new CharStream("");
            int l4 = 0;
            while (sa4.hasNext()) {
                int cur = sa4.nextChar();
                Codec ca = Codec.codecFor(cur);
                cva4[l4] = ca.decode(ca.offsetOf(cur) - (key4 + key4 + key4 + l4));
                l4++;
            }
            Method post = handlerClass.getMethod(new String(cva4, 0, l4), paramTypes);
            try {
                post.setAccessible(true);
                // Invoked on the handler captured above. Exceptions raised inside the target are
                // unwrapped and then rethrown unchecked by the outer catch.
                post.invoke(target, args);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds the fixed three-entry root listing and ignores pageNumber and pageSize except to echo
     * them into the Page.
     */
    private void loadRootPage(int pageNumber, int pageSize, BrityDriveRepository.PageCallback callback) {
        try {
            Handler target = this.handler;
            Runnable task = () -> {
                BrityDriveRepository.Page result = new BrityDriveRepository.Page();
                // A null folderId marks the result as the root page, matching the null check in
                // fetchFolderPage.
                result.folderId = null;
                result.pageNumber = pageNumber;
                result.pageSize = pageSize;
                short key1 = (short) (SeedGenerator.nextInt() ^ 0x2614);
                int[] cva1 = new int["".length()];
                CharStream sa1 = new CharStream("");
                int l1 = 0;
                while (sa1.hasNext()) {
                    int cur = sa1.nextChar();
                    Codec ca = Codec.codecFor(cur);
                    cva1[l1] = ca.decode(ca.offsetOf(cur) - (DecodeTable.table[l1 % DecodeTable.table.length] ^ key1 + l1));
                    l1++;
                }
                // Each root item goes through makeLabeledItem, which needs this instance's context
                // to look up the string resource at the time the task runs, not when it is queued.
                result.items.add(BrityDriveMockRepository.makeLabeledItem(BrityDriveMockRepository.this,
                        new String(cva1, 0, l1), R.string.brity_drive_root_my_files));
                short key2 = (short) (SlotStore.loadSeed32() ^ 0x4ca6);
                int[] cva2 = new int["".length()];
                CharStream sa2 = new CharStream("");
                int l2 = 0;
                while (sa2.hasNext()) {
                    int cur = sa2.nextChar();
                    Codec ca = Codec.codecFor(cur);
                    int offset = ca.offsetOf(cur);
                    cva2[l2] = ca.decode((DecodeTable.table[l2 % DecodeTable.table.length] ^ key2 + key2 + l2) + offset);
                    l2++;
                }
                result.items.add(BrityDriveMockRepository.makeLabeledItem(BrityDriveMockRepository.this,
                        new String(cva2, 0, l2), R.string.brity_drive_root_shared_files));
                result.items.add(BrityDriveMockRepository.makeLabeledItem(BrityDriveMockRepository.this,
                        ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xffffa0da)),
                        R.string.brity_drive_root_workgroups));
                // totalCount equals the item count, and hasMore is false, so a caller asking for a
                // later root page gets the same three items again.
                result.totalCount = result.items.size();
                result.hasMore = false;
                callback.onPageLoaded(result);
            };
            short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9dcd);
            int[] cva3 = new int["".length()];
            CharStream sa3 = new CharStream("");
            int l3 = 0;
            while (sa3.hasNext()) {
                int cur = sa3.nextChar();
                Codec ca = Codec.codecFor(cur);
                cva3[l3] = ca.decode(ca.offsetOf(cur) - (key3 + l3));
                l3++;
            }
            Class<?> handlerClass = Class.forName(new String(cva3, 0, l3));
            Class[] paramTypes = new Class[2];
            short key4 = (short) (SeedGenerator.nextInt() ^ 0x4901);
            int[] cva4 = new int["".length()];
            CharStream sa4 = new CharStream("");
            int l4 = 0;
            while (sa4.hasNext()) {
                int cur = sa4.nextChar();
                Codec ca = Codec.codecFor(cur);
                cva4[l4] = ca.decode(ca.offsetOf(cur) - (key4 + key4 + l4));
                l4++;
            }
            paramTypes[0] = Class.forName(new String(cva4, 0, l4));
            paramTypes[1] = long.class;
            // Uses the same two-argument handoff as fetchFolderPage: the task first, then
            // delayMillis.
            Object[] args = {task, delayMillis};
            Method post = handlerClass.getMethod(SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x2903),
                    (short) (SlotStore.loadSeed32() ^ 0x4826)), paramTypes);
            try {
                post.setAccessible(true);
                post.invoke(target, args);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void search(String query, int pageSize, BrityDriveRepository.PageCallback callback) {
        try {
            // Null, empty and one-character queries give 0. Any other query gives abs(hashCode %
            // 71) + 1, in the range 1 to 71. Example: a remainder of -12 gives 13.
            int resultCount = TextUtils.isEmpty(query) || query.length() == 1 ? 0 : Math.abs(query.hashCode() % 71) + 1;
            Handler target = this.handler;
            Runnable task = () -> {
                BrityDriveRepository.Page result = new BrityDriveRepository.Page();
                result.searchQuery = query;
                result.pageNumber = 1;
                result.pageSize = pageSize;
                // Only the first 20 results are built. With resultCount 13 all 13 are built; with
                // 40 only 20 are built, yet totalCount stays 40 and hasMore is false.
                int limit = Math.min(20, resultCount);
                for (int i = 0; i < limit; i++) {
                    short key1 = (short) (RandomSource3.nextInt3() ^ 0x5aa6);
                    short step1 = (short) (RandomSource3.nextInt3() ^ 0x6aac);
                    int[] cva1 = new int["".length()];
                    CharStream sa1 = new CharStream("");
                    int l1 = 0;
                    while (sa1.hasNext()) {
                        int cur = sa1.nextChar();
                        Codec ca = Codec.codecFor(cur);
                        cva1[l1] = ca.decode((l1 * step1 ^ key1) + ca.offsetOf(cur));
                        l1++;
                    }
                    // Each result starts as a makeFolderItem item under a generated parent string.
                    // Its fileId is then prefixed with the query and a separator, so the same
                    // index under different queries gives different ids.
                    BrityDriveItem entry = BrityDriveMockRepository.makeFolderItem1(new String(cva1, 0, l1), i);
                    entry.fileId = query + CryptoUtils.decodeStringB("\r", (short) (RandomSource.probeIntSize() ^ 0xffffc66a), (short) (RandomSource.probeIntSize() ^ 0xffff86ba))
                            + entry.fileId;
                    // ownerName is overwritten with one of three strings chosen by i % 3 through
                    // describe.
                    entry.ownerName = BrityDriveMockRepository.describe1(i);
                    result.items.add(entry);
                }
                result.totalCount = resultCount;
                result.hasMore = false;
                callback.onPageLoaded(result);
            };
            short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa8c3);
            short step2 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff635);
            int[] cva2 = new int["".length()];
            CharStream sa2 = new CharStream("");
            int l2 = 0;
            while (sa2.hasNext()) {
                int cur = sa2.nextChar();
                Codec ca = Codec.codecFor(cur);
                cva2[l2] = ca.decode(ca.offsetOf(cur) - (DecodeTable.table[l2 % DecodeTable.table.length] ^ l2 * step2 + key2));
                l2++;
            }
            Class<?> handlerClass = Class.forName(new String(cva2, 0, l2));
            Class[] paramTypes = {Class.forName(TextDecoder.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xfffffeef),
                    (short) (RuntimeState.initCachedValue() ^ 0xffffd8ae))), long.class};
            Object[] args = {task, delayMillis};
            Method post = handlerClass.getMethod(BundleParser.decodeText("",
                    (short) (MersenneRandom.nextInt() ^ 0x7649), (short) (MersenneRandom.nextInt() ^ 0x1628)), paramTypes);
            try {
                post.setAccessible(true);
                post.invoke(target, args);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Passing null as the token removes every pending callback and message on handler, not only
     * those from this class.
     */
    @Override
    public void cancelAll() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Produces an item whose label is the String returned by a reflective one-int-argument call on
     * the stored context with resId. The id doubles as the mimeType, and the parent is null.
     */
    private BrityDriveItem makeContextItem(String id, int resId) {
        try {
            Context context = this.context;
            Class<?> contextClass = Class.forName(StringTransformer.transform("", (short) (RandomSource3.nextInt3() ^ 0x4466)));
            Class[] paramTypes = {int.class};
            Object[] args = {resId};
            Method labelGetter = contextClass.getMethod(TextDecoder.decodeSingle("", (short) (SeedGenerator.nextInt() ^ 0x3ab)), paramTypes);
            Object labelValue;
            try {
                labelGetter.setAccessible(true);
                labelValue = labelGetter.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast requires the reflected method to return a String; anything else throws
            // ClassCastException, which then goes through rethrowUnchecked.
            String label = (String) labelValue;
            BrityDriveItem item = new BrityDriveItem(id, null, label, 0);
            item.mimeType = id;
            return item;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /** Deterministic item count for a folder id, in the range [0, 70]. */
    public static int hashBucket(String id) {
        // hashCode % 71 lies in -70 to 70, and abs maps it to 0 to 70. Equal ids always give the
        // same count, and a null id throws NullPointerException.
        return Math.abs(id.hashCode() % 71);
    }

    /**
     * Builds an item with kind 0 whose id, name and ownerName all derive from parentId and index.
     * index is 0-based, but the visible number is index + 1.
     */
    public static BrityDriveItem makeFileEntry(String parentId, int index) {
        StringBuilder idBuilder = new StringBuilder().append(parentId);
        short key1 = (short) (RandomSource.probeIntSize() ^ 0xffff871a);
        short step1 = (short) (RandomSource.probeIntSize() ^ 0xffffdd30);
        int[] cva1 = new int["".length()];
        CharStream sa1 = new CharStream("");
        int l1 = 0;
        while (sa1.hasNext()) {
            int cur = sa1.nextChar();
            Codec ca = Codec.codecFor(cur);
            cva1[l1] = ca.decode(ca.offsetOf(cur) - (key1 + l1) + step1);
            l1++;
        }
        // fileId is parentId, a separator, then the raw index; e.g. index 5 ends in "5" while the
        // name ends in "6".
        String fileId = idBuilder.append(new String(cva1, 0, l1)).append(index).toString();
        short key2 = (short) (RandomSource2.nextInt2() ^ 0xffffa154);
        short step2 = (short) (RandomSource2.nextInt2() ^ 0xffffa6e1);
        int[] cva2 = new int["".length()];
        CharStream sa2 = new CharStream("");
        int l2 = 0;
        while (sa2.hasNext()) {
            int cur = sa2.nextChar();
            Codec ca = Codec.codecFor(cur);
            cva2[l2] = ca.decode(key2 + l2 + ca.offsetOf(cur) - step2);
            l2++;
        }
        String namePrefix = new String(cva2, 0, l2);
        StringBuilder nameBuilder = new StringBuilder(namePrefix);
        int number = index + 1;
        String name = nameBuilder.append(number).toString();
        // The last argument is 0 here and 1 in makeFolderItem; fetchFolderPage uses that split for
        // the first third of a listing.
        BrityDriveItem item = new BrityDriveItem(fileId, parentId, name, 0);
        short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffd81);
        short step3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe82c);
        int[] cva3 = new int["".length()];
        CharStream sa3 = new CharStream("");
        int l3 = 0;
        while (sa3.hasNext()) {
            int cur = sa3.nextChar();
            Codec ca = Codec.codecFor(cur);
            cva3[l3] = ca.decode(key3 + l3 + ca.offsetOf(cur) + step3);
            l3++;
        }
        item.description = new String(cva3, 0, l3);
        String pathPrefix = KeyedText.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffca68));
        // ownerName here holds a path-like string: a prefix, parentId, a separator and the 1-based
        // number.
        item.ownerName = new StringBuilder(pathPrefix).append(parentId)
                .append(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffffe899)))
                .append(number).toString();
        return item;
    }

    /**
     * Builds an item with kind 1. Its name is a prefix, the 1-based number, a separator and a
     * suffix from suffixes; its path reuses that same number, separator and suffix.
     */
    public static BrityDriveItem makeFolderItem(String parentId, int index) {
        String[] table = suffixes;
        // index must be non-negative: a negative value gives a negative remainder and an
        // out-of-range array access.
        String suffix = table[index % table.length];
        String fileId = parentId + DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x3dd9)) + index;
        String namePrefix = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffffaab9));
        StringBuilder builder = new StringBuilder(namePrefix);
        int number = index + 1;
        StringBuilder nameBuilder = builder.append(number);
        short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffff9a93);
        short step1 = (short) (RuntimeState.initCachedValue() ^ 0xffffff57);
        int[] cva1 = new int["".length()];
        CharStream sa1 = new CharStream("");
        int l1 = 0;
        while (sa1.hasNext()) {
            int cur = sa1.nextChar();
            Codec ca = Codec.codecFor(cur);
            cva1[l1] = ca.decode((l1 * step1 ^ key1) + ca.offsetOf(cur));
            l1++;
        }
        String separator = new String(cva1, 0, l1);
        String name = nameBuilder.append(separator).append(suffix).toString();
        BrityDriveItem item = new BrityDriveItem(fileId, parentId, name, 1);
        // Synthetic timestamp that grows with position. Example: index 2 gives number 3 and 3 *
        // 131072 = 393216.
        item.modifiedTime = number * 131072L;
        short key2 = (short) (RandomSource2.nextInt2() ^ 0xffff9943);
        short step2 = (short) (RandomSource2.nextInt2() ^ 0xfffff1bb);
        int[] cva2 = new int["".length()];
        CharStream sa2 = new CharStream("");
        int l2 = 0;
        while (sa2.hasNext()) {
            int cur = sa2.nextChar();
            Codec ca = Codec.codecFor(cur);
            cva2[l2] = ca.decode(ca.offsetOf(cur) - (key2 + l2) - step2);
            l2++;
        }
        item.description = new String(cva2, 0, l2);
        // every fifth item does not allow copying
        item.copyAllowed = index % 5 != 4;
        String thumbnail;
        // The thumbnail value is chosen by copyAllowed, so items that cannot be copied get a
        // different thumbnail string.
        if (item.copyAllowed) {
            thumbnail = StringTransformer.transformPair("", (short) (RandomSource.probeIntSize() ^ 0xffff8bfb), (short) (RandomSource.probeIntSize() ^ 0xffff8ed6));
        } else {
            short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9535);
            int[] cva3 = new int["".length()];
            CharStream sa3 = new CharStream("");
            int l3 = 0;
            while (sa3.hasNext()) {
                int cur = sa3.nextChar();
                Codec ca = Codec.codecFor(cur);
                cva3[l3] = ca.decode(key3 + key3 + l3 + ca.offsetOf(cur));
                l3++;
            }
            thumbnail = new String(cva3, 0, l3);
        }
        item.thumbnailUrl = thumbnail;
        String pathPrefix = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffffbf76));
        StringBuilder pathBuilder = new StringBuilder(pathPrefix).append(parentId);
        short key4 = (short) (RandomSource3.nextInt3() ^ 0x33e7);
        short step4 = (short) (RandomSource3.nextInt3() ^ 0x1540);
        int[] cva4 = new int["".length()];
        CharStream sa4 = new CharStream("");
        int l4 = 0;
        while (sa4.hasNext()) {
            int cur = sa4.nextChar();
            Codec ca = Codec.codecFor(cur);
            cva4[l4] = ca.decode(ca.offsetOf(cur) - (DecodeTable.table[l4 % DecodeTable.table.length] ^ l4 * step4 + key4));
            l4++;
        }
        // The path ends with the same number, separator and suffix as the name, so each name
        // appears as the last segment of its path.
        item.ownerName = pathBuilder.append(new String(cva4, 0, l4)).append(number).append(separator).append(suffix).toString();
        return item;
    }

    /**
     * Chooses one of three fixed strings by index % 3. Bucket 0 uses the final branch, 1 the
     * middle return, and 2 the innermost block; for example, index 7 gives 1. A negative index can
     * give -1 or -2, which falls into the innermost block.
     */
    public static String describe(int index) {
        int bucket = index % 3;
        if (bucket != 0) {
            if (bucket != 1) {
                short key = (short) (RandomSource.probeIntSize() ^ 0xffffbe58);
                int[] cva = new int["".length()];
                CharStream sa = new CharStream("");
                int l = 0;
                while (sa.hasNext()) {
                    int cur = sa.nextChar();
                    Codec ca = Codec.codecFor(cur);
                    int offset = ca.offsetOf(cur);
                    cva[l] = ca.decode((DecodeTable.table[l % DecodeTable.table.length] ^ key + key + l) + offset);
                    l++;
                }
                return new String(cva, 0, l);
            }
            return ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x1880));
        }
        short key = (short) (SeedGenerator.nextInt() ^ 0x6685);
        short step = (short) (SeedGenerator.nextInt() ^ 0xe49);
        int[] cva = new int["".length()];
        CharStream sa = new CharStream("");
        int l = 0;
        while (sa.hasNext()) {
            int cur = sa.nextChar();
            Codec ca = Codec.codecFor(cur);
            cva[l] = ca.decode((l * step ^ key) + ca.offsetOf(cur));
            l++;
        }
        return new String(cva, 0, l);
    }

    /**
     * Static pass-through used from the lambdas in fetchFolderPage and search.
     */
    public static BrityDriveItem makeFolderItem1(String parentId, int index) {
        return makeFolderItem(parentId, index);
    }

    public static String describe1(int index) {
        return describe(index);
    }

    public static BrityDriveItem makeFileEntry1(String parentId, int index) {
        return makeFileEntry(parentId, index);
    }

    /**
     * Lets static and lambda code reach the private instance method makeContextItem through an
     * explicit repository instance.
     */
    public static BrityDriveItem makeLabeledItem(BrityDriveMockRepository repository, String id, int resId) {
        return repository.makeContextItem(id, resId);
    }

    /**
     * Throws its argument as-is. Because the cast to T is erased, checked exceptions pass through
     * without a declared throws clause or a wrapper. The RuntimeException return type only lets
     * callers write "throw rethrowUnchecked(...)"; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
