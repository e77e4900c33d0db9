/*
 * Stand-in for the messaging client's list view, which is not part of this code: the real
 * RecyclerView, whose rows hand taps and long presses to the screen's listeners when the adapter
 * says the row is enabled.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListView extends RecyclerView {

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public RecyclerListView(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        child.setOnClickListener(v -> {
            if (onItemClickListener != null && isRowEnabled(v)) {
                onItemClickListener.onItemClick(v, getChildAdapterPosition(v));
            }
        });
        child.setOnLongClickListener(v -> onItemLongClickListener != null && isRowEnabled(v)
                && onItemLongClickListener.onItemClick(v, getChildAdapterPosition(v)));
    }

    private boolean isRowEnabled(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return getAdapter() instanceof SelectionAdapter && holder.getAdapterPosition() != NO_POSITION
                && ((SelectionAdapter) getAdapter()).isEnabled(holder);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /** Returns whether the long press was handled. */
    public interface OnItemLongClickListener {
        boolean onItemClick(View view, int position);
    }

    public abstract static class SelectionAdapter extends Adapter<ViewHolder> {
        public abstract boolean isEnabled(ViewHolder holder);
    }

    public static class Holder extends ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
