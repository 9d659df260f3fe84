/*
 * Builds AMap styling for map shapes. One method maps an area type name to a semi-transparent fill
 * color, and the other maps a line type name to PolylineOptions. That result is either a flat
 * colored line or a textured line produced by the static getPolylineOptions helper. Color
 * resources are resolved through the Context given to the constructor. Type names are matched with
 * exact, case-sensitive equals, so a null type throws.
 */
package com.allarix.lib_map.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.allarix.lib_map.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 标绘工具类
 */
public class ShapeUtils {
    /**
     * Used to resolve color resources in getAreaBackgroundColor and for the default line color in
     * getLineOptions; it is public and can be reassigned.
     */
    public Context context;

    public ShapeUtils(Context context) {
        this.context = context;
    }

    /**
     * 根据区域类型判断背景颜色
     */
    public int getAreaBackgroundColor(String type) {
        // The starting value equals the 灌溉范围 color, so any unmatched type gets that fill. The argb
        // colors all use alpha 100 of 255, about 39% opaque; the resource-based branches use
        // whatever alpha their resource defines.
        int backgroundColor = Color.argb(100, 174, 252, 242);
        if (type.equals("灌溉范围")) {
            backgroundColor = Color.argb(100, 174, 252, 242);
        } else if (type.equals("保护范围")) {
            backgroundColor = Color.argb(100, 171, 213, 142);
        } else if (type.equals("供水区域")) {
            backgroundColor = Color.argb(100, 249, 244, 139);
        } else if (type.equals("治理范围")) {
            backgroundColor = Color.argb(100, 149, 133, 190);
        } else if (type.equals("库区淹没范围")) {
            backgroundColor = Color.argb(100, 235, 157, 122);
        } else if (type.equals("水域")) {
            // 水域 and Feature share the same gray.
            backgroundColor = Color.argb(100, 152, 151, 151);
        } else if (type.equals("Feature")) {
            backgroundColor = Color.argb(100, 152, 151, 151);
        } else if (type.equals("oneArea")) {
            backgroundColor = Color.argb(100, 91, 102, 246);
        } else if (type.equals("twoArea")) {
            backgroundColor = Color.argb(100, 168, 210, 104);
        } else if (type.equals("RESERVED_AREA")) {
            // The four uppercase zone types read their colors from resources through the field
            // context instead of fixed argb values.
            backgroundColor = context.getResources().getColor(R.color.area_purple);
        } else if (type.equals("RESERVE_AREA")) {
            backgroundColor = context.getResources().getColor(R.color.area_red);
        } else if (type.equals("CONTROL_AREA")) {
            backgroundColor = context.getResources().getColor(R.color.area_yellow);
        } else if (type.equals("DEVELOPMENT_UTILIZATION_AREA")) {
            backgroundColor = context.getResources().getColor(R.color.area_green);
        }
        return backgroundColor;
    }



