/*
 * Turns an inflated root view into its binding object. getDataBinder maps the resource layout id
 * to a case number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag against the
 * one file it knows for that layout before building the binding. getLayoutId goes the other way,
 * from such a tag back to the resource id, through InnerLayoutIdLookup. Layouts missing from these
 * tables give null or 0, and collectDependencies names the further mappers. Every layout must
 * appear in both tables and in the switch with the same tag string, or lookups for it fail.
 */
package free.game.paint.life.relax.by.number;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.SubscribeBinding;
import app.databinding.CategoryBinding;
import app.databinding.MainFragmentBinding;
import app.databinding.PaintFinishBinding;
import app.databinding.PaintGameBinding;
import app.databinding.PaintScreenBinding;
import app.databinding.ContentToolbarBinding;
import app.databinding.WebViewBinding;
import app.databinding.DialogFrameBinding;
import app.databinding.RateDialogBinding;
import app.databinding.IntroPagerBinding;
import app.databinding.FeedListBinding;
import app.databinding.RefreshListBinding;
import app.databinding.HeaderListBinding;
import app.databinding.SimpleListBinding;
import app.databinding.TabPagerWithHeaderBinding;
import app.databinding.TabPagerBinding;
import app.databinding.SettingsBinding;
import app.databinding.EmptyListBinding;
import app.databinding.ToolbarBinding;
import app.databinding.PaintFinishActionBinding;
import app.databinding.SettingsListBinding;
import app.databinding.HighlightBinding;
import app.databinding.LayoutSettingItemNormalBinding;
import app.databinding.LayoutSettingItemSwitchBinding;
import app.databinding.PremiumBinding;
import app.databinding.PhotoHeaderBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.SettingsItemsBinding;
import app.databinding.BannerBinding;
import app.databinding.UnlockHeaderBinding;
import app.databinding.UnlockDialogBinding;
import app.databinding.UnlockPictureBinding;

