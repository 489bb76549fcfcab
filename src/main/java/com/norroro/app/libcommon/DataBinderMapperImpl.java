/*
 * Resolves the data-binding class for the dialog_migrate layout alone. It maps a resource ID to a
 * local constant and then requires an exact tag match. getLayoutId goes the other way, from tag to
 * resource ID.
 */
package com.norroro.app.libcommon;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fh.DialogMigrateBindingImpl;

import free.game.paint.life.relax.by.number.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The constant starts at 1 because the SparseIntArray returns 0 for unknown IDs.
   */
  private static final int LAYOUT_DIALOGMIGRATE = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_migrate, LAYOUT_DIALOGMIGRATE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns two dependencies: the base-adapters mapper and the datachannel module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norroro.datachannel.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any ID other than dialog_migrate gives 0 and returns null before the tag is read. A view
    // without a tag therefore only throws for this one layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGMIGRATE: {
          // Only the exact tag "layout/dialog_migrate_0" builds DialogMigrateBindingImpl. Any other
          // non-null tag throws.
          if("layout/dialog_migrate_0".equals(tag)) {
            return new DialogMigrateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_migrate is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first root's tag is checked. Every path that does not throw returns null.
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
    // A null or unmapped tag gives 0, the same value that means absent in the lookup above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LibCommonTagToLayoutMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LibCommonTagToLayoutMap {

    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

    static {
      tagToLayoutId.put("layout/dialog_migrate_0", R.layout.dialog_migrate);
    }
  }
}
