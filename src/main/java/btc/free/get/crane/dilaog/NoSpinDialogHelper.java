/*
 * Builds the dialog that appears when the user has no spins: onCreateView inflates no_spin_dialog
 * and binds its title, description and button to the fields, and the button only closes the
 * dialog. show is the only way in, because the constructor is private.
 */
package btc.free.get.crane.dilaog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import btc.free.get.crane.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class NoSpinDialogHelper extends BaseDialogHelper {

    public static void show(final Context context) {
        // Nothing holds the new helper; building it is the whole effect.
        new NoSpinDialogHelper(context);
    }

    @BindView(R.id.tvTitle) public TextView tvTitle;
    @BindView(R.id.tvDescr) public TextView tvDescr;
    @BindView(R.id.btnBuy)  public Button   btnBuy;

    private NoSpinDialogHelper(final Context context) {
        super(context);
        // btnBuy is bound inside super, so animating it has to wait until here.
        initAnimation(btnBuy, 100);
    }

    @Override
    protected View onCreateView() {
        // Inflated with a null parent, so the root's layout parameters aren't resolved against any
        // container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.no_spin_dialog, null);
        // Binding fills tvTitle, tvDescr and btnBuy and connects onBtnBuy to the button's click.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btnBuy)
    public void onBtnBuy() {
        // Despite its name, the buy button only dismisses the dialog; nothing is bought here.
        dismiss();
    }
}
