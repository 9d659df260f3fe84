/*
 * Resolves Android layout resource ids and view tags to the data-binding classes of this module's
 * 21 layouts. getLayoutId turns a root view tag such as "layout/item_single_text_0" into its
 * R.layout id. getDataBinder maps an R.layout id to a local number from 1 to 21 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag names the same layout, and constructs the
 * matching BindingImpl. convertBrIdToString names local variable ids, and collectDependencies adds
 * the androidx base adapters mapper. All lookup tables are filled in static initializers and only
 * read afterwards.
 */
package com.allarix.lib_common_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_common_ui.databinding.ActivityAttachBindingImpl;
import com.allarix.lib_common_ui.databinding.ActivityMultimediaOnlineViewPagerBindingImpl;
import com.allarix.lib_common_ui.databinding.ActivityMultimediaViewPagerBindingImpl;
import com.allarix.lib_common_ui.databinding.ActivityPdfViewHzyBindingImpl;
import com.allarix.lib_common_ui.databinding.ActivityWebViewHzyBindingImpl;
import com.allarix.lib_common_ui.databinding.ItemDialogSingleImageBindingImpl;
import com.allarix.lib_common_ui.databinding.ItemHydrologyStrip2ElementTextImageHorizonBindingImpl;
import com.allarix.lib_common_ui.databinding.ItemKeyMapElementTextEditHorizonBindingImpl;
import com.allarix.lib_common_ui.databinding.ItemKeyMapElementTextTextHorizonBindingImpl;
import com.allarix.lib_common_ui.databinding.ItemSingleAttachTextBindingImpl;
import com.allarix.lib_common_ui.databinding.ItemSingleImageBindingImpl;
import com.allarix.lib_common_ui.databinding.ItemSingleImageWithVideoBindingImpl;
import com.allarix.lib_common_ui.databinding.ItemSingleTextBindingImpl;
import com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextEditHorizonBindingImpl;
import com.allarix.lib_common_ui.databinding.ItemStartKeyMapElementTextTextHorizonBindingImpl;
import com.allarix.lib_common_ui.databinding.ItemStrip2ElementTextImageHorizonBindingImpl;
import com.allarix.lib_common_ui.databinding.ItemStrip2ElementTextText2HorizonBindingImpl;
import com.allarix.lib_common_ui.databinding.ItemStrip2ElementTextTextHorizonBindingImpl;
import com.allarix.lib_common_ui.databinding.ToolbarOriginBindingImpl;
import com.allarix.lib_common_ui.databinding.ToolbarOriginFilterBindingImpl;
import com.allarix.lib_common_ui.databinding.ToolbarOriginInspectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 数据填充绑定 自动生成的数据绑定类
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a
   * resource id it does not hold, so 0 has to mean "not one of these layouts". Each number selects
   * one case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYATTACH = 1;

  private static final int LAYOUT_ACTIVITYMULTIMEDIAONLINEVIEWPAGER = 2;

  private static final int LAYOUT_ACTIVITYMULTIMEDIAVIEWPAGER = 3;

  private static final int LAYOUT_ACTIVITYPDFVIEWHZY = 4;

  private static final int LAYOUT_ACTIVITYWEBVIEWHZY = 5;

  private static final int LAYOUT_ITEMDIALOGSINGLEIMAGE = 6;

  private static final int LAYOUT_ITEMHYDROLOGYSTRIP2ELEMENTTEXTIMAGEHORIZON = 7;

  private static final int LAYOUT_ITEMKEYMAPELEMENTTEXTEDITHORIZON = 8;

  private static final int LAYOUT_ITEMKEYMAPELEMENTTEXTTEXTHORIZON = 9;

  private static final int LAYOUT_ITEMSINGLEATTACHTEXT = 10;

  private static final int LAYOUT_ITEMSINGLEIMAGE = 11;

  private static final int LAYOUT_ITEMSINGLEIMAGEWITHVIDEO = 12;

  private static final int LAYOUT_ITEMSINGLETEXT = 13;

  private static final int LAYOUT_ITEMSTARTKEYMAPELEMENTTEXTEDITHORIZON = 14;

  private static final int LAYOUT_ITEMSTARTKEYMAPELEMENTTEXTTEXTHORIZON = 15;

  private static final int LAYOUT_ITEMSTRIP2ELEMENTTEXTIMAGEHORIZON = 16;

  private static final int LAYOUT_ITEMSTRIP2ELEMENTTEXTTEXT2HORIZON = 17;

  private static final int LAYOUT_ITEMSTRIP2ELEMENTTEXTTEXTHORIZON = 18;

  private static final int LAYOUT_TOOLBARORIGIN = 19;

  private static final int LAYOUT_TOOLBARORIGINFILTER = 20;

  private static final int LAYOUT_TOOLBARORIGININSPECT = 21;

  /**
   * Maps each R.layout id to the local number above. It is sized 21 for the 21 entries put in the
   * static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Every layout with a binding class has to be registered here and given a matching case in
    // getDataBinder. A layout left out makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attach, LAYOUT_ACTIVITYATTACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multimedia_online_view_pager, LAYOUT_ACTIVITYMULTIMEDIAONLINEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multimedia_view_pager, LAYOUT_ACTIVITYMULTIMEDIAVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_view_hzy, LAYOUT_ACTIVITYPDFVIEWHZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_hzy, LAYOUT_ACTIVITYWEBVIEWHZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_single_image, LAYOUT_ITEMDIALOGSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hydrology_strip_2_element_text_image_horizon, LAYOUT_ITEMHYDROLOGYSTRIP2ELEMENTTEXTIMAGEHORIZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_map_element_text_edit_horizon, LAYOUT_ITEMKEYMAPELEMENTTEXTEDITHORIZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_map_element_text_text_horizon, LAYOUT_ITEMKEYMAPELEMENTTEXTTEXTHORIZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_attach_text, LAYOUT_ITEMSINGLEATTACHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_image, LAYOUT_ITEMSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_image_with_video, LAYOUT_ITEMSINGLEIMAGEWITHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_text, LAYOUT_ITEMSINGLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_start_key_map_element_text_edit_horizon, LAYOUT_ITEMSTARTKEYMAPELEMENTTEXTEDITHORIZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_start_key_map_element_text_text_horizon, LAYOUT_ITEMSTARTKEYMAPELEMENTTEXTTEXTHORIZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_strip_2_element_text_image_horizon, LAYOUT_ITEMSTRIP2ELEMENTTEXTIMAGEHORIZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_strip_2_element_text_text2_horizon, LAYOUT_ITEMSTRIP2ELEMENTTEXTTEXT2HORIZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_strip_2_element_text_text_horizon, LAYOUT_ITEMSTRIP2ELEMENTTEXTTEXTHORIZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_origin, LAYOUT_TOOLBARORIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_origin_filter, LAYOUT_TOOLBARORIGINFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_origin_inspect, LAYOUT_TOOLBARORIGININSPECT);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId = R.layout.item_single_text gives
   * local number 13, the tag must equal "layout/item_single_text_0", and an
   * ItemSingleTextBindingImpl is returned. A layoutId not registered here yields null without the
   * tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup miss gives 0, which skips the tag check and the switch entirely.
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts, and a null tag is rejected before any case
      // runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its own layout, ending in _0. A view with
      // any other tag throws IllegalArgumentException naming the layout and the tag received,
      // rather than returning null.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYATTACH: {
          if ("layout/activity_attach_0".equals(tag)) {
            return new ActivityAttachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attach is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMULTIMEDIAONLINEVIEWPAGER: {
          if ("layout/activity_multimedia_online_view_pager_0".equals(tag)) {
            return new ActivityMultimediaOnlineViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multimedia_online_view_pager is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMULTIMEDIAVIEWPAGER: {
          if ("layout/activity_multimedia_view_pager_0".equals(tag)) {
            return new ActivityMultimediaViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multimedia_view_pager is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPDFVIEWHZY: {
          if ("layout/activity_pdf_view_hzy_0".equals(tag)) {
            return new ActivityPdfViewHzyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_view_hzy is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWEBVIEWHZY: {
          if ("layout/activity_web_view_hzy_0".equals(tag)) {
            return new ActivityWebViewHzyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_hzy is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDIALOGSINGLEIMAGE: {
          if ("layout/item_dialog_single_image_0".equals(tag)) {
            return new ItemDialogSingleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_single_image is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHYDROLOGYSTRIP2ELEMENTTEXTIMAGEHORIZON: {
          if ("layout/item_hydrology_strip_2_element_text_image_horizon_0".equals(tag)) {
            return new ItemHydrologyStrip2ElementTextImageHorizonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hydrology_strip_2_element_text_image_horizon is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMKEYMAPELEMENTTEXTEDITHORIZON: {
          if ("layout/item_key_map_element_text_edit_horizon_0".equals(tag)) {
            return new ItemKeyMapElementTextEditHorizonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_map_element_text_edit_horizon is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMKEYMAPELEMENTTEXTTEXTHORIZON: {
          if ("layout/item_key_map_element_text_text_horizon_0".equals(tag)) {
            return new ItemKeyMapElementTextTextHorizonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_map_element_text_text_horizon is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSINGLEATTACHTEXT: {
          if ("layout/item_single_attach_text_0".equals(tag)) {
            return new ItemSingleAttachTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_attach_text is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSINGLEIMAGE: {
          if ("layout/item_single_image_0".equals(tag)) {
            return new ItemSingleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_image is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSINGLEIMAGEWITHVIDEO: {
          if ("layout/item_single_image_with_video_0".equals(tag)) {
            return new ItemSingleImageWithVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_image_with_video is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSINGLETEXT: {
          if ("layout/item_single_text_0".equals(tag)) {
            return new ItemSingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_text is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSTARTKEYMAPELEMENTTEXTEDITHORIZON: {
          if ("layout/item_start_key_map_element_text_edit_horizon_0".equals(tag)) {
            return new ItemStartKeyMapElementTextEditHorizonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_start_key_map_element_text_edit_horizon is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSTARTKEYMAPELEMENTTEXTTEXTHORIZON: {
          if ("layout/item_start_key_map_element_text_text_horizon_0".equals(tag)) {
            return new ItemStartKeyMapElementTextTextHorizonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_start_key_map_element_text_text_horizon is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSTRIP2ELEMENTTEXTIMAGEHORIZON: {
          if ("layout/item_strip_2_element_text_image_horizon_0".equals(tag)) {
            return new ItemStrip2ElementTextImageHorizonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_strip_2_element_text_image_horizon is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSTRIP2ELEMENTTEXTTEXT2HORIZON: {
          if ("layout/item_strip_2_element_text_text2_horizon_0".equals(tag)) {
            return new ItemStrip2ElementTextText2HorizonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_strip_2_element_text_text2_horizon is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSTRIP2ELEMENTTEXTTEXTHORIZON: {
          if ("layout/item_strip_2_element_text_text_horizon_0".equals(tag)) {
            return new ItemStrip2ElementTextTextHorizonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_strip_2_element_text_text_horizon is invalid. Received: " + tag);
        }
        case LAYOUT_TOOLBARORIGIN: {
          if ("layout/toolbar_origin_0".equals(tag)) {
            return new ToolbarOriginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_origin is invalid. Received: " + tag);
        }
        case LAYOUT_TOOLBARORIGINFILTER: {
          if ("layout/toolbar_origin_filter_0".equals(tag)) {
            return new ToolbarOriginFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_origin_filter is invalid. Received: " + tag);
        }
        case LAYOUT_TOOLBARORIGININSPECT: {
          if ("layout/toolbar_origin_inspect_0".equals(tag)) {
            return new ToolbarOriginInspectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_origin_inspect is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every local number it
    // holds, 1 to 21, has a case above that either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and, for a registered layout,
   * demands a tag on the first view, but then returns null on every path, so this mapper builds no
   * binding from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same zero-for-missing lookup as the single-view overload. For unregistered layouts
    // the tag is not checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout id; for example "layout/toolbar_origin_0" gives
   * R.layout.toolbar_origin. A null tag, or one not in InnerLayoutIdLookup, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first initializes that nested class, so its table is
    // built on the first call, not when this class loads. The null check is needed because
    // unboxing a missing value would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a local variable id from InnerBrLookup. Any id outside 0 to 5 gives null,
   * since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding a new androidx base adapters DataBinderMapperImpl on each
   * call. The fully qualified name keeps that class apart from this one, which has the same simple
   * name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local variable ids 0 to 5 and their names, in alphabetical order. This numbering belongs to
   * the mapper and differs from the field values in BR, where content is 3 and value is 31.
   */
  private static class InnerBrLookup {
    /**
     * Built the first time convertBrIdToString reads it, because a nested class initializes on
     * first access. Capacity 6 matches the six entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "key");
      sKeys.put(3, "mapModel");
      sKeys.put(4, "model");
      sKeys.put(5, "value");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each tag string, the layout name plus the _0
   * suffix, maps to its R.layout id. The 21 keys match the 21 cases there one to one.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // A layout added to INTERNAL_LAYOUT_ID_LOOKUP needs its tag added here too, or getLayoutId
      // returns 0 for views that getDataBinder would accept.
      sKeys.put("layout/activity_attach_0", R.layout.activity_attach);
      sKeys.put("layout/activity_multimedia_online_view_pager_0", R.layout.activity_multimedia_online_view_pager);
      sKeys.put("layout/activity_multimedia_view_pager_0", R.layout.activity_multimedia_view_pager);
      sKeys.put("layout/activity_pdf_view_hzy_0", R.layout.activity_pdf_view_hzy);
      sKeys.put("layout/activity_web_view_hzy_0", R.layout.activity_web_view_hzy);
      sKeys.put("layout/item_dialog_single_image_0", R.layout.item_dialog_single_image);
      sKeys.put("layout/item_hydrology_strip_2_element_text_image_horizon_0", R.layout.item_hydrology_strip_2_element_text_image_horizon);
      sKeys.put("layout/item_key_map_element_text_edit_horizon_0", R.layout.item_key_map_element_text_edit_horizon);
      sKeys.put("layout/item_key_map_element_text_text_horizon_0", R.layout.item_key_map_element_text_text_horizon);
      sKeys.put("layout/item_single_attach_text_0", R.layout.item_single_attach_text);
      sKeys.put("layout/item_single_image_0", R.layout.item_single_image);
      sKeys.put("layout/item_single_image_with_video_0", R.layout.item_single_image_with_video);
      sKeys.put("layout/item_single_text_0", R.layout.item_single_text);
      sKeys.put("layout/item_start_key_map_element_text_edit_horizon_0", R.layout.item_start_key_map_element_text_edit_horizon);
      sKeys.put("layout/item_start_key_map_element_text_text_horizon_0", R.layout.item_start_key_map_element_text_text_horizon);
      sKeys.put("layout/item_strip_2_element_text_image_horizon_0", R.layout.item_strip_2_element_text_image_horizon);
      sKeys.put("layout/item_strip_2_element_text_text2_horizon_0", R.layout.item_strip_2_element_text_text2_horizon);
      sKeys.put("layout/item_strip_2_element_text_text_horizon_0", R.layout.item_strip_2_element_text_text_horizon);
      sKeys.put("layout/toolbar_origin_0", R.layout.toolbar_origin);
      sKeys.put("layout/toolbar_origin_filter_0", R.layout.toolbar_origin_filter);
      sKeys.put("layout/toolbar_origin_inspect_0", R.layout.toolbar_origin_inspect);
    }
  }
}
