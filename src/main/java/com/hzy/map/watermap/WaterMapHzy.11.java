package com.hzy.map.watermap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.services.district.DistrictSearch;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.mirerio.hzy.android.xin.R;
import com.hzy.map.watermap.mapEntity.BuildDetailBean;
import com.hzy.map.watermap.mapEntity.RiverDetailsBean;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WaterMapHzy extends MvpActivity<WaterMapView, WaterMapPresenter> implements  View.OnClickListener, AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener , AMapLocationListener, WaterMapView {

    /**
     * The adapters read these fields on every call instead of holding copies, so a row shows
     * whatever the field refers to when that row is drawn.
     */
    private JSONArray attributes = new JSONArray();//查询返回的infowindow的属性
    private List<RiverDetailsBean.AttributeBean> attributesList = new ArrayList<>();//查询返回的infowindow的属性
    private JSONArray extraAttributes = new JSONArray();//查询返回的infowindow的属性
    private List<BuildDetailBean.AttributeBean> extraAttributesList = new ArrayList<>();//查询返回的infowindow的属性
	
    /**
     * Shows each AttributeBean as a "name:" label beside its value in an hzy_attributesview row.
     * ExtraAttributeAdapter does the same for BuildDetailBean entries.
     */
    private class AttributeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return attributesList.size();
        }

        @Override
        public Object getItem(int i) {
            return attributesList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so row ids cannot tell items apart.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row is reused as is, and both TextViews are set again below.
            if (view == null) {
                view = LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.hzy_attributesview, null);
            }
            TextView attributesName = (TextView) view.findViewById(R.id.attributeName);
            TextView attributesValue = (TextView) view.findViewById(R.id.attributeValue);
            attributesName.setText(attributesList.get(i).getName() + ":");
            attributesValue.setText(attributesList.get(i).getValue());
            return view;
        }

    }
    private class ExtraAttributeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return extraAttributesList.size();
        }

        @Override
        public Object getItem(int i) {
            return extraAttributesList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.hzy_attributesview, null);
            }
            TextView extraAttributesName = (TextView) view.findViewById(R.id.attributeName);
            TextView extraAttributesValue = (TextView) view.findViewById(R.id.attributeValue);

            extraAttributesName.setText(extraAttributesList.get(i).getName() + ":");
            extraAttributesValue.setText(extraAttributesList.get(i).getValue());
            return view;
        }
    }
    /**
     * Uses the same row layout but reads straight from the JSON array. Each element needs a "name"
     * and may carry a "value" that is either a string or a lat/lng/ele object.
     */
    private class ExtraAttributeAdapter1 extends BaseAdapter {

        @Override
        public int getCount() {
            return extraAttributes.length();
        }

        @Override
        public Object getItem(int i) {
            // If the element cannot be read, an empty JSONObject is returned rather than null.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = (JSONObject) extraAttributes.get(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.hzy_attributesview, null);
            }
            TextView extraAttributesName = (TextView) view.findViewById(R.id.attributeName);
            TextView extraAttributesValue = (TextView) view.findViewById(R.id.attributeValue);
            try {
                extraAttributesName.setText(extraAttributes.getJSONObject(i).getString("name") + ":");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // optString gives "" when "value" is absent and gives the JSON text when it is an
                // object, so a coordinate such as {"lat":30.5,"lng":120.1,"ele":12} passes the
                // check below.
                String tempValue = extraAttributes.getJSONObject(i).optString("value");
                // a coordinate value is shown as lat;lng;ele
                if (tempValue.indexOf("lat") != -1) {
                    JSONObject value = extraAttributes.getJSONObject(i).getJSONObject("value");
                    // getDouble always yields a double, so that example shows as
                    // "30.5;120.1;12.0". A missing lat, lng or ele throws, and the value text is
                    // not set.
                    extraAttributesValue.setText(value.getDouble("lat") + ";" + value.getDouble("lng") + ";" + value.getDouble("ele"));
                } else {
                    extraAttributesValue.setText(tempValue);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return view;
        }
    }
    private class AttributeAdapter1 extends BaseAdapter {

        @Override
        public int getCount() {
            return attributes.length();
        }

        @Override
        public Object getItem(int i) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = (JSONObject) attributes.get(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.hzy_attributesview, null);
            }
            TextView attributesName = (TextView) view.findViewById(R.id.attributeName);
            TextView attributesValue = (TextView) view.findViewById(R.id.attributeValue);
            try {
                attributesName.setText(attributes.getJSONObject(i).getString("name") + ":");
                // Here "value" is required. getString throws when it is absent, which skips the
                // value text, while the name set above stays.
                String tempValue = attributes.getJSONObject(i).getString("value");
                // a coordinate value is shown as lat;lng;ele
                if (tempValue.indexOf("lat") != -1) {
                    JSONObject value = attributes.getJSONObject(i).getJSONObject("value");

                    attributesValue.setText(value.getDouble("lat") + ";" + value.getDouble("lng") + ";" + value.getDouble("ele"));
                } else {

                    attributesValue.setText(tempValue);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return view;
        }

    }
}
