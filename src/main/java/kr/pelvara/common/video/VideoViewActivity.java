/*
 * Full-screen video player. It reads a video Uri and its width and height from the launching
 * Intent under the KEY_* extras, plays the Uri in an ExoPlayer attached to the layout's player
 * view, and chooses portrait or landscape from the size. The window is flagged secure while shown.
 * The player is created in onCreate, paused in onPause and released in onDestroy, so the last two
 * rely on onCreate having set it.
 */
package kr.pelvara.common.video;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.res.BaseActivity;

import app.binding.PlayerBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 동영상 플레이어
 */
public final class VideoViewActivity extends BaseActivity {

    // region 상수
    public static final Companion Companion = new Companion();

    /**
     * Extra names callers must use when putting the Uri and the two ints into the Intent. They are
     * exposed through the static getters and Companion.
     */
    private static final String KEY_URL;
    private static final String KEY_WIDTH;
    private static final String KEY_HEIGHT;

    static {
        KEY_URL = "key.video.url";
        KEY_WIDTH = "key.video.width";
        KEY_HEIGHT = "key.video.height";
    }

    public static final String getKeyHeight() {
        return KEY_HEIGHT;
    }

    public static final String getKeyUrl() {
        return KEY_URL;
    }

    public static final String getKeyWidth() {
        return KEY_WIDTH;
    }
    // endregion

    // 변수
    private ExoPlayer player;

    /**
     * The base class receives the inflate function, and the casts to PlayerBinding
     * below depend on it.
     */
    public VideoViewActivity() {
        super(ActivityInflater.INSTANCE);
    }

    /**
     * 생명주기
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();

        // 화면 캡처 방지 - 스크린샷 및 동영상 촬영을 막습니다.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // 초기화
        Uri videoUri = getIntent().getParcelableExtra(KEY_URL);
        // A missing width or height defaults to 0. With both 0, width <= height holds and portrait
        // is chosen.
        int width = getIntent().getIntExtra(KEY_WIDTH, 0);
        int height = getIntent().getIntExtra(KEY_HEIGHT, 0);

        // 플레이어 초기화
        ExoPlayer exoPlayer = new ExoPlayer.Builder(this).build();
        Intrinsics.checkNotNullExpressionValue(exoPlayer, "build(...)");

        // Kept in the field so onPause and onDestroy reach the same player.
        player = exoPlayer;

        // 플레이어 윈도우 연결
        ((PlayerBinding) getBinding()).playerView.setPlayer(player);

        // 플레이어를 사용하는 동안 화면이 꺼지지 않도록 합니다.
        ((PlayerBinding) getBinding()).playerView.setKeepScreenOn(true);

        // 관련된 MediaItem 생성
        Intrinsics.checkNotNull(videoUri);
        // videoUri was null-checked just above, so a missing KEY_URL extra throws there instead of
        // reaching fromUri.
        MediaItem mediaItem = MediaItem.fromUri(videoUri);
        Intrinsics.checkNotNullExpressionValue(mediaItem, "fromUri(...)");

        // 플레이어 MediaItem 적용
        player.setMediaItem(mediaItem);

        // 플레이어 준비
        player.prepare();

        player.play();

        // 포커스 요청
        ((PlayerBinding) getBinding()).playerView.requestFocus();

        // 스크린 방향 설정 [가로, 세로]
        setRequestedOrientation(width <= height
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // 재생 시작
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        // Release frees the player's resources, and the player must not be used afterwards.
        super.onDestroy();

        // 플레이어 해제
        player.release();
    }

    @Override
    protected void onPause() {
        // Only pauses, so the current position and loaded media are kept.
        super.onPause();

        // 재생 중지
        player.setPlayWhenReady(false);
    }

    /**
     * Accessors for the key names that mirror the static getters.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getKeyHeight() {
            return VideoViewActivity.getKeyHeight();
        }

        public final String getKeyUrl() {
            return VideoViewActivity.getKeyUrl();
        }

        public final String getKeyWidth() {
            return VideoViewActivity.getKeyWidth();
        }
    }
}
