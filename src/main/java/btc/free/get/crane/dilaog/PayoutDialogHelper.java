/*
 * Shows the payout dialog, whose description combines localized strings with the user's balance in
 * satoshi and as a percentage of the minimum payout. onCreateView inflates payout_dlg, binds the
 * views and builds the coloured description before the base class shows the dialog. The
 * constructor then pops in btnBuy, and btnBuy only dismisses.
 */
package btc.free.get.crane.dilaog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.helper.Constants;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class PayoutDialogHelper extends BaseDialogHelper {

    public static void show(final Context context) {
        new PayoutDialogHelper(context);
    }

    @BindView(R.id.tvTitle)   public TextView tvTitle;
    @BindView(R.id.tvDescr)   public TextView tvDescr;
    @BindView(R.id.btnBuy)    public Button   btnBuy;

    private PayoutDialogHelper(final Context context) {
        super(context);
        animateButtonIn();
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.payout_dlg, null);
        ButterKnife.bind(this, view);
        // Runs after bind because it writes to tvDescr.
        setDescriptionText();
        return view;
    }

    private void setDescriptionText() {

        // Seven separate span objects are needed even though they share two colours: calling
        // setSpan with a span already attached to the Spannable moves it rather than adding a
        // second range.
        final ForegroundColorSpan color1 = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.black));
        final ForegroundColorSpan color2 = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.fabcolor));
        final ForegroundColorSpan color3 = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.black));
        final ForegroundColorSpan color4 = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.fabcolor));
        final ForegroundColorSpan color5 = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.black));
        final ForegroundColorSpan color6 = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.fabcolor));
        final ForegroundColorSpan color7 = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.black));

        // Both values are truncated by the int cast. For example, a balance of a quarter of
        // minPayoutBtc gives balancePercent 25, while one of 0.004 times it gives 0.4, truncated
        // to 0, which the check below replaces with the less_then_1 text.
        final int balanceSatoshi = (int) (Constants.btcToSatoshi * App.getCurrentUser().getBalance());
        final int balancePercent = (int) (100.0 * (App.getCurrentUser().getBalance() / Constants.minPayoutBtc));

        final String s1 = App.getContext().getResources().getString(R.string.payout_descr);
        final String s2 = "\n500 000 " + App.getContext().getString(R.string.crypton) + " / " + (int) (Constants.minPayoutBtc * Constants.btcToSatoshi * 1.17) + " " + App.getContext().getString(R.string.realsatoshi) + ".\n\n";
        final String s3 = App.getContext().getResources().getString(R.string.payout_descr1);
        final String s4 = balanceSatoshi + " " + App.getContext().getString(R.string.crypton) + "\n";
        final String s5 = App.getContext().getResources().getString(R.string.payout_descr2);
        String s6 = balancePercent + "%";
        if (balancePercent < 1) {
            s6 = App.getContext().getResources().getString(R.string.less_then_1) + "%";
        }
        final String s7 = App.getContext().getResources().getString(R.string.payout_descr3);

        // Each length is the end offset of one piece inside description, built with the same
        // separators, so the seven spans tile the whole text with no gaps. s1 is black, the space
        // plus s2 is in the accent colour, the space plus s3 is black, and so on; s4 and s5 are
        // joined with no space between them.
        final int length1 = s1.length();
        final int length2 = (s1 + " " + s2).length();
        final int length3 = (s1 + " " + s2 + " " + s3).length();
        final int length4 = (s1 + " " + s2 + " " + s3 + " "+ s4).length();
        final int length5 = (s1 + " " + s2 + " " + s3 + " " + s4 + s5).length();
        final int length6 = (s1 + " " + s2 + " " + s3 + " "  + s4 + s5 + " " + s6).length();

        String description = s1 + " " + s2 + " " + s3  + " " + s4 + s5 + " " + s6 + " " + s7;

        final Spannable spannable = new SpannableString(description);
        spannable.setSpan(color1, 0, length1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(color2, length1, length2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(color3, length2, length3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(color4, length3, length4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(color5, length4, length5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(color6, length5, length6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The last span runs to description.length(), covering the space before s7 and s7 itself.
        spannable.setSpan(color7, length6, description.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvDescr.setText(spannable);
    }

    private void animateButtonIn() {
        initAnimation(btnBuy, 100);
    }

    @OnClick(R.id.btnBuy)
    public void onBtnBuy() {
        dismiss();
    }
}
