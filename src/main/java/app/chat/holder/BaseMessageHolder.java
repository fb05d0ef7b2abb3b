/*
 * Shared base for chat message rows in a RecyclerView. bind fills whichever of the avatar, name,
 * status icon, time and read icon views a subclass supplied, and skips the null ones. Subclasses
 * call super.bind first and then fill their own content. Profile data comes from
 * StatusTextProvider rather than from the message. A tap on the avatar opens a profile dialog only
 * when the row sits in one of two host activities.
 */
package app.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.util.DialogHelper;
import util.LocationPermission;
import app.dialog.ProfileDialog;
import app.installreferrer.AppContextHolder;
import app.installreferrer.StatusTextProvider;
import app.res.AppDrawables;
import app.res.ColorRes;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kr.pelvara.common.ChattingActivity;
import kr.pelvara.common.chatting.Message;
import kr.pelvara.common.gender.Gender;
import kr.pelvara.common.room.RoomActivity;
import kr.pelvara.common.utils.ContextKt;

public abstract class BaseMessageHolder extends RecyclerView.ViewHolder {
    /**
     * Each optional view below is null when the subclass left it out, and every bind step checks
     * for that before use.
     */
    private final CircleImageView avatarView;
    private final View itemRoot;
    private final TextView nameView;
    private final ImageView readIcon;
    private final ImageView statusIcon;
    private final TextView timeView;

    public BaseMessageHolder(View root, CircleImageView circleImageView, TextView textView, ImageView imageView, TextView timeView, ImageView imageView2) {
        super(root);
        Intrinsics.checkNotNullParameter(root, "root");
        this.itemRoot = root;
        this.avatarView = circleImageView;
        this.nameView = textView;
        this.statusIcon = imageView;
        this.timeView = timeView;
        this.readIcon = imageView2;
    }

    // Each set bit in mask leaves the matching optional view out.
    public BaseMessageHolder(View view, CircleImageView circleImageView, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2, int mask, DefaultConstructorMarker marker) {
        this(view, (mask & 2) != 0 ? null : circleImageView, (mask & 4) != 0 ? null : textView, (mask & 8) != 0 ? null : imageView, (mask & 16) != 0 ? null : textView2, (mask & 32) != 0 ? null : imageView2);
    }

    /**
     * Profile views are filled only for others' messages, and only when both the avatar and name
     * views exist; own messages hide both.
     */
    private final void bindProfile(Message message) {
        if (this.avatarView == null || this.nameView == null) {
            return;
        }
        boolean otherMessage = message.getSender().getOtherMessage();
        if (otherMessage) {
            // Consecutive messages from the same sender show the profile only once.
            if (message.getPreviousMessage() != null && message.getSender().getOtherMessage() == message.getPreviousMessage().getSender().getOtherMessage()) {
                this.nameView.setVisibility(View.GONE);
                this.avatarView.setVisibility(View.GONE);
                // Returning here skips the visibility reset at the end, so both views stay gone.
                return;
            }
            // The name, avatar image, colors and click target all come from StatusTextProvider, so
            // every profile shown in the list looks the same whoever sent the message.
            this.nameView.setText(StatusTextProvider.getNickname());
            // Primary colors apply when getGender() equals Gender.FEMALE's name, secondary ones
            // otherwise. Both branches use the application context.
            this.avatarView.setBorderColor(ContextKt.getColor(Intrinsics.areEqual(Gender.FEMALE.name(), StatusTextProvider.getGender()) ? AppContextHolder.instance.getApplication() : AppContextHolder.instance.getApplication(), Intrinsics.areEqual(Gender.FEMALE.name(), StatusTextProvider.getGender()) ? ColorRes.borderColorPrimary : ColorRes.borderColorSecondary));
            this.avatarView.setCircleBackgroundColor(ContextKt.getColor(Intrinsics.areEqual(Gender.FEMALE.name(), StatusTextProvider.getGender()) ? AppContextHolder.instance.getApplication() : AppContextHolder.instance.getApplication(), Intrinsics.areEqual(Gender.FEMALE.name(), StatusTextProvider.getGender()) ? ColorRes.backgroundPrimary : ColorRes.backgroundSecondary));
            // Glide ties the load to the avatar view, so a later load into the same view replaces
            // this one.
            com.bumptech.glide.Glide.with(this.avatarView).load(StatusTextProvider.getAvatarLink()).into(this.avatarView);
            // The listener is set only on this path; own-message rows keep any listener left from
            // an earlier bind, but their avatar is hidden.
            this.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    BaseMessageHolder.openProfile(BaseMessageHolder.this, view);
                }
            });
        }
        // Reached for own messages and for the first message in a run of others' messages; for
        // example, otherMessage false hides both views.
        this.avatarView.setVisibility(otherMessage ? View.VISIBLE : View.GONE);
        this.nameView.setVisibility(otherMessage ? View.VISIBLE : View.GONE);
    }

    /**
     * The dialog opens only inside ChattingActivity or RoomActivity. Other hosts do nothing, and a
     * null getUserId() fails the check.
     */
    private static final void openProfile(BaseMessageHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Context context = holder.itemRoot.getContext();
        LocationPermission permissionChecker = null;
        // A context that is not itself an AppCompatActivity, such as a wrapper, leaves activity
        // null, and the tap does nothing.
        AppCompatActivity activity = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
        if (activity != null) {
            if (activity instanceof ChattingActivity) {
                permissionChecker = ChattingActivity.Companion.getPermissions();
            } else if (activity instanceof RoomActivity) {
                permissionChecker = RoomActivity.Companion.getLocationPermission();
            }
            if (permissionChecker != null) {
                // The same getUserId() value is used for every row, not an id taken from the
                // message.
                Long userId = StatusTextProvider.getUserId();
                Intrinsics.checkNotNull(userId);
                DialogHelper.showDialog(activity, new ProfileDialog(permissionChecker, userId.longValue(), false, true, true, true, false, true, true, null, null), "UserProfileDialog");
            }
        }
    }

    /**
     * The read icon shows on own messages only, and its image is never changed here.
     */
    private final void bindReadIcon(Message message) {
        ImageView imageView = this.readIcon;
        if (imageView != null) {
            imageView.setVisibility(message.isMine() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Others' messages hide the icon. Flags are checked in the order failed, sending, sent; with none
     * set, the image is left unchanged.
     */
    private final void bindStatusIcon(Message message) {
        ImageView imageView = this.statusIcon;
        if (imageView != null) {
            if (!message.isMine()) {
                imageView.setVisibility(View.GONE);
                return;
            }
            imageView.setVisibility(View.VISIBLE);
            if (message.isFailed()) {
                imageView.setImageResource(AppDrawables.icon_failed);
            } else if (message.isSending()) {
                imageView.setImageResource(AppDrawables.icon_sending);
            } else if (message.isSent()) {
                imageView.setImageResource(AppDrawables.icon_sent);
            }
        }
    }

    /**
     * The pattern a hh:mm puts the AM/PM marker first and uses a 12-hour clock. For example, 15:07
     * formats as PM 03:07 in an English locale, and the marker text follows the default locale.
     */
    private final void bindTime(Message message) {
        TextView textView = this.timeView;
        if (textView != null) {
            textView.setText(new SimpleDateFormat("a hh:mm", Locale.getDefault()).format(message.getTime()));
        }
    }

    /**
     * Subclasses call this before filling their own views; the four steps each touch a separate
     * view.
     */
    public void bind(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        bindProfile(message);
        bindStatusIcon(message);
        bindTime(message);
        bindReadIcon(message);
    }
}
