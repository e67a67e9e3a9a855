/*
 * Receives a permission result for SyncSettingFragment: it logs the permission name after a
 * decoded prefix and, when the name matches a decoded label ignoring case, calls the fragment's
 * static dispatcher with the helper, the value 1 and the granted flag. The request code is not
 * used.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.ICheckPermission;

public class PermissionCallback implements ICheckPermission {
    public final SyncSettingFragment helper;
    /**
     * Set at construction and forwarded unchanged; the received permission never alters it.
     */
    public final boolean granted;

    public PermissionCallback(SyncSettingFragment helper, boolean granted) {
        this.helper = helper;
        this.granted = granted;
    }

    public Object dispatch(int key, Object... args) {
        return receivedPermission(key, args);
    }

    @Override
    public void onReceived(int requestCode, String permission) {
        receivedPermission(641678, requestCode, permission);
    }

    private Object receivedPermission(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ DispatchSeed.nextInt())) {
            // Here args[0] must be an Integer, which is unboxed and discarded, and args[1] the
            // permission name.
            case 4316:
                {
                    ((Integer) args[0]).intValue();
                    String permission = (String) args[1];
                    String tag = MDApp.EMMPUSH_TAG;
                    short seed = (short) (XorShiftRandom.nextInt() ^ 0xfffffb0b);
                    short step = (short) (XorShiftRandom.nextInt() ^ 0xffff970a);
                    // the log prefix is decoded at runtime
                    int[] prefixChars = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int prefixLength = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        // Since + binds tighter than ^, each step is TABLE[i % length] ^ (2*seed +
                        // i*step) plus the code point's index; entries cycle, so position length+1
                        // reuses entry 1.
                        prefixChars[prefixLength] = mapper.fromIndex((StringKeys.TABLE[prefixLength % StringKeys.TABLE.length] ^ seed + seed + prefixLength * step) + index);
                        prefixLength++;
                    }
                    String prefix = new String(prefixChars, 0, prefixLength);
                    IMDLog.push(tag, prefix + permission, 4);
                    // Only a case-insensitive match reaches the fragment; any other permission is
                    // just logged.
                    if (DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 32700)).equalsIgnoreCase(permission)) {
                        SyncSettingFragment.dispatchStatic(244652, this.helper, 1, this.granted);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
