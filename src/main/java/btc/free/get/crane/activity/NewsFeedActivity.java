package btc.free.get.crane.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.adapter.NewsAdapter;
import btc.free.get.crane.helper.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import code.junker.JunkProvider;

import com.prof.rssparser.Article;
import com.prof.rssparser.Parser;

import java.util.ArrayList;

import serverconfig.great.app.serverconfig.AwsApp;
import serverconfig.great.app.serverconfig.helper.LocalHelper;

public class NewsFeedActivity extends BaseActivity {

    @BindView(R.id.rvItems)
    public RecyclerView rvItems;

    @BindView(R.id.pbProgress)
    public RelativeLayout rlProgress;

    @BindView(R.id.tvError)
    public TextView tvError;

    @BindView(R.id.vMargin)
    protected View vMargin;

    private NewsAdapter adapter;

    @Override
    protected void inflateLayout() {
        JunkProvider.provide();
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.statusBarColor));
        }
        setContentView(R.layout.news_feed);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            vMargin.getLayoutParams().height = UIHelper.getStatusBarHeight();
        }

        loadNews();

    }

    private void loadNews() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(rvItems.getContext(),
                LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(layoutManager);
        rvItems.setHasFixedSize(true);

        rlProgress.setVisibility(View.VISIBLE);
        rvItems.setVisibility(View.GONE);

        String url = "https://newsfeed.example/en/feed/";
        if(LocalHelper.isRuRegion()){
            url = "https://newsfeed.example/feed/";
        }
        Parser parser = new Parser();
        parser.execute(url);
        parser.onFinish(new Parser.OnTaskCompleted() {

            @Override
            public void onTaskCompleted(ArrayList<Article> list) {
                rvItems.setVisibility(View.VISIBLE);
                rlProgress.setVisibility(View.GONE);
                adapter = new NewsAdapter(list, AwsApp.getCustomAds());
                adapter.setOnAdapterClick(new NewsAdapter.OnAdapterClick() {
                    @Override
                    public void onCustomadClick(String packageName) {
                        if (packageName == null || packageName.length()==0) packageName = "com.example.app";
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                        }
                    }

                    @Override
                    public void onArticle(String url) {
                        Intent intent = new Intent(NewsFeedActivity.this, NewsItemActivity.class);
                        intent.putExtra(NewsItemActivity.URL, url);
                        startActivity(intent);
                    }
                });
                rvItems.setAdapter(adapter);
            }

            @Override
            public void onError() {
                App.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        rlProgress.setVisibility(View.GONE);
                        rvItems.setVisibility(View.GONE);
                        tvError.setVisibility(View.VISIBLE);
                    }
                });

            }
        });
    }

    @OnClick(R.id.abBack)
    public void abBackClick(){
        onBackPressed();
    }

}
