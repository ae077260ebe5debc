package serverconfig.great.app.serverconfig.helper.loco;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's offer wall screen, opened by LocoMotif.open: the currency name, the balance
 * from getMyBalance() and one button that reports a completed offer worth the reward multiplier, then
 * closes the wall.
 */
public class LocoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LocoMotif.Builder builder = LocoMotif.current;
        final int reward = builder.rewardMultiplier;
        TextView title = new TextView(this);
        title.setText("Offers");
        title.setTextSize(24);
        TextView balance = new TextView(this);
        balance.setText("Balance: " + builder.callback.getMyBalance() + " " + builder.currencyName);
        Button complete = new Button(this);
        complete.setText("Complete an offer: +" + reward + " " + builder.currencyName);
        complete.setTextColor(builder.colorAcent);
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.callback.onTotalReward(reward, reward);
                finish();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(title);
        layout.addView(balance);
        layout.addView(complete);
        setContentView(layout);
    }
}
