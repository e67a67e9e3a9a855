/*
 * Abstract class with no members and no behavior.
 */
package com.lansabex.mms.ui.mailcompose.base;

abstract public class MailWriteBodyViewsBaseDelegate {
}
