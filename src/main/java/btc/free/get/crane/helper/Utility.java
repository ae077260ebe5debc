package btc.free.get.crane.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.activity.MainActivity;

import serverconfig.great.app.serverconfig.AwsApp;
import serverconfig.great.app.serverconfig.helper.AwsAppPreferenceManager;

public class Utility {

    public static boolean hasInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The offers (the main screen's button and the drawer's row) show once the server config's
     * getTimeNoOffers() milliseconds have passed since install.
     */
    public static boolean isTimeNoOffersPassed() {
        return System.currentTimeMillis() - AwsAppPreferenceManager.getInstance().getTimeInstalled() > AwsApp.getServerConfig().getTimeNoOffers();
    }

    /**
     * Shares this app's store link, followed by the user's ref code when withRefCode is true.
     */
    public static void share(Activity activity, boolean withRefCode) {
        String text = MainActivity.GOOGLE_PLAY_PREFIX + activity.getPackageName();
        if (withRefCode) {
            text += "\n" + App.getCurrentUser().refCode;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(MainActivity.INTENT_TYPE_TEXT_PLAIN);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(intent);
    }

    public static void setDrawableColor(ImageView imageView, int color) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * A check box button: a filled box when checked, an outlined one when not.
     */
    public static Drawable getCheckBoxDrawable() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked}, createCheckBoxState(true));
        drawable.addState(new int[]{}, createCheckBoxState(false));
        return drawable;
    }

    private static Drawable createCheckBoxState(boolean checked) {
        int color = App.getContext().getResources().getColor(R.color.fabcolor);
        GradientDrawable box = new GradientDrawable();
        box.setSize(UIHelper.getPixel(20), UIHelper.getPixel(20));
        box.setCornerRadius(UIHelper.getPixel(3));
        box.setStroke(UIHelper.getPixel(2), color);
        box.setColor(checked ? color : Color.TRANSPARENT);
        return box;
    }

    /**
     * Draws one line of text on a transparent bitmap just big enough for it.
     */
    public static Bitmap textAsBitmap(String text, float textSize, int textColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        float baseline = -paint.ascent();
        int width = (int) (paint.measureText(text) + 0.5f);
        int height = (int) (baseline + paint.descent() + 0.5f);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, baseline, paint);
        return bitmap;
    }

    /**
     * The dialog background shape, a rounded rectangle in a 1 x 1 box; PathDrawable stretches it
     * to its bounds.
     */
    public static Path createDialog() {
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, 1, 1), 0.04f, 0.03f, Path.Direction.CW);
        return path;
    }
}
