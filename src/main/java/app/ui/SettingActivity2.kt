/*
 * Hosts a PlayerFragment on a settings screen and writes a debug log line at each lifecycle step.
 * onCreate creates the fragment, hands it the launching intent's extras as arguments and adds it
 * to the container view in one committed transaction. Each lifecycle callback builds its log text
 * at runtime, either through a decoder object or an inline loop that shifts every code point by a
 * key derived from a seed value, then pushes it to IMDLog at level 3 under MDApp.GLOBAL_TAG. The
 * class also implements AnalyticsListener: most of those callbacks forward to the interface
 * defaults, some have empty bodies, and the VideoSize form of onVideoSizeChanged logs the new
 * size.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize
import com.lansabex.common.app.MDApp
import com.lansabex.common.log.IMDLog
import com.lansabex.mms.ui.R
import com.lansabex.mms.ui.component.MDActivityEX
import java.io.IOException

/**
 * Combines the MDActivityEX screen base with AnalyticsListener, so an instance can be passed
 * wherever ExoPlayer expects an analytics listener.
 */
class SettingActivity2 : MDActivityEX(), AnalyticsListener {
    /**
     * Public and lateinit: it is assigned in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingFragmentManager: FragmentManager
    /**
     * Nullable, but set in onCreate just before the two !! uses there, so those assertions hold
     * inside that method.
     */
    private var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so whatever this theme setting does is in
        // place before the layout is inflated.
        setThemeType(5)
        super.onCreate(savedInstanceState)
        // The layout must be set before the transaction below, because the fragment is added into
        // R.id.setting_fragment_container, which this layout provides.
        setContentView(R.layout.setting_in_fragment)
        // A new fragment instance is created on every onCreate call, including recreation with a
        // non-null savedInstanceState.
        fragment = PlayerFragment.invoke()
        // The caller's intent extras become the fragment's arguments, so any key the fragment
        // reads must be put on the intent that starts this activity; null extras leave the
        // fragment with no arguments.
        fragment!!.arguments = this.intent.extras
        // Stored in the field so other members can reach the same manager later; the local alias
        // below refers to the same object.
        settingFragmentManager = this.supportFragmentManager
        val supportFragmentManager = settingFragmentManager
        SplitMixGenerator.nextLong()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // commit() schedules the add instead of running it at once; the fragment's view is
        // attached when the manager executes its pending transactions.
        fragmentTransaction.add(R.id.setting_fragment_container, fragment!!).commit()
    }

    override fun onResume() {
        super.onResume()
        val tag = MDApp.GLOBAL_TAG
        // The seed is XORed with a fixed constant and truncated to 16 bits; the Short is widened
        // back to Int when used in the loop.
        val key = (OffsetSeed.value() xor 0xffff8bc3.toInt()).toShort()
        // Decode the log text one code point at a time.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        // Each pass takes one code point and picks a CharCodec for it; toIndex gives its position
        // in that codec's range, and fromIndex maps a shifted position back to a code point. For
        // example, with key 5 at position 1 the shift is 5 xor 1 = 4, so index 10 becomes
        // fromIndex(14).
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            codes[count] = codec.fromIndex((key.toInt() xor count) + codec.toIndex(codePoint))
            // count is both the write position and the per-character input to the key mix, so
            // every character gets a different shift.
            count++
        }
        // String(int[], offset, count) reads code points, and only the first count entries are
        // used, so unused slots in the array are never read.
        IMDLog.push(tag, String(codes, 0, count), 3)
    }

    override fun onStart() {
        super.onStart()
        val tag = MDApp.GLOBAL_TAG
        // Same scheme as onResume, with a different seed and constant.
        val key = (ShiftSeed.value() xor 0xffff9dee.toInt()).toShort()
        // Decode the log text one code point at a time.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Here the shift is subtracted, and key + count is computed as an Int, so the sum does
            // not wrap at 16 bits. For example, key 7 at position 2 lowers the index by 9.
            codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (key + count))
            count++
        }
        IMDLog.push(tag, String(codes, 0, count), 3)
    }

    override fun onStop() {
        // The log line is pushed after super.onStop(), so the base class has finished its stop
        // work before the message is written.
        super.onStop()
        IMDLog.push(
            MDApp.GLOBAL_TAG,
            MessageDecoder.decode(
                "",
                (ShiftSeed.value() xor 0xffffbd92.toInt()).toShort()
            ),
            3
        )
    }

    override fun onPause() {
        super.onPause()
        IMDLog.push(
            MDApp.GLOBAL_TAG,
            LabelDecoder.decode(
                "",
                (ShiftSeed.value() xor 0xffffb8d1.toInt()).toShort()
            ),
            3
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        IMDLog.push(
            MDApp.GLOBAL_TAG,
            TextDecoder.decode(
                "",
                (XorSeed.value() xor 0xffff96fd.toInt()).toShort(),
                (XorSeed.value() xor 0xffff98b9.toInt()).toShort()
            ),
            3
        )
    }

    override fun onAudioAttributesChanged(
        eventTime: AnalyticsListener.EventTime?,
        audioAttributes: AudioAttributes?
    ) {
        // Like most analytics callbacks below, this only calls the AnalyticsListener default,
        // whose body in ExoPlayer is empty; handling for this event belongs here.
        super.onAudioAttributesChanged(eventTime, audioAttributes)
    }

    override fun onAudioCodecError(
        eventTime: AnalyticsListener.EventTime?,
        audioCodecError: Exception?
    ) {
        super.onAudioCodecError(eventTime, audioCodecError)
    }

    override fun onAudioDecoderInitialized(
        eventTime: AnalyticsListener.EventTime?,
        decoderName: String?,
        initializationDurationMs: Long
    ) {
        // Three-argument form of the decoder initialised event; the four-argument overload below
        // forwards in the same way.
        super.onAudioDecoderInitialized(
            eventTime, decoderName,
            initializationDurationMs
        )
    }

    override fun onAudioDecoderInitialized(
        eventTime: AnalyticsListener.EventTime?,
        decoderName: String?,
        initialized: Long,
        initializationDurationMs: Long
    ) {
        // The extra Long is passed through in the same position as received, so the super call
        // gets the same arguments.
        super.onAudioDecoderInitialized(
            eventTime, decoderName, initialized,
            initializationDurationMs
        )
    }

    override fun onAudioDecoderReleased(
        eventTime: AnalyticsListener.EventTime?,
        decoderName: String?
    ) {
        super.onAudioDecoderReleased(eventTime, decoderName)
    }

    override fun onAudioDisabled(
        eventTime: AnalyticsListener.EventTime?,
        decoderCounters: DecoderCounters?
    ) {
        super.onAudioDisabled(eventTime, decoderCounters)
    }

    override fun onAudioEnabled(
        eventTime: AnalyticsListener.EventTime?,
        decoderCounters: DecoderCounters?
    ) {
        super.onAudioEnabled(eventTime, decoderCounters)
    }

    override fun onAudioInputFormatChanged(
        eventTime: AnalyticsListener.EventTime?,
        format: Format?
    ) {
        super.onAudioInputFormatChanged(eventTime, format)
    }

    /**
     * Overload that adds a DecoderReuseEvaluation; both the plain and this form forward unchanged.
     */
    override fun onAudioInputFormatChanged(
        eventTime: AnalyticsListener.EventTime?,
        format: Format?,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        super.onAudioInputFormatChanged(
            eventTime, format,
            decoderReuseEvaluation
        )
    }

    override fun onAudioPositionAdvancing(
        eventTime: AnalyticsListener.EventTime?,
        playoutStartSystemTimeMs: Long
    ) {
        super.onAudioPositionAdvancing(eventTime, playoutStartSystemTimeMs)
    }

    override fun onAudioSessionIdChanged(eventTime: AnalyticsListener.EventTime?, audioSessionId: Int) {
        super.onAudioSessionIdChanged(eventTime, audioSessionId)
    }

    override fun onAudioSinkError(eventTime: AnalyticsListener.EventTime?, audioSinkError: Exception?) {
        super.onAudioSinkError(eventTime, audioSinkError)
    }

    override fun onAudioUnderrun(
        eventTime: AnalyticsListener.EventTime?,
        bufferSize: Int,
        bufferSizeMs: Long,
        elapsedSinceLastFeedMs: Long
    ) {
        // Underrun details (buffer size in bytes and ms, time since the last feed) go to the
        // default and are not stored.
        super.onAudioUnderrun(
            eventTime, bufferSize, bufferSizeMs,
            elapsedSinceLastFeedMs
        )
    }

    override fun onAvailableCommandsChanged(
        eventTime: AnalyticsListener.EventTime?,
        availableCommands: Player.Commands?
    ) {
        super.onAvailableCommandsChanged(eventTime, availableCommands)
    }

    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime?,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
        // Bandwidth figures are forwarded as received, with no estimate kept in this class.
        super.onBandwidthEstimate(
            eventTime,
            totalLoadTimeMs,
            totalBytesLoaded,
            bitrateEstimate
        )
    }

    /**
     * CueGroup form of onCues; the list form below is a separate overload and forwards on its own.
     */
    override fun onCues(eventTime: AnalyticsListener.EventTime?, cueGroup: CueGroup?) {
        super.onCues(eventTime, cueGroup)
    }

    override fun onCues(eventTime: AnalyticsListener.EventTime?, cues: MutableList<Cue>?) {
        super.onCues(eventTime, cues)
    }

    /**
     * Not an override: it is a plain member of this class with an empty body, and it has no effect
     * unless some caller invokes it by name.
     */
    fun onDecoderDisabled(
        eventTime: AnalyticsListener.EventTime?,
        trackType: Int,
        decoderCounters: DecoderCounters?
    ) {
    }

    /**
     * Not an override, and empty, like onDecoderDisabled.
     */
    fun onDecoderEnabled(
        eventTime: AnalyticsListener.EventTime?,
        trackType: Int,
        decoderCounters: DecoderCounters?
    ) {
    }

    /**
     * Not an override and empty; the audio and video specific decoder initialised callbacks are
     * handled separately.
     */
    fun onDecoderInitialized(
        eventTime: AnalyticsListener.EventTime?,
        trackType: Int,
        decoderName: String?,
        initializationDurationMs: Long
    ) {
    }

    /**
     * Not an override and empty.
     */
    fun onDecoderInputFormatChanged(
        eventTime: AnalyticsListener.EventTime?,
        trackType: Int,
        format: Format?
    ) {
    }

    override fun onDeviceInfoChanged(eventTime: AnalyticsListener.EventTime?, deviceInfo: DeviceInfo?) {
        super.onDeviceInfoChanged(eventTime, deviceInfo)
    }

    override fun onDeviceVolumeChanged(
        eventTime: AnalyticsListener.EventTime?,
        volume: Int,
        muted: Boolean
    ) {
        super.onDeviceVolumeChanged(eventTime, volume, muted)
    }

    override fun onDownstreamFormatChanged(
        eventTime: AnalyticsListener.EventTime?,
        mediaLoadData: MediaLoadData?
    ) {
        super.onDownstreamFormatChanged(eventTime, mediaLoadData)
    }

    override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime?) {
        super.onDrmKeysLoaded(eventTime)
    }

    override fun onDrmKeysRemoved(eventTime: AnalyticsListener.EventTime?) {
        super.onDrmKeysRemoved(eventTime)
    }

    override fun onDrmKeysRestored(eventTime: AnalyticsListener.EventTime?) {
        super.onDrmKeysRestored(eventTime)
    }

    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime?) {
        super.onDrmSessionAcquired(eventTime)
    }

    /**
     * Overload carrying a state Int, forwarded alongside the argument-free onDrmSessionAcquired.
     */
    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime?, state: Int) {
        super.onDrmSessionAcquired(eventTime, state)
    }

    override fun onDrmSessionManagerError(
        eventTime: AnalyticsListener.EventTime?,
        error: Exception?
    ) {
        super.onDrmSessionManagerError(eventTime, error)
    }

    override fun onDrmSessionReleased(eventTime: AnalyticsListener.EventTime?) {
        super.onDrmSessionReleased(eventTime)
    }

    override fun onDroppedVideoFrames(
        eventTime: AnalyticsListener.EventTime?,
        droppedFrames: Int,
        elapsedMs: Long
    ) {
        super.onDroppedVideoFrames(eventTime, droppedFrames, elapsedMs)
    }

    /**
     * Receives the player and the set of events together; it forwards both and does not inspect
     * the set.
     */
    override fun onEvents(player: Player?, events: AnalyticsListener.Events?) {
        super.onEvents(player, events)
    }

    override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime?, isLoading: Boolean) {
        super.onIsLoadingChanged(eventTime, isLoading)
    }

    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime?, isPlaying: Boolean) {
        super.onIsPlayingChanged(eventTime, isPlaying)
    }

    override fun onLoadCanceled(
        eventTime: AnalyticsListener.EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?
    ) {
        super.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData)
    }

    override fun onLoadCompleted(
        eventTime: AnalyticsListener.EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?
    ) {
        super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)
    }

    /**
     * Both the IOException and the wasCanceled flag are passed to the default; no retry or
     * reporting happens here.
     */
    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?,
        error: IOException?,
        wasCanceled: Boolean
    ) {
        super.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled)
    }

    override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?
    ) {
        super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData)
    }

    override fun onLoadingChanged(eventTime: AnalyticsListener.EventTime?, isLoading: Boolean) {
        super.onLoadingChanged(eventTime, isLoading)
    }

    override fun onMaxSeekToPreviousPositionChanged(
        eventTime: AnalyticsListener.EventTime?,
        maxSeekToPreviousPositionMs: Long
    ) {
        super.onMaxSeekToPreviousPositionChanged(
            eventTime,
            maxSeekToPreviousPositionMs
        )
    }

    /**
     * The reason Int is forwarded unchanged, with no branching on its value.
     */
    override fun onMediaItemTransition(
        eventTime: AnalyticsListener.EventTime?,
        mediaItem: MediaItem?,
        reason: Int
    ) {
        super.onMediaItemTransition(eventTime, mediaItem, reason)
    }

    override fun onMediaMetadataChanged(
        eventTime: AnalyticsListener.EventTime?,
        mediaMetadata: MediaMetadata?
    ) {
        super.onMediaMetadataChanged(eventTime, mediaMetadata)
    }

    override fun onMetadata(eventTime: AnalyticsListener.EventTime?, metadata: Metadata?) {
        super.onMetadata(eventTime, metadata)
    }

    override fun onPlayWhenReadyChanged(
        eventTime: AnalyticsListener.EventTime?,
        playWhenReady: Boolean,
        reason: Int
    ) {
        super.onPlayWhenReadyChanged(eventTime, playWhenReady, reason)
    }

    override fun onPlaybackParametersChanged(
        eventTime: AnalyticsListener.EventTime?,
        playbackParameters: PlaybackParameters?
    ) {
        super.onPlaybackParametersChanged(eventTime, playbackParameters)
    }

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime?, state: Int) {
        super.onPlaybackStateChanged(eventTime, state)
    }

    override fun onPlaybackSuppressionReasonChanged(
        eventTime: AnalyticsListener.EventTime?,
        playbackSuppressionReason: Int
    ) {
        super.onPlaybackSuppressionReasonChanged(
            eventTime,
            playbackSuppressionReason
        )
    }

    override fun onPlayerError(eventTime: AnalyticsListener.EventTime?, error: PlaybackException?) {
        super.onPlayerError(eventTime, error)
    }

    override fun onPlayerErrorChanged(
        eventTime: AnalyticsListener.EventTime?,
        error: PlaybackException?
    ) {
        super.onPlayerErrorChanged(eventTime, error)
    }

    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime?) {
        super.onPlayerReleased(eventTime)
    }

    /**
     * Older combined form that carries playWhenReady and playbackState together; it forwards like
     * the separate callbacks above.
     */
    override fun onPlayerStateChanged(
        eventTime: AnalyticsListener.EventTime?,
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        super.onPlayerStateChanged(eventTime, playWhenReady, playbackState)
    }

    override fun onPlaylistMetadataChanged(
        eventTime: AnalyticsListener.EventTime?,
        mediaMetadata: MediaMetadata?
    ) {
        super.onPlaylistMetadataChanged(eventTime, mediaMetadata)
    }

    override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime?, reason: Int) {
        super.onPositionDiscontinuity(eventTime, reason)
    }

    /**
     * PositionInfo form of the discontinuity event; the reason-only overload above is handled
     * separately.
     */
    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime?,
        oldPosition: Player.PositionInfo?,
        newPosition: Player.PositionInfo?,
        reason: Int
    ) {
        super.onPositionDiscontinuity(
            eventTime, oldPosition, newPosition,
            reason
        )
    }

    /**
     * output is typed Any? because the render target's type is not fixed by this callback.
     */
    override fun onRenderedFirstFrame(
        eventTime: AnalyticsListener.EventTime?,
        output: Any?,
        renderTimeMs: Long
    ) {
        super.onRenderedFirstFrame(eventTime, output, renderTimeMs)
    }

    override fun onRepeatModeChanged(eventTime: AnalyticsListener.EventTime?, repeatMode: Int) {
        super.onRepeatModeChanged(eventTime, repeatMode)
    }

    override fun onSeekBackIncrementChanged(
        eventTime: AnalyticsListener.EventTime?,
        seekBackIncrementMs: Long
    ) {
        super.onSeekBackIncrementChanged(eventTime, seekBackIncrementMs)
    }

    override fun onSeekForwardIncrementChanged(
        eventTime: AnalyticsListener.EventTime?,
        seekForwardIncrementMs: Long
    ) {
        super.onSeekForwardIncrementChanged(
            eventTime,
            seekForwardIncrementMs
        )
    }

    /**
     * Not an override and empty, unlike onSeekStarted below, which forwards to the default.
     */
    fun onSeekProcessed(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime?) {
        super.onSeekStarted(eventTime)
    }

    override fun onShuffleModeChanged(
        eventTime: AnalyticsListener.EventTime?,
        shuffleModeEnabled: Boolean
    ) {
        super.onShuffleModeChanged(eventTime, shuffleModeEnabled)
    }

    override fun onSkipSilenceEnabledChanged(
        eventTime: AnalyticsListener.EventTime?,
        skipSilenceEnabled: Boolean
    ) {
        super.onSkipSilenceEnabledChanged(eventTime, skipSilenceEnabled)
    }

    override fun onSurfaceSizeChanged(
        eventTime: AnalyticsListener.EventTime?,
        width: Int,
        height: Int
    ) {
        super.onSurfaceSizeChanged(eventTime, width, height)
    }

    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime?, reason: Int) {
        super.onTimelineChanged(eventTime, reason)
    }

    override fun onTrackSelectionParametersChanged(
        eventTime: AnalyticsListener.EventTime?,
        parameters: TrackSelectionParameters?
    ) {
        super.onTrackSelectionParametersChanged(eventTime, parameters)
    }

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime?, tracks: Tracks?) {
        super.onTracksChanged(eventTime, tracks)
    }

    override fun onUpstreamDiscarded(
        eventTime: AnalyticsListener.EventTime?,
        mediaLoadData: MediaLoadData?
    ) {
        super.onUpstreamDiscarded(eventTime, mediaLoadData)
    }

    override fun onVideoCodecError(eventTime: AnalyticsListener.EventTime?, videoCodecError: Exception?) {
        super.onVideoCodecError(eventTime, videoCodecError)
    }

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime?,
        decoderName: String?,
        initializationDurationMs: Long
    ) {
        super.onVideoDecoderInitialized(
            eventTime, decoderName,
            initializationDurationMs
        )
    }

    /**
     * Non-null parameter types mean Kotlin's generated entry checks throw NullPointerException if
     * a Java caller passes null; the body does nothing and, unlike the audio counterpart, does not
     * call super.
     */
    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initialized: Long,
        initializationDurationMs: Long
    ) {
        // Ignored on this screen.
    }

    override fun onVideoDecoderReleased(
        eventTime: AnalyticsListener.EventTime?,
        decoderName: String?
    ) {
        super.onVideoDecoderReleased(eventTime, decoderName)
    }

    /**
     * Empty and non-null typed, with the same null-check rule as onVideoDecoderInitialized above.
     */
    override fun onVideoDisabled(
        eventTime: AnalyticsListener.EventTime,
        decoderCounters: DecoderCounters
    ) {
        // Ignored on this screen.
    }

    /**
     * Empty override with non-null parameters, the counterpart of onVideoDisabled.
     */
    override fun onVideoEnabled(
        eventTime: AnalyticsListener.EventTime,
        decoderCounters: DecoderCounters
    ) {
        // Ignored on this screen.
    }

    /**
     * The total offset (µs) and frame count are forwarded; any average would have to be computed
     * from both.
     */
    override fun onVideoFrameProcessingOffset(
        eventTime: AnalyticsListener.EventTime?,
        totalProcessingOffsetUs: Long,
        frameCount: Int
    ) {
        super.onVideoFrameProcessingOffset(eventTime, totalProcessingOffsetUs, frameCount)
    }

    /**
     * The two-argument form is ignored here, while the three-argument overload below forwards to
     * the default.
     */
    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) {
        // Ignored on this screen.
    }

    override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.EventTime?,
        format: Format?,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        super.onVideoInputFormatChanged(
            eventTime, format,
            decoderReuseEvaluation
        )
    }

    /**
     * Older five-argument form; the VideoSize overload below is the one that logs.
     */
    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime?,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        super.onVideoSizeChanged(
            eventTime,
            width,
            height,
            unappliedRotationDegrees,
            pixelWidthHeightRatio
        )
    }

    /**
     * Builds one log line in the order: decoded prefix, videoSize, decoded middle token, videoSize
     * again, decoded suffix. Both videoSize appends go through StringBuilder.append(Object), so
     * its toString() supplies the text.
     */
    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        videoSize: VideoSize
    ) {
        val tag = MDApp.GLOBAL_TAG
        // Two 16-bit values from SaltSeed: prefixBase offsets every position and prefixStep scales
        // the position.
        val prefixBase = (SaltSeed.value() xor 0x2c1e).toShort()
        val prefixStep = (SaltSeed.value() xor 0x977).toShort()
        // Decode the leading log text with the shared key table.
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = CharCodec.of(codePoint)
            // The index is lowered by a table entry XORed with (position * step + base); the
            // modulo reuses the table for texts longer than it, and an empty table would make %
            // throw ArithmeticException. For example, position 5 with a 4-entry table uses entry
            // 1, and with step 2 and base 1 it XORs that entry with 11.
            prefixCodes[prefixLength] = codec.fromIndex(
                codec.toIndex(codePoint) -
                    (KeyTable.VALUES[prefixLength % KeyTable.VALUES.size] xor (prefixLength * prefixStep + prefixBase))
            )
            prefixLength++
        }
        // The decoded prefix is complete before videoSize is appended, so the loop above must
        // finish first.
        val builder = StringBuilder(String(prefixCodes, 0, prefixLength)).append(videoSize)
            .append(
                TokenDecoder.decode(
                    "",
                    (XorSeed.value() xor 0xffffec83.toInt()).toShort(),
                    (XorSeed.value() xor 0xffff8354.toInt()).toShort()
                )
            )
            .append(videoSize)
        // The suffix uses its own base and offset from SaltSeed; both are widened to Int in the
        // sum below.
        val suffixBase = (SaltSeed.value() xor 0x3d89).toShort()
        val suffixOffset = (SaltSeed.value() xor 0x5e44).toShort()
        // Decode the trailing log text.
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val codec = CharCodec.of(codePoint)
            // The shift is base + position - offset, so it grows by one per character. For
            // example, base 10, offset 4 and position 2 add 8 to the index.
            suffixCodes[suffixLength] = codec.fromIndex(suffixBase + suffixLength + codec.toIndex(codePoint) - suffixOffset)
            suffixLength++
        }
        // The suffix is appended last and the whole line is pushed at level 3, the same level as
        // the lifecycle logs.
        IMDLog.push(tag, builder.append(String(suffixCodes, 0, suffixLength)).toString(), 3)
    }

    /**
     * The last forwarder: a volume change goes to the default with no state kept.
     */
    override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime?, volume: Float) {
        super.onVolumeChanged(eventTime, volume)
    }
}
