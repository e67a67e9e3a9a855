/*
 * A Handler for ApprovalRouteFragment that fills the fragment's filtered detail list when a load
 * finishes. Messages are ignored while the fragment is detached or hidden. For message 37 it hides
 * the loading state. When the result code is 0, it walks the builder's children in step with the
 * items of the selected route. Entries whose avatar matches a built string are skipped. Each other
 * entry adds either a fresh model or the child itself, with fields copied onto it. The fragment is
 * then notified through its static dispatcher, and its display state is set to 1.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;

public class ListUpdateHandler extends Handler {
    public final ApprovalRouteFragment owner;

    public ListUpdateHandler(ApprovalRouteFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        handleEvent(463538, msg);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleEvent(opcode, args);
    }

    private Object handleEvent(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) args[0];
                // Both guards drop the message without changing any state, so a result that
                // arrives while the fragment is detached or hidden is lost, not deferred.
                if (owner.getActivity() == null) {
                    return null;
                }
                if (!owner.isVisible()) {
                    return null;
                }
                // Bundle.getInt returns 0 when the key is absent, so a message without the result
                // code takes the same path as a 0 code.
                int result = msg.getData().getInt(ObfuscatedStrings4.decodeQuadOrSwap("", (short) (ShiftSeed.value() ^ 0x55db)));
                if (msg.what == 37) {
                    owner.hideLoading();
                    // A null builder returns before setDisplayState is reached, so the display
                    // state keeps its earlier value.
                    if ((EntryBuilder) ApprovalRouteFragment.dispatchStatic(302835, owner) == null) {
                        return null;
                    }
                    if (result == 0) {
                        ArrayList<ContentModel> children =
                            ((EntryBuilder) ApprovalRouteFragment.dispatchStatic(302835, owner)).children;
                        ArrayList<ProfileData2> items =
                            owner.routes.get((Integer) ApprovalRouteFragment.dispatchStatic(476663, owner)).items;
                        // The index i is used with children, the route's items and owner.allItems,
                        // so both of the other lists must be at least as long as children.
                        for (int i = 0; i < children.size(); i++) {
                            String avatar = items.get(i).avatarUrl;
                            short base = (short) (TableSeed.value() ^ 0x1da7);
                            short step = (short) (TableSeed.value() ^ 0x3124);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharTable table = CharTable.forChar(codePoint);
                                // Each ordinal is lowered by an XorKeys entry, chosen by index
                                // modulo the table length, XORed with index × step + base.
                                codes[length] = table.fromOrdinal(table.toOrdinal(codePoint) - (XorKeys.TABLE[length % XorKeys.TABLE.length] ^ length * step + base));
                                length++;
                            }
                            // The comparison ignores case, and a child whose route item has a
                            // matching avatarUrl is left out of filteredDetails.
                            if (!new String(codes, 0, length).equalsIgnoreCase(avatar)) {
                                ContentModel child = children.get(i);
                                // A child with empty display text is replaced by a model built
                                // from the matching allItems entry. A child with text is kept,
                                // after the route item's avatar URL and company are copied onto
                                // it.
                                if (TextUtils.isEmpty(child.displayText)) {
                                    ContentModel item = (ContentModel) owner.allItems.get(i).dispatch(579421);
                                    // Only entries whose subject has a blocked domain get a
                                    // notice. Others are added with whatever notice the model
                                    // already holds.
                                    if (owner.isDomainBlocked(owner.allItems.get(i).subject)) {
                                        short noticeBase = (short) (RuntimeState.initCachedValue() ^ 0xffff9765);
                                        short noticeShift = (short) (RuntimeState.initCachedValue() ^ 0xffffd8a5);
                                        int[] noticeCodes = new int["".length()];
                                        CodePointReader noticeReader = new CodePointReader("");
                                        int noticeLength = 0;
                                        while (noticeReader.hasNext()) {
                                            int codePoint = noticeReader.next();
                                            CharTable table = CharTable.forChar(codePoint);
                                            noticeCodes[noticeLength] = table.fromOrdinal(table.toOrdinal(codePoint) - (noticeBase + noticeLength) + noticeShift);
                                            noticeLength++;
                                        }
                                        item.notice = new String(noticeCodes, 0, noticeLength);
                                    }
                                    owner.filteredDetails.add(item);
                                } else {
                                    child.avatarUrl = items.get(i).avatarUrl;
                                    child.company = items.get(i).company;
                                    owner.filteredDetails.add(child);
                                }
                            }
                        }
                        // Runs once, after the whole loop, so the fragment sees the complete
                        // filtered list in one step.
                        ApprovalRouteFragment.dispatchStatic(347906, owner);
                    }
                    // Reached for every message 37 that got past the builder check, including ones
                    // with a non-zero result code.
                    owner.setDisplayState(1);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
