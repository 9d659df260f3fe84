// Stands in for bigkoo AlertView (com.bigkoo:alertview), which no registry here serves.
package com.bigkoo.alertview;

/**
 * Told which button of an AlertView was pressed: the AlertView itself and the button's position
 * (destructive buttons first, then the others, counting from 0; the cancel button is -1).
 */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
