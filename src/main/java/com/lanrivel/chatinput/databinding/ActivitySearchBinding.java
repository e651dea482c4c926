/*
 * Holds typed references to the views of the activity_search layout, so callers reach them without
 * repeated id lookups. Both inflate overloads create the view tree and pass its root to bind. bind
 * resolves thirty-two child ids in a fixed sequence and builds the binding only when every one is
 * found. The first absent id ends the sequence and is reported by resource name in a
 * NullPointerException. The fields are final, so a binding keeps pointing at the views it found at
 * bind time.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;
import com.lanrivel.chatinput.widget.lzy.flow.LZYFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a layout whose
   * root is another view type fails there with ClassCastException instead of producing a binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The two AdvOne/AdvTwo ConstraintLayouts and the two FrameLayout feed containers below come
   * from four separate id lookups. All four must exist somewhere under the root for bind to
   * succeed, whatever their nesting.
   */
  @NonNull
  public final ConstraintLayout activitySearchAdvOne;

  @NonNull
  public final ConstraintLayout activitySearchAdvTwo;

  @NonNull
  public final FrameLayout feedContainerActivitySearchAdvOne;

  @NonNull
  public final FrameLayout feedContainerActivitySearchAdvTwo;

  /**
   * searchAi through searchAiSpinnerText are bound as independent references. Nesting in the
   * layout does not matter, because findChildViewById searches the root's descendants for each id.
   */
  @NonNull
  public final ConstraintLayout searchAi;

  @NonNull
  public final TextView searchAiCopy;

  @NonNull
  public final ImageView searchAiImg;

  @NonNull
  public final TextView searchAiReply;

  @NonNull
  public final ConstraintLayout searchAiSpinner;

  @NonNull
  public final ImageView searchAiSpinnerImg;

  @NonNull
  public final TextView searchAiSpinnerText;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final ConstraintLayout searchChooseTone;

  /**
   * Typed as the project's own LZYFlowLayout. The generic lookup in bind is assigned to this type,
   * so a layout that declares a different view class under search_choose_tone_flow throws
   * ClassCastException at that assignment.
   */
  @NonNull
  public final LZYFlowLayout searchChooseToneFlow;

  @NonNull
  public final TextView searchChooseToneTitle;

  @NonNull
  public final TextView searchConfirmTextView;

  @NonNull
  public final ImageView searchEditCancel;

  @NonNull
  public final EditText searchEditView;

  /**
   * searchEmpty and searchHave are ConstraintLayout Groups. Setting a Group's visibility applies
   * it to every view the Group references, so each one switches a whole set of views at once.
   */
  @NonNull
  public final Group searchEmpty;

  @NonNull
  public final Group searchHave;

  @NonNull
  public final ConstraintLayout searchListChatting;

  @NonNull
  public final ImageView searchListChattingImg;

  /**
   * The three RecyclerViews are bound as found. Nothing in this class sets an adapter on them.
   */
  @NonNull
  public final RecyclerView searchListChattingRecycler;

  @NonNull
  public final ConstraintLayout searchListHot;

  @NonNull
  public final ImageView searchListHotImg;

  @NonNull
  public final RecyclerView searchListHotRecycler;

  @NonNull
  public final RecyclerView searchReplyList;

  @NonNull
  public final NestedScrollView searchScroll;

  @NonNull
  public final LinearLayout searchSearch;

  @NonNull
  public final ConstraintLayout searchTop;

  @NonNull
  public final ImageView searchTopBg;

  @NonNull
  public final LinearLayout searchTopRest;

  /**
   * Stores the given views without any checks. bind is the path that verifies each view exists, so
   * a direct caller is responsible for passing views from one inflated layout.
   */
  public ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySearchAdvOne, @NonNull ConstraintLayout activitySearchAdvTwo,
      @NonNull FrameLayout feedContainerActivitySearchAdvOne,
      @NonNull FrameLayout feedContainerActivitySearchAdvTwo, @NonNull ConstraintLayout searchAi,
      @NonNull TextView searchAiCopy, @NonNull ImageView searchAiImg,
      @NonNull TextView searchAiReply, @NonNull ConstraintLayout searchAiSpinner,
      @NonNull ImageView searchAiSpinnerImg, @NonNull TextView searchAiSpinnerText,
      @NonNull ImageView searchBack, @NonNull ConstraintLayout searchChooseTone,
      @NonNull LZYFlowLayout searchChooseToneFlow, @NonNull TextView searchChooseToneTitle,
      @NonNull TextView searchConfirmTextView, @NonNull ImageView searchEditCancel,
      @NonNull EditText searchEditView, @NonNull Group searchEmpty, @NonNull Group searchHave,
      @NonNull ConstraintLayout searchListChatting, @NonNull ImageView searchListChattingImg,
      @NonNull RecyclerView searchListChattingRecycler, @NonNull ConstraintLayout searchListHot,
      @NonNull ImageView searchListHotImg, @NonNull RecyclerView searchListHotRecycler,
      @NonNull RecyclerView searchReplyList, @NonNull NestedScrollView searchScroll,
      @NonNull LinearLayout searchSearch, @NonNull ConstraintLayout searchTop,
      @NonNull ImageView searchTopBg, @NonNull LinearLayout searchTopRest) {
    this.rootView = rootView;
    this.activitySearchAdvOne = activitySearchAdvOne;
    this.activitySearchAdvTwo = activitySearchAdvTwo;
    this.feedContainerActivitySearchAdvOne = feedContainerActivitySearchAdvOne;
    this.feedContainerActivitySearchAdvTwo = feedContainerActivitySearchAdvTwo;
    this.searchAi = searchAi;
    this.searchAiCopy = searchAiCopy;
    this.searchAiImg = searchAiImg;
    this.searchAiReply = searchAiReply;
    this.searchAiSpinner = searchAiSpinner;
    this.searchAiSpinnerImg = searchAiSpinnerImg;
    this.searchAiSpinnerText = searchAiSpinnerText;
    this.searchBack = searchBack;
    this.searchChooseTone = searchChooseTone;
    this.searchChooseToneFlow = searchChooseToneFlow;
    this.searchChooseToneTitle = searchChooseToneTitle;
    this.searchConfirmTextView = searchConfirmTextView;
    this.searchEditCancel = searchEditCancel;
    this.searchEditView = searchEditView;
    this.searchEmpty = searchEmpty;
    this.searchHave = searchHave;
    this.searchListChatting = searchListChatting;
    this.searchListChattingImg = searchListChattingImg;
    this.searchListChattingRecycler = searchListChattingRecycler;
    this.searchListHot = searchListHot;
    this.searchListHotImg = searchListHotImg;
    this.searchListHotRecycler = searchListHotRecycler;
    this.searchReplyList = searchReplyList;
    this.searchScroll = searchScroll;
    this.searchSearch = searchSearch;
    this.searchTop = searchTop;
    this.searchTopBg = searchTopBg;
    this.searchTopRest = searchTopRest;
  }

  /**
   * Returns the same object as rootView, typed as ConstraintLayout instead of ViewBinding's View,
   * so callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater does not turn the root's layout_ attributes into
   * LayoutParams, and the view is not attached anywhere.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
   * type from the root's layout_ attributes. Attaching, when asked for, is then done by hand.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it. The view is
    // added before bind runs, so if bind throws, the view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in the same order as the fields are declared and stops at the first one missing.
   * When several views are absent, only the earliest in this sequence is named.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before its lookup, so at any break id holds exactly the lookup that
    // returned null.
    missingId: {
      id = R.id.activity_search_adv_one;
      ConstraintLayout activitySearchAdvOne = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAdvOne == null) {
        break missingId;
      }

      id = R.id.activity_search_adv_two;
      ConstraintLayout activitySearchAdvTwo = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAdvTwo == null) {
        break missingId;
      }

      id = R.id.feed_container_activity_search_adv_one;
      FrameLayout feedContainerActivitySearchAdvOne = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerActivitySearchAdvOne == null) {
        break missingId;
      }

      id = R.id.feed_container_activity_search_adv_two;
      FrameLayout feedContainerActivitySearchAdvTwo = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerActivitySearchAdvTwo == null) {
        break missingId;
      }

      id = R.id.search_ai;
      ConstraintLayout searchAi = ViewBindings.findChildViewById(rootView, id);
      if (searchAi == null) {
        break missingId;
      }

      id = R.id.search_ai_copy;
      TextView searchAiCopy = ViewBindings.findChildViewById(rootView, id);
      if (searchAiCopy == null) {
        break missingId;
      }

      id = R.id.search_ai_img;
      ImageView searchAiImg = ViewBindings.findChildViewById(rootView, id);
      if (searchAiImg == null) {
        break missingId;
      }

      id = R.id.search_ai_reply;
      TextView searchAiReply = ViewBindings.findChildViewById(rootView, id);
      if (searchAiReply == null) {
        break missingId;
      }

      id = R.id.search_ai_spinner;
      ConstraintLayout searchAiSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchAiSpinner == null) {
        break missingId;
      }

      id = R.id.search_ai_spinner_img;
      ImageView searchAiSpinnerImg = ViewBindings.findChildViewById(rootView, id);
      if (searchAiSpinnerImg == null) {
        break missingId;
      }

      id = R.id.search_ai_spinner_text;
      TextView searchAiSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (searchAiSpinnerText == null) {
        break missingId;
      }

      id = R.id.search_back;
      ImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.search_choose_tone;
      ConstraintLayout searchChooseTone = ViewBindings.findChildViewById(rootView, id);
      if (searchChooseTone == null) {
        break missingId;
      }

      id = R.id.search_choose_tone_flow;
      LZYFlowLayout searchChooseToneFlow = ViewBindings.findChildViewById(rootView, id);
      if (searchChooseToneFlow == null) {
        break missingId;
      }

      id = R.id.search_choose_tone_title;
      TextView searchChooseToneTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchChooseToneTitle == null) {
        break missingId;
      }

      id = R.id.search_confirmTextView;
      TextView searchConfirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchConfirmTextView == null) {
        break missingId;
      }

      id = R.id.search_edit_cancel;
      ImageView searchEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchEditCancel == null) {
        break missingId;
      }

      id = R.id.search_editView;
      EditText searchEditView = ViewBindings.findChildViewById(rootView, id);
      if (searchEditView == null) {
        break missingId;
      }

      // A Group is a View in the layout tree, so it is found by id like any other child even
      // though it draws nothing itself.
      id = R.id.search_empty;
      Group searchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchEmpty == null) {
        break missingId;
      }

      id = R.id.search_have;
      Group searchHave = ViewBindings.findChildViewById(rootView, id);
      if (searchHave == null) {
        break missingId;
      }

      id = R.id.search_list_chatting;
      ConstraintLayout searchListChatting = ViewBindings.findChildViewById(rootView, id);
      if (searchListChatting == null) {
        break missingId;
      }

      id = R.id.search_list_chatting_img;
      ImageView searchListChattingImg = ViewBindings.findChildViewById(rootView, id);
      if (searchListChattingImg == null) {
        break missingId;
      }

      id = R.id.search_list_chatting_recycler;
      RecyclerView searchListChattingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchListChattingRecycler == null) {
        break missingId;
      }

      id = R.id.search_list_hot;
      ConstraintLayout searchListHot = ViewBindings.findChildViewById(rootView, id);
      if (searchListHot == null) {
        break missingId;
      }

      id = R.id.search_list_hot_img;
      ImageView searchListHotImg = ViewBindings.findChildViewById(rootView, id);
      if (searchListHotImg == null) {
        break missingId;
      }

      id = R.id.search_list_hot_recycler;
      RecyclerView searchListHotRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchListHotRecycler == null) {
        break missingId;
      }

      id = R.id.search_reply_list;
      RecyclerView searchReplyList = ViewBindings.findChildViewById(rootView, id);
      if (searchReplyList == null) {
        break missingId;
      }

      id = R.id.search_scroll;
      NestedScrollView searchScroll = ViewBindings.findChildViewById(rootView, id);
      if (searchScroll == null) {
        break missingId;
      }

      id = R.id.search_search;
      LinearLayout searchSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchSearch == null) {
        break missingId;
      }

      id = R.id.search_top;
      ConstraintLayout searchTop = ViewBindings.findChildViewById(rootView, id);
      if (searchTop == null) {
        break missingId;
      }

      id = R.id.search_top_bg;
      ImageView searchTopBg = ViewBindings.findChildViewById(rootView, id);
      if (searchTopBg == null) {
        break missingId;
      }

      id = R.id.search_top_rest;
      LinearLayout searchTopRest = ViewBindings.findChildViewById(rootView, id);
      if (searchTopRest == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null. The root cast happens here,
      // after the child checks, so a wrong root type surfaces as ClassCastException only when
      // every child exists.
      return new ActivitySearchBinding((ConstraintLayout) rootView, activitySearchAdvOne,
          activitySearchAdvTwo, feedContainerActivitySearchAdvOne, feedContainerActivitySearchAdvTwo,
          searchAi, searchAiCopy, searchAiImg, searchAiReply, searchAiSpinner, searchAiSpinnerImg,
          searchAiSpinnerText, searchBack, searchChooseTone, searchChooseToneFlow,
          searchChooseToneTitle, searchConfirmTextView, searchEditCancel, searchEditView,
          searchEmpty, searchHave, searchListChatting, searchListChattingImg,
          searchListChattingRecycler, searchListHot, searchListHotImg, searchListHotRecycler,
          searchReplyList, searchScroll, searchSearch, searchTop, searchTopBg, searchTopRest);
    }
    // id still holds the lookup that failed, so the message names that resource, e.g.
    // "com.lanrivel.chatinput:id/search_back" when the back button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, which keeps its @NonNull return true on every
    // path. Callers see a NullPointerException for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
