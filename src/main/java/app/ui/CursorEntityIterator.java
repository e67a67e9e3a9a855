/*
 * Base EntityIterator over a Cursor. Subclasses supply readEntity, which turns the current row
 * into an Entity, and the public methods route through dispatchInternal. The constructor moves to
 * the first row. The switch cases check the closed flag, report whether the cursor is past its
 * last row, read an entity, move back to the first row, close the cursor once, or throw
 * UnsupportedOperationException.
 */
package app.ui;

import android.content.Entity;
import android.content.EntityIterator;
import android.database.Cursor;
import android.os.RemoteException;

public abstract class CursorEntityIterator implements EntityIterator {
  /**
   * Set when the cursor is closed. Most cases throw IllegalStateException once it is set.
   */
  public boolean closed = false;
  public final Cursor cursor;

  public CursorEntityIterator(Cursor cursor) {
    this.cursor = cursor;
    // On an empty cursor, moveToFirst returns false and isAfterLast is then true, so the row check
    // reports that no rows remain.
    cursor.moveToFirst();
  }

  public Object dispatch(int i, Object... args) {
    return dispatchInternal(i, args);
  }

  @Override
    public void remove() {
      dispatchInternal(565153);
    }

  @Override
    public final boolean hasNext() {
      return (Boolean) dispatchInternal(595295);
    }

  @Override
    public Entity next() {
      return (Entity) dispatchInternal(228974);
    }

  /**
   * Builds an Entity from the cursor's current row. The code shown here never moves the cursor
   * forward by itself.
   */
  public abstract Entity readEntity(Cursor c) throws RemoteException;

  @Override
    public final void reset() {
      dispatchInternal(153257);
    }

  @Override
    public final void close() {
      dispatchInternal(194413);
    }

  private Object dispatchInternal(int i, Object... args) {
    Object resultRef = null;
    switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
      case 2: {
        if (closed) {
          String message = TextCodec.decode("",
                  (short) (SaltSource.value() ^ 0xffff9452));
          throw new IllegalStateException(message);
        }
        // This calls the dispatched hasNext, so the position check runs as well as the closed
        // check before any row is read.
        if (!hasNext()) {
          String message = LabelCodec.decode("",
                  (short) (DispatchKey.value() ^ 0xffffece8));
          throw new IllegalStateException(message);
        }
        try {
          resultRef = readEntity(cursor);
        } catch (RemoteException e) {
          String message = MessageCodec.decode("",
                  (short) (SeedSource.value() ^ 0x7f04), (short) (SeedSource.value() ^ 0x69bb));
          throw new RuntimeException(message, e);
        }
        break;
      }
      case 1273: {
        // The first pass through this case marks the iterator closed and closes the cursor. Any
        // later pass throws instead.
        if (!closed) {
          closed = true;
          cursor.close();
          break;
        }
        short key = (short) (DispatchKey.value() ^ 0xffffba91);
        short mask = (short) (DispatchKey.value() ^ 0xfffff093);
        // Decode the obfuscated message character by character
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
          int ch = stream.next();
          CharMapper mapper = CharMapper.of(ch);
          codes[count] = mapper.fromCode((count * mask ^ key) + mapper.toCode(ch));
          count++;
        }
        String message = new String(codes, 0, count);
        throw new IllegalStateException(message);
      }
      case 2999: {
        if (!closed) {
          resultRef = !cursor.isAfterLast();
          break;
        }
        short key = (short) (MaskSource.value() ^ 0x3566);
        short offset = (short) (MaskSource.value() ^ 0x6caf);
        // Decode the obfuscated message character by character
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
          int ch = stream.next();
          CharMapper mapper = CharMapper.of(ch);
          codes[count] = mapper.fromCode(mapper.toCode(ch) - (key + count) - offset);
          count++;
        }
        String message = new String(codes, 0, count);
        throw new IllegalStateException(message);
      }
      case 3644: {
        // Re-enters through the public dispatch with another code, so the result comes from
        // whichever case that code selects.
        resultRef = (Entity) dispatch(450662);
        break;
      }
      case 5047: {
        String message = StringCodec.decodeWithKeys("",
                (short) (DispatchKey.value() ^ 0xffffc3d6), (short) (DispatchKey.value() ^ 0xffffac82));
        throw new UnsupportedOperationException(message);
      }
      case 5183: {
        if (closed) {
          String message = StringCodec.decodeWithMask("",
                  (short) (ShiftSource.value() ^ 0x5c6c), (short) (ShiftSource.value() ^ 0x7a1b));
          throw new IllegalStateException(message);
        }
        cursor.moveToFirst();
        break;
      }
      default:
        return null;
    }
    return resultRef;
  }
}
