/*
 * Feeds a RecyclerView from a mutable list of Message objects and keeps the view in step with each
 * change made through this adapter. getItemViewType turns each message type into an integer from 0
 * to 17. onCreateViewHolder inflates the binding and holder paired with that integer.
 * onBindViewHolder hands the message at the position to the holder's bind. The add, update, remove
 * and clear methods edit the list first and then send the matching notify call. Two
 * PermissionRequester objects are made in the constructor, and each holder of view types 4, 5, 10
 * and 11 receives one of them.
 */
package kr.pelvara.common.chatting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;


import app.chat.holder.*;
import app.chat.holder.CallMessageHolder;
import app.chat.holder.CopyMessageHolder;






import app.chat.holder.PermissionAudioHolder;
import app.chat.holder.PhotoMessageHolder;
import app.chat.holder.ResendAudioHolder;
import app.chat.holder.SendMailHolder;

import app.chat.holder.TextMessageHolder;


import app.chat.holder.VideoMessageHolder;

import util.PermissionRequester;

import app.binding.CardItemBinding;
import app.binding.CardItemBinding2;
import app.binding.CardImageBinding;
import app.binding.CaptionBinding;
import app.binding.IconTextItemBinding;
import app.binding.IconTextItemBinding2;
import app.binding.IconTextRowBinding;
import app.binding.ImageTextBinding;
import app.binding.LabelBinding;
import app.binding.LoadingBinding;
import app.binding.MessageRowBinding;
import app.binding.NativeAdBinding2;
import app.binding.ProfileItemBinding;
import app.binding.ProfileItemBinding2;
import app.binding.ProfileItemBinding4;
import app.binding.TitleBinding;
import app.binding.UserCardBinding;
import app.binding.UserCardBinding2;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageAdapter extends RecyclerView.Adapter {
    public static final Companion Companion = new Companion(null);
    private final AppCompatActivity activity;
    /**
     * Held by reference, not copied: the caller's list and getMessages share it, so edits made
     * outside this adapter need their own notify call or RecyclerView goes out of sync.
     */
    private final List messages;
    /**
     * Made once from the activity in the constructor; each holder of view types 5 and 11 receives
     * this same instance.
     */
    private PermissionRequester voiceTalkHelper;
    /**
     * Made once in the constructor as well; each holder of view types 4 and 10 receives this same
     * instance.
     */
    private PermissionRequester faceTalkHelper;

    public MessageAdapter(AppCompatActivity activity, List dataList) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.activity = activity;
        this.messages = dataList;
        voiceTalkHelper = PermissionRequester.forAudio(activity);
        faceTalkHelper = PermissionRequester.forFaceTalk(activity);
    }

    /**
     * Bridge for calls that leave out z; marker is not read, and the message goes through to
     * removeMessage unchanged.
     */
    public static /* synthetic */ void removeMessageDefault(MessageAdapter adapter, Message message, boolean z, int mask, Object marker) {
        // Uses true for z when its bit (2) is set in the mask.
        adapter.removeMessage(message, (mask & 2) != 0 ? true : z);
    }

    /**
     * Puts the message at the top of the list, but behind a TYPING entry when one sits at index 0,
     * so that entry stays first; returns the same object it was given.
     */
    public final Message addMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Message firstMessage = getFirstMessage();
        // Example: with [TYPING, A, B], index is 1 and the list becomes [TYPING, new, A, B]; with an
        // empty list index is 0.
        int index = (firstMessage != null ? firstMessage.getType() : null) == Message.MessageType.TYPING ? 1 : 0;
        // The list is changed before notifyItemInserted, so the count RecyclerView reads
        // afterwards already includes the new item.
        messages.add(index, message);
        notifyItemInserted(index);
        return message;
    }

    /**
     * Appends to the end of the list; the parameter shadows the field, so this.messages is the
     * adapter's own list.
     */
    public final void addMessages(List messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.messages.addAll(messages);
        // The start index is computed after addAll: with 5 items and 3 added, getItemCount() is 8,
        // so the range starts at 5 with count 3. An empty argument notifies a zero-length range.
        notifyItemRangeInserted(getItemCount() - messages.size(), messages.size());
    }

    public final void clearMessages() {
        // The count must be read before clear(); afterwards getItemCount() is 0, and
        // notifyItemRangeRemoved(0, 0) would report that nothing was removed.
        int itemCount = getItemCount();
        this.messages.clear();
        notifyItemRangeRemoved(0, itemCount);
    }

    /**
     * Returns the live list itself, so changes made through it skip the notify calls.
     */
    public final List getMessages() {
        return messages;
    }

    /**
     * firstOrNull gives null on an empty list instead of throwing; addMessage relies on this to
     * pick index 0.
     */
    public final Message getFirstMessage() {
        return (Message) CollectionsKt.firstOrNull(messages);
    }

    public final Message getLastMessage() {
        return (Message) CollectionsKt.lastOrNull(messages);
    }

    /**
     * getOrNull returns null for a negative position or one at or past the size, so callers need
     * no bounds check.
     */
    public final Message getMessageAt(int position) {
        return (Message) CollectionsKt.getOrNull(messages, position);
    }

    /**
     * Finds the entry by equals() and replaces it with the given instance, so that instance's
     * field values are shown. If no entry is equal, the whole list is redrawn with
     * notifyDataSetChanged instead.
     */
    public final void updateMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        int index = messages.indexOf(message);
        if (index == -1) {
            notifyDataSetChanged();
        } else {
            messages.set(index, message);
            notifyItemChanged(index);
        }
    }

    /**
     * Unlike getMessageAt, this uses get(), which throws for a position outside the list;
     * RecyclerView passes positions below getItemCount().
     */
    public void bindMessage(BaseMessageHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((Message) messages.get(position));
    }

    @Override
    public BaseMessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (viewType) {
            case 0: {
                ImageTextBinding inflate = ImageTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new TextMessageHolder(activity, this, inflate);
            }
            case 1: {
                CardItemBinding2 inflate2 = CardItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                return new PhotoMessageHolder(activity, this, inflate2);
            }
            case 2: {
                IconTextRowBinding inflate3 = IconTextRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                return new ResendAudioHolder(activity, this, inflate3);
            }
            case 3: {
                CardImageBinding inflate4 = CardImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(...)");
                return new VideoMessageHolder(activity, this, inflate4);
            }
            case 4: {
                IconTextItemBinding inflate5 = IconTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate5, "inflate(...)");
                PermissionRequester helper = faceTalkHelper;
                // checkNotNull throws a NullPointerException if the field is null; the constructor
                // sets it before any holder is created.
                Intrinsics.checkNotNull(helper);
                return new PermissionAudioHolder(activity, this, inflate5, helper);
            }
            case 5: {
                IconTextItemBinding2 inflate6 = IconTextItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate6, "inflate(...)");
                PermissionRequester helper2 = voiceTalkHelper;
                Intrinsics.checkNotNull(helper2);
                return new CallMessageHolder(activity, this, inflate6, helper2);
            }
            case 6: {
                // This binding is made through inflateWithParent rather than inflate, with the
                // same arguments.
                ProfileItemBinding2 inflate7 = ProfileItemBinding2.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate7, "inflate(...)");
                // Holders from view type 6 onward are built without a reference to this adapter.
                return new CopyMessageHolder(activity, inflate7);
            }
            case 7: {
                ProfileItemBinding inflate8 = ProfileItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate8, "inflate(...)");
                return new PhotoMessageViewHolder(activity, inflate8);
            }
            case 8: {
                UserCardBinding2 inflate9 = UserCardBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate9, "inflate(...)");
                return new AudioMessageViewHolder(activity, inflate9);
            }
            case 9: {
                CardItemBinding inflate10 = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate10, "inflate(...)");
                return new VideoMessageViewHolder(activity, inflate10);
            }
            case 10: {
                ProfileItemBinding4 inflate11 = ProfileItemBinding4.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate11, "inflate(...)");
                PermissionRequester helper3 = faceTalkHelper;
                Intrinsics.checkNotNull(helper3);
                return new FacetalkMessageViewHolder(activity, inflate11, helper3);
            }
            case 11: {
                MessageRowBinding inflate12 = MessageRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate12, "inflate(...)");
                PermissionRequester helper4 = voiceTalkHelper;
                Intrinsics.checkNotNull(helper4);
                return new VoiceMessageViewHolder(activity, inflate12, helper4);
            }
            case 12: {
                TitleBinding inflate13 = TitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate13, "inflate(...)");
                return new TextMessageViewHolder(activity, inflate13);
            }
            case 13: {
                CaptionBinding inflate14 = CaptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate14, "inflate(...)");
                return new LinkMessageViewHolder(activity, inflate14);
            }
            case 14: {
                LabelBinding inflate15 = LabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate15, "inflate(...)");
                return new SendMailHolder(activity, inflate15);
            }
            case 15: {
                UserCardBinding inflate16 = UserCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate16, "inflate(...)");
                return new MarketLinkViewHolder(activity, inflate16);
            }
            case 16: {
                LoadingBinding inflate17 = LoadingBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate17, "inflate(...)");
                return new NoticeMessageViewHolder(activity, inflate17);
            }
            case 17: {
                NativeAdBinding2 inflate18 = NativeAdBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate18, "inflate(...)");
                return new NativeAdViewHolder(activity, inflate18);
            }
            // Any viewType outside 0 to 17 gets the same binding and holder as 15.
            default: {
                UserCardBinding inflate19 = UserCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate19, "inflate(...)");
                return new MarketLinkViewHolder(activity, inflate19);
            }
        }
    }

    /**
     * Does nothing for a message with no equal entry. The index is taken before removal because
     * notifyItemRemoved needs the old position; remove(Object) drops the first equal element,
     * which is the one at that index.
     */
    public final void removeMessage(Message message, boolean z) {
        Intrinsics.checkNotNullParameter(message, "message");
        int index = messages.indexOf(message);
        if (index == -1) {
            return;
        }
        messages.remove(message);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        switch (((Message) messages.get(position)).getType()) {
            case AD_TYPE: return 17;
            case DISCONNECT: return 14;
            case LINK: return 13;
            case ME_AUDIO: return 2;
            case ME_IMAGE: return 1;
            case ME_FACE_TALK: return 4;
            case ME_TEXT: return 0;
            case ME_VIDEO: return 3;
            case ME_VOICE_TALK: return 5;
            case OTHER_AUDIO: return 8;
            case OTHER_IMAGE: return 7;
            case OTHER_FACE_TALK: return 10;
            case OTHER_TEXT: return 6;
            case OTHER_VIDEO: return 9;
            case OTHER_VOICE_TALK: return 11;
            case SYSTEM: return 12;
            case TYPING: return 16;
            case UNKNOWN: return 15;
            // Reached only for a MessageType constant not listed above, and then throws.
            default: throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only BaseMessageHolder instances.
        bindMessage((BaseMessageHolder) holder, position);
    }

    /**
     * Default-argument bridge: bit 2 set in mask means the list was left out, and the adapter then
     * gets a new empty ArrayList of its own; marker is not read.
     */
    public MessageAdapter(AppCompatActivity activity, List list, int mask, DefaultConstructorMarker marker) {
        this(activity, (mask & 2) != 0 ? new ArrayList() : list);
    }

    /**
     * Has no members; its constructors are private or take only the marker.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
