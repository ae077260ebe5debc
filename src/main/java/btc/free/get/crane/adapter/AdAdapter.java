/*
 * Lays out a RecyclerView in fixed slots. Position 0 is the space row, position 1 is the reward
 * row when withReward is set, and every later position maps to appInfos at position minus
 * firstInfoPosition. getItemViewType picks each row's kind from that mapping, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills only the custom ad rows. Taps on reward
 * and custom ad rows go to the OnAppClickListener; taps on the space row go to
 * onSpaceTouchListener.
 */
package btc.free.get.crane.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import btc.free.get.crane.R;
import btc.free.get.crane.model.AppInfo;
import btc.free.get.crane.viewholders.PayAdmobViewHolder;
import btc.free.get.crane.viewholders.PayCustomAdViewHolder;

import java.util.LinkedList;
import java.util.List;

import serverconfig.great.app.serverconfig.model.CustomAd;

/**
 * The result screen's list: a transparent space on top, the video-for-reward row when asked for,
 * then one row per AppInfo. Only custom ads show; the other networks never fill here, so their
 * rows stay empty.
 */
public class AdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the view types that getItemViewType returns and onCreateViewHolder switches on;
     * EMPTY has no case and falls through to the default return.
     */
    private static final int SPACE = 0;
    private static final int REWARD = 1;
    private static final int CUSTOM_AD = 2;
    private static final int EMPTY = 3;

    /**
     * Set only in the constructor, so the offset given by firstInfoPosition never changes for the
     * adapter's lifetime.
     */
    private boolean withReward;
    private List<AppInfo> appInfos = new LinkedList<>();
    private OnAppClickListener onAppClickListener;
    private View.OnClickListener onSpaceTouchListener;

    public AdAdapter(boolean withReward) {
        this.withReward = withReward;
    }

    public void setOnAppClickListener(OnAppClickListener onAppClickListener) {
        this.onAppClickListener = onAppClickListener;
    }

    public void setOnSpaceTouchListener(View.OnClickListener onSpaceTouchListener) {
        // This listener is read only when the space row is created, so it has to be set before the
        // list first lays out; a space row that already exists keeps whatever it had.
        this.onSpaceTouchListener = onSpaceTouchListener;
    }

    /**
     * Keeps the caller's list, so later additions go into it.
     */
    public void setAppInfos(List<AppInfo> appInfos) {
        this.appInfos = appInfos;
        notifyDataSetChanged();
    }

    public void addAppInfoToBeginning(AppInfo info) {
        appInfos.add(0, info);
        // The new item appears at the first info position, not at 0: with the reward row, that is
        // position 2.
        notifyItemInserted(firstInfoPosition());
    }

    private int firstInfoPosition() {
        // Counts the rows before the first AppInfo: the space and reward rows, or the space row
        // alone.
        return withReward ? 2 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return SPACE;
        if (position < firstInfoPosition()) return REWARD;
        // With the reward row, position 4 reads appInfos.get(2); an item without a customAd
        // becomes EMPTY.
        return appInfos.get(position - firstInfoPosition()).customAd != null ? CUSTOM_AD : EMPTY;
    }

    @Override
    public int getItemCount() {
        // With the reward row and three infos the count is 5; with no infos, only the fixed rows
        // are shown.
        return firstInfoPosition() + appInfos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case SPACE:
                View space = inflater.inflate(R.layout.ad_space_item, parent, false);
                space.setOnClickListener(onSpaceTouchListener);
                return new RecyclerView.ViewHolder(space) {
                };
            case REWARD:
                View reward = inflater.inflate(R.layout.ad_reward_item, parent, false);
                reward.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // onAppClickListener is read only at tap time, so it must be set before
                        // the user can tap the row.
                        onAppClickListener.onRewardClicked();
                    }
                });
                return new RecyclerView.ViewHolder(reward) {
                };
            case CUSTOM_AD:
                return new PayCustomAdViewHolder(inflater.inflate(R.layout.main_adapter_item, parent, false));
        }
        // EMPTY rows, and any type not listed above, get the admob holder, which onBindViewHolder
        // never fills.
        return new PayAdmobViewHolder(inflater.inflate(R.layout.item_admob_ad, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only custom ad rows are bound; space, reward and empty rows keep what onCreateViewHolder
        // gave them.
        if (getItemViewType(position) == CUSTOM_AD) {
            // customAd is final so the click listener below can capture it; each bind replaces the
            // recycled row's listener with one for the current ad.
            final CustomAd customAd = appInfos.get(position - firstInfoPosition()).customAd;
            ((PayCustomAdViewHolder) holder).bind(customAd);
            // Here the tap goes to the listener instead of the holder's own store page.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAppClickListener.onCustomadClick(customAd.packageName);
                }
            });
        }
    }

    public interface OnAppClickListener {
        void onRewardClicked();

        void onCustomadClick(String packageName);
    }
}
