/*
 * Binds the pop_publish_chooose_class layout, whose only looked-up child is the RecyclerView with
 * id rv_publish_chooseclass, under a LinearLayout root. Both inflate overloads lead to bind, which
 * throws a NullPointerException naming that id when the RecyclerView is absent.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

public final class PopPublishChoooseClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPublishChooseclass;

  private PopPublishChoooseClassBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPublishChooseclass) {
    this.rootView = rootView;
    this.rvPublishChooseclass = rvPublishChooseclass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPublishChoooseClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPublishChoooseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view to parent afterwards only when asked; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_publish_chooose_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPublishChoooseClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, any failure here always reports rv_publish_chooseclass.
      id = R.id.rv_publish_chooseclass;
      RecyclerView rvPublishChooseclass = ViewBindings.findChildViewById(rootView, id);
      if (rvPublishChooseclass == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new PopPublishChoooseClassBinding((LinearLayout) rootView, rvPublishChooseclass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
