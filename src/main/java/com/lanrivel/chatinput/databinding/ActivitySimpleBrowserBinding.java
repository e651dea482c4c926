/*
 * Binds the activity_simple_browser layout, whose LinearLayout root contains a QMUITopBar and a
 * WebView. It follows the same inflate-then-bind path as the other bindings. inflate builds the
 * tree, and bind looks up top_bar, then web_view. bind either returns the binding or throws,
 * naming the first absent id.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 简单浏览器
 */
public final class ActivitySimpleBrowserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final WebView webView;

  public ActivitySimpleBrowserBinding(@NonNull LinearLayout rootView, @NonNull QMUITopBar topBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens next, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_simple_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleBrowserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // top_bar is checked before web_view, so if both are missing, the message names top_bar.
    missingId: {
      id = R.id.top_bar;
      QMUITopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found.
      return new ActivitySimpleBrowserBinding((LinearLayout) rootView, topBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
