package btc.free.get.crane.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.helper.BTCValidator;
import btc.free.get.crane.helper.Constants;
import btc.free.get.crane.helper.Utility;
import btc.free.get.crane.model.User;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import code.junker.JunkProvider;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import serverconfig.great.app.serverconfig.AwsApp;

import solution.great.lib.helper.GreatSmartBanner;

public class PayoutActivity extends BaseActivity {


    @BindView(R.id.etWallet)
    protected EditText etWallet;

    @BindView(R.id.ivCode)
    protected ImageView ivCode;

    @BindView(R.id.ivIcon)
    protected ImageView ivIcon;

    @BindView(R.id.llWallet)
    public LinearLayout llWallet;

    @BindView(R.id.ivWarning)
    protected ImageView ivWarning;

    @BindView(R.id.tvBalance)
    protected TextView tvBalance;

    @BindView(R.id.tvExplanation)
    protected TextView tvExplanation;

    @BindView(R.id.btnGetBtc)
    protected Button btnGetBtc;

    @BindView(R.id.tvInfo)
    protected TextView tvInfo;

    @BindView(R.id.tvKurs)
    protected TextView tvKurs;

    @BindView(R.id.llExplanations)
    protected LinearLayout llExplanations;

    @BindView(R.id.flAdLayout)
    protected FrameLayout flAdLayout;
    private GreatSmartBanner adBanner;

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.payout_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        JunkProvider.provide();
        updateViews();
        adBanner = GreatSmartBanner.createBanner(flAdLayout);
    }

    private void updateViews() {

        Utility.setDrawableColor(ivIcon, App.getContext().getResources().getColor(R.color.white));
        Utility.setDrawableColor(ivWarning, App.getContext().getResources().getColor(R.color.fabcolor));
        User currentUser = App.getCurrentUser();
        etWallet.setText(currentUser.walletAddress);

        double balance = currentUser.getBalance();
        int toPayout = (int)(Constants.btcToSatoshi*balance);
        tvBalance.setText(String.format("%d", toPayout) + " ctokens");

        showExplanationText();

        if ( balance < Constants.minPayoutBtc ) {
            btnGetBtc.setEnabled(false);
            llExplanations.setVisibility(View.VISIBLE);
        } else {
            btnGetBtc.setEnabled(true);
            llExplanations.setVisibility(View.GONE);
        }
        JunkProvider.provide();
        btnGetBtc.setVisibility(View.GONE);
        llExplanations.setVisibility(View.GONE);

        showInfoText();
        showKursText();


        if(AwsApp.getTimeInstalled() > 1522331656366L) {
            llWallet.setVisibility(View.GONE);
            long installed = System.currentTimeMillis() - AwsApp.getTimeInstalled();
            // more than 24 hours
            if(installed > 1000 * 60 * 60 * 24){
                llWallet.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        User currentUser = App.getCurrentUser();
        currentUser.walletAddress = etWallet.getText().toString();
        App.setCurrentUser(currentUser);
    }

    private void showInfoText() {
        String first = getResources().getString(R.string.pay_info_1);
        String second = getResources().getString(R.string.pay_info_2);
        String third = getResources().getString(R.string.pay_info_3);
        String fourth = getResources().getString(R.string.pay_info_4);
        JunkProvider.provide();
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.white));
        ForegroundColorSpan orangeSpan = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.white));
        ForegroundColorSpan cornOrangeSpan = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.fabcolor));
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.fabcolor));

        int firstInd = first.length();
        String tempString = first + " " + second;
        int secondInd = tempString.length();
        tempString = tempString + " " + third;
        int thirdInd = tempString.length();
        tempString = tempString + " " + fourth;
        Spannable spannable = new SpannableString(tempString);
        spannable.setSpan(whiteSpan, 0, firstInd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(yellowSpan, firstInd, secondInd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(orangeSpan, secondInd, thirdInd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(cornOrangeSpan, thirdInd, tempString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvInfo.setText(spannable);
    }

    private void showKursText() {
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.white));
        ForegroundColorSpan orangeSpan = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.fabcolor));
        String first = getResources().getString(R.string.kurs1);
        String second = getResources().getString(R.string.kurs2);

        int firstInd = first.length();
        String tempString = first + " " + second;
        Spannable spannable = new SpannableString(tempString);
        spannable.setSpan(whiteSpan, 0, firstInd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(orangeSpan, firstInd, tempString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvKurs.setText(spannable);
        JunkProvider.provide();
    }

    private void showExplanationText() {
        String first = App.getContext().getResources().getString(R.string.why_cannot_payout);
        String second = App.getContext().getResources().getString(R.string.why_cannot_payout_suffix, Constants.minPayoutBtc);
        JunkProvider.provide();
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.white));
        ForegroundColorSpan orangeSpan = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.fabcolor));

        int firstInd = first.length();
        String tempString = first + " " + second;
        Spannable spannable = new SpannableString(tempString);
        spannable.setSpan(whiteSpan, 0, firstInd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(orangeSpan, firstInd, tempString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvExplanation.setText(spannable);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode,
                intent);
        if (result != null) {
            String wallet = result.getContents();
            if (wallet != null) {
                wallet = BTCValidator.parceWallet(wallet);
                etWallet.setText(wallet);
                User currentUser = App.getCurrentUser();
                currentUser.walletAddress = etWallet.getText().toString();
                App.setCurrentUser(currentUser);
            }
        }
    }

    @OnClick(R.id.ivCode)
    public void clickQrCode() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
        integrator.initiateScan();
        JunkProvider.provide();
    }

    @OnClick(R.id.btnGetBtc)
    public void clickPayout(){
        if(etWallet.getText() == null || etWallet.getText().length() == 0){
            Toast.makeText(this, "Enter wallet address", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(this, R.string.money_send, Toast.LENGTH_LONG).show();
        User currentUser = App.getCurrentUser();
        currentUser.setBalance(0.0);
        App.setCurrentUser(currentUser);
    }


}
