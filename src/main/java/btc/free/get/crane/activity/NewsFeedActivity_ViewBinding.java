package btc.free.get.crane.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import btc.free.get.crane.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewsFeedActivity_ViewBinding<T extends NewsFeedActivity> extends BaseActivity_ViewBinding<T> {

    private View abBackView;

    @UiThread
    public NewsFeedActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
        target.rlProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'rlProgress'", RelativeLayout.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
        target.vMargin = Utils.findRequiredView(source, R.id.vMargin, "field 'vMargin'");

        View view;
        view = Utils.findRequiredView(source, R.id.abBack, "method 'abBackClick'");
        abBackView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.abBackClick();
                    }
                });
    }

    @Override
    public void unbind() {
        NewsFeedActivity target = (NewsFeedActivity) this.target;
        super.unbind();

        target.rvItems = null;
        target.rlProgress = null;
        target.tvError = null;
        target.vMargin = null;

        abBackView.setOnClickListener(null);
        abBackView = null;
    }
}
