/*
 * Looks up the title, description, image, time and tags views in an article row and stores them in
 * the holder's fields; unbind clears all five and may run only once.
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
 * Binds an article row's five views.
 */
public class NewsAdapter$ArticleViewHolder_ViewBinding<T extends NewsAdapter.ArticleViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewsAdapter$ArticleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once, naming its field, if the row layout lacks that id or the view
    // there is of another type, so every layout bound this way must contain all five ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tvTags, "field 'tvTags'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDescr = null;
    target.ivImage = null;
    target.tvTime = null;
    target.tvTags = null;

    this.target = null;
  }
}
