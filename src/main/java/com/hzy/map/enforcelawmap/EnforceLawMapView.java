/*
 * Empty view contract for the enforcement map screen, adding nothing beyond MvpView.
 */
package com.hzy.map.enforcelawmap;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface EnforceLawMapView extends MvpView {
}
