/*
 * Binds the drawer header and menu list from a root view through ButterKnife, then attaches an
 * ActionBarDrawerToggle to the DrawerLayout. The header shows the user id and balance, and the
 * balance is re-read each time the drawer settles open. updateAdapter rebuilds the menu from
 * MenuProvider and can be called again to refresh it.
 */
package btc.free.get.crane.control;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.activity.MainActivity;
import btc.free.get.crane.adapter.DrawerAdapter;
import btc.free.get.crane.helper.Constants;
import btc.free.get.crane.provider.MenuProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DrawerControl {
    @BindView(R.id.img_header_bg)
    protected ImageView img_header_bg;

    @BindView(R.id.tvBallanceTop)
    protected TextView tvBallanceTop;
    @BindView(R.id.tvId)
    protected TextView tvId;
    @BindView(R.id.rvItems)
    protected RecyclerView rvItems;
    private MainActivity activity;
    private DrawerLayout drawerLayout;

    public DrawerControl(MainActivity activity, DrawerLayout drawerLayout, View view) {

        // Binding must precede setupDrawer, which reads the bound views.
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        setupDrawer();
    }

    private void setupDrawer() {
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                activity,
                drawerLayout,
                R.string.drawer_open,
                R.string.drawer_close) {

            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            /** Called when a drawer has settled in a completely open state. */
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Re-reads the balance so changes made while the drawer was closed appear on
                // opening.
                initBallance();

            }
        };
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        updateAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(rvItems.getContext(), LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(layoutManager);
        rvItems.setHasFixedSize(true);
        tvId.setText("User id: " + App.getCurrentUser().userId);
        initBallance();

    }

    /**
     * Initializes the user ballance
     */
    public void initBallance() {
        // The balance is multiplied by btcToSatoshi and cast to int, which drops the fraction and
        // caps values above Integer.MAX_VALUE.
        tvBallanceTop.setText(App.getContext().getString(R.string.ballance) + ": " + (int) (Constants.btcToSatoshi * App.getCurrentUser().getBalance()));
    }


    public void updateAdapter() {
        // Each call builds a fresh adapter and replaces the previous one.
        MenuProvider menuProvider = new MenuProvider(activity);
        DrawerAdapter adapter = new DrawerAdapter(menuProvider.provide());
        rvItems.setAdapter(adapter);
    }

}
