/*
 * Plays one or more HLS streams in an ExoPlayer inside a fragment and resumes each stream at a
 * stored position. onCreate reads the url list and the start index from the arguments.
 * onCreateView builds the toolbar and then the player. startPlayback wraps every url in an HLS
 * source built on an HTTP factory that adds request headers, then prepares either the whole
 * concatenation or only the current item, depending on continuous mode. Positions live in shared
 * preferences under getUrl(url): they are read and removed at start and written when the view is
 * destroyed. A nested listener drives the progress bar and the dialogs, and the companion dispatch
 * exposes private state to outside listeners.
 */
package app.ui

import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.lansabex.common.app.MDApp
import com.lansabex.common.config.SafeSharedPreferences
import com.lansabex.common.device.IDevice
import com.lansabex.common.log.IMDLog
import com.lansabex.mms.ui.R
import java.util.Arrays

class PlayerFragment : Fragment() {

    // UI Components
    private var playerView: StyledPlayerView? = null
    private var toolbar: Toolbar? = null
    private var rootView: View? = null
    private var progressBar: ProgressBar? = null

    // Playback State
    private var player: ExoPlayer? = null
    /**
     * Each source built in startPlayback has the same index as its url here, so currentIndex
     * addresses both.
     */
    private var urls: Array<String>? = null
    /**
     * Set to 0 when only a single url is passed. It is advanced by onContinueClicked and by
     * dispatch code 15.
     */
    private var currentIndex: Int? = 0
    /**
     * Once true it stays true, because startPlayback reads the setting only while this is false.
     */
    private var continuous = false

    /**
     * Holds the dialog that displayPlayerError builds, and displayPlayerError shows whatever it
     * holds.
     */
    private var dialogFragment: DialogFragment? = null
    /**
     * Written on each position discontinuity with the item index the player moved to.
     */
    private var mediaIndex = 0

    private var secondaryView: View? = null

    // failed plays in a row, counted by PlayerEventListener against LIMIT
    private var errorCount = 0

