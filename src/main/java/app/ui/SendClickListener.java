/*
 * Click listener that gets the IndividualHomeFragment behind a HomeAdapter, builds two strings and
 * passes them to pushButtonClick, then sends the fragment a third decoded string through its
 * dispatch under key 560334. Each string comes from a per-code-point loop whose adjustment depends
 * on a seed and the character's index. The branch is chosen, as elsewhere, by reducing the key
 * modulo a value derived from RuntimeState.initCachedValue().
 */
package app.ui;

import android.view.View;

public class SendClickListener implements View.OnClickListener {

	public final HomeAdapter host;

	public Object dispatch(int key, Object... args) {
		return handleClick(key, args);
	}

	@Override
	public void onClick(View view) {
		handleClick(177717, view);
	}

	public SendClickListener(HomeAdapter mapController) {
		host = mapController;
	}

	private Object handleClick(int key, Object... args) {
		switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3891:
				View view = (View) args[0];
				IndividualHomeFragment meetingHomeFragment = (IndividualHomeFragment) HomeAdapter.getHost(572987, host);
				// decode the first button argument
				short firstSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffd67c);
				// The array is sized to the source length, and new String uses only the first
				// firstIndex entries that the loop fills.
				int[] firstChars = new int["ntul".length()];
				CodePointReader firstReader = new CodePointReader("ntul");
				int firstIndex = 0;
				while (firstReader.hasNext()) {
					int codePoint = firstReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					// The amount subtracted is firstSeed XOR the index, so it varies irregularly
					// by position instead of by a fixed step; at index 0 it is firstSeed itself.
					firstChars[firstIndex] = mapper.fromValue(mapper.toValue(codePoint) - (firstSeed ^ firstIndex));
					firstIndex++;
				}
				String firstText = new String(firstChars, 0, firstIndex);
				// decode the second button argument
				short secondSeed = (short) (SeedSource.current() ^ 0xfffff0bd);
				int[] secondChars = new int["".length()];
				CodePointReader secondReader = new CodePointReader("");
				int secondIndex = 0;
				while (secondReader.hasNext()) {
					int codePoint = secondReader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					// Unlike the first loop, this one adds the seed-and-index value instead of
					// subtracting it.
					secondChars[secondIndex] = mapper.fromValue((secondSeed ^ secondIndex) + mapper.toValue(codePoint));
					secondIndex++;
				}
				meetingHomeFragment.pushButtonClick(firstText, new String(secondChars, 0, secondIndex));
				((IndividualHomeFragment) HomeAdapter.getHost(572987, host)).dispatch(560334, CharTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x729)));
				return null;
			default:
				return null;
		}
	}
}
