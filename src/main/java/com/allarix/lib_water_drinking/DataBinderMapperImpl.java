/*
 * Maps this module's layout resources to their data-binding classes. A layout id is first turned
 * into a local number from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching binding is built.
 * getLayoutId runs the other way, from tag to layout id, and convertBrIdToString turns local
 * variable ids into names. collectDependencies lists the mappers of other modules, and any layout
 * this class does not know yields null so that a caller can try those.
 */
package com.allarix.lib_water_drinking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_water_drinking.databinding.ActivityDrinkingQqslProjectMapBindingImpl;
import com.allarix.lib_water_drinking.databinding.DrinkingMapDrawerBindingImpl;
import com.allarix.lib_water_drinking.databinding.DrinkingPatrolrecordBindingImpl;
import com.allarix.lib_water_drinking.databinding.DrinkingScottmapBindingImpl;
import com.allarix.lib_water_drinking.databinding.DrinkingSecondWaterMapBindingImpl;
import com.allarix.lib_water_drinking.databinding.DrinkingWaterMapBindingImpl;
import com.allarix.lib_water_drinking.databinding.DrinkingaddrecordBindingImpl;
import com.allarix.lib_water_drinking.databinding.DrinkingriverlistviewBindingImpl;
import com.allarix.lib_water_drinking.databinding.MapSecondDrawerBindingImpl;
import com.allarix.lib_water_drinking.databinding.PatrolrecorddetailsDrinkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYDRINKINGQQSLPROJECTMAP = 1;

  private static final int LAYOUT_DRINKINGMAPDRAWER = 2;

  private static final int LAYOUT_DRINKINGPATROLRECORD = 3;

  private static final int LAYOUT_DRINKINGSCOTTMAP = 4;

  private static final int LAYOUT_DRINKINGSECONDWATERMAP = 5;

  private static final int LAYOUT_DRINKINGWATERMAP = 6;

  private static final int LAYOUT_DRINKINGADDRECORD = 7;

  private static final int LAYOUT_DRINKINGRIVERLISTVIEW = 8;

  private static final int LAYOUT_MAPSECONDDRAWER = 9;

  private static final int LAYOUT_PATROLRECORDDETAILSDRINK = 10;

  /**
   * Capacity 10 matches the ten layouts registered below; the table is filled once, when the class
   * loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drinking_qqsl_project_map, LAYOUT_ACTIVITYDRINKINGQQSLPROJECTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drinking_map_drawer, LAYOUT_DRINKINGMAPDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drinking_patrolrecord, LAYOUT_DRINKINGPATROLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drinking_scottmap, LAYOUT_DRINKINGSCOTTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drinking_second_water_map, LAYOUT_DRINKINGSECONDWATERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drinking_water_map, LAYOUT_DRINKINGWATERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drinkingaddrecord, LAYOUT_DRINKINGADDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drinkingriverlistview, LAYOUT_DRINKINGRIVERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_second_drawer, LAYOUT_MAPSECONDDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrolrecorddetails_drink, LAYOUT_PATROLRECORDDETAILSDRINK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.drinking_map_drawer gives 2, while an id from another module gives 0,
    // fails the check below and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag fails here with a RuntimeException instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDRINKINGQQSLPROJECTMAP: {
          // Each case accepts only the exact tag string for its layout; for local number 2 the tag
          // must equal "layout/drinking_map_drawer_0" to build DrinkingMapDrawerBindingImpl.
          if ("layout/activity_drinking_qqsl_project_map_0".equals(tag)) {
            return new ActivityDrinkingQqslProjectMapBindingImpl(component, view);
          }
          // Any other tag, including one belonging to a different layout, throws with the received
          // tag in the message, so a layout whose tag does not match its id fails as soon as
          // binding is attempted.
          throw new IllegalArgumentException("The tag for activity_drinking_qqsl_project_map is invalid. Received: " + tag);
        }
        case  LAYOUT_DRINKINGMAPDRAWER: {
          if ("layout/drinking_map_drawer_0".equals(tag)) {
            return new DrinkingMapDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drinking_map_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_DRINKINGPATROLRECORD: {
          if ("layout/drinking_patrolrecord_0".equals(tag)) {
            return new DrinkingPatrolrecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drinking_patrolrecord is invalid. Received: " + tag);
        }
        case  LAYOUT_DRINKINGSCOTTMAP: {
          if ("layout/drinking_scottmap_0".equals(tag)) {
            return new DrinkingScottmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drinking_scottmap is invalid. Received: " + tag);
        }
        case  LAYOUT_DRINKINGSECONDWATERMAP: {
          if ("layout/drinking_second_water_map_0".equals(tag)) {
            return new DrinkingSecondWaterMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drinking_second_water_map is invalid. Received: " + tag);
        }
        case  LAYOUT_DRINKINGWATERMAP: {
          if ("layout/drinking_water_map_0".equals(tag)) {
            return new DrinkingWaterMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drinking_water_map is invalid. Received: " + tag);
        }
        case  LAYOUT_DRINKINGADDRECORD: {
          if ("layout/drinkingaddrecord_0".equals(tag)) {
            return new DrinkingaddrecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drinkingaddrecord is invalid. Received: " + tag);
        }
        case  LAYOUT_DRINKINGRIVERLISTVIEW: {
          if ("layout/drinkingriverlistview_0".equals(tag)) {
            return new DrinkingriverlistviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drinkingriverlistview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSECONDDRAWER: {
          if ("layout/map_second_drawer_0".equals(tag)) {
            return new MapSecondDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_second_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLRECORDDETAILSDRINK: {
          if ("layout/patrolrecorddetails_drink_0".equals(tag)) {
            return new PatrolrecorddetailsDrinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrolrecorddetails_drink is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every registered case
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form takes several root views; a null or empty array has no root to inspect and
    // returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    // No binding is built from an array here. For a registered layout only the first view's tag is
    // checked, and a null tag throws; every other case returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Reverse lookup from a tag to its layout resource id; for example,
    // "layout/drinkingaddrecord_0" gives R.layout.drinkingaddrecord, while an unknown tag finds no
    // entry and, like a null tag, returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 8, so unknown variable ids come back as
    // null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on each call; the capacity 4 matches the four
    // mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.allarix.lib_common_ui.DataBinderMapperImpl());
    result.add(new com.allarix.lib_map.DataBinderMapperImpl());
    result.add(new com.allarix.xining.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built only when convertBrIdToString first touches it, since the JVM
   * initialises a nested class on first use.
   */
  private static class InnerBrLookup {
    /**
     * Nine entries with ids 0 to 8, the names in alphabetical order after _all.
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

  /**
   * Also loaded lazily, on the first getLayoutId call; each of its ten tags is the same string
   * that the matching case in getDataBinder tests for.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_drinking_qqsl_project_map_0", com.allarix.lib_water_drinking.R.layout.activity_drinking_qqsl_project_map);
      sKeys.put("layout/drinking_map_drawer_0", com.allarix.lib_water_drinking.R.layout.drinking_map_drawer);
      sKeys.put("layout/drinking_patrolrecord_0", com.allarix.lib_water_drinking.R.layout.drinking_patrolrecord);
      sKeys.put("layout/drinking_scottmap_0", com.allarix.lib_water_drinking.R.layout.drinking_scottmap);
      sKeys.put("layout/drinking_second_water_map_0", com.allarix.lib_water_drinking.R.layout.drinking_second_water_map);
      sKeys.put("layout/drinking_water_map_0", com.allarix.lib_water_drinking.R.layout.drinking_water_map);
      sKeys.put("layout/drinkingaddrecord_0", com.allarix.lib_water_drinking.R.layout.drinkingaddrecord);
      sKeys.put("layout/drinkingriverlistview_0", com.allarix.lib_water_drinking.R.layout.drinkingriverlistview);
      sKeys.put("layout/map_second_drawer_0", com.allarix.lib_water_drinking.R.layout.map_second_drawer);
      sKeys.put("layout/patrolrecorddetails_drink_0", com.allarix.lib_water_drinking.R.layout.patrolrecorddetails_drink);
    }
  }
}
