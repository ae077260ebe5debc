/*
 * Binds the views of a SettingsActivity layout onto the activity's fields and connects its click
 * and check handlers. The constructor looks up each view by id in source, casting it to its
 * field's type, and keeps a private reference to every view that received a listener. unbind later
 * uses those references to detach the listeners before nulling them. unbind must run once, after
 * construction; a second call finds target cleared and throws.
 */
package btc.free.get.crane.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import btc.free.get.crane.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
  protected T target;

  /**
   * Each view that gets a listener is held here so unbind can remove it. llPrivacy, llOurSite and
   * ivShare have no field on the activity, so these references are the only way back to them.
   */
  private View viewAbBack;

  private View viewIvCopy;

  private View viewCbNotify;

  private View viewLlPrivacy;

  private View viewLlOurSite;

  private View viewIvShare;

  @UiThread
  public SettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvRefCode = Utils.findRequiredViewAsType(source, R.id.tvRefCode, "field 'tvRefCode'", TextView.class);
    // abBack needs both a field and a click handler, so it is looked up untyped once, cast for the
    // field, and then used for the listener.
    view = Utils.findRequiredView(source, R.id.abBack, "field 'abBack' and method 'onBackClicked'");
    target.abBack = Utils.castView(view, R.id.abBack, "field 'abBack'", ImageView.class);
    viewAbBack = view;
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still being
    // handled, so rapid taps do not run onBackClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCopy, "field 'ivCopy' and method 'onCopyRefCode'");
    target.ivCopy = Utils.castView(view, R.id.ivCopy, "field 'ivCopy'", ImageView.class);
    viewIvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyRefCode();
      }
    });
    // The description names the field and the handler, so a missing id reports both in the lookup
    // error.
    view = Utils.findRequiredView(source, R.id.cbNotify, "field 'cbNotify' and method 'oncbUseDoubleJob'");
    target.cbNotify = Utils.castView(view, R.id.cbNotify, "field 'cbNotify'", CheckBox.class);
    viewCbNotify = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.oncbUseDoubleJob();
      }
    });
    target.cbAnonStat = Utils.findRequiredViewAsType(source, R.id.cbAnonStat, "field 'cbAnonStat'", CheckBox.class);
    target.ivPrivacy = Utils.findRequiredViewAsType(source, R.id.ivPrivacy, "field 'ivPrivacy'", ImageView.class);
    target.ivSite = Utils.findRequiredViewAsType(source, R.id.ivSite, "field 'ivSite'", ImageView.class);
    target.vMargin = Utils.findRequiredView(source, R.id.vMargin, "field 'vMargin'");
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.ivTop, "field 'ivTop'", ImageView.class);
    target.tvGDPRDescr = Utils.findRequiredViewAsType(source, R.id.tvGDPRDescr, "field 'tvGDPRDescr'", TextView.class);
    target.ivIconConsent = Utils.findRequiredViewAsType(source, R.id.ivIconConsent, "field 'ivIconConsent'", ImageView.class);
    // The field switchConsent is paired with the layout id switch1, so renaming either side must
    // keep the two together.
    target.switchConsent = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switchConsent'", Switch.class);
    // These three views are only click targets with no activity field, so only a listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.llPrivacy, "method 'onPrivacyClick'");
    viewLlPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llOurSite, "method 'onOurSiteClick'");
    viewLlOurSite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOurSiteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'shareClicked'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check makes a repeated call throw instead of
    // touching detached views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRefCode = null;
    target.abBack = null;
    target.ivCopy = null;
    target.cbNotify = null;
    target.cbAnonStat = null;
    target.ivPrivacy = null;
    target.ivSite = null;
    target.vMargin = null;
    target.ivTop = null;
    target.tvGDPRDescr = null;
    target.ivIconConsent = null;
    target.switchConsent = null;

    viewAbBack.setOnClickListener(null);
    viewAbBack = null;
    viewIvCopy.setOnClickListener(null);
    viewIvCopy = null;
    ((CompoundButton) viewCbNotify).setOnCheckedChangeListener(null);
    viewCbNotify = null;
    viewLlPrivacy.setOnClickListener(null);
    viewLlPrivacy = null;
    viewLlOurSite.setOnClickListener(null);
    viewLlOurSite = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;

    this.target = null;
  }
}
