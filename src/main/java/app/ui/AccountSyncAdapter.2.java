package app.ui;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.text.TextUtils;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class AccountSyncAdapter extends AbstractThreadedSyncAdapter {
    public static long lastSyncTime;
    public static long SAMPLING_WINDOW = 1000L;
    public static long lastRetryTime;
    public static long RETRY_INTERVAL = 1000L;
    public static Account syncAccount;

    private Object performSync(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ DispatchKeys.key())) {
            case 22:
                {
                    Account account = (Account) os[0];
                    Bundle extras = (Bundle) os[1];
                    String authority = (String) os[2];
                    ContentProviderClient provider = (ContentProviderClient) os[3];
                    SyncResult syncResult = (SyncResult) os[4];

                    StringBuilder accountLog = new StringBuilder(ObfuscatedStrings3.decodeWithMask("",
                            (short) (LogKeys.key() ^ 0xff0))).append(LogMasker.mask(account.name));
                    short separatorKey = (short) (SeparatorKeys.key() ^ 0xffffea45);
                    int[] separatorChars = new int["".length()];
                    CodePointCursor separatorCursor = new CodePointCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int codePoint = separatorCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        separatorChars[separatorLength] = codec.fromValue(codec.toValue(codePoint) - (separatorKey + separatorLength));
                        separatorLength++;
                    }
                    IMDLog.push(MDApp.EMMPUSH_TAG, accountLog.append(new String(separatorChars, 0, separatorLength)).append(account.type).toString(), 3);
                    IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(ObfuscatedStrings3.decodeWithAdjust("",
                            (short) (AuthorityKeys.key() ^ 0x2ac9))).append(authority).toString(), 3);

                    // Sync Cycle: for restricting sync amount
                    long currentTime = System.currentTimeMillis();
                    short suffixKey = (short) (IntervalKeys.key() ^ 0x1808);
                    short suffixStep = (short) (IntervalKeys.key() ^ 0x77f);
                    int[] suffixChars = new int["".length()];
                    CodePointCursor suffixCursor = new CodePointCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int codePoint = suffixCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        suffixChars[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixLength * suffixStep ^ suffixKey));
                        suffixLength++;
                    }
                    String elapsedSuffix = new String(suffixChars, 0, suffixLength);
                    String fallbackName = "";
                    if (currentTime - lastSyncTime < SAMPLING_WINDOW) {
                        IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(StringDecoder.decrypt("",
                                (short) (LogKeys.key() ^ 0x76a4))).append(currentTime - lastSyncTime).append(elapsedSuffix).toString(), 3);
                    } else {
                        IMDLog.push(MDApp.EMMPUSH_TAG, ObfuscatedStrings10.obfuscateAscii("",
                                (short) (IntervalKeys.key() ^ 0x313)), 3);
                        lastSyncTime = currentTime;

                        String accountName = TextUtils.isEmpty("") ? account.name : "";
                        String accountType = account.type;
                        syncAccount = new Account(accountName, accountType);
                        dispatch(0x4D04E);
                    }

                    MessageService msgService = (MessageService) MessageService.dispatchStatic(0x22962);
                    Context context = MDApp.getAppContext();
                    short permissionKey = (short) (AuthorityKeys.key() ^ 0x656a);
                    int[] permissionChars = new int["".length()];
                    CodePointCursor permissionCursor = new CodePointCursor("");
                    int permissionLength = 0;
                    while (permissionCursor.hasNext()) {
                        int codePoint = permissionCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        permissionChars[permissionLength] = codec.fromValue((KeyTable.VALUES[permissionLength % KeyTable.VALUES.length] ^ permissionKey + permissionKey + permissionLength) + value);
                        permissionLength++;
                    }
                    if (msgService.isAvailable(context, new String(permissionChars, 0, permissionLength))) {
                        if (currentTime - lastRetryTime < RETRY_INTERVAL) {
                            short prefixKey = (short) (DispatchKeys.key() ^ 0xffff9160);
                            int[] prefixChars = new int["".length()];
                            CodePointCursor prefixCursor = new CodePointCursor("");
                            int prefixLength = 0;
                            while (prefixCursor.hasNext()) {
                                int codePoint = prefixCursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                prefixChars[prefixLength] = codec.fromValue(prefixKey + prefixLength + codec.toValue(codePoint));
                                prefixLength++;
                            }
                            String retryPrefix = new String(prefixChars, 0, prefixLength);
                            IMDLog.push(MDApp.EMMPUSH_TAG,
                                    new StringBuilder(retryPrefix).append(currentTime - lastSyncTime).append(elapsedSuffix).toString(), 3);
                        } else {
                            IMDLog.push(MDApp.EMMPUSH_TAG, ObfuscatedStrings7.unmask("",
                                    (short) (DispatchKeys.key() ^ 0xffffa500), (short) (DispatchKeys.key() ^ 0xffffb734)), 3);
                            lastRetryTime = currentTime;
                            String accountName2 = TextUtils.isEmpty("") ? account.name : fallbackName;
                            String accountType2 = account.type;
                            syncAccount = new Account(accountName2, accountType2);
                            dispatch(0x28DE3);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
