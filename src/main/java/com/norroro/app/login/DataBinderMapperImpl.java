/*
 * Resolves data-binding classes for the layout_facebook_login and layout_google_login layouts.
 * Each layout ID is mapped to a local constant, and the root tag must then match exactly before
 * the binding is built. getLayoutId reverses the mapping through LoginTagToLayoutMap, and
 * collectDependencies also lists the libcommon mapper, whose table holds dialog_migrate.
 */
package com.norroro.app.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import free.game.paint.life.relax.by.number.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xh.LayoutFacebookLoginBinding;
import xh.LayoutGoogleLoginBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Constants start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_LAYOUTFACEBOOKLOGIN = 1;

  private static final int LAYOUT_LAYOUTGOOGLELOGIN = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facebook_login, LAYOUT_LAYOUTFACEBOOKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_google_login, LAYOUT_LAYOUTGOOGLELOGIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norroro.app.libcommon.DataBinderMapperImpl());
    result.add(new com.norroro.datachannel.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout ID falls through to return null without touching the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: R.layout.layout_google_login maps to 2, so the tag must be exactly
        // "layout/layout_google_login_0". With that ID, a view tagged
        // "layout/layout_facebook_login_0" throws IllegalArgumentException instead of building the
        // Facebook binding.
        case  LAYOUT_LAYOUTFACEBOOKLOGIN: {
          if("layout/layout_facebook_login_0".equals(tag)) {
            return new LayoutFacebookLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_facebook_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOOGLELOGIN: {
          if("layout/layout_google_login_0".equals(tag)) {
            return new LayoutGoogleLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_google_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first root's tag is checked, and every path that does not throw returns null.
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
    // A null or unmapped tag returns 0. The null check also guards the unboxing below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LoginTagToLayoutMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. A new login layout needs an
   * entry in both tables and a switch case.
   */
  public static class LoginTagToLayoutMap {

    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      tagToLayoutId.put("layout/layout_facebook_login_0", R.layout.layout_facebook_login);
      tagToLayoutId.put("layout/layout_google_login_0", R.layout.layout_google_login);
    }
  }
}
