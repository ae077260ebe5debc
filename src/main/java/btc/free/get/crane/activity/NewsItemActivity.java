package btc.free.get.crane.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import btc.free.get.crane.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import code.junker.JunkProvider;

import solution.great.lib.helper.GreatSmartBanner;

public class NewsItemActivity extends AppCompatActivity {

    public static final String URL = "url";

    @BindView(R.id.webView)
    public WebView webView;

    @BindView(R.id.pbProgress)
    public RelativeLayout rlProgress;

    @BindView(R.id.pbProcessing)
    public ProgressBar pbProcessing;

    @BindView(R.id.flAdLayout)
    protected FrameLayout flAdLayout;
    private GreatSmartBanner adBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_item_activity);
        ButterKnife.bind(this);

        String url = getIntent().getStringExtra(URL);

        JunkProvider.provide();
        adBanner = GreatSmartBanner.createBanner(flAdLayout);


        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress < 100){
                    pbProcessing.setVisibility(View.VISIBLE);
                    if (newProgress > pbProcessing.getProgress()) {
                        ObjectAnimator anim = ObjectAnimator.ofInt(pbProcessing, "progress",
                                newProgress);
                        anim.setDuration(200);
                        anim.setInterpolator(new DecelerateInterpolator());
                        anim.start();
                    } else if (newProgress < pbProcessing.getProgress()) {
                        ObjectAnimator anim = ObjectAnimator.ofInt(pbProcessing, "progress",
                                0, newProgress);
                        anim.setDuration(200);
                        anim.setInterpolator(new DecelerateInterpolator());
                        anim.start();
                    }
                }else{
                    pbProcessing.setVisibility(View.GONE);
                }
            }
        });

        WebSettings webSettings = webView.getSettings();

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        JunkProvider.provide();
        webView.loadUrl(url);

    }

    @OnClick(R.id.abBack)
    public void onBackBtnClick() {
        onBackPressed();
    }

}
