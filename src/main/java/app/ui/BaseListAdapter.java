/*
 * Abstract RecyclerView adapter contract: subclasses report an item limit and an editing flag, and
 * answer integer-keyed messages through dispatch.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 리스트 어댑터 베이스 클래스
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract int getItemLimit();
    public abstract boolean isEditing();

    public abstract Object dispatch(int messageType, Object... args);
}
