/*
 * Empty view contract for the directory screen; it declares no callbacks.
 */
package com.hzy.map.riverchieflist;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface RiverChifListView extends MvpView {
}
