/*
 * Shows a screen for choosing a home cover from a three-column grid of recommended covers, laid
 * out one way when hosted by OnboardingActivity and another way with a back toolbar otherwise.
 * Each lifecycle override and each static accessor passes a numeric code to handleCall or
 * dispatchStatic, and the remainder of that code selects a case. View creation inflates the
 * layout, stores the views in public fields and attaches listener objects that hold this fragment.
 * Those listeners can read state back through dispatchStatic. One case starts an activity for
 * result with request code 199. When that result carries data, its Uri goes back into handleCall,
 * and another case builds a CoverPhotoEditFragment for a Uri and adds it over the onboarding
 * container.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

public class HomeCoverSelectRecommendFragment extends Fragment {


    /**
     * Null until the dispatch case that stores it runs; dispatchStatic also exposes it to the
     * listener classes.
     */
    public TipListener presenter;
    public View rootView;
    public TextView titleText;
    public TextView explainText;
    public ImageView previewImage;
    public RecyclerView recyclerView;
    public CoverSelectAdapter adapter;
    public TextView cancelButton;
    public TextView okButton;
    /**
     * Recomputed from the host activity's type every time the view is created, so it is false
     * until the first onCreateView.
     */
    public boolean isOnboardingMode = false;

    /**
     * Public entry for other classes; it reaches the same switch as the lifecycle overrides.
     */
    public Object dispatch(int _method, Object... _params) {
        return handleCall(_method, _params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        handleCall(328411, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleCall(538119, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        handleCall(486755, newConfig);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflating case returns rootView; every other case returns null.
        return (View) handleCall(103090, inflater, container, savedInstanceState);
    }


    @lombok.SneakyThrows
    private Object handleCall(int _method, Object... _params) {
        // The method code is reduced modulo a divisor computed at runtime from RuntimeState, and
        // only the remainder picks a case. Different codes can therefore land on the same case,
        // and a remainder with no case returns null.
        switch (_method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                // Stores the listener as given, with no null check, replacing any earlier one.
                presenter = (TipListener) _params[0];
                return null;
            }
            case 2: {
                int imgResId = (int) _params[0];
                // previewImage is assigned only when the view is inflated, so this must run after
                // onCreateView.
                previewImage.setImageResource(imgResId);
                return null;
            }
            case 10: {
                // When the fragment is detached, getActivity() is null and nothing is popped.
                if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    // UiGuard.check() runs before each fragment-manager or activity-start call in
                    // this class.
                    UiGuard.check();
                    fragmentManager.popBackStack();
                }
                return null;
            }
            case 11: {
                Uri uri = (Uri) _params[0];
                // The static factory builds the edit fragment for the Uri, and the
                // FragmentCallbackHandler gives that fragment a way back to this one.
                CoverPhotoEditFragment fragment = (CoverPhotoEditFragment) CoverPhotoEditFragment.dispatchStatic(115897, uri);
                fragment.dispatch(70819, new FragmentCallbackHandler(HomeCoverSelectRecommendFragment.this));

                // Unlike the pop case, getActivity() is not checked here, so this path requires an
                // attached fragment.
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                UiGuard.check();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                // decode the fragment tag
                short tagSeed = (short) (RandomSource.probeIntSize() ^ 0xffff8b71);
                short tagOffset = (short) (RandomSource.probeIntSize() ^ 0xffffacb6);
                int[] tagCodes = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    tagCodes[tagLength] = codec.fromIndex(tagSeed + tagLength + codec.toIndex(codePoint) - tagOffset);
                    tagLength++;
                }
                // add() keeps this fragment underneath the edit fragment. The back-stack entry
                // lets back or popBackStack remove the edit fragment again.
                transaction.add(R.id.layout_onboarding_fragment, fragment, new String(tagCodes, 0, tagLength));
                transaction.addToBackStack("");
                // commitAllowingStateLoss lets the commit go through even after the activity has
                // saved its state, for example during a result callback. The cost is that the
                // transaction may be missing after a restore.
                transaction.commitAllowingStateLoss();
                return null;
            }
            case 12: {
                // decode the intent action
                short actionSeed = (short) (SeedGenerator.nextInt() ^ 0x8fc);
                short actionOffset = (short) (SeedGenerator.nextInt() ^ 0x1ce7);
                int[] actionCodes = new int["".length()];
                CodePointCursor actionCursor = new CodePointCursor("");
                int actionLength = 0;
                while (actionCursor.hasNext()) {
                    int codePoint = actionCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    actionCodes[actionLength] = codec.fromIndex(actionSeed + actionLength + codec.toIndex(codePoint) + actionOffset);
                    actionLength++;
                }
                String action = new String(actionCodes, 0, actionLength);
                Intent intent = new Intent(action);
                intent.setType(IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x5fce)));
                UiGuard.check();
                // 199 is the request code that the activity-result case checks before it takes the
                // returned Uri.
                startActivityForResult(intent, 199);
                return null;
            }
            case 13: {
                // The snackbar uses the onboarding snackbar layout anchored to rootView; its icon
                // and title are filled in before it is shown.
                KnoxSnackbar snackbar = (KnoxSnackbar) KnoxSnackbar.dispatchStatic(573057, rootView, R.layout.layout_onboarding_snackbar, 0);
                ((ImageView) snackbar.getView().findViewById(R.id.layout_onboaring_snackbar_icon)).setImageResource(R.drawable.onboarding_toast_image_edit);
                ((TextView) snackbar.getView().findViewById(R.id.layout_onboaring_snackbar_title)).setText(R.string.onboarding_home_cover_complete_title);
                TextView msgTextView = (TextView) snackbar.getView().findViewById(R.id.layout_onboaring_snackbar_msg);

                snackbar.dispatch(77288, 108);
                snackbar.show();
                // The message view was found before show(), so setting its text afterwards still
                // updates the visible snackbar.
                msgTextView.setText(R.string.onboarding_home_cover_complete_msg);
                return null;
            }
            case 73: {
                Bundle savedInstanceState = (Bundle) _params[0];

                // The superclass runs first so the activity is ready before the back callback is
                // registered.
                super.onActivityCreated(savedInstanceState);

                // The callback is tied to this fragment's lifecycle, and its initial state comes
                // from isVisible() at this exact moment.
                getActivity().getOnBackPressedDispatcher().addCallback(HomeCoverSelectRecommendFragment.this, new BackPressCallback5(HomeCoverSelectRecommendFragment.this, isVisible()));
                return null;
            }
            case 3765: {
                final int requestCode = (int) _params[0];
                final int resultCode = (int) _params[1];
                Intent data = (Intent) _params[2];
                super.onActivityResult(requestCode, resultCode, data);
                // Only request 199 with a non-null Intent is handled. data.getData() can still be
                // null, and that value is forwarded as is.
                if (requestCode == 199 && data != null) {
                    Uri uri = data.getData();
                    handleCall(244655, uri);
                }
                return null;
            }
            case 82: {
                LayoutInflater inflater = (LayoutInflater) _params[0];
                ViewGroup container = (ViewGroup) _params[1];
                Bundle savedInstanceState = (Bundle) _params[2];
                // attachToRoot is false because the fragment manager attaches the returned view
                // itself.
                rootView = inflater.inflate(R.layout.layout_fragment_home_cover_select_recommend, container, false);
                // Top padding of one status-bar height keeps the content below the bar; the
                // onboarding title margin subtracts the same height again.
                rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);

                Toolbar toolBar = (Toolbar) rootView.findViewById(R.id.layout_fragment_home_cover_select_recommend_toolbar);
                titleText = (TextView) rootView.findViewById(R.id.layout_fragment_home_cover_select_recommend_title);
                explainText = (TextView) rootView.findViewById(R.id.layout_fragment_home_cover_select_recommend_explain);
                previewImage = (ImageView) rootView.findViewById(R.id.layout_fragment_home_cover_select_recommend_preview);
                recyclerView = (RecyclerView) rootView.findViewById(R.id.layout_fragment_home_cover_select_recommend_recycler);
                cancelButton = (TextView) rootView.findViewById(R.id.layout_fragment_home_cover_select_recommend_cancel);
                okButton = (TextView) rootView.findViewById(R.id.layout_fragment_home_cover_select_recommend_ok);

                isOnboardingMode = getActivity() instanceof OnboardingActivity;

                if (isOnboardingMode) {      // 온보딩 진행
                    // 기본 화면 ToolBar & title 제거 및 스타일링
                    toolBar.setVisibility(View.GONE);
                    rootView.findViewById(R.id.layout_fragment_home_cover_select_recommend_toolbar_divider).setVisibility(View.GONE);

                    titleText.setText(R.string.onboarding_home_cover_title);
                    explainText.setText(R.string.onboarding_home_cover_explain);
                    LinearLayout.LayoutParams titleLayout = (LinearLayout.LayoutParams) titleText.getLayoutParams();
                    // The top margin is the converted 60 value minus the status-bar height, which
                    // offsets the padding already put on rootView.
                    titleLayout.setMargins((int) DensityUtil.convertDensity(354093, 20.0)
                            , (int) DensityUtil.convertDensity(354093, 60.0) - MDApp.getStatusbarHeight()
                            , (int) DensityUtil.convertDensity(354093, 20.0)
                            , (int) DensityUtil.convertDensity(354093, 8.0));
                    titleText.setLayoutParams(titleLayout);

                    // Onboarding uses 14dip explanation text; the normal entry uses 17dip.
                    explainText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    LinearLayout.LayoutParams explainLayout = (LinearLayout.LayoutParams) explainText.getLayoutParams();
                    explainLayout.setMargins((int) DensityUtil.convertDensity(354093, 20.0)
                            , 0
                            , (int) DensityUtil.convertDensity(354093, 16.0)
                            , 0);
                    explainText.setLayoutParams(explainLayout);

                    // The gallery row is clickable only in onboarding; the normal branch hides it.
                    rootView.findViewById(R.id.layout_fragment_home_widget_order_onboarding_move_my_gallery).setOnClickListener(new ActionClickListener33(HomeCoverSelectRecommendFragment.this));

                    // In onboarding, cancel and ok become skip and next, each with its own
                    // listener.
                    cancelButton.setText(R.string.skip);
                    cancelButton.setOnClickListener(new ConfirmClickListener7(HomeCoverSelectRecommendFragment.this));
                    okButton.setText(R.string.next);
                    okButton.setOnClickListener(new SettingsClickListener3(HomeCoverSelectRecommendFragment.this));

                } else {                       // 정상 진입

                    // The title colour comes from the theme attribute toolbarTextColor, resolved
                    // through ThemeResources.
                    toolBar.setTitleTextColor((Integer) ThemeResources.getInstance().dispatch(270400, getContext(), R.attr.toolbarTextColor));
                    toolBar.setTitle(R.string.home_cover_setting_by_recommend);
                    toolBar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                    toolBar.setNavigationOnClickListener(new PresenterClickListener(HomeCoverSelectRecommendFragment.this));
                    toolBar.setNavigationContentDescription(R.string.content_description_back);

                    titleText.setVisibility(View.GONE);
                    explainText.setText(R.string.home_cover_setting_by_recommend_explain);
                    explainText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                    LinearLayout.LayoutParams explainLayout = (LinearLayout.LayoutParams) explainText.getLayoutParams();
                    explainLayout.setMargins((int) DensityUtil.convertDensity(354093, 20.0)
                            , (int) DensityUtil.convertDensity(354093, 28.0)
                            , (int) DensityUtil.convertDensity(354093, 20.0)
                            , (int) DensityUtil.convertDensity(354093, 20.0));
                    explainText.setLayoutParams(explainLayout);

                    // The row is hidden in normal mode, so it never takes clicks there.
                    rootView.findViewById(R.id.layout_fragment_home_widget_order_onboarding_move_my_gallery).setVisibility(View.GONE);

                    cancelButton.setOnClickListener(new AnalyticsClickListener(HomeCoverSelectRecommendFragment.this));
                    okButton.setOnClickListener(new CxEventClickListener(HomeCoverSelectRecommendFragment.this));
                }


                // Three columns per row.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                adapter = new CoverSelectAdapter(HomeCoverSelectRecommendFragment.this);
                recyclerView.setAdapter(adapter);

                adapter.dispatch(148078, 0);

                // The decoration is added only when none exists, so repeated runs on the same
                // RecyclerView do not stack spacing.
                if (recyclerView.getItemDecorationCount() <= 0)
                    recyclerView.addItemDecoration(new GridItemDecoration());

                ((RecyclerViewListenerHolder) RecyclerViewListenerHolder.dispatchStatic(482861, recyclerView))
                        .dispatch(96572, new AdapterItemListener(HomeCoverSelectRecommendFragment.this));

                return rootView;
            }
            case 3905: {
                Configuration newConfig = (Configuration) _params[0];
                super.onConfigurationChanged(newConfig);
                // Item decorations are invalidated so grid spacing is measured again for the new
                // configuration.
                recyclerView.invalidateItemDecorations();
                return null;
            }
        }
        return null;
    }

    /**
     * An alias for dispatchStatic with the same codes and arguments.
     */
    public static Object dispatcher(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    /**
     * Static access for the listener classes. Every case casts _params[0] to this fragment, so the
     * first argument must be the instance.
     */
    public static Object dispatchStatic(int _method, Object... _params) {
        switch (_method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                return ((HomeCoverSelectRecommendFragment) _params[0]).isOnboardingMode;
            }
            case 4: {
                return ((HomeCoverSelectRecommendFragment) _params[0]).adapter;
            }
            case 5: {
                return ((HomeCoverSelectRecommendFragment) _params[0]).presenter;
            }
            case 6: {
                ((HomeCoverSelectRecommendFragment) _params[0]).handleCall(218902);
                return null;
            }
            case 7: {
                ((HomeCoverSelectRecommendFragment) _params[0]).handleCall(32202);
                return null;
            }
            case 8: {
                ((HomeCoverSelectRecommendFragment) _params[0]).handleCall(206029);
                return null;
            }
        }
        return null;
    }


}
