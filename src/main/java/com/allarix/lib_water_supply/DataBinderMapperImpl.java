/*
 * Maps layout resource ids and view tags to the binding classes of this module's ten layouts, and
 * lists four other mappers to consult as dependencies. getDataBinder first turns a resource id
 * into a local number from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the one string expected for that layout before building the binding.
 * getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString turns a
 * property id into its name. All tables are static and are filled once, when their class loads.
 */
package com.allarix.lib_water_supply;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_water_supply.databinding.ActivityWaterapplyQqslProjectMapBindingImpl;
import com.allarix.lib_water_supply.databinding.PatrolrecorddetailsSupplyBindingImpl;
import com.allarix.lib_water_supply.databinding.SupplyMapDrawerBindingImpl;
import com.allarix.lib_water_supply.databinding.SupplyWaterMapBindingImpl;
import com.allarix.lib_water_supply.databinding.SupplyaddrecordBindingImpl;
import com.allarix.lib_water_supply.databinding.SupplyriverlistviewBindingImpl;
import com.allarix.lib_water_supply.databinding.WaterApplyMapSecondDrawerBindingImpl;
import com.allarix.lib_water_supply.databinding.WaterapplyPatrolrecordBindingImpl;
import com.allarix.lib_water_supply.databinding.WaterapplyScottmapBindingImpl;
import com.allarix.lib_water_supply.databinding.WaterapplySecondWaterMapBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYWATERAPPLYQQSLPROJECTMAP = 1;

  private static final int LAYOUT_PATROLRECORDDETAILSSUPPLY = 2;

  private static final int LAYOUT_SUPPLYMAPDRAWER = 3;

  private static final int LAYOUT_SUPPLYWATERMAP = 4;

  private static final int LAYOUT_SUPPLYADDRECORD = 5;

  private static final int LAYOUT_SUPPLYRIVERLISTVIEW = 6;

  private static final int LAYOUT_WATERAPPLYMAPSECONDDRAWER = 7;

  private static final int LAYOUT_WATERAPPLYPATROLRECORD = 8;

  private static final int LAYOUT_WATERAPPLYSCOTTMAP = 9;

  private static final int LAYOUT_WATERAPPLYSECONDWATERMAP = 10;

  /**
   * Maps each R.layout id to its local number; sized for the ten entries put in the block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waterapply_qqsl_project_map, LAYOUT_ACTIVITYWATERAPPLYQQSLPROJECTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrolrecorddetails_supply, LAYOUT_PATROLRECORDDETAILSSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supply_map_drawer, LAYOUT_SUPPLYMAPDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supply_water_map, LAYOUT_SUPPLYWATERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supplyaddrecord, LAYOUT_SUPPLYADDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supplyriverlistview, LAYOUT_SUPPLYRIVERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_apply_map_second_drawer, LAYOUT_WATERAPPLYMAPSECONDDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waterapply_patrolrecord, LAYOUT_WATERAPPLYPATROLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waterapply_scottmap, LAYOUT_WATERAPPLYSCOTTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waterapply_second_water_map, LAYOUT_WATERAPPLYSECONDWATERMAP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table, so it gets 0 and skips straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root view has no tag fails
      // with a RuntimeException rather than an IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWATERAPPLYQQSLPROJECTMAP: {
          // Each case accepts only the exact tag layout/<name>_0 for its own layout. For example,
          // a root of activity_waterapply_qqsl_project_map tagged
          // layout/activity_waterapply_qqsl_project_map_0 builds the binding, and any other tag
          // throws with the received tag in the message.
          if("layout/activity_waterapply_qqsl_project_map_0".equals(tag)) {
            return new ActivityWaterapplyQqslProjectMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waterapply_qqsl_project_map is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLRECORDDETAILSSUPPLY: {
          if("layout/patrolrecorddetails_supply_0".equals(tag)) {
            return new PatrolrecorddetailsSupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrolrecorddetails_supply is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPLYMAPDRAWER: {
          if("layout/supply_map_drawer_0".equals(tag)) {
            return new SupplyMapDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for supply_map_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPLYWATERMAP: {
          if("layout/supply_water_map_0".equals(tag)) {
            return new SupplyWaterMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for supply_water_map is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPLYADDRECORD: {
          if("layout/supplyaddrecord_0".equals(tag)) {
            return new SupplyaddrecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for supplyaddrecord is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPLYRIVERLISTVIEW: {
          if("layout/supplyriverlistview_0".equals(tag)) {
            return new SupplyriverlistviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for supplyriverlistview is invalid. Received: " + tag);
        }
        case  LAYOUT_WATERAPPLYMAPSECONDDRAWER: {
          if("layout/water_apply_map_second_drawer_0".equals(tag)) {
            return new WaterApplyMapSecondDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for water_apply_map_second_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_WATERAPPLYPATROLRECORD: {
          if("layout/waterapply_patrolrecord_0".equals(tag)) {
            return new WaterapplyPatrolrecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waterapply_patrolrecord is invalid. Received: " + tag);
        }
        case  LAYOUT_WATERAPPLYSCOTTMAP: {
          if("layout/waterapply_scottmap_0".equals(tag)) {
            return new WaterapplyScottmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waterapply_scottmap is invalid. Received: " + tag);
        }
        case  LAYOUT_WATERAPPLYSECONDWATERMAP: {
          if("layout/waterapply_second_water_map_0".equals(tag)) {
            return new WaterapplySecondWaterMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waterapply_second_water_map is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this mapper's table, since every local number 1 to 10
    // has a case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view ends in the null
      // return; only a missing tag raises an exception here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag and for any tag not in InnerLayoutIdLookup, the same 0 that marks
    // an unknown layout elsewhere in this class; e.g. layout/supplyaddrecord_0 gives
    // R.layout.supplyaddrecord.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 8, so callers get null rather than an
    // exception for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the other modules' mappers consulted beside this one; capacity 4 matches the four
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.allarix.lib_common_ui.DataBinderMapperImpl());
    result.add(new com.allarix.lib_map.DataBinderMapperImpl());
    result.add(new com.allarix.xining.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for property ids 0 to 8. The nested class is loaded, and the table filled, only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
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

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Its keys are the same strings
   * getDataBinder compares against, so a tag accepted there resolves here to the matching resource
   * id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_waterapply_qqsl_project_map_0", R.layout.activity_waterapply_qqsl_project_map);
      sKeys.put("layout/patrolrecorddetails_supply_0", R.layout.patrolrecorddetails_supply);
      sKeys.put("layout/supply_map_drawer_0", R.layout.supply_map_drawer);
      sKeys.put("layout/supply_water_map_0", R.layout.supply_water_map);
      sKeys.put("layout/supplyaddrecord_0", R.layout.supplyaddrecord);
      sKeys.put("layout/supplyriverlistview_0", R.layout.supplyriverlistview);
      sKeys.put("layout/water_apply_map_second_drawer_0", R.layout.water_apply_map_second_drawer);
      sKeys.put("layout/waterapply_patrolrecord_0", R.layout.waterapply_patrolrecord);
      sKeys.put("layout/waterapply_scottmap_0", R.layout.waterapply_scottmap);
      sKeys.put("layout/waterapply_second_water_map_0", R.layout.waterapply_second_water_map);
    }
  }
}
