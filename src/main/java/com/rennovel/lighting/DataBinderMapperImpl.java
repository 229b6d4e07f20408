/*
 * Resolves data binding requests for this app's layouts. Given a layout resource id and an
 * inflated root view, it picks the matching binding class; it also maps a tag to a layout id and a
 * small integer id to a bindable name. A static SparseIntArray first turns each R.layout id into a
 * private constant from 1 to 21, and getDataBinder switches on that constant, checks the root
 * view's tag, then constructs the binding. The three lookup tables are filled once when their
 * classes load and this class only reads them afterwards, so the methods need no particular call
 * order.
 */
package com.rennovel.lighting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovel.lighting.databinding.ActivityAddNewLightBindingImpl;
import com.rennovel.lighting.databinding.DialogDeleteDeviceBindingImpl;
import com.rennovel.lighting.databinding.DialogEditDeviceBindingImpl;
import com.rennovel.lighting.databinding.DialogLightsToControlBindingImpl;
import com.rennovel.lighting.databinding.DialogLightsToGroupBindingImpl;
import com.rennovel.lighting.databinding.FragmentColorBindingImpl;
import com.rennovel.lighting.databinding.FragmentColorCctBindingImpl;
import com.rennovel.lighting.databinding.FragmentColorCieBindingImpl;
import com.rennovel.lighting.databinding.FragmentColorEffBindingImpl;
import com.rennovel.lighting.databinding.FragmentColorGelBindingImpl;
import com.rennovel.lighting.databinding.FragmentColorHsiBindingImpl;
import com.rennovel.lighting.databinding.FragmentColorRgbBindingImpl;
import com.rennovel.lighting.databinding.FragmentControlCenterBindingImpl;
import com.rennovel.lighting.databinding.FragmentMainBindingImpl;
import com.rennovel.lighting.databinding.FragmentMyGroupBindingImpl;
import com.rennovel.lighting.databinding.FragmentPresetsBindingImpl;
import com.rennovel.lighting.databinding.FragmentSelectLanguageBindingImpl;
import com.rennovel.lighting.databinding.FragmentSettingBindingImpl;
import com.rennovel.lighting.databinding.ListItemGroupDeviceBindingImpl;
import com.rennovel.lighting.databinding.ListItemHomeDeviceBindingImpl;
import com.rennovel.lighting.databinding.ListItemLanguageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a
 * switch case in getDataBinder and an InnerLayoutIdLookup tag entry. Adding or renaming a layout
 * means updating all four consistently, or lookups will silently return null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYADDNEWLIGHT = 1;

  private static final int LAYOUT_DIALOGDELETEDEVICE = 2;

  private static final int LAYOUT_DIALOGEDITDEVICE = 3;

  private static final int LAYOUT_DIALOGLIGHTSTOCONTROL = 4;

  private static final int LAYOUT_DIALOGLIGHTSTOGROUP = 5;

  private static final int LAYOUT_FRAGMENTCOLOR = 6;

  private static final int LAYOUT_FRAGMENTCOLORCCT = 7;

  private static final int LAYOUT_FRAGMENTCOLORCIE = 8;

  private static final int LAYOUT_FRAGMENTCOLOREFF = 9;

  private static final int LAYOUT_FRAGMENTCOLORGEL = 10;

  private static final int LAYOUT_FRAGMENTCOLORHSI = 11;

  private static final int LAYOUT_FRAGMENTCOLORRGB = 12;

  private static final int LAYOUT_FRAGMENTCONTROLCENTER = 13;

  private static final int LAYOUT_FRAGMENTMAIN = 14;

  private static final int LAYOUT_FRAGMENTMYGROUP = 15;

  private static final int LAYOUT_FRAGMENTPRESETS = 16;

  private static final int LAYOUT_FRAGMENTSELECTLANGUAGE = 17;

  private static final int LAYOUT_FRAGMENTSETTING = 18;

  private static final int LAYOUT_LISTITEMGROUPDEVICE = 19;

  private static final int LAYOUT_LISTITEMHOMEDEVICE = 20;

  private static final int LAYOUT_LISTITEMLANGUAGE = 21;

  /**
   * The initial capacity of 21 equals the number of entries put below, so the table holds all of
   * them without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Keys are the R.layout resource ids and values are the small constants above, so the switch
    // can use compact, fixed case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_light, LAYOUT_ACTIVITYADDNEWLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_device, LAYOUT_DIALOGDELETEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_device, LAYOUT_DIALOGEDITDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lights_to_control, LAYOUT_DIALOGLIGHTSTOCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lights_to_group, LAYOUT_DIALOGLIGHTSTOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color, LAYOUT_FRAGMENTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_cct, LAYOUT_FRAGMENTCOLORCCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_cie, LAYOUT_FRAGMENTCOLORCIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_eff, LAYOUT_FRAGMENTCOLOREFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_gel, LAYOUT_FRAGMENTCOLORGEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_hsi, LAYOUT_FRAGMENTCOLORHSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_rgb, LAYOUT_FRAGMENTCOLORRGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control_center, LAYOUT_FRAGMENTCONTROLCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_group, LAYOUT_FRAGMENTMYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_presets, LAYOUT_FRAGMENTPRESETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_language, LAYOUT_FRAGMENTSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_group_device, LAYOUT_LISTITEMGROUPDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_device, LAYOUT_LISTITEMHOMEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_language, LAYOUT_LISTITEMLANGUAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 (unknown layout id) skips straight to the null return without touching the
    // view, so the view is only read for layouts this mapper owns.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check runs before the switch, so every known layout fails the same way when its
      // root view is untagged.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNEWLIGHT: {
          // equals is called on the literal, so a tag of any type can be compared safely; a
          // non-String tag never matches and falls through to the exception, whose message
          // includes the tag's string form.
          if("layout/activity_add_new_light_0".equals(tag)) {
            return new ActivityAddNewLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_light is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEDEVICE: {
          if("layout/dialog_delete_device_0".equals(tag)) {
            return new DialogDeleteDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITDEVICE: {
          if("layout/dialog_edit_device_0".equals(tag)) {
            return new DialogEditDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIGHTSTOCONTROL: {
          if("layout/dialog_lights_to_control_0".equals(tag)) {
            return new DialogLightsToControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lights_to_control is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIGHTSTOGROUP: {
          if("layout/dialog_lights_to_group_0".equals(tag)) {
            return new DialogLightsToGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lights_to_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLOR: {
          if("layout/fragment_color_0".equals(tag)) {
            return new FragmentColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLORCCT: {
          if("layout/fragment_color_cct_0".equals(tag)) {
            return new FragmentColorCctBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_cct is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLORCIE: {
          if("layout/fragment_color_cie_0".equals(tag)) {
            return new FragmentColorCieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_cie is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLOREFF: {
          if("layout/fragment_color_eff_0".equals(tag)) {
            return new FragmentColorEffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_eff is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLORGEL: {
          if("layout/fragment_color_gel_0".equals(tag)) {
            return new FragmentColorGelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_gel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLORHSI: {
          if("layout/fragment_color_hsi_0".equals(tag)) {
            return new FragmentColorHsiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_hsi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLORRGB: {
          if("layout/fragment_color_rgb_0".equals(tag)) {
            return new FragmentColorRgbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_rgb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTROLCENTER: {
          if("layout/fragment_control_center_0".equals(tag)) {
            return new FragmentControlCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGROUP: {
          if("layout/fragment_my_group_0".equals(tag)) {
            return new FragmentMyGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESETS: {
          if("layout/fragment_presets_0".equals(tag)) {
            return new FragmentPresetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_presets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLANGUAGE: {
          if("layout/fragment_select_language_0".equals(tag)) {
            return new FragmentSelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGROUPDEVICE: {
          if("layout/list_item_group_device_0".equals(tag)) {
            return new ListItemGroupDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_group_device is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMEDEVICE: {
          if("layout/list_item_home_device_0".equals(tag)) {
            return new ListItemHomeDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_device is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLANGUAGE: {
          if("layout/list_item_language_0".equals(tag)) {
            return new ListItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_language is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key, and that null is turned into 0 here so the int
    // unboxing cannot throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means its static block runs only when convertBrIdToString
   * first touches sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 7 are dense and fixed, and each is mapped to exactly one bindable name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "click");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "event");
      sKeys.put(5, "groupAdapter");
      sKeys.put(6, "language");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Loaded on the first getLayoutId call with a non-null tag. Its keys must be the same strings
   * that getDataBinder compares against, or a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(21) rounds its table up to 32 buckets with a resize threshold of 24 at the default
     * 0.75 load factor, so the 21 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_add_new_light_0", R.layout.activity_add_new_light);
      sKeys.put("layout/dialog_delete_device_0", R.layout.dialog_delete_device);
      sKeys.put("layout/dialog_edit_device_0", R.layout.dialog_edit_device);
      sKeys.put("layout/dialog_lights_to_control_0", R.layout.dialog_lights_to_control);
      sKeys.put("layout/dialog_lights_to_group_0", R.layout.dialog_lights_to_group);
      sKeys.put("layout/fragment_color_0", R.layout.fragment_color);
      sKeys.put("layout/fragment_color_cct_0", R.layout.fragment_color_cct);
      sKeys.put("layout/fragment_color_cie_0", R.layout.fragment_color_cie);
      sKeys.put("layout/fragment_color_eff_0", R.layout.fragment_color_eff);
      sKeys.put("layout/fragment_color_gel_0", R.layout.fragment_color_gel);
      sKeys.put("layout/fragment_color_hsi_0", R.layout.fragment_color_hsi);
      sKeys.put("layout/fragment_color_rgb_0", R.layout.fragment_color_rgb);
      sKeys.put("layout/fragment_control_center_0", R.layout.fragment_control_center);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_my_group_0", R.layout.fragment_my_group);
      sKeys.put("layout/fragment_presets_0", R.layout.fragment_presets);
      sKeys.put("layout/fragment_select_language_0", R.layout.fragment_select_language);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/list_item_group_device_0", R.layout.list_item_group_device);
      sKeys.put("layout/list_item_home_device_0", R.layout.list_item_home_device);
      sKeys.put("layout/list_item_language_0", R.layout.list_item_language);
    }
  }
}
