/*
 * Shows a bottom sheet that can display a native ad above two buttons: the primary one dismisses
 * the sheet and the secondary one runs a callback supplied by the caller. The view comes from
 * FinishDialogInflater.instance, which the constructor hands to the base class. A caller sets the
 * ad holder and the callback through the setters. The ad holder is read once, in onViewCreated,
 * while the callback is read on each click.
 */
package app.res;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import ads.NativeAdHolder;

import ui.bottomsheet.BaseBottomSheetFragment;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import app.binding.AdButtonsBinding2;

import kr.pelvara.common.utils.ContextKt;

public final class FinishDialogFragment extends BaseBottomSheetFragment {

	private NativeAdHolder nativeAdHolder;
	private Function0 actionListener;

	public FinishDialogFragment() {
		// Both flags keep their default values.
		super(FinishDialogInflater.instance);
	}

	/**
	 * Must be set before the view is created; a holder set later is never shown.
	 */
	public final void setNativeAdHolder(
		NativeAdHolder nativeAdHolder
	) {
		this.nativeAdHolder = nativeAdHolder;
	}

	public final void setActionListener(
		Function0 actionListener
	) {
		this.actionListener = actionListener;
	}

	@Override
	public void onViewCreated(
		View view,
		Bundle savedInstanceState
	) {
		Intrinsics.checkNotNullParameter(
			view,
			"view"
		);

		super.onViewCreated(
			view,
			savedInstanceState
		);

		NativeAdHolder holder =
			nativeAdHolder;

		if (holder != null) {
			com.google.android.gms.ads.nativead.NativeAd nativeAd =
				holder.getNativeAd();

			// isAdded guards requireContext below, which throws IllegalStateException when the
			// fragment is not attached; without an ad, both styling and binding of the ad view are
			// skipped.
			if (nativeAd != null && isAdded()) {
				NativeTemplateStyle nativeAdStyles =
					new NativeTemplateStyle.Builder()
						.withMainBackgroundColor(
							new ColorDrawable(
								ContextKt.getColor(
									requireContext(),
									ColorRes.colorRes
								)
							)
						)
						.build();

				((AdButtonsBinding2) getBinding()).adView.setStyles(
					nativeAdStyles
				);

				((AdButtonsBinding2) getBinding()).adView.setNativeAd(
					nativeAd
				);
			}
		}

		((AdButtonsBinding2) getBinding()).primaryButton.setOnClickListener(
			v -> onCloseClick(
				this,
				v
			)
		);

		((AdButtonsBinding2) getBinding()).secondaryButton.setOnClickListener(
			v -> onActionClick(
				this,
				v
			)
		);
	}

	private static void onCloseClick(
		FinishDialogFragment fragment,
		View view
	) {
		Intrinsics.checkNotNullParameter(
			fragment,
			"fragment"
		);

		fragment.dismiss();
	}

	private static void onActionClick(
		FinishDialogFragment fragment,
		View view
	) {
		Intrinsics.checkNotNullParameter(
			fragment,
			"fragment"
		);

		// A null listener makes the button do nothing, and the sheet stays open either way.
		Function0 listener = fragment.actionListener;
		if (listener != null) {
			listener.invoke();
		}
	}
}
