/*
 * Shows the user's settings: notification and anonymous-statistics checkboxes, the referral code
 * with copy and share actions, links to a privacy policy and a site, and a GDPR consent switch.
 * onCreate lays the screen out under the status bar and binds views with ButterKnife. setupViews
 * then fills the controls from App.getCurrentUser() and the stored consent. The consent switch is
 * saved on every change, but the two checkboxes are copied back into the user only in saveAndExit.
 * Both the toolbar back icon and the system back key reach saveAndExit, which then finishes the
 * screen with a left slide transition.
 */
package btc.free.get.crane.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.helper.AppPreferenceManager;
import btc.free.get.crane.helper.GDPRHelper;
import btc.free.get.crane.helper.UIHelper;
import btc.free.get.crane.helper.Utility;
import btc.free.get.crane.model.User;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import code.junker.JunkProvider;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import serverconfig.great.app.serverconfig.AwsApp;
import serverconfig.great.app.serverconfig.helper.TextUtil;

public class SettingsActivity extends AppCompatActivity {

    @BindView(R.id.ivTop)
    protected ImageView ivTop;

    @BindView(R.id.cbNotify)
    protected CheckBox cbNotify;

    @BindView(R.id.ivCopy)
    protected ImageView ivCopy;

    @BindView(R.id.ivSite)
    protected ImageView ivSite;

    @BindView(R.id.vMargin)
    protected View vMargin;

    @BindView(R.id.ivPrivacy)
    protected ImageView ivPrivacy;

    @BindView(R.id.tvRefCode)
    protected TextView tvRefCode;

    @BindView(R.id.abBack)
    protected ImageView abBack;

    @BindView(R.id.cbAnonStat)
    protected CheckBox cbAnonStat;

    @BindView(R.id.switch1)
    public Switch switchConsent;

    @BindView(R.id.tvGDPRDescr)
    public TextView tvGDPRDescr;

    @BindView(R.id.ivIconConsent)
    public ImageView ivIconConsent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These flags let content extend under the status bar, which is why vMargin and ivTop are
        // later sized to leave room for it.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // setStatusBarColor exists only from API 21 (Lollipop), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.statusBarColor));
        }

        JunkProvider.f();
        setContentView(R.layout.activity_settings);

        // Binding must come after setContentView, because the annotated fields are looked up in
        // the inflated layout and every later use of them depends on this.
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            vMargin.getLayoutParams().height = UIHelper.getStatusBarHeight();
        }

        setupViews();
    }

    private void setupViews() {
        Utility.setDrawableColor(ivCopy, App.getContext().getResources().getColor(R.color.textColor));
        Utility.setDrawableColor(ivPrivacy, App.getContext().getResources().getColor(R.color.textColor));
        Utility.setDrawableColor(ivSite, App.getContext().getResources().getColor(R.color.textColor));

        // ivTop spans both bars, for example 24 + 56 = 80 pixels if the helpers return those
        // heights.
        ivTop.getLayoutParams().height = UIHelper.getStatusBarHeight() + UIHelper.getActionBarHeight();

        // The checkboxes show the user's saved values; edits stay in the views until saveAndExit
        // copies them back.
        User user = App.getCurrentUser();

        cbNotify.setButtonDrawable(Utility.getCheckBoxDrawable());
        cbNotify.setChecked(user.notifyEnabled);
        cbAnonStat.setButtonDrawable(Utility.getCheckBoxDrawable());
        cbAnonStat.setChecked(user.sendAnonStatistics);

        tvRefCode.setText(user.refCode);
        JunkProvider.f();

        // start gdpr
        switchConsent.setChecked(AppPreferenceManager.getInstance().getConsent());

        switchConsent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle stores the new value, reports it through GDPRHelper, then refreshes
                // the description text.
                AppPreferenceManager.getInstance().setConsent(switchConsent.isChecked());
                GDPRHelper.sendUserConsent(switchConsent.isChecked());
                updateGdprDescription();
            }
        });

        // Needed once here because the switch was set above before the listener existed.
        updateGdprDescription();
        // end gdpr
    }

    /**
     * Chooses between two fixed strings based on the switch's current state.
     */
    private void updateGdprDescription() {
        if (switchConsent.isChecked()) {
            tvGDPRDescr.setText(R.string.personal_descr_yes);
        } else {
            tvGDPRDescr.setText(R.string.personal_descr_no);
        }
    }

    @OnClick(R.id.ivPrivacyIcon)
    public void onPrivacyClick() {

        // The server config URL is preferred, and an empty value falls back to the bundled
        // privacy_url string.
        String privacyUrl = AwsApp.getServerConfig().getPrivacyPolicyUrl();
        if (TextUtil.isEmpty(privacyUrl)) {
            privacyUrl = getResources().getString(R.string.privacy_url);
        }

        // ACTION_VIEW with a URL hands the link to whichever installed app can open it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(privacyUrl));
        startActivity(browserIntent);
    }

    @OnClick(R.id.ivSiteIcon)
    public void onOurSiteClick() {

        // Same fallback as the privacy link: the server value first, otherwise the bundled
        // site_url string.
        String siteUrl = AwsApp.getServerConfig().getSiteUrl();
        if (TextUtil.isEmpty(siteUrl)) {
            siteUrl = getResources().getString(R.string.site_url);
        }

        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(siteUrl));
        startActivity(browserIntent);
        JunkProvider.f();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanResult != null) {
            scanResult.getContents();
        }
    }

    @OnClick(R.id.ivCopy)
    public void onCopyRefCode() {

        // The code is read back from the text view that setupViews filled from user.refCode, and
        // it is trimmed before copying.
        String refcode = tvRefCode.getText().toString();
        JunkProvider.f();

        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is given a null label, since only its text is used when pasting.
        ClipData clip = ClipData.newPlainText(null, refcode.trim());
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, R.string.toast_copy_successful, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.ivShare)
    public void shareClicked() {
        Utility.share(this, true);
    }

    @OnClick(R.id.abBack)
    public void onBackClicked() {
        saveAndExit();
    }

    /**
     * System back also goes through saveAndExit, so the checkbox values are saved however the
     * screen is left.
     */
    @Override
    public void onBackPressed() {
        saveAndExit();
    }

    /**
     * Writes both checkbox states into the current user and hands it to App.setCurrentUser before
     * finishing. Consent is not written here because its listener has already stored it.
     */
    private void saveAndExit() {

        User user = App.getCurrentUser();
        user.notifyEnabled = cbNotify.isChecked();
        user.sendAnonStatistics = cbAnonStat.isChecked();

        App.setCurrentUser(user);
        JunkProvider.f();

        finish();
        // Called right after finish() so that these animations replace the default closing
        // transition.
        overridePendingTransition(R.anim.activity_transition_enter_left_anim, R.anim.activity_transition_exit_left_anim);
    }

    @OnCheckedChanged(R.id.cbUseDoubleJob)
    public void oncbUseDoubleJob() {}

}
