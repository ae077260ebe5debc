package btc.free.get.crane.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.ads.NativeAd;

/**
 * Facebook native ad row. Those ads never fill here, so the row stays empty.
 */
public class PayFbViewHolder extends RecyclerView.ViewHolder {

    public PayFbViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(NativeAd ad) {
    }
}