    /**
     * 线要素线描绘
     *
     * @param type 线类型
     */
    public PolylineOptions getLineOptions(Activity context, String type, List<LatLng> points, int zIndex, boolean isDubble) {
        // Default for any type not matched below: width 20, darkYellow resolved through the field
        // (this.context), and the caller's zIndex. Inside this method the Activity parameter named
        // context shadows that field.
        PolylineOptions polylineOptions = new PolylineOptions().addAll(points)
                .width(20)
                .color(this.context.getResources().getColor(R.color.darkYellow))
                .visible(true)
                .zIndex(zIndex);
        //绿道线
        if (type.equals("evacuate")) {
            // Textured branches set the caller's zIndex in the helper and then replace it with
            // 100. For evacuate and the zone types up to Reserve, both isDubble branches build the
            // same texture at width 30.
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.evacuate_vertical, 30).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.evacuate_vertical, 30).zIndex(100);
        }
        //水域边界线
        else if (type.equals("NEAR_WATER")) {
            // The two boundary types draw a flat width-10 line colored from the Activity parameter
            // and keep the caller's zIndex.
            polylineOptions = new PolylineOptions().addAll(points)
                    .width(10)
                    .color(context.getResources().getColor(R.color.line_orange))
                    .zIndex(zIndex);
        }
        //管理范围线
        else if (type.equals("OUTER_MARGIN")) {
            polylineOptions = new PolylineOptions().addAll(points)
                    .width(10)
                    .color(context.getResources().getColor(R.color.line_blue))
                    .zIndex(zIndex);
        }
        //农业用水区
        else if (type.equals("AgriculturalWaterArea")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.agriculture, 30).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.agriculture, 30).zIndex(100);
        }
        //排污控制区
        else if (type.equals("SewageControlArea")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.sewage_dash, 30).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.sewage_dash, 30).zIndex(100);
        }
        //景观娱乐用水区
        else if (type.equals("LandscapeEntertainment")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.entertainment_dash, 30).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.entertainment_dash, 30).zIndex(100);
        }
        //工业用水区
        else if (type.equals("IndustrialWaterArea")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.industrial_dash, 30).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.industrial_dash, 30).zIndex(100);
        }
        //饮用水源区
        else if (type.equals("DrinkingWaterSourceArea")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.drinking, 30).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.drinking, 30).zIndex(100);
        }
        //过渡区
        else if (type.equals("transitionRegion")) {
            // transitionRegion and DevelopmentUtilizationZone share the exploit_utilize texture.
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.exploit_utilize, 30).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.exploit_utilize, 30).zIndex(100);
        }
        //开发利用区
        else if (type.equals("DevelopmentUtilizationZone")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.exploit_utilize, 30).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.exploit_utilize, 30).zIndex(100);
        }
        //保留区
        else if (type.equals("Reserve")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.protect_dash, 30).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.protect_dash, 30).zIndex(100);
        }

        // 供水干管
        else if (type.equals("供水干管")) {
            // From here on, isDubble selects between two textures, the one whose name ends in ed
            // when true. Width follows the tier: 32 for the 干 types, 24 for 支 and 16 for 斗.
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.gsgged, 32).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.gsgg, 32).zIndex(100);
        }
        //供水支管
        else if (type.equals("供水支管")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.gszged, 24).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.gszg, 24).zIndex(100);
        }
        //供水斗管
        else if (type.equals("供水斗管")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.gsdged, 16).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.gsdg, 16).zIndex(100);
        }
        //排水干管
        else if (type.equals("排水干管")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.psgged, 32).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.psgg, 32).zIndex(100);
        }
        //排水支管
        else if (type.equals("排水支管")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.pszged, 24).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.pszg, 24).zIndex(100);
        }
        //排水斗管
        else if (type.equals("排水斗管")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.psdged, 16).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.psdg, 16).zIndex(100);
        }
        //供水干渠
        else if (type.equals("供水干渠")) {
            // Canal types use the same tier widths as the matching pipe types: 32, 24 and 16.
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.gsgqed, 32).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.gsgq, 32).zIndex(100);
        }
        //供水支渠
        else if (type.equals("供水支渠")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.gszqed, 24).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.gszq, 24).zIndex(100);
        }
        //供水斗渠
        else if (type.equals("供水斗渠")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.gsdqed, 16).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.gsdq, 16).zIndex(100);
        }
        //排水干渠
        else if (type.equals("排水干渠")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.psgqed, 32).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.psgq, 32).zIndex(100);
        }
        //排水支渠
        else if (type.equals("排水支渠")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.pszqed, 24).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.pszq, 24).zIndex(100);
        }
        //排水斗渠
        else if (type.equals("排水斗渠")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.psdqed, 16).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.psdq, 16).zIndex(100);
        }
        //倒虹吸
        else if (type.equals("倒虹吸")) {
            // This and every later structure type use width 16, with the isDubble choice between
            // two textures.
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.dhxed, 16).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.dhx, 16).zIndex(100);
        }
        //涵洞
        else if (type.equals("涵洞")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.hded, 16).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.hd, 16).zIndex(100);
        }
        //防洪堤
        else if (type.equals("防洪堤")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.fhded, 16).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.fhd, 16).zIndex(100);
        }
        //排洪渠
        else if (type.equals("排洪渠")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.phqed, 16).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.phq, 16).zIndex(100);
        }
        //挡墙
        else if (type.equals("挡墙")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.dqed, 16).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.dq, 16).zIndex(100);
        }
        //普通点
        else if (type.equals("普通点")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.ptded, 16).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.ptd, 16).zIndex(100);
        }
        //公共线面
        else if (type.equals("公共线面")) {
            if (isDubble)
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.ggxmed, 16).zIndex(100);
            else
                polylineOptions = getPolylineOptions(points, zIndex, R.mipmap.ggxm, 16).zIndex(100);
        }

        // When no branch matched, this is the default dark yellow line built at the top.
        return polylineOptions;
    }


    /**
     * 获取线的贴图样式
     *
     * @param points       列表对象
     * @param zIndex       zIndex
     * @param drawableIcon drawableIcon
     * @return PolylineOptions
     */
    public static PolylineOptions getPolylineOptions(List<LatLng> points, int zIndex, int drawableIcon, int width) {

        // Builds a polyline drawn with one repeated bitmap texture. It adds one BitmapDescriptor
        // and one index per point, so both lists have points.size() entries and index i points at
        // texture i. An empty point list gives empty texture and index lists.
        PolylineOptions polylineOptions;
        List<BitmapDescriptor> bitmapDescrptors = new ArrayList<BitmapDescriptor>();
        List<Integer> textureIndexs = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            // fromResource is called once per point, so each list entry gets its own descriptor
            // for the same resource.
            bitmapDescrptors.add(BitmapDescriptorFactory.fromResource(drawableIcon));
            textureIndexs.add(i);
        }
        polylineOptions = new PolylineOptions();
        polylineOptions.setCustomTextureList(bitmapDescrptors);
        polylineOptions.addAll(points);
        // The index list assigns each segment an entry of the texture list; since all entries hold
        // the same image, every segment looks alike. setUseTexture(true) then has the line drawn
        // from these textures.
        polylineOptions.setCustomTextureIndex(textureIndexs);
        polylineOptions.setUseTexture(true);
        polylineOptions.width(width);
        polylineOptions.zIndex(zIndex);
        return polylineOptions;
    }
}
