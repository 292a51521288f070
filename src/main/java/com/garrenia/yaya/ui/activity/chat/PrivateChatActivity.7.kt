package com.garrenia.yaya.ui.activity.chat

import androidx.appcompat.app.AppCompatActivity
import com.bit.baselib.model.ChatListApply
import com.bit.baselib.model.CommonVideoModel
import com.bit.baselib.model.IMMessageModel
import com.bit.baselib.model.MessageContentAudioModel
import com.bit.baselib.model.MessageContentImageModel
import com.bit.baselib.model.MessageContentModel
import com.bit.baselib.model.MessageContentTextModel
import com.bit.baselib.model.MessageOutputModel
import com.bit.baselib.model.UserSimpleModel
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.databinding.ActivityPrivateChatBinding
import com.pritelix.garrenia.utils.toast
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.websocket.NetStateChangeObserver

class PrivateChatActivity : AppCompatActivity(), EmojiClickListener, NetStateChangeObserver {

    private var conversationId: Long = 0L
    private var userId: Long = 0L
    private var userName: String? = null
    var url: String? = null

    private var newSendNews: ArrayList<ChatListApply> = ArrayList()
    private var rePushNews: ArrayList<ChatListApply> = ArrayList()
    lateinit var binding: ActivityPrivateChatBinding

    private var newsIdList: ArrayList<Long> = ArrayList()

    var height: Int = 0
    var width: Int = 0
    var size: Long = 0L

    private var quoteInfo: MessageOutputModel? = null

    private var isInDown = false

    //当接收的id也不再群聊中，则用这个变量
    private var receiveUserInfo: UserSimpleModel? = null

