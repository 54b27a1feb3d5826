package com.zenreria.zdzq.entity;

/**
 * One cell of the link game: its text or picture (img, 0 for none), its column (0 left, 1 right),
 * and pair, the index of its LinkModel, which it shares with its partner in the other column.
 */
public class LinkDataBean {
    public String content;
    public int img;
    public int col;
    public int pair;

    public LinkDataBean(String content, int img, int col, int pair) {
        this.content = content;
        this.img = img;
        this.col = col;
        this.pair = pair;
    }
}
