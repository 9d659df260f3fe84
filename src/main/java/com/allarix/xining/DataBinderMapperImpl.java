/*
 * Picks the binding class for a layout within a chain of data binding mappers. An inflated view's
 * layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to
 * 8. The view's tag must then match the expected "layout/<name>_0" string before the matching
 * BindingImpl is built. getLayoutId goes the other way, from that tag string to the resource id,
 * and convertBrIdToString turns a local variable id into its name. Layouts this mapper does not
 * know come back as null, which leaves them to the mappers listed by collectDependencies.
 */
package com.allarix.xining;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allarix.xining.databinding.ActivitySubmergeMapBindingImpl;
import com.allarix.xining.databinding.MapDrawerPictureExampleBindingImpl;
import com.allarix.xining.databinding.MapDrawerWarningBindingImpl;
import com.allarix.xining.databinding.PatrolrecordWarningBindingImpl;
import com.allarix.xining.databinding.PatrolrecorddetailsWarningBindingImpl;
import com.allarix.xining.databinding.RiverlistviewWarningBindingImpl;
import com.allarix.xining.databinding.ScottmapWarningBindingImpl;
import com.allarix.xining.databinding.WaterMapWarningBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSUBMERGEMAP = 1;

  private static final int LAYOUT_MAPDRAWERPICTUREEXAMPLE = 2;

  private static final int LAYOUT_MAPDRAWERWARNING = 3;

  /**
   * Local numbers follow the alphabetical order of layout names. patrolrecord_warning sorts before
   * patrolrecorddetails_warning because '_' (0x5F) comes before 'd' (0x64), which is why this
   * constant is 5 and the next is 4.
   */
  private static final int LAYOUT_PATROLRECORDDETAILSWARNING = 5;

  private static final int LAYOUT_PATROLRECORDWARNING = 4;

  private static final int LAYOUT_RIVERLISTVIEWWARNING = 6;

  private static final int LAYOUT_SCOTTMAPWARNING = 7;

  private static final int LAYOUT_WATERMAPWARNING = 8;

  /**
   * The capacity of 8 matches the eight layouts put in the static block. SparseIntArray.get
   * returns 0 for a missing key, so 0 is never used as a local number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submerge_map, LAYOUT_ACTIVITYSUBMERGEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_drawer_picture_example, LAYOUT_MAPDRAWERPICTUREEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_drawer_warning, LAYOUT_MAPDRAWERWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrolrecord_warning, LAYOUT_PATROLRECORDWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrolrecorddetails_warning, LAYOUT_PATROLRECORDDETAILSWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.riverlistview_warning, LAYOUT_RIVERLISTVIEWWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scottmap_warning, LAYOUT_SCOTTMAPWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_map_warning, LAYOUT_WATERMAPWARNING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id that was never put in the table gives 0, fails the check below, and the
    // method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout inflated without a tag throws here
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSUBMERGEMAP: {
          // The comparison is written as literal.equals(tag), so a tag of any other type fails the
          // match and falls through to the exception.
          if ("layout/activity_submerge_map_0".equals(tag)) {
            return new ActivitySubmergeMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submerge_map is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPDRAWERPICTUREEXAMPLE: {
          if ("layout/map_drawer_picture_example_0".equals(tag)) {
            return new MapDrawerPictureExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_drawer_picture_example is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPDRAWERWARNING: {
          if ("layout/map_drawer_warning_0".equals(tag)) {
            return new MapDrawerWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_drawer_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLRECORDWARNING: {
          if ("layout/patrolrecord_warning_0".equals(tag)) {
            return new PatrolrecordWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrolrecord_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLRECORDDETAILSWARNING: {
          if ("layout/patrolrecorddetails_warning_0".equals(tag)) {
            return new PatrolrecorddetailsWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrolrecorddetails_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_RIVERLISTVIEWWARNING: {
          if ("layout/riverlistview_warning_0".equals(tag)) {
            return new RiverlistviewWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for riverlistview_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_SCOTTMAPWARNING: {
          if ("layout/scottmap_warning_0".equals(tag)) {
            return new ScottmapWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scottmap_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_WATERMAPWARNING: {
          if ("layout/water_map_warning_0".equals(tag)) {
            return new WaterMapWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for water_map_warning is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the lookup table, since each case above either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from it.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // Example: "layout/scottmap_warning_0" yields R.layout.scottmap_warning. A tag not in the map,
    // such as one with a different suffix, gives null here and 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so ids outside 0 to 8 convert
    // to null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The three mappers cover binding code from the androidx base adapters package and from the
    // lib_common_ui and lib_map packages, in the order of this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.allarix.lib_common_ui.DataBinderMapperImpl());
    result.add(new com.allarix.lib_map.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds nine names keyed 0 to 8 in alphabetical order, with _all at 0. This numbering belongs to
   * this mapper alone.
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
   * Maps each expected tag string to its layout resource id, the reverse of
   * INTERNAL_LAYOUT_ID_LOOKUP, and serves getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_submerge_map_0", com.allarix.xining.R.layout.activity_submerge_map);
      sKeys.put("layout/map_drawer_picture_example_0", com.allarix.xining.R.layout.map_drawer_picture_example);
      sKeys.put("layout/map_drawer_warning_0", com.allarix.xining.R.layout.map_drawer_warning);
      sKeys.put("layout/patrolrecord_warning_0", com.allarix.xining.R.layout.patrolrecord_warning);
      sKeys.put("layout/patrolrecorddetails_warning_0", com.allarix.xining.R.layout.patrolrecorddetails_warning);
      sKeys.put("layout/riverlistview_warning_0", com.allarix.xining.R.layout.riverlistview_warning);
      sKeys.put("layout/scottmap_warning_0", com.allarix.xining.R.layout.scottmap_warning);
      sKeys.put("layout/water_map_warning_0", com.allarix.xining.R.layout.water_map_warning);
    }
  }
}
