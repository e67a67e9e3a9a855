/*
 * Loads and applies a cursor for one row of an IndividualHomeFragment's home list. The background
 * step queries the CacheStore reached through UiActionDispatcher. The result step either closes
 * the cursor when it can't be shown, or hands it to the header adapter and refreshes the row at
 * the stored position. Whether the whole row is rebound or patched in place depends on the page
 * indicator's visibility compared with an AppSettings flag, and on the header counts before and
 * after the swap.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

public class RowCursorLoader extends CursorController {
    public final IndividualHomeFragment owner;
    /**
     * Adapter position of the row this loader owns; every notifyItemChanged call uses it.
     */
    public final int position;

    public RowCursorLoader(IndividualHomeFragment owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    @Override // app.ui.CursorController
    public Cursor getCursor() {
        return (Cursor) dispatchRow(572989);
    }

    @Override // app.ui.CursorController
    public Object doInBackground() {
        return dispatchRow(502166);
    }

    @Override // app.ui.CursorController
    public void onResult(Object obj) {
        dispatchRow(263964, obj);
    }

    @Override // app.ui.CursorController
    public Object dispatch(int i, Object... objArr) {
        return dispatchRow(i, objArr);
    }

    private Object dispatchRow(int i, Object... objArr) {
        int i2 = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (i2) {
            case 2:
                return getCursor();
            case 6:
                dispatch(289720, (Cursor) objArr[0]);
                return null;
            case 7: {
                CacheStore cacheStore = (CacheStore) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(412037);
                UiActionDispatcher.resolveHost(547261);
                // queryCursor gets the Context resolved from the same host registry, plus the
                // fixed arguments -1, null, null, 4.
                return cacheStore.queryCursor((Context) UiActionDispatcher.resolveHost(405626), -1, null, null, 4);
            }
            case 10:
                Cursor cursor2 = (Cursor) objArr[0];
                // If the 618052 check answers true, the fragment is no longer added, or there is
                // no recyclerView, the cursor has no consumer. It is closed here so it isn't
                // leaked; a null cursor is skipped.
                if (((Boolean) dispatch(618052)).booleanValue() || !this.owner.isAdded() || this.owner.recyclerView == null) {
                    if (cursor2 != null) {
                        cursor2.close();
                    }
                } else {
                    RecyclerView recyclerView = this.owner.recyclerView;
                    // Tag of the page indicator view, built one code point at a time from the
                    // index and two RandomSource-derived keys.
                    short key1 = (short) (RandomSource.probeIntSize() ^ 0xffffe1d0);
                    short key2 = (short) (RandomSource.probeIntSize() ^ 0xffff9d21);
                    int[] codePoints = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i3 = 0;
                    while (charStream.hasNext()) {
                        int codePoint = charStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        codePoints[i3] = codec.decode(codec.offsetOf(codePoint) - (key1 + i3) - key2);
                        i3++;
                    }
                    PageIndicatorView2 pageIndicatorView2 = (PageIndicatorView2) recyclerView.findViewWithTag(new String(codePoints, 0, i3));
                    int visibility;
                    // A missing indicator counts as GONE (8), so it is treated as hidden in the
                    // comparison below.
                    if (pageIndicatorView2 != null) {
                        visibility = pageIndicatorView2.getVisibility();
                    } else {
                        visibility = 8;
                    }
                    AppSettings appSettings = (AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(193149);
                    short key3 = (short) (RuntimeState.initCachedValue() ^ -1291);
                    short key4 = (short) (RuntimeState.initCachedValue() ^ 0xffffcc37);
                    int[] codePoints2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int i4 = 0;
                    while (charStream2.hasNext()) {
                        int codePoint2 = charStream2.nextChar();
                        Codec codec2 = Codec.codecFor(codePoint2);
                        int offsetOf = codec2.offsetOf(codePoint2);
                        // The setting key is built the same way, from DecodeTable entries, the
                        // index and two RuntimeState-derived keys.
                        codePoints2[i4] = codec2.decode((DecodeTable.table[i4 % DecodeTable.table.length] ^ key3 + key3 + i4 * key4) + offsetOf);
                        i4++;
                    }
                    boolean enabled = appSettings.getBoolean(new String(codePoints2, 0, i4));
                    // The indicator already matches the setting, so only the data is swapped
                    if ((enabled && visibility == 0) || (!enabled && visibility == 8)) {
                        // Example: setting true with the indicator VISIBLE (0) takes this branch,
                        // while setting true with the indicator GONE goes to the else branch.
                        this.owner.headerAdapter.dispatch(244689, cursor2);
                        this.owner.homeAdapter.notifyItemChanged(this.position);
                    } else {
                        // The cursor count and a boolean flag are taken before and after the new
                        // cursor is passed in, so the swap's effect decides how much of the row to
                        // redraw.
                        int countBefore = this.owner.headerAdapter.getCursorCount();
                        boolean flagBefore = ((Boolean) this.owner.headerAdapter.dispatch(527920)).booleanValue();
                        this.owner.headerAdapter.dispatch(379887, cursor2);
                        int countAfter = this.owner.headerAdapter.getCursorCount();
                        boolean flagAfter = ((Boolean) this.owner.headerAdapter.dispatch(482854)).booleanValue();
                        // When both counts are 0 and the flag changed, the condition is false and
                        // the else branch rebinds the row. Otherwise a count change also rebinds
                        // the row, and only equal counts reach the in-place patch.
                        if (countBefore != 0 || countAfter != 0 || flagBefore == flagAfter) {
                            if (countBefore != countAfter) {
                                this.owner.homeAdapter.notifyItemChanged(this.position);
                            } else {
                                // With equal counts the row is patched instead of rebound: the
                                // title view gets the header count (skipped if not found), and the
                                // indicator gets the adapter's item count.
                                RecyclerTitleView recyclerTitleView = (RecyclerTitleView) this.owner.recyclerView.findViewWithTag(DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 27380)));
                                if (recyclerTitleView != null) {
                                    recyclerTitleView.setCount(this.owner.headerAdapter.getHeaderCount());
                                }
                                dispatch(540801, pageIndicatorView2, Integer.valueOf(this.owner.headerAdapter.getItemCount()));
                            }
                        } else {
                            this.owner.homeAdapter.notifyItemChanged(this.position);
                        }
                    }
                }
                return null;
            default:
                // Unmatched ids go to CursorController's dispatch with the reduced value i2, not
                // the original id.
                return super.dispatch(i2, objArr);
        }
    }
}
