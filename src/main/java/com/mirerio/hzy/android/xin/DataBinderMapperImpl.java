/*
 * Maps this module's data-binding layouts to their generated binding classes. Each layout's
 * R.layout value is turned into a private id from 1 to 18, and the view's tag is checked before
 * the matching binding is created. Tag strings map back to R.layout values, and binding ids map to
 * property names. Mappers of the modules this one depends on are listed in collectDependencies, so
 * layouts outside this table can be handled by them.
 */
package com.mirerio.hzy.android.xin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirerio.hzy.android.xin.databinding.ActivityAddEventHzyBindingImpl;
import com.mirerio.hzy.android.xin.databinding.ActivityComplaintOrderDetailBindingImpl;
import com.mirerio.hzy.android.xin.databinding.ActivityCruiseOrderDetailBindingImpl;
import com.mirerio.hzy.android.xin.databinding.ActivityDefinedNavigationViewBindingImpl;
import com.mirerio.hzy.android.xin.databinding.ActivityEnforceLookMapBindingImpl;
import com.mirerio.hzy.android.xin.databinding.ActivityEnforceMapBindingImpl;
import com.mirerio.hzy.android.xin.databinding.ActivityRiverchiefListBindingImpl;
import com.mirerio.hzy.android.xin.databinding.AddrecordHzyBindingImpl;
import com.mirerio.hzy.android.xin.databinding.MapDrawerHzyBindingImpl;
import com.mirerio.hzy.android.xin.databinding.NavigationviewBindingImpl;
import com.mirerio.hzy.android.xin.databinding.PatrolrecordHzyBindingImpl;
import com.mirerio.hzy.android.xin.databinding.PatrolrecorddetailsHzyBindingImpl;
import com.mirerio.hzy.android.xin.databinding.PatroltemporarydetailsHzyBindingImpl;
import com.mirerio.hzy.android.xin.databinding.RiverRecyclerViewBindingImpl;
import com.mirerio.hzy.android.xin.databinding.RiverlistviewZhyBindingImpl;
import com.mirerio.hzy.android.xin.databinding.ScottmapHzyBindingImpl;
import com.mirerio.hzy.android.xin.databinding.TicketViewHzyBindingImpl;
import com.mirerio.hzy.android.xin.databinding.WaterMapHzyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is then
   * read as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYADDEVENTHZY = 1;

  private static final int LAYOUT_ACTIVITYCOMPLAINTORDERDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCRUISEORDERDETAIL = 3;

  private static final int LAYOUT_ACTIVITYDEFINEDNAVIGATIONVIEW = 4;

  private static final int LAYOUT_ACTIVITYENFORCELOOKMAP = 5;

  private static final int LAYOUT_ACTIVITYENFORCEMAP = 6;

  private static final int LAYOUT_ACTIVITYRIVERCHIEFLIST = 7;

  private static final int LAYOUT_ADDRECORDHZY = 8;

  private static final int LAYOUT_MAPDRAWERHZY = 9;

  private static final int LAYOUT_NAVIGATIONVIEW = 10;

  private static final int LAYOUT_PATROLRECORDHZY = 11;

  private static final int LAYOUT_PATROLRECORDDETAILSHZY = 12;

  private static final int LAYOUT_PATROLTEMPORARYDETAILSHZY = 13;

  private static final int LAYOUT_RIVERRECYCLERVIEW = 14;

  private static final int LAYOUT_RIVERLISTVIEWZHY = 15;

  private static final int LAYOUT_SCOTTMAPHZY = 16;

  private static final int LAYOUT_TICKETVIEWHZY = 17;

  private static final int LAYOUT_WATERMAPHZY = 18;

  /**
   * Holds the 18 entries set up in the static block below, one for each LAYOUT_ constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_event_hzy, LAYOUT_ACTIVITYADDEVENTHZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_order_detail, LAYOUT_ACTIVITYCOMPLAINTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cruise_order_detail, LAYOUT_ACTIVITYCRUISEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_defined_navigation_view, LAYOUT_ACTIVITYDEFINEDNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enforce_look_map, LAYOUT_ACTIVITYENFORCELOOKMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enforce_map, LAYOUT_ACTIVITYENFORCEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_riverchief_list, LAYOUT_ACTIVITYRIVERCHIEFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addrecord_hzy, LAYOUT_ADDRECORDHZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_drawer_hzy, LAYOUT_MAPDRAWERHZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigationview, LAYOUT_NAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrolrecord_hzy, LAYOUT_PATROLRECORDHZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrolrecorddetails_hzy, LAYOUT_PATROLRECORDDETAILSHZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patroltemporarydetails_hzy, LAYOUT_PATROLTEMPORARYDETAILSHZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.river_recycler_view, LAYOUT_RIVERRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.riverlistview_zhy, LAYOUT_RIVERLISTVIEWZHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scottmap_hzy, LAYOUT_SCOTTMAPHZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_view_hzy, LAYOUT_TICKETVIEWHZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_map_hzy, LAYOUT_WATERMAPHZY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.addrecord_hzy gives 8 and leads to the LAYOUT_ADDRECORDHZY case; a
    // layout from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry the tag that names its layout with a _0 suffix; this is how a
      // binding is checked against the view it is built on.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked, so it fails here rather than
        // binding a view it cannot verify.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so only ids outside 1 to 18 could leave
      // the switch without a result.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDEVENTHZY: {
          if ("layout/activity_add_event_hzy_0".equals(tag)) {
            return new ActivityAddEventHzyBindingImpl(component, view);
          }
          // The id matched but the tag names a different layout or variant, so the view does not
          // fit this binding class.
          throw new IllegalArgumentException("The tag for activity_add_event_hzy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTORDERDETAIL: {
          if ("layout/activity_complaint_order_detail_0".equals(tag)) {
            return new ActivityComplaintOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCRUISEORDERDETAIL: {
          if ("layout/activity_cruise_order_detail_0".equals(tag)) {
            return new ActivityCruiseOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cruise_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFINEDNAVIGATIONVIEW: {
          if ("layout/activity_defined_navigation_view_0".equals(tag)) {
            return new ActivityDefinedNavigationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_defined_navigation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENFORCELOOKMAP: {
          if ("layout/activity_enforce_look_map_0".equals(tag)) {
            return new ActivityEnforceLookMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enforce_look_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENFORCEMAP: {
          if ("layout/activity_enforce_map_0".equals(tag)) {
            return new ActivityEnforceMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enforce_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIVERCHIEFLIST: {
          if ("layout/activity_riverchief_list_0".equals(tag)) {
            return new ActivityRiverchiefListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_riverchief_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRECORDHZY: {
          if ("layout/addrecord_hzy_0".equals(tag)) {
            return new AddrecordHzyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addrecord_hzy is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPDRAWERHZY: {
          if ("layout/map_drawer_hzy_0".equals(tag)) {
            return new MapDrawerHzyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_drawer_hzy is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONVIEW: {
          if ("layout/navigationview_0".equals(tag)) {
            return new NavigationviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigationview is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLRECORDHZY: {
          if ("layout/patrolrecord_hzy_0".equals(tag)) {
            return new PatrolrecordHzyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrolrecord_hzy is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLRECORDDETAILSHZY: {
          if ("layout/patrolrecorddetails_hzy_0".equals(tag)) {
            return new PatrolrecorddetailsHzyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrolrecorddetails_hzy is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLTEMPORARYDETAILSHZY: {
          if ("layout/patroltemporarydetails_hzy_0".equals(tag)) {
            return new PatroltemporarydetailsHzyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patroltemporarydetails_hzy is invalid. Received: " + tag);
        }
        case  LAYOUT_RIVERRECYCLERVIEW: {
          if ("layout/river_recycler_view_0".equals(tag)) {
            return new RiverRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for river_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RIVERLISTVIEWZHY: {
          if ("layout/riverlistview_zhy_0".equals(tag)) {
            return new RiverlistviewZhyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for riverlistview_zhy is invalid. Received: " + tag);
        }
        case  LAYOUT_SCOTTMAPHZY: {
          if ("layout/scottmap_hzy_0".equals(tag)) {
            return new ScottmapHzyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scottmap_hzy is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETVIEWHZY: {
          if ("layout/ticket_view_hzy_0".equals(tag)) {
            return new TicketViewHzyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_view_hzy is invalid. Received: " + tag);
        }
        case  LAYOUT_WATERMAPHZY: {
          if ("layout/water_map_hzy_0".equals(tag)) {
            return new WaterMapHzyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for water_map_hzy is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no root to check, so no binding is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a multi-root binding, so for a known layout this form either throws on a
    // missing tag or returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The keys match the tag strings checked in the single-view getDataBinder, so a valid root tag
    // here yields the layout value that getDataBinder accepts.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id without an entry, so only ids 0 to 8 get a name. These
    // ids are numbered apart from the BR constants, so content is 1 here but 3 in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.allarix.lib_common_ui.DataBinderMapperImpl());
    result.add(new com.allarix.lib_map.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Nine entries, 0 to 8, in alphabetical order of the names after _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "item");
      sKeys.put(3, "key");
      sKeys.put(4, "mapModel");
      sKeys.put(5, "model");
      sKeys.put(6, "riverPatrolModel");
      sKeys.put(7, "ticketListModel");
      sKeys.put(8, "value");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * One key per layout, 18 in all, matching INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_add_event_hzy_0", R.layout.activity_add_event_hzy);
      sKeys.put("layout/activity_complaint_order_detail_0", R.layout.activity_complaint_order_detail);
      sKeys.put("layout/activity_cruise_order_detail_0", R.layout.activity_cruise_order_detail);
      sKeys.put("layout/activity_defined_navigation_view_0", R.layout.activity_defined_navigation_view);
      sKeys.put("layout/activity_enforce_look_map_0", R.layout.activity_enforce_look_map);
      sKeys.put("layout/activity_enforce_map_0", R.layout.activity_enforce_map);
      sKeys.put("layout/activity_riverchief_list_0", R.layout.activity_riverchief_list);
      sKeys.put("layout/addrecord_hzy_0", R.layout.addrecord_hzy);
      sKeys.put("layout/map_drawer_hzy_0", R.layout.map_drawer_hzy);
      sKeys.put("layout/navigationview_0", R.layout.navigationview);
      sKeys.put("layout/patrolrecord_hzy_0", R.layout.patrolrecord_hzy);
      sKeys.put("layout/patrolrecorddetails_hzy_0", R.layout.patrolrecorddetails_hzy);
      sKeys.put("layout/patroltemporarydetails_hzy_0", R.layout.patroltemporarydetails_hzy);
      sKeys.put("layout/river_recycler_view_0", R.layout.river_recycler_view);
      sKeys.put("layout/riverlistview_zhy_0", R.layout.riverlistview_zhy);
      sKeys.put("layout/scottmap_hzy_0", R.layout.scottmap_hzy);
      sKeys.put("layout/ticket_view_hzy_0", R.layout.ticket_view_hzy);
      sKeys.put("layout/water_map_hzy_0", R.layout.water_map_hzy);
    }
  }
}