    /**
     * When the arguments carry no url array, a single url string is used instead and the index is
     * reset to 0. The !! throws if that string is missing too.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extract URLs
        urls = arguments?.getStringArray("")
        currentIndex = arguments?.getInt("")

        if (urls == null) {
            urls = arrayOf(arguments?.getString("")!!)
            currentIndex = 0
        }

        // This throws when currentIndex is null or outside urls, which fails fast on bad
        // arguments.
        IMDLog.push(MDApp.GLOBAL_TAG, "" + urls!![currentIndex!!], 3)

        // Finishing the activity does not stop this method; it still returns normally.
        if (!IDevice.isNetworkAvailable(activity)) {
            KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.network_error_message, Toast.LENGTH_LONG).show()
            activity?.finish()
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated without a parent, so no container layout params are applied.
        rootView = inflater.inflate(R.layout.exoplayer_root, null)
        // The toolbar must be set up first because it assigns progressBar, which the player
        // listener then uses once playback starts.
        initializeToolbar()
        initializePlayer()

        return rootView
    }

    // Initializes the ExoPlayer instance
    private fun initializePlayer() {
        val context = getContext()
        // The fragment must be attached here, since a null context throws.
        player = ExoPlayer.Builder(context!!).build()

        playerView = rootView!!.findViewById<View>(R.id.player_view) as StyledPlayerView
        playerView!!.setUseController(true)
        playerView!!.requestFocus()
        playerView!!.setPlayer(player)

        // starts media playback
        startPlayback()
    }

    // Sets up the toolbar and the progress bar
    private fun initializeToolbar() {
        toolbar = (rootView!!.findViewById<View>(R.id.exoplayer_toolbar) as Toolbar)
        toolbar!!.setNavigationIcon(R.drawable.listitem_titlebar_selector_left)
        toolbar!!.setNavigationContentDescription(R.string.btn_back)
        toolbar!!.setNavigationOnClickListener { activity?.onBackPressed() }
        toolbar!!.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large)
        toolbar!!.setTitleTextColor(ThemeResources.getInstance().getIntValue(R.color.actionbar_text))
        // The layout id is resolved by name at runtime. If no matching view exists, the method
        // throws, and progressBar is assigned only when the view is found.
        val exopalyerView = getResources().getIdentifier(
                "",
                "",
                getActivity()?.getPackageName()
        )

        val colorLayout = rootView!!.findViewById<View>(exopalyerView)
        if (colorLayout != null) {
            colorLayout.setBackgroundColor(Color.WHITE)
            progressBar = rootView!!.findViewById<View>(R.id.exo_player_progress_bar) as ProgressBar
        } else throw NullPointerException("");
    }

    // Creates and configures the media data source factory
    private fun createDataSourceFactory(): DataSource.Factory {
        // HTTP client setup
        val httpFactory = DefaultHttpDataSource.Factory().apply {
            // These headers go on every HTTP request from this factory. The timestamp is captured
            // once per factory, so it is fixed for each startPlayback call.
            val cookie = SettingsStore3.getInstance().getCookie(MDApp.getAppContext())

            IMDLog.push(MDApp.GLOBAL_TAG, "", 3)

            val requestProperties = hashMapOf(
                    "" to cookie,
                    "" to System.currentTimeMillis().toString(),
                    "" to IntentHelper.getPath(MDApp.getAppContext())
            )

            setDefaultRequestProperties(requestProperties)
        }
        // DefaultDataSource sends http(s) uris through httpFactory and handles other uri schemes
        // with its built-in sources.
        return DefaultDataSource.Factory(context!!, httpFactory)
    }

    // Prepares and starts media playback
    private fun startPlayback() {
        val factory = createDataSourceFactory()

        // Builds one HLS source per url, all sharing the same header-carrying factory.
        val mediaSourceArray = arrayOfNulls<MediaSource>(urls!!.size)
        for (index in urls!!.indices) {
            mediaSourceArray[index] = HlsMediaSource.Factory(factory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(urls!![index])))
        }

        // The full-length copy passes every source as the vararg list of the concatenation.
        val concatenated =
                ConcatenatingMediaSource(*Arrays.copyOf(mediaSourceArray, mediaSourceArray.size))


        if (!continuous) {
            continuous = AppSettings.getInstance().isContinuousPlay()
        }

        // Resume previous playback position
        val resumePosition = loadPlaybackPosition(urls!![currentIndex!!])
        // the stored position is dropped once it has been read
        removePlaybackPosition(urls!![currentIndex!!])

        // In continuous mode the seek targets item currentIndex inside the concatenation. A single
        // prepared source is always item 0.
        if (continuous) {
            player!!.prepare(concatenated)
            player!!.seekTo(currentIndex!!, resumePosition)
        } else {
            player!!.prepare(mediaSourceArray[currentIndex!!]!!)
            player!!.seekTo(0, resumePosition)
        }

        // No toast appears for -1, so nearly finished items saved as -1 start silently.
        if (resumePosition > 0)
            KnoxToast.makeTextFromResource(
                    context, R.string.exo_player_resume,
                    Toast.LENGTH_LONG
            ).show()


        // The host activity must be a SettingActivity2; a null host throws here.
        player!!.apply {
            addListener(PlayerEventListener(concatenated))
            playWhenReady = true
            addAnalyticsListener(
                    activity as SettingActivity2?
                            ?: throw NullPointerException("")
            )
        }
    }


    /**
     * An inner class, so it reads the fragment's urls, currentIndex and continuous directly.
     */
    private inner class PlayerEventListener(
        val concatenated: ConcatenatingMediaSource
    ) : Player.Listener {

        /**
         * Buffering shows the bar, and every other state hides it.
         */
        @Deprecated("Deprecated in Java")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> progressBar?.visibility = View.VISIBLE
                Player.STATE_ENDED -> {
                    progressBar?.visibility = View.GONE
                    removePlaybackPosition(urls!![currentIndex!!])
                    // offers to go on with the next item when only one item is played
                    if (!continuous && currentIndex!! + 1 < concatenated.size) {
                        displayPlayerError(R.string.exo_player_continue_title)
                    }
                }
                else -> progressBar?.visibility = View.GONE
            }
        }

        /**
         * Records which item is now playing after a seek or a transition.
         */
        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            mediaIndex = newPosition.mediaItemIndex
        }

        /**
         * Both message codes chosen here are routed by displayPlayerError to AttachErrorDialog.
         */
        override fun onPlayerError(error: PlaybackException) {
            progressBar?.visibility = View.GONE
            displayPlayerError(
                    if (IDevice.isNetworkAvailable(activity)) R.string.mail_large_attach_streaming_cannot_play_url
                    else R.string.mail_large_attach_streaming_cannot_play_network
            )
        }

    }

    // Saves the playback position and releases the ExoPlayer to free resources
    override fun onDestroyView() {
        // The position is saved before release because savePlaybackPosition reads it from the live
        // player. Nulling the player afterwards keeps it from being used again.
        super.onDestroyView()

        IMDLog.push(
                MDApp.GLOBAL_TAG,
                "",
                3
        )

        if (player != null) {
            savePlaybackPosition()
            player!!.release()
            player = null
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The key comes from the uri of the item actually playing, not from urls[currentIndex]. Any
     * exception, such as a missing current item, is printed and nothing is stored.
     */
    fun savePlaybackPosition() {
        try {
            player?.let {
                val currentPosition = it.getCurrentPosition()
                val currentUrl = it.currentMediaItem!!.localConfiguration!!.uri.toString()
                IMDLog.push(
                        MDApp.GLOBAL_TAG, "" + currentPosition,
                        3
                )
                val sharedPrefs = SafeSharedPreferences.getSharedPreferences(MDApp.getAppContext(), "")
                // With a duration of 100000 ms and a position of 96000, the ratio is 0.96 > .95,
                // so -1 is stored.
                sharedPrefs.edit()
                        .putLong(
                                getUrl(currentUrl),
                                // a nearly finished item is not resumed
                                if ((currentPosition.toFloat() / player!!.contentDuration) > .95F) -1 else currentPosition
                        )
                        .apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Failures are printed and ignored, so playback continues without a stored position.
     */
    private fun removePlaybackPosition(referenceId: String) {
        try {
            val sharedPrefs = SafeSharedPreferences.getSharedPreferences(MDApp.getAppContext(), "")
            val editor = sharedPrefs.edit()
            editor.remove(
                    getUrl(referenceId)
            )
            editor.apply()
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    /**
     * Returns -1 both when no entry exists and when reading fails.
     */
    private fun loadPlaybackPosition(referenceId: String): Long {
        try {
            val sharedPrefs = SafeSharedPreferences.getSharedPreferences(MDApp.getAppContext(), "")
            return sharedPrefs.getLong(getUrl(referenceId), -1)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        return -1
    }

    // Key under which the position of a url is stored: its last segment
    private fun getUrl(url: String): String {
        val parts = url.split(
                "".toRegex()
        ).dropLastWhile { it.isEmpty() }.toTypedArray()
        // The split result must not be empty.
        return parts[parts.size - 1]
    }

    /**
     * The continue title builds the confirm sheet, and the two streaming codes build
     * AttachErrorDialog. Any other code reuses the previous dialog and throws if none has been
     * built yet.
     */
    private fun displayPlayerError(errorCode: Int) {
        val code: Int = R.string.exo_player_continue_title
        if (errorCode != code) {
            if ((
                            errorCode == R.string.mail_large_attach_streaming_cannot_play_network) || (
                            errorCode == R.string.mail_large_attach_streaming_cannot_play_url)
            ) {
                val newDialog = AttachErrorDialog.newInstance(errorCode) as DialogFragment
                dialogFragment = newDialog
            }
        } else {
            dialogFragment = createContinuousPlaybackDialog()
        }
        val newDialog =
                dialogFragment!!
        // Requires a fragment manager, so the fragment must still be attached.
        newDialog.show(
                getFragmentManager()!!,
                ""
        )
    }

    /**
     * Builds a confirm bottom sheet around the exo_continuous view with a checkbox to remember the
     * choice.
     */
    private fun createContinuousPlaybackDialog(): DialogFragment {
        val dialogView = View.inflate(
                getContext(),
                R.layout.exo_continuous, null
        )
        val saveLayout = dialogView.findViewById<LinearLayout>(R.id.save_continuous)!!
        val checkBox = dialogView.findViewById<CheckBox>(com.lansabex.core.R.id.checkbox)!!
        // Tapping anywhere on the row toggles the checkbox.
        saveLayout.setOnClickListener { checkBox.toggle() }
        val dialog = MessageBottomSheetFragment.newInstance(
                DialogType.CONFIRM,
                DialogStyle.DEFAULT
        )
        dialog.dispatch(341417, R.string.exo_player_continue_title)
        dialog.dispatch(257707, dialogView as View?)
        dialog.dispatch(347842, R.string.softkey_cancel, null)
        // CheckBoxClickListener21 gets the checkbox and this fragment, the same pair that dispatch
        // code 5 hands to onContinueClicked.
        dialog.dispatch(
                431544,
                R.string.softkey_ok,
                CheckBoxClickListener21(checkBox, this)
        )
        return dialog as DialogFragment
    }

    @Deprecated("Deprecated in Java")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * A checked box stores continuous play in the settings, and this fragment switches to
     * continuous mode either way. For example, index 0 of 3 becomes 1, and startPlayback prepares
     * the whole list and seeks to item 1 at its stored position.
     */
    private fun onContinueClicked(checkBox: CheckBox) {
                    if (checkBox.isChecked()) {
                        AppSettings.getInstance().setContinuousPlay(true)
                    }
                    continuous = true
                    currentIndex = currentIndex!! + 1
                    startPlayback()
    }

    companion object {
        /**
         * Returned by dispatch code 8.
         */
        private const val LIMIT = 10

        @JvmStatic
        fun invoke(): PlayerFragment = PlayerFragment()

        // Members the listeners reach, by codes reduced by the shared runtime key.
        @JvmStatic
        fun dispatch(code: Int, vararg args: Any?): Any? {
            // The case is picked by the remainder of code modulo a divisor that mixes a constant
            // with RuntimeState.initCachedValue(). Unmatched remainders and the cases that set
            // values return null.
            when (code % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                5 -> (args[1] as PlayerFragment).onContinueClicked(args[0] as CheckBox)
                8 -> return LIMIT
                9 -> return (args[0] as PlayerFragment).continuous
                10 -> return (args[0] as PlayerFragment).errorCount
                11 -> return (args[0] as PlayerFragment).progressBar
                12 -> return (args[0] as PlayerFragment).player
                13 -> return (args[0] as PlayerFragment).currentIndex
                14 -> return (args[0] as PlayerFragment).urls
                15 -> {
                    // the player moved on to another item: follow it
                    val fragment = args[0] as PlayerFragment
                    // Matches only the exact url string. An unknown url leaves currentIndex
                    // unchanged.
                    val index = fragment.urls!!.indexOf(args[1] as String)
                    if (index >= 0) fragment.currentIndex = index
                }
                16 -> (args[0] as PlayerFragment).errorCount = args[1] as Int
                171 -> (args[0] as PlayerFragment).displayPlayerError(args[1] as Int)
            }
            return null
        }

        /**
         * Forwards unchanged to dispatch.
         */
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    }
}
