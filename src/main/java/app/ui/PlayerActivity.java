/*
 * Plays a stream given as a URI intent extra in an ExoPlayer bound to a StyledPlayerView, and
 * listens to the player's analytics events. Every lifecycle callback and every AnalyticsListener
 * callback passes an integer code and its boxed arguments to handleEvent. handleEvent reduces the
 * code modulo a runtime-derived divisor and switches on the result; results it does not match go
 * to handleFallbackEvent, which reduces and switches again. The setup branch builds the player and
 * its HLS source, getting its data source factory by calling handleEvent again. The release branch
 * frees the player, and readField lets other code read the player and progressBar fields these
 * branches share.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own AnalyticsListener: the setup branch registers it with
 * addAnalyticsListener(this), so every overridden analytics callback below runs on this instance
 * and goes through the same code routing as the lifecycle methods.
 */
public class PlayerActivity extends MDActivityEX implements AnalyticsListener{
    /**
     * Assigned only in the setup branch of handleFallbackEvent from R.id.player_view, after
     * setContentView, so it is null until that branch has run.
     */
    public StyledPlayerView playerView;
    /**
     * Created in the setup branch and set back to null in the release branch; readField and any
     * code touching it must expect null before setup and after release.
     */
    public ExoPlayer player;

    /**
     * Looked up in the setup branch but not read anywhere else in this class; other code reaches
     * it through readField.
     */
    public ProgressBar progressBar;

    /**
     * A compile-time constant that is true, so every log call guarded by it below runs; because it
     * is static final, the compiler may drop the guarded calls entirely if it is set to false.
     */
    public static final boolean DEBUG_ENABLED = true;

    @Override
    public int getRootLayoutId() {
        // Casts and unboxes the routed result, so the code must land on a branch that returns an
        // Integer; the fallback case returning R.id.root is the only such branch, and any null
        // result makes the unboxing throw NullPointerException.
        return (Integer) handleEvent(77317);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The required super.onCreate, setContentView and player construction all happen inside
        // the handler branch this code reaches, not here, so the routing must hit the setup case
        // for the activity to start correctly.
        handleEvent(283387, savedInstanceState);
    }

    @Override
    public void onResume() {
        // super.onResume is called only inside the routed branch; Android requires that call, so
        // the code must reach the branch that makes it.
        handleEvent(25870);
    }

    @Override
    public void onStart() {
        // Like onResume, the mandatory super.onStart lives in the branch this code reaches.
        handleEvent(83813);
    }
    @Override
    public void onStop() {
        // The mandatory super.onStop is made inside the routed branch, followed by a debug log.
        handleEvent(309144);
    }

    @Override
    public void onPause() {
        // The mandatory super.onPause is made inside the routed branch, followed by a debug log.
        handleEvent(560223);
    }

    @Override
    public void onDestroy() {
        // The routed branch calls super.onDestroy, then releases the player and clears the field.
        handleEvent(347768);
    }

    @Override
    public void onMetadata(EventTime eventTime, Metadata metadata) {
        handleEvent(223093, eventTime, metadata);
    }

    @Override
    public void onLoadingChanged(EventTime eventTime, boolean isLoading) {
        // Primitive arguments are boxed with valueOf so they can travel in the Object array; the
        // handler casts them back in the same position order.
        handleEvent(577149, eventTime, Boolean.valueOf(isLoading));
    }

    @Override
    public void onCues(EventTime eventTime, List cues) {
        // Unlike its neighbours, this List overload calls the interface default directly and never
        // goes through handleEvent.
        AnalyticsListener.super.onCues(eventTime, cues);
    }

