/*
 * Wraps a content view supplied by a subclass in an AlertDialog and shows it as soon as the object
 * is constructed. onCreateView is called from this constructor, so it runs before the subclass
 * constructor body, and subclasses do their view setup after super() returns.
 */
package btc.free.get.crane.dilaog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public abstract class BaseDialogHelper {

    private AlertDialog dialog;
    private Context context;

    protected BaseDialogHelper(final Context context) {
        this.context = context;
        initDialog(onCreateView(), -1);
    }

    protected BaseDialogHelper(final Context context, final int theme) {
        this.context = context;
        initDialog(onCreateView(), theme);
    }

    protected void initDialog(final View dialogView, final int theme) {
        AlertDialog.Builder builder;
        // -1 means no theme and is what the one-argument constructor passes; any other value goes
        // to the builder as a theme resource.
        if (theme != -1) {
            builder = new AlertDialog.Builder(context, theme);
        } else {
            builder = new AlertDialog.Builder(context);
        }
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void initAnimation(final View view, final int startDelay) {
        // The view starts invisible and at half size, so the animation grows it to full size with
        // a brief overshoot over 200 ms, after startDelay milliseconds.
        view.setAlpha(0);
        view.setScaleX(0.5f);
        view.setScaleY(0.5f);
        view.animate()
                .setStartDelay(startDelay)
                .setDuration(200)
                .setInterpolator(new OvershootInterpolator())
                .alpha(1)
                .scaleX(1)
                .scaleY(1);
    }

    protected abstract View onCreateView();

    protected Context getContext() {
        return context;
    }
}
