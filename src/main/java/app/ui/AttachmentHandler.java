/*
 * Reacts to messages posted to this handler by updating the owning attachment list fragment. Every
 * message goes through dispatchEvent, and only messages whose what is 62 do any work. That work
 * reads a FeedParser from the fragment and refreshes a helper view while fewer than two items are
 * counted. Then, depending on an int in the message's data bundle, it passes either the next count
 * or 0L back to the fragment, and finally tells the list's adapter to dispatch.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class AttachmentHandler extends Handler {
		/**
		 * Fragment whose static dispatch entries supply the feed, views and recycler view used on
		 * each message.
		 */
		public final AttachmentListFragment owner;

		public AttachmentHandler(AttachmentListFragment owner) {
			super();
			this.owner = owner;
		}

		/**
		 * Handle message and dispatch
		 */
		@Override
		public void handleMessage(Message msg) {
			dispatchEvent(630926, msg);
		}

		private Object dispatchEvent(int message, Object... args) {
			// The code is reduced modulo a runtime-computed value before a case is chosen, so
			// which case a code reaches depends on that value.
			switch(message  % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
				case 2: {
					Message msg = (Message)args[0];
					if (msg.what == 62) {
						AttachmentListFragment.dispatchStatic(77262, owner);
						FeedParser feed = (FeedParser)AttachmentListFragment.dispatchStatic(624487, owner);
						if (feed.count < 2) {
							AttachmentListFragment fragment = owner;
							fragment.updateHelper((ViewGroup)AttachmentListFragment.dispatchStatic(6440, fragment));
						}

						// Bundle.getInt returns 0 when the key is absent, so a missing entry takes
						// the same path as an explicit zero.
						if (msg.getData().getInt(BufferAndMathUtils.transformText("", (short)(RuntimeState.initCachedValue() ^ 0xfffff105), (short)(RuntimeState.initCachedValue() ^ 0xffffcfcb))) == 0) {
							if (feed.hasMore) {
								// The value passed is one past the current count, so a count of 3
								// sends 4, and only while hasMore is true.
								AttachmentListFragment.dispatchStatic(598739, owner, feed.count + 1);
							}
						} else {
							// Any nonzero bundle value skips the hasMore check and passes the long
							// zero instead.
							AttachmentListFragment.dispatchStatic(508606, owner, 0L);
						}

						((AttachmentListAdapter)((RecyclerView)AttachmentListFragment.dispatchStatic(122325, owner)).getAdapter()).dispatch(77257);
					}
					return null;
				}
				default:
					return null;
			}
		}

		public Object dispatch(int message, Object... args) {
			return this.dispatchEvent(message, args);
		}
	}
