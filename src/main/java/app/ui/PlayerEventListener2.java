/*
 * Takes every ExoPlayer Player.Listener callback for PlayerActivity and sends each one, its
 * arguments boxed into an Object array, through the single dispatchPlayerEvent switch. Most cases
 * hand the call back to the interface's default method, and a few log through IMDLog with a
 * message built at runtime. One case shows or hides the activity's ProgressBar based on an int
 * value. Another logs, stops the activity's ExoPlayer, prepares it again with the MediaSource
 * given to the constructor and resumes playback. The public dispatch method drives the same switch
 * with any selector.
 */
package app.ui;

import android.widget.ProgressBar;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class PlayerEventListener2 implements Player.Listener {
    /**
     * The ProgressBar and the ExoPlayer are fetched from this activity through
     * PlayerActivity.readField each time a case needs them; nothing is cached here.
     */
    public final PlayerActivity playerHost;
    /**
     * Held so the error case can call prepare again with the very same source.
     */
    public final MediaSource mediaSource;

    /**
     * Shares the switch with the callbacks. Callers must box arguments in the order the chosen
     * case casts them, or a ClassCastException or ArrayIndexOutOfBoundsException follows.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchPlayerEvent(i, objArr);
    }

    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        dispatchPlayerEvent(74630, audioAttributes);
    }

    @Override
    public void onAudioSessionIdChanged(int i) {
        dispatchPlayerEvent(563938, Integer.valueOf(i));
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        dispatchPlayerEvent(634768, commands);
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        dispatchPlayerEvent(42572, cueGroup);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        dispatchPlayerEvent(377374, deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int i, boolean z) {
        // The volume goes first and the mute flag second, boxed as Integer then Boolean.
        dispatchPlayerEvent(602706, Integer.valueOf(i), Boolean.valueOf(z));
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        dispatchPlayerEvent(164992, player, events);
    }

    @Override
    public void onIsLoadingChanged(boolean z) {
        dispatchPlayerEvent(300257, Boolean.valueOf(z));
    }

    @Override
    public void onIsPlayingChanged(boolean z) {
        dispatchPlayerEvent(538466, Boolean.valueOf(z));
    }

    @Override
    public void onLoadingChanged(boolean z) {
        dispatchPlayerEvent(622216, Boolean.valueOf(z));
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long j) {
        dispatchPlayerEvent(4183, Long.valueOf(j));
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
        dispatchPlayerEvent(519225, mediaItem, Integer.valueOf(i));
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        dispatchPlayerEvent(557855, mediaMetadata);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        dispatchPlayerEvent(564308, metadata);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean z, int i) {
        dispatchPlayerEvent(339021, Boolean.valueOf(z), Integer.valueOf(i));
    }

    /**
     * The mediaSource is used by only one case, the one that reloads the player after logging an
     * error.
     */
    public PlayerEventListener2(PlayerActivity playerActivity, MediaSource mediaSource) {
        this.playerHost = playerActivity;
        this.mediaSource = mediaSource;
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        dispatchPlayerEvent(525725, playbackParameters);
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        dispatchPlayerEvent(499977, Integer.valueOf(i));
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
        dispatchPlayerEvent(190956, Integer.valueOf(i));
    }

    @Override
    public void onPlayerError(PlaybackException playbackException) {
        dispatchPlayerEvent(42884, playbackException);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException playbackException) {
        dispatchPlayerEvent(538612, playbackException);
    }

    @Override
    public void onPlayerStateChanged(boolean z, int i) {
        dispatchPlayerEvent(384104, Boolean.valueOf(z), Integer.valueOf(i));
    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        dispatchPlayerEvent(583685, mediaMetadata);
    }

    @Override
    public void onPositionDiscontinuity(int i) {
        dispatchPlayerEvent(435618, Integer.valueOf(i));
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        // The old position, new position and reason are packed in that order, the order the
        // logging case unpacks them.
        dispatchPlayerEvent(107281, positionInfo, positionInfo2, Integer.valueOf(i));
    }

    @Override
    public void onRenderedFirstFrame() {
        // Passes an empty array, so only a case that reads no arguments can handle it without an
        // index error.
        dispatchPlayerEvent(454987, new Object[0]);
    }

    @Override
    public void onRepeatModeChanged(int i) {
        dispatchPlayerEvent(538686, Integer.valueOf(i));
    }

    @Override
    public void onSeekBackIncrementChanged(long j) {
        dispatchPlayerEvent(345590, Long.valueOf(j));
    }

    @Override
    public void onSeekForwardIncrementChanged(long j) {
        dispatchPlayerEvent(493667, Long.valueOf(j));
    }

    public void onSeekProcessed() {
        dispatchPlayerEvent(384224, new Object[0]);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean z) {
        dispatchPlayerEvent(596705, Boolean.valueOf(z));
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean z) {
        dispatchPlayerEvent(100984, Boolean.valueOf(z));
    }

    @Override
    public void onSurfaceSizeChanged(int i, int i2) {
        dispatchPlayerEvent(480872, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int i) {
        dispatchPlayerEvent(571023, timeline, Integer.valueOf(i));
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        dispatchPlayerEvent(616107, trackSelectionParameters);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        dispatchPlayerEvent(480912, tracks);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        dispatchPlayerEvent(526033, videoSize);
    }

    @Override
    public void onVolumeChanged(float f) {
        dispatchPlayerEvent(435907, Float.valueOf(f));
    }

    // Routes an encoded event selector to its handler; unhandled events fall back to the listener defaults.
    private Object dispatchPlayerEvent(int selector, Object... args) {
        // The divisor is RuntimeState.initCachedValue() XOR a constant, so the case a selector
        // lands on is settled at runtime. A zero divisor would throw ArithmeticException.
        switch (selector % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3812:
                // Forwarding cases like this one call Player.Listener's default method for the
                // same event, so the behaviour is whatever that default provides.
                Player.Listener.super.onAudioAttributesChanged((AudioAttributes) args[0]);
                return null;
            case 3832:
                Player.Listener.super.onAudioSessionIdChanged(((Integer) args[0]).intValue());
                return null;
            case 3844:
                Player.Listener.super.onAvailableCommandsChanged((Player.Commands) args[0]);
                return null;
            case 3944:
                Player.Listener.super.onCues((CueGroup) args[0]);
                return null;
            case 3970:
                Player.Listener.super.onDeviceInfoChanged((DeviceInfo) args[0]);
                return null;
            case 3972:
                Player.Listener.super.onDeviceVolumeChanged(((Integer) args[0]).intValue(), ((Boolean) args[1]).booleanValue());
                return null;
            case 4042:
                Player.Listener.super.onEvents((Player) args[0], (Player.Events) args[1]);
                return null;
            case 4109:
                // Logs a prefix decoded at runtime with the flag appended, for example prefix +
                // "true", at level 3.
                boolean z = ((Boolean) args[0]).booleanValue();
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(StringDecoder.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffffe69a))).append(z).toString(), 3);
                return null;
            case 4112:
                Player.Listener.super.onIsPlayingChanged(((Boolean) args[0]).booleanValue());
                return null;
            case 4168:
                Player.Listener.super.onLoadingChanged(((Boolean) args[0]).booleanValue());
                return null;
            case 4183:
                Player.Listener.super.onMaxSeekToPreviousPositionChanged(((Long) args[0]).longValue());
                return null;
            case 4185:
                Player.Listener.super.onMediaItemTransition((MediaItem) args[0], ((Integer) args[1]).intValue());
                return null;
            case 4187:
                Player.Listener.super.onMediaMetadataChanged((MediaMetadata) args[0]);
                return null;
            case 4202:
                Player.Listener.super.onMetadata((Metadata) args[0]);
                return null;
            case 4245:
                Player.Listener.super.onPlayWhenReadyChanged(((Boolean) args[0]).booleanValue(), ((Integer) args[1]).intValue());
                return null;
            case 4247:
                // The parameters are unpacked, but the logged message holds only the decoded text.
                PlaybackParameters playbackParameters = (PlaybackParameters) args[0];
                String str2 = MDApp.GLOBAL_TAG;
                short initCachedValue3 = (short) (RuntimeState.initCachedValue() ^ 0xffff977d);
                // The output array is sized to the input length, one int code point per input
                // character.
                int[] iArr2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int i2 = 0;
                // Each input character is mapped to its codec offset, shifted down by the seed
                // plus its index, and turned back into a character by the same codec. At the end
                // i2 is the number of characters written, which is the length given to new String.
                while (charStream2.hasNext()) {
                    int nextChar2 = charStream2.nextChar();
                    Codec codecFor2 = Codec.codecFor(nextChar2);
                    iArr2[i2] = codecFor2.decode(codecFor2.offsetOf(nextChar2) - (initCachedValue3 + i2));
                    i2++;
                }
                IMDLog.push(str2, new String(iArr2, 0, i2), 3);
                return null;
            case 4251:
                // Logs the int after a decoded prefix and then sets the ProgressBar from it.
                int intValue = ((Integer) args[0]).intValue();
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(StringDecoder.unscramble("", (short) (SeedCounter.current() ^ 0xfffff4f4))).append(intValue).toString(), 3);
                // A value of 4 returns and leaves the bar as it was. A value of 2 sets it to
                // View.VISIBLE (0). Any other value, for example 3 or 1, sets it to View.INVISIBLE
                // (4), which hides the bar but keeps its layout space.
                if (intValue == 4) {
                    return null;
                } else if (intValue == 2) {
                    // Buffering: show the progress indicator
                    ((ProgressBar) PlayerActivity.readField(399210, this.playerHost)).setVisibility(0);
                    return null;
                } else {
                    ((ProgressBar) PlayerActivity.readField(399210, this.playerHost)).setVisibility(4);
                    return null;
                }
            case 4254:
                Player.Listener.super.onPlaybackSuppressionReasonChanged(((Integer) args[0]).intValue());
                return null;
            case 4256:
                // The exception is unpacked, but only a fixed decoded message goes to the log.
                PlaybackException playbackException = (PlaybackException) args[0];
                String str4 = MDApp.GLOBAL_TAG;
                String decodeString = SystemCheckUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xfffffcf4), (short) (RuntimeState.initCachedValue() ^ 0xffffa91c));
                // This log uses level 4 rather than the level 3 used elsewhere. The stop, prepare
                // and setPlayWhenReady calls that follow must stay in this order: the player is
                // reset, reloaded with the constructor's MediaSource, and then set to start as
                // soon as it is ready.
                IMDLog.push(str4, decodeString, 4);
                // Restart playback of the same source after an error
                ((ExoPlayer) PlayerActivity.readField(173937, this.playerHost)).stop();
                ((ExoPlayer) PlayerActivity.readField(173937, this.playerHost)).prepare(this.mediaSource);
                ((ExoPlayer) PlayerActivity.readField(173937, this.playerHost)).setPlayWhenReady(true);
                return null;
            case 4258:
                Player.Listener.super.onPlayerErrorChanged((PlaybackException) args[0]);
                return null;
            case 4262:
                Player.Listener.super.onPlayerStateChanged(((Boolean) args[0]).booleanValue(), ((Integer) args[1]).intValue());
                return null;
            case 4265:
                Player.Listener.super.onPlaylistMetadataChanged((MediaMetadata) args[0]);
                return null;
            case 4272:
                Player.Listener.super.onPositionDiscontinuity(((Integer) args[0]).intValue());
                return null;
            case 4273:
                // Unpacks the old position, the new position and the reason, but logs only a fixed
                // decoded message at level 3.
                Player.PositionInfo positionInfo = (Player.PositionInfo) args[0];
                Player.PositionInfo positionInfo2 = (Player.PositionInfo) args[1];
                int intValue2 = ((Integer) args[2]).intValue();
                IMDLog.push(MDApp.GLOBAL_TAG, CharDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 24243)), 3);
                return null;
            case 4327:
                Player.Listener.super.onRenderedFirstFrame();
                return null;
            case 4332:
                Player.Listener.super.onRepeatModeChanged(((Integer) args[0]).intValue());
                return null;
            case 4376:
                Player.Listener.super.onSeekBackIncrementChanged(((Long) args[0]).longValue());
                return null;
            case 4379:
                Player.Listener.super.onSeekForwardIncrementChanged(((Long) args[0]).longValue());
                return null;
            // This selector does nothing, and the interface default is not called either.
            case 4382:
                return null;
            case 4409:
                Player.Listener.super.onShuffleModeEnabledChanged(((Boolean) args[0]).booleanValue());
                return null;
            case 4414:
                Player.Listener.super.onSkipSilenceEnabledChanged(((Boolean) args[0]).booleanValue());
                return null;
            case 4460:
                Player.Listener.super.onSurfaceSizeChanged(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue());
                return null;
            case 4479:
                // Uses the same decoding loop as above, but the shift is (seed + index) XOR a
                // KeyTable entry. The index wraps by modulo, so messages of any length reuse the
                // table; for example, index 5 with a four-entry table uses entry 1.
                Timeline timeline = (Timeline) args[0];
                int intValue3 = ((Integer) args[1]).intValue();
                String str6 = MDApp.GLOBAL_TAG;
                short nextInt2 = (short) (RandomSource2.nextInt2() ^ 0xffffd1cf);
                int[] iArr5 = new int["".length()];
                CharStream charStream5 = new CharStream("");
                int i8 = 0;
                while (charStream5.hasNext()) {
                    int nextChar5 = charStream5.nextChar();
                    Codec codecFor5 = Codec.codecFor(nextChar5);
                    iArr5[i8] = codecFor5.decode(codecFor5.offsetOf(nextChar5) - ((nextInt2 + i8) ^ KeyTable.table[i8 % KeyTable.table.length]));
                    i8++;
                }
                IMDLog.push(str6, new String(iArr5, 0, i8), 3);
                return null;
            case 4497:
                Player.Listener.super.onTrackSelectionParametersChanged((TrackSelectionParameters) args[0]);
                return null;
            case 4500:
                // Here the shift is added rather than subtracted and the seed is doubled: (2 *
                // seed + index) XOR the KeyTable entry.
                Tracks tracks = (Tracks) args[0];
                String str7 = MDApp.GLOBAL_TAG;
                short loadSeed32 = (short) (SlotStore.loadSeed32() ^ 32341);
                int[] iArr6 = new int["".length()];
                CharStream charStream6 = new CharStream("");
                int i9 = 0;
                while (charStream6.hasNext()) {
                    int nextChar6 = charStream6.nextChar();
                    Codec codecFor6 = Codec.codecFor(nextChar6);
                    iArr6[i9] = codecFor6.decode(codecFor6.offsetOf(nextChar6) + (((loadSeed32 + loadSeed32) + i9) ^ KeyTable.table[i9 % KeyTable.table.length]));
                    i9++;
                }
                IMDLog.push(str7, new String(iArr6, 0, i9), 3);
                return null;
            case 4555:
                Player.Listener.super.onVideoSizeChanged((VideoSize) args[0]);
                return null;
            case 4561:
                Player.Listener.super.onVolumeChanged(((Float) args[0]).floatValue());
                return null;
            // A remainder with no case is ignored and returns null.
            default:
                return null;
        }
    }
}
