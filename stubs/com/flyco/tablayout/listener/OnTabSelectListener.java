// Stands in for FlycoTabLayout (com.flyco.tablayout:FlycoTabLayout_Lib), which no registry here
// serves.
package com.flyco.tablayout.listener;

/**
 * Told when a tab is tapped: onTabSelect when it is not the current tab (the pager moves to it),
 * onTabReselect when it already is.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
