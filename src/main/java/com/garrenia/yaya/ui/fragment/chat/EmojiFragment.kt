/*
 * Hosts two emoji grids, one with seven columns and one with four, each with a header and filled
 * from EmojiUtils, plus delete and send buttons. Every tap is forwarded to the hosting activity
 * through EmojiClickListener.click with an action code. Code 0 comes with the tapped item's
 * emojiName, 1 is delete and 2 is send, and both of those pass null. After the lists are set up,
 * the emoji area's height is sized from the screen width so that five rows of seven square cells
 * fit with equal gaps.
 */
package com.garrenia.yaya.ui.fragment.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentEmojiBinding
import com.pritelix.garrenia.ui.adapter.college.EmojiListAdapter
import com.pritelix.garrenia.ui.adapter.college.YayaListAdapter
import com.pritelix.garrenia.utils.DensityUtil
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.utils.EmojiUtils

class EmojiFragment : Fragment() {

    private var _binding: FragmentEmojiBinding?=null
    private val binding get() = _binding!!

    private var conversationId=0L
    private var type=0

    private val emojiListAdapter by lazy {
        EmojiListAdapter()
    }

    private val yayaListAdapter by lazy {
        YayaListAdapter()
    }

    /**
     * Resolved on each access, so the activity must implement EmojiClickListener or the cast
     * throws at the moment a tap happens.
     */
    private val clickListener: EmojiClickListener
        get() {
            return activity as EmojiClickListener
        }


    /**
     * Builds a separate fragment and sets type and conversationId on it, leaving the receiver
     * untouched.
     */
    fun newInstance(type:Int,conversationId:Long):EmojiFragment{
        val f=EmojiFragment()
        f.type=type
        f.conversationId=conversationId
        return f
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding= FragmentEmojiBinding.inflate(inflater, container, false)
        val root:View=binding.root

        initView()

        return root
    }

    private fun initView() {
        binding.emojiRv.apply {
            layoutManager=GridLayoutManager(requireContext(),7)
            adapter=emojiListAdapter
        }

        binding.yayaRv.apply {
            layoutManager=GridLayoutManager(requireContext(),4)
            adapter=yayaListAdapter
        }

        binding.delEmojiImg.setOnClickListener {
            clickListener.click(1,null)
        }
        binding.sendMsgImg.setOnClickListener {
            clickListener.click(2,null)
        }
        emojiListAdapter.apply {
            val headView = getHeadView()
            headView.findViewById<TextView>(R.id.title_tv).text="黄豆人表情"
            // The adapters are lazy and outlive the view, so clearing headers first keeps a single
            // header if initView runs again after the view is recreated.
            removeAllHeaderView()
            addHeaderView(headView)
            setList(EmojiUtils.emojiList())

            setOnItemClickListener { _, _, position ->
                if(emojiListAdapter.data.isNotEmpty()){
                    clickListener.click(0,emojiListAdapter.data[position].emojiName)
                }

            }

        }

        yayaListAdapter.apply {
            val headView = getHeadView()
            headView.findViewById<TextView>(R.id.title_tv).text="鸭鸭日常系列"
            removeAllHeaderView()
            addHeaderView(headView)
            setList(EmojiUtils.yayaList())
            removeAllFooterView()
            addFooterView(getFootView())

            setOnItemClickListener { _, _, position ->
                if(yayaListAdapter.data.isNotEmpty()){
                    clickListener.click(0,yayaListAdapter.data[position].emojiName)
                }

            }
        }

        //调整emoji布局大小
        val screenWidth=DensityUtil.getScreenWidth()
        val itemWidth=DensityUtil.dp2px(12f)
        val layoutWidth=screenWidth
        val itemRow=5
        val itemSum=7
        // The gap is 12dp, and the cell side is the width minus eight gaps, divided by seven with
        // integer division. The height is six gaps plus five cells. For example, with a width of
        // 1080px and a gap of 36px, (1080-288)/7 is 113, so the height is 36*6+113*5=781.
        val layoutHeight=itemWidth*(itemRow+1)+(layoutWidth-itemWidth*(itemSum+1))/itemSum*itemRow
        binding.emojiLayout.layoutParams=FrameLayout.LayoutParams(layoutWidth,layoutHeight)
    }

    private fun getFootView():View{
        return View.inflate(requireContext(), R.layout.view_emoji_foot,null)
    }

    private fun getHeadView():View{
        return View.inflate(requireContext(), R.layout.view_emoji_header,null)
    }

    fun setConversationId(conversationId:Long){
        this.conversationId=conversationId
    }

    companion object {
        const val TYPE_VIDEO_EMOJI=0
        const val TYPE_POST_EMOJI=1
        const val TYPE_CHAT_EMOJI=2
    }
}
