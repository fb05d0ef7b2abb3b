/*
 * Holds the seven child views of an edit dialog layout as final fields. inflate builds the tree
 * from the layout id and passes the root to bind. bind resolves the children by id in a fixed
 * order and throws a NullPointerException naming the first one missing. The inflater-only inflate
 * overload has no parent, so the root gets no parent-derived layout params and is not attached.
 * bind requires a RelativeLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class EditDialogBinding implements ViewBinding {
  private final android.widget.RelativeLayout rootView;

  public final androidx.appcompat.widget.LinearLayoutCompat container;

  public final android.widget.Button firstButton;

  public final android.widget.Button secondButton;

  public final android.widget.EditText inputField;

  public final android.widget.LinearLayout actions;

  public final android.widget.TextView messageText;

  /**
   * Looked up last and outside the id-tracking chain, so its failure message is built from its own
   * id rather than from the id local.
   */
  public final FrameLayout adLayout;

  private EditDialogBinding(android.widget.RelativeLayout rootView,
      androidx.appcompat.widget.LinearLayoutCompat container,
      android.widget.Button firstButton, android.widget.Button secondButton,
      android.widget.EditText inputField, android.widget.LinearLayout actions,
      android.widget.TextView messageText, FrameLayout adLayout) {
      this.adLayout = adLayout;
    this.rootView = rootView;
    this.container = container;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.inputField = inputField;
    this.actions = actions;
    this.messageText = messageText;
  }

  @Override
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order decides which id is reported. If both the input field and the message text
   * are absent, the message names the input field, because it is checked fourth and the message
   * text sixth.
   */
  public static EditDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = ResourceIds.contentContainer;
      androidx.appcompat.widget.LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.firstButton;
      android.widget.Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // This uses an id specific to this dialog, while the first button shares the firstButton id
      // with other layouts. The search is confined to rootView, so shared ids do not clash.
      id = ResourceIds.editDialogSecondButton;
      android.widget.Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.editInputField;
      android.widget.EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ResourceIds.actionsLayout;
      android.widget.LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = ResourceIds.messageText;
      android.widget.TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // id is not reassigned for this lookup. Breaking out would therefore report the message
      // text's id, which id still holds, so the throw below names the ad layout directly.
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, ResourceIds.adLayout);
      if (adLayout == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.adLayout)));
      }
      return new EditDialogBinding((android.widget.RelativeLayout) rootView, container, firstButton, secondButton, inputField, actions, messageText, adLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static EditDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EditDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView is called on it
    // otherwise.
    View root = inflater.inflate(LayoutIds.editDialogLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
