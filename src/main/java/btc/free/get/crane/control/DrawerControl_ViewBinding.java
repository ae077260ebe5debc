/*
 * Looks up the drawer header's background image, top balance text, id text and item list in the
 * drawer view and stores them in the control's fields; unbind clears all four. A missing id or a
 * view of the wrong type stops binding with the field's name.
 */
package btc.free.get.crane.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.crane.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the drawer header's views.
 */
public class DrawerControl_ViewBinding<T extends DrawerControl> implements Unbinder {
  protected T target;

  @UiThread
  public DrawerControl_ViewBinding(T target, View source) {
    this.target = target;

    target.img_header_bg = Utils.findRequiredViewAsType(source, R.id.img_header_bg, "field 'img_header_bg'", ImageView.class);
    target.tvBallanceTop = Utils.findRequiredViewAsType(source, R.id.tvBallanceTop, "field 'tvBallanceTop'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    // The RecyclerView is looked up within the same source view as the header views, so all four
    // have to sit under one root.
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once cleared, the target stays null, so any further unbind throws rather than running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_header_bg = null;
    target.tvBallanceTop = null;
    target.tvId = null;
    target.rvItems = null;

    this.target = null;
  }
}
