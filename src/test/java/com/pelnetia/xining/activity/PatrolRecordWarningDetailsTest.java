/*
 * Tests PatrolRecordWarningDetails in two ways. In the first, it is reached through a row of
 * RecyclerViewRecordMarkerListAdapter that is built from in-memory CruiseRecords and MediaImages.
 * In the second, it is built directly from an intent carrying an "index" and a Gson-serialized
 * "mediaImage" list. Files are tied to records by their index string, so each screen counts only
 * the files whose index matches its record. The second test follows the shadow of each MediaPlayer
 * the screen creates, to check that a playing sound ends when the activity is torn down.
 */
package com.pelnetia.xining.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.allarix.lib_network.net.bean.CruiseRecord;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.xining.R;
import com.google.gson.Gson;
import com.pelnetia.adapter.RecyclerViewRecordMarkerListAdapter;
import com.vondear.rxtool.RxTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatrolRecordWarningDetailsTest {

    /**
     * The patrol's record list opens a record taken on this walk: its text and its own files,
     * counted from the files not yet uploaded; a patrol of a ticket offers no new ticket.
     */
    @Test
    public void recordOfTheListShowsItsOwnFiles() {
        // A plain Activity hosts the adapter and receives the intent that starts the details
        // screen.
        Activity patrol = Robolectric.buildActivity(Activity.class).setup().get();
        // as the patrol map's presenter does
        RxTool.init(patrol);
        // Only the second record, "r-2", carries the values "301" and "湟水闸门"; the first has null
        // for both. The last of them is shown below as the building name.
        List<CruiseRecord> records = Arrays.asList(
                new CruiseRecord("水体", "WATER_BODY", "水体异味", "桥下有异味", 101.7, 36.6, 0, "湟水桥", 0, "r-1", null, null),
                new CruiseRecord("河岸", "RIVER_BANK", "建筑垃圾", "", 101.71, 36.61, 0, "北川河口", 0, "r-2", "301", "湟水闸门"));
        // One photo belongs to r-1, and one photo, one video and one sound belong to r-2; the
        // index links each file to its record.
        List<MediaImage> media = new ArrayList<>(Arrays.asList(file("/sdcard/hzy/patrol/1.jpg", "r-1"),
                file("/sdcard/hzy/patrol/2.jpg", "r-2"), file("/sdcard/hzy/patrol/3.mp4", "r-2"),
                file("/sdcard/hzy/patrol/4.mp3", "r-2")));
        RecyclerViewRecordMarkerListAdapter adapter = new RecyclerViewRecordMarkerListAdapter(patrol, records, media, true);
        RecyclerViewRecordMarkerListAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(patrol), 0);
        // Binding position 1 shows the second record, numbered from 1 as "2 : 河岸".
        adapter.onBindViewHolder(row, 1);
        assertEquals("2 : 河岸", ((TextView) row.itemView.findViewById(R.id.tv_marker)).getText().toString());
        // Tapping the marker text starts the details screen; its intent is taken from the host's
        // shadow.
        row.itemView.findViewById(R.id.tv_marker).performClick();
        Intent started = shadowOf(patrol).getNextStartedActivity();

        PatrolRecordWarningDetails details = Robolectric.buildActivity(PatrolRecordWarningDetails.class, started).setup().get();
        assertEquals("北川河口", text(details, R.id.address));
        assertEquals("河岸", text(details, R.id.type));
        // Longitude comes first, then latitude, joined by " , ".
        assertEquals("101.71 , 36.61", text(details, R.id.coor));
        assertEquals(View.VISIBLE, details.findViewById(R.id.linear_name).getVisibility());
        assertEquals("湟水闸门", text(details, R.id.tv_build_name));
        // Only r-2's files are counted here: one of each kind. The r-1 photo is left out.
        assertEquals("(1" + details.getString(R.string.zhang) + ")", text(details, R.id.photoNumber));
        assertEquals("(1" + details.getString(R.string.tiao) + ")", text(details, R.id.voideNumber));
        assertEquals("(1" + details.getString(R.string.tiao) + ")", text(details, R.id.audioNumber));
        // Hidden; the adapter was built with true as its last argument.
        assertEquals(View.GONE, details.findViewById(R.id.createTicket_layout).getVisibility());
    }

    /** A sound of the record still playing when the user leaves the record stops with it. */
    @Test
    public void leavingTheRecordStopsItsSoundPlaying() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every source reports a 60000 ms duration, which lets the shadow player be prepared and
        // started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Collects the shadow of each player the screen creates, so its state can still be read
        // after the screen is destroyed.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolRecordWarningDetails.class);
        intent.putExtra("index", "r-2");
        // Only the r-2 sound is passed, matching the "index" extra.
        intent.putExtra("mediaImage", new Gson().toJson(Collections.singletonList(file("/sdcard/hzy/patrol/4.mp3", "r-2"))));
        ActivityController<PatrolRecordWarningDetails> controller = Robolectric.buildActivity(PatrolRecordWarningDetails.class, intent).setup();
        GridView sounds = controller.get().findViewById(R.id.audioGridView);
        // Tapping the first row starts playback; STARTED confirms this before teardown.
        sounds.getAdapter().getView(0, null, sounds).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        // Runs the full lifecycle down to destroy; END means the player was released along the
        // way.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    /**
     * Builds a MediaImage with only a path and the id of the record it belongs to.
     */
    private static MediaImage file(String path, String instanceId) {
        MediaImage mediaImage = new MediaImage();
        mediaImage.setFilePath(path);
        mediaImage.setIndex(instanceId);
        return mediaImage;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
