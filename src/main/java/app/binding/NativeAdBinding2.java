/*
 * Binds a RelativeLayout holding a circular image, a TemplateView from the Google native templates
 * library and a text view. bind resolves the three children in that order by resource id and fails
 * fast on the first missing one, throwing a NullPointerException that names it. inflate supplies a
 * freshly inflated root to the same bind. This class does not load or fill any ad; it only exposes
 * the TemplateView container as a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.ads.nativetemplates.TemplateView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView thumbnailImage;

  @NonNull
  public final TemplateView adContainer;

  @NonNull
  public final AppCompatTextView adTitleText;

  private NativeAdBinding2(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView thumbnailImage, @NonNull TemplateView adContainer,
      @NonNull AppCompatTextView adTitleText) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
    this.adContainer = adContainer;
    this.adTitleText = adTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.nativeAd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The thumbnail is searched under ResourceIds.avatarImage and the title under
      // ResourceIds.usernameText. Renaming either id in the layout makes bind throw.
      id = ResourceIds.avatarImage;
      CircleImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = ResourceIds.adTemplate;
      TemplateView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = ResourceIds.usernameText;
      AppCompatTextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException rather than
      // the missing-view error.
      return new NativeAdBinding2((RelativeLayout) rootView, thumbnailImage, adContainer,
          adTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
