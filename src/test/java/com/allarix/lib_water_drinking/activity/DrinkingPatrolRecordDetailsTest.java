/*
 * Robolectric tests of DrinkingPatrolRecordDetails that drive it only through intent extras. The
 * @Before method builds one shared intent with a record's text, its coordinates, its index and a
 * Gson-serialised list of three media entries, and each test adds what it needs before launching.
 * start() grants the camera, storage and call permissions and checks that setup started nothing,
 * while the permission test launches without them and expects the permission screen. Assertions
 * read views through text(), click views, and then inspect the intents the activity starts, its
 * result on back, and the state of its media player.
 */
package com.allarix.lib_water_drinking.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.allarix.lib_common_ui.imageShow.ImagePagerActivity;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_network.net.bean.WorkOrder;
import com.allarix.lib_water_drinking.DrinkingServer;
import com.allarix.lib_water_drinking.R;
import com.google.gson.Gson;
import com.pelnetia.dynamicpermissions.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A patrol record with its work order (nothing in the code starts it; it reads the record, its
 * local media and the order from the extras).
 */
@RunWith(RobolectricTestRunner.class)
public class DrinkingPatrolRecordDetailsTest {
    private Intent intent;

    @Before
    public void record() {
        DrinkingServer.signIn();
        // Two entries share the index "record-1" with the intent's "index" extra and one carries
        // "record-2", so the counts asserted later prove that only media matching the record's
        // index are shown.
        MediaImage photo = media("/sdcard/hzy/patrol/leak.jpg", "record-1");
        MediaImage sound = media("/sdcard/hzy/patrol/note.mp3", "record-1");
        MediaImage otherRecordsPhoto = media("/sdcard/hzy/patrol/other.jpg", "record-2");
        // The intent is kept in a field so each test can add extras such as "hasOrder" and
        // "workOrder" before the activity is built.
        intent = new Intent(RuntimeEnvironment.getApplication(), DrinkingPatrolRecordDetails.class);
        intent.putExtra("title_typeC", "水体");
        intent.putExtra("address", "城北泵站旁");
        intent.putExtra("typeMessage", "水体");
        intent.putExtra("description", "颜色异常");
        intent.putExtra("content", "井口渗水");
        // Longitude and latitude go in as doubles; the coordinate view is expected to show them as
        // "lng , lat", for example "101.7901 , 36.6302".
        intent.putExtra("lng", 101.7901);
        intent.putExtra("lat", 36.6302);
        intent.putExtra("index", "record-1");
        // The media list travels as one JSON string, so the activity has to parse it and pick out
        // the entries for its own index.
        intent.putExtra("mediaImage", new Gson().toJson(Arrays.asList(photo, sound, otherRecordsPhoto)));
    }

    @Test
    public void recordWithItsOrderAndLocalMedia() {
        // "hasOrder" set to 1 together with a WorkOrder; with both present, the create-ticket
        // layout is expected to stay hidden.
        intent.putExtra("hasOrder", 1);
        // Gson fills only the listed fields of WorkOrder; any others keep their defaults.
        intent.putExtra("workOrder", new Gson().fromJson("{\"title\":\"更换井盖\",\"content\":\"井口渗水处更换井盖\","
                + "\"beginDateStr\":\"2021-05-01\",\"endDateStr\":\"2021-05-03\",\"userId\":9,\"userName\":\"李四\","
                + "\"phoneNum\":\"13900000019\"}", WorkOrder.class));
        DrinkingPatrolRecordDetails activity = start();
        assertEquals("水体", text(activity, R.id.title_name));
        assertEquals("101.7901 , 36.6302", text(activity, R.id.coor));
        assertEquals("井口渗水", text(activity, R.id.content));
        // only this record's media: one photo, one recording, no video
        assertEquals(1, ((GridView) activity.findViewById(R.id.photoGridView)).getAdapter().getCount());
        // Counts show as "(" + count + unit string + ")"; with no video, the havent_video string
        // takes the place of a count.
        assertEquals("(1" + activity.getString(R.string.zhang) + ")", text(activity, R.id.photoNumber));
        assertEquals(activity.getString(R.string.havent_video), text(activity, R.id.voideNumber));
        assertEquals("(1" + activity.getString(R.string.tiao) + ")", text(activity, R.id.audioNumber));
        // the order is shown and nothing more can be created
        assertEquals("更换井盖", text(activity, R.id.order_title));
        assertEquals("李四", text(activity, R.id.order_sp_roles));
        assertEquals(View.GONE, activity.findViewById(R.id.createTicket_layout).getVisibility());

        // The call button is expected to start an intent whose data is a tel: URI built from the
        // order's phoneNum field.
        activity.findViewById(R.id.iv_call).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:13900000019", call.getDataString());

        GridView photos = activity.findViewById(R.id.photoGridView);
        // getView with a null convertView builds a fresh item for position 0; clicking its image
        // opens ImagePagerActivity with that photo's file path first in "image_urls".
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.image).performClick();
        Intent pager = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals("/sdcard/hzy/patrol/leak.jpg", pager.getStringArrayListExtra("image_urls").get(0));

        activity.findViewById(R.id.back).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The -1 default tells a missing "ticketId" apart from the 0 the activity is expected to
        // return.
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("ticketId", -1));
    }

    @Test
    public void recordWithoutAnOrderHidesTheOrderCard() {
        // Neither "hasOrder" nor "workOrder" is set here, so only the base record extras reach the
        // activity.
        DrinkingPatrolRecordDetails activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.linear_order).getVisibility());
        // "hasOrder" not given: no order can be created from here
        assertEquals(View.GONE, activity.findViewById(R.id.createTicket_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.create_matter_layout).getVisibility());
    }

    @Test
    public void missingPermissionsOpenThePermissionScreen() {
        // No permissions are granted before setup, so the first activity started is expected to be
        // PermissionActivity.
        DrinkingPatrolRecordDetails activity = Robolectric.buildActivity(DrinkingPatrolRecordDetails.class, intent).setup().get();
        Intent permission = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), permission.getComponent().getClassName());
    }

    /** A recording still playing when the user leaves the record stops with it. */
    @Test
    public void leavingTheRecordStopsItsRecordingPlaying() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Each source reports a 60000 ms duration and no preparation delay, so playback can start
        // without a real audio file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Shadow players are collected in creation order, so players.get(0) is the first player
        // the activity makes.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ActivityController<DrinkingPatrolRecordDetails> controller = Robolectric.buildActivity(DrinkingPatrolRecordDetails.class, intent).setup();
        GridView sounds = controller.get().findViewById(R.id.audioGridView);
        // Clicking the first audio item, the record's only recording, is expected to start
        // playback.
        sounds.getAdapter().getView(0, null, sounds).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        // After pause, stop and destroy, the player must be in END, the state MediaPlayer enters
        // after release().
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    /**
     * Granting permissions first and then asserting that nothing was started means later
     * getNextStartedActivity calls see only what the test's own clicks start.
     */
    private DrinkingPatrolRecordDetails start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        DrinkingPatrolRecordDetails activity = Robolectric.buildActivity(DrinkingPatrolRecordDetails.class, intent).setup().get();
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
        return activity;
    }

    /**
     * Only the file path and the record index are set; every other MediaImage field keeps its
     * default.
     */
    private static MediaImage media(String path, String record) {
        MediaImage mediaImage = new MediaImage();
        mediaImage.setFilePath(path);
        mediaImage.setIndex(record);
        return mediaImage;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
