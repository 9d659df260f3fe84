// Stands in for com.amap.api.maps.model.BitmapDescriptor of the AMap 3D map SDK. Nothing is drawn,
// so the descriptor only keeps what it was made from: a bitmap, a drawable resource id or a view
// (made by BitmapDescriptorFactory).
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;
    final View view;

    BitmapDescriptor(Bitmap bitmap, int resourceId, View view) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.view = view;
    }
}
