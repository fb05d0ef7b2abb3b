/*
 * Binds a profile screen whose root is a RelativeLayout. It holds header and stats containers;
 * text views for name, contact details, bio, counts and status; edit and logout buttons; cover and
 * avatar images; info and actions layouts; a fragment container; and a linear progress indicator.
 * bind resolves nineteen children in a fixed order, each under its own resource id, and the
 * constructor receives them only when every lookup succeeds. The first failed lookup ends the
 * search and becomes a NullPointerException naming that id. Both entry points end in bind, so
 * every field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final AppCompatButton logoutButton;

  @NonNull
  public final AppCompatTextView bioText;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final CircleImageView profileAvatar;

  @NonNull
  public final LinearLayoutCompat statsLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout actionsLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView followersText;

  @NonNull
  public final AppCompatTextView followingText;

  @NonNull
  public final AppCompatTextView postsText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * The constructor takes the root plus all nineteen children in the same order bind finds them.
   * Adding a view means adding a field, a parameter, an assignment and a lookup, all kept in
   * matching order.
   */
  private ProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat headerLayout, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView emailText, @NonNull AppCompatTextView phoneText,
      @NonNull AppCompatTextView addressText, @NonNull AppCompatButton editButton,
      @NonNull AppCompatButton logoutButton, @NonNull AppCompatTextView bioText,
      @NonNull AppCompatImageView coverImage, @NonNull CircleImageView profileAvatar,
      @NonNull LinearLayoutCompat statsLayout, @NonNull RelativeLayout infoLayout,
      @NonNull RelativeLayout actionsLayout, @NonNull FragmentContainerView fragmentContainer,
      @NonNull LinearProgressIndicator progressBar, @NonNull AppCompatTextView followersText,
      @NonNull AppCompatTextView followingText, @NonNull AppCompatTextView postsText,
      @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.editButton = editButton;
    this.logoutButton = logoutButton;
    this.bioText = bioText;
    this.coverImage = coverImage;
    this.profileAvatar = profileAvatar;
    this.statsLayout = statsLayout;
    this.infoLayout = infoLayout;
    this.actionsLayout = actionsLayout;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.followersText = followersText;
    this.followingText = followingText;
    this.postsText = postsText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated RelativeLayout itself rather
    // than parent, which is what bind expects to cast.
    View root = inflater.inflate(LayoutIds.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, so a layout missing several ids
    // reports only the earliest in this sequence. For example, if the emailText and statusText ids
    // are both absent, the message names only ResourceIds.emailText.
    missingId: {
      id = ResourceIds.headerLayout;
      LinearLayoutCompat headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // nameText is read from ResourceIds.profileNameText, not from an id named nameText.
      id = ResourceIds.profileNameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.emailText;
      AppCompatTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = ResourceIds.phoneText;
      AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = ResourceIds.addressText;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = ResourceIds.editButton;
      AppCompatButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = ResourceIds.logoutButton;
      AppCompatButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = ResourceIds.bioText;
      AppCompatTextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      id = ResourceIds.coverImage;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // profileAvatar uses ResourceIds.avatarImage, the same id name other bindings in this
      // package search. Each lookup is confined to the views under its own root, so the shared
      // name does not make them collide.
      id = ResourceIds.avatarImage;
      CircleImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = ResourceIds.statsLayout;
      LinearLayoutCompat statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = ResourceIds.infoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ResourceIds.actionsLayout;
      RelativeLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      // The FragmentContainerView must exist in the layout when bind runs; a binding cannot be
      // built for a layout variant that lacks it.
      id = ResourceIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning its result here inserts a cast. The view under
      // this id must be a LinearProgressIndicator or a subclass, or this line throws
      // ClassCastException.
      id = ResourceIds.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.followersText;
      AppCompatTextView followersText = ViewBindings.findChildViewById(rootView, id);
      if (followersText == null) {
        break missingId;
      }

      id = ResourceIds.followingText;
      AppCompatTextView followingText = ViewBindings.findChildViewById(rootView, id);
      if (followingText == null) {
        break missingId;
      }

      // postsText is found under ResourceIds.postsText, the same id AvatarTextBinding reads for
      // its titleText; both classes draw from the one ResourceIds table.
      id = ResourceIds.postsText;
      AppCompatTextView postsText = ViewBindings.findChildViewById(rootView, id);
      if (postsText == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all nineteen lookups succeed. A root of the
      // wrong type therefore still reports a missing child first if one is absent.
      return new ProfileBinding((RelativeLayout) rootView, headerLayout, nameText, emailText,
          phoneText, addressText, editButton, logoutButton, bioText, coverImage, profileAvatar,
          statsLayout, infoLayout, actionsLayout, fragmentContainer, progressBar, followersText,
          followingText, postsText, statusText);
    }
    // Reached only through a break. id is then the id of the last lookup attempted, which is the
    // one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
