/*
 * Fills parent, tvTitle, tvDescr and btnOk from the dialog view, and sends OK taps to
 * target.onbtnOkClick through a debouncing listener that ignores a second tap right after the
 * first. The button view is also kept in viewBtnOk, so unbind can remove the listener after the
 * field is nulled. unbind clears all four fields, and a second call throws.
 */
package btc.free.get.crane.dilaog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import btc.free.get.crane.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the PollFish dialog's views and its OK button.
 */
public class PollFishDialogHelper_ViewBinding<T extends PollFishDialogHelper> implements Unbinder {
  protected T target;

  private View viewBtnOk;

  @UiThread
  public PollFishDialogHelper_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
    // A single lookup serves both the field and the click, and the description names both so a
    // missing btnOk says which binding failed.
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onbtnOkClick'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    // target is final so this listener can capture it; unbind removes the listener, so
    // onbtnOkClick can't be reached once the fields are cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnOkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.parent = null;
    target.tvTitle = null;
    target.tvDescr = null;
    target.btnOk = null;

    // Removing the listener drops the button's reference to the dialog helper.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    this.target = null;
  }
}
