/*
 * Focus listener for a rich text body. On devices that allow rich editing, each focus change
 * switches the rich edit toolbar on or off to match the focus. Gaining focus hides a text view.
 * Losing focus asks the HTML editor for its HTML, and a HtmlResultListener2 wrapping this listener
 * receives the result.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;
import com.lansabex.mms.ui.view.htmleditor.RichEditToolbar;

public class FocusToolbarListener implements View.OnFocusChangeListener {

	public final RichBodyLayout dispatchInstance;
	public final ApprovalEditFragment host;

	private Object handleEvent(final int methodId, final Object... _args) {

		switch(methodId % (0x2d86ed1b ^ DispatchSeed.get())) {

			case 4071: {
				final View v = (View) _args[0];
				final boolean hasFocus = (Boolean) _args[1];
				// The toolbar follows hasFocus only on devices that IDevice reports as able to
				// rich-edit, judged from the host fragment's activity. On other devices the
				// toolbar is left as it is.
				if(IDevice.isRichEditEnableDevice(host.getActivity())) {
					((RichEditToolbar) RichBodyLayout.accessField(309060, dispatchInstance)).setRichEditorCtrlEnabled(hasFocus);
				}
				// Gaining focus hides the text view with GONE, which frees its space. Losing focus
				// starts an HTML read whose result arrives later through HtmlResultListener2; it
				// is not returned here.
				if(hasFocus) {
					((TextView) RichBodyLayout.accessField(328375, dispatchInstance)).setVisibility(View.GONE);
				}
				else {
					((HtmlEditingView) RichBodyLayout.accessField(354147, dispatchInstance)).getHTML(new HtmlResultListener2(this));
				}
				break;
			}
			default:
				return null;
		}

		return null;
	}

	public FocusToolbarListener(final RichBodyLayout dispatchInstance, final ApprovalEditFragment host) {

		this.dispatchInstance = dispatchInstance;
		this.host = host;
	}

	public Object dispatch(final int methodId, final Object... _args) {

		return handleEvent(methodId, _args);
	}

	@Override
	public void onFocusChange(final View view, final boolean hasFocus) {

		handleEvent(461169, view, hasFocus);
	}
}
