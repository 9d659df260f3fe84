package com.pelnetia.xining.submerge;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.SubmergeAnalyzeHoleDetail;
import com.allarix.localserver.LocalServer;
import com.allarix.xining.R;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.pelnetia.xining.WarningServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubmergeMapTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = WarningServer.start("/com/pelnetia/xining/warning-seed.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        WarningServer.signIn();
    }

    /**
     * An evolving analysis plays its frames one after another: each frame replaces the areas of
     * the last, the progress counts the frames, and playback pauses after the last one.
     */
    @Test
    public void evolvingAnalysisPlaysItsFramesInTurn() {
        SubmergeMap activity = open(91);
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        NumberProgressBar progress = activity.findViewById(R.id.progress);
        WarningServer.await(() -> progress.getProgress() == 1);
        assertEquals("湟水百年一遇洪水", ((TextView) activity.findViewById(R.id.mapTitle)).getText().toString());
        assertEquals(2, progress.getMax());
        // frame 1: the flooded area and a safe area, and one evacuation route
        assertEquals(2, aMap.getPolygons().size());
        assertEquals(1, aMap.getPolylines().size());
        RecyclerView attributes = activity.findViewById(R.id.attributesListview);
        assertEquals(9, attributes.getAdapter().getItemCount());

        // frame 2 follows 1.5 s later: two flooded rings and a dangerous area, no route
        WarningServer.await(() -> progress.getProgress() == 2);
        assertEquals(3, aMap.getPolygons().size());
        assertEquals(0, aMap.getPolylines().size());
        // after the last frame the player stops and shows the pause mark
        WarningServer.await(() -> shadowOf(((android.widget.ImageView) activity.findViewById(R.id.iv_paly_arrow)).getDrawable())
                .getCreatedFromResId() == R.mipmap.pause);

        // play again starts from the first frame
        activity.findViewById(R.id.ll_play).performClick();
        WarningServer.await(() -> progress.getProgress() == 1);
        assertEquals(2, aMap.getPolygons().size());
    }

    /**
     * Pausing and playing again while the last frame still waits its 1.5 s starts over from the
     * first frame.
     */
    @Test
    public void pauseAndPlayRightAfterTheLastFrameStartsOver() {
        SubmergeMap activity = open(91);
        NumberProgressBar progress = activity.findViewById(R.id.progress);
        WarningServer.await(() -> progress.getProgress() == 2);
        activity.findViewById(R.id.ll_play).performClick();
        activity.findViewById(R.id.ll_play).performClick();
        WarningServer.await(() -> progress.getProgress() == 1);
        assertEquals(2, ((MapView) activity.findViewById(R.id.map)).getMap().getPolygons().size());
    }

    /**
     * Pausing and playing an analysis that did not load (the server holds no analysis 99) keeps
     * the screen.
     */
    @Test
    public void pauseAndPlayWithoutFramesKeepsTheScreen() {
        SubmergeMap activity = open(99);
        activity.findViewById(R.id.ll_play).performClick();
        activity.findViewById(R.id.ll_play).performClick();
        assertEquals(R.mipmap.play_arrow, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.iv_paly_arrow)).getDrawable())
                .getCreatedFromResId());
    }

    /**
     * A historical analysis shows its one frame without the player; a later frame without
     * features only clears the map.
     */
    @Test
    public void historicalAnalysisShowsOneFrameWithoutPlayer() {
        SubmergeMap activity = open(92);
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        WarningServer.await(() -> aMap.getPolygons().size() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.cons_progress).getVisibility());
        assertEquals("2019年洪水", ((TextView) activity.findViewById(R.id.mapTitle)).getText().toString());

        // a frame that carries no features clears the map without a crash
        activity.getSubmergeAnalyzeItemSuccess(new SubmergeAnalyzeHoleDetail());
        assertEquals(0, aMap.getPolygons().size());
    }

    /**
     * Closing the map stops the positioning that the screen started.
     */
    @Test
    public void closingTheMapStopsPositioning() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmergeMap.class);
        intent.putExtra("id", 92);
        ActivityController<SubmergeMap> controller = Robolectric.buildActivity(SubmergeMap.class, intent).setup();
        assertTrue(controller.get().mlocationClient.isStarted());
        controller.pause().stop().destroy();
        WarningServer.await(() -> !controller.get().mlocationClient.isStarted());
    }

    private static SubmergeMap open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmergeMap.class);
        intent.putExtra("id", id);
        return Robolectric.buildActivity(SubmergeMap.class, intent).setup().get();
    }
}
