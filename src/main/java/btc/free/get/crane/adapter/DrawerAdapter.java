/*
 * Shows drawer menu entries in a RecyclerView. Each entry is a Type that carries a title resource,
 * an icon resource, a visibility flag and its own click listener. onBindViewHolder copies those
 * values onto an inflated menu_item row, and an entry marked invisible is still bound but laid out
 * as GONE. The constructor keeps the caller's list itself rather than a copy, so later changes to
 * it appear only after the adapter is notified.
 */
package btc.free.get.crane.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.crane.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.junker.JunkProvider;

import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DraerItemViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<Type> types;
    private OnAdapterClick listener;

    public DrawerAdapter(List<Type> types) {
        this.types = types;
    }

    public void setOnAdapterClick(OnAdapterClick listener) {
        this.listener = listener;
    }

    public interface OnAdapterClick {
        void onNewSelected(int position);
    }

    @Override
    public DraerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.menu_item, parent, false);

        return new DraerItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DraerItemViewHolder holder, int i) {
        // A negative position after the fallback means there is no entry to show, so binding is
        // skipped.
        int position = resolvePosition(holder, i);
        if (position < 0) return;

        if (types.get(position).isVisisble) {
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
        holder.tvText.setText(types.get(position).titleRes);
        holder.ivIcon.setImageResource(types.get(position).imgRes);
        // The entry's own listener is set on every bind, so a recycled row never keeps the
        // previous entry's action. A null listener clears it.
        holder.itemView.setOnClickListener(types.get(position).clickListener);
    }

    @Override
    public int getItemCount() {
        if (types == null) return 0;

        return types.size();
    }

    /**
     * Returns getAdapterPosition when it is 0 or more, otherwise the index RecyclerView passed in.
     * For example, a holder reporting -1 that is bound at i = 4 resolves to 4.
     */
    private int resolvePosition(DraerItemViewHolder holder, int i) {
        int result;

        if ((result = holder.getAdapterPosition()) < 0) {
            result = i;
        }

        return result;
    }

    public class DraerItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvText)
        protected TextView tvText;

        @BindView(R.id.ivIcon)
        protected ImageView ivIcon;

        public DraerItemViewHolder(View itemView) {
            super(itemView);
            JunkProvider.generate();
            ButterKnife.bind(this, itemView);
        }
    }

    public static class Type {
        public int titleRes;
        public int imgRes;
        public boolean isVisisble;
        public View.OnClickListener clickListener;

        /**
         * Shorthand that creates an entry with visible set to true.
         */
        public static Type create(int titleRes, int imgRes, View.OnClickListener listener) {
            return create(titleRes, imgRes, true, listener);
        }

        public static Type create(int titleRes, int imgRes, boolean visible, View.OnClickListener listener) {
            Type result = new Type();
            result.titleRes = titleRes;
            result.imgRes = imgRes;
            result.isVisisble = visible;
            result.clickListener = listener;

            return result;
        }
    }
}
