package btc.free.get.crane.viewholders;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.crane.R;
import btc.free.get.crane.activity.MainActivity;

import com.squareup.picasso.Picasso;

import serverconfig.great.app.serverconfig.AwsApp;
import serverconfig.great.app.serverconfig.model.CustomAd;

/**
 * Custom ad row of main_adapter_item: title, description and icon; a tap opens the ad's store
 * page. The offer rows reuse its views.
 */
public class PayCustomAdViewHolder extends RecyclerView.ViewHolder {
    protected ImageView ivIcon;
    protected TextView tvTitle;
    protected TextView tvDescr;
    protected TextView tvButton;

    public PayCustomAdViewHolder(View itemView) {
        super(itemView);
        ivIcon = itemView.findViewById(R.id.ivIcon);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvDescr = itemView.findViewById(R.id.tvDescr);
        tvButton = itemView.findViewById(R.id.tvButton);
    }

    public void bind(final CustomAd customAd) {
        // The icon URL is built as in NewsAdapter: the config domain followed by the icon path.
        show(customAd.getTitle(), customAd.getDescr(), AwsApp.getLibConfigs().getDomain() + customAd.getIcon());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorePage(v.getContext(), customAd.packageName);
            }
        });
    }

    protected void show(String title, String descr, String iconUrl) {
        tvTitle.setText(title);
        tvDescr.setText(descr);
        Picasso.with(itemView.getContext()).load(iconUrl).into(ivIcon);
    }

    /**
     * Opens the app's page in the store app, or on the web when no store app handles market:.
     */
    public static void openStorePage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.GOOGLE_PLAY_PREFIX + packageName)));
        }
    }
}
