/*
 * ValueParser that fills a TokenState with an int array parsed from its input string and reports a
 * fixed value. resolveIndex goes through run, which picks a branch by the key modulo a
 * runtime-derived value.
 */
package app.ui;

public class TextSplitter extends ValueParser {

	@Override
	public Object dispatch(int key, Object... args) {
		return run(key, args);
	}

	@Override
	public int resolveIndex(String localBoardCollection, TokenState indexCallback) {
		return ((Integer) run(515041, localBoardCollection, indexCallback));
	}

	public TextSplitter() {}

	private Object run(int key, Object... args) {
		switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 1:
				String input = (String) args[0];
				TokenState callback = (TokenState) args[1];
				int[] flags = (int[]) ValueParser.parseValue(366970, input, 0, 59, true);
				callback.flags = flags;
				// flagCount is copied from the array's length, so it matches flags only as long as
				// flags is not replaced later.
				callback.flagCount = flags.length;
				// On this branch resolveIndex always returns 16, whatever the input.
				return 16;
			default:
				return null;
		}
	}
}
