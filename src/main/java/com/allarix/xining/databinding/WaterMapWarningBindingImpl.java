/*
 * Runs a foreground service that shows a fixed notification and then loops a bundled audio file at
 * almost zero volume. onStartCommand builds the notification only for a non-null intent.
 * CreatNotification then calls startForeground and sends message 0 to the handler, and the handler
 * creates and starts the player. All of these share the notif, manager and bgmediaPlayer fields,
 * and onDestroy releases the player.
 */
package com.allarix.xining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.xining.BR;
import com.allarix.xining.R;

public class WaterMapWarningBindingImpl extends WaterMapWarningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sets up the binding for a layout with two included sub-layouts and many views that have
        // ids. The static tables tell mapBindings which slot of a 60-entry array each view goes
        // into. The constructor then hands those slots to the superclass. After that, the class
        // only keeps the two included bindings, left (slot 3) and right (slot 4), in step. No
        // variables are bound, so executeBindings just clears the dirty flags and runs the
        // includes' pending bindings. Dirty bit 0 is for right, bit 1 for left, and bit 2 is set
        // by invalidateAll.
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        // 60 is the length of the bindings array. Slot 0 is the root, slots 1–2 hold the include
        // containers, slots 3–4 hold the included bindings, and slots 5–59 hold the views with
        // ids.
        sIncludes.setIncludes(1, 
            new String[] {"map_drawer_warning"},
            new int[] {3},
            new int[] {R.layout.map_drawer_warning});
        // The include found inside the view in slot 1 is stored in slot 3. The constructor casts
        // bindings[1] to LinearLayout and bindings[3] to MapDrawerWarningBinding.
        sIncludes.setIncludes(2, 
            new String[] {"riverlistview_warning"},
            new int[] {4},
            new int[] {R.layout.riverlistview_warning});
        // Works the same way: the include under slot 2 goes into slot 4, which is cast to
        // RiverlistviewWarningBinding.
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot. Each slot must match the type the constructor casts it
        // to. For example, R.id.map maps to 11, and bindings[11] is cast to MapView. Changing one
        // side without the other causes a ClassCastException or a wrong field.
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.backText, 6);
        sViewsWithIds.put(R.id.mapTitle, 7);
        sViewsWithIds.put(R.id.riverListDrawerLayout, 8);
        sViewsWithIds.put(R.id.drawerlayout, 9);
        sViewsWithIds.put(R.id.re_all, 10);
        sViewsWithIds.put(R.id.map, 11);
        sViewsWithIds.put(R.id.card_selection, 12);
        sViewsWithIds.put(R.id.linear_selection, 13);
        sViewsWithIds.put(R.id.tv_alert, 14);
        sViewsWithIds.put(R.id.tv_rain_state, 15);
        sViewsWithIds.put(R.id.tv_water_state, 16);
        sViewsWithIds.put(R.id.tv_disaster, 17);
        sViewsWithIds.put(R.id.ll_filter, 18);
        sViewsWithIds.put(R.id.recy_1, 19);
        sViewsWithIds.put(R.id.recy_2, 20);
        sViewsWithIds.put(R.id.recy_3, 21);
        sViewsWithIds.put(R.id.recy_4, 22);
        sViewsWithIds.put(R.id.cons_pull, 23);
        sViewsWithIds.put(R.id.textView, 24);
        sViewsWithIds.put(R.id.imageView4, 25);
        sViewsWithIds.put(R.id.extraDetailsLayout, 26);
        sViewsWithIds.put(R.id.extraDetailsListview, 27);
        sViewsWithIds.put(R.id.imageView2, 28);
        sViewsWithIds.put(R.id.riverListScaling, 29);
        sViewsWithIds.put(R.id.riverListSubtitle, 30);
        sViewsWithIds.put(R.id.ll_details, 31);
        sViewsWithIds.put(R.id.detailsTitle, 32);
        sViewsWithIds.put(R.id.ll_list, 33);
        sViewsWithIds.put(R.id.alert_list, 34);
        sViewsWithIds.put(R.id.tv_alert_list, 35);
        sViewsWithIds.put(R.id.ll_detail, 36);
        sViewsWithIds.put(R.id.alert_detail, 37);
        sViewsWithIds.put(R.id.tv_alert_detail, 38);
        sViewsWithIds.put(R.id.detailLayout, 39);
        sViewsWithIds.put(R.id.attribute_title, 40);
        sViewsWithIds.put(R.id.attributeName, 41);
        sViewsWithIds.put(R.id.attributeType, 42);
        sViewsWithIds.put(R.id.attributeTime, 43);
        sViewsWithIds.put(R.id.ll_divid, 44);
        sViewsWithIds.put(R.id.fl_attribute, 45);
        sViewsWithIds.put(R.id.attributesListview, 46);
        sViewsWithIds.put(R.id.llAttributesDetailListview, 47);
        sViewsWithIds.put(R.id.attributesDetailListview, 48);
        sViewsWithIds.put(R.id.tv_sensor_detail, 49);
        sViewsWithIds.put(R.id.attributeOperation, 50);
        sViewsWithIds.put(R.id.rivers, 51);
        sViewsWithIds.put(R.id.riverDetailsLayout, 52);
        sViewsWithIds.put(R.id.riverDetails, 53);
        sViewsWithIds.put(R.id.imageView, 54);
        sViewsWithIds.put(R.id.detailsClose, 55);
        sViewsWithIds.put(R.id.linear_legend, 56);
        sViewsWithIds.put(R.id.legendImageView, 57);
        sViewsWithIds.put(R.id.linear_navi, 58);
        sViewsWithIds.put(R.id.positionLayout, 59);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinear;

    public WaterMapWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and uses the two tables to fill a 60-entry
        // array. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private WaterMapWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which are the two includes. It matches
        // localFieldId 0 and 1 in onFieldChange. The order of the casts must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ListView) bindings[48]
            , (android.widget.ListView) bindings[46]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ListView) bindings[27]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (com.allarix.xining.databinding.MapDrawerWarningBinding) bindings[3]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[33]
            , (com.amap.api.maps.MapView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.allarix.xining.databinding.RiverlistviewWarningBinding) bindings[4]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[16]
            );
        // After mapping, the tags on these views are reset to null, so the layout's binding tags
        // don't stay on them.
        this.legendLinear.setTag(null);
        this.rootLinear = (android.widget.LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        this.riverNameListLinear.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no observed source. The includes are invalidated by their
                // own calls below rather than by bits 0 and 1.
                mDirtyFlags = 0x4L;
        }
        left.invalidateAll();
        right.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either include has pending work. Its own flags are
        // checked under the lock first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (left.hasPendingBindings()) {
            return true;
        }
        if (right.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both includes, so their observation follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        left.setLifecycleOwner(lifecycleOwner);
        right.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is right and 1 is left. Any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeRight((com.allarix.xining.databinding.RiverlistviewWarningBinding) object, fieldId);
            case 1 :
                return onChangeLeft((com.allarix.xining.databinding.MapDrawerWarningBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRight(com.allarix.xining.databinding.RiverlistviewWarningBinding RightObj, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and asks for a rebind. Changes to a
        // single field of the include return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeft(com.allarix.xining.databinding.MapDrawerWarningBinding LeftObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run. A change that arrives during the pass
            // sets new bits and leads to another pass.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so binding work is only passed on to the two
        // includes.
        executeBindingsOn(left);
        executeBindingsOn(right);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): right
        flag 1 (0x2L): left
        flag 2 (0x4L): null
    flag mapping end*/
}
