/*
 * Runnable that removes a file, or a directory after first deleting its direct children.
 */
package app.ui;

import java.io.File;

public class FileDeleter implements Runnable {
    public final File target;

    public Object dispatch(int methodId, Object... args) {
        return deleteTarget(methodId, args);
    }

    @Override
    public void run() {
        deleteTarget(391535);
    }

    public FileDeleter(File target) {
        this.target = target;
    }

    private Object deleteTarget(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // A missing target is a no-op and returns null.
                if (this.target.exists()) {
                    if (this.target.isDirectory()) {
                        // Children are deleted only one level deep, because File.delete removes a
                        // directory only once it is empty.
                        for (File delete : this.target.listFiles()) {
                            delete.delete();
                        }
                    }
                    // This runs for a plain file, or for the directory once its listed children
                    // have been handled.
                    this.target.delete();
                }
                return null;
            default:
                return null;
        }
    }
}
