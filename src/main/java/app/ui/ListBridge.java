/*
 * Passes ViewCallback3 events to a LookupFragment4 through that class's static selector
 * dispatcher. onMessage forwards the id under one selector, then the text with a count of 1 under
 * another. onFinished acts only while the fragment has pendingAction set and listPosition equal to
 * 4001. It then sends the builder's count plus one, paired with either the currently selected
 * token or the fragment's searchKeyword.
 */
package app.ui;

public class ListBridge implements ViewCallback3 {
    public final LookupFragment4 target;
    @Override public Object dispatch(int code, Object... args) { return handle(code, args); }
    /**
     * The id is boxed here and unboxed with an Integer cast in handle, so it must not be null.
     */
    @Override public void onMessage(int id, String text) { handle(97176, id, text); }
    @Override public void onFinished() { handle(625172); }
    public ListBridge(LookupFragment4 f) { this.target = f; }
    private Object handle(int code, Object... a2) {
        // The selector is reduced by a runtime key before matching.
        switch (code % (0x2d86ed1b ^ DispatchKey.get())) {
            case 606:
                int platform = (Integer) a2[0];
                String msg = (String) a2[1];
                // The id goes out first and the text second, both aimed at the same target
                // fragment.
                LookupFragment4.dispatchStatic9(161202, target, platform);
                LookupFragment4.dispatchStatic9(508857, target, 1, msg);
                return null;
            case 686:
                // Both conditions must hold; otherwise onFinished does nothing.
                if (target.pendingAction && target.listPosition == 4001) {
                    // Uses the selected token only when the index from selector 322150 is
                    // non-negative and the token list is non-empty; otherwise it falls back to the
                    // search keyword.
                    if ((int)LookupFragment4.dispatchStatic9(322150, target) > -1 && LookupFragment4.getTokens(target).size() > 0) {
                        LookupFragment4 lf = target;
                        // The count sent is one past the EntryBuilder's current count. For
                        // example, a count of 4 sends 5.
                        int count = ((EntryBuilder)LookupFragment4.dispatchStatic9(6681, lf)).count + 1;
                        String tk = (String) LookupFragment4.getTokens(target).get((int)LookupFragment4.dispatchStatic9(322150, target));
                        LookupFragment4.dispatchStatic9(508857, lf, count, tk);
                    } else {
                        LookupFragment4 lf2 = target;
                        int count2 = ((EntryBuilder)LookupFragment4.dispatchStatic9(6681, lf2)).count + 1;
                        String senderId = target.searchKeyword;
                        LookupFragment4.dispatchStatic9(508857, lf2, count2, senderId);
                    }
                }
                return null;
            default: return null;
        }
    }
}
