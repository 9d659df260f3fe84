package com.hzy.map.watermap;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.district.DistrictSearch;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.WaterMapHzyBinding;
import com.hzy.bean.Legend;
import com.vondear.rxtool.view.RxToast;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map screen built on the Mosby MVP activity. It also serves as the AMap info window adapter and
 * as the district search and location listener. Drawer lists pick rivers and segments, and legend
 * lists switch map layers on and off.
 */
public class WaterMapHzy extends MvpActivity<WaterMapView, WaterMapPresenter> implements View.OnClickListener,  AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener , AMapLocationListener, WaterMapView {
    //开关
    private Boolean isShowEyeMarker = false;
    private String riverName;
    /**
     * Segment chosen in the segment list; 0 until a row is clicked.
     */
    private int riverSegmentId;

    /**
     * Set true once a river is picked from the drawer list.
     */
    private Boolean isShowAttributeOperation = false;

    private WaterMapHzyBinding mBinding;
    /**
     * Rows built by RiverNameListAdapter, kept so setRightListColorByEye can recolor them without
     * rebuilding the list.
     */
    List<View> rightViewList = new ArrayList<>();
    private String TAG = "WaterMap";
    /**
     * Polylines of single rivers. Each line's zIndex is compared with a river id, so the zIndex
     * must carry that id for clicks to find the line.
     */
    private List<Polyline> onePolylineList = new ArrayList<>();

    /* 单河流 红色*/
    private JSONArray oneRivers = new JSONArray();
    /**
     * Set by the river legend items: false while the single-river layer is hidden, true while it
     * is shown.
     */
    private boolean isShowOneRiver = true;

    /*河段*/
    private JSONArray riverList = new JSONArray();

    /**
     * Each legend list backs one adapter. Legend.isShow drives the checkbox image and the text
     * color, and getPath is used as a drawable resource id.
     */
    private List<Legend> waterResourcesList = new ArrayList<>();
    private List<Legend> waterEngineeringList = new ArrayList<>();
    private List<Legend> sectionList = new ArrayList<>();
    private List<Legend> otherList = new ArrayList<>();
    private List<Legend> secondaryList = new ArrayList<>();//次大数据

    /*抽屉*/
    private DrawerLayout drawerLayout;
    /**
     * Id of the highlighted single river; -1 matches no row unless a river id is -1. getView reads
     * it to restore the highlight whenever a row is rebuilt.
     */
    private int LightRiver = -1;
    /**
     * Stores t as the highlighted river id and recolors every cached row: the row whose tag equals
     * t turns blue_light, all others turn text_gray_int. The cast unboxes each tag, so a cached
     * row without an Integer tag would throw.
     */
    private void setRightListColorByEye(int t) {
        LightRiver = t;
        for (View riverView: rightViewList
             ) {
            TextView riverNameView = riverView.findViewById(R.id.riverName);
            int x = (int) riverNameView.getTag();
            if (t == x){
                RxToast.success(x+"");
                riverNameView.setTextColor(getResources().getColor(R.color.blue_light));
            }else {
                riverNameView.setTextColor(getResources().getColor(R.color.text_gray_int));

            }
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }





    /**
     *单独 河道的 adapter
     */

    private class RiverNameListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return oneRivers.length();
        }

