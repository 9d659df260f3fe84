/*
 * Turns this module's Android layout resources into their data-binding classes and answers the
 * reverse and name lookups that the data-binding runtime asks a mapper for. A framework layout id
 * is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag string and builds the matching BindingImpl. getLayoutId goes the
 * other way, from a tag string back to the R.layout id, and convertBrIdToString turns a variable
 * index into its name. collectDependencies names two further mappers, so ids that this table does
 * not hold can be handled elsewhere.
 */
package com.allarix.lib_map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_map.databinding.ActivityAmapCenterCoordinateBindingImpl;
import com.allarix.lib_map.databinding.ActivityApproveDetailBindingImpl;
import com.allarix.lib_map.databinding.ActivityCruiseMapBindingImpl;
import com.allarix.lib_map.databinding.ActivityPatrolRecordBindingImpl;
import com.allarix.lib_map.databinding.ActivityProjectAcceptDetailBindingImpl;
import com.allarix.lib_map.databinding.ActivityProjectMeasureMapBindingImpl;
import com.allarix.lib_map.databinding.ActivityQqslAmapBindingImpl;
import com.allarix.lib_map.databinding.ActivityQqslAmapDesignBindingImpl;
import com.allarix.lib_map.databinding.ActivityQqslAmapDesignDetailBindingImpl;
import com.allarix.lib_map.databinding.ActivityQqslAmapDesignSearchBindingImpl;
import com.allarix.lib_map.databinding.ActivityQqslProjectMapBindingImpl;
import com.allarix.lib_map.databinding.ActivityQqslWaterResourceMapBindingImpl;
import com.allarix.lib_map.databinding.ActivityQqslWaterResourceSecondMapBindingImpl;
import com.allarix.lib_map.databinding.ActivityRiverPatrolBindingImpl;
import com.allarix.lib_map.databinding.ActivitySupervisorLogDetailBindingImpl;
import com.allarix.lib_map.databinding.ActivityWorkLogDetailBindingImpl;
import com.allarix.lib_map.databinding.IrrigationScottmapBindingImpl;
import com.allarix.lib_map.databinding.LegendlistviewBindingImpl;
import com.allarix.lib_map.databinding.MapDrawerProjectBindingImpl;
import com.allarix.lib_map.databinding.MapDrawerWaterResourceBindingImpl;
import com.allarix.lib_map.databinding.MapDrawerWaterSecondResourceBindingImpl;
import com.allarix.lib_map.databinding.MapQqslDrawerBindingImpl;
import com.allarix.lib_map.databinding.ProjectlistviewBindingImpl;
import com.allarix.lib_map.databinding.ShapenamelistviewBindingImpl;
import com.allarix.lib_map.databinding.WaterresourcelistsecondviewBindingImpl;
import com.allarix.lib_map.databinding.WaterresourcelistviewBindingImpl;
import com.allarix.lib_map.databinding.WaterresourcesecondlistviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, which covers every lookup
 * and binding constructor below.
 */
@SuppressWarnings({"unchecked","deprecation"})
public class DataBinderMapperImpl extends DataBinderMapper {
  // Local indices run from 1 to 27 with no gaps and no zero. SparseIntArray.get returns 0 for a
  // key it does not hold, so 0 is kept free to mean "not a layout of this module", and the "> 0"
  // checks depend on that.
  private static final int LAYOUT_ACTIVITYAMAPCENTERCOORDINATE = 1;

  private static final int LAYOUT_ACTIVITYAPPROVEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCRUISEMAP = 3;

  private static final int LAYOUT_ACTIVITYPATROLRECORD = 4;

  private static final int LAYOUT_ACTIVITYPROJECTACCEPTDETAIL = 5;

  private static final int LAYOUT_ACTIVITYPROJECTMEASUREMAP = 6;

  private static final int LAYOUT_ACTIVITYQQSLAMAP = 7;

  private static final int LAYOUT_ACTIVITYQQSLAMAPDESIGN = 8;

  private static final int LAYOUT_ACTIVITYQQSLAMAPDESIGNDETAIL = 9;

  private static final int LAYOUT_ACTIVITYQQSLAMAPDESIGNSEARCH = 10;

  private static final int LAYOUT_ACTIVITYQQSLPROJECTMAP = 11;

  private static final int LAYOUT_ACTIVITYQQSLWATERRESOURCEMAP = 12;

  private static final int LAYOUT_ACTIVITYQQSLWATERRESOURCESECONDMAP = 13;

  private static final int LAYOUT_ACTIVITYRIVERPATROL = 14;

  private static final int LAYOUT_ACTIVITYSUPERVISORLOGDETAIL = 15;

