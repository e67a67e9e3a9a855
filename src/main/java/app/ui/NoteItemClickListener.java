package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NoteItemClickListener implements RecyclerItemClickListener4 {
	public final UiActionDispatcher owner;
	public final IndividualHomeFragment noteAdapter;
	public final MessageBottomSheetFragment dialog;

	public NoteItemClickListener(UiActionDispatcher owner,
			IndividualHomeFragment adapter, MessageBottomSheetFragment dialog) {
		this.owner = owner;
		noteAdapter = adapter;
		this.dialog = dialog;
	}

	@Override
	public void onItemClicked(RecyclerView parent, int position, View v) {
		handleEvent(42744, parent, position, v);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return handleEvent(code, args);
	}

	// Callbacks are routed by a code reduced with a key read at runtime.
	private Object handleEvent(int code, Object... args) {
		switch (code % (0x2d86ed1b ^ DispatchKey.get())) {
		case 4116: {
			RecyclerView parent = (RecyclerView) args[0];
			int position = (Integer) args[1];
			View view = (View) args[2];
			short key = (short) (OffsetKey.get() ^ 0xfffff54a);
			int[] codes = new int["".length()];
			CharStream charStream = new CharStream("");
			int idx = 0;
			while (charStream.hasNext()) {
				int nextInt = charStream.nextChar();
				Codec codec = Codec.codecFor(nextInt);
				codes[idx] = codec.decode(codec.offsetOf(nextInt) - (key ^ idx));
				idx++;
			}
			String viewTag = new String(codes, 0, idx);

			switch (position) {
			case 1:
				noteAdapter.pushButtonClick(viewTag,
						SingleKeyDecoder.decode("", (short) (DispatchKey.get() ^ 0xffff8622)));
				noteAdapter.dispatch(502395);
				break;
			case 2: {
				short dialogKey = (short) (ShiftKey.get() ^ 0x4eb9);
				int[] dialogCodes = new int["".length()];
				CharStream dialogStream = new CharStream("");
				int dialogIdx = 0;
				while (dialogStream.hasNext()) {
					int nextInt = dialogStream.nextChar();
					Codec codec = Codec.codecFor(nextInt);
					dialogCodes[dialogIdx] = codec.decode(codec.offsetOf(nextInt) - (dialogKey + dialogIdx));
					dialogIdx++;
				}
				String dialogTag = new String(dialogCodes, 0, dialogIdx);
				noteAdapter.pushButtonClick(viewTag, dialogTag);
				noteAdapter.dispatch(244885);
				break;
			}
			case 3: {
				short tagKey = (short) (OffsetKey.get() ^ 0xfffff58c);
				int[] tagCodes = new int["".length()];
				CharStream tagStream = new CharStream("");
				int tagIdx = 0;
				while (tagStream.hasNext()) {
					int nextInt = tagStream.nextChar();
					Codec codec = Codec.codecFor(nextInt);
					tagCodes[tagIdx] = codec.decode((tagKey ^ tagIdx) + codec.offsetOf(nextInt));
					tagIdx++;
				}
				String tag = new String(tagCodes, 0, tagIdx);
				noteAdapter.pushButtonClick(viewTag, tag);
				noteAdapter.dispatch(302823);
				break;
			}
			default:
				break;
			}
			dialog.dismiss();
			return null;
		}
		default:
			return null;
		}
	}
}
