/*
 * Connects the alarm settings layout to code: inflate builds R.layout.activity_alarm_setting and
 * passes it to bind, which finds both switches or throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kr.pelvara.common.R;

/**
 * Binding for the alarm settings screen: a LinearLayout root with the message and notice switches.
 */
public final class AlarmSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial messageSwitch;

  @NonNull
  public final SwitchMaterial noticeSwitch;

  private AlarmSettingBinding(@NonNull LinearLayout rootView, @NonNull SwitchMaterial messageSwitch,
      @NonNull SwitchMaterial noticeSwitch) {
    this.rootView = rootView;
    this.messageSwitch = messageSwitch;
    this.noticeSwitch = noticeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.activity_alarm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmSettingBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block through a break skips the return and falls through to the throw, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.messageSwitch;
      SwitchMaterial messageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (messageSwitch == null) {
        break missingId;
      }

      id = R.id.noticeSwitch;
      SwitchMaterial noticeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (noticeSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AlarmSettingBinding((LinearLayout) rootView, messageSwitch, noticeSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
