/*
 * Receives approval result messages and turns them into logs, presenter state changes and a result
 * entry in the presenter's list. A message with what 6 takes one path, and what 7 or 423 takes
 * another; every other value is ignored. Both paths read an integer result from the bundle and the
 * code held by presenter.approvalApi, so that object must be set before a message arrives. Both
 * paths also stop progress and reset auth before checking for a context, and add an entry only
 * when the view still has one.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;

//결재 응답 핸들러
public class ApprovalResponseHandler extends Handler {

	/**
	 * View whose approvalApi, progress, auth and verified state, selected items and nested list
	 * presenter this handler reads and updates.
	 */
	public final ApprovalProcessView presenter;

	public ApprovalResponseHandler(final ApprovalProcessView presenter)
	{
	    super();
	    this.presenter = presenter;
	}

	public Object dispatch(int id, Object... args)
	{
		// Only the remainder 2 forwards a Message to handleMessage; all other ids do nothing.
		switch (id % (0x2d86ed1b ^ RouteProvider.get()))
		{
			case 2:
				handleMessage((Message) args[0]);
				return null;
			default:
				return null;
		}
	}

	@Override
	public void handleMessage(final Message  message)
	{
		int what = message.what;
		ArrayList<MailMessage> groupList = null;
		// Bundle key of the integer result, shared by both paths.
		String resultKey = StringCodec.decodeKey("", (short) (MaskProvider.get() ^ 0x5dba));
		boolean isInterworking = false;
		if (what != 6)
		{
			if (what == 7 || what == 423)
			{
				// Bundle.getInt yields 0 when the key is absent, so a message without a result is
				// treated as success.
				int result = message.getData().getInt(resultKey);
				int apiResultCode = presenter.approvalApi.code;
				final String LOG_TAG = MDApp.GLOBAL_TAG;
				String logPrefix = PairCodec.decodePrefix("", (short) (ShiftProvider.get() ^ 0xffffb448),
						(short) (ShiftProvider.get() ^ 0xfffff1be));
				IMDLog.push(LOG_TAG,
							new StringBuilder(logPrefix).append(result)
							.append(DualCodec.decode("", (short) (ShiftProvider.get() ^ 0xffff9ac8),
							(short) (ShiftProvider.get() ^ 0xffff81a1))).append(apiResultCode).toString(),
							3);

				// Runs before the context check, so progress and auth are cleared even when the
				// view is detached.
				presenter.hideProgress();
				presenter.resetAuth();

				if (presenter.getContext() != null)
				{
					if (result != 0)
					{
						// Code 2038 ends handling early: it marks the view verified, shows the
						// invalid-token string through dispatch, and dispatches 900. It skips
						// handleError and adds no list entry.
						if (presenter.approvalApi.code == 2038)
						{
							final String LOG_TAG_TOKEN = MDApp.GLOBAL_TAG;
							short firstKey = (short) (StepProvider.get() ^ 0x6ec8);
							short secondKey = (short) (StepProvider.get() ^ 0x2b17);
							int[] codePoints = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int count = 0;
							while (reader.hasNext())
							{
								int codePoint = reader.next();
								GlyphMapper mapper = GlyphMapper.of(codePoint);
								int offset = mapper.toOffset(codePoint);
								codePoints[count] = mapper.toChar((KeyTable.values[count % KeyTable.values.length] ^ firstKey + firstKey + count * secondKey) + offset);
								count++;
							}
							String tokenMessage = new String(codePoints, 0, count);
							IMDLog.push(LOG_TAG_TOKEN, new StringBuilder(tokenMessage).append(presenter.approvalApi.code).toString(), 4);
							presenter.setVerified(true);
							presenter.dispatch(25941, R.string.approval_invalid_confirm_token);
							presenter.dispatch(167572, 900);
							return;
						}
						// Any other failure goes to the shared error handler; groupList stays null
						// and is passed as null below.
						MDAppEX.handleError( 0, result, presenter.approvalApi.code);
						final String LOG_TAG_UNDEF = MDApp.GLOBAL_TAG;
						String undefinedPrefix = LogCodec.decode("", (short) (ShiftProvider.get() ^ 0xffffa1bd));
						IMDLog.push(LOG_TAG_UNDEF, new StringBuilder(undefinedPrefix).append(presenter.approvalApi.code).toString(), 4);
					}
					else
					{
						// groupList exists only on success; results missing or approvalApi null
						// leave it empty.
						groupList = new ArrayList<MailMessage>();
						if ((null != presenter.approvalApi) && (null != presenter.approvalApi.results)) {
							for (int idx = 0; idx < presenter.approvalApi.results.size(); idx++) {
								TitledItem apprResultItem = presenter.approvalApi.results.get(idx);
								int itemCode = (Integer) apprResultItem.dispatch(90136);
								// A single failed item reports its own code
								if (presenter.approvalApi.results.size() == 1 && itemCode != 0) {
									apiResultCode = itemCode;
									result = -4;
								}
								String apiResultCodeStr = (String) apprResultItem.dispatch(276836);
								String apiResultMessageStr = (String) apprResultItem.dispatch(431349);
								// Collects items with code 0, 3003 or 3004 and drops all others.
								if (itemCode == 0 || itemCode == 3003 || itemCode == 3004) {
									groupList.add(new MailMessage(apiResultCodeStr, apiResultMessageStr));
								}
							}
						}
					}
					// Adds an entry of type 0 whose text comes from the possibly overridden result
					// and code, with the flag set to true.
					presenter.presenter.addItem(0, (String) ApprovalProcessView.dispatchStatic(161163, presenter, result, apiResultCode), true, groupList);
				}
			}
		}
		else
		{
			int result = message.getData().getInt(resultKey);
			IMDLog.push(MDApp.GLOBAL_TAG,
						StringCodec.decodeMessage("", (short) (MaskProvider.get() ^ 0x5195)),
						3);
			presenter.hideProgress();
			presenter.resetAuth();
			if (presenter.getContext() != null)
			{
				if (result != 0)
				{
					// -401 always marks the view verified, while -6 does so only with code 2000.
					// -4 with code 3003, 3004 or 3005 marks the failure as interworking.
					if (result == -401) {
						presenter.setVerified(true);
					} else if (result == -6) {
						if (presenter.approvalApi.code == 2000) {
							presenter.setVerified(true);
						}
					} else if (result == -4) {
						switch (presenter.approvalApi.code)
						{
							case 3003:
							case 3004:
							case 3005:
								isInterworking = true;
								break;
							default:
								break;
						}
					}
					// Builds the failure log as prefix, result, separator, then the same result
					// text that the list entry uses.
					final String failLOG_TAG = MDApp.GLOBAL_TAG;
					short firstKey = (short) (XorProvider.get() ^ 0x1a);
					short secondKey = (short) (XorProvider.get() ^ 0x3c70);
					int[] codePoints = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int count = 0;
					while (reader.hasNext())
					{
						int codePoint = reader.next();
						GlyphMapper mapper = GlyphMapper.of(codePoint);
						codePoints[count] = mapper.toChar(mapper.toOffset(codePoint) - (KeyTable.values[count % KeyTable.values.length] ^ count * secondKey + firstKey));
						count++;
					}
					String failPrefix = new String(codePoints, 0, count);
					StringBuilder builder = new StringBuilder(failPrefix).append(result);
					short shift = (short) (OffsetProvider.get() ^ 0xffffa160);
					short base = (short) (OffsetProvider.get() ^ 0xffffcc22);
					int[] separatorPoints = new int["".length()];
					CodePointReader separatorReader = new CodePointReader("");
					int separatorCount = 0;
					while (separatorReader.hasNext())
					{
						int codePoint = separatorReader.next();
						GlyphMapper mapper = GlyphMapper.of(codePoint);
						separatorPoints[separatorCount] = mapper.toChar(mapper.toOffset(codePoint) - (shift + separatorCount) + base);
						separatorCount++;
					}
					StringBuilder failBuilder = builder.append(new String(separatorPoints, 0, separatorCount));
					IMDLog.push(failLOG_TAG,
								failBuilder.append((String) ApprovalProcessView.dispatchStatic(161163, presenter, Integer.valueOf(result),
								Integer.valueOf(presenter.approvalApi.code))).toString(),
								3);

					// Adds an entry of type 1. An interworking failure carries the selected items,
					// and any other failure carries groupList, which is still null on this path.
					presenter.presenter.addItem(1, (String) ApprovalProcessView.dispatchStatic(161163, presenter, result, presenter.approvalApi.code), isInterworking, isInterworking ? presenter.selectedItems : groupList);
				}
				else
				{
					presenter.resetAuth();
					IMDLog.push(MDApp.GLOBAL_TAG,
								PairCodec.decodeMessage("", (short) (SaltProvider.get() ^ 0x45e0),
								(short) (SaltProvider.get() ^ 0x6701)),
								3);

					// On success, adds an entry of type 0 that carries the selected items.
					presenter.presenter.addItem(0, (String) ApprovalProcessView.dispatchStatic(161163, presenter, result, presenter.approvalApi.code), true, presenter.selectedItems);
				}
			}
		}
	}
	
}
