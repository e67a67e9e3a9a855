package app.ui;

import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ItemListLoadTask extends AsyncTask {
    /**
     * Filled only in mode 0, where it maps each account entry string in itemIds to its
     * ListItemState. In other modes it stays null and the adapter receives null.
     */
    public HashMap<String, ListItemState> itemMap;
    /**
     * The ordered entry strings handed to the adapter. Each background run builds a new list and
     * never appends to an old one.
     */
    public ArrayList<String> itemIds;
    /**
     * Set at construction. Mode 1 starts from the saved config list and enables dragging. Mode 2
     * skips the leading-item and label section. Any other value builds the full list.
     */
    public int mode;
    public final AbstractListFragment host;

    private Object dispatchWork(int event, Object... args) {
        // Remainder 1 is the background build and 2 is the post-execute step. Remainders 4 and 5
        // forward through dispatch with other codes.
        switch (event % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // Builds the list entries in the background
                Void[] tasks = (Void[]) args[0];
                // If the fragment is detached or not in a MainActivity, the task cancels itself.
                // AsyncTask then calls onCancelled instead of onPostExecute, so the adapter is
                // never replaced.
                FragmentActivity activity = this.host.getActivity();
                if (activity instanceof MainActivity) {
                    // reloadData is called before host.items is read below, so the size snapshot
                    // is taken after it.
                    this.host.reloadData();
                    if (this.mode == 1) {
                        // Mode 1 starts from SyncManager's config list, inserts one decoded label
                        // at index 0 and appends more after it.
                        this.itemIds = SyncManager.getInstance().loadConfigList();
                        this.itemIds.add(0, ObfuscatedStrings3.decodeWithOffset("", (short) (0x3a7e ^ RandomSource3.nextInt3())));
                        this.itemIds.add(ReflectionStrings.decodeXorSum("", (short) (0x1c7f ^ SlotStore.loadSeed32()), (short) (0xb09 ^ SlotStore.loadSeed32())));
                        ArrayList<String> arrayList = this.itemIds;
                        short jSelectKey = (short) (0x48e4 ^ SeedGenerator.nextInt());
                        short jSelectKey2 = (short) (0x101e ^ SeedGenerator.nextInt());
                        // Each loop of this shape walks the characters of a constant and picks a
                        // Codec per character. It shifts each character's offset by its index and
                        // keys derived from seed sources, then collects the results into a string
                        // that is appended. The output array matches the input length, and one
                        // value is written per character, so the index never runs past it.
                        int[] cArr = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int next = charStream.nextChar();
                            Codec codecFor = Codec.codecFor(next);
                            cArr[i] = codecFor.decode(codecFor.offsetOf(next) - (i + jSelectKey) + jSelectKey2);
                            i++;
                        }
                        arrayList.add(new String(cArr, 0, i));
                    } else {
                        // Every mode except 1 starts from an empty list.
                        this.itemIds = new ArrayList<>();
                    }
                    // i2 is where the tail loop below starts. It stays 0 unless the leading scan
                    // finds a match.
                    int size = this.host.items.size();
                    int i2 = 0;
                    // Mode 2 skips this whole block. With i2 at 0, the tail loop then copies every
                    // item.
                    if (this.mode != 2) {
                        this.itemIds.add(BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x3657), (short) (0x549d ^ SlotStore.loadSeed32())));
                        int i3 = 0;
                        // Adds each item from the front until one whose value under code 225339
                        // equals the SyncManager value. That item is still added, and i2 is set
                        // just past it. Example: with 5 items and a match at index 1, indices 0
                        // and 1 are added here and the tail resumes at 2. If nothing matches,
                        // every item is added here, i2 stays 0, and the tail walks all items again
                        // using code 251091.
                        while (true) {
                            if (i3 >= size) {
                                break;
                            }
                            SortableRecord item = this.host.items.get(i3);
                            this.itemIds.add(String.valueOf(((Long) item.dispatch(341223)).longValue()));
                            if (((Long) item.dispatch(225339)).longValue() == ((Integer) SyncManager.getInstance().dispatch(83702)).intValue()) {
                                i2 = i3 + 1;
                                break;
                            }
                            i3++;
                        }
                        // After the leading items, a fixed series of decoded labels is appended in
                        // this order.
                        ArrayList<String> arrayList2 = this.itemIds;
                        short jSelectKey3 = (short) (0x396 ^ MersenneRandom.nextInt());
                        short jSelectKey4 = (short) (0x2fff ^ MersenneRandom.nextInt());
                        int[] cArr2 = new int["".length()];
                        CharStream charStream2 = new CharStream("");
                        int i4 = 0;
                        while (charStream2.hasNext()) {
                            int next2 = charStream2.nextChar();
                            Codec codecFor2 = Codec.codecFor(next2);
                            cArr2[i4] = codecFor2.decode(jSelectKey3 + i4 + codecFor2.offsetOf(next2) + jSelectKey4);
                            i4++;
                        }
                        arrayList2.add(new String(cArr2, 0, i4));
                        ArrayList<String> arrayList3 = this.itemIds;
                        short jSelectKey5 = (short) (0x14dd ^ RandomSource3.nextInt3());
                        int[] cArr3 = new int["".length()];
                        CharStream charStream3 = new CharStream("");
                        int i5 = 0;
                        while (charStream3.hasNext()) {
                            int next3 = charStream3.nextChar();
                            Codec codecFor3 = Codec.codecFor(next3);
                            cArr3[i5] = codecFor3.decode(codecFor3.offsetOf(next3) - (i5 ^ jSelectKey5));
                            i5++;
                        }
                        arrayList3.add(new String(cArr3, 0, i5));
                        ArrayList<String> arrayList4 = this.itemIds;
                        short jSelectKey6 = (short) (0x2322 ^ SlotStore.loadSeed32());
                        int[] cArr4 = new int["".length()];
                        CharStream charStream4 = new CharStream("");
                        int i6 = 0;
                        while (charStream4.hasNext()) {
                            int next4 = charStream4.nextChar();
                            Codec codecFor4 = Codec.codecFor(next4);
                            cArr4[i6] = codecFor4.decode((jSelectKey6 ^ i6) + codecFor4.offsetOf(next4));
                            i6++;
                        }
                        arrayList4.add(new String(cArr4, 0, i6));
                        this.itemIds.add(DecodeTable.decodeString("", (short) (0xffff8ea7 ^ SplitMixGenerator.nextInt())));
                        this.itemIds.add(ObfuscatedStrings3.decodeWithAdjust("", (short) (0xffffa709 ^ SplitMixGenerator.nextInt())));
                        // Mode 0 only: accounts are loaded through MailCountTracker with true.
                        // Each account adds one entry made of a decoded prefix plus the account's
                        // long value.
                        if (this.mode == 0) {
                            this.itemIds.add(SystemCheckUtils.decodeString("", (short) (0xffffb355 ^ RandomSource.probeIntSize()), (short) (0xfffff888 ^ RandomSource.probeIntSize())));
                            ArrayList<ListItemState> arrayListLoadAccounts = new MailCountTracker((MainActivity) activity).loadAccounts(true);
                            this.itemMap = new HashMap<>();
                            Iterator<ListItemState> it = arrayListLoadAccounts.iterator();
                            while (it.hasNext()) {
                                ListItemState next5 = it.next();
                                short jSelectKey7 = (short) (0x187 ^ SlotStore.loadSeed32());
                                int[] cArr5 = new int["".length()];
                                CharStream charStream5 = new CharStream("");
                                int i7 = 0;
                                while (charStream5.hasNext()) {
                                    int next6 = charStream5.nextChar();
                                    Codec codecFor5 = Codec.codecFor(next6);
                                    // The key is added three times, plus the character index.
                                    cArr5[i7] = codecFor5.decode(jSelectKey7 + jSelectKey7 + jSelectKey7 + i7 + codecFor5.offsetOf(next6));
                                    i7++;
                                }
                                // Two accounts with the same long value produce equal strings.
                                // Both appear in itemIds, but itemMap keeps only the later account
                                // for that key.
                                String str = new String(cArr5, 0, i7) + ((Long) next5.dispatch(115891)).longValue();
                                this.itemIds.add(str);
                                this.itemMap.put(str, next5);
                            }
                        }
                        ArrayList<String> arrayList5 = this.itemIds;
                        short jSelectKey8 = (short) (0x3392 ^ SeedGenerator.nextInt());
                        int[] cArr6 = new int["".length()];
                        CharStream charStream6 = new CharStream("");
                        int i8 = 0;
                        while (charStream6.hasNext()) {
                            int next7 = charStream6.nextChar();
                            Codec codecFor6 = Codec.codecFor(next7);
                            cArr6[i8] = codecFor6.decode(codecFor6.offsetOf(next7) - (DecodeTable.table[i8 % DecodeTable.table.length] ^ (jSelectKey8 + i8)));
                            i8++;
                        }
                        arrayList5.add(new String(cArr6, 0, i8));
                    }
                    // The tail appends the remaining items from i2 to size-1 using a different
                    // accessor code than the leading scan.
                    while (i2 < size) {
                        SortableRecord item2 = this.host.items.get(i2);
                        this.itemIds.add(String.valueOf(((Long) item2.dispatch(251091)).longValue()));
                        i2++;
                    }
                    // A flag from the host's static accessor decides whether one last decoded
                    // label is appended.
                    if (((Boolean) AbstractListFragment.dispatchStatic(412039, this.host)).booleanValue()) {
                        ArrayList<String> arrayList6 = this.itemIds;
                        short jSelectKey9 = (short) (0xfffffe3d ^ RandomSource.probeIntSize());
                        int[] cArr7 = new int["".length()];
                        CharStream charStream7 = new CharStream("");
                        int i9 = 0;
                        while (charStream7.hasNext()) {
                            int next8 = charStream7.nextChar();
                            Codec codecFor7 = Codec.codecFor(next8);
                            cArr7[i9] = codecFor7.decode(codecFor7.offsetOf(next8) + ((jSelectKey9 + jSelectKey9 + i9) ^ DecodeTable.table[i9 % DecodeTable.table.length]));
                            i9++;
                        }
                        arrayList6.add(new String(cArr7, 0, i9));
                    }
                } else {
                    // cancel(false) does not interrupt the thread. The method simply returns null
                    // right after.
                    cancel(false);
                }
                return null;
            case 4:
                // Codes 4 and 5 re-enter dispatch with other event codes. Which case they reach
                // depends on the same modulus.
                return (Void) dispatch(57943, new Object[]{(Void[]) args[0]});
            case 5:
                dispatch(585860, (Void) args[0]);
                return null;
            case 2:
                Void result = (Void) args[0];
                // Runs on the UI thread. The result argument is always null, and the adapter is
                // built from the fields filled in the background.
                final DrawerAdapter adapter = new DrawerAdapter(this.host, this.mode, this.itemIds, this.itemMap);
                this.host.recyclerView.setAdapter(adapter);
                if (this.mode == 1) {
                    // In mode 1, an ItemTouchHelper driven by SwipeDragCallback is attached to the
                    // list. The adapter is given a DragTouchCallback built from this task and that
                    // helper.
                    SwipeDragCallback dragTouchCallback = new SwipeDragCallback(adapter);
                    final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragTouchCallback);
                    itemTouchHelper.attachToRecyclerView(this.host.recyclerView);
                    adapter.dispatch(167391, new DragTouchCallback(this, itemTouchHelper));
                    // The saved config entries are passed to the adapter's addSelected.
                    adapter.addSelected(SyncManager.getInstance().loadConfigList());
                }
                // A negative position means there is nothing to restore, and the list stays at the
                // top.
                if (this.host.selectedPosition > -1) {
                    // The cast fails if the layout manager is not a LinearLayoutManager, and the
                    // call fails if it is null. Either error is printed and the scroll is skipped.
                    try {
                        ((LinearLayoutManager) this.host.recyclerView.getLayoutManager()).scrollToPositionWithOffset(this.host.selectedPosition, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.os.AsyncTask
    public Object doInBackground(Object[] voids) {
        // The varargs array is wrapped in an Object[] so the switch receives it whole as args[0].
        return dispatchWork(618052, new Object[]{voids});
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Object result) {
        dispatchWork(32195, result);
    }

    /**
     * The mode is fixed for the life of the task and chooses which sections the list contains.
     */
    public ItemListLoadTask(AbstractListFragment abstractListFragment, int i) {
        super();
        this.host = abstractListFragment;
        this.mode = i;
    }

    public Object dispatch(int event, Object... args) {
        return dispatchWork(event, args);
    }
}
