/*
 * Launches the point and the building full-screen media pagers under Robolectric, each with an
 * intent carrying a start position and a two-file list. Each test checks that the pager's
 * ViewPager2 adapter holds both files, and the point pager is also checked to open on the given
 * position. QqslServer.start runs once before either test, and files() builds a new list for each
 * intent.
 */
package com.allarix.qqslcloudtest.activity.fieldonlinelookover;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.allarix.lib_network.net.response_entity.FilesBean;
import com.allarix.qqslcloudtest.QqslServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.baseinfofragment.multimediaonlineviewpager.Activity_Multimedia_Online_View_Pager;
import com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.attributeinfofragment.baseinfofragment.multimediaonlineviewpager.Activity_Project_Set_Online_View_Pager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/**
 * The full-screen pagers of a point's and a building's online media open on the tapped item.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPagerTest {

    @BeforeClass
    public static void startServer() {
        QqslServer.start();
    }

    /**
     * Gson needs the TypeToken to keep the ArrayList<FilesBean> element type. Because the result
     * is an ArrayList, it goes through putExtra's Serializable overload. It has two entries, so
     * each pager is expected to report two items.
     */
    private static ArrayList<FilesBean> files() {
        return new Gson().fromJson("[{\"name\":\"a.jpg\",\"type\":\"image/jpeg\",\"previewUrl\":\"http://127.0.0.1/a.jpg\","
                + "\"downloadUrl\":\"http://127.0.0.1/a.jpg\",\"size\":\"10\"},{\"name\":\"b.jpg\",\"type\":\"image/jpeg\","
                + "\"previewUrl\":\"http://127.0.0.1/b.jpg\",\"downloadUrl\":\"http://127.0.0.1/b.jpg\",\"size\":\"12\"}]",
                new TypeToken<ArrayList<FilesBean>>() { }.getType());
    }

    @Test
    public void pointMediaPagerOpensOnTheTappedItem() {
        Intent intent = new Intent().putExtra("position", 1).putExtra("multimediasFilesResponsesList", files());
        Activity_Multimedia_Online_View_Pager activity = Robolectric.buildActivity(Activity_Multimedia_Online_View_Pager.class, intent).setup().get();
        ViewPager2 pager = activity.findViewById(com.allarix.lib_common_ui.R.id.view_pager);
        assertEquals(2, pager.getAdapter().getItemCount());
        // Position 1 picks the second file, b.jpg, so the pager must have moved off ViewPager2's
        // default item 0.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void buildingMediaPagerOpensOnTheTappedItem() {
        // Position 0 is also ViewPager2's default current item, so only the item count is asserted
        // here.
        Intent intent = new Intent().putExtra("position", 0).putExtra("multimediasFilesResponsesList", files());
        Activity_Project_Set_Online_View_Pager activity = Robolectric.buildActivity(Activity_Project_Set_Online_View_Pager.class, intent).setup().get();
        ViewPager2 pager = activity.findViewById(com.allarix.lib_common_ui.R.id.view_pager);
        assertEquals(2, pager.getAdapter().getItemCount());
    }
}
