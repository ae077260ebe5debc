/*
 * Connects the notification banner found in a BaseActivity's view to the activity's llNotif field
 * when constructed, and clears that field again on unbind. The two calls must come in that order,
 * and unbind may run only once.
 */
package btc.free.get.crane.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import btc.free.get.crane.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the in-app notification banner every BaseActivity screen has. Screen bindings extend this
 * one and call super first.
 */
public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.llNotif = Utils.findRequiredViewAsType(source, R.id.llNotif, "field 'llNotif'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llNotif = null;

    this.target = null;
  }
}
