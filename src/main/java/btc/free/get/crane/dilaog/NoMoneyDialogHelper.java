/*
 * Shows the not-enough-balance dialog. It inflates not_enough_balance, binds btnOk, pops the
 * button in and logs an analytics event carrying the current user's balance. OK just dismisses.
 */
package btc.free.get.crane.dilaog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.helper.AnalHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class NoMoneyDialogHelper extends BaseDialogHelper {

    public static void show(final Context context) {
        new NoMoneyDialogHelper(context);
    }

    @BindView(R.id.btnOk) public Button btnOk;

    private NoMoneyDialogHelper(final Context context) {
        super(context);
        // Must follow super(), because btnOk is bound only inside onCreateView, which the base
        // constructor calls.
        onDialogShown();
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.not_enough_balance, null);
        ButterKnife.bind(this, view);
        return view;
    }

    private void onDialogShown() {
        initAnimation(btnOk, 100);
        // The balance is read when the dialog appears, so the event records the value at that
        // moment.
        AnalHelper.onRouletteNoMoneyDlgShown(App.getCurrentUser().getBalance());
    }

    @OnClick(R.id.btnOk)
    public void btnOkClick() {
        dismiss();
    }
}
