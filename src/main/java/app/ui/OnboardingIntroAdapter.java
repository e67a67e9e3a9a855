/*
 * Feeds onboarding pages to a RecyclerView. Each Adapter override calls run with a fixed code, and
 * run picks a branch from that code modulo a KeyProvider-derived value. Creating a page inflates
 * one item layout into a holder. Binding maps the position to a title, subtitle and image resource
 * and sets the page indicator. The page count comes from OnboardingFragment. Two further branches
 * only relay: one casts a generic holder and re-enters run through dispatch to bind it, and the
 * other re-enters through dispatch to create a holder.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;

public class OnboardingIntroAdapter extends RecyclerView.Adapter {

	public OnboardingIntroAdapter() {}

	/**
	 * The marker argument is ignored; this only delegates to the no-argument constructor.
	 */
	public OnboardingIntroAdapter(Placeholder marker) {
		this();
	}

	public Object dispatch(int code, Object... args) {
		return run(code, args);
	}

	private Object run(int code, Object... args) {
		Object r = null;
		switch (code % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
			case 1: {
				OnboardingIntroViewHolder onboardingIntroViewHolder = null;
				onboardingIntroViewHolder = (OnboardingIntroViewHolder) args[0];
				int position = ((Integer) args[1]).intValue();

				// These ids start at -1, so a position outside 0 to 5 passes -1 unchanged to
				// setText and setImageResource below.
				int titleId = -1;
				int descId = -1;
				int imgId = -1;

				switch (position) {
					case 0:
						titleId = R.string.intro_home_title_01;
						descId = R.string.intro_home_subtitle_01;
						imgId = R.drawable.onboarding_img_01;
						break;
					case 1:
						// The second page's subtitle depends on a config string: a
						// case-insensitive match picks the approval text, and any other value,
						// null included, picks the non-approval text.
						final IConfigApp configApp = IConfigApp.getInstance();
						final String onValue = configApp.getString(ReflectionStrings.decodeXorSum("",
								(short) (KeyBase.value() ^ 0xa0a), (short) (KeyBase.value() ^ 0x6eb9)));
						if (ReflectionStrings.decodeShiftSum("", (short) (KeySalt.value() ^ 0x28d9), (short) (KeySalt.value() ^ 0xa0a)).equalsIgnoreCase(onValue)) {
							descId = R.string.intro_home_subtitle_02;
						} else {
							descId = R.string.intro_home_subtitle_02_non_approval;
						}

						titleId = R.string.intro_home_title_02;
						imgId = R.drawable.onboarding_img_02;
						break;
					case 2:
						titleId = R.string.intro_home_title_03;
						descId = R.string.intro_home_subtitle_03;
						imgId = R.drawable.onboarding_img_03;
						break;
					case 3:
						titleId = R.string.intro_home_title_04;
						descId = R.string.intro_home_subtitle_04;
						imgId = R.drawable.onboarding_img_04;
						break;
					case 4:
						titleId = R.string.intro_home_title_05;
						descId = R.string.intro_home_subtitle_05;
						imgId = R.drawable.onboarding_img_05;
						break;
					case 5:
						titleId = R.string.intro_home_title_06;
						descId = R.string.intro_home_subtitle_06;
						imgId = R.drawable.onboarding_img_06;
						break;
					default:
						break;
				}

				onboardingIntroViewHolder.titleView.setText(titleId);
				onboardingIntroViewHolder.explainView.setText(descId);
				// setPages gets the total count before selectPage marks the current position.
				onboardingIntroViewHolder.indicatorView.setPages((Integer) OnboardingFragment.dispatchStatic(115885));
				onboardingIntroViewHolder.indicatorView.selectPage(position);
				onboardingIntroViewHolder.imageView.setImageResource(imgId);

				break;
			}
			case 2: {
				ViewGroup viewGroup = (ViewGroup) args[0];
				int viewType = ((Integer) args[1]).intValue();
				// With attachToRoot false the RecyclerView attaches the row itself, while the
				// parent still supplies the layout params.
				View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_onboarding_intro_item_view, viewGroup, false);
				return new OnboardingIntroViewHolder(view);
			}
			case 10:
				// Item count is the same value the binder passes to setPages, so the list and the
				// indicator agree on the number of pages.
				return (int) ((Integer) OnboardingFragment.dispatchStatic(115885));
			case 27: {
				RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
				int position = ((Integer) args[1]).intValue();

				// The cast assumes every holder came from this adapter's creation branch.
				OnboardingIntroViewHolder onboardingIntroViewHolder = (OnboardingIntroViewHolder) holder;

				dispatch(630925, onboardingIntroViewHolder, position);

				break;
			}
			case 29:
				// The created holder is cast and returned through r, while other branches either
				// return directly or leave r null.
				r = (OnboardingIntroViewHolder) dispatch(135200, (ViewGroup) args[0], ((Integer) args[1]).intValue());

				break;

		}
		return r;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Each override passes one fixed code; the modulus decides which branch actually runs.
		return (RecyclerView.ViewHolder) run(437813, parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		run(534381, holder, position);
	}

	@Override
	public int getItemCount() {
		return (Integer) run(457108);
	}
}
