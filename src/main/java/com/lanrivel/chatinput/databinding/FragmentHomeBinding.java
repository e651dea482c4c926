/*
 * Gives typed access to the 29 child views of the fragment_home layout under its ScrollView root:
 * two recycler views, a frame container, five LZYFlowLayout fields, a ConstraintLayout, a plain
 * View, two image views, a LinearLayout and sixteen text views. inflate builds the tree detached
 * and hands its root to bind, attaching it to a parent only when asked. bind checks every id in a
 * fixed order and either returns an object whose thirty final fields are all set, or throws naming
 * the first id it could not find. Callers read the public fields directly and reach the root
 * through getRoot.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;
import com.lanrivel.chatinput.widget.lzy.flow.LZYFlowLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout; bind receives it as a plain View and casts it before
   * storing it here.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RecyclerView caseRecyclerView;

  @NonNull
  public final FrameLayout feedContainerFragmentHome;

  /**
   * First of five fields typed as LZYFlowLayout; a view of a different class under one of these
   * ids fails with a ClassCastException at its assignment in bind, not at the null check.
   */
  @NonNull
  public final LZYFlowLayout flowBegin;

  @NonNull
  public final LZYFlowLayout flowDaily;

  @NonNull
  public final LZYFlowLayout flowEmo;

  @NonNull
  public final LZYFlowLayout flowInvite;

  @NonNull
  public final LZYFlowLayout flowUp;

  @NonNull
  public final ConstraintLayout fragmentHomeAdv;

  /**
   * Typed as a plain View, so any view class under fragment_home_rest satisfies bind, and callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View fragmentHomeRest;

  @NonNull
  public final RecyclerView funRecyclerView;

  @NonNull
  public final TextView homeAreaTitle;

  @NonNull
  public final ImageView homeBannerEmoji;

  @NonNull
  public final ImageView homeBannerInput;

  @NonNull
  public final TextView homeBeginTips;

  @NonNull
  public final TextView homeBeginTitle;

  @NonNull
  public final TextView homeDailyTips;

  @NonNull
  public final TextView homeDailyTitle;

  @NonNull
  public final TextView homeDemoTips;

  @NonNull
  public final TextView homeEmoTitle;

  @NonNull
  public final TextView homeInviteTips;

  @NonNull
  public final TextView homeInviteTitle;

  @NonNull
  public final TextView homeUpTips;

  @NonNull
  public final TextView homeUpTitle;

  @NonNull
  public final TextView musicDjid;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TextView testText;

  @NonNull
  public final TextView textviewTop1;

  @NonNull
  public final TextView textviewTop2;

  @NonNull
  public final TextView textviewTop3;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. With thirty
   * arguments drawn from a handful of types, swapping two TextView arguments would still compile
   * and silently bind the wrong views, so any new call site must keep this exact order.
   */
  public FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull RecyclerView caseRecyclerView,
      @NonNull FrameLayout feedContainerFragmentHome, @NonNull LZYFlowLayout flowBegin,
      @NonNull LZYFlowLayout flowDaily, @NonNull LZYFlowLayout flowEmo,
      @NonNull LZYFlowLayout flowInvite, @NonNull LZYFlowLayout flowUp,
      @NonNull ConstraintLayout fragmentHomeAdv, @NonNull View fragmentHomeRest,
      @NonNull RecyclerView funRecyclerView, @NonNull TextView homeAreaTitle,
      @NonNull ImageView homeBannerEmoji, @NonNull ImageView homeBannerInput,
      @NonNull TextView homeBeginTips, @NonNull TextView homeBeginTitle,
      @NonNull TextView homeDailyTips, @NonNull TextView homeDailyTitle,
      @NonNull TextView homeDemoTips, @NonNull TextView homeEmoTitle,
      @NonNull TextView homeInviteTips, @NonNull TextView homeInviteTitle,
      @NonNull TextView homeUpTips, @NonNull TextView homeUpTitle, @NonNull TextView musicDjid,
      @NonNull LinearLayout search, @NonNull TextView testText, @NonNull TextView textviewTop1,
      @NonNull TextView textviewTop2, @NonNull TextView textviewTop3) {
    this.rootView = rootView;
    this.caseRecyclerView = caseRecyclerView;
    this.feedContainerFragmentHome = feedContainerFragmentHome;
    this.flowBegin = flowBegin;
    this.flowDaily = flowDaily;
    this.flowEmo = flowEmo;
    this.flowInvite = flowInvite;
    this.flowUp = flowUp;
    this.fragmentHomeAdv = fragmentHomeAdv;
    this.fragmentHomeRest = fragmentHomeRest;
    this.funRecyclerView = funRecyclerView;
    this.homeAreaTitle = homeAreaTitle;
    this.homeBannerEmoji = homeBannerEmoji;
    this.homeBannerInput = homeBannerInput;
    this.homeBeginTips = homeBeginTips;
    this.homeBeginTitle = homeBeginTitle;
    this.homeDailyTips = homeDailyTips;
    this.homeDailyTitle = homeDailyTitle;
    this.homeDemoTips = homeDemoTips;
    this.homeEmoTitle = homeEmoTitle;
    this.homeInviteTips = homeInviteTips;
    this.homeInviteTitle = homeInviteTitle;
    this.homeUpTips = homeUpTips;
    this.homeUpTitle = homeUpTitle;
    this.musicDjid = musicDjid;
    this.search = search;
    this.testText = testText;
    this.textviewTop1 = textviewTop1;
    this.textviewTop2 = textviewTop2;
    this.textviewTop3 = textviewTop3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends its layout params to the root during inflation. Passing
    // attach as false keeps the returned view as the ScrollView root, since with true
    // LayoutInflater would return the parent. addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on its own for a tree inflated elsewhere, as long as its root is a ScrollView
   * holding all 29 ids. It does no inflating and keeps no reference beyond the fields of the
   * returned object.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The 29 lookups run in alphabetical order of field name. That order decides which id a
    // failure reports when several are missing.
    missingId: {
      // Each step sets id before its lookup, so at any break id still holds the view that failed.
      // Moving an assignment after its lookup would make the message name the previous view
      // instead.
      id = R.id.case_recycler_view;
      RecyclerView caseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (caseRecyclerView == null) {
        break missingId;
      }

      id = R.id.feed_container_fragment_home;
      FrameLayout feedContainerFragmentHome = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerFragmentHome == null) {
        break missingId;
      }

      id = R.id.flow_begin;
      LZYFlowLayout flowBegin = ViewBindings.findChildViewById(rootView, id);
      if (flowBegin == null) {
        break missingId;
      }

      id = R.id.flow_daily;
      LZYFlowLayout flowDaily = ViewBindings.findChildViewById(rootView, id);
      if (flowDaily == null) {
        break missingId;
      }

      id = R.id.flow_emo;
      LZYFlowLayout flowEmo = ViewBindings.findChildViewById(rootView, id);
      if (flowEmo == null) {
        break missingId;
      }

      id = R.id.flow_invite;
      LZYFlowLayout flowInvite = ViewBindings.findChildViewById(rootView, id);
      if (flowInvite == null) {
        break missingId;
      }

      id = R.id.flow_up;
      LZYFlowLayout flowUp = ViewBindings.findChildViewById(rootView, id);
      if (flowUp == null) {
        break missingId;
      }

      id = R.id.fragment_home_adv;
      ConstraintLayout fragmentHomeAdv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeAdv == null) {
        break missingId;
      }

      id = R.id.fragment_home_rest;
      // Stored as View, so this lookup can fail only through absence, never through type.
      View fragmentHomeRest = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRest == null) {
        break missingId;
      }

      id = R.id.fun_recycler_view;
      RecyclerView funRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (funRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_area_title;
      TextView homeAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAreaTitle == null) {
        break missingId;
      }

      id = R.id.home_banner_emoji;
      // The two banner lookups must resolve to ImageView or a subclass; a view of any other class
      // under these ids fails at the assignment.
      ImageView homeBannerEmoji = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerEmoji == null) {
        break missingId;
      }

      id = R.id.home_banner_input;
      ImageView homeBannerInput = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerInput == null) {
        break missingId;
      }

      id = R.id.home_begin_tips;
      TextView homeBeginTips = ViewBindings.findChildViewById(rootView, id);
      if (homeBeginTips == null) {
        break missingId;
      }

      id = R.id.home_begin_title;
      TextView homeBeginTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeBeginTitle == null) {
        break missingId;
      }

      id = R.id.home_daily_tips;
      TextView homeDailyTips = ViewBindings.findChildViewById(rootView, id);
      if (homeDailyTips == null) {
        break missingId;
      }

      id = R.id.home_daily_title;
      TextView homeDailyTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeDailyTitle == null) {
        break missingId;
      }

      id = R.id.home_demo_tips;
      TextView homeDemoTips = ViewBindings.findChildViewById(rootView, id);
      if (homeDemoTips == null) {
        break missingId;
      }

      id = R.id.home_emo_title;
      TextView homeEmoTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeEmoTitle == null) {
        break missingId;
      }

      id = R.id.home_invite_tips;
      TextView homeInviteTips = ViewBindings.findChildViewById(rootView, id);
      if (homeInviteTips == null) {
        break missingId;
      }

      id = R.id.home_invite_title;
      TextView homeInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeInviteTitle == null) {
        break missingId;
      }

      id = R.id.home_up_tips;
      TextView homeUpTips = ViewBindings.findChildViewById(rootView, id);
      if (homeUpTips == null) {
        break missingId;
      }

      id = R.id.home_up_title;
      TextView homeUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeUpTitle == null) {
        break missingId;
      }

      id = R.id.music_djid;
      // Found and checked like every other TextView here; this step stops the block if music_djid
      // is absent.
      TextView musicDjid = ViewBindings.findChildViewById(rootView, id);
      if (musicDjid == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.test_text;
      TextView testText = ViewBindings.findChildViewById(rootView, id);
      if (testText == null) {
        break missingId;
      }

      // The three textview_top ids are checked last, so a layout missing only these still
      // completes 26 lookups before the exception.
      id = R.id.textview_top_1;
      TextView textviewTop1 = ViewBindings.findChildViewById(rootView, id);
      if (textviewTop1 == null) {
        break missingId;
      }

      id = R.id.textview_top_2;
      TextView textviewTop2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewTop2 == null) {
        break missingId;
      }

      id = R.id.textview_top_3;
      TextView textviewTop3 = ViewBindings.findChildViewById(rootView, id);
      if (textviewTop3 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. The ScrollView cast is the one check
      // left, and it fails with a ClassCastException if the layout root is another type.
      return new FragmentHomeBinding((ScrollView) rootView, caseRecyclerView,
          feedContainerFragmentHome, flowBegin, flowDaily, flowEmo, flowInvite, flowUp,
          fragmentHomeAdv, fragmentHomeRest, funRecyclerView, homeAreaTitle, homeBannerEmoji,
          homeBannerInput, homeBeginTips, homeBeginTitle, homeDailyTips, homeDailyTitle,
          homeDemoTips, homeEmoTitle, homeInviteTips, homeInviteTitle, homeUpTips, homeUpTitle,
          musicDjid, search, testText, textviewTop1, textviewTop2, textviewTop3);
    }
    // For example, if home_demo_tips alone were absent, the block is left at that step, and the
    // message ends with the resource name for id/home_demo_tips in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds an object with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
