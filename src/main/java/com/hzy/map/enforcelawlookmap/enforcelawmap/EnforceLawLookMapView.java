/*
 * Empty view contract for the enforcement look-map screen, adding nothing to MvpView.
 */
package com.hzy.map.enforcelawlookmap.enforcelawmap;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface EnforceLawLookMapView extends MvpView {
}
