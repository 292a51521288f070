/*
 * Lets the user edit a personal tag list of at most 6 entries and save it. The list starts from
 * the intent extra and is shown in the deletable userTag view. A catalog of default tags is loaded
 * through the view model and shown in defatulTag, with any entries already in the user's list
 * marked selected. Typing, tapping defaults and tapping user labels all change the shared
 * userTagList. That list is also kept in step with the default view's selection through positions,
 * which match indices in defaultTagList. Saving sends the list to the view model; its reply posts
 * an event, returns the list as the result and closes the screen.
 */
package com.garrenia.yaya.ui.activity.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.model.TagModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivitySelectTagBinding
import com.pritelix.garrenia.utils.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.model.user.PersonInfoViewModel
import com.garrenia.yaya.ui.view.LabelsView
import com.garrenia.yaya.utils.MTextWatcher

class SelectTagActivity : BaseVmAct<PersonInfoViewModel, ActivitySelectTagBinding>() {
    /**
     * The working tag list that every listener edits. initView replaces it with the intent extra,
     * and it is both sent on save and returned as the result.
     */
    private var userTagList: ArrayList<String>? = arrayListOf<String>()
    /**
     * Empty until the defaultTag observer fills it. An index in this list is the position of the
     * same label in defatulTag, which is how labels are turned into selection indices.
     */
    private var defaultTagList: ArrayList<String>? = arrayListOf<String>()
    /**
     * Indices into defaultTagList of the user's existing tags, built when the catalog arrives.
     */
    private var tagSelectTagList = arrayListOf<Int>()
    private var hasSelect = false
    private var isAddSelect = false
    private var isSelectNum = 0

