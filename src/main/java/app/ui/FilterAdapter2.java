package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.FilterViewHolder;

import java.lang.ref.WeakReference;

public class FilterAdapter2 extends RecyclerView.Adapter {
    public final SearchPresenter presenter;
    public WeakReference<Context> contextRef;
    public boolean showAll;
    public boolean webSearchEnabled;

    public ActionCallback5 listener;

    public FilterAdapter2(SearchPresenter presenter, Context context, boolean showAll, boolean webSearchEnabled, ActionCallback5 listener) {
        this.presenter = presenter;

        this.contextRef = new WeakReference<>(context);

        this.showAll = showAll;

        this.webSearchEnabled = webSearchEnabled;

        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return (int) handleEvent(572992);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleEvent(263985, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        return (RecyclerView.ViewHolder) handleEvent(244673, parent, viewType);
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }

    private Object handleEvent(int i, Object... randomArgs) {
        Object returnValue = null;

        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 1:
                FilterViewHolder filterHolder = ((FilterViewHolder) randomArgs[0]);
                int itemPosition = (int) randomArgs[1];
                int realPos = (int) handleEvent(270401, itemPosition);
                String realTitle = (String) presenter.dispatch(399165, realPos);
                filterHolder.iconView.setVisibility(View.GONE);
                filterHolder.titleView.setText(realTitle);
                filterHolder.setSelectedState((int) SearchPresenter.dispatchStatic(624514, presenter) == realPos);
                filterHolder.itemView.setOnClickListener(new ItemClickListener60(this, itemPosition));
                break;
            case 5:
                int pos, positionType = (int) randomArgs[0];
                if (MDApp.isSupportMailWebSearch() && this.webSearchEnabled) {
                    boolean type = this.showAll;
                    if (type && positionType > 0) {
                        pos = positionType + 1;
                    } else {
                        pos = positionType;
                    }

                    if (pos == 0) {
                        pos = !type ? 31 : 29;
                    } else if (pos == 1) {
                        pos = 2;
                    } else if (pos == 2) {
                        pos = 4;
                    } else if (pos == 3) {
                        pos = 1;
                    } else if (pos == 4) {
                        pos = 8;
                    } else if (pos == 5) {
                        pos = 16;
                    } else {
                        pos = 0;
                    }
                }
                else {
                    if (positionType == 0) {
                        pos = ((int) SearchPresenter.dispatchStatic(167418, presenter, this.showAll)) | 1;
                    } else if (positionType == 1) {
                        pos = this.showAll ? 4 : 2;
                    } else if (positionType == 2) {
                        pos = 1;
                    } else {
                        pos = 0;
                    }
                }

                returnValue = pos;
                break;

            case 10:
                if (MDApp.isSupportMailWebSearch() && this.webSearchEnabled) {
                    returnValue = this.showAll
                            ? 5
                            : 6;
                } else {
                    returnValue = 3;
                }
                break;
            case 27:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) randomArgs[0];
                int bindPosition = (int) randomArgs[1];
                dispatch(328339, (FilterViewHolder) holder, bindPosition);
                break;
            case 2:
                ViewGroup parentView = (ViewGroup) randomArgs[0];
                LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
                View itemView = inflater.inflate(R.layout.filter_list_row, parentView, false);
                returnValue = new FilterViewHolder(itemView, 2);
                break;
            case 29:
                returnValue = (FilterViewHolder) dispatch(128762, (ViewGroup) randomArgs[0], (int) randomArgs[1]);
                break;
            case 39:
                int position = (int) randomArgs[1];
                View view = (View) randomArgs[0];
                SearchPresenter.dispatchStatic(508631, presenter, (int) handleEvent(270401, position));
                if (listener != null) {
                    listener.refresh();
                }
                break;
            default:
                break;
        }
        return returnValue;
    }

    public static Object bindItemView(int uniqueID, Object ... randomArgs) {
        Object returnValue = null;
        switch(uniqueID % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3:
                ((FilterAdapter2) randomArgs[0]).handleEvent(566583, (View) randomArgs[1], (int) randomArgs[2]);
                break;
            default:
                break;
        }
        return returnValue;
    }
}
