/*
 * Reads locally stored project records through LitePal. A single eagerly created instance exposes
 * query methods that each turn an int key into a string argument and return the matching rows of
 * one entity class. The two design-building queries make a second pass, looking up each building's
 * coordinate rows and attaching the first one found, so they issue one extra query per building.
 */
package com.allarix.lib_network.net.util;

import com.allarix.lib_network.net.bean.Coor;
import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_water_base.entity.Point;

import java.util.List;

import org.litepal.LitePal;

public class DBUtil {
    /**
     * Created when the class loads; the private constructor leaves this as the only instance.
     */
    private static final DBUtil ourInstance = new DBUtil();

    public static DBUtil getInstance() {
        return ourInstance;
    }

    private DBUtil() {
    }

    /**
     * 通过pointId 获取Attributes的List列表
     */
    public List<Attributes> getAttributesList(int pid){
        return LitePal.where("pointId = ?", String.valueOf(pid)).find(Attributes.class);
    }


    /**
     * 通过 projectId 获取Attributers List 列表
     */
    public List<Attributes> getAttributesListByProjectId(int projectId){
        return LitePal.where("projectId = ?", String.valueOf(projectId)).find(Attributes.class);
    }

    public List<Attributes> getAttributesListByAlias(int alias){
        return LitePal.where("alias = ?", String.valueOf(alias)).find(Attributes.class);
    }

    public List<Point> getPointByProjectId(int projectId){
        // Only rows whose delete and isOnline columns both equal 0 are returned; the flags are
        // passed as the string "0" like the other arguments.
        return LitePal.where("projectId = ? and delete = ? and isOnline = ?", String.valueOf(projectId), "0","0").find(Point.class);
    }

    public List<File> getFileByProjectId(int projectId){
        return LitePal.where("projectId = ?", String.valueOf(projectId)).find(File.class);
    }

    public List<ProjectShapListResponse> getDesignByProjectId(int projectId){
        return LitePal.where("projectId = ?", String.valueOf(projectId)).find(ProjectShapListResponse.class);
    }

    public List<ShapeBuildBean> getDesignBuildingByProjectId(int projectId){
        // An empty result skips the loop below and comes back as an empty list.
        List<ShapeBuildBean> list = LitePal.where("projectId = ?", String.valueOf(projectId)).find(ShapeBuildBean.class);
        for(ShapeBuildBean building:list){
            // Coordinates are matched by their pid column against the building's buildId. With
            // several matches only the first is kept, and with none the building is left without a
            // coordinate.
            List<Coor> temp = LitePal.where("pid = ?",String.valueOf(building.getBuildId())).find(Coor.class);
            if(temp!=null&&temp.size()>0){
                building.setCoor(temp.get(0));
            }
        }
        return list;
    }


    public List<ShapeBuildBean> getDesignPrepare2UploadBuildingByProjectId(int projectId) {
        // Same as getDesignBuildingByProjectId, but limited to buildings whose uploaded column is
        // "0".
        List<ShapeBuildBean> list = LitePal.where("projectId = ? and uploaded = ?", String.valueOf(projectId),"0").find(ShapeBuildBean.class);
        for(ShapeBuildBean building:list){
            List<Coor> temp = LitePal.where("pid = ?",String.valueOf(building.getBuildId())).find(Coor.class);
            if(temp!=null&&temp.size()>0){
                building.setCoor(temp.get(0));
            }
        }
        return list;
    }
}
