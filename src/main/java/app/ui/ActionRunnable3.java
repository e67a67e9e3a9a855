/*
 * Runs as a task that compares the stored target with two computed keys and, when one matches and
 * the session's dispatch2 call returns true, passes a computed message and -1 to
 * MailNotifier.dispatchCancel. Both run and dispatch route through checkAndNotify, which picks its
 * branch from the opcode.
 */
package app.ui;

public class ActionRunnable3 implements Runnable {
  public final ApprovalNotifier session;
  public final String target;

  public Object dispatch(int opcode, Object... args) {
    return checkAndNotify(opcode, args);
  }

  @Override
  public void run() {
    Object ignored = checkAndNotify(417287);
  }

  public ActionRunnable3(ApprovalNotifier session, String target) {
    this.session = session;
    this.target = target;
  }

  private Object checkAndNotify(int opcode, Object... args) {
    // The opcode is reduced modulo a value built from RuntimeState.initCachedValue(). Any
    // remainder other than 5255 does nothing and returns null.
    switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 5255: {
        String firstKey = StringCodec.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x603e),
            (short) (MersenneRandom.nextInt() ^ 0x2b1a));
        // The second key is computed and compared only when the first does not match, so a call
        // sends at most one notification.
        if (firstKey.equals(target)) {
          // Each key asks the session through its own opcode, and the notification follows only a
          // true result.
          Boolean success = (Boolean) session.dispatch2(605182);
          if (success) {
            MailNotifier.dispatchCancel(CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffffe271)), -1);
          }
        } else {
          String secondKey = TextDecoder.decodeXor("", (short) (RandomSource2.nextInt2() ^ 0xffffa4a0));
          if (secondKey.equals(target)) {
            Boolean success = (Boolean) session.dispatch2(32199);
            if (success) {
              short seed = (short) (MersenneRandom.nextInt() ^ 0x6fca);
              int[] codes = new int["".length()];
              CharStream stream = new CharStream("");
              int length = 0;
              while (stream.hasNext()) {
                int c = stream.next();
                CharCodec codec = CharCodec.forChar(c);
                int decoded = codec.decode(c);
                // Because + binds tighter than ^, index i adds TABLE[i mod length] XOR (2*seed +
                // i) to the decoded character. For example, i=1 adds TABLE[1] ^ (2*seed + 1).
                codes[length] = codec.encode((DecodeTable.TABLE[length % DecodeTable.TABLE.length] ^ seed + seed + length) + decoded);
                length++;
              }
              MailNotifier.dispatchCancel(new String(codes, 0, length), -1);
            }
          }
        }
        return null;
      }
      default:
        return null;
    }
  }
}
