/*
 * Tests the image pager screen. Launched with three image paths, a mix of HTTP URLs and a local
 * file path, and index 1, it must open on the second page with the counter reading 2/3. Moving the
 * pager to index 2 must update the counter to 3/3.
 */
package com.allarix.lib_map.activity.imagepager;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.allarix.lib_common_ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class Activity_Image_PagerTest {

    /**
     * A photo tapped in a record detail opens the pager on that photo (image_index) among the
     * record's photos (image_urls); swiping moves the counter.
     */
    @Test
    public void pagerOpensOnTheTappedPhoto() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Image_Pager.class);
        intent.putExtra("image_index", 1);
        intent.putStringArrayListExtra("image_urls", new ArrayList<>(Arrays.asList(
                "http://127.0.0.1/oss/a.jpg", "http://127.0.0.1/oss/b.jpg", "/sdcard/qqsl/c.jpg")));
        Activity_Image_Pager activity = Robolectric.buildActivity(Activity_Image_Pager.class, intent).setup().get();
        TextView indicator = activity.findViewById(R.id.image_indicator);
        // The counter is one-based: index 1 of 3 images reads 2/3.
        assertEquals("2/3", indicator.getText().toString());
        ((ViewPager) activity.findViewById(R.id.image_pager)).setCurrentItem(2);
        assertEquals("3/3", indicator.getText().toString());
    }
}
