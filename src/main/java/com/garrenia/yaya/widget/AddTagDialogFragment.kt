/*
 * Builds a list of up to five tags for a post in a bottom sheet and hands the result back to the
 * host activity. The user can type tags or toggle entries in a list of suggestions. userTagList
 * holds the chosen tags and defaultTagList holds the suggestions, and the two label views mirror
 * them. Selections in the suggestion view are positions in defaultTagList, so each add or remove
 * in one list must be repeated in the other view. onCreateView runs initView to read the passed-in
 * tags and request tag data, then wires the handlers, then registers the observers that fill the
 * suggestions when data arrives.
 */
package com.garrenia.yaya.widget

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bit.baselib.model.TagModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogAddTagBinding
import com.pritelix.garrenia.utils.toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrenia.yaya.model.user.PersonInfoViewModel
import com.garrenia.yaya.ui.view.LabelsView
import com.garrenia.yaya.utils.MTextWatcher

//添加标签的dialog
class AddTagDialogFragment(val dataBack: (() -> Unit)? = null) : BottomSheetDialogFragment() {

    private var collegeId: Long = 0
    private var title: String? = null
    private var avatar: String? = null
    /**
     * Backing field for view binding, set in onCreateView; the binding getter throws a
     * NullPointerException if it is read while this is null.
     */
    private var _binding: DialogAddTagBinding? = null
    /**
     * Chosen tags in display order; initView replaces it with the bundle's list, or with a new
     * empty list when that is null or empty, which the later !! uses depend on.
     */
    private var userTagList: ArrayList<String>? = ArrayList()
    /**
     * Suggestion labels shown in defatulTag; a label's position in that view equals its index
     * here, so indexOf converts a tag name into a selection position.
     */
    private var defaultTagList: List<String?>? = ArrayList()
    /**
     * Indices into defaultTagList that should appear selected in defatulTag.
     */
    private var tagSelectTagList: ArrayList<Int>? = ArrayList()

    private val binding get() = _binding!!

    private val model: PersonInfoViewModel by viewModels()

    private var backTagListener: BackTagListener? = null

    companion object {
        /**
         * Bundle key for the string array list of tags already chosen before the sheet opens.
         */
        const val PUBLISH_TAG = "publish_tag"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement BackTagListener, otherwise this cast throws
        // ClassCastException during attach.
        backTagListener = context as BackTagListener
    }

    override fun onDetach() {
        super.onDetach()
        // Once detached, the safe calls on backTagListener do nothing, so no result is delivered.
        backTagListener = null
    }

    interface BackTagListener {
        fun setSelectTag(userTagList: ArrayList<String>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogBg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // initView must run before the handlers and observers, because it sets userTagList, which
        // they all read.
        _binding = DialogAddTagBinding.inflate(inflater, container, false)
        val root: View = binding.root
        initView()
        initData()
        initDataObserver()
        return root
    }

