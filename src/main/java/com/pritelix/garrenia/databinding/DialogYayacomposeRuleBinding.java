/*
 * Binds the dialog_yayacompose_rule layout: a ConstraintLayout root with a button text, a title
 * text and a RecyclerView for the rule content. inflate builds the tree and forwards it to bind.
 * bind resolves the three children in order and throws on the first one it cannot find. A returned
 * binding therefore always carries non-null views.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

/**
 * View binding for R.layout.dialog_yayacompose_rule (written from the code that uses it; generated form).
 */
public final class DialogYayacomposeRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rule_btn in the layout.
   */
  @NonNull
  public final TextView ruleBtn;

  @NonNull
  public final TextView ruleTitle;

  /**
   * The binding only exposes this list; any adapter or layout manager has to be set by the caller.
   */
  @NonNull
  public final RecyclerView rvRuleContent;

  /**
   * Called only by bind, with views that have already passed their null checks.
   */
  private DialogYayacomposeRuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ruleBtn, @NonNull TextView ruleTitle, @NonNull RecyclerView rvRuleContent) {
    this.rootView = rootView;
    this.ruleBtn = ruleBtn;
    this.ruleTitle = ruleTitle;
    this.rvRuleContent = rvRuleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYayacomposeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYayacomposeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true, the view is added by
    // hand and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_yayacompose_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYayacomposeRuleBinding bind(@NonNull View rootView) {
    // Last id attempted, read by the error path once the labelled block has been left.
    int id;
    missingId: {
      // The ids here use underscores (rule_btn, rule_title, rv_rule_content), while the fields use
      // camel case.
      id = R.id.rule_btn;
      TextView ruleBtn = ViewBindings.findChildViewById(rootView, id);
      if (ruleBtn == null) {
        break missingId;
      }

      id = R.id.rule_title;
      TextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.rv_rule_content;
      // findChildViewById returns the view cast to the type requested; a view with this id that is
      // not a RecyclerView fails with ClassCastException.
      RecyclerView rvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (rvRuleContent == null) {
        break missingId;
      }

      // The root of the layout has to be a ConstraintLayout for this cast to hold.
      return new DialogYayacomposeRuleBinding((ConstraintLayout) rootView, ruleBtn, ruleTitle, rvRuleContent);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
