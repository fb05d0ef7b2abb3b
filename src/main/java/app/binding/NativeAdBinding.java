/*
 * Binds a large native-ad screen layout to twenty-five public view fields: header, image, row,
 * panel and text views, plus an ad template and an ad frame. inflate creates the tree and hands
 * its root to bind. bind resolves the children by id one after another, keeping the current id in
 * a local so that a failed lookup can break out and report it. One field, contentLayout, is not
 * looked up at all; it is the root itself cast to RelativeLayout. The ad frame is checked after
 * the chain and throws on its own.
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

public final class NativeAdBinding implements ViewBinding {
  private final android.widget.RelativeLayout rootView;

  /**
   * Filled from the contentContainer id, which other bindings also use for their own containers.
   * The search is confined to this root, so the match always comes from this layout.
   */
  public final androidx.appcompat.widget.LinearLayoutCompat headerLayout;

  public final androidx.appcompat.widget.AppCompatTextView headerText;

  /**
   * Always the same object as the root that getRoot returns, not a separate child found by id.
   */
  public final android.widget.RelativeLayout contentLayout;

  public final de.hdodenhof.circleimageview.CircleImageView avatar;

  public final android.widget.ImageView firstIcon;

  public final android.widget.ImageView secondIcon;

  public final android.widget.LinearLayout firstRow;

  public final android.widget.LinearLayout secondRow;

  public final android.widget.LinearLayout thirdRow;

  public final android.widget.RelativeLayout panel;

  public final android.widget.LinearLayout footer;

  public final android.widget.ScrollView scrollView;

  public final com.google.android.ads.nativetemplates.TemplateView adTemplate;

  public final com.robinhood.ticker.TickerView ticker;

  public final androidx.appcompat.widget.AppCompatTextView valueText;

  public final androidx.appcompat.widget.AppCompatTextView labelText;

  public final androidx.appcompat.widget.AppCompatTextView captionText;

  public final androidx.appcompat.widget.AppCompatTextView detailText;

  public final androidx.appcompat.widget.AppCompatTextView actionText;

  public final androidx.appcompat.widget.AppCompatTextView bodyText;

  /**
   * Declared as a plain TextView, unlike the AppCompat text views around it. The generic lookup
   * result is cast to the declared field type at assignment, so any TextView under that id fits.
   */
  public final android.widget.TextView footnoteText;

  public final androidx.appcompat.widget.AppCompatTextView badgeText;

  public final androidx.appcompat.widget.AppCompatTextView priceText;

  public final androidx.appcompat.widget.AppCompatTextView countText;

  /**
   * Checked outside the id chain and reported with its own id.
   */
  public final FrameLayout adLayout;

  /**
   * Called only from bind, with every argument already non-null; rootView and contentLayout arrive
   * as the same object.
   */
  private NativeAdBinding(android.widget.RelativeLayout rootView,
      androidx.appcompat.widget.LinearLayoutCompat headerLayout,
      androidx.appcompat.widget.AppCompatTextView headerText,
      android.widget.RelativeLayout contentLayout,
      de.hdodenhof.circleimageview.CircleImageView avatar,
      android.widget.ImageView firstIcon, android.widget.ImageView secondIcon,
      android.widget.LinearLayout firstRow, android.widget.LinearLayout secondRow,
      android.widget.LinearLayout thirdRow, android.widget.RelativeLayout panel,
      android.widget.LinearLayout footer, android.widget.ScrollView scrollView,
      com.google.android.ads.nativetemplates.TemplateView adTemplate,
      com.robinhood.ticker.TickerView ticker,
      androidx.appcompat.widget.AppCompatTextView valueText,
      androidx.appcompat.widget.AppCompatTextView labelText,
      androidx.appcompat.widget.AppCompatTextView captionText,
      androidx.appcompat.widget.AppCompatTextView detailText,
      androidx.appcompat.widget.AppCompatTextView actionText,
      androidx.appcompat.widget.AppCompatTextView bodyText,
      android.widget.TextView footnoteText,
      androidx.appcompat.widget.AppCompatTextView badgeText,
      androidx.appcompat.widget.AppCompatTextView priceText,
      androidx.appcompat.widget.AppCompatTextView countText, FrameLayout adLayout) {
      this.adLayout = adLayout;
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.avatar = avatar;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.panel = panel;
    this.footer = footer;
    this.scrollView = scrollView;
    this.adTemplate = adTemplate;
    this.ticker = ticker;
    this.valueText = valueText;
    this.labelText = labelText;
    this.captionText = captionText;
    this.detailText = detailText;
    this.actionText = actionText;
    this.bodyText = bodyText;
    this.footnoteText = footnoteText;
    this.badgeText = badgeText;
    this.priceText = priceText;
    this.countText = countText;
  }

  @Override
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is fixed: header views, avatar, icons, rows, panel, footer, scroll view, ad
   * template, ticker, ten text views, then the ad frame. With several views missing, the message
   * names whichever comes first in that order. For example, a missing second icon is reported over
   * a missing price text.
   */
  public static NativeAdBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = ResourceIds.contentContainer;
      androidx.appcompat.widget.LinearLayoutCompat headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.headerText;
      androidx.appcompat.widget.AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Cast here rather than looked up. A root of another class therefore fails with a
      // ClassCastException at this step, before the avatar lookup, and the failure bypasses the
      // missing-id message.
      android.widget.RelativeLayout contentLayout = (android.widget.RelativeLayout) rootView;

      id = ResourceIds.avatarImage;
      de.hdodenhof.circleimageview.CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.firstIcon;
      android.widget.ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ResourceIds.secondIcon;
      android.widget.ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ResourceIds.firstRow;
      android.widget.LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = ResourceIds.secondRow;
      android.widget.LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = ResourceIds.thirdRow;
      android.widget.LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = ResourceIds.panelLayout;
      android.widget.RelativeLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      android.widget.LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ResourceIds.scrollView;
      android.widget.ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.adTemplate;
      com.google.android.ads.nativetemplates.TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      // The ticker comes from the nativeTicker id, so this layout's ticker is bound independently
      // of ticker ids used elsewhere.
      id = ResourceIds.nativeTicker;
      com.robinhood.ticker.TickerView ticker = ViewBindings.findChildViewById(rootView, id);
      if (ticker == null) {
        break missingId;
      }

      id = ResourceIds.valueText;
      androidx.appcompat.widget.AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.labelText;
      androidx.appcompat.widget.AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.captionText;
      androidx.appcompat.widget.AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ResourceIds.detailText;
      androidx.appcompat.widget.AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.actionText;
      androidx.appcompat.widget.AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = ResourceIds.bodyText;
      androidx.appcompat.widget.AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = ResourceIds.footnoteText;
      android.widget.TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      id = ResourceIds.badgeText;
      androidx.appcompat.widget.AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = ResourceIds.priceText;
      androidx.appcompat.widget.AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.countText;
      androidx.appcompat.widget.AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The id local still holds countText's id at this point. Throwing directly, instead of
      // breaking out, keeps the message from naming the wrong view.
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, ResourceIds.adLayout);
      if (adLayout == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.adLayout)));
      }
      // The argument order must match the constructor's parameter list exactly. Many neighbouring
      // parameters share the AppCompatTextView type, so swapping two of them would compile and
      // quietly bind the wrong views.
      return new NativeAdBinding((android.widget.RelativeLayout) rootView, headerLayout, headerText, contentLayout, avatar, firstIcon, secondIcon, firstRow, secondRow, thirdRow, panel, footer, scrollView, adTemplate, ticker, valueText, labelText, captionText, detailText, actionText, bodyText, footnoteText, badgeText, priceText, countText, adLayout);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the view
    // unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NativeAdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView afterwards, so bind always receives the inflated
    // root and never the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.nativeAdLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
