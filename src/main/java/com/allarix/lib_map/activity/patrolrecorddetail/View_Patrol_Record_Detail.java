/*
 * Mosby view contract for the patrol record detail screen, with no callbacks.
 */
package com.allarix.lib_map.activity.patrolrecorddetail;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface View_Patrol_Record_Detail extends MvpView {
}
