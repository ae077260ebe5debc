/*
 * ButterKnife binding for ConsentActivity. The constructor finds the description TextView and the
 * two clickable views in the source view and sends their clicks through DebouncingOnClickListener
 * to agree() and disagree(). unbind() undoes this by clearing the field, the listeners and the
 * stored views. A null target marks the binding as cleared, so a second unbind() throws
 * IllegalStateException.
 */
package btc.free.get.crane.helper.consent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import btc.free.get.crane.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConsentActivity_ViewBinding<T extends ConsentActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind() can detach its listener; the same applies to disagreeView.
     */
    private View agreeView;

    private View disagreeView;

    @UiThread
    public ConsentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw if the id is not in the inflated layout, and the quoted
        // text names the member in that error.
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_agree, "method 'agree'");
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.agree();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no, "method 'disagree'");
        disagreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.disagree();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvDesc = null;

        agreeView.setOnClickListener(null);
        agreeView = null;
        disagreeView.setOnClickListener(null);
        disagreeView = null;

        // Clearing target last is what makes a repeated unbind() hit the check above.
        this.target = null;
    }
}
