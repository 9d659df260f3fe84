/*
 * Writes three blank PNGs of distinct sizes to the app's cache directory and starts the image
 * pager with their paths and index 1. After layout, it checks the page count, the current item and
 * the "2/3" indicator. It finds the ImageView at the current scroll offset and waits until that
 * view shows a 37-wide bitmap. It then checks 37x23 and checks that a tap finishes the activity.
 */
package com.allarix.lib_common_ui.imageShow;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.allarix.lib_common_ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImagePagerActivityTest {

    /**
     * Started as the record screens start it (image_urls, image_index), the pager opens at the tapped
     * photo, shows that photo from its file, counts the pages and closes on a tap.
     */
    @Test
    public void opensAtTheTappedPhotoAndShowsIt() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo("first.png", 31, 11));
        paths.add(photo("second.png", 37, 23));
        paths.add(photo("third.png", 41, 29));
        // Index 1 selects the second photo, 37x23. The indicator shows index plus one over the
        // size: 1 + 1 over 3 gives "2/3".
        Intent intent = new Intent().putExtra("image_index", 1).putStringArrayListExtra("image_urls", paths);
        ImagePagerActivity activity = Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.image_pager);
        // Pages exist as children only after measure and layout, so the child search below depends
        // on this.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.image_indicator)).getText().toString());

        ImageView current = null;
        // ViewPager also keeps neighbouring pages as children, and their child order is not the
        // page order. The current page is the child whose left edge equals the pager's scroll
        // offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                current = (ImageView) pager.getChildAt(i);
            }
        }
        Drawable shown = null;
        // The image load completes asynchronously, so each round idles the main looper and sleeps
        // 50 ms, up to 100 rounds (about 5 s). It stops once a BitmapDrawable 37 wide appears;
        // width 37 identifies the second photo, since the others are 31 and 41.
        for (int i = 0; i < 100 && !(shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() == 37); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = current.getDrawable();
            Thread.sleep(50);
        }
        assertEquals(37, ((BitmapDrawable) shown).getBitmap().getWidth());
        assertEquals(23, ((BitmapDrawable) shown).getBitmap().getHeight());

        // isFinishing turns true as soon as finish() is called; no further lifecycle step has to
        // run.
        current.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Writes an all-black RGB PNG of the given size into the app cache directory and returns its
     * absolute path. Because the sizes differ, the decoded bitmap shows which file was displayed.
     */
    private static String photo(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getAbsolutePath();
    }
}
