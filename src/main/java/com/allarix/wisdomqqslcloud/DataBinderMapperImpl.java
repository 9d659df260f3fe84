/*
 * Maps layout resource ids and view tags to generated data-binding classes for this module. It
 * knows one layout, patrolrecorddetails_irriigation. Other layouts are left to the mappers listed
 * by collectDependencies. A layout id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is checked before the binding is built. Two
 * static tables back the reverse lookups: tag string to layout id, and BR id to variable name.
 */
package com.allarix.wisdomqqslcloud;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allarix.wisdomqqslcloud.databinding.PatrolrecorddetailsIrriigationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not this module's layout".
   */
  private static final int LAYOUT_PATROLRECORDDETAILSIRRIIGATION = 1;

  /**
   * Translates the global R.layout id into the local id that the switch statements below use.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patrolrecorddetails_irriigation, LAYOUT_PATROLRECORDDETAILSIRRIIGATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout owned by another module this yields 0, the method falls through to null, and
    // the data-binding runtime can try the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag that layout inflation puts on the root view is the only proof of which layout
      // variant was inflated, so a missing tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PATROLRECORDDETAILSIRRIIGATION: {
          // Only the "_0" variant of this layout exists; any other tag means the view does not
          // match this generated binding class.
          if ("layout/patrolrecorddetails_irriigation_0".equals(tag)) {
            return new PatrolrecorddetailsIrriigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrolrecorddetails_irriigation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array has no root view to read a tag from, so there is nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is bound from several root views, so the switch has no cases and
      // a valid tag still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for both a null tag and an unknown tag, e.g.
    // "layout/patrolrecorddetails_irriigation_0" gives R.layout.patrolrecorddetails_irriigation,
    // while "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reverse of BR, e.g. 11 gives "item"; an id outside 0 to 32 is absent from the SparseArray
    // and gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below, so a layout or BR id this class does not
    // know can still be resolved through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mirerio.hzy.android.xin.DataBinderMapperImpl());
    result.add(new com.allarix.irrigation.mobile.DataBinderMapperImpl());
    result.add(new com.allarix.lib_common_ui.DataBinderMapperImpl());
    result.add(new com.allarix.lib_map.DataBinderMapperImpl());
    result.add(new com.allarix.lib_water_drinking.DataBinderMapperImpl());
    result.add(new com.allarix.lib_water_supply.DataBinderMapperImpl());
    result.add(new com.allarix.qqslcloudtest.DataBinderMapperImpl());
    result.add(new com.allarix.xining.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Entries must mirror BR's constants one for one, keyed by the same ints.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "attribute");
      sKeys.put(2, "buildNewProjectModel");
      sKeys.put(3, "content");
      sKeys.put(4, "dashboardModel");
      sKeys.put(5, "designAddressBook");
      sKeys.put(6, "documentIntro");
      sKeys.put(7, "elementsBean");
      sKeys.put(8, "heWeather6");
      sKeys.put(9, "homeModel");
      sKeys.put(10, "homeViewHolderBean");
      sKeys.put(11, "item");
      sKeys.put(12, "key");
      sKeys.put(13, "loginInfoModel");
      sKeys.put(14, "mapModel");
      sKeys.put(15, "material");
      sKeys.put(16, "model");
      sKeys.put(17, "multimedia");
      sKeys.put(18, "password");
      sKeys.put(19, "patroListModel");
      sKeys.put(20, "point");
      sKeys.put(21, "pojectListModel");
      sKeys.put(22, "projectInfo");
      sKeys.put(23, "proprietorAddressList");
      sKeys.put(24, "riverPatrolModel");
      sKeys.put(25, "sensor");
      sKeys.put(26, "stationModel");
      sKeys.put(27, "text");
      sKeys.put(28, "ticketListModel");
      sKeys.put(29, "user");
      sKeys.put(30, "username");
      sKeys.put(31, "value");
      sKeys.put(32, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the one tag this module can resolve in getLayoutId; the key must equal the string
     * checked in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/patrolrecorddetails_irriigation_0", com.allarix.wisdomqqslcloud.R.layout.patrolrecorddetails_irriigation);
    }
  }
}
