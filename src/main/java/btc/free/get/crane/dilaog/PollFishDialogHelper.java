/*
 * Shows a themed dialog with a drawn background shape. onCreateView inflates pollfish_dlg, binds
 * the views and sets a two-part description. After the base class has shown the dialog, the
 * constructor pops in btnOk, paints the parent layout with a PathDrawable in the accent colour and
 * pads it relative to UIHelper.getH(). OK only dismisses.
 */
package btc.free.get.crane.dilaog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.helper.PathDrawable;
import btc.free.get.crane.helper.UIHelper;
import btc.free.get.crane.helper.Utility;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class PollFishDialogHelper extends BaseDialogHelper {

    public static void show(final Context context) {
        new PollFishDialogHelper(context);
    }

    @BindView(R.id.parent) public LinearLayout parent;
    @BindView(R.id.tvTitle) public TextView   tvTitle;
    @BindView(R.id.tvDescr) public TextView   tvDescr;
    @BindView(R.id.btnOk)   public Button     btnOk;

    private PollFishDialogHelper(final Context context) {
        super(context, R.style.DialogTheme);
        animateButtonIn();
        // parent can be used here because onCreateView bound it during super().
        PathDrawable background = new PathDrawable(Utility.createDialog());
        background.setColor(App.getContext().getResources().getColor(R.color.fabcolor));
        parent.setBackground(background);

        // The int cast applies after the subtraction. With a getH() of 1200, the top padding is
        // 399.6 minus getPixel(20), truncated, and the bottom padding is 201.24, truncated to 201.
        parent.setPadding(0, (int) (UIHelper.getH() * 0.333f - UIHelper.getPixel(20)), 0, (int) (UIHelper.getH() * 0.1677f));
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pollfish_dlg, null);
        ButterKnife.bind(this, view);
        setDescriptionText();
        return view;
    }

    private void setDescriptionText() {

        final ForegroundColorSpan color1 = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.white));
        final StyleSpan bold = new StyleSpan(android.graphics.Typeface.BOLD);
        final String s1 = App.getContext().getResources().getString(R.string.pollfish_descr);
        // s2 already starts with a space and description adds another, so two spaces separate the
        // parts. The bold span starting at length1 covers both spaces and s2, while s1 is white.
        final String s2 = " " + App.getContext().getString(R.string.pollfish_descr_2);
        final int length1 = s1.length();
        String description = s1 + " " + s2;
        final Spannable spannable = new SpannableString(description);
        spannable.setSpan(color1, 0, length1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(bold, length1 , description.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvDescr.setText(spannable);
    }

    private void animateButtonIn() {
        initAnimation(btnOk, 100);
    }

    @OnClick(R.id.btnOk)
    public void onbtnOkClick() {
        dismiss();
    }
}
