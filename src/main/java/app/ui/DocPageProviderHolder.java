/*
 * Keeps one shared DocPageProvider in a static field, which is null until something assigns it.
 */
package app.ui;

import com.lansabex.docviewer.apis.provider.DocPageProvider;

public class DocPageProviderHolder {
  public static DocPageProvider provider;
}
