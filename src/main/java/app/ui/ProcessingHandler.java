/*
 * Handles messages for a favorite detail view and rebuilds its member list and display entries. A
 * message is dropped when the view has no context. Otherwise an int result is read from the
 * message bundle under a built key. For message 37, with result 0 and an entry builder present, it
 * replaces labels and members with new lists. Then, for each child, it adds the child as a member
 * and adds an entry of primary text, a separator, secondary text and a suffix. The finished
 * entries go to a search callback or to another owner command, depending on a flag.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public class ProcessingHandler extends Handler {
	public final FavoriteDetailView owner;

	public Object dispatch(int x, Object... y) {
		return handleMessage2(x, y);
	}

	@Override
	public void handleMessage(Message msg) {
		handleMessage2(231770, msg);
	}

	public ProcessingHandler(FavoriteDetailView view) {
		super();
		owner = view;
	}

	private Object handleMessage2(int _cmd, Object... args) {
		switch (_cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {

		case 2:
			Message msg = (Message) args[0];

			// Returns before reading the message, so nothing is changed on a view that has no
			// context.
			if (owner.getContext() == null)
				return null;

			Bundle b = msg.getData();
			short s = (short) (RandomSource3.nextInt3() ^ 0x207);
			String res = DocFileUtils.decodeText("", s);
			// Bundle.getInt gives 0 when the key is absent, so a message without the key takes the
			// result-0 branch.
			int tmpResult = b.getInt(res);

			// Only message 37 is handled; other what codes fall to the default case and do
			// nothing.
			switch (msg.what) {

			case 37:
				try {
					FavoriteDetailView.dispatchStatic(566560, owner);
					// The entry builder is fetched again through the owner on every use, including
					// each loop step, instead of being held in a local variable.
					if ((EntryBuilder) FavoriteDetailView.dispatchStatic(289718, owner) != null) {
						switch (tmpResult) {
						case 0:
							FavoriteDetailView.setLabels(owner, new ArrayList<>());
							FavoriteDetailView.setMembers(owner, new ArrayList<>());
							for (int i = 0; i < ((EntryBuilder) FavoriteDetailView.dispatchStatic(289718, owner)).children
									.size(); i++) {
								FavoriteDetailView.getMembers(owner)
										.add((ContentModel) ((EntryBuilder) FavoriteDetailView
												.dispatchStatic(289718, owner)).children
												.get(i));
								// Example: primary "A" and secondary "B" give "A", then the built
								// separator, then "B", and the per-child suffix built below is
								// added before the entry is stored.
								String str3= new StringBuilder()
										.append(((EntryBuilder) FavoriteDetailView
												.dispatchStatic(289718, owner)).children
												.get(i).primaryText)
										.append(ObfuscatedStrings3.decodeWithIndex(
												"", (short) (0x6c1e ^ SlotStore
														.loadSeed32())))
										.append(((EntryBuilder) FavoriteDetailView
												.dispatchStatic(289718, owner)).children
												.get(i).secondaryText).toString();
								short s1 = (short) (MersenneRandom.nextInt() ^ 0x7a1);
								short s2 = (short) (MersenneRandom.nextInt() ^ 0x6a12);
								int[] dest=new int["".length()];
								CharStream charStream = new CharStream("");
								int idx = 0;
								while(charStream.hasNext()){
									int cp = charStream.nextChar();
									
									Codec codec=Codec.codecFor(cp);
									int k = codec.offsetOf(cp);
									int k1 = idx*s2 ^ s1;
									int minus = k1;
									dest[idx]=codec.decode(k+minus);
									idx++;
								}
								String tmp11=new String(dest,0,idx);
								String tmp=str3+ tmp11;
								FavoriteDetailView.getEntries(owner).add(tmp);
							}
							// When the flag is true, entries are handed to the search callback
							// only if one is set; otherwise a separate owner command runs.
							if ((Boolean) FavoriteDetailView.dispatchStatic(167400, owner)) {
								if ((SearchCallback) FavoriteDetailView.dispatchStatic(605179, owner) != null)
									((SearchCallback) FavoriteDetailView.dispatchStatic(605179, owner))
											.onSuggestions(FavoriteDetailView.getEntries(owner));
							}else { FavoriteDetailView.dispatchStatic(637380, owner); }
						}
					}
				} catch (Exception e) {
					// Any exception stops processing, so members and entries added before it stay
					// in the owner's lists.
					break;
				}
			default:
				break;
			}
			
			
break;
		}
return null;
	}
}
