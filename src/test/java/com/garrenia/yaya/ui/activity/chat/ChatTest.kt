/*
 * Tests group and private chat between the signed-in app user and a peer whose PeerPhone talks to
 * the shared server over the IM websocket. ChatPair sets up the two users; a test opens a group
 * chat through the college screen's chat button or a private chat through
 * PrivateChatActivity.startPrivateChatActivity, acts through the views, then checks what the
 * peer's phone received, the chat adapter's rows and the server's stored state. Each PeerPhone is
 * recorded when made, so tearDown closes them, then the app's socket, then signs out. Some tests
 * replace a server route and register the normal routes again in a finally block.
 */
package com.garrenia.yaya.ui.activity.chat

import com.garrenia.yaya.signOut
import com.garrenia.yaya.pickedPicture
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.Group
import backend.chat
import com.bit.baselib.model.CustomEmojiModel
import com.drake.brv.utils.models
import backend.files
import backend.push
import backend.UploadRoutes
import backend.fail
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.chat.ChatManagerActivity
import com.garrenia.yaya.college.CollegeDetailActivity
import com.garrenia.yaya.lastToastText
import com.garrenia.yaya.ui.fragment.chat.EmojiFragment
import com.pritelix.garrenia.ui.adapter.college.YayaListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.effective.android.panel.view.PanelSwitchLayout
import com.garrenia.yaya.find
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Group and private chat between two users through the server stand-in and the IM websocket. */
@RunWith(AppTestRunner::class)
class ChatTest {
    private val server = AppServer.get()
    private val phones = ArrayList<PeerPhone>()

    @After
    fun tearDown() {
        // Peers close first, then the app's socket, then the session, so the next test starts with
        // no sockets open and nobody signed in.
        phones.forEach { it.close() }
        closeAppSocket(RuntimeEnvironment.getApplication())
        signOut()
    }

    /**
     * The phone is recorded before the wait, so tearDown closes it even when its socket never
     * opens.
     */
    private fun peerPhone(pair: ChatPair) = PeerPhone(server, pair.peerToken, pair.peer.id).also {
        phones.add(it)
        waitFor("the peer's socket") { it.open }
    }

