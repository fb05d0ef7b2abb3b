/*
 * Wraps an already inflated search bar whose root is a CardView; the class offers only bind, so
 * callers pass in a view they inflated themselves. bind checks eight children in order: a search
 * button, the input, a clear button, two icons and three RelativeLayout containers. It throws at
 * the first absent one and names it. The root card is reachable both through getRoot and through
 * the public cardView field.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding for the search bar XML layout. */
public final class SearchBarBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the same object that cardView holds.
   */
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

  /**
   * Holds the root itself rather than a child found by id, so it cannot be missing and is never
   * checked.
   */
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so a break leaves id naming the failed view; for example,
    // an absent clear button reports ResourceIds.clearButton after the search button and the input
    // were found.
    missingId: {
      id = ResourceIds.searchButton;
      AppCompatImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = ResourceIds.searchInput;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ResourceIds.clearButton;
      AppCompatImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = ResourceIds.leftIcon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ResourceIds.rightIcon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The three containers are checked after the icons, so when an icon and a container are both
      // absent, the icon's id is the one reported.
      id = ResourceIds.leftContainer;
      RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = ResourceIds.centerContainer;
      RelativeLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = ResourceIds.rightContainer;
      RelativeLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      // The root card itself is also exposed as a field.
      CardView cardView = (CardView) rootView;

      // The root field and cardView receive the same reference; a root that is not a CardView has
      // already failed at the earlier cast, before this constructor runs.
      return new SearchBarBinding((CardView) rootView, searchButton, searchInput, clearButton,
          leftIcon, rightIcon, leftContainer, centerContainer, rightContainer, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
