// Stands in for com.amap.api.maps.model.Text of the AMap 3D map SDK. A text made by AMap.addText:
// it keeps its options; remove() takes it off the map. Nothing is drawn.
package com.amap.api.maps.model;

import java.util.Collection;

public final class Text {
    private final Collection<Text> owner;
    private final TextOptions options;
    private boolean visible = true;

    public Text(Collection<Text> owner, TextOptions options) {
        this.owner = owner;
        this.options = options.copy();
    }

    public String getText() {
        return options.getText();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        owner.remove(this);
    }
}
