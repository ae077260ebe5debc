/*
 * Runs the roulette screen: a spin uses up one of the user's spins, turns a wheel drawn in code,
 * and pays out the prize of the sector that stops under the arrow. Every step reads the user from
 * App, changes it and writes it back, then updateDisplay refreshes the balance text, the spin
 * counter and the indicator. drawWheel and sectorUnderArrow both depend on the order of PRIZES and
 * on SECTOR, so the picture and the payout agree only while both use these shared values.
 * btnBuyClick turns balance into spins at SPIN_PRICE each.
 */
package btc.free.get.crane.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.control.ParticleControl;
import btc.free.get.crane.dilaog.NoMoneyDialogHelper;
import btc.free.get.crane.dilaog.NoSpinDialogHelper;
import btc.free.get.crane.helper.Constants;
import btc.free.get.crane.model.User;
import btc.free.get.crane.view.IndicatorView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Random;

import solution.great.lib.helper.GreatSmartBanner;

public class RouletteActivity extends BaseActivity {

    /** Price of one spin in ctokens (satoshi). */
    static final int SPIN_PRICE = 1000;
    /** A sector whose prize is one spin. */
    static final int SPIN = -1;
    /** Prize of each sector in satoshi, or SPIN; sector 0 is under the arrow at rotation 0, the rest follow clockwise. */
    static final int[] PRIZES = {0, 200, 0, 500, SPIN, 1000, 0, 2000};
    /**
     * Degrees per sector; with 8 prizes this is 45.
     */
    private static final float SECTOR = 360f / PRIZES.length;

    @BindView(R.id.btnBuy)
    protected Button btnBuy;
    @BindView(R.id.abCurBet)
    protected TextView abCurBet;
    @BindView(R.id.abName)
    protected TextView abName;
    @BindView(R.id.rouletteView)
    protected ImageView rouletteView;
    @BindView(R.id.rlContent)
    protected RelativeLayout rlContent;
    @BindView(R.id.arrow)
    protected ImageView arrow;
    @BindView(R.id.btnSpin)
    protected Button btnSpin;
    @BindView(R.id.indicatorView)
    protected IndicatorView indicatorView;
    @BindView(R.id.text_switcher)
    protected TextSwitcher textSwitcher;
    @BindView(R.id.energy_switcher)
    protected TextSwitcher energySwitcher;
    @BindView(R.id.flAdLayout)
    protected FrameLayout flAdLayout;

