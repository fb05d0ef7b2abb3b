/*
 * Receives the permission result for a voice-talk tap. A denial shows a toast, and a grant opens a
 * free description dialog for the message's room.
 */
package app.chat.holder;

import app.chat.util.DialogHelper;
import app.res.StringIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kr.pelvara.common.chatting.Message;
import kr.pelvara.common.utils.ContextKt;

import cg.VoicetalkDescriptionFragment;

final class VoicePermissionCallback extends Lambda implements Function1 {
    final VoiceMessageViewHolder holder;
    final Message message;

    VoicePermissionCallback(VoiceMessageViewHolder holder, Message message) {
        // Arity 1 matches the single Boolean that the requester passes.
        super(1);
        this.holder = holder;
        this.message = message;
    }

    public void onPermissionResult(boolean granted) {
        if (!granted) {
            ContextKt.showToast(holder.getActivity(), StringIds.permissionDenied);
            return;
        }
        VoicetalkDescriptionFragment fragment = new VoicetalkDescriptionFragment();
        fragment.setFree(true);
        String roomName = message.getRoomName();
        // A message with no room name throws here, and no dialog appears.
        Intrinsics.checkNotNull(roomName);
        fragment.setRoomName(roomName);
        DialogHelper.showDialog(holder.getActivity(), fragment, "twilioVoicetalkDescriptionDialog");
    }

    @Override
    public Object invoke(Object o) {
        // A null argument fails on unboxing; Unit is returned as Function1 requires.
        onPermissionResult((Boolean) o);
        return Unit.INSTANCE;
    }
}