    companion object {
        /**
         * Extra key written by both intent builders and read in initView.
         */
        private const val USER_TAG = "user_tag"
        private const val TAG = "SelectTagActivity"
        /**
         * Public key under which the saved list is returned to the caller.
         */
        const val RESULT_UPDATE_TAG = "update_tag"

        /**
         * Starts the screen without asking for a result, so the caller never receives
         * RESULT_UPDATE_TAG; use getIntent with a result launcher for that.
         */
        fun startActivity(context: Context, userTag: ArrayList<String>?) {
            val intent = Intent(context, SelectTagActivity::class.java)
            intent.putExtra(USER_TAG, userTag)
            context.startActivity(intent)
        }

        fun getIntent(activity: Activity, userTag: ArrayList<String>?): Intent {
            val intent = Intent(activity, SelectTagActivity::class.java)
            intent.putExtra(USER_TAG, userTag)
            return intent
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_select_tag

    override fun initView(savedInstanceState: Bundle?) {
        // Null when the extra is absent or was put as null; the else branch below replaces null
        // with an empty list.
        userTagList = intent.getStringArrayListExtra(USER_TAG)
        tagSelectTagList = arrayListOf()
        bind.userTag.setShowDel(true)
        // Multiple selection with a minimum of 0, so every default label can be deselected.
        bind.defatulTag.setSelectType(LabelsView.SelectType.MULTI)
        bind.defatulTag.setMinSelect(0)
        if (userTagList != null && userTagList!!.size > 0) {
            bind.userTag.visibility = View.VISIBLE
            bind.userTag.labels = userTagList
        } else {
            userTagList = arrayListOf()
            bind.userTag.visibility = View.VISIBLE
        }
        bind.tagEdit.addTextChangedListener(MTextWatcher(bind.tagEdit, 16))
        // The catalog arrives later through the defaultTag() observer in initLiveData, so
        // defaultTagList stays empty until then.
        vm.getDefaultTag()
    }

    override fun initData() {
        bind.imageBack.setOnClickListener {
            finish()
        }
        // Every branch ends by sending a non-null list. An empty list is sent too, which saves no
        // tags. The reply is handled by the updateTag() observer.
        bind.updateTv.setOnClickListener {
            if (userTagList != null) {
                if (userTagList!!.size > 0) {
                    showLoading()
                    vm.updateUserTag(userTagList!!)
                }else{
                    userTagList = arrayListOf<String>()
                    showLoading()
                    vm.updateUserTag(userTagList!!)
                }
            }else{
                userTagList = arrayListOf<String>()
                showLoading()
                vm.updateUserTag(userTagList!!)
            }
        }
        // Tapping a user label removes it. If the label is in the catalog, its selection in
        // defatulTag is cleared at the same index so both views agree. Example: catalog [a, b, c],
        // user taps "b": it leaves userTagList and clearLableSelect(1) runs.
        bind.userTag.setOnLabelClickListener { _, label, _ ->
            if (userTagList != null) {
                if (userTagList!!.size > 0) {
                    userTagList!!.remove(label)
                    if (defaultTagList != null && defaultTagList!!.size > 0) {
                        if (defaultTagList!!.contains(label)) {
                            //当前这个tag位于默认标签库中
                            bind.userTag.labels = userTagList
                            //然后把默认标签中的这个标签去掉
                            if (bind.defatulTag.selectLabels != null && bind.defatulTag.selectLabels.size > 0) {
                                bind.defatulTag.clearLableSelect(defaultTagList!!.indexOf(label))
                            }

                        } else {
                            //这个标签不是出于默认标签库中
                            bind.userTag.labels = userTagList
                        }
                    } else {
                        //没有默认标签
                        bind.userTag.labels = userTagList
                    }

                } else {
                    // Reached only when a label was tapped while userTagList is empty.
                    toast("出问题咯~")
                }
            } else {
                toast("出问题咯~")
            }
        }
        // Add button: the trimmed text is rejected if it is already in the list. Otherwise it is
        // appended only while fewer than 6 tags exist. If the text also appears in the catalog,
        // its catalog index is selected as well.
        bind.addTv.setOnClickListener {
            val nickStr: String = bind.tagEdit.text.toString().trim()
            bind.userTag.visibility = View.VISIBLE
            if (userTagList != null) {
                if (userTagList!!.size > 0) {
                    if (userTagList!!.contains(nickStr)) {
                        toast("不能拥有重复的标签哦~")
                        return@setOnClickListener
                    } else {
                        if (defaultTagList != null && defaultTagList!!.size > 0) {
                            if (defaultTagList!!.contains(nickStr)) {
                                // Example: with 5 tags the size is 5 < 6, so a sixth is added;
                                // with 6 tags only the toast appears.
                                if (userTagList!!.size < 6) {
                                    userTagList!!.add(nickStr)
                                    bind.userTag.labels = userTagList
                                    var list: ArrayList<Int> = arrayListOf<Int>()
                                    // Reads the view's current selection, appends the new index
                                    // and applies it again, so earlier selections are kept.
                                    list = bind.defatulTag.selectLabels as ArrayList<Int>
                                    list.add(defaultTagList!!.indexOf(nickStr))
                                    bind.defatulTag.setSelects(list)
                                    // Clearing the input makes the watcher at 268 hide addTv
                                    // again.
                                    bind.tagEdit.setText("")
                                } else {
                                    toast("每个人最多拥有6个标签哦~")
                                    bind.tagEdit.setText("")
                                }

                            } else {
                                //并非默认标签中的哦
                                if (userTagList!!.size < 6) {
                                    userTagList!!.add(nickStr)
                                    bind.userTag.labels = userTagList
                                    bind.tagEdit.setText("")
                                } else {
                                    toast("每个人最多拥有6个标签哦~")
                                    bind.tagEdit.setText("")
                                }

                            }
                        } else {
                            // In this branch the input is cleared whether or not the tag was
                            // added.
                            if (userTagList!!.size < 6) {
                                userTagList!!.add(nickStr)
                                bind.userTag.labels = userTagList
                            } else {
                                toast("每个人最多拥有6个标签哦~")
                            }
                            bind.tagEdit.setText("")
                        }

                    }
                } else {
                    //之前没有自建的标签
                    if (defaultTagList != null && defaultTagList!!.size > 0) {
                        if (defaultTagList!!.contains(nickStr)) {
                            //是默认的标签
                            if (userTagList!!.size < 6) {
                                userTagList!!.add(nickStr)
                                bind.userTag.labels = userTagList
                                bind.defatulTag.setSelects(intArrayOf(defaultTagList!!.indexOf(nickStr)))
                                bind.tagEdit.setText("")
                            } else {
                                toast("每个人最多拥有6个标签哦~")
                                bind.tagEdit.setText("")
                            }
                        } else {
                            //非默认的标签
                            if (userTagList!!.size < 6) {
                                userTagList!!.add(nickStr)
                                bind.userTag.labels = userTagList
                                bind.tagEdit.setText("")
                            } else {
                                toast("每个人最多拥有6个标签哦~")
                                bind.tagEdit.setText("")
                            }
                        }
                    } else {
                        //没有默认标签
                        if (userTagList!!.size < 6) {
                            userTagList!!.add(nickStr)
                            bind.userTag.labels = userTagList
                        } else {
                            toast("每个人最多拥有6个标签哦~")
                        }
                        bind.tagEdit.setText("")

                    }
                }
            } else {
                if (defaultTagList != null && defaultTagList!!.size > 0) {
                    if (defaultTagList!!.contains(nickStr)) {
                        //是默认的标签
                        if (userTagList!!.size < 6) {
                            userTagList!!.add(nickStr)
                            bind.userTag.labels = userTagList
                            bind.defatulTag.setSelects(intArrayOf(defaultTagList!!.indexOf(nickStr)))
                            bind.tagEdit.setText("")
                        } else {
                            toast("每个人最多拥有6个标签哦~")
                            bind.tagEdit.setText("")
                        }
                    } else {
                        //非默认的标签
                        if (userTagList!!.size < 6) {
                            userTagList!!.add(nickStr)
                            bind.userTag.labels = userTagList
                            bind.tagEdit.setText("")
                        } else {
                            toast("每个人最多拥有6个标签哦~")
                            bind.tagEdit.setText("")
                        }
                    }
                } else {
                    //没有默认标签
                    if (userTagList!!.size < 6) {
                        userTagList!!.add(nickStr)
                        bind.userTag.labels = userTagList
                    } else {
                        toast("每个人最多拥有6个标签哦~")
                    }
                    bind.tagEdit.setText("")
                }
            }
        }
        // The branch treats a position found in selectLabels as just selected. The label is then
        // added while fewer than 6 tags exist; otherwise the selection is undone. Deselecting
        // removes the label from the list.
        bind.defatulTag.setOnLabelClickListener { _, label, position ->
            if (bind.defatulTag.selectLabels.contains(position)) {
                //选中
                if (userTagList != null) {
                    if (userTagList!!.size < 6) {
                        // Adds the label text, so later matches in the catalog and in userTag
                        // compare strings.
                        userTagList?.add(label.toString())
                    } else {
                        toast("每个人最多拥有6个标签哦~")
                        bind.defatulTag.clearLableSelect(position)
                    }
                } else {
                    toast("每个人最多拥有6个标签哦~")
                    bind.defatulTag.clearLableSelect(position)
                }
            } else {
                //取消选中
                if (userTagList != null) {
                    if (userTagList!!.size > 0) {
                        userTagList?.remove(label)
                    }
                }
            }
            // Unlike initView, this hides the user tag view when the list becomes empty.
            bind.userTag.visibility = if (userTagList != null && userTagList!!.size > 0) View.VISIBLE else View.GONE
            bind.userTag.labels = userTagList
        }
        bind.tagEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // The add button is shown only while the input has text.
            override fun afterTextChanged(s: Editable) {
                bind.addTv.visibility =
                    if (s.isNotEmpty()) View.VISIBLE else View.GONE

            }
        })
    }

