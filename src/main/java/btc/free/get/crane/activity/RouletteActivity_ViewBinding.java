/*
 * Binds the roulette screen's views to fields of a RouletteActivity and wires two click handlers,
 * after the superclass has done its own binding. The constructor looks up each view by id in the
 * source view and casts it to the field's type. It keeps the two clickable views in its own fields
 * so that unbind can detach their listeners later. unbind reverses the work: it runs the
 * superclass unbind, nulls every field it set on the target, then clears both listeners and drops
 * its own references.
 */
package btc.free.get.crane.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import btc.free.get.crane.R;
import btc.free.get.crane.view.IndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RouletteActivity_ViewBinding<T extends RouletteActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener set in the constructor; abBackView does the
   * same for the back button.
   */
  private View btnBuyView;

  private View abBackView;

  @UiThread
  public RouletteActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // btnBuy is both stored in a field and given a click handler, so the description names both;
    // findRequiredView reports that text if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'btnBuyClick'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap runs btnBuyClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBuyClick();
      }
    });
    target.abCurBet = Utils.findRequiredViewAsType(source, R.id.abCurBet, "field 'abCurBet'", TextView.class);
    target.abName = Utils.findRequiredViewAsType(source, R.id.abName, "field 'abName'", TextView.class);
    target.rouletteView = Utils.findRequiredViewAsType(source, R.id.rouletteView, "field 'rouletteView'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.btnSpin = Utils.findRequiredViewAsType(source, R.id.btnSpin, "field 'btnSpin'", Button.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'indicatorView'", IndicatorView.class);
    target.textSwitcher = Utils.findRequiredViewAsType(source, R.id.text_switcher, "field 'textSwitcher'", TextSwitcher.class);
    target.energySwitcher = Utils.findRequiredViewAsType(source, R.id.energy_switcher, "field 'energySwitcher'", TextSwitcher.class);
    target.flAdLayout = Utils.findRequiredViewAsType(source, R.id.flAdLayout, "field 'flAdLayout'", FrameLayout.class);
    // abBack gets only a handler and no target field, so only the view reference needed for
    // unbinding is kept.
    view = Utils.findRequiredView(source, R.id.abBack, "method 'abBackClick'");
    abBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.abBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The cast narrows the inherited generic target to RouletteActivity so its bound fields can be
    // cleared below.
    RouletteActivity target = (RouletteActivity) this.target;

    super.unbind();

    target.btnBuy = null;
    target.abCurBet = null;
    target.abName = null;
    target.rouletteView = null;
    target.rlContent = null;
    target.arrow = null;
    target.btnSpin = null;
    target.indicatorView = null;
    target.textSwitcher = null;
    target.energySwitcher = null;
    target.flAdLayout = null;

    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    abBackView.setOnClickListener(null);
    abBackView = null;
  }
}
