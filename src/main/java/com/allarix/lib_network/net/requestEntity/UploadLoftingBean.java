/*
 * Same shape as the field point batch, but its entries are PutBuildRequest objects; the list is
 * kept as passed and can be read back through getWorkPoints.
 */
package com.allarix.lib_network.net.requestEntity;

import java.util.List;

/**
 * 放样点批量上传(build/lofting): 一个项目下的放样点。
 */
public class UploadLoftingBean {
    private int projectId;
    private List<PutBuildRequest> workPoints;

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public List<PutBuildRequest> getWorkPoints() {
        return workPoints;
    }

    public void setWorkPoints(List<PutBuildRequest> workPoints) {
        this.workPoints = workPoints;
    }
}
