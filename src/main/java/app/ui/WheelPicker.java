/*
 * An abstract LinearLayout that shows a scrollable wheel of integer values between minValue and
 * maxValue. It can wrap around when circular is set. visibleIndices holds the values in the
 * visible slots, with the current value at centerIndex. Scrolling moves scrollOffset, and each
 * time the offset passes a radius the array shifts by one slot and the new center becomes the
 * value. textCache stores each value's label, taken from displayValues, a formatter or number
 * formatting. Almost all internal calls go through dispatch and handle, which pick a case from the
 * remainder of the code. Subclasses learn about value changes through onValueChanged.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

/**
 * Wheel view widget class
 */
public abstract class WheelPicker extends LinearLayout {

	public static final int NO_VALUE = 0;

	/**
	 * Contains ASCII digits, Arabic-Indic digits (U+0660 to U+0669), extended Arabic-Indic digits
	 * (U+06F0 to U+06F9) and the minus sign.
	 */
	public static final char[] DIGIT_CHARS = new char[] { '0', '1', '2', '3',
			'4', '5', '6', '7', '8', '9', '\u0660', '\u0661', '\u0662',
			'\u0663', '\u0664', '\u0665', '\u0666', '\u0667', '\u0668',
			'\u0669', '\u06F0', '\u06F1', '\u06F2', '\u06F3', '\u06F4',
			'\u06F5', '\u06F6', '\u06F7', '\u06F8', '\u06F9', '-' };

	public static final int MAX_DURATION = 800;
	public static final int ONE = 1;
	public static final int DEFAULT_GRAVITY_SIZE = 48;
	public static final float SCALE_FACTOR = 0.9F;
	public static final int DEFAULT_DURATION = 300;
	public static final float DEFAULT_TEXT_SIZE = 25.0F;
	public static final int DEFAULT_TEXT_COLOR = Color.BLACK;
	public static final int SELECTED_TEXT_COLOR = Color.BLACK;
	public static final int DEFAULT_STEP = 1;
	public static final int DEFAULT_MAX = 100;
	public static final long ANIMATION_DURATION = 300L;
	public static final int MIN_STEP = 1;
	public int minValue = 1;

	public int maxValue = 100;

	public String[] displayValues;
	public StringProvider formatter;

	public int value;

	public static final int MAX_ALPHA = 8;

	public static final int DEFAULT_ITEM_COUNT = 64;

	public int scrollOffset;

	public EditText valueInput;

	public int threshold;

	public int stepSize;

	public int itemSize;

	public FlingScroller scroller;
	public FlingScroller animator;

	public int horizontalOffset;
	public int verticalOffset;

	public int orientation;

	public int order;

	public long scrollDuration = 300L;

	public static final int MIN_INDEX = 0;
	public static final int NO_INDEX = -1;

	public static final int ROTATION_ANGLE = 180;

	public static final int DEFAULT_SIDE_COUNT = 2;

	/**
	 * Holds labels keyed by item value, not by slot. It is cleared whenever the visible indices
	 * are rebuilt.
	 */
	public final SparseArray<String> textCache = new SparseArray<String>();

	/**
	 * Marks the resting scroll position. Offsets are measured against it when snapping and when
	 * stepping between values.
	 */
	public int lastScrollPos = Integer.MIN_VALUE;

	@Retention(RetentionPolicy.SOURCE)
	public @interface Orientation {
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface Order {
	}

	public int visibleCount = 3;

	/**
	 * The array's size is fixed from visibleCount when the field is initialized, so it stays at 3
	 * slots even if visibleCount changes later.
	 */
	public int[] visibleIndices = new int[visibleCount];

	/**
	 * With 3 visible slots, integer division gives 1, the middle slot.
	 */
	public int centerIndex = visibleCount / 2;

	public boolean circular;

	public WheelPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}

