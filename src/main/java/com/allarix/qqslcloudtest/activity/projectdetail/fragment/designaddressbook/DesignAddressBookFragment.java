/*
 * Shows the design contact book by inflating its data-bound layout and binding a newly made
 * DesignAddressBook to it, so each field starts unset and the screen shows only what the layout
 * renders for empty values.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.designaddressbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.designaddressbook.model.DesignAddressBook;
import com.allarix.qqslcloudtest.databinding.FragmentDesignAddressBookBinding;

/**
 * 设计通讯录
 */
public class DesignAddressBookFragment extends BaseFragment {

    private FragmentDesignAddressBookBinding mbinding;

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mbinding = DataBindingUtil.inflate(inflater,R.layout.fragment_design_address_book,container,false);
        // A new, unfilled model is made each time the view is created; nothing here loads or keeps
        // contact data between views.
        DesignAddressBook designAddressBook = new DesignAddressBook();
        mbinding.setDesignAddressBook(designAddressBook);
        return mbinding.getRoot();
    }
}
