// Stand-in for the device-management agent's command classes: names the command code of a command entity class.
package com.lansabex.emm.emmagent.core.remotecommand;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RemoteCommandEntityType {
    String code();
}
