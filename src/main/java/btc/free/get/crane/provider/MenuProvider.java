package btc.free.get.crane.provider;

import android.view.View;

import btc.free.get.crane.R;
import btc.free.get.crane.adapter.DrawerAdapter;
import btc.free.get.crane.helper.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the drawer rows; each row's click goes to the callback.
 */
public class MenuProvider {
    private MenuProviderCallback callback;

    public MenuProvider(MenuProviderCallback callback) {
        this.callback = callback;
    }

    public List<DrawerAdapter.Type> provide() {
        List<DrawerAdapter.Type> types = new ArrayList<>();
        types.add(DrawerAdapter.Type.create(R.string.menu_main, R.drawable.ic_menu_main, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onMainClicked();
            }
        }));
        types.add(DrawerAdapter.Type.create(R.string.menu_news, R.drawable.ic_menu_news, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onNewsClicked();
            }
        }));
        types.add(DrawerAdapter.Type.create(R.string.menu_offers, R.drawable.ic_menu_offers, Utility.isTimeNoOffersPassed(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onOffersClicked();
            }
        }));
        types.add(DrawerAdapter.Type.create(R.string.menu_roulette, R.drawable.ic_menu_roulette, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onRouletteClicked();
            }
        }));
        types.add(DrawerAdapter.Type.create(R.string.menu_settings, R.drawable.ic_menu_settings, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onSettingsClicked();
            }
        }));
        return types;
    }

    public interface MenuProviderCallback {
        void onMainClicked();

        void onNewsClicked();

        void onOffersClicked();

        void onRouletteClicked();

        void onSettingsClicked();
    }
}
