/*
 * Feeds a three-page passkey onboarding list. Each page is an inflated layout_passkey_guide_item
 * holder whose title, description and image come from its position, with a page indicator set to
 * the page count and the current page. The RecyclerView callbacks and dispatchCall all go through
 * handleAdapterEvent. Creating and binding take two steps: the branch first reached calls
 * dispatchCall again with a second id, and that id's remainder selects the branch that inflates or
 * binds.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/**
 * Passkey guide page adapter
 *
 */
public class PasskeyGuideAdapter extends RecyclerView.Adapter {

    public final PasskeyGuideFragment host;

    public Object dispatchCall(int methodId, Object... args) {
        return handleAdapterEvent(methodId, args);
    }

    public PasskeyGuideAdapter(PasskeyGuideFragment host) {
        this.host = host;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handleAdapterEvent(618077, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleAdapterEvent(25779, holder, position);
    }

    @Override
    public int getItemCount() {
        return (int) (Integer) handleAdapterEvent(32200);
    }

    private Object handleAdapterEvent(int methodId, Object... args) {
        Object result = null;
        // Each case is chosen by the remainder of the method id against a key-derived divisor; ids
        // that match no case return null.
        switch (methodId % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
        case 10:
            // The page count is fixed at three, so positions run from 0 to 2.
            result = (int) 3L;
            break;
        case 1:
            PasskeyGuideHolder holder = (PasskeyGuideHolder) args[0];
            int position = (int) (Integer) args[1];
            // getItemCount re-enters this dispatcher, so the indicator shows the same count the
            // adapter reports.
            holder.indicatorView.setPageCount(getItemCount());
            holder.indicatorView.setCurrentPage(position);
            int titleResId;
            int contentResId;
            int imageResId;
            switch(position) {
            case 1:
                titleResId = R.string.passkey_guide_title2;
                contentResId = R.string.passkey_guide_description2;
                imageResId = R.drawable.passkey_onboarding_02;
                break;
            case 2:
                titleResId = R.string.passkey_guide_title3;
                contentResId = R.string.passkey_guide_description3;
                imageResId = R.drawable.passkey_onboarding_03;
                break;
            // Position 0 lands here and shows the first page. For example, position 2 gives
            // title3, description3 and image 03, and position 0 gives the set ending in 1.
            default:
                titleResId = R.string.passkey_guide_title1;
                contentResId = R.string.passkey_guide_description1;
                imageResId = R.drawable.passkey_onboarding_01;
                break;
            }
            holder.titleView.setText(titleResId);
            holder.detailView.setText(contentResId);
            holder.imageView.setImageResource(imageResId);
            break;
        case 2:
            ViewGroup parent = (ViewGroup) args[0];
            int viewType = (int) (Integer) args[1];
            // Passing the parent with false applies the parent's layout params but leaves
            // attaching the view to RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_passkey_guide_item, parent, false);
            PasskeyGuideHolder newHolder = new PasskeyGuideHolder(view);
            result = newHolder;
            break;
        case 29:
            // Relays to the inflating branch through a second id; viewType is passed along, but
            // the inflated layout does not depend on it.
            result = (PasskeyGuideHolder) dispatchCall(238208, (ViewGroup) args[0], (int) (Integer) args[1]);
            break;
        case 27:
            RecyclerView.ViewHolder holder2 = (RecyclerView.ViewHolder) args[0];
            int pos = (int) (Integer) args[1];
            // The cast requires each holder bound here to be a PasskeyGuideHolder, which is the
            // type the create path builds.
            dispatchCall(379843, (PasskeyGuideHolder)holder2, pos);
            break;
        }
        return result;
    }
}
