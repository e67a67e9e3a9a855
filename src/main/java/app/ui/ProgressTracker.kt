/*
 * Drives a phased loading indicator through ViewerPresenterHolder.controller, pacing itself with
 * PROGRESS and FINISH messages on the supplied Handler. The constructor derives a step from the
 * file size and builds a table of per-phase progress ceilings that ends in maxProgress. All
 * operations go through dispatch into runSwitch, which picks a branch from the key's remainder
 * against a seed-derived modulus. The branches start the dialog, check progress, move to a phase,
 * cancel, finish, or store and return an opaque data value.
 */
package app.ui

import android.content.Context
import android.os.Handler
import androidx.fragment.app.FragmentManager
import com.lansabex.common.log.IMDLog

class ProgressTracker(
    private var context: Context,
    private var handler: Handler,
    fileSize: Long,
    vararg maxProgressAtPhase: Int
) {
    private val logTag = StringDecoder.decode("", (RuntimeState.initCachedValue() xor 0xfffffa46.toInt()).toShort())
    /**
     * The progress ceiling: it is set as the indicator's value on start, appended as the last
     * phase entry, and used for every phase when there is no table.
     */
    private val maxProgress = 100
    private var progressStep: Int = 0
    private val shortDelay = 500
    private val longDelay = 300
    private val burstCount = 5
    /**
     * Offset added to the current progress to form the secondary progress on each check.
     */
    private val idleCount = 5
    private val minProgress = 50

    private var data: Any? = null
    private var currentPhase: Int
    private var phaseProgress: IntArray? = null

    init {
        IMDLog.push(logTag, TableDecoder.decode("", (SeedSource.getSeed() xor 0x34ad).toShort()), 3)

        data = null
        // The step shrinks as files grow: 50 below 52428800 bytes, 35 below 104857600, otherwise
        // 700 / (20 + 14 * whole multiples of 104857600). For example, 2.5 times that size gives
        // 700 / (20 + 28) = 14, and the result never drops below 1.
        progressStep = if (fileSize < 52428800L) {
            50
        } else if (fileSize >= 52428800L && fileSize < 104857600L) {
            35
        } else {
            700 / (20 + 14 * (fileSize / 104857600L).toInt())
        }.coerceAtLeast(1)
        currentPhase = 0

        // With no phase ceilings, phaseProgress stays null and every phase reports maxProgress.
        if (maxProgressAtPhase.isEmpty()) {
            phaseProgress = null
        } else {
            // The table has one extra slot for maxProgress, so ceilings (30, 70) become [30, 70,
            // 100].
            phaseProgress = IntArray(maxProgressAtPhase.size + 1)
            phaseProgress?.let { p ->
                for (i in maxProgressAtPhase.indices) {
                    p[i] = maxProgressAtPhase[i]
                }
                p[maxProgressAtPhase.size] = maxProgress
            }
        }
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return runSwitch(key, *args)
    }

    private fun getMaxProgressAtPhase(phase: Int): Int {
        phaseProgress?.let {
            // A negative phase reads the last entry. A non-negative phase indexes the table
            // directly and must be smaller than its size.
            return it[if (phase < 0) (it.size - 1) else phase]
        } ?: return maxProgress
    }

    /**
     * The first PROGRESS tick is sent immediately, after the loading UI is shown, the secondary
     * progress is zeroed and the value is set to maxProgress.
     */
    private fun startProgressPresent(fragmentManager: FragmentManager) {
        ViewerPresenterHolder.controller.showLoading(context, fragmentManager, handler)
        ViewerPresenterHolder.controller.setSecondaryProgress(0)
        ViewerPresenterHolder.controller.setProgressValue(maxProgress)
        handler.sendEmptyMessage(PROGRESS)
    }

    private fun checkProgressState() {
        ViewerPresenterHolder.controller.setSecondaryProgress(ViewerPresenterHolder.controller.getProgress() + idleCount)

        // Phase -2 finishes, phase -1 waits for the last ceiling, and any other value is an
        // ordinary phase.
        when (currentPhase) {
            -2 -> {
                handler.obtainMessage(FINISH).apply {
                    // Any pending FINISH is removed before the new one is sent, so at most one is
                    // queued. The message carries a value fetched with a fixed key, and the
                    // loading UI is then dismissed.
                    handler.removeMessages(FINISH)
                    obj =  runSwitch(296157)
                    handler.sendMessage(this)
                    finishAndCancel()
                }
            }
            -1 -> {
                val progressValue = runSwitch(90136) as Int
                // Once the fetched progress reaches the fetched threshold, the phase becomes -2
                // and one more tick follows after longDelay. Until then, ticks are sent back to
                // back.
                if (progressValue >= runSwitch(263961, currentPhase) as Int) {
                    // last phase is full: finish on the next tick
                    currentPhase = -2
                    handler.sendEmptyMessageDelayed(PROGRESS, longDelay.toLong())
                } else {
                    handler.sendEmptyMessage(PROGRESS)
                }
            }
            else -> {
                val progressValue = runSwitch(296152) as Int
                if (progressValue < (runSwitch(637365, currentPhase) as Int)) {
                    // In an ordinary phase, a tick is scheduled every shortDelay ms only while
                    // below the threshold. Once the threshold is reached, nothing more is
                    // scheduled until the phase is changed.
                    handler.sendEmptyMessageDelayed(PROGRESS, shortDelay.toLong())
                }
            }
        }
    }

    private fun getProgress(): Int {
        return ViewerPresenterHolder.controller.getProgress()
    }

    private fun finishAndCancel() {
        ViewerPresenterHolder.controller.dismissLoading()
        // Resetting the phase to 0 leaves the tracker ready for another run.
        currentPhase = 0
    }

    private fun runSwitch(key: Int, vararg args: Any?): Any? {
        // The remainder of key against a value derived from RuntimeState.initCachedValue() selects
        // the branch; only the getter branches return a value, and all others return null.
        when (key % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            1 -> {
                checkProgressState()
            }
            2 -> {
                finishAndCancel()
            }
            3 -> return getMaxProgressAtPhase(args[0] as Int)
            4 -> return getProgress()
            5 -> {
                val cause = args[0] as Any
                val phase = args[1] as Int

                // The cancel path cancels the loading UI, then re-dispatches the cause and the
                // phase under fixed keys.
                ViewerPresenterHolder.controller.cancelLoading()
                runSwitch(115894, cause)

                runSwitch(630930, phase)
            }
            6 -> {
                currentPhase = args[0] as Int

                // Pending PROGRESS ticks are dropped before re-dispatching, so ticks queued for
                // the old phase do not run.
                handler.removeMessages(PROGRESS)
                runSwitch(167389)
            }
            7 -> {
                startProgressPresent(args[0] as FragmentManager)
            }
            // data is an opaque value that is stored and returned as is; it starts as null.
            9 -> return data
            10 -> {
                data = args[0]
            }
            else -> return null
        }

        return null
    }

    companion object {
        const val PROGRESS = 201530
        const val FINISH = 201510
    }
}
