/*
 * A RecyclerView adapter for a FavoriteListFragment that lays out every row with one
 * FavoriteViewHolder layout. In person mode each row is filled from the fragment's person list; in
 * any other mode rows come from the fragment's chat list. Both modes look up a ContentModel
 * profile by a number taken from the item. When a profile is found, the row shows its name, a
 * cached or placeholder avatar, and an info line. Row clicks go to BookmarkClickListener3 or
 * BookmarkClickListener2, and binding the last row while hasMore is set notifies loadMoreListener.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public final FavoriteListFragment fragment;
	/**
	 * Mode flag: 1 counts and binds the fragment's person list, 2 counts groups, and any other
	 * value gives a count of zero.
	 */
	public int viewType = -1;
	public ArrayList<LookupRecord> groups;
	public ArrayList<MailAccountInfo> contacts;
	/**
	 * When true, binding the final position fires loadMoreListener.notifyDone().
	 */
	public boolean hasMore;
	public ActionCallback7 loadMoreListener;

	/**
	 * Keyed by the number string read from each item. A missing key makes the row fall back to the
	 * item's own text with the extra section hidden.
	 */
	public HashMap<String, ContentModel> profiles = new HashMap<String, ContentModel>();
	/**
	 * An avatar missing from the cache is fetched asynchronously only when this is 0 or 2. In any
	 * other mode the placeholder stays.
	 */
	public int viewMode = 0;

	public ContactListAdapter(FavoriteListFragment fragment, int viewType) {
		this.fragment = fragment;
		this.viewType = viewType;
	}

	public void setGroups(ArrayList<LookupRecord> groups) {
		this.groups = groups;
	}

	public void setContacts(ArrayList<MailAccountInfo> list) {
		contacts = list;
	}

	@Override
	public int getItemViewType(int position) {
		return (int) dispatch(180276, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return (RecyclerView.ViewHolder) dispatch(470003, parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		dispatch(315489, holder, position);
	}


	@Override
	public int getItemCount() {
		return (int) dispatch(450670);
	}

	public void setProfiles(HashMap<String, ContentModel> profiles) {
		dispatch(553672, profiles);
	}

	public Object invoke(int methodId, Object... args) {
		return dispatch(methodId, args);
	}

	private Object dispatch(int methodId, Object... args) {
		// Every override forwards here. The id's remainder against a runtime-derived divisor
		// selects the case, so unmatched ids return null.
		switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 5: {
				loadMoreListener = (ActionCallback7) args[0];
				return null;
			}

			// For example, with viewType 1 and 12 people, the count is 12. With viewType 2 the
			// groups list must be set first, or size() is called on null.
			case 10: {
				if (viewType == 1) {
					return FavoriteListFragment.getPersonList(fragment).size();
				}
				return viewType == 2 ? groups.size() : 0;
			}

			case 12: {

				// The position is read but every row reports the same adapter-wide viewType, so
				// only one holder type is ever created.
				int position = (int) args[0];
				return viewType;
			}

			case 3: {
				boolean hasMore = (boolean) args[0];
				this.hasMore = hasMore;
				return null;
			}

			case 4: {
				profiles = (HashMap<String, ContentModel>) args[0];
				return null;
			}

			case 39: {
				int viewMode = (int) args[0];
				this.viewMode = viewMode;
				return null;
			}
			case 27: {

				RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
				int position = (int) args[1];
				// Binding is skipped when the fragment is detached or the holder is null, and the
				// load-more check below is skipped with it.
				if (fragment.getActivity() == null || holder == null) {
					return null;
				}

				String number = null;

				if (holder instanceof FavoriteViewHolder) {
					FavoriteViewHolder addressHolder = (FavoriteViewHolder) holder;
					// This separator joins organization, department and job title in the info line
					// of both modes.
					String separator = ObfuscatedStrings3.decodeText("{", (short) (RandomSource3.nextInt3() ^ 0x4de6));
					if (viewType == 1) {
						// Person mode: the account's number is the key into profiles.
						number = (String) ((MailAccountInfo) FavoriteListFragment.getPersonList(fragment).get(position)).dispatch(508606);
						ContentModel config = profiles.get(number);
						if (config == null) {
							((TextView) FavoriteViewHolder.dispatchStatic(386327, addressHolder)).setText((String) ((MailAccountInfo) FavoriteListFragment.getPersonList(fragment).get(position)).dispatch(309030));
							((LinearLayout) FavoriteViewHolder.dispatchStatic(302630, addressHolder)).setVisibility(View.GONE);
						} else {
							// The cache is asked twice, once to test for a bitmap and once to
							// fetch it. On a miss the placeholder is shown, and an
							// ItemChangeCallback3 tied to this position receives any asynchronous
							// load.
							if ((Bitmap) ((ImageCache) ImageCache.getInstance(431353)).dispatch(90134, config.number) != null) {
								((ImageView) FavoriteViewHolder.dispatchStatic(515086, addressHolder)).setImageBitmap((Bitmap) ((ImageCache) ImageCache.getInstance(431353)).dispatch(618050, config.number));
							} else {
								((ImageView) FavoriteViewHolder.dispatchStatic(515086, addressHolder)).setImageResource(R.drawable.ic_profile_user_48);
								if (viewMode == 0 || viewMode == 2) {
									((ImageLoader) ImageLoader.fieldAccess(270418)).dispatch(70825,

											config.number, ListViewType.IMAGE_MODE
											, new ItemChangeCallback3(this, position));

								}
							}

							((TextView) FavoriteViewHolder.dispatchStatic(386327, addressHolder)).setText(config.name);
							// With organization "A", department "B" and jobTitle "C" the line
							// reads A, separator, B, separator, C. A null field is concatenated as
							// the text "null".
							String infoText = config.organization + separator + config.department + separator + config.jobTitle;
							((TextView) FavoriteViewHolder.dispatchStatic(573027, addressHolder)).setText(infoText);


							((LinearLayout) FavoriteViewHolder.dispatchStatic(302630, addressHolder)).setVisibility(View.GONE);
							// Only rows that found a profile get a BookmarkClickListener3 here.
							addressHolder.itemView.setOnClickListener(new BookmarkClickListener3
									(ContactListAdapter.this, position));
						}


					} else {
						// Chat mode reads getChatList, not groups. A null entry stops binding
						// before the load-more check.
						LookupRecord bookmark = (LookupRecord) FavoriteListFragment.getChatList(fragment).get(position);
						if (bookmark == null) {
							return null;
						}

						// Three field comparisons decide the row form. If any of them matches, the
						// row is drawn as a group with a group icon, title, subtitle, and a
						// visible badge showing an integer from the bookmark followed by the
						// person string. Only when none matches does the row take the person form
						// below.
						if (!DualKeyStrings.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffed2d), (short) (SplitMixGenerator.nextInt() ^ 0xffffc45e))
								.equals((String) bookmark.dispatch(321907))) {
							short s1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc521);
							// The second comparison value is built at runtime, one code point at a
							// time, from a seed string and a generated key, so it is not fixed in
							// the source.
							int[] is = new int[";".length()];
							CodePointReader reader = new CodePointReader(";");
							int i2 = 0;
							while (reader.hasNext()) {
								int c = reader.next();
								GlyphCodec codec = GlyphCodec.of(c);
								is[i2] = codec.encode(s1 + s1 + s1 + i2 + codec.decode(c));
								i2++;
							}
							if (!new String(is, 0, i2).equals((String) bookmark.dispatch(64387))) {
								if (!ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x2921))
										.equals((String) bookmark.dispatch(315469))) {
									short s2 = (short) (RandomSource2.nextInt2() ^ 0xfffff024);
									int[] is1 = new int["\f".length()];
									CodePointReader reader1 = new CodePointReader("\f");
									int i3 = 0;
									while (reader1.hasNext()) {
										int c = reader1.next();
										GlyphCodec codec = GlyphCodec.of(c);
										int base = codec.decode(c);
										is1[i3] = codec.encode((CipherKeys.VALUES[i3 % CipherKeys.VALUES.length] ^ s2 + s2 + i3) + base);
										i3++;
									}
									// The first person form takes a number from one field and
									// shows the badge with the "me" string. The second form takes
									// it from another field and hides the badge. Otherwise number
									// is null.
									if (new String(is1, 0, i3).equals((String) bookmark.dispatch(128767))
											&& (int) bookmark.dispatch(431348) == 1) {
										number = (String) bookmark.dispatch(560116);
										((LinearLayout) FavoriteViewHolder.dispatchStatic(302630, addressHolder)).setVisibility(View.VISIBLE);
										((TextView) FavoriteViewHolder.dispatchStatic(141637, addressHolder)).setText(fragment.getString(R.string.me));
									} else if (ObfuscatedStrings3.decodeWithIndex("2", (short) (MersenneRandom.nextInt() ^
											0x1544)).equals((String) bookmark.dispatch(366973))
											&& (int) bookmark.dispatch(6440) == 2) {
										number = (String) bookmark.dispatch(566548);
										((LinearLayout) FavoriteViewHolder.dispatchStatic(302630, addressHolder)).setVisibility(View.GONE);
									} else {
										number = null;
									}

									ContentModel model;
									// HashMap allows a null key, so a null number looks up that
									// key and normally yields no model.
									model = profiles.get(number);
									if (model == null) {
										((TextView) FavoriteViewHolder.dispatchStatic(386327, addressHolder)).setText((String) bookmark.dispatch(392729));
										((LinearLayout) FavoriteViewHolder.dispatchStatic(302630, addressHolder)).setVisibility(View.GONE);
									} else {
										((TextView) FavoriteViewHolder.dispatchStatic(386327, addressHolder)).setText(model.name);
										// This is the same cache-or-placeholder step as person
										// mode, keyed by the chat row's number.
										if ((Bitmap) ((ImageCache) ImageCache.getInstance(431353)).dispatch(135200, number) != null) {
											((ImageView) FavoriteViewHolder.dispatchStatic(515086, addressHolder)).setImageBitmap((Bitmap) ((ImageCache) ImageCache.getInstance(431353)).dispatch(611612, number));
										} else {
											((ImageView) FavoriteViewHolder.dispatchStatic(515086, addressHolder)).setImageResource(R.drawable.ic_profile_user_48);
											if (viewMode == 0 || viewMode == 2) {
												((ImageLoader) ImageLoader.fieldAccess(270418)).dispatch(457105,

														number, ListViewType.IMAGE_MODE
														, new ItemChangeCallback3(this, position));

											}
										}

										String infoText = model.organization + separator + model.department + separator + model.jobTitle;
										((TextView) FavoriteViewHolder.dispatchStatic(573027, addressHolder)).setText(infoText);
									}

								} else {
									((TextView) FavoriteViewHolder.dispatchStatic(386327, addressHolder)).setText((String) bookmark.dispatch(315465));

									((ImageView) FavoriteViewHolder.dispatchStatic(515086, addressHolder)).setImageResource(R.drawable.ic_profile_group_48);
									((TextView) FavoriteViewHolder.dispatchStatic(573027, addressHolder)).setText((String) bookmark.dispatch(463547));
									((LinearLayout) FavoriteViewHolder.dispatchStatic(302630, addressHolder)).setVisibility(View.VISIBLE);
									((TextView) FavoriteViewHolder.dispatchStatic(141637, addressHolder)).setText((int) bookmark.dispatch(611612) + fragment.getString(R.string.person));

								}

							} else {
								((TextView) FavoriteViewHolder.dispatchStatic(386327, addressHolder)).setText((String) bookmark.dispatch(315465));

								((ImageView) FavoriteViewHolder.dispatchStatic(515086, addressHolder)).setImageResource(R.drawable.ic_profile_group_48);
								((TextView) FavoriteViewHolder.dispatchStatic(573027, addressHolder)).setText((String) bookmark.dispatch(463547));
								((LinearLayout) FavoriteViewHolder.dispatchStatic(302630, addressHolder)).setVisibility(View.VISIBLE);
								((TextView) FavoriteViewHolder.dispatchStatic(141637, addressHolder)).setText((int) bookmark.dispatch(611612) + fragment.getString(R.string.person));

							}
						} else {
							((TextView) FavoriteViewHolder.dispatchStatic(386327, addressHolder)).setText((String) bookmark.dispatch(315465));

							((ImageView) FavoriteViewHolder.dispatchStatic(515086, addressHolder)).setImageResource(R.drawable.ic_profile_group_48);
							((TextView) FavoriteViewHolder.dispatchStatic(573027, addressHolder)).setText((String) bookmark.dispatch(463547));
							((LinearLayout) FavoriteViewHolder.dispatchStatic(302630, addressHolder)).setVisibility(View.VISIBLE);
							((TextView) FavoriteViewHolder.dispatchStatic(141637, addressHolder)).setText((int) bookmark.dispatch(611612) + fragment.getString(R.string.person));
						}


						// Every chat row that passed the null check gets this listener, whichever
						// form it took.
						addressHolder.itemView.setOnClickListener(new BookmarkClickListener2
								(ContactListAdapter.this, position));
					}

				}

				// reaching the last row asks the listener for more items
				if (hasMore) {
					// With 20 items and hasMore set, binding position 19 calls notifyDone.
					// Rebinding that row calls it again.
					if (position == getItemCount() - 1) {
						if (loadMoreListener != null) {
							loadMoreListener.notifyDone();
						}
					}
				}
				return null;
			}

			case 29: {
				ViewGroup parent = (ViewGroup) args[0];
				int viewType = (int) args[1];
				// attachToRoot is false because RecyclerView attaches the row itself. The viewType
				// argument does not change the layout.
				View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_item_list_row, parent, false);
				FavoriteViewHolder holder = new FavoriteViewHolder(fragment, v);
				return holder;
			}

		}
		return null;
	}
}
