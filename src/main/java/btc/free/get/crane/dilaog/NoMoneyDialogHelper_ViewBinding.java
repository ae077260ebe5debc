/*
 * Binds NoMoneyDialogHelper's btnOk from the layout, throwing if the ID is missing or the view is
 * not a Button, and sends its clicks to btnOkClick through a debouncing listener. unbind clears
 * the field and the listener, and throws if called a second time.
 */
package btc.free.get.crane.dilaog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import btc.free.get.crane.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NoMoneyDialogHelper_ViewBinding<T extends NoMoneyDialogHelper> implements Unbinder {
  protected T target;

  private View viewBtnOk;

  @UiThread
  public NoMoneyDialogHelper_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'btnOkClick'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnOkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnOk = null;

    // Clearing the listener drops the view's reference to the target, so the helper can be
    // released.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    this.target = null;
  }
}
