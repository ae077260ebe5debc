package btc.free.get.crane;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own ViewAnimator shadow keeps the shown child apart from the real field that
 * ViewSwitcher.getNextView reads, so TextSwitcher.setText writes into the hidden child. This shadow,
 * set in robolectric.properties, replaces it and lets the real code run.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
