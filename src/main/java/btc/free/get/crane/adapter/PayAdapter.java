/*
 * Turns a list of PayModel entries into RecyclerView rows of seven kinds. getItemViewType picks a
 * type code for each model, and onCreateViewHolder and onBindViewHolder switch on that code to
 * inflate and fill the matching holder. The adapter is also the click callback for offer and
 * rate-us holders. It removes rows, runs the model's listener, or notifies PayAdapterCallback. The
 * list must be set through addPayModel(List) before rows are inserted, and hasNetwork is passed to
 * the offer holders whenever they bind.
 */
package btc.free.get.crane.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import btc.free.get.crane.R;
import btc.free.get.crane.model.AppInfo;
import btc.free.get.crane.model.PayModel;
import btc.free.get.crane.viewholders.AdmobPayOfferViewHolder;
import btc.free.get.crane.viewholders.AppodealPayOfferViewHolder;
import btc.free.get.crane.viewholders.PayAdmobViewHolder;
import btc.free.get.crane.viewholders.PayCustomAdViewHolder;
import btc.free.get.crane.viewholders.PayCustomOfferViewHolder;
import btc.free.get.crane.viewholders.PayFbViewHolder;
import btc.free.get.crane.viewholders.PayOfferViewHolder;
import btc.free.get.crane.viewholders.PayRateUsViewHolder;

import code.junker.JunkProvider;

import java.util.List;

public class PayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements PayCustomOfferViewHolder.PayCustomAdViewHolderCallback, PayOfferViewHolder.PayOfferViewHolderCallback, PayRateUsViewHolder.PayRateUsViewHolderCallback {
    /**
     * Held by reference and changed in place by the insert and remove methods. It is null until
     * addPayModel(List) runs, so getItemCount reports 0 while the insert methods would throw.
     */
    private List<PayModel> payModels;
    /**
     * Type codes returned by getItemViewType. Only their distinctness matters to RecyclerView.
     */
    public static final int FACEBOOK_AD = 1;
    public static final int ADMOB = 5;
    public static final int CUSTOM_AD = 6;

    public static final int ADMOB_OFFER = 10;
    public static final int APPODEAL_OFFER = 11;
    public static final int OFFER = 12;
    public static final int RATE_US = 20;
    private boolean hasNetwork;
    private PayAdapterCallback callback;

