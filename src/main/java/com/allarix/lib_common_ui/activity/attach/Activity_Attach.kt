/*
 * Displays the attachment files handed over in the launching intent as a vertical list, one row
 * per file through RecyclerAdapter, with a back control that finishes the screen.
 */
package com.allarix.lib_common_ui.activity.attach

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.allarix.lib_common_ui.R
import com.allarix.lib_common_ui.activity.attach.adapter.RecyclerAdapter
import com.allarix.lib_common_ui.databinding.ActivityAttachBinding
import com.allarix.lib_network.net.response_entity.File

class Activity_Attach: AppCompatActivity() {
    private lateinit var mBinding: ActivityAttachBinding
    private val files = mutableListOf<File>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_attach)
        mBinding.back.setOnClickListener {
            finish()
        }

        // The launcher must put a serializable List of File under the "files" key, and the
        // unchecked cast throws if that extra is missing.
        files.addAll(intent.getSerializableExtra("files") as List<File>)

        mBinding.recyAttach.layoutManager = LinearLayoutManager(this)
        mBinding.recyAttach.adapter = RecyclerAdapter(this, files)
    }
}
