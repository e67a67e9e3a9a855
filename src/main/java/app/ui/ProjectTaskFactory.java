/*
 * Builds a PageController when MDApp.isSupportProjectTask() is true and a PageWrapper otherwise.
 * Ids that switcher does not map to case 2 return null.
 */
package app.ui;

import com.lansabex.common.app.MDApp;

public class ProjectTaskFactory {
	public static Object create(int methodId, Object... args) {
		switch (switcher(methodId)) {
		case 2:
			if (MDApp.isSupportProjectTask()) {
				return new PageController();
			} else {
				return new PageWrapper();
			}
		}
		return null;
	}

	private static int switcher(final int methodId) {
		return methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
	}
}
