package btc.free.get.crane.viewholders;

import android.view.View;

import btc.free.get.crane.model.PayModel;

/**
 * Server offer row: title, description, button text and the icon from its URL. A tap goes to the
 * callback.
 */
public class PayCustomOfferViewHolder extends PayCustomAdViewHolder {

    public PayCustomOfferViewHolder(View itemView, final PayCustomAdViewHolderCallback callback) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClick(PayCustomOfferViewHolder.this);
            }
        });
    }

    public void bind(PayModel.Miner miner) {
        show(miner.titleId, miner.descrId, miner.iconUrl);
        tvButton.setText(miner.btnTextId);
    }

    public interface PayCustomAdViewHolderCallback {
        void onClick(PayCustomOfferViewHolder holder);
    }
}
