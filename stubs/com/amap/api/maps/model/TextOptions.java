// Stands in for com.amap.api.maps.model.TextOptions of the AMap 3D map SDK: holds the text,
// position and style a map text is made from (AMap.addText).
package com.amap.api.maps.model;

public final class TextOptions {
    private String text;
    private LatLng position;
    private int fontSize = 20;
    private int fontColor = 0xFF000000;
    private float rotate;
    private int alignX;
    private int alignY;

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions fontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public TextOptions fontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public TextOptions rotate(float rotate) {
        this.rotate = rotate;
        return this;
    }

    public TextOptions align(int alignX, int alignY) {
        this.alignX = alignX;
        this.alignY = alignY;
        return this;
    }

    public String getText() {
        return text;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getFontColor() {
        return fontColor;
    }

    /** A copy: a text keeps its own values, whatever later happens to these options. */
    TextOptions copy() {
        return new TextOptions().text(text).position(position).fontSize(fontSize)
                .fontColor(fontColor).rotate(rotate).align(alignX, alignY);
    }
}
