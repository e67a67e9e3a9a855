/*
 * Runnable that goes through the first count rows of a cursor and reads a path string from column
 * 3 of each row. It replaces one substring in that path, parses the result as a Uri and deletes
 * the file at the Uri's path if it exists. The cursor and the row count both come from the
 * constructor.
 */
package app.ui;

import android.database.Cursor;
import android.net.Uri;

import java.io.File;

public class CursorFileDeleter implements Runnable {
    public final Cursor cursor;
    public final int count;

    private Object deleteFiles(int token, Object ... args) {
        switch (token % (763817243 ^ RuntimeState.initCachedValue())) {
            case 5255:
                // delete the file behind the path stored in each cursor row
                for (int position = 0; position < this.count; position++) {
                    // The result of moveToPosition is not checked, so count must not exceed the
                    // number of rows in the cursor.
                    this.cursor.moveToPosition(position);
                    String path = this.cursor.getString(3);
                    // target is the substring to replace. The replacement text is built in the
                    // loop below from KeyedStrings.KEY, the seed and each character's index.
                    String target = ReflectionStrings.decodeWithSeed("", (short)(RuntimeState.initCachedValue() ^ -13096));
                    short seed = (short)(RuntimeState.initCachedValue() ^ -21858);
                    // The array is as long as the input, so index never runs past it.
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        codes[index] = codec.fromCode((KeyedStrings.KEY[index % KeyedStrings.KEY.length] ^ seed + seed + index) + code);
                        index++;
                    }
                    Uri uri = Uri.parse(path.replace(target, new String(codes, 0, index)));
                    File file = new File(uri.getPath());
                    if (file.exists()) {
                        // The result of delete() is ignored, so the loop goes on to the next row
                        // either way.
                        file.delete();
                    }
                }
                return null;
        }
        return null;
    }

    public Object dispatch(int token, Object ... args) {
        return this.deleteFiles(token, args);
    }

    @Override
    public void run() {
        // Takes an empty argument array because the deletion reads only the fields.
        this.deleteFiles(63197, new Object[0]);
    }

    public CursorFileDeleter(int n, Cursor cursor) {
        this.count = n;
        this.cursor = cursor;
    }
}