    public PayAdapter(PayAdapterCallback callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both third-party offer holders share main_adapter_offer_item, and the custom offer,
        // custom ad and rate-us holders share main_adapter_item. Holders given `this` report
        // clicks back to this adapter.
        switch (viewType) {
            case APPODEAL_OFFER:
                return new AppodealPayOfferViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_adapter_offer_item, parent, false), this);
            case ADMOB_OFFER:
                return new AdmobPayOfferViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_adapter_offer_item, parent, false), this);
            case OFFER:
                return new PayCustomOfferViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_adapter_item, parent, false), this);
            case FACEBOOK_AD:
                return new PayFbViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_adapter_fb_item, parent, false));
            case ADMOB:
                return new PayAdmobViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_admob_ad, parent, false));

            case CUSTOM_AD:
                return new PayCustomAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_adapter_item, parent, false));

            case RATE_US:
                return new PayRateUsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_adapter_item, parent, false), this);

        }
        // Reached only for a code not listed above, and getItemViewType returns only listed codes.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        JunkProvider.f();
        // Each cast matches the holder built for the same code in onCreateViewHolder. RATE_US has
        // no case, so rate-us rows receive no model data here.
        switch (getItemViewType(position)) {
            case FACEBOOK_AD:
                ((PayFbViewHolder) holder).bind(payModels.get(position).appInfo.fbNativeAd);
                break;
            case ADMOB:
                ((PayAdmobViewHolder) holder).bind();
                break;
            case CUSTOM_AD:
                ((PayCustomAdViewHolder) holder).bind(payModels.get(position).appInfo.customAd);
                break;
            case OFFER:
                ((PayCustomOfferViewHolder) holder).bind(payModels.get(position).miner);
                break;
            case APPODEAL_OFFER:
                ((AppodealPayOfferViewHolder) holder).bind(payModels.get(position), hasNetwork);
                break;
            case ADMOB_OFFER:
                ((AdmobPayOfferViewHolder) holder).bind(payModels.get(position), hasNetwork);
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Holders of any other type get no attach or detach notice.
        if (holder instanceof PayOfferViewHolder) {
            ((PayOfferViewHolder) holder).onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof PayOfferViewHolder) {
            ((PayOfferViewHolder) holder).onViewDetachedFromWindow();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Precedence is miner type, then appInfo, then custom. For example, a model with a
        // TYPE_ADMOB miner and an appInfo becomes ADMOB_OFFER. A miner whose type matches none of
        // the three cases falls through to the later checks.
        PayModel model = payModels.get(position);
        if (model.miner != null) {
            switch (model.miner.type) {
                case PayModel.Miner.TYPE_APPODEAL:
                    return APPODEAL_OFFER;
                case PayModel.Miner.TYPE_ADMOB:
                    return ADMOB_OFFER;
                case PayModel.Miner.OFFER:
                    return OFFER;
            }
        }
        if (model.appInfo != null) {
            AppInfo appInfo = model.appInfo;
            if (appInfo.customAd != null) {
                return CUSTOM_AD;
            } else {//if appInfo is fb
                if (appInfo.fbNativeAd != null) {
                    return FACEBOOK_AD;
                }
            }
        }
        if (model.custom != 0) {
            if (model.custom == PayModel.CUSTOM_RATE_US) {
                return RATE_US;
            }
        }
        // Default for every unmatched model, including an appInfo with neither customAd nor
        // fbNativeAd.
        return ADMOB;
    }


    /**
     * Updates the data on releant holders
     *
     * @param hasNetwork has network Or not
     */
    public void networkAvailable(boolean hasNetwork) {
        this.hasNetwork = hasNetwork;
        // A full rebind is what delivers the new hasNetwork to offer holders, since it is read
        // only in onBindViewHolder.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return payModels == null ? 0 : payModels.size();
    }

    public void addPayModel(List<PayModel> payModel) {
        // Replaces the list instead of appending. Later inserts and removals mutate this same
        // list, so it must support add and remove.
        this.payModels = payModel;
        notifyDataSetChanged();

    }

    /**
     * Requires addPayModel(List) to have run first.
     */
    public void addPayModelToBeginning(PayModel payModel) {
        payModels.add(0, payModel);
        notifyItemInserted(0);
    }

    public void addPayModel(int positon, PayModel payModel) {
        payModels.add(positon, payModel);
        notifyItemInserted(positon);
    }

    @Override
    public void onClick(PayOfferViewHolder holder) {
        // getAdapterPosition is -1 while a holder is being removed or before layout, so the bounds
        // check drops such clicks. model.miner is used without a null check, which relies on offer
        // rows being typed from their miner.
        if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < payModels.size()) {
            PayModel model = payModels.get(holder.getAdapterPosition());
            if (model.miner.listener != null) {
                model.miner.listener.onClick(null);
            }
        }
    }

    @Override
    public void onClick(PayCustomOfferViewHolder holder) {
        if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < payModels.size()) {
            // The model is read before removal so its listener can still run after the row is
            // gone.
            PayModel model = payModels.get(holder.getAdapterPosition());
            payModels.remove(holder.getAdapterPosition());
            // The holder still reports its old position here, because RecyclerView learns of the
            // removal only through this notify call.
            notifyItemRemoved(holder.getAdapterPosition());
            if (model.miner.listener != null) {
                model.miner.listener.onClick(null);
            }
        }
    }

    @Override
    public void onRated(PayRateUsViewHolder holder) {
        if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < payModels.size()) {
            // A rated row is removed before the host callback runs.
            payModels.remove(holder.getAdapterPosition());
            notifyItemRemoved(holder.getAdapterPosition());
            if (callback != null)
                callback.onRated();
        }
    }

    /**
     * Lets the screen owning the adapter react once the user has rated.
     */
    public interface PayAdapterCallback {
        public void onRated();

    }
}
