/*
 * Navigates the ARouter path "/common_ui/image_view_pager" with a URI list, a position and a
 * multimedia list, then polls until the started intent is recorded. It builds the pager activity
 * from that intent and checks that the pager opens at item 1 of 2. On the video page, the play
 * image must be visible, and clicking it must show the VideoView playing the plain path from the
 * URI list. The helper gives each File a MIME type and a "file:/"-prefixed path.
 */
package com.allarix.lib_common_ui.activity.multimediaviewpager;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_ui.R;
import com.allarix.lib_water_base.entity.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_Multimedia_View_PagerTest {

    /**
     * The route the point/order/log screens navigate to opens this pager at the tapped file; a video
     * page offers a play button that plays the file's path.
     */
    @Test
    public void routeOpensPagerAtTappedVideo() throws Exception {
        ArrayList<String> uris = new ArrayList<>();
        uris.add("/storage/emulated/0/qqsl/photo/1.jpg");
        uris.add("/storage/emulated/0/qqsl/video/2.mp4");
        ArrayList<File> multimediaList = new ArrayList<>();
        multimediaList.add(file("image/jpeg", uris.get(0)));
        multimediaList.add(file("video/mp4", uris.get(1)));

        // The starting screen (ARouter keeps the first Application it was given, so the test passes a context).
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Position 1 selects the mp4 entry. The extra keys must match the keys the pager activity
        // reads, or it opens on defaults.
        ARouter.getInstance().build("/common_ui/image_view_pager")
                .withStringArrayList("URIs", uris)
                .withInt("position", 1)
                .withSerializable("multimediaList", multimediaList)
                .navigation(caller);
        // Polls instead of reading once. Each of up to 100 rounds runs pending main-thread work,
        // checks for a recorded intent, then sleeps 20 ms, so the wait is capped near 2 s.
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(caller).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull(started);
        assertEquals(Activity_Multimedia_View_Pager.class.getName(), started.getComponent().getClassName());

        // Building from the recorded intent carries over every extra ARouter put on it.
        Activity_Multimedia_View_Pager activity = Robolectric.buildActivity(Activity_Multimedia_View_Pager.class, started).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // ViewPager2 creates its pages only on layout, so findViewByPosition below would find
        // nothing without this.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, pager.getAdapter().getItemCount());

        // The first child of ViewPager2 is its internal RecyclerView, and position 1 is the page
        // bound to the video entry.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View page = pages.getLayoutManager().findViewByPosition(1);
        // On a video page, iv_picture serves as the play button, so it must be visible before it
        // is clicked.
        View play = page.findViewById(R.id.iv_picture);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        VideoView video = page.findViewById(R.id.vv);
        assertEquals(View.VISIBLE, video.getVisibility());
        // The expected path is the raw URI string, not the "file:/"-prefixed fullPath, so playback
        // uses the URIs extra.
        assertEquals(uris.get(1), shadowOf(video).getVideoPath());
    }

    private static File file(String type, String path) {
        File file = new File();
        file.setType(type);
        file.setFullPath("file:/" + path);
        return file;
    }
}
