/*
 * A title bar for a list section that inflates its own layout, then exposes a subject label, a
 * count label, a "more" image and an open/close image. The constructors that take an AttributeSet
 * call initialize. It gets a LayoutInflater through a reflective call on the Context, inflates the
 * layout into this view and caches the four child views. setExpanded and setCollapsed swap the
 * toggle icon and set a content description fetched reflectively from the Context with a string
 * resource id. Both also hide the "more" image, and every failure along the way leaves through
 * rethrow unchanged.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RecyclerTitleView extends LinearLayout {
    /**
     * The four public child views are null until initialize runs, so every setter here needs a
     * view built by a constructor taking an AttributeSet.
     */
    public TextView subjectText;
    public ImageView moreImage;
    public TextView countText;
    public ImageView openCloseImage;

	public void setSubject(CharSequence subject) {
		subjectText.setText(subject);
	}

	public void setCount(int count) {
		// The count is shown in plain decimal form, so 12 becomes "12".
		countText.setText(Integer.toString(count));
	}
	
	public void setCountText(String countText) {
		this.countText.setText(countText);
	}

	public void setMoreClickListener(OnClickListener listener) {
		moreImage.setOnClickListener(listener);
	}
	
	public void setOpenCloseClickListener(OnClickListener listener) {
		openCloseImage.setOnClickListener(listener);
	}
	
	public void setExpanded() {
		try {
			// Shows the upward dropdown icon and makes the toggle visible whatever its earlier
			// visibility.
			openCloseImage.setImageResource(R.drawable.ic_widger_drodown_up);
			openCloseImage.setVisibility(View.VISIBLE);
			Context context = getContext();
			// Class and method names are decoded at runtime and called through reflection
			short base = (short) (MaskSource.get() ^ 0xffffeb48);
			short shift = (short) (MaskSource.get() ^ 0xffffd23d);
			int[] codePoints = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int length = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (base + length) - shift);
				length++;
			}
			// The class is looked up from the built code points, and getMethod then finds only a
			// public method taking a single int, which receives the collapse description resource
			// id.
			Class<?> contextClass = Class.forName(new String(codePoints, 0, length));
			Class[] parameterTypes = {int.class};
			Object[] arguments = {R.string.content_description_collapse};
			Method method = contextClass.getMethod(DualKeyDecoder.decode("", (short) (SaltSource.get() ^ 0x668f),
					(short) (SaltSource.get() ^ 0x6619)), parameterTypes);
			Object description;
			try {
				method.setAccessible(true);
				// An InvocationTargetException is unwrapped so callers see the exception thrown by
				// the invoked method itself rather than the reflective wrapper.
				description = method.invoke(context, arguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			// The cast assumes the invoked method returns a String; any other result raises
			// ClassCastException, which rethrow passes on.
			openCloseImage.setContentDescription((String) description);
			// Both setExpanded and setCollapsed hide the "more" image, and nothing in this class
			// shows it again.
			moreImage.setVisibility(View.GONE);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setCollapsed() {
		try {
			// Mirrors setExpanded, but pairs the downward icon with the expand description
			// resource.
			openCloseImage.setImageResource(R.drawable.ic_widger_dropdown);
			openCloseImage.setVisibility(View.VISIBLE);
			Context context = getContext();
			// Class and method names are decoded at runtime and called through reflection
			short key = (short) (SaltSource.get() ^ 0x1837);
			int[] codePoints = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int length = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				codePoints[length] = codec.fromValue(key + key + length + codec.toValue(codePoint));
				length++;
			}
			Class<?> contextClass = Class.forName(new String(codePoints, 0, length));
			Class[] parameterTypes = {int.class};
			Object[] arguments = {R.string.content_description_expand};
			Method method = contextClass.getMethod(StringDecoder.decode("",
					(short) (SeedSource.get() ^ 0xffffb4f4)), parameterTypes);
			Object description;
			try {
				method.setAccessible(true);
				description = method.invoke(context, arguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			openCloseImage.setContentDescription((String) description);
			moreImage.setVisibility(View.GONE);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Unlike the other constructors this one does not call initialize, so no layout is inflated
	 * and the child fields stay null.
	 */
	public RecyclerTitleView(Context context) {
		super(context);
	}

	public RecyclerTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(attrs);
	}
	
    public RecyclerTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(attrs);
    }
	
    public RecyclerTitleView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initialize(attrs);
    }
	
	private void initialize(AttributeSet attrs) {
		try {
			Context context = getContext();
			// The inflater is obtained through reflection with names decoded at runtime
			String serviceName = TextDecoder.decode("", (short) (KeySource.get() ^ 0xffffacb5));
			// A class and a one-parameter method on it are resolved here; the method is invoked on
			// the Context with serviceName as its only argument, and its result is cast to
			// LayoutInflater.
			Class<?> contextClass = Class.forName(NameDecoder.decode("",
					(short) (PadSource.get() ^ 0x2303)));
			Class[] parameterTypes = new Class[1];
			short offset = (short) (SeedSource.get() ^ 0xffff90d6);
			int[] typeCodePoints = new int["".length()];
			CodePointIterator typeIterator = new CodePointIterator("");
			int typeLength = 0;
			while (typeIterator.hasNext()) {
				int codePoint = typeIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				typeCodePoints[typeLength] = codec.fromValue(offset + typeLength + codec.toValue(codePoint));
				typeLength++;
			}
			parameterTypes[0] = Class.forName(new String(typeCodePoints, 0, typeLength));
			Object[] arguments = {serviceName};
			short mask = (short) (MaskSource.get() ^ 0xffffa82a);
			short factor = (short) (MaskSource.get() ^ 0xffffb5fe);
			int[] nameCodePoints = new int["".length()];
			CodePointIterator nameIterator = new CodePointIterator("");
			int nameLength = 0;
			while (nameIterator.hasNext()) {
				int codePoint = nameIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				nameCodePoints[nameLength] = codec.fromValue((nameLength * factor ^ mask) + codec.toValue(codePoint));
				nameLength++;
			}
			Method method = contextClass.getMethod(new String(nameCodePoints, 0, nameLength), parameterTypes);
			Object layoutInflater;
			try {
				method.setAccessible(true);
				layoutInflater = method.invoke(context, arguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			((LayoutInflater) layoutInflater).inflate(R.layout.layout_fragment_individual_recycler_title, this);
			
			// Inflating with this view as root attaches the layout's children directly to it,
			// which is why findViewById on this view can find them.
			subjectText = (TextView)findViewById(R.id.layout_fragment_individual_recycler_title_subject);
			countText = (TextView)findViewById(R.id.layout_fragment_individual_recycler_title_count);
			moreImage = (ImageView)findViewById(R.id.layout_fragment_individual_recycler_title_more_image);
			openCloseImage = (ImageView)findViewById(R.id.layout_fragment_individual_recycler_title_open_close_image);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so any Throwable, checked or not, propagates
		// unchanged; the RuntimeException return type only lets callers write throw rethrow(...)
		// so the compiler treats the catch branch as ending.
		throw (T) thrown;
	}
}
