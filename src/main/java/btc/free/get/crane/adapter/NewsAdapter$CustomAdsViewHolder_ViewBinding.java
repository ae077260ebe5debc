/*
 * Looks up the title, description and icon views in a custom ad row and stores them in the
 * holder's fields; unbind clears them and throws if it is called again.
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
 * Binds a custom ad row's title, description and icon.
 */
public class NewsAdapter$CustomAdsViewHolder_ViewBinding<T extends NewsAdapter.CustomAdsViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewsAdapter$CustomAdsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // These ids match the ones the article row uses, but this binding needs only three of them; a
    // layout without any one of them fails right here, with that field's name in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDescr = null;
    target.ivImage = null;

    this.target = null;
  }
}
