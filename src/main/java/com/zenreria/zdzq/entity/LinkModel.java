package com.zenreria.zdzq.entity;

/**
 * One pair of the link game: a left item and its right partner. The left item shows leftImg when
 * it has one, else its text; the text also names it in the result.
 */
public class LinkModel {
    public String left, right;
    public int leftImg;

    public LinkModel(String left, String right) {
        this.left = left;
        this.right = right;
    }

    public LinkModel(String left, int leftImg, String right) {
        this(left, right);
        this.leftImg = leftImg;
    }
}
