package com.zenreria.zdzq.entity;

import org.litepal.LitePalSupport;

/**
 * One outfit of the local database: image is the picture's address, content the text of its detail.
 */
public class DataModel extends LitePalSupport {
    public String title, image, content;

    public DataModel() {
    }

    public DataModel(String title, String image, String content) {
        this.title = title;
        this.image = image;
        this.content = content;
    }
}
