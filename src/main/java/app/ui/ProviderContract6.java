/*
 * Holds the content URI and a factory for cursor wrappers, with its column names coming from
 * BaseColumns, EntryColumns and SyncColumns. The static initializer builds the URI once, joining a
 * decoded prefix, GPU.nameText and a decoded suffix, and then parses it. createCursorWrapper
 * reduces its opcode modulo a DispatchKey-derived value and wraps a Cursor with either a
 * ContentProviderClient or a ContentResolver.
 */
package app.ui;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

public final class ProviderContract6 implements BaseColumns, EntryColumns, SyncColumns {
  /**
   * Set once during class initialization, so every reader sees the same parsed Uri.
   */
  public static final Uri contentUri;

  static {
    // Decodes the URI prefix.
    short prefixKey = (short) (UriCipherKey.value() ^ 0xffff9ee4);
    int[] prefixCodes = new int["".length()];
    CodePointReader prefixReader = new CodePointReader("");
    int prefixLength = 0;
    while (prefixReader.hasNext()) {
      int codePoint = prefixReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      int code = codec.codeOf(codePoint);
      // Java precedence makes this keys[i] ^ (prefixKey + prefixKey + i), not (keys[i] ^
      // prefixKey) + ...; the key table is cycled by index.
      prefixCodes[prefixLength] = codec.charFor((CipherTable.keys[prefixLength % CipherTable.keys.length] ^ prefixKey + prefixKey + prefixLength) + code);
      prefixLength++;
    }
    String prefix = new String(prefixCodes, 0, prefixLength);
    // GPU.nameText is read during this class's initialization, which loads GPU first if it is not
    // yet loaded.
    StringBuilder builder = new StringBuilder(prefix).append(GPU.nameText);
    // Decodes the URI suffix.
    short suffixKey = (short) (UriSuffixKey.value() ^ 0xffffdb0a);
    int[] suffixCodes = new int["".length()];
    CodePointReader suffixReader = new CodePointReader("");
    int suffixLength = 0;
    while (suffixReader.hasNext()) {
      int codePoint = suffixReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      suffixCodes[suffixLength] = codec.charFor(suffixKey + suffixLength + codec.codeOf(codePoint));
      suffixLength++;
    }
    contentUri = Uri.parse(builder.append(new String(suffixCodes, 0, suffixLength)).toString());
  }

  public static Object createCursorWrapper(int op, Object... params) {
    ProviderCursorWrapper wrapper;
    switch (op % (0x2d86ed1b ^ DispatchKey.value())) {
      case 3:
        wrapper = new ProviderCursorWrapper((Cursor) params[0], (ContentProviderClient) params[1]);
        break;
      case 4:
        wrapper = new ProviderCursorWrapper((Cursor) params[0], (ContentResolver) params[1]);
        break;
      // Opcodes that reduce to any other case give null instead of throwing, so callers have to
      // check the result.
      default:
        return null;
    }
    return wrapper;
  }

}
