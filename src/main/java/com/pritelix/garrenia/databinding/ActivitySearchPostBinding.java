/*
 * Gives the typed fields and entry points for R.layout.activity_search_post, a layout with no
 * variables and sixteen id-bearing views. The views include a search EditText, history label
 * views, ConstraintLayout groups, a refreshable RecyclerView, a MagicIndicator and a ViewPager2.
 * The protected constructor receives the views in a fixed positional order from the concrete
 * binding and stores them in final fields. Each inflate and bind overload either fetches
 * DataBindingUtil's default component or takes one from the caller. It then passes the layout id
 * to ViewDataBinding, which produces the concrete binding.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garrenia.yaya.ui.view.LabelsView;
import com.pritelix.garrenia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data binding for R.layout.activity_search_post with no variables (written from the code that uses it; generated form).
 */
public abstract class ActivitySearchPostBinding extends ViewDataBinding {
  @NonNull
  public final LabelsView HistoryTag;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imHistory;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recycleContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView removeHistoryImg;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references together.
   */
  @NonNull
  public final Group resultGroup;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final ImageView searchClear;

  /**
   * Also a Group, and its visibility likewise applies to all the views it references.
   */
  @NonNull
  public final Group searchHistoryGroup;

  @NonNull
  public final LabelsView searchHistoryTag;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final TextView textSearchResult;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The parameters are positional, and ActivitySearchPostBindingImpl passes them from array slots
   * 1 to 16 in this exact order. Adding or removing a view means changing the field list, this
   * signature and that caller together.
   */
  protected ActivitySearchPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelsView HistoryTag,
      EditText editSearch,
      ImageView imHistory,
      ImageView imageBack,
      RecyclerView recycleContent,
      SmartRefreshLayout refreshLayout,
      ImageView removeHistoryImg,
      Group resultGroup,
      RelativeLayout rlHistory,
      ImageView searchClear,
      Group searchHistoryGroup,
      LabelsView searchHistoryTag,
      MagicIndicator tabLayout,
      TextView textSearch,
      TextView textSearchResult,
      ViewPager2 vp) {
    // Java requires the super call first, so every view field is still unset while
    // ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.HistoryTag = HistoryTag;
    this.editSearch = editSearch;
    this.imHistory = imHistory;
    this.imageBack = imageBack;
    this.recycleContent = recycleContent;
    this.refreshLayout = refreshLayout;
    this.removeHistoryImg = removeHistoryImg;
    this.resultGroup = resultGroup;
    this.rlHistory = rlHistory;
    this.searchClear = searchClear;
    this.searchHistoryGroup = searchHistoryGroup;
    this.searchHistoryTag = searchHistoryTag;
    this.tabLayout = tabLayout;
    this.textSearch = textSearch;
    this.textSearchResult = textSearchResult;
    this.vp = vp;
  }

  @NonNull
  public static ActivitySearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivitySearchPostBinding>inflateInternal(inflater, R.layout.activity_search_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned root is detached and has default layout params.
    return ViewDataBinding.<ActivitySearchPostBinding>inflateInternal(inflater, R.layout.activity_search_post, null, false, component);
  }

  public static ActivitySearchPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchPostBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_search_post inflation for the cast to succeed.
    return (ActivitySearchPostBinding)bind(component, view, R.layout.activity_search_post);
  }
}