    private Random random = new Random();

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_roulette);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        abName.setText(R.string.menu_roulette);
        abCurBet.setText(SPIN_PRICE + " ctokens");
        setupSwitcher(textSwitcher);
        setupSwitcher(energySwitcher);
        drawWheel();
        btnSpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spin();
            }
        });
        // Shows the stored balance and spin count before any spin or purchase happens.
        updateDisplay();
        GreatSmartBanner.createBanner(flAdLayout);
    }

    private void setupSwitcher(TextSwitcher switcher) {
        // A TextSwitcher needs this factory to make the two TextViews it swaps between; both show
        // white, single-line text at 20sp.
        switcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(RouletteActivity.this);
                textView.setTextColor(Color.WHITE);
                textView.setMaxLines(1);
                textView.setTextSize(20);
                return textView;
            }
        });
        // After this, every setText on the switcher slides the old value out and the new one in
        // with these animations.
        switcher.setInAnimation(this, R.anim.text_in);
        switcher.setOutAnimation(this, R.anim.text_out);
    }

    /**
     * Draws the sectors with their prizes; sector i is centred i * SECTOR degrees clockwise from the top.
     */
    private void drawWheel() {
        // The square bitmap is 600 px, and the oval fills all of it, so the wheel's centre, used
        // for label rotation, is at (300, 300).
        int size = 600;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(40);
        paint.setTextAlign(Paint.Align.CENTER);
        RectF oval = new RectF(0, 0, size, size);
        for (int i = 0; i < PRIZES.length; i++) {
            paint.setColor(i % 2 == 0 ? Color.rgb(0x1e, 0x5a, 0x96) : Color.rgb(0xd8, 0x8a, 0x10));
            // drawArc measures 0 degrees at 3 o'clock, so -90 moves the start to the top and
            // -SECTOR / 2 centres sector i on i * SECTOR: sector 1 sweeps from -67.5 to -22.5,
            // centred 45 degrees clockwise from the top.
            canvas.drawArc(oval, -90 - SECTOR / 2 + i * SECTOR, SECTOR, true, paint);
            paint.setColor(Color.WHITE);
            // The label is drawn at the top with its baseline size / 6 down, then the canvas is
            // turned by i * SECTOR around the centre to move it into its sector; save and restore
            // stop the rotations from adding up from one sector to the next.
            canvas.save();
            canvas.rotate(i * SECTOR, size / 2, size / 2);
            canvas.drawText(PRIZES[i] == SPIN ? getString(R.string.spin) : "" + PRIZES[i], size / 2, size / 6, paint);
            canvas.restore();
        }
        rouletteView.setImageBitmap(bitmap);
    }

    private void spin() {
        User user = App.getCurrentUser();
        // With no spins left, only the dialog shows: nothing is charged and the wheel stays still.
        if (user.getSpinCount() <= 0) {
            NoSpinDialogHelper.show(this);
            return;
        }
        // The spin is paid for and saved before the animation starts; the prize is added only
        // later, in onWheelStopped.
        user.changeSpinCount(-1);
        App.setCurrentUser(user);
        updateDisplay();
        ParticleControl.showSpinChange(this, energySwitcher);

        // Stays disabled until onWheelStopped, so a second spin can't start while this one is
        // still turning.
        btnSpin.setEnabled(false);
        // Taking the rotation modulo 360 keeps every spin the same length: a wheel that stopped at
        // 2025 starts the next spin from 225.
        float from = rouletteView.getRotation() % 360;
        // The result is chosen here as sector k = random.nextInt(8). The wheel ends at 1800 + (8 -
        // k) * 45 degrees, which is at least five full turns. For k = 3 that gives 2025, and 2025
        // % 360 = 225 puts sector 3 (500) under the arrow. k = 0 gives one extra full turn, ending
        // at 2160.
        float to = 360 * 5 + (PRIZES.length - random.nextInt(PRIZES.length)) * SECTOR;
        ObjectAnimator animator = ObjectAnimator.ofFloat(rouletteView, "rotation", from, to);
        // DecelerateInterpolator makes the 4-second turn slow down as it ends, the way a wheel
        // coasts to a stop.
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onWheelStopped();
            }
        });
        animator.start();
    }

    /** The sector under the fixed arrow at the wheel's current rotation. */
    int sectorUnderArrow() {
        // The arrow sits at the top, and turning the wheel r degrees clockwise brings the sector
        // drawn at 360 - r under it: r = 2025 gives 135, and 135 / 45 is sector 3.
        float angle = (360 - rouletteView.getRotation() % 360) % 360;
        // Math.round absorbs float error near a sector's centre, and % PRIZES.length maps an angle
        // that rounds to 360 back to sector 0.
        return Math.round(angle / SECTOR) % PRIZES.length;
    }

    private void onWheelStopped() {
        btnSpin.setEnabled(true);
        int prize = PRIZES[sectorUnderArrow()];
        User user = App.getCurrentUser();
        // Only a 0 sector counts as a roll without a win; every other prize, the free spin
        // included, counts as a win.
        if (prize == 0) {
            user.rouletteRollsNoWinsCount++;
        } else {
            user.rouletteWinCount++;
            if (prize == SPIN) {
                user.changeSpinCount(1);
            } else {
                // Prizes are in satoshi and the balance is in BTC, so a 500 prize adds 0.000005.
                user.increaseBalance(prize * Constants.satoshiToBtc);
            }
        }
        // The user is written back before updateDisplay, which reads it again from App.
        App.setCurrentUser(user);
        updateDisplay();
        // A spin prize animates the spin counter, a money prize animates the balance, and a 0
        // shows no particles.
        if (prize == SPIN) {
            ParticleControl.showSpinChange(this, energySwitcher);
        } else if (prize > 0) {
            ParticleControl.show(this, textSwitcher);
        }
    }

    private void updateDisplay() {
        User user = App.getCurrentUser();
        // The BTC balance is shown in satoshi; the int cast cuts off any fraction rather than
        // rounding it.
        textSwitcher.setText(String.format("%d", (int) (user.getBalance() * Constants.btcToSatoshi)) + " ctokens");
        energySwitcher.setText("" + user.getSpinCount());
        indicatorView.setCount(user.getSpinCount());
    }

    @OnClick(R.id.btnBuy)
    public void btnBuyClick() {
        User user = App.getCurrentUser();
        // A spin costs 1000 satoshi, which is 0.00001 BTC; with less than that, the dialog shows
        // and nothing changes.
        if (user.getBalance() < SPIN_PRICE * Constants.satoshiToBtc) {
            NoMoneyDialogHelper.show(this);
            return;
        }
        // Both the balance and the spin count change on the same user object, which the single
        // setCurrentUser below then saves.
        user.increaseBalance(-SPIN_PRICE * Constants.satoshiToBtc);
        user.changeSpinCount(1);
        App.setCurrentUser(user);
        updateDisplay();
        ParticleControl.show(this, textSwitcher);
        ParticleControl.showSpinChange(this, energySwitcher);
    }

    @OnClick(R.id.abBack)
    public void abBackClick() {
        onBackPressed();
    }
}
