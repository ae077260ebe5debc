/*
 * Connects MainActivity's annotated fields and click handlers to the views of its layout. The
 * constructor looks up each view by id, casts it to the field's type and assigns it to the target.
 * For each of the eight clickable views it also installs a listener that calls the matching
 * handler method on the activity. Those clickable views are kept in this object's own fields, so
 * unbind can detach their listeners after clearing the target's fields. unbind therefore depends
 * on a completed constructor.
 */
package btc.free.get.crane.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import btc.free.get.crane.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Extends the base activity's binding, so super(target, source) binds the inherited members before
 * the fields below.
 */
public class MainActivity_ViewBinding<T extends MainActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these fields is kept only so that unbind can remove the listener set on its view.
   */
  private View abOffersView;

  private View abShareView;

  private View abDollarView;

  private View ivCover1View;

  private View llCounter1View;

  private View ivCover2View;

  private View llCounter2View;

  private View abMenuView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout. A
    // renamed id therefore breaks construction rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.abOffers, "field 'abOffers' and method 'onAbOffersClicked'");
    target.abOffers = Utils.castView(view, R.id.abOffers, "field 'abOffers'", ImageView.class);
    abOffersView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's re-enable
    // has run on the main thread, so a quick double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAbOffersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.abShare, "field 'abShare' and method 'shareClicked'");
    target.abShare = Utils.castView(view, R.id.abShare, "field 'abShare'", ImageView.class);
    abShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.abDollar, "field 'abDollar' and method 'onPayoutClick'");
    target.abDollar = Utils.castView(view, R.id.abDollar, "field 'abDollar'", ImageView.class);
    abDollarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCover1, "field 'ivCover1' and method 'onGetReward1'");
    target.ivCover1 = Utils.castView(view, R.id.ivCover1, "field 'ivCover1'", ImageView.class);
    ivCover1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetReward1();
      }
    });
    // Views without a handler are found and cast in one call.
    target.tvCounter1 = Utils.findRequiredViewAsType(source, R.id.tvCounter1, "field 'tvCounter1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCounter1, "field 'llCounter1' and method 'onCover1Click'");
    // llCounter1 is declared as a plain View, so no cast is needed.
    target.llCounter1 = view;
    llCounter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCover1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCover2, "field 'ivCover2' and method 'onGetReward2'");
    target.ivCover2 = Utils.castView(view, R.id.ivCover2, "field 'ivCover2'", ImageView.class);
    ivCover2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetReward2();
      }
    });
    target.tvCounter2 = Utils.findRequiredViewAsType(source, R.id.tvCounter2, "field 'tvCounter2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCounter2, "field 'llCounter2' and method 'onCover2Click'");
    target.llCounter2 = view;
    llCounter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCover2Click();
      }
    });
    target.textSwitcher = Utils.findRequiredViewAsType(source, R.id.text_switcher, "field 'textSwitcher'", TextSwitcher.class);
    target.energySwitcher = Utils.findRequiredViewAsType(source, R.id.energy_switcher, "field 'energySwitcher'", TextSwitcher.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    // vMargin is a plain View as well, so it is assigned without a cast.
    target.vMargin = Utils.findRequiredView(source, R.id.vMargin, "field 'vMargin'");
    view = Utils.findRequiredView(source, R.id.abMenu, "field 'abMenu' and method 'onMenuClicked'");
    target.abMenu = Utils.castView(view, R.id.abMenu, "field 'abMenu'", ImageView.class);
    abMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
    target.ivCounter1 = Utils.findRequiredViewAsType(source, R.id.ivCounter1, "field 'ivCounter1'", ImageView.class);
    target.ivCounter2 = Utils.findRequiredViewAsType(source, R.id.ivCounter2, "field 'ivCounter2'", ImageView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local, then lets the base class release its own bindings before the
    // fields declared here are cleared.
    T target = this.target;

    super.unbind();

    target.abOffers = null;
    target.abShare = null;
    target.abDollar = null;
    target.ivCover1 = null;
    target.tvCounter1 = null;
    target.llCounter1 = null;
    target.ivCover2 = null;
    target.tvCounter2 = null;
    target.llCounter2 = null;
    target.textSwitcher = null;
    target.energySwitcher = null;
    target.llContent = null;
    target.vMargin = null;
    target.abMenu = null;
    target.ivCounter1 = null;
    target.ivCounter2 = null;
    target.mDrawerLayout = null;
    target.navigationView = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listener classes. After that, the view references are dropped.
    abOffersView.setOnClickListener(null);
    abOffersView = null;
    abShareView.setOnClickListener(null);
    abShareView = null;
    abDollarView.setOnClickListener(null);
    abDollarView = null;
    ivCover1View.setOnClickListener(null);
    ivCover1View = null;
    llCounter1View.setOnClickListener(null);
    llCounter1View = null;
    ivCover2View.setOnClickListener(null);
    ivCover2View = null;
    llCounter2View.setOnClickListener(null);
    llCounter2View = null;
    abMenuView.setOnClickListener(null);
    abMenuView = null;
  }
}
