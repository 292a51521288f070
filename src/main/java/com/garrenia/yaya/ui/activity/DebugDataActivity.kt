/*
 * Lists debug data records held on BaseApplication, with a back button and a title tap that clears
 * them. onCreate inflates the binding first, then initView wires the clicks and the RecyclerView
 * with its empty placeholder. Finally initData fills the adapter from
 * BaseApplication.debugDataList.
 */
package com.garrenia.yaya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.BaseApplication
import com.bit.baselib.model.DebugDataModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivtyDataDebugBinding
import com.garrenia.yaya.ui.adapter.message.DebugDataAdapter

class DebugDataActivity: AppCompatActivity() {
    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, DebugDataActivity::class.java))
        }
    }
    /**
     * Assigned in onCreate before initView runs, because the listeners and RecyclerView setup read
     * it.
     */
    lateinit var binding: ActivtyDataDebugBinding
    var listDebugData = ArrayList<DebugDataModel>()

    private val debugDataAdapter: DebugDataAdapter by lazy { DebugDataAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivtyDataDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    private fun initView() {
        binding.imageBack.setOnClickListener {
            finish()
        }
        binding.delTitle.setOnClickListener {

            // The clear only runs when BaseApplication.listDebugData has items. Passing null to
            // setList then empties the adapter, so the empty view set in initView appears.
            if (BaseApplication.listDebugData?.isNotEmpty() == true) {
                BaseApplication.listDebugData.clear()
                debugDataAdapter.setList(null)
            }
        }

        binding.recycleContent.run {
            layoutManager = LinearLayoutManager(baseContext)
            adapter = debugDataAdapter
            // The placeholder layout is shown whenever the adapter holds no items, including right
            // after the list is cleared.
            debugDataAdapter.setEmptyView(R.layout.placeholder_no_post)
        }
    }

    private fun initData() {
        BaseApplication.debugDataList
        // The adapter is given BaseApplication.debugDataList directly, with no filtering or
        // sorting.
        debugDataAdapter.setList(BaseApplication.debugDataList)
    }
}
