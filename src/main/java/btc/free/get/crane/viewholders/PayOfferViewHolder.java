package btc.free.get.crane.viewholders;

import android.view.View;

import btc.free.get.crane.model.PayModel;

/**
 * Miner row: texts and icon resource of the model's miner, enabled only with network. A tap goes
 * to the callback.
 */
public class PayOfferViewHolder extends PayCustomAdViewHolder {

    public PayOfferViewHolder(View itemView, final PayOfferViewHolderCallback callback) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClick(PayOfferViewHolder.this);
            }
        });
    }

    public void bind(PayModel model, boolean hasNetwork) {
        tvTitle.setText(model.miner.titleId);
        tvDescr.setText(model.miner.descrId);
        tvButton.setText(model.miner.btnTextId);
        ivIcon.setImageResource(model.miner.icon);
        itemView.setEnabled(hasNetwork);
    }

    /**
     * Hooks for the ad rows; their ads never load here, so there is nothing to start or stop.
     */
    public void onViewAttachedToWindow() {
    }

    public void onViewDetachedFromWindow() {
    }

    public interface PayOfferViewHolderCallback {
        void onClick(PayOfferViewHolder holder);
    }
}