    private fun initData() {
        //关闭
        binding.cancelTv.setOnClickListener {
            dismiss()
        }

        binding.updateTv.setOnClickListener {
            // A null or empty list is swapped for a new ArrayList, so the listener never receives
            // null.
            if (userTagList == null || userTagList!!.size <= 0) {
                userTagList =  ArrayList()
            }
            backTagListener?.setSelectTag(userTagList!!)
            dismiss()
        }

        //用户自定义标签点击事件
        binding.userTag.setOnLabelClickListener { label, data, position ->  //添加完删除
            if (userTagList != null && userTagList!!.size > 0) {
                // The tag is removed by value; if it is also a suggestion, its selection is
                // cleared too. Example: defaultTagList ["a","b","c"] and deleting "b" redraws
                // userTag and deselects position 1.
                userTagList!!.remove(data)

                if (defaultTagList != null && defaultTagList!!.size > 0) {
                    if (defaultTagList!!.contains(data)) {
                        binding.userTag.setLabels(userTagList)
                        if (binding.defatulTag.selectLabels != null && binding.defatulTag.selectLabels.size > 0) { //默认有选择的
                            binding.defatulTag.clearLableSelect(defaultTagList!!.indexOf(data))
                        }
                    } else {
                        binding.userTag.setLabels(userTagList)
                    }
                } else {
                    binding.userTag.setLabels(userTagList)
                }
            } else {
                // Reached only when userTagList is null or empty, so there is nothing to remove.
                toast("出问题咯~")
            }
        }

        //标签编辑点击事件
        binding.addTv.setOnClickListener {
            // Input is trimmed, so "  cat " is compared and stored as "cat".
            var text = binding.tagEdit.text.toString().trim()
            if (userTagList != null && userTagList!!.size > 0) {

                // A duplicate only shows a toast and leaves the text in the edit box.
                if (!userTagList!!.contains(text)) {

                    if (defaultTagList != null && defaultTagList!!.size > 0) {
                        if (defaultTagList!!.contains(text)) {
                            // Five-tag limit: with four tags a typed fifth is accepted, a sixth is
                            // refused and the input cleared.
                            if (userTagList!!.size < 5) {
                                userTagList!!.add(text)
                                binding.userTag.setLabels(userTagList)
                                //默认标签选中
                                var selectList = ArrayList<Int>()
                                // Takes the view's current selected positions and appends the new
                                // index, so earlier selections stay marked.
                                selectList = binding.defatulTag.selectLabels as ArrayList<Int>
                                selectList.add(defaultTagList!!.indexOf(text))
                                binding.defatulTag.setSelects(selectList)
                                binding.tagEdit.setText("")
                            } else {
                                toast("每个帖子最多拥有5个标签哦~")
                                binding.tagEdit.setText("")
                                return@setOnClickListener
                            }

                        } else {
                            if (userTagList!!.size < 5) {
                                userTagList!!.add(text)
                                binding.userTag.setLabels(userTagList)
                                binding.tagEdit.setText("")
                            } else {
                                toast("每个帖子最多拥有5个标签哦~")
                                binding.tagEdit.setText("")
                                return@setOnClickListener
                            }
                        }
                    } else {
                        if (userTagList!!.size < 5) {
                            userTagList!!.add(text)
                            binding.userTag.setLabels(userTagList)
                        } else {
                            toast("每个帖子最多拥有5个标签哦~")
                        }
                        binding.tagEdit.setText("")
                    }
                } else {
                    toast("不能拥有重复的标签哦~")
                }
            } else {
                // Branch for an empty list: the user label view is made visible before the first
                // tag is added.
                binding.userTag.visibility = View.VISIBLE
                if (defaultTagList != null && defaultTagList!!.size > 0) {
                    if (defaultTagList!!.contains(text)) {
                        if (userTagList!!.size < 5) {
                            userTagList!!.add(text)
                            binding.userTag.setLabels(userTagList)
                            //默认标签选中
                            binding.defatulTag.setSelects(defaultTagList!!.indexOf(text))
                            binding.tagEdit.setText("")
                        } else {
                            toast("每个帖子最多拥有5个标签哦~")
                            binding.tagEdit.setText("")
                            return@setOnClickListener
                        }

                    } else {
                        if (userTagList!!.size < 5) {
                            userTagList!!.add(text)
                            binding.userTag.setLabels(userTagList)
                            binding.tagEdit.setText("")
                        } else {
                            toast("每个帖子最多拥有5个标签哦~")
                            binding.tagEdit.setText("")
                            return@setOnClickListener
                        }
                    }
                } else {
                    if (userTagList!!.size < 5) {
                        userTagList!!.add(text)
                        binding.userTag.setLabels(userTagList)
                    } else {
                        toast("每个帖子最多拥有5个标签哦~")
                    }
                    binding.tagEdit.setText("")
                }
            }
        }

        //默认标签事件
        binding.defatulTag.setOnLabelClickListener { _, data, position ->
            //选中不添加直接添加user，如果大于5个自动取消
            if (binding.defatulTag.selectLabels.contains(position)) {
                if (userTagList != null) {
                    if (userTagList!!.size < 5) {
                        userTagList?.add(data.toString())
                    } else { //默认选择
                        toast("每个帖子最多拥有5个标签哦~")
                        // Over the limit the selection is undone, keeping the suggestion view in
                        // step with userTagList.
                        binding.defatulTag.clearLableSelect(position)
                    }
                } else {
                    toast("每个帖子最多拥有5个标签哦~")
                    binding.defatulTag.clearLableSelect(position)
                }
            } else {
                if (userTagList != null && userTagList!!.size > 0) {
                    // Deselection removes the tag by its text.
                    userTagList?.remove(data)
                }
            }
            // Visibility is recomputed after each toggle, so removing the last tag hides the user
            // label view.
            binding.userTag.visibility = if (userTagList != null && userTagList!!.size > 0) View.VISIBLE else View.GONE
            binding.userTag.setLabels(userTagList)
        }

        binding.tagEdit.run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // The add button appears only while the edit box has text.
                    binding.addTv.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    private fun initView() {
        //传入进来的标签
        arguments?.let { bundle ->
            userTagList = bundle.getStringArrayList(PUBLISH_TAG)
        }
        initClickListener()
        tagSelectTagList = ArrayList()
        // User tags show delete icons. Suggestions allow multiple selections, and setMinSelect(0)
        // lets every one be deselected.
        binding.userTag.setShowDel(true)
        binding.defatulTag.setSelectType(LabelsView.SelectType.MULTI)
        binding.defatulTag.setMinSelect(0)
        if (userTagList != null && userTagList!!.size > 0) {
            binding.userTag.visibility = View.VISIBLE
            binding.userTag.setLabels(userTagList)
        } else {
            userTagList = ArrayList()
            binding.userTag.visibility = View.VISIBLE

        }
        binding.tagEdit.addTextChangedListener(MTextWatcher(binding.tagEdit, 16))

        // Starts the request whose result arrives through the getGraphqlTagInfo observer.
        loadGraphqlTagList()
        if (userTagList != null && userTagList!!.size > 0) {
            // Maps each chosen tag to its index among the suggestions. Example: userTagList ["b"]
            // and defaultTagList ["a","b"] add index 1.
            for (item in 0 until userTagList!!.size) {
                for (default in 0 until defaultTagList!!.size) {
                    if (userTagList!![item] == defaultTagList!![default]) {
                        tagSelectTagList?.add(default)
                    }
                }
            }
            binding.defatulTag.setSelects(tagSelectTagList)
        }
    }

    private fun initDataObserver() {

        // Uses the tag list from a TagModel result when it is non-empty; otherwise the suggestion
        // view is hidden.
        model.defaultTag().observe(this) { res ->
            if (res.data != null && (res.data as TagModel).tag != null && (res.data as TagModel).tag!!.isNotEmpty()) {
                binding.defatulTag.visibility = View.VISIBLE
                defaultTagList = (res.data as TagModel).tag
                binding.defatulTag.setLabels(defaultTagList)
                // After new labels are set, chosen tags are matched to their indices again so they
                // appear selected.
                if (userTagList != null && userTagList!!.size > 0) {
                    for (item in 0 until userTagList!!.size) {
                        for (default in 0 until defaultTagList!!.size) {
                            if (userTagList!![item] == defaultTagList!![default]) {
                                tagSelectTagList?.add(default)
                            }
                        }
                    }
                    binding.defatulTag.setSelects(tagSelectTagList)
                }
            } else {
                binding.defatulTag.visibility = View.GONE
            }
        }

        // After the tag update responds, its message is shown, the current list is returned, and
        // the sheet closes.
        model.updateTag().observe(this) { response ->
            toast(response.msg)
            backTagListener?.setSelectTag(userTagList!!)
            dismiss()
        }
        model.getGraphqlTagInfo().observe(this) { res ->
            var historyTagList = res?.historyTags
            // History tags come first, followed by the defaults not already in the history.
            // Example: history ["x","y"] with defaults ["y","z"] gives ["x","y","z"].
            var _defaultTagList = res?.defaultTags as MutableList<String?>
            if (historyTagList != null && historyTagList.size > 0) {
                // defaultTagList becomes the history list object itself, so the remaining defaults
                // are appended to that list.
                defaultTagList = historyTagList
                for (item in historyTagList) {
                    if (_defaultTagList.contains(item)) {
                        _defaultTagList.remove(item)
                    }
                }
                for (itemdfa in _defaultTagList) {
                    (defaultTagList as MutableList<String?>).add(itemdfa)
                }
            } else {
                defaultTagList = _defaultTagList
            }
            // Redraws the suggestions and reselects the chosen tags by their new positions.
            binding.defatulTag.setLabels(defaultTagList)
            if (userTagList != null && userTagList!!.size > 0) {
                for (item in 0 until userTagList!!.size) {
                    for (default in 0 until defaultTagList!!.size) {
                        if (userTagList!![item] == defaultTagList!![default]) {
                            tagSelectTagList?.add(default)
                        }
                    }
                }
                binding.defatulTag.setSelects(tagSelectTagList)
            }
        }

    }

    private fun loadGraphqlTagList() {
        // Delegates the tag request to the view model; its result is delivered through the
        // observer registered in initDataObserver.
        model.getGraphqlTag()
    }

    private fun initClickListener() {
    }
}
