package com.allarix.lib_map.activity.camera;

import android.content.Intent;

import com.allarix.lib_map.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    /**
     * The document upload page opens the camera for field photos; "完成" before any photo is taken
     * only asks for one and returns nothing.
     */
    @Test
    public void finishingWithoutAPhotoAsksForOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class);
        intent.putExtra("photoSign", "field");
        intent.putExtra("mark", "document");
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        activity.findViewById(R.id.finish).performClick();
        assertEquals("请先拍照", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
