/*
 * Adapts an ApprovalDetailFragment to the ItemSource interface, answering every query from the
 * fragment's fields at call time. The getters, refresh and dispatch all funnel through readValue,
 * which chooses a branch from the request code. addItem shows a snackbar first. Then, depending on
 * the host activity, host.mode and host.sourceType, it either schedules a delayed handler message
 * or updates registry-held parsers keyed by the host's url and key, logging each change.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Log;

import com.lansabex.common.app.AppConfig;

import java.util.ArrayList;

/**
 * The only field is the fragment reference, so every result reflects the host's state when the
 * method runs.
 */
public class TaskActionHandler implements ItemSource {
	public final ApprovalDetailFragment host;

	public TaskActionHandler(ApprovalDetailFragment zx) {
		host = zx;
	}

	/**
	 * Branches on the remainder of code divided by a value XORed with
	 * RuntimeState.initCachedValue(), so which case a code reaches depends on that runtime value.
	 * Remainders that match no case return null.
	 */
	private Object readValue(int code, Object... args) {
		Object result = null;
		switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 510:
				result = host.hasAccess;
				break;
			case 812:
				// With no listener, the summary is assembled point by point from a CharStream,
				// each mapped through its Codec using base plus position. Otherwise the listener's
				// own summary is returned.
				if (host.listener == null) {
					short base = (short) (RandomSource2.nextInt2() ^ 0xffffc9fd);
					int[] decodedChars = new int["".length()];
					CharStream reader = new CharStream("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.nextChar();
						Codec codec = Codec.codecFor(cp);
						decodedChars[n] = codec.decode(base + n + codec.offsetOf(cp));
						n++;
					}
					result = new String(decodedChars, 0, n);
				} else {
					result = host.listener.summary;
				}
				break;
			// Makes two host calls in a fixed order and leaves result null, so a caller reaching
			// this branch gets null back.
			case 3074:
				host.dispatchCall(71182);
				host.dispatchCall(560464, true);
				break;
			case 3567:
				result = host.lastSelectedValue;
				break;
			default:
				return null;
		}
		return result;
	}

	@Override
	public String getSummary() {
		return (String) readValue(525045);
	}

	@Override
	public ArrayList<MailMessage> getItems() {
		// Builds a fresh one-element list around host.listener, which holds null when no listener
		// is set.
		ArrayList<MailMessage> list = new ArrayList<>();
		list.add(host.listener);
		return list;
	}

	@Override
	public boolean isActive() {
		// Unboxes the selected value, so a branch yielding null makes this throw
		// NullPointerException.
		return (Boolean) readValue(116394);
	}

	@Override
	public String getTitle() {
		return (String) readValue(110258);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		// Passes any code straight to readValue, so callers can reach every branch, not only the
		// ones the named getters use.
		return readValue(code, args);
	}

	@Override
	public void refresh() {
		readValue(556742);
	}

	@Override
	public void addItem(int kind, String text, boolean multi, ArrayList<MailMessage> items) {
		// The snackbar appears before any branching, so each call gives feedback whatever the
		// host's mode.
		KnoxSnackbar snackbar = (KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, host.getActivity(), text, 0);
		KnoxSnackbar snackbarView = (KnoxSnackbar) snackbar.dispatch(276866, 108);
		snackbar.show();
		// Inside a WriterActivity, the handler gets message 1000006 after 1500 ms and the method
		// returns early, skipping the final host.dispatchCall(244655).
		if (host.getActivity() instanceof WriterActivity) {
			host.handler.sendEmptyMessageDelayed(1000006, 1500L);
			return;
		}

		String logSeparator = TextDecoder.decodePair("", (short) (SeedSource.current() ^ 0x25f0),
				(short) (SeedSource.current() ^ 0x4a14));

		short tagShift = (short) (SaltSource.current() ^ 0x63d5);
		short tagOffset = (short) (SaltSource.current() ^ 0x6f28);
		int[] tagChars = new int["".length()];
		CharStream tagReader = new CharStream("");
		int tagLength = 0;
		while (tagReader.hasNext()) {
			int cp = tagReader.nextChar();
			Codec codec = Codec.codecFor(cp);
			tagChars[tagLength] = codec.decode(codec.offsetOf(cp) - (tagShift + tagLength) - tagOffset);
			tagLength++;
		}
		String logTag = new String(tagChars, 0, tagLength);

		short separatorMask = (short) (MaskSource.current() ^ 0xffff902b);
		short separatorStep = (short) (MaskSource.current() ^ 0xffffdee3);
		int[] separatorChars = new int["".length()];
		CharStream separatorReader = new CharStream("");
		int separatorLength = 0;
		while (separatorReader.hasNext()) {
			int cp = separatorReader.nextChar();
			Codec codec = Codec.codecFor(cp);
			int offset = codec.offsetOf(cp);
			separatorChars[separatorLength] = codec.decode((CipherKeys.keys[separatorLength % CipherKeys.keys.length]
					^ separatorMask + separatorMask + separatorLength * separatorStep) + offset);
			separatorLength++;
		}
		String keySeparator = new String(separatorChars, 0, separatorLength);

		// Mode 0 with multi set handles a batch. It runs only for a non-empty items list, forwards
		// the items to MainActivity when that is the host activity, then updates a parser chosen
		// by sourceType.
		if (multi && host.mode == 0) {
			if (items != null && items.size() > 0) {
				if (host.getActivity() != null && host.getActivity() instanceof MainActivity) {
					((MainActivity) host.getActivity()).showNotifications(items);
				}

				final ConfigResponseParser agent;
				// Source types 103 and 104 select different registry entries. Any other type
				// leaves agent null and skips the update and the log.
				if (host.sourceType == 103) {
					agent = (ConfigResponseParser) ((SlotRegistry) SlotRegistry.fetchInstance(366989))
							.dispatch(624493);
				} else if (host.sourceType == 104) {
					agent = (ConfigResponseParser) ((SlotRegistry) SlotRegistry.fetchInstance(366989))
							.dispatch(366969);
				} else {
					agent = null;
				}
				if (agent != null) {
					// The composite key is host.url, keySeparator and host.key joined in that
					// order.
					agent.dispatch(560133, host.url + keySeparator + host.key);
					agent.dispatch(218917, host.url, host.key);

					Log.d(logTag,
							new StringBuilder(TagDecoder.decode("", (short) (ShiftSource.current() ^ 0x2219)))
									.append(host.sourceType)
									.append(LabelDecoder.decode("", (short) (MaskSource.current() ^ 0xffff8c9e)))
									.append(host.lastSelectedValue).append(logSeparator)
									.append(host.url).toString());

					host.detailProvider.dispatch(553686);
				}

				// External builds with source 103 also update a second parser, but only when its
				// processedCodes is non-empty.
				if (AppConfig.IS_EXTERNAL_APP && host.sourceType == 103) {
					final ConfigResponseParser approval = (ConfigResponseParser) ((SlotRegistry) SlotRegistry
							.fetchInstance(366989))
							.dispatch(592299);
					if (approval != null && !TextUtils.isEmpty(approval.processedCodes)) {
						approval.dispatch(366993, host.url + keySeparator + host.key);
						approval.dispatch(160975, host.url, host.key);
					}
				}
			}
		} else if (host.mode == 2 && kind == 0) {
			// Mode 2 with kind 0 handles a single item. The entry under the composite key receives
			// statusValue, and the parser then receives url and key.
			final ConfigResponseParser agent = (ConfigResponseParser) ((SlotRegistry) SlotRegistry.fetchInstance(366989))
					.dispatch(392720, 2);
			final MailMessage item = (MailMessage) agent.dispatch(160966, host.url + keySeparator + host.key);
			String statusValue = PairDecoder.decodeValue("", (short) (ShiftSource.current() ^ 0x5b9b),
					(short) (ShiftSource.current() ^ 0x7263));
			// A missing item skips this update and its log, but not the source 103 block below.
			if (item != null) {
				item.dispatch(405602, statusValue);
				agent.dispatch(450685, host.url, host.key);

				Log.d(logTag,
						new StringBuilder(PairDecoder.decodeMessage("", (short) (RandomSource2.nextInt2() ^ 0xffffedc6),
								(short) (RandomSource2.nextInt2() ^ 0xffffb78b)))
								.append(host.lastSelectedValue).append(logSeparator)
								.append(host.url).toString());
			}

			// For source 103, a second registry entry gets the same status and url/key update and
			// is logged separately.
			if (host.sourceType == 103) {
				final ConfigResponseParser completeAgent = (ConfigResponseParser) ((SlotRegistry) SlotRegistry
						.fetchInstance(366989))
						.dispatch(598736, 9);
				if (completeAgent != null) {
					((MailMessage) completeAgent.dispatch(6454, host.url + keySeparator + host.key))
							.dispatch(199586, statusValue);
					completeAgent.dispatch(437809, host.url, host.key);
				}

				Log.d(logTag,
						new StringBuilder(TextDecoder.decodeMixed("", (short) (MaskSource.current() ^ 0xffffde91),
								(short) (MaskSource.current() ^ 0xffff82d9)))
								.append(host.lastSelectedValue).append(logSeparator)
								.append(host.url).toString());
			}
		}

		// Reached after every branch except the WriterActivity early return.
		host.dispatchCall(244655);
	}
}
