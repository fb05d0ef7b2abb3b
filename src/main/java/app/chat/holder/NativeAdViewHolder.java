/*
 * Binds a native ad row. The base holder fills the avatar and name, then the ad template gets a
 * background color style and the message's native ad.
 */
package app.chat.holder;

import android.graphics.drawable.ColorDrawable;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import app.binding.NativeAdBinding2;
import app.res.ColorRes;

import kotlin.jvm.internal.Intrinsics;

import kr.pelvara.common.chatting.Message;
import kr.pelvara.common.utils.ContextKt;

public final class NativeAdViewHolder extends BaseMessageHolder {
    private final AppCompatActivity activity;
    private final NativeAdBinding2 binding;

    public NativeAdViewHolder(AppCompatActivity activity, NativeAdBinding2 binding) {
        // Mask 56 sets bits 8, 16 and 32, which drops the status icon, time and read icon.
        super(binding.getRoot(), binding.thumbnailImage, binding.adTitleText, null, null, null, 56, null);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void bind(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super.bind(message);
        // Any exception thrown while styling or by setNativeAd is caught and dropped, so bind
        // returns normally even when the ad cannot be shown.
        try {
            // The style is rebuilt on each bind from the activity's adBackground color.
            NativeTemplateStyle style = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(ContextKt.getColor(this.activity, ColorRes.adBackground))).build();
            this.binding.adContainer.setStyles(style);
            this.binding.adContainer.setNativeAd(message.getNativeAd());
        } catch (Exception unused) {
        }
    }
}
