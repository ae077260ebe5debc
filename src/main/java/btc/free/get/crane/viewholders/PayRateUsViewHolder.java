package btc.free.get.crane.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Rate-us row. Its texts and icon come from the layout; a tap opens this app's store page and
 * then tells the callback.
 */
public class PayRateUsViewHolder extends RecyclerView.ViewHolder {

    public PayRateUsViewHolder(View itemView, final PayRateUsViewHolderCallback callback) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayCustomAdViewHolder.openStorePage(v.getContext(), v.getContext().getPackageName());
                callback.onRated(PayRateUsViewHolder.this);
            }
        });
    }

    public interface PayRateUsViewHolderCallback {
        void onRated(PayRateUsViewHolder holder);
    }
}
