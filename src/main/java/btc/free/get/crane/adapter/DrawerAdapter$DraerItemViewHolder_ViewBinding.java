/*
 * Looks up the title TextView and icon ImageView in a drawer row's view and stores them in the
 * holder's fields; unbind sets them back to null. If either id is missing from the row, or belongs
 * to a view of another type, binding stops with an error that names the field.
 */
package btc.free.get.crane.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.crane.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds a drawer row's title and icon.
 */
public class DrawerAdapter$DraerItemViewHolder_ViewBinding<T extends DrawerAdapter.DraerItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DrawerAdapter$DraerItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind has already run, so a second call throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvText = null;
    target.ivIcon = null;

    this.target = null;
  }
}
