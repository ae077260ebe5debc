/*
 * Model for one list item, in one of three shapes: a Miner card, an ad wrapper around AppInfo, or
 * a custom index. A Miner card uses either an icon resource or, for offers, an icon URL plus a
 * link to open. Each factory fills only its own part and leaves the rest null or 0. A reader tells
 * the kinds apart by whether miner or appInfo is non-null, or custom is non-zero.
 */
package btc.free.get.crane.model;

import android.view.View;

import com.facebook.ads.NativeAd;

import serverconfig.great.app.serverconfig.model.CustomAd;

public class PayModel {

    public Miner miner;
    public AppInfo appInfo;
    /**
     * 0 also stands for "not a custom item", so createCustom(0) looks the same as a model without
     * a custom index.
     */
    public int custom = 0;

    public static PayModel createMiner(int type, String title, String descr, String textOnButton, int resImgId) {
        PayModel payModel = new PayModel();
        payModel.miner = new Miner();
        payModel.miner.type = type;
        payModel.miner.titleId = title;
        payModel.miner.descrId = descr;
        payModel.miner.btnTextId = textOnButton;
        payModel.miner.icon = resImgId;
        return payModel;
    }

    /**
     * Offer cards set iconUrl in place of a resource id, which leaves icon at 0, and add url as
     * the link to open.
     */
    public static PayModel createOfferMiner(int type, String title, String descr, String textOnButton, String url, String openUrl) {
        PayModel payModel = new PayModel();
        payModel.miner = new Miner();
        payModel.miner.type = type;
        payModel.miner.titleId = title;
        payModel.miner.descrId = descr;
        payModel.miner.btnTextId = textOnButton;
        payModel.miner.iconUrl = url;
        payModel.miner.url = openUrl;
        return payModel;
    }

    public static PayModel createCustom(int index) {
        PayModel customModel = new PayModel();
        customModel.custom = index;
        return customModel;
    }

    public static PayModel createAdmob() {
        PayModel payModel = new PayModel();
        payModel.appInfo = AppInfo.createAdmob();
        return payModel;
    }

    public static PayModel createFacebook(NativeAd ad) {
        PayModel payModel = new PayModel();
        payModel.appInfo = AppInfo.createFacebook(ad);
        return payModel;
    }

    public static PayModel createCustomAd(CustomAd customAd) {
        PayModel payModel = new PayModel();
        payModel.appInfo = AppInfo.createCustomAd(customAd);
        return payModel;
    }

    /**
     * A custom index: createCustom(CUSTOM_RATE_US) gives a model with custom equal to 21.
     */
    public static final int CUSTOM_RATE_US = 21;

    public static class Miner {
        public static final int TYPE_APPODEAL = 1;
        public static final int TYPE_ADMOB = 2;
        public static final int OFFER = 3;

        public int type;
        /**
         * Despite the Id suffix, these fields hold text strings, not resource ids.
         */
        public String titleId;
        public String descrId;
        public String btnTextId;
        public int icon;

        public String iconUrl;
        public String url;

        /**
         * No factory sets listener, so it stays null until a caller assigns it.
         */
        public View.OnClickListener listener;
    }
}
