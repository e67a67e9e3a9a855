package app.ui;

import androidx.fragment.app.Fragment;

/**
 * The screen that hands over to the scheduler; BackPressListener2 closes it (a back press on its
 * activity) once the external screen reports completion.
 */
public class SchedulerLauncher extends Fragment {
}