    @Override
    public void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
        // Routed to the branch that logs the new width and height when the VideoSize is not null.
        handleEvent(558222, eventTime, videoSize);
    }

    // Routes an event code (reduced by the runtime modulus) to its handler.
    private Object handleEvent(int i, Object... objects) {
        // The divisor is a fixed constant XORed with RuntimeState.initCachedValue(), recomputed on
        // every call, so the same input code reaches the same case only while that value stays the
        // same. Example: if the divisor is greater than 4383, the code 4383 sent by
        // onSeekProcessed reduces to itself and hits case 4383.
        int event = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        // Cases that produce an object return it directly. Every other matched case breaks and the
        // method returns null. A result with no case here goes to handleFallbackEvent, which
        // reduces it again with the same divisor, so the value there is unchanged.
        switch (event) {
            case 113: {
                // Wraps the HTTP factory from a nested handleEvent call in
                // DefaultDataSource.Factory, which serves local, asset and content URIs itself and
                // hands network URIs to that HTTP factory; the setup branch reaches this through
                // handleEvent(244757) and casts the result.
                DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(PlayerActivity.this, (HttpDataSource.Factory) handleEvent(51618));
                return dataSourceFactory;
            }
            case 114: {
                // Builds the HTTP factory that network loads use, adding the user agent from
                // SettingsStore3 as a default request property and logging it first.
                DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();

                String userAgent = SettingsStore3.getInstance().getUserAgent(MDApp.getAppContext());
                String tag = MDApp.GLOBAL_TAG;
                // The key is a 16-bit mix of SeedSource's value with a constant, and the loop
                // below adds it to each encoded character.
                short key = (short) (SeedSource.value() ^ 0x344f);
                // The output array is sized from the encoded string's length, so the iterator must
                // never yield more values than that length, or the write would run past the array.
                int[] chars = new int["".length()];
                EncodedStringIterator iterator = new EncodedStringIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int charCode = iterator.next();
                    CharCodec codec = CharCodec.of(charCode);
                    // Each value is mapped through the CharCodec chosen for it: converted to a
                    // number, shifted up by the key plus its position, and converted back.
                    // Example: with key 10, position 2 and number 65, fromValue receives 77.
                    chars[count] = codec.fromValue(key + count + codec.toValue(charCode));
                    count++;
                }
                // Only the first count entries are filled, so only that many are turned into the
                // String.
                String prefix = new String(chars, 0, count);
                IMDLog.push(tag, prefix + userAgent, 3);

                Map<String, String> defaultRequestProperties = new HashMap<>();
                // The header name comes from DecodeUtils.stringDeob using two seeds from
                // SlotStore, and its value is the same user agent that was just logged.
                defaultRequestProperties.put(DecodeUtils.stringDeob("", (short) (SlotStore.loadSeed32() ^ 0xffffd852), (short) (SlotStore.loadSeed32() ^ 0xffffc561)), userAgent);

                // Every request made through this factory carries these properties unless a
                // request overrides them.
                httpDataSourceFactory.setDefaultRequestProperties(defaultRequestProperties);
                return httpDataSourceFactory;
            }
            case 118:
                // Android requires the super call; the log after it is a trace only and has no
                // effect on the resume.
                super.onResume();
                if(DEBUG_ENABLED) IMDLog.push(MDApp.GLOBAL_TAG, DecodeUtils.decodeString("", (short) (MaskSource.value() ^ 0x4a86), (short) (MaskSource.value() ^ 0x28f1)), 3);
                break;
            case 119: {
                // Calls super.onStart before building its trace message.
                super.onStart();
                short first = (short) (OffsetSource.value() ^ 0xffffa052);
                short second = (short) (OffsetSource.value() ^ 0xffffb536);
                int[] chars = new int["".length()];
                EncodedStringIterator iterator = new EncodedStringIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int charCode = iterator.next();
                    CharCodec codec = CharCodec.of(charCode);
                    // Unlike the user-agent loop, two offsets and the position are added. Example:
                    // with first 3, second 4, position 1 and number 65, fromValue receives 73.
                    chars[count] = codec.fromValue(first + count + codec.toValue(charCode) + second);
                    count++;
                }
                if(DEBUG_ENABLED) IMDLog.push(MDApp.GLOBAL_TAG, new String(chars, 0, count), 3);
                break;
            }
            case 120:
                // Calls super.onStop, then logs a message built by TextDecoder.
                super.onStop();
                if(DEBUG_ENABLED) IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decode("", (short) (OffsetSource.value() ^ 0xfffff03d)), 3);
                break;
            case 4255:
                // Each delegating case calls the interface's default method with the arguments
                // cast back from the Object array. The casts must match the order in which the
                // forwarding method packed them, or a ClassCastException is thrown.
                AnalyticsListener.super.onPlaybackSuppressionReasonChanged((EventTime) objects[0], (Integer) objects[1]);
                break;
            case 4257:
                AnalyticsListener.super.onPlayerError((EventTime) objects[0], (PlaybackException) objects[1]);
                break;
            case 4259:
                AnalyticsListener.super.onPlayerErrorChanged((EventTime) objects[0], (PlaybackException) objects[1]);
                break;
            case 4260:
                AnalyticsListener.super.onPlayerReleased((EventTime) objects[0]);
                break;
            case 4261:
                AnalyticsListener.super.onPlayerStateChanged((EventTime) objects[0], (Boolean) objects[1], (Integer) objects[2]);
                break;
            case 4266:
                AnalyticsListener.super.onPlaylistMetadataChanged((EventTime) objects[0], (MediaMetadata) objects[1]);
                break;
            case 4274:
                // intValue unboxes explicitly here; a null element would throw
                // NullPointerException, just as the implicit unboxing in the other cases would.
                AnalyticsListener.super.onPositionDiscontinuity((EventTime) objects[0], ((Integer) objects[1]).intValue());
                break;
            case 4275:
                // This overload takes old and new positions plus a reason, so it reads four
                // elements, not two.
                AnalyticsListener.super.onPositionDiscontinuity((EventTime) objects[0], (Player.PositionInfo) objects[1], (Player.PositionInfo) objects[2], ((Integer) objects[3]).intValue());
                break;
            case 4328: {
                // First rendered frame: nothing to do.
                EventTime eventTime = (EventTime) objects[0];
                // The arguments are read and cast but not used. The unboxing on the next line
                // still throws NullPointerException if the timestamp element is null.
                Object output = objects[1];
                ((Long) objects[2]).longValue();
                break;
            }
            case 4333:
                AnalyticsListener.super.onRepeatModeChanged((EventTime) objects[0], (Integer) objects[1]);
                break;
            case 4377:
                AnalyticsListener.super.onSeekBackIncrementChanged((EventTime) objects[0], (Long) objects[1]);
                break;
            case 4380:
                AnalyticsListener.super.onSeekForwardIncrementChanged((EventTime) objects[0], (Long) objects[1]);
                break;
            // A matched case with no body: the event is consumed and handleEvent returns null.
            case 4383:
                break;
            case 4384:
                AnalyticsListener.super.onSeekStarted((EventTime) objects[0]);
                break;
            case 4407:
                AnalyticsListener.super.onShuffleModeChanged((EventTime) objects[0], (Boolean) objects[1]);
                break;
            case 4413:
                AnalyticsListener.super.onSkipSilenceEnabledChanged((EventTime) objects[0], (Boolean) objects[1]);
                break;
            case 4461:
                AnalyticsListener.super.onSurfaceSizeChanged((EventTime) objects[0], (Integer) objects[1], (Integer) objects[2]);
                break;
            case 4480:
                AnalyticsListener.super.onTimelineChanged((EventTime) objects[0], (Integer) objects[1]);
                break;
            case 4496:
                AnalyticsListener.super.onTrackSelectionParametersChanged((EventTime) objects[0], (TrackSelectionParameters) objects[1]);
                break;
            case 4501:
                AnalyticsListener.super.onTracksChanged((EventTime) objects[0], (Tracks) objects[1]);
                break;
            case 4529:
                AnalyticsListener.super.onUpstreamDiscarded((EventTime) objects[0], (MediaLoadData) objects[1]);
                break;
            case 4535:
                AnalyticsListener.super.onVideoCodecError((EventTime) objects[0], (Exception) objects[1]);
                break;
            case 4537:
                AnalyticsListener.super.onVideoDecoderInitialized((EventTime) objects[0], (String) objects[1], ((Long) objects[2]).longValue());
                break;
            case 4538: {
                // Video decoder initialized: nothing to do.
                EventTime eventTime = (EventTime) objects[0];
                // As in the first-frame case, the values are only cast and unboxed, so null long
                // elements would throw.
                String decoderName = (String) objects[1];
                ((Long) objects[2]).longValue();
                ((Long) objects[3]).longValue();
                break;
            }
            case 4540:
                AnalyticsListener.super.onVideoDecoderReleased((EventTime) objects[0], (String) objects[1]);
                break;
            case 4542: {
                // Video disabled: nothing to do.
                EventTime eventTime = (EventTime) objects[0];
                // The counters are cast and dropped, so this case neither logs nor calls the
                // interface default.
                DecoderCounters decoderCounters = (DecoderCounters) objects[1];
                break;
            }
            case 4544: {
                // Video enabled: nothing to do.
                EventTime eventTime = (EventTime) objects[0];
                // Mirrors the disabled case: the arguments are cast and nothing else happens.
                DecoderCounters decoderCounters = (DecoderCounters) objects[1];
                break;
            }
            case 4548:
                AnalyticsListener.super.onVideoFrameProcessingOffset((EventTime) objects[0], (Long) objects[1], (Integer) objects[2]);
                break;
            case 4551:
                AnalyticsListener.super.onVideoInputFormatChanged((EventTime) objects[0], (Format) objects[1]);
                break;
            case 4552: {
                // Video input format changed: nothing to do.
                EventTime eventTime = (EventTime) objects[0];
                // Only the casts run, so a wrongly typed element is the one way this case can
                // fail.
                Format format = (Format) objects[1];
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) objects[2];
                break;
            }
            case 4553:
                // The legacy five-argument size callback is unboxed element by element and passed
                // to the interface default unchanged.
                AnalyticsListener.super.onVideoSizeChanged((EventTime) objects[0], ((Integer) objects[1]).intValue(), ((Integer) objects[2]).intValue(), ((Integer) objects[3]).intValue(), ((Float) objects[4]).floatValue());
                break;
            case 4554: {
                EventTime eventTime = (EventTime) objects[0];
                VideoSize videoSize = (VideoSize) objects[1];
                // A null VideoSize skips the whole log, so the width and height are never read.
                if (videoSize != null) {
                    String prefix = StringCodec.decode("", (short) (ShiftSource.value() ^ 0x6f3f));
                    // The log line is built in order: decoded prefix, width, a decoded separator
                    // from the loop below, height, then a decoded suffix from StringCodec.unmask.
                    StringBuilder builder = new StringBuilder(prefix).append(videoSize.width);
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffff81e3);
                    int[] chars = new int["".length()];
                    EncodedStringIterator iterator = new EncodedStringIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int charCode = iterator.next();
                        CharCodec codec = CharCodec.of(charCode);
                        // This loop subtracts the key plus the position, the reverse of the adding
                        // loops above. Example: with key 10, position 2 and number 77, fromValue
                        // receives 65.
                        chars[count] = codec.fromValue(codec.toValue(charCode) - (key + count));
                        count++;
                    }
                    if(DEBUG_ENABLED) IMDLog.push(MDApp.GLOBAL_TAG, builder.append(new String(chars, 0, count)).append(videoSize.height).append(StringCodec.unmask("", (short) (MaskSource.value() ^ 0x7fd9))).toString(), 3);
                }
                break;
            }
            case 4562:
                AnalyticsListener.super.onVolumeChanged((EventTime) objects[0], (Float) objects[1]);
                break;
            default:
                // The already reduced code is passed on, so handleFallbackEvent's own reduction
                // leaves it unchanged.
                return handleFallbackEvent(event, objects);
        }
        return null;
    }

    private Object handleFallbackEvent(int i, Object... eventParams) {
        // Uses the same divisor expression as handleEvent and readField, so a code arriving
        // through invoke4 or the default branch selects its case consistently.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 61:
                // The only branch that returns an Integer, which makes it the one getRootLayoutId
                // can unbox without failing.
                return R.id.root;
            case 115: {
                // The order matters: super.onCreate comes first, then setContentView, and only
                // then can findViewById below find the player view and progress bar.
                super.onCreate((Bundle) eventParams[0]);
                setContentView(R.layout.exoplayer_main);

                Intent in = getIntent();
                // The extra's key is decoded from two salted shorts. getStringExtra returns null
                // when the extra is absent, and that null is then logged and parsed below.
                String filePath = in.getStringExtra(StringDecoder.decodePair("", (short) (SaltSource.value() ^ 0x371d), (short) (SaltSource.value() ^ 0x1224)));
                if(DEBUG_ENABLED) IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringB("", (short) (NonceSource.value() ^ 0xfffff20b), (short) (NonceSource.value() ^ 0xffff9fef)) + filePath, 3);

                if(!isNetworkConnected()) {
                    // finish() only asks Android to close the activity and does not return from
                    // this branch, so the player is still built and started below even when the
                    // network check fails.
                    AppToast.makeTextFromResource(MDApp.getAppContext(), R.string.network_error_message, Toast.LENGTH_LONG).show();
                    finish();
                }

                // Built with the builder's defaults, so no track selector or load control is set
                // here.
                player = new ExoPlayer.Builder(PlayerActivity.this).build();

                playerView = findViewById(R.id.player_view);
                // Turning the controller on shows the playback controls; requestFocus lets key
                // events reach the view.
                playerView.setUseController(true);
                playerView.requestFocus();
                // Binding the player to the view sends video output to its surface and connects
                // the controls to this player.
                playerView.setPlayer(player);

                Resources resources = getResources();
                // The key is used twice in the sum below, on top of the position.
                short key = (short) (OffsetSource.value() ^ 0xffff8f9a);
                int[] chars = new int["".length()];
                EncodedStringIterator iterator = new EncodedStringIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int charCode = iterator.next();
                    CharCodec codec = CharCodec.of(charCode);
                    // Example: with key 5, position 0 and number 60, fromValue receives 70. The
                    // result is the resource type for the lookup on the next lines.
                    chars[count] = codec.fromValue(key + key + count + codec.toValue(charCode));
                    count++;
                }
                String defType = new String(chars, 0, count);
                String packageName = getPackageName();
                // getIdentifier looks up a resource by name in this app's package and returns 0
                // when none matches. findViewById(0) then yields null, and the next line throws
                // NullPointerException.
                int layoutId = resources.getIdentifier(StringCodec.unscramble("", (short) (NonceSource.value() ^ 0xffffa265)), defType, packageName);
                findViewById(layoutId).setBackgroundColor(Color.WHITE);
                progressBar = findViewById(R.id.exo_player_progress_bar);

                Uri videoUri = Uri.parse(filePath);
                // Goes through handleEvent to get the DefaultDataSource factory, which itself
                // calls handleEvent again to get the HTTP factory with the user-agent header, so
                // both cases must be reachable for setup to finish.
                DefaultDataSource.Factory dataSourceFactory = (DefaultDataSource.Factory) handleEvent(244757);

                MediaItem mediaItem = MediaItem.fromUri(videoUri);
                // The URI is always loaded as an HLS playlist through HlsMediaSource, whatever its
                // scheme or extension.
                HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);

                player.setMediaSource(hlsMediaSource);
                // PlayerEventListener2 is given both this activity and the media source it plays.
                player.addListener(new PlayerEventListener2(this, hlsMediaSource));
                player.setPlayWhenReady(true);
                // Analytics registration comes last, so the analytics callbacks here cover only
                // events the player reports after this call.
                player.addAnalyticsListener(this);
                break;
            }
            case 116: {
                // super.onDestroy runs first, then a trace log, and only then is the player
                // released.
                super.onDestroy();
                short first = (short) (SeedSource.value() ^ 0x1faa);
                short second = (short) (SeedSource.value() ^ 0x7741);
                int[] chars = new int["".length()];
                EncodedStringIterator iterator = new EncodedStringIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int charCode = iterator.next();
                    CharCodec codec = CharCodec.of(charCode);
                    // Operator precedence makes the subtracted amount KEYS[count mod length] XOR
                    // ((count * second) + first). Example: with table entry 5, position 2, second
                    // 3 and first 1, that is 5 XOR 7 = 2, so 2 is subtracted.
                    chars[count] = codec.fromValue(codec.toValue(charCode) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ count * second + first));
                    count++;
                }
                if(DEBUG_ENABLED) IMDLog.push(MDApp.GLOBAL_TAG, new String(chars, 0, count), 3);
                // Releasing frees the decoders and network resources. If the setup branch never
                // ran, player is null and this call throws NullPointerException.
                player.release();
                // Clearing the field makes readField return null afterwards rather than a released
                // player.
                player = null;
                break;
            }
            case 117: {
                super.onPause();
                short first = (short) (SeedSource.value() ^ 0x7f74);
                short second = (short) (SeedSource.value() ^ 0x5a0);
                int[] chars = new int["".length()];
                EncodedStringIterator iterator = new EncodedStringIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int charCode = iterator.next();
                    CharCodec codec = CharCodec.of(charCode);
                    // Subtracts the first offset plus the position, then adds the second. Example:
                    // with first 4, position 1, second 2 and number 70, fromValue receives 67.
                    chars[count] = codec.fromValue(codec.toValue(charCode) - (first + count) + second);
                    count++;
                }
                if(DEBUG_ENABLED) IMDLog.push(MDApp.GLOBAL_TAG, new String(chars, 0, count), 3);
                break;
            }
            case 3811:
                // These fallback cases follow the same pattern as in handleEvent: cast each
                // element in packing order and call the interface default.
                AnalyticsListener.super.onAudioAttributesChanged((EventTime) eventParams[0], (AudioAttributes) eventParams[1]);
                break;
            case 3814:
                AnalyticsListener.super.onAudioCodecError((EventTime) eventParams[0], (Exception) eventParams[1]);
                break;
            case 3816:
                AnalyticsListener.super.onAudioDecoderInitialized((EventTime) eventParams[0], (String) eventParams[1], ((Long) eventParams[2]).longValue());
                break;
            case 3817:
                // The four-argument decoder overload reads two longs, and both unboxings throw if
                // an element is null.
                AnalyticsListener.super.onAudioDecoderInitialized((EventTime) eventParams[0], (String) eventParams[1], ((Long) eventParams[2]).longValue(), ((Long) eventParams[3]).longValue());
                break;
            case 3819:
                AnalyticsListener.super.onAudioDecoderReleased((EventTime) eventParams[0], (String) eventParams[1]);
                break;
            case 3821:
                AnalyticsListener.super.onAudioDisabled((EventTime) eventParams[0], (DecoderCounters) eventParams[1]);
                break;
            case 3823:
                AnalyticsListener.super.onAudioEnabled((EventTime) eventParams[0], (DecoderCounters) eventParams[1]);
                break;
            case 3828:
                AnalyticsListener.super.onAudioInputFormatChanged((EventTime) eventParams[0], (Format) eventParams[1]);
                break;
            case 3829:
                AnalyticsListener.super.onAudioInputFormatChanged((EventTime) eventParams[0], (Format) eventParams[1], (DecoderReuseEvaluation) eventParams[2]);
                break;
            case 3831:
                AnalyticsListener.super.onAudioPositionAdvancing((EventTime) eventParams[0], (Long) eventParams[1]);
                break;
            case 3833:
                AnalyticsListener.super.onAudioSessionIdChanged((EventTime) eventParams[0], (Integer) eventParams[1]);
                break;
            case 3834:
                AnalyticsListener.super.onAudioSinkError((EventTime) eventParams[0], (Exception) eventParams[1]);
                break;
            case 3837:
                AnalyticsListener.super.onAudioUnderrun((EventTime) eventParams[0], (Integer) eventParams[1], (Long) eventParams[2], (Long) eventParams[3]);
                break;
            case 3845:
                AnalyticsListener.super.onAvailableCommandsChanged((EventTime) eventParams[0], (Player.Commands) eventParams[1]);
                break;
            case 3850:
                AnalyticsListener.super.onBandwidthEstimate((EventTime) eventParams[0], (Integer) eventParams[1], (Long) eventParams[2], (Long) eventParams[3]);
                break;
            case 3942:
                // Reached through the CueGroup overload, not the List overload, which skips
                // routing entirely.
                AnalyticsListener.super.onCues((EventTime) eventParams[0], (CueGroup) eventParams[1]);
                break;
            case 3957:
                // These matched cases have no body: the event is consumed and the method returns
                // null.
                break;
            case 3958:
                break;
            case 3959:
                break;
            case 3960:
                break;
            case 3971:
                AnalyticsListener.super.onDeviceInfoChanged((EventTime) eventParams[0], (DeviceInfo) eventParams[1]);
                break;
            case 3973:
                AnalyticsListener.super.onDeviceVolumeChanged((EventTime) eventParams[0], (Integer) eventParams[1], (Boolean) eventParams[2]);
                break;
            case 3995:
                AnalyticsListener.super.onDownstreamFormatChanged((EventTime) eventParams[0], (MediaLoadData) eventParams[1]);
                break;
            case 4010:
                AnalyticsListener.super.onDrmKeysLoaded((EventTime) eventParams[0]);
                break;
            case 4012:
                AnalyticsListener.super.onDrmKeysRemoved((EventTime) eventParams[0]);
                break;
            case 4014:
                AnalyticsListener.super.onDrmKeysRestored((EventTime) eventParams[0]);
                break;
            case 4017:
                AnalyticsListener.super.onDrmSessionAcquired((EventTime) eventParams[0]);
                break;
            case 4018:
                AnalyticsListener.super.onDrmSessionAcquired((EventTime) eventParams[0], ((Integer) eventParams[1]).intValue());
                break;
            case 4020:
                AnalyticsListener.super.onDrmSessionManagerError((EventTime) eventParams[0], (Exception) eventParams[1]);
                break;
            case 4022:
                AnalyticsListener.super.onDrmSessionReleased((EventTime) eventParams[0]);
                break;
            case 4024:
                AnalyticsListener.super.onDroppedVideoFrames((EventTime) eventParams[0], (Integer) eventParams[1], (Long) eventParams[2]);
                break;
            case 4043:
                // Unlike its neighbours, the first element here is the Player, not an EventTime,
                // matching what onEvents packs.
                AnalyticsListener.super.onEvents((Player) eventParams[0], (Events) eventParams[1]);
                break;
            case 4108:
                AnalyticsListener.super.onIsLoadingChanged((EventTime) eventParams[0], (Boolean) eventParams[1]);
                break;
            case 4111:
                AnalyticsListener.super.onIsPlayingChanged((EventTime) eventParams[0], (Boolean) eventParams[1]);
                break;
            case 4150:
                AnalyticsListener.super.onLoadCanceled((EventTime) eventParams[0], (LoadEventInfo) eventParams[1], (MediaLoadData) eventParams[2]);
                break;
            case 4157:
                AnalyticsListener.super.onLoadCompleted((EventTime) eventParams[0], (LoadEventInfo) eventParams[1], (MediaLoadData) eventParams[2]);
                break;
            case 4161:
                // The last element is boxed from wasCanceled and auto-unboxed by the cast to
                // Boolean when the interface default is called.
                AnalyticsListener.super.onLoadError((EventTime) eventParams[0], (LoadEventInfo) eventParams[1], (MediaLoadData) eventParams[2], (IOException) eventParams[3], (Boolean) eventParams[4]);
                break;
            case 4164:
                AnalyticsListener.super.onLoadStarted((EventTime) eventParams[0], (LoadEventInfo) eventParams[1], (MediaLoadData) eventParams[2]);
                break;
            case 4167:
                AnalyticsListener.super.onLoadingChanged((EventTime) eventParams[0], (Boolean) eventParams[1]);
                break;
            case 4184:
                AnalyticsListener.super.onMaxSeekToPreviousPositionChanged((EventTime) eventParams[0], (Long) eventParams[1]);
                break;
            case 4186:
                AnalyticsListener.super.onMediaItemTransition((EventTime) eventParams[0], (MediaItem) eventParams[1], (Integer) eventParams[2]);
                break;
            case 4188:
                AnalyticsListener.super.onMediaMetadataChanged((EventTime) eventParams[0], (MediaMetadata) eventParams[1]);
                break;
            case 4201:
                AnalyticsListener.super.onMetadata((EventTime) eventParams[0], (Metadata) eventParams[1]);
                break;
            case 4243:
                AnalyticsListener.super.onPlayWhenReadyChanged((EventTime) eventParams[0], (Boolean) eventParams[1], (Integer) eventParams[2]);
                break;
            case 4248:
                AnalyticsListener.super.onPlaybackParametersChanged((EventTime) eventParams[0], (PlaybackParameters) eventParams[1]);
                break;
            case 4253:
                AnalyticsListener.super.onPlaybackStateChanged((EventTime) eventParams[0], (Integer) eventParams[1]);
                break;
            default:
                // Codes matching neither switch return null, so callers expecting a value, such as
                // getRootLayoutId or the setup branch's factory lookup, fail on the cast or the
                // first use.
                return null;
        }
        return null;
    }

    /**
     * Static so other code can read the two fields given the activity as the first argument. That
     * argument must be a PlayerActivity or the cast throws, and any code that does not match
     * returns null.
     */
    public static Object readField(int i, Object... objects) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 54:
                // Returns whatever the setup branch stored, which is null before setup.
                return ((PlayerActivity) objects[0]).progressBar;
            case 111:
                // Returns null both before setup and after the release branch.
                return ((PlayerActivity) objects[0]).player;
            default:
                return null;
        }
    }

    public Object invoke4(int i, Object... objects) {
        // Exposes the same code routing as the lifecycle methods, so callers outside the class can
        // trigger any branch, including the factory-building ones, and get its result.
        return handleEvent(i, objects);
    }

    @Override
    public void onEvents(Player player, Events events) {
        // The Player and Events arguments are passed as they are, so the matching case casts the
        // first element to Player.
        handleEvent(538397, player, events);
    }

    @Override
    public void onTimelineChanged(EventTime eventTime, int reason) {
        handleEvent(410074, eventTime, Integer.valueOf(reason));
    }

    @Override
    public void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int reason) {
        handleEvent(113632, eventTime, mediaItem, Integer.valueOf(reason));
    }

    @Override
    public void onPlaybackStateChanged(EventTime eventTime, int state) {
        // The state is boxed as an Integer and unboxed again by the case's cast.
        handleEvent(203831, eventTime, Integer.valueOf(state));
    }

    @Override
    public void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {
        handleEvent(81499, eventTime, Boolean.valueOf(playWhenReady), Integer.valueOf(reason));
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(EventTime eventTime, int playbackSuppressionReason) {
        handleEvent(332593, eventTime, Integer.valueOf(playbackSuppressionReason));
    }

    @Override
    public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
        handleEvent(583531, eventTime, Boolean.valueOf(isPlaying));
    }

    @Override
    public void onRepeatModeChanged(EventTime eventTime, int repeatMode) {
        handleEvent(397051, eventTime, Integer.valueOf(repeatMode));
    }

    @Override
    public void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {
        handleEvent(17283, eventTime, Boolean.valueOf(shuffleModeEnabled));
    }

    @Override
    public void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {
        handleEvent(499834, eventTime, Boolean.valueOf(isLoading));
    }

    @Override
    public void onPositionDiscontinuity(EventTime eventTime, int reason) {
        handleEvent(409868, eventTime, Integer.valueOf(reason));
    }

    @Override
    public void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Old and new positions are packed before the boxed reason, and the handling case reads
        // the four elements in that order.
        handleEvent(178101, eventTime, oldPosition, newPosition, Integer.valueOf(reason));
    }

    @Override
    public void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
        handleEvent(268206, eventTime, playbackParameters);
    }

    @Override
    public void onSeekStarted(EventTime eventTime) {
        handleEvent(49450, eventTime);
    }

    public void onSeekProcessed(EventTime eventTime) {
        handleEvent(4383, eventTime);
    }

    @Override
    public void onPlayerError(EventTime eventTime, PlaybackException error) {
        // The error object is passed on unchanged, and the handling case only calls the interface
        // default.
        handleEvent(635181, eventTime, error);
    }

    @Override
    public void onPlayerErrorChanged(EventTime eventTime, PlaybackException error) {
        handleEvent(364787, eventTime, error);
    }

    @Override
    public void onPlayerReleased(EventTime eventTime) {
        handleEvent(165210, eventTime);
    }

    @Override
    public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
        handleEvent(635185, eventTime, Boolean.valueOf(playWhenReady), Integer.valueOf(playbackState));
    }

    @Override
    public void onTracksChanged(EventTime eventTime, Tracks tracks) {
        handleEvent(10939, eventTime, tracks);
    }

    @Override
    public void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {
        handleEvent(557856, eventTime, mediaMetadata);
    }

    @Override
    public void onPlaylistMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {
        handleEvent(197406, eventTime, mediaMetadata);
    }

    @Override
    public void onSeekBackIncrementChanged(EventTime eventTime, long seekBackIncrementMs) {
        handleEvent(345591, eventTime, Long.valueOf(seekBackIncrementMs));
    }

    @Override
    public void onSeekForwardIncrementChanged(EventTime eventTime, long seekForwardIncrementMs) {
        handleEvent(107388, eventTime, Long.valueOf(seekForwardIncrementMs));
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(EventTime eventTime, long maxSeekToPreviousPositionMs) {
        handleEvent(635108, eventTime, Long.valueOf(maxSeekToPreviousPositionMs));
    }

    @Override
    public void onAvailableCommandsChanged(EventTime eventTime, Player.Commands availableCommands) {
        handleEvent(164795, eventTime, availableCommands);
    }

    @Override
    public void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
        handleEvent(455156, eventTime, trackSelectionParameters);
    }

    @Override
    public void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {
        handleEvent(473785, eventTime, audioAttributes);
    }

    @Override
    public void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) {
        handleEvent(55337, eventTime, Integer.valueOf(audioSessionId));
    }

    @Override
    public void onVolumeChanged(EventTime eventTime, float volume) {
        handleEvent(474536, eventTime, Float.valueOf(volume));
    }

    @Override
    public void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled) {
        handleEvent(525891, eventTime, Boolean.valueOf(skipSilenceEnabled));
    }

    @Override
    public void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo) {
        handleEvent(164921, eventTime, deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(EventTime eventTime, int volume, boolean muted) {
        handleEvent(351625, eventTime, Integer.valueOf(volume), Boolean.valueOf(muted));
    }

    @Override
    public void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {
        // Width and height are boxed separately, and the case reads them back as elements one and
        // two.
        handleEvent(294171, eventTime, Integer.valueOf(width), Integer.valueOf(height));
    }

    @Override
    public void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
        // The output surface object and boxed render time are passed to the case, which casts them
        // and does nothing else.
        handleEvent(345542, eventTime, output, Long.valueOf(renderTimeMs));
    }

    @Override
    public void onDrmSessionAcquired(EventTime eventTime) {
        handleEvent(512619, eventTime);
    }

    @Override
    public void onDrmSessionAcquired(EventTime eventTime, int state) {
        handleEvent(16894, eventTime, Integer.valueOf(state));
    }

    @Override
    public void onDrmKeysLoaded(EventTime eventTime) {
        handleEvent(68390, eventTime);
    }

    @Override
    public void onDrmSessionManagerError(EventTime eventTime, Exception error) {
        handleEvent(525498, eventTime, error);
    }

    @Override
    public void onDrmKeysRestored(EventTime eventTime) {
        handleEvent(628500, eventTime);
    }

    @Override
    public void onDrmKeysRemoved(EventTime eventTime) {
        handleEvent(16888, eventTime);
    }

    @Override
    public void onDrmSessionReleased(EventTime eventTime) {
        handleEvent(403178, eventTime);
    }

    @Override
    public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        handleEvent(371130, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        handleEvent(293867, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        handleEvent(216604, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        // Five arguments are packed, including the boxed wasCanceled flag, and the handler reads
        // all five by position.
        handleEvent(184425, eventTime, loadEventInfo, mediaLoadData, error, Boolean.valueOf(wasCanceled));
    }

    @Override
    public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
        handleEvent(338771, eventTime, mediaLoadData);
    }

    @Override
    public void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) {
        handleEvent(126851, eventTime, mediaLoadData);
    }

    @Override
    public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        // The load time is boxed as Integer and the byte count and estimate as Long, matching the
        // casts in the bandwidth case.
        handleEvent(132610, eventTime, Integer.valueOf(totalLoadTimeMs), Long.valueOf(totalBytesLoaded), Long.valueOf(bitrateEstimate));
    }

    @Override
    public void onCues(EventTime eventTime, CueGroup cueGroup) {
        handleEvent(332280, eventTime, cueGroup);
    }

    public void onDecoderEnabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
        // This and the next three decoder methods lack @Override, so the compiler does not check
        // them against the interface; each still packs its arguments with the track type boxed
        // second.
        handleEvent(493246, eventTime, Integer.valueOf(trackType), decoderCounters);
    }

    public void onDecoderInitialized(EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) {
        handleEvent(364487, eventTime, Integer.valueOf(trackType), decoderName, Long.valueOf(initializationDurationMs));
    }

    public void onDecoderInputFormatChanged(EventTime eventTime, int trackType, Format format) {
        handleEvent(583380, eventTime, Integer.valueOf(trackType), format);
    }

    public void onDecoderDisabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
        handleEvent(158469, eventTime, Integer.valueOf(trackType), decoderCounters);
    }

    @Override
    public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
        handleEvent(248668, eventTime, Integer.valueOf(droppedFrames), Long.valueOf(elapsedMs));
    }

    @Override
    public void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        handleEvent(609009, eventTime, Integer.valueOf(bufferSize), Long.valueOf(bufferSizeMs), Long.valueOf(elapsedSinceLastFeedMs));
    }

    @Override
    public void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
        handleEvent(268502, eventTime, decoderCounters);
    }

    @Override
    public void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        // Packs the decoder name and both timestamps, and the handling case unboxes the two longs.
        handleEvent(236306, eventTime, decoderName, Long.valueOf(initializedTimestampMs), Long.valueOf(initializationDurationMs));
    }

    @Override
    public void onVideoDecoderReleased(EventTime eventTime, String decoderName) {
        handleEvent(622588, eventTime, decoderName);
    }

    @Override
    public void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
        handleEvent(442326, eventTime, decoderCounters);
    }

    @Override
    public void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        handleEvent(152626, eventTime, format, decoderReuseEvaluation);
    }

    @Override
    public void onVideoFrameProcessingOffset(EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {
        handleEvent(217002, eventTime, Long.valueOf(totalProcessingOffsetUs), Integer.valueOf(frameCount));
    }

    @Override
    public void onVideoCodecError(EventTime eventTime, Exception videoCodecError) {
        handleEvent(223427, eventTime, videoCodecError);
    }

    @Override
    public void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // The rotation and pixel ratio are boxed with the size, and the legacy size case unboxes
        // all four.
        handleEvent(300701, eventTime, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(unappliedRotationDegrees), Float.valueOf(pixelWidthHeightRatio));
    }

    @Override
    public void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
        handleEvent(23137, eventTime, decoderCounters);
    }

    @Override
    public void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        handleEvent(203395, eventTime, decoderName, Long.valueOf(initializedTimestampMs), Long.valueOf(initializationDurationMs));
    }

    @Override
    public void onAudioDecoderReleased(EventTime eventTime, String decoderName) {
        handleEvent(196959, eventTime, decoderName);
    }

    @Override
    public void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
        handleEvent(274217, eventTime, decoderCounters);
    }

    @Override
    public void onAudioInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        handleEvent(332167, eventTime, format, decoderReuseEvaluation);
    }

    @Override
    public void onAudioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs) {
        handleEvent(10269, eventTime, Long.valueOf(playoutStartSystemTimeMs));
    }

    @Override
    public void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs) {
        handleEvent(209832, eventTime, decoderName, Long.valueOf(initializedTimestampMs));
    }

    @Override
    public void onAudioInputFormatChanged(EventTime eventTime, Format format) {
        handleEvent(216282, eventTime, format);
    }

    @Override
    public void onAudioSinkError(EventTime eventTime, Exception audioSinkError) {
        // Passes the raw code 3834. With a divisor above 3834, handleEvent has no case 3834, so
        // the code falls through to handleFallbackEvent's case 3834, which calls the interface
        // default.
        handleEvent(3834, eventTime, audioSinkError);
    }

    @Override
    public void onAudioCodecError(EventTime eventTime, Exception audioCodecError) {
        handleEvent(448036, eventTime, audioCodecError);
    }

    @Override
    public void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs) {
        handleEvent(474511, eventTime, decoderName, Long.valueOf(initializedTimestampMs));
    }

    @Override
    public void onVideoInputFormatChanged(EventTime eventTime, Format format) {
        // The final forwarder follows the same pattern: the code and the unboxed Format go to
        // handleEvent, which picks the case.
        handleEvent(384393, eventTime, format);
    }
}
