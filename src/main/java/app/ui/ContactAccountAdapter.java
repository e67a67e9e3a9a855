package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of the contact account rows (icon, type and name); each row is held by an {@link AccountViewHolder}.
 * The concrete list binding lives in the screen that shows the accounts.
 */
public abstract class ContactAccountAdapter extends RecyclerView.Adapter<AccountViewHolder> {
}
