/*
 * Handles a click on a poll row. The clicked view's tag supplies a SortableItem, and when its
 * count is at least one the handler either asks the owning PollFragment to show a message and
 * stops, or builds an Intent for SynchActivity3 and starts it from that fragment. Poll state and
 * the uuid are read through PollFragment.handleStaticAction on owner.host. Each extra key is
 * assembled char by char before its value is put, and any Throwable raised goes out unchanged
 * through rethrow.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.lansabex.mms.ui.R;

public class PollAttendeesClickListener implements View.OnClickListener
{
    /**
     * The adapter whose host fragment supplies the context, the poll data and startActivity.
     */
    public final PollAdapter owner;


	public Object dispatch(int opCode, Object... args) { return this.handleAction(opCode, args); }

	
	@Override
	public void onClick(View v)
	{ handleAction(203469, v); }
	

	public PollAttendeesClickListener(PollAdapter pollAdapter)
	{
		owner = pollAdapter;
	}
	

	private Object handleAction(int op, Object... args)
	{
		try {
		if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 3891){

			// The tag must be a SortableItem. Another type throws ClassCastException, and a null
			// tag throws NullPointerException at item.count.
			View v = (View) args[0];
			SortableItem item = ((SortableItem) v.getTag());

			// 멤버가 1 이상 있을 경우에만 화면 띄움.
			if(item.count >= 1)
			{
				// 비공개.
				if(((MailData) PollFragment.handleStaticAction(218898, owner.host)).read) // 비공개 설문일 때
				{
					// Both early returns skip the Intent, so no activity starts when either
					// condition holds.
					PollFragment.handleStaticAction(444393, owner.host, R.string.poll_attendees_private_title);
					return null;
				}
				else if
						(
						(!((MailData) PollFragment.handleStaticAction(218898, owner.host)).selected)
								&& (!(Boolean) PollFragment.handleStaticAction(540801, owner.host))
						)
				{
					// Reached only when selected is false and the Boolean from handleStaticAction
					// is false. That result is unboxed, so a null would throw
					// NullPointerException.
					PollFragment.handleStaticAction(116056, owner.host, R.string.poll_attendees_secret_title);
					return null;
				}

				// The activity gets two fixed int extras, 2 and 12, then the title resource, uuid,
				// threadId, sortKey and item title.
				Intent intent = new Intent(owner.host.getContext(), SynchActivity3.class);
				intent.putExtra(BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffb746), (short) (RuntimeState.initCachedValue() ^ 0xffffe267)), 2);
				intent.putExtra(StringDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffd53f), (short) (RandomSource2.nextInt2() ^ 0xffff8f2e)), 12);

				// 각 키 문자열은 문자 단위로 계산된다.
				short titleMask = (short) (SeedProvider.nextSeed() ^ 0xffffbc77);
				// The code array is sized to the source length, one slot per char. titleKeyLength
				// counts the filled slots, and new String(int[], 0, n) builds the key from those
				// code points.
				int[] titleKeyCodes = new int["".length()];
				StringCursor titleCursor = new StringCursor("");
				int titleKeyLength = 0;
				while (titleCursor.hasNext())
				{
					int ch = titleCursor.next();
					CharTransform transform = CharTransform.of(ch);
					// Each code point is shifted by titleMask ^ index before CharTransform
					// re-encodes it, so the index must count from zero.
					titleKeyCodes[titleKeyLength] = transform.encode(transform.decode(ch) - (titleMask ^ titleKeyLength));
					titleKeyLength++;
				}
				intent.putExtra(new String(titleKeyCodes, 0, titleKeyLength), R.string.poll_attendees);

				String uuid = (String) PollFragment.handleStaticAction(257527, owner.host);
				intent.putExtra(ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffffdae4)), uuid);

				String threadId = ((MailData) PollFragment.handleStaticAction(218898, owner.host)).threadId;
				short threadMask = (short) (MersenneRandom.nextInt() ^ 0x31fe);
				int[] threadKeyCodes = new int["".length()];
				StringCursor threadCursor = new StringCursor("");
				int threadKeyLength = 0;
				while (threadCursor.hasNext())
				{
					int ch = threadCursor.next();
					CharTransform transform = CharTransform.of(ch);
					// This key offsets each code point by threadMask + index instead of an xor.
					threadKeyCodes[threadKeyLength] = transform.encode(transform.decode(ch) - (threadMask + threadKeyLength));
					threadKeyLength++;
				}
				intent.putExtra(new String(threadKeyCodes, 0, threadKeyLength), threadId);

				short sortKeyMask = (short) (RuntimeState.initCachedValue() ^ 0xffffbc99);
				int[] sortKeyCodes = new int["".length()];
				StringCursor sortKeyCursor = new StringCursor("");
				int sortKeyLength = 0;
				while (sortKeyCursor.hasNext())
				{
					int ch = sortKeyCursor.next();
					CharTransform transform = CharTransform.of(ch);
					// Here the offset is twice sortKeyMask plus the index.
					sortKeyCodes[sortKeyLength] = transform.encode(transform.decode(ch) - (sortKeyMask + sortKeyMask + sortKeyLength));
					sortKeyLength++;
				}
				intent.putExtra(new String(sortKeyCodes, 0, sortKeyLength), item.sortKey);

				short itemTitleMask = (short) (RuntimeState.initCachedValue() ^ 0xffffa371);
				short itemTitleStep = (short) (RuntimeState.initCachedValue() ^ 0xffffd2f7);
				int[] itemTitleCodes = new int["".length()];
				StringCursor itemTitleCursor = new StringCursor("");
				int itemTitleLength = 0;
				while (itemTitleCursor.hasNext())
				{
					int ch = itemTitleCursor.next();
					CharTransform transform = CharTransform.of(ch);
					// Multiplication binds tighter than ^, so the offset is (index *
					// itemTitleStep) ^ itemTitleMask.
					itemTitleCodes[itemTitleLength] = transform.encode(transform.decode(ch) - (itemTitleLength * itemTitleStep ^ itemTitleMask));
					itemTitleLength++;
				}
				intent.putExtra(new String(itemTitleCodes, 0, itemTitleLength), item.title);

				PollFragment host = owner.host;
				CallMarker.mark();
				// Fragment.startActivity needs the fragment to be attached to an activity.
				host.startActivity(intent);
			}

		}
		} catch(Throwable t) { throw rethrow(t); }
		return null;
	}


	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
