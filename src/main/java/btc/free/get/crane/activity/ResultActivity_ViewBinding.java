/*
 * Binds ResultActivity's view fields to views found by id in the given source view and wires taps
 * on the check image to clickDone. Each lookup uses ButterKnife's required-view helpers, which
 * throw if an id is missing or the view has the wrong type; the description string names the field
 * in that error. unbind reverses this: it nulls every bound field, detaches the click listener and
 * clears target, so a second call throws.
 */
package btc.free.get.crane.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import btc.free.get.crane.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResultActivity_ViewBinding<T extends ResultActivity> implements Unbinder {

    protected T target;
    /**
     * Kept so unbind can remove the click listener it installed on the check image.
     */
    private View checkView;

    @UiThread
    public ResultActivity_ViewBinding(final T activity, View source) {
        this.target = activity;

        View view;
        view = Utils.findRequiredView(source, R.id.img_check, "field 'checkImageView' and method 'clickDone'");
        activity.checkImageView = Utils.castView(view, R.id.img_check, "field 'checkImageView'", ImageView.class);
        checkView = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
        // thread, so one burst of taps does not call clickDone repeatedly.
        checkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clickDone();
            }
        });

        activity.tvBig = Utils.findRequiredViewAsType(source, R.id.txt_freed, "field 'tvBig'", TextView.class);
        activity.tvSmall = Utils.findRequiredViewAsType(source, R.id.txt_accelerated, "field 'tvSmall'", TextView.class);
        activity.adsRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_ads, "field 'adsRecyclerView'", RecyclerView.class);
        activity.listContainer = Utils.findRequiredViewAsType(source, R.id.list_container, "field 'listContainer'", FrameLayout.class);
        activity.topContainer = Utils.findRequiredViewAsType(source, R.id.container_top, "field 'topContainer'", ViewGroup.class);
        activity.checkContainer = Utils.findRequiredViewAsType(source, R.id.container_check, "field 'checkContainer'", ViewGroup.class);
        activity.parent = Utils.findRequiredViewAsType(source, R.id.parent_result, "field 'parent'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so unbinding twice fails loudly instead of
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.checkImageView = null;
        target.tvBig = null;
        target.tvSmall = null;
        target.adsRecyclerView = null;
        target.listContainer = null;
        target.topContainer = null;
        target.checkContainer = null;
        target.parent = null;

        // Removing the listener drops the reference to the activity that the anonymous listener
        // holds.
        checkView.setOnClickListener(null);
        checkView = null;

        this.target = null;
    }
}
