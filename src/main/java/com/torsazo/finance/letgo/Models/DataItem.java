/*
 * Holds one list entry parsed from the remote data feed: title text, image, title size, and its
 * detail entries.
 */
package com.torsazo.finance.letgo.Models;

import java.util.List;

public final class DataItem {

    public String title, image;
    public List<DetailItem> details;
    public int titleSize;

    public DataItem(String title, String image, int titleSize, List<DetailItem> details) {
        this.title = title;
        this.image = image;
        this.titleSize = titleSize;
        this.details = details;
    }

}
