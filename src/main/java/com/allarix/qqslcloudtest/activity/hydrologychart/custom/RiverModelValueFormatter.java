/*
 * Labels the river-model chart's x-axis: each axis position is an index into the bean list, and
 * its label is that bean's X value cut to an integer, with labels thinned on longer lists.
 */
package com.allarix.qqslcloudtest.activity.hydrologychart.custom;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.allarix.lib_network.net.response_entity.StationDetailResponse;

import java.util.List;

public class RiverModelValueFormatter extends ValueFormatter {
    List<StationDetailResponse.RiverModelBean> riverModelBeanList;
    //通过重写getFormattedValue对于Xvalue格式化
    public RiverModelValueFormatter(List<StationDetailResponse.RiverModelBean> riverModelBean){
        this.riverModelBeanList = riverModelBean;
    }
    @Override
    public String getFormattedValue(float value) {
        // Only a value exactly equal to a kept index gets text; fractions, skipped indexes and
        // positions past the end of the list fall through to the empty string.
        for(int i = 0;i<riverModelBeanList.size();i++){
            // Thins labels on longer lists: more than 10 and fewer than 30 beans label every
            // second index, 30 or more every third; for example 40 beans label 0, 3, 6 and so
            // on.
            if(riverModelBeanList.size()>10&&riverModelBeanList.size()<30){
                if(i%2==0&&i == value){
                    // intValue drops the fraction, so an X of 12.7 reads as 12.
                    return String.valueOf(riverModelBeanList.get(i).getX().intValue());
                }
            }else if(riverModelBeanList.size()>=30){
                if(i%3==0&&i == value){
                    return String.valueOf(riverModelBeanList.get(i).getX().intValue());
                }
            }else{
                // Lists of 10 or fewer beans label every index.
                if(i == value){
                    return String.valueOf(riverModelBeanList.get(i).getX().intValue());
                }
            }
        }

        return "";
    }
}
