/*
 * Reacts to ExoPlayer events for a PlayerFragment host, routing every read from and action on the
 * host through the static PlayerFragment.dispatch with numeric codes. Playback-state changes set
 * the host's ProgressBar visibility and, when a track ends, may pass a continue string to the
 * host. Errors stop the player and raise a count kept by the host, then either prepare the shared
 * ConcatenatingMediaSource again or reset that count and pass an error string. Most other
 * callbacks only call the interface defaults or write a log line.
 */
package app.ui

import android.view.View
import android.widget.ProgressBar

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize
import com.lansabex.common.app.MDApp
import com.lansabex.common.device.IDevice
import com.lansabex.common.log.IMDLog
import com.lansabex.mms.ui.R

/**
 * host is passed to dispatch calls and supplies the context for the network check; mediaSource is
 * what a retry after an error prepares the player with again.
 */
class PlayerEventListener (
    val host: PlayerFragment,
    val mediaSource: ConcatenatingMediaSource
) : Player.Listener {

    /**
     * Like most overrides here, this only calls the Player.Listener default and adds no behavior.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
        super.onAudioAttributesChanged(audioAttributes)
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        super.onAudioSessionIdChanged(audioSessionId)
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        super.onAvailableCommandsChanged(availableCommands)
    }

    override fun onCues(cues: List<Cue>) {
        super.onCues(cues)
    }

    override fun onCues(cueGroup: CueGroup) {
        super.onCues(cueGroup)
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        super.onDeviceInfoChanged(deviceInfo)
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        super.onDeviceVolumeChanged(volume, muted)
    }

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        // Only the new loading flag is logged, at level 3; onPlayerError logs at level 4.
        IMDLog.push(MDApp.GLOBAL_TAG, "" + isLoading, 3)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        IMDLog.push(MDApp.GLOBAL_TAG, "", 3)
        // A null mediaItem or one without localConfiguration makes a !! throw, which the catch
        // prints, so the host gets no dispatch for that item.
        try {
            var mediaItemUris = mediaItem!!.localConfiguration!!.uri.toString()
            PlayerFragment.dispatch(540807, host, mediaItemUris)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        super.onMediaMetadataChanged(mediaMetadata)
    }

    override fun onMetadata(metadata: Metadata) {
        super.onMetadata(metadata)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        // Logs an empty message and ignores the new parameters, as the timeline, tracks and
        // position-discontinuity callbacks below also do.
        IMDLog.push(MDApp.GLOBAL_TAG, "", 3)
    }

    override fun onPlaybackStateChanged(state: Int) {
        IMDLog.push(MDApp.GLOBAL_TAG, "" + state, 3)
        // STATE_ENDED leaves the ProgressBar as it was; buffering makes it visible, and every
        // other state hides it with INVISIBLE, which keeps its layout space.
        if (state == Player.STATE_ENDED) {
            // when the current track has ended and more tracks follow, offer to continue
            var continueplayback = PlayerFragment.dispatch(218901, host) as Boolean
            // The index check runs only when the first dispatch returns false; a true result ends
            // this branch with no further dispatch.
            if (!continueplayback) {
                var trackIndex : Int = (PlayerFragment.dispatch(309037, host) as Int?)!!
                var track = (PlayerFragment.dispatch(70832, host) as Array<String>?)!!
                // Compares with the last index: with three entries, trackIndex 0 or 1 passes the
                // continue string, while trackIndex 2 does nothing.
                if (trackIndex < track.size - 1) {
                    PlayerFragment.dispatch(489459, host, R.string.exo_player_continue_title)
                }
            }
        } else if (state == Player.STATE_BUFFERING) {
            (PlayerFragment.dispatch(309035, host) as ProgressBar?)!!.visibility = View.VISIBLE
        } else {
            (PlayerFragment.dispatch(309035, host) as ProgressBar?)!!.visibility = View.INVISIBLE
        }
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
    }

    override fun onPlayerError(error: PlaybackException) {
        IMDLog.push(MDApp.GLOBAL_TAG, "", 4)
        // The player is stopped first, so it stays stopped on the no-network and limit paths.
        val player = (PlayerFragment.dispatch(495738, host) as ExoPlayer?)!!
        player.stop()
        // Reads the host's error count, adds one and writes it back before the network check, so
        // errors while offline are counted too.
        PlayerFragment.dispatch(592312, host, (PlayerFragment.dispatch(231778, host) as Int) + 1)

        // An exception anywhere in this try, such as from a cast or prepare, ends the method
        // through the empty catch.
        try {
            if (!IDevice.isNetworkAvailable(host.context)) {
                PlayerFragment.dispatch(489459, host, R.string.mail_large_attach_streaming_cannot_play_network)
                return
            }
            // retry playback until the error count reaches the limit
            if ((PlayerFragment.dispatch(231778, host) as Int) >= (PlayerFragment.dispatch(469982) as Int)) {
                // The count compared here is re-read after the increment and measured against a
                // limit from a dispatch that takes no host; with a limit of 3 and a count starting
                // at 0, the first two errors prepare mediaSource again with playWhenReady set, and
                // the third resets the count to 0 and passes the cannot-play string.
                PlayerFragment.dispatch(592312, host, 0)
                PlayerFragment.dispatch(489459, host, R.string.mail_large_attach_streaming_cannot_play_url)
            } else {
                (PlayerFragment.dispatch(495738, host) as ExoPlayer?)!!.prepare(mediaSource)
                (PlayerFragment.dispatch(495738, host) as ExoPlayer?)!!.playWhenReady = true
            }
        } catch(e: Exception) {}
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        super.onPlayerErrorChanged(error)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
        super.onPlaylistMetadataChanged(mediaMetadata)
    }

    override fun onPositionDiscontinuity(reason: Int) {
        super.onPositionDiscontinuity(reason)
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        IMDLog.push(MDApp.GLOBAL_TAG, "", 3)
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        super.onRepeatModeChanged(repeatMode)
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        super.onSeekBackIncrementChanged(seekBackIncrementMs)
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        super.onSeekForwardIncrementChanged(seekForwardIncrementMs)
    }

    /**
     * Declared without override, so this is an ordinary empty method of the class, not a
     * Player.Listener callback.
     */
    fun onSeekProcessed() {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        super.onShuffleModeEnabledChanged(shuffleModeEnabled)
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        super.onSkipSilenceEnabledChanged(skipSilenceEnabled)
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        super.onSurfaceSizeChanged(width, height)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        IMDLog.push(MDApp.GLOBAL_TAG, "", 3)
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        super.onTrackSelectionParametersChanged(parameters)
    }

    override fun onTracksChanged(tracks: Tracks) {
        IMDLog.push(MDApp.GLOBAL_TAG, "", 3)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        super.onVideoSizeChanged(videoSize)
    }

    override fun onVolumeChanged(volume: Float) {
        super.onVolumeChanged(volume)
    }
}