    // Handles a pushed IM message of this conversation: confirms own sent messages,
    // applies recalls, or appends received messages to the chat list.
    private fun onIMMessageReceived(model: IMMessageModel) {
        // A push without data cannot be placed in the chat, so the user is told the update failed
        // and nothing changes.
        if (model.data == null) {
            toast("消息更新失败")
            return
        }
        // Pushes for other conversations reach this screen too and are ignored without any notice.
        if (model.data!!.conversation_id != conversationId) {
            return
        }
        // The labelled run block lets the own-message branch leave through return@checkMessageID
        // without leaving through the plain returns, which end the whole function.
        run checkMessageID@{
            // Every model.id seen is kept, so a repeated push of the same message is dropped here
            // and never handled twice. The list only grows while this screen lives.
            if (newsIdList.isNotEmpty()) {
                for (number in newsIdList) {
                    if (model.id == number) {
                        return
                    }
                }
            }

            // The id is recorded before any branch runs, so a message that later hits a return or
            // a failed user lookup still counts as seen and is never retried.
            newsIdList.add(model.id)

            // Messages sent by the current user come back as confirmations. They update rows
            // already in the list instead of adding new rows. A missing stored user_id reads as 0.
            if (model.data!!.send_id == MyMMKV.mmkv.decodeLong("user_id", 0)) {
                // A recall sent by the current user also comes back through this path, so it is
                // applied here and never reaches the received-message handling below.
                if (model.data!!.content_type == 6) {
                    doRecallFormList(model.data!!)
                    return
                }
                // Resent messages are checked first, and the first match ends the function. A
                // message found in rePushNews is therefore never looked up in newSendNews.
                val size = rePushNews.size
                if (size != 0) {
                    for (i in 0 until size) {
                        if (rePushNews[i].mid == model.mid) {
                            // position indexes chatAdapter.data, so it must still point at the
                            // same row; inserting or removing rows above it after sending would
                            // update the wrong item.
                            chatAdapter.data[rePushNews[i].position!!].id = model.data!!.id
                            // Protocol 4 marks the row as confirmed by the server; the row takes
                            // the server id in place of the local one.
                            chatAdapter.data[rePushNews[i].position!!].protocol = 4
                            chatAdapter.notifyItemChanged(rePushNews[i].position!!)
                            return
                        }
                    }
                }
                // Unlike the resend loop, this one does not stop at the first match, so every
                // pending entry sharing the mid is updated.
                for (item in newSendNews) {
                    if (item.mid == model.mid) {
                        chatAdapter.data[item.position!!].id = model.data!!.id
                        chatAdapter.data[item.position!!].protocol = 4
                        chatAdapter.notifyItemChanged(item.position!!)
                    }
                }
                return@checkMessageID
            }
            // Sampled before the recall check and before any item is appended, so it reports
            // whether the list was already at the bottom when this message arrived; measured after
            // addData it would nearly always be false.
            isInDown = binding.recyclerView.canScrollVertically(1).not()
            // Content type 6 is a recall. It changes an existing row and adds nothing, so it
            // returns before the append logic.
            if (model.data!!.content_type == 6) {
                //消息撤回
                doRecallFormList(model.data!!)
                return
            }
            //在自己的群聊中
            val isInTeam = isInTeam(model.data!!.send_id)
            if (isInTeam != null) {
                // The content kinds are tried in a fixed order: image, then audio, then video,
                // then text. A payload carrying more than one kind is shown only as the first one
                // found.
                if (model.data?.content?.image != null) {
                    with(model.data!!.content!!.image!!) {
                        // Media messages are added with quoteInfo null; only the text branch below
                        // resolves a quoted message.
                        chatAdapter.addData(
                            ChatListApply(
                                create_time = model.data!!.create_time,
                                privacy = model.data!!.privacy,
                                content_status = model.data!!.content_status,
                                content = MessageContentModel(
                                    MessageContentImageModel(
                                        hash_compress = hash_compress,
                                        width = width,
                                        hash_normal = hash_normal,
                                        size = size,
                                        height = height,
                                        type = type,
                                        resource_id = resource_id,
                                        url = url
                                    )
                                ),
                                receive_id = model.data!!.receive_id,
                                send_id = model.data!!.send_id,
                                msg_from = model.data!!.msg_from,
                                update_time = model.data!!.update_time,
                                send_time = model.data!!.send_time,
                                quote = model.data!!.quote,
                                quoteInfo = null,
                                content_type = model.data!!.content_type,
                                conversation_id = model.data!!.conversation_id,
                                userinfo = isInTeam,
                                id = model.data!!.id,
                                status = model.data!!.status,
                                receiveUserId = userId,
                                receiveUserName = userName,
                                mid = model.mid ?: "",
                                protocol = model.protocol
                            )
                        )
                        // When the user has scrolled up to read older messages, the new item is
                        // appended without a scroll, so the reading position stays where it is.
                        if (isInDown) {
                            chatAdapter.notifyDataSetChanged()
                            scrollToBottom()
                        }
                    }
                } else if (model.data?.content?.audio != null) {
                    with(model.data!!.content!!.audio!!) {
                        chatAdapter.addData(
                            ChatListApply(
                                create_time = model.data!!.create_time,
                                privacy = model.data!!.privacy,
                                content_status = model.data!!.content_status,
                                content = MessageContentModel(
                                    null,
                                    null,
                                    MessageContentAudioModel(
                                        hash_compress = hash_compress,
                                        duration = duration,
                                        hash_normal = hash_normal,
                                        size = size,
                                        type = type,
                                        resource_id = resource_id,
                                        url = url
                                    )
                                ),
                                receive_id = model.data!!.receive_id,
                                send_id = model.data!!.send_id,
                                msg_from = model.data!!.msg_from,
                                update_time = model.data!!.update_time,
                                send_time = model.data!!.send_time,
                                quote = model.data!!.quote,
                                quoteInfo = null,
                                content_type = model.data!!.content_type,
                                conversation_id = model.data!!.conversation_id,
                                userinfo = isInTeam,
                                id = model.data!!.id,
                                status = model.data!!.status,
                                receiveUserId = userId,
                                receiveUserName = userName,
                                mid = model.mid ?: "",
                                protocol = model.protocol,
                            )
                        )
                        if (isInDown) {
                            chatAdapter.notifyDataSetChanged()
                            scrollToBottom()
                        }
                    }
                } else if (model.data?.content?.video != null) {
                    with(model.data!!.content!!.video!!) {
                        chatAdapter.addData(
                            ChatListApply(
                                create_time = model.data!!.create_time,
                                privacy = model.data!!.privacy,
                                content_status = model.data!!.content_status,
                                content = MessageContentModel(
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    CommonVideoModel(
                                        duration = duration,
                                        hash_normal = hash_normal,
                                        size = size,
                                        resource_id = resource_id,
                                        hash_compress = hash_compress,
                                        type = type,
                                        url = url,
                                        width = width,
                                        height = height
                                    )
                                ),
                                receive_id = model.data!!.receive_id,
                                send_id = model.data!!.send_id,
                                msg_from = model.data!!.msg_from,
                                update_time = model.data!!.update_time,
                                send_time = model.data!!.send_time,
                                quote = model.data!!.quote,
                                quoteInfo = null,
                                content_type = model.data!!.content_type,
                                conversation_id = model.data!!.conversation_id,
                                userinfo = isInTeam,
                                id = model.data!!.id,
                                status = model.data!!.status,
                                receiveUserId = userId,
                                receiveUserName = userName,
                                mid = model.mid ?: "",
                                protocol = model.protocol
                            )
                        )
                        if (isInDown) {
                            chatAdapter.notifyDataSetChanged()
                            scrollToBottom()
                        }
                    }
                } else {
                    chatAdapter.addData(
                        ChatListApply(
                            create_time = model.data!!.create_time,
                            privacy = model.data!!.privacy,
                            content_status = model.data!!.content_status,
                            content = MessageContentModel(null, MessageContentTextModel(model.data?.content!!.text!!.text)),
                            receive_id = model.data!!.receive_id,
                            send_id = model.data!!.send_id,
                            msg_from = model.data!!.msg_from,
                            update_time = model.data!!.update_time,
                            send_time = model.data!!.send_time,
                            quote = model.data!!.quote,
                            quoteInfo = if (model.data?.quote != null && model.data?.quote != 0L && model.data?.quote != model.data?.id) {
                                // When creatReplyNews returns true, the value is whatever
                                // quoteInfo holds right after that call. The field is shared state
                                // and is overwritten on every text message.
                                if (creatReplyNews(model.data?.quote!!)) {
                                    quoteInfo
                                } else {
                                    // Placeholder used when creatReplyNews returns false. It
                                    // carries the quoted id in two slots and this conversation's
                                    // id, with zeros and nulls in the rest.
                                    quoteInfo = MessageOutputModel(
                                        0L,
                                        0L,
                                        1,
                                        null,
                                        0L,
                                        0L,
                                        0,
                                        0L,
                                        0L,
                                        model.data?.quote!!,
                                        1,
                                        conversationId,
                                        null,
                                        model.data?.quote!!,
                                        1L
                                    )
                                    quoteInfo
                                }
                            } else {
                                quoteInfo = null
                                quoteInfo
                            },
                            content_type = model.data!!.content_type,
                            conversation_id = model.data!!.conversation_id,
                            userinfo = isInTeam,
                            id = model.data!!.id,
                            status = model.data!!.status,
                            receiveUserId = userId,
                            receiveUserName = userName,
                            mid = model.mid ?: "",
                            protocol = model.protocol
                        )
                    )
                    if (isInDown) {
                        chatAdapter.notifyDataSetChanged()
                        scrollToBottom()
                    }
                }
            } else if (receiveUserInfo != null) {
                if (model.data?.content?.image != null) {
                    with(model.data!!.content!!.image!!) {
                        chatAdapter.addData(
                            ChatListApply(
                                create_time = model.data!!.create_time,
                                privacy = model.data!!.privacy,
                                content_status = model.data!!.content_status,
                                content = MessageContentModel(
                                    MessageContentImageModel(
                                        hash_compress = hash_compress,
                                        width = width,
                                        hash_normal = hash_normal,
                                        size = size,
                                        height = height,
                                        type = type,
                                        resource_id = resource_id,
                                        url = url
                                    )
                                ),
                                receive_id = model.data!!.receive_id,
                                send_id = model.data!!.send_id,
                                msg_from = model.data!!.msg_from,
                                update_time = model.data!!.update_time,
                                send_time = model.data!!.send_time,
                                quote = model.data!!.quote,
                                quoteInfo = null,
                                content_type = model.data!!.content_type,
                                conversation_id = model.data!!.conversation_id,
                                userinfo = receiveUserInfo,
                                id = model.data!!.id,
                                status = model.data!!.status,
                                receiveUserId = userId,
                                receiveUserName = userName,
                                mid = model.mid ?: "",
                                protocol = model.protocol
                            )
                        )
                        if (isInDown) {
                            chatAdapter.notifyDataSetChanged()
                            scrollToBottom()
                        }
                    }
                } else if (model.data?.content?.audio != null) {
                    with(model.data!!.content!!.audio!!) {
                        chatAdapter.addData(
                            ChatListApply(
                                create_time = model.data!!.create_time,
                                privacy = model.data!!.privacy,
                                content_status = model.data!!.content_status,
                                content = MessageContentModel(
                                    null,
                                    null,
                                    MessageContentAudioModel(
                                        hash_compress = hash_compress,
                                        duration = duration,
                                        hash_normal = hash_normal,
                                        size = size,
                                        type = type,
                                        resource_id = resource_id,
                                        url = url
                                    )
                                ),
                                receive_id = model.data!!.receive_id,
                                send_id = model.data!!.send_id,
                                msg_from = model.data!!.msg_from,
                                update_time = model.data!!.update_time,
                                send_time = model.data!!.send_time,
                                quote = model.data!!.quote,
                                quoteInfo = null,
                                content_type = model.data!!.content_type,
                                conversation_id = model.data!!.conversation_id,
                                userinfo = receiveUserInfo,
                                id = model.data!!.id,
                                status = model.data!!.status,
                                receiveUserId = userId,
                                receiveUserName = userName,
                                mid = model.mid ?: "",
                                protocol = model.protocol
                            )

                        )
                        if (isInDown) {
                            chatAdapter.notifyDataSetChanged()
                            scrollToBottom()
                        }
                    }
                } else if (model.data?.content?.text != null) {
                    // The text model is non-null inside this branch, which the check above
                    // guarantees; this!! just restates that for the compiler.
                    with(model.data!!.content!!.text) {
                        chatAdapter.addData(
                            ChatListApply(
                                create_time = model.data!!.create_time,
                                privacy = model.data!!.privacy,
                                content_status = model.data!!.content_status,
                                content = MessageContentModel(null, MessageContentTextModel(this!!.text)),
                                receive_id = model.data!!.receive_id,
                                send_id = model.data!!.send_id,
                                msg_from = model.data!!.msg_from,
                                update_time = model.data!!.update_time,
                                send_time = model.data!!.send_time,
                                quote = model.data!!.quote,
                                quoteInfo = null,
                                content_type = model.data!!.content_type,
                                conversation_id = model.data!!.conversation_id,
                                userinfo = receiveUserInfo,
                                id = model.data!!.id,
                                status = model.data!!.status,
                                receiveUserId = userId,
                                receiveUserName = userName,
                                mid = model.mid ?: "",
                                protocol = model.protocol
                            )
                        )
                        if (isInDown) {
                            chatAdapter.notifyDataSetChanged()
                            scrollToBottom()
                        }
                    }
                }
            } else {
                // Reached when the sender is not in the member list and no fallback user is
                // loaded. The message id is already in newsIdList, so a later push of the same
                // message is ignored.
                toast("获取用户信息失败")
            }

        }
    }

}
