package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.res.ResourceIds;
import p3.a_2;
import p3.b_2;

/** View binding for the search bar XML layout. */
public final class SearchBarBinding implements a_2 {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton searchButton;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final RelativeLayout centerContainer;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final CardView cardView;

  private SearchBarBinding(@NonNull CardView rootView, @NonNull AppCompatImageButton searchButton,
      @NonNull AppCompatEditText searchInput, @NonNull AppCompatImageButton clearButton,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull RelativeLayout leftContainer, @NonNull RelativeLayout centerContainer,
      @NonNull RelativeLayout rightContainer, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftContainer = leftContainer;
    this.centerContainer = centerContainer;
    this.rightContainer = rightContainer;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView a() {
    return rootView;
  }

  /**
   * This class has no inflate method, so callers must pass a view already built from the search
   * bar layout, with a CardView root.
   */
  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so that the exception after the block reports the
      // exact view that was not found.
      id = ResourceIds.searchButton;
      AppCompatImageButton searchButton = (AppCompatImageButton) b_2.a(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = ResourceIds.searchInput;
      AppCompatEditText searchInput = (AppCompatEditText) b_2.a(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ResourceIds.clearButton;
      AppCompatImageButton clearButton = (AppCompatImageButton) b_2.a(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = ResourceIds.leftIcon;
      AppCompatImageView leftIcon = (AppCompatImageView) b_2.a(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ResourceIds.rightIcon;
      AppCompatImageView rightIcon = (AppCompatImageView) b_2.a(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ResourceIds.leftContainer;
      RelativeLayout leftContainer = (RelativeLayout) b_2.a(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = ResourceIds.centerContainer;
      RelativeLayout centerContainer = (RelativeLayout) b_2.a(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = ResourceIds.rightContainer;
      RelativeLayout rightContainer = (RelativeLayout) b_2.a(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      // The root card itself is also exposed as a field.
      CardView cardView = (CardView) rootView;

      return new SearchBarBinding((CardView) rootView, searchButton, searchInput, clearButton,
          leftIcon, rightIcon, leftContainer, centerContainer, rightContainer, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