	/**
	 * Routes an operation code to its implementation.
	 */
	private Object handle(int code, Object... args) {
		Object result = null;
		switch (code % (0x2d86ed1b ^ RouteKey.value())) {
		case 1:
			scrollOffsetBy((Boolean) args[0]);
			break;
		case 2:
			result = formatNumber((Integer) args[0]);
			break;
		case 3:
			result = order;
			break;
		case 4:
			result = visibleIndices;
			break;
		case 5:
			result = value;
			break;
		case 6:
			initializeVisibleIndices();
			break;
		case 7:
			result = ((Integer) dispatch(212457)).intValue() == 0;
			break;
		case 8:
			result = getOrientation() == 0;
			break;
		case 10:
			setValue((Integer) args[0], (Boolean) args[1]);
			break;
		case 11:
			result = deriveFromList();
			break;
		case 59:
			shiftValuesBackward((int[]) args[0]);
			break;
		case 60:
			ensureCachedText((Integer) args[0]);
			break;
		case 61:
			result = getLabel((Integer) args[0]);
			break;
		case 62:
			result = getValueOfText((String) args[0]);
			break;
		case 63:
			result = wrapValue((Integer) args[0]);
			break;
		case 64:
			shiftValuesByPosition((int[]) args[0]);
			break;
		case 65:
			result = moveToFinalScrollerPosition((FlingScroller) args[0]);
			break;
		case 66:
			result = orientation;
			break;
		case 67:
			scrollByOffset((Integer) args[0], (Integer) args[1]);
			break;
		default:
			return null;
		}
		return result;
	}

	/**
	 * Scrolls by one item with animation.
	 * 
	 * @param increment
	 *            true to move forward, false to move backward
	 */
	private void scrollOffsetBy(boolean increment) {
		valueInput.setVisibility(View.INVISIBLE);
		// The handle call returns a Boolean. The scroller is passed to the same call only when the
		// animator's result is false.
		if (!(Boolean) handle(624551, animator)) {
			handle(624551, scroller);
		}
		// The Boolean from this dispatch picks the axis. Only that axis's offset is reset, and the
		// animator moves a full itemSize along it. A forward move uses a negative distance, and
		// the move lasts DEFAULT_DURATION, 300.
		if ((Boolean) dispatch(412040)) {
			horizontalOffset = MIN_INDEX;
			if (increment) {
				animator.dispatch(257540, MIN_INDEX, MIN_INDEX, -itemSize,
						MIN_INDEX, DEFAULT_DURATION);
			} else {
				animator.dispatch(611630, MIN_INDEX, MIN_INDEX, itemSize,
						MIN_INDEX, DEFAULT_DURATION);
			}
		} else {
			verticalOffset = MIN_INDEX;
			if (increment) {
				animator.dispatch(96590, MIN_INDEX, MIN_INDEX, MIN_INDEX,
						-itemSize, DEFAULT_DURATION);
			} else {
				animator.dispatch(309044, MIN_INDEX, MIN_INDEX, MIN_INDEX,
						itemSize, DEFAULT_DURATION);
			}
		}
		invalidate();
	}

