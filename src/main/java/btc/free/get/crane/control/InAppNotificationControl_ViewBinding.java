/*
 * Binds llNotif and tvReward from the banner view and sends taps on llNotif to
 * target.onllNotifClick through a debouncing listener. unbind clears both fields, removes the
 * listener and may run only once.
 */
package btc.free.get.crane.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import btc.free.get.crane.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the banner. The source is the banner itself, and findViewById finds a view by its own id
 * too.
 */
public class InAppNotificationControl_ViewBinding<T extends InAppNotificationControl> implements Unbinder {
  protected T target;

  private View viewLlNotif;

  @UiThread
  public InAppNotificationControl_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click hook, and the description names both so
    // a missing id says which binding failed.
    view = Utils.findRequiredView(source, R.id.llNotif, "field 'llNotif' and method 'onllNotifClick'");
    target.llNotif = Utils.castView(view, R.id.llNotif, "field 'llNotif'", LinearLayout.class);
    // The view is also kept here, so unbind can still reach it to remove the listener after
    // target.llNotif has been nulled.
    viewLlNotif = view;
    // DebouncingOnClickListener ignores a tap that comes right after one it has just passed on, so
    // a quick double tap calls onllNotifClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onllNotifClick();
      }
    });
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tvReward, "field 'tvReward'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llNotif = null;
    target.tvReward = null;

    // Removing the listener drops its reference to target, so the banner can no longer call into a
    // control that has been unbound.
    viewLlNotif.setOnClickListener(null);
    viewLlNotif = null;

    this.target = null;
  }
}
