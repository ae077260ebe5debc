package btc.free.get.crane.control;

import android.content.Context;
import android.view.View;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.adapter.PayAdapter;
import btc.free.get.crane.model.PayModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import serverconfig.great.app.serverconfig.AwsApp;
import serverconfig.great.app.serverconfig.model.Offer;
import serverconfig.great.app.serverconfig.model.modelhelper.OffersHelper;

/**
 * Builds the pay adapter with up to 5 configured offers and forwards offer clicks to the logic
 * callback.
 */
public class PayAdapterLogic {
    private PayAdapter adapter;
    private Context context;
    private Random random = new Random();
    private PayAdapterLogicCallback callback;

    /**
     * This callback handles rate-us only. Offer clicks go to the one set by setCallback, so until
     * that is set a click only marks the offer clicked.
     */
    public PayAdapterLogic(Context context, PayAdapter.PayAdapterCallback callback) {
        this.context = context;
        adapter = new PayAdapter(callback);
        ArrayList<PayModel> list = new ArrayList<>();
        fillOffers(list);
        adapter.addPayModel(list);
    }


    /**
     * Creates pay offers from the configured offers and adds them to list up to 5 items
     *
     * @param items List of PayModel items
     * @return Number of offers added
     */
    private int fillOffers(List<PayModel> items) {
        List<Offer> offers= AwsApp.getOffers();

        // Shuffled so the picked offers vary between builds.
        if (offers != null)
            Collections.shuffle(offers);
        int index = 0;
        if(offers!=null&&offers.size()>0){
            for (final Offer offer : offers) {
            // Only offers shown fewer than 15 times and never clicked qualify. It stops at 5 and
            // numbers titles from 1.
            if(offer.getShownCount()<15&&(!offer.getIsClicked())) {
                if (index < 5) {
                   index++;
                   String  title=App.getContext().getResources().getString(R.string.offer_number)+index+" "+ offer.title;
                    // The icon URL is the config domain followed by the offer's icon path.
                    items.add(createOfferModel(offer, title, offer.descr, offer.btnText, AwsApp.getLibConfigs().getDomain() + offer.getIcon(), offer.getUrl()));


                }else return index;
            }
            }
        }
        return index;
    }

    public PayAdapter getAdapter() {
        return adapter;
    }

    public void networkAvailable(boolean hasNetwork) {
        adapter.networkAvailable(hasNetwork);
    }


    /**
     * Creates Offer Model
     *
     * @param offer       Offer the model is created from
     * @param title       Title of offer to show
     * @param descr       Description of offer to show
     * @param buttonTitle Title of the button
     * @param img         Image url of the offer
     * @param url         Url opened when the offer is clicked
     * @return Offer Model
     */
    private PayModel createOfferModel( final Offer offer,String title, String descr, String buttonTitle, String img, final String url) {

        // Miner.OFFER makes getItemViewType return OFFER.
        PayModel model = PayModel.createOfferMiner(PayModel.Miner.OFFER, title, descr, buttonTitle, img, url);
        model.miner.listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A failure to persist the click is ignored so the callback still fires.
                try {
                    offer.setIsClicked(true);
                    OffersHelper.update(offer);
                }
                catch (Throwable ex){}

                if (callback != null)
                    callback.onOfferClicked(url,offer.getSecondsMustBeSpend());
            }
        };
        // Counted when the model is built, not when it is seen, so every build counts toward the
        // 15-show limit.
        offer.setShownCount(offer.getShownCount()+1);
        OffersHelper.update(offer);
        return model;
    }
    public void setCallback(PayAdapterLogicCallback callback) {
        this.callback = callback;
    }
    public interface PayAdapterLogicCallback {

        /**
         * secondsToShow comes from the offer's getSecondsMustBeSpend.
         */
        public void onOfferClicked(String url,int secondsToShow);


    }

}
