/*
 * Binds the views of R.layout.keyboard to typed public fields so callers reach each child without
 * their own id lookups. A caller either inflates the layout through one of the inflate overloads,
 * which pass the new tree to bind, or passes an already inflated tree straight to bind. bind looks
 * up twenty-four children by id in a fixed order and builds the binding only when every one is
 * present; otherwise it throws, naming the first id it failed to find. The resulting object holds
 * only final references, set once by the constructor, and no other state.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrivel.chatinput.R;

public final class KeyboardBinding implements ViewBinding {
  /**
   * The root of the inflated tree; bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id below the root, a different object from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout consKeyboard;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView fasong;

  @NonNull
  public final TextView floatBoolNiantieTv;

  /**
   * A ConstraintLayout Group references other views of the layout, and setting its visibility sets
   * that of every view it references, so this field and keyboardSet switch whole sets of views at
   * once.
   */
  @NonNull
  public final Group groupKeyboard;

  @NonNull
  public final ShapeableImageView iconAppLogo;

  @NonNull
  public final ImageView ivChangeIm;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivback;

  /**
   * Shows nothing until the caller gives it an adapter and a layout manager; the binding only
   * supplies the reference.
   */
  @NonNull
  public final RecyclerView keyboardRecycle;

  @NonNull
  public final Group keyboardSet;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final TextView qingkong;

  @NonNull
  public final TextView setTitle;

  @NonNull
  public final TextView toast;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ConstraintLayout viewOpen;

  @NonNull
  public final ConstraintLayout viewPaixu;

  @NonNull
  public final ConstraintLayout viewShengji;

  @NonNull
  public final ConstraintLayout viewVip;

  @NonNull
  public final TextView zhantie;

  /**
   * Stores each reference as given, without checking it; bind is the path that ensures every
   * argument is non-null, so a caller building the binding directly takes on that duty.
   */
  public KeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout consKeyboard,
      @NonNull TextView delete, @NonNull TextView fasong, @NonNull TextView floatBoolNiantieTv,
      @NonNull Group groupKeyboard, @NonNull ShapeableImageView iconAppLogo,
      @NonNull ImageView ivChangeIm, @NonNull ImageView ivDown, @NonNull ImageView ivSet,
      @NonNull ImageView ivback, @NonNull RecyclerView keyboardRecycle, @NonNull Group keyboardSet,
      @NonNull TextView logoText, @NonNull TextView qingkong, @NonNull TextView setTitle,
      @NonNull TextView toast, @NonNull TextView tvOpen, @NonNull TextView tvPercent,
      @NonNull TextView tvText, @NonNull ConstraintLayout viewOpen,
      @NonNull ConstraintLayout viewPaixu, @NonNull ConstraintLayout viewShengji,
      @NonNull ConstraintLayout viewVip, @NonNull TextView zhantie) {
    this.rootView = rootView;
    this.consKeyboard = consKeyboard;
    this.delete = delete;
    this.fasong = fasong;
    this.floatBoolNiantieTv = floatBoolNiantieTv;
    this.groupKeyboard = groupKeyboard;
    this.iconAppLogo = iconAppLogo;
    this.ivChangeIm = ivChangeIm;
    this.ivDown = ivDown;
    this.ivSet = ivSet;
    this.ivback = ivback;
    this.keyboardRecycle = keyboardRecycle;
    this.keyboardSet = keyboardSet;
    this.logoText = logoText;
    this.qingkong = qingkong;
    this.setTitle = setTitle;
    this.toast = toast;
    this.tvOpen = tvOpen;
    this.tvPercent = tvPercent;
    this.tvText = tvText;
    this.viewOpen = viewOpen;
    this.viewPaixu = viewPaixu;
    this.viewShengji = viewShengji;
    this.viewVip = viewVip;
    this.zhantie = zhantie;
  }

  /**
   * Returns the same object as the rootView field, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved against any container; the
   * caller must add getRoot() to a parent or set it as content before it shows.
   */
  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate so the root gets layout params generated from it, but attach is
   * always false there and addView runs afterwards; attachToParent set to true therefore needs a
   * non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id so the error names it.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding exactly the id that was
    // not found; with two views missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.cons_keyboard;
      ConstraintLayout consKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (consKeyboard == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.fasong;
      TextView fasong = ViewBindings.findChildViewById(rootView, id);
      if (fasong == null) {
        break missingId;
      }

      id = R.id.float_bool_niantie_tv;
      TextView floatBoolNiantieTv = ViewBindings.findChildViewById(rootView, id);
      if (floatBoolNiantieTv == null) {
        break missingId;
      }

      id = R.id.group_keyboard;
      Group groupKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (groupKeyboard == null) {
        break missingId;
      }

      id = R.id.icon_app_logo;
      ShapeableImageView iconAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_change_im;
      ImageView ivChangeIm = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeIm == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.keyboard_recycle;
      RecyclerView keyboardRecycle = ViewBindings.findChildViewById(rootView, id);
      if (keyboardRecycle == null) {
        break missingId;
      }

      id = R.id.keyboard_set;
      Group keyboardSet = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSet == null) {
        break missingId;
      }

      id = R.id.logo_text;
      TextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.qingkong;
      TextView qingkong = ViewBindings.findChildViewById(rootView, id);
      if (qingkong == null) {
        break missingId;
      }

      id = R.id.set_title;
      TextView setTitle = ViewBindings.findChildViewById(rootView, id);
      if (setTitle == null) {
        break missingId;
      }

      id = R.id.toast;
      TextView toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_open;
      ConstraintLayout viewOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewOpen == null) {
        break missingId;
      }

      id = R.id.view_paixu;
      ConstraintLayout viewPaixu = ViewBindings.findChildViewById(rootView, id);
      if (viewPaixu == null) {
        break missingId;
      }

      id = R.id.view_shengji;
      ConstraintLayout viewShengji = ViewBindings.findChildViewById(rootView, id);
      if (viewShengji == null) {
        break missingId;
      }

      id = R.id.view_vip;
      ConstraintLayout viewVip = ViewBindings.findChildViewById(rootView, id);
      if (viewVip == null) {
        break missingId;
      }

      id = R.id.zhantie;
      TextView zhantie = ViewBindings.findChildViewById(rootView, id);
      if (zhantie == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the return leaves the labeled block,
      // so the throw below runs only after a break.
      return new KeyboardBinding((ConstraintLayout) rootView, consKeyboard, delete, fasong,
          floatBoolNiantieTv, groupKeyboard, iconAppLogo, ivChangeIm, ivDown, ivSet, ivback,
          keyboardRecycle, keyboardSet, logoText, qingkong, setTitle, toast, tvOpen, tvPercent,
          tvText, viewOpen, viewPaixu, viewShengji, viewVip, zhantie);
    }
    // getResourceName turns the int id back into its package:type/entry form; for example, a
    // layout lacking only the toast view reaches this line with id equal to R.id.toast, and the
    // message ends in ":id/toast".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
