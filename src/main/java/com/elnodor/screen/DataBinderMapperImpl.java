/*
 * Turns a layout resource id and its root view into the matching generated binding class for this
 * module's seventeen layouts. A resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * into a private constant from 1 to 17. The root view's tag is then compared with the expected
 * "layout/<name>_0" string before the matching BindingImpl is constructed. getLayoutId works in
 * the reverse direction, from a tag string to a resource id, and convertBrIdToString turns the ids
 * defined in BR back into names. collectDependencies returns four further mappers: one from
 * androidx and three from other packages.
 */
package com.elnodor.screen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnodor.screen.databinding.ActivityCompressVideoBindingImpl;
import com.elnodor.screen.databinding.ActivityLauncherBindingImpl;
import com.elnodor.screen.databinding.ActivityLocalScreenBindingImpl;
import com.elnodor.screen.databinding.ActivityMainBindingImpl;
import com.elnodor.screen.databinding.ActivityViedoMoveBindingImpl;
import com.elnodor.screen.databinding.ActivityViedoMoveBodyBindingImpl;
import com.elnodor.screen.databinding.ActivityVipBindingImpl;
import com.elnodor.screen.databinding.ActivityVipPayBindingImpl;
import com.elnodor.screen.databinding.FraMainMyBindingImpl;
import com.elnodor.screen.databinding.FraMainOneBindingImpl;
import com.elnodor.screen.databinding.FraMainThreeBindingImpl;
import com.elnodor.screen.databinding.FraMainTwoBindingImpl;
import com.elnodor.screen.databinding.FraMoveOneATwoBindingImpl;
import com.elnodor.screen.databinding.IncludeTitlebarBindingImpl;
import com.elnodor.screen.databinding.ItemDevicesBindingImpl;
import com.elnodor.screen.databinding.ItemMedialBindingImpl;
import com.elnodor.screen.databinding.PopupWindowDevicesSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every method result depends only on its arguments and the static
 * tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers start at 1, not 0. SparseIntArray.get returns 0 for a missing key, so 0
   * has to mean "not one of this module's layouts" for the checks in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCOMPRESSVIDEO = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_ACTIVITYLOCALSCREEN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYVIEDOMOVE = 5;

  private static final int LAYOUT_ACTIVITYVIEDOMOVEBODY = 6;

  private static final int LAYOUT_ACTIVITYVIP = 7;

  private static final int LAYOUT_ACTIVITYVIPPAY = 8;

  private static final int LAYOUT_FRAMAINMY = 9;

  private static final int LAYOUT_FRAMAINONE = 10;

  private static final int LAYOUT_FRAMAINTHREE = 11;

  private static final int LAYOUT_FRAMAINTWO = 12;

  private static final int LAYOUT_FRAMOVEONEATWO = 13;

  private static final int LAYOUT_INCLUDETITLEBAR = 14;

  private static final int LAYOUT_ITEMDEVICES = 15;

  private static final int LAYOUT_ITEMMEDIAL = 16;

  private static final int LAYOUT_POPUPWINDOWDEVICESSEARCH = 17;

  /**
   * The capacity of 17 equals the number of entries put in the static block below, one for each
   * LAYOUT_ constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each R.layout id maps to a distinct constant from 1 to 17, and the switch in getDataBinder
    // has a case for every one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress_video, LAYOUT_ACTIVITYCOMPRESSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_screen, LAYOUT_ACTIVITYLOCALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viedo_move, LAYOUT_ACTIVITYVIEDOMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viedo_move_body, LAYOUT_ACTIVITYVIEDOMOVEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_move_one_a_two, LAYOUT_FRAMOVEONEATWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlebar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devices, LAYOUT_ITEMDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medial, LAYOUT_ITEMMEDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_devices_search, LAYOUT_POPUPWINDOWDEVICESSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_devices gives 15 and leads to the LAYOUT_ITEMDEVICES case. Any
    // resource id not in the table gives 0, skips the whole block and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this module, so a foreign
      // layout with an untagged view returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 17 has its own case and each case either returns or throws, so
      // control leaves the switch only for values outside that range.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPRESSVIDEO: {
          // The comparison is an exact string equality on the tag. A view tagged with another
          // layout's string, such as "layout/activity_main_0", is rejected here instead of being
          // bound with the wrong class.
          if ("layout/activity_compress_video_0".equals(tag)) {
            return new ActivityCompressVideoBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatched inflation can be traced to the
          // layout that produced it.
          throw new IllegalArgumentException("The tag for activity_compress_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALSCREEN: {
          if ("layout/activity_local_screen_0".equals(tag)) {
            return new ActivityLocalScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEDOMOVE: {
          if ("layout/activity_viedo_move_0".equals(tag)) {
            return new ActivityViedoMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viedo_move is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEDOMOVEBODY: {
          if ("layout/activity_viedo_move_body_0".equals(tag)) {
            return new ActivityViedoMoveBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viedo_move_body is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMOVEONEATWO: {
          if ("layout/fra_move_one_a_two_0".equals(tag)) {
            return new FraMoveOneATwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_move_one_a_two is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_titlebar_0".equals(tag)) {
            return new IncludeTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICES: {
          if ("layout/item_devices_0".equals(tag)) {
            return new ItemDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAL: {
          if ("layout/item_medial_0".equals(tag)) {
            return new ItemMedialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medial is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWDEVICESSEARCH: {
          if ("layout/popup_window_devices_search_0".equals(tag)) {
            return new PopupWindowDevicesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_devices_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is always in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. A known layout whose first view has no tag throws;
    // otherwise the method goes on to return null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never returns a binding for any
    // layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value used for any tag that matches no layout.
    if (tag == null) {
      return 0;
    }
    // The lookup needs the whole tag string. For example, "layout/item_devices_0" gives
    // R.layout.item_devices, while "layout/item_devices_1" or any other unknown string gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before the automatic unboxing of tmpVal; unboxing a null Integer would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 9 give the names listed in InnerBrLookup. Any other id gives null, because
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list and new mapper instances; the capacity of 4 matches the four add
    // calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.videoedit.DataBinderMapperImpl());
    result.add(new com.killua.ui.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested holder, this class and its table are initialized only when sKeys is first
   * used, which here is in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys and names repeat the constants in BR one for one. If a constant there is added or
     * renumbered, this table must change to match, or the name returned for that id will be wrong
     * or null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "device");
      sKeys.put(3, "fileEntity");
      sKeys.put(4, "isSelected");
      sKeys.put(5, "onClickListener");
      sKeys.put(6, "selectIndex");
      sKeys.put(7, "titleStr");
      sKeys.put(8, "titleStrRight");
      sKeys.put(9, "wifiSSID");
    }
  }

  /**
   * Initialized only when getLayoutId first reads sKeys. Its 17 tag strings are the same ones that
   * getDataBinder compares against, so a tag accepted there resolves here to the same resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each value is a resource id, not a private LAYOUT_ constant. Passing it through
      // INTERNAL_LAYOUT_ID_LOOKUP gives back the constant, so "layout/activity_vip_0" ends at 7.
      sKeys.put("layout/activity_compress_video_0", com.elnodor.screen.R.layout.activity_compress_video);
      sKeys.put("layout/activity_launcher_0", com.elnodor.screen.R.layout.activity_launcher);
      sKeys.put("layout/activity_local_screen_0", com.elnodor.screen.R.layout.activity_local_screen);
      sKeys.put("layout/activity_main_0", com.elnodor.screen.R.layout.activity_main);
      sKeys.put("layout/activity_viedo_move_0", com.elnodor.screen.R.layout.activity_viedo_move);
      sKeys.put("layout/activity_viedo_move_body_0", com.elnodor.screen.R.layout.activity_viedo_move_body);
      sKeys.put("layout/activity_vip_0", com.elnodor.screen.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", com.elnodor.screen.R.layout.activity_vip_pay);
      sKeys.put("layout/fra_main_my_0", com.elnodor.screen.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.elnodor.screen.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.elnodor.screen.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.elnodor.screen.R.layout.fra_main_two);
      sKeys.put("layout/fra_move_one_a_two_0", com.elnodor.screen.R.layout.fra_move_one_a_two);
      sKeys.put("layout/include_titlebar_0", com.elnodor.screen.R.layout.include_titlebar);
      sKeys.put("layout/item_devices_0", com.elnodor.screen.R.layout.item_devices);
      sKeys.put("layout/item_medial_0", com.elnodor.screen.R.layout.item_medial);
      sKeys.put("layout/popup_window_devices_search_0", com.elnodor.screen.R.layout.popup_window_devices_search);
    }
  }
}
