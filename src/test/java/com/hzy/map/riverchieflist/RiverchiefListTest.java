/*
 * Checks the roster screen used to choose a work order's handler. Three roles, parsed by Gson from
 * JSON, are passed in the intent and split into two pages by isNowLevel. The search filters the
 * current page, and clicking one row returns the choice. No server is started here, so the roster
 * comes only from the intent.
 */
package com.hzy.map.riverchieflist;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allarix.lib_network.net.bean.Roles;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.HzyServer;
import com.mirerio.hzy.android.xin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RiverchiefListTest {

    /**
     * The work order's roster: members of the same level on the first page, the subordinate river
     * chiefs on the second; the search narrows the current page by name; a row is the choice.
     */
    @Test
    public void rosterSplitsSearchesAndChooses() {
        HzyServer.signIn();
        // Two roles have isNowLevel true and one has it false, so the pages should hold 2 rows and
        // 1 row.
        ArrayList<Roles> roles = new Gson().fromJson("[{\"id\":11,\"name\":\"李巡河\",\"regionName\":\"城东区\",\"rolesC\":\"巡河员\",\"phone\":\"13800000011\",\"isNowLevel\":true},"
                + "{\"id\":12,\"name\":\"王保洁\",\"regionName\":\"城东区\",\"rolesC\":\"保洁员\",\"phone\":\"13800000012\",\"isNowLevel\":true},"
                + "{\"id\":13,\"name\":\"赵河长\",\"regionName\":\"乐家湾镇\",\"rolesC\":\"镇级河长\",\"phone\":\"13800000013\",\"isNowLevel\":false}]",
                new TypeToken<ArrayList<Roles>>() {
                }.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiverchiefList.class);
        intent.putExtra("roles", roles);
        RiverchiefList activity = Robolectric.buildActivity(RiverchiefList.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp);
        // One page for same-level members and one for subordinates, even though each page here
        // holds only a few roles.
        assertEquals(2, pager.getAdapter().getCount());
        // both pages are in the pager, in page order
        assertEquals(2, pager.getChildCount());
        RecyclerView sameLevel = (RecyclerView) pager.getChildAt(0);
        RecyclerView subordinate = (RecyclerView) pager.getChildAt(1);
        assertEquals(2, sameLevel.getAdapter().getItemCount());
        assertEquals(1, subordinate.getAdapter().getItemCount());

        ((SearchView) activity.findViewById(R.id.search)).setQuery("王", false);
        // Setting the query with false filters the list without submitting it; only the one
        // same-level name that contains the query is left.
        assertEquals(1, sameLevel.getAdapter().getItemCount());

        // The row is created and bound through the adapter directly, so its view and its click
        // handler can be used without waiting for a layout pass.
        RecyclerView.ViewHolder row = sameLevel.getAdapter().createViewHolder(sameLevel, 0);
        sameLevel.getAdapter().bindViewHolder(row, 0);
        assertEquals("王保洁", ((TextView) row.itemView.findViewById(R.id.tv_title_name)).getText().toString());
        row.itemView.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The chosen row comes back twice: as display text (the name, then region and role in
        // parentheses) and as the Roles object itself, here with id 12.
        assertEquals("王保洁(城东区 : 保洁员)", result.getStringExtra("role"));
        assertEquals(12, ((Roles) result.getSerializableExtra("roles")).getId());
    }
}
