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

}
