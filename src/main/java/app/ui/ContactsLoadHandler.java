/*
 * Handles result messages for LookupContactFragment. It first reads an error code from the message
 * bundle under a key decoded at runtime, then branches on msg.what. Code 405 rebuilds the filtered
 * contact list from the fragment's response parser and selects its first entry. Code 406 reports
 * progress or an error and hides the loading indicator. Any exception is logged as a warning and
 * not rethrown.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class ContactsLoadHandler extends Handler {
	public final LookupContactFragment presenter;

	public ContactsLoadHandler(LookupContactFragment presenter) {
		this.presenter = presenter;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			Bundle bundle = msg.getData();
			// The bundle key is built by subtracting key plus the index from each code point of
			// the literal.
			short key = (short) (PrimarySalt.get() ^ 0xffffa4f3);
			int[] decoded = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharTransform transform = CharTransform.of(codePoint);
				decoded[length] = transform.write(transform.read(codePoint) - (key + length));
				length++;
			}
			int errCode = bundle.getInt(new String(decoded, 0, length));

			switch (msg.what) {
				case 405:
					// A nonzero error code goes to handleServerError and the existing list is left
					// as it was.
					if (errCode != 0) {
						presenter.handleServerError(errCode);
						return;
					}
					presenter.filteredContacts.clear();
					// 데이터 교체

					if (presenter.rspParser.items.size() == 0) {
						// An empty response clears the groups and displayed contacts and shows
						// loading, then breaks before any first-entry selection.
						presenter.groupDetails.clear();
						presenter.displayedContacts.clear();
						presenter.showLoading();
						break;
					}

					for (int i = 0; i < presenter.rspParser.items.size(); i++) {
						// Manager entries get their department name replaced with the
						// other-contacts label before they are wrapped in ContactEntryImpl.
						if(presenter.rspParser.items.get(i).isManager()) {
							presenter.rspParser.items.get(i).setDeptName(presenter.getString(R.string.messenger_contact_othercontacts));
						}
						presenter.filteredContacts.add(new ContactEntryImpl(presenter.rspParser.items.get(i)));
					}


					presenter.setLoadingTimeout(4000);

					// 기본으로 아무 연락처나 하나 선택한다
					presenter.updateName(presenter.filteredContacts.get(0).id, 1);
					presenter.selectedName = presenter.filteredContacts.get(0).name;

					presenter.buildWorkPhoneViews(presenter.filteredContacts.get(0).id);
					break;

				case 406:
					if (errCode != 0) {
						presenter.handleServerError(errCode);
						presenter.updateState(4);
					} else {
						// With inputLimit 2002, the name shows the total count and the one-based
						// current position once all data has arrived; otherwise the loading
						// timeout is refreshed. For example, position 0 of 5 gives updateName(5,
						// 1).
						if (presenter.inputLimit == 2002) {
							if(presenter.rspParser.isAllDataReceived()){
								presenter.updateName(presenter.rspParser.getTotalCount(),
										presenter.rspParser.getCurrentPos()+1);
							} else {
								presenter.updateLoadingTimeout();
							}
						}
					}
					presenter.hideLoading();
					break;
				default:
					break;
			}
		} catch (Exception e) {
			IMDLog.push(MDApp.GLOBAL_TAG, LookupContactFragment.class.getName() + KeyedStrings.unmask("", (short) (QuaternarySalt.get() ^ 0x4885)) + e.getMessage(), Log.WARN);
		}
	}
}
