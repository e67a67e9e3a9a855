// Stand-in for the device-management agent's command classes: base of a command sent in a remote message.
package com.lansabex.emm.emmagent.core.remotecommand;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;

public abstract class AbstractRemoteCommandEntity extends AbstractEntity {
    private static final long serialVersionUID = 1L;

    /** The command code that the class's RemoteCommandEntityType annotation names. */
    public String getCode() {
        RemoteCommandEntityType type = getClass().getAnnotation(RemoteCommandEntityType.class);
        if (type == null) {
            throw new IllegalStateException(getClass().getName() + " has no RemoteCommandEntityType.");
        }
        return type.code();
    }
}
