// Stands in for com.amap.api.maps.model.BitmapDescriptorFactory of the AMap 3D map SDK. The real
// factory turns its source into a texture for the renderer; here the descriptor simply keeps the
// source (bitmap, resource id or view), since nothing is drawn.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapDescriptor(bitmap, 0, null);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId, null);
    }

    public static BitmapDescriptor fromView(View view) {
        if (view == null) {
            return null;
        }
        return new BitmapDescriptor(null, 0, view);
    }
}
