/*
 * Bridges TipListener load-start and load-end notifications into the owning
 * HomeCoverSelectRecommendFragment. Each callback sends a fixed code through handleCallback. One
 * case runs a fragment step and then advances the onboarding flow, and the other runs a different
 * fragment step only.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

public class FragmentCallbackHandler implements TipListener {
    public final HomeCoverSelectRecommendFragment owner;

    public FragmentCallbackHandler(HomeCoverSelectRecommendFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleCallback(i, args);
    }

    @Override
    public void onLoadStart() {
        handleCallback(643427);
    }

    @Override
    public void onLoadEnd() {
        handleCallback(289340);
    }

    private Object handleCallback(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 6065:
                HomeCoverSelectRecommendFragment.dispatchStatic(457106, owner);
                // The fragment must be attached to an OnboardingActivity: a detached fragment
                // yields null and fails at advanceStep, and any other activity type fails the
                // cast.
                FragmentActivity rawActivity = owner.getActivity();
                OnboardingActivity onboardingActivity = (OnboardingActivity) rawActivity;
                onboardingActivity.advanceStep();
                break;
            case 6068:
                HomeCoverSelectRecommendFragment.dispatchStatic(386287, owner);
                break;
        }
        // A code whose remainder matches neither case does nothing and still returns null.
        return null;
    }
}
