package com.prof.rssparser;

import android.os.Handler;
import android.os.Looper;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Small replacement for the rssparser library: execute(url) fetches the feed off the main thread
 * and parses its RSS 2.0 items (title, link, description, pubDate, category, image from enclosure
 * or media:content); the listener given by onFinish gets onTaskCompleted, or onError, on the main
 * thread.
 */
public class Parser {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnTaskCompleted listener;

    public void onFinish(OnTaskCompleted listener) {
        this.listener = listener;
    }

    public void execute(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final ArrayList<Article> articles = parse(new URL(url).openStream());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onTaskCompleted(articles);
                        }
                    });
                } catch (Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError();
                        }
                    });
                }
            }
        }).start();
    }

    private static ArrayList<Article> parse(InputStream in) throws Exception {
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
        ArrayList<Article> articles = new ArrayList<Article>();
        try {
            NodeList items = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                    .getElementsByTagName("item");
            for (int i = 0; i < items.getLength(); i++) {
                Article article = new Article();
                NodeList fields = items.item(i).getChildNodes();
                for (int j = 0; j < fields.getLength(); j++) {
                    Node node = fields.item(j);
                    if (node.getNodeType() != Node.ELEMENT_NODE) {
                        continue;
                    }
                    String name = node.getNodeName();
                    String text = node.getTextContent().trim();
                    if (name.equals("title")) {
                        article.title = text;
                    } else if (name.equals("link")) {
                        article.link = text;
                    } else if (name.equals("description")) {
                        article.description = text;
                    } else if (name.equals("pubDate")) {
                        article.pubDate = dateFormat.parse(text);
                    } else if (name.equals("category")) {
                        article.categories.add(text);
                    } else if (name.equals("enclosure") || name.equals("media:content")) {
                        article.image = ((Element) node).getAttribute("url");
                    }
                }
                articles.add(article);
            }
        } finally {
            in.close();
        }
        return articles;
    }

    public interface OnTaskCompleted {
        void onTaskCompleted(ArrayList<Article> list);

        void onError();
    }
}
