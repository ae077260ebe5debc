package btc.free.get.crane.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import btc.free.get.crane.R;
import btc.free.get.crane.activity.MainActivity;
import btc.free.get.crane.control.ParticleControl;
import btc.free.get.crane.helper.AppPreferenceManager;

public class TutorialActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        final View btnOk = findViewById(R.id.btnOk);
        // Runs once the button is laid out, so its place on screen is known.
        btnOk.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                btnOk.getLocationOnScreen(location);
                ParticleControl.showForOnboarding(TutorialActivity.this, location[0] + btnOk.getWidth() / 2, location[1]);
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPreferenceManager.getInstance().setIsFirstLaunch(false);
                // EXTRA keeps MainActivity from sending the user back here.
                startActivity(new Intent(TutorialActivity.this, MainActivity.class).putExtra("EXTRA", true));
                finish();
            }
        });
    }
}
