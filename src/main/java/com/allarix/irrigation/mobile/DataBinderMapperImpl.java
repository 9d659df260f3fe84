/*
 * Maps layout resource ids and view tags to the binding classes for seven layouts, and maps small
 * property ids back to their names. getDataBinder first turns a resource id into a local code 1 to
 * 7 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before it builds the
 * binding. getLayoutId goes the other way, from tag string to resource id. Layouts not listed give
 * null or 0, and collectDependencies returns three further mappers.
 */
package com.allarix.irrigation.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allarix.irrigation.mobile.databinding.AddrecordIrrigationBindingImpl;
import com.allarix.irrigation.mobile.databinding.LookpatrolrecorddetailsIrrigationBindingImpl;
import com.allarix.irrigation.mobile.databinding.MapDrawerIrrigationBindingImpl;
import com.allarix.irrigation.mobile.databinding.PatrolrecordIrrigationBindingImpl;
import com.allarix.irrigation.mobile.databinding.PatrolrecorddetailsIrrigationBindingImpl;
import com.allarix.irrigation.mobile.databinding.ScottmapIrrigationBindingImpl;
import com.allarix.irrigation.mobile.databinding.WaterMapIrrigationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means not
   * found.
   */
  private static final int LAYOUT_ADDRECORDIRRIGATION = 1;

  private static final int LAYOUT_LOOKPATROLRECORDDETAILSIRRIGATION = 2;

  private static final int LAYOUT_MAPDRAWERIRRIGATION = 3;

  private static final int LAYOUT_PATROLRECORDIRRIGATION = 4;

  private static final int LAYOUT_PATROLRECORDDETAILSIRRIGATION = 5;

  private static final int LAYOUT_SCOTTMAPIRRIGATION = 6;

  private static final int LAYOUT_WATERMAPIRRIGATION = 7;

  /**
   * Capacity 7 matches the seven layouts put in the static block; it is only an initial size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addrecord_irrigation, LAYOUT_ADDRECORDIRRIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lookpatrolrecorddetails_irrigation, LAYOUT_LOOKPATROLRECORDDETAILSIRRIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_drawer_irrigation, LAYOUT_MAPDRAWERIRRIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrolrecord_irrigation, LAYOUT_PATROLRECORDIRRIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrolrecorddetails_irrigation, LAYOUT_PATROLRECORDDETAILSIRRIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scottmap_irrigation, LAYOUT_SCOTTMAPIRRIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_map_irrigation, LAYOUT_WATERMAPIRRIGATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which skips the whole block and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException, while a non-null tag that differs from the exact
      // layout/<name>_0 string of the matched layout throws IllegalArgumentException, which names
      // the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDRECORDIRRIGATION: {
          // Calling equals on the literal also rejects non-String tags, because String.equals
          // returns false for any other type.
          if ("layout/addrecord_irrigation_0".equals(tag)) {
            return new AddrecordIrrigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addrecord_irrigation is invalid. Received: " + tag);
        }
        case  LAYOUT_LOOKPATROLRECORDDETAILSIRRIGATION: {
          if ("layout/lookpatrolrecorddetails_irrigation_0".equals(tag)) {
            return new LookpatrolrecorddetailsIrrigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lookpatrolrecorddetails_irrigation is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPDRAWERIRRIGATION: {
          if ("layout/map_drawer_irrigation_0".equals(tag)) {
            return new MapDrawerIrrigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_drawer_irrigation is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLRECORDIRRIGATION: {
          if ("layout/patrolrecord_irrigation_0".equals(tag)) {
            return new PatrolrecordIrrigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrolrecord_irrigation is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLRECORDDETAILSIRRIGATION: {
          if ("layout/patrolrecorddetails_irrigation_0".equals(tag)) {
            return new PatrolrecorddetailsIrrigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrolrecorddetails_irrigation is invalid. Received: " + tag);
        }
        case  LAYOUT_SCOTTMAPIRRIGATION: {
          if ("layout/scottmap_irrigation_0".equals(tag)) {
            return new ScottmapIrrigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scottmap_irrigation is invalid. Received: " + tag);
        }
        case  LAYOUT_WATERMAPIRRIGATION: {
          if ("layout/water_map_irrigation_0".equals(tag)) {
            return new WaterMapIrrigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for water_map_irrigation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table, since each of the seven codes has a case that
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch has no cases, so for a listed layout this
      // method either throws on a null tag or falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without throwing, and an unknown tag also gives 0 because the map returns
    // null, which is checked before unboxing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not put in InnerBrLookup, such as 9 or higher; for example, 4 gives
    // mapModel, while BR.mapModel is 14.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added, and new instances are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.allarix.lib_common_ui.DataBinderMapperImpl());
    result.add(new com.allarix.lib_map.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Nine entries, ids 0 to 8, with _all first and the rest in alphabetical order.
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
     * The keys are the same tag strings that getDataBinder compares against, so a tag must be
     * changed in both places to keep getLayoutId and getDataBinder in agreement.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/addrecord_irrigation_0", com.allarix.irrigation.mobile.R.layout.addrecord_irrigation);
      sKeys.put("layout/lookpatrolrecorddetails_irrigation_0", com.allarix.irrigation.mobile.R.layout.lookpatrolrecorddetails_irrigation);
      sKeys.put("layout/map_drawer_irrigation_0", com.allarix.irrigation.mobile.R.layout.map_drawer_irrigation);
      sKeys.put("layout/patrolrecord_irrigation_0", com.allarix.irrigation.mobile.R.layout.patrolrecord_irrigation);
      sKeys.put("layout/patrolrecorddetails_irrigation_0", com.allarix.irrigation.mobile.R.layout.patrolrecorddetails_irrigation);
      sKeys.put("layout/scottmap_irrigation_0", com.allarix.irrigation.mobile.R.layout.scottmap_irrigation);
      sKeys.put("layout/water_map_irrigation_0", com.allarix.irrigation.mobile.R.layout.water_map_irrigation);
    }
  }
}
