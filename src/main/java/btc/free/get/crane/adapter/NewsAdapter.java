/*
 * Builds a feed that mixes RSS articles with custom ads and renders each entry with the holder for
 * its view type. The constructor flattens both inputs into one NewsItem list up front: it shuffles
 * the ads and places one after every sixth article until the ads run out. getItemViewType reads
 * the type stored on each item, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder passes the item's payload to that holder's bind. Taps on articles and ads are
 * reported through OnAdapterClick, which setOnAdapterClick must supply before any row is tapped.
 */
package btc.free.get.crane.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.helper.UIHelper;
import btc.free.get.crane.model.AppInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.junker.JunkProvider;

import com.prof.rssparser.Article;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import serverconfig.great.app.serverconfig.AwsApp;
import serverconfig.great.app.serverconfig.model.CustomAd;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each constant is both the value stored in NewsItem.viewType and the key onCreateViewHolder
     * switches on, so each must stay distinct.
     */
    public final static int TYPE_ARTICLE = 0;
    public final static int TYPE_CUSTOMAD = 1;
    public final static int TYPE_FB_NATIVE = 2;

    private List<NewsItem> items = new ArrayList<>();
    private OnAdapterClick listener;

    public NewsAdapter(List<Article> articles, List<CustomAd> customAds) {
        if (customAds != null && customAds.size() > 0) {
            // Collections.shuffle reorders the caller's list in place, so the caller also sees the
            // new order.
            Collections.shuffle(customAds);
        }

        // iCount indexes the next unused ad and iTotal caps it. With a null or empty ad list, only
        // articles are added.
        int iCount = 0, iTotal = customAds == null ? 0 : customAds.size();
        int iitem = 1;
        for (Article article : articles) {
            items.add(NewsItem.ofArticle(article));

            // iitem counts articles from 1, and iitem % 6 == 0 already implies iitem % 3 == 0, so
            // an ad follows articles 6, 12, 18 and so on. With 14 articles and 1 ad, the ad lands
            // after article 6 and nothing follows article 12.
            if (iitem % 3 == 0 && iitem % 6 == 0 && iCount < iTotal) {
                items.add(NewsItem.ofCustomAd(customAds.get(iCount++)));
            }
            ++iitem;
        }
    }

    public void setOnAdapterClick(OnAdapterClick listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case TYPE_ARTICLE:
                itemView = LayoutInflater.
                        from(parent.getContext()).
                        inflate(R.layout.news_item, parent, false);

                return new ArticleViewHolder(itemView);
            case TYPE_CUSTOMAD:
                itemView = LayoutInflater.
                        from(parent.getContext()).
                        inflate(R.layout.custom_ad_item, parent, false);

                return new CustomAdsViewHolder(itemView);

            case TYPE_FB_NATIVE: {
                View adView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_facebook_app_white, parent, false);

                return new NativeAdViewHolder(adView);
            }
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Uses the holder's adapter position and falls back to i when that is negative; a
        // still-negative result skips binding.
        int position = resolvePosition(holder, i);
        if (position < 0) return;

        // The type is read from the item, and the holder is cast to the class that
        // onCreateViewHolder created for that same type.
        switch (getItemViewType(position)) {
            case TYPE_ARTICLE:
                ((ArticleViewHolder) holder).bind(items.get(position).article);
                break;
            case TYPE_CUSTOMAD:
                ((CustomAdsViewHolder) holder).bind(items.get(position).customAd);
                break;
            case TYPE_FB_NATIVE:
                ((NativeAdViewHolder) holder).bind(items.get(position).appInfo);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;

        return items.size();
    }

    private int resolvePosition(RecyclerView.ViewHolder holder, int i) {
        int result;

        if ((result = holder.getAdapterPosition()) < 0) {
            result = i;
        }

        return result;
    }

    protected class ArticleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        protected TextView tvTitle;
        @BindView(R.id.tvDescr)
        protected TextView tvDescr;
        @BindView(R.id.ivImage)
        protected ImageView ivImage;
        @BindView(R.id.tvTime)
        protected TextView tvTime;
        @BindView(R.id.tvTags)
        protected TextView tvTags;

        private ArticleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Article article) {
            String descr = article.getDescription();
            // cleanDescr is the description HTML with every img element removed, so no images
            // appear inline in the text. A null description stays null and the text view is given
            // an empty string.
            String cleanDescr = descr;
            if (descr != null) {
                Document descrDoc = Jsoup.parse(descr);
                descrDoc.select("img").remove();
                cleanDescr = descrDoc.toString();
            }
            // The description is parsed a second time because the first parse had its images
            // removed. The original img elements serve as a fallback image source.
            Elements elements = descr != null ? Jsoup.parse(descr).select("img") : null;

            String imageUrl = article.getImage();

            // The article's own image wins. Only when it is null or empty is the first img src
            // from the description used. With no base URI, absUrl gives an empty string for a
            // relative src.
            if ((imageUrl == null || imageUrl.length() == 0) && elements != null && elements.size() > 0) {
                imageUrl = elements.get(0).absUrl("src");
            }

            tvTitle.setText(article.getTitle());
            tvDescr.setText(cleanDescr != null ? Html.fromHtml(cleanDescr) : "");
            DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(App.getContext());
            tvTime.setText(dateFormat.format(article.getPubDate()));

            // Categories are joined with ", " and the trailing separator is cut off. For tags a
            // and b the loop builds "a, b, " and the substring yields "a, b". With no categories
            // the string stays empty.
            String tags = "";
            for (String tag : article.getCategories()) {
                tags += tag + ", ";
            }
            if (tags.length() > 2)
                tags = tags.substring(0, tags.length() - 2);
            tvTags.setText(tags);

            // Cancels any load still pending for this recycled ImageView, so an earlier article's
            // image cannot arrive after the new one is requested.
            Picasso.with(itemView.getContext()).cancelRequest(ivImage);

            // An empty URL is passed as null, because Picasso rejects an empty path but treats
            // null as no image and shows the placeholder. The image is cropped to 140 by 100 after
            // conversion by UIHelper.getPixel.
            Picasso.with(itemView.getContext())
                    .load(TextUtils.isEmpty(imageUrl) ? null : imageUrl)
                    .centerCrop()
                    .resize(UIHelper.getPixel(140), UIHelper.getPixel(100))
                    .placeholder(R.drawable.newsplaceholder)
                    .error(R.drawable.newsplaceholder)
                    .into(ivImage);

            // The listener is replaced on every bind, so it reports the link of the article
            // currently shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String articleUrl = article.getLink();
                    listener.onArticle(articleUrl);
                }
            });
        }
    }

    protected class CustomAdsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        protected TextView tvTitle;
        @BindView(R.id.tvDescr)
        protected TextView tvDescr;
        @BindView(R.id.ivImage)
        protected ImageView ivImage;

        private CustomAdsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final CustomAd customAd) {
            tvTitle.setText(customAd.getTitle());
            tvDescr.setText(customAd.getDescr());

            Picasso.with(itemView.getContext()).cancelRequest(ivImage);

            // The ad's icon path is appended to the domain from AwsApp's library configuration to
            // form the full image URL.
            String imageUrl = AwsApp.getLibConfigs().getDomain() + customAd.getIcon();

            Picasso
                    .with(ivImage.getContext())
                    .load(imageUrl)
                    .into(ivImage);

            // Like article rows, the listener is rebound on each bind so a recycled row reports
            // the current ad's package name.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCustomadClick(customAd.packageName);
                }
            });
        }
    }

    protected class NativeAdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        TextView titleTextView;
        @BindView(R.id.txt_description)
        TextView descriptionTextView;
        @BindView(R.id.img_icon)
        ImageView iconImageView;
        @BindView(R.id.btn_install)
        Button installButton;
        @BindView(R.id.container_ad_choices)
        ViewGroup adChoicesContainer;
        @BindView(R.id.txt_sponsored)
        TextView sponsorred;

        private NativeAdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final AppInfo appInfo) {

        }
    }

    /**
     * Each factory sets exactly one payload and the matching viewType, leaving the other payload
     * fields null.
     */
    private static class NewsItem {
        private Article article;
        private CustomAd customAd;
        private AppInfo appInfo;

        private int viewType;

        public static NewsItem ofCustomAd(CustomAd ad) {
            NewsItem result = new NewsItem();
            result.customAd = ad;
            result.viewType = TYPE_CUSTOMAD;

            return result;
        }

        public static NewsItem ofArticle(Article article) {
            NewsItem result = new NewsItem();
            result.article = article;
            result.viewType = TYPE_ARTICLE;
            JunkProvider.generate();

            return result;
        }
    }

    /**
     * onArticle receives the tapped article's getLink value; onCustomadClick receives the tapped
     * ad's packageName.
     */
    public interface OnAdapterClick {
        void onArticle(String link);

        void onCustomadClick(String packageName);
    }
}
