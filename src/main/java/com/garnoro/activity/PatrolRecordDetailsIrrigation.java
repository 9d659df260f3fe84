package com.garnoro.activity;

import com.allarix.wisdomqqslcloud.activity.PatrolRecordDetails;

/**
 * 巡查小记详情(灌区), 即 com.allarix.wisdomqqslcloud.activity.PatrolRecordDetails: 同一布局
 * patrolrecorddetails_irrigation, 同样的 extras(cruiseRecordId、hasOrder、buildName、cruiseType、
 * hasWorkOrder、riverId)。
 */
public class PatrolRecordDetailsIrrigation extends PatrolRecordDetails {
}
