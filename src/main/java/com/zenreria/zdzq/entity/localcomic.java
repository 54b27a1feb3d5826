package com.zenreria.zdzq.entity;

import org.litepal.LitePalSupport;

/**
 * One comic of the local database: img is the cover's address, content the text of its detail.
 */
public class localcomic extends LitePalSupport {
    public String title, author, img, content;

    public localcomic() {
    }

    public localcomic(String title, String author, String img, String content) {
        this.title = title;
        this.author = author;
        this.img = img;
        this.content = content;
    }
}
