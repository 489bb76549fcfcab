/*
 * Resolves data-binding classes for four ad layouts. A layout resource ID is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The root view's tag must then equal the
 * matching "layout/..._0" string before a binding is built. getLayoutId runs the reverse path,
 * from tag to resource ID, through AdsTagToLayoutMap, and collectDependencies returns the mappers
 * of four other modules.
 */
package com.norroro.ads.sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import free.game.paint.life.relax.by.number.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding2.AdStatusBarBinding;
import app.databinding2.AppOpenAdBinding;
import app.databinding2.NativeAdBinding;
import app.databinding2.VideoAdBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * the layout is not in this table.
   */
  private static final int LAYOUT_ACTIVITYACBCUSTOMAPPOPEN = 1;

  private static final int LAYOUT_ACTIVITYACBCUSTOMINTERSTITIAL = 2;

  private static final int LAYOUT_ACTIVITYACBCUSTOMREWARD = 3;

  private static final int LAYOUT_ACTIVITYCROSSAD = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acb_custom_appopen, LAYOUT_ACTIVITYACBCUSTOMAPPOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acb_custom_interstitial, LAYOUT_ACTIVITYACBCUSTOMINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acb_custom_reward, LAYOUT_ACTIVITYACBCUSTOMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cross_ad, LAYOUT_ACTIVITYCROSSAD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norroro.ads.DataBinderMapperImpl());
    result.add(new com.norroro.app.libcommon.DataBinderMapperImpl());
    result.add(new com.norroro.datachannel.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An ID that is not in the table gives 0, and the method returns null without reading the
    // view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout in the table, a root with no tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACBCUSTOMAPPOPEN: {
          if("layout/activity_acb_custom_appopen_0".equals(tag)) {
            return new AppOpenAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_acb_custom_appopen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACBCUSTOMINTERSTITIAL: {
          if("layout/activity_acb_custom_interstitial_0".equals(tag)) {
            // The interstitial tag builds an AdStatusBarBinding. Each case pairs exactly one tag
            // with one binding class, and any other non-null tag throws IllegalArgumentException.
            return new AdStatusBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_acb_custom_interstitial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACBCUSTOMREWARD: {
          if("layout/activity_acb_custom_reward_0".equals(tag)) {
            return new NativeAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_acb_custom_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROSSAD: {
          if("layout/activity_cross_ad_0".equals(tag)) {
            return new VideoAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cross_ad is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This variant only checks the first view's tag. Every path that does not throw returns null,
    // so none of these layouts is bound through it.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, matching the value that means absent in
    // INTERNAL_LAYOUT_ID_LOOKUP. The null check also keeps the unboxing below from failing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = AdsTagToLayoutMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. A layout added here also needs a
   * lookup entry and a switch case before getDataBinder can build it.
   */
  public static class AdsTagToLayoutMap {

    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

    static {
      tagToLayoutId.put("layout/activity_acb_custom_appopen_0", R.layout.activity_acb_custom_appopen);
      tagToLayoutId.put("layout/activity_acb_custom_interstitial_0", R.layout.activity_acb_custom_interstitial);
      tagToLayoutId.put("layout/activity_acb_custom_reward_0", R.layout.activity_acb_custom_reward);
      tagToLayoutId.put("layout/activity_cross_ad_0", R.layout.activity_cross_ad);
    }
  }
}
