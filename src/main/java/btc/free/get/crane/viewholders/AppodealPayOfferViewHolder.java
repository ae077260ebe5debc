package btc.free.get.crane.viewholders;

import android.view.View;

/**
 * Miner row of type TYPE_APPODEAL.
 */
public class AppodealPayOfferViewHolder extends PayOfferViewHolder {

    public AppodealPayOfferViewHolder(View itemView, PayOfferViewHolderCallback callback) {
        super(itemView, callback);
    }
}
