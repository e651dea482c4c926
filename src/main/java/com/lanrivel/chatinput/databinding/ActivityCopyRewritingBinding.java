/*
 * Binds the activity_copy_rewriting layout to twenty-one typed fields: its ScrollView root plus
 * twenty child views, three of them CardViews. Data flows one way. inflate builds the view tree,
 * bind looks up each child by ID in a fixed sequence, and the constructor stores what bind found.
 * If the layout lacks any listed ID, bind throws before any binding exists, so every binding that
 * bind returns has all its fields set.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;

/**
 * 文案改写
 */
public final class ActivityCopyRewritingBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts the root to this type, so the layout must start with a
   * ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView rewritingBack;

  @NonNull
  public final CardView rewritingContent;

  @NonNull
  public final TextView rewritingContentDelete;

  @NonNull
  public final EditText rewritingContentEdit;

  @NonNull
  public final TextView rewritingContentNum;

  @NonNull
  public final ImageView rewritingContentRandom;

  @NonNull
  public final TextView rewritingContentTitle;

  @NonNull
  public final CardView rewritingResult;

  @NonNull
  public final TextView rewritingResultButton;

  @NonNull
  public final TextView rewritingResultCopy;

  @NonNull
  public final TextView rewritingResultText;

  @NonNull
  public final TextView rewritingResultTitle;

  @NonNull
  public final CardView rewritingStyle;

  @NonNull
  public final TextView rewritingStyleArtistic;

  @NonNull
  public final TextView rewritingStyleGentle;

  @NonNull
  public final TextView rewritingStyleHighEq;

  @NonNull
  public final TextView rewritingStyleHumor;

  @NonNull
  public final TextView rewritingStyleTitle;

  @NonNull
  public final TextView rewritingTitle;

  /**
   * Typed as plain View, so bind accepts any view class under the view2 ID, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View view2;

  /**
   * Only assigns; it neither checks for null nor looks anything up, so it is normally reached
   * through bind.
   */
  public ActivityCopyRewritingBinding(@NonNull ScrollView rootView,
      @NonNull ImageView rewritingBack, @NonNull CardView rewritingContent,
      @NonNull TextView rewritingContentDelete, @NonNull EditText rewritingContentEdit,
      @NonNull TextView rewritingContentNum, @NonNull ImageView rewritingContentRandom,
      @NonNull TextView rewritingContentTitle, @NonNull CardView rewritingResult,
      @NonNull TextView rewritingResultButton, @NonNull TextView rewritingResultCopy,
      @NonNull TextView rewritingResultText, @NonNull TextView rewritingResultTitle,
      @NonNull CardView rewritingStyle, @NonNull TextView rewritingStyleArtistic,
      @NonNull TextView rewritingStyleGentle, @NonNull TextView rewritingStyleHighEq,
      @NonNull TextView rewritingStyleHumor, @NonNull TextView rewritingStyleTitle,
      @NonNull TextView rewritingTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.rewritingBack = rewritingBack;
    this.rewritingContent = rewritingContent;
    this.rewritingContentDelete = rewritingContentDelete;
    this.rewritingContentEdit = rewritingContentEdit;
    this.rewritingContentNum = rewritingContentNum;
    this.rewritingContentRandom = rewritingContentRandom;
    this.rewritingContentTitle = rewritingContentTitle;
    this.rewritingResult = rewritingResult;
    this.rewritingResultButton = rewritingResultButton;
    this.rewritingResultCopy = rewritingResultCopy;
    this.rewritingResultText = rewritingResultText;
    this.rewritingResultTitle = rewritingResultTitle;
    this.rewritingStyle = rewritingStyle;
    this.rewritingStyleArtistic = rewritingStyleArtistic;
    this.rewritingStyleGentle = rewritingStyleGentle;
    this.rewritingStyleHighEq = rewritingStyleHighEq;
    this.rewritingStyleHumor = rewritingStyleHumor;
    this.rewritingStyleTitle = rewritingStyleTitle;
    this.rewritingTitle = rewritingTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is created without container layout parameters and left
   * unattached.
   */
  @NonNull
  public static ActivityCopyRewritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyRewritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout
    // parameters. The explicit addView below attaches only when asked and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_copy_rewriting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's own root: lookups search beneath it, not rootView itself, and
   * the result is cast to ScrollView.
   */
  @NonNull
  public static ActivityCopyRewritingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: a null lookup breaks out with id still
    // set to the ID just searched, which skips the constructor call.
    missingId: {
      id = R.id.rewriting_back;
      ImageView rewritingBack = ViewBindings.findChildViewById(rootView, id);
      if (rewritingBack == null) {
        break missingId;
      }

      id = R.id.rewriting_content;
      CardView rewritingContent = ViewBindings.findChildViewById(rootView, id);
      if (rewritingContent == null) {
        break missingId;
      }

      id = R.id.rewriting_content_delete;
      TextView rewritingContentDelete = ViewBindings.findChildViewById(rootView, id);
      if (rewritingContentDelete == null) {
        break missingId;
      }

      id = R.id.rewriting_content_edit;
      EditText rewritingContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (rewritingContentEdit == null) {
        break missingId;
      }

      id = R.id.rewriting_content_num;
      TextView rewritingContentNum = ViewBindings.findChildViewById(rootView, id);
      if (rewritingContentNum == null) {
        break missingId;
      }

      id = R.id.rewriting_content_random;
      ImageView rewritingContentRandom = ViewBindings.findChildViewById(rootView, id);
      if (rewritingContentRandom == null) {
        break missingId;
      }

      id = R.id.rewriting_content_title;
      TextView rewritingContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewritingContentTitle == null) {
        break missingId;
      }

      // Lookups run in field declaration order, so when several IDs are absent only the earliest
      // is reported. For example, with both rewriting_result and rewriting_style missing, the
      // error names rewriting_result.
      id = R.id.rewriting_result;
      CardView rewritingResult = ViewBindings.findChildViewById(rootView, id);
      if (rewritingResult == null) {
        break missingId;
      }

      id = R.id.rewriting_result_button;
      TextView rewritingResultButton = ViewBindings.findChildViewById(rootView, id);
      if (rewritingResultButton == null) {
        break missingId;
      }

      id = R.id.rewriting_result_copy;
      TextView rewritingResultCopy = ViewBindings.findChildViewById(rootView, id);
      if (rewritingResultCopy == null) {
        break missingId;
      }

      id = R.id.rewriting_result_text;
      TextView rewritingResultText = ViewBindings.findChildViewById(rootView, id);
      if (rewritingResultText == null) {
        break missingId;
      }

      id = R.id.rewriting_result_title;
      TextView rewritingResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewritingResultTitle == null) {
        break missingId;
      }

      id = R.id.rewriting_style;
      CardView rewritingStyle = ViewBindings.findChildViewById(rootView, id);
      if (rewritingStyle == null) {
        break missingId;
      }

      id = R.id.rewriting_style_artistic;
      TextView rewritingStyleArtistic = ViewBindings.findChildViewById(rootView, id);
      if (rewritingStyleArtistic == null) {
        break missingId;
      }

      id = R.id.rewriting_style_gentle;
      TextView rewritingStyleGentle = ViewBindings.findChildViewById(rootView, id);
      if (rewritingStyleGentle == null) {
        break missingId;
      }

      id = R.id.rewriting_style_high_eq;
      TextView rewritingStyleHighEq = ViewBindings.findChildViewById(rootView, id);
      if (rewritingStyleHighEq == null) {
        break missingId;
      }

      id = R.id.rewriting_style_humor;
      TextView rewritingStyleHumor = ViewBindings.findChildViewById(rootView, id);
      if (rewritingStyleHumor == null) {
        break missingId;
      }

      id = R.id.rewriting_style_title;
      TextView rewritingStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewritingStyleTitle == null) {
        break missingId;
      }

      id = R.id.rewriting_title;
      TextView rewritingTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewritingTitle == null) {
        break missingId;
      }

      // view2 is the last of twenty lookups; any view class matches because the expected type is
      // View.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; a root of another type fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivityCopyRewritingBinding((ScrollView) rootView, rewritingBack, rewritingContent,
          rewritingContentDelete, rewritingContentEdit, rewritingContentNum, rewritingContentRandom,
          rewritingContentTitle, rewritingResult, rewritingResultButton, rewritingResultCopy,
          rewritingResultText, rewritingResultTitle, rewritingStyle, rewritingStyleArtistic,
          rewritingStyleGentle, rewritingStyleHighEq, rewritingStyleHumor, rewritingStyleTitle,
          rewritingTitle, view2);
    }
    // Converts the failing ID into its package:type/name resource name for the message; an ID
    // unknown to these resources would make getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so code that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
