/*
 * Holds a long string as an ordered list of pieces with a cursor into that list and a spare
 * integer mark. One instance handler splits input into pieces, reads the current or an indexed
 * piece, counts the pieces, rejoins them and replaces the current piece. A static dispatcher reads
 * and writes the cursor and the mark on a given instance. The cursor starts at -1, so it must be
 * set or advanced before the current piece is read or replaced, or the list lookup throws.
 */
package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;

public class ChunkedText {
	public int mark;
	public final SentenceReader owner;
	/**
	 * 大文本分段存储
	 */
	public ArrayList<String> chunks;
	/**
	 * Index of the current piece, used by the read-current and replace-current cases; -1 until
	 * moved.
	 */
	public int position;

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}

	public ChunkedText(SentenceReader owner) {
		this.owner = owner;
		chunks = new ArrayList<String>();
		position = -1;
	}

	public ChunkedText(SentenceReader owner, ChunkedTextAccess access) {
		this(owner);
	}

	private Object handle(int id, Object... args) {
		Object result = null;
		// The case runs on the remainder of id after a key-derived modulus, so callers must pass
		// ids built for that key; any other remainder returns null.
		switch (id % (0x2d86ed1b ^ KeySeed.get())) {
		case 1: {
			// 按每段最多500个字符拆分
			String string = (String) args[0];
			// Null or empty input still appends one empty piece, so every split call adds at least
			// one entry.
			if (TextUtils.isEmpty(string)) {
				chunks.add("");
				break;
			}
			int next;
			// Each pass cuts off at most 500 characters and keeps the rest for the next pass; for
			// example, 1200 characters give pieces of 500, 500 and 200, and the loop stops when
			// next stays 0.
			for (int length = string.length(); length > 0; length = next) {
				next = 0;
				String rest;
				if (length > 500) {
					String head = string.substring(0, 500);
					rest = string.substring(500);
					next = rest.length();
					string = head;
				} else {
					rest = string;
				}
				chunks.add(string);
				string = rest;
			}
			break;
		}
		case 2:
			result = chunks.get(position);
			break;
		case 3: {
			int step = (Integer) args[0];
			result = chunks.get(step);
			break;
		}
		case 4:
			result = chunks.size();
			break;
		case 5: {
			StringBuffer sb = new StringBuffer();
			for (String string : chunks) {
				sb.append(string);
			}
			result = sb.toString();
			break;
		}
		case 6: {
			String data = (String) args[0];
			chunks.set(position, data);
			break;
		}
		default:
			return null;
		}
		return result;
	}

	public static Object dispatchStatic(int id, Object... args) {
		Integer result;
		switch (id % (0x2d86ed1b ^ KeySeed.get())) {
		case 9:
			result = ((ChunkedText) args[0]).mark;
			break;
		case 10:
			result = ((ChunkedText) args[0]).mark = (Integer) args[1];
			break;
		case 11:
			result = ((ChunkedText) args[0]).position;
			break;
		case 12:
			result = ((ChunkedText) args[0]).position = (Integer) args[1];
			break;
		case 13:
			// Post-increment: returns the old position, then moves the cursor forward by one.
			result = ((ChunkedText) args[0]).position++;
			break;
		default:
			return null;
		}
		return result;
	}

    // Marks the constructor that only its own callers use (they pass null).
    static final class ChunkedTextAccess {
    }
}
