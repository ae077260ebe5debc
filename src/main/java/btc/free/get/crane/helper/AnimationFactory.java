/*
 * Builds ObjectAnimators for two kinds of view movement without starting them, so callers set the
 * duration and call start themselves. scaleView changes both scale axes together; slideUp changes
 * the Y position.
 */
package btc.free.get.crane.helper;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class AnimationFactory {

    /**
     * Scales the view on both axes from one factor to another.
     */
    public static ObjectAnimator scaleView(View view, float from, float to) {
        // A single animator with two holders keeps the X and Y scale in step at every frame.
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to));
    }

    /**
     * Moves the view up by distance pixels from where it is now.
     */
    public static ObjectAnimator slideUp(View view, int distance) {
        // The start value is read from getY when the animator is built, so a view that moves
        // before start jumps back to that value.
        return ObjectAnimator.ofFloat(view, View.Y, view.getY(), view.getY() - distance);
    }
}
