package com.allarix.wisdomqqslcloud.irrigationactivity.patrolrecord;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;

import java.util.List;

/**
 * View side of the patrol-record screen, which receives the project shapes the presenter loads.
 */
interface PatrolRecordView extends MvpView {

  /**
   * Called when the project shape list has been loaded.
   * @param projectShapeList the loaded project shapes
   */
  void projectShapeListSuccess(List<ProjectShapeListBean> projectShapeList);
}