        @Override
        public Object getItem(int position) {
            // Falls back to an empty JSONObject when the index read throws JSONException. An
            // element that is not a JSONObject would throw ClassCastException instead.
            JSONObject I = new JSONObject();
            try {
                I = (JSONObject) oneRivers.get(position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return I;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so every call inflates a new row whose click listener
            // captures this position's id.
            View riverLView = LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.rivernameview,null);
            TextView riverNameView = riverLView.findViewById(R.id.riverName);
            // If either JSON read fails, the row keeps an empty name and id 0, and still gets tag
            // 0.
            int id = 0;
            String name="";
            try {
                name = oneRivers.getJSONObject(position).getString("name");
                id = oneRivers.getJSONObject(position).getInt("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            riverNameView.setText(name);
            riverNameView.setTag(id);


            //这里是用tag判断的，因为老是重复添加
            boolean isHaveOne = true;
            for (View riverView : rightViewList
            ) {
                    if (Objects.equals(riverView.findViewById(R.id.riverName).getTag(), riverNameView.getTag())){
                        isHaveOne = false;
                    }
            }
            /**
             * 没有这种置位的方式原来的List就一直删不干净。画面上会闪烁的，调粗和调色的时候
             */;
            // Keeps rightViewList in step with the rows on screen. If a cached row exists at this
            // position, it is replaced by the freshly inflated one. A new row is appended only
            // when no cached row has its id. Example: the first pass at position 0 with id 5
            // appends, giving [row5]. A redraw of position 0 finds tag 5, so isHaveOne is false;
            // it replaces index 0 and appends nothing.
            if (rightViewList.size() >= (position+1)){
                rightViewList.set(position,riverLView);
            }
            if (isHaveOne)
            rightViewList.add(riverLView);

            // Rebuilt rows start with the layout's text color. Only the highlighted river is
            // recolored here, so the highlight survives scrolling and data refreshes.
            if (LightRiver == (int) riverNameView.getTag()){
                riverNameView.setTextColor(getResources().getColor(R.color.blue_light));
            }

            // The lambda needs an effectively final copy, because id is reassigned inside the try
            // block.
            int finalId = id;
            // Clicking a river marks it highlighted and recolors the list. It then walks
            // onePolylineList and matches lines whose zIndex equals the river id. The first match
            // closes the drawer, sets isShowAttributeOperation and goes to lightUpRiver. Any later
            // lines with the same zIndex are painted red, so list order decides which line is lit.
            riverNameView.setOnClickListener(v -> {
                LightRiver = finalId;
                setRightListColor(riverNameView);
                Log.i(TAG, "======>>"+ finalId);
                boolean isOne = true  ;
                for (int i = 0; i < onePolylineList.size(); i++) {
                    if (onePolylineList.get(i).getZIndex()==finalId){
                        if (isOne){
                            drawerLayout.closeDrawer(mBinding.riverNameListLinear);
                            isShowAttributeOperation = true;
                            isOne = false;
                            lightUpRiver(onePolylineList.get(i));
                        }else {
                            onePolylineList.get(i).setColor(getResources().getColor(R.color.red));
                        }

                    }
                }

            });


            return riverLView;
        }
    }

    /**
     * 全部 河段 适配器
     */
    private class RiverListAdapter extends BaseAdapter{


        @Override
        public int getCount() {
            return riverList.length();
        }

        @Override
        public Object getItem(int position) {
            JSONObject I = new JSONObject();
            try {
                I = (JSONObject) riverList.get(position);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return I;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View riverContentView = LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.riverview,null);
            LinearLayout linearLayout = riverContentView.findViewById(R.id.riverListItem);
            TextView riverNameView = riverContentView.findViewById(R.id.riverName);
            TextView riverLengthView = riverContentView.findViewById(R.id.riverLength);
            TextView riverLevenView = riverContentView.findViewById(R.id.riverLeven);
            // -1 is the fallback when the id cannot be read, so a broken row does not match the
            // default riverSegmentId of 0.
            int id = -1;
            try {
                id = riverList.getJSONObject(position).getInt("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the selected segment's texts turn blue. Other rows are freshly inflated and
            // keep the layout colors.
            if (riverSegmentId == id){
                riverNameView.setTextColor(getResources().getColor(R.color.blue));
                riverLengthView.setTextColor(getResources().getColor(R.color.blue));
                riverLevenView.setTextColor(getResources().getColor(R.color.blue));
            }
            // Stores the clicked segment id, requests its coordinates, then calls
            // notifyDataSetChanged so every row redraws with the new selection. If reading the id
            // throws, neither call runs.
            linearLayout.setOnClickListener(v -> {
                try {
                    riverSegmentId = riverList.getJSONObject(position).getInt("id");
                    getRiverSegmentCoor();
                    notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            });
            //数据填充
            try {
                riverNameView.setText(riverList.getJSONObject(position).getString("name"));
                // The length is appended as a double, so 12 shows as "12.0".
                riverLengthView.setText(riverList.getJSONObject(position).getDouble("length")+"");
                riverLevenView.setText(riverList.getJSONObject(position).getString("levelC"));
            } catch (JSONException e) {
                e.printStackTrace();
            }


            return riverContentView;
        }
    }

    /**
     * 河流适配器（大列表）
     */
    private class WaterResourcesAdapter extends BaseAdapter{


        @Override
        public int getCount() {
            return waterResourcesList.size();
        }

        @Override
        public Object getItem(int position) {
            return waterResourcesList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view= LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.legendview_hzy,null);
            ImageView iconView = view.findViewById(R.id.legendIconView);
            ConstraintLayout legend = view.findViewById(R.id.cons_legendIconView);
            TextView nameView = view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = view.findViewById(R.id.checkboxImageview);

            iconView.setImageDrawable(getResources().getDrawable(waterResourcesList.get(position).getPath()));
            nameView.setText(waterResourcesList.get(position).getName());
            if (waterResourcesList.get(position).isShow()){
                nameView.setTextColor(getResources().getColor(R.color.blue));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            }else {
                nameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener(v -> {
                Log.i(TAG,waterResourcesList.get(position).toString());
                String name = waterResourcesList.get(position).getName();
                boolean isShow = waterResourcesList.get(position).isShow();
                // Dispatch is by display name. The two river labels run the same toggle; the other
                // listed names go to itemOnClick, and unknown names do nothing.
                switch (name){
                    case "河流":

                        // The row views are updated in place here rather than through
                        // notifyDataSetChanged. The Legend flag must change together with them, or
                        // the next rebuild shows the old state.
                        if (isShow){
                            isShowOneRiver = false;
                            waterResourcesList.get(position).setShow(false);
                            nameView.setTextColor(getResources().getColor(R.color.gray));
                            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
                            //普通河道

                            hideOneRiverLine();
                            isShowEyeMarker();
                        }else {
                            isShowOneRiver = true;
                            waterResourcesList.get(position).setShow(true);
                            nameView.setTextColor(getResources().getColor(R.color.blue));
                            legend.setBackground(getResources().getDrawable(R.drawable.legend_shape));
                            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
                            //普通河道
                            showOneRiverLine();
                        }
                        break;
                    case "\u0f46\u0f74\u0f0b\u0f56\u0f7c\u0f0d":

                        if (isShow){
                            isShowOneRiver = false;
                            waterResourcesList.get(position).setShow(false);
                            nameView.setTextColor(getResources().getColor(R.color.gray));
                            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
                            //普通河道

                            hideOneRiverLine();
                            isShowEyeMarker();
                        }else {
                            isShowOneRiver = true;
                            waterResourcesList.get(position).setShow(true);
                            nameView.setTextColor(getResources().getColor(R.color.blue));
                            legend.setBackground(getResources().getDrawable(R.drawable.legend_shape));
                            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
                            //普通河道
                            showOneRiverLine();
                        }
                        break;
                    case "水厂":
                        itemOnClick(nameView,waterResourcesList,position,legend,checkboxImageview);
                        break;
                    case "\u0f46\u0f74\u0f0b\u0f56\u0f5f\u0f7c\u0f0b\u0f42\u0fb2\u0fad":
                        itemOnClick(nameView,waterResourcesList,position,legend,checkboxImageview);
                        break;
                    case "湖泊":
                        itemOnClick(nameView,waterResourcesList,position,legend,checkboxImageview);

                        break;
                    case "\u0f58\u0f5a\u0f7a\u0f60\u0f74\u0f0d":
                        itemOnClick(nameView,waterResourcesList,position,legend,checkboxImageview);
                        break;
                    default:
                        break;
                }

            });
            return view;
        }


    }

    /**
     * 水利工程适配器
     */
    private class WaterEngineeringAdaper extends BaseAdapter{

        @Override
        public int getCount() {
            return waterEngineeringList.size();
        }

        @Override
        public Object getItem(int position) {
            return waterEngineeringList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view= LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.legendview_hzy,null);
            ImageView iconView = view.findViewById(R.id.legendIconView);
            ConstraintLayout legend = view.findViewById(R.id.cons_legendIconView);
            TextView nameView = view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = view.findViewById(R.id.checkboxImageview);

            iconView.setImageDrawable(getResources().getDrawable(waterEngineeringList.get(position).getPath()));
            nameView.setText(waterEngineeringList.get(position).getName());
            if ( waterEngineeringList.get(position).isShow()){
                nameView.setTextColor(getResources().getColor(R.color.blue));
                legend.setBackground(getResources().getDrawable(R.drawable.legend_shape));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            }else {
                nameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));

            }
            // The list passed in is the one this adapter reads, so the toggle updates the same
            // Legend objects the rows are drawn from.
            view.setOnClickListener(v -> {
                itemOnClick(nameView,waterEngineeringList,position,legend,checkboxImageview);
            });
            return view;
        }
    }

    /**
     * 河段适配器
     */
    private class SectionAdaper extends BaseAdapter{

        @Override
        public int getCount() {
            return sectionList.size();
        }

        @Override
        public Object getItem(int position) {
            return sectionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.legendview_hzy,null);
            ImageView iconView = view.findViewById(R.id.legendIconView);
            ConstraintLayout legend = view.findViewById(R.id.cons_legendIconView);
            TextView nameView = view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = view.findViewById(R.id.checkboxImageview);

            iconView.setImageDrawable(getResources().getDrawable(sectionList.get(position).getPath()));
            nameView.setText(sectionList.get(position).getName());
            if (sectionList.get(position).isShow()){
                nameView.setTextColor(getResources().getColor(R.color.blue));
                legend.setBackground(getResources().getDrawable(R.drawable.legend_shape));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            }else {
                nameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG,sectionList.get(position).toString());

                }
            });
            // A View holds a single OnClickListener, so this one replaces the logging listener set
            // above; a click only runs itemOnClick.
            view.setOnClickListener(v -> {
                itemOnClick(nameView,sectionList,position,legend,checkboxImageview);

            });
            return view;
        }
    }

    /**
     * 其他适配器
     */
    private class OtherAdaper extends BaseAdapter{

        @Override
        public int getCount() {
            return otherList.size();
        }

        @Override
        public Object getItem(int position) {
            return otherList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.legendview_hzy,null);
            ImageView iconView = view.findViewById(R.id.legendIconView);
            ConstraintLayout legend = view.findViewById(R.id.cons_legendIconView);
            TextView nameView = view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = view.findViewById(R.id.checkboxImageview);

            iconView.setImageDrawable(getResources().getDrawable(otherList.get(position).getPath()));
            nameView.setText(otherList.get(position).getName());
            if (otherList.get(position).isShow()){
                nameView.setTextColor(getResources().getColor(R.color.blue));
                legend.setBackground(getResources().getDrawable(R.drawable.legend_shape));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            }else {
                nameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener(v -> {
                itemOnClick(nameView,otherList,position,legend,checkboxImageview);

            });
            return view;
        }
    }

    private class SecondaryAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return secondaryList.size();
        }

        @Override
        public Object getItem(int position) {
            return secondaryList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view= LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.legendview_hzy,null);
            ImageView iconView = view.findViewById(R.id.legendIconView);
            ConstraintLayout legend = view.findViewById(R.id.cons_legendIconView);
            TextView nameView = view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = view.findViewById(R.id.checkboxImageview);

            iconView.setImageDrawable(getResources().getDrawable(secondaryList.get(position).getPath()));
            nameView.setText(secondaryList.get(position).getName());
            if (secondaryList.get(position).isShow()){
                nameView.setTextColor(getResources().getColor(R.color.blue));
                legend.setBackground(getResources().getDrawable(R.drawable.legend_shape));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            }else {
                nameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener(v -> {
                        itemOnClick(nameView,secondaryList,position,legend,checkboxImageview);
            });
            return view;
        }
    }
}
