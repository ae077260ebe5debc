/*
 * Shows the ad-consent screen, records the user's answer, then moves on to MainActivity. Either
 * button sends the answer both to ConsentHelper.setConsent and to AppPreferenceManager, starts
 * MainActivity and finishes this screen. ButterKnife wires the views and click handlers in
 * onCreate.
 */
package btc.free.get.crane.helper.consent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import btc.free.get.crane.R;
import btc.free.get.crane.activity.MainActivity;
import btc.free.get.crane.helper.AppPreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ConsentActivity extends AppCompatActivity {

    @BindView(R.id.tv_desc)
    protected TextView tvDesc;

    @OnClick(R.id.btn_agree)
    protected void agree() {
        ConsentHelper.setConsent(true, this);
        AppPreferenceManager.getInstance().setConsent(true);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing after startActivity takes the consent screen off the back stack, so pressing
        // Back in MainActivity does not return here.
        finish();
    }

    @OnClick(R.id.tv_no)
    protected void disagree() {
        ConsentHelper.setConsent(false, this);
        AppPreferenceManager.getInstance().setConsent(false);
        startActivity(new Intent(this, MainActivity.class));
        // Declining follows the same path as agreeing; only the stored value differs.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent);
        ButterKnife.bind(this);

        // LinkMovementMethod makes link spans in the description respond to taps; without it they
        // are drawn but cannot be tapped.
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void finish() {
        super.finish();
    }
}
