/*
 * Refresh callback that rebuilds the tab title adapter of a FragmentHost3 and then reselects a
 * stored position. refresh() goes through the key-switched handler. There, an adapter is built
 * from the host's items and applied together with a flag. The flag tells whether a string decoded
 * here differs from a value the host returns from dispatchStatic. skipCheck forces that flag to
 * false. Any exception is printed and swallowed, so a failed refresh never reaches the caller.
 */
package app.ui;

public class DelayedTask implements MailDispatchable {

    public final FragmentHost3 host;
    public final boolean skipCheck;
    public final int position;

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void refresh() {
        handle(145365, new Object[0]);
    }

    public DelayedTask(FragmentHost3 host, boolean skipCheck, int position) {
        this.host = host;
        this.skipCheck = skipCheck;
        this.position = position;
    }

    // selects the action from the key
    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3729:
                try {
                    FragmentHost3 target = this.host;
                    boolean differs = false;
                    TabTitleAdapter adapter = new TabTitleAdapter(this.host, FragmentHost3.getItems(this.host));
                    // With skipCheck set, both the decoding and the call into the host are
                    // skipped, and differs stays false.
                    if (!this.skipCheck) {
                        short shift = (short) (RandomSeed.nextInt() ^ 0xffffa914);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            CharCodec codec = CharCodec.of(c);
                            codes[count] = codec.fromValue((shift ^ count) + codec.toValue(c));
                            count++;
                        }
                        String expected = new String(codes, 0, count);
                        if (!expected.equals((String) FragmentHost3.dispatchStatic(534626, this.host))) {
                            differs = true;
                        }
                    }
                    target.applyAdapter(adapter, differs, false);
                    // This runs after applyAdapter, so the position is selected against the newly
                    // applied adapter.
                    this.host.selectPosition(this.position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            default:
                return null;
        }
    }
}
