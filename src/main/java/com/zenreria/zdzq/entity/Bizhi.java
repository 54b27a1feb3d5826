package com.zenreria.zdzq.entity;

/**
 * One wallpaper: smallpicture is the thumbnail's address.
 */
public class Bizhi {
    public String smallpicture, title;
}
