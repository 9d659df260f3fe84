// Stands in for RxTool's RxCamera (com.github.vondear.RxTool), which no registry here serves.
// A plain view: the project only declares a field of this type and never opens a camera through it,
// and there is no camera device here.
package com.vondear.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RxCameraView extends FrameLayout {

    public RxCameraView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
