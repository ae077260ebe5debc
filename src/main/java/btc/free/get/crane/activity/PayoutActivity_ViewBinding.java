package btc.free.get.crane.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import btc.free.get.crane.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayoutActivity_ViewBinding<T extends PayoutActivity> extends BaseActivity_ViewBinding<T> {

    private View qrCodeView;
    private View payoutView;

    @UiThread
    public PayoutActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.etWallet = Utils.findRequiredViewAsType(source, R.id.etWallet, "field 'etWallet'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ivCode, "field 'ivCode' and method 'clickQrCode'");
        target.ivCode = Utils.castView(view, R.id.ivCode, "field 'ivCode'", ImageView.class);
        qrCodeView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.clickQrCode();
                    }
                });
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.llWallet = Utils.findRequiredViewAsType(source, R.id.llWallet, "field 'llWallet'", LinearLayout.class);
        target.ivWarning = Utils.findRequiredViewAsType(source, R.id.ivWarning, "field 'ivWarning'", ImageView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        target.tvExplanation = Utils.findRequiredViewAsType(source, R.id.tvExplanation, "field 'tvExplanation'", TextView.class);

        View view1;
        view1 = Utils.findRequiredView(source, R.id.btnGetBtc, "field 'btnGetBtc' and method 'clickPayout'");
        target.btnGetBtc = Utils.castView(view1, R.id.btnGetBtc, "field 'btnGetBtc'", Button.class);
        payoutView = view1;
        view1.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.clickPayout();
                    }
                });

        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.tvKurs = Utils.findRequiredViewAsType(source, R.id.tvKurs, "field 'tvKurs'", TextView.class);
        target.llExplanations = Utils.findRequiredViewAsType(source, R.id.llExplanations, "field 'llExplanations'", LinearLayout.class);
        target.flAdLayout = Utils.findRequiredViewAsType(source, R.id.flAdLayout, "field 'flAdLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PayoutActivity target = (PayoutActivity) this.target;
        super.unbind();

        target.etWallet = null;
        target.ivCode = null;
        target.ivIcon = null;
        target.llWallet = null;
        target.ivWarning = null;
        target.tvBalance = null;
        target.tvExplanation = null;
        target.btnGetBtc = null;
        target.tvInfo = null;
        target.tvKurs = null;
        target.llExplanations = null;
        target.flAdLayout = null;

        qrCodeView.setOnClickListener(null);
        qrCodeView = null;
        payoutView.setOnClickListener(null);
        payoutView = null;
    }
}
