package app.ui;

/** One tag entry of a content item: the field holder StringConstants21 under the name the tag lists use. */
public class FilterSpec extends StringConstants21 {
}
