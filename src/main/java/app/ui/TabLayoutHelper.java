/*
 * Sizes the tabs in a TabLayout's strip for a TaskDetailFragment2. One branch gives each tab 4 dp
 * side padding, a width taken from the fragment plus that padding, 16 dp outer margins at the two
 * ends and an 8 dp gap between neighbours. The other branch runs the fragment's own pass over the
 * strip, then spreads any leftover layout width over the tabs.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutHelper {
  public static Object dispatchLayout(int code, Object... args) {
		switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
			case 2: {
				TaskDetailFragment2 tab = (TaskDetailFragment2) args[0];
				ViewGroup tabStrip = (ViewGroup) args[1];
				int tabPadding = (int) DensityUtil.convertDensity(354093, 4.0);
				final int fixedTabMargin = (int) DensityUtil.convertDensity(354093, 8.0);
				// The 8 dp gap is split into end and start halves. Taking margin2 as the rest
				// keeps the pair equal to the whole gap when the pixel value is odd, for example
				// 21 px gives 10 and 11.
				int margin = fixedTabMargin / 2;
				int margin2 = fixedTabMargin - margin;
				int fixedTabEdgeMargin = (int) DensityUtil.convertDensity(354093, 16.0);
				for (int i = 0; i < tabStrip.getChildCount(); i++) {
					View child = tabStrip.getChildAt(i);
					child.setPaddingRelative(tabPadding, child.getPaddingTop(), tabPadding, child.getPaddingBottom());
					ViewGroup.LayoutParams params = child.getLayoutParams();
					if (params instanceof ViewGroup.MarginLayoutParams) {
						ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) params;
						int width = (int) tab.dispatch(482857, child) + tabPadding * 2;
						mParams.width = width;
						// With a single tab, both of its sides get the 16 dp edge margin.
						mParams.setMarginStart(i == 0 ? fixedTabEdgeMargin : margin);
						mParams.setMarginEnd(i == tabStrip.getChildCount() - 1 ? fixedTabEdgeMargin : margin2);
						child.setLayoutParams(mParams);
					}
				}
			}

			break;
			case 3:
                {
					TaskDetailFragment2 tab = (TaskDetailFragment2) args[0];
					ViewGroup tabStrip = (ViewGroup) args[1];
					tab.dispatch(160962, tabStrip);
					int childCount = tabStrip.getChildCount();
					if (childCount == 0) {
						break;
					}

					// If any child lacks margin params the method returns early and changes no
					// widths.
					int totalOccupiedWidth = 0;
					for (int i = 0; i < childCount; i++) {
						View child = tabStrip.getChildAt(i);
						ViewGroup.LayoutParams params = child.getLayoutParams();
						if (params instanceof ViewGroup.MarginLayoutParams) {
							ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) params;
							totalOccupiedWidth += mParams.width + mParams.getMarginStart() + mParams.getMarginEnd();
						} else {
							return null;
						}
					}

					TabLayout tabLayout = (TabLayout) tab.dispatch(251083);
					int extraSpace = tabLayout.getWidth() - totalOccupiedWidth;
					// Nothing is added when the tabs already fill or exceed the layout's width.
					if (extraSpace <= 0) {
						break;
					}

					// Leftover pixels are added to widths, not margins, and the first remainder
					// tabs get one extra; for example 10 px over 3 tabs gives 4, 3 and 3.
					int baseMargin = extraSpace / childCount;
					int remainder = extraSpace % childCount;
					for (int i = 0; i < childCount; i++) {
						View child = tabStrip.getChildAt(i);
						ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
						int margin = baseMargin;
						if (i < remainder) {
							margin++;
						}

						mParams.width += margin;
						child.setLayoutParams(mParams);
					}
				}

				break;
		}

		return null;
	}
}
