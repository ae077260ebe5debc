package btc.free.get.crane.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * AdMob native ad row. Those ads never fill here, so the row stays empty.
 */
public class PayAdmobViewHolder extends RecyclerView.ViewHolder {

    public PayAdmobViewHolder(View itemView) {
        super(itemView);
    }

    public void bind() {
    }
}