    /** Opens the college's group chat the way the college screen does (its chat button). */
    private fun groupChat(pair: ChatPair, college: Group): ChatActivity {
        val detail = Robolectric.buildActivity(CollegeDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CollegeDetailActivity::class.java).putExtra("college_id", college.id)).setup().get()
        // A visible share button is the sign used here that the college loaded with the user as a
        // member.
        waitFor("the college, joined") { detail.bind.btnShare.visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.to_chat_rl).performClick()
        val intent = shadowOf(detail).nextStartedActivity
        // getLongExtra falls back to 0 when the extra is missing, which can never equal a real
        // conversation id here.
        assertEquals(college.conversation_id, intent.getLongExtra("conversationId", 0))
        // Robolectric records started activities without launching them, so the chat is built from
        // the captured intent.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        // The socket must be online before anything is sent or the peer could miss the message.
        waitFor("the app's socket") { pair.online() }
        waitFor("the conversation") { chat.binding.collegeTv.text.isNotEmpty() }
        // the history asked for after the conversation's details is in before anything is typed
        waitFor("the history") { chat.viewModel.getChatList().value != null }
        return chat
    }

    /** Opens the private chat the way a profile does (PrivateChatActivity.startPrivateChatActivity). */
    private fun privateChat(pair: ChatPair): PrivateChatActivity {
        // A bare Activity is the caller, so only the intent built by startPrivateChatActivity
        // decides what opens.
        val profile = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrivateChatActivity.startPrivateChatActivity(profile, pair.peer.id, pair.peer.nickname, "", 0)
        val chat = Robolectric.buildActivity(PrivateChatActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        waitFor("the app's socket") { pair.online() }
        // The peer's details arriving marks the chat as ready to send.
        waitFor("the peer's details") { chat.receiveUserInfo != null }
        return chat
    }

    /** Long-presses the first message row and taps [item] in the menu that opens. */
    private fun PrivateChatActivity.firstRowMenu(item: Int) {
        waitFor("the row") { binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // A long press on the message body opens the row's popup menu, which lives outside the
        // activity's view tree.
        binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.chat_item_layout_content).performLongClick()
        // The popup is found through the application shadow's latest popup window, and the menu
        // entry by its id.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(item).performClick()
    }

    @Test
    fun groupTextReachesTheOtherMemberAndTheReplyShows() {
        val pair = ChatPair(server)
        val college = pair.college()
        val phone = peerPhone(pair)
        val chat = groupChat(pair, college)

        chat.binding.editChat.setText("大家好")
        chat.binding.sendBtn.performClick()

        // An exact list, so a duplicate send or a second message makes the wait fail.
        waitFor("the text on the peer's phone") { phone.texts() == listOf("大家好") }
        // Protocol 4 is the state checked as confirmed by the server, and single() also rules out
        // a second local row.
        waitFor("the server's confirmation") { chat.chatAdapter.data.single().protocol == 4 }
        val stored = synchronized(server) { server.chat.messages.single { it.conversation_id == college.conversation_id } }
        // The row's id must match the stored message, so the server's id has replaced any local
        // one.
        assertEquals(stored.id, chat.chatAdapter.data.single().id)

        phone.sendText(college.conversation_id, "你好呀")
        waitFor("the reply in the chat") { chat.chatAdapter.data.size == 2 }
        val reply = chat.chatAdapter.data[1]
        assertEquals("你好呀", reply.content.text?.text)
        // The sender's nickname may fill in after the row itself, hence a separate wait.
        waitFor("the sender's name") { reply.send_info?.nickname == pair.peer.nickname }

        // opened again, the chat loads both from the server's history, oldest first
        val again = groupChat(pair, college)
        waitFor("the history") { again.chatAdapter.data.size == 2 }
        assertEquals(listOf("大家好", "你好呀"), again.chatAdapter.data.map { it.content.text?.text })
        assertEquals(pair.peer.nickname, again.chatAdapter.data[1].send_info?.nickname)
    }

    @Test
    fun emptyTextIsNotSent() {
        val pair = ChatPair(server)
        val college = pair.college()
        val chat = groupChat(pair, college)

        // Only spaces: the check must trim before deciding the text is empty.
        chat.binding.editChat.setText("   ")
        chat.binding.sendBtn.performClick()

        assertEquals("请输入内容", lastToastText())
        assertTrue(chat.chatAdapter.data.isEmpty())
        // Nothing for this conversation reached the server either.
        assertTrue(synchronized(server) { server.chat.messages.none { it.conversation_id == college.conversation_id } })
    }

    @Test
    fun privateChatFromAProfileSendsAPicture() {
        val pair = ChatPair(server)
        val phone = peerPhone(pair)
        val chat = privateChat(pair)
        chat.binding.editChat.setText("在吗")
        chat.binding.sendBtn.performClick()
        waitFor("the text on the peer's phone") { phone.texts() == listOf("在吗") }
        // The picture is picked only after the upload grant has arrived; without a grant the
        // picture is marked failed, as the last test shows.
        waitFor("the upload grant") { chat.stsInfo != null }

        // The picker's result callback is called directly with an already picked file.
        chat.MeOnResultCallbackListener().onResult(arrayListOf(pickedPicture(chat.cacheDir, "photo.png", 0x3366CC)))

        waitFor("the picture on the peer's phone") { phone.received(2).isNotEmpty() }
        val url = phone.received(2).single().getAsJsonObject("content").getAsJsonObject("image").get("url").asString
        // The part of the url after "/files/" is the key under which the server stored the upload.
        assertTrue(synchronized(server) { server.files.files.containsKey(url.substringAfter("/files/")) })
        // The last row, not the first, since the earlier text row stays in the list.
        waitFor("the picture confirmed in the chat") { chat.chatAdapter.data.last().let { it.content_type == 2 && it.protocol == 4 } }
    }

    @Test
    fun enterSendsLikeTheSendButton() {
        val pair = ChatPair(server)
        val phone = peerPhone(pair)
        val chat = privateChat(pair)
        // Only an Enter key-down is dispatched, so sending must happen on the key-down.
        fun enter(text: String) {
            chat.binding.editChat.setText(text)
            chat.binding.editChat.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        }

        // the first Enter comes before the conversation exists, the others after
        enter("在吗")
        waitFor("the text on the peer's phone") { phone.texts() == listOf("在吗") }
        enter("到了")
        enter("开门")
        // All three in order, with none dropped or repeated, even though the first was sent while
        // the conversation did not exist yet.
        waitFor("all three on the peer's phone") { phone.texts() == listOf("在吗", "到了", "开门") }
    }

    @Test
    fun myReplyQuotesTheMessage() {
        val pair = ChatPair(server)
        val phone = peerPhone(pair)
        val chat = privateChat(pair)
        chat.binding.editChat.setText("在吗")
        chat.binding.sendBtn.performClick()
        // singleOrNull keeps the check false, not throwing, while there is no row yet.
        waitFor("the server's confirmation") { chat.chatAdapter.data.singleOrNull()?.protocol == 4 }
        chat.firstRowMenu(R.id.replyTv)
        chat.binding.editChat.setText("我自己补一句")
        chat.binding.sendBtn.performClick()

        waitFor("the reply on the peer's phone") { phone.texts() == listOf("在吗", "我自己补一句") }
        // The reply frame's quote field carries the server id of the first row.
        assertEquals(chat.chatAdapter.data[0].id, phone.received(1).last().get("quote").asLong)
        // my reply row shows the quote, readable on its background
        fun quote() = chat.binding.recyclerView.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.chat_item_reply_content_text)
        waitFor("the quote in my reply") { quote()?.isShown == true && quote()!!.text.contains("在吗") }
        // The quote's text colour must differ from its background fill, or the quote would not be
        // readable.
        assertNotEquals((quote()!!.background as GradientDrawable).color!!.defaultColor, quote()!!.currentTextColor)
    }

    @Test
    fun recallRemovesTheMessageForBoth() {
        val pair = ChatPair(server)
        val phone = peerPhone(pair)
        val chat = privateChat(pair)
        chat.binding.editChat.setText("发错了")
        chat.binding.sendBtn.performClick()
        waitFor("the server's confirmation") { chat.chatAdapter.data.singleOrNull()?.protocol == 4 }
        val id = chat.chatAdapter.data.single().id

        chat.firstRowMenu(R.id.recallTv)

        waitFor("the recall on the peer's phone") {
            // The peer gets a frame whose content.recall.id is the recalled message's id.
            phone.received(6).any { it.getAsJsonObject("content").getAsJsonObject("recall").get("id").asLong == id }
        }
        // The row stays in the list with content_status 2, the same value the server stores for
        // the message.
        waitFor("the recalled row") { chat.chatAdapter.data.single().content_status == 2 }
        assertEquals(2, synchronized(server) { server.chat.messages[id]!!.content_status })
    }

    @Test
    fun customEmojiAddedShowsInThePanelAndGoesAfterDelete() {
        val pair = ChatPair(server)
        val college = pair.college()
        val chat = groupChat(pair, college)
        chat.binding.emotionBtn.performClick()
        waitFor("the emoji panel") { chat.customEmojiFragment.view != null }
        val panel = chat.customEmojiFragment
        // One model means only the add tile, before any emoji exists.
        waitFor("the emoji list (the add tile)") { panel.bind.customEmojiRv.models?.size == 1 }

        panel.MeOnResultCallbackListener().onResult(arrayListOf(pickedPicture(chat.cacheDir, "emoji.png", 0xFFAA00)))

        waitFor("the new emoji in the panel") { panel.bind.customEmojiRv.models?.size == 2 }
        val emoji = panel.bind.customEmojiRv.models!![1] as CustomEmojiModel
        // The server holds exactly one emoji for me, keyed by the resource id the panel shows.
        assertEquals(listOf(emoji.resource_id), synchronized(server) { server.chat.emojis[pair.me.id]!!.keys.toList() })

        // 管理: the manage screen from the panel, pick it, delete, confirm
        chat.findViewById<View>(R.id.coustomImg).performClick()
        chat.findViewById<View>(R.id.manageTv).performClick()
        // The manage screen is built from the intent the chat started.
        val manage = Robolectric.buildActivity(CustomEmojiActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        waitFor("the emoji to manage") { manage.bind.recyclerView.findViewHolderForAdapterPosition(0) != null }
        manage.bind.manageTv.performClick()
        // Switching to manage mode rebinds the rows, so the first row is waited for again before
        // it is picked.
        waitFor("the check boxes") { manage.bind.recyclerView.findViewHolderForAdapterPosition(0) != null }
        manage.bind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item).performClick()
        manage.bind.delRl.performClick()
        waitFor("the confirm dialog") { manage.findViewById<View>(R.id.buttonApply) != null }
        manage.findViewById<View>(R.id.buttonApply).performClick()

        // Back to just the add tile, and the server's emoji map for me is empty.
        waitFor("the emoji gone from the panel") { panel.bind.customEmojiRv.models?.size == 1 }
        assertTrue(synchronized(server) { server.chat.emojis[pair.me.id]!!.isEmpty() })
    }

    @Test
    fun chatSettingsTurnNotificationsOff() {
        val pair = ChatPair(server)
        val chat = privateChat(pair)
        chat.binding.editChat.setText("hi")
        chat.binding.sendBtn.performClick()
        // A non-zero conversationId means the first message created the conversation the settings
        // need.
        waitFor("the conversation") { chat.conversationId != 0L }

        chat.binding.chatManagerBtn.performClick()
        val settings = Robolectric.buildActivity(ChatManagerActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        settings.bind.notificationOpenImg.performClick()

        waitFor("the switch off") { settings.bind.notificationCloseImg.visibility == View.VISIBLE }
        // The setting is stored under "userId:conversationId", and 0 means notifications are off.
        assertEquals(0, synchronized(server) { server.push.chatNotification["${pair.me.id}:${chat.conversationId}"] })
    }

    @Test
    fun emojiPanelOpenedAgainShowsOneFooter() {
        val pair = ChatPair(server)
        val college = pair.college()
        val chat = groupChat(pair, college)
        // Counts the children of the footer in the single EmojiFragment's list; null while that
        // panel or its list is not shown.
        fun footers(): Int? = chat.supportFragmentManager.fragments.filterIsInstance<EmojiFragment>().singleOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.yaya_rv)?.let { (it.adapter as YayaListAdapter).footerLayout?.childCount }
        chat.binding.emotionBtn.performClick()
        waitFor("the emoji panel") { footers() == 1 }

        // to the keyboard, which comes up taller than the panel was, and back: the panel takes its height and shows the page again
        chat.binding.emotionBtn.performClick()
        // An IME inset of 900 px at the bottom is dispatched on the panel layout as a visible
        // keyboard.
        ViewCompat.dispatchApplyWindowInsets(chat.window.decorView.find<PanelSwitchLayout>()!!, WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 900)).setVisible(WindowInsetsCompat.Type.ime(), true).build())
        chat.binding.emotionBtn.performClick()
        waitFor("the emoji panel again") { chat.binding.emotionBtn.isSelected && footers() != null }

        // One footer child, not one added per opening of the panel.
        assertEquals(1, footers())
    }

    @Test
    fun aPictureWithoutAnUploadGrantShowsAsFailed() {
        val pair = ChatPair(server)
        val college = pair.college()
        val chat = groupChat(pair, college)
        // the server refuses the upload grant this once
        server.post("api/sts/info") { fail("服务繁忙") }
        try {
            chat.MeOnResultCallbackListener().onResult(arrayListOf(pickedPicture(chat.cacheDir, "photo.png", 0x3366CC)))

            // Protocol 0 is the state checked for a failed send.
            waitFor("the picture marked failed") { chat.chatAdapter.data.singleOrNull()?.protocol == 0 }
        } finally {
            // The normal upload routes go back even if the wait fails, so the refusal does not
            // reach other tests.
            UploadRoutes.register(server)
        }
    }
}
