/*
 * Shows the free-spin dialog. The base constructor inflates free_spin_dialog and binds its views;
 * this constructor then stores the listener, pops in the OK button and records an analytics event.
 * The OK button only dismisses the dialog.
 */
package btc.free.get.crane.dilaog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import btc.free.get.crane.R;
import btc.free.get.crane.activity.MainActivity;
import btc.free.get.crane.helper.AnalHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class FreeSpinDialogHelper extends BaseDialogHelper {

    public static void show(MainActivity activity) {
        // The activity serves as both the dialog's context and its OnFreeSpinClickListener, so
        // MainActivity must implement that interface.
        new FreeSpinDialogHelper(activity, activity);
    }

    private OnFreeSpinClickListener listener;

    @BindView(R.id.tvTitle) public TextView tvTitle;
    @BindView(R.id.tvDescr) public TextView tvDescr;
    @BindView(R.id.btnOk)   public Button   btnOk;

    private FreeSpinDialogHelper(final Context context, final OnFreeSpinClickListener listener) {
        super(context);
        this.listener = listener;
        // Must come after super(), because btnOk is bound only inside onCreateView, which the base
        // constructor calls.
        onDialogShown();
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.free_spin_dialog, null);
        ButterKnife.bind(this, view);
        return view;
    }

    private void onDialogShown() {
        initAnimation(btnOk, 100);
        AnalHelper.onRouletteFreeSpinDlg();
    }

    @OnClick(R.id.btnOk)
    public void onCLick() {
        dismiss();
    }

    public interface OnFreeSpinClickListener {
    }
}
