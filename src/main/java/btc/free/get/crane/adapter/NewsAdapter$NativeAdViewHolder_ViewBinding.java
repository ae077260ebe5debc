/*
 * Binds the six views of a native ad row onto the NativeAdViewHolder's fields by id, checking each
 * against its field's type. unbind clears them again. No listeners are attached, so unbind only
 * nulls the fields. It must run once after construction.
 */
package btc.free.get.crane.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.crane.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsAdapter$NativeAdViewHolder_ViewBinding<T extends NewsAdapter.NativeAdViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewsAdapter$NativeAdViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'iconImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'descriptionTextView'", TextView.class);
    target.installButton = Utils.findRequiredViewAsType(source, R.id.btn_install, "field 'installButton'", Button.class);
    // The container is cast only to ViewGroup, so any layout class placed at that id passes.
    target.adChoicesContainer = Utils.findRequiredViewAsType(source, R.id.container_ad_choices, "field 'adChoicesContainer'", ViewGroup.class);
    target.sponsorred = Utils.findRequiredViewAsType(source, R.id.txt_sponsored, "field 'sponsorred'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled last in unbind, so this check turns a second unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.installButton = null;
    target.adChoicesContainer = null;
    target.sponsorred = null;

    this.target = null;
  }
}
