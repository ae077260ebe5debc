/*
 * Wires PayoutDialogHelper to the inflated payout layout. tvTitle, tvDescr and btnBuy are looked
 * up by ID and assigned straight into the helper's public fields, throwing with the quoted name if
 * one is missing or of the wrong type. btnBuy taps call onBtnBuy through a debouncing listener.
 * unbind clears the fields and the listener and throws on a second call.
 */
package btc.free.get.crane.dilaog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import btc.free.get.crane.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayoutDialogHelper_ViewBinding<T extends PayoutDialogHelper> implements Unbinder {
  protected T target;

  private View viewBtnBuy;

  @UiThread
  public PayoutDialogHelper_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These assignments happen inside ButterKnife.bind, which PayoutDialogHelper.onCreateView
    // calls before setDescriptionText reads tvDescr.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onBtnBuy'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnBuy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDescr = null;
    target.btnBuy = null;

    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;

    this.target = null;
  }
}
