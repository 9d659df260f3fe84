/*
 * Turns an Android layout resource id and its inflated root view into the matching data-binding
 * object. It also answers two reverse lookups: which layout id a tag string names, and which
 * variable name a numeric binding id stands for. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense number from 1 to 142. getDataBinder checks that the root
 * view has a tag and picks one of three switch methods by blocks of 50; that method builds the
 * binding only when the tag equals the exact string for that layout. Two nested holder classes
 * keep the reverse tables, and collectDependencies supplies three further mappers.
 */
package com.allarix.qqslcloudtest;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.databinding.ActivityBuildNewProjectBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityBuildingInfoBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityCheckAcceptFilterBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityCheckAcceptListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityComponentTypeReselectBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityCruiseRecordListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityDynamicNewsBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityFieldDetailBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityFieldOnlineLookOverBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityFieldTypeReselectBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityHydrologyChartBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityHydrologyModelBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityHydrologyModelListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityLogFilterBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityLoginBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityMainBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityNewsWebBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityNotifyBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityOfflineServeOrderBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityOfflineServeOrderListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityOfflineServeOrderReadOnlyBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityOrderDailyListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityPatrolListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityProjectBindingListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityProjectContentBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityProjectDetailBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityProjectSetBuildingOnlineLookOverBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityProjectSubmitBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityQqslFieldWorkListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityQqslHydraulicMainBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityQqslProjectListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivitySceneServeOrderBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivitySensorDetailBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivitySupervisorLogBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityTicketListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityWorkLogBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityWorkLogSendManBindingImpl;
import com.allarix.qqslcloudtest.databinding.ActivityWorkLogUpPanelBindingImpl;
import com.allarix.qqslcloudtest.databinding.AttributeBaseItemBaseInfoBindingImpl;
import com.allarix.qqslcloudtest.databinding.BidFragmentBindingImpl;
import com.allarix.qqslcloudtest.databinding.DrawerLayoutCascadeBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentAttributeBaseInfoBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentBaseInfoBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentBidingDocumentBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentBuildingInfoBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentCheckAcceptBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentCruiseQqslManagerBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentDepartmentLogOrderListBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentDesignAddressBookBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentDesignInfoListBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentDesignSiteServeOrderListBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentDimensionsAttributeBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentFieldInfoListBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentFieldOnlineBuildBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentHydraulicsAttributeBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentInstrumentInfoListBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentMaterAttributeBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentMineBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentOfflineServeOrderBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentOfflineServeOrderListBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentOrderListBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentPhoneNumberListBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentPointInfoBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentProjectMapBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentProjectSetBaseInfoBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentRecordListBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentSensorListBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentSettingBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentStructureAttributeBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentSubBidingDocumentBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentSubBidingDocumentUploadBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentTextBindingImpl;
import com.allarix.qqslcloudtest.databinding.FragmentWorkLogOrderListBindingImpl;
import com.allarix.qqslcloudtest.databinding.GeologyFragmentBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemAcceptFlowPictureBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemAlreadyAcceptListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemAppRecyclerMachineDetailBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemAppRecyclerMachineTextBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemAppRecyclerMaterialDetailBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemAppRecyclerMaterialTextBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemAppRecyclerMemberPlaceDetailBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemAppRecyclerMemberPlaceTextBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemBaseInfoBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemBidingDocumentBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemBidingDocumentUploadBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemCheckAcceptListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemComponentTypeSubSelectBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemCruiseManagerBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemDesignInfoListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemDesignServeOrderListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemDimensionsAttrubuteBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemFieldInfoListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemFieldOnlineBuildDimensionsAttrubute2BindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemFieldOnlineBuildDimensionsAttrubuteBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemFieldOnlineBuildDimensionsChildAttrubuteBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemFieldOnlineBuildGeoAttrubuteBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemFieldOnlineBuildGeoChildAttrubuteBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemFieldOnlineBuildHydraulicsAttrubuteBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemFieldOnlineBuildMaterAttributeBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemFieldOnlineBuildStructureAttributeBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemGeologyAttrubuteBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemGeologyChildAttrubuteBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemGeologyChildItemAttrubuteBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemHydraulicsAttrubuteBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemLookoverBindingProjectBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemMaterAttributeBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemMultimediaOnlinePictureBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemMultimediaPictureBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemOfflineServeEditOrderBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemOfflineServeEditOrderFragmentBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemOfflineServeEditOrderReadOnlyBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemOfflineServeOrderBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemOfflineServeOrderFragmentBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemOfflineServeOrderListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemOfflineServeOrderReadOnlyBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemPatrolListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemPhoneNumberListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemPointTypeSelectBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemPointTypeSubSelectBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemPrepare2acceptListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemPrepare2confirmListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemProjectContentBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemProjectDetailProjectInfoBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemProjectNotifyBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemQqslLookoverFieldWorkBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemQqslLookoverProjectBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemRecyclerImageGridBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemSendmanPictureBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemSendmanSelectBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemSensorInfoListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemStationDetailInfoBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemStructureAttributeBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemTicketsBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemWorkLogOrderListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemWorkOrderListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ItemWorkRecordListBindingImpl;
import com.allarix.qqslcloudtest.databinding.ProjectSetItemBaseInfoBindingImpl;
import com.allarix.qqslcloudtest.databinding.RiverModelInfoBindingImpl;
import com.allarix.qqslcloudtest.databinding.SceneServeOrderFragmentBindingImpl;
import com.allarix.qqslcloudtest.databinding.SingleImageBindingImpl;
import com.allarix.qqslcloudtest.databinding.TimeFlowInfoBindingImpl;
import com.allarix.qqslcloudtest.databinding.TimeWaterLevelInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data-binding library's DataBinderMapper. It has three kinds of key: an R.layout
 * id for getDataBinder, a tag string for getLayoutId, and a small integer variable id for
 * convertBrIdToString. Its own state is static and is set up in static initializers, so all
 * instances share the same tables. The constructor is the implicit no-argument one and does no
 * work.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not a layout of this module". The constants run from 1 to
   * 142 with no gaps and no repeats. Their values, not their names, pick the switch method for a
   * layout through (number - 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYORDERDAILYLIST = 1;

  /**
   * Value 2 gives (2 - 1) / 50 = 0 under integer division. Like every number up to 50, it lands in
   * internalGetViewDataBinding0, whose case for it expects the tag
   * "layout/activity_build_new_project_0".
   */
  private static final int LAYOUT_ACTIVITYBUILDNEWPROJECT = 2;

  private static final int LAYOUT_ACTIVITYBUILDINGINFO = 3;

  private static final int LAYOUT_ACTIVITYCHECKACCEPTFILTER = 4;

  private static final int LAYOUT_ACTIVITYCHECKACCEPTLIST = 5;

  private static final int LAYOUT_ACTIVITYCOMPONENTTYPERESELECT = 6;

  private static final int LAYOUT_ACTIVITYCRUISERECORDLIST = 7;

  private static final int LAYOUT_ACTIVITYDYNAMICNEWS = 8;

  private static final int LAYOUT_ACTIVITYFIELDDETAIL = 9;

  private static final int LAYOUT_ACTIVITYFIELDONLINELOOKOVER = 10;

  private static final int LAYOUT_ACTIVITYFIELDTYPERESELECT = 11;

  private static final int LAYOUT_ACTIVITYHYDROLOGYCHART = 12;

  private static final int LAYOUT_ACTIVITYHYDROLOGYMODEL = 13;

  private static final int LAYOUT_ACTIVITYHYDROLOGYMODELLIST = 14;

  private static final int LAYOUT_ACTIVITYLOGFILTER = 15;

  /**
   * The static block pairs value 16 with R.layout.activity_login. A root view from that layout
   * must carry the tag "layout/activity_login_0"; with any other tag, getDataBinder throws
   * IllegalArgumentException instead of returning a binding.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  /**
   * Route for value 17: R.layout.activity_main gives 17 in INTERNAL_LAYOUT_ID_LOOKUP, then (17 -
   * 1) / 50 = 0 selects internalGetViewDataBinding0. Case LAYOUT_ACTIVITYMAIN there returns a new
   * ActivityMainBindingImpl when the tag matches.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYNEWSWEB = 18;

  private static final int LAYOUT_ACTIVITYNOTIFY = 19;

  private static final int LAYOUT_ACTIVITYOFFLINESERVEORDER = 20;

  private static final int LAYOUT_ACTIVITYOFFLINESERVEORDERLIST = 21;

  private static final int LAYOUT_ACTIVITYOFFLINESERVEORDERREADONLY = 22;

  private static final int LAYOUT_ACTIVITYPATROLLIST = 23;

  private static final int LAYOUT_ACTIVITYPROJECTBINDINGLIST = 24;

  private static final int LAYOUT_ACTIVITYPROJECTCONTENT = 25;

  private static final int LAYOUT_ACTIVITYPROJECTDETAIL = 26;

  private static final int LAYOUT_ACTIVITYPROJECTSETBUILDINGONLINELOOKOVER = 27;

  private static final int LAYOUT_ACTIVITYPROJECTSUBMIT = 28;

  private static final int LAYOUT_ACTIVITYQQSLFIELDWORKLIST = 29;

  private static final int LAYOUT_ACTIVITYQQSLHYDRAULICMAIN = 30;

  private static final int LAYOUT_ACTIVITYQQSLPROJECTLIST = 31;

  private static final int LAYOUT_ACTIVITYSCENESERVEORDER = 32;

  private static final int LAYOUT_ACTIVITYSENSORDETAIL = 33;

  private static final int LAYOUT_ACTIVITYSUPERVISORLOG = 34;

  private static final int LAYOUT_ACTIVITYTICKETLIST = 35;

  private static final int LAYOUT_ACTIVITYWORKLOG = 36;

  private static final int LAYOUT_ACTIVITYWORKLOGSENDMAN = 37;

  private static final int LAYOUT_ACTIVITYWORKLOGUPPANEL = 38;

  /**
   * The numbers follow the plain character order of the layout names, not their prefixes. That is
   * why attribute_base_item_base_info gets 39, between the last activity_ name and bid_fragment.
   * For the same reason activity__order__daily_list gets 1: '_' sorts before every lowercase
   * letter.
   */
  private static final int LAYOUT_ATTRIBUTEBASEITEMBASEINFO = 39;

  /**
   * Value 40 is still in the first block, since (40 - 1) / 50 = 0. bid_fragment and
   * drawer_layout_cascade, numbers 40 and 41, are handled beside the activity layouts, not with
   * the other fragment layouts that follow.
   */
  private static final int LAYOUT_BIDFRAGMENT = 40;

  private static final int LAYOUT_DRAWERLAYOUTCASCADE = 41;

  private static final int LAYOUT_FRAGMENTATTRIBUTEBASEINFO = 42;

  private static final int LAYOUT_FRAGMENTBASEINFO = 43;

  private static final int LAYOUT_FRAGMENTBIDINGDOCUMENT = 44;

  private static final int LAYOUT_FRAGMENTBUILDINGINFO = 45;

  private static final int LAYOUT_FRAGMENTCHECKACCEPT = 46;

  private static final int LAYOUT_FRAGMENTCRUISEQQSLMANAGER = 47;

  private static final int LAYOUT_FRAGMENTDEPARTMENTLOGORDERLIST = 48;

  /**
   * Value 49 is the second-to-last number of the first block. Its tag string is
   * "layout/fragment_design_address_book_0", and its case in internalGetViewDataBinding0 is the
   * one just before the last.
   */
  private static final int LAYOUT_FRAGMENTDESIGNADDRESSBOOK = 49;

  /**
   * Value 50 is the upper edge of the first block: (50 - 1) / 50 = 49 / 50 = 0. So
   * fragment_design_info_list is still built by internalGetViewDataBinding0, and its case is the
   * last one in that switch.
   */
  private static final int LAYOUT_FRAGMENTDESIGNINFOLIST = 50;

  /**
   * Value 51 opens the second block: (51 - 1) / 50 = 1. So fragment_design_site_serve_order_list
   * goes to internalGetViewDataBinding1, even though its name sits right next to
   * fragment_design_info_list.
   */
  private static final int LAYOUT_FRAGMENTDESIGNSITESERVEORDERLIST = 51;

  private static final int LAYOUT_FRAGMENTDIMENSIONSATTRIBUTE = 52;

  private static final int LAYOUT_FRAGMENTFIELDINFOLIST = 53;

  private static final int LAYOUT_FRAGMENTFIELDONLINEBUILD = 54;

  private static final int LAYOUT_FRAGMENTHYDRAULICSATTRIBUTE = 55;

  private static final int LAYOUT_FRAGMENTINSTRUMENTINFOLIST = 56;

  private static final int LAYOUT_FRAGMENTMATERATTRIBUTE = 57;

  /**
   * Route for value 58: R.layout.fragment_mine gives 58, then (58 - 1) / 50 = 57 / 50 = 1. The
   * call goes to internalGetViewDataBinding1, where the tag must be "layout/fragment_mine_0" for a
   * FragmentMineBindingImpl to come back.
   */
  private static final int LAYOUT_FRAGMENTMINE = 58;

  private static final int LAYOUT_FRAGMENTOFFLINESERVEORDER = 59;

  private static final int LAYOUT_FRAGMENTOFFLINESERVEORDERLIST = 60;

  private static final int LAYOUT_FRAGMENTORDERLIST = 61;

  private static final int LAYOUT_FRAGMENTPHONENUMBERLIST = 62;

  private static final int LAYOUT_FRAGMENTPOINTINFO = 63;

  private static final int LAYOUT_FRAGMENTPROJECTMAP = 64;

  private static final int LAYOUT_FRAGMENTPROJECTSETBASEINFO = 65;

  private static final int LAYOUT_FRAGMENTRECORDLIST = 66;

  private static final int LAYOUT_FRAGMENTSENSORLIST = 67;

  private static final int LAYOUT_FRAGMENTSETTING = 68;

  private static final int LAYOUT_FRAGMENTSTRUCTUREATTRIBUTE = 69;

  private static final int LAYOUT_FRAGMENTSUBBIDINGDOCUMENT = 70;

  private static final int LAYOUT_FRAGMENTSUBBIDINGDOCUMENTUPLOAD = 71;

  private static final int LAYOUT_FRAGMENTTEXT = 72;

  private static final int LAYOUT_FRAGMENTWORKLOGORDERLIST = 73;

  /**
   * Value 74 is the last non-item layout in the second block. Numbers 75 to 100, all item_
   * layouts, share internalGetViewDataBinding1 with it, since each gives quotient 1.
   */
  private static final int LAYOUT_GEOLOGYFRAGMENT = 74;

  private static final int LAYOUT_ITEMACCEPTFLOWPICTURE = 75;

  private static final int LAYOUT_ITEMALREADYACCEPTLIST = 76;

  private static final int LAYOUT_ITEMAPPRECYCLERMACHINEDETAIL = 77;

  private static final int LAYOUT_ITEMAPPRECYCLERMACHINETEXT = 78;

  private static final int LAYOUT_ITEMAPPRECYCLERMATERIALDETAIL = 79;

  private static final int LAYOUT_ITEMAPPRECYCLERMATERIALTEXT = 80;

  private static final int LAYOUT_ITEMAPPRECYCLERMEMBERPLACEDETAIL = 81;

  private static final int LAYOUT_ITEMAPPRECYCLERMEMBERPLACETEXT = 82;

  private static final int LAYOUT_ITEMBASEINFO = 83;

  private static final int LAYOUT_ITEMBIDINGDOCUMENT = 84;

  private static final int LAYOUT_ITEMBIDINGDOCUMENTUPLOAD = 85;

  private static final int LAYOUT_ITEMCHECKACCEPTLIST = 86;

  private static final int LAYOUT_ITEMCOMPONENTTYPESUBSELECT = 87;

  private static final int LAYOUT_ITEMCRUISEMANAGER = 88;

  private static final int LAYOUT_ITEMDESIGNINFOLIST = 89;

  private static final int LAYOUT_ITEMDESIGNSERVEORDERLIST = 90;

  private static final int LAYOUT_ITEMDIMENSIONSATTRUBUTE = 91;

  private static final int LAYOUT_ITEMFIELDINFOLIST = 92;

  /**
   * Values 93 and 94 belong to two names that differ only in a trailing "2". The tag strings keep
   * that difference, "..._attrubute_0" against "..._attrubute2_0", so each view reaches its own
   * binding class and never the other's.
   */
  private static final int LAYOUT_ITEMFIELDONLINEBUILDDIMENSIONSATTRUBUTE = 93;

  private static final int LAYOUT_ITEMFIELDONLINEBUILDDIMENSIONSATTRUBUTE2 = 94;

  private static final int LAYOUT_ITEMFIELDONLINEBUILDDIMENSIONSCHILDATTRUBUTE = 95;

  private static final int LAYOUT_ITEMFIELDONLINEBUILDGEOATTRUBUTE = 96;

  private static final int LAYOUT_ITEMFIELDONLINEBUILDGEOCHILDATTRUBUTE = 97;

  private static final int LAYOUT_ITEMFIELDONLINEBUILDHYDRAULICSATTRUBUTE = 98;

  private static final int LAYOUT_ITEMFIELDONLINEBUILDMATERATTRIBUTE = 99;

  /**
   * Value 100 is the upper edge of the second block: (100 - 1) / 50 = 1.
   * item_field_online_build_structure_attribute is therefore the last case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMFIELDONLINEBUILDSTRUCTUREATTRIBUTE = 100;

  /**
   * Value 101 opens the third block: (101 - 1) / 50 = 2. internalGetViewDataBinding2 handles it
   * and every later number, up to 142.
   */
  private static final int LAYOUT_ITEMGEOLOGYATTRUBUTE = 101;

  private static final int LAYOUT_ITEMGEOLOGYCHILDATTRUBUTE = 102;

  private static final int LAYOUT_ITEMGEOLOGYCHILDITEMATTRUBUTE = 103;

  private static final int LAYOUT_ITEMHYDRAULICSATTRUBUTE = 104;

  private static final int LAYOUT_ITEMLOOKOVERBINDINGPROJECT = 105;

  private static final int LAYOUT_ITEMMATERATTRIBUTE = 106;

  private static final int LAYOUT_ITEMMULTIMEDIAONLINEPICTURE = 107;

  private static final int LAYOUT_ITEMMULTIMEDIAPICTURE = 108;

  private static final int LAYOUT_ITEMOFFLINESERVEEDITORDER = 109;

  private static final int LAYOUT_ITEMOFFLINESERVEEDITORDERFRAGMENT = 110;

  private static final int LAYOUT_ITEMOFFLINESERVEEDITORDERREADONLY = 111;

  private static final int LAYOUT_ITEMOFFLINESERVEORDER = 112;

  private static final int LAYOUT_ITEMOFFLINESERVEORDERFRAGMENT = 113;

  private static final int LAYOUT_ITEMOFFLINESERVEORDERLIST = 114;

  private static final int LAYOUT_ITEMOFFLINESERVEORDERREADONLY = 115;

  private static final int LAYOUT_ITEMPATROLLIST = 116;

  private static final int LAYOUT_ITEMPHONENUMBERLIST = 117;

  private static final int LAYOUT_ITEMPOINTTYPESELECT = 118;

  private static final int LAYOUT_ITEMPOINTTYPESUBSELECT = 119;

  /**
   * Values 120 and 121 come from names with a digit inside, item_prepare2accept_list and
   * item_prepare2confirm_list. The digit is kept in the tag strings and in the binding class names
   * (ItemPrepare2acceptListBindingImpl), so all three spellings must agree.
   */
  private static final int LAYOUT_ITEMPREPARE2ACCEPTLIST = 120;

  private static final int LAYOUT_ITEMPREPARE2CONFIRMLIST = 121;

  private static final int LAYOUT_ITEMPROJECTCONTENT = 122;

  private static final int LAYOUT_ITEMPROJECTDETAILPROJECTINFO = 123;

  private static final int LAYOUT_ITEMPROJECTNOTIFY = 124;

  private static final int LAYOUT_ITEMQQSLLOOKOVERFIELDWORK = 125;

  private static final int LAYOUT_ITEMQQSLLOOKOVERPROJECT = 126;

  private static final int LAYOUT_ITEMRECYCLERIMAGEGRID = 127;

  private static final int LAYOUT_ITEMSENDMANPICTURE = 128;

  private static final int LAYOUT_ITEMSENDMANSELECT = 129;

  private static final int LAYOUT_ITEMSENSORINFOLIST = 130;

  private static final int LAYOUT_ITEMSTATIONDETAILINFO = 131;

  private static final int LAYOUT_ITEMSTRUCTUREATTRIBUTE = 132;

  private static final int LAYOUT_ITEMTICKETS = 133;

  private static final int LAYOUT_ITEMWORKLOGORDERLIST = 134;

  private static final int LAYOUT_ITEMWORKORDERLIST = 135;

  private static final int LAYOUT_ITEMWORKRECORDLIST = 136;

  /**
   * Values 137 to 142 are the layouts whose names come after every item_ name: project_set_,
   * river_, scene_, single_ and time_. All of them give quotient 2.
   */
  private static final int LAYOUT_PROJECTSETITEMBASEINFO = 137;

  private static final int LAYOUT_RIVERMODELINFO = 138;

  private static final int LAYOUT_SCENESERVEORDERFRAGMENT = 139;

  private static final int LAYOUT_SINGLEIMAGE = 140;

  private static final int LAYOUT_TIMEFLOWINFO = 141;

  /**
   * Highest value: (142 - 1) / 50 = 2. Numbers 143 to 150 would also give 2 and fit the third
   * switch. A number of 151 or more gives 3, which the switch in getDataBinder has no case for, so
   * it would return null without checking the tag.
   */
  private static final int LAYOUT_TIMEWATERLEVELINFO = 142;

  /**
   * Capacity 142 matches the number of puts below, so the array need not grow while the static
   * block runs. Keys are this module's R.layout ids and values are the internal numbers. Any other
   * id reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(142);

  static {
    // Each put ties one R.layout id to its internal number. That number must equal the case label
    // that builds the binding for the same layout; if the two disagree, getDataBinder reaches a
    // case whose tag string belongs to another layout and throws. The double underscores in
    // activity__order__daily_list are part of the resource name and of its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity__order__daily_list, LAYOUT_ACTIVITYORDERDAILYLIST);
    // Puts run in the same order as the constant values, 1 upward. For a SparseIntArray this keeps
    // each new key larger than the last, so every put appends at the end instead of shifting
    // earlier entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_build_new_project, LAYOUT_ACTIVITYBUILDNEWPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_building_info, LAYOUT_ACTIVITYBUILDINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_accept_filter, LAYOUT_ACTIVITYCHECKACCEPTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_accept_list, LAYOUT_ACTIVITYCHECKACCEPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_component_type_reselect, LAYOUT_ACTIVITYCOMPONENTTYPERESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cruise_record_list, LAYOUT_ACTIVITYCRUISERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_news, LAYOUT_ACTIVITYDYNAMICNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_field_detail, LAYOUT_ACTIVITYFIELDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_field_online_look_over, LAYOUT_ACTIVITYFIELDONLINELOOKOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_field_type_reselect, LAYOUT_ACTIVITYFIELDTYPERESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hydrology_chart, LAYOUT_ACTIVITYHYDROLOGYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hydrology_model, LAYOUT_ACTIVITYHYDROLOGYMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hydrology_model_list, LAYOUT_ACTIVITYHYDROLOGYMODELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_filter, LAYOUT_ACTIVITYLOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // After this put, INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_main) is 17. getDataBinder
    // uses that result both to find the block and to select the case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_web, LAYOUT_ACTIVITYNEWSWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notify, LAYOUT_ACTIVITYNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_serve_order, LAYOUT_ACTIVITYOFFLINESERVEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_serve_order_list, LAYOUT_ACTIVITYOFFLINESERVEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_serve_order_read_only, LAYOUT_ACTIVITYOFFLINESERVEORDERREADONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_list, LAYOUT_ACTIVITYPATROLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_binding_list, LAYOUT_ACTIVITYPROJECTBINDINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_content, LAYOUT_ACTIVITYPROJECTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_detail, LAYOUT_ACTIVITYPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_set_building_online_look_over, LAYOUT_ACTIVITYPROJECTSETBUILDINGONLINELOOKOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_submit, LAYOUT_ACTIVITYPROJECTSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qqsl_field_work_list, LAYOUT_ACTIVITYQQSLFIELDWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qqsl_hydraulic_main, LAYOUT_ACTIVITYQQSLHYDRAULICMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qqsl_project_list, LAYOUT_ACTIVITYQQSLPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_serve_order, LAYOUT_ACTIVITYSCENESERVEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sensor_detail, LAYOUT_ACTIVITYSENSORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supervisor_log, LAYOUT_ACTIVITYSUPERVISORLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_list, LAYOUT_ACTIVITYTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_log, LAYOUT_ACTIVITYWORKLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_log_send_man, LAYOUT_ACTIVITYWORKLOGSENDMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_log_up_panel, LAYOUT_ACTIVITYWORKLOGUPPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attribute_base_item_base_info, LAYOUT_ATTRIBUTEBASEITEMBASEINFO);
    // Here bid_fragment is tied to 40. Its tag string begins "layout/bid_fragment", so it is
    // looked up like any activity layout even though the name ends in "fragment".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bid_fragment, LAYOUT_BIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_layout_cascade, LAYOUT_DRAWERLAYOUTCASCADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attribute_base_info, LAYOUT_FRAGMENTATTRIBUTEBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_info, LAYOUT_FRAGMENTBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biding_document, LAYOUT_FRAGMENTBIDINGDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_building_info, LAYOUT_FRAGMENTBUILDINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_accept, LAYOUT_FRAGMENTCHECKACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cruise_qqsl_manager, LAYOUT_FRAGMENTCRUISEQQSLMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_department_log_order_list, LAYOUT_FRAGMENTDEPARTMENTLOGORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_design_address_book, LAYOUT_FRAGMENTDESIGNADDRESSBOOK);
    // The last put of the first block: fragment_design_info_list → 50. The next put, for 51, is
    // the first one that internalGetViewDataBinding1 must handle.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_design_info_list, LAYOUT_FRAGMENTDESIGNINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_design_site_serve_order_list, LAYOUT_FRAGMENTDESIGNSITESERVEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dimensions_attribute, LAYOUT_FRAGMENTDIMENSIONSATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_field_info_list, LAYOUT_FRAGMENTFIELDINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_field_online_build, LAYOUT_FRAGMENTFIELDONLINEBUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hydraulics_attribute, LAYOUT_FRAGMENTHYDRAULICSATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instrument_info_list, LAYOUT_FRAGMENTINSTRUMENTINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mater_attribute, LAYOUT_FRAGMENTMATERATTRIBUTE);
    // fragment_mine → 58. This is the entry behind the route traced at the constant: block 1, then
    // case LAYOUT_FRAGMENTMINE.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_serve_order, LAYOUT_FRAGMENTOFFLINESERVEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_serve_order_list, LAYOUT_FRAGMENTOFFLINESERVEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_number_list, LAYOUT_FRAGMENTPHONENUMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_info, LAYOUT_FRAGMENTPOINTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_map, LAYOUT_FRAGMENTPROJECTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_set_base_info, LAYOUT_FRAGMENTPROJECTSETBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_list, LAYOUT_FRAGMENTRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sensor_list, LAYOUT_FRAGMENTSENSORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_structure_attribute, LAYOUT_FRAGMENTSTRUCTUREATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_biding_document, LAYOUT_FRAGMENTSUBBIDINGDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_biding_document_upload, LAYOUT_FRAGMENTSUBBIDINGDOCUMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text, LAYOUT_FRAGMENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_log_order_list, LAYOUT_FRAGMENTWORKLOGORDERLIST);
    // geology_fragment → 74. This name also ends in "fragment" but does not start with
    // "fragment_", which is why it sorts after every fragment_ name and just before the item_
    // names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geology_fragment, LAYOUT_GEOLOGYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accept_flow_picture, LAYOUT_ITEMACCEPTFLOWPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_already_accept_list, LAYOUT_ITEMALREADYACCEPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_recycler_machine_detail, LAYOUT_ITEMAPPRECYCLERMACHINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_recycler_machine_text, LAYOUT_ITEMAPPRECYCLERMACHINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_recycler_material_detail, LAYOUT_ITEMAPPRECYCLERMATERIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_recycler_material_text, LAYOUT_ITEMAPPRECYCLERMATERIALTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_recycler_member_place_detail, LAYOUT_ITEMAPPRECYCLERMEMBERPLACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_recycler_member_place_text, LAYOUT_ITEMAPPRECYCLERMEMBERPLACETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_info, LAYOUT_ITEMBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_biding_document, LAYOUT_ITEMBIDINGDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_biding_document_upload, LAYOUT_ITEMBIDINGDOCUMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_accept_list, LAYOUT_ITEMCHECKACCEPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_type_sub_select, LAYOUT_ITEMCOMPONENTTYPESUBSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cruise_manager, LAYOUT_ITEMCRUISEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_design_info_list, LAYOUT_ITEMDESIGNINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_design_serve_order_list, LAYOUT_ITEMDESIGNSERVEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dimensions_attrubute, LAYOUT_ITEMDIMENSIONSATTRUBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_field_info_list, LAYOUT_ITEMFIELDINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_field_online_build_dimensions_attrubute, LAYOUT_ITEMFIELDONLINEBUILDDIMENSIONSATTRUBUTE);
    // The attrubute2 layout gets 94, one above its base name's 93. Swapping these two puts would
    // send each view to the other layout's case, where the tag would not match, and the call would
    // throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_field_online_build_dimensions_attrubute2, LAYOUT_ITEMFIELDONLINEBUILDDIMENSIONSATTRUBUTE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_field_online_build_dimensions_child_attrubute, LAYOUT_ITEMFIELDONLINEBUILDDIMENSIONSCHILDATTRUBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_field_online_build_geo_attrubute, LAYOUT_ITEMFIELDONLINEBUILDGEOATTRUBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_field_online_build_geo_child_attrubute, LAYOUT_ITEMFIELDONLINEBUILDGEOCHILDATTRUBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_field_online_build_hydraulics_attrubute, LAYOUT_ITEMFIELDONLINEBUILDHYDRAULICSATTRUBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_field_online_build_mater_attribute, LAYOUT_ITEMFIELDONLINEBUILDMATERATTRIBUTE);
    // Last put of the second block, mapping to 100. A binding for this layout comes from
    // internalGetViewDataBinding1 because 99 / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_field_online_build_structure_attribute, LAYOUT_ITEMFIELDONLINEBUILDSTRUCTUREATTRIBUTE);
    // First put of the third block, mapping to 101. From here on getDataBinder computes quotient 2
    // and calls internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_geology_attrubute, LAYOUT_ITEMGEOLOGYATTRUBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_geology_child_attrubute, LAYOUT_ITEMGEOLOGYCHILDATTRUBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_geology_child_item_attrubute, LAYOUT_ITEMGEOLOGYCHILDITEMATTRUBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hydraulics_attrubute, LAYOUT_ITEMHYDRAULICSATTRUBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lookover_binding_project, LAYOUT_ITEMLOOKOVERBINDINGPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mater_attribute, LAYOUT_ITEMMATERATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multimedia_online_picture, LAYOUT_ITEMMULTIMEDIAONLINEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multimedia_picture, LAYOUT_ITEMMULTIMEDIAPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_serve_edit_order, LAYOUT_ITEMOFFLINESERVEEDITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_serve_edit_order_fragment, LAYOUT_ITEMOFFLINESERVEEDITORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_serve_edit_order_read_only, LAYOUT_ITEMOFFLINESERVEEDITORDERREADONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_serve_order, LAYOUT_ITEMOFFLINESERVEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_serve_order_fragment, LAYOUT_ITEMOFFLINESERVEORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_serve_order_list, LAYOUT_ITEMOFFLINESERVEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_serve_order_read_only, LAYOUT_ITEMOFFLINESERVEORDERREADONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patrol_list, LAYOUT_ITEMPATROLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_number_list, LAYOUT_ITEMPHONENUMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_type_select, LAYOUT_ITEMPOINTTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_type_sub_select, LAYOUT_ITEMPOINTTYPESUBSELECT);
    // item_prepare2accept_list → 120. 119 / 50 = 2, so it is built in the third switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prepare2accept_list, LAYOUT_ITEMPREPARE2ACCEPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prepare2confirm_list, LAYOUT_ITEMPREPARE2CONFIRMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_content, LAYOUT_ITEMPROJECTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_detail_project_info, LAYOUT_ITEMPROJECTDETAILPROJECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_notify, LAYOUT_ITEMPROJECTNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qqsl_lookover_field_work, LAYOUT_ITEMQQSLLOOKOVERFIELDWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qqsl_lookover_project, LAYOUT_ITEMQQSLLOOKOVERPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_image_grid, LAYOUT_ITEMRECYCLERIMAGEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sendman_picture, LAYOUT_ITEMSENDMANPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sendman_select, LAYOUT_ITEMSENDMANSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sensor_info_list, LAYOUT_ITEMSENSORINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_detail_info, LAYOUT_ITEMSTATIONDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_structure_attribute, LAYOUT_ITEMSTRUCTUREATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tickets, LAYOUT_ITEMTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_log_order_list, LAYOUT_ITEMWORKLOGORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_order_list, LAYOUT_ITEMWORKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_record_list, LAYOUT_ITEMWORKRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_set_item_base_info, LAYOUT_PROJECTSETITEMBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.river_model_info, LAYOUT_RIVERMODELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_serve_order_fragment, LAYOUT_SCENESERVEORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_image, LAYOUT_SINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_flow_info, LAYOUT_TIMEFLOWINFO);
    // Last put, mapping to 142. After the static block the array holds exactly 142 pairs, one per
    // constant, provided no two R.layout ids are equal. Two equal ids would make the later put
    // overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_water_level_info, LAYOUT_TIMEWATERLEVELINFO);
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the tag with the one string its layout
   * carries. On a match it builds the binding from the shared component and the root view;
   * otherwise it throws IllegalArgumentException naming the layout and the tag it got. A number
   * with no case here falls through to return null. The method is split from its siblings only by
   * the block ranges; all three share the same signature and logic.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // When called from getDataBinder, internalId has already passed the > 0 test and the block
    // test, so only 1 to 50 arrive. The switch is on the same int that INTERNAL_LAYOUT_ID_LOOKUP
    // returned.
    switch(internalId) {
      case  LAYOUT_ACTIVITYORDERDAILYLIST: {
        // The literal is the receiver of equals, so a tag of any type is accepted without a cast.
        // A non-String tag, such as an Integer, is simply unequal and leads to the throw below.
        // The tag is known to be non-null, since getDataBinder checked it before calling.
        if ("layout/activity__order__daily_list_0".equals(tag)) {
          // component may be null here; this line passes it on unchanged, and the binding
          // constructor decides what to do with it.
          return new ActivityOrderDailyListBindingImpl(component, view);
        }
        // Reached when the layout id matched but the tag did not, for example a view tagged
        // "layout/activity_login_0" passed with the id of activity__order__daily_list. The message
        // puts the received tag in through string concatenation, so a non-String tag shows as its
        // toString() value.
        throw new IllegalArgumentException("The tag for activity__order__daily_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUILDNEWPROJECT: {
        if ("layout/activity_build_new_project_0".equals(tag)) {
          return new ActivityBuildNewProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_build_new_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUILDINGINFO: {
        if ("layout/activity_building_info_0".equals(tag)) {
          return new ActivityBuildingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_building_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKACCEPTFILTER: {
        if ("layout/activity_check_accept_filter_0".equals(tag)) {
          return new ActivityCheckAcceptFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_accept_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKACCEPTLIST: {
        if ("layout/activity_check_accept_list_0".equals(tag)) {
          return new ActivityCheckAcceptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_accept_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPONENTTYPERESELECT: {
        if ("layout/activity_component_type_reselect_0".equals(tag)) {
          return new ActivityComponentTypeReselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_component_type_reselect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCRUISERECORDLIST: {
        if ("layout/activity_cruise_record_list_0".equals(tag)) {
          return new ActivityCruiseRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cruise_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICNEWS: {
        if ("layout/activity_dynamic_news_0".equals(tag)) {
          return new ActivityDynamicNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIELDDETAIL: {
        if ("layout/activity_field_detail_0".equals(tag)) {
          return new ActivityFieldDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_field_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIELDONLINELOOKOVER: {
        if ("layout/activity_field_online_look_over_0".equals(tag)) {
          return new ActivityFieldOnlineLookOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_field_online_look_over is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIELDTYPERESELECT: {
        if ("layout/activity_field_type_reselect_0".equals(tag)) {
          return new ActivityFieldTypeReselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_field_type_reselect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYDROLOGYCHART: {
        if ("layout/activity_hydrology_chart_0".equals(tag)) {
          return new ActivityHydrologyChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hydrology_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYDROLOGYMODEL: {
        if ("layout/activity_hydrology_model_0".equals(tag)) {
          return new ActivityHydrologyModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hydrology_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYDROLOGYMODELLIST: {
        if ("layout/activity_hydrology_model_list_0".equals(tag)) {
          return new ActivityHydrologyModelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hydrology_model_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGFILTER: {
        if ("layout/activity_log_filter_0".equals(tag)) {
          return new ActivityLogFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_filter is invalid. Received: " + tag);
      }
      // Case 16. Because every case either returns or throws, none falls through into the next.
      // That is also why the cases need no break statements.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // The case that the activity_main route ends in. With tag "layout/activity_main_0" it
      // returns a new ActivityMainBindingImpl; with "layout/activity_main_1" or any other string
      // it throws, since the comparison is exact and case-sensitive.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSWEB: {
        if ("layout/activity_news_web_0".equals(tag)) {
          return new ActivityNewsWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFY: {
        if ("layout/activity_notify_0".equals(tag)) {
          return new ActivityNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINESERVEORDER: {
        if ("layout/activity_offline_serve_order_0".equals(tag)) {
          return new ActivityOfflineServeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_serve_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINESERVEORDERLIST: {
        if ("layout/activity_offline_serve_order_list_0".equals(tag)) {
          return new ActivityOfflineServeOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_serve_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINESERVEORDERREADONLY: {
        if ("layout/activity_offline_serve_order_read_only_0".equals(tag)) {
          return new ActivityOfflineServeOrderReadOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_serve_order_read_only is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATROLLIST: {
        if ("layout/activity_patrol_list_0".equals(tag)) {
          return new ActivityPatrolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patrol_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTBINDINGLIST: {
        if ("layout/activity_project_binding_list_0".equals(tag)) {
          return new ActivityProjectBindingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_binding_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTCONTENT: {
        if ("layout/activity_project_content_0".equals(tag)) {
          return new ActivityProjectContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTDETAIL: {
        if ("layout/activity_project_detail_0".equals(tag)) {
          return new ActivityProjectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_detail is invalid. Received: " + tag);
      }
      // The longest tag in the first block. The comparison still needs an exact match of the whole
      // string, including the "layout/" prefix and the "_0" suffix; a tag without the prefix
      // fails.
      case  LAYOUT_ACTIVITYPROJECTSETBUILDINGONLINELOOKOVER: {
        if ("layout/activity_project_set_building_online_look_over_0".equals(tag)) {
          return new ActivityProjectSetBuildingOnlineLookOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_set_building_online_look_over is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTSUBMIT: {
        if ("layout/activity_project_submit_0".equals(tag)) {
          return new ActivityProjectSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQQSLFIELDWORKLIST: {
        if ("layout/activity_qqsl_field_work_list_0".equals(tag)) {
          return new ActivityQqslFieldWorkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qqsl_field_work_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQQSLHYDRAULICMAIN: {
        if ("layout/activity_qqsl_hydraulic_main_0".equals(tag)) {
          return new ActivityQqslHydraulicMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qqsl_hydraulic_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQQSLPROJECTLIST: {
        if ("layout/activity_qqsl_project_list_0".equals(tag)) {
          return new ActivityQqslProjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qqsl_project_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCENESERVEORDER: {
        if ("layout/activity_scene_serve_order_0".equals(tag)) {
          return new ActivitySceneServeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scene_serve_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENSORDETAIL: {
        if ("layout/activity_sensor_detail_0".equals(tag)) {
          return new ActivitySensorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sensor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPERVISORLOG: {
        if ("layout/activity_supervisor_log_0".equals(tag)) {
          return new ActivitySupervisorLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supervisor_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETLIST: {
        if ("layout/activity_ticket_list_0".equals(tag)) {
          return new ActivityTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKLOG: {
        if ("layout/activity_work_log_0".equals(tag)) {
          return new ActivityWorkLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKLOGSENDMAN: {
        if ("layout/activity_work_log_send_man_0".equals(tag)) {
          return new ActivityWorkLogSendManBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_log_send_man is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKLOGUPPANEL: {
        if ("layout/activity_work_log_up_panel_0".equals(tag)) {
          return new ActivityWorkLogUpPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_log_up_panel is invalid. Received: " + tag);
      }
      // Case 39. The binding class name AttributeBaseItemBaseInfoBindingImpl is derived from the
      // layout name, just as the other cases derive theirs. A tag for another base_info layout,
      // such as "layout/item_base_info_0", is rejected here.
      case  LAYOUT_ATTRIBUTEBASEITEMBASEINFO: {
        if ("layout/attribute_base_item_base_info_0".equals(tag)) {
          return new AttributeBaseItemBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attribute_base_item_base_info is invalid. Received: " + tag);
      }
      // Case 40 builds BidFragmentBindingImpl. Like every case, it creates a new binding object on
      // each call and keeps no cached copy in this mapper.
      case  LAYOUT_BIDFRAGMENT: {
        if ("layout/bid_fragment_0".equals(tag)) {
          return new BidFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERLAYOUTCASCADE: {
        if ("layout/drawer_layout_cascade_0".equals(tag)) {
          return new DrawerLayoutCascadeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_layout_cascade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTRIBUTEBASEINFO: {
        if ("layout/fragment_attribute_base_info_0".equals(tag)) {
          return new FragmentAttributeBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attribute_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEINFO: {
        if ("layout/fragment_base_info_0".equals(tag)) {
          return new FragmentBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIDINGDOCUMENT: {
        if ("layout/fragment_biding_document_0".equals(tag)) {
          return new FragmentBidingDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biding_document is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUILDINGINFO: {
        if ("layout/fragment_building_info_0".equals(tag)) {
          return new FragmentBuildingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_building_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKACCEPT: {
        if ("layout/fragment_check_accept_0".equals(tag)) {
          return new FragmentCheckAcceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_accept is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCRUISEQQSLMANAGER: {
        if ("layout/fragment_cruise_qqsl_manager_0".equals(tag)) {
          return new FragmentCruiseQqslManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cruise_qqsl_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPARTMENTLOGORDERLIST: {
        if ("layout/fragment_department_log_order_list_0".equals(tag)) {
          return new FragmentDepartmentLogOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_department_log_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESIGNADDRESSBOOK: {
        if ("layout/fragment_design_address_book_0".equals(tag)) {
          return new FragmentDesignAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_design_address_book is invalid. Received: " + tag);
      }
      // Case 50, the last case of the first block. A number of 51 reaching this method would match
      // nothing and return null; getDataBinder avoids that by sending 51 to
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTDESIGNINFOLIST: {
        if ("layout/fragment_design_info_list_0".equals(tag)) {
          return new FragmentDesignInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_design_info_list is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case in this switch. Through getDataBinder that cannot
    // happen for 1 to 50, since each of those values has a case above.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for internal numbers 51 to 100. getDataBinder
   * calls it when (internalId - 1) / 50 equals 1. It checks the tag per layout, returns a new
   * binding on a match, and throws IllegalArgumentException on a mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // All 50 case labels here lie between 51 and 100, and each appears once, so the switch needs
    // no default branch for numbers from that range.
    switch(internalId) {
      // Case 51, the first of the block. Its tag is
      // "layout/fragment_design_site_serve_order_list_0"; a view tagged with the first block's
      // "layout/fragment_design_info_list_0" fails here, even though the layouts have similar
      // names.
      case  LAYOUT_FRAGMENTDESIGNSITESERVEORDERLIST: {
        if ("layout/fragment_design_site_serve_order_list_0".equals(tag)) {
          return new FragmentDesignSiteServeOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_design_site_serve_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIMENSIONSATTRIBUTE: {
        if ("layout/fragment_dimensions_attribute_0".equals(tag)) {
          return new FragmentDimensionsAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dimensions_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIELDINFOLIST: {
        if ("layout/fragment_field_info_list_0".equals(tag)) {
          return new FragmentFieldInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_field_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIELDONLINEBUILD: {
        if ("layout/fragment_field_online_build_0".equals(tag)) {
          return new FragmentFieldOnlineBuildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_field_online_build is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHYDRAULICSATTRIBUTE: {
        if ("layout/fragment_hydraulics_attribute_0".equals(tag)) {
          return new FragmentHydraulicsAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hydraulics_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTRUMENTINFOLIST: {
        if ("layout/fragment_instrument_info_list_0".equals(tag)) {
          return new FragmentInstrumentInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instrument_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERATTRIBUTE: {
        if ("layout/fragment_mater_attribute_0".equals(tag)) {
          return new FragmentMaterAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mater_attribute is invalid. Received: " + tag);
      }
      // Case 58 ends the fragment_mine route: the id gives 58, the block gives 1, and this case
      // returns FragmentMineBindingImpl for the tag "layout/fragment_mine_0".
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINESERVEORDER: {
        if ("layout/fragment_offline_serve_order_0".equals(tag)) {
          return new FragmentOfflineServeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_serve_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINESERVEORDERLIST: {
        if ("layout/fragment_offline_serve_order_list_0".equals(tag)) {
          return new FragmentOfflineServeOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_serve_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONENUMBERLIST: {
        if ("layout/fragment_phone_number_list_0".equals(tag)) {
          return new FragmentPhoneNumberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_number_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTINFO: {
        if ("layout/fragment_point_info_0".equals(tag)) {
          return new FragmentPointInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTMAP: {
        if ("layout/fragment_project_map_0".equals(tag)) {
          return new FragmentProjectMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTSETBASEINFO: {
        if ("layout/fragment_project_set_base_info_0".equals(tag)) {
          return new FragmentProjectSetBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_set_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDLIST: {
        if ("layout/fragment_record_list_0".equals(tag)) {
          return new FragmentRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENSORLIST: {
        if ("layout/fragment_sensor_list_0".equals(tag)) {
          return new FragmentSensorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sensor_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRUCTUREATTRIBUTE: {
        if ("layout/fragment_structure_attribute_0".equals(tag)) {
          return new FragmentStructureAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_structure_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBBIDINGDOCUMENT: {
        if ("layout/fragment_sub_biding_document_0".equals(tag)) {
          return new FragmentSubBidingDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_biding_document is invalid. Received: " + tag);
      }
      // Case 71. Its tag begins with the same characters as case 70's tag but ends with
      // "_upload_0". equals compares whole strings, so the shorter tag never matches here, and
      // this tag never matches case 70.
      case  LAYOUT_FRAGMENTSUBBIDINGDOCUMENTUPLOAD: {
        if ("layout/fragment_sub_biding_document_upload_0".equals(tag)) {
          return new FragmentSubBidingDocumentUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_biding_document_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXT: {
        if ("layout/fragment_text_0".equals(tag)) {
          return new FragmentTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKLOGORDERLIST: {
        if ("layout/fragment_work_log_order_list_0".equals(tag)) {
          return new FragmentWorkLogOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_log_order_list is invalid. Received: " + tag);
      }
      // Case 74 builds GeologyFragmentBindingImpl. The exception text uses the bare layout name
      // "geology_fragment", without the "layout/" prefix or "_0" suffix, while the comparison
      // needs both.
      case  LAYOUT_GEOLOGYFRAGMENT: {
        if ("layout/geology_fragment_0".equals(tag)) {
          return new GeologyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for geology_fragment is invalid. Received: " + tag);
      }
      // Case 75, the first item_ layout. Item layouts go through the same path as activity and
      // fragment layouts, and nothing in this mapper treats them differently.
      case  LAYOUT_ITEMACCEPTFLOWPICTURE: {
        if ("layout/item_accept_flow_picture_0".equals(tag)) {
          return new ItemAcceptFlowPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accept_flow_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALREADYACCEPTLIST: {
        if ("layout/item_already_accept_list_0".equals(tag)) {
          return new ItemAlreadyAcceptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_already_accept_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPRECYCLERMACHINEDETAIL: {
        if ("layout/item_app_recycler_machine_detail_0".equals(tag)) {
          return new ItemAppRecyclerMachineDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_recycler_machine_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPRECYCLERMACHINETEXT: {
        if ("layout/item_app_recycler_machine_text_0".equals(tag)) {
          return new ItemAppRecyclerMachineTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_recycler_machine_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPRECYCLERMATERIALDETAIL: {
        if ("layout/item_app_recycler_material_detail_0".equals(tag)) {
          return new ItemAppRecyclerMaterialDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_recycler_material_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPRECYCLERMATERIALTEXT: {
        if ("layout/item_app_recycler_material_text_0".equals(tag)) {
          return new ItemAppRecyclerMaterialTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_recycler_material_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPRECYCLERMEMBERPLACEDETAIL: {
        if ("layout/item_app_recycler_member_place_detail_0".equals(tag)) {
          return new ItemAppRecyclerMemberPlaceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_recycler_member_place_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPRECYCLERMEMBERPLACETEXT: {
        if ("layout/item_app_recycler_member_place_text_0".equals(tag)) {
          return new ItemAppRecyclerMemberPlaceTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_recycler_member_place_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASEINFO: {
        if ("layout/item_base_info_0".equals(tag)) {
          return new ItemBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIDINGDOCUMENT: {
        if ("layout/item_biding_document_0".equals(tag)) {
          return new ItemBidingDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_biding_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIDINGDOCUMENTUPLOAD: {
        if ("layout/item_biding_document_upload_0".equals(tag)) {
          return new ItemBidingDocumentUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_biding_document_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKACCEPTLIST: {
        if ("layout/item_check_accept_list_0".equals(tag)) {
          return new ItemCheckAcceptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_accept_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPONENTTYPESUBSELECT: {
        if ("layout/item_component_type_sub_select_0".equals(tag)) {
          return new ItemComponentTypeSubSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_component_type_sub_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRUISEMANAGER: {
        if ("layout/item_cruise_manager_0".equals(tag)) {
          return new ItemCruiseManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cruise_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDESIGNINFOLIST: {
        if ("layout/item_design_info_list_0".equals(tag)) {
          return new ItemDesignInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_design_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDESIGNSERVEORDERLIST: {
        if ("layout/item_design_serve_order_list_0".equals(tag)) {
          return new ItemDesignServeOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_design_serve_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIMENSIONSATTRUBUTE: {
        if ("layout/item_dimensions_attrubute_0".equals(tag)) {
          return new ItemDimensionsAttrubuteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dimensions_attrubute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIELDINFOLIST: {
        if ("layout/item_field_info_list_0".equals(tag)) {
          return new ItemFieldInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_field_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIELDONLINEBUILDDIMENSIONSATTRUBUTE: {
        if ("layout/item_field_online_build_dimensions_attrubute_0".equals(tag)) {
          return new ItemFieldOnlineBuildDimensionsAttrubuteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_field_online_build_dimensions_attrubute is invalid. Received: " + tag);
      }
      // Case 94, the attrubute2 variant. The expected tag ends in "attrubute2_0", so a view from
      // the sibling layout with tag "..._attrubute_0" is rejected here, and the reverse holds in
      // case 93.
      case  LAYOUT_ITEMFIELDONLINEBUILDDIMENSIONSATTRUBUTE2: {
        if ("layout/item_field_online_build_dimensions_attrubute2_0".equals(tag)) {
          return new ItemFieldOnlineBuildDimensionsAttrubute2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_field_online_build_dimensions_attrubute2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIELDONLINEBUILDDIMENSIONSCHILDATTRUBUTE: {
        if ("layout/item_field_online_build_dimensions_child_attrubute_0".equals(tag)) {
          return new ItemFieldOnlineBuildDimensionsChildAttrubuteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_field_online_build_dimensions_child_attrubute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIELDONLINEBUILDGEOATTRUBUTE: {
        if ("layout/item_field_online_build_geo_attrubute_0".equals(tag)) {
          return new ItemFieldOnlineBuildGeoAttrubuteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_field_online_build_geo_attrubute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIELDONLINEBUILDGEOCHILDATTRUBUTE: {
        if ("layout/item_field_online_build_geo_child_attrubute_0".equals(tag)) {
          return new ItemFieldOnlineBuildGeoChildAttrubuteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_field_online_build_geo_child_attrubute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIELDONLINEBUILDHYDRAULICSATTRUBUTE: {
        if ("layout/item_field_online_build_hydraulics_attrubute_0".equals(tag)) {
          return new ItemFieldOnlineBuildHydraulicsAttrubuteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_field_online_build_hydraulics_attrubute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIELDONLINEBUILDMATERATTRIBUTE: {
        if ("layout/item_field_online_build_mater_attribute_0".equals(tag)) {
          return new ItemFieldOnlineBuildMaterAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_field_online_build_mater_attribute is invalid. Received: " + tag);
      }
      // Case 100, the last of the second block. Its binding class is
      // ItemFieldOnlineBuildStructureAttributeBindingImpl, built with the same two arguments as
      // every other case.
      case  LAYOUT_ITEMFIELDONLINEBUILDSTRUCTUREATTRIBUTE: {
        if ("layout/item_field_online_build_structure_attribute_0".equals(tag)) {
          return new ItemFieldOnlineBuildStructureAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_field_online_build_structure_attribute is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100. When getDataBinder is the caller, that cannot
    // happen.
    return null;
  }

  /**
   * Same pattern again, for internal numbers 101 to 142, chosen when the block quotient is 2. Its
   * switch has 42 cases, not 50, because 142 - 100 = 42 numbers remain.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 101. A call with tag "layout/item_geology_attrubute_0" returns
      // ItemGeologyAttrubuteBindingImpl. A null tag never gets here, because getDataBinder throws
      // RuntimeException first.
      case  LAYOUT_ITEMGEOLOGYATTRUBUTE: {
        if ("layout/item_geology_attrubute_0".equals(tag)) {
          return new ItemGeologyAttrubuteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_geology_attrubute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGEOLOGYCHILDATTRUBUTE: {
        if ("layout/item_geology_child_attrubute_0".equals(tag)) {
          return new ItemGeologyChildAttrubuteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_geology_child_attrubute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGEOLOGYCHILDITEMATTRUBUTE: {
        if ("layout/item_geology_child_item_attrubute_0".equals(tag)) {
          return new ItemGeologyChildItemAttrubuteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_geology_child_item_attrubute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHYDRAULICSATTRUBUTE: {
        if ("layout/item_hydraulics_attrubute_0".equals(tag)) {
          return new ItemHydraulicsAttrubuteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hydraulics_attrubute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOOKOVERBINDINGPROJECT: {
        if ("layout/item_lookover_binding_project_0".equals(tag)) {
          return new ItemLookoverBindingProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lookover_binding_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERATTRIBUTE: {
        if ("layout/item_mater_attribute_0".equals(tag)) {
          return new ItemMaterAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mater_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIMEDIAONLINEPICTURE: {
        if ("layout/item_multimedia_online_picture_0".equals(tag)) {
          return new ItemMultimediaOnlinePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multimedia_online_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIMEDIAPICTURE: {
        if ("layout/item_multimedia_picture_0".equals(tag)) {
          return new ItemMultimediaPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multimedia_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINESERVEEDITORDER: {
        if ("layout/item_offline_serve_edit_order_0".equals(tag)) {
          return new ItemOfflineServeEditOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_serve_edit_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINESERVEEDITORDERFRAGMENT: {
        if ("layout/item_offline_serve_edit_order_fragment_0".equals(tag)) {
          return new ItemOfflineServeEditOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_serve_edit_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINESERVEEDITORDERREADONLY: {
        if ("layout/item_offline_serve_edit_order_read_only_0".equals(tag)) {
          return new ItemOfflineServeEditOrderReadOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_serve_edit_order_read_only is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINESERVEORDER: {
        if ("layout/item_offline_serve_order_0".equals(tag)) {
          return new ItemOfflineServeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_serve_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINESERVEORDERFRAGMENT: {
        if ("layout/item_offline_serve_order_fragment_0".equals(tag)) {
          return new ItemOfflineServeOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_serve_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINESERVEORDERLIST: {
        if ("layout/item_offline_serve_order_list_0".equals(tag)) {
          return new ItemOfflineServeOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_serve_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINESERVEORDERREADONLY: {
        if ("layout/item_offline_serve_order_read_only_0".equals(tag)) {
          return new ItemOfflineServeOrderReadOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_serve_order_read_only is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATROLLIST: {
        if ("layout/item_patrol_list_0".equals(tag)) {
          return new ItemPatrolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patrol_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHONENUMBERLIST: {
        if ("layout/item_phone_number_list_0".equals(tag)) {
          return new ItemPhoneNumberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_number_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTTYPESELECT: {
        if ("layout/item_point_type_select_0".equals(tag)) {
          return new ItemPointTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_type_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTTYPESUBSELECT: {
        if ("layout/item_point_type_sub_select_0".equals(tag)) {
          return new ItemPointTypeSubSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_type_sub_select is invalid. Received: " + tag);
      }
      // Case 120. The expected string is "layout/item_prepare2accept_list_0", with the digit 2
      // inside. A tag such as "layout/item_prepare_2_accept_list_0" is not equal and throws.
      case  LAYOUT_ITEMPREPARE2ACCEPTLIST: {
        if ("layout/item_prepare2accept_list_0".equals(tag)) {
          return new ItemPrepare2acceptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prepare2accept_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREPARE2CONFIRMLIST: {
        if ("layout/item_prepare2confirm_list_0".equals(tag)) {
          return new ItemPrepare2confirmListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prepare2confirm_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTCONTENT: {
        if ("layout/item_project_content_0".equals(tag)) {
          return new ItemProjectContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTDETAILPROJECTINFO: {
        if ("layout/item_project_detail_project_info_0".equals(tag)) {
          return new ItemProjectDetailProjectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_detail_project_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTNOTIFY: {
        if ("layout/item_project_notify_0".equals(tag)) {
          return new ItemProjectNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQQSLLOOKOVERFIELDWORK: {
        if ("layout/item_qqsl_lookover_field_work_0".equals(tag)) {
          return new ItemQqslLookoverFieldWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qqsl_lookover_field_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQQSLLOOKOVERPROJECT: {
        if ("layout/item_qqsl_lookover_project_0".equals(tag)) {
          return new ItemQqslLookoverProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qqsl_lookover_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERIMAGEGRID: {
        if ("layout/item_recycler_image_grid_0".equals(tag)) {
          return new ItemRecyclerImageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_image_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENDMANPICTURE: {
        if ("layout/item_sendman_picture_0".equals(tag)) {
          return new ItemSendmanPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sendman_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENDMANSELECT: {
        if ("layout/item_sendman_select_0".equals(tag)) {
          return new ItemSendmanSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sendman_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENSORINFOLIST: {
        if ("layout/item_sensor_info_list_0".equals(tag)) {
          return new ItemSensorInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sensor_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATIONDETAILINFO: {
        if ("layout/item_station_detail_info_0".equals(tag)) {
          return new ItemStationDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_station_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRUCTUREATTRIBUTE: {
        if ("layout/item_structure_attribute_0".equals(tag)) {
          return new ItemStructureAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_structure_attribute is invalid. Received: " + tag);
      }
      // Case 133. The binding class is ItemTicketsBindingImpl, and its tag keeps the plural,
      // "layout/item_tickets_0".
      case  LAYOUT_ITEMTICKETS: {
        if ("layout/item_tickets_0".equals(tag)) {
          return new ItemTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKLOGORDERLIST: {
        if ("layout/item_work_log_order_list_0".equals(tag)) {
          return new ItemWorkLogOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_log_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKORDERLIST: {
        if ("layout/item_work_order_list_0".equals(tag)) {
          return new ItemWorkOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKRECORDLIST: {
        if ("layout/item_work_record_list_0".equals(tag)) {
          return new ItemWorkRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_record_list is invalid. Received: " + tag);
      }
      // Case 137 starts the group of layouts without an activity_, fragment_ or item_ prefix.
      // Their handling is the same: check the tag exactly, then build.
      case  LAYOUT_PROJECTSETITEMBASEINFO: {
        if ("layout/project_set_item_base_info_0".equals(tag)) {
          return new ProjectSetItemBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_set_item_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_RIVERMODELINFO: {
        if ("layout/river_model_info_0".equals(tag)) {
          return new RiverModelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for river_model_info is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENESERVEORDERFRAGMENT: {
        if ("layout/scene_serve_order_fragment_0".equals(tag)) {
          return new SceneServeOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_serve_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEIMAGE: {
        if ("layout/single_image_0".equals(tag)) {
          return new SingleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_image is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMEFLOWINFO: {
        if ("layout/time_flow_info_0".equals(tag)) {
          return new TimeFlowInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_flow_info is invalid. Received: " + tag);
      }
      // Case 142, the highest number in use. After it the switch ends, and any number above 142
      // would reach return null below.
      case  LAYOUT_TIMEWATERLEVELINFO: {
        if ("layout/time_water_level_info_0".equals(tag)) {
          return new TimeWaterLevelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_water_level_info is invalid. Received: " + tag);
      }
    }
    // Returned only when internalId is outside 101 to 142, for example a value from 143 to 150.
    // Such a value would also reach this method, since its quotient is 2.
    return null;
  }

  /**
   * Builds a binding for one root view inflated from layoutId. It returns null when layoutId is
   * not one of this module's layouts. It throws RuntimeException when the view has no tag, and
   * IllegalArgumentException when the tag is not the one that layout's case expects. On success
   * the result is a new binding each time.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, for example one from a library module, gives 0 here, because
    // SparseIntArray.get returns 0 when the key is missing.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers, 1 to 142 after the static block, are known layouts. For 0 the method
    // skips the tag check and returns null at the end.
    if(internalId > 0) {
      // The tag is read only after the id is known, so a view from a layout this mapper does not
      // own needs no tag to get its null result.
      Object tag = view.getTag();
      // A known layout whose root view has no tag stops here with RuntimeException. The cases
      // below then never see null, which lets them call equals on the literal without any extra
      // null check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers in 50s: 1 to 50 give 0, 51 to 100 give 1, 101 to 142
      // give 2. Examples: 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, 142 gives 141 / 50 = 2. Each
      // group is served by its own method, so no single switch holds all 142 cases.
      switch((internalId - 1) / 50) {
        // Block 0: internal numbers 1 to 50, including activity_main (17) and bid_fragment (40).
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block 1: internal numbers 51 to 100, including fragment_mine (58) and geology_fragment
        // (74).
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Block 2: internal numbers 101 to 142. This is the last block the switch handles; a
        // quotient of 3 or more has no case and falls through to return null.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for quotients the switch does not cover. A known layout
    // with a valid tag always returns from one of the three calls above.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It returns null when the array is null or
   * empty. For a known layout it reads the tag of views[0] and throws RuntimeException if that tag
   * is null. For an unknown layout id it returns null without reading any tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null and does not raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: unknown ids give 0 and skip straight to return null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read. The tags of views[1] and later are not looked at by
      // this method.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels. After the tag check, control always continues to return
      // null, whatever the block quotient is. A known layout therefore gives null when views[0]
      // has a tag, and RuntimeException when it has none.
      switch((internalId - 1) / 50) {
      }
    }
    // The only value this method returns: for null or empty input, for unknown ids, and for known
    // ids that passed the tag check.
    return null;
  }

  /**
   * Maps a tag string such as "layout/activity_main_0" back to R.layout.activity_main. It returns
   * 0 for null and for any string not in InnerLayoutIdLookup, so 0 means "unknown tag" to the
   * caller. The first call also initializes InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this guard a null tag would simply miss and end in 0
    // too. The early return only skips that lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag it lacks, such as "layout/activity_main_1". The result is
    // kept as Integer rather than int, because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only after the null test. Example: "layout/fragment_mine_0" returns
    // R.layout.fragment_mine, and "layout/unknown_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id from InnerBrLookup. For example, 16 gives
   * "model", 32 gives "viewModel" and 0 gives "_all". Any id outside 0 to 32, including a negative
   * one, gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup. getDataBinder and getLayoutId never touch it, so
    // it stays uninitialized until a name is asked for.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns the mappers of three other modules, which the data-binding library can consult too.
   * Each call builds a new ArrayList and three new mapper objects; nothing is cached between
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list does not grow during this call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper of the data-binding library is listed first. The list keeps
    // insertion order, so this entry is always at index 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the lib_common_ui module, at index 1. It is referenced by full name because it has
    // the same simple name, DataBinderMapperImpl, as this class.
    result.add(new com.allarix.lib_common_ui.DataBinderMapperImpl());
    // Mapper of the lib_map module, at index 2. It is also written out in full, to avoid a clash
    // with this class's own name.
    result.add(new com.allarix.lib_map.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names by numeric id. As a nested static class, it is initialized on the
   * first access to sKeys, that is, the first convertBrIdToString call, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 33 covers ids 0 to 32. Keys are small and dense, so SparseArray holds them without
     * boxing the int keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0 maps to "_all". The other 32 names follow in alphabetical order as ids 1 to 32, so
      // the position of a name in this list is its id.
      sKeys.put(0, "_all");
      sKeys.put(1, "attribute");
      sKeys.put(2, "buildNewProjectModel");
      sKeys.put(3, "content");
      sKeys.put(4, "dashboardModel");
      sKeys.put(5, "designAddressBook");
      sKeys.put(6, "documentIntro");
      sKeys.put(7, "elementsBean");
      sKeys.put(8, "heWeather6");
      // Ids 9 and 10 show the ordering: "homeModel" comes before "homeViewHolderBean" because 'M'
      // sorts before 'V'. Each number here must equal the id the rest of the module uses for the
      // same name; this table does not check that.
      sKeys.put(9, "homeModel");
      sKeys.put(10, "homeViewHolderBean");
      sKeys.put(11, "item");
      sKeys.put(12, "key");
      sKeys.put(13, "loginInfoModel");
      sKeys.put(14, "mapModel");
      // Ids 14 to 17 run "mapModel", "material", "model", "multimedia", in character order. So
      // convertBrIdToString(15) returns "material".
      sKeys.put(15, "material");
      sKeys.put(16, "model");
      sKeys.put(17, "multimedia");
      sKeys.put(18, "password");
      sKeys.put(19, "patroListModel");
      sKeys.put(20, "point");
      sKeys.put(21, "pojectListModel");
      sKeys.put(22, "projectInfo");
      // Ids 21 to 23 run "pojectListModel", "projectInfo", "proprietorAddressList". The names are
      // stored exactly as spelled, and convertBrIdToString returns them unchanged.
      sKeys.put(23, "proprietorAddressList");
      sKeys.put(24, "riverPatrolModel");
      sKeys.put(25, "sensor");
      sKeys.put(26, "stationModel");
      sKeys.put(27, "text");
      sKeys.put(28, "ticketListModel");
      sKeys.put(29, "user");
      // Ids 29 and 30 are "user" and "username". The shorter name sorts first because it is a
      // prefix of the longer one.
      sKeys.put(30, "username");
      sKeys.put(31, "value");
      // The last put: 32 → "viewModel". After this block the array holds 33 entries, and ids 33
      // and above read back as null.
      sKeys.put(32, "viewModel");
    }
  }

  /**
   * Holds the reverse of the tag checks in the switch methods: from each expected tag string to
   * its R.layout id. Like InnerBrLookup, it is initialized only on first use, here the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 142, one slot per layout. With HashMap's default load factor of 0.75, the
     * map resizes once its size passes 75% of its current table size. 142 is above 75% of the
     * table size that a capacity of 142 rounds up to, so a resize can happen while the static
     * block below fills it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(142);

    static {
      // Keys are the same strings the switch methods compare against, character for character,
      // including the double underscores and the "_0" suffix. A key that differs from its case's
      // literal would make getLayoutId and getDataBinder disagree about the same tag.
      sKeys.put("layout/activity__order__daily_list_0", com.allarix.qqslcloudtest.R.layout.activity__order__daily_list);
      // Values are written out with the full R class name. They are the same R.layout ids used as
      // keys of INTERNAL_LAYOUT_ID_LOOKUP, so a tag can be turned into a layout id here and then
      // passed back to getDataBinder.
      sKeys.put("layout/activity_build_new_project_0", com.allarix.qqslcloudtest.R.layout.activity_build_new_project);
      sKeys.put("layout/activity_building_info_0", com.allarix.qqslcloudtest.R.layout.activity_building_info);
      sKeys.put("layout/activity_check_accept_filter_0", com.allarix.qqslcloudtest.R.layout.activity_check_accept_filter);
      sKeys.put("layout/activity_check_accept_list_0", com.allarix.qqslcloudtest.R.layout.activity_check_accept_list);
      sKeys.put("layout/activity_component_type_reselect_0", com.allarix.qqslcloudtest.R.layout.activity_component_type_reselect);
      sKeys.put("layout/activity_cruise_record_list_0", com.allarix.qqslcloudtest.R.layout.activity_cruise_record_list);
      sKeys.put("layout/activity_dynamic_news_0", com.allarix.qqslcloudtest.R.layout.activity_dynamic_news);
      sKeys.put("layout/activity_field_detail_0", com.allarix.qqslcloudtest.R.layout.activity_field_detail);
      sKeys.put("layout/activity_field_online_look_over_0", com.allarix.qqslcloudtest.R.layout.activity_field_online_look_over);
      sKeys.put("layout/activity_field_type_reselect_0", com.allarix.qqslcloudtest.R.layout.activity_field_type_reselect);
      sKeys.put("layout/activity_hydrology_chart_0", com.allarix.qqslcloudtest.R.layout.activity_hydrology_chart);
      sKeys.put("layout/activity_hydrology_model_0", com.allarix.qqslcloudtest.R.layout.activity_hydrology_model);
      sKeys.put("layout/activity_hydrology_model_list_0", com.allarix.qqslcloudtest.R.layout.activity_hydrology_model_list);
      sKeys.put("layout/activity_log_filter_0", com.allarix.qqslcloudtest.R.layout.activity_log_filter);
      sKeys.put("layout/activity_login_0", com.allarix.qqslcloudtest.R.layout.activity_login);
      // "layout/activity_main_0" → R.layout.activity_main. This is the reverse of the route traced
      // at constant 17: getLayoutId gives the layout id, and getDataBinder with that id and this
      // tag builds ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", com.allarix.qqslcloudtest.R.layout.activity_main);
      sKeys.put("layout/activity_news_web_0", com.allarix.qqslcloudtest.R.layout.activity_news_web);
      sKeys.put("layout/activity_notify_0", com.allarix.qqslcloudtest.R.layout.activity_notify);
      sKeys.put("layout/activity_offline_serve_order_0", com.allarix.qqslcloudtest.R.layout.activity_offline_serve_order);
      sKeys.put("layout/activity_offline_serve_order_list_0", com.allarix.qqslcloudtest.R.layout.activity_offline_serve_order_list);
      sKeys.put("layout/activity_offline_serve_order_read_only_0", com.allarix.qqslcloudtest.R.layout.activity_offline_serve_order_read_only);
      sKeys.put("layout/activity_patrol_list_0", com.allarix.qqslcloudtest.R.layout.activity_patrol_list);
      sKeys.put("layout/activity_project_binding_list_0", com.allarix.qqslcloudtest.R.layout.activity_project_binding_list);
      sKeys.put("layout/activity_project_content_0", com.allarix.qqslcloudtest.R.layout.activity_project_content);
      sKeys.put("layout/activity_project_detail_0", com.allarix.qqslcloudtest.R.layout.activity_project_detail);
      sKeys.put("layout/activity_project_set_building_online_look_over_0", com.allarix.qqslcloudtest.R.layout.activity_project_set_building_online_look_over);
      sKeys.put("layout/activity_project_submit_0", com.allarix.qqslcloudtest.R.layout.activity_project_submit);
      sKeys.put("layout/activity_qqsl_field_work_list_0", com.allarix.qqslcloudtest.R.layout.activity_qqsl_field_work_list);
      sKeys.put("layout/activity_qqsl_hydraulic_main_0", com.allarix.qqslcloudtest.R.layout.activity_qqsl_hydraulic_main);
      sKeys.put("layout/activity_qqsl_project_list_0", com.allarix.qqslcloudtest.R.layout.activity_qqsl_project_list);
      sKeys.put("layout/activity_scene_serve_order_0", com.allarix.qqslcloudtest.R.layout.activity_scene_serve_order);
      sKeys.put("layout/activity_sensor_detail_0", com.allarix.qqslcloudtest.R.layout.activity_sensor_detail);
      sKeys.put("layout/activity_supervisor_log_0", com.allarix.qqslcloudtest.R.layout.activity_supervisor_log);
      sKeys.put("layout/activity_ticket_list_0", com.allarix.qqslcloudtest.R.layout.activity_ticket_list);
      sKeys.put("layout/activity_work_log_0", com.allarix.qqslcloudtest.R.layout.activity_work_log);
      sKeys.put("layout/activity_work_log_send_man_0", com.allarix.qqslcloudtest.R.layout.activity_work_log_send_man);
      sKeys.put("layout/activity_work_log_up_panel_0", com.allarix.qqslcloudtest.R.layout.activity_work_log_up_panel);
      sKeys.put("layout/attribute_base_item_base_info_0", com.allarix.qqslcloudtest.R.layout.attribute_base_item_base_info);
      sKeys.put("layout/bid_fragment_0", com.allarix.qqslcloudtest.R.layout.bid_fragment);
      sKeys.put("layout/drawer_layout_cascade_0", com.allarix.qqslcloudtest.R.layout.drawer_layout_cascade);
      sKeys.put("layout/fragment_attribute_base_info_0", com.allarix.qqslcloudtest.R.layout.fragment_attribute_base_info);
      sKeys.put("layout/fragment_base_info_0", com.allarix.qqslcloudtest.R.layout.fragment_base_info);
      sKeys.put("layout/fragment_biding_document_0", com.allarix.qqslcloudtest.R.layout.fragment_biding_document);
      sKeys.put("layout/fragment_building_info_0", com.allarix.qqslcloudtest.R.layout.fragment_building_info);
      sKeys.put("layout/fragment_check_accept_0", com.allarix.qqslcloudtest.R.layout.fragment_check_accept);
      sKeys.put("layout/fragment_cruise_qqsl_manager_0", com.allarix.qqslcloudtest.R.layout.fragment_cruise_qqsl_manager);
      sKeys.put("layout/fragment_department_log_order_list_0", com.allarix.qqslcloudtest.R.layout.fragment_department_log_order_list);
      sKeys.put("layout/fragment_design_address_book_0", com.allarix.qqslcloudtest.R.layout.fragment_design_address_book);
      // The last tag of the first block. Its position in this map has no effect on lookups; only
      // the first block's boundary at 50 in INTERNAL_LAYOUT_ID_LOOKUP depends on order.
      sKeys.put("layout/fragment_design_info_list_0", com.allarix.qqslcloudtest.R.layout.fragment_design_info_list);
      sKeys.put("layout/fragment_design_site_serve_order_list_0", com.allarix.qqslcloudtest.R.layout.fragment_design_site_serve_order_list);
      sKeys.put("layout/fragment_dimensions_attribute_0", com.allarix.qqslcloudtest.R.layout.fragment_dimensions_attribute);
      sKeys.put("layout/fragment_field_info_list_0", com.allarix.qqslcloudtest.R.layout.fragment_field_info_list);
      sKeys.put("layout/fragment_field_online_build_0", com.allarix.qqslcloudtest.R.layout.fragment_field_online_build);
      sKeys.put("layout/fragment_hydraulics_attribute_0", com.allarix.qqslcloudtest.R.layout.fragment_hydraulics_attribute);
      sKeys.put("layout/fragment_instrument_info_list_0", com.allarix.qqslcloudtest.R.layout.fragment_instrument_info_list);
      sKeys.put("layout/fragment_mater_attribute_0", com.allarix.qqslcloudtest.R.layout.fragment_mater_attribute);
      // "layout/fragment_mine_0" → R.layout.fragment_mine. getLayoutId on this exact string
      // returns that id; the same string with any other suffix returns 0.
      sKeys.put("layout/fragment_mine_0", com.allarix.qqslcloudtest.R.layout.fragment_mine);
      sKeys.put("layout/fragment_offline_serve_order_0", com.allarix.qqslcloudtest.R.layout.fragment_offline_serve_order);
      sKeys.put("layout/fragment_offline_serve_order_list_0", com.allarix.qqslcloudtest.R.layout.fragment_offline_serve_order_list);
      sKeys.put("layout/fragment_order_list_0", com.allarix.qqslcloudtest.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_phone_number_list_0", com.allarix.qqslcloudtest.R.layout.fragment_phone_number_list);
      sKeys.put("layout/fragment_point_info_0", com.allarix.qqslcloudtest.R.layout.fragment_point_info);
      sKeys.put("layout/fragment_project_map_0", com.allarix.qqslcloudtest.R.layout.fragment_project_map);
      sKeys.put("layout/fragment_project_set_base_info_0", com.allarix.qqslcloudtest.R.layout.fragment_project_set_base_info);
      sKeys.put("layout/fragment_record_list_0", com.allarix.qqslcloudtest.R.layout.fragment_record_list);
      sKeys.put("layout/fragment_sensor_list_0", com.allarix.qqslcloudtest.R.layout.fragment_sensor_list);
      sKeys.put("layout/fragment_setting_0", com.allarix.qqslcloudtest.R.layout.fragment_setting);
      sKeys.put("layout/fragment_structure_attribute_0", com.allarix.qqslcloudtest.R.layout.fragment_structure_attribute);
      sKeys.put("layout/fragment_sub_biding_document_0", com.allarix.qqslcloudtest.R.layout.fragment_sub_biding_document);
      sKeys.put("layout/fragment_sub_biding_document_upload_0", com.allarix.qqslcloudtest.R.layout.fragment_sub_biding_document_upload);
      sKeys.put("layout/fragment_text_0", com.allarix.qqslcloudtest.R.layout.fragment_text);
      sKeys.put("layout/fragment_work_log_order_list_0", com.allarix.qqslcloudtest.R.layout.fragment_work_log_order_list);
      sKeys.put("layout/geology_fragment_0", com.allarix.qqslcloudtest.R.layout.geology_fragment);
      sKeys.put("layout/item_accept_flow_picture_0", com.allarix.qqslcloudtest.R.layout.item_accept_flow_picture);
      sKeys.put("layout/item_already_accept_list_0", com.allarix.qqslcloudtest.R.layout.item_already_accept_list);
      sKeys.put("layout/item_app_recycler_machine_detail_0", com.allarix.qqslcloudtest.R.layout.item_app_recycler_machine_detail);
      sKeys.put("layout/item_app_recycler_machine_text_0", com.allarix.qqslcloudtest.R.layout.item_app_recycler_machine_text);
      sKeys.put("layout/item_app_recycler_material_detail_0", com.allarix.qqslcloudtest.R.layout.item_app_recycler_material_detail);
      sKeys.put("layout/item_app_recycler_material_text_0", com.allarix.qqslcloudtest.R.layout.item_app_recycler_material_text);
      sKeys.put("layout/item_app_recycler_member_place_detail_0", com.allarix.qqslcloudtest.R.layout.item_app_recycler_member_place_detail);
      sKeys.put("layout/item_app_recycler_member_place_text_0", com.allarix.qqslcloudtest.R.layout.item_app_recycler_member_place_text);
      sKeys.put("layout/item_base_info_0", com.allarix.qqslcloudtest.R.layout.item_base_info);
      sKeys.put("layout/item_biding_document_0", com.allarix.qqslcloudtest.R.layout.item_biding_document);
      sKeys.put("layout/item_biding_document_upload_0", com.allarix.qqslcloudtest.R.layout.item_biding_document_upload);
      sKeys.put("layout/item_check_accept_list_0", com.allarix.qqslcloudtest.R.layout.item_check_accept_list);
      sKeys.put("layout/item_component_type_sub_select_0", com.allarix.qqslcloudtest.R.layout.item_component_type_sub_select);
      sKeys.put("layout/item_cruise_manager_0", com.allarix.qqslcloudtest.R.layout.item_cruise_manager);
      sKeys.put("layout/item_design_info_list_0", com.allarix.qqslcloudtest.R.layout.item_design_info_list);
      sKeys.put("layout/item_design_serve_order_list_0", com.allarix.qqslcloudtest.R.layout.item_design_serve_order_list);
      sKeys.put("layout/item_dimensions_attrubute_0", com.allarix.qqslcloudtest.R.layout.item_dimensions_attrubute);
      sKeys.put("layout/item_field_info_list_0", com.allarix.qqslcloudtest.R.layout.item_field_info_list);
      sKeys.put("layout/item_field_online_build_dimensions_attrubute_0", com.allarix.qqslcloudtest.R.layout.item_field_online_build_dimensions_attrubute);
      // The attrubute2 tag and the tag on the line above are separate keys, so each maps to its
      // own layout id. A put with a repeated key would silently replace the earlier value.
      sKeys.put("layout/item_field_online_build_dimensions_attrubute2_0", com.allarix.qqslcloudtest.R.layout.item_field_online_build_dimensions_attrubute2);
      sKeys.put("layout/item_field_online_build_dimensions_child_attrubute_0", com.allarix.qqslcloudtest.R.layout.item_field_online_build_dimensions_child_attrubute);
      sKeys.put("layout/item_field_online_build_geo_attrubute_0", com.allarix.qqslcloudtest.R.layout.item_field_online_build_geo_attrubute);
      sKeys.put("layout/item_field_online_build_geo_child_attrubute_0", com.allarix.qqslcloudtest.R.layout.item_field_online_build_geo_child_attrubute);
      sKeys.put("layout/item_field_online_build_hydraulics_attrubute_0", com.allarix.qqslcloudtest.R.layout.item_field_online_build_hydraulics_attrubute);
      sKeys.put("layout/item_field_online_build_mater_attribute_0", com.allarix.qqslcloudtest.R.layout.item_field_online_build_mater_attribute);
      sKeys.put("layout/item_field_online_build_structure_attribute_0", com.allarix.qqslcloudtest.R.layout.item_field_online_build_structure_attribute);
      sKeys.put("layout/item_geology_attrubute_0", com.allarix.qqslcloudtest.R.layout.item_geology_attrubute);
      sKeys.put("layout/item_geology_child_attrubute_0", com.allarix.qqslcloudtest.R.layout.item_geology_child_attrubute);
      sKeys.put("layout/item_geology_child_item_attrubute_0", com.allarix.qqslcloudtest.R.layout.item_geology_child_item_attrubute);
      sKeys.put("layout/item_hydraulics_attrubute_0", com.allarix.qqslcloudtest.R.layout.item_hydraulics_attrubute);
      sKeys.put("layout/item_lookover_binding_project_0", com.allarix.qqslcloudtest.R.layout.item_lookover_binding_project);
      sKeys.put("layout/item_mater_attribute_0", com.allarix.qqslcloudtest.R.layout.item_mater_attribute);
      sKeys.put("layout/item_multimedia_online_picture_0", com.allarix.qqslcloudtest.R.layout.item_multimedia_online_picture);
      sKeys.put("layout/item_multimedia_picture_0", com.allarix.qqslcloudtest.R.layout.item_multimedia_picture);
      sKeys.put("layout/item_offline_serve_edit_order_0", com.allarix.qqslcloudtest.R.layout.item_offline_serve_edit_order);
      sKeys.put("layout/item_offline_serve_edit_order_fragment_0", com.allarix.qqslcloudtest.R.layout.item_offline_serve_edit_order_fragment);
      sKeys.put("layout/item_offline_serve_edit_order_read_only_0", com.allarix.qqslcloudtest.R.layout.item_offline_serve_edit_order_read_only);
      sKeys.put("layout/item_offline_serve_order_0", com.allarix.qqslcloudtest.R.layout.item_offline_serve_order);
      sKeys.put("layout/item_offline_serve_order_fragment_0", com.allarix.qqslcloudtest.R.layout.item_offline_serve_order_fragment);
      sKeys.put("layout/item_offline_serve_order_list_0", com.allarix.qqslcloudtest.R.layout.item_offline_serve_order_list);
      sKeys.put("layout/item_offline_serve_order_read_only_0", com.allarix.qqslcloudtest.R.layout.item_offline_serve_order_read_only);
      sKeys.put("layout/item_patrol_list_0", com.allarix.qqslcloudtest.R.layout.item_patrol_list);
      sKeys.put("layout/item_phone_number_list_0", com.allarix.qqslcloudtest.R.layout.item_phone_number_list);
      sKeys.put("layout/item_point_type_select_0", com.allarix.qqslcloudtest.R.layout.item_point_type_select);
      sKeys.put("layout/item_point_type_sub_select_0", com.allarix.qqslcloudtest.R.layout.item_point_type_sub_select);
      // Tags with digits inside, like this one and the next, are matched exactly.
      // getLayoutId("layout/item_prepare2accept_list_0") returns
      // R.layout.item_prepare2accept_list.
      sKeys.put("layout/item_prepare2accept_list_0", com.allarix.qqslcloudtest.R.layout.item_prepare2accept_list);
      sKeys.put("layout/item_prepare2confirm_list_0", com.allarix.qqslcloudtest.R.layout.item_prepare2confirm_list);
      sKeys.put("layout/item_project_content_0", com.allarix.qqslcloudtest.R.layout.item_project_content);
      sKeys.put("layout/item_project_detail_project_info_0", com.allarix.qqslcloudtest.R.layout.item_project_detail_project_info);
      sKeys.put("layout/item_project_notify_0", com.allarix.qqslcloudtest.R.layout.item_project_notify);
      sKeys.put("layout/item_qqsl_lookover_field_work_0", com.allarix.qqslcloudtest.R.layout.item_qqsl_lookover_field_work);
      sKeys.put("layout/item_qqsl_lookover_project_0", com.allarix.qqslcloudtest.R.layout.item_qqsl_lookover_project);
      sKeys.put("layout/item_recycler_image_grid_0", com.allarix.qqslcloudtest.R.layout.item_recycler_image_grid);
      sKeys.put("layout/item_sendman_picture_0", com.allarix.qqslcloudtest.R.layout.item_sendman_picture);
      sKeys.put("layout/item_sendman_select_0", com.allarix.qqslcloudtest.R.layout.item_sendman_select);
      sKeys.put("layout/item_sensor_info_list_0", com.allarix.qqslcloudtest.R.layout.item_sensor_info_list);
      sKeys.put("layout/item_station_detail_info_0", com.allarix.qqslcloudtest.R.layout.item_station_detail_info);
      sKeys.put("layout/item_structure_attribute_0", com.allarix.qqslcloudtest.R.layout.item_structure_attribute);
      sKeys.put("layout/item_tickets_0", com.allarix.qqslcloudtest.R.layout.item_tickets);
      sKeys.put("layout/item_work_log_order_list_0", com.allarix.qqslcloudtest.R.layout.item_work_log_order_list);
      sKeys.put("layout/item_work_order_list_0", com.allarix.qqslcloudtest.R.layout.item_work_order_list);
      sKeys.put("layout/item_work_record_list_0", com.allarix.qqslcloudtest.R.layout.item_work_record_list);
      sKeys.put("layout/project_set_item_base_info_0", com.allarix.qqslcloudtest.R.layout.project_set_item_base_info);
      sKeys.put("layout/river_model_info_0", com.allarix.qqslcloudtest.R.layout.river_model_info);
      sKeys.put("layout/scene_serve_order_fragment_0", com.allarix.qqslcloudtest.R.layout.scene_serve_order_fragment);
      sKeys.put("layout/single_image_0", com.allarix.qqslcloudtest.R.layout.single_image);
      sKeys.put("layout/time_flow_info_0", com.allarix.qqslcloudtest.R.layout.time_flow_info);
      // The last put; the map now holds 142 keys, one per layout constant. Any string not listed,
      // including the empty string, gives null from get, and getLayoutId turns that into 0.
      sKeys.put("layout/time_water_level_info_0", com.allarix.qqslcloudtest.R.layout.time_water_level_info);
    }
  }
}
