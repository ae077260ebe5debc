package com.prof.rssparser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Small replacement for the rssparser library's article: one RSS 2.0 item, filled by Parser. */
public class Article {
    String title;
    String link;
    String description;
    Date pubDate;
    String image;
    List<String> categories = new ArrayList<String>();

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public Date getPubDate() {
        return pubDate;
    }

    public String getImage() {
        return image;
    }

    public List<String> getCategories() {
        return categories;
    }
}
