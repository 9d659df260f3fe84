package com.allarix.lib_beem.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_beem.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BimShowActivityTest {

    /**
     * The project maps open /bim/BimShowActivity with a model id; the screen places the Unity view and
     * hands Unity the model id and the host of the server setting.
     */
    @Test
    public void routeStartsViewerWithModelIdAndServerHost() throws Exception {
        // The starting screen (ARouter keeps the first Application it was given, so the test passes a context).
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/bim/BimShowActivity").withInt("bimId", 12).withString("phoneResolution", "1080*1920").navigation(caller);
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(caller).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull(started);
        assertEquals(BimShowActivity.class.getName(), started.getComponent().getClassName());

        BimShowActivity activity = Robolectric.buildActivity(BimShowActivity.class, started).setup().get();
        LinearLayout bimLayout = activity.findViewById(R.id.bimLayout);
        assertTrue(bimLayout.getChildAt(0) instanceof UnityPlayer);
        JsonObject model = JsonParser.parseString(activity.getId()).getAsJsonObject();
        assertEquals("12", model.get("buildId").getAsString());
        assertEquals("127.0.0.1", model.get("url").getAsString());
        assertEquals("1080*1920", activity.getPhoneResolution());

        activity.findViewById(R.id.edit_layout).performClick();
        assertTrue(activity.isFinishing());
    }
}