/**
 * The app's mapper: its bound layouts (screens and includes) to binding classes. The layouts of the
 * modules are reached through the mappers listed by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers run from 1 to 33, one per bound layout. They start at 1 because
   * SparseIntArray.get returns 0 for a key it lacks, so 0 must mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBILLINGPREMIUM = 1;

  private static final int LAYOUT_ACTIVITYCATEGORY = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPAINTFINISH = 4;

  private static final int LAYOUT_ACTIVITYPAINTPATH = 5;

  private static final int LAYOUT_ACTIVITYPAINTPIXEL = 6;

  private static final int LAYOUT_ACTIVITYTHEME = 7;

  private static final int LAYOUT_ACTIVITYWEBCONTENT = 8;

  private static final int LAYOUT_DIALOGCOMMON = 9;

  private static final int LAYOUT_DIALOGRATINGUS = 10;

  private static final int LAYOUT_DIALOGRECTGUIDE = 11;

  private static final int LAYOUT_FRAGMENTFEEDCONTENTLIST = 12;

  private static final int LAYOUT_FRAGMENTMAINDAILY = 13;

  private static final int LAYOUT_FRAGMENTMAINEXPLORE = 14;

  private static final int LAYOUT_FRAGMENTMAINEXPLOREOIL = 15;

  private static final int LAYOUT_FRAGMENTMAINLIBRARY = 16;

  private static final int LAYOUT_FRAGMENTMAINMYWORK = 17;

  private static final int LAYOUT_FRAGMENTMAINSETTINGS = 18;

  private static final int LAYOUT_FRAGMENTPAINTLIST = 19;

  private static final int LAYOUT_LAYOUTCOMMONTOOLBAR = 20;

  private static final int LAYOUT_LAYOUTPAINTFINISHACTION = 21;

  private static final int LAYOUT_LAYOUTSETTINGITEMHIGHLIGHT = 22;

  private static final int LAYOUT_LAYOUTSETTINGITEMHIGHLIGHTITEM = 23;

  private static final int LAYOUT_LAYOUTSETTINGITEMNORMAL = 24;

  private static final int LAYOUT_LAYOUTSETTINGITEMSWITCH = 25;

  private static final int LAYOUT_LAYOUTSETTINGSPREMIUM = 26;

  private static final int LAYOUT_LAYOUTTOOLBARCATEGORY = 27;

  private static final int LAYOUT_SHEETFEEDCATEGORYEDIT = 28;

  private static final int LAYOUT_SHEETPAINTSETTINGS = 29;

  private static final int LAYOUT_WIDGETMAINBANNER = 30;

  private static final int LAYOUT_WIDGETPREMIUMTIP = 31;

  private static final int LAYOUT_WIDGETREWARD = 32;

  private static final int LAYOUT_WIDGETUNLOCKRESOURCE = 33;

  /**
   * Maps a resource layout id to its case number, sized for the 33 layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // For example, R.layout.activity_main is stored with 3, so getDataBinder reaches the
    // LAYOUT_ACTIVITYMAIN case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_premium, LAYOUT_ACTIVITYBILLINGPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_finish, LAYOUT_ACTIVITYPAINTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_path, LAYOUT_ACTIVITYPAINTPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_pixel, LAYOUT_ACTIVITYPAINTPIXEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme, LAYOUT_ACTIVITYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_content, LAYOUT_ACTIVITYWEBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_us, LAYOUT_DIALOGRATINGUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rect_guide, LAYOUT_DIALOGRECTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_content_list, LAYOUT_FRAGMENTFEEDCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_daily, LAYOUT_FRAGMENTMAINDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_explore, LAYOUT_FRAGMENTMAINEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_explore_oil, LAYOUT_FRAGMENTMAINEXPLOREOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_library, LAYOUT_FRAGMENTMAINLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_my_work, LAYOUT_FRAGMENTMAINMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_settings, LAYOUT_FRAGMENTMAINSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_list, LAYOUT_FRAGMENTPAINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_toolbar, LAYOUT_LAYOUTCOMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paint_finish_action, LAYOUT_LAYOUTPAINTFINISHACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_item_highlight, LAYOUT_LAYOUTSETTINGITEMHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_item_highlight_item, LAYOUT_LAYOUTSETTINGITEMHIGHLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_item_normal, LAYOUT_LAYOUTSETTINGITEMNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_item_switch, LAYOUT_LAYOUTSETTINGITEMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_premium, LAYOUT_LAYOUTSETTINGSPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_category, LAYOUT_LAYOUTTOOLBARCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_feed_category_edit, LAYOUT_SHEETFEEDCATEGORYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_paint_settings, LAYOUT_SHEETPAINTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_main_banner, LAYOUT_WIDGETMAINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_premium_tip, LAYOUT_WIDGETPREMIUMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_reward, LAYOUT_WIDGETREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_unlock_resource, LAYOUT_WIDGETUNLOCKRESOURCE);
  }

  /**
   * Lists the further mappers that cover the libraries' layouts; the capacity of 6 matches the six
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx data binding base adapters' own mapper comes first, followed by the five
    // library mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norroro.app.libcommon.DataBinderMapperImpl());
    result.add(new com.norroro.app.login.DataBinderMapperImpl());
    result.add(new com.norroro.ads.sdk.DataBinderMapperImpl());
    result.add(new com.norroro.ads.DataBinderMapperImpl());
    result.add(new com.norroro.datachannel.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for a layout not in the table. It throws when the root has no tag, or a tag for a
   * file other than the expected one, so a mismatched view fails at once instead of getting the
   * wrong binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This is 0 when layoutId is unknown, since no case number is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of an inflated bound layout carries a tag naming its file, such as
      // layout/activity_main_0.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns or throws, and only 1 to 33 are ever stored, so the null below is
      // reached only for unknown layouts.
      switch(localizedLayoutId) {
        // Case 1 returns a SubscribeBinding; any tag other than the _0 one throws.
        case  LAYOUT_ACTIVITYBILLINGPREMIUM: {
          if("layout/activity_billing_premium_0".equals(tag)) {
            return new SubscribeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_premium is invalid. Received: " + tag);
        }
        // Worked case: R.layout.activity_category gives 2, the tag layout/activity_category_0
        // matches, and a CategoryBinding comes back.
        case  LAYOUT_ACTIVITYCATEGORY: {
          if("layout/activity_category_0".equals(tag)) {
            return new CategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        // Case 3 returns a MainFragmentBinding, whose class name does not follow the layout name.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Case 4 returns a PaintFinishBinding for activity_paint_finish.
        case  LAYOUT_ACTIVITYPAINTFINISH: {
          if("layout/activity_paint_finish_0".equals(tag)) {
            return new PaintFinishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_finish is invalid. Received: " + tag);
        }
        // Case 5 returns a PaintGameBinding for activity_paint_path, a different class from the
        // pixel layout's in case 6.
        case  LAYOUT_ACTIVITYPAINTPATH: {
          if("layout/activity_paint_path_0".equals(tag)) {
            return new PaintGameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_path is invalid. Received: " + tag);
        }
        // Case 6 returns a PaintScreenBinding for activity_paint_pixel.
        case  LAYOUT_ACTIVITYPAINTPIXEL: {
          if("layout/activity_paint_pixel_0".equals(tag)) {
            return new PaintScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_pixel is invalid. Received: " + tag);
        }
        // Case 7 returns a ContentToolbarBinding for activity_theme.
        case  LAYOUT_ACTIVITYTHEME: {
          if("layout/activity_theme_0".equals(tag)) {
            return new ContentToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
        }
        // Case 8 returns a WebViewBinding for activity_web_content.
        case  LAYOUT_ACTIVITYWEBCONTENT: {
          if("layout/activity_web_content_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_content is invalid. Received: " + tag);
        }
        // Case 9 returns a DialogFrameBinding for dialog_common.
        case  LAYOUT_DIALOGCOMMON: {
          if("layout/dialog_common_0".equals(tag)) {
            return new DialogFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        // Case 10 returns a RateDialogBinding for dialog_rating_us.
        case  LAYOUT_DIALOGRATINGUS: {
          if("layout/dialog_rating_us_0".equals(tag)) {
            return new RateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating_us is invalid. Received: " + tag);
        }
        // Case 11 returns an IntroPagerBinding for dialog_rect_guide.
        case  LAYOUT_DIALOGRECTGUIDE: {
          if("layout/dialog_rect_guide_0".equals(tag)) {
            return new IntroPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rect_guide is invalid. Received: " + tag);
        }
        // Case 12 returns a FeedListBinding for fragment_feed_content_list.
        case  LAYOUT_FRAGMENTFEEDCONTENTLIST: {
          if("layout/fragment_feed_content_list_0".equals(tag)) {
            return new FeedListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_content_list is invalid. Received: " + tag);
        }
        // Case 13 returns a RefreshListBinding for fragment_main_daily.
        case  LAYOUT_FRAGMENTMAINDAILY: {
          if("layout/fragment_main_daily_0".equals(tag)) {
            return new RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_daily is invalid. Received: " + tag);
        }
        // Case 14 returns a HeaderListBinding for fragment_main_explore. The similarly named
        // explore_oil layout in case 15 has its own tag and its own class.
        case  LAYOUT_FRAGMENTMAINEXPLORE: {
          if("layout/fragment_main_explore_0".equals(tag)) {
            return new HeaderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_explore is invalid. Received: " + tag);
        }
        // Case 15 returns a SimpleListBinding. Its tag must end in explore_oil_0, so the case 14
        // tag here throws.
        case  LAYOUT_FRAGMENTMAINEXPLOREOIL: {
          if("layout/fragment_main_explore_oil_0".equals(tag)) {
            return new SimpleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_explore_oil is invalid. Received: " + tag);
        }
        // Case 16 returns a TabPagerWithHeaderBinding for fragment_main_library.
        case  LAYOUT_FRAGMENTMAINLIBRARY: {
          if("layout/fragment_main_library_0".equals(tag)) {
            return new TabPagerWithHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_library is invalid. Received: " + tag);
        }
        // Case 17 returns a TabPagerBinding for fragment_main_my_work.
        case  LAYOUT_FRAGMENTMAINMYWORK: {
          if("layout/fragment_main_my_work_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_my_work is invalid. Received: " + tag);
        }
        // Case 18 returns a SettingsBinding for fragment_main_settings.
        case  LAYOUT_FRAGMENTMAINSETTINGS: {
          if("layout/fragment_main_settings_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_settings is invalid. Received: " + tag);
        }
        // Case 19 returns an EmptyListBinding for fragment_paint_list.
        case  LAYOUT_FRAGMENTPAINTLIST: {
          if("layout/fragment_paint_list_0".equals(tag)) {
            return new EmptyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_list is invalid. Received: " + tag);
        }
        // Case 20 returns a ToolbarBinding for layout_common_toolbar.
        case  LAYOUT_LAYOUTCOMMONTOOLBAR: {
          if("layout/layout_common_toolbar_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_toolbar is invalid. Received: " + tag);
        }
        // Case 21 returns a PaintFinishActionBinding for layout_paint_finish_action.
        case  LAYOUT_LAYOUTPAINTFINISHACTION: {
          if("layout/layout_paint_finish_action_0".equals(tag)) {
            return new PaintFinishActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paint_finish_action is invalid. Received: " + tag);
        }
        // Case 22 returns a SettingsListBinding. The exact equals check keeps the highlight_item
        // tag of case 23 from matching here.
        case  LAYOUT_LAYOUTSETTINGITEMHIGHLIGHT: {
          if("layout/layout_setting_item_highlight_0".equals(tag)) {
            return new SettingsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_item_highlight is invalid. Received: " + tag);
        }
        // Case 23 returns a HighlightBinding for layout_setting_item_highlight_item.
        case  LAYOUT_LAYOUTSETTINGITEMHIGHLIGHTITEM: {
          if("layout/layout_setting_item_highlight_item_0".equals(tag)) {
            return new HighlightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_item_highlight_item is invalid. Received: " + tag);
        }
        // Case 24 returns a LayoutSettingItemNormalBinding.
        case  LAYOUT_LAYOUTSETTINGITEMNORMAL: {
          if("layout/layout_setting_item_normal_0".equals(tag)) {
            return new LayoutSettingItemNormalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_item_normal is invalid. Received: " + tag);
        }
        // Case 25 returns a LayoutSettingItemSwitchBinding.
        case  LAYOUT_LAYOUTSETTINGITEMSWITCH: {
          if("layout/layout_setting_item_switch_0".equals(tag)) {
            return new LayoutSettingItemSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_item_switch is invalid. Received: " + tag);
        }
        // Case 26 returns a PremiumBinding for layout_settings_premium.
        case  LAYOUT_LAYOUTSETTINGSPREMIUM: {
          if("layout/layout_settings_premium_0".equals(tag)) {
            return new PremiumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings_premium is invalid. Received: " + tag);
        }
        // Case 27 returns a PhotoHeaderBinding for layout_toolbar_category.
        case  LAYOUT_LAYOUTTOOLBARCATEGORY: {
          if("layout/layout_toolbar_category_0".equals(tag)) {
            return new PhotoHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_category is invalid. Received: " + tag);
        }
        // Case 28 returns a BottomSheetBinding for sheet_feed_category_edit.
        case  LAYOUT_SHEETFEEDCATEGORYEDIT: {
          if("layout/sheet_feed_category_edit_0".equals(tag)) {
            return new BottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_feed_category_edit is invalid. Received: " + tag);
        }
        // Case 29 returns a SettingsItemsBinding for sheet_paint_settings.
        case  LAYOUT_SHEETPAINTSETTINGS: {
          if("layout/sheet_paint_settings_0".equals(tag)) {
            return new SettingsItemsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_paint_settings is invalid. Received: " + tag);
        }
        // Case 30 returns a BannerBinding for widget_main_banner.
        case  LAYOUT_WIDGETMAINBANNER: {
          if("layout/widget_main_banner_0".equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_main_banner is invalid. Received: " + tag);
        }
        // Case 31 returns an UnlockHeaderBinding for widget_premium_tip.
        case  LAYOUT_WIDGETPREMIUMTIP: {
          if("layout/widget_premium_tip_0".equals(tag)) {
            return new UnlockHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_premium_tip is invalid. Received: " + tag);
        }
        // Case 32 returns an UnlockDialogBinding for widget_reward.
        case  LAYOUT_WIDGETREWARD: {
          if("layout/widget_reward_0".equals(tag)) {
            return new UnlockDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_reward is invalid. Received: " + tag);
        }
        // Case 33, the last, returns an UnlockPictureBinding for widget_unlock_resource.
        case  LAYOUT_WIDGETUNLOCKRESOURCE: {
          if("layout/widget_unlock_resource_0".equals(tag)) {
            return new UnlockPictureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_unlock_resource is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no case number, meaning this mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No bound layout here has a merge root, so several root views never make a binding.
    return null;
  }

  /**
   * Reverses getDataBinder's lookup, from a tag string to its R.layout id, and gives 0 for a null
   * or unknown tag. For example, layout/widget_reward_0 gives R.layout.widget_reward.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first touch of sKeys here is what builds that map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept as a nested holder, so the JVM builds the tag map only when getLayoutId first uses it,
   * not when the mapper loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 33 tags, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, and each must match the string
     * its switch case compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      sKeys.put("layout/activity_billing_premium_0", R.layout.activity_billing_premium);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_paint_finish_0", R.layout.activity_paint_finish);
      sKeys.put("layout/activity_paint_path_0", R.layout.activity_paint_path);
      sKeys.put("layout/activity_paint_pixel_0", R.layout.activity_paint_pixel);
      sKeys.put("layout/activity_theme_0", R.layout.activity_theme);
      sKeys.put("layout/activity_web_content_0", R.layout.activity_web_content);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_rating_us_0", R.layout.dialog_rating_us);
      sKeys.put("layout/dialog_rect_guide_0", R.layout.dialog_rect_guide);
      sKeys.put("layout/fragment_feed_content_list_0", R.layout.fragment_feed_content_list);
      sKeys.put("layout/fragment_main_daily_0", R.layout.fragment_main_daily);
      sKeys.put("layout/fragment_main_explore_0", R.layout.fragment_main_explore);
      sKeys.put("layout/fragment_main_explore_oil_0", R.layout.fragment_main_explore_oil);
      sKeys.put("layout/fragment_main_library_0", R.layout.fragment_main_library);
      sKeys.put("layout/fragment_main_my_work_0", R.layout.fragment_main_my_work);
      sKeys.put("layout/fragment_main_settings_0", R.layout.fragment_main_settings);
      sKeys.put("layout/fragment_paint_list_0", R.layout.fragment_paint_list);
      sKeys.put("layout/layout_common_toolbar_0", R.layout.layout_common_toolbar);
      sKeys.put("layout/layout_paint_finish_action_0", R.layout.layout_paint_finish_action);
      sKeys.put("layout/layout_setting_item_highlight_0", R.layout.layout_setting_item_highlight);
      sKeys.put("layout/layout_setting_item_highlight_item_0", R.layout.layout_setting_item_highlight_item);
      sKeys.put("layout/layout_setting_item_normal_0", R.layout.layout_setting_item_normal);
      sKeys.put("layout/layout_setting_item_switch_0", R.layout.layout_setting_item_switch);
      sKeys.put("layout/layout_settings_premium_0", R.layout.layout_settings_premium);
      sKeys.put("layout/layout_toolbar_category_0", R.layout.layout_toolbar_category);
      sKeys.put("layout/sheet_feed_category_edit_0", R.layout.sheet_feed_category_edit);
      sKeys.put("layout/sheet_paint_settings_0", R.layout.sheet_paint_settings);
      sKeys.put("layout/widget_main_banner_0", R.layout.widget_main_banner);
      sKeys.put("layout/widget_premium_tip_0", R.layout.widget_premium_tip);
      sKeys.put("layout/widget_reward_0", R.layout.widget_reward);
      sKeys.put("layout/widget_unlock_resource_0", R.layout.widget_unlock_resource);
    }
  }
}
