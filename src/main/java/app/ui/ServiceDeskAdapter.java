/*
 * List adapter for ServiceItem rows. getView inflates a new row only when no recycled view is
 * supplied. It gets the LayoutInflater by reflectively calling a method on the stored context with
 * a service name built at runtime. bindViews then creates an ItemViewHolder18, fills its fields
 * through coded static dispatches and stores it as the row's tag. Every row, new or recycled, is
 * filled from the ServiceItem at its position and given fresh click listeners. Any throwable is
 * rethrown unwrapped.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ServiceDeskAdapter extends ArrayAdapter<ServiceItem> {
	/**
	 * The same list that is handed to the ArrayAdapter superclass, so both read the same items.
	 */
	public ArrayList<ServiceItem> items;
	public Context context;
	/**
	 * Read through getListener.
	 */
	public ServiceDeskListener listener;

	public ServiceDeskAdapter(Context context, int textViewResourceId, ArrayList<ServiceItem> objects, ServiceDeskListener listener) {
		super(context, textViewResourceId, objects);
		this.context = context;
		this.items = objects;
		this.listener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			// Recycled views already carry a holder tag from bindViews, so they skip inflation and
			// holder setup.
			if (convertView == null) {
				Context inflaterContext = context;
				// decode the system service name
				short keyA = (short) (KeySeed.value() ^ 0xffff9857);
				short keyB = (short) (KeySeed.value() ^ 0xffffe15a);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int codePoint = reader.nextChar();
					CharCodec codec = CharCodec.codecFor(codePoint);
					// Each code is keyA plus the index plus the codec offset minus keyB.
					codes[count] = codec.decode(keyA + count + codec.offsetOf(codePoint) - keyB);
					count++;
				}
				String serviceName = new String(codes, 0, count);
				// look up the inflater service through reflection
				Class<?> contextClass = Class.forName(KeyedStringDecoder.decode("",
						(short) (KeySeed.value() ^ 0xffffd2e7), (short) (KeySeed.value() ^ 0xffffab52)));
				// The method takes one parameter whose class is also resolved from a name built at
				// runtime.
				Class[] parameterTypes = {Class.forName(SingleKeyStringDecoder.decode("",
						(short) (KeyMask.value() ^ 0xffffafec)))};
				Object[] arguments = {serviceName};
				Method method = contextClass.getMethod(ShiftStringDecoder.decode("", (short) (KeySalt.value() ^ 0x428)), parameterTypes);
				Object service;
				try {
					method.setAccessible(true);
					service = method.invoke(inflaterContext, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				// Inflating with a null parent means the layout params on the row XML root are not
				// applied.
				convertView = ((LayoutInflater) service).inflate(R.layout.servicedesk_listitem, null);
				// bindViews must run before getTag below; otherwise a new row would have no
				// holder.
				bindViews(convertView, position);
			}

			final ServiceItem serviceItem = items.get(position);
			// A null entry skips the whole fill, so a recycled view keeps its earlier content.
			if (serviceItem != null) {
				final ItemViewHolder18 holder = (ItemViewHolder18) convertView.getTag();

				// The first text gets an int, which setText treats as a string resource id.
				if (ItemViewHolder18.dispatchStatic(276841, holder) != null) {
					((TextView) ItemViewHolder18.dispatchStatic(276841, holder)).setText(((Integer) serviceItem.dispatch(341217)).intValue());
				}
				// When the condition fails the text is cleared, so a recycled row does not keep
				// the previous item's text.
				if (ItemViewHolder18.dispatchStatic(296151, holder) != null && ((String) serviceItem.dispatch(25753)) != null) {
					((TextView) ItemViewHolder18.dispatchStatic(296151, holder)).setText((String) serviceItem.dispatch(135199));
				} else {
					((TextView) ItemViewHolder18.dispatchStatic(296151, holder)).setText("");
				}
				// The third text is set only when its view exists.
				if (ItemViewHolder18.dispatchStatic(251087, holder) != null) {
					((TextView) ItemViewHolder18.dispatchStatic(251087, holder)).setText((String) serviceItem.dispatch(450665));
				}

				((ImageView) ItemViewHolder18.dispatchStatic(263959, holder)).setOnClickListener(new ClickHandler11(this));

				((ImageView) ItemViewHolder18.dispatchStatic(437790, holder)).setOnClickListener(new ButtonClickListener19(this, serviceItem));
			}

			return convertView;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private void bindViews(View layoutView, int position) {
		ItemViewHolder18 holder = new ItemViewHolder18(this, null);

		ItemViewHolder18.dispatchStatic(605186, holder, (TextView) layoutView.findViewById(R.id.text1));
		ItemViewHolder18.dispatchStatic(19324, holder, (TextView) layoutView.findViewById(com.lansabex.core.R.id.text2));
		ItemViewHolder18.dispatchStatic(231780, holder, (TextView) layoutView.findViewById(R.id.text3));
		ItemViewHolder18.dispatchStatic(592304, holder, (ImageView) layoutView.findViewById(R.id.icon1));
		ItemViewHolder18.dispatchStatic(618061, holder, (ImageView) layoutView.findViewById(R.id.icon2));
		ItemViewHolder18.dispatchStatic(560115, holder, layoutView.findViewById(R.id.divider1));
		ItemViewHolder18.dispatchStatic(360539, holder, layoutView.findViewById(R.id.servicedesk_listitem_header));
		((View) ItemViewHolder18.dispatchStatic(399160, holder)).setVisibility(View.GONE);
		((ImageView) ItemViewHolder18.dispatchStatic(263959, holder)).setVisibility(View.GONE);

		// When IS_BRITY_MAIL is set, texts, icons and one more view become INVISIBLE, hidden but
		// still taking their space.
		if (AppConfig.IS_BRITY_MAIL) {
			((TextView) ItemViewHolder18.dispatchStatic(276841, holder)).setVisibility(View.INVISIBLE);
			((TextView) ItemViewHolder18.dispatchStatic(296151, holder)).setVisibility(View.INVISIBLE);
			((TextView) ItemViewHolder18.dispatchStatic(251087, holder)).setVisibility(View.INVISIBLE);
			((ImageView) ItemViewHolder18.dispatchStatic(263959, holder)).setVisibility(View.INVISIBLE);
			((ImageView) ItemViewHolder18.dispatchStatic(437790, holder)).setVisibility(View.INVISIBLE);
			((View) ItemViewHolder18.dispatchStatic(605174, holder)).setVisibility(View.INVISIBLE);
		}
		// getView reads this tag back as the ItemViewHolder18.
		layoutView.setTag(holder);
	}

	/**
	 * Returns the adapter's listener, which is null if none was passed to the constructor.
	 */
	public static ServiceDeskListener getListener(ServiceDeskAdapter adapter) {
		return adapter.listener;
	}

	/**
	 * Lets checked throwables escape unwrapped through the unchecked cast.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
