/*
 * Dialog click listener that opens a SendLogView's send-log dialog: onClick boxes the dialog and
 * the clicked index and passes them to the handler.
 */
package app.ui;

import android.content.DialogInterface;

public class TipDialogClickListener
		implements DialogInterface.OnClickListener {
	public final SendLogView sendLogView;

	/**
	 * Exposes the coded handler; it is not part of the OnClickListener contract.
	 */
	public Object dispatch(int param, Object... args) {
		return handle(param, args);
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		handle(42518, dialogInterface, i);
	}

	/**
	 * Only remainder 3890 acts; it reads the dialog and unboxes the index without using either,
	 * then shows the send-log dialog.
	 */
	private Object handle(int i, Object... objArr) {
		switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3890:
				DialogInterface dialogInterface = (DialogInterface) objArr[0];
				((Integer) objArr[1]).intValue();
				this.sendLogView.showSendLogDialog();
				return null;
		}
		return null;
	}

	public TipDialogClickListener(SendLogView sendLogView) {
		this.sendLogView = sendLogView;
	}

}
