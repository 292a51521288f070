/*
 * Maps Android layout resource ids to data binding classes, so that a caller holding an inflated
 * root view and its layout id gets back the matching binding object. A static SparseIntArray first
 * turns each R.layout id into a local number from 1 to 52. getDataBinder then switches on that
 * number, checks the root view's tag against the one string expected for that layout, and
 * constructs the binding. getLayoutId runs the other way, from a tag string back to the R.layout
 * id, through a HashMap holder that is loaded lazily, while convertBrIdToString resolves binding
 * variable ids through a one-entry table. The local numbers, the switch cases and the tag map must
 * stay in step, or a listed layout either yields null or throws when it is bound.
 */
package com.pritelix.garrenia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.databinding.ActivityChatInfoDetailsBindingImpl;
import com.pritelix.garrenia.databinding.ActivityChatManagerBindingImpl;
import com.pritelix.garrenia.databinding.ActivityCollegeDetailBindingImpl;
import com.pritelix.garrenia.databinding.ActivityCollegeInfoBindingImpl;
import com.pritelix.garrenia.databinding.ActivityCustomEmojiBindingImpl;
import com.pritelix.garrenia.databinding.ActivityEditAvatarFrameBindingImpl;
import com.pritelix.garrenia.databinding.ActivityEditRichBindingImpl;
import com.pritelix.garrenia.databinding.ActivityInvitationBindingImpl;
import com.pritelix.garrenia.databinding.ActivityInvitationDetailBindingImpl;
import com.pritelix.garrenia.databinding.ActivityMyTitleBindingImpl;
import com.pritelix.garrenia.databinding.ActivityNiceListBindingImpl;
import com.pritelix.garrenia.databinding.ActivityPersonInfoNewBindingImpl;
import com.pritelix.garrenia.databinding.ActivityPublishNoticeBindingImpl;
import com.pritelix.garrenia.databinding.ActivityPublishRichBindingImpl;
import com.pritelix.garrenia.databinding.ActivityPublishVideoBindingImpl;
import com.pritelix.garrenia.databinding.ActivitySearchBindingImpl;
import com.pritelix.garrenia.databinding.ActivitySearchPostBindingImpl;
import com.pritelix.garrenia.databinding.ActivitySelectTagBindingImpl;
import com.pritelix.garrenia.databinding.ActivityVideoDetailBindingImpl;
import com.pritelix.garrenia.databinding.ActivityYashiBindingImpl;
import com.pritelix.garrenia.databinding.ActivityYashiOrderHistoryBindingImpl;
import com.pritelix.garrenia.databinding.CommonChatWithTitlebarLayoutBindingImpl;
import com.pritelix.garrenia.databinding.DialogAppUpdateBindingImpl;
import com.pritelix.garrenia.databinding.DialogApplyInfoBindingImpl;
import com.pritelix.garrenia.databinding.DialogApplyManageBindingImpl;
import com.pritelix.garrenia.databinding.DialogBlindNewBindingImpl;
import com.pritelix.garrenia.databinding.DialogCollageApplyBindingImpl;
import com.pritelix.garrenia.databinding.DialogCollagePrivateBindingImpl;
import com.pritelix.garrenia.databinding.DialogConfirmBindingImpl;
import com.pritelix.garrenia.databinding.DialogDeleteOrCancleBindingImpl;
import com.pritelix.garrenia.databinding.DialogDuckRestBindingImpl;
import com.pritelix.garrenia.databinding.DialogGetDuckBindingImpl;
import com.pritelix.garrenia.databinding.DialogGetRewardBindingImpl;
import com.pritelix.garrenia.databinding.DialogKnockEggBindingImpl;
import com.pritelix.garrenia.databinding.DialogNiceBindingImpl;
import com.pritelix.garrenia.databinding.DialogNopublicBindingImpl;
import com.pritelix.garrenia.databinding.DialogResureBindingImpl;
import com.pritelix.garrenia.databinding.DialogYashiBuyBindingImpl;
import com.pritelix.garrenia.databinding.FragmentCollectBindingImpl;
import com.pritelix.garrenia.databinding.FragmentCollectNewBindingImpl;
import com.pritelix.garrenia.databinding.FragmentCollegeDetailsListBindingImpl;
import com.pritelix.garrenia.databinding.FragmentCustomEmojiBindingImpl;
import com.pritelix.garrenia.databinding.FragmentListActiveBindingImpl;
import com.pritelix.garrenia.databinding.FragmentManorBindingImpl;
import com.pritelix.garrenia.databinding.FragmentNoticeCollegeBindingImpl;
import com.pritelix.garrenia.databinding.FragmentOfficialShopBindingImpl;
import com.pritelix.garrenia.databinding.FragmentRichListBindingImpl;
import com.pritelix.garrenia.databinding.FragmentSearchUserBindingImpl;
import com.pritelix.garrenia.databinding.FragmentUserShopBindingImpl;
import com.pritelix.garrenia.databinding.FragmentYaOrderHistoryBindingImpl;
import com.pritelix.garrenia.databinding.FragmentYaPackageBindingImpl;
import com.pritelix.garrenia.databinding.FragmentYaSellBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way from the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 through 52 with no gaps or repeats, one per layout. They start
   * at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to stay free to mean
   * "not a layout of this class". A new layout needs a new number here, a put in the static block,
   * a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCHATINFODETAILS = 1;

  private static final int LAYOUT_ACTIVITYCHATMANAGER = 2;

  private static final int LAYOUT_ACTIVITYCOLLEGEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCOLLEGEINFO = 4;

  private static final int LAYOUT_ACTIVITYCUSTOMEMOJI = 5;

  private static final int LAYOUT_ACTIVITYEDITAVATARFRAME = 6;

  private static final int LAYOUT_ACTIVITYEDITRICH = 7;

  private static final int LAYOUT_ACTIVITYINVITATION = 8;

  private static final int LAYOUT_ACTIVITYINVITATIONDETAIL = 9;

  private static final int LAYOUT_ACTIVITYMYTITLE = 10;

  private static final int LAYOUT_ACTIVITYNICELIST = 11;

  private static final int LAYOUT_ACTIVITYPERSONINFONEW = 12;

  private static final int LAYOUT_ACTIVITYPUBLISHNOTICE = 13;

  private static final int LAYOUT_ACTIVITYPUBLISHRICH = 14;

  private static final int LAYOUT_ACTIVITYPUBLISHVIDEO = 15;

  private static final int LAYOUT_ACTIVITYSEARCH = 16;

  private static final int LAYOUT_ACTIVITYSEARCHPOST = 17;

  private static final int LAYOUT_ACTIVITYSELECTTAG = 18;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 19;

  private static final int LAYOUT_ACTIVITYYASHI = 20;

  private static final int LAYOUT_ACTIVITYYASHIORDERHISTORY = 21;

  /**
   * This is the one layout with the common_ prefix; it is handled exactly like the activity,
   * dialog and fragment layouts, using the tag "layout/common_chat_with_titlebar_layout_0".
   */
  private static final int LAYOUT_COMMONCHATWITHTITLEBARLAYOUT = 22;

  /**
   * Numbers 23 to 38 belong to the dialog_ layouts and 1 to 21 to the activity_ ones; the code
   * relies only on the numbers being distinct and positive, not on this grouping.
   */
  private static final int LAYOUT_DIALOGAPPUPDATE = 23;

  private static final int LAYOUT_DIALOGAPPLYINFO = 24;

  private static final int LAYOUT_DIALOGAPPLYMANAGE = 25;

  private static final int LAYOUT_DIALOGBLINDNEW = 26;

  private static final int LAYOUT_DIALOGCOLLAGEAPPLY = 27;

  private static final int LAYOUT_DIALOGCOLLAGEPRIVATE = 28;

  private static final int LAYOUT_DIALOGCONFIRM = 29;

  private static final int LAYOUT_DIALOGDELETEORCANCLE = 30;

  private static final int LAYOUT_DIALOGDUCKREST = 31;

  private static final int LAYOUT_DIALOGGETDUCK = 32;

  private static final int LAYOUT_DIALOGGETREWARD = 33;

  private static final int LAYOUT_DIALOGKNOCKEGG = 34;

  private static final int LAYOUT_DIALOGNICE = 35;

  private static final int LAYOUT_DIALOGNOPUBLIC = 36;

  private static final int LAYOUT_DIALOGRESURE = 37;

  private static final int LAYOUT_DIALOGYASHIBUY = 38;

  /**
   * Numbers 39 to 52 belong to the fragment_ layouts, continuing the same sequence without a gap
   * after the dialog block.
   */
  private static final int LAYOUT_FRAGMENTCOLLECT = 39;

  private static final int LAYOUT_FRAGMENTCOLLECTNEW = 40;

  private static final int LAYOUT_FRAGMENTCOLLEGEDETAILSLIST = 41;

  private static final int LAYOUT_FRAGMENTCUSTOMEMOJI = 42;

  private static final int LAYOUT_FRAGMENTLISTACTIVE = 43;

  private static final int LAYOUT_FRAGMENTMANOR = 44;

  private static final int LAYOUT_FRAGMENTNOTICECOLLEGE = 45;

  private static final int LAYOUT_FRAGMENTOFFICIALSHOP = 46;

  private static final int LAYOUT_FRAGMENTRICHLIST = 47;

  private static final int LAYOUT_FRAGMENTSEARCHUSER = 48;

  private static final int LAYOUT_FRAGMENTUSERSHOP = 49;

  private static final int LAYOUT_FRAGMENTYAORDERHISTORY = 50;

  private static final int LAYOUT_FRAGMENTYAPACKAGE = 51;

  /**
   * This is the highest local number, and it equals the initial capacity given to both lookup
   * tables; a layout added past 52 only makes those tables grow.
   */
  private static final int LAYOUT_FRAGMENTYASELL = 52;

  /**
   * Keyed by R.layout resource id and valued by the local number above. The capacity of 52 matches
   * the 52 puts in the static block, so the table never resizes while it fills.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each R.layout id is put once, so no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_info_details, LAYOUT_ACTIVITYCHATINFODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_manager, LAYOUT_ACTIVITYCHATMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_detail, LAYOUT_ACTIVITYCOLLEGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_info, LAYOUT_ACTIVITYCOLLEGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_emoji, LAYOUT_ACTIVITYCUSTOMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_avatar_frame, LAYOUT_ACTIVITYEDITAVATARFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_rich, LAYOUT_ACTIVITYEDITRICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_detail, LAYOUT_ACTIVITYINVITATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_title, LAYOUT_ACTIVITYMYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nice_list, LAYOUT_ACTIVITYNICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info_new, LAYOUT_ACTIVITYPERSONINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_notice, LAYOUT_ACTIVITYPUBLISHNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_rich, LAYOUT_ACTIVITYPUBLISHRICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_video, LAYOUT_ACTIVITYPUBLISHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_post, LAYOUT_ACTIVITYSEARCHPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_tag, LAYOUT_ACTIVITYSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yashi, LAYOUT_ACTIVITYYASHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yashi_order_history, LAYOUT_ACTIVITYYASHIORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_chat_with_titlebar_layout, LAYOUT_COMMONCHATWITHTITLEBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_info, LAYOUT_DIALOGAPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_manage, LAYOUT_DIALOGAPPLYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blind_new, LAYOUT_DIALOGBLINDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_collage_apply, LAYOUT_DIALOGCOLLAGEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_collage_private, LAYOUT_DIALOGCOLLAGEPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_or_cancle, LAYOUT_DIALOGDELETEORCANCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_duck_rest, LAYOUT_DIALOGDUCKREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_duck, LAYOUT_DIALOGGETDUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_reward, LAYOUT_DIALOGGETREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_knock_egg, LAYOUT_DIALOGKNOCKEGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nice, LAYOUT_DIALOGNICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nopublic, LAYOUT_DIALOGNOPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_resure, LAYOUT_DIALOGRESURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yashi_buy, LAYOUT_DIALOGYASHIBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_new, LAYOUT_FRAGMENTCOLLECTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_college_details_list, LAYOUT_FRAGMENTCOLLEGEDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_emoji, LAYOUT_FRAGMENTCUSTOMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_active, LAYOUT_FRAGMENTLISTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manor, LAYOUT_FRAGMENTMANOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_college, LAYOUT_FRAGMENTNOTICECOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_official_shop, LAYOUT_FRAGMENTOFFICIALSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rich_list, LAYOUT_FRAGMENTRICHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user, LAYOUT_FRAGMENTSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_shop, LAYOUT_FRAGMENTUSERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ya_order_history, LAYOUT_FRAGMENTYAORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ya_package, LAYOUT_FRAGMENTYAPACKAGE);
    // After this last put the table holds 52 entries, and its keys are exactly the layout ids that
    // can reach a case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ya_sell, LAYOUT_FRAGMENTYASELL);
  }

  /**
   * Builds the binding for a single root view. An unknown layout id gives null, a known id with no
   * tag throws RuntimeException, and a known id with the wrong tag throws
   * IllegalArgumentException. For example, R.layout.dialog_confirm looks up to 29: a view tagged
   * "layout/dialog_confirm_0" yields a new DialogConfirmBindingImpl, while one tagged
   * "layout/dialog_confirm_1" throws with that tag in the message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the static block reads back as SparseIntArray's default 0,
    // which the next test treats as not belonging to this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers reach the tag checks; every other id falls through to the final return
    // null without the view being touched.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, because every case needs it. A null view would
      // fail here with NullPointerException, since nothing checks for it.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to the expected string, so this
      // stops with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case handles one local number and ends by either returning or throwing, so no case
      // falls through into the next. A number with no case would leave the switch and reach return
      // null.
      switch(localizedLayoutId) {
        // Every case below follows this pattern: compare the tag to the single string
        // "layout/<name>_0"; on a match, construct that layout's BindingImpl from the given
        // component and view; otherwise throw.
        case  LAYOUT_ACTIVITYCHATINFODETAILS: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, simply compares unequal. It then reaches the IllegalArgumentException below
          // rather than causing a ClassCastException.
          if ("layout/activity_chat_info_details_0".equals(tag)) {
            // A new binding object is created on each matching call; this mapper keeps no
            // reference to it.
            return new ActivityChatInfoDetailsBindingImpl(component, view);
          }
          // The message includes the tag that was received, which shows a mismatch between the
          // inflated view and the layout id passed in.
          throw new IllegalArgumentException("The tag for activity_chat_info_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATMANAGER: {
          if ("layout/activity_chat_manager_0".equals(tag)) {
            return new ActivityChatManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLEGEDETAIL: {
          if ("layout/activity_college_detail_0".equals(tag)) {
            return new ActivityCollegeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_college_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLEGEINFO: {
          if ("layout/activity_college_info_0".equals(tag)) {
            return new ActivityCollegeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_college_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMEMOJI: {
          if ("layout/activity_custom_emoji_0".equals(tag)) {
            return new ActivityCustomEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITAVATARFRAME: {
          if ("layout/activity_edit_avatar_frame_0".equals(tag)) {
            return new ActivityEditAvatarFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_avatar_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITRICH: {
          if ("layout/activity_edit_rich_0".equals(tag)) {
            return new ActivityEditRichBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_rich is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATION: {
          if ("layout/activity_invitation_0".equals(tag)) {
            return new ActivityInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONDETAIL: {
          if ("layout/activity_invitation_detail_0".equals(tag)) {
            return new ActivityInvitationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTITLE: {
          if ("layout/activity_my_title_0".equals(tag)) {
            return new ActivityMyTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_title is invalid. Received: " + tag);
        }
        // Worked case: R.layout.activity_nice_list is put with 11, so this case runs and needs the
        // tag "layout/activity_nice_list_0". That is the same key InnerLayoutIdLookup maps back to
        // R.layout.activity_nice_list.
        case  LAYOUT_ACTIVITYNICELIST: {
          if ("layout/activity_nice_list_0".equals(tag)) {
            return new ActivityNiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFONEW: {
          if ("layout/activity_person_info_new_0".equals(tag)) {
            return new ActivityPersonInfoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHNOTICE: {
          if ("layout/activity_publish_notice_0".equals(tag)) {
            return new ActivityPublishNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHRICH: {
          if ("layout/activity_publish_rich_0".equals(tag)) {
            return new ActivityPublishRichBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_rich is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHVIDEO: {
          if ("layout/activity_publish_video_0".equals(tag)) {
            return new ActivityPublishVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPOST: {
          if ("layout/activity_search_post_0".equals(tag)) {
            return new ActivitySearchPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTAG: {
          if ("layout/activity_select_tag_0".equals(tag)) {
            return new ActivitySelectTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYASHI: {
          if ("layout/activity_yashi_0".equals(tag)) {
            return new ActivityYashiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yashi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYASHIORDERHISTORY: {
          if ("layout/activity_yashi_order_history_0".equals(tag)) {
            return new ActivityYashiOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yashi_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCHATWITHTITLEBARLAYOUT: {
          if ("layout/common_chat_with_titlebar_layout_0".equals(tag)) {
            return new CommonChatWithTitlebarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_chat_with_titlebar_layout is invalid. Received: " + tag);
        }
        // Worked case: R.layout.dialog_app_update is put with 23, so a root tagged
        // "layout/dialog_app_update_0" produces a DialogAppUpdateBindingImpl. A null tag never
        // gets this far because of the earlier check.
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLYINFO: {
          if ("layout/dialog_apply_info_0".equals(tag)) {
            return new DialogApplyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLYMANAGE: {
          if ("layout/dialog_apply_manage_0".equals(tag)) {
            return new DialogApplyManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLINDNEW: {
          if ("layout/dialog_blind_new_0".equals(tag)) {
            return new DialogBlindNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blind_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOLLAGEAPPLY: {
          if ("layout/dialog_collage_apply_0".equals(tag)) {
            return new DialogCollageApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_collage_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOLLAGEPRIVATE: {
          if ("layout/dialog_collage_private_0".equals(tag)) {
            return new DialogCollagePrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_collage_private is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        // Matching is exact and case-sensitive, so the literal here must equal the view's tag
        // character for character.
        case  LAYOUT_DIALOGDELETEORCANCLE: {
          if ("layout/dialog_delete_or_cancle_0".equals(tag)) {
            return new DialogDeleteOrCancleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_or_cancle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDUCKREST: {
          if ("layout/dialog_duck_rest_0".equals(tag)) {
            return new DialogDuckRestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_duck_rest is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETDUCK: {
          if ("layout/dialog_get_duck_0".equals(tag)) {
            return new DialogGetDuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_duck is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETREWARD: {
          if ("layout/dialog_get_reward_0".equals(tag)) {
            return new DialogGetRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKNOCKEGG: {
          if ("layout/dialog_knock_egg_0".equals(tag)) {
            return new DialogKnockEggBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_knock_egg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNICE: {
          if ("layout/dialog_nice_0".equals(tag)) {
            return new DialogNiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOPUBLIC: {
          if ("layout/dialog_nopublic_0".equals(tag)) {
            return new DialogNopublicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nopublic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESURE: {
          if ("layout/dialog_resure_0".equals(tag)) {
            return new DialogResureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_resure is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYASHIBUY: {
          if ("layout/dialog_yashi_buy_0".equals(tag)) {
            return new DialogYashiBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yashi_buy is invalid. Received: " + tag);
        }
        // The tags for fragment_collect and fragment_collect_new differ only by the _new part, and
        // equals compares the whole string. A view tagged "layout/fragment_collect_new_0" but
        // passed with R.layout.fragment_collect therefore throws here rather than receiving the
        // other binding.
        case  LAYOUT_FRAGMENTCOLLECT: {
          if ("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTNEW: {
          if ("layout/fragment_collect_new_0".equals(tag)) {
            return new FragmentCollectNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLEGEDETAILSLIST: {
          if ("layout/fragment_college_details_list_0".equals(tag)) {
            return new FragmentCollegeDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_college_details_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMEMOJI: {
          if ("layout/fragment_custom_emoji_0".equals(tag)) {
            return new FragmentCustomEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTACTIVE: {
          if ("layout/fragment_list_active_0".equals(tag)) {
            return new FragmentListActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_active is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANOR: {
          if ("layout/fragment_manor_0".equals(tag)) {
            return new FragmentManorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICECOLLEGE: {
          if ("layout/fragment_notice_college_0".equals(tag)) {
            return new FragmentNoticeCollegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_college is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFICIALSHOP: {
          if ("layout/fragment_official_shop_0".equals(tag)) {
            return new FragmentOfficialShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_official_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRICHLIST: {
          if ("layout/fragment_rich_list_0".equals(tag)) {
            return new FragmentRichListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rich_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHUSER: {
          if ("layout/fragment_search_user_0".equals(tag)) {
            return new FragmentSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSHOP: {
          if ("layout/fragment_user_shop_0".equals(tag)) {
            return new FragmentUserShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYAORDERHISTORY: {
          if ("layout/fragment_ya_order_history_0".equals(tag)) {
            return new FragmentYaOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ya_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYAPACKAGE: {
          if ("layout/fragment_ya_package_0".equals(tag)) {
            return new FragmentYaPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ya_package is invalid. Received: " + tag);
        }
        // This is the last case, local number 52; a layout numbered above it would also need its
        // own case added after this one.
        case  LAYOUT_FRAGMENTYASELL: {
          if ("layout/fragment_ya_sell_0".equals(tag)) {
            return new FragmentYaSellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ya_sell is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is not among the 52 listed; the
    // caller then gets null and no exception.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It returns null for a null or empty array,
   * for unknown layouts and also for every known layout, since no binding is constructed here. The
   * only other outcome is a RuntimeException when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard protects views[0] below: without it, an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so 0 again means the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is returned both for a tagged first view of a known layout and for unknown layouts, so
    // the caller cannot tell these apart from the result alone.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: given a root view's tag string, it returns the
   * R.layout id, or 0 for null or unknown tags. For example, "layout/fragment_manor_0" gives
   * R.layout.fragment_manor, while "layout/fragment_manor_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here without touching InnerLayoutIdLookup, so that holder class is not
    // loaded for null input.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that holder's static initialiser. The
    // 52-entry map is therefore built when a tag is first looked up, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing: returning tmpVal directly would throw
    // NullPointerException for a tag that is not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a local binding variable id to its name through InnerBrLookup. Id 0 gives "_all"; any
   * other id gives null, because SparseArray.get returns null for a missing key and the result is
   * passed on unchecked.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of four other mappers on every call, so callers never share or mutate one
   * list; the order of the adds is the order of the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds that follow, so the list does not resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the data binding library's base adapters mapper. Each of the four is
    // named with its full package because every one shares the simple name DataBinderMapperImpl
    // with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bit.baselib.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }
  /**
   * Holder for variable-id names; as a nested static class, its table is built on the first call
   * to convertBrIdToString and not before.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id this table knows; every other id passed to
      // convertBrIdToString finds no entry.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used only by getLayoutId. Java's class initialisation rules
   * ensure its static block runs once, on first access, and finishes before any thread reads
   * sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag strings tested in getDataBinder and valued by R.layout id, with 52
     * entries matching the 52 local numbers.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key here must be identical to the literal in the matching getDataBinder case, or
      // getLayoutId and getDataBinder disagree about that layout. For example,
      // "layout/activity_chat_info_details_0" maps to R.layout.activity_chat_info_details; the
      // outer lookup turns that into 1, the case that accepts this same tag.
      sKeys.put("layout/activity_chat_info_details_0", R.layout.activity_chat_info_details);
      sKeys.put("layout/activity_chat_manager_0", R.layout.activity_chat_manager);
      sKeys.put("layout/activity_college_detail_0", R.layout.activity_college_detail);
      sKeys.put("layout/activity_college_info_0", R.layout.activity_college_info);
      sKeys.put("layout/activity_custom_emoji_0", R.layout.activity_custom_emoji);
      sKeys.put("layout/activity_edit_avatar_frame_0", R.layout.activity_edit_avatar_frame);
      sKeys.put("layout/activity_edit_rich_0", R.layout.activity_edit_rich);
      sKeys.put("layout/activity_invitation_0", R.layout.activity_invitation);
      sKeys.put("layout/activity_invitation_detail_0", R.layout.activity_invitation_detail);
      sKeys.put("layout/activity_my_title_0", R.layout.activity_my_title);
      sKeys.put("layout/activity_nice_list_0", R.layout.activity_nice_list);
      sKeys.put("layout/activity_person_info_new_0", R.layout.activity_person_info_new);
      sKeys.put("layout/activity_publish_notice_0", R.layout.activity_publish_notice);
      sKeys.put("layout/activity_publish_rich_0", R.layout.activity_publish_rich);
      sKeys.put("layout/activity_publish_video_0", R.layout.activity_publish_video);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_post_0", R.layout.activity_search_post);
      sKeys.put("layout/activity_select_tag_0", R.layout.activity_select_tag);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_yashi_0", R.layout.activity_yashi);
      sKeys.put("layout/activity_yashi_order_history_0", R.layout.activity_yashi_order_history);
      sKeys.put("layout/common_chat_with_titlebar_layout_0", R.layout.common_chat_with_titlebar_layout);
      sKeys.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout/dialog_apply_info_0", R.layout.dialog_apply_info);
      sKeys.put("layout/dialog_apply_manage_0", R.layout.dialog_apply_manage);
      sKeys.put("layout/dialog_blind_new_0", R.layout.dialog_blind_new);
      sKeys.put("layout/dialog_collage_apply_0", R.layout.dialog_collage_apply);
      sKeys.put("layout/dialog_collage_private_0", R.layout.dialog_collage_private);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_delete_or_cancle_0", R.layout.dialog_delete_or_cancle);
      sKeys.put("layout/dialog_duck_rest_0", R.layout.dialog_duck_rest);
      sKeys.put("layout/dialog_get_duck_0", R.layout.dialog_get_duck);
      sKeys.put("layout/dialog_get_reward_0", R.layout.dialog_get_reward);
      sKeys.put("layout/dialog_knock_egg_0", R.layout.dialog_knock_egg);
      sKeys.put("layout/dialog_nice_0", R.layout.dialog_nice);
      sKeys.put("layout/dialog_nopublic_0", R.layout.dialog_nopublic);
      sKeys.put("layout/dialog_resure_0", R.layout.dialog_resure);
      sKeys.put("layout/dialog_yashi_buy_0", R.layout.dialog_yashi_buy);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_collect_new_0", R.layout.fragment_collect_new);
      sKeys.put("layout/fragment_college_details_list_0", R.layout.fragment_college_details_list);
      sKeys.put("layout/fragment_custom_emoji_0", R.layout.fragment_custom_emoji);
      sKeys.put("layout/fragment_list_active_0", R.layout.fragment_list_active);
      sKeys.put("layout/fragment_manor_0", R.layout.fragment_manor);
      sKeys.put("layout/fragment_notice_college_0", R.layout.fragment_notice_college);
      sKeys.put("layout/fragment_official_shop_0", R.layout.fragment_official_shop);
      sKeys.put("layout/fragment_rich_list_0", R.layout.fragment_rich_list);
      sKeys.put("layout/fragment_search_user_0", R.layout.fragment_search_user);
      sKeys.put("layout/fragment_user_shop_0", R.layout.fragment_user_shop);
      sKeys.put("layout/fragment_ya_order_history_0", R.layout.fragment_ya_order_history);
      sKeys.put("layout/fragment_ya_package_0", R.layout.fragment_ya_package);
      // Every key ends in _0, so a tag with any other suffix, even for a listed layout, is missing
      // from this map and getLayoutId returns 0 for it.
      sKeys.put("layout/fragment_ya_sell_0", R.layout.fragment_ya_sell);
    }
  }
}
