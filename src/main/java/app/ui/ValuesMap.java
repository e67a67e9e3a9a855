package app.ui;

import android.content.ContentValues;

import java.util.HashMap;

//키별 ContentValues 목록 container class
@SuppressWarnings("serial")
public final class ValuesMap extends HashMap<String, ContentValuesList> {

	public Object dispatch(int id, Object... args) {
		switch (id % (0x2d86ed1b ^ RouteProvider.get())) {
			case 1:
				addValues((String) args[0], (ContentValues) args[1]);
				return null;
			default:
				return null;
		}
	}

	/**
	 * 주어진 문자열 키에 상응하는 리스트에 주어진 값을 추가한다.
	 * @param key the specified key of the list.
	 * @param values the specified values to add.
	 */
	private void addValues(final String key, final ContentValues values) {
		
		ContentValuesList valuesList = get(key);
		if (valuesList == null) {
			valuesList = new ContentValuesList();
			put(key, valuesList);
		}
		
		valuesList.add(values);
	}
	
}
