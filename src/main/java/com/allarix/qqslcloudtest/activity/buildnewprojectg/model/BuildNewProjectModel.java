/*
 * Holds the four rows of the new-project form as MapModel objects bound into the layout. The
 * activity changes a row's content and value in place rather than replacing it. The setters call
 * no notify method, so a row is redisplayed by handing its MapModel to that row's binding again.
 */
package com.allarix.qqslcloudtest.activity.buildnewprojectg.model;

import androidx.databinding.BaseObservable;

import com.allarix.lib_common_ui.base.model.MapModel;

public class BuildNewProjectModel extends BaseObservable {

    /**
     * Each row keeps a label plus the content shown and a value; for origin and type the value
     * holds the chosen index or type code.
     */
    private MapModel projectNo, projectName, projectOrigin, projectType;

    public BuildNewProjectModel(MapModel projectNo, MapModel projectName, MapModel projectOrigin, MapModel projectType) {
        this.projectNo = projectNo;
        this.projectName = projectName;
        this.projectOrigin = projectOrigin;
        this.projectType = projectType;
    }

    public MapModel getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(MapModel projectNo) {
        this.projectNo = projectNo;
    }

    public MapModel getProjectName() {
        return projectName;
    }

    public void setProjectName(MapModel projectName) {
        this.projectName = projectName;
    }

    public MapModel getProjectOrigin() {
        return projectOrigin;
    }

    public void setProjectOrigin(MapModel projectOrigin) {
        this.projectOrigin = projectOrigin;
    }

    public MapModel getProjectType() {
        return projectType;
    }

    public void setProjectType(MapModel projectType) {
        this.projectType = projectType;
    }
}
