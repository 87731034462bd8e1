/*
 * Maps this module's four data-binding layouts to their binding classes. A layout resource id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP; the root view's tag
 * must then match the expected "layout/<name>_0" string before the matching binding is built.
 * getLayoutId performs the reverse lookup from tag to resource id, and collectDependencies hands
 * the binding framework one further mapper to consult.
 */
package com.vellalor.baseui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalor.baseui.databinding.BaseDialogAlertTipsBindingImpl;
import com.vellalor.baseui.databinding.IncludePhoneLayoutBindingImpl;
import com.vellalor.baseui.databinding.IncludeSmsCodeLayoutBindingImpl;
import com.vellalor.baseui.databinding.IncludeTabLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as a layout from elsewhere.
   */
  private static final int LAYOUT_BASEDIALOGALERTTIPS = 1;

  private static final int LAYOUT_INCLUDEPHONELAYOUT = 2;

  private static final int LAYOUT_INCLUDESMSCODELAYOUT = 3;

  private static final int LAYOUT_INCLUDETABLAYOUT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_alert_tips, LAYOUT_BASEDIALOGALERTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_phone_layout, LAYOUT_INCLUDEPHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sms_code_layout, LAYOUT_INCLUDESMSCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tab_layout, LAYOUT_INCLUDETABLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEDIALOGALERTTIPS: {
          if ("layout/base_dialog_alert_tips_0".equals(tag)) {
            return new BaseDialogAlertTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_alert_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPHONELAYOUT: {
          if ("layout/include_phone_layout_0".equals(tag)) {
            return new IncludePhoneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_phone_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESMSCODELAYOUT: {
          if ("layout/include_sms_code_layout_0".equals(tag)) {
            return new IncludeSmsCodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sms_code_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETABLAYOUT: {
          if ("layout/include_tab_layout_0".equals(tag)) {
            return new IncludeTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_tab_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes build their tables only when first used, per Java class-initialisation
   * rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/base_dialog_alert_tips_0", R.layout.base_dialog_alert_tips);
      sKeys.put("layout/include_phone_layout_0", R.layout.include_phone_layout);
      sKeys.put("layout/include_sms_code_layout_0", R.layout.include_sms_code_layout);
      sKeys.put("layout/include_tab_layout_0", R.layout.include_tab_layout);
    }
  }
}