  private static final int LAYOUT_ACTIVITYWORKLOGDETAIL = 16;

  // Each index is used both as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label in
  // getDataBinder, so renumbering one without the other sends a layout to the wrong binding class.
  private static final int LAYOUT_IRRIGATIONSCOTTMAP = 17;

  private static final int LAYOUT_LEGENDLISTVIEW = 18;

  private static final int LAYOUT_MAPDRAWERPROJECT = 19;

  private static final int LAYOUT_MAPDRAWERWATERRESOURCE = 20;

  private static final int LAYOUT_MAPDRAWERWATERSECONDRESOURCE = 21;

  private static final int LAYOUT_MAPQQSLDRAWER = 22;

  private static final int LAYOUT_PROJECTLISTVIEW = 23;

  private static final int LAYOUT_SHAPENAMELISTVIEW = 24;

  private static final int LAYOUT_WATERRESOURCELISTSECONDVIEW = 25;

  private static final int LAYOUT_WATERRESOURCELISTVIEW = 26;

  // The highest index, 27, equals the number of layouts and the initial capacity given to
  // INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
  private static final int LAYOUT_WATERRESOURCESECONDLISTVIEW = 27;

  // Keys are R.layout resource ids and values are the local indices above. The static block fills
  // it once, when the class is loaded, and nothing here changes it afterwards.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Adding a layout takes four matching edits: a new index constant, an entry here, a case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amap_center_coordinate, LAYOUT_ACTIVITYAMAPCENTERCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_detail, LAYOUT_ACTIVITYAPPROVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cruise_map, LAYOUT_ACTIVITYCRUISEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_record, LAYOUT_ACTIVITYPATROLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_accept_detail, LAYOUT_ACTIVITYPROJECTACCEPTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_measure_map, LAYOUT_ACTIVITYPROJECTMEASUREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qqsl_amap, LAYOUT_ACTIVITYQQSLAMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qqsl_amap_design, LAYOUT_ACTIVITYQQSLAMAPDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qqsl_amap_design_detail, LAYOUT_ACTIVITYQQSLAMAPDESIGNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qqsl_amap_design_search, LAYOUT_ACTIVITYQQSLAMAPDESIGNSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qqsl_project_map, LAYOUT_ACTIVITYQQSLPROJECTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qqsl_water_resource_map, LAYOUT_ACTIVITYQQSLWATERRESOURCEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qqsl_water_resource_second_map, LAYOUT_ACTIVITYQQSLWATERRESOURCESECONDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_river_patrol, LAYOUT_ACTIVITYRIVERPATROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supervisor_log_detail, LAYOUT_ACTIVITYSUPERVISORLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_log_detail, LAYOUT_ACTIVITYWORKLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.irrigation_scottmap, LAYOUT_IRRIGATIONSCOTTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.legendlistview, LAYOUT_LEGENDLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_drawer_project, LAYOUT_MAPDRAWERPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_drawer_water_resource, LAYOUT_MAPDRAWERWATERRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_drawer_water_second_resource, LAYOUT_MAPDRAWERWATERSECONDRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_qqsl_drawer, LAYOUT_MAPQQSLDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.projectlistview, LAYOUT_PROJECTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shapenamelistview, LAYOUT_SHAPENAMELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waterresourcelistsecondview, LAYOUT_WATERRESOURCELISTSECONDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waterresourcelistview, LAYOUT_WATERRESOURCELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waterresourcesecondlistview, LAYOUT_WATERRESOURCESECONDLISTVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_cruise_map gives 3. A layout id from another module is not a
    // key, so this gives 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view belonging to another module's
      // layout still yields null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any binding, so this fails
        // loudly with a RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with the literal "layout/<name>_0",
      // build the binding on a match, otherwise throw IllegalArgumentException naming the layout
      // and the tag received. Putting the literal first means a tag that is not a String just
      // fails the equals test and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAMAPCENTERCOORDINATE: {
          // Worked case: layoutId R.layout.activity_amap_center_coordinate maps to 1 and lands
          // here. A tag of "layout/activity_amap_center_coordinate_0" returns the binding. A tag
          // of "layout/activity_cruise_map_0" reaches the throw below.
          if ("layout/activity_amap_center_coordinate_0".equals(tag)) {
            return new ActivityAmapCenterCoordinateBindingImpl(component, view);
          }
          // There is no fallback to a different binding class. Any tag other than the one literal
          // above ends the call with this exception.
          throw new IllegalArgumentException("The tag for activity_amap_center_coordinate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVEDETAIL: {
          if ("layout/activity_approve_detail_0".equals(tag)) {
            return new ActivityApproveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCRUISEMAP: {
          if ("layout/activity_cruise_map_0".equals(tag)) {
            return new ActivityCruiseMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cruise_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLRECORD: {
          if ("layout/activity_patrol_record_0".equals(tag)) {
            return new ActivityPatrolRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTACCEPTDETAIL: {
          if ("layout/activity_project_accept_detail_0".equals(tag)) {
            return new ActivityProjectAcceptDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_accept_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTMEASUREMAP: {
          if ("layout/activity_project_measure_map_0".equals(tag)) {
            return new ActivityProjectMeasureMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_measure_map is invalid. Received: " + tag);
        }
        // The tag must match exactly. "layout/activity_qqsl_amap_design_0" is a different layout
        // and would fail this test, although it starts with the same text.
        case  LAYOUT_ACTIVITYQQSLAMAP: {
          if ("layout/activity_qqsl_amap_0".equals(tag)) {
            return new ActivityQqslAmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qqsl_amap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQQSLAMAPDESIGN: {
          if ("layout/activity_qqsl_amap_design_0".equals(tag)) {
            return new ActivityQqslAmapDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qqsl_amap_design is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQQSLAMAPDESIGNDETAIL: {
          if ("layout/activity_qqsl_amap_design_detail_0".equals(tag)) {
            return new ActivityQqslAmapDesignDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qqsl_amap_design_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQQSLAMAPDESIGNSEARCH: {
          if ("layout/activity_qqsl_amap_design_search_0".equals(tag)) {
            return new ActivityQqslAmapDesignSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qqsl_amap_design_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQQSLPROJECTMAP: {
          if ("layout/activity_qqsl_project_map_0".equals(tag)) {
            return new ActivityQqslProjectMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qqsl_project_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQQSLWATERRESOURCEMAP: {
          if ("layout/activity_qqsl_water_resource_map_0".equals(tag)) {
            return new ActivityQqslWaterResourceMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qqsl_water_resource_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQQSLWATERRESOURCESECONDMAP: {
          if ("layout/activity_qqsl_water_resource_second_map_0".equals(tag)) {
            return new ActivityQqslWaterResourceSecondMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qqsl_water_resource_second_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIVERPATROL: {
          if ("layout/activity_river_patrol_0".equals(tag)) {
            return new ActivityRiverPatrolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_river_patrol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPERVISORLOGDETAIL: {
          if ("layout/activity_supervisor_log_detail_0".equals(tag)) {
            return new ActivitySupervisorLogDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supervisor_log_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKLOGDETAIL: {
          if ("layout/activity_work_log_detail_0".equals(tag)) {
            return new ActivityWorkLogDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_log_detail is invalid. Received: " + tag);
        }
        // The lower-case name in the tag literal is the resource name as written, and the binding
        // class name is built from it with capitals, so the two must be changed together.
        case  LAYOUT_IRRIGATIONSCOTTMAP: {
          if ("layout/irrigation_scottmap_0".equals(tag)) {
            return new IrrigationScottmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for irrigation_scottmap is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGENDLISTVIEW: {
          if ("layout/legendlistview_0".equals(tag)) {
            return new LegendlistviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legendlistview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPDRAWERPROJECT: {
          if ("layout/map_drawer_project_0".equals(tag)) {
            return new MapDrawerProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_drawer_project is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPDRAWERWATERRESOURCE: {
          if ("layout/map_drawer_water_resource_0".equals(tag)) {
            return new MapDrawerWaterResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_drawer_water_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPDRAWERWATERSECONDRESOURCE: {
          if ("layout/map_drawer_water_second_resource_0".equals(tag)) {
            return new MapDrawerWaterSecondResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_drawer_water_second_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPQQSLDRAWER: {
          if ("layout/map_qqsl_drawer_0".equals(tag)) {
            return new MapQqslDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_qqsl_drawer is invalid. Received: " + tag);
        }
        // The item-sized layouts, such as this one and the list views that follow, go through the
        // same exact tag check as the screen layouts above.
        case  LAYOUT_PROJECTLISTVIEW: {
          if ("layout/projectlistview_0".equals(tag)) {
            return new ProjectlistviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for projectlistview is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAPENAMELISTVIEW: {
          if ("layout/shapenamelistview_0".equals(tag)) {
            return new ShapenamelistviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shapenamelistview is invalid. Received: " + tag);
        }
        case  LAYOUT_WATERRESOURCELISTSECONDVIEW: {
          if ("layout/waterresourcelistsecondview_0".equals(tag)) {
            return new WaterresourcelistsecondviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waterresourcelistsecondview is invalid. Received: " + tag);
        }
        case  LAYOUT_WATERRESOURCELISTVIEW: {
          if ("layout/waterresourcelistview_0".equals(tag)) {
            return new WaterresourcelistviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waterresourcelistview is invalid. Received: " + tag);
        }
        // This is the last index, 27. No case is chosen for indices outside 1 to 27, and none can
        // occur, because the table holds only these values.
        case  LAYOUT_WATERRESOURCESECONDLISTVIEW: {
          if ("layout/waterresourcesecondlistview_0".equals(tag)) {
            return new WaterresourcesecondlistviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waterresourcesecondlistview is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the lookup gave 0, because every case in the switch either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Bailing out on a null or empty array before the lookup means views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same 0-for-unknown rule as the single-root overload, so a layout from another
    // module skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined. Tags on views[1] and later are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 straight away, without looking anything up.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is not a key gives a null Integer. Testing it before unboxing returns 0 instead
    // of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.allarix.lib_common_ui.DataBinderMapperImpl());
    return result;
  }

  // This is a nested holder class, so Java runs its static block on the first read of sKeys, which
  // is the first call to convertBrIdToString. Classes that never convert ids never build the
  // table.
  private static class InnerBrLookup {
    /**
     * Indices 0 to 8 are contiguous. Capacity 9 matches the nine entries, and a duplicate index
     * would silently replace the earlier name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Index 0 is reserved for "_all", leaving indices 1 to 8 for the named variables in
      // alphabetical order.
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

  // This holder is loaded lazily in the same way, on the first getLayoutId call. Its keys must be
  // character for character the literals that getDataBinder compares, or a tag found here would
  // then be rejected there.
  private static class InnerLayoutIdLookup {
    /**
     * It holds 27 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string
     * instead of by resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each tag is "layout/" followed by the resource name and the suffix "_0", the same form
      // that getDataBinder requires on a root view.
      sKeys.put("layout/activity_amap_center_coordinate_0", R.layout.activity_amap_center_coordinate);
      sKeys.put("layout/activity_approve_detail_0", R.layout.activity_approve_detail);
      sKeys.put("layout/activity_cruise_map_0", R.layout.activity_cruise_map);
      sKeys.put("layout/activity_patrol_record_0", R.layout.activity_patrol_record);
      sKeys.put("layout/activity_project_accept_detail_0", R.layout.activity_project_accept_detail);
      sKeys.put("layout/activity_project_measure_map_0", R.layout.activity_project_measure_map);
      sKeys.put("layout/activity_qqsl_amap_0", R.layout.activity_qqsl_amap);
      sKeys.put("layout/activity_qqsl_amap_design_0", R.layout.activity_qqsl_amap_design);
      sKeys.put("layout/activity_qqsl_amap_design_detail_0", R.layout.activity_qqsl_amap_design_detail);
      sKeys.put("layout/activity_qqsl_amap_design_search_0", R.layout.activity_qqsl_amap_design_search);
      sKeys.put("layout/activity_qqsl_project_map_0", R.layout.activity_qqsl_project_map);
      sKeys.put("layout/activity_qqsl_water_resource_map_0", R.layout.activity_qqsl_water_resource_map);
      sKeys.put("layout/activity_qqsl_water_resource_second_map_0", R.layout.activity_qqsl_water_resource_second_map);
      sKeys.put("layout/activity_river_patrol_0", R.layout.activity_river_patrol);
      sKeys.put("layout/activity_supervisor_log_detail_0", R.layout.activity_supervisor_log_detail);
      sKeys.put("layout/activity_work_log_detail_0", R.layout.activity_work_log_detail);
      sKeys.put("layout/irrigation_scottmap_0", R.layout.irrigation_scottmap);
      sKeys.put("layout/legendlistview_0", R.layout.legendlistview);
      sKeys.put("layout/map_drawer_project_0", R.layout.map_drawer_project);
      sKeys.put("layout/map_drawer_water_resource_0", R.layout.map_drawer_water_resource);
      sKeys.put("layout/map_drawer_water_second_resource_0", R.layout.map_drawer_water_second_resource);
      sKeys.put("layout/map_qqsl_drawer_0", R.layout.map_qqsl_drawer);
      sKeys.put("layout/projectlistview_0", R.layout.projectlistview);
      sKeys.put("layout/shapenamelistview_0", R.layout.shapenamelistview);
      sKeys.put("layout/waterresourcelistsecondview_0", R.layout.waterresourcelistsecondview);
      sKeys.put("layout/waterresourcelistview_0", R.layout.waterresourcelistview);
      // This is the last of the 27 entries. A layout that appears in INTERNAL_LAYOUT_ID_LOOKUP but
      // not here can still be bound from its id, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/waterresourcesecondlistview_0", R.layout.waterresourcesecondlistview);
    }
  }
}
