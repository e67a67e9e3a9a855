package app.ui;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import android.accounts.Account;
import android.content.ContentProviderClient;
import android.content.SyncResult;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * AbstractThreadedSyncAdapter 구현.
 */
public class AccountSyncAdapter extends AbstractThreadedSyncAdapter {

	public final Context _ctx;

	/**
	 * 조건에 맞는 레코드의 첫 번째 컬럼 값을 문자열 목록으로 돌려준다.
	 * 오류가 나면 로그를 남기고 그때까지 모은 목록을 돌려준다.
	 * 
	 * @param accountType
	 * @param account
	 * @return
	 */
	public static ArrayList<String> queryIds(String accountType, String account) throws Throwable {
		ArrayList<String> ids = new ArrayList<String>();
		Exception error;
		try {
			StringBuilder selection = new StringBuilder().append(SyncQueryConstants.SELECTION_HEAD);
			String selectionPart = SelectionDecoder.decode("", (short) (SeedAlpha.value() ^ 0x4183),
					(short) (SeedAlpha.value() ^ 0x6fd2));
			selection.append(selectionPart).append(SyncQueryConstants.SELECTION_MIDDLE);

			short tailKey = (short) (SeedBeta.value() ^ 0xfffffe8e);
			short tailOffset = (short) (SeedBeta.value() ^ 0xffff86cf);
			int[] tailCodes = new int["".length()];
			CodePointIterator tailIterator = new CodePointIterator("");
			int tailLength = 0;
			while (tailIterator.hasNext()) {
				int codePoint = tailIterator.next();
				GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
				tailCodes[tailLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (tailKey + tailLength) - tailOffset);
				tailLength++;
			}
			String selectionTail = new String(tailCodes, 0, tailLength);

			String where = selection.append(selectionTail).toString();
			Context appContext = MDApp.getAppContext();

			String contextClassName = ClassNameDecoder.decode("", (short) (SeedGamma.value() ^ 0xafa),
					(short) (SeedGamma.value() ^ 0x5490));
			Class contextClass = Class.forName(contextClassName);
			Class[] parameterTypes = new Class[0];
			Object[] arguments = new Object[0];

			short methodKey = (short) (SeedDelta.value() ^ 0x7b50);
			int[] methodCodes = new int["".length()];
			CodePointIterator methodIterator = new CodePointIterator("");
			int methodLength = 0;
			while (methodIterator.hasNext()) {
				int codePoint = methodIterator.next();
				GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
				methodCodes[methodLength] = mapper.fromOffset(methodKey + methodKey + methodLength + mapper.toOffset(codePoint));
				methodLength++;
			}
			String methodName = new String(methodCodes, 0, methodLength);

			// 앱 컨텍스트의 인자 없는 메서드를 리플렉션으로 호출해 ContentResolver 를 얻는다.
			Method method = contextClass.getMethod(methodName, parameterTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(appContext, arguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			ContentResolver resolver = (ContentResolver) result;
			Uri uri = SyncQueryConstants.CONTENT_URI;

			String firstColumn = ColumnDecoder.decode("", (short) (SeedEpsilon.value() ^ 0xffffda0a));
			short columnKey = (short) (SeedZeta.value() ^ 0x5316);
			short columnFactor = (short) (SeedZeta.value() ^ 0x7e62);
			int[] columnCodes = new int["".length()];
			CodePointIterator columnIterator = new CodePointIterator("");
			int columnLength = 0;
			while (columnIterator.hasNext()) {
				int codePoint = columnIterator.next();
				GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
				columnCodes[columnLength] = mapper.fromOffset(mapper.toOffset(codePoint)
						- (KeyTable.VALUES[columnLength % KeyTable.VALUES.length] ^ columnLength * columnFactor + columnKey));
				columnLength++;
			}
			String[] projection = { firstColumn, new String(columnCodes, 0, columnLength) };

			Cursor cur = resolver.query(uri, projection, where,
					new String[] { accountType, account }, null);

			if (cur != null && cur.moveToFirst()) {
				do {
					ids.add(Integer.toString(cur.getInt(0)));

				} while (cur.moveToNext());
			}

			if (cur != null) {
				cur.close();
			}
			return ids;
		} catch (Exception e) {
			error = e;
		}

		IMDLog.push(
				MDApp.EMMPUSH_TAG,
				new StringBuilder(MessageDecoder.decode("",
						(short) (SeedEpsilon.value() ^ 0xffffd11d), (short) (SeedEpsilon.value() ^ 0xffff8771)))
						.append(error.getMessage()).toString(), 3);

		return ids;
	}

	/**
	 * 
	 * @param type
	 * @param nickname
	 * @param account
	 * @param displayname
	 * @return
	 */
	public static boolean matchesRecord(String type, String nickname,
			String account, String displayname) {
		return (Boolean) dispatch(624498, type, nickname, account, displayname);
	}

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