	/**
	 * Formats a number with the default locale.
	 */
	private String formatNumber(int number) {
		Locale locale = Locale.getDefault();
		Object[] formatArgs = { number };
		// Builds the format pattern from code points with a key and step taken from CipherKey,
		// then formats the number with the default locale. Any locale-sensitive conversion in the
		// pattern therefore follows the device locale.
		short key = (short) (CipherKey.value() ^ 0x755a);
		short step = (short) (CipherKey.value() ^ 0x3ae9);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharMapper mapper = CharMapper.forCodePoint(codePoint);
			codes[length] = mapper.fromIndex((length * step ^ key)
					+ mapper.toIndex(codePoint));
			length++;
		}
		return String.format(locale, new String(codes, 0, length), formatArgs);
	}

	/**
	 * Fills the visible indices around the current value.
	 */
	private void initializeVisibleIndices() {
		textCache.clear();
		int[] indices = (int[]) dispatch(12880);
		int current = (Integer) dispatch(218897);
		for (int i = 0; i < visibleIndices.length; i++) {
			// Centers the window on the current value. For example, with 3 slots, centerIndex 1
			// and current 5, the slots get 4, 5 and 6. In circular mode each index is wrapped
			// first.
			int index = i - centerIndex + current;
			if (circular) {
				index = (Integer) handle(148137, index);
			}
			indices[i] = index;
			handle(25812, index);
		}
	}

	/**
	 * Set value
	 * 
	 * @param value
	 *            value to set
	 * @param notifyChange
	 *            true, notify change listeners; false, not.
	 */
	private void setValue(int value, boolean notifyChange) {
		// The early return compares the raw argument before it is clamped or wrapped. An
		// out-of-range value that later maps to the current value still runs the update steps.
		if (this.value == value) {
			return;
		}
		int start;
		if (circular) {
			start = (Integer) handle(148137, value);
		} else {
			// Clamps in non-circular mode. For example, with min 1 and max 100, 150 becomes 100
			// and -3 becomes 1.
			start = Math.min(Math.max(value, minValue), maxValue);
		}
		// The old value is saved before the overwrite so that onValueChanged receives both the old
		// and the new value.
		int pos = this.value;
		this.value = start;
		dispatch(495737);
		if (notifyChange) {
			onValueChanged(pos, start);
		}
		dispatch(6444);
		invalidate();
	}

	/**
	 * Wraps a value into the range between the minimum and maximum.
	 */
	private int wrapValue(int position) {
		// Maps values past either end back to the other side. For example, with min 1 and max 100
		// the range is 99: 101 becomes 1 + 1 % 99 - 1 = 1, and 0 becomes 100 - 1 % 99 + 1 = 100.
		// An out-of-range position requires maxValue to be greater than minValue, because a range
		// of zero makes % throw ArithmeticException.
		int range = maxValue - minValue;
		if (position > maxValue) {
			int wrappedPos = position - maxValue;
			position = minValue + (wrappedPos % range) - 1;
		} else if (position < minValue) {
			int wrappedNeg = minValue - position;
			position = maxValue - (wrappedNeg % range) + 1;
		}
		return position;
	}

	/**
	 * Shows the label of the current value in the input field.
	 * 
	 * @return true if the text was changed
	 */
	private boolean deriveFromList() {
		boolean updated = false;
		String actualValue;
		try {
			if (displayValues == null) {
				actualValue = (String) handle(135259, value);
			} else {
				actualValue = displayValues[value - minValue];
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			// A value whose index falls outside displayValues falls back to the first label.
			actualValue = displayValues[MIN_INDEX];
		}

		// An empty label never replaces the input text. The text is also left alone when it
		// already matches, so the return value reports a real change only.
		if (!TextUtils.isEmpty(actualValue)
				&& !actualValue.equals(valueInput.getText().toString())) {
			valueInput.setText(actualValue);
			updated = true;
		}
		return updated;
	}

	public abstract void onValueChanged(int oldValue, int newValue);

	/**
	 * Finishes the scroller and snaps to the nearest item.
	 * 
	 * @return true if a scroll was made
	 */
	private boolean moveToFinalScrollerPosition(FlingScroller target) {
		boolean scrolled = true;
		// The target is finished first, so the two positions read next describe where the fling
		// ends.
		target.dispatch(83699, true);
		if ((Boolean) dispatch(263966)) {
			int amount = ((Integer) target.dispatch(103018)).intValue()
					- ((Integer) target.dispatch(598741)).intValue();
			// Snaps to the nearest item boundary. For example, with itemSize 100, lastScrollPos 0,
			// scrollOffset 30 and amount 40, futureOffset is 70 and overshoot is -70. Because 70
			// is more than half an item, overshoot becomes 30, and scrollBy(70) lands at 100,
			// exactly one item on.
			int futureOffset = (scrollOffset + amount) % itemSize;
			int overshoot = lastScrollPos - futureOffset;
			if (overshoot != 0) {
				if (Math.abs(overshoot) > itemSize / 2) {
					if (overshoot > 0) {
						overshoot -= itemSize;
					} else {
						overshoot += itemSize;
					}
				}
				scrollBy(amount + overshoot, 0);
			} else {
				scrolled = false;
			}
		} else {
			int amount = ((Integer) target.dispatch(527927)).intValue()
					- ((Integer) target.dispatch(611618)).intValue();
			int futureOffset = (scrollOffset + amount) % itemSize;
			int overshoot = lastScrollPos - futureOffset;
			if (overshoot != 0) {
				if (Math.abs(overshoot) > itemSize / 2) {
					if (overshoot > 0) {
						overshoot -= itemSize;
					} else {
						overshoot += itemSize;
					}
				}
				scrollBy(0, amount + overshoot);
			} else {
				scrolled = false;
			}
		}
		return scrolled;
	}

	/**
	 * Shifts the values one position backward and fills the first slot.
	 * 
	 * @param mList
	 *            list values
	 */
	private void shiftValuesBackward(int[] mList) {
		// Shifts every entry one slot toward the end. For example, [4, 5, 6] becomes [3, 4, 5].
		// The new first value is one below the old first value, and in circular mode it wraps from
		// below minValue to maxValue. The array needs at least two slots.
		for (int i = mList.length - 1; i > 0; i--) {
			mList[i] = mList[i - 1];
		}

		int value = mList[1] - 1;
		if (circular && value < minValue) {
			value = maxValue;
		}
		mList[0] = value;
		handle(25812, value);
	}

	/**
	 * Moves the wheel by the given distance and steps through the values.
	 */
	private void scrollByOffset(int x, int y) {
		int[] values = (int[]) dispatch(283276);
		int radius;
		if ((Boolean) dispatch(450668)) {
			if ((Boolean) dispatch(366973)) {
				// Outside circular mode, a scroll that would pass an end is refused and the offset
				// goes back to its resting position. The Boolean from dispatch decides which sign
				// of movement counts as moving toward minValue.
				if (!circular && x > 0 && values[centerIndex] <= minValue) {
					scrollOffset = lastScrollPos;
					return;
				}
				if (!circular && x < 0 && values[centerIndex] >= maxValue) {
					scrollOffset = lastScrollPos;
					return;
				}
			} else {
				if (!circular && x > 0 && values[centerIndex] >= maxValue) {
					scrollOffset = lastScrollPos;
					return;
				}
				if (!circular && x < 0 && values[centerIndex] <= minValue) {
					scrollOffset = lastScrollPos;
					return;
				}
			}
			scrollOffset += x;
			radius = threshold;
		} else {
			if ((Boolean) dispatch(206023)) {
				if (!circular && y > 0 && values[centerIndex] <= minValue) {
					scrollOffset = lastScrollPos;
					return;
				}
				if (!circular && y < 0 && values[centerIndex] >= maxValue) {
					scrollOffset = lastScrollPos;
					return;
				}
			} else {
				if (!circular && y > 0 && values[centerIndex] >= maxValue) {
					scrollOffset = lastScrollPos;
					return;
				}
				if (!circular && y < 0 && values[centerIndex] <= minValue) {
					scrollOffset = lastScrollPos;
					return;
				}
			}
			scrollOffset += y;
			radius = stepSize;
		}
		// Each loop pass moves the offset back by one itemSize, shifts the values one slot and
		// sets the new center as the value with notification. For example, with itemSize 100,
		// radius 50, lastScrollPos 0 and offset 130, one pass leaves an offset of 30.
		while ((scrollOffset - lastScrollPos) > radius) {
			scrollOffset -= itemSize;
			if ((Boolean) dispatch(328345)) {
				handle(360587, new Object[] { values });
			} else {
				handle(328402, new Object[] { values });
			}
			dispatch(128770, values[centerIndex], true);
			// If the shifted center falls outside the range, the leftover offset is dropped so
			// that the loop stops.
			if (!circular && values[centerIndex] < minValue) {
				scrollOffset = lastScrollPos;
			}
		}
		while ((scrollOffset - lastScrollPos) < -radius) {
			scrollOffset += itemSize;
			if ((Boolean) dispatch(225337)) {
				handle(328402, new Object[] { values });
			} else {
				handle(360587, new Object[] { values });
			}
			dispatch(199588, values[centerIndex], true);
			if (!circular && values[centerIndex] > maxValue) {
				scrollOffset = lastScrollPos;
			}
		}
	}

	/**
	 * Puts the label of the item value into the cache if it is not there yet.
	 * 
	 * @param start
	 *            item value
	 */
	private void ensureCachedText(int start) {
		SparseArray<String> cache = textCache;
		// A cached empty string counts as present, so values outside the range are looked up only
		// once until the cache is cleared.
		if (cache.get(start) != null) {
			return;
		}
		String text;
		if (start >= minValue && start <= maxValue) {
			int current = start - minValue;
			if (displayValues != null) {
				// An index beyond the end of displayValues falls back to the first label.
				if (current < displayValues.length) {
					text = displayValues[current];
				} else {
					text = displayValues[0];
				}
			} else {
				text = (String) handle(135259, start);
			}
		} else {
			// Values outside the range get an empty label, so the slots past the ends of a
			// non-circular wheel show blank.
			text = "";
		}
		cache.put(start, text);
	}

	/**
	 * Format list value to label
	 * 
	 * @param listValue
	 *            list value
	 * @return label
	 */
	private String getLabel(int listValue) {
		// A set formatter takes priority. Without one, the label comes from dispatch with the
		// boxed value.
		return formatter == null ? (String) dispatch(502166,
				Integer.valueOf(listValue)) : formatter.getLabel(listValue);
	}

	/**
	 * Value of label.
	 * 
	 * @param oldText
	 *            String value for setting value.
	 * @return value
	 */
	private int getValueOfText(String oldText) {
		int start;
		if (displayValues != null) {
			for (int i = 0; i < displayValues.length; i++) {
				// Matching is a case-insensitive prefix test, and the first matching label wins.
				// For example, with labels {"Jan", "Feb"} and minValue 1, "fe" gives 2. Empty text
				// matches the first label and gives minValue.
				oldText = oldText.toLowerCase();
				if (displayValues[i].toLowerCase().startsWith(oldText)) {
					start = minValue + i;
					return start;
				}
			}
			// Text that matches no label is parsed as a number, and text that is not a number
			// gives minValue.
			try {
				start = Integer.parseInt(oldText);
			} catch (NumberFormatException e) {
				start = minValue;
			}
		} else {
			try {
				start = Integer.parseInt(oldText);
			} catch (NumberFormatException e) {
				start = minValue;
			}
		}
		return start;
	}

	/**
	 * Shift values by position.
	 * 
	 * @param mList
	 *            list values
	 */
	private void shiftValuesByPosition(int[] mList) {
		// Shifts every entry one slot toward the start. For example, [4, 5, 6] becomes [5, 6, 7].
		// After the shift, mList[length - 2] holds the old last value, and one more than it fills
		// the last slot. In circular mode, a value above maxValue wraps to minValue.
		for (int i = 0; i < mList.length - 1; ++i) {
			mList[i] = mList[i + 1];
		}
		int value = mList[mList.length - 2] + 1;
		if (circular && value > maxValue) {
			value = minValue;
		}
		mList[mList.length - 1] = value;
		handle(25812, value);
	}

	@Override
	public int getOrientation() {
		// The orientation comes from handle rather than from LinearLayout's own getter.
		return (Integer) handle(244710);
	}

	@Override
	public void scrollBy(int x, int y) {
		// Because this override sends scrollBy to handle, the snap in moveToFinalScrollerPosition
		// goes through the same path instead of View's own scrolling.
		handle(199645, x, y);
	}
}
