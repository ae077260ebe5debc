package btc.free.get.crane.viewholders;

import android.view.View;

/**
 * Miner row of type TYPE_ADMOB.
 */
public class AdmobPayOfferViewHolder extends PayOfferViewHolder {

    public AdmobPayOfferViewHolder(View itemView, PayOfferViewHolderCallback callback) {
        super(itemView, callback);
    }
}
