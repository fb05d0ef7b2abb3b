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

/**
 * This adapter works directly on the caller's list, so changes the caller makes outside these
 * methods are never announced to the RecyclerView.
 */
public final class MessageAdapter extends RecyclerView.Adapter {
    public static final Companion Companion = new Companion(null);
    private final AppCompatActivity activity;
    private final List messages;
    private PermissionRequester voiceTalkHelper;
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
     * Default-argument bridge: the flag is forced to true when bit 2 of the mask is set, otherwise
     * the passed value is used.
     */
    public static /* synthetic */ void removeMessageDefault(MessageAdapter adapter, Message message, boolean z, int i, Object obj) {
        // Uses true for z when its bit (2) is set in the mask.
        adapter.removeMessage(message, (i & 2) != 0 ? true : z);
    }

    /**
     * New messages go at index 0, unless a typing indicator is first, in which case they go at
     * index 1 so the indicator stays on top.
     */
    public final Message addMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Message firstMessage = getFirstMessage();
        // Example: with [TYPING, A, B], i is 1 and the list becomes [TYPING, new, A, B]; with an
        // empty list i is 0.
        int i = (firstMessage != null ? firstMessage.getType() : null) == Message.MessageType.TYPING ? 1 : 0;
        messages.add(i, message);
        notifyItemInserted(i);
        return message;
    }

    /**
     * Appends at the end; the inserted range starts at the old size, e.g. 5 existing plus 3 new
     * notifies positions 5 to 7.
     */
    public final void addMessages(List messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.messages.addAll(messages);
        // Both lists have the same name; this call must run after addAll, or the start index comes
        // out wrong.
        notifyItemRangeInserted(getItemCount() - messages.size(), messages.size());
    }

    /**
     * The count is read before clearing, because after clear() it would be zero and the removal
     * would not be announced.
     */
    public final void clearMessages() {
        int itemCount = getItemCount();
        this.messages.clear();
        notifyItemRangeRemoved(0, itemCount);
    }

    public final List getMessages() {
        return messages;
    }

    public final Message getFirstMessage() {
        return (Message) CollectionsKt.firstOrNull(messages);
    }

    public final Message getLastMessage() {
        return (Message) CollectionsKt.lastOrNull(messages);
    }

    public final Message getMessageAt(int i) {
        return (Message) CollectionsKt.getOrNull(messages, i);
    }

    /**
     * Found by equals(); if the message is not in the list, the whole list is redrawn and nothing
     * is stored.
     */
    public final void updateMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        int indexOf = messages.indexOf(message);
        if (indexOf == -1) {
            notifyDataSetChanged();
        } else {
            messages.set(indexOf, message);
            notifyItemChanged(indexOf);
        }
    }

    public void bindMessage(BaseMessageHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((Message) messages.get(position));
    }

    /**
     * Each view type from getItemViewType maps to one holder; the two switches must change
     * together.
     */
    @Override
    public BaseMessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (viewType) {
            case 0: {
                AppCompatActivity appCompatActivity = activity;
                ImageTextBinding inflate = ImageTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new TextMessageHolder(appCompatActivity, this, inflate);
            }
            case 1: {
                AppCompatActivity appCompatActivity2 = activity;
                CardItemBinding2 inflate2 = CardItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                return new PhotoMessageHolder(appCompatActivity2, this, inflate2);
            }
            case 2: {
                AppCompatActivity appCompatActivity3 = activity;
                IconTextRowBinding inflate3 = IconTextRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                return new ResendAudioHolder(appCompatActivity3, this, inflate3);
            }
            case 3: {
                AppCompatActivity appCompatActivity4 = activity;
                CardImageBinding inflate4 = CardImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(...)");
                return new VideoMessageHolder(appCompatActivity4, this, inflate4);
            }
            case 4: {
                AppCompatActivity appCompatActivity5 = activity;
                IconTextItemBinding inflate5 = IconTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate5, "inflate(...)");
                // Face-talk holders need a helper; if the helper is null, creating the holder
                // throws.
                PermissionRequester helper = faceTalkHelper;
                Intrinsics.checkNotNull(helper);
                return new PermissionAudioHolder(appCompatActivity5, this, inflate5, helper);
            }
            case 5: {
                AppCompatActivity appCompatActivity6 = activity;
                IconTextItemBinding2 inflate6 = IconTextItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate6, "inflate(...)");
                // Voice-talk holders need a helper as well and fail the same way when it is null.
                PermissionRequester helper2 = voiceTalkHelper;
                Intrinsics.checkNotNull(helper2);
                return new CallMessageHolder(appCompatActivity6, this, inflate6, helper2);
            }
            case 6: {
                AppCompatActivity appCompatActivity7 = activity;
                ProfileItemBinding2 inflate7 = ProfileItemBinding2.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate7, "inflate(...)");
                return new CopyMessageHolder(appCompatActivity7, inflate7);
            }
            case 7: {
                AppCompatActivity appCompatActivity8 = activity;
                ProfileItemBinding inflate8 = ProfileItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate8, "inflate(...)");
                return new PhotoMessageViewHolder(appCompatActivity8, inflate8);
            }
            case 8: {
                AppCompatActivity appCompatActivity9 = activity;
                UserCardBinding2 inflate9 = UserCardBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate9, "inflate(...)");
                return new AudioMessageViewHolder(appCompatActivity9, inflate9);
            }
            case 9: {
                AppCompatActivity appCompatActivity10 = activity;
                CardItemBinding inflate10 = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate10, "inflate(...)");
                return new VideoMessageViewHolder(appCompatActivity10, inflate10);
            }
            case 10: {
                AppCompatActivity appCompatActivity11 = activity;
                ProfileItemBinding4 inflate11 = ProfileItemBinding4.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate11, "inflate(...)");
                PermissionRequester helper3 = faceTalkHelper;
                Intrinsics.checkNotNull(helper3);
                return new FacetalkMessageViewHolder(appCompatActivity11, inflate11, helper3);
            }
            case 11: {
                AppCompatActivity appCompatActivity12 = activity;
                MessageRowBinding inflate12 = MessageRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate12, "inflate(...)");
                PermissionRequester helper4 = voiceTalkHelper;
                Intrinsics.checkNotNull(helper4);
                return new VoiceMessageViewHolder(appCompatActivity12, inflate12, helper4);
            }
            case 12: {
                AppCompatActivity appCompatActivity13 = activity;
                TitleBinding inflate13 = TitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate13, "inflate(...)");
                return new TextMessageViewHolder(appCompatActivity13, inflate13);
            }
            case 13: {
                AppCompatActivity appCompatActivity14 = activity;
                CaptionBinding inflate14 = CaptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate14, "inflate(...)");
                return new LinkMessageViewHolder(appCompatActivity14, inflate14);
            }
            case 14: {
                AppCompatActivity appCompatActivity15 = activity;
                LabelBinding inflate15 = LabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate15, "inflate(...)");
                return new SendMailHolder(appCompatActivity15, inflate15);
            }
            case 15: {
                AppCompatActivity appCompatActivity16 = activity;
                UserCardBinding inflate16 = UserCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate16, "inflate(...)");
                return new MarketLinkViewHolder(appCompatActivity16, inflate16);
            }
            case 16: {
                AppCompatActivity appCompatActivity17 = activity;
                LoadingBinding inflate17 = LoadingBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate17, "inflate(...)");
                return new NoticeMessageViewHolder(appCompatActivity17, inflate17);
            }
            case 17: {
                AppCompatActivity appCompatActivity18 = activity;
                NativeAdBinding2 inflate18 = NativeAdBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate18, "inflate(...)");
                return new NativeAdViewHolder(appCompatActivity18, inflate18);
            }
            // Any view type not handled above gets the same holder as UNKNOWN messages.
            default: {
                AppCompatActivity appCompatActivity19 = activity;
                UserCardBinding inflate19 = UserCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate19, "inflate(...)");
                return new MarketLinkViewHolder(appCompatActivity19, inflate19);
            }
        }
    }

    /**
     * The flag is accepted but not read here. A message that is not in the list is ignored.
     */
    public final void removeMessage(Message message, boolean z) {
        Intrinsics.checkNotNullParameter(message, "message");
        int indexOf = messages.indexOf(message);
        if (indexOf == -1) {
            return;
        }
        // The index is taken before removal so the RecyclerView is told the position the item had.
        messages.remove(message);
        notifyItemRemoved(indexOf);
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
            default: throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMessage((BaseMessageHolder) holder, position);
    }

    /**
     * Default-argument constructor: when bit 2 of the mask is set, a new empty ArrayList is used
     * for the list.
     */
    public MessageAdapter(AppCompatActivity activity, List list, int i, DefaultConstructorMarker marker) {
        this(activity, (i & 2) != 0 ? new ArrayList() : list);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
