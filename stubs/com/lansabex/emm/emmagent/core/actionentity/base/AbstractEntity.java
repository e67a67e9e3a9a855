// Stand-in for the device-management agent's entity classes: base of the entities exchanged with the agent as JSON.
package com.lansabex.emm.emmagent.core.actionentity.base;

import java.io.Serializable;

public abstract class AbstractEntity implements Serializable {
    private static final long serialVersionUID = 1L;
}
