/*
 * Maps layout resources to their data-binding classes through two lookups that cover the same 69
 * layouts. getLayoutId turns a root view tag of the form "layout/<name>_0" into an R.layout id,
 * and getDataBinder turns that id plus a root View into the matching binding by calling the
 * binding class's static bind(view, component). Both lookups are plain switches over constants
 * with no shared mutable state, and unknown input yields 0 or null instead of an exception.
 * convertBrIdToString is a separate lookup from a small integer id to a name held in
 * InnerBrLookup.sKeys.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private and stateless, so one instance can serve any number of lookups; every method
 * reads only its arguments and static constants.
 */
class DataBinderMapper {
  /**
   * Declared as a compile-time constant; no method in this class reads it, so changing it has no
   * effect on any lookup here.
   */
  final static int TARGET_MIN_SDK = 17;
  /**
   * Holds no fields to set up, so construction has no preconditions and the object is usable at
   * once.
   */
  public DataBinderMapper() {
  }
  /**
   * Returns the binding for a single root view, chosen only by layoutId; the component is passed
   * unchanged to the chosen bind call. For example, a layoutId equal to R.layout.frg_login picks
   * the frg_login case and returns FrgLoginBinding.bind(view, component). An id with no case,
   * including 0 from a failed getLayoutId, reaches the final return and yields null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Switch case labels must be constant expressions, so this only compiles while the R.layout
    // fields are final constants. Each case returns directly, so no case can fall through into the
    // next one.
    switch(layoutId) {
        // To add a layout, add a case here and a matching tag case in getLayoutId; each table
        // handles the same 69 layouts, and a layout listed in only one of them would resolve its
        // id but never bind, or the reverse.
        case com.telnonix.R.layout.activity_drawer:return com.telnonix.databinding.ActivityDrawerBinding.bind(view, component);
        case com.telnonix.R.layout.activity_subscribe:return com.telnonix.databinding.ActivitySubscribeBinding.bind(view, component);
        case com.telnonix.R.layout.dialog_error_feedback:return com.telnonix.databinding.DialogErrorFeedbackBinding.bind(view, component);
        case com.telnonix.R.layout.drawer_header:return com.telnonix.databinding.DrawerHeaderBinding.bind(view, component);
        case com.telnonix.R.layout.frag_subscribe_dialog:return com.telnonix.databinding.FragSubscribeDialogBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_add_habit:return com.telnonix.databinding.FragmentAddHabitBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_add_habit_type:return com.telnonix.databinding.FragmentAddHabitTypeBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_budget_compare:return com.telnonix.databinding.FragmentBudgetCompareBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_budget_entry:return com.telnonix.databinding.FragmentBudgetEntryBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_budget_list:return com.telnonix.databinding.FragmentBudgetListBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_budget_tab:return com.telnonix.databinding.FragmentBudgetTabBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_challenge_action_dialog:return com.telnonix.databinding.FragmentChallengeActionDialogBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_challenge_list:return com.telnonix.databinding.FragmentChallengeListBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_challenge_view_my_details:return com.telnonix.databinding.FragmentChallengeViewMyDetailsBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_change_password:return com.telnonix.databinding.FragmentChangePasswordBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_edit_profile:return com.telnonix.databinding.FragmentEditProfileBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_friends_profile_dialog:return com.telnonix.databinding.FragmentFriendsProfileDialogBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_habit_detail_list:return com.telnonix.databinding.FragmentHabitDetailListBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_habit_pager:return com.telnonix.databinding.FragmentHabitPagerBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_habit_tab:return com.telnonix.databinding.FragmentHabitTabBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_habit_type_list:return com.telnonix.databinding.FragmentHabitTypeListBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_help:return com.telnonix.databinding.FragmentHelpBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_help_faq_dialog:return com.telnonix.databinding.FragmentHelpFaqDialogBinding.bind(view, component);
        // The binding class name is the layout name in camel case plus "Binding", e.g.
        // fragment_home maps to FragmentHomeBinding; every case in this switch follows that
        // pattern.
        case com.telnonix.R.layout.fragment_home:return com.telnonix.databinding.FragmentHomeBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_invite_friend_dialog:return com.telnonix.databinding.FragmentInviteFriendDialogBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_leader_board:return com.telnonix.databinding.FragmentLeaderBoardBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_list_habit:return com.telnonix.databinding.FragmentListHabitBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_meal_list:return com.telnonix.databinding.FragmentMealListBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_meal_plan:return com.telnonix.databinding.FragmentMealPlanBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_meal_tab:return com.telnonix.databinding.FragmentMealTabBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_more:return com.telnonix.databinding.FragmentMoreBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_my_challenge_tab:return com.telnonix.databinding.FragmentMyChallengeTabBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_my_leader_board:return com.telnonix.databinding.FragmentMyLeaderBoardBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_new_challenge_dialog:return com.telnonix.databinding.FragmentNewChallengeDialogBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_notification:return com.telnonix.databinding.FragmentNotificationBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_profile:return com.telnonix.databinding.FragmentProfileBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_profile_challenge:return com.telnonix.databinding.FragmentProfileChallengeBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_settings:return com.telnonix.databinding.FragmentSettingsBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_sign_up:return com.telnonix.databinding.FragmentSignUpBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_step_info_dialog:return com.telnonix.databinding.FragmentStepInfoDialogBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_steps_add:return com.telnonix.databinding.FragmentStepsAddBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_steps_list:return com.telnonix.databinding.FragmentStepsListBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_steps_tab:return com.telnonix.databinding.FragmentStepsTabBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_tab_other_challenge:return com.telnonix.databinding.FragmentTabOtherChallengeBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_web:return com.telnonix.databinding.FragmentWebBinding.bind(view, component);
        case com.telnonix.R.layout.fragment_wellness_meter:return com.telnonix.databinding.FragmentWellnessMeterBinding.bind(view, component);
        // Layouts with the frg_ prefix are handled the same way as the fragment_ ones; only the
        // name differs, e.g. frg_activity_friend maps to FrgActivityFriendBinding.
        case com.telnonix.R.layout.frg_activity_friend:return com.telnonix.databinding.FrgActivityFriendBinding.bind(view, component);
        case com.telnonix.R.layout.frg_forgot_password:return com.telnonix.databinding.FrgForgotPasswordBinding.bind(view, component);
        case com.telnonix.R.layout.frg_login:return com.telnonix.databinding.FrgLoginBinding.bind(view, component);
        case com.telnonix.R.layout.frg_splash:return com.telnonix.databinding.FrgSplashBinding.bind(view, component);
        case com.telnonix.R.layout.layout_habit_details:return com.telnonix.databinding.LayoutHabitDetailsBinding.bind(view, component);
        case com.telnonix.R.layout.layout_header_budget:return com.telnonix.databinding.LayoutHeaderBudgetBinding.bind(view, component);
        // The row_ layouts start here; they bind in the same way as the screen layouts above,
        // through each class's static bind(view, component).
        case com.telnonix.R.layout.row_budget_tab:return com.telnonix.databinding.RowBudgetTabBinding.bind(view, component);
        case com.telnonix.R.layout.row_challenge_status:return com.telnonix.databinding.RowChallengeStatusBinding.bind(view, component);
        case com.telnonix.R.layout.row_habit_detail_tab:return com.telnonix.databinding.RowHabitDetailTabBinding.bind(view, component);
        case com.telnonix.R.layout.row_habit_main:return com.telnonix.databinding.RowHabitMainBinding.bind(view, component);
        case com.telnonix.R.layout.row_habit_tab:return com.telnonix.databinding.RowHabitTabBinding.bind(view, component);
        case com.telnonix.R.layout.row_help:return com.telnonix.databinding.RowHelpBinding.bind(view, component);
        case com.telnonix.R.layout.row_home:return com.telnonix.databinding.RowHomeBinding.bind(view, component);
        case com.telnonix.R.layout.row_invite_friends:return com.telnonix.databinding.RowInviteFriendsBinding.bind(view, component);
        case com.telnonix.R.layout.row_invited_friends:return com.telnonix.databinding.RowInvitedFriendsBinding.bind(view, component);
        case com.telnonix.R.layout.row_leaderboard:return com.telnonix.databinding.RowLeaderboardBinding.bind(view, component);
        case com.telnonix.R.layout.row_meal_tab:return com.telnonix.databinding.RowMealTabBinding.bind(view, component);
        case com.telnonix.R.layout.row_my_challenges:return com.telnonix.databinding.RowMyChallengesBinding.bind(view, component);
        case com.telnonix.R.layout.row_notification:return com.telnonix.databinding.RowNotificationBinding.bind(view, component);
        case com.telnonix.R.layout.row_other_challenges:return com.telnonix.databinding.RowOtherChallengesBinding.bind(view, component);
        case com.telnonix.R.layout.row_spinner_item:return com.telnonix.databinding.RowSpinnerItemBinding.bind(view, component);
        case com.telnonix.R.layout.row_steps_tab:return com.telnonix.databinding.RowStepsTabBinding.bind(view, component);
        // Last case in the table; cases are listed alphabetically by layout name, which has no
        // effect on how the switch picks a branch.
        case com.telnonix.R.layout.row_view_invited_friends:return com.telnonix.databinding.RowViewInvitedFriendsBinding.bind(view, component);
    }
    // Reached only when layoutId matches no case, so callers must be ready for null instead of an
    // exception.
    return null;
  }
  /**
   * Overload for content whose root is an array of views; it ignores all three arguments.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Answers null for every layout id, since no layout in this mapper is bound from several root
    // views.
    return null;
  }
  /**
   * Converts a view tag string into the layout resource id it names; the tags compared below all
   * have the form "layout/<name>_0". The result is meant as the layoutId argument for
   * getDataBinder.
   */
  int getLayoutId(String tag) {
    // A view with no tag cannot be matched, so null is answered with 0 before hashCode is called,
    // which would otherwise throw a NullPointerException.
    if (tag == null) {
      // Android resource ids are never 0, so 0 is free to stand for "no layout", and getDataBinder
      // maps it to null.
      return 0;
    }
    // String.hashCode is fixed by the Java language rules for a given sequence of characters, so
    // the case labels below stay valid on every run and device.
    final int code = tag.hashCode();
    // Switching on the hash picks at most one candidate tag in constant time instead of running up
    // to 69 equals calls in a row. The labels are listed in ascending order, which the switch does
    // not depend on.
    switch(code) {
      // Each case label is the hash of the one tag string compared inside it, so if two tags ever
      // shared a hash, both comparisons would have to sit inside the same case.
      case -2056357229: {
        // equals guards against hash collisions: a different string whose hash happens to equal
        // this label fails here, leaves the case by break and ends at return 0.
        if(tag.equals("layout/fragment_budget_entry_0")) {
          return com.telnonix.R.layout.fragment_budget_entry;
        }
        // Without this break, a non-matching tag would fall into the next case and be compared
        // with an unrelated string; it still could not return a wrong id, but it would waste work.
        break;
      }
      case -2043410410: {
        if(tag.equals("layout/fragment_help_faq_dialog_0")) {
          return com.telnonix.R.layout.fragment_help_faq_dialog;
        }
        break;
      }
      case -2036923519: {
        if(tag.equals("layout/fragment_my_challenge_tab_0")) {
          return com.telnonix.R.layout.fragment_my_challenge_tab;
        }
        break;
      }
      case -1880396579: {
        if(tag.equals("layout/fragment_add_habit_0")) {
          return com.telnonix.R.layout.fragment_add_habit;
        }
        break;
      }
      case -1802862650: {
        if(tag.equals("layout/fragment_notification_0")) {
          return com.telnonix.R.layout.fragment_notification;
        }
        break;
      }
      case -1702921436: {
        if(tag.equals("layout/row_steps_tab_0")) {
          return com.telnonix.R.layout.row_steps_tab;
        }
        break;
      }
      case -1680828991: {
        // Worked trace: the tag "layout/frg_splash_0" has the hash given in this case label, the
        // comparison succeeds and R.layout.frg_splash is returned. A tag such as
        // "layout/frg_splash_1" almost surely hashes to a different value, matches no case and
        // yields 0.
        if(tag.equals("layout/frg_splash_0")) {
          return com.telnonix.R.layout.frg_splash;
        }
        break;
      }
      case -1669464833: {
        if(tag.equals("layout/fragment_habit_type_list_0")) {
          return com.telnonix.R.layout.fragment_habit_type_list;
        }
        break;
      }
      case -1663277494: {
        if(tag.equals("layout/fragment_wellness_meter_0")) {
          return com.telnonix.R.layout.fragment_wellness_meter;
        }
        break;
      }
      case -1613392915: {
        if(tag.equals("layout/activity_drawer_0")) {
          return com.telnonix.R.layout.activity_drawer;
        }
        break;
      }
      case -1602072951: {
        if(tag.equals("layout/row_challenge_status_0")) {
          return com.telnonix.R.layout.row_challenge_status;
        }
        break;
      }
      case -1418858250: {
        if(tag.equals("layout/fragment_budget_tab_0")) {
          return com.telnonix.R.layout.fragment_budget_tab;
        }
        break;
      }
      case -1407950266: {
        if(tag.equals("layout/fragment_budget_compare_0")) {
          return com.telnonix.R.layout.fragment_budget_compare;
        }
        break;
      }
      case -1272374351: {
        if(tag.equals("layout/row_habit_tab_0")) {
          return com.telnonix.R.layout.row_habit_tab;
        }
        break;
      }
      case -1256049697: {
        if(tag.equals("layout/fragment_budget_list_0")) {
          return com.telnonix.R.layout.fragment_budget_list;
        }
        break;
      }
      case -1222396866: {
        if(tag.equals("layout/fragment_new_challenge_dialog_0")) {
          return com.telnonix.R.layout.fragment_new_challenge_dialog;
        }
        break;
      }
      case -1206964977: {
        if(tag.equals("layout/fragment_edit_profile_0")) {
          return com.telnonix.R.layout.fragment_edit_profile;
        }
        break;
      }
      case -1185493322: {
        if(tag.equals("layout/frg_activity_friend_0")) {
          return com.telnonix.R.layout.frg_activity_friend;
        }
        break;
      }
      case -1154357935: {
        if(tag.equals("layout/fragment_change_password_0")) {
          return com.telnonix.R.layout.fragment_change_password;
        }
        break;
      }
      case -1125248356: {
        if(tag.equals("layout/fragment_help_0")) {
          return com.telnonix.R.layout.fragment_help;
        }
        break;
      }
      // The tags for fragment_home and fragment_challenge_view_my_details have hashes close in
      // value but distinct, so each keeps its own case; being close has no effect on which branch
      // is chosen.
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return com.telnonix.R.layout.fragment_home;
        }
        break;
      }
      case -1115791500: {
        if(tag.equals("layout/fragment_challenge_view_my_details_0")) {
          return com.telnonix.R.layout.fragment_challenge_view_my_details;
        }
        break;
      }
      case -1001434578: {
        if(tag.equals("layout/fragment_invite_friend_dialog_0")) {
          return com.telnonix.R.layout.fragment_invite_friend_dialog;
        }
        break;
      }
      case -989078817: {
        if(tag.equals("layout/row_habit_main_0")) {
          return com.telnonix.R.layout.row_habit_main;
        }
        break;
      }
      case -988745836: {
        if(tag.equals("layout/row_meal_tab_0")) {
          return com.telnonix.R.layout.row_meal_tab;
        }
        break;
      }
      case -972699216: {
        if(tag.equals("layout/fragment_more_0")) {
          return com.telnonix.R.layout.fragment_more;
        }
        break;
      }
      case -745396789: {
        if(tag.equals("layout/fragment_leader_board_0")) {
          return com.telnonix.R.layout.fragment_leader_board;
        }
        break;
      }
      case -683774835: {
        if(tag.equals("layout/row_habit_detail_tab_0")) {
          return com.telnonix.R.layout.row_habit_detail_tab;
        }
        break;
      }
      case -606321932: {
        if(tag.equals("layout/row_spinner_item_0")) {
          return com.telnonix.R.layout.row_spinner_item;
        }
        break;
      }
      case -438097701: {
        if(tag.equals("layout/fragment_web_0")) {
          return com.telnonix.R.layout.fragment_web;
        }
        break;
      }
      case -407348825: {
        if(tag.equals("layout/drawer_header_0")) {
          return com.telnonix.R.layout.drawer_header;
        }
        break;
      }
      case -362927138: {
        if(tag.equals("layout/fragment_add_habit_type_0")) {
          return com.telnonix.R.layout.fragment_add_habit_type;
        }
        break;
      }
      case -305437202: {
        if(tag.equals("layout/fragment_list_habit_0")) {
          return com.telnonix.R.layout.fragment_list_habit;
        }
        break;
      }
      case -277527388: {
        if(tag.equals("layout/fragment_sign_up_0")) {
          return com.telnonix.R.layout.fragment_sign_up;
        }
        break;
      }
      case -144408543: {
        if(tag.equals("layout/fragment_step_info_dialog_0")) {
          return com.telnonix.R.layout.fragment_step_info_dialog;
        }
        break;
      }
      case -70073174: {
        if(tag.equals("layout/fragment_my_leader_board_0")) {
          return com.telnonix.R.layout.fragment_my_leader_board;
        }
        break;
      }
      // Hash codes can be negative or positive int values; the labels move from negative to
      // positive here only because the list is in ascending order.
      case 79613414: {
        if(tag.equals("layout/row_notification_0")) {
          return com.telnonix.R.layout.row_notification;
        }
        break;
      }
      case 154778448: {
        if(tag.equals("layout/fragment_steps_add_0")) {
          return com.telnonix.R.layout.fragment_steps_add;
        }
        break;
      }
      case 164042290: {
        if(tag.equals("layout/row_view_invited_friends_0")) {
          return com.telnonix.R.layout.row_view_invited_friends;
        }
        break;
      }
      case 172234052: {
        if(tag.equals("layout/fragment_steps_tab_0")) {
          return com.telnonix.R.layout.fragment_steps_tab;
        }
        break;
      }
      case 201903039: {
        if(tag.equals("layout/fragment_habit_pager_0")) {
          return com.telnonix.R.layout.fragment_habit_pager;
        }
        break;
      }
      case 457216372: {
        if(tag.equals("layout/fragment_meal_tab_0")) {
          return com.telnonix.R.layout.fragment_meal_tab;
        }
        break;
      }
      case 491649361: {
        if(tag.equals("layout/fragment_tab_other_challenge_0")) {
          return com.telnonix.R.layout.fragment_tab_other_challenge;
        }
        break;
      }
      case 500098010: {
        if(tag.equals("layout/row_invite_friends_0")) {
          return com.telnonix.R.layout.row_invite_friends;
        }
        break;
      }
      case 578397512: {
        if(tag.equals("layout/fragment_habit_detail_list_0")) {
          return com.telnonix.R.layout.fragment_habit_detail_list;
        }
        break;
      }
      case 580863766: {
        if(tag.equals("layout/row_budget_tab_0")) {
          return com.telnonix.R.layout.row_budget_tab;
        }
        break;
      }
      case 602781137: {
        if(tag.equals("layout/fragment_habit_tab_0")) {
          return com.telnonix.R.layout.fragment_habit_tab;
        }
        break;
      }
      case 612831125: {
        if(tag.equals("layout/fragment_challenge_list_0")) {
          return com.telnonix.R.layout.fragment_challenge_list;
        }
        break;
      }
      case 617502714: {
        if(tag.equals("layout/row_other_challenges_0")) {
          return com.telnonix.R.layout.row_other_challenges;
        }
        break;
      }
      case 638739167: {
        if(tag.equals("layout/frg_forgot_password_0")) {
          return com.telnonix.R.layout.frg_forgot_password;
        }
        break;
      }
      case 735362979: {
        if(tag.equals("layout/fragment_friends_profile_dialog_0")) {
          return com.telnonix.R.layout.fragment_friends_profile_dialog;
        }
        break;
      }
      case 766154321: {
        // Only the exact tag string matches, case and suffix included, so "layout/frg_login"
        // without "_0" misses and yields 0.
        if(tag.equals("layout/frg_login_0")) {
          return com.telnonix.R.layout.frg_login;
        }
        break;
      }
      case 823171409: {
        if(tag.equals("layout/fragment_steps_list_0")) {
          return com.telnonix.R.layout.fragment_steps_list;
        }
        break;
      }
      case 842176164: {
        if(tag.equals("layout/row_leaderboard_0")) {
          return com.telnonix.R.layout.row_leaderboard;
        }
        break;
      }
      case 958695184: {
        if(tag.equals("layout/activity_subscribe_0")) {
          return com.telnonix.R.layout.activity_subscribe;
        }
        break;
      }
      case 977589780: {
        if(tag.equals("layout/fragment_profile_challenge_0")) {
          return com.telnonix.R.layout.fragment_profile_challenge;
        }
        break;
      }
      case 1067688737: {
        if(tag.equals("layout/fragment_meal_list_0")) {
          return com.telnonix.R.layout.fragment_meal_list;
        }
        break;
      }
      case 1070190744: {
        if(tag.equals("layout/layout_header_budget_0")) {
          return com.telnonix.R.layout.layout_header_budget;
        }
        break;
      }
      case 1117800958: {
        if(tag.equals("layout/fragment_settings_0")) {
          return com.telnonix.R.layout.fragment_settings;
        }
        break;
      }
      case 1184433900: {
        if(tag.equals("layout/fragment_meal_plan_0")) {
          return com.telnonix.R.layout.fragment_meal_plan;
        }
        break;
      }
      case 1213547992: {
        if(tag.equals("layout/layout_habit_details_0")) {
          return com.telnonix.R.layout.layout_habit_details;
        }
        break;
      }
      case 1325143800: {
        if(tag.equals("layout/row_invited_friends_0")) {
          return com.telnonix.R.layout.row_invited_friends;
        }
        break;
      }
      case 1329139391: {
        if(tag.equals("layout/dialog_error_feedback_0")) {
          return com.telnonix.R.layout.dialog_error_feedback;
        }
        break;
      }
      case 1387597270: {
        if(tag.equals("layout/frag_subscribe_dialog_0")) {
          return com.telnonix.R.layout.frag_subscribe_dialog;
        }
        break;
      }
      case 1635967708: {
        if(tag.equals("layout/fragment_challenge_action_dialog_0")) {
          return com.telnonix.R.layout.fragment_challenge_action_dialog;
        }
        break;
      }
      case 1881730314: {
        if(tag.equals("layout/row_my_challenges_0")) {
          return com.telnonix.R.layout.row_my_challenges;
        }
        break;
      }
      case 1893892284: {
        if(tag.equals("layout/row_help_0")) {
          return com.telnonix.R.layout.row_help;
        }
        break;
      }
      case 1903146714: {
        if(tag.equals("layout/row_home_0")) {
          return com.telnonix.R.layout.row_home;
        }
        break;
      }
      // Last case; adding a layout means computing the hashCode of its new tag string, adding a
      // case with that label, and adding the matching bind case in getDataBinder.
      case 1940278000: {
        if(tag.equals("layout/fragment_profile_0")) {
          return com.telnonix.R.layout.fragment_profile;
        }
        break;
      }
    }
    // Reached for an empty tag, a tag for a layout outside this table, or a hash match whose
    // string comparison failed; all of these give 0, which getDataBinder then turns into null.
    return 0;
  }
  /**
   * Looks up the name stored for an integer id, where the id is simply an index into
   * InnerBrLookup.sKeys. With the current array, 0 gives "_all", 1 gives "profile", and 2 or -1
   * give null.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked before indexing, so an out-of-range id returns null instead of
    // throwing ArrayIndexOutOfBoundsException; the upper bound follows the array length, so adding
    // names needs no change here.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The position of each name in the array is its id, so reordering or inserting entries changes
    // which name every later id returns.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * A nested static class is loaded only on first use, so the array is built the first time
   * convertBrIdToString passes the range check and reads sKeys.length.
   */
  private static class InnerBrLookup {
    /**
     * Element i is the name returned for id i; "_all" sits at index 0 and "profile" at index 1, so
     * any new name must go at the index matching its id.
     */
    static String[] sKeys = new String[]{
      "_all",
      "profile"};
  }
}
