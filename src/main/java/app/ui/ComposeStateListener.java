/*
 * Forwards date and time picker callbacks to a DelegateEditFragment and keeps its startDate,
 * startTime and startDateTime fields in step. Each callback sends a fixed code and its string to
 * one switch that reduces the code by a runtime-derived divisor. The date branch rewrites the
 * chosen date, rebuilds startDateTime and then makes one more static call to the fragment. The
 * time branch stores the time and rebuilds startDateTime the same way. A third branch hides the
 * picker.
 */
package app.ui;

public class ComposeStateListener implements SelectionListener {
    public final DelegateEditFragment presenter;

    public ComposeStateListener(DelegateEditFragment actionPresenter) {
        this.presenter = actionPresenter;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleStateChange(opcode, args);
    }

    @Override
    public void onItemSelected(String str) {
        handleStateChange(457892, str);
    }

    @Override
    public void onItemDeselected(String str) {
        handleStateChange(134695, str);
    }

    @Override
    public void onSelectionCleared() {
        handleStateChange(524938);
    }

    private Object handleStateChange(int opcode, Object... args) {
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 794: {
                String str = (String) args[0];
                // A true flag is sent to the fragment before any of its fields change. The time
                // branch does the same.
                DelegateEditFragment.dispatchStatic(103180, this.presenter, Boolean.valueOf(true));
                DelegateEditFragment actionPresenter = this.presenter;
                // Both the text to find and its replacement are built at runtime. String.replace
                // swaps every literal occurrence of the first in the selected date, with no regex.
                String target = ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 1691), (short) (MersenneRandom.nextInt() ^ 4341));
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffdcc0);
                short shift = (short) (RuntimeState.initCachedValue() ^ 0xffff9a0a);
                // decode the obfuscated string
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Each character is mapped by the Codec picked for it, using a key that grows
                    // by one at each position. The same input character at two positions therefore
                    // gives different outputs.
                    codes[count] = codec.decode(key + count + codec.offsetOf(ch) - shift);
                    count++;
                }
                actionPresenter.startDate = str.replace(target, new String(codes, 0, count));
                // startDateTime is rebuilt as the new date, a separator string and the current
                // startTime, so it stays consistent with both parts.
                this.presenter.startDateTime = this.presenter.startDate + HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 27300), (short) (RandomSource3.nextInt3() ^ 17088)) + this.presenter.startTime;
                ((Boolean) DelegateEditFragment.dispatchStatic(38803, this.presenter)).booleanValue();
                return null;
            }
            case 3460:
                ((DateTimeSelectView) DelegateEditFragment.dispatchStatic(51675, this.presenter)).setPickerVisibility(8);
                return null;
            case 5935: {
                String str2 = (String) args[0];
                DelegateEditFragment.dispatchStatic(103180, this.presenter, Boolean.valueOf(true));
                // The time is stored exactly as received, with no rewriting as is done for the
                // date.
                this.presenter.startTime = str2;
                DelegateEditFragment actionPresenter2 = this.presenter;
                StringBuilder append = new StringBuilder().append(this.presenter.startDate);
                short key = (short) (MersenneRandom.nextInt() ^ 0x5891);
                // decode the obfuscated string
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Here the key is combined with the position by XOR and subtracted, instead of
                    // being added as in the date branch.
                    codes[count] = codec.decode(codec.offsetOf(ch) - (key ^ count));
                    count++;
                }
                // Same date, separator, time layout as the date branch, with the separator built
                // in place.
                actionPresenter2.startDateTime = append.append(new String(codes, 0, count)).append(this.presenter.startTime).toString();
                return null;
            }
            default:
                return null;
        }
    }
}
