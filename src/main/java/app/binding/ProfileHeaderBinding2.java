/*
 * Wraps an existing header view that has an avatar and two text lines under a LinearLayoutCompat
 * root. It only binds: the caller passes a root that already exists. bind returns the three
 * children or throws, naming the first one that is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import app.res.ResourceIds;

public final class ProfileHeaderBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView headerAvatar;

  @NonNull
  public final AppCompatTextView headerTitleText;

  @NonNull
  public final AppCompatTextView headerSubtitleText;

  private ProfileHeaderBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView headerAvatar, @NonNull AppCompatTextView headerTitleText,
      @NonNull AppCompatTextView headerSubtitleText) {
    this.rootView = rootView;
    this.headerAvatar = headerAvatar;
    this.headerTitleText = headerTitleText;
    this.headerSubtitleText = headerSubtitleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding2 bind(@NonNull View rootView) {
    int id;
    // The lookup order is avatar, title, subtitle, and id is reassigned before each one. So the
    // message below names whichever view failed; for example, it names ResourceIds.headerTitleText
    // when only the avatar was found.
    missingId: {
      id = ResourceIds.headerAvatar;
      CircleImageView headerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatar == null) {
        break missingId;
      }

      id = ResourceIds.headerTitleText;
      AppCompatTextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = ResourceIds.headerSubtitleText;
      AppCompatTextView headerSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitleText == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayoutCompat throws
      // ClassCastException rather than the NullPointerException below.
      return new ProfileHeaderBinding2((LinearLayoutCompat) rootView, headerAvatar,
          headerTitleText, headerSubtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
