/*
 * Handles the completion item of the approval toolbar. It hides the soft keyboard, reads the
 * comment from the fragment's input field, and then either submits or shows a toast asking for a
 * non-blank comment. The fragment's static action entry point is called with numeric ids to fetch
 * the input field, to read a mode value and to run the submit step. Any throwable raised along the
 * way, checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

//결재사유 입력
public class ApprovalCommentMenuListener implements Toolbar.OnMenuItemClickListener {

	/**
	 * Keyboard service obtained on the most recent completion click; it is null until the first
	 * such click.
	 */
	public InputMethodManager inputMethodManager;
	
	/**
	 * Comment text read on the most recent completion click, kept after the method returns.
	 */
	public String comment;
	public final TaskApprovalFragment fragment;
	
	public ApprovalCommentMenuListener(TaskApprovalFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Reduces the id modulo a divisor computed at runtime; only the remainder 4194 reaches
	 * onMenuItemClick, and every other id returns null.
	 */
	public Object dispatch(int id, Object... args) {
		switch (id % (0x2d86ed1b ^ RouteProvider.get())) {
			case 4194:
				return onMenuItemClick((MenuItem) args[0]);
			default:
				return null;
		}
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		try {
			switch (item.getItemId()) {
				case R.id.task_item_approve_toolbar_complete:
					// Obtains the InputMethodManager via reflection
					Context appContext = MDApp.getAppContext();
					// The service name, receiver class, parameter type and method name are all
					// resolved at runtime; the reflected method is then invoked on the application
					// context and its result is cast to the keyboard service.
					String serviceName = TextCodec.decode("", (short) (SaltProvider.get() ^ 0x3a5c));
					Class<?> contextClass = Class.forName(StringCodec.decodeClassName("",
							(short) (SeedProvider.get() ^ 0xffffb03e)));
					Class<?>[] parameterTypes = new Class<?>[1];
					short shift = (short) (MaskProvider.get() ^ 0x58a7);
					int[] codePoints = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int count = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						GlyphMapper mapper = GlyphMapper.of(codePoint);
						codePoints[count] = mapper.toChar(mapper.toOffset(codePoint) - (shift + count));
						count++;
					}
					parameterTypes[0] = Class.forName(new String(codePoints, 0, count));
					Object[] arguments = {serviceName};
					Method method = contextClass.getMethod(StringCodec.decodeMethodName("",
							(short) (OffsetProvider.get() ^ 0xfffffa8a)), parameterTypes);
					Object service;
					try {
						method.setAccessible(true);
						service = method.invoke(appContext, arguments);
					} catch (InvocationTargetException e) {
						// Unwraps the reflection wrapper so the outer catch rethrows the invoked
						// method's own exception.
						throw e.getCause();
					}
					inputMethodManager = (InputMethodManager) service;

					// Needs the fragment's view for its window token, so this click must arrive
					// while the fragment has a view.
					inputMethodManager.hideSoftInputFromWindow(fragment.getView().getWindowToken(), 0);
					
					comment = ((EditText) TaskApprovalFragment.handleStaticAction(431352, fragment)).getText().toString();
					if (TextUtils.isEmpty(comment)) {
						// With an empty comment, a mode value of 1, 2 or 3 blocks submission with
						// a toast; any other value submits without a comment.
						if((Integer)TaskApprovalFragment.handleStaticAction(547235, fragment) == 1
								|| (Integer)TaskApprovalFragment.handleStaticAction(547235, fragment) == 2
								|| (Integer)TaskApprovalFragment.handleStaticAction(547235, fragment) == 3) {
							KnoxToast.makeTextFromResource(fragment.getActivity() , R.string.approval_comment_not_input_white_space, Toast.LENGTH_SHORT).show();
						}else {
							TaskApprovalFragment.handleStaticAction(309031, fragment);
						}
					} else {
						// Text with visible characters is submitted as is. Whitespace-only text
						// such as "   " gets the same 1–3 check; for other modes the field is
						// first set to "" and then submitted.
						if (comment.trim().length() > 0) {
							TaskApprovalFragment.handleStaticAction(309031, fragment);
						} else {
							if((Integer)TaskApprovalFragment.handleStaticAction(547235, fragment) == 1
									|| (Integer)TaskApprovalFragment.handleStaticAction(547235, fragment) == 2
									|| (Integer)TaskApprovalFragment.handleStaticAction(547235, fragment) == 3) {
								KnoxToast.makeTextFromResource(fragment.getActivity() , R.string.approval_comment_not_input_white_space, Toast.LENGTH_SHORT).show();
							}else {
								((EditText) TaskApprovalFragment.handleStaticAction(431352, fragment)).setText("");
								TaskApprovalFragment.handleStaticAction(309031, fragment);
							}
						}
					}
					break;
			}
			// Reports false for every item, including the one handled above.
			return false;
		} catch (Throwable thrown) {
			// Lets any throwable leave without wrapping, even though the method declares no
			// checked exceptions.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
