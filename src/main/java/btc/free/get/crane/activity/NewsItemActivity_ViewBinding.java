package btc.free.get.crane.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import btc.free.get.crane.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewsItemActivity_ViewBinding<T extends NewsItemActivity> implements Unbinder {

    protected T target;

    private View abBackView;

    @UiThread
    public NewsItemActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.rlProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'rlProgress'", RelativeLayout.class);
        target.pbProcessing = Utils.findRequiredViewAsType(source, R.id.pbProcessing, "field 'pbProcessing'", ProgressBar.class);
        target.flAdLayout = Utils.findRequiredViewAsType(source, R.id.flAdLayout, "field 'flAdLayout'", FrameLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.abBack, "method 'onBackBtnClick'");
        abBackView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onBackBtnClick();
                    }
                });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webView = null;
        target.rlProgress = null;
        target.pbProcessing = null;
        target.flAdLayout = null;

        abBackView.setOnClickListener(null);
        abBackView = null;

        this.target = null;
    }
}
