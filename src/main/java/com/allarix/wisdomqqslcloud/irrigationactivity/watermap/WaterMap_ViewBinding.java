/*
 * Connects a WaterMap's view fields to the widgets in its layout and later disconnects them. The
 * constructor looks up each of 40 views by resource ID in a source view and stores it, cast to the
 * stated type, in the matching field of the target. unbind reverses this by nulling the same 40
 * fields, and it may be called only once per binding. Between construction and unbind the target
 * can use every field as non-null.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.watermap;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.allarix.wisdomqqslcloud.R;
import com.allarix.wisdomqqslcloud.custom.SodukuGridView;

public class WaterMap_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; it then becomes null, which is how a second unbind
     * is detected.
     */
    private WaterMap target;

    /**
     * Looks the views up under the target window's decor view, so the target's content must
     * already be set when this runs or the lookups fail.
     */
    public WaterMap_ViewBinding(WaterMap target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes any root view that contains all 40 IDs; binding stops at the first missing or
     * wrong-typed view.
     */
    public WaterMap_ViewBinding(WaterMap target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the ID is absent or the view is not of the given
        // class; the quoted field name appears in that error message.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.backText = Utils.findRequiredViewAsType(source, R.id.backText, "field 'backText'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
        target.cons_pull = Utils.findRequiredViewAsType(source, R.id.cons_pull, "field 'cons_pull'", ConstraintLayout.class);
        target.mapTitle = Utils.findRequiredViewAsType(source, R.id.mapTitle, "field 'mapTitle'", TextView.class);
        // Field types follow the classes passed here, not the names: riverListDrawerLayout is
        // bound as a LinearLayout, while the real DrawerLayout goes into drawerlayout below.
        target.riverListDrawerLayout = Utils.findRequiredViewAsType(source, R.id.riverListDrawerLayout, "field 'riverListDrawerLayout'", LinearLayout.class);
        target.riverListScaling = Utils.findRequiredViewAsType(source, R.id.riverListScaling, "field 'riverListScaling'", ImageView.class);
        target.extraDetailsListview = Utils.findRequiredViewAsType(source, R.id.extraDetailsListview, "field 'extraDetailsListview'", ListView.class);
        target.extraDetailsLayout = Utils.findRequiredViewAsType(source, R.id.extraDetailsLayout, "field 'extraDetailsLayout'", LinearLayout.class);
        target.riverListSubtitle = Utils.findRequiredViewAsType(source, R.id.riverListSubtitle, "field 'riverListSubtitle'", LinearLayout.class);
        target.detailsClose = Utils.findRequiredViewAsType(source, R.id.detailsClose, "field 'detailsClose'", ImageView.class);
        target.attributesListview = Utils.findRequiredViewAsType(source, R.id.attributesListview, "field 'attributesListview'", ListView.class);
        target.rivers = Utils.findRequiredViewAsType(source, R.id.rivers, "field 'rivers'", TextView.class);
        target.riverDetails = Utils.findRequiredViewAsType(source, R.id.riverDetails, "field 'riverDetails'", TextView.class);
        target.riverDetailsLayout = Utils.findRequiredViewAsType(source, R.id.riverDetailsLayout, "field 'riverDetailsLayout'", LinearLayout.class);
        target.attributeOperation = Utils.findRequiredViewAsType(source, R.id.attributeOperation, "field 'attributeOperation'", LinearLayout.class);
        target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detailLayout, "field 'detailLayout'", LinearLayout.class);
        target.legendImageView = Utils.findRequiredViewAsType(source, R.id.legendImageView, "field 'legendImageView'", ImageView.class);
        target.planemapImageView = Utils.findRequiredViewAsType(source, R.id.planemapImageView, "field 'planemapImageView'", ImageView.class);
        target.planemapTextView = Utils.findRequiredViewAsType(source, R.id.planemapTextView, "field 'planemapTextView'", TextView.class);
        target.satellitemapImageView = Utils.findRequiredViewAsType(source, R.id.satellitemapImageView, "field 'satellitemapImageView'", ImageView.class);
        target.satellitemapTextView = Utils.findRequiredViewAsType(source, R.id.satellitemapTextView, "field 'satellitemapTextView'", TextView.class);
        target.waterResourcesLayout = Utils.findRequiredViewAsType(source, R.id.waterResourcesLayout, "field 'waterResourcesLayout'", LinearLayout.class);
        // The three grid fields need SodukuGridView, the app's own class, so a layout using a
        // plain GridView at these IDs fails the type check.
        target.waterResourcesGridView = Utils.findRequiredViewAsType(source, R.id.waterResourcesGridView, "field 'waterResourcesGridView'", SodukuGridView.class);
        target.otherLayout = Utils.findRequiredViewAsType(source, R.id.otherLayout, "field 'otherLayout'", LinearLayout.class);
        target.otherGridView = Utils.findRequiredViewAsType(source, R.id.otherGridView, "field 'otherGridView'", SodukuGridView.class);
        target.secondaryLayout = Utils.findRequiredViewAsType(source, R.id.secondaryLayout, "field 'secondaryLayout'", LinearLayout.class);
        target.secondaryGridView = Utils.findRequiredViewAsType(source, R.id.secondaryGridView, "field 'secondaryGridView'", SodukuGridView.class);
        target.legendLinear = Utils.findRequiredViewAsType(source, R.id.legendLinear, "field 'legendLinear'", LinearLayout.class);
        target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
        target.linear_legend = Utils.findRequiredViewAsType(source, R.id.linear_legend, "field 'linear_legend'", LinearLayout.class);
        // linear_navi is bound as an ImageView despite its prefix, so code using it must treat it
        // as an image.
        target.linear_navi = Utils.findRequiredViewAsType(source, R.id.linear_navi, "field 'linear_navi'", ImageView.class);
        target.re_all = Utils.findRequiredViewAsType(source, R.id.re_all, "field 're_all'", RelativeLayout.class);
        target.planemapLinear = Utils.findRequiredViewAsType(source, R.id.planemapLinear, "field 'planemapLinear'", LinearLayout.class);
        target.satellitemapLinear = Utils.findRequiredViewAsType(source, R.id.satellitemapLinear, "field 'satellitemapLinear'", LinearLayout.class);
        // Field and ID names differ here: recy1 to recy4 map to R.id.recy_1 to recy_4, so renaming
        // either side breaks the link.
        target.recy1 = Utils.findRequiredViewAsType(source, R.id.recy_1, "field 'recy1'", RecyclerView.class);
        target.recy2 = Utils.findRequiredViewAsType(source, R.id.recy_2, "field 'recy2'", RecyclerView.class);
        target.recy3 = Utils.findRequiredViewAsType(source, R.id.recy_3, "field 'recy3'", RecyclerView.class);
        target.recy4 = Utils.findRequiredViewAsType(source, R.id.recy_4, "field 'recy4'", RecyclerView.class);
        // llFilter maps to R.id.ll_filter_irrigation; it is the last of the 40 bindings, matched
        // one for one by the nulling in unbind.
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter_irrigation, "field 'llFilter'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local before the field is cleared, so the nulling below still reaches the
        // WaterMap.
        WaterMap target = this.target;
        // A null target means unbind already ran; a second call throws IllegalStateException
        // rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views so that this binding keeps no reference to the WaterMap, and
        // any later unbind hits the check above.
        this.target = null;

        // Nulls the fields in the order the constructor set them, which releases the view
        // references held through the target; after this the WaterMap must not touch any bound
        // view.
        target.mMapView = null;
        target.backText = null;
        target.back = null;
        target.cons_pull = null;
        target.mapTitle = null;
        target.riverListDrawerLayout = null;
        target.riverListScaling = null;
        target.extraDetailsListview = null;
        target.extraDetailsLayout = null;
        target.riverListSubtitle = null;
        target.detailsClose = null;
        target.attributesListview = null;
        target.rivers = null;
        target.riverDetails = null;
        target.riverDetailsLayout = null;
        target.attributeOperation = null;
        target.detailLayout = null;
        target.legendImageView = null;
        target.planemapImageView = null;
        target.planemapTextView = null;
        target.satellitemapImageView = null;
        target.satellitemapTextView = null;
        target.waterResourcesLayout = null;
        target.waterResourcesGridView = null;
        target.otherLayout = null;
        target.otherGridView = null;
        target.secondaryLayout = null;
        target.secondaryGridView = null;
        target.legendLinear = null;
        target.drawerlayout = null;
        target.linear_legend = null;
        target.linear_navi = null;
        target.re_all = null;
        target.planemapLinear = null;
        target.satellitemapLinear = null;
        target.recy1 = null;
        target.recy2 = null;
        target.recy3 = null;
        target.recy4 = null;
        // Last of the 40 fields; any field added to the constructor needs a matching line here, or
        // its view stays referenced after unbind.
        target.llFilter = null;
    }
}
