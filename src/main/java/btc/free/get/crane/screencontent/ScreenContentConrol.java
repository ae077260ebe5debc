package btc.free.get.crane.screencontent;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.activity.MainActivity;
import btc.free.get.crane.adapter.PayAdapter;
import btc.free.get.crane.ads.NativeHelper;
import btc.free.get.crane.control.PayAdapterLogic;
import btc.free.get.crane.model.AppInfo;
import btc.free.get.crane.model.PayModel;
import btc.free.get.crane.model.User;

import java.util.LinkedList;

/**
 * Fills the main screen's content: the pay list while online, a no-internet text otherwise.
 */
public class ScreenContentConrol {
    private MainActivity activity;
    private RecyclerView rvItems;
    private View tvError;
    private PayAdapterLogic logic;

    public ScreenContentConrol(MainActivity activity, LinearLayout llContent) {
        this.activity = activity;
        LayoutInflater.from(activity).inflate(R.layout.screen_content, llContent);
        rvItems = llContent.findViewById(R.id.rvItems);
        tvError = llContent.findViewById(R.id.tvError);
        rvItems.setLayoutManager(new LinearLayoutManager(activity));
    }

    public void provide(boolean hasInternet) {
        // The list is built once, so the offers are counted as shown once per screen.
        if (hasInternet && logic == null) {
            createList();
        }
        if (logic != null) {
            logic.networkAvailable(hasInternet);
        }
        rvItems.setVisibility(hasInternet ? View.VISIBLE : View.GONE);
        tvError.setVisibility(hasInternet ? View.GONE : View.VISIBLE);
    }

    /**
     * The rate-us row first while the user has not rated, then the offers, then one custom ad.
     */
    private void createList() {
        logic = new PayAdapterLogic(activity, new PayAdapter.PayAdapterCallback() {
            @Override
            public void onRated() {
                User user = App.getCurrentUser();
                user.notRatedUs = false;
                App.setCurrentUser(user);
                activity.onRateGoneToGP();
            }
        });
        logic.setCallback(new PayAdapterLogic.PayAdapterLogicCallback() {
            @Override
            public void onOfferClicked(String url, int secondsToShow) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });

        PayAdapter adapter = logic.getAdapter();
        if (App.getCurrentUser().notRatedUs) {
            adapter.addPayModelToBeginning(PayModel.createCustom(PayModel.CUSTOM_RATE_US));
        }
        LinkedList<AppInfo> customAds = new LinkedList<>();
        NativeHelper.addCustomAd(customAds);
        if (customAds.size() > 0) {
            adapter.addPayModel(adapter.getItemCount(), PayModel.createCustomAd(customAds.get(0).customAd));
        }
        rvItems.setAdapter(adapter);
    }
}
