package btc.free.get.crane.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, as many lit as the count set (up to DOTS).
 */
public class IndicatorView extends View {

    private static final int DOTS = 10;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) DOTS;
        float radius = Math.min(step, getHeight()) / 3;
        for (int i = 0; i < DOTS; i++) {
            paint.setColor(i < count ? Color.YELLOW : Color.GRAY);
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, radius, paint);
        }
    }
}
