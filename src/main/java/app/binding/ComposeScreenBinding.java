/*
 * Binds the compose screen: a RelativeLayout root holding a form layout with a text input and a
 * floating send button, a list container with a RecyclerView, a title and a FrameLayout named
 * adLayout. Callers either use the one-argument inflate, which passes no parent, or give a parent,
 * and both paths end in bind. bind resolves the first six views through a shared labeled block and
 * checks adLayout on its own, so every field it sets is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding for the compose screen XML layout. */
public final class ComposeScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat formLayout;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final FloatingActionButton sendButton;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final AppCompatTextView titleText;

  public final FrameLayout adLayout;

  private ComposeScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat formLayout, @NonNull EditText messageInput,
      @NonNull FloatingActionButton sendButton, @NonNull LinearLayout listContainer,
      @NonNull RecyclerView messageList, @NonNull AppCompatTextView titleText, FrameLayout adLayout) {
      this.adLayout = adLayout;
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.messageInput = messageInput;
    this.sendButton = sendButton;
    this.listContainer = listContainer;
    this.messageList = messageList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a
    // container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.composeScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // formLayout is found through the ResourceIds.contentLayout id, the same id
      // SettingsFormBinding2 uses for its header layout.
      id = ResourceIds.contentLayout;
      LinearLayoutCompat formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = ResourceIds.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = ResourceIds.sendButton;
      FloatingActionButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = ResourceIds.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = ResourceIds.messageList;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      // The title is looked up under ResourceIds.composeTitleText, not under a generic title id.
      id = ResourceIds.composeTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // adLayout is looked up without going through id, so a missing one throws right here with
      // its own resource name instead of falling through to the shared exception below; the
      // message text has the same form either way.
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, ResourceIds.adLayout);
      if (adLayout == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.adLayout)));
      }
      return new ComposeScreenBinding((RelativeLayout) rootView, formLayout, messageInput,
          sendButton, listContainer, messageList, titleText, adLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