    override fun initLiveData() {
        super.initLiveData()
        // When the catalog arrives, it is shown and stored, and each user tag is matched against
        // each catalog entry. Example: user [x, b], catalog [a, b, c] gives tagSelectTagList [1].
        // A label that appears twice in the catalog adds both indices.
        vm.defaultTag().observe(this) {
            if (it.data != null) {
                val data = it.data as TagModel?
                if (data != null && data.tag != null && data.tag?.isNotEmpty() == true) {
                    bind.defatulTag.visibility = View.VISIBLE
                    defaultTagList = data.tag

                    bind.defatulTag.labels = defaultTagList
                    if (userTagList != null && userTagList!!.size > 0) {
                        for (i in 0 until userTagList!!.size) {
                            var lableStr = userTagList!![i]
                            for (j in 0 until defaultTagList!!.size) {
                                var L2 = defaultTagList!![j]
                                if (lableStr == L2) {
                                    tagSelectTagList.add(j)
                                }
                            }
                        }
                        // Preselects the user's existing tags in the catalog view; skipped when
                        // the user has none.
                        bind.defatulTag.setSelects(tagSelectTagList)
                    }
                } else {
                    // Hidden when the reply has a model with no tags or an empty tag list.
                    bind.defatulTag.visibility = View.GONE
                }
            } else {
                // Hidden when the reply carries no data.
                bind.defatulTag.visibility = View.GONE
            }
        }
        // Runs on any update reply: it shows the message, posts true on the "update user info"
        // channel and finishes. The result is OK without checking the reply's content.
        vm.updateTag().observe(this) {
            hideLoading()
            toast(it.msg)
            LiveEventBus.get("update user info",Boolean::class.java).post(true)
            // putStringArrayListExtra returns the launching intent itself, so the result carries
            // the list under RESULT_UPDATE_TAG next to the original USER_TAG extra.
            setResult(Activity.RESULT_OK,intent.putStringArrayListExtra(RESULT_UPDATE_TAG,userTagList))
            finish()
        }

    }


}
