/*
 * Connects a FreeSpinDialogHelper to its inflated layout. The constructor finds tvTitle, tvDescr
 * and btnOk by ID, throwing if any is missing or of the wrong type, and routes OK clicks to
 * onCLick. unbind reverses this and may run only once.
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

public class FreeSpinDialogHelper_ViewBinding<T extends FreeSpinDialogHelper> implements Unbinder {
  protected T target;

  private View viewBtnOk;

  @UiThread
  public FreeSpinDialogHelper_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onCLick'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick();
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
    target.btnOk = null;

    // Removing the listener drops the view's reference back to the target.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    this.target = null;
  }
}
