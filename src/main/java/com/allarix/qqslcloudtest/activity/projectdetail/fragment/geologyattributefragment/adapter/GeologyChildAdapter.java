/*
 * Shows each child group as a row holding its own nested list of GeologyAttributesBeanX items. On
 * the first bind of a child the items are loaded from LitePal by the child's id, prefilled by
 * alias from attributesList, and cached in loadedItems. Each bind attaches the item list to the
 * child with setAttributes, which the fragment reads in onStop, and builds a fresh
 * GeologyChildItemAdapter over that list.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.geologyattributefragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.lib_network.net.response_entity.geology.GeologyAttributesBeanX;
import com.allarix.lib_network.net.response_entity.geology.GeologyChildsBeanXX;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemGeologyChildAttrubuteBinding;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class GeologyChildAdapter extends RecyclerView.Adapter<GeologyChildAdapter.ViewHolder> {

    private List<GeologyChildsBeanXX> mList;


    private List<Attributes> attributesList;

    /**
     * Keyed by instance identity, so two children that are equal but distinct keep separate item
     * lists.
     */
    private final Map<GeologyChildsBeanXX, List<GeologyAttributesBeanX>> loadedItems = new IdentityHashMap<>();

    private Activity activity;
    public GeologyChildAdapter(Activity activity,List<GeologyChildsBeanXX> mList, List<Attributes> attributesList) {
        this.mList = mList;
        this.attributesList=attributesList;
        this.activity=activity;
    }

    /**
     * Returns the constructor's list; once bound, each child also holds its items through
     * getAttributes.
     */
    public List<GeologyChildsBeanXX> getAtrributes() {
        return mList;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemGeologyChildAttrubuteBinding mBinding;

        ViewHolder(ItemGeologyChildAttrubuteBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ItemGeologyChildAttrubuteBinding getBinding() {
            return mBinding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemGeologyChildAttrubuteBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_geology_child_attrubute,
                parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GeologyChildsBeanXX geologyChildsBeanXX = mList.get(position);
        // For this class the column is "geologychildsbeanxx_id", the association column LitePal
        // derives from the owning class name.
        String foreignKey = geologyChildsBeanXX.getClass().getSimpleName().toLowerCase() + "_id";
        holder.mBinding.recyItem.setLayoutManager(new LinearLayoutManager(activity));
        // This is queried on the first bind of each child only, and the loaded items are reused on
        // later binds so edits survive a rebind.
        List<GeologyAttributesBeanX> items = loadedItems.get(geologyChildsBeanXX);
        if (items == null) {
            items = LitePal.where(foreignKey + "=?", String.valueOf(geologyChildsBeanXX.getId())).find(GeologyAttributesBeanX.class);
            // Same alias overlay as the top-level list: the last matching Attributes value wins,
            // and a match replaces the stored value even when it is null.
            for (GeologyAttributesBeanX item : items) {
                for (Attributes attribute : attributesList) {
                    if(attribute.getAlias().equals(item.getAlias())){
                        item.setValue(attribute.getValue());
                    }
                }
            }
            loadedItems.put(geologyChildsBeanXX, items);
        }
        // Runs on every bind so the child always refers to the cached list whose beans the nested
        // adapter edits.
        geologyChildsBeanXX.setAttributes(items);
        // The nested adapter shares the cached list, so edits made in it land in the same beans
        // the fragment collects.
        GeologyChildItemAdapter geologyChildItemAdapter = new GeologyChildItemAdapter(activity,items, attributesList);
        holder.mBinding.recyItem.setAdapter(geologyChildItemAdapter);
        holder.mBinding.setAttribute(geologyChildsBeanXX);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


}
